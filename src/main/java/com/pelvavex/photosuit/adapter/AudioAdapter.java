/*
 * Feeds a RecyclerView with one row per audio name string: createHolder inflates an audio_item row
 * and bindHolder fills it in. The adapter owns its list, and setItems replaces it wholesale by
 * copying the caller's list and redrawing every row. Every row's edit icon shares the one click
 * listener passed at construction, and each icon carries its own name string as the view tag. A
 * placeholder entry shows a theme-tinted add-more image and hides the edit icon.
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
import android.widget.TextView;

import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;

import java.util.ArrayList;
import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-owned copy of the names; setItems refills it instead of keeping a reference to the
     * caller's list.
     */
    private List<String> items = new ArrayList<>();
    private Context context;
    /**
     * Shared by every row, so it can tell rows apart only through the tag that bindHolder puts on
     * the edit view.
     */
    View.OnClickListener editClickListener;

    public AudioAdapter(Context context, View.OnClickListener editClickListener) {
        this.context = context;
        this.editClickListener = editClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // The cast holds because onCreateViewHolder only ever returns the AudioHolder built by
        // createHolder.
        bindHolder((AudioAdapter.AudioHolder) vh, position);
    }

    public AudioAdapter.AudioHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audio_item, parent, false);
        return new AudioAdapter.AudioHolder(view);
    }

    public void bindHolder(AudioAdapter.AudioHolder holder, int position) {

        // == compares references, so this branch runs only when the stored String is the very
        // object of the "dammy" literal, not merely equal text.
        if(items.get(position) == "dammy")
        {

            holder.thumbView.setBackgroundResource(R.drawable.ic_addmore_image);
            holder.editView.setVisibility(View.GONE);
            // The colour comes from saved app settings, falling back to "#424242" when none is
            // stored; parseColor throws on a malformed stored value, and nothing here catches it.
            int selectedColor =  Color.parseColor(AppUtils.getString(context, "APP_COLOR_THEME", "#424242"));
            holder.thumbView.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);

        }else {
            // Rows are recycled, so a real entry must turn the edit icon back on after a
            // placeholder row hid it.
            holder.editView.setVisibility(View.VISIBLE);
            // A recycled placeholder row drops the add-more background and tint.
            holder.thumbView.setBackgroundResource(0);
            holder.thumbView.setColorFilter(null);
        }
        // The name travels in the tag so the shared listener can read which entry was tapped.
        holder.editView.setTag(items.get(position));
        holder.editView.setOnClickListener(editClickListener);

        holder.nameView.setText(items.get(position));



    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given list, so later changes to the caller's list stay unseen until the next
     * call; a null argument throws in addAll before any redraw.
     */
    public void setItems(final ArrayList<String> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public class AudioHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;
        ImageView editView;
        TextView nameView;


        public AudioHolder(View view) {
            super(view);
            thumbView = (ImageView) view.findViewById(R.id.img);
            editView = (ImageView) view.findViewById(R.id.img_l_edit);
            nameView = (TextView) view.findViewById(R.id.txt_audio_name);
        }
    }
}
