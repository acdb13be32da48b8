/*
 * Turns a Uri handed back by a picker into a file path that can be read, or null. getPath returns
 * a file Uri's path directly. On KitKat and later it maps document Uris from three known
 * providers, either to a path under external storage or to a query. It queries any other content
 * Uri as is. dataColumn runs every query and reads the DATA column of the first row.
 */
package com.android.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Files behind the Uris that the camera, the gallery and the document picker hand back.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file path behind the Uri, or null when it has none that can be read. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids have the form type:rest. For example, "primary:DCIM/a.jpg" splits into
            // {"primary", "DCIM/a.jpg"} and gives the external storage directory followed by
            // "/DCIM/a.jpg".
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Only the primary volume resolves; ids naming any other volume give null.
                return "primary".equalsIgnoreCase(split[0]) && split.length > 1
                        ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                // For downloads, the id is read as a number and appended to the public downloads
                // Uri; no selection is needed because that Uri names one row.
                return dataColumn(context, ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.parseLong(split[0])), null, null);
            }
            if ("com.android.providers.media.documents".equals(authority) && split.length > 1) {
                // The type before the colon picks the MediaStore table. Anything other than
                // "video" or "audio" is looked up among images, matching _id to the part after the
                // colon.
                Uri contentUri = "video".equals(split[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(split[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                return dataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            // Document Uris from any other provider give null, without trying the plain content
            // query below.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return dataColumn(context, uri, null, null);
        }
        return null;
    }

    /**
     * Asks only for the DATA column and reads the first row. A null or empty cursor gives null.
     * Any RuntimeException, such as a missing column or a refused query, is logged and also gives
     * null. The try-with-resources block closes the cursor on every path.
     */
    private static String dataColumn(Context context, Uri uri, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            Logger.logException(e);
        }
        return null;
    }
}
