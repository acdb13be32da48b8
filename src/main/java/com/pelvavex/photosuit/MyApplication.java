/*
 * Application-wide setup plus one banner ad shared by all activities. onCreate builds a user-agent
 * string from the system http.agent plus the version code and name, stores it under "User_Agent",
 * sets up the global image loader and creates one reusable toast. The media-scanner helpers have a
 * file indexed after it is written. loadAd creates and requests the banner, its listener sets or
 * clears adLoaded, getAdView detaches the view from its old parent so another screen can add it,
 * and destroyAd tears it down and clears both fields.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.objects.ImageData;
import com.android.utils.AppActions;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;

public class MyApplication extends MultiDexApplication {
	/**
	 * One toast is reused so a new message replaces the text of the one on screen instead of
	 * queuing another; showToast recreates it if it is null.
	 */
	Toast toast;
	public AdView adView;
	private String logTag = getClass().getSimpleName();
	private ArrayList<ImageData> imageList = new ArrayList<ImageData>();
	private int pendingCount = 0;
	/**
	 * Only the listener's onAdLoaded sets this true; loadAd, a failed load and destroyAd clear it,
	 * and resumeAd and pauseAd act only while it is true.
	 */
	public boolean adLoaded = false;

	@Override
	public void onCreate() {
		super.onCreate();
		MultiDex.install(this);
		try {
			AppUtils.init(true, getApplicationContext());
			{
				// With versionCode 12 and versionName "1.4" the suffix is "(12;1.4)". Either
				// lookup can throw NameNotFoundException, which is caught below, and then
				// "User_Agent" is not written on this start.
				String versionSuffix = "("+getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(),0).versionCode+";"+getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(),0).versionName+")";
				// String concatenation turns a null http.agent property into the text "null",
				// giving "null(12;1.4)".
				String userAgent = System.getProperty("http.agent")+versionSuffix;
				AppUtils.putString(getApplicationContext(), "User_Agent", userAgent);
				Logger.debug("onCreate", "http.agent:"+AppUtils.getString(getApplicationContext(), "User_Agent", ""));
			}
		}catch (PackageManager.NameNotFoundException e) {
			Logger.logException(e);
		}

		initImageLoader();
		toast=Toast.makeText(getApplicationContext(), "",Toast.LENGTH_SHORT);
	}

	/*Method to show the toast message*/
	public void showToast(Activity act, final String message){
		// Posted to the activity's UI thread because a toast must be changed from the main thread,
		// so callers on any thread may use this.
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if(toast == null) {toast=Toast.makeText(getApplicationContext(), "",Toast.LENGTH_SHORT);}
					toast.setText(message);
					// Length picks the duration: a 41-character message shows long, a 40-character
					// one short.
					toast.setDuration((message.length()>40)?Toast.LENGTH_LONG:Toast.LENGTH_SHORT);
					toast.show();
				}catch(Exception e){
					Logger.logException(e);
				}
			}
		});
	}

	public void initImageLoader(){
		try {
			// cache dir for image loading
			File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext(), true);
			// The true argument asks for external cache storage when it is available, with
			// internal storage as the fallback.
			Logger.debug(logTag, "cacheDir:"+cacheDir.getAbsolutePath());
			
			// default image loader configuration 
			DisplayImageOptions config = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.imageScaleType(ImageScaleType.EXACTLY)
				.build();

			// Three loader threads; one decoded size per image URI is kept in memory, the weak
			// memory cache lets the garbage collector reclaim bitmaps, and the disk cache has no
			// size limit. The display options above apply to every call that passes none: caching
			// in memory and on disk, EXIF orientation applied, 4-byte ARGB_8888 pixels, and exact
			// scaling to the target view.
			ImageLoaderConfiguration conf = new ImageLoaderConfiguration.Builder(getApplicationContext())
	            .threadPoolSize(3)
	            .denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache())
	            .diskCache(new UnlimitedDiskCache(cacheDir))
	            .defaultDisplayImageOptions(config)
	            .build();

			// The loader must be initialized before any display call. An exception is only logged,
			// which leaves the loader uninitialized.
			ImageLoader.getInstance().init(conf);
		}catch(Exception e){
			Logger.logException(e);
		}
	}

	/**
	 * After the scan completes, ACTION_MEDIA_MOUNTED is broadcast for the uri the scan returned
	 * for the file.
	 */
	public void refreshGallery(File file) {
		try {
			MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
				@Override
				public void onScanCompleted(String path, Uri uri) {
					Logger.debug(logTag, "Gallery Refreshed Successfully");
					try {
						if (path != null) {
							Logger.debug(logTag, "Gallery Refreshed path:" + path);
						}
						if (uri != null) {
							Logger.debug(logTag, "Gallery Refreshed uri:" + uri);
							getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, uri));
						}
					}catch(Exception e){
						Logger.logException(e);
					}
				}
			});
		}catch(Exception e){
			Logger.logException(e);
		}
	}

	/**
	 * Runs the same scan as refreshGallery, but the completion callback only logs and sends no
	 * broadcast.
	 */
	public void scanFileForGallery(File file) {
		try {
			MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
				@Override
				public void onScanCompleted(String path, Uri uri) {
					Logger.debug(logTag, "Gallery Refreshed Successfully");
					try {
						if (uri != null) {
							Logger.debug(logTag, "Gallery Refreshed uri:" + uri);
						}
						if (path != null) {
							Logger.debug(logTag, "Gallery Refreshed path:" + path);
						}
					}catch(Exception e){
						Logger.logException(e);
					}
				}
			});
		}catch(Exception e){
			Logger.logException(e);
		}
	}

	public boolean hasAdView(){
		return adView != null;
	}
	/**
	 * Returns true when an ad has already loaded as well as when a request is still in flight. It
	 * returns false only when there is no view, or when the view has neither loaded nor is
	 * loading.
	 */
	public boolean isAdLoading(){
		if((adView != null) && (adLoaded)){
			Logger.debug(logTag,"isAdloading:true");
			return true;
		}
		if((adView != null) && (adView.isLoading())){
			Logger.debug(logTag,"isAdloading:true");
			return true;
		}
		Logger.debug(logTag,"isAdloading:false");
		return false;
	}
	public boolean isAdLoaded(){
		return adLoaded;
	}
	public void resumeAd(){
		if((adView != null) && adLoaded){
			adView.resume();
		}
	}
	public void pauseAd(){
		if((adView != null) && adLoaded){
			adView.pause();
		}
	}
	/**
	 * Each call resets adLoaded and assigns a new smart banner to adView. The request marks the
	 * three test devices from AppActions.
	 */
	public void loadAd(final Context context){
		try {
			adLoaded = false;
			// Create an ad.
			adView = new AdView(context);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.SMART_BANNER);
			// Create an ad request. Check logcat output for the hashed device ID to
			// get test ads on a physical device.
			AdRequest.Builder builder = new AdRequest.Builder()
					.addTestDevice(AppActions.TEST_DEVICE_PRIMARY)
					.addTestDevice(AppActions.TEST_DEVICE_SECONDARY)
					.addTestDevice(AppActions.TEST_DEVICE_TERTIARY);
			// Start loading the ad in the background.
			adView.loadAd(builder.build());
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);
					try {
						adLoaded = false;
						try{
							if(adView != null){
								adView.destroy();
							}
							AppUtils.putBoolean(context, "reload_ad_view", true);
						}catch (Exception e){
							Logger.logException(e);
						}
					}catch (Exception e){
						Logger.logException(e);
					}
				}

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					adLoaded = true;
				}

				@Override
				public void onAdOpened() {
					super.onAdOpened();
				}

				@Override
				public void onAdClosed() {
					super.onAdClosed();
				}

				@Override
				public void onAdLeftApplication() {
					super.onAdLeftApplication();
				}
			});
		}catch(Exception e){
			Logger.logException(e);
		}
	}
	/**
	 * A view can have only one parent, so an existing banner is first removed from its old layout
	 * and the caller can add it elsewhere. With no banner, a load starts and the new, not yet
	 * loaded view is returned. The result is null if loadAd failed before creating it.
	 */
	public AdView getAdView(Context context){
		if(adView!=null){
			Logger.debug(logTag,"getAdView:!null");
			try {
				if (adView.getParent() != null) {
					ViewGroup pView = (ViewGroup) adView.getParent();
					pView.removeView(adView);
				}
			}catch(Exception e){
				Logger.logException(e);
			}
		}else{
			Logger.debug(logTag,"getAdView:null");
			loadAd(context);
		}
		return adView;
	}
	public void destroyAd(Context context){
		try {
			Logger.debug(logTag,"call:addDestory");
			if(adView != null) {
				try {
					if (adView.getParent() != null) {
						ViewGroup pView = (ViewGroup) adView.getParent();
						pView.removeView(adView);
					}
				}catch(Exception e){
					Logger.logException(e);
				}
				// Detaching comes first so the destroyed view is no longer held by a layout. If
				// destroy throws, the outer catch skips the clearing below.
				adView.destroy();
			}
			// Clearing both fields makes the next getAdView start a fresh load.
			adView = null;
			adLoaded = false;
		}catch(Exception e){
			Logger.logException(e);
		}
	}
}
