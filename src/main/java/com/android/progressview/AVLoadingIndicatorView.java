/*
 * A ProgressBar switched to indeterminate mode on construction, so it animates without showing an
 * amount; both constructors end up there.
 */
package com.android.progressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The busy indicator the screens show while something loads: a spinning, indeterminate progress.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
