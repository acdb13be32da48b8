/*
 * Shows the user's saved works one at a time in a full-screen viewer, with next and previous
 * arrows and buttons to delete, share and set as wallpaper. onCreate reads the launch extras,
 * builds the views and posts a load of the saved-works list to the handler. The item shown is
 * either the work passed in as JSON or, once the posted load has run, the one at startPos. Every
 * display goes through loadCurrentImage, whose loader callbacks switch the screen into video or
 * picture mode by file suffix, enable the share buttons and tint the arrows. The fields work,
 * startPos, total, workList and videoPath are shared by navigation, deletion and the share
 * dialogs. After a deletion the list is reloaded, and handlePositionChange either moves to a
 * surviving item or leaves the screen when none are left.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.objects.FrameData;
import com.android.pinchzoom.ImageZoomAttacher;
import com.android.utils.AppActions;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.github.ogapants.playercontrolview.PlayerControlView;
import com.google.gson.Gson;
import com.pelvavex.photosuit.paths.FramePathResolver;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.smartmob.photo.to.video.editor.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Uses these members of LocalBaseActivity: imageLoader, dialogHelper, showProgress, runWhenReady,
 * isPermissionGranted, initBase, loadBannerAd, releaseResources and getActivity.
 */
public class ImageViewsActivity extends LocalBaseActivity {

    private String logTag = this.getClass().getSimpleName();
    private FrameLayout nextLayout;
    private FrameLayout previousLayout;
    private ImageView nextImage;
    private ImageView previousImage;
    private ImageView shareImage;
    private ImageView deleteButton;
    private ImageView wallpaperImage;
    private FrameLayout shareLayout;
    private FrameLayout wallpaperLayout;
    private ImageView fullPhoto;
    private ImageZoomAttacher zoomAttacher;

    /**
     * The item on screen. It stays null until an extra supplies it or showCurrentWork takes one
     * from workList. The click handlers, sharePhoto, setAsWallpaper and playCurrentVideo all read
     * its sdcardPath.
     */
    private FrameData work;
    private boolean photoLoaded = false;
    /**
     * Cleared and refilled in place by the posted refresh. It stays empty whenever
     * isPermissionGranted returns false.
     */
    private ArrayList<FrameData> workList = new ArrayList<>();
    /**
     * Set by playCurrentVideo when an .mp4 item is shown. The video share button reads it, and
     * while it is null that button shows the not-found message instead.
     */
    String videoPath = null;
    /**
     * startPos indexes workList. total mirrors the list size after each refresh.
     */
    private int startPos = 0;
    /**
     * Until the first posted refresh runs, this holds the "total" extra; the refresh then
     * overwrites it with the real list size.
     */
    private int total = 0;
    /**
     * Only one share dialog is tracked at a time; dismissDialog closes it before another one is
     * built.
     */
    private AlertDialog dialog;
    VideoView fullVideoView;
    private ImageView videoShareButton;

