package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.AppActions;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.dialogs.AlertDialogManager;
import com.pelvavex.photosuit.assist.LoadFailReason;
import com.pelvavex.photosuit.listener.ImageLoadListener;
import com.pelvavex.photosuit.stickers.StickerCatalog;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen for the sticker packs under AppConstants.rootPath + "stickers/". It decides whether a
 * pack download should be offered, pages sticker thumbnails, and hands a chosen sticker and the
 * photo to StickerEditActivity.
 */
public class StickerActivity extends LocalBaseActivity {

	EmojiCategoryPager adapter;
	TextView titleView;

	FrameLayout stickerPanel;
	String currentCategory;
	int stickerCount;
	StickerCatalog downloadTask;

	private ImageView previousArrow;

	private FrameLayout emptyFrame;
	private FrameLayout frameImage01;
	FrameLayout frameImage05;
	FrameLayout frameImage11;

	private ImageView fourteenthIcon;
	FrameLayout frameImage08;

	private AlertDialogManager alertDialogManager = new AlertDialogManager();

	/**
	 * The trailing slash is needed because archive names are appended to this directly.
	 */
	private String stickerFolder = "stickers/";
	/**
	 * Index into both AppActions.stickerPrefKeys and AppActions.stickerArchiveNames. It is set by
	 * updateDownloadState and read when a download starts and when it completes.
	 */
	private int selectedIndex = 0;

	private ArrayList<File> stickerFiles = new ArrayList<File>();
	private ArrayList<String> folderNames = new ArrayList<String>();
	/**
	 * Page size used by updateArrowColors to find the last page.
	 */
	private int itemsPerPage = 12;
	private int pageIndex = 0;
	private int loadedCount = 0;
	private ArrayList<String> stickerPaths = new ArrayList<String>();

	private boolean categoryEnabled0 = false;
	private boolean categoryEnabled1 = false;
	private boolean categoryEnabled2 = false;
	private boolean categoryEnabled3 = false;
	private boolean categoryEnabled4 = false;
	private boolean categoryEnabled5 = false;
	private boolean categoryEnabled6 = false;
	private boolean categoryEnabled7 = false;
	private boolean categoryEnabled8 = false;
	private boolean categoryEnabled9 = false;
	private boolean categoryEnabled10 = false;
	private boolean categoryEnabled11 = false;
	private boolean categoryEnabled12 = false;
	private boolean categoryEnabled13 = false;
	private boolean categoryEnabled14 = false;
	private boolean categoryEnabled15 = false;
	private boolean categoryEnabled16 = false;
	private boolean categoryEnabled17 = false;
	private boolean categoryEnabled18 = false;
	private boolean categoryEnabled19 = false;
	private boolean categoryEnabled20 = false;
	private boolean categoryEnabled21 = false;
	private boolean categoryEnabled22 = false;
	private boolean categoryEnabled23 = false;
	private boolean categoryEnabled24 = false;
	private boolean categoryEnabled25 = false;
	private boolean categoryEnabled26 = false;
	private boolean categoryEnabled27 = false;
	private boolean categoryEnabled28 = false;
	private boolean categoryEnabled29 = false;
	private boolean categoryEnabled30 = false;
	private boolean categoryEnabled31 = false;
	private boolean categoryEnabled32 = false;
	private boolean categoryEnabled33 = false;
	private boolean categoryEnabled34 = false;
	private boolean categoryEnabled35 = false;
	private boolean categoryEnabled36 = false;
	private boolean categoryEnabled37 = false;
	private boolean categoryEnabled38 = false;
	private boolean categoryEnabled39 = false;
	private boolean categoryEnabled40 = false;
	private boolean categoryEnabled41 = false;
	private boolean categoryEnabled42 = false;
	private boolean categoryEnabled43 = false;
	private boolean categoryEnabled44 = false;
	private boolean categoryEnabled45 = false;
	private boolean categoryEnabled46 = false;
	private boolean categoryEnabled47 = false;
	private boolean categoryEnabled48 = false;
	private boolean categoryEnabled49 = false;
	HorizontalScrollView stickerScroll;
	FrameLayout categoryFrame08;
	FrameLayout categoryFrame14;
	FrameLayout categoryLayout;
	FrameLayout bottomLayout;
	FrameLayout centerFrame;
	FrameLayout contentLayout;
	FrameLayout bottomPanel;
	int selectedDotRes = R.drawable.selected_dots;
	private String imagePath;
	ArrayList<String> selectedStickers = new ArrayList<String>();
	ArrayList<String> favoriteEmojis = new ArrayList<String>();

