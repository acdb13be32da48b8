/*
 * Hosts a photo editing screen: it loads one image into a background view, lets the user apply
 * colour lookup filters, live brightness, contrast, saturation, exposure, hue and temperature
 * adjustments, and hand off to crop, text and sticker screens, then saves the composed frame as a
 * PNG. Every image the screen shows is appended to the shared editHistory list from
 * LocalBaseActivity, and its last entry is what the next editor receives. Pending filter or
 * adjustment work is baked into a bitmap through saveEditedImage before any hand-off, because
 * those effects live only as a view colour filter or an unsaved bitmap. On creation it also copies
 * and unzips frame assets into storage in two chained background tasks, and it listens for sticker
 * results and for service update broadcasts.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.collageviews.MultiTouchListener;
import com.android.collageviews.OnTouchListener;
import com.android.colorSeekBar.ColorSeekBar;
import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.HListView;
import com.android.objects.ResponceData;
import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.android.utils.AppActions;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.FileUtils;
import com.android.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.adapter.EffectAdapter;
import com.pelvavex.photosuit.dialogs.AlertDialogManager;
import com.pelvavex.photosuit.filters.ColorFilterGenerator;
import com.pelvavex.photosuit.filters.FilterHelper;
import com.pelvavex.photosuit.model.EffectItem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

public class DashActivity extends LocalBaseActivity
{

	/**
	 * Shows toasts, the update dialog and the no-service message for this screen.
	 */
	private AlertDialogManager alertHelper = new AlertDialogManager();

	/**
	 * Registered with LocalBroadcastManager in onCreate and removed in onDestroy.
	 */
	UpdateReceiver updateReceiver;
	private String imagePath;
	/**
	 * Field initializers run before onCreate, so the tag is set before any log call below.
	 */
	private String logTag = getClass().getSimpleName();
	/**
	 * Target of cropSelectedImage; openCropper and the 291 result branch set it just before it is
	 * read.
	 */
	File imageFile;

	/**
	 * Directory under AppConstants.STORAGE_PATH where the frame files are expected, built in
	 * initPaths.
	 */
	private String framesDir;

	private String storageDir;
	/**
	 * Where the copied frames archive is expected: STORAGE_PATH plus framesAssetDir plus ".zip".
	 */
	private String framesZipPath;
	private File framesFolder;

	/**
	 * Number of entries countFrameFiles found on disk when initPaths ran.
	 */
	private int frameFileCount;
	/**
	 * Count stored in preferences, defaulting to frameFileCount when nothing is stored, so a first
	 * run compares equal.
	 */
	private int savedFrameCount;

	/**
	 * True while the background image ignores touches; lockButton flips it and attaches or removes
	 * the multi-touch listener.
	 */
	boolean lockEnabled = true;
	int resumedFlag = 0;
	/**
	 * Decides whether back shows the save dialog; set by filters, touches and later image loads,
	 * cleared after a successful save.
	 */
	boolean hasEdits = false;

	RelativeLayout mainFrame;
	ImageView backgroundImage;
	ImageView saveButton;
	ImageView lockButton;
	ImageView cropButton;
	ImageView adjustButton;
	ImageView textButton;
	ImageView stickerButton;
	ImageView gpuEffectButton;
	ImageView frameDoneButton;
	ImageView frameCloseButton;
	private StickerView stickerView;

	// Adjust

	LinearLayout brightnessLayout;
	LinearLayout contrastLayout;
	LinearLayout saturationLayout;
	LinearLayout exposureLayout;
	LinearLayout hueLayout;
	LinearLayout tempLayout;
	LinearLayout adjustSeekbarLayout;
	LinearLayout bottomColorView;

	ImageView brightnessIcon;
	ImageView contrastIcon;
	ImageView saturationIcon;
	ImageView exposureIcon;
	ImageView hueIcon;
	ImageView tempIcon;
	ImageView cancelButton;
	ImageView saveEffectButton;

	SeekBar adjustSeekBar;
	ColorSeekBar tempSeekBar;
	HorizontalScrollView scrollView;

	/**
	 * Set when the effects panel or adjust panel is opened; saveEditedImage clears both, so the
	 * next hand-off bakes the view only once.
	 */
	private boolean effectsPending = false;
	private boolean adjustPending = false;

	/**
	 * Every callback is empty, so sticker events inside stickerView change no state on this
	 * screen.
	 */
	StickerView.StickerListener stickerListener = new StickerView.StickerListener()
	{
		@Override
		public void onStickerAdded(Sticker sticker)
		{
		}

		@Override
		public void onStickerDeleted(Sticker sticker)
		{
		}

		@Override
		public void onStickerClicked(Sticker sticker)
		{
		}

		@Override
		public void onStickerFlippedHorizontally(Sticker sticker)
		{
		}

		@Override
		public void onStickerFlippedVertically(Sticker sticker)
		{
		}

		@Override
		public void onStickerTouchedDown(Sticker sticker)
		{
		}

		@Override
		public void onStickerMoved(Sticker sticker)
		{
		}

		@Override
		public void onStickerUndo(Sticker sticker)
		{
		}
	};

	/**
	 * Starts the editor only when the launching intent carries an "image_uri" extra; otherwise it
	 * finishes at once.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_dash);
		initPaths();
		// Registered before the extras check, so an early finish still leaves a receiver for
		// onDestroy to unregister.
		registerStickerBroadcast();
		if(getIntent() != null && getIntent().getExtras() != null)
		{
			if(getIntent().getExtras().containsKey("image_uri"))
			{
				imagePath = getIntent().getExtras().getString("image_uri");
				if(imagePath != null && !imagePath.startsWith("file://"))
				{
					imagePath = "file://" + imagePath;
				}
				// This becomes the first history entry, which text and sticker editors read back
				// as the current image.
				LocalBaseActivity.editHistory.add(imagePath);
			}
			else
			{
				finish();
				return;
			}

		}
		else
		{
			finish();
			return;
		}
		AppUtils.putString(getActivity(), "help_video", "0");
		AppUtils.putString(getActivity(), "help_video_edit", "0");
		prepareImageLoader();
		registerUpdateReceiver();

		// Created before initViews because the filter tasks started from the views use these two
		// objects.
		gpuLookupFilter = new GPUImageLookupFilter();
		gpuImage = new GPUImage(getActivity());

		initViews();
		// The file size request runs only alongside the banner; its result is stored for other
		// screens.
		if(AppUtils.shouldShowAds(getActivity()))
		{
			loadBannerAd(R.id.adLayout);
			new FileSizeTask().execute();
		}
	}

	/**
	 * Binds every view, routes all buttons through the single clickListener, tints icons with the
	 * saved theme colour, chooses the output file name and finally loads the starting image.
	 */
	private void initViews()
	{
		mainFrame = (RelativeLayout) findViewById(R.id.layout_main_frame);
		backgroundImage = (ImageView) findViewById(R.id.img_main_background);
		// Drawing cache is enabled so the view's rendered pixels, including any colour filter, can
		// be captured as a bitmap.
		backgroundImage.setDrawingCacheEnabled(true);
		stickerView = (StickerView) findViewById(R.id.sticker_view);
		stickerView.setStickerListener(stickerListener);
		stickerView.setLocked(false);
		stickerView.setConstrained(false);
		scrollView = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
		brightnessIcon = (ImageView) findViewById(R.id.img_brightness);
		contrastIcon = (ImageView) findViewById(R.id.img_contrast);
		saturationIcon = (ImageView) findViewById(R.id.img_saturation);
		exposureIcon = (ImageView) findViewById(R.id.img_exposure);
		hueIcon = (ImageView) findViewById(R.id.img_hue);
		tempIcon = (ImageView) findViewById(R.id.img_temp);
		cancelButton = (ImageView) findViewById(R.id.img_cancel);
		cancelButton.setOnClickListener(clickListener);
		saveEffectButton = (ImageView) findViewById(R.id.img_saveEffect);
		saveEffectButton.setOnClickListener(clickListener);
		adjustSeekBar = (SeekBar) findViewById(R.id.seekbar_adjust);
		tempSeekBar = (ColorSeekBar) findViewById(R.id.seekbar_adjustTemp);
		adjustSeekBar.setOnSeekBarChangeListener(seekBarListener);
		tempSeekBar.setOnColorChangeListener(colorChangeListener);
		brightnessLayout = (LinearLayout) findViewById(R.id.ll_img_brightness);
		contrastLayout = (LinearLayout) findViewById(R.id.ll_img_contrast);
		saturationLayout = (LinearLayout) findViewById(R.id.ll_img_saturation);
		exposureLayout = (LinearLayout) findViewById(R.id.ll_img_exposure);
		hueLayout = (LinearLayout) findViewById(R.id.ll_img_hue);
		tempLayout = (LinearLayout) findViewById(R.id.ll_img_temp);
		brightnessLayout.setOnClickListener(clickListener);
		contrastLayout.setOnClickListener(clickListener);
		saturationLayout.setOnClickListener(clickListener);
		exposureLayout.setOnClickListener(clickListener);
		hueLayout.setOnClickListener(clickListener);
		tempLayout.setOnClickListener(clickListener);
		adjustSeekbarLayout = (LinearLayout) findViewById(R.id.ll_adjustSeekbar);
		saveButton = (ImageView) findViewById(R.id.img_save);
		saveButton.setOnClickListener(clickListener);
		bottomColorView = (LinearLayout) findViewById(R.id.bottom_view_color);
		lockButton = (ImageView) findViewById(R.id.img_lock);
		lockButton.setOnClickListener(clickListener);
		cropButton = (ImageView) findViewById(R.id.img_crop);
		cropButton.setOnClickListener(clickListener);
		adjustButton = (ImageView) findViewById(R.id.img_adj);
		adjustButton.setOnClickListener(clickListener);
		textButton = (ImageView) findViewById(R.id.img_text);
		textButton.setOnClickListener(clickListener);
		stickerButton = (ImageView) findViewById(R.id.img_sticker);
		stickerButton.setOnClickListener(clickListener);
		gpuEffectButton = (ImageView) findViewById(R.id.img_gpu_effect);
		gpuEffectButton.setOnClickListener(clickListener);
		frameDoneButton = (ImageView) findViewById(R.id.img_frame_done);
		frameDoneButton.setOnClickListener(clickListener);
		frameCloseButton = (ImageView) findViewById(R.id.img_frame_close);
		frameCloseButton.setOnClickListener(clickListener);
		// A theme string that Color.parseColor rejects throws, which skips all tinting but leaves
		// the rest of setup running.
		try
		{
			int themeColor = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME",
					"#424242"));
			lockButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			saveButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			frameDoneButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			frameCloseButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			cropButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			adjustButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			textButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			stickerButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			gpuEffectButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			brightnessIcon.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			contrastIcon.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			saturationIcon.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			exposureIcon.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			hueIcon.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
			tempIcon.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);

			// Starts locked: with no touch listener the background image cannot be moved until
			// lockButton is pressed.
			backgroundImage.setOnTouchListener(null);
		}
		catch (Exception e)
		{
			Logger.logException(e);

		}

		// These panels and the list are used by toggleEffects and FilterApplyTask, so they must be
		// bound before any click can arrive.
		effectsLayout = (LinearLayout) findViewById(R.id.effects_hor);
		adjustLayout = (LinearLayout) findViewById(R.id.ll_adj);
		effectsList = (HListView) findViewById(R.id.effects_layout);
		filterAdapter = new EffectAdapter(getActivity());
		effectsList.setAdapter(filterAdapter);
		effectsList.setOnItemClickListener(itemClickListener);

		Logger.log(logTag,
				"CROP_NAME" + AppUtils.getString(getActivity(), "crop_name",
						"0"));

		// The name is fixed here in whole seconds, so every save from this activity instance
		// reuses it; for example 12345678 ms gives a suffix of 12345.
		if(AppUtils.getString(getActivity(), "crop_name",
				"0")
				.equals("1"))
		{

			outputName = "cropped_" + System.currentTimeMillis() / 1000;
		}
		else
		{
			outputName = "Photo to Video Editor_" + System.currentTimeMillis() / 1000;
		}

		// isOriginal true means the first image is scaled to the available screen width in
		// onLoadingComplete.
		loadImage(imagePath, true);

	}

	/**
	 * Opens or closes the adjust panel; the effects panel is removed at once with GONE rather than
	 * faded.
	 */
	private void toggleAdjustPanel()
	{
		effectsLayout.setVisibility(View.GONE);
		// Marked even when the panel is being closed, so the next hand-off always bakes the
		// current view.
		adjustPending = true;
		if(adjustLayout.getVisibility() == View.VISIBLE)
		{
			hideView(adjustLayout);
		}
		else
		{
			showView(adjustLayout);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		resumedFlag = 1;
	}

	/**
	 * Bakes the view's current colour filter into its bitmap and clears the filter, so a new
	 * adjustment mode starts from the adjusted pixels; it calls setImageBitmap directly, so
	 * originalBitmap and hasEdits are not updated.
	 */
	public void flattenColorFilter(ImageView imageView)
	{
		if(imageView == backgroundImage)
		{
			Bitmap bitmap = AppUtils.getViewBitmap(backgroundImage);
			imageView.setColorFilter(null);
			imageView.setImageBitmap(bitmap);
		}
	}

	/**
	 * Opens or closes the lookup filter strip, loading the filter list on first use only.
	 */
	private void toggleEffects()
	{
		adjustLayout.setVisibility(View.GONE);
		effectsPending = true;
		hideView(adjustLayout);
		try
		{
			if(!filtersLoaded)
			{
				startLoadingFilters();
				// The flag is set right after the async load starts, so fast repeated taps cannot
				// start a second load.
				filtersLoaded = true;
			}
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}
		try
		{
			if(effectsLayout.getVisibility() == View.VISIBLE)
			{
				hideView(effectsLayout);
			}
			else
			{
				showView(effectsLayout);
			}
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}
	}

	/**
	 * Bakes any pending effect, closes the panels and launches the text editor on the newest
	 * history entry, expecting its result under request code 444.
	 */
	private void openTextEditor()
	{
		try
		{
			if(effectsPending)
			{
				saveEditedImage(backgroundImage);
			}
			// saveEditedImage clears both flags, so after the effects branch runs this check is
			// false and the view is baked only once.
			if(adjustPending)
			{
				saveEditedImage(backgroundImage);
			}
			hideView(adjustLayout);
			if(effectsLayout.getVisibility() == View.VISIBLE)
			{
				hideView(effectsLayout);
			}
			saveEditedImageStateOff(false);

			// Null entries are stripped first so the last element read below is a real path.
			editHistory.removeAll(Collections.singleton(null));

			final Intent intent = new Intent(getActivity(), TextActivity.class);
			intent.putExtra("image_path",
					editHistory.get(editHistory.size() - 1));
			// With ads shown the launch waits for runWhenReady's callback; otherwise it starts at
			// once.
			if(AppUtils.shouldShowAds(getActivity()))
			{
				runWhenReady(getActivity(), new ReadyCallback()
				{
					@Override
					public void onReady()
					{
						startActivityForResult(intent, 444);
					}
				});
			}
			else
			{
				startActivityForResult(intent, 444);
			}
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}
	}

	/**
	 * Same hand-off as openTextEditor but launches the sticker screen without expecting a result;
	 * its output comes back through stickerReceiver instead.
	 */
	private void openStickerEditor()
	{
		try
		{
			if(effectsPending)
			{
				saveEditedImage(backgroundImage);
			}
			if(adjustPending)
			{
				saveEditedImage(backgroundImage);
			}
			hideView(adjustLayout);
			if(effectsLayout.getVisibility() == View.VISIBLE)
			{
				hideView(effectsLayout);
			}
			// Locking the sticker view before leaving keeps its stickers fixed while the sticker
			// screen is open.
			stickerView.setLocked(true);
			saveEditedImageStateOff(false);
			final Intent intent = new Intent(getActivity(), StickerActivity.class);

			intent.putExtra("image_path",
					editHistory.get(editHistory.size() - 1));
			runWhenReady(getActivity(), new ReadyCallback()
			{
				@Override
				public void onReady()
				{
					startActivity(intent);
				}
			});
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}
	}

	/**
	 * Bakes pending effects, then crops the newest history image by turning its URI back into a
	 * file path.
	 */
	private void openCropper()
	{
		try
		{
			if(effectsPending || adjustPending)
			{
				saveEditedImage(backgroundImage);
			}
			hideView(adjustLayout);
			if(effectsLayout.getVisibility() == View.VISIBLE)
			{
				hideView(effectsLayout);
			}
			String imgPath = editHistory.get(editHistory.size() - 1).substring(7);
			imageFile = new File(imgPath);
			cropSelectedImage();
		}
		catch (Exception ex)
		{
			Logger.logException(ex);
		}
	}

	/**
	 * Listens through LocalBroadcastManager, so only broadcasts sent inside this app with the
	 * action package name plus ".UPDATE_ACTION" reach UpdateReceiver.
	 */
	private void registerUpdateReceiver()
	{
		try
		{
			updateReceiver = new UpdateReceiver();
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(getActivity().getPackageName()
					+ ".UPDATE_ACTION");
			LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
					updateReceiver, intentFilter);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The null check covers a registration that failed in registerUpdateReceiver.
	 */
	private void unregisterUpdateReceiver()
	{
		try
		{
			if(updateReceiver != null)
			{
				LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(
						updateReceiver);
			}
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}
	}

	/**
	 * Unregisters both receivers and calls saveEditedImageStateOff(true) before the base teardown;
	 * a failure is logged so super.onDestroy still runs.
	 */
	@Override
	public void onDestroy()
	{
		try
		{
			unregisterStickerBroadcast();
			saveEditedImageStateOff(true);
			unregisterUpdateReceiver();
		}
		catch (Exception ex)
		{
			Logger.logException(ex);
		}

		super.onDestroy();
	}
	
	/**
	 * Full-screen, transparent, untitled dialog offering to save the edits, close, or leave
	 * without saving.
	 */
	public void showSaveDialog()
	{
		// Built on AppUtils.getDialogContext rather than the activity directly; the content is set
		// only when the dialog has a window.
		final Dialog dialog = new Dialog(
				AppUtils.getDialogContext(getActivity()));
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		if(dialog.getWindow() != null)
		{
			dialog.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			dialog.getWindow()
					.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
							WindowManager.LayoutParams.MATCH_PARENT);
			View view = getLayoutInflater().inflate(
					R.layout.dialog_save_change, null);
			TextView titleText = (TextView) view
					.findViewById(R.id.tvTitleText);
			titleText.setTypeface(AppUtils.getTypeface(getActivity()));
			final ImageView ivCloseDialog = (ImageView) view
					.findViewById(R.id.iv_close_dialog);
			final TextView txtSave = (TextView) view
					.findViewById(R.id.txt_save);
			final TextView txtExit = (TextView) view
					.findViewById(R.id.txt_exit);
			dialog.setContentView(view);
			dialog.show();
			ivCloseDialog.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					dialog.dismiss();
				}
			});
			// finishAfterSave true means the activity just finishes after saving and sends no
			// "imgpath_dash" broadcast.
			txtSave.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					dialog.dismiss();
					new SaveImageTask(true, true)
							.execute(new RelativeLayout[] { mainFrame });
				}
			});
			// Leaves without saving; the edits are discarded.
			txtExit.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					dialog.dismiss();
					getActivity().finish();
				}
			});
		}
	}
	/**
	 * Back first closes a visible effects strip, then offers the save dialog if hasEdits is set,
	 * and only otherwise leaves.
	 */
	@Override
	public void onBackPressed()
	{
		if(effectsLayout.getVisibility() == View.VISIBLE)
		{
			hideView(effectsLayout);
		}
		else if(hasEdits)
		{
			showSaveDialog();
		}
		else
		{
			super.onBackPressed();
		}
	}

	/**
	 * Handles the three editor results: 444 from the text editor, 291 from an image picker
	 * returning a content Uri, and 394 from the crop screen.
	 */
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, Intent data)
	{

		super.onActivityResult(requestCode, resultCode, data);
		// Both run before the request code is checked, so every returning result refreshes the
		// shared state first.
		resetState();
		refreshState();

		// Clears any spinner left from before the hand-off, even when the result is a cancel.
		showProgress(false);

		Logger.log(logTag, "requestCode: " + requestCode);
		Logger.log(logTag, "resultCode : " + resultCode);
		if(requestCode == 444)
		{
			if(resultCode == RESULT_OK)
			{
				if(data != null && data.getExtras() != null
						&& data.getExtras().containsKey("text_path"))
				{
					String path = data
							.getStringExtra("text_path");
					if(path != null && path.length() != 0)
					{
						try
						{
							if(!path.startsWith("file://"))
							{
								path = "file://" + path;
							}
							editHistory.add(path);
							loadImage(path, false);

						}
						catch (Exception e)
						{
							Logger.logException(e);
						}
					}
				}
			}
		}
		else if(requestCode == 291)
		{
			// The picked Uri is resolved to a file path; when resolution fails, imageFile keeps
			// its earlier value and the existence check below decides.
			if(resultCode == RESULT_OK)
			{

				if(data != null && data.getData() != null)
				{
					Uri fileUri = data.getData();
					Logger.log(logTag, "tmp_fileUri : " + fileUri.getPath());
					String selectedImagePath = FileUtils.getPath(
							getActivity(), fileUri);
					if(selectedImagePath != null
							&& selectedImagePath.length() != 0)
					{
						Logger.log(logTag, "selectedImagePath : "
								+ selectedImagePath);
						imageFile = new File(selectedImagePath);
						Logger.log(logTag,
								"fileUri : " + imageFile.getAbsolutePath());
					}
				}
				// Loaded unscaled; a missing file shows the "not in memory card" toast instead.
				if(imageFile != null && imageFile.exists())
				{
					imagePath = imageFile.getAbsolutePath();
					Logger.log(logTag, "file_path::" + imagePath);

					loadImage(imagePath, false);
				}
				else
				{
					alertHelper
							.showToast(
									getActivity(),
									getString(R.string.Picture_not_exist_in_memory_card));
				}
			}
		}
		else if(requestCode == 394)
		{
			// The crop screen sends "finish" instead of a path when nothing should be loaded.
			if(resultCode == RESULT_OK)
			{
				if(data != null && data.getExtras() != null
						&& data.getExtras().containsKey("cropp_path"))
				{
					String path = data
							.getStringExtra("cropp_path");
					if(path != null && path.length() != 0 && !path.equals("finish"))
					{
						// The prefixed form goes to history while loadImage adds the prefix
						// itself, so both hold the same URI.
						editHistory.add("file://" + path);
						// isOriginal true rescales the cropped image to the screen width, as for
						// the first image.
						loadImage(path, true);
					}
				}
			}
		}

	}

	/**
	 * Scales both sides by the same factor; for a 2000×1500 bitmap and scale 0.5 the result is
	 * 1000×750, and the int casts truncate fractions.
	 */
	public Bitmap scaleBitmap(Bitmap b, float scale)
	{
		// calculate desired height
		float newHeight = b.getHeight() * scale;
		return Bitmap.createScaledBitmap(b, (int) (b.getWidth()
				* scale), (int) newHeight, true);
	}

	/**
	 * Returns the factor that makes the bitmap fill the display width minus the image view's left
	 * and right margins.
	 */
	private float computeFitScale(Bitmap b)
	{
		float availableWidth = 0f;
		Display display = getWindowManager().getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int width = display.getWidth();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backgroundImage
				.getLayoutParams();

		// Example: a 1080-pixel display with 20-pixel margins each side gives 1040; a
		// 2080-pixel-wide bitmap then yields 0.5, while a narrower bitmap yields a factor above 1
		// and is enlarged.
		availableWidth = width - (params.leftMargin + params.rightMargin);

		return availableWidth / b.getWidth();
	}

	/**
	 * Loads a file into the background view through the shared image loader, optionally fitting it
	 * to the screen.
	 */
	private void loadImage(String path, final boolean isOriginal)
	{
		if(!path.startsWith("file://"))
		{
			path = "file://" + path;
		}
		Logger.log(logTag, "file_path:" + path);
		// Both caches are purged first because the crop and save steps can rewrite the same path,
		// and a cached copy would show stale pixels.
		MemoryCacheUtils.removeFromCache(path,
				imageLoader.getMemoryCache());
		DiskCacheUtils.removeFromCache(path,
				imageLoader.getDiskCache());
		imageLoader.loadImage(path, new ImageLoadingListener()
		{
			@Override
			public void onLoadingStarted(String imageUri, View view)
			{
				Logger.log(logTag, "onLoadingStarted");
				showProgress(true);

			}

			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason)
			{
				Logger.log(logTag, "onLoadingFailed");
				showProgress(false);

			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
			{
				Logger.log(logTag, "Image Loaded");
				showProgress(false);
				// Only original or freshly cropped images are fitted; edited results are shown at
				// the size they were saved.
				if(isOriginal)
				{
					float scale = computeFitScale(loadedImage);
					Bitmap bm = scaleBitmap(loadedImage, scale);
					showBitmap(bm);
				}
				else
				{
					showBitmap(loadedImage);
				}
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view)
			{
				Logger.log(logTag, "onLoadingCancelled");
				showProgress(false);
			}
		});
	}

	/**
	 * Makes a loaded bitmap the new base image: FilterApplyTask filters originalBitmap, so every
	 * later filter starts from this one.
	 */
	private void showBitmap(Bitmap loadedImage)
	{

		if(loadedImage != null)
		{
			// The first image shown leaves hasEdits false because originalBitmap is still null;
			// any later replacement sets it true.
			hasEdits = originalBitmap != null;
			originalBitmap = loadedImage;
			currentBitmap = originalBitmap;
			backgroundImage.setImageBitmap(originalBitmap);
		}
	}

	/**
	 * Fades the view out over 100 ms and only then marks it INVISIBLE; before Jelly Bean it is
	 * hidden at once. The view stays INVISIBLE, not GONE, so it keeps its layout space.
	 */
	public void hideView(View child)
	{
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
		{
			child.animate().alpha(0f).setDuration(100)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							child.setVisibility(View.INVISIBLE);
						}
					});
		}
		else
		{
			child.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Mirror of hideView: the view becomes VISIBLE only when the 100 ms fade to full opacity ends,
	 * which also restores the alpha that hideView left at 0.
	 */
	public void showView(View child)
	{
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
		{
			child.animate().alpha(1f).setDuration(100)
					.setListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							child.setVisibility(View.VISIBLE);
						}
					});
		}
		else
		{
			child.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Starts cropping when imageFile exists on disk, otherwise shows the missing-picture toast.
	 */
	public void cropSelectedImage()
	{
		if(imageFile != null && imageFile.exists())
		{
			String imagePath = imageFile.getAbsolutePath();
			Logger.log(logTag, "file_path::" + imagePath);
			startCrop(imagePath);
		}
		else
		{
			alertHelper
					.showToast(
							getActivity(),
							getString(R.string.Picture_not_exist_in_memory_card));
		}
	}

	/**
	 * Sets the "crop_one" preference before launching the crop screen with the plain file path
	 * under "image-path"; its result returns as request code 394.
	 */
	private void startCrop(String filePath)
	{
		saveEditedImageStateOff(false);
		AppUtils.putString(getActivity(), "crop_one", "1");
		Intent intent = new Intent(this, CropActivity.class);
		intent.putExtra("image-path", filePath);
		if(AppUtils.shouldShowAds(getActivity()))
		{
			runWhenReady(getActivity(), new ReadyCallback()
			{
				@Override
				public void onReady()
				{
					startActivityForResult(intent, 394);
				}
			});
		}
		else
		{
			startActivityForResult(intent, 394);
		}
	}

	// gpufilter
	private Bitmap originalBitmap, currentBitmap;
	/**
	 * One lookup filter and one GPUImage are reused by every FilterApplyTask, so two tasks running
	 * together share this state.
	 */
	private GPUImageLookupFilter gpuLookupFilter;
	private GPUImage gpuImage;
	private EffectAdapter filterAdapter;
	/**
	 * Twenty items named filter_0 to filter_19; position 0 means no filter and position N uses
	 * lookup table N-1.
	 */
	private ArrayList<EffectItem> filterItems = new ArrayList<EffectItem>();
	private HListView effectsList;
	private LinearLayout effectsLayout;
	private LinearLayout adjustLayout;
	private boolean filtersLoaded = false;

	/**
	 * Rebuilds the list from scratch so a repeated load never duplicates items.
	 */
	private void loadFilterItems()
	{
		filterItems.clear();
		for (int i = 0; i < 20; i++)
		{
			filterItems.add(new EffectItem("filter_" + i, false));
		}
	}

	/**
	 * Fills filterItems off the main thread, then selects the first item and hands the list to the
	 * adapter on the main thread.
	 */
	private void startLoadingFilters()
	{
		new AsyncTask<Void, Integer, Void>()
		{

			@Override
			protected void onPreExecute()
			{
				super.onPreExecute();
				showProgress(true);

			}

			@Override
			protected Void doInBackground(Void... params)
			{
				try
				{
					loadFilterItems();
				}
				catch (Exception e)
				{
					Logger.logException(e);
				}
				return null;

			}

			@Override
			protected void onPostExecute(Void result)
			{
				super.onPostExecute(result);
				// Preselecting item 0 marks "no filter" as active in the strip.
				if(filterItems.size() > 0)
				{
					filterItems.get(0).selected = true;
				}
				filterAdapter.setItems(filterItems);
				showProgress(false);

			}

		}.execute();
	}

	/**
	 * Moves the selection to the tapped item and, for the effects list, applies that filter in the
	 * background.
	 */
	AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener()
	{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			// Clears every flag first so exactly one item is marked selected.
			for (int i = 0; i < filterItems.size(); i++)
			{
				filterItems.get(i).selected = false;
			}
			filterItems.get(position).selected = true;
			filterAdapter.setItems(filterItems);
			if(parent == effectsList)
			{
				hasEdits = true;
				new FilterApplyTask(position).execute();
			}
		}
	};

	FilterHelper filterHelper = new FilterHelper();

	/**
	 * Applies one lookup filter to originalBitmap off the main thread and shows the result;
	 * filters never stack because the source is always the unfiltered base.
	 */
	private class FilterApplyTask extends AsyncTask<Void, Integer, Bitmap>
	{
		int filterIndex = 1;

		public FilterApplyTask(int filterIndex)
		{
			this.filterIndex = filterIndex;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			showProgress(true);

		}

		@Override
		protected Bitmap doInBackground(Void... params)
		{
			try
			{
				// Index 0 restores the unfiltered base image, which is how frameCloseButton undoes
				// a filter.
				if(filterIndex == 0)
				{
					currentBitmap = originalBitmap;

				}
				else
				{
					// filter N uses the drawable "lookup(N-1)" as its lookup table
					gpuLookupFilter.setBitmap(BitmapFactory.decodeResource(
							getResources(), getResources().getIdentifier(
									"lookup" + (filterIndex - 1), "drawable",
									getPackageName())));
					// The filter reads originalBitmap rather than currentBitmap, so picking filter
					// 3 after filter 5 gives filter 3 alone.
					gpuImage.setImage(originalBitmap);
					gpuImage.setFilter(gpuLookupFilter);
					currentBitmap = gpuImage.getBitmapWithFilterApplied();
				}

			}
			catch (Exception e)
			{
				Logger.logException(e);
			}
			// After an exception currentBitmap keeps its earlier value, so the previous result is
			// shown again.
			return currentBitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result)
		{
			super.onPostExecute(result);
			showProgress(false);

			// The view is changed only here on the main thread; a null result leaves the current
			// image in place.
			if(result != null)
			{
				backgroundImage.setImageBitmap(result);
			}
		}

	}

	/**
	 * Extracts every file entry of the archive at zipPath under location, recreating its folders;
	 * any error ends extraction, is logged, and files already written stay.
	 */
	public void unzip(String zipPath, String location)
	{
		ZipFile zipFile = null;
		try
		{
			File f = new File(zipPath);
			zipFile = new ZipFile(f);

			File unzipDir = new File(location);
			// Only the top folder is created here; nested folders come from the mkdirs call for
			// each entry.
			unzipDir.mkdir();
			java.util.Enumeration<? extends ZipEntry> entries = zipFile
					.entries();
			while(entries.hasMoreElements())
			{

				ZipEntry entry = entries.nextElement();

				String entryName = entry.getName();

				File file = new File(location, entryName);

				// Parents are created for every entry because an archive may list a file before,
				// or without, its folder entry.
				file.getParentFile().mkdirs();

				if(!entry.isDirectory())
				{
					BufferedInputStream is = new BufferedInputStream(
							zipFile.getInputStream(entry));
					int currentByte;
					// buffer for writing file
					byte data[] = new byte[2048];

					// write the current file to disk
					FileOutputStream fos = new FileOutputStream(file);
					BufferedOutputStream dest = new BufferedOutputStream(fos,
							2048);

					// Copies in 2048-byte chunks until read returns -1 at the end of the entry.
					while((currentByte = is.read(data, 0, 2048)) != -1)
					{
						dest.write(data, 0, currentByte);
					}

					dest.flush();
					dest.close();
					is.close();
				}
			}
		}
		catch (Exception e)
		{
			Logger.log(logTag, "ERROR: " + e.getMessage());
		}
		finally
		{
			// Closing the zip also closes the entry streams it opened.
			try
			{
				if(zipFile != null)
				{
					zipFile.close();
				}
			}
			catch (IOException e)
			{
				Logger.logException(e);
			}
		}
	}

	/**
	 * Clears the highlight and selection flag of all six adjustment options, so a single mode is
	 * active after the caller sets one.
	 */
	public void resetAdjustmentSelection()
	{
		brightnessLayout.setBackgroundColor(getResources().getColor(
				R.color.back_bottom_menu_unselected));
		contrastLayout.setBackgroundColor(getResources().getColor(
				R.color.back_bottom_menu_unselected));
		exposureLayout.setBackgroundColor(getResources().getColor(
				R.color.back_bottom_menu_unselected));
		hueLayout.setBackgroundColor(getResources().getColor(
				R.color.back_bottom_menu_unselected));
		saturationLayout.setBackgroundColor(getResources().getColor(
				R.color.back_bottom_menu_unselected));
		tempLayout.setBackgroundColor(getResources().getColor(
				R.color.back_bottom_menu_unselected));
		brightnessSelected = false;
		contrastSelected = false;
		exposureSelected = false;
		hueSelected = false;
		saturationSelected = false;
		tempSelected = false;
	}

	/**
	 * Marks the tapped option as the active one with the selected menu colour.
	 */
	public void highlightAdjustment(View view)
	{
		view.setBackgroundColor(getResources().getColor(
				R.color.back_bottom_menu_selected));
	}

	/**
	 * Single handler for every button on the screen; it refreshes state and checks storage
	 * permission before dispatching on the clicked view.
	 */
	View.OnClickListener clickListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View v)
		{
			resetState();
			refreshState();
			// Without permission the request is made and the click is dropped, so the user has to
			// tap again after granting.
			if(!isPermissionGranted())
			{
				requestPermission(AppConstants.PERMISSIONS);
				return;
			}
			if(v == saveButton)
			{
				try
				{
					// Bakes pending filter or adjustment work into the view so the saved frame
					// matches what is on screen.
					if(effectsPending)
					{
						saveEditedImage(backgroundImage);
					}
					if(adjustPending)
					{
						saveEditedImage(backgroundImage);
					}
					if(effectsLayout.getVisibility() == View.VISIBLE)
					{
						hideView(effectsLayout);
					}

					// Locking stops stickers from moving while the frame is captured.
					stickerView.setLocked(true);
					new SaveImageTask(true, false)
							.execute(new RelativeLayout[] { mainFrame });

				}
				catch (Exception e)
				{
					Logger.logException(e);

				}

			}
			else if(v == lockButton)
			{

				// lockEnabled true means the image is currently fixed, so the branch unlocks it by
				// attaching the multi-touch listener.
				if(lockEnabled)
				{
					lockEnabled = false;
					lockButton.setImageResource(R.drawable.btn_unlock);
					// touchListener marks hasEdits on every touch-down, so dragging the image
					// counts as an edit.
					backgroundImage.setOnTouchListener(new MultiTouchListener(
							touchListener));
				}
				else
				{
					lockEnabled = true;
					lockButton.setImageResource(R.drawable.btn_lock);
					backgroundImage.setOnTouchListener(null);
				}
			}
			else if(v == frameDoneButton)
			{
				// Done just hides both panels, keeping whatever filter is on screen.
				effectsLayout.setVisibility(View.GONE);
				adjustLayout.setVisibility(View.GONE);
			}
			else if(v == frameCloseButton)
			{
				effectsLayout.setVisibility(View.GONE);
				adjustLayout.setVisibility(View.GONE);
				hasEdits = true;
				// Closing the frame panel reverts to the unfiltered base image through filter
				// index 0.
				new FilterApplyTask(0).execute();
			}
			else if(v == brightnessLayout)
			{
				// Each adjustment option first bakes the current colour filter, then selects its
				// mode and resets the slider, so adjustments made in one mode carry into the next.
				flattenColorFilter(backgroundImage);
				resetAdjustmentSelection();
				highlightAdjustment(brightnessLayout);
				brightnessSelected = true;
				scrollView.requestChildFocus(brightnessLayout, brightnessLayout);
				// Must run after the mode flag is set, because it reads the flags to choose the
				// slider range.
				setupSeekBarForMode();
				tempSeekBar.setVisibility(View.GONE);
				adjustSeekBar.setVisibility(View.VISIBLE);
				if(adjustSeekbarLayout.getVisibility() != View.VISIBLE)
				{
					makeVisible(adjustSeekbarLayout);
				}

			}
			else if(v == contrastLayout)
			{
				flattenColorFilter(backgroundImage);
				resetAdjustmentSelection();
				highlightAdjustment(contrastLayout);
				contrastSelected = true;
				scrollView.requestChildFocus(contrastLayout, contrastLayout);
				setupSeekBarForMode();
				tempSeekBar.setVisibility(View.GONE);
				adjustSeekBar.setVisibility(View.VISIBLE);
				if(adjustSeekbarLayout.getVisibility() != View.VISIBLE)
				{
					makeVisible(adjustSeekbarLayout);
				}

			}
			else if(v == saturationLayout)
			{
				flattenColorFilter(backgroundImage);
				resetAdjustmentSelection();
				highlightAdjustment(saturationLayout);
				saturationSelected = true;
				scrollView.requestChildFocus(saturationLayout, saturationLayout);
				setupSeekBarForMode();
				tempSeekBar.setVisibility(View.GONE);
				adjustSeekBar.setVisibility(View.VISIBLE);
				if(adjustSeekbarLayout.getVisibility() != View.VISIBLE)
				{
					makeVisible(adjustSeekbarLayout);
				}

			}
			else if(v == exposureLayout)
			{
				flattenColorFilter(backgroundImage);
				resetAdjustmentSelection();
				highlightAdjustment(exposureLayout);
				exposureSelected = true;
				scrollView.requestChildFocus(exposureLayout, exposureLayout);
				setupSeekBarForMode();
				tempSeekBar.setVisibility(View.GONE);
				adjustSeekBar.setVisibility(View.VISIBLE);
				if(adjustSeekbarLayout.getVisibility() != View.VISIBLE)
				{
					makeVisible(adjustSeekbarLayout);
				}

			}
			else if(v == hueLayout)
			{
				flattenColorFilter(backgroundImage);
				resetAdjustmentSelection();
				highlightAdjustment(hueLayout);
				hueSelected = true;
				scrollView.requestChildFocus(hueLayout, hueLayout);
				setupSeekBarForMode();
				tempSeekBar.setVisibility(View.GONE);
				adjustSeekBar.setVisibility(View.VISIBLE);
				if(adjustSeekbarLayout.getVisibility() != View.VISIBLE)
				{
					makeVisible(adjustSeekbarLayout);
				}

			}
			else if(v == tempLayout)
			{
				flattenColorFilter(backgroundImage);
				resetAdjustmentSelection();
				highlightAdjustment(tempLayout);
				tempSelected = true;
				scrollView.requestChildFocus(tempLayout, tempLayout);
				setupSeekBarForMode();
				tempSeekBar.setVisibility(View.VISIBLE);
				adjustSeekBar.setVisibility(View.GONE);
				if(adjustSeekbarLayout.getVisibility() != View.VISIBLE)
				{
					makeVisible(adjustSeekbarLayout);
				}
			}
			else if(v == cancelButton)
			{
				// Discards the live adjustment: the colour filter is removed and the slider
				// returns to its reset position for the selected mode.
				backgroundImage.setColorFilter(Color.TRANSPARENT);
				makeGone(adjustSeekbarLayout);
				if(brightnessSelected)
				{
					backgroundImage.setColorFilter(null);
					adjustSeekBar.setProgress(100);
				}
				else if(contrastSelected)
				{
					backgroundImage.setColorFilter(null);
					adjustSeekBar.setProgress(100);
				}
				else if(saturationSelected)
				{
					backgroundImage.setColorFilter(null);
					adjustSeekBar.setProgress(100);
				}
				else if(exposureSelected)
				{
					backgroundImage.setColorFilter(null);
					adjustSeekBar.setProgress(100);
				}
				else if(hueSelected)
				{
					backgroundImage.setColorFilter(null);
					adjustSeekBar.setProgress(100);
				}
				else if(tempSelected)
				{
					backgroundImage.setColorFilter(null);
					adjustSeekBar.setProgress(70);
				}
			}
			else if(v == saveEffectButton)
			{
				// Applies the adjustment only while the bottom colour bar is visible; otherwise
				// the tap does nothing.
				if(bottomColorView.getVisibility() == View.VISIBLE)
				{
					if(brightnessSelected)
					{
						// Captures the filtered view and passes it through showBitmap, so the
						// adjusted image becomes the new base for later filters and hasEdits turns
						// true.
						Bitmap bm = AppUtils.getViewBitmap(backgroundImage);
						backgroundImage.setColorFilter(null);
						showBitmap(bm);
						makeGone(adjustSeekbarLayout);
					}
					else if(contrastSelected)
					{
						Bitmap bm = AppUtils.getViewBitmap(backgroundImage);
						backgroundImage.setColorFilter(null);
						showBitmap(bm);
						makeGone(adjustSeekbarLayout);
					}
					else if(saturationSelected)
					{
						Bitmap bm = AppUtils.getViewBitmap(backgroundImage);
						backgroundImage.setColorFilter(null);
						showBitmap(bm);
						makeGone(adjustSeekbarLayout);
					}
					else if(exposureSelected)
					{
						Bitmap bm = AppUtils.getViewBitmap(backgroundImage);
						backgroundImage.setColorFilter(null);
						showBitmap(bm);
						makeGone(adjustSeekbarLayout);
					}
					else if(hueSelected)
					{
						Bitmap bm = AppUtils.getViewBitmap(backgroundImage);
						backgroundImage.setColorFilter(null);
						showBitmap(bm);
						makeGone(adjustSeekbarLayout);
					}
					else if(tempSelected)
					{
						Bitmap bm = AppUtils.getViewBitmap(backgroundImage);
						backgroundImage.setColorFilter(null);
						showBitmap(bm);
						makeGone(adjustSeekbarLayout);
					}
				}
			}
			else if(v == cropButton)
			{
				openCropper();
			}
			else if(v == adjustButton)
			{
				toggleAdjustPanel();
			}
			else if(v == textButton)
			{
				openTextEditor();
			}
			else if(v == stickerButton)
			{
				openStickerEditor();
			}
			else if(v == gpuEffectButton)
			{
				toggleEffects();
			}
		}
	};

	private void makeVisible(View view)
	{
		view.setVisibility(View.VISIBLE);
	}

	private void makeGone(View view)
	{
		view.setVisibility(View.GONE);
	}

	/**
	 * Exactly one of these is true after an adjustment tap, because resetAdjustmentSelection
	 * clears them all first; they select the slider range and which colour filter the listeners
	 * build.
	 */
	private boolean brightnessSelected = false;
	private boolean contrastSelected = false;
	private boolean exposureSelected = false;
	private boolean hueSelected = false;
	private boolean saturationSelected = false;
	private boolean tempSelected = false;

	/**
	 * Turns slider movement into a live colour filter for the selected mode without changing the
	 * bitmap; temperature uses the colour bar instead.
	 */
	SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener()
	{

		@Override
		public void onStopTrackingTouch(SeekBar seekBar)
		{

		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar)
		{

		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser)
		{

			if(brightnessSelected)
			{
				Logger.debug(logTag, "Brightness Adjust Seekbar");
				// The 0 to 200 slider maps to -100..100 around its centre: progress 150 gives +50,
				// progress 40 gives -60 and 100 gives 0.
				int brightnessValue = 0;
				if(value != 100)
				{
					brightnessValue = value - 100;
				}
				backgroundImage.setColorFilter(ColorFilterGenerator
						.adjustBrightness(brightnessValue));
			}
			else if(contrastSelected)
			{
				Logger.debug(logTag, "Contrast Adjust Seekbar");
				int contrastValue = 0;
				if(value != 100)
				{
					contrastValue = value - 100;
				}
				backgroundImage.setColorFilter(ColorFilterGenerator
						.adjustContrast(contrastValue));
			}
			else if(saturationSelected)
			{
				Logger.debug(logTag, "Saturation Adjust Seekbar");
				int saturationValue = 0;
				if(value != 100)
				{
					saturationValue = value - 100;
				}
				backgroundImage.setColorFilter(ColorFilterGenerator
						.adjustSaturation(saturationValue));
			}
			else if(exposureSelected)
			{
				Logger.debug(logTag, "Exposure Adjust Seekbar");
				int exposureValue = 0;
				if(value != 100)
				{
					exposureValue = value - 100;
				}
				backgroundImage.setColorFilter(ColorFilterGenerator
						.adjustExposure(exposureValue));
			}
			else if(hueSelected)
			{
				Logger.debug(logTag, "Hue Adjust Seekbar");
				int hueValue = 0;
				if(value != 100)
				{
					hueValue = value - 100;
				}
				backgroundImage.setColorFilter(ColorFilterGenerator
						.adjustHue(hueValue));
			}

		}
	};

	/**
	 * Brightness, contrast, saturation, exposure and hue get a 0 to 200 slider reset to its centre
	 * of 100, which the seek listener reads as no change; temperature recentres the colour bar at
	 * 50.
	 */
	public void setupSeekBarForMode()
	{
		if(brightnessSelected)
		{
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);

		}
		else if(contrastSelected)
		{
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);
		}
		else if(saturationSelected)
		{
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);
		}
		else if(exposureSelected)
		{
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);
		}
		else if(hueSelected)
		{
			adjustSeekBar.setMax(200);
			adjustSeekBar.setProgress(100);
		}
		else if(tempSelected)
		{
			tempSeekBar.setColorBarPosition(50);

		}
	}

	/**
	 * For temperature, the picked colour's red, green and blue components build a colour filter on
	 * the background view.
	 */
	ColorSeekBar.OnColorChangeListener colorChangeListener = new ColorSeekBar.OnColorChangeListener()
	{
		@Override
		public void onColorChange(int position, int alpha, int color)
		{
			if(tempSelected)
			{
				Logger.debug(logTag, "Tempature Adjust Seekbar");
				backgroundImage.setColorFilter(ColorFilterGenerator
						.adjustColor(Color.red(color), Color.green(color),
								Color.blue(color)));
			}
		}
	};

	/**
	 * Attached only while the image is unlocked; every touch-down marks the image as edited.
	 */
	OnTouchListener touchListener = new OnTouchListener()
	{
		@Override
		public void onTouch(View view, MotionEvent event)
		{
			if(event.getAction() == MotionEvent.ACTION_DOWN)
			{
				hasEdits = true;
			}
		}
	};
	private ArrayList<View> unusedViews = new ArrayList<View>();

	/**
	 * Builds the frame storage paths and starts extraction when the counted frame entries differ
	 * from the stored count, or when both are zero.
	 */
	private void initPaths()
	{
		// framesAssetDir is a field initializer, so it is set before onCreate calls this method
		// despite being declared further down.
		framesDir = AppConstants.STORAGE_PATH + framesAssetDir;
		storageDir = AppConstants.STORAGE_PATH;

		framesZipPath = AppConstants.STORAGE_PATH + framesAssetDir + ".zip";
		framesFolder = new File(framesDir);
		if(!framesFolder.exists())
		{
			framesFolder.mkdirs();

		}

		// The stored count defaults to the current count, so only a mismatch or an empty folder on
		// first run triggers extraction.
		frameFileCount = countFrameFiles(framesFolder);
		savedFrameCount = AppUtils.getInt(this,
				"frame_file_total_count", frameFileCount);
		Log.v(logTag, "TotalFileCount==>" + frameFileCount);
		// Example: 40 entries on disk with 40 stored skips extraction, 38 on disk with 40 stored
		// extracts again, and 0 on disk with nothing stored also extracts.
		if((savedFrameCount != frameFileCount)
				|| (frameFileCount == 0 && savedFrameCount == 0))
		{
			startFrameExtraction();
		}
	}

	ArrayList<File> fileList = new ArrayList<File>();

	/**
	 * Recursively counts folders and ".data" files under dir into the shared fileList field and
	 * returns its total size.
	 */
	public int countFrameFiles(File dir)
	{
		File[] files = dir.listFiles();
		if(files != null && files.length > 0)
		{
			for (int i = 0; i < files.length; i++)
			{
				if(files[i].isDirectory())
				{
					// Folders are counted as well as descended into, so the result is folders plus
					// data files.
					fileList.add(files[i]);
					countFrameFiles(files[i]);
				}
				else
				{
					if(files[i].getName().endsWith(".data"))
					{
						fileList.add(files[i]);
					}
				}
			}
		}
		return fileList.size();
	}

	/**
	 * Copies the frame assets to storage, then starts unzipping in onPostExecute, so extraction
	 * begins only after the copy is finished.
	 */
	private void startFrameExtraction()
	{
		new AsyncTask<Void, String, Void>()
		{
			@Override
			protected void onPreExecute()
			{
				super.onPreExecute();
				Logger.log(logTag, "##COPYAZIP");
			}

			@Override
			protected Void doInBackground(Void... params)
			{
				try
				{
					copyAssetFrames();
				}
				catch (Exception e)
				{
					Logger.logException(e);

				}
				return null;

			}

			@Override
			protected void onProgressUpdate(String... progress)
			{
			}

			@Override
			protected void onPostExecute(Void result)
			{
				Logger.log(logTag, "##extractZIP START");
				startZipExtraction();
			}

		}.execute();
	}

	/**
	 * Asset folder name, also used to build framesDir and framesZipPath in initPaths.
	 */
	private String framesAssetDir = "frames";

	/**
	 * Copies every file listed in the "frames" asset folder directly into
	 * AppConstants.STORAGE_PATH; a copy that fails is logged and the loop moves on.
	 */
	private void copyAssetFrames()
	{
		AssetManager assetManager = getAssets();

		String[] files = null;
		try
		{
			files = assetManager.list("frames");
		}
		catch (IOException e)
		{
			Log.e("tag", e.getMessage());
		}

		for (String filename : files)
		{
			System.out.println("File name => " + filename);
			InputStream in = null;
			OutputStream out = null;
			try
			{
				in = assetManager.open("frames/" + filename);
				Log.e(logTag, "assets Path : frames/" + filename);
				// Files land flat in the storage root, so a "frames.zip" asset ends up at
				// framesZipPath for the unzip step.
				out = new FileOutputStream(AppConstants.STORAGE_PATH
						+ filename);
				Log.e(logTag, "Storage Path: "
						+ AppConstants.STORAGE_PATH + filename);
				copyStream(in, out);
				in.close();
				in = null;
				out.flush();
				out.close();
				out = null;
			}
			catch (Exception e)
			{
				Log.e(logTag, e.getMessage());
			}
			finally
			{
				// Set to null once closed, so only a copy that failed closes its streams here.
				try
				{
					if(in != null)
					{
						in.close();
					}
					if(out != null)
					{
						out.close();
					}
				}
				catch (IOException e)
				{
					Log.e(logTag, e.getMessage());
				}
			}

		}
	}

	/**
	 * Copies in 1 KB chunks until the end of the input; the caller owns and closes both streams.
	 */
	private void copyStream(InputStream in, OutputStream out)
			throws IOException
	{
		byte[] buffer = new byte[1024];
		int read;
		while((read = in.read(buffer)) != -1)
		{
			out.write(buffer, 0, read);
		}
	}

	/**
	 * Unzips the copied frames archive into the storage root in the background, then deletes the
	 * archive on the main thread.
	 */
	public void startZipExtraction()
	{
		new AsyncTask<Void, String, Void>()
		{
			@Override
			protected void onPreExecute()
			{
				super.onPreExecute();
			}

			@Override
			protected Void doInBackground(Void... params)
			{
				try
				{
					unzip(framesZipPath, storageDir);
				}
				catch (Exception e)
				{
					Logger.logException(e);
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(String... progress)
			{
				super.onProgressUpdate(progress);
			}

			@Override
			protected void onPostExecute(Void result)
			{
				super.onPostExecute(result);
				// Deletes the archive; if it survives, Context.deleteFile by name and a delete of
				// the canonical path are tried.
				File file = new File(framesZipPath);
				file.delete();
				if(file.exists())
				{
					try
					{
						getApplicationContext().deleteFile(file.getName());
						file.getCanonicalFile().delete();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				Logger.log(logTag, "##extractZIP DONE");
			}
		}.execute();
	}

	// sticker
	BroadcastReceiver stickerReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if(intent.getAction().equals("ACTION_STICKER"))
			{
				Bundle extras = intent.getExtras();
				if(extras != null
						&& extras
								.containsKey("sticker_image_path"))
				{
					// The loader is prepared again before use in case it has not been prepared
					// when the broadcast arrives.
					prepareImageLoader();
					String stickerPath = extras
							.getString("sticker_image_path");
					Logger.log(logTag, "stickerPath:--NEW "
							+ stickerPath);
					imagePath = stickerPath;
					if(!imagePath.startsWith("file://"))
					{
						imagePath = "file://" + imagePath;
					}
					LocalBaseActivity.editHistory.add(imagePath);
					loadImage(imagePath, false);
				}
			}
		}
	};

	/**
	 * A global receiver for "ACTION_STICKER", unlike UpdateReceiver, which is local; failures are
	 * printed and ignored.
	 */
	private void registerStickerBroadcast()
	{
		try
		{
			registerReceiver(stickerReceiver, new IntentFilter(
					"ACTION_STICKER"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Catches the exception thrown when the receiver is not registered, so onDestroy can always
	 * call it.
	 */
	private void unregisterStickerBroadcast()
	{
		try
		{
			unregisterReceiver(stickerReceiver);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Parses the JSON extra under package name plus ".SPLASH_DATA" into ResponceData and updates
	 * the service and ads flags from it.
	 */
	private class UpdateReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			Logger.log(logTag, "UpdateAppData UPDATE_ACTION Call:"
					+ intent.getAction());
			if(intent.getAction().equals(
					getActivity().getPackageName() + ".UPDATE_ACTION"))
			{
				Logger.log(logTag, "UpdateAppData UPDATE_ACTION Call:");
				Bundle extras = intent.getExtras();
				if(extras != null
						&& extras.containsKey(getActivity()
								.getPackageName()
								+ ".SPLASH_DATA"))
				{
					String responseJson = extras.getString(getActivity()
							.getPackageName()
							+ ".SPLASH_DATA");
					if(responseJson != null && responseJson.length() > 0)
					{
						Logger.log(logTag, "UpdateAppData response:"
								+ responseJson);
						Type type = new TypeToken<ResponceData>()
						{
						}.getType();
						ResponceData resData = new Gson().fromJson(
								responseJson, type);
						// Status 1 or 2 unblocks the service; disabled_ad 1 also stores ads as
						// disabled and hides them now, any other value stores them as enabled.
						if(resData != null
								&& (resData.statuscode == 1 || resData.statuscode == 2))
						{
							AppUtils.putBoolean(getActivity(),
									AppConstants.SERVICE_BLOCKED, false);
							if(resData.disabled_ad == 1)
							{
								AppUtils.putBoolean(getActivity(),
										AppConstants.ADS_DISABLED, true);
								hideAds();
							}
							else
							{
								AppUtils.putBoolean(
										getActivity(),
										AppConstants.ADS_DISABLED,
										false);
							}

							// The update dialog appears only when update_app is 1 or 2 and the
							// server version code is above the installed one.
							if(resData != null
									&& resData.meta_values != null
									&& (resData.meta_values.update_app == 1 || resData.meta_values.update_app == 2)
									&& resData.meta_values.current_version_code > AppUtils
											.getVersionCode(getActivity()))
							{
								alertHelper.showUpdateDialog(getActivity(),
										resData.meta_values.update_app,
										resData.meta_values.update_url);
							}

						}
						else if(resData != null && resData.statuscode == 3)
						{

							// Status 3 blocks the service and shows the no-service message; any
							// other status changes nothing.
							AppUtils.putBoolean(getActivity(),
									AppConstants.SERVICE_BLOCKED, true);
							alertHelper.showMessage(
									getActivity(),
									getString(R.string.no_service_available),
									false, true);
						}
					}
				}
			}
		}
	}

	/**
	 * Rounds with BigDecimal at the given digits using HALF_EVEN; for example 3.14159 with 2
	 * digits gives 3.14.
	 */
	public static float roundTo(float value, int numberOfDigits)
	{
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(numberOfDigits, RoundingMode.HALF_EVEN);
		return bd.floatValue();
	}

	// Save Changes
	private int saveQuality = 100;
	/**
	 * Saves always use PNG at quality 100 under outputName.
	 */
	private String saveFormat = "png";
	String outputName;

	/*******
	 * 
	 * To save editing bitmap And update the image array.
	 * 
	 **********/

	public void saveEditedImage(ImageView imgView)
	{
		// Bakes the image view's current look into a temporary file named after the history size
		// and shows it as the new base, then redisplays the newest history entry without a colour
		// filter; both pending flags are cleared first.
		effectsPending = false;
		adjustPending = false;
		// The capture includes the live colour filter, which is how filters and adjustments become
		// real pixels.
		Bitmap drawingCache = AppUtils.getViewBitmap(imgView);
		Bitmap editedBitmap = AppUtils.saveTempBitmap(getActivity(), drawingCache,
				String.valueOf(editHistory.size()));
		showBitmap(editedBitmap);

		// The redisplay runs on the UI thread, since this method may be reached from background
		// code.
		runOnUiThread(new Runnable()
		{

			@Override
			public void run()
			{
				LocalBaseActivity.editHistory.removeAll(Collections
						.singleton(null));
				imageLoader
						.displayImage(LocalBaseActivity.editHistory.get(LocalBaseActivity.editHistory
								.size() - 1), backgroundImage);
				backgroundImage.setColorFilter(null);

			}
		});
		Logger.info(logTag, "ImageArrayUndo Size ==> "
				+ editHistory.size());

	}

	/**
	 * Reads the content length of a remote file and stores it in megabytes as the
	 * "sticker_imagesize" preference.
	 */
	class FileSizeTask extends AsyncTask<Void, Float, Float>
	{

		@Override
		protected Float doInBackground(Void... params)
		{
			URL url = null;
			try
			{
				// Uses the second entry of AppActions.SERVICE_URLS; a malformed URL or a failed
				// connection ends the task with no stored value.
				url = new URL(AppActions.SERVICE_URLS[1]);
			}
			catch (MalformedURLException e)
			{
				e.printStackTrace();
				return null;
			}

			URLConnection connection = null;
			try
			{
				connection = url.openConnection();
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return null;
			}

			try
			{
				connection.connect();
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return null;
			}
			// The length comes from the response headers, so the body is never read.
			float fileSize = connection.getContentLength();
			// Only the headers were wanted; disconnecting frees the connection's socket.
			if(connection instanceof HttpURLConnection)
			{
				((HttpURLConnection) connection).disconnect();
			}

			// -1 when the length is unknown: no size is stored, as when the server can't be reached
			return fileSize < 0 ? null : fileSize;
		}

		@Override
		protected void onPostExecute(Float result)
		{
			// A null result, from an error or an unknown length, keeps whatever size was stored
			// before.
			if(result == null)
			{
				return;
			}
			// Bytes to megabytes rounded to two places: 5,242,880 bytes gives 5.0, and 3,000,000
			// gives 2.86.
			float fileSizeInMB = DashActivity.roundTo(
					result / 1024 / 1024, 2);
			AppUtils.putString(getActivity(), "sticker_imagesize", ""
					+ fileSizeInMB);
			Logger.log(logTag, "fileSizeInMB:" + fileSizeInMB);
		}

	}

	/**
	 * Captures mainFrame, which holds the background and the sticker view, writes it to storage,
	 * then either finishes or hands the path back by broadcast.
	 */
	private class SaveImageTask extends
			AsyncTask<RelativeLayout, String, String>
	{
		/**
		 * openResult asks for the "imgpath_dash" broadcast; finishAfterSave takes priority and
		 * finishes without it.
		 */
		final boolean openResult;
		final boolean finishAfterSave;

		public SaveImageTask(boolean openResult, boolean finishAfterSave)
		{
			super();
			this.openResult = openResult;
			this.finishAfterSave = finishAfterSave;
		}

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			showProgress(true);

		}

		/**
		 * Runs the capture and write off the main thread; any failure is logged and yields a null
		 * path.
		 */
		@Override
		protected String doInBackground(RelativeLayout... params)
		{

			String finalPath = null;
			try
			{
				RelativeLayout layout = params[0];
				Bitmap bitmap = AppUtils.getViewBitmap(layout);
				if(bitmap != null)
				{
					Logger.log(logTag, "file_name" + outputName);
				}
				finalPath = AppUtils.saveBitmap(getActivity(), bitmap, outputName,
						saveQuality, saveFormat);

			}
			catch (Exception e)
			{
				Logger.logError(getActivity(), "SaveFilesTask", e);
			}
			return finalPath;
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			try
			{
				showProgress(false);
				// A null or empty path counts as a failed save and shows the failure toast;
				// hasEdits is cleared only after success.
				if(result != null && result.length() != 0)
				{
					hasEdits = false;
					if(finishAfterSave)
					{
						getActivity().finish();
					}
					else if(openResult)
					{
						try
						{
							final Intent intent = new Intent();
							// The broadcast carries the saved path under "imagEdit_path", and the
							// activity finishes right after sending it.
							intent.setAction("imgpath_dash");
							Bundle bundle = new Bundle();
							bundle.putString("imagEdit_path", result);
							Logger.log(logTag, "result::"
									+ result);
							intent.putExtras(bundle);
							// Sending waits for runWhenReady's callback, so the activity stays
							// open until then.
							runWhenReady(getActivity(),
									new ReadyCallback()
									{
										@Override
										public void onReady()
										{
											sendBroadcast(intent);
											finish();
										}
									});
						}
						catch (Exception e)
						{
							Logger.logException(e);
						}

					}
				}
				else
				{
					Toast.makeText(getActivity(),
							R.string.failed_to_save, Toast.LENGTH_SHORT).show();
				}
			}
			catch (Exception e)

			{
				Toast.makeText(getActivity(),
						R.string.failed_to_save, Toast.LENGTH_SHORT).show();
				Logger.logException(e);
			}

		}
	}
}
