package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.dialogs.AlertDialogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * What every screen stands on: its log tag, the image loader, the dialog helper, the busy
 * indicator, the banner, permissions, and the gate that runs an action once an ad is done.
 */
public abstract class LocalBaseActivity extends AppCompatActivity {

    /** The versions of the picture being edited, oldest first. */
    public static List<String> editHistory = new ArrayList<String>();

    protected String TAG = getClass().getSimpleName();
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    protected AlertDialogManager dialogHelper = new AlertDialogManager();
    protected Handler handler = new Handler();

    private ProgressBar progressBar;
    private PermissionCallback pendingPermission;

    public interface ReadyCallback {
        void onReady();
    }

    public interface PermissionCallback {
        void onGranted();
    }

    public Activity getActivity() {
        return this;
    }

    /** Runs the callback once any interstitial that is due has been shown; the ads stand-in shows none. */
    public void runWhenReady(Activity activity, ReadyCallback callback) {
        callback.onReady();
    }

    /** Runs the callback once the app's permissions are granted, asking for them first if needed. */
    public void checkPermission(Activity activity, PermissionCallback callback) {
        if (isPermissionGranted()) {
            callback.onGranted();
        } else {
            pendingPermission = callback;
            requestPermission(AppConstants.PERMISSIONS);
        }
    }

    public boolean isPermissionGranted() {
        for (String permission : AppConstants.PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, AppConstants.REQUEST_CODE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppConstants.REQUEST_CODE_PERMISSION && pendingPermission != null && isPermissionGranted()) {
            PermissionCallback callback = pendingPermission;
            pendingPermission = null;
            callback.onGranted();
        }
    }

    /** Puts the app's banner into the container with this id. */
    public void loadBannerAd(int containerId) {
        ViewGroup container = (ViewGroup) findViewById(containerId);
        if (container == null || !AppUtils.shouldShowAds(this)) {
            return;
        }
        AdView adView = ((MyApplication) getApplication()).getAdView(this);
        if (adView != null) {
            container.addView(adView);
        }
    }

    /** Shows or hides a spinner over the screen. */
    public void showProgress(boolean show) {
        if (progressBar == null) {
            if (!show) {
                return;
            }
            progressBar = new ProgressBar(this);
            addContentView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Closes the dialog and the menu that may be open. */
    public void dismissPanels() {
        dialogHelper.dismissDialog();
        closeOptionsMenu();
    }

    /** False while the server has blocked the service. */
    public boolean isActionAllowed() {
        return !AppUtils.getBoolean(this, AppConstants.SERVICE_BLOCKED, false);
    }

    public void showActionBlocked(String message) {
        dialogHelper.showMessage(this, message);
    }

    /** Hooks around a user's action; screens override what they need. */
    public void startUserAction() {
    }

    public void trackUserAction() {
    }

    public void releaseResources(boolean finishing) {
    }

    /** Makes sure the image loader is set up (the application sets it up at start). */
    public void prepareImageLoader() {
        if (!imageLoader.isInited()) {
            ((MyApplication) getApplication()).initImageLoader();
        }
    }

    /** Takes the banner away once ads are turned off. */
    public void hideAds() {
        ((MyApplication) getApplication()).destroyAd(this);
    }

    /** Hooks run before a screen acts on a click or a result; screens override what they need. */
    public void resetState() {
    }

    public void refreshState() {
    }

    /** Ends the editing of a picture; when the editor closes, its versions are forgotten. */
    public void saveEditedImageStateOff(boolean closing) {
        if (closing) {
            editHistory.clear();
        }
    }

    /** Hook run by a screen once its content view is set; screens override what they need. */
    public void initBase() {
    }
}
