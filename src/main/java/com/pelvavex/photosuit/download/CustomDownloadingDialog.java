/*
 * Shows a full-screen dialog with a transparent background that holds a title, a progress bar with
 * percentage text, and a close button for a running download. The caller constructs it with a
 * title and a cancel listener, then shows it so that onCreate binds the views. The caller then
 * attaches the AsyncTask with setTask and reports progress through setProgress. Pressing close
 * notifies the listener, dismisses the dialog and cancels the attached task.
 */
package com.pelvavex.photosuit.download;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.smartmob.photo.to.video.editor.R;

public class CustomDownloadingDialog extends Dialog {

    private Context context;
    private String tag = "CustomDownloadingDialog";
    private DownloadCancelListener listener;
    private ProgressBar progressBar;
    private String title;
    private TextView progressText;
    private ImageView closeButton;
    /**
     * The work to stop on close. It stays null if setTask is never called, and close then only
     * notifies the listener and dismisses.
     */
    private AsyncTask task;

    public CustomDownloadingDialog(Context context, String title, DownloadCancelListener listener) {
        super(context);
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // This must run before setContentView, because Android rejects window feature requests
            // once content has been added. A failure is logged and the dialog is still built.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            Logger.logError(context, "CustomDownloadingDialog", e);
        }
        setContentView(R.layout.customdownloadingdialog);
        try {
            // Stretches the window over the whole screen and replaces its background with a
            // transparent one, so no dialog frame is drawn around the layout.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        } catch (Exception e) {
            Logger.logError(context, "CustomDownloadingDialog", e);
        }
        TextView titleText = (TextView) findViewById(R.id.txt_roung_pg_title);
        titleText.setTypeface(AppUtils.getTypeface(context));
        // A null title keeps whatever text the layout defines.
        if (title != null) {
            titleText.setText(title);
        }
        progressText = (TextView) findViewById(R.id.txt_progress);
        closeButton = (ImageView) findViewById(R.id.imgClose);
        int color = Color.parseColor("#424242");
        closeButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

        progressBar = (ProgressBar) findViewById(R.id.roung_pg_bar);

        // Closing notifies the listener, dismisses the dialog and cancels the running task
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(true);
                }
                dismiss();
                if (task != null) {
                    // Passing true allows the task's thread to be interrupted, and AsyncTask then
                    // calls onCancelled instead of onPostExecute.
                    task.cancel(true);
                }
            }
        });
    }

    /**
     * Updates both the bar and the text; for example, 45 sets the bar progress to 45 and the text
     * to "45 %". The views are bound only in onCreate, so a call made before the dialog is first
     * shown fails on progressText. That exception is caught and logged, and the value is dropped.
     */
    public void setProgress(int progress) {
        try {
            if (progressBar != null) {
                progressBar.setProgress(progress);
                Logger.debug(tag, "Progress Value ==> " + progress);
            }
            progressText.setText(String.valueOf(progress) + " %");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void setTask(AsyncTask task) {
        this.task = task;
    }
}
