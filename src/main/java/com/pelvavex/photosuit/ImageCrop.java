/*
 * Runs the crop flow over the list of image paths given in the "crop_array" extra. It stores the
 * count as "crop_size", creates the save and audio folders, and copies the bundled default assets
 * into the audio folder on a background task before opening CropActivity for the first path. Each
 * returned "cropp_path" is appended to resultPaths and the next image is opened; after the last
 * one the collected paths go to Effectactivity under "crop_array". A "reset" result relaunches
 * this activity with the original list, and "finish" ends it.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.smartmob.photo.to.video.editor.R;
import com.video.Effectactivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageCrop extends LocalBaseActivity {

    /**
     * The input paths in order. resultPaths collects the cropped outputs in the same order.
     */
    ArrayList<String> cropPaths;
    ArrayList<String> resultPaths = new ArrayList<String>();
    int totalSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setContentView(R.layout.imagecrop);

        cropPaths = getIntent().getStringArrayListExtra("crop_array");

        totalSize = cropPaths.size();
        // CropActivity reads "crop_size" to show its "n / total" counter.
        AppUtils.putInt(getActivity(), "crop_size", totalSize);
        createSaveDirectory();

        final String audioDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        + "/Photo to Video Editor/audio/";
        // The audio folder must exist before copyAssets writes files into it.
        new File(audioDirectory).mkdirs();

        prepareAssets();

    }

    @Override
    public void finish() {
        overridePendingTransition(0, 0);
        super.finish();
    }

    /**
     * Cropping starts only after the asset copy, in onPostExecute on the UI thread. A copy error
     * is logged and the first image opens anyway.
     */
    private void prepareAssets() {
        new AsyncTask<Void, Void, Void>() {
            protected void onPreExecute() {
                super.onPreExecute();
                showProgress(true);
            }

            protected Void doInBackground(Void... params) {

                try {
                    copyAssets();
                } catch (Exception e) {
                    Logger.logException(e);
                }

                return null;
            }

            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                showProgress(false);
                openCropper(cropPaths.get(0));
            }
        }.execute();
    }

    // Copies the bundled "default" assets into the app's audio folder.
    private void copyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            // Lists the names under the "default" asset folder. The names are relative, so each is
            // prefixed with "default/" again before it is opened.
            files = assetManager.list("default");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        // Each file is copied on its own, so a failure is logged and the loop moves to the next
        // file. A file of the same name in the audio folder is overwritten.
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("default/" + filename);

                File outFile =
                        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                                + "/Photo to Video Editor/audio/" + filename);
                out = new FileOutputStream(outFile);
                copyStream(in, out);
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;
            } catch (Exception e) {
                Log.e("tag", e.getMessage());
            } finally {
                // Set to null once closed, so only a copy that failed closes its streams here.
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    Log.e("tag", e.getMessage());
                }
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1, writing only the bytes read each time. Neither
     * stream is closed here, so closing stays with the caller.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {

        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Creates the app folder under the public pictures directory. If mkdirs fails, it creates a
     * folder of the same name at the root of external storage instead.
     */
    private void createSaveDirectory() {
        String sdcard = Environment.getExternalStorageDirectory().getAbsolutePath();
        File destDir =
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "Photo to Video Editor");

        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                Logger.log("savePicture", destDir + " not success");
                File savedir = new File(sdcard, "Photo to Video Editor");
                if (!savedir.exists()) {
                    savedir.mkdirs();
                }
            }
        }

    }

    /**
     * Index into cropPaths of the image now open in CropActivity. It is sent as "image-no", which
     * CropActivity shows plus one.
     */
    int imageIndex = 0;

    private void openCropper(String cropPath) {
        final Intent i = new Intent(this, CropActivity.class);
        i.putExtra("image-path", cropPath);
        i.putExtra("image-no", imageIndex);
        runWhenReady(getActivity(), new LocalBaseActivity.ReadyCallback() {
            @Override
            public void onReady() {
                // Request code 394 is the one onActivityResult matches, so other requests are
                // ignored there.
                startActivityForResult(i, 394);
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        startUserAction();
        trackUserAction();
        Logger.log(TAG, "requestCode: " + requestCode);
        Logger.log(TAG, "resultCode : " + resultCode);

        // Results from other requests, with any other code such as a cancel, or with no extras are
        // ignored, and this screen stays as it is.
        if (requestCode == 394 && resultCode == Activity.RESULT_OK && data != null
                && data.getExtras() != null) {
            if (data.getExtras().containsKey("cropp_path")) {

                final String croppedPath = data.getStringExtra("cropp_path");

                // "finish" comes from back in CropActivity and ends the batch without passing
                // results on.
                if (croppedPath.equals("finish")) {
                    finish();
                } else if (croppedPath.equals("reset")) {

                    // The crop ratio changed: start over with the original list.
                    final Intent i = new Intent(getApplicationContext(), ImageCrop.class);
                    i.putStringArrayListExtra("crop_array", cropPaths);

                    runWhenReady(getActivity(), new LocalBaseActivity.ReadyCallback() {
                        @Override
                        public void onReady() {
                            startActivity(i);
                            finish();
                        }
                    });

                } else {
                    Logger.log(TAG, "cropp_path-->" + croppedPath);

                    Logger.log(TAG, "imageIndex--->" + imageIndex + "||totalsize--->" + totalSize);
                    // For example, with three images the results at indexes 0 and 1 are added and
                    // the next image opened. The result at index 2 takes the else branch, which
                    // sends all three paths on.
                    if (imageIndex < totalSize - 1) {
                        Logger.log(TAG, "--->IN");

                        Logger.log(TAG, ":::::::--->INcropp_path" + croppedPath);
                        resultPaths.add(croppedPath);

                        Logger.log(TAG, "mImageList-->" + cropPaths);

                        imageIndex = imageIndex + 1;
                        openCropper(cropPaths.get(imageIndex));
                    } else {
                        Logger.log(TAG, "--->OUT");
                        Logger.log(TAG, ":::::::--->OUTcropp_path" + croppedPath);

                        resultPaths.add(croppedPath);

                        Logger.log(TAG, "mylist-->" + resultPaths);

                        // Sets preference flags before leaving, and crop_auto is cleared so
                        // auto-cropping does not carry into a later batch.
                        AppUtils.putInt(getActivity(), "image_size", resultPaths.size());
                        AppUtils.putString(getActivity(), "help_video", "1");
                        AppUtils.putString(getActivity(), "help_video_edit", "0");
                        AppUtils.putString(getActivity(), "frame_save", "1");
                        AppUtils.putString(getActivity(), "crop_auto", "0");

                        final Intent i = new Intent(getApplicationContext(), Effectactivity.class);
                        i.putStringArrayListExtra("crop_array", resultPaths);

                        runWhenReady(getActivity(), new LocalBaseActivity.ReadyCallback() {
                            @Override
                            public void onReady() {
                                startActivity(i);
                                finish();
                            }
                        });

                    }

                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity, so the call after it repeats that.
        super.onBackPressed();
        finish();
    }

}
