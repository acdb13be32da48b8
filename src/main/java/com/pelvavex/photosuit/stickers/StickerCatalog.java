package com.pelvavex.photosuit.stickers;

import android.app.Activity;
import android.os.AsyncTask;

import com.android.utils.AppActions;
import com.android.utils.AppConstants;
import com.android.utils.Logger;
import com.pelvavex.photosuit.download.CustomDownloadingDialog;
import com.pelvavex.photosuit.download.DownloadCancelListener;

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
 * Downloads sticker pack i (AppConstants.stickerUrls[i]) into the stickers folder under its
 * archive name (AppActions.stickerArchiveNames[i]) and unpacks it there: one folder per category,
 * holding its stickers as *.data files and its tab picture as *thumb.data. Shows the download
 * dialog when asked to, reports through the DownloadCallback, and stops on cancel.
 */
public class StickerCatalog extends AsyncTask<Void, Integer, Boolean> {

    public interface DownloadCallback {
        void onDownloadStarted();

        void onDownloadFailed();

        void onDownloadComplete();
    }

    private static final String TAG = "StickerCatalog";

    private final Activity activity;
    private final boolean showDialog;
    private final int index;
    private final DownloadCallback callback;
    private CustomDownloadingDialog dialog;

    public StickerCatalog(Activity activity, boolean showDialog, int index, DownloadCallback callback) {
        this.activity = activity;
        this.showDialog = showDialog;
        this.index = index;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (showDialog) {
            dialog = new CustomDownloadingDialog(activity, null, new DownloadCancelListener() {
                @Override
                public void onCancel(boolean cancelled) {
                    Logger.debug(TAG, "download cancelled");
                }
            });
            dialog.setTask(this);
            dialog.show();
        }
        callback.onDownloadStarted();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        File folder = new File(AppConstants.STORAGE_PATH + "stickers/");
        File archive = new File(folder, AppActions.stickerArchiveNames[index]);
        try {
            folder.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.stickerUrls[index]).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            int length = connection.getContentLength();
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(archive)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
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
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null && !isCancelled(); ) {
                    File file = new File(folder, entry.getName());
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = zip.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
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
            callback.onDownloadComplete();
        } else {
            callback.onDownloadFailed();
        }
    }

    @Override
    protected void onCancelled(Boolean done) {
        dismissDialog();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