	private void loadStickers() {
		currentCategory = AppConstants.rootPath + stickerFolder;
		File dir = new File(currentCategory);
		stickerFiles.clear();
		// This is the total of all subfolders in stickers/. updateDownloadState compares this one
		// number against every entry's stored value.
		stickerCount = countStickerFolders(dir);
		updateDownloadState(0);
	}

	// Recursively update download state
	private void updateDownloadState(int index) {
		// The recursion stops at the end of stickerPrefKeys or at the first entry that shows the
		// panel, so the depth is at most stickerPrefKeys.length. The visibility set by the last
		// entry visited is what stays on screen. If every entry passes, the panel ends GONE and
		// selectedIndex keeps its earlier value.
		if (index < AppActions.stickerPrefKeys.length) {
			Logger.debug(logTag,
					"Link Number ==>> " + index);

			Logger.debug(logTag,
					"FileCount==>" + index + " - "
							+ AppUtils.getInt(getCurrentActivity(), AppActions.stickerPrefKeys[index], 0));

			// Each stored value is the total number of folders under stickers/ recorded right
			// after that entry's download finished, not a per-pack count. 0 means never recorded,
			// or cleared by the reset below. Having at least that many folders now counts as
			// intact.
			if (stickerCount >= AppUtils.getInt(getCurrentActivity(), AppActions.stickerPrefKeys[index], 0)
					&& AppUtils.getInt(getCurrentActivity(), AppActions.stickerPrefKeys[index], 0) != 0) {

				Logger.debug(logTag,
						"--==stickerSizeINN==--" + stickerCount);

				Logger.debug(logTag,
						"--==PrefDirSize==--"
								+ AppUtils.getInt(getCurrentActivity(), AppActions.stickerPrefKeys[index], 0));



				stickerPanel.setVisibility(View.GONE);


				updateDownloadState(index + 1);



			} else if (stickerCount < AppUtils.getInt(getCurrentActivity(), AppActions.stickerPrefKeys[index], 0)) {

				Logger.debug(logTag,
						"--==PrefDirSize==--"
								+ AppUtils.getInt(getCurrentActivity(), AppActions.stickerPrefKeys[index], 0));
				Logger.debug(logTag,
						"--==stickerSizeOUT=<<<=--"
								+ stickerCount);


				// The difference is large
				if (stickerCount <= (AppUtils.getInt(getCurrentActivity(),
						AppActions.stickerPrefKeys[index], 0) / 2) + 1) {

					
					// This branch is reached when no more than half the recorded folders plus one
					// remain, using integer division. With 10 recorded the limit is 10/2+1 = 6: 6
					// folders lands here and 7 goes to the else branch. With 9 recorded the limit
					// is 5.
					stickerPanel.setVisibility(View.VISIBLE);

					// Jump back to entry 0 and reset every stored size

					selectedIndex = 0;
					// Every entry is zeroed, so the next check finds entry 0 with a stored value
					// of 0 and stops there. Downloading then starts from entry 0. The recursion
					// ends in this branch.
					for (int i = 0; i < AppActions.stickerPrefKeys.length; i++) {
						AppUtils.putInt(getCurrentActivity(),
							AppActions.stickerPrefKeys[i], 0);

					}
				} else {
					// A smaller loss keeps the scan going. selectedIndex is left at the last such
					// entry unless a later entry shows the panel.
					stickerPanel.setVisibility(View.GONE);

					// Continue checking the next sticker pack

					selectedIndex = index; // Record the link on which the
											// difference is greater, it will
											// need to be downloaded
					updateDownloadState(index + 1);

				}

			} else {
				// Record this entry and show the panel
				selectedIndex = index;

				Logger.debug(logTag,
						"--==stickerSizeOUT==--" + stickerCount);


				Logger.debug(logTag,
						"--==PrefDirSize==--"
								+ AppUtils.getInt(getCurrentActivity(), AppActions.stickerPrefKeys[index], 0));



				// Only a stored value of 0 reaches here, because stickerCount is a list size and
				// is never negative. The scan stops at the first entry with no recorded size.
				stickerPanel.setVisibility(View.VISIBLE);


			}
		}
	}

