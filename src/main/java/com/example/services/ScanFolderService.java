/*
 * Lists the entries of two hidden storage folders each time the service is started: first
 * Utills.SDCARD_PATH, then the older Utills.SDCARD_PATH_OLD. Any ".nomedia" marker is skipped. The
 * absolute paths go into one list, current folder first, and that list is attached to a Message.
 * The service does not support binding.
 */
package com.example.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.example.utils.Utills;

import java.io.File;
import java.util.ArrayList;

public class ScanFolderService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only through start
        // requests.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Message message=new Message();

        ArrayList<String> datarray=new ArrayList<>();
        try {
            File f=new File(Utills.SDCARD_PATH);
            if(f.exists()){
                Log.e("=======>>>","Exist");
            }else{
                Log.e("=======>>>"," Not Exist");
            }
            // listFiles() returns null when the folder is missing or unreadable; it is then skipped.
            File[] file = f.listFiles();

            for (File ff : file != null ? file : new File[0]) {
                // The name test ignores case, so ".NoMedia" or ".NOMEDIA" is skipped as well.
                if(!ff.getName().equalsIgnoreCase(".nomedia")){
                    datarray.add(ff.getAbsolutePath());
                    Log.e("==>",""+ff.getAbsolutePath());
                }
            }
            File OldVersionFile=new File(Utills.SDCARD_PATH_OLD);
            if(OldVersionFile.exists()){
                File[] Oldfile=OldVersionFile.listFiles();
                // Unlike the first folder, the old one is read only when it exists and lists at
                // least one entry.
                if(Oldfile != null && Oldfile.length>0){
                    for(File ff:Oldfile)
                    {
                        if(!ff.getName().equalsIgnoreCase(".nomedia")){
                            datarray.add(ff.getAbsolutePath());
                            Log.e("==>",""+ff.getAbsolutePath());
                        }
                    }
                }
            }


            // An exception in any step above jumps straight to the catch block, and these two
            // fields are then left unset.
            message.what= 58;
            message.obj=datarray;
        } catch (Exception ex) {
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
