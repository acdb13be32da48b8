package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.assist.LoadFailReason;
import com.pelvavex.photosuit.dialogs.AlertDialogManager;
import com.pelvavex.photosuit.download.FrameItem;
import com.pelvavex.photosuit.listener.ImageLoadListener;

import java.io.File;
import java.util.ArrayList;

/**
 * This screen lists the frame files stored under the frames folder and offers a download when the
 * local set is incomplete. It returns the chosen frame position and name list to the caller.
 */
public class FrameActivity extends LocalBaseActivity {
    private ImageView backButtonImage;
    private ImageView frameImageELLEVEN;
    private ImageView frameImageTWELVE;
    private ImageView frameImageONE;
    private ImageView categoryImage2;
    private ImageView categoryImage19;
    private ImageView categoryImage20;
    private ImageView categoryImage21;
    private ImageView categoryImage22;
    private ImageView categoryImage23;
    private ImageView categoryImage24;
    private ImageView categoryImage25;
    private ImageView categoryImage26;
    private ImageView categoryImage27;
    private ImageView categoryImage28;
    private ImageView categoryImage29;
    private ImageView categoryImage30;
    private ImageView categoryImage31;
    private ImageView categoryImage32;
    private ImageView categoryImage33;
    private ImageView categoryImage34;
    private ImageView categoryImage35;
    private ImageView categoryImage36;
    private ImageView categoryImage37;
    private ImageView categoryImage38;
    private ImageView categoryImage39;
    private ImageView categoryImage40;
    private ImageView categoryImage41;
    private ImageView categoryImage42;
    private ImageView categoryImage43;
    private ImageView categoryImage44;
    private ImageView categoryImage3;
    private ImageView categoryImage4;
    private ImageView categoryImage5;
    private ImageView categoryImage6;
    private ImageView categoryImage7;
    private ImageView categoryImage8;
    private ImageView categoryImage9;
    private ImageView categoryImage10;
    private ImageView categoryImage11;
    private ImageView categoryImage12;
    private ImageView categoryImage13;
    private ImageView categoryImage14;
    private ImageView categoryImage15;
    private ImageView categoryImage16;
    private ImageView categoryImage17;
    private ImageView categoryImage18;
    AVLoadingIndicatorView loadingIndicator;
    private ImageView borderIcon1;
    private ImageView borderIcon2;
    private ImageView borderIcon3;
    private ImageView borderIcon4;
    private ImageView borderIcon5;
    private ImageView borderIcon6;
    FrameLayout downloadMoreFrame;
    private int screenWidth;
    private int screenHeight;
    FrameLayout bottomContainer;
    private Context appContext;
    FrameLayout emojiContainer1;
    FrameLayout emojiContainer2;
    String framesPath;
    FrameItem currentFrameItem;
    public String logTag = "FrameActivity";
    private ArrayList<FrameLayout> frameLayouts = new ArrayList<>();
    private ArrayList<TextView> frameTitles = new ArrayList<>();
    private ArrayList<ImageView> frameImages = new ArrayList<>();
    private int selectedFramePosition = 0;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    private int currentPage = 0;
    private ArrayList<File> fileList = new ArrayList<>();
    /**
     * Each page shows 12 frames; the arrow state in updatePageArrows depends on this value.
     */
    private int pageSize = 12;
    private int pageIndex = 0;
    private int totalFrameCount = 0;
    private ArrayList<String> emojiNames = new ArrayList<>();
    /**
     * After any selectCategory call, exactly one of these flags is true.
     */
    private boolean categorySelectedFlag01 = false;
    private boolean categorySelectedFlag02 = false;
    private boolean categorySelectedFlag03 = false;
    private boolean categorySelectedFlag04 = false;
    private boolean categorySelectedFlag05 = false;
    private boolean categorySelectedFlag06 = false;
    private boolean categorySelectedFlag07 = false;
    private boolean categorySelectedFlag08 = false;
    private boolean categorySelectedFlag09 = false;
    private boolean categorySelectedFlag10 = false;
    private boolean categorySelectedFlag11 = false;
    private boolean categorySelectedFlag12 = false;
    private boolean categorySelectedFlag13 = false;
    private boolean categorySelectedFlag14 = false;
    private boolean categorySelectedFlag15 = false;
    private boolean categorySelectedFlag16 = false;
    private boolean categorySelectedFlag17 = false;
    private boolean categorySelectedFlag18 = false;
    private boolean categorySelectedFlag19 = false;
    private boolean categorySelectedFlag20 = false;
    private boolean categorySelectedFlag21 = false;
    private boolean categorySelectedFlag22 = false;
    private boolean categorySelectedFlag23 = false;
    private boolean categorySelectedFlag24 = false;
    private boolean categorySelectedFlag25 = false;
    private boolean categorySelectedFlag26 = false;
    private boolean categorySelectedFlag27 = false;
    private boolean categorySelectedFlag28 = false;
    private boolean categorySelectedFlag29 = false;
    private boolean categorySelectedFlag30 = false;
    private boolean categorySelectedFlag31 = false;
    private boolean categorySelectedFlag32 = false;
    private boolean categorySelectedFlag33 = false;
    private boolean categorySelectedFlag34 = false;
    private boolean categorySelectedFlag35 = false;
    private boolean categorySelectedFlag36 = false;
    private boolean categorySelectedFlag37 = false;
    private boolean categorySelectedFlag38 = false;
    private boolean categorySelectedFlag39 = false;
    private boolean categorySelectedFlag40 = false;
    private boolean categorySelectedFlag41 = false;
    private boolean categorySelectedFlag42 = false;
    private boolean categorySelectedFlag43 = false;
    private boolean categorySelectedFlag44 = false;
    private boolean categorySelectedFlag45 = false;
    private boolean categorySelectedFlag46 = false;
    private boolean categorySelectedFlag47 = false;
    private boolean categorySelectedFlag48 = false;
    private boolean categorySelectedFlag49 = false;
    private boolean categorySelectedFlag50 = false;
    int selectedDotRes = R.drawable.selected_dots;
    int unselectedDotRes = R.drawable.unselected_dots;
    ArrayList<String> frameNameList = new ArrayList<>();
    ArrayList<String> dataFileUrls = new ArrayList<>();
    ArrayList<String> thumbUrls = new ArrayList<>();