	/* To count the no of folder inside specified path */
	public int countStickerFolders(File dir) {
		// folderNames is replaced on every call and afterwards holds only the names from this
		// directory.
		folderNames.clear(); // Do a reset on the list before adding elements

		// listFiles() returns null when the directory is missing or is not a directory; that case
		// counts as 0. Only direct subdirectories are counted, so plain files such as archives are
		// ignored.
		File[] files = dir.listFiles();
		if (files != null && files.length > 0) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					folderNames.add(files[i].getName());// Add file to the list
														// if it is a folder
				}
			}
		}
		return folderNames.size();
	}

	private ArrayList<FrameLayout> itemFrames = new ArrayList<FrameLayout>();
	private ArrayList<TextView> itemLabels = new ArrayList<TextView>();
	private ArrayList<ImageView> itemIcons = new ArrayList<ImageView>();

	private void updateLabel(final int index) {

		// When index is beyond selectedStickers the frame is hidden. itemFrames must hold index in
		// both branches.
		if (selectedStickers.size()>index) {
			
			// The label is the text after the first underscore with its first letter upper-cased,
			// e.g. "03_love" gives "Love". A name without "_" still shows the frame but keeps the
			// label's previous text.
			if (selectedStickers.get(index).contains("_")) {
				String lblName = selectedStickers.get(index).substring(selectedStickers.get(index).indexOf("_")+1);
				String name = lblName.substring(0, 1).toUpperCase() + lblName.substring(1);
				itemLabels.get(index).setText(name);
			}
			
			itemFrames.get(index).setVisibility(View.VISIBLE);
		}else{
			itemFrames.get(index).setVisibility(View.GONE);
		}
	}
