/*
 * Backs the photo grid. addAll appends items and tells the grid to redraw. getView builds or
 * reuses a square ImageView cell and decodes the item's file into it. The constructor calls
 * Utills.getScreenResolution before any cell is sized with Utills.getWidth, in the same order
 * HelpersTest uses.
 */
package com.example.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.object.PhotosData;
import com.example.utils.Utills;

import java.util.ArrayList;

/**
 * Square, centre-cropped cells a third of the screen wide, one per photo path.
 */
public class GridListAdapter extends BaseAdapter {
    Context context;
    ArrayList<PhotosData> photosList = new ArrayList<>();

    public GridListAdapter(Context context) {
        this.context = context;
        Utills.getScreenResolution(context);
    }

    /**
     * Appends to what is already held rather than replacing it, so calling this twice with the
     * same list shows each photo twice.
     */
    public void addAll(ArrayList<PhotosData> list) {
        photosList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photosList.size();
    }

    @Override
    public PhotosData getItem(int position) {
        return photosList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already has its size and crop, so only a newly built cell gets them.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // 100f / 3 is about 33.33 percent of the screen width, so three cells fill a row.
            int side = Utills.getWidth(100f / 3);
            imageView.setLayoutParams(new AbsListView.LayoutParams(side, side));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The whole file is decoded on every bind. A file BitmapFactory cannot decode gives null,
        // which leaves the cell empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getImagepath()));
        return imageView;
    }
}