    private void reloadFrames() {
        framesPath = AppConstants.basePath + "frames/";
        File folder = new File(framesPath);
        // fileList must be cleared here because countFrameFiles appends to it and returns its
        // total size.
        fileList.clear();
        int frameCount = countFrameFiles(folder);
        Logger.log(logTag, "--==FrameSize==--" + frameCount);
        Logger.log(logTag, "--==FrameSSSize==--" + AppUtils.getInt(getActivity(), "frames_shared_size", 0));
        // Frames count as complete only when the on-disk count equals the value stored after the
        // last download. Both a smaller and a larger count show the download entry again.
        if (frameCount == AppUtils.getInt(getActivity(), "frames_shared_size", 0)) {
            Logger.log(logTag, "--==frameSizeINN==--" + frameCount);
            downloadMoreFrame.setVisibility(View.GONE);
            currentPage = 0;
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A size check runs only when the local frames are already complete and a network
                // is available. When offline, the check is skipped silently.
                new FrameSizeTask().execute();
            }
        } else if (frameCount < AppUtils.getInt(getActivity(), "frames_shared_size", 0)) {
            Logger.log(logTag, "--==frameSizeOUT=<<<=--" + frameCount);
            downloadMoreFrame.setVisibility(View.VISIBLE);
        } else {
            Logger.log(logTag, "--==frameSizeOUT==--" + frameCount);
            downloadMoreFrame.setVisibility(View.VISIBLE);
        }
    }

    // Recursively collects sub-folders and ".data" files into fileList and returns its size
    public int countFrameFiles(File dir) {

        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; ++i) {
                if (files[i].isDirectory()) {
                    // Folders are counted as well as ".data" files, so the total is folders plus
                    // data files. For example, 2 folders holding 5 data files give 7.
                    fileList.add(files[i]);
                    // The value returned by the recursive call is ignored on purpose; the nested
                    // entries are already in fileList and are counted by the outer return.
                    countFrameFiles(files[i]);
                } else {
                    if (files[i].getName().endsWith(".data")) {
                        fileList.add(files[i]);

                    }
                }
            }
            Logger.log(logTag, "--==fileListframes==--" + fileList.size());
            // The count is the size of the shared fileList, not of this folder alone, so it
            // includes entries gathered before the call and those added by the recursive calls.
            // Every caller must clear fileList first, or counts from earlier scans add up.
            return fileList.size();
        }
        // An empty folder, or one whose listing returns null because it is missing or unreadable,
        // adds nothing and returns the current list size.
        return fileList.size();
    }

    private void bindEmoji(int i) {
        // i must be a valid index into frameLayouts and frameTitles. Only frameNameList is
        // bounds-checked; a slot beyond it is hidden, not removed.
        if (frameNameList.size() > i) {
            // A name without "_" keeps whatever title the slot showed before.
            if (frameNameList.get(i).contains("_")) {
                // Title is the part after the first "_", with its first letter capitalised
                String name = frameNameList.get(i).substring(frameNameList.get(i).indexOf("_") + 1);
                // For "3_rose" the part after the first "_" is "rose", which gives the title
                // "Rose".
                String title = name.substring(0, 1).toUpperCase() + name.substring(1);
                frameTitles.get(i).setText(title);
            }
            frameLayouts.get(i).setVisibility(View.VISIBLE);
            frameLayouts.get(i).setPadding(5, 5, 5, 5);
        } else {
            frameLayouts.get(i).setVisibility(View.GONE);
        }
    }

    private void loadEmojiThumb(final int i) {
        // Slots with no thumbnail URL are left untouched and keep their previous image.
        if (thumbUrls.size() > i) {
            // i is captured, so the bitmap goes to the slot that was asked for, even if the load
            // finishes later.
            imageLoader.loadImage(thumbUrls.get(i), new ImageLoadListener() {
                @Override
                public void onLoadComplete(String url, View view, Bitmap bitmap) {
                    // Only a completed load changes the image. Start, failure and cancel leave the
                    // slot as it was.
                    frameImages.get(i).setImageBitmap(bitmap);
                }

                @Override
                public void onLoadStart(String url, View view) {
                }

                @Override
                public void onLoadFailed(String url, View view, LoadFailReason reason) {
                }

                @Override
                public void onLoadCancelled(String url, View view) {
                }
            });
        }
    }

    public void tintNavArrows() {
        try {
            int pressedColor = Color.parseColor("#FFFFFF");
            // White MULTIPLY clears any dim left on either arrow. Any failure, including a bad
            // theme string, is only logged.
            frameImageTWELVE.setColorFilter(pressedColor, PorterDuff.Mode.MULTIPLY);
            frameImageELLEVEN.setColorFilter(pressedColor, PorterDuff.Mode.MULTIPLY);
            Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242"));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void tintAllIcons() {
        int iconColor = Color.parseColor("#FFFFFF");
        // Every icon field must be bound before this runs, because one null field throws and stops
        // the remaining tints. White MULTIPLY shows each icon in its own colours.
        frameImageONE.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage2.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage3.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage4.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage5.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage6.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage7.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage8.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage9.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage10.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage11.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage12.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage13.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage14.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage15.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage16.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage17.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage18.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage19.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage20.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage21.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage22.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage23.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage24.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage25.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage26.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage27.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage28.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage29.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage30.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage31.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage32.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage33.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage34.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage35.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage36.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage37.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage38.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage39.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage40.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage41.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage42.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage43.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage44.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        borderIcon1.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        borderIcon2.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        borderIcon3.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        borderIcon4.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        borderIcon5.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        borderIcon6.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
    }

    private void saveFrameResult() {
        try {
            final Intent resultIntent = new Intent();
            // The caller gets the chosen position together with the full emojiNames list, so the
            // position is meaningful only as an index into that list.
            resultIntent.putExtra("frame_position", selectedFramePosition);
            Logger.log(logTag, "position ==> " + selectedFramePosition);
            resultIntent.putStringArrayListExtra("frame_array", emojiNames);
            Logger.log(logTag, "frameData size==> " + emojiNames.size());
            checkPermission(getActivity(), new PermissionCallback() {
                @Override
                public void onGranted() {
                    // -1 is Activity.RESULT_OK. The result is set and the activity closed only
                    // when the permission is granted, so a denial leaves the screen open with no
                    // result.
                    setResult(-1, resultIntent);
                    finish();
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void updatePageArrows() {
        // The last page index comes from integer division. With 30 frames and pageSize 12, 30 / 12
        // = 2, so the pages are indexed 0, 1 and 2.
        if (pageIndex == totalFrameCount / pageSize) {
            brightenNextArrow();
        }
        if (pageIndex == 0) {
            brightenPrevArrow();
        }
    }

    private void dimNextArrow() {
        // MULTIPLY by 0x4D scales each colour channel to 77/255, about 30 percent, which shows the
        // arrow as disabled.
        int disabledColor = Color.parseColor("#4D4D4D");
        frameImageTWELVE.setColorFilter(disabledColor, PorterDuff.Mode.MULTIPLY);
    }

    private void brightenNextArrow() {
        // Multiplying by white leaves the drawable's own colours unchanged. This undoes an earlier
        // dim, because setColorFilter replaces the previous filter.
        int normalColor = Color.parseColor("#FFFFFF");
        frameImageTWELVE.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPrevArrow() {
        int disabledColor = Color.parseColor("#4D4D4D");
        frameImageELLEVEN.setColorFilter(disabledColor, PorterDuff.Mode.MULTIPLY);
    }

    private void brightenPrevArrow() {
        int normalColor = Color.parseColor("#FFFFFF");
        frameImageELLEVEN.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY);
    }

    private void showDownloadDialog(String other_ids_size) {
        final Dialog dialog = new Dialog(AppUtils.getContext(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When the dialog has no window, nothing is inflated or shown and the call does nothing.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView tvTitle = dialogView.findViewById(R.id.tvTitleText);
            tvTitle.setText("Download Frames");
            tvTitle.setTypeface(AppUtils.getTypeface(getActivity()));
            TextView tvMessage = dialogView.findViewById(R.id.txt_msg_main);
            tvMessage.setText(R.string.download_frames_msg);
            ImageView ivClose = dialogView.findViewById(R.id.iv_close_dialog);
            TextView tvNow = dialogView.findViewById(R.id.txt_now);
            TextView tvLater = dialogView.findViewById(R.id.txt_later);
            TextView tvSizeInfo = dialogView.findViewById(R.id.txt_msg_mb);
            // other_ids_size must not be null. An empty value hides the size line; "12" gives the
            // message text followed by " 12 MB.".
            if (other_ids_size.isEmpty()) {
                tvSizeInfo.setVisibility(View.GONE);
            } else {
                tvSizeInfo.setText(getString(R.string.download_sub_mb_msg) + " " + other_ids_size + " MB.");
            }
            dialog.setContentView(dialogView);
            dialog.show();
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tvNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The dialog is dismissed before the download starts, so its completion
                    // handler never refers to it.
                    startFrameDownload();
                }
            });
            tvLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void startFrameDownload() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // The completion handler recounts the frame folder and saves that count before the
            // activity is recreated.
            currentFrameItem = new FrameItem(appContext, true, new FrameItem.LoadListener() {
                @Override
                public void onCompleted() {
                    framesPath = AppConstants.basePath + "frames/";
                    File frameFolder = new File(framesPath);
                    fileList.clear();
                    int fileSize = countFrameFiles(frameFolder);
                    Logger.log(logTag, "--==frameSize==--" + fileSize);
                    // This stores the on-disk count right after a download, so the equality check
                    // in reloadFrames holds after the recreate below. Both places must count the
                    // same way, or the download prompt keeps showing.
                    AppUtils.putInt(getActivity(), "frames_shared_size", fileSize);
                    try {
                        File oldFile = new File(AppConstants.basePath + "other_frames.zip");
                        // The archive path is deleted even if it is missing; the return value is
                        // not checked.
                        oldFile.delete();
                        // The activity is rebuilt so the views are bound again against the new
                        // files. The archive is deleted first, and any failure in either step is
                        // only logged.
                        getActivity().recreate();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }

                @Override
                public void onStarted() {
                }

                @Override
                public void onFailed() {
                }
            });
            currentFrameItem.execute();
        } else {
            // Without a network no download task is created. The user only gets a dialog that
            // points to the connection settings.
            alertDialogManager.showSettingsDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * The 50 flags are mutually exclusive. Each selectCategory method sets its own flag and clears
     * the other 49 before reloading. A new flag must be added to every one of these methods.
     */
    private void selectCategoryOne(int i) {
        categorySelectedFlag01 = true;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(i);
    }

    private void selectCategoryTwo(int i) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = true;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(i);
    }

    private void selectCategoryThree(int i) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = true;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(i);
    }

    private void selectCategoryFour(int i) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = true;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(i);
    }

}
