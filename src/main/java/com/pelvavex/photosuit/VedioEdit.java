/*
 * Lets the user edit an ordered list of photo paths, received in the "crop_array" extra, before
 * they are turned into a video, and preview, export or share the finished video file named by the
 * "video_path" extra. The main image shows one photo, and a horizontal strip lists every path with
 * a "dammy" placeholder at the end; tapping the placeholder adds a photo through the camera or
 * gallery and then the crop screen. A frame chooser returns frame image paths; the chosen image is
 * drawn as a nine-patch behind frameContainer and snapshotted to a "TEMPY" PNG. Shared state lives
 * in the fields frameMode, exportMode, playAfterSave and exitConfirmed and in AppUtils preference
 * keys such as "frame_path", "frame_save" and "help_video_edit". On creation the bundled frames
 * archive is copied out of the assets and extracted by background tasks that run one after the
 * other.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.HListView;
import com.android.progressview.MaterialProgressDialog;
import com.android.utils.AppActions;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.FileUtils;
import com.android.utils.Logger;
import com.bumptech.glide.Glide;
import com.github.ogapants.playercontrolview.PlayerControlView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.Audio.AudioList;
import com.pelvavex.photosuit.adapter.FrameAdapter;
import com.pelvavex.photosuit.adapter.HorizontalPhotoAdapter;
import com.pelvavex.photosuit.model.FrameItem;
import com.pelvavex.photosuit.ninepatch.NinePatchHelper;
import com.video.Effectactivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * All toolbar and layout taps come to the single onClick below, which routes them by view id, so a
 * new button needs a setOnClickListener(this) in onCreate and a case in that switch.
 */
