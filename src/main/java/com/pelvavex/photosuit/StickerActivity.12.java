package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.pelvavex.photosuit.stickers.StickerCatalog;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class StickerActivity extends LocalBaseActivity {

	private AVLoadingIndicatorView loadingIndicator12;
	private AVLoadingIndicatorView loadingIndicator22;
	private AVLoadingIndicatorView loadingIndicator32;
	private AVLoadingIndicatorView loadingIndicator42;
	private AVLoadingIndicatorView loadingIndicator10;
	private AVLoadingIndicatorView loadingIndicator11;

	private ImageView dotImage1, dotImage2, dotImage3, dotImage4, dotImage5,
			dotImage6, dotImage7;
	private ImageView badgeIcon0, badgeIcon1, badgeIcon2;
	private FrameLayout bottomBarLayout;
	FrameLayout frameImage05, stickerPanel,bottomPanel, categoryLayout, contentLayout,
			bottomLayout,frameImage08, emptyFrame;
	TextView titleView;

	StickerActivity.EmojiCategoryPager adapter;
	StickerCatalog downloadTask;
	int currentMode = 0;
	HorizontalScrollView stickerScroll;
	private int selectedIndex = 0;

	int selectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.selected_dots,
			unselectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;


	ArrayList<String> selectedStickers = new ArrayList<String>();

	ArrayList<String> itemNames = new ArrayList<String>();

	ArrayList<String> favoriteEmojis = new ArrayList<String>();

	/**
	 * GONE, not INVISIBLE, so a hidden indicator takes up no layout space. The same holds for the
	 * other indicator setters.
	 */
	public void setIndicator1Visible(boolean enabled) {
		if (enabled) {
			loadingIndicator12.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator12.setVisibility(View.GONE);
		}
	}

	public void setIndicator2Visible(boolean enabled) {
		if (enabled) {
			loadingIndicator22.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator22.setVisibility(View.GONE);
		}
	}

	public void setIndicator3Visible(boolean enabled) {
		if (enabled) {
			loadingIndicator32.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator32.setVisibility(View.GONE);
		}
	}

	public void setIndicator4Visible(boolean enabled) {
		if (enabled) {
			loadingIndicator42.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator42.setVisibility(View.GONE);
		}
	}

	public void setIndicator5Visible(boolean enabled) {
		if (enabled) {
			loadingIndicator10.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator10.setVisibility(View.GONE);
		}
	}

	public void setIndicator6Visible(boolean enabled) {
		if (enabled) {
			loadingIndicator11.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator11.setVisibility(View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		showProgress(false);
		// Result code 9824 also closes this screen. Any other result only hides the progress.
		if (resultCode == 9824) {
			getActivity().finish();
		}
	}


	/**
	 * Pages 0 to 6 map to dotImage1 to dotImage7, and pages 7 to 9 map to badgeIcon0 to
	 * badgeIcon2. Every case sets all ten views, so exactly one ends up selected. Any other page
	 * leaves the dots as they were.
	 */
	private void selectDot(int currentPage) {

		switch (currentPage) {
			case 0:
				setDotResource(dotImage1, selectedDotRes);

				setDotResource(dotImage2, unselectedDotRes);
				setDotResource(dotImage3, unselectedDotRes);
				setDotResource(dotImage4, unselectedDotRes);
				setDotResource(dotImage5, unselectedDotRes);
				setDotResource(dotImage6, unselectedDotRes);
				setDotResource(dotImage7, unselectedDotRes);

				setDotResource(badgeIcon0, unselectedDotRes);
				setDotResource(badgeIcon1, unselectedDotRes);
				setDotResource(badgeIcon2, unselectedDotRes);

				break;

			case 1:

				setDotResource(dotImage2, selectedDotRes);
				setDotResource(dotImage1, unselectedDotRes);


				setDotResource(dotImage3, unselectedDotRes);
				setDotResource(dotImage4, unselectedDotRes);
				setDotResource(dotImage5, unselectedDotRes);
				setDotResource(dotImage6, unselectedDotRes);
				setDotResource(dotImage7, unselectedDotRes);

				setDotResource(badgeIcon0, unselectedDotRes);
				setDotResource(badgeIcon1, unselectedDotRes);
				setDotResource(badgeIcon2, unselectedDotRes);

				break;

			case 2:

				setDotResource(dotImage3, selectedDotRes);
				setDotResource(dotImage1, unselectedDotRes);
				setDotResource(dotImage2, unselectedDotRes);

				setDotResource(dotImage4, unselectedDotRes);
				setDotResource(dotImage5, unselectedDotRes);
				setDotResource(dotImage6, unselectedDotRes);
				setDotResource(dotImage7, unselectedDotRes);

				setDotResource(badgeIcon0, unselectedDotRes);
				setDotResource(badgeIcon1, unselectedDotRes);
				setDotResource(badgeIcon2, unselectedDotRes);

				break;

			case 3:
				setDotResource(dotImage4, selectedDotRes);

				setDotResource(dotImage1, unselectedDotRes);
				setDotResource(dotImage2, unselectedDotRes);
				setDotResource(dotImage3, unselectedDotRes);

				setDotResource(dotImage5, unselectedDotRes);
				setDotResource(dotImage6, unselectedDotRes);
				setDotResource(dotImage7, unselectedDotRes);

				setDotResource(badgeIcon0, unselectedDotRes);
				setDotResource(badgeIcon1, unselectedDotRes);
				setDotResource(badgeIcon2, unselectedDotRes);

				break;
			case 4:
				setDotResource(dotImage5, selectedDotRes);

				setDotResource(dotImage1, unselectedDotRes);
				setDotResource(dotImage2, unselectedDotRes);
				setDotResource(dotImage3, unselectedDotRes);
				setDotResource(dotImage4, unselectedDotRes);

				setDotResource(dotImage6, unselectedDotRes);
				setDotResource(dotImage7, unselectedDotRes);

				setDotResource(badgeIcon0, unselectedDotRes);
				setDotResource(badgeIcon1, unselectedDotRes);
				setDotResource(badgeIcon2, unselectedDotRes);

				break;
			case 5:
				setDotResource(dotImage6, selectedDotRes);

				setDotResource(dotImage1, unselectedDotRes);
				setDotResource(dotImage2, unselectedDotRes);
				setDotResource(dotImage3, unselectedDotRes);
				setDotResource(dotImage4, unselectedDotRes);
				setDotResource(dotImage5, unselectedDotRes);

				setDotResource(dotImage7, unselectedDotRes);

				setDotResource(badgeIcon0, unselectedDotRes);
				setDotResource(badgeIcon1, unselectedDotRes);
				setDotResource(badgeIcon2, unselectedDotRes);

				break;
			case 6:
				setDotResource(dotImage7, selectedDotRes);
				setDotResource(dotImage1, unselectedDotRes);
				setDotResource(dotImage2, unselectedDotRes);
				setDotResource(dotImage3, unselectedDotRes);
				setDotResource(dotImage4, unselectedDotRes);
				setDotResource(dotImage5, unselectedDotRes);
				setDotResource(dotImage6, unselectedDotRes);

				setDotResource(badgeIcon0, unselectedDotRes);
				setDotResource(badgeIcon1, unselectedDotRes);
				setDotResource(badgeIcon2, unselectedDotRes);

				break;
			case 7:
				setDotResource(badgeIcon0, selectedDotRes);
				setDotResource(dotImage1, unselectedDotRes);
				setDotResource(dotImage2, unselectedDotRes);
				setDotResource(dotImage3, unselectedDotRes);
				setDotResource(dotImage4, unselectedDotRes);
				setDotResource(dotImage5, unselectedDotRes);
				setDotResource(dotImage6, unselectedDotRes);
				setDotResource(dotImage7, unselectedDotRes);
				setDotResource(badgeIcon1, unselectedDotRes);
				setDotResource(badgeIcon2, unselectedDotRes);

				break;

			case 8:
				setDotResource(badgeIcon1, selectedDotRes);

				setDotResource(dotImage1, unselectedDotRes);
				setDotResource(dotImage2, unselectedDotRes);
				setDotResource(dotImage3, unselectedDotRes);
				setDotResource(dotImage4, unselectedDotRes);
				setDotResource(dotImage5, unselectedDotRes);
				setDotResource(dotImage6, unselectedDotRes);
				setDotResource(dotImage7, unselectedDotRes);

				setDotResource(badgeIcon0, unselectedDotRes);
				setDotResource(badgeIcon2, unselectedDotRes);

				break;

			case 9:
				setDotResource(badgeIcon2, selectedDotRes);

				setDotResource(dotImage1, unselectedDotRes);
				setDotResource(dotImage2, unselectedDotRes);
				setDotResource(dotImage3, unselectedDotRes);
				setDotResource(dotImage4, unselectedDotRes);
				setDotResource(dotImage5, unselectedDotRes);
				setDotResource(dotImage6, unselectedDotRes);
				setDotResource(dotImage7, unselectedDotRes);

				setDotResource(badgeIcon0, unselectedDotRes);
				setDotResource(badgeIcon1, unselectedDotRes);


				break;
			default:
				break;
		}
	}

	/**
	 * This gives the same state as selectDot(0).
	 */
	private void resetDots() {
		setDotResource(dotImage1, selectedDotRes);
		setDotResource(dotImage2, unselectedDotRes);
		setDotResource(dotImage3, unselectedDotRes);
		setDotResource(dotImage4, unselectedDotRes);
		setDotResource(dotImage5, unselectedDotRes);
		setDotResource(dotImage6, unselectedDotRes);
		setDotResource(dotImage7, unselectedDotRes);
		setDotResource(badgeIcon0, unselectedDotRes);
		setDotResource(badgeIcon1, unselectedDotRes);
		setDotResource(badgeIcon2, unselectedDotRes);

	}

	/**
	 * Every view passed in must already be bound, because a null view throws here.
	 */
	private void setDotResource(ImageView imageView, int drawableId) {
		imageView.setImageResource(drawableId);
	}

	// Shows the first totalPages dots; any count outside 1..10 hides them all.
	private void showDots(int totalPages) {
		if (totalPages == 1) {
			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.GONE);
			dotImage3.setVisibility(View.GONE);
			dotImage4.setVisibility(View.GONE);
			dotImage5.setVisibility(View.GONE);
			dotImage6.setVisibility(View.GONE);
			dotImage7.setVisibility(View.GONE);
			badgeIcon0.setVisibility(View.GONE);
			badgeIcon1.setVisibility(View.GONE);
			badgeIcon2.setVisibility(View.GONE);

		} else if (totalPages == 2) {

			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.VISIBLE);
			dotImage3.setVisibility(View.GONE);
			dotImage4.setVisibility(View.GONE);
			dotImage5.setVisibility(View.GONE);
			dotImage6.setVisibility(View.GONE);
			dotImage7.setVisibility(View.GONE);
			badgeIcon0.setVisibility(View.GONE);
			badgeIcon1.setVisibility(View.GONE);
			badgeIcon2.setVisibility(View.GONE);

		} else if (totalPages == 3) {

			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.VISIBLE);
			dotImage3.setVisibility(View.VISIBLE);
			dotImage4.setVisibility(View.GONE);
			dotImage5.setVisibility(View.GONE);
			dotImage6.setVisibility(View.GONE);
			dotImage7.setVisibility(View.GONE);
			badgeIcon0.setVisibility(View.GONE);
			badgeIcon1.setVisibility(View.GONE);
			badgeIcon2.setVisibility(View.GONE);

		} else if (totalPages == 4) {

			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.VISIBLE);
			dotImage3.setVisibility(View.VISIBLE);
			dotImage4.setVisibility(View.VISIBLE);
			dotImage5.setVisibility(View.GONE);
			dotImage6.setVisibility(View.GONE);
			dotImage7.setVisibility(View.GONE);
			badgeIcon0.setVisibility(View.GONE);
			badgeIcon1.setVisibility(View.GONE);
			badgeIcon2.setVisibility(View.GONE);

		} else if (totalPages == 5) {

			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.VISIBLE);
			dotImage3.setVisibility(View.VISIBLE);
			dotImage4.setVisibility(View.VISIBLE);
			dotImage5.setVisibility(View.VISIBLE);
			dotImage6.setVisibility(View.GONE);
			dotImage7.setVisibility(View.GONE);
			badgeIcon0.setVisibility(View.GONE);
			badgeIcon1.setVisibility(View.GONE);
			badgeIcon2.setVisibility(View.GONE);

		} else if (totalPages == 6) {

			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.VISIBLE);
			dotImage3.setVisibility(View.VISIBLE);
			dotImage4.setVisibility(View.VISIBLE);
			dotImage5.setVisibility(View.VISIBLE);
			dotImage6.setVisibility(View.VISIBLE);
			dotImage7.setVisibility(View.GONE);
			badgeIcon0.setVisibility(View.GONE);
			badgeIcon1.setVisibility(View.GONE);
			badgeIcon2.setVisibility(View.GONE);

		} else if (totalPages == 7) {

			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.VISIBLE);
			dotImage3.setVisibility(View.VISIBLE);
			dotImage4.setVisibility(View.VISIBLE);
			dotImage5.setVisibility(View.VISIBLE);
			dotImage6.setVisibility(View.VISIBLE);
			dotImage7.setVisibility(View.VISIBLE);
			badgeIcon0.setVisibility(View.GONE);
			badgeIcon1.setVisibility(View.GONE);
			badgeIcon2.setVisibility(View.GONE);
		} else if (totalPages == 8) {

			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.VISIBLE);
			dotImage3.setVisibility(View.VISIBLE);
			dotImage4.setVisibility(View.VISIBLE);
			dotImage5.setVisibility(View.VISIBLE);
			dotImage6.setVisibility(View.VISIBLE);
			dotImage7.setVisibility(View.VISIBLE);
			// From eight pages on, the badge icons follow the seven dots in order.
			badgeIcon0.setVisibility(View.VISIBLE);
			badgeIcon1.setVisibility(View.GONE);
			badgeIcon2.setVisibility(View.GONE);
		} else if (totalPages == 9) {
			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.VISIBLE);
			dotImage3.setVisibility(View.VISIBLE);
			dotImage4.setVisibility(View.VISIBLE);
			dotImage5.setVisibility(View.VISIBLE);
			dotImage6.setVisibility(View.VISIBLE);
			dotImage7.setVisibility(View.VISIBLE);
			badgeIcon0.setVisibility(View.VISIBLE);
			badgeIcon1.setVisibility(View.VISIBLE);
			badgeIcon2.setVisibility(View.GONE);
		}
		else if (totalPages == 10) {
			dotImage1.setVisibility(View.VISIBLE);
			dotImage2.setVisibility(View.VISIBLE);
			dotImage3.setVisibility(View.VISIBLE);
			dotImage4.setVisibility(View.VISIBLE);
			dotImage5.setVisibility(View.VISIBLE);
			dotImage6.setVisibility(View.VISIBLE);
			dotImage7.setVisibility(View.VISIBLE);
			badgeIcon0.setVisibility(View.VISIBLE);
			badgeIcon1.setVisibility(View.VISIBLE);
			badgeIcon2.setVisibility(View.VISIBLE);
		}
		else {

			dotImage1.setVisibility(View.GONE);
			dotImage2.setVisibility(View.GONE);
			dotImage3.setVisibility(View.GONE);
			dotImage4.setVisibility(View.GONE);
			dotImage5.setVisibility(View.GONE);
			dotImage6.setVisibility(View.GONE);
			dotImage7.setVisibility(View.GONE);
			badgeIcon0.setVisibility(View.GONE);
			badgeIcon1.setVisibility(View.GONE);
			badgeIcon2.setVisibility(View.GONE);
		}

	}

	// Walks the folder tree: folder names, thumbnail URIs and sticker URIs go to separate lists.
	public ArrayList<String> collectStickerFiles(File genratedStickersFolder) {
		// listFiles returns null when the path is not a directory or cannot be read. In that case
		// nothing is added.
		File[] fileList = genratedStickersFolder.listFiles();
		if (fileList != null && fileList.length > 0) {
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					selectedStickers.add(fileList[i].getName());
					// The folder's name is added before any of its contents, then the walk
					// recurses into the folder.
					collectStickerFiles(fileList[i]);
				} else if (fileList[i].getName().endsWith(".data")) {
					// Any name ending in "thumb.data" also ends in ".data", so this test has to
					// sit inside the ".data" branch to split thumbnails from stickers.
					if (fileList[i].getName().endsWith("thumb.data")) {
						favoriteEmojis.add("file://"
								+ fileList[i].getAbsolutePath());
						// The list is re-sorted after every thumbnail, so favoriteEmojis stays in
						// case-insensitive order. itemNames and selectedStickers keep the order
						// listFiles returns, and listFiles guarantees no order.
						Collections.sort(favoriteEmojis, new Comparator<String>() {
							public int compare(String o1, String o2) {
								return o1
										.compareToIgnoreCase(o2);
							}
						});
					} else {
						itemNames.add("file://"
								+ fileList[i].getAbsolutePath());
					}
				}
			}
		}
		// The three lists are fields and are never cleared here. Walking the same folder again
		// adds every entry a second time.
		return itemNames;
	}

	/**
	 * The result has the input's length, with matches packed at the front and the remaining slots
	 * left null. Readers must stop at the first null.
	 */
	public String[] filterContaining(String[] elements, String str) {
		String[] result = new String[elements.length];
		int count = 0;
		for (int element = 0; element < elements.length; element++)
			if (elements[element].contains(str)) {
				result[count] = elements[element];
				count++;
			}
		return result;
	}

	/**
	 * new BigDecimal(f) takes the float's exact binary value before rounding. For example, 1.2345f
	 * with 2 places gives 1.23. HALF_EVEN only matters on an exact tie.
	 */
	public static float roundFloat(float f, int places) {
		return new BigDecimal(f).setScale(places, RoundingMode.HALF_EVEN)
				.floatValue();
	}

	// Reads the remote size of the selected sticker pack and compares it with the stored one.
	class EmojiCategoryPager extends
			AsyncTask<Void, Void, Float> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// This runs on the UI thread before the background work starts.
			showProgress(true);
		}

		@Override
		protected Float doInBackground(
				Void... voids) {
			URL url = null;
			try {
				// selectedIndex is read when the background work runs, not when the task is
				// created.
				url = new URL(AppConstants.stickerUrls[selectedIndex]);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}

			URLConnection ucon = null;
			try {
				ucon = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}

			try {
				ucon.connect();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// getContentLength returns -1 when the length is unknown or does not fit in an int.
			return (float) ucon.getContentLength();
		}

		@Override
		protected void onPostExecute(Float fileSize) {
			// fileSize is a Float, so this divides in floating point. For example, 5,242,880 bytes
			// gives 5.0 MB, and 1,300,000 bytes gives about 1.2398 and rounds to 1.24.
			float fileSizeInMB = roundFloat(fileSize / (1024 * 1024), 2);
			Logger.debug(TAG, "fileSizeInMB ::" + fileSizeInMB);
			// Mode 1 only reports the size in a dialog. Every other mode decides whether
			// stickerPanel is shown.
			if (currentMode == 1)
				showDownloadDialog(fileSizeInMB + "");
			else {
				// The stored size is compared as a string against the float's string form. A value
				// saved as "5" never equals "5.0". The default "0" never equals any float string,
				// so a pack with no stored size always shows stickerPanel. The same selectedIndex
				// indexes stickerUrls and stickerSizeKeys, so both arrays must stay in the same
				// order.
				if (AppUtils.getPreference(getActivity(), AppConstants.stickerSizeKeys[selectedIndex], "0")
						.equals(fileSizeInMB + "") == false) {
					Logger.debug(TAG, "MMMMBBBB" + fileSizeInMB);
					stickerPanel.setVisibility(View.VISIBLE);
				} else {
					stickerPanel.setVisibility(View.GONE);
					Logger.debug(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
				}
			}
			// This pairs with showProgress(true) in onPreExecute. A cancelled AsyncTask skips
			// onPostExecute, so this call does not run after cancel.
			showProgress(false);
		}
	}

	public void doNothing() {
		// Intentionally empty.
	}

	@Override
	public void onBackPressed() {
		// Both tasks are cancelled before finishing, so neither one's onPostExecute touches this
		// screen after it closes.
		cleanUp();
		resetState();
		if (adapter != null)
			adapter.cancel(true);

		if (downloadTask != null)
			downloadTask.cancel(true);

		// When an ad is due, finish waits for the ad's ready callback instead of happening right
		// away.
		if (AppUtils.shouldShowAd(getActivity())) {
			showInterstitialAd(getActivity(), new LocalBaseActivity.ReadyCallback() {
				@Override
				public void onReady() {
					getActivity().finish();
				}
			});
		} else {
			getActivity().finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.debug(TAG, "onResume ::");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Logger.debug(TAG, "onPause ::");
	}

	BroadcastReceiver finishReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String filterName = intent.getAction();
			// This action string must match the one in the IntentFilter built in
			// registerFinishReceiver.
			if (filterName.equals("ACTION_STICKER_FINISH")) {
				Logger.debug(TAG, "ACTION_STICKER_FINISH");
				getActivity().finish();
			}
		}
	};

	private void registerFinishReceiver() {
		// Failures are only printed, so registering twice does not crash the screen.
		try {
			registerReceiver(finishReceiver, new IntentFilter(
					"ACTION_STICKER_FINISH"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void unregisterFinishReceiver() {
		// unregisterReceiver throws if the receiver is not registered. Catching that lets this run
		// safely before any registration or after a failed one.
		try {
			unregisterReceiver(finishReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
