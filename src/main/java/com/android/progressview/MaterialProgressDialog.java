/*
 * Wraps a Dialog that holds only an indeterminate ProgressBar. The constructor makes it untitled,
 * not cancellable and with a transparent window background. setLoaderColor tints the spinner, and
 * run and close show and dismiss it.
 */
package com.android.progressview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A small modal spinner: run() shows it over the activity, close() takes it away.
 */
public class MaterialProgressDialog {

    private final Activity activity;
    private final Dialog dialog;
    private final ProgressBar progressBar;

    public MaterialProgressDialog(Activity activity) {
        this.activity = activity;
        progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // Back and outside taps can't dismiss it; only close does.
        dialog.setCancelable(false);
        dialog.setContentView(progressBar);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setLoaderColor(int color) {
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void run() {
        // Skips an activity that is finishing, and the isShowing checks make repeated run or close
        // calls harmless.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void close() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