public class VedioEdit extends LocalBaseActivity implements
		View.OnClickListener {

	RecyclerView recyclerview;
	ImageView mainImageView, frameDoneButton, frameCloseButton, timerButton,
			musicButton, playButton, frameButton, rearrangeButton;
	FrameLayout imageFrame, videoFrame, bottomBarLayout, imageListFrame,
			videoPreviewFrame, mainFrameLayout, frameContainer,
			editVideoLayout;

	LinearLayout videoEditLayout, shareVideoLayout, imageListLayout,
			framesLayout;
	int bitmapWidth, bitmapHeight;
	FrameLayout horizontalFrame;
	VideoView videoView;
	RecyclerView.LayoutManager layoutManager;
	/**
	 * Path of the photo last tapped in the strip, or the first photo after a removal; the main
	 * image click opens this path for editing and falls back to index 0 when it is null or empty.
	 */
	String selectedPath = null;
	/**
	 * Guards loadImages so the strip's item touch listener is attached once however many times the
	 * list is reloaded.
	 */
	boolean touchListenerAdded = false;
	LinearLayoutManager horizontalLayoutManager;
	HorizontalPhotoAdapter imageAdapter;
	/**
	 * Holds the photo paths in video order; while the screen is shown it ends with the "dammy"
	 * placeholder, which is removed before the list is handed to another screen.
	 */
	ArrayList<String> imagePaths;
	ArrayList<String> extraPaths;

	String outputDir;
	File tempImageFile;
	ImageLoader imageLoader;
	Bitmap currentBitmap;
	View touchedChild;
	/**
	 * touchedPosition is the adapter position under the last tap; selectedIndex is the entry that
	 * frameReceiver replaces when an edited image comes back.
	 */
	int touchedPosition, selectedIndex = 0;
	ProgressDialog progressDialog;
	String videoPath;

	private HListView frameListView;
	private boolean isLoaded = false;

	private ArrayList<FrameItem> frameItems = new ArrayList<FrameItem>();
	private FrameAdapter frameAdapter;
	private AlertDialog shareDialog;
	MaterialProgressDialog loadingDialog;

	/**
	 * frameMode is 1 while the frame chooser or frame bar is active and changes what Back does;
	 * exitConfirmed set to 1 lets the next Back leave without the save prompt.
	 */
	int currentIndex = 0, resumeState = 0, frameMode = 0, exitConfirmed = 0,
			pendingCount = 0;

	private ArrayList<String> frameNames = new ArrayList<String>();
	/**
	 * Index of the frame picked in the chooser, or -1 when none was picked; loadFrames marks it
	 * selected and scrolls to it.
	 */
	private int selectedFramePos = -1;

	/**
	 * Handles a tap in the frame bar: it marks only the tapped frame as selected, stores its path
	 * under "frame_path", and once the image loads applies it as a nine-patch background and
	 * snapshots the framed view.
	 */
	AdapterView.OnItemClickListener frameItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// The listener is only attached to frameListView, but the check keeps it from acting
			// on any other list it might be given.
			if (parent == frameListView) {
				int sizeF = frameItems.size();
				// Clearing every flag first keeps exactly one frame selected; with 5 frames and a
				// tap on position 2, items 0 to 4 become false and then item 2 becomes true.
				for (int i = 0; i < sizeF; i++) {
					frameItems.get(i).selected = false;
				}
				frameItems.get(position).selected = true;
				frameAdapter.setItems(frameItems);

				Logger.debug(TAG, "8888888888888888888"
						+ frameItems.get(position).imagePath);
				// applySavedFrame later reloads this path when the editor layout comes back,
				// unless the close button has reset it to "temp".
				AppUtils.putString(getActivity(), "frame_path",
						frameItems.get(position).imagePath);

				imageLoader.loadImage(frameItems.get(position).imagePath,
						new ImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
							}

							@Override
							public void onLoadingComplete(String imageUri, View view,
									Bitmap loadedImage) {
								// A nine-patch drawable stretches to the container's size, so the
								// frame fits the photo size that onActivityResult gave
								// frameContainer.
								NinePatchDrawable drawable = NinePatchHelper
										.createDrawable(getResources(), loadedImage);

								frameContainer.setBackgroundDrawable(drawable);

								Bitmap bitmap = toBitmap(drawable);
								// The task renders frameContainer, with its new background, to the
								// "TEMPY" image; it shows the spinner while it runs and afterwards
								// moves on to openEffects only when playAfterSave is 1.
								new FrameSaveTask(true, false)
										.execute(frameContainer);
								AppUtils.putString(getActivity(), "frame_save",
										"0");
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
							}
						});
			}

		}
	};

	/**
	 * Sets up the frames folder, reads the incoming photo list and video path, binds every
	 * clickable view to onClick, tints the toolbar icons and registers the receiver for edited
	 * images.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_edit);

		// Runs before the views are bound; when the frames folder needs filling it only starts
		// background tasks and returns at once.
		prepareFrames();
		imagePaths = new ArrayList<String>();
		extraPaths = new ArrayList<String>();
		outputDir = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_PICTURES).toString()
				+ "/Photo to Video Editor/";

		// Replaces the empty list created just above; loadImages further down appends the
		// placeholder to this list and reads its first entry, so it has to run after this line.
		imagePaths = getIntent().getStringArrayListExtra("crop_array");

		videoPath = getIntent().getStringExtra("video_path");
		imageFrame = (FrameLayout) findViewById(R.id.frm_img);
		videoFrame = (FrameLayout) findViewById(R.id.frm_video);
		videoView = (VideoView) findViewById(R.id.myvideo);

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(null);
		Logger.debug(TAG, "crop_array--->" + imagePaths);
		Logger.debug(TAG, "videopath--->" + videoPath);
		imageLoader = ImageLoader.getInstance();
		videoEditLayout = (LinearLayout) findViewById(R.id.ll_video_edit);
		videoEditLayout.setOnClickListener(this);
		bottomBarLayout = (FrameLayout) findViewById(R.id.ff_bottom_bar);
		imageListFrame = (FrameLayout) findViewById(R.id.ff_imagelist);
		videoPreviewFrame = (FrameLayout) findViewById(R.id.ff_video_ss);
		shareVideoLayout = (LinearLayout) findViewById(R.id.ll_share_video);
		shareVideoLayout.setOnClickListener(this);

		editVideoLayout = (FrameLayout) findViewById(R.id.ff_edit_video);

		editVideoLayout.setOnClickListener(this);
		imageListLayout = (LinearLayout) findViewById(R.id.imagelist);
		framesLayout = (LinearLayout) findViewById(R.id.ll_frames);
		imageListLayout.setOnClickListener(this);
		framesLayout.setOnClickListener(this);

		videoFrame.setOnClickListener(this);

		mainImageView = (ImageView) findViewById(R.id.img);
		mainImageView.setOnClickListener(this);

		frameDoneButton = (ImageView) findViewById(R.id.img_frame_done);
		frameDoneButton.setOnClickListener(this);

		frameCloseButton = (ImageView) findViewById(R.id.img_frame_close);
		frameCloseButton.setOnClickListener(this);

		timerButton = (ImageView) findViewById(R.id.img_timer);
		timerButton.setOnClickListener(this);

		musicButton = (ImageView) findViewById(R.id.img_music);
		musicButton.setOnClickListener(this);

		playButton = (ImageView) findViewById(R.id.img_play);
		playButton.setOnClickListener(this);

		frameButton = (ImageView) findViewById(R.id.img_frame);
		frameButton.setOnClickListener(this);

		rearrangeButton = (ImageView) findViewById(R.id.img_rearrange);
		rearrangeButton.setOnClickListener(this);

		// Color.parseColor throws IllegalArgumentException on a badly formed stored color, and the
		// catch then leaves the icons untinted while onCreate goes on.
		try {
			int app_color = Color
					.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242"));

			frameDoneButton.setColorFilter(app_color, PorterDuff.Mode.MULTIPLY);
			frameCloseButton
					.setColorFilter(app_color, PorterDuff.Mode.MULTIPLY);
			timerButton.setColorFilter(app_color, PorterDuff.Mode.MULTIPLY);
			musicButton.setColorFilter(app_color, PorterDuff.Mode.MULTIPLY);
			playButton.setColorFilter(app_color, PorterDuff.Mode.MULTIPLY);
			frameButton.setColorFilter(app_color, PorterDuff.Mode.MULTIPLY);
			rearrangeButton
					.setColorFilter(app_color, PorterDuff.Mode.MULTIPLY);

		} catch (Exception e) {
			Logger.logException(e);
		}
		// Binds the strip and shows the first photo; frameContainer and the frame list are looked
		// up only after it.
		loadImages();
		frameContainer = (FrameLayout) findViewById(R.id.frame);
		horizontalFrame = (FrameLayout) findViewById(R.id.frame_hor);
		frameListView = (HListView) findViewById(R.id.frame_layout);

		frameAdapter = new FrameAdapter(getActivity());
		frameListView.setAdapter(frameAdapter);

		frameListView.setOnItemClickListener(frameItemClickListener);

		mainFrameLayout = (FrameLayout) findViewById(R.id.layout_main_frame);

		// Paired with unregisterEditReceiver in onDestroy, so edited images sent with the
		// "imgpath_dash" action reach this screen for as long as it exists.
		registerEditReceiver();

		if (AppUtils.shouldShowAds(getActivity())) {
			loadBannerAd(R.id.adLayout);
		}
		AppUtils.putString(getActivity(), "crop_name", "1");

	}

	/**
	 * Restores the frame after returning from the video preview layout: when "frame_save_show" is
	 * "1" it resizes frameContainer to the stored photo size and, unless "frame_path" is the
	 * "temp" value, reloads and reapplies the frame image.
	 */
	private void applySavedFrame() {
		Logger.debug(TAG, "setframe--==");
		if (AppUtils.getString(getActivity(), "frame_save_show", "0").equals("1")) {

			Logger.debug(TAG, "setframe--==IN");
			AppUtils.putString(getActivity(), "frame_save_show", "1");

			String framePath = AppUtils.getString(getActivity(), "frame_path",
					"temp");
			Logger.debug(TAG, "framePath" + framePath);

			// The stored width and height come from the last frame pick in onActivityResult; when
			// none was stored, the current bitmapWidth and bitmapHeight fields are used instead.
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					AppUtils.getInt(getActivity(), "frame_bitmap_w", bitmapWidth),
					AppUtils.getInt(getActivity(), "frame_bitmap_h", bitmapHeight));
			layoutParams.gravity = Gravity.CENTER;
			frameContainer.setLayoutParams(layoutParams);

			// "temp" is what the frame close button writes, so a closed frame is not loaded again
			// here.
			if (!framePath.equals("temp")) {

				imageLoader.loadImage(framePath, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						NinePatchDrawable drawable = NinePatchHelper
								.createDrawable(getResources(), loadedImage);

						frameContainer.setBackgroundDrawable(drawable);
						Bitmap bitmap = toBitmap(drawable);
						// Unlike FrameSaveTask, this stores the frame image on its own, not the
						// rendered container, as "TEMPY.png" in outputDir through the local
						// saveBitmap.
						saveBitmap(bitmap, "TEMPY");
						AppUtils.putString(getActivity(), "frame_save", "0");
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				});
			}
		}
	}

	// Crops the bitmap to the bounds of its non-transparent pixels.
	private Bitmap trimBitmap(Bitmap bmp) {
		int imgHeight = bmp.getHeight();
		int imgWidth = bmp.getWidth();

		int smallX = 0;
		int largeX = 0;
		int smallY = 0;
		int largeY = 0;
		int i, j;
		int firstX = 0, firstY = 0;
		// Pixels are read row by row, so the pixel at column x and row y sits at index x + y *
		// width; a pixel counts as content when its packed ARGB value is not zero.
		int[] pixels = new int[bmp.getWidth() * bmp.getHeight()];
		bmp.getPixels(pixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(),
				bmp.getHeight());

		// Finds the leftmost column that holds any content by scanning columns left to right and
		// each column top to bottom.
		outer: for (i = 0; i < bmp.getWidth(); i++) {
			for (j = 0; j < bmp.getHeight(); j++) {
				if (pixels[i + (j * bmp.getWidth())] != 0) {
					firstX = i;
					break outer;
				}
			}
		}
		// Finds the topmost row with content, looking only at columns from firstX rightwards,
		// since nothing lies to the left of it.
		outer1: for (j = 0; j < bmp.getHeight(); j++) {
			for (i = firstX; i < bmp.getWidth(); i++) {
				if (pixels[i + (j * bmp.getWidth())] != 0) {
					firstY = j;
					break outer1;
				}
			}
		}

		// The right and bottom scans start from the far corner and stop at smallX and smallY, so
		// they never look outside the region already known to hold content.
		smallX = firstX;
		smallY = firstY;
		largeX = imgWidth - 1;
		largeY = imgHeight - 1;

		// If no pixel is found here or below, largeX and largeY keep the last column and row. An
		// all-zero bitmap therefore comes back at its full size from (0, 0).
		outer2: for (i = imgWidth - 1; i >= smallX; i--) {
			for (j = imgHeight - 1; j >= smallY; j--) {
				if (pixels[i + (j * bmp.getWidth())] != 0) {
					largeX = i;
					break outer2;
				}
			}
		}

		// Finds the bottom row with content by scanning rows upwards and each row right to left.
		outer3: for (j = imgHeight - 1; j >= smallY; j--) {
			for (i = imgWidth - 1; i >= smallX; i--) {
				if (pixels[i + (j * bmp.getWidth())] != 0) {
					largeY = j;
					break outer3;
				}
			}
		}

		// The crop is largeX - smallX + 1 wide and largeY - smallY + 1 high. With content in columns 2
		// through 6, it starts at column 2 and is 5 pixels wide.
		return Bitmap.createBitmap(bmp, smallX, smallY, largeX - smallX + 1,
				largeY - smallY + 1);
	}

	/**
	 * The receiver is unregistered after super.onDestroy; unregisterEditReceiver already swallows
	 * its own errors, and this outer catch only logs anything else.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			unregisterEditReceiver();
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Playback is stopped before the audio list opens so the preview does not keep playing behind
	 * it.
	 */
	private void openAudioList() {
		stopVideo();
		startActivity(new Intent(getApplicationContext(), AudioList.class));
	}

	/**
	 * Records the list size under "image_size" and then either saves the frame snapshot before
	 * opening the effects screen, when playAfterSave is 1, or opens the effects screen at once.
	 */
	private void playPreview() {
		stopVideo();
		String sourcePath = imagePaths.get(currentIndex);
		// The size written here still counts the placeholder; openEffects writes "image_size"
		// again after removing it.
		AppUtils.putInt(getActivity(), "image_size", imagePaths.size());

		imageLoader.loadImage("file://" + sourcePath, new ImageLoadingListener() {

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}

			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		});
		if (playAfterSave == 1) {
			framesLayout.setVisibility(View.GONE);
			imageListLayout.setVisibility(View.VISIBLE);
			AppUtils.putString(getActivity(), "frame_save", "0");

			// When playAfterSave is 1, FrameSaveTask's onPostExecute calls openEffects itself, so
			// the snapshot is written before the next screen starts.
			new FrameSaveTask(true, false).execute(frameContainer);
		} else {
			openEffects();
		}
	}

	/**
	 * Opens the frame chooser; its result comes back to onActivityResult under request code 222.
	 */
	private void openFrameChooser() {
		stopVideo();

		// Set before launching so that Back closes the frame bar instead of showing the save
		// prompt; onActivityResult resets it to 0 when no frame is returned.
		frameMode = 1;
		final Intent intent = new Intent(this, FrameActivity.class);
		// Only when ads are enabled does the launch wait for runWhenReady's callback; otherwise it
		// starts at once.
		if (AppUtils.shouldShowAds(getActivity())) {

			this.runWhenReady(getActivity(), new ReadyCallback() {
				@Override
				public void onReady() {
					startActivityForResult(intent, 222);
				}
			});

		} else {
			startActivityForResult(intent, 222);
		}

	}

	/**
	 * Fades the view to alpha 0 over 100 ms and makes it INVISIBLE when the fade ends; below API
	 * 16 it hides the view at once.
	 */
	public void hideView(final View view) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.animate().alpha(0f).setDuration(100)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							view.setVisibility(View.INVISIBLE);
						}
					});
		} else {
			view.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Fades the view to alpha 1 over 100 ms and sets VISIBLE when the fade ends; below API 16 it
	 * shows the view at once.
	 */
	public void showView(final View view) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.animate().alpha(1f).setDuration(100)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							view.setVisibility(View.VISIBLE);
						}
					});
		} else {
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * One MaterialProgressDialog is created on first use and reused by later calls; hiding before
	 * it was ever shown does nothing.
	 */
	@Override
	public void showProgress(boolean show) {
		if (show) {
			try {
				if (loadingDialog == null) {
					loadingDialog = new MaterialProgressDialog(getActivity());
				}
				loadingDialog.setLoaderColor(Color.parseColor("#424242"));
				loadingDialog.run();
			} catch (Exception ex) {
				try {
					Logger.logException(ex);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		} else {
			try {
				if (loadingDialog != null) {
					loadingDialog.close();
				}

			} catch (Exception ex) {
				try {
					Logger.logException(ex);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		}
	}

	/**
	 * Writes the bitmap as a PNG named after imgTitle into outputDir, creating the folder first
	 * and replacing any file with the same name; it returns the folder's path, not the file's, and
	 * write errors are only printed.
	 */
	private String saveBitmap(Bitmap finalBitmap, String imgTitle) {

		File myDir = new File(outputDir);
		myDir.mkdirs();
		String fname = imgTitle + ".png";
		File file = new File(myDir, fname);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// PNG is lossless, so the quality value 100 does not change the output.
			finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return myDir.getAbsolutePath();
	}

	/**
	 * Lets the user pick how many seconds each photo is shown, from 2 to 10, and stores the choice
	 * as a string under "per_frame_sec".
	 */
	private void showDurationPicker() {
		stopVideo();
		View picker = getLayoutInflater().inflate(
				R.layout.dialog_time_picker, null);
		final NumberPicker np = (NumberPicker) picker.findViewById(R.id.np_s);
		final TextView totalSec = (TextView) picker
				.findViewById(R.id.txt_total_sec);

		np.setWrapSelectorWheel(true);
		np.setMinValue(2);
		np.setMaxValue(10);
		// Shows values with two digits, so 3 appears as "03".
		np.setFormatter(new NumberPicker.Formatter() {
			@Override
			public String format(int i) {
				return String.format("%02d", i);
			}
		});
		// The default "03" parses to 3; Save later stores the unpadded value, such as "7", which
		// parses the same way.
		int per_frame_sec = Integer.parseInt(AppUtils.getString(getActivity(),
				"per_frame_sec", "03"));
		np.setValue(per_frame_sec);
		// The list still holds the placeholder here, so size minus 1 is the photo count; 4 photos
		// plus the placeholder at 3 seconds give 3 * (5 - 1) = 12.
		totalSec.setText("Total Video duration : "
				+ (per_frame_sec * (imagePaths.size() - 1)));
		np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker numberPicker, int oldVal,
					int newVal) {
				int total = newVal * (imagePaths.size() - 1);
				totalSec.setText("Total Video duration : " + total);
			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Pick Video Duration");
		builder.setView(picker);
		builder.setCancelable(false);

		builder.setNegativeButton(getString(R.string.btn_cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
					}
				});
		// Only Save persists the value; Cancel closes the dialog and leaves "per_frame_sec"
		// unchanged.
		builder.setPositiveButton(getString(R.string.save),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						int value = np.getValue();
						AppUtils.putString(getActivity(), "per_frame_sec", value + "");
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Hands the photo list to the effects screen and closes this one, or shows a toast when no
	 * photo is left.
	 */
	private void openEffects() {
		// onResume reads this flag and then shows the finished-video layout instead of the photo
		// editor.
		AppUtils.putString(getActivity(), "help_video_edit", "1");
		// remove(Object) drops only the first "dammy" entry, which addPlaceholder keeps single.
		imagePaths.remove("dammy");
		AppUtils.putInt(getActivity(), "image_size", imagePaths.size());
		Logger.debug(TAG, "FINAL " + "");

		if (imagePaths.size() == 0) {
			Toast.makeText(getApplicationContext(),
					"No Any Image Found", Toast.LENGTH_SHORT).show();
		} else {
			final Intent intent = new Intent(getApplicationContext(),
					Effectactivity.class);
			intent.putStringArrayListExtra("crop_array", imagePaths);

			// finish runs inside the callback, so this screen stays open until the next screen is
			// started.
			this.runWhenReady(getActivity(), new ReadyCallback() {
				@Override
				public void onReady() {
					startActivity(intent);
					finish();
				}
			});

		}
	}

	/**
	 * Restores the placeholder, clears any spinner, plays the video when "help_video" asks for it,
	 * and picks the video layout or the photo editor layout from "help_video_edit".
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Logger.debug(TAG, "--==onResume==--");

		// Other screens return with the list having lost its placeholder, so it is put back before
		// the layout is shown.
		addPlaceholder();

		resumeState = 1;
		// The share buttons leave the spinner on while the other app is open.
		showProgress(false);
		// "help_video" is a one-shot request: the preview plays once and the key is reset to "0".
		if (AppUtils.getString(getActivity(), "help_video", "0").equals("1")) {
			showVideoPreview(videoPath);
			AppUtils.putString(getActivity(), "help_video", "0");
		} else {
			stopVideo();
		}
		if (AppUtils.getString(getActivity(), "help_video_edit", "").equals("1")) {

			imageListFrame.setVisibility(View.GONE);
			bottomBarLayout.setVisibility(View.GONE);
			editVideoLayout.setVisibility(View.VISIBLE);
			videoPreviewFrame.setVisibility(View.VISIBLE);
		} else {
			imageListFrame.setVisibility(View.VISIBLE);
			bottomBarLayout.setVisibility(View.VISIBLE);
			editVideoLayout.setVisibility(View.GONE);
			videoPreviewFrame.setVisibility(View.GONE);
			frameDoneButton.setVisibility(View.GONE);
			frameCloseButton.setVisibility(View.GONE);
		}
		// onActivityResult measures the photo for frame sizing only while this is "1" and then
		// sets it to "0", so the size is taken again after each resume.
		AppUtils.putString(getActivity(), "frame_bitmap", "1");
	}

	// Keeps a single "dammy" placeholder at the end of the list; tapping it opens the add-photo dialog.
	private void addPlaceholder() {
		// With ["a", "dammy"] the loop removes the placeholder, leaving ["a"], and the add below
		// restores ["a", "dammy"].
		for (int i = 0; i < imagePaths.size(); i++) {
			if (imagePaths.get(i).equals("dammy")) {
				imagePaths.remove("dammy");
			}
		}
		imagePaths.add("dammy");
	}

	/**
	 * Sends the photo list, without the placeholder, and the video path to the grid screen and
	 * closes this screen once it has started.
	 */
	private void openRearrange() {
		stopVideo();
		imagePaths.remove("dammy");

		final Intent intent = new Intent(getApplicationContext(),
				PhotoGrid.class);
		intent.putStringArrayListExtra("crop_array", imagePaths);
		intent.putExtra("video_path", videoPath);
		this.runWhenReady(getActivity(), new ReadyCallback() {
			@Override
			public void onReady() {
				startActivity(intent);
				finish();
			}
		});

	}

	/**
	 * Adds the placeholder, shows the first path in the main image, keeps its bitmap in
	 * currentBitmap, and binds the path list to the horizontal strip; frameReceiver calls it again
	 * after each edit.
	 */
	private void loadImages() {
		addPlaceholder();

		imageLoader.loadImage("file://" + imagePaths.get(0),
				new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						mainImageView.setImageBitmap(loadedImage);
						Logger.debug(TAG, ":::BitHeight:" + bitmapHeight
								+ "BitWidth:" + bitmapWidth);

						currentBitmap = loadedImage;

					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
				});

		recyclerview = (RecyclerView) findViewById(R.id.recyclerview_img);
		layoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerview.setLayoutManager(layoutManager);

		imageAdapter = new HorizontalPhotoAdapter(getActivity(), imageClickListener,
				imageRemoveListener);
		horizontalLayoutManager = new LinearLayoutManager(this,
				LinearLayoutManager.HORIZONTAL, false);
		// The horizontal manager replaces the vertical one set a few lines above, so the strip
		// scrolls sideways.
		recyclerview.setLayoutManager(horizontalLayoutManager);
		recyclerview.setAdapter(imageAdapter);

		imageAdapter.setItems(imagePaths);

		// Added once: loadImages runs again after each edit, and a second listener would fire each
		// tap twice.
		if (!touchListenerAdded) {
		touchListenerAdded = true;
		// Watches touches on the strip without consuming them: it records the tapped entry and
		// either opens the add-photo dialog for the placeholder or shows that photo in the main
		// image.
		recyclerview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

			// onSingleTapUp returning true makes onTouchEvent report true only when a tap ends, so
			// drags and scrolls leave the selection alone.
			GestureDetector mGestureDetector = new GestureDetector(
					VedioEdit.this, new GestureDetector.SimpleOnGestureListener() {
						@Override
						public boolean onSingleTapUp(MotionEvent e) {
							return true;
						}
					});

			@Override
			public boolean onInterceptTouchEvent(RecyclerView rView, MotionEvent e) {
				touchedChild = rView.findChildViewUnder(e.getX(), e.getY());
				if (touchedChild != null
						&& mGestureDetector.onTouchEvent(e)) {
					// getChildAdapterPosition turns the touched child into an index into
					// imagePaths, which is also what the adapter was given.
					touchedPosition = rView
							.getChildAdapterPosition(touchedChild);
					Logger.debug(TAG, "ItemPosition-------->" + touchedPosition);
					Logger.debug(TAG, "IMG PATH -------->"
							+ imagePaths.get(touchedPosition));
					// These two fields decide which photo the main image click opens and which
					// entry an edited image replaces.
					selectedPath = imagePaths.get(touchedPosition);
					selectedIndex = touchedPosition;
					if (imagePaths.get(touchedPosition) == "dammy") {

						showUploadDialog();
					} else
						Glide
								.with(getApplicationContext())
								.load(imagePaths.get(touchedPosition))
								.into(mainImageView);

					// Switches back from the video frame to the image frame so the newly shown
					// photo is visible.
					stopVideo();
				}
				// Returning false lets the RecyclerView and its children still handle the touch,
				// so scrolling and item clicks keep working.
				return false;
			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
			}

			@Override
			public void onTouchEvent(RecyclerView rView, MotionEvent e) {
			}
		});
		}

	}

	/**
	 * Opens the editing screen for the path stored in the tapped item's tag, falling back to the
	 * first path when the tag is null.
	 */
	View.OnClickListener imageClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			startUserAction();
			trackUserAction();
			String path = (String) view.getTag();

			if (path == null) {
				path = imagePaths.get(0);
			}

			final Intent intent = new Intent(getApplicationContext(),
					DashActivity.class);
			intent.putExtra("image_uri", path);

			VedioEdit.this.runWhenReady(getActivity(), new ReadyCallback() {
				@Override
				public void onReady() {
					startActivity(intent);
				}
			});
		}
	};
	/**
	 * Removes the strip item whose position is in the view's tag and shows the first remaining
	 * photo.
	 */
	View.OnClickListener imageRemoveListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			startUserAction();
			trackUserAction();
			// Unboxing to int makes the call below List.remove(int), which removes by position
			// rather than by value.
			int pos = (Integer) view.getTag();

			imagePaths.remove(pos);
			imageAdapter.setItems(imagePaths);
			// The main view shows the first photo now, so its edit opens and replaces that one.
			selectedPath = imagePaths.get(0);
			selectedIndex = 0;
			// After removing the last real photo only the placeholder is left at index 0, so a
			// toast is shown instead of loading it.
			if (imagePaths.get(0).equals("dammy")) {
				Toast.makeText(getApplicationContext(),
						"No Any Image Found", Toast.LENGTH_SHORT).show();
			} else {
				Glide.with(getApplicationContext())
						.load(imagePaths.get(0)).into(mainImageView);
			}
		}
	};

	/**
	 * Handles every tap registered in onCreate by view id.
	 */
	@Override
	public void onClick(View view) {
		startUserAction();
		trackUserAction();
		switch (view.getId()) {
		case R.id.img_music:
			openAudioList();
			break;
		case R.id.ff_edit_video:
			stopVideo();
			// exportMode 1 makes the export's onPostExecute show the share dialog for the copy
			// instead of closing the screen.
			exportMode = 1;
			exportVideo();

			// Open Video Full
			videoFrame.setVisibility(View.VISIBLE);
			imageFrame.setVisibility(View.GONE);
			break;
		case R.id.img_play:
			playPreview();
			break;

		case R.id.img_timer:
			showDurationPicker();
			break;

		case R.id.img:
			if (selectedPath == null || selectedPath.equals("")) {
				selectedPath = imagePaths.get(0);
			}
			// The placeholder has no image to edit, so tapping the main image does nothing.
			if (selectedPath == "dammy") {
				break;
			}
			final Intent intent = new Intent(getApplicationContext(),
					DashActivity.class);
			intent.putExtra("image_uri", selectedPath);
			this.runWhenReady(getActivity(), new ReadyCallback() {
				@Override
				public void onReady() {
					startActivity(intent);
				}
			});
			break;

		case R.id.img_rearrange:
			openRearrange();
			break;

		// Drops the frame: the background becomes transparent, "frame_save" becomes "1" and
		// "frame_path" becomes "temp", so applySavedFrame will not load it again.
		case R.id.img_frame_close:
			framesLayout.setVisibility(View.GONE);
			imageListLayout.setVisibility(View.VISIBLE);
			AppUtils.putString(getActivity(), "frame_save", "1");
			frameContainer
					.setBackgroundResource(R.drawable.transperent_full);
			playAfterSave = 0;
			AppUtils.putString(getActivity(), "frame_path", "temp");
			frameMode = 0;
			break;

		// Keeps the applied frame and its snapshot; "frame_save" stays "0" and only the bars and
		// mode are reset.
		case R.id.img_frame_done:
			framesLayout.setVisibility(View.GONE);
			imageListLayout.setVisibility(View.VISIBLE);
			AppUtils.putString(getActivity(), "frame_save", "0");
			playAfterSave = 0;
			frameMode = 0;

			break;

		case R.id.img_frame:
			openFrameChooser();
			break;

		// Stops the inline preview first so the share dialog's own player is the only one playing;
		// the incoming video path is shared, not an exported copy.
		case R.id.ll_share_video:
			try {
				videoView.stopPlayback();
			} catch (Exception e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			showShareDialog(getActivity(), videoPath);
			break;

		// Returns from the video layout to the photo editor and reapplies the saved frame.
		case R.id.ll_video_edit:

			frameDoneButton.setVisibility(View.GONE);
			frameCloseButton.setVisibility(View.GONE);
			videoPreviewFrame.setVisibility(View.GONE);
			editVideoLayout.setVisibility(View.GONE);

			bottomBarLayout.setVisibility(View.VISIBLE);
			imageListFrame.setVisibility(View.VISIBLE);
			applySavedFrame();
			break;
		case R.id.frm_video:
			videoFrame.setVisibility(View.VISIBLE);
			imageFrame.setVisibility(View.GONE);
			break;

		}

	}

	/**
	 * Copies the incoming video to a new file in a fixed folder under the public Pictures
	 * directory and then, depending on exportMode, shows the share dialog or closes the screen.
	 */
	private void exportVideo() {
		new AsyncTask<Void, String, Void>() {
			// The name ends with the current time in whole seconds, so two exports within the same
			// second write to the same file.
			String outputPath = Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_PICTURES)
					.toString()
					+ "/Photo to Video Editor"
					+ "/Photo to Video Editor"
					+ System.currentTimeMillis() / 1000 + ".mp4";
			boolean saved;

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showProgress(true);
			}

			@Override
			protected Void doInBackground(
					Void... voids) {
				try {
					// Creates the output folder before the stream is opened, because
					// FileOutputStream does not create missing directories.
					new File(outputPath).getParentFile().mkdirs();
					FileInputStream from = new FileInputStream(videoPath);
					FileOutputStream to = new FileOutputStream(outputPath);
					copyStream(from, to);
					from.close();
					to.close();
					// Set only after both streams are closed, so any exception during the copy
					// leaves saved false and onPostExecute reports the failure.
					saved = true;
				} catch (Exception e) {
					Logger.logException(e);
				}
				return null;
			}

			@Override
			protected void onPostExecute(
					Void voids) {
				super.onPostExecute(voids);
				showProgress(false);
				// exportMode 1 comes from the edit button and shows the share dialog for the copy.
				// 0 comes from the save choice on exit and closes the screen instead. A copy that
				// failed is said, and the screen stays.
				if (!saved) {
					Toast.makeText(getApplicationContext(), R.string.video_not_saved, Toast.LENGTH_LONG).show();
				} else if (exportMode == 1) {
					showShareDialog(getActivity(), outputPath);
				} else {
					finish();
				}
			}
		}.execute();
	}

	/**
	 * Copies the input to the output in 1024-byte chunks until read returns -1, and closes neither
	 * stream; a 2500-byte file is written as 1024, 1024 and 452 bytes.
	 */
	private void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * In frame mode Back only closes the frame bar and sets "frame_save" to "1"; otherwise the
	 * first Back shows the save prompt, and once exitConfirmed is 1 Back leaves normally.
	 */
	@Override
	public void onBackPressed() {
		if (frameMode == 1) {
			frameMode = 0;

			framesLayout.setVisibility(View.GONE);
			imageListLayout.setVisibility(View.VISIBLE);
			AppUtils.putString(getActivity(), "frame_save", "1");
		} else {
			if (exitConfirmed == 0) {
				showSaveChangesDialog();
			} else {
				super.onBackPressed();
			}
		}
	}

	/**
	 * Closes the share dialog if one exists and clears the field, so showShareDialog always starts
	 * with a new dialog.
	 */
	private void dismissShareDialog() {
		try {
			if (shareDialog != null) {
				if (shareDialog.isShowing()) {
					shareDialog.dismiss();
				}
				shareDialog.cancel();
				shareDialog = null;
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * Shows a full-screen prompt with close, exit and save choices before leaving.
	 */
	public void showSaveChangesDialog() {
		final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			View view = getLayoutInflater().inflate(
					R.layout.dialog_save_change, null);

			((TextView) view.findViewById(R.id.tvTitleText))
					.setTypeface(AppUtils.getTitleTypeface(getActivity()));

			ImageView mClose = (ImageView) view.findViewById(R.id.iv_close_dialog);
			TextView txtSave = (TextView) view.findViewById(R.id.txt_save);
			TextView txtExit = (TextView) view.findViewById(R.id.txt_exit);

			dialog.setContentView(view);
			dialog.show();

			mClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});

			txtExit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Exit deletes the incoming video file and closes the screen without exporting
					// it.
					dialog.dismiss();
					new File(videoPath).delete();
					exitConfirmed = 1;
					getActivity().finish();
				}
			});

			txtSave.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					stopVideo();
					// exportMode 0 makes the export close the screen once the copy succeeds.
					exportMode = 0;
					exportVideo();
					exitConfirmed = 1;
					// Until the export closes the screen, a Back press takes the frameMode branch
					// and only resets the frame bar.
					frameMode = 1;
				}
			});
		}
	}

	/**
	 * Offers camera or gallery as the source of a new photo, shown when the strip's placeholder is
	 * tapped.
	 */
	public void showUploadDialog() {
		final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (dialog.getWindow() != null) {
			dialog.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			View view = getLayoutInflater().inflate(
					R.layout.dialog_upload_photo, null);

			// First apply custom Font
			((TextView) view.findViewById(R.id.tvTitleText))
					.setTypeface(AppUtils.getTitleTypeface(getActivity()));

			// Close Click
			ImageView mClose = (ImageView) view.findViewById(R.id.iv_close_dialog);

			LinearLayout fromCamera = (LinearLayout) view
					.findViewById(R.id.ll_select_from_camera);
			LinearLayout fromGallery = (LinearLayout) view
					.findViewById(R.id.ll_select_from_gallery);

			((TextView) view.findViewById(R.id.tvcamera))
					.setTypeface(AppUtils.getTextTypeface(getActivity()));

			((TextView) view.findViewById(R.id.tvgallery))
					.setTypeface(AppUtils.getTextTypeface(getActivity()));

			dialog.setContentView(view);
			dialog.show();

			mClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});

			fromGallery.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					openGallery();
				}
			});

			fromCamera.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					openCamera();
				}
			});

		}
	}

	/**
	 * Launches an image picker; the result comes back to onActivityResult under request code 291.
	 */
	public void openGallery() {

		// Open Photo Picker
		// Photo Picker : Select
		try {
			final Intent photoPickerIntent = new Intent();

			photoPickerIntent.setType("image/*");

			photoPickerIntent.setAction(Intent.ACTION_PICK);
			// The picker is kept out of the recent-apps list.
			photoPickerIntent.setFlags(
					Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

			this.runWhenReady(getActivity(), new ReadyCallback() {
				@Override
				public void onReady() {
					startActivityForResult(photoPickerIntent, 291);
				}
			});

		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	/**
	 * Launches the camera to write into a new file from AppUtils.createImageFile; the result comes
	 * back under request code 191.
	 */
	public void openCamera() {

		// Open Camera App
		// Camera : Take photo
		try {

			final Intent takePictureIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			takePictureIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			takePictureIntent.putExtra(
					MediaStore.EXTRA_FINISH_ON_COMPLETION, true);
			tempImageFile = AppUtils.createImageFile();

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				Logger.debug(TAG, "SDK >= N 24");
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
						FileProvider.getUriForFile(getApplicationContext(),
								getApplicationContext().getPackageName()
										+ ".provider", tempImageFile));
			} else {
				Logger.debug(TAG, "SDK: " + Build.VERSION.SDK_INT);
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(tempImageFile));
			}

			this.runWhenReady(getActivity(), new ReadyCallback() {
				@Override
				public void onReady() {
					startActivityForResult(takePictureIntent, 191);
				}
			});

		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	/**
	 * Starts the crop screen for a file path; its result comes back under request code 394 with
	 * the cropped path in "cropp_path".
	 */
	private void cropImage(String sourcePath) {
		AppUtils.putString(getActivity(), "crop_one", "1");

		final Intent intent = new Intent(this, CropActivity.class);
		intent.putExtra("image-path", sourcePath);
		this.runWhenReady(getActivity(), new ReadyCallback() {
			@Override
			public void onReady() {
				startActivityForResult(intent, 394);
			}
		});

	}

	/**
	 * Routes results by request code: 394 adds a cropped photo, 191 and 291 send a camera or
	 * gallery image on to cropping, and 222 applies a frame returned by the chooser.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		Logger.debug(TAG, "requestCode: " + requestCode);
		Logger.debug(TAG, "resultCode : " + resultCode);

		if (requestCode == 394) {
			if (resultCode == Activity.RESULT_OK) {
				if (imageReturnedIntent != null) {
					if (imageReturnedIntent.getExtras() != null) {
						if (imageReturnedIntent.getExtras().containsKey(
								"cropp_path")) {
							String cropPath = imageReturnedIntent
									.getStringExtra("cropp_path");
							Logger.debug(TAG, "cropp_path-->" + cropPath);
							// "finish" is the value that means no new photo was produced; any
							// other path replaces the placeholder at the end of the list before
							// the activity is recreated.
							if (!cropPath.equals("finish")) {
								imagePaths.remove("dammy");
								imagePaths.add(cropPath);
								getActivity().recreate();
							}

						}
					}
				}
			}
		} else if (requestCode == 191) {
			if (resultCode == Activity.RESULT_OK) {
				// The camera normally writes to tempImageFile; only when that file is missing is
				// the path taken from the returned data URI.
				if (tempImageFile == null || !tempImageFile.exists()) {
					if (imageReturnedIntent != null) {
						if (imageReturnedIntent.getData() != null) {
							Uri tmp_fileUri = imageReturnedIntent.getData();
							Logger.debug(TAG, "fileUri Temp : "
									+ tmp_fileUri.getPath());
							String selectedImagePath = FileUtils.getPath(getActivity(),
									tmp_fileUri);
							if (selectedImagePath != null
									&& selectedImagePath.length() != 0) {
								tempImageFile = new File(selectedImagePath);
								Logger.debug(
										TAG,
										"fileUri : "
												+ tempImageFile
														.getAbsolutePath());
							}
						}
					}
				}
				openCropForFile();
			}
		} else if (requestCode == 291) {
			if (resultCode == Activity.RESULT_OK) {
				if (imageReturnedIntent != null) {
					if (imageReturnedIntent.getData() != null) {
						Uri tmp_fileUri = imageReturnedIntent.getData();
						Logger.debug(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());
						String selectedImagePath = FileUtils.getPath(getActivity(),
								tmp_fileUri);
						if (selectedImagePath != null
								&& selectedImagePath.length() != 0) {
							Logger.debug(TAG, "selectedImagePath : "
									+ selectedImagePath);
							tempImageFile = new File(selectedImagePath);
							Logger.debug(TAG, "fileUri : "
									+ tempImageFile.getAbsolutePath());
						}
					}
				}
				openCropForFile();
			}
		} else if (requestCode == 222) {

			if (resultCode == Activity.RESULT_OK) {
				if (imageReturnedIntent != null) {
					if (imageReturnedIntent.getExtras() != null) {
						if (imageReturnedIntent.getExtras().containsKey(
								"frame_array")) {
							// The list returned by the chooser replaces frameNames;
							// buildFrameItems later turns each name into one FrameItem.
							frameNames.clear();
							frameNames = imageReturnedIntent
									.getStringArrayListExtra("frame_array");

							Logger.info(TAG, "framesData Size==> " + frameNames.size());
							if (frameNames != null && !frameNames.isEmpty()) {
								try {
									selectedFramePos = imageReturnedIntent
											.getExtras()
											.getInt("frame_position");

									Logger.info(TAG, "Selected Pos==> " + selectedFramePos);

									// Sizes the frame container to the visible part of the main
									// image: the trimmed bitmap's width and height are stored for
									// applySavedFrame and used as the container's centred size.
									if (AppUtils.getString(getActivity(),
											"frame_bitmap", "0")
											.equals("1")) {
										Bitmap originalBitmap = trimBitmap(AppUtils
												.getViewBitmap(mainImageView));
										bitmapHeight = originalBitmap
												.getHeight();
										bitmapWidth = originalBitmap.getWidth();
										AppUtils.putInt(getActivity(),
												"frame_bitmap_h",
												bitmapHeight);
										AppUtils.putInt(getActivity(),
												"frame_bitmap_w",
												bitmapWidth);
										FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
												bitmapWidth, bitmapHeight);
										layoutParams.gravity = Gravity.CENTER;
										frameContainer
												.setLayoutParams(layoutParams);

										AppUtils.putString(getActivity(),
												"frame_bitmap",
												"0");

									}
									// loadFrames applies the frame at selectedFramePos and fills
									// the bar; showView then fades in the horizontal frame strip.
									loadFrames();
									showView(horizontalFrame);

								} catch (Exception e) {
									Logger.logException(e);
								}
							}

						}

					}
				}
			} else {
				// No frame was picked: Back leaves the screen again.
				frameMode = 0;
			}
		}

	}

	/**
	 * Sends tempImageFile to the crop screen when it exists on disk, otherwise shows a message
	 * that the picture is not in storage.
	 */
	public void openCropForFile() {
		if (tempImageFile != null && tempImageFile.exists()) {

			String file_path = tempImageFile.getAbsolutePath();
			Logger.debug(TAG, "file_path::" + file_path);

			cropImage(file_path);

		} else {
			dialogHelper.showMessage(
					getActivity(),
					getString(R.string.Picture_not_exist_in_memory_card));
		}

	}

	/**
	 * Listens for the "imgpath_dash" action that carries an edited image path; registration errors
	 * are only printed.
	 */
	private void registerEditReceiver() {
		try {
			registerReceiver(frameReceiver,
					new IntentFilter("imgpath_dash"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void unregisterEditReceiver() {
		try {
			unregisterReceiver(frameReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Renders a FrameLayout to a bitmap and saves it as "TEMPY" through AppUtils.saveBitmap, with
	 * the spinner shown from onPreExecute until onPostExecute.
	 */
	private class FrameSaveTask extends AsyncTask<FrameLayout, String, String> {
		final boolean showDialog;
		final boolean openAfter;

		@Override
		protected String doInBackground(FrameLayout... frameLayouts) {
			try {
				Bitmap vBitmap = AppUtils.getViewBitmap(frameLayouts[0]);
				// A null bitmap skips the save without error, and any exception is logged, so the
				// task always returns to onPostExecute.
				if (vBitmap != null) {
					AppUtils.saveBitmap(getActivity(), vBitmap, "TEMPY");
				}
			} catch (Exception e) {
				Logger.logError(getActivity(), "SaveFilesTask", e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(String aVoid) {
			super.onPostExecute(aVoid);

			showProgress(false);
			// This is the step that continues a play request: openEffects runs only after the
			// snapshot has been written.
			if (playAfterSave == 1) {
				openEffects();
			}
		}

		public FrameSaveTask(boolean viewShow, boolean viewOpen) {
			showDialog = viewShow;
			openAfter = viewOpen;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showProgress(true);
		}
	}

	/**
	 * Replaces the photo at selectedIndex with the edited image path from "imagEdit_path", shows
	 * it, and rebuilds the strip.
	 */
	BroadcastReceiver frameReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("imgpath_dash")) {
				Bundle mbundle = intent.getExtras();
				if (mbundle != null) {
					if (mbundle.containsKey("imagEdit_path")) {
						String editImg_path = mbundle
								.getString("imagEdit_path");
						Logger.debug(TAG, "editImg_path:--NEW " + editImg_path);

						imagePaths.set(selectedIndex, editImg_path);
						Glide.with(getApplicationContext())
								.load(editImg_path).into(mainImageView);
						// loadImages appends a new placeholder, so the current one is removed
						// first to keep only one.
						imagePaths.remove("dammy");

						loadImages();

					}
				}
			}
		}
	};
	/**
	 * Where the frames archive is copied to and extracted, all under AppConstants.STORAGE_PATH;
	 * set by prepareFrames.
	 */
	private String extractDirPath;
	private String framesDirPath;
	private String framesZipPath;
	private File framesDir;
	private int fileCount;
	private int savedFileCount;
	private String framesFolderName = "frames";

	/**
	 * Shows a dialog that plays the given video inline and offers share targets; each target is
	 * visible only when its app package is installed.
	 */
	public void showShareDialog(final Activity activity, final String pathFile) {
		try {
			// Dismissing first keeps a single share dialog in shareDialog, so dismissShareDialog
			// can always reach the one on screen.
			dismissShareDialog();
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					AppUtils.getDialogContext(getActivity()));
			LayoutInflater inflater = getActivity().getLayoutInflater();
			View view = inflater.inflate(R.layout.dialog_share_video_layout,
					null);
			builder.setView(view);
			((TextView) view.findViewById(R.id.txt_video_path)).setText(pathFile);
			VideoView videoView = (VideoView) view.findViewById(R.id.vv_ss);
			try {
				videoView.setVideoPath(pathFile);
				videoView.setMediaController(new MediaController(this));
				videoView.requestFocus();
				videoView.start();
			} catch (Exception e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}

			((TextView) view.findViewById(R.id.txt_dash))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							try {
								dismissShareDialog();
								stopVideo();
								VedioEdit.this.finish();
							} catch (Exception e) {
								Logger.logException(e);
							}
						}
					});
			((ImageView) view.findViewById(R.id.iv_close_dialog_ss))
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							try {
								dismissShareDialog();
							} catch (Exception e) {
								Logger.logException(e);
							}
						}
					});

			ImageView share_facebook = (ImageView) view.findViewById(R.id.share_facebook);
			share_facebook.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						dismissShareDialog();
						// The spinner stays up while the other app is open; onResume hides it when
						// the user returns.
						showProgress(true);
						AppActions.shareWithPackage(getActivity(), pathFile, getString(R.string.app_name),
								"com.facebook.katana");
					} catch (Exception e) {
						Logger.logException(e);
					}
				}
			});
			ImageView share_whatup = (ImageView) view.findViewById(R.id.share_whatup);
			share_whatup.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						dismissShareDialog();
						showProgress(true);
						AppActions.shareWithPackage(getActivity(), pathFile, getString(R.string.app_name),
								"com.whatsapp");
					} catch (Exception e) {
						Logger.logException(e);
					}
				}
			});
			ImageView share_instagram = (ImageView) view
					.findViewById(R.id.share_instagram);
			share_instagram.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						dismissShareDialog();
						showProgress(true);
						AppActions.shareWithPackage(getActivity(), pathFile, getString(R.string.app_name),
								"com.instagram.android");
					} catch (Exception e) {
						Logger.logException(e);
					}
				}
			});
			ImageView share_gplus = (ImageView) view.findViewById(R.id.share_gplus);
			share_gplus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						dismissShareDialog();
						showProgress(true);
						AppActions.shareWithPackage(getActivity(), pathFile, getString(R.string.app_name),
								"com.google.android.apps.plus");
					} catch (Exception e) {
						Logger.logException(e);
					}
				}
			});
			ImageView share_twitter = (ImageView) view.findViewById(R.id.share_twitter);
			share_twitter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						dismissShareDialog();
						AppActions.shareWithPackage(getActivity(), pathFile, getString(R.string.app_name),
								"com.twitter.android");
					} catch (Exception e) {
						Logger.logException(e);
					}
				}
			});
			ImageView share_other = (ImageView) view.findViewById(R.id.share_other);
			share_other.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					try {
						dismissShareDialog();
					} catch (Exception e) {
						Logger.logException(e);
					}
					showProgress(true);
					AppActions.shareWithChooser(getActivity(), pathFile, getString(R.string.app_name));
				}
			});
			// Each package check hides its share button when that app is not installed; the
			// chooser button below is always offered.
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
			shareDialog = builder.create();
			shareDialog.getWindow().setBackgroundDrawableResource(R.drawable.transperent_full);
			shareDialog.show();

			int app_color = Color.parseColor(AppUtils.getString(getActivity(),
					"APP_COLOR_THEME", "#424242"));
			shareDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(app_color);
			shareDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(app_color);
		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	/**
	 * exportMode picks what a finished export does (1 shows the share dialog, 0 closes the
	 * screen); playAfterSave set to 1 makes playPreview and FrameSaveTask go on to the effects
	 * screen.
	 */
	int exportMode = 0, playAfterSave = 0;

	/**
	 * Stopping playback on pause also swaps the image frame back in, so the photo editor shows
	 * when the screen returns.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		stopVideo();
	}

	/**
	 * Swaps in the video frame, plays the given file, and shows PlayerControlView's controls once
	 * the player is prepared.
	 */
	private void showVideoPreview(String videoPath) {
		imageFrame.setVisibility(View.GONE);
		videoFrame.setVisibility(View.VISIBLE);

		VideoView viewVideo = (VideoView) findViewById(R.id.myvideo);
		viewVideo.setVideoPath(videoPath);

		final PlayerControlView playerControlView = new PlayerControlView(this);

		viewVideo.setMediaController(playerControlView.getMediaControllerWrapper());

		viewVideo.start();
		viewVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mediaPlayer) {
				playerControlView.show();
			}
		});
	}

	/**
	 * Stops the main VideoView and shows the image frame instead; errors are logged and not passed
	 * on.
	 */
	private void stopVideo() {
		try {

			videoView.stopPlayback();

			imageFrame.setVisibility(View.VISIBLE);
			videoFrame.setVisibility(View.GONE);

		} catch (Exception e) {
			Log.e("Error", e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Walks the folder tree and adds each subfolder and each ".data" file to frameFiles; a folder
	 * holding one ".data" file and a subfolder with two more gives 1 + 1 + 2 = 4.
	 */
	public int countFrameFiles(File dir) {
		File[] listFile = dir.listFiles();
		if (listFile != null && listFile.length > 0) {
			for (int i = 0; i < listFile.length; i++) {

				if (listFile[i].isDirectory()) {
					frameFiles.add(listFile[i]);
					countFrameFiles(listFile[i]);
				} else if (listFile[i].getName().endsWith(".data")) {

					frameFiles.add(listFile[i]);
				}
			}
		}
		// The list is a field that this method never clears, so the returned size also counts
		// entries added by earlier calls.
		return frameFiles.size();

	}

	/*
	 * Copies and extracts the bundled frames when the frame folder is empty
	 * or its file count differs from the stored one.
	 */
	private void prepareFrames() {
		framesDirPath = AppConstants.STORAGE_PATH
				+ framesFolderName;
		extractDirPath = AppConstants.STORAGE_PATH;
		framesZipPath = AppConstants.STORAGE_PATH
				+ framesFolderName + ".zip";

		framesDir = new File(framesDirPath);
		if (!framesDir.exists()) {
			framesDir.mkdirs();
		}

		fileCount = countFrameFiles(framesDir);
		// The saved count falls back to the current count, so when no count is stored the first
		// test below is false and the archive is copied only when the folder holds nothing.
		savedFileCount = AppUtils.getInt(this, "frame_file_total_count",
				fileCount);

		Log.v(TAG, "TotalFileCount==>" + fileCount);

		// With 0 files and nothing stored, both counts are 0 and the archive is copied; with 12
		// files and nothing stored, both are 12 and nothing is copied.
		if (savedFileCount != fileCount || (fileCount == 0 && savedFileCount == 0)) {
			copyFramesZip();
		}

	}

	/**
	 * Copies the asset files in the background, and its onPostExecute starts the extraction task,
	 * so extraction begins only after copying has finished.
	 */
	private void copyFramesZip() {
		new AsyncTask<Void, String, Void>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				Logger.debug(TAG, "##COPYAZIP");

			}

			@Override
			protected Void doInBackground(Void... voids) {
				try {
					copyAssetFrames();

				} catch (Exception e) {
					Logger.logException(e);
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(String... values) {
				super.onProgressUpdate(values);

			}

			@Override
			protected void onPostExecute(Void voids) {

				Logger.debug(TAG, "##extractZIP START");
				extractFramesZip();
			}
		}.execute();
	}

	/**
	 * Copies each file in the "frames" asset folder directly into AppConstants.STORAGE_PATH under
	 * the same name; a file that fails is logged and the loop goes on to the next.
	 */
	private void copyAssetFrames() {

		AssetManager assetManager = getAssets();

		String[] files = null;
		try {
			files = assetManager.list("frames");
		} catch (IOException e) {
			Log.e("tag", e.getMessage());
		}
		for (int length = files.length, i = 0; i < length; i++) {
			String filename = files[i];
			System.out.println("File name => " + filename);

			try {
				InputStream inStream = assetManager.open("frames/"
						+ filename);
				Log.e(TAG, "assets Path : frames/"
						+ filename);

				OutputStream output = new FileOutputStream(AppConstants.STORAGE_PATH
						+ filename);
				Log.e(TAG, "Storage Path: " + AppConstants.STORAGE_PATH + filename);
				copyStream(inStream, output);
				inStream.close();
				output.flush();
				output.close();

			} catch (Exception e) {
				Log.e(TAG, e.getMessage());
			}
		}

	}

	/**
	 * Extracts the copied archive into the storage folder in the background, then deletes the
	 * archive file.
	 */
	public void extractFramesZip() {
		new AsyncTask<Void, String, Void>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... voids) {
				try {
					unzipTo(framesZipPath, extractDirPath);
				} catch (Exception e) {
					Logger.logException(e);
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(String... values) {
				super.onProgressUpdate(values);
			}

			@Override
			protected void onPostExecute(Void voids) {
				super.onPostExecute(voids);

				File zipFileToDelete = new File(framesZipPath);
				zipFileToDelete.delete();
				// When the plain delete leaves the file in place, the app's private-file delete
				// and a delete through the canonical path are tried as well.
				if (zipFileToDelete.exists()) {
					try {
						getApplicationContext().deleteFile(
								zipFileToDelete.getName());
						zipFileToDelete.getCanonicalFile().delete();
					} catch (IOException e) {
						e.printStackTrace();
					}

				}

				Logger.debug(TAG, "##extractZIP DONE");
			}
		}.execute();
	}

	/**
	 * Extracts every file entry of the zip under the target folder, keeping the entry paths;
	 * try-with-resources closes the ZipFile, and any exception ends the whole extraction with only
	 * a debug log.
	 */
	public void unzipTo(String _zipFile, String _targetLocation) {
		try (ZipFile zipinputfile = new ZipFile(new File(_zipFile))) {
			File targetDirectory = new File(_targetLocation);
			targetDirectory.mkdir();
			Enumeration<?> e = zipinputfile.entries();
			while (e.hasMoreElements()) {
				ZipEntry zipentry = (ZipEntry) e.nextElement();
				String currentEntry = zipentry.getName();

				File destFile = new File(targetDirectory, currentEntry);
				File destinationParent = destFile.getParentFile();

				// create the parent directory structure if needed
				destinationParent.mkdirs();
				if (!zipentry.isDirectory()) {
					BufferedInputStream is = new BufferedInputStream(
							zipinputfile.getInputStream(zipentry));
					int currentByte;
					// establish buffer for writing file
					byte data[] = new byte[2048];

					// write the current file to
					// disk
					FileOutputStream fos = new FileOutputStream(destFile);
					BufferedOutputStream dest = new BufferedOutputStream(fos,
							2048);

					// read and write until last byte is encountered
					while ((currentByte = is.read(data, 0, 2048)) != -1) {
						dest.write(data, 0, currentByte);
					}
					dest.flush();
					dest.close();
					is.close();

				}
			}
		} catch (Exception e) {
			Logger.debug(TAG, "ERROR: " + e.getMessage());
		}
	}

	/**
	 * Filled by countFrameFiles and never cleared in this class, so its size keeps growing with
	 * each call.
	 */
	ArrayList<File> frameFiles = new ArrayList<File>();

	/**
	 * Builds frameItems from frameNames in the background, then on the main thread applies the
	 * selected frame, shows the frame bar with its done and close buttons, and scrolls to the
	 * selection.
	 */
	private void loadFrames() {
		new AsyncTask<Void, String, Void>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... voids) {
				try {
					buildFrameItems();
				} catch (Exception e) {
					Logger.logException(e);
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void voids) {
				Log.e("b", "clickedpost");
				super.onPostExecute(voids);

				// With no selection (-1) nothing is applied, but the list is still filled and the
				// spinner hidden below.
				if (selectedFramePos != -1) {
					frameItems.get(selectedFramePos).selected = true;
					Logger.debug(TAG, "frame_res.8888888888888888888888888888"
							+ frameItems.get(selectedFramePos).imagePath);
					AppUtils.putString(getActivity(),
							"frame_path",
							frameItems.get(selectedFramePos).imagePath);

					imageLoader.loadImage(frameItems.get(selectedFramePos).imagePath,
							new ImageLoadingListener() {
								@Override
								public void onLoadingStarted(String imageUri, View view) {
								}

								@Override
								public void onLoadingFailed(String imageUri, View view,
										FailReason failReason) {
								}

								@Override
								public void onLoadingComplete(String imageUri, View view,
										Bitmap loadedImage) {

									NinePatchDrawable drawable = NinePatchHelper
											.createDrawable(getResources(), loadedImage);

									frameContainer.setBackgroundDrawable(drawable);
									AppUtils.putString(getActivity(),
											"frame_save", "0");
									new FrameSaveTask(true, false)
											.execute(frameContainer);
									imageListLayout.setVisibility(View.GONE);
									framesLayout
											.setVisibility(View.VISIBLE);
									frameDoneButton
											.setVisibility(View.VISIBLE);
									frameCloseButton
											.setVisibility(View.VISIBLE);
								}

								@Override
								public void onLoadingCancelled(String imageUri, View view) {
								}
							});
				}
				frameAdapter.setItems(frameItems);
				showProgress(false);
				frameListView.smoothScrollToPosition(selectedFramePos);

			}
		}.execute();
	}

	/**
	 * Returns the drawable's own bitmap when it is a BitmapDrawable that has one; otherwise draws
	 * it into a new ARGB_8888 bitmap of its intrinsic size.
	 */
	public static Bitmap toBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
			if (bitmapDrawable.getBitmap() != null) {
				return bitmapDrawable.getBitmap();
			}
		}

		Bitmap bitmap;
		// Drawables without an intrinsic size report -1, so they get a 1 by 1 bitmap instead of
		// failing in createBitmap.
		if (drawable.getIntrinsicWidth() <= 0
				|| drawable.getIntrinsicHeight() <= 0) {
			bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		} else {
			bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		}

		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Rebuilds frameItems with one unselected item per name, in the same order as frameNames, so
	 * selectedFramePos refers to the same entry in both lists.
	 */
	private void buildFrameItems() {
		frameItems.clear();
		for (int i = 0; i < frameNames.size(); i++) {

			frameItems.add(new FrameItem(frameNames.get(i), false));
			Log.e("b", "clicked" + frameItems);

		}
	}

}
