/*
 * Draws a grid of photos on top of BaseDynamicGridAdapter, which receives the item list and column
 * count at construction. Each cell turns its item into a path with toString, and Glide loads that
 * path into the cell's image, showing a default picture until the load finishes. A holder kept in
 * the cell's tag spares repeated view lookups when cells are recycled.
 */
package com.pelvavex.photosuit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dyanamicGrid.BaseDynamicGridAdapter;
import com.smartmob.photo.to.video.editor.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class GridAdapter extends BaseDynamicGridAdapter {
    /**
     * Kept so the holder can start Glide loads without reaching back through the base class.
     */
    Context context;

    public GridAdapter(Context context, List<?> items, int columnCount) {
        super(context, items, columnCount);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridHolder holder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.item_photo_grid, null);

            holder = new GridHolder(convertView);
            // The holder is stored in the tag so the recycled branch can reuse its lookups.
            convertView.setTag(holder);
        } else {
            holder = (GridHolder) convertView.getTag();
        }

        // Any item type works as long as its toString yields something Glide can load, such as a
        // file path or URL.
        holder.bindImage(getItem(position).toString());

        return convertView;
    }

    private class GridHolder {
        private TextView titleView;
        private ImageView imageView;


        private GridHolder(View rootView) {
            titleView = (TextView) rootView.findViewById(R.id.item_title);
            imageView = (ImageView) rootView.findViewById(R.id.item_img);
        }

        void bindImage(String path) {

                // Glide cancels an earlier request into the same ImageView, so a recycled cell
                // ends up with its new photo rather than a late-arriving old one.
                Glide.with(context).
                        load(path).
                        placeholder(R.drawable.app_image_default).
                        into(imageView);

        }
    }
}
