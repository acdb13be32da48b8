/*
 * Adapts the frame pack download to sticker packs: one index picks both the url and the archive
 * name, and FrameItem's LoadListener events reach the DownloadCallback one for one, started to
 * started, completed to complete, failed to failed.
 */
package com.pelvavex.photosuit.stickers;

import android.app.Activity;

import com.android.utils.AppActions;
import com.android.utils.AppConstants;
import com.pelvavex.photosuit.download.FrameItem;

import java.io.File;

/**
 * Downloads sticker pack i (AppConstants.stickerUrls[i]) into the stickers folder under its
 * archive name (AppActions.stickerArchiveNames[i]) and unpacks it there: one folder per category,
 * holding its stickers as *.data files and its tab picture as *thumb.data. Shows the download
 * dialog when asked to, reports through the DownloadCallback, and stops on cancel; the download
 * itself is the frame pack's (FrameItem).
 */
public class StickerCatalog extends FrameItem {

    public interface DownloadCallback {
        void onDownloadStarted();

        void onDownloadFailed();

        void onDownloadComplete();
    }

    /**
     * The index must be valid in both stickerUrls and stickerArchiveNames; an index out of range
     * throws ArrayIndexOutOfBoundsException while the super arguments are built. The callback is
     * called only when an event arrives.
     */
    public StickerCatalog(Activity activity, boolean showDialog, int index, final DownloadCallback callback) {
        super(activity, showDialog, AppConstants.stickerUrls[index], new File(AppConstants.STORAGE_PATH + "stickers/"),
                AppActions.stickerArchiveNames[index], new LoadListener() {
                    @Override
                    public void onStarted() {
                        callback.onDownloadStarted();
                    }

                    @Override
                    public void onCompleted() {
                        callback.onDownloadComplete();
                    }

                    @Override
                    public void onFailed() {
                        callback.onDownloadFailed();
                    }
                });
    }
}