    /**
     * Both numbers arrive as strings and go through Integer.parseInt. If either key is present
     * with a missing or non-numeric value, a NumberFormatException propagates out of onCreate. For
     * example, a start extra of "3" sets startPos to 3 before any list exists.
     */
    private void loadIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("start")) {
                startPos = Integer.parseInt(extras.getString("start"));
            }
            if (extras.containsKey("total")) {
                total = Integer.parseInt(extras.getString("total"));
            }
            // Load the chosen work
            if (extras.containsKey("FrameCategory")) {
                String workJson = extras.getString("FrameCategory");
                Logger.debug(logTag, "FrameCategory Image Deatails::" + workJson);

                // A work passed in this way is shown directly by initViews instead of being looked
                // up by position.
                work = new Gson().fromJson(workJson, FrameData.class);
                Logger.debug(logTag, "FrameCategory Image Deatails:::::" + work.sdcardPath);
            }

        }

        Logger.debug(logTag, "total::I" + total);
        Logger.debug(logTag, "startPos::I" + startPos);
    }

    /**
     * Created along with the activity on the main thread, so runnables posted here run on the main
     * looper after the current pass, including after onCreate returns.
     */
    Handler handler = new Handler();

    /**
     * The view setup, extras and posted refresh run in a fixed order. The banner ad loads only
     * when AppUtils.shouldShowAds allows it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_views);

        // Extras must be read before initViews, because work decides there whether to load
        // the passed work or the one at startPos.
        loadIntentExtras();
        initBase();
        // Load the list of works
        refreshWorkList(0);
        initViews();

        if (AppUtils.shouldShowAds(getActivity())) {
            loadBannerAd(R.id.adLayout);
        }
    }

    /**
     * Back explicitly starts MyWorksActivity and then finishes this screen; both happen inside
     * runWhenReady's onReady callback. handlePositionChange also comes here when the last work has
     * been deleted.
     */
    @Override
    public void onBackPressed() {
        final Intent i = new Intent(getApplicationContext(), MyWorksActivity.class);
        runWhenReady(getActivity(), new ReadyCallback() {
            @Override
            public void onReady() {
                startActivity(i);
                finish();
            }
        });
    }

    /**
     * Errors from releaseResources are logged and swallowed, so super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            releaseResources(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    /**
     * The listeners sit on the frames, while the arrow and share icons inside them only get
     * tinted. Both arrows share navigationListener. Delete, wallpaper, photo share and video share
     * share clickListener, which tells them apart by view identity. The first display is chosen at
     * the end of this method.
     */
    private void initViews() {
        nextImage = (ImageView) findViewById(R.id.img_next);
        fullVideoView = (VideoView) findViewById(R.id.vv_full);
        nextLayout = (FrameLayout) findViewById(R.id.frm_next);
        nextLayout.setOnClickListener(navigationListener);

        previousImage = (ImageView) findViewById(R.id.img_previous);
        previousLayout = (FrameLayout) findViewById(R.id.frm_previous);
        previousLayout.setOnClickListener(navigationListener);

        shareImage = (ImageView) findViewById(R.id.imgShare);
        videoShareButton = (ImageView) findViewById(R.id.videoShare);
        videoShareButton.setOnClickListener(clickListener);

        shareLayout = (FrameLayout) findViewById(R.id.frmShare);
        shareLayout.setOnClickListener(clickListener);

        // The one delete button, for pictures and videos alike.
        deleteButton = (ImageView) findViewById(R.id.imgDownload);
        deleteButton.setImageResource(R.drawable.ic_delete);
        deleteButton.setOnClickListener(clickListener);

        wallpaperImage = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        wallpaperLayout = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        wallpaperLayout.setOnClickListener(clickListener);

        fullPhoto = (ImageView) findViewById(R.id.imgFullPhoto);
        // Pinch zoom is attached to the full photo once. Each completed load resets and updates
        // it.
        zoomAttacher = new ImageZoomAttacher(fullPhoto);
        zoomAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        tintIcons();

        if (work != null) {
            loadCurrentImage();
        } else {
            showCurrentWork();
        }
    }

    /**
     * MULTIPLY with white multiplies each channel by one, so the five icons keep their full
     * brightness. Any exception is logged rather than thrown.
     */
    public void tintIcons() {
        try {
            int color = Color.parseColor("#FFFFFF");
            nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            shareImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            deleteButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            wallpaperImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Runs only from a mode 1 refresh after a delete, with total already set to the new list size
     * and startPos still at the deleted index. Deleting index 4 of 5 gives total 4; startPos
     * equals total, so goPrevious shows index 3. Deleting index 2 of 5 also goes through
     * goPrevious and shows index 1. Deleting index 0 of 3 shows the new index 0. Deleting the only
     * work gives total 0 and leaves through onBackPressed.
     */
    private void handlePositionChange() {
        if (startPos == total) {
            if (total == 0) {
                getActivity().onBackPressed();
            } else {
                goPrevious();
            }
        } else {
            // At index 0 the work that took its place is shown. Any other position is handled
            // by stepping back one item.
            if (total == 1 && startPos == 0) {
                showCurrentWork();
            } else if (total > 1 && startPos == 0) {
                // The next work has moved into index 0.
                showCurrentWork();
            } else {
                goPrevious();
            }
        }
    }

    /**
     * Called from onLoadingComplete. With a single work both conditions hold, so total 1 and
     * startPos 0 dim both arrows.
     */
    private void updateNavArrows() {
        // This only dims the arrows at either end. Brightening is done by goNext and goPrevious
        // before the new work loads.
        if (startPos == total - 1) {
            dimNextArrow();
        }
        if (startPos == 0) {
            dimPreviousArrow();
        }
    }

    /**
     * Multiplying by #4D4D4D scales each channel to about 30 percent (77/255), which greys the
     * arrow. The arrow stays clickable.
     */
    private void dimNextArrow() {
        int color = Color.parseColor("#4D4D4D");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void brightenNextArrow() {
        int color = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPreviousArrow() {
        int color = Color.parseColor("#4D4D4D");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void brightenPreviousArrow() {
        int color = Color.parseColor("#FFFFFF");
        previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Moves forward only while another index exists. With total 5, startPos 3 becomes 4, but at 4
     * the else branch only dims the arrow. With total 0 the limit is -1, so nothing moves. Both
     * branches call startUserAction and trackUserAction, whether or not the position changed.
     */
    private void goNext() {
        Logger.debug(logTag, "N:::total - " + total);
        Logger.debug(logTag, "N:::startPos++" + startPos);
        if (startPos < total - 1) {
            startPos++;
            // Both arrows are set bright here; once the load completes, updateNavArrows dims
            // whichever one sits at an end.
            brightenNextArrow();
            brightenPreviousArrow();

            // Show the current work
            showCurrentWork();
            startUserAction();
            trackUserAction();
        } else {
            dimNextArrow();
            startUserAction();
            trackUserAction();
        }
    }


    /**
     * Mirrors goNext and steps back only while startPos is above 0. handlePositionChange also uses
     * it to reach a surviving work after a deletion.
     */
    private void goPrevious() {
        Logger.debug(logTag, "P:::total - " + total);
        Logger.debug(logTag, "P:::startPos++" + startPos);
        if (startPos > 0) {
            startPos--;
            brightenNextArrow();
            brightenPreviousArrow();

            // Show the current work
            showCurrentWork();
            startUserAction();
            trackUserAction();
        } else {
            dimPreviousArrow();
            startUserAction();
            trackUserAction();
        }
    }

    /**
     * mode 1 is passed after a deletion and routes to handlePositionChange. Any other value only
     * shows the work at startPos, and only when none was passed in.
     */
    public void refreshWorkList(final int mode) {
        // The work is posted to the main-thread handler, so the list and total change on a later
        // loop pass, not before this method returns. In onCreate that means initViews runs while
        // the list is still empty, so a screen opened without a work shows its work from here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                workList.clear();
                // Without permission the list stays empty, so total becomes 0 and showCurrentWork
                // has nothing to show.
                if (isPermissionGranted()) {
                    workList.addAll(AppUtils.getSavedWorks());
                }
                total = workList.size();
                Logger.debug(logTag, "total::::::I" + total);
                // Change Current Position
                if (mode == 1) {
                    handlePositionChange();
                } else if (work == null) {
                    // Opened without a work: the one at startPos is shown now the list is here.
                    showCurrentWork();
                }
            }
        });
    }

    /**
     * Each arrow press first resets the screen to picture mode: photo visible, video hidden,
     * wallpaper and photo share shown, video share hidden. If the work reached is a video,
     * playCurrentVideo switches back to video mode when its load starts.
     */
    View.OnClickListener navigationListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            fullVideoView.setVisibility(View.GONE);
            fullPhoto.setVisibility(View.VISIBLE);

            wallpaperLayout.setVisibility(View.VISIBLE);
            shareImage.setVisibility(View.VISIBLE);
            videoShareButton.setVisibility(View.GONE);

            if (v == nextLayout) {
                goNext();
            } else if (v == previousLayout) {
                goPrevious();
            }
        }
    };

    /**
     * Exceptions from the list lookup or from starting the load are logged, not thrown.
     */
    private void showCurrentWork() {
        try {
            // The bounds check turns an out-of-range startPos into a no-op, and the previous
            // work stays current.
            if (workList.size() > startPos) {
                work = workList.get(startPos);
                loadCurrentImage();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Clears the shown bitmap and both loader caches before every display, so the item is read
     * again from its source rather than from a cached copy, for example after its file was
     * rewritten at the same path. The listener callbacks below drive the rest of the screen state.
     */
    private void loadCurrentImage() {
        fullPhoto.setImageResource(android.R.color.transparent);
        fullPhoto.setImageBitmap(null);

        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        imageLoader.displayImage(FramePathResolver.getUri(getActivity(), work), fullPhoto,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                        try {
                            showProgress(false);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }

                    // Nothing is done on failure. The share buttons that onLoadingStarted disabled
                    // stay disabled, and the arrows keep their current tint.
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                        // The zoom is reset before update so that a zoom level from the previous
                        // work does not carry over to the new bitmap.
                        try {
                            showProgress(false);
                            zoomAttacher.resetZoom();
                            zoomAttacher.update();
                            photoLoaded = true;
                            // enable Share Buttons
                            enableShareButtons();
                            // Update Arrows
                            updateNavArrows();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }

                    }

                    // Each load start chooses video or picture mode through playCurrentVideo, so
                    // the mode is set before any bitmap arrives. The share buttons are disabled
                    // last, outside the try, and stay disabled until onLoadingComplete.
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        showProgress(true);
                        try {
                            Logger.debug(logTag, "PLAYYYYYYYY");
                            showProgress(false);
                            playCurrentVideo();
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                        // disable Share Button
                        disableShareButtons();
                    }
                });


    }

    /**
     * Toggles only the wallpaper and photo share frames. The delete and video share buttons are
     * not affected by this pair of methods.
     */
    private void enableShareButtons() {
        wallpaperLayout.setEnabled(true);
        shareLayout.setEnabled(true);
    }

    private void disableShareButtons() {
        wallpaperLayout.setEnabled(false);
        shareLayout.setEnabled(false);
    }

    /**
     * Shared by the delete, wallpaper, photo share and video share controls. It tells them apart
     * by comparing the clicked view with the fields.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            boolean status = isPermissionGranted();

            // Without permission, any of these buttons plays the fallback video from AppConstants
            // in the main video view instead of doing its own action.
            if (status == false) {
                startVideoPlayback(AppConstants.FALLBACK_VIDEO_PATH);
                return;
            }
            // Every branch below reads work or paths derived from it.
            if (work == null) {
                return;
            }
            if (view == deleteButton) {
                // A null or empty path shows the not-found message and leaves the list unchanged.
                if (work.sdcardPath != null && work.sdcardPath.length() > 0) {
                    File imageFile = new File(work.sdcardPath);
                    AppUtils.deleteFile(getActivity(), imageFile);
                    // Refresh list
                    refreshWorkList(1);
                    // This message appears at once, while the list reload and the repositioning
                    // run later from the handler.
                    dialogHelper.showMessage(getActivity(), getString(R.string.Deleted_successfully));
                } else {
                    dialogHelper.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }
            } else if (view == wallpaperLayout) {
                setAsWallpaper();
            } else if (view == shareLayout) {
                sharePhoto();
            } else if (videoShareButton == view) {
                if (videoPath != null) {
                    showVideoShareDialog(getActivity(), videoPath);
                } else {
                    dialogHelper.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                }
            }
        }
    };


    /**
     * Called only after clickListener has checked work for null. A non-empty sdcardPath opens the
     * photo share dialog; otherwise the not-found message is shown.
     */
    public void sharePhoto() {
        if (work.sdcardPath != null && work.sdcardPath.length() > 0) {
            showPhotoShareDialog(getActivity(), work.sdcardPath);
        } else {
            dialogHelper.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * dismiss runs only if the dialog is showing, but cancel always runs before the field is
     * cleared. Clearing the reference lets each share dialog build a new one. Any failure is
     * logged, so the click handlers that call this carry on.
     */
    private void dismissDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Stops the full-screen player so it does not keep playing under a share dialog or after Go
     * Back finishes the screen.
     */
    private void stopVideo() {
        try {
            fullVideoView.stopPlayback();
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Stops the main video and closes any open dialog, then builds a dialog that previews the file
     * at path in its own VideoView with a stock MediaController. Go Back finishes the whole
     * activity; the close icon only dismisses the dialog. Each app-specific button shares path
     * with one fixed package and is visible only when that package is installed. The last button
     * uses a chooser instead.
     */
    public void showVideoShareDialog(final Activity activity, final String path) {
        try {
            stopVideo();
            dismissDialog();

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AppUtils.getDialogContext(getActivity()));
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_share_video_layout, null);
            alertDialogBuilder.setView(dialogView);
            TextView text = (TextView) dialogView.findViewById(R.id.txt_video_path);
            text.setText(path);
            VideoView videoView = (VideoView) dialogView.findViewById(R.id.vv_ss);

            // Preview errors are caught here, so the dialog still opens even if the preview cannot
            // play.
            try {
                videoView.setVideoPath(path);
                videoView.setMediaController(new MediaController(this));
                videoView.requestFocus();
                videoView.start();
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }

            TextView txt_dash = (TextView) dialogView.findViewById(R.id.txt_dash);
            txt_dash.setText("Go Back");
            txt_dash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        stopVideo();
                        // Finish Main
                        finish();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView closeBtn = (ImageView) dialogView.findViewById(R.id.iv_close_dialog_ss);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            // Each share button closes the dialog, shows progress and passes path to AppActions
            // with one package name. onActivityResult hides the progress when a result comes back
            // to this activity.
            ImageView share_facebook = (ImageView) dialogView.findViewById(R.id.share_facebook);
            share_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.facebook.katana");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_whatup = (ImageView) dialogView.findViewById(R.id.share_whatup);
            share_whatup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.whatsapp");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_instagram = (ImageView) dialogView.findViewById(R.id.share_instagram);
            share_instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.instagram.android");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_gplus = (ImageView) dialogView.findViewById(R.id.share_gplus);
            share_gplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.google.android.apps.plus");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_twitter = (ImageView) dialogView.findViewById(R.id.share_twitter);
            share_twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.twitter.android");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            // Unlike the other buttons, only the dismiss is guarded here. An exception from the
            // chooser share is not caught in this handler.
            ImageView share_other = (ImageView) dialogView.findViewById(R.id.share_other);
            share_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    showProgress(true);
                    AppActions.shareWithChooser(getActivity(), path, getString(R.string.app_name));
                }
            });

            // Buttons for apps that are not installed are set to GONE, so the layout closes up
            // around the remaining ones.
            if (AppUtils.isPackageInstalled(getActivity(), "com.facebook.katana")) {
                share_facebook.setVisibility(View.VISIBLE);
            } else {
                share_facebook.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(getActivity(), "com.whatsapp")) {
                share_whatup.setVisibility(View.VISIBLE);
            } else {
                share_whatup.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(getActivity(), "com.instagram.android")) {
                share_instagram.setVisibility(View.VISIBLE);
            } else {
                share_instagram.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(getActivity(), "com.google.android.apps.plus")) {
                share_gplus.setVisibility(View.VISIBLE);
            } else {
                share_gplus.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(getActivity(), "com.twitter.android")) {
                share_twitter.setVisibility(View.VISIBLE);
            } else {
                share_twitter.setVisibility(View.GONE);
            }
            dialog = alertDialogBuilder.create();
            dialog.show();
            // The theme color comes from the stored APP_COLOR_THEME string, defaulting to #424242,
            // and is applied after the dialog is shown. A failure here is logged by the outer
            // catch, and the dialog stays open.
            int actionBarColor = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME",
                    "#424242"));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(actionBarColor);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(actionBarColor);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Same flow as the video dialog, but with a still preview and without Go Back or stopping the
     * main video.
     */
    public void showPhotoShareDialog(final Activity activity, final String path) {
        try {
            dismissDialog();

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(AppUtils.getDialogContext(getActivity()));
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_share_photo_layout, null);
            alertDialogBuilder.setView(dialogView);
            ImageView cropPhoto = (ImageView) dialogView.findViewById(R.id.crop_photo);

            MemoryCacheUtils.removeFromCache("file://" + path, imageLoader.getMemoryCache());
            DiskCacheUtils.removeFromCache("file://" + path, imageLoader.getDiskCache());
            imageLoader.displayImage("file://" + path, cropPhoto);

            ImageView closeBtn = (ImageView) dialogView.findViewById(R.id.iv_close_dialog_ss);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            ImageView share_facebook = (ImageView) dialogView.findViewById(R.id.share_facebook);
            share_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.facebook.katana");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_whatup = (ImageView) dialogView.findViewById(R.id.share_whatup);
            share_whatup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.whatsapp");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_instagram = (ImageView) dialogView.findViewById(R.id.share_instagram);
            share_instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.instagram.android");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_gplus = (ImageView) dialogView.findViewById(R.id.share_gplus);
            share_gplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.google.android.apps.plus");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });
            ImageView share_twitter = (ImageView) dialogView.findViewById(R.id.share_twitter);
            share_twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                        showProgress(true);
                        AppActions.shareWithPackage(getActivity(), path, getString(R.string.app_name),
                                "com.twitter.android");
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            });

            ImageView share_other = (ImageView) dialogView.findViewById(R.id.share_other);
            share_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissDialog();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    showProgress(true);
                    AppActions.shareWithChooser(getActivity(), path, getString(R.string.app_name));
                }
            });

            if (AppUtils.isPackageInstalled(getActivity(), "com.facebook.katana")) {
                share_facebook.setVisibility(View.VISIBLE);
            } else {
                share_facebook.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(getActivity(), "com.whatsapp")) {
                share_whatup.setVisibility(View.VISIBLE);
            } else {
                share_whatup.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(getActivity(), "com.instagram.android")) {
                share_instagram.setVisibility(View.VISIBLE);
            } else {
                share_instagram.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(getActivity(), "com.google.android.apps.plus")) {
                share_gplus.setVisibility(View.VISIBLE);
            } else {
                share_gplus.setVisibility(View.GONE);
            }
            if (AppUtils.isPackageInstalled(getActivity(), "com.twitter.android")) {
                share_twitter.setVisibility(View.VISIBLE);
            } else {
                share_twitter.setVisibility(View.GONE);
            }
            dialog = alertDialogBuilder.create();
            dialog.show();

            int actionBarColor = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME",
                    "#424242"));

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(actionBarColor);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(actionBarColor);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Called from clickListener after its null check. A null or empty path shows the not-found
     * message.
     */
    private void setAsWallpaper() {
        if (work.sdcardPath != null && work.sdcardPath.length() > 0) {
            scanFileAndSetWallpaper(work.sdcardPath);
        } else {
            dialogHelper.showMessage(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Goes on only if the path names an existing regular file; otherwise nothing happens and no
     * message is shown. The file is first passed to the media scanner, and the content URI the
     * scanner reports is what the chooser receives. On an exception, the progress is hidden and
     * playCurrentVideo re-applies the current work's screen mode.
     */
    public void scanFileAndSetWallpaper(final String path) {
        try {
            final File f = new File(path);
            if (f.isFile()) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{f.toString()},
                        null, new MediaScannerConnection.OnScanCompletedListener() {
                            // The callback's path parameter shadows the method's own, and only uri
                            // is used. The rest runs through runOnUiThread because it touches
                            // views and starts activities.
                            @Override
                            public void onScanCompleted(final String path, final Uri uri) {
                                try {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showProgress(false);
                                            Logger.debug(logTag, "picUri : "
                                                    + String.valueOf(uri));
                                            try {
                                                // ACTION_ATTACH_DATA with an image type asks for
                                                // apps that can take an image, which is how
                                                // Android's "Set as" list is built. The mimeType
                                                // extra repeats the type.
                                                final Intent intent = new Intent(
                                                        Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(uri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                runWhenReady(getActivity(),
                                                        new ReadyCallback() {
                                                            @Override
                                                            public void onReady() {
                                                                startActivity(Intent.createChooser(
                                                                        intent, "Set as:"));
                                                            }
                                                        });
                                            } catch (Exception e) {
                                                Logger.logException(e);
                                                // If building or handing off the attach intent
                                                // throws, a plain view intent for the same URI is
                                                // tried instead.
                                                try {
                                                    final Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(uri, "image/*");
                                                    runWhenReady(getActivity(),
                                                            new ReadyCallback() {
                                                                @Override
                                                                public void onReady() {
                                                                    startActivity(intent);
                                                                }
                                                            });
                                                } catch (Exception ex) {
                                                    Logger.logException(ex);
                                                }
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    Logger.logException(e);
                                    showProgress(false);
                                    playCurrentVideo();
                                }
                            }
                        });
            }
        } catch (Exception e) {
            Logger.logException(e);
            showProgress(false);
            playCurrentVideo();
        }
    }

    /**
     * Chooses the screen mode from the file suffix alone, and the test is case-sensitive: a.mp4
     * plays as video, while a.MP4 or a.jpg goes to picture mode. In video mode the wallpaper frame
     * is INVISIBLE and keeps its space, while the photo share icon is GONE and the video share
     * button takes its place.
     */
    private void playCurrentVideo() {
        if (work.sdcardPath.endsWith(".mp4")) {
            startVideoPlayback("" + work.sdcardPath);
            // The remembered path is what the video share acts on. It is
            // not cleared when a later item is an image.
            videoPath = "" + work.sdcardPath;
            Logger.debug(logTag, "playVideo:::::");
            wallpaperLayout.setVisibility(View.INVISIBLE);
            shareImage.setVisibility(View.GONE);
            videoShareButton.setVisibility(View.VISIBLE);
        } else {
            fullVideoView.setVisibility(View.GONE);
            fullPhoto.setVisibility(View.VISIBLE);
            // A picture gets its own buttons back, also when reached from a deleted video.
            wallpaperLayout.setVisibility(View.VISIBLE);
            shareImage.setVisibility(View.VISIBLE);
            videoShareButton.setVisibility(View.GONE);
            Logger.debug(logTag, " not playing Video:::::");
        }
    }

    /**
     * Swaps the photo view for vv_full, the same view held in fullVideoView, and starts playback
     * of the given path. A new PlayerControlView is created on every call and becomes the media
     * controller, and its controls are shown once the player is prepared. The parameter shadows
     * the videoPath field, which this method does not change.
     */
    private void startVideoPlayback(String videoPath) {
        fullPhoto.setVisibility(View.GONE);
        fullVideoView.setVisibility(View.VISIBLE);
        VideoView video = (VideoView) findViewById(R.id.vv_full);
        video.setVideoPath(videoPath);

        final PlayerControlView controlView = new PlayerControlView(this);
        video.setMediaController(controlView.getMediaControllerWrapper());

        video.start();
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                controlView.show();
            }
        });
    }

    /**
     * Hides the progress indicator for every returning result, whatever the request code. This
     * closes the spinner that the share buttons turn on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showProgress(false);
    }
}
