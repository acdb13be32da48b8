/*
 * Runs as an AsyncTask. onPreExecute, on the UI thread, optionally shows the download dialog and
 * calls onStarted. doInBackground streams the archive to disk, publishing percent progress, then
 * unpacks it into the same folder, checking for cancellation along the way. onPostExecute closes
 * the dialog and reports success or failure. onCancelled only closes the dialog, so after a cancel
 * the listener hears neither onCompleted nor onFailed. The protected constructor lets other packs
 * reuse this flow with their own address, folder and file name.
 */
package com.pelvavex.photosuit.download;

import android.content.Context;
import android.os.AsyncTask;

import com.android.utils.AppConstants;
import com.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the frame pack (AppConstants.SERVER_URL + "other_frames.zip") into the app's folder as
 * other_frames.zip and unpacks it there. The archive holds frames/<n_name>/ folders, each with its
 * frames as *.data and its tab picture as thumb.data, so they land where FrameActivity scans.
 * Shows the download dialog when asked to, reports through the LoadListener, stops on cancel.
 * The sticker packs (StickerCatalog) download the same way from their own address into their folder.
 */
public class FrameItem extends AsyncTask<Void, Integer, Boolean> {

    public interface LoadListener {
        void onStarted();

        void onCompleted();

        void onFailed();
    }

    private static final String TAG = "FrameItem";

    private final Context context;
    private final boolean showDialog;
    private final String url;
    private final File folder;
    private final String archiveName;
    private final LoadListener listener;
    private CustomDownloadingDialog dialog;

    public FrameItem(Context context, boolean showDialog, LoadListener listener) {
        this(context, showDialog, AppConstants.SERVER_URL + "other_frames.zip",
                new File(AppConstants.STORAGE_PATH), "other_frames.zip", listener);
    }

    /** Downloads url into folder as archiveName and unpacks it there. */
    protected FrameItem(Context context, boolean showDialog, String url, File folder, String archiveName,
            LoadListener listener) {
        this.context = context;
        this.showDialog = showDialog;
        this.url = url;
        this.folder = folder;
        this.archiveName = archiveName;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (showDialog) {
            // The dialog is given this task, and the cancel listener passed here only logs.
            dialog = new CustomDownloadingDialog(context, null, new DownloadCancelListener() {
                @Override
                public void onCancel(boolean cancelled) {
                    Logger.debug(TAG, "download cancelled");
                }
            });
            dialog.setTask(this);
            dialog.show();
        }
        // onStarted runs whether or not a dialog is shown, and before any download work.
        listener.onStarted();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // The downloaded archive is kept in the folder after unpacking; this class never deletes
        // it.
        File archive = new File(folder, archiveName);
        try {
            folder.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Any final status other than 200 fails the task before anything is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // getContentLength returns -1 when the server sends no length, and then no progress is
            // published. For example, with 2,000,000 bytes and 500,000 done, progress is 25. The
            // product is taken in long so it cannot overflow.
            int length = connection.getContentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(archive)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // A cancel is checked before each write and returns false, leaving a partly
                    // written archive behind.
                    if (isCancelled()) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (length > 0) {
                        publishProgress((int) (done * 100 / length));
                    }
                }
            }
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
                // Entries are written relative to the folder in archive order; a cancel stops
                // between entries.
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null && !isCancelled(); ) {
                    File file = new File(folder, entry.getName());
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    // Parent folders are created even when the archive has no directory entry for
                    // them.
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        // zip.read returns -1 at the end of the current entry, so each file gets
                        // only its own bytes.
                        for (int n; (n = zip.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
            // A cancel during unpacking makes the result false even though the loop ended
            // normally.
            return !isCancelled();
        } catch (IOException e) {
            Logger.logException(e);
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (dialog != null) {
            dialog.setProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        dismissDialog();
        if (done) {
            listener.onCompleted();
        } else {
            listener.onFailed();
        }
    }

    @Override
    protected void onCancelled(Boolean done) {
        // After a cancel, only the dialog is closed; the listener is not told.
        dismissDialog();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
