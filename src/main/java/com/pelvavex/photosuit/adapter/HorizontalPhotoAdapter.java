/*
 * Feeds a horizontal RecyclerView strip with photo paths, and each row shows its photo with edit
 * and delete icons. setItems copies the caller's list and redraws, while onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindHolder. Two listeners given at construction
 * are shared by all rows: the edit icon's tag carries the photo path and the delete icon's tag
 * carries the row position. A placeholder entry shows a theme-tinted add-more image with both
 * icons hidden.
 */
package com.pelvavex.photosuit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HorizontalPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items = new ArrayList<>();
    private Context context;
    View.OnClickListener editClickListener;
    /**
     * Shared by every row; it identifies the row through the delete icon's tag, which holds an
     * Integer position.
     */
    View.OnClickListener deleteClickListener;

    public HorizontalPhotoAdapter(Context context, View.OnClickListener editClickListener, View.OnClickListener deleteClickListener) {
        this.context = context;
        this.editClickListener = editClickListener;
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // The cast holds because onCreateViewHolder only ever returns a PhotoHolder from
        // createHolder.
        bindHolder((PhotoHolder) vh, position);
    }

    public PhotoHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_photo_item, parent, false);
        return new PhotoHolder(view);
    }

    public void bindHolder(PhotoHolder holder, int position) {
        // Every row, the placeholder included, first asks Glide to load its path, with the
        // add-more drawable shown until that load completes.
        Glide.with(context).
                load(items.get(position)).
                placeholder(R.drawable.ic_addmore_image).
                into(holder.photoView);

        // == compares references, so this branch runs only when the stored String is the same
        // object as the "dammy" literal.
        if(items.get(position) == "dammy")
        {
            holder.photoView.setBackgroundResource(R.drawable.ic_addmore_image);
            holder.editView.setVisibility(View.GONE);

            holder.deleteView.setVisibility(View.GONE);
            // The theme colour comes from saved settings with "#424242" as the default; MULTIPLY
            // tints the add-more image toward it.
            int selectedColor =  Color.parseColor(AppUtils.getString(context, "APP_COLOR_THEME", "#424242"));
            holder.photoView.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);


        }else {
            Glide.with(context).
                    load(items.get(position)).
                    placeholder(R.drawable.ic_addmore_image).
                    into(holder.photoView);
            // Recycled rows may still have hidden icons and a tint left by a placeholder, so both
            // are restored here.
            holder.editView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.photoView.setColorFilter(null);
        }
        // The path in the tag lets the shared edit listener know which photo to open.
        holder.editView.setTag(items.get(position));
        holder.editView.setOnClickListener(editClickListener);

        // The tag is the position as of this bind; setItems redraws every row, so the tags line up
        // again after each replacement.
        holder.deleteView.setTag(position);
        holder.deleteView.setOnClickListener(deleteClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the caller's list; a null argument throws in addAll before the redraw is requested.
     */
    public void setItems(final ArrayList<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public class PhotoHolder extends RecyclerView.ViewHolder {

        public ImageView photoView;
        public ImageView editView;
        public ImageView deleteView;


        public PhotoHolder(View view) {
            super(view);
            photoView = (ImageView) view.findViewById(R.id.img);
            editView = (ImageView) view.findViewById(R.id.img_l_edit);
            deleteView = (ImageView) view.findViewById(R.id.img_r_delete);
        }
    }
}
