/*
 * Shows a "Love <app name>?" dialog built from the lout_rate layout, with a rate button that opens
 * the app's store page and a Cancel button. getDialogue shows it on about half of its calls, while
 * displayDialogue shows it every time. A rate tap stores the current time under
 * Constant.RATE_TIME.
 */
package com.example.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torteren.photography.gallery.photogalleryalbum.R;

import java.util.Random;

public class RatingDialogue {
    /**
     * Running this task shows the dialog directly, with no random check.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            displayDialogue();
        }
    };
    Context context;
    /**
     * The context has to be able to show a dialog and start activities, because displayDialogue
     * and the rate button both use it.
     */
    public RatingDialogue(Context con) {
        this.context=con;
    }

    public void getDialogue() {

        Random r = new Random();
        // nextInt(2) yields 0 or 1, so i1 is 1 or 2, and the dialog appears only when it is 2,
        // about one call in two.
        int i1 = r.nextInt(2) + 1;
        Log.e("random number", "" + i1);
        if (i1 == 2) {
            displayDialogue();
        }

    }
    public void  displayDialogue(){
        View promptsView = LayoutInflater.from(context).inflate(R.layout.lout_rate, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);
        TextView title1=promptsView.findViewById(R.id.title1);
        title1.setText("Love "+context.getResources().getString(R.string.app_name) + "?");
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // the user must pick a button.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton("Rate 5 star",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(url));
                                context.startActivity(i);
                                // The time is saved only after the store page is launched; a
                                // Cancel tap leaves any earlier rate time unchanged.
                                Utills.saveLongToUserDefaults(context,Constant.RATE_TIME,System.currentTimeMillis());
                                dialog.cancel();
                            }
                        })
                .setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // The dialog's buttons are available only after show(), which is why they are recolored
        // here and not on the builder.
        Button btn1 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        btn1.setTextColor(context.getResources().getColor(R.color.gray));
        Button btn2 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn2.setTextColor(context.getResources().getColor(R.color.dialogue_text));
    }

}