private void loadThumbnail(final int index) {
		
		// Both caches are emptied on every call, so each thumbnail is loaded again and the cached
		// copies of earlier thumbnails are dropped too.
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
		// An index past favoriteEmojis loads nothing, and the icon keeps whatever bitmap it had.
		if (favoriteEmojis.size() > index) {
			imageLoader.loadImage(favoriteEmojis.get(index),
					new ImageLoadListener() {
						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							Logger.info(
									logTag,
									"setThumbImg : onLoadingCancelled");

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							Logger.info(
									logTag,
									"setThumbImg : onLoadingComplete");
							// index is the value captured when the load started, so the bitmap
							// goes to that slot even if other loads finish first.
							itemIcons.get(index).setImageBitmap(loadedImage);

						}

						@Override
						public void onLoadingFailed(String imageUri,
								View view, LoadFailReason failReason) {

							Logger.info(
									logTag,
									"setThumbImg : onLoadingFailed "
											+ failReason
													.toString());

							// On failure the same URI is handed to displayImage directly on the
							// icon. This call has no listener of its own.
							imageLoader.displayImage(
									favoriteEmojis.get(index),
									itemIcons.get(index));

						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							Logger.info(
									logTag,
									"setThumbImg : onLoadingStarted");

						}
					});
		}
	
	}
	
	private void openStickerEditor(final int num) {

		ApplyButtonCount();
		stopCropButton();

		try {
			
			final Intent intent = new Intent(StickerActivity.this, StickerEditActivity.class);
			// If num is outside stickerPaths this throws. The catch below logs it and this screen
			// stays open without navigating.
			intent.putExtra("sticker_path", stickerPaths.get(num));
			intent.putExtra("image_path", imagePath);

			// Both branches start the same intent with request code 3215 and then finish this
			// activity. Online, both happen only once runWhenReady calls onContinue.
			if (AppUtils.isOnline(getCurrentActivity())) {
				
				runWhenReady(getCurrentActivity(), new PermissionCallback() {
					@Override
					public void onContinue() {
						startActivityForResult(intent,
								3215);
						finish();

					}
				});
				
			}else{
				startActivityForResult(intent,
						3215);
				finish();
			}

		} catch (Exception e) {
			Logger.error(e);
		}

	}

	private void updateArrowColors() {

		// The last page index is loadedCount / itemsPerPage with integer division: 30 items at 12
		// per page gives pages 0..2. When loadedCount is below itemsPerPage, page 0 is both first
		// and last, so both arrows are set.
		if (pageIndex == loadedCount / itemsPerPage) {
			// Neither branch applies the grey filter. Arrows go grey only through the dim methods,
			// so this method never undoes an earlier dim on other pages.
			highlightNextArrow();
		}

		if (pageIndex == 0) {
			highlightPreviousArrow();
		}

	}

	private void dimNextArrow() {
		// MULTIPLY with #4D4D4D scales each channel by 77/255, about 30%, which darkens the icon.
		final int greyColor = Color.parseColor("#4D4D4D");
		fourteenthIcon.setColorFilter(greyColor, PorterDuff.Mode.MULTIPLY);
	}

	private void highlightNextArrow() {
		final int whiteColor = Color.parseColor("#FFFFFF");
		// MULTIPLY with #FFFFFF keeps every channel as it is, so the icon shows its own colours.
		fourteenthIcon.setColorFilter(whiteColor, PorterDuff.Mode.MULTIPLY);
	}

	private void dimPreviousArrow() {
		final int greyColor = Color.parseColor("#4D4D4D");
		previousArrow.setColorFilter(greyColor, PorterDuff.Mode.MULTIPLY);
	}

	private void highlightPreviousArrow() {
		final int whiteColor = Color.parseColor("#FFFFFF");
		previousArrow.setColorFilter(whiteColor, PorterDuff.Mode.MULTIPLY);
	}

	private void showDownloadDialog(String folderSize) {
		final Dialog dlg = new Dialog(getCurrentActivity());
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Without a window the dialog is never shown and no listeners are attached.
		if (dlg.getWindow() != null) {
			dlg.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			// Together with the transparent background, this makes the inflated layout fill the
			// screen instead of sitting in the default dialog frame.
			dlg.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			LayoutInflater inflater = getCurrentActivity()
					.getLayoutInflater();
			View customLayout = inflater.inflate(
					R.layout.dialog_download_sticker, null);


			TextView tvTitle = (TextView) customLayout
					.findViewById(R.id.tvTitleText);
			tvTitle.setTypeface(AppUtils.getTypeface(getCurrentActivity()));

			ImageView btnClose = (ImageView) customLayout
					.findViewById(R.id.iv_close_dialog);

			TextView txtNow = (TextView) customLayout.findViewById(R.id.txt_now);
			TextView txtLater = (TextView) customLayout.findViewById(R.id.txt_later);
			TextView tvDes = (TextView) customLayout.findViewById(R.id.txt_msg_mb);
			// An empty size hides the size line. Otherwise, e.g. "2.5" appears as "<message> 2.5
			// MB.".
			if (folderSize.isEmpty()) {
				tvDes.setVisibility(View.GONE);
			} else {
				tvDes.setText(getString(R.string.download_sub_mb_msg)
						+ " " + folderSize + " MB.");
			}

			dlg.setContentView(customLayout);
			dlg.show();

			btnClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dlg.dismiss();
				}
			});

			
			// Of the three controls only this one starts the download. All three close the dialog
			// first.
			txtNow.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					dlg.dismiss();
					downloadStickers();
				}
			});

			txtLater.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dlg.dismiss();
				}
			});

		}
	}

	private void downloadStickers() {

		if (AppUtils.isOnline(getCurrentActivity())) {
			downloadTask = new StickerCatalog(

					getCurrentActivity(),

					true, selectedIndex, new StickerCatalog.DownloadCallback() {

				@Override
				public void onDownloadStarted() {
				}

				@Override
				public void onDownloadFailed() {

				}

				@Override
				public void onDownloadComplete() {

					currentCategory = AppConstants.rootPath + stickerFolder;
					File dir = new File(currentCategory);
					stickerFiles.clear();
					try {

						// The archive is deleted before counting. The result of delete() is not
						// checked. A leftover file would not change the count, because only
						// directories are counted.
						File file = new File(AppConstants.rootPath + stickerFolder + AppActions.stickerArchiveNames[selectedIndex]);
						file.delete();
						int stickerSize = countStickerFolders(dir);

						Logger.debug(logTag,
								"--==stickerSizeAfterDownload==--" + stickerSize);

						// This becomes the baseline that updateDownloadState compares against.
						// selectedIndex is read when the download completes, not when it starts,
						// so it must still name the entry that was downloaded.
						AppUtils.putInt(getCurrentActivity(),
								AppActions.stickerPrefKeys[selectedIndex], stickerSize);

						imageLoader.clearMemoryCache();
						imageLoader.clearDiskCache();

						// Both caches are emptied before the rebuild so that no image cached
						// earlier is served to the new screen. If anything in this block throws,
						// the error is only logged and the screen is not rebuilt.
						getCurrentActivity().recreate();

					} catch (final Exception e) {
						Logger.error(e);
					}

				}
			});

			// Offline, no task is created, and the settings dialog is shown instead.
			downloadTask.execute();

		} else {
			alertDialogManager.showSettingsDialog(
					getCurrentActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}
	}

	/**
	 * Tab N sets categoryEnabled(N-1) true and every other flag false, so exactly one flag is true
	 * afterwards. The flags are updated before resetAndLoadCategory runs, so they are already
	 * current during that call.
	 */
	private void selectTab1(int num) {

		categoryEnabled0 = true;
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		categoryEnabled10 = false;
		categoryEnabled11 = false;
		categoryEnabled12 = false;
		categoryEnabled13 = false;
		categoryEnabled14 = false;
		categoryEnabled15 = false;
		categoryEnabled16 = false;
		categoryEnabled17 = false;
		categoryEnabled18 = false;
		categoryEnabled19 = false;
		categoryEnabled20 = false;
		categoryEnabled21 = false;
		categoryEnabled22 = false;
		categoryEnabled23 = false;
		categoryEnabled24 = false;
		categoryEnabled25 = false;
		categoryEnabled26 = false;
		categoryEnabled27 = false;
		categoryEnabled28 = false;
		categoryEnabled29 = false;
		categoryEnabled30 = false;
		categoryEnabled31 = false;
		categoryEnabled32 = false;
		categoryEnabled33 = false;
		categoryEnabled34 = false;
		categoryEnabled35 = false;
		categoryEnabled36 = false;
		categoryEnabled37 = false;
		categoryEnabled38 = false;
		categoryEnabled39 = false;
		categoryEnabled40 = false;
		categoryEnabled41 = false;
		categoryEnabled42 = false;
		categoryEnabled43 = false;
		categoryEnabled44 = false;
		categoryEnabled45 = false;
		categoryEnabled46 = false;
		categoryEnabled47 = false;
		categoryEnabled48 = false;
		categoryEnabled49 = false;

		resetAndLoadCategory(num);

	}

	/**
	 * Same pattern as selectTab1, with only categoryEnabled1 true.
	 */
	private void selectTab2(int num) {

		categoryEnabled0 = false;
		categoryEnabled1 = true;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		categoryEnabled10 = false;
		categoryEnabled11 = false;
		categoryEnabled12 = false;
		categoryEnabled13 = false;
		categoryEnabled14 = false;
		categoryEnabled15 = false;
		categoryEnabled16 = false;
		categoryEnabled17 = false;
		categoryEnabled18 = false;
		categoryEnabled19 = false;
		categoryEnabled20 = false;
		categoryEnabled21 = false;
		categoryEnabled22 = false;
		categoryEnabled23 = false;
		categoryEnabled24 = false;
		categoryEnabled25 = false;
		categoryEnabled26 = false;
		categoryEnabled27 = false;
		categoryEnabled28 = false;
		categoryEnabled29 = false;
		categoryEnabled30 = false;
		categoryEnabled31 = false;
		categoryEnabled32 = false;
		categoryEnabled33 = false;
		categoryEnabled34 = false;
		categoryEnabled35 = false;
		categoryEnabled36 = false;
		categoryEnabled37 = false;
		categoryEnabled38 = false;
		categoryEnabled39 = false;
		categoryEnabled40 = false;
		categoryEnabled41 = false;
		categoryEnabled42 = false;
		categoryEnabled43 = false;
		categoryEnabled44 = false;
		categoryEnabled45 = false;
		categoryEnabled46 = false;
		categoryEnabled47 = false;
		categoryEnabled48 = false;
		categoryEnabled49 = false;

		resetAndLoadCategory(num);

	}

	private void selectTab3(int num) {

		categoryEnabled0 = false;
		categoryEnabled1 = false;
		categoryEnabled2 = true;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		categoryEnabled10 = false;
		categoryEnabled11 = false;
		categoryEnabled12 = false;
		categoryEnabled13 = false;
		categoryEnabled14 = false;
		categoryEnabled15 = false;
		categoryEnabled16 = false;
		categoryEnabled17 = false;
		categoryEnabled18 = false;
		categoryEnabled19 = false;
		categoryEnabled20 = false;
		categoryEnabled21 = false;
		categoryEnabled22 = false;
		categoryEnabled23 = false;
		categoryEnabled24 = false;
		categoryEnabled25 = false;
		categoryEnabled26 = false;
		categoryEnabled27 = false;
		categoryEnabled28 = false;
		categoryEnabled29 = false;
		categoryEnabled30 = false;
		categoryEnabled31 = false;
		categoryEnabled32 = false;
		categoryEnabled33 = false;
		categoryEnabled34 = false;
		categoryEnabled35 = false;
		categoryEnabled36 = false;
		categoryEnabled37 = false;
		categoryEnabled38 = false;
		categoryEnabled39 = false;
		categoryEnabled40 = false;
		categoryEnabled41 = false;
		categoryEnabled42 = false;
		categoryEnabled43 = false;
		categoryEnabled44 = false;
		categoryEnabled45 = false;
		categoryEnabled46 = false;
		categoryEnabled47 = false;
		categoryEnabled48 = false;
		categoryEnabled49 = false;

		resetAndLoadCategory(num);

	}

	private void selectTab4(int num) {

		categoryEnabled0 = false;
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = true;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		categoryEnabled10 = false;
		categoryEnabled11 = false;
		categoryEnabled12 = false;
		categoryEnabled13 = false;
		categoryEnabled14 = false;
		categoryEnabled15 = false;
		categoryEnabled16 = false;
		categoryEnabled17 = false;
		categoryEnabled18 = false;
		categoryEnabled19 = false;
		categoryEnabled20 = false;
		categoryEnabled21 = false;
		categoryEnabled22 = false;
		categoryEnabled23 = false;
		categoryEnabled24 = false;
		categoryEnabled25 = false;
		categoryEnabled26 = false;
		categoryEnabled27 = false;
		categoryEnabled28 = false;
		categoryEnabled29 = false;
		categoryEnabled30 = false;
		categoryEnabled31 = false;
		categoryEnabled32 = false;
		categoryEnabled33 = false;
		categoryEnabled34 = false;
		categoryEnabled35 = false;
		categoryEnabled36 = false;
		categoryEnabled37 = false;
		categoryEnabled38 = false;
		categoryEnabled39 = false;
		categoryEnabled40 = false;
		categoryEnabled41 = false;
		categoryEnabled42 = false;
		categoryEnabled43 = false;
		categoryEnabled44 = false;
		categoryEnabled45 = false;
		categoryEnabled46 = false;
		categoryEnabled47 = false;
		categoryEnabled48 = false;
		categoryEnabled49 = false;

		resetAndLoadCategory(num);

	}

	private void selectTab5(int num) {

		categoryEnabled0 = false;
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = true;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		categoryEnabled10 = false;
		categoryEnabled11 = false;
		categoryEnabled12 = false;
		categoryEnabled13 = false;
		categoryEnabled14 = false;
		categoryEnabled15 = false;
		categoryEnabled16 = false;
		categoryEnabled17 = false;
		categoryEnabled18 = false;
		categoryEnabled19 = false;
		categoryEnabled20 = false;
		categoryEnabled21 = false;
		categoryEnabled22 = false;
		categoryEnabled23 = false;
		categoryEnabled24 = false;
		categoryEnabled25 = false;
		categoryEnabled26 = false;
		categoryEnabled27 = false;
		categoryEnabled28 = false;
		categoryEnabled29 = false;
		categoryEnabled30 = false;
		categoryEnabled31 = false;
		categoryEnabled32 = false;
		categoryEnabled33 = false;
		categoryEnabled34 = false;
		categoryEnabled35 = false;
		categoryEnabled36 = false;
		categoryEnabled37 = false;
		categoryEnabled38 = false;
		categoryEnabled39 = false;
		categoryEnabled40 = false;
		categoryEnabled41 = false;
		categoryEnabled42 = false;
		categoryEnabled43 = false;
		categoryEnabled44 = false;
		categoryEnabled45 = false;
		categoryEnabled46 = false;
		categoryEnabled47 = false;
		categoryEnabled48 = false;
		categoryEnabled49 = false;

		resetAndLoadCategory(num);

	}

	private void selectTab6(int num) {

		categoryEnabled0 = false;
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = true;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		categoryEnabled10 = false;
		categoryEnabled11 = false;
		categoryEnabled12 = false;
		categoryEnabled13 = false;
		categoryEnabled14 = false;
		categoryEnabled15 = false;
		categoryEnabled16 = false;
		categoryEnabled17 = false;
		categoryEnabled18 = false;
		categoryEnabled19 = false;
		categoryEnabled20 = false;
		categoryEnabled21 = false;
		categoryEnabled22 = false;
		categoryEnabled23 = false;
		categoryEnabled24 = false;
		categoryEnabled25 = false;
		categoryEnabled26 = false;
		categoryEnabled27 = false;
		categoryEnabled28 = false;
		categoryEnabled29 = false;
		categoryEnabled30 = false;
		categoryEnabled31 = false;
		categoryEnabled32 = false;
		categoryEnabled33 = false;
		categoryEnabled34 = false;
		categoryEnabled35 = false;
		categoryEnabled36 = false;
		categoryEnabled37 = false;
		categoryEnabled38 = false;
		categoryEnabled39 = false;
		categoryEnabled40 = false;
		categoryEnabled41 = false;
		categoryEnabled42 = false;
		categoryEnabled43 = false;
		categoryEnabled44 = false;
		categoryEnabled45 = false;
		categoryEnabled46 = false;
		categoryEnabled47 = false;
		categoryEnabled48 = false;
		categoryEnabled49 = false;

		resetAndLoadCategory(num);

	}

	private void selectTab7(int num) {

		categoryEnabled0 = false;
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = true;
		categoryEnabled7 = false;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		categoryEnabled10 = false;
		categoryEnabled11 = false;
		categoryEnabled12 = false;
		categoryEnabled13 = false;
		categoryEnabled14 = false;
		categoryEnabled15 = false;
		categoryEnabled16 = false;
		categoryEnabled17 = false;
		categoryEnabled18 = false;
		categoryEnabled19 = false;
		categoryEnabled20 = false;
		categoryEnabled21 = false;
		categoryEnabled22 = false;
		categoryEnabled23 = false;
		categoryEnabled24 = false;
		categoryEnabled25 = false;
		categoryEnabled26 = false;
		categoryEnabled27 = false;
		categoryEnabled28 = false;
		categoryEnabled29 = false;
		categoryEnabled30 = false;
		categoryEnabled31 = false;
		categoryEnabled32 = false;
		categoryEnabled33 = false;
		categoryEnabled34 = false;
		categoryEnabled35 = false;
		categoryEnabled36 = false;
		categoryEnabled37 = false;
		categoryEnabled38 = false;
		categoryEnabled39 = false;
		categoryEnabled40 = false;
		categoryEnabled41 = false;
		categoryEnabled42 = false;
		categoryEnabled43 = false;
		categoryEnabled44 = false;
		categoryEnabled45 = false;
		categoryEnabled46 = false;
		categoryEnabled47 = false;
		categoryEnabled48 = false;
		categoryEnabled49 = false;

		resetAndLoadCategory(num);

	}

	private void selectTab8(int num) {

		categoryEnabled0 = false;
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = true;
		categoryEnabled8 = false;
		categoryEnabled9 = false;
		categoryEnabled10 = false;
		categoryEnabled11 = false;
		categoryEnabled12 = false;
		categoryEnabled13 = false;
		categoryEnabled14 = false;
		categoryEnabled15 = false;
		categoryEnabled16 = false;
		categoryEnabled17 = false;
		categoryEnabled18 = false;
		categoryEnabled19 = false;
		categoryEnabled20 = false;
		categoryEnabled21 = false;
		categoryEnabled22 = false;
		categoryEnabled23 = false;
		categoryEnabled24 = false;
		categoryEnabled25 = false;
		categoryEnabled26 = false;
		categoryEnabled27 = false;
		categoryEnabled28 = false;
		categoryEnabled29 = false;
		categoryEnabled30 = false;
		categoryEnabled31 = false;
		categoryEnabled32 = false;
		categoryEnabled33 = false;
		categoryEnabled34 = false;
		categoryEnabled35 = false;
		categoryEnabled36 = false;
		categoryEnabled37 = false;
		categoryEnabled38 = false;
		categoryEnabled39 = false;
		categoryEnabled40 = false;
		categoryEnabled41 = false;
		categoryEnabled42 = false;
		categoryEnabled43 = false;
		categoryEnabled44 = false;
		categoryEnabled45 = false;
		categoryEnabled46 = false;
		categoryEnabled47 = false;
		categoryEnabled48 = false;
		categoryEnabled49 = false;

		resetAndLoadCategory(num);

	}

	private void selectTab9(int num) {

		categoryEnabled0 = false;
		categoryEnabled1 = false;
		categoryEnabled2 = false;
		categoryEnabled3 = false;
		categoryEnabled4 = false;
		categoryEnabled5 = false;
		categoryEnabled6 = false;
		categoryEnabled7 = false;
		categoryEnabled8 = true;
		categoryEnabled9 = false;
		categoryEnabled10 = false;
		categoryEnabled11 = false;
		categoryEnabled12 = false;
		categoryEnabled13 = false;
		categoryEnabled14 = false;
		categoryEnabled15 = false;
		categoryEnabled16 = false;
		categoryEnabled17 = false;
		categoryEnabled18 = false;
		categoryEnabled19 = false;
		categoryEnabled20 = false;
		categoryEnabled21 = false;
		categoryEnabled22 = false;
		categoryEnabled23 = false;
		categoryEnabled24 = false;
		categoryEnabled25 = false;
		categoryEnabled26 = false;
		categoryEnabled27 = false;
		categoryEnabled28 = false;
		categoryEnabled29 = false;
		categoryEnabled30 = false;
		categoryEnabled31 = false;
		categoryEnabled32 = false;
		categoryEnabled33 = false;
		categoryEnabled34 = false;
		categoryEnabled35 = false;
		categoryEnabled36 = false;
		categoryEnabled37 = false;
		categoryEnabled38 = false;
		categoryEnabled39 = false;
		categoryEnabled40 = false;
		categoryEnabled41 = false;
		categoryEnabled42 = false;
		categoryEnabled43 = false;
		categoryEnabled44 = false;
		categoryEnabled45 = false;
		categoryEnabled46 = false;
		categoryEnabled47 = false;
		categoryEnabled48 = false;
		categoryEnabled49 = false;

		resetAndLoadCategory(num);

	}
}
