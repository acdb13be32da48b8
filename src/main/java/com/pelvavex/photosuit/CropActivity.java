/*
 * Shows one image from a batch in a crop view and reports back through the "cropp_path" result
 * extra, which holds a cropped file path, "reset" after a ratio change, or "finish" on back.
 * onCreate reads the path and index from the intent, builds the views, and sets the crop mode from
 * the stored "crop_type" preference. loadImage then has the media scanner turn the file into a Uri
 * before the crop view loads it. The done and auto-crop buttons run cropImage, which saves the
 * crop on a background thread and closes the screen, and the ratio buttons store a new "crop_type"
 * and close with "reset". The preferences "crop_type", "crop_one", "crop_auto" and "crop_size"
 * carry state between this screen and the activity that launches it.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.isseiaoki.simplecropview.CropImageView;
import com.smartmob.photo.to.video.editor.R;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class CropActivity extends LocalBaseActivity {

    String tag = getClass().getSimpleName();

    /**
     * Mirrors the stored "crop_type" value (1, 4, 16, 3 or 9), so the ratio buttons can tell when
     * the chosen ratio is already in use. Its default 1 matches the preference default.
     */
    int cropRatio = 1;
    LinearLayout cropTypeButton, bottomNav, autoCropButton;
    String croppedPath;
    TextView ratioText, counterText;
    ImageView doneButton, cropTypeIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // readIntentExtras must run before initViews, because initViews shows imageNo in the
        // counter and ends by loading imagePath.
        readIntentExtras();
        initViews();

        AppUtils.putString(getActivity(), "help_video_edit", "0");

        // The stored value must be an integer string, which is how setCropRatio writes it. Only
        // click handling reads cropRatio, so setting it after initViews is enough.
        cropRatio = Integer.parseInt(AppUtils.getString(getActivity(), "crop_type", "1"));

    }

    @Override
    public void onDestroy() {
        try {
            // A failure during cleanup is logged and not thrown, so super.onDestroy still runs.
            releaseResources(true);
        } catch (Exception e) {
            Logger.logException(e);
        }

        super.onDestroy();
    }

    /**
     * Position of the shown image, counted from 1. The caller sends a 0-based index and
     * readIntentExtras adds one.
     */
    int imageNo;
    String imagePath;

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("image-path")) {
                imagePath = extras.getString("image-path");
                imageNo = extras.getInt("image-no");
                // For example, index 0 from the caller becomes imageNo 1, so the counter reads "1
                // / n".
                imageNo = imageNo + 1;
                Logger.log(tag, "file_path:" + imagePath);
            }
        }

        // A missing extra or an empty path leaves nothing to crop, so the activity is told to
        // finish.
        if (imagePath == null || imagePath.length() == 0) {
            Logger.log(tag, "finish!!!");
            finish();
        }
    }

    private void initViews() {

        counterText = (TextView) findViewById(R.id.txt_run_img);
        doneButton = (ImageView) findViewById(R.id.btn_done);
        doneButton.setOnClickListener(clickListener);
        ratioText = (TextView) findViewById(R.id.cropping_type);
        ratioText.setOnClickListener(clickListener);
        bottomNav = (LinearLayout) findViewById(R.id.bottom_nav);
        cropTypeIcon = (ImageView) findViewById(R.id.img_cropping_type);
        cropTypeButton = (LinearLayout) findViewById(R.id.ll_cropping_type);
        autoCropButton = (LinearLayout) findViewById(R.id.auto_crop);
        autoCropButton.setOnClickListener(clickListener);

        // A "crop_one" value of "1" hides the ratio selector, the counter and the auto-crop button
        // for this launch. The flag is written back to "0" in both branches, so it affects one
        // launch only.
        if (AppUtils.getString(getActivity(), "crop_one", "0").equals("1")) {
            cropTypeButton.setVisibility(View.INVISIBLE);
            counterText.setVisibility(View.INVISIBLE);
            autoCropButton.setVisibility(View.GONE);
            AppUtils.putString(getActivity(), "crop_one", "0");
        } else {
            cropTypeButton.setOnClickListener(clickListener);
            AppUtils.putString(getActivity(), "crop_one", "0");
        }

        // The counter shows the position against "crop_size", which ImageCrop stores before the
        // first launch. For example, the second of five images reads "2 / 5".
        counterText.setText("" + imageNo + " / " + AppUtils.getInt(getActivity(), "crop_size", 0));

        cropImageView = (CropImageView) findViewById(R.id.cropimageview);

        // Maps the stored crop_type to a crop mode, label and icon: 1 gives 1:1, 4 gives 4:3, 16
        // gives 16:9, 3 gives 3:4, and 9 gives 9:16. Any other value falls back to square.
        if (AppUtils.getString(getActivity(), "crop_type", "1").equals("1")) {
            cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
            ratioText.setText("1:1");
            cropTypeIcon.setImageResource(R.drawable.img_crop_1x1);

        } else if (AppUtils.getString(getActivity(), "crop_type", "1").equals("4")) {
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
            ratioText.setText("4:3");
            cropTypeIcon.setImageResource(R.drawable.img_crop_4x3);
        } else if (AppUtils.getString(getActivity(), "crop_type", "1").equals("16")) {
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
            ratioText.setText("16:9");
            cropTypeIcon.setImageResource(R.drawable.img_crop_16x9);
        } else if (AppUtils.getString(getActivity(), "crop_type", "1").equals("3")) {
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
            ratioText.setText("3:4");
            cropTypeIcon.setImageResource(R.drawable.img_crop_3x4);
        } else if (AppUtils.getString(getActivity(), "crop_type", "1").equals("9")) {
            cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
            ratioText.setText("9:16");
            cropTypeIcon.setImageResource(R.drawable.img_crop_9x16);
        } else {
            cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
            ratioText.setText("1:1");
            cropTypeIcon.setImageResource(R.drawable.img_crop_1x1);
        }

        // Corner handles are always drawn, while guide lines appear only during a touch.
        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
        cropImageView.setFrameColor(ContextCompat.getColor(getActivity(), R.color.frame));
        cropImageView.setHandleColor(ContextCompat.getColor(getActivity(), R.color.handle));
        cropImageView.setGuideColor(ContextCompat.getColor(getActivity(), R.color.guide));

        freeCropButton = (TextView) findViewById(R.id.free_crop_btn);
        crop11Button = (TextView) findViewById(R.id.crop_11_btn);
        crop43Button = (TextView) findViewById(R.id.crop_43_btn);
        crop169Button = (TextView) findViewById(R.id.crop_169_btn);
        crop34Button = (TextView) findViewById(R.id.crop_34_btn);
        crop916Button = (TextView) findViewById(R.id.crop_916_btn);

        // The free-crop button calls setCropRatio(1) without the same-ratio check used by the 1:1
        // button, so it always restarts the batch.
        freeCropButton.setOnClickListener(clickListener);
        crop11Button.setOnClickListener(clickListener);
        crop43Button.setOnClickListener(clickListener);
        crop169Button.setOnClickListener(clickListener);
        crop34Button.setOnClickListener(clickListener);
        crop916Button.setOnClickListener(clickListener);

        loadImage();
    }

    private CropImageView cropImageView;
    private TextView freeCropButton;
    private TextView crop11Button;
    private TextView crop43Button;
    private TextView crop169Button;
    private TextView crop34Button;
    private TextView crop916Button;

    /**
     * Copies all bytes of sourceFile into destFile through file channels, creating missing parent
     * folders and the file first. FileOutputStream truncates an existing destFile, so it is
     * overwritten. Both channels are closed in finally even when the transfer throws, and any
     * IOException from opening or transferring reaches the caller.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * The private target of the crop. cropImage's background task names it before cropAndSave
     * writes to it.
     */
    File croppedFile;

    /**
     * Runs on the background thread of cropImage and needs croppedFile to be set first. It writes
     * the crop privately, then copies it to the public path held in croppedPath. A failed copy is
     * thrown, so cropImage sets no result.
     */
    private String cropAndSave() throws IOException {
        Bitmap cropped = cropImageView.getCroppedBitmap();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(croppedFile);
            // Saved as PNG, which is lossless, so the quality value of 100 has no effect on the
            // output.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

        } catch (FileNotFoundException e1) {
            // A FileNotFoundException is only printed, so the method still goes on to copy
            // whatever is on disk.
            e1.printStackTrace();
        }

        AppUtils.refreshGallery(getActivity(), croppedFile);

        Logger.log(tag, "crop_path:" + croppedFile.getAbsolutePath());

        // A public copy of the crop is kept in the pictures folder; its path is what gets returned to the caller.
        croppedPath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        + "/Photo to Video Editor/cropped_" + System.currentTimeMillis() + ".png";
        // A failed copy is printed and rethrown, so croppedPath, which names no file, is not
        // handed to the caller.
        File destFile = new File(croppedPath);
        try {
            copyFile(croppedFile, destFile);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        // cropImage ignores this return value and puts croppedPath in the result instead.
        return croppedFile.getAbsolutePath();
    }

    /**
     * Holds the one ratio dialog that may be open. showRatioDialog clears it through dismissDialog
     * before building a new one.
     */
    private AlertDialog ratioDialog;

    /**
     * Dismisses and cancels any open ratio dialog, then drops the reference. Errors are logged
     * rather than thrown, so it can be called at any time.
     */
    private void dismissDialog() {
        try {
            if (ratioDialog != null) {

                if (ratioDialog.isShowing()) {
                    ratioDialog.dismiss();
                }
                ratioDialog.cancel();
                ratioDialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows an explanation of crop ratios with a single OK button. Pressing OK reveals the bottom
     * ratio bar, which otherwise appears straight away when the crop-type button is pressed.
     */
    private void showRatioDialog() {
        try {
            dismissDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            builder.setTitle(R.string.crop_ratio_title);
            builder.setMessage(R.string.crop_ratio_msg);
            builder.setCancelable(true);

            builder.setPositiveButton(R.string.btn_ok, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // ratioDialog is the same dialog the callback receives, so this second dismiss
                    // has no further effect.
                    ratioDialog.dismiss();
                    bottomNav.setVisibility(View.VISIBLE);
                }
            });

            ratioDialog = builder.create();
            ratioDialog.show();
            // The theme colour string comes from preferences and defaults to dark gray. A
            // malformed value makes parseColor throw, and the catch below logs it.
            int color = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242"));

            Button negativeButton = ratioDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeButton.setTextColor(getResources().getColor(R.color.txt_light_gray));
            Button positiveButton = ratioDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            positiveButton.setTextColor(color);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * A single listener serves every button, and views are told apart by identity. While
     * isActionAllowed is false, a click only shows the blocked notice. Otherwise startUserAction
     * and trackUserAction run before the button's own action.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            boolean block = false;

            if (!isActionAllowed()) {
                showActionBlocked(AppConstants.ACTION_BLOCKED_NOTICE);
                block = true;
            }

            if (block) {
                return;
            }

            startUserAction();
            trackUserAction();

            if (view == doneButton) {
                cropImage(imageNo);
            } else if (view == freeCropButton) {
                try {
                    setCropRatio(1);
                } catch (Exception e) {
                    Logger.logException(e);
                }

            } else if (view == crop11Button) {
                try {

                    // Picking the ratio already in use shows a toast and keeps the screen open.
                    // Any other ratio closes the screen through setCropRatio. The ratio buttons
                    // below follow the same pattern.
                    if (cropRatio == 1) {
                        Toast.makeText(getApplicationContext(), "You are in same image ratio", Toast.LENGTH_SHORT).show();
                    } else {

                        setCropRatio(1);
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == crop43Button) {
                try {

                    if (cropRatio == 4) {
                        Toast.makeText(getApplicationContext(), "You are in same image ratio", Toast.LENGTH_SHORT).show();
                    } else {

                        setCropRatio(4);
                    }

                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == crop169Button) {
                try {

                    if (cropRatio == 16) {
                        Toast.makeText(getApplicationContext(), "You are in same image ratio", Toast.LENGTH_SHORT).show();
                    } else {
                        setCropRatio(16);
                    }

                } catch (Exception e) {
                    Logger.logException(e);
                }

            } else if (view == crop34Button) {
                try {

                    if (cropRatio == 3) {
                        Toast.makeText(getApplicationContext(), "You are in same image ratio", Toast.LENGTH_SHORT).show();
                    } else {
                        setCropRatio(3);
                    }

                } catch (Exception e) {
                    Logger.logException(e);
                }

            } else if (view == crop916Button) {

                try {

                    if (cropRatio == 9) {
                        Toast.makeText(getApplicationContext(), "You are in same image ratio", Toast.LENGTH_SHORT).show();
                    } else {
                        setCropRatio(9);
                    }

                } catch (Exception e) {
                    Logger.logException(e);
                }
            } else if (view == cropTypeButton) {

                // Only on the second image does the crop-type button first explain ratios in a
                // dialog. On any other image it shows the ratio bar directly.
                if (imageNo == 2) {
                    showRatioDialog();
                } else {
                    bottomNav.setVisibility(View.VISIBLE);
                }
            } else if (view == autoCropButton) {
                // Setting crop_auto makes each later CropActivity crop as soon as its image loads
                // (see loadImage). The current image is then cropped at once.
                AppUtils.putString(getActivity(), "crop_auto", "1");
                cropImage(imageNo);
            }

        }
    };

    /**
     * Crops on an AsyncTask with a progress indicator shown. The background step names croppedFile
     * as cropped_<seconds>_<imageNumber>.png in the app's files folder, then calls cropAndSave.
     * For example, 5000 ms and image 3 give cropped_5_3.png. Only a successful save sets RESULT_OK
     * with croppedPath, but onPostExecute finishes the screen either way.
     */
    private void cropImage(final int imageNumber) {
        Logger.log(tag, "imageNumber:::::::::::" + imageNumber);
        try {
            new AsyncTask<Void, Void, Void>() {

                protected void onPreExecute() {
                    super.onPreExecute();
                    showProgress(true);
                }

                protected Void doInBackground(Void... params) {

                    try {
                        croppedFile = new File(getFilesDir(),
                                "cropped_" + (System.currentTimeMillis() / 1000) + "_" + imageNumber + ".png");
                        Logger.log(tag, "croppedFile:::::::::::" + croppedFile);
                        cropAndSave();

                        Intent i = new Intent();
                        i.putExtra("cropp_path", croppedPath);
                        setResult(Activity.RESULT_OK, i);

                    } catch (Exception e) {
                        Logger.logError(getActivity(), "cropped_", e);
                    }

                    return null;
                }

                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    showProgress(false);
                    finish();
                }

            }.execute();

        } catch (Exception e) {
            Logger.logError(getActivity(), "cropped_", e);
        }

    }

    // Stores the chosen ratio and returns "reset" so the caller restarts cropping with it.
    private void setCropRatio(final int ratio) {
        Logger.log(tag, "--->CLICK");
        // The ratio is stored as a string such as "16" for 16:9, and initViews reads it on the
        // next launch.
        AppUtils.putString(getActivity(), "crop_type", "" + ratio);
        // croppedPath doubles as the result value, and "reset" tells ImageCrop to restart the
        // whole batch with the new ratio.
        croppedPath = "reset";
        try {
            new AsyncTask<Void, Void, Void>() {

                protected void onPreExecute() {
                    super.onPreExecute();
                    showProgress(true);
                }

                // Only sets the result, and nothing is computed in the background.
                protected Void doInBackground(Void... params) {

                    try {

                        Intent i = new Intent();
                        i.putExtra("cropp_path", croppedPath);
                        setResult(Activity.RESULT_OK, i);

                    } catch (Exception e) {
                    }

                    return null;
                }

                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    showProgress(false);
                    finish();
                }

            }.execute();

        } catch (Exception e) {
            Logger.logError(getActivity(), "cropped_", e);
        }

    }

    /**
     * Loads through MediaScannerConnection so the crop view receives a content Uri. The scan
     * callback may arrive off the UI thread, so the load is posted with runOnUiThread. If the path
     * is not a regular file, or the scan gives no Uri, no load is started.
     */
    private void loadImage() {
        {
            Logger.log(tag, "file_path:" + imagePath);
            try {
                showProgress(true);
                File imageFile = new File(imagePath);
                if (imageFile.isFile()) {
                    MediaScannerConnection.scanFile(getActivity(), new String[]{imageFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, final Uri uri) {
                            if (uri != null) {
                                try {
                                    getActivity().runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            Logger.log(tag, "picUri : " + uri);

                                            try {

                                                cropImageView.startLoad(uri, new LoadCallback() {

                                                    @Override
                                                    public void onSuccess() {

                                                        showProgress(false);

                                                        // While crop_auto is "1", each image is cropped with
                                                        // the stored ratio as soon as it loads, with no user
                                                        // step.
                                                        if (AppUtils.getString(getActivity(), "crop_auto", "0").equals("1")) {
                                                            cropImage(imageNo);
                                                        }

                                                    }

                                                    @Override
                                                    public void onError() {
                                                        // A failed load hides the progress indicator and
                                                        // shows a message, and the screen stays open.
                                                        showProgress(false);
                                                        dialogHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
                                                    }
                                                });

                                            } catch (Exception e) {
                                                Logger.logError(getActivity(), tag, e);
                                            }
                                        }
                                    });

                                } catch (Exception e) {
                                    Logger.logError(getActivity(), tag, e);
                                    showProgress(false);
                                    dialogHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
                                }
                            }
                        }
                    });

                }

            } catch (Exception e) {
                Logger.logError(getActivity(), tag, e);
                showProgress(false);
                dialogHelper.showMessage(getActivity(), getString(R.string.Fail_to_load_image));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Its only work is to hide any progress indicator still showing.
        showProgress(false);
    }

    @Override
    public void onBackPressed() {

        {
            // Back reports "finish" instead of cancelling, and ImageCrop then ends the batch.
            // RESULT_OK is needed because ImageCrop ignores every other result code.
            Intent i = new Intent();
            i.putExtra("cropp_path", "finish");
            setResult(Activity.RESULT_OK, i);
            finish();
        }

    }

}
