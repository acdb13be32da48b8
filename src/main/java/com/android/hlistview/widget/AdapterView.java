/*
 * Base for adapter-backed view groups. Subclasses keep the adapter and lay out its views. This
 * class holds the item click listener, and performItemClick plays the click sound and reports the
 * tapped item's view, position and id.
 */
package com.android.hlistview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * A view whose children come from an Adapter, and that reports a tap on one of them.
 */
public abstract class AdapterView<T extends Adapter> extends ViewGroup {

    /** Told which item was tapped. */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private OnItemClickListener onItemClickListener;

    public AdapterView(Context context) {
        super(context);
    }

    public AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Calls the item click listener, if there is one; true when there was. */
    public boolean performItemClick(View view, int position, long id) {
        if (onItemClickListener == null) {
            return false;
        }
        // The sound plays only when a listener is there to handle the tap.
        playSoundEffect(SoundEffectConstants.CLICK);
        onItemClickListener.onItemClick(this, view, position, id);
        return true;
    }
}
