/*
 * Shows the saved works from AppUtils.getSavedWorks in a grid of six slots per page, with previous
 * and next controls, and opens a tapped work in ImageViewsActivity. loadWorks posts a reload to
 * the main handler; it refills works, then changePage moves pageIndex and bindCurrentPage fills
 * the slots, and updateEmptyState toggles the empty message. Each slot pairs a thumbnail ImageView
 * inside an image frame with a video frame holding a VideoView, and when the thumbnail load starts
 * the URI suffix picks the view: .mp4 plays muted in the VideoView and .png reloads the thumbnail
 * past the caches. The fields works, pageIndex, pageSize and totalCount are shared by binding,
 * navigation and clicks, and resetImageViews must run before each bind so a slot keeps no tag or
 * video from an earlier page.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.objects.FrameData;
import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.google.gson.Gson;
import com.smartmob.photo.to.video.editor.R;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.pelvavex.photosuit.paths.FramePathResolver;

import java.util.ArrayList;

public class MyWorksActivity extends LocalBaseActivity {
	/**
	 * Log tag taken from the runtime class name, so a subclass logs under its own name.
	 */
	private String tag = getClass().getSimpleName();

	/**
	 * Created during construction on the main thread, so it is bound to the main looper and posted
	 * work runs on the UI thread after the current callback such as onCreate returns.
	 */
	private Handler handler = new Handler();

	/**
	 * Full list of saved works in order; never null, since it is assigned here and then only
	 * cleared and refilled in place by loadWorks. Page slots index into it as pageIndex * pageSize
	 * + slot.
	 */
	private ArrayList<FrameData> works = new ArrayList<FrameData>();

	private ImageView thumbnail1;
	private ImageView thumbnail2;
	private ImageView thumbnail3;
	private ImageView thumbnail4;
	private ImageView thumbnail5;
	private ImageView thumbnail6;

	private AVLoadingIndicatorView progress1;
	private AVLoadingIndicatorView progress2;
	private AVLoadingIndicatorView progress3;
	private AVLoadingIndicatorView progress4;
	private AVLoadingIndicatorView progress5;
	private AVLoadingIndicatorView progress6;

	private TextView emptyText;
	private FrameLayout emptyLayout;

	private ImageView nextIcon;
	private ImageView prevIcon;
	private FrameLayout nextFrame;
	private FrameLayout prevFrame;
	/**
	 * One image frame per slot; resetImageViews makes all six visible, and bindCurrentPage hides
	 * one when its work is a video.
	 */
	FrameLayout image1Frame, image2Frame, image3Frame, image4Frame,
			image5Frame, image6Frame;
	/**
	 * Video frames are hidden by default and shown only for a work whose URI ends in .mp4. Each
	 * one also carries the work as its tag, so a tap on a playing video opens the same item as its
	 * thumbnail.
	 */
	FrameLayout video1Frame, video2Frame, video3Frame, video4Frame,
			video5Frame, video6Frame;
	VideoView videoView1,videoView2,videoView3,videoView4,videoView5,videoView6;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallary);

		initBase();
		initViews();
		if (AppUtils.shouldShowAds(getActivity())) {
			loadBannerAd(R.id.adLayout);
		}

		// Runs before the posted loadWorks does, so the first page binds against empty caches.
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
	}

	/**
	 * Looks up all six slots and the navigation controls, then applies the icon tint and starts
	 * the first load. itemClickListener and navClickListener are field initializers, so they
	 * already exist when onCreate calls this method.
	 */
	private void initViews() {

		image1Frame = (FrameLayout) findViewById(R.id.frmImage01);
		video1Frame = (FrameLayout) findViewById(R.id.frmvideo01);
		// The video frame gets the same listener as the thumbnail of its slot, since only one of
		// the two is visible for a given work.
		video1Frame.setOnClickListener(itemClickListener);

		image2Frame = (FrameLayout) findViewById(R.id.frmImage02);
		video2Frame = (FrameLayout) findViewById(R.id.frmvideo02);
		video2Frame.setOnClickListener(itemClickListener);

		image3Frame = (FrameLayout) findViewById(R.id.frmImage03);
		video3Frame = (FrameLayout) findViewById(R.id.frmvideo03);
		video3Frame.setOnClickListener(itemClickListener);

		image4Frame = (FrameLayout) findViewById(R.id.frmImage04);
		video4Frame = (FrameLayout) findViewById(R.id.frmvideo04);
		video4Frame.setOnClickListener(itemClickListener);

		image5Frame = (FrameLayout) findViewById(R.id.frmImage05);
		video5Frame = (FrameLayout) findViewById(R.id.frmvideo05);
		video5Frame.setOnClickListener(itemClickListener);

		image6Frame = (FrameLayout) findViewById(R.id.frmImage06);
		video6Frame = (FrameLayout) findViewById(R.id.frmvideo06);
		video6Frame.setOnClickListener(itemClickListener);
		
		
		videoView1 = (VideoView) findViewById(R.id.vv01);
		videoView2 = (VideoView) findViewById(R.id.vv02);
		videoView3 = (VideoView) findViewById(R.id.vv03);
		videoView4 = (VideoView) findViewById(R.id.vv04);
		videoView5 = (VideoView) findViewById(R.id.vv05);
		videoView6 = (VideoView) findViewById(R.id.vv06);

		emptyLayout = (FrameLayout) findViewById(R.id.ll_imgNoMedia);
		emptyText = (TextView) findViewById(R.id.imgNoMedia);

		emptyLayout.setBackgroundResource(R.drawable.bg_white);
		emptyText.setText(R.string.no_edited);
		emptyText.setTextColor(getResources().getColor(R.color.colorAccent));
		// Stays hidden until updateEmptyState finds an empty list after a load.
		emptyLayout.setVisibility(View.GONE);

		nextIcon = (ImageView) findViewById(R.id.img_next);
		nextFrame = (FrameLayout) findViewById(R.id.frm_next);
		nextFrame.setOnClickListener(navClickListener);
		prevIcon = (ImageView) findViewById(R.id.img_previous);
		prevFrame = (FrameLayout) findViewById(R.id.frm_previous);
		prevFrame.setOnClickListener(navClickListener);

		thumbnail1 = (ImageView) findViewById(R.id.image01);
		thumbnail1.setOnClickListener(itemClickListener);

		thumbnail2 = (ImageView) findViewById(R.id.image02);
		thumbnail2.setOnClickListener(itemClickListener);

		thumbnail3 = (ImageView) findViewById(R.id.image03);
		thumbnail3.setOnClickListener(itemClickListener);

		thumbnail4 = (ImageView) findViewById(R.id.image04);
		thumbnail4.setOnClickListener(itemClickListener);

		thumbnail5 = (ImageView) findViewById(R.id.image05);
		thumbnail5.setOnClickListener(itemClickListener);

		thumbnail6 = (ImageView) findViewById(R.id.image06);
		thumbnail6.setOnClickListener(itemClickListener);

		progress1 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
		// Spinners start hidden; each one is shown only while its slot's thumbnail load is
		// running.
		progress1.setVisibility(View.GONE);
		progress2 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
		progress2.setVisibility(View.GONE);
		progress3 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
		progress3.setVisibility(View.GONE);
		progress4 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
		progress4.setVisibility(View.GONE);
		progress5 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
		progress5.setVisibility(View.GONE);
		progress6 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
		progress6.setVisibility(View.GONE);


		applyTheme();
		// -2 matches none of the directions changePage handles, so the first load keeps pageIndex
		// at 0 and just binds that page.
		loadWorks(-2);
	}

	/**
	 * Gives both navigation icons the #424242 tint, the same shade enableNextButton and
	 * enablePreviousButton use. A bad color string is logged and leaves the icons untinted.
	 */
	public void applyTheme() {
		try {
			int savedColor;
			savedColor = Color.parseColor("#424242");

			nextIcon.setColorFilter(savedColor, PorterDuff.Mode.MULTIPLY);
			prevIcon.setColorFilter(savedColor, PorterDuff.Mode.MULTIPLY);
			savedColor = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242"));

		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * page is passed straight to changePage as its direction code. The whole reload runs later on
	 * the handler, not inside the caller.
	 */
	public void loadWorks(final int page) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				works.clear();
				// Without the permission the list stays empty, no page is bound, and
				// updateEmptyState then shows the empty message and dims both arrows.
				if (isPermissionGranted()) {
					// changePage runs only after the list is refilled, because binding reads
					// works directly.
					works.addAll(AppUtils.getSavedWorks());
					changePage(page);
				}

				Logger.log(tag, "frameData" + works);
				updateEmptyState();
			}
		});
	}

	private void updateEmptyState() {

		// The null check never fires, since works is always assigned. Only an empty list shows the
		// message; any other size hides it again.
		if (works != null && works.isEmpty()) {

			if (emptyLayout.getVisibility() == View.GONE) {
				emptyLayout.setVisibility(View.VISIBLE);
			}
			disablePreviousButton();
			disableNextButton();
		} else {
			if (emptyLayout.getVisibility() == View.VISIBLE) {
				emptyLayout.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Serializes the tapped work to JSON with Gson and passes it along with its absolute index and
	 * the cached totalCount. The viewer starts from the runWhenReady callback, and this activity
	 * finishes right after it. Any exception while building the intent is logged and nothing
	 * opens.
	 */
	private void openWorkViewer(FrameData data, int index) {
		try {

			cancelTasks();

			final Gson gson = new Gson();
			String workJson = gson.toJson(data);
			Logger.log(tag, "FrameCategory::" + workJson);
			Logger.log(tag, "start::::" + index);

			final Intent intent = new Intent(this, ImageViewsActivity.class);
			// Both numbers go in as strings by joining them to an empty string, so the viewer has
			// to read them as string extras.
			intent.putExtra("start", "" + index);
			intent.putExtra("total", "" + totalCount);
			intent.putExtra("FrameCategory", workJson);

			runWhenReady(getActivity(), new ReadyCallback() {
				@Override
				public void onReady() {
					startActivity(intent);
					finish();
				}
			});
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The progress indicator is hidden for every result, whatever the request code.
		showProgress(false);
		if (requestCode == 555) {
			try {
				// Direction 2 keeps the current page unless it no longer holds any item. In that
				// case it steps back one page, as traced in changePage.
				loadWorks(2);
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
	}

	/**
	 * Shared by all six thumbnails and video frames; it tells the slot apart by comparing the
	 * clicked view with each field.
	 */
	View.OnClickListener itemClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Logger.log(tag, "::CLICKED");
			boolean isHandled = false;
			// Without the permission the tap only requests it and never opens a work.
			if (!isPermissionGranted()) {
				requestPermission(AppConstants.PERMISSIONS);
				isHandled = true;
			}
			if (isHandled)
				return;

			// The tag is set by bindCurrentPage and cleared by resetImageViews, so a slot with no
			// work on this page gives null here and only logs.
			final FrameData data = (FrameData) v.getTag();
			if (data != null) {
				// Absolute position in works is pageIndex * pageSize plus the slot offset 0..5.
				// Example: pageIndex 2, slot 4 gives 12 + 3 = 15. The thumbnail and the video
				// frame of a slot map to the same offset.
				int index = (pageIndex * pageSize);
				if (v == thumbnail1 || v == video1Frame) {

				} else if (v == thumbnail2 || v == video2Frame) {
					index += 1;
				} else if (v == thumbnail3 || v == video3Frame) {
					index += 2;
				} else if (v == thumbnail4 || v == video4Frame) {
					index += 3;
				} else if (v == thumbnail5 || v == video5Frame) {
					index += 4;
				} else if (v == thumbnail6 || v == video6Frame) {
					index += 5;
				}
				
				openWorkViewer(data, index);
			} else {
				Logger.log(tag, "No photo");
			}
		}
	};

	/**
	 * Called by bindCurrentPage on every bind of a non-empty list, after pageIndex has already
	 * moved.
	 */
	private void refreshNavButtons() {

		// totalCount / pageSize marks the last page only when the count is not a multiple of 6.
		// With 14 works, 14 / 6 = 2 and pages 0..2 exist. With 12 works, 12 / 6 = 2 but only
		// pages 0..1 exist, so the works.size() == start check in navClickListener dims Next on
		// page 1. This method only dims buttons and never re-enables them.
		if (pageIndex == (totalCount / pageSize)) {
			disableNextButton();
		}

		if (pageIndex == 0) {
			disablePreviousButton();
		}

	}

	/**
	 * Dimming only changes the MULTIPLY tint to #4D4D4D. The frame stays clickable, so
	 * navClickListener itself has to stop paging at either end.
	 */
	private void disableNextButton() {
		int savedColor = Color.parseColor("#4D4D4D");
		nextIcon.setColorFilter(savedColor, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Restores the #424242 tint; like disableNextButton, it does not touch the click listener.
	 */
	private void enableNextButton() {
		int savedColor = Color.parseColor("#424242");
		nextIcon.setColorFilter(savedColor, PorterDuff.Mode.MULTIPLY);
	}

	private void disablePreviousButton() {
		int savedColor = Color.parseColor("#4D4D4D");
		prevIcon.setColorFilter(savedColor, PorterDuff.Mode.MULTIPLY);
	}

	private void enablePreviousButton() {
		int savedColor = Color.parseColor("#424242");
		prevIcon.setColorFilter(savedColor, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Bounds paging by the same checks refreshNavButtons uses. Example with 14 works on page 1: 1
	 * is not 14 / 6 = 2, start is 12, which is not 14, so both arrows are re-enabled,
	 * changePage(+1) moves to page 2, and the bind then dims Next because 2 == 2.
	 */
	View.OnClickListener navClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			cancelTasks();
			// totalCount is still 0 before any non-empty bind, so taps do nothing but log until a
			// list has loaded.
			if (totalCount != 0) {
				if (v == nextFrame) {
					Logger.log(tag, "page number:" + (totalCount / pageSize));
					if (pageIndex == (totalCount / pageSize)) {
						disableNextButton();
					} else {
						int start = (pageIndex + 1) * pageSize;
						// Catches an exact multiple of pageSize. With 12 works on page 1, start
						// is 12, which equals the size, so no page 2 is opened.
						if (works.size() == start) {
							disableNextButton();
						} else {
							// Both arrows are re-enabled before the move; refreshNavButtons then
							// dims whichever end the new page has reached.
							enableNextButton();
							enablePreviousButton();
							changePage(+1);
						}
					}
				} else if (v == prevFrame) {
					// On the first page Previous only dims itself, so pageIndex never goes below 0
					// through this listener.
					if (pageIndex == 0) {
						disablePreviousButton();

					} else {
						enableNextButton();
						enablePreviousButton();
						changePage(-1);
					}
				}
			} else {
				Logger.log(tag, "total page is " + totalCount);
			}
		}
	};
	/**
	 * Items per page; it must equal the six slots that bindCurrentPage and itemClickListener
	 * handle.
	 */
	private int pageSize = 6;
	/**
	 * Zero-based index of the page shown. It is moved only by changePage, which does not bound it,
	 * so callers keep it in range.
	 */
	private int pageIndex = 0;
	/**
	 * Size of works at the last bind of a non-empty list. It is read by the paging checks and sent
	 * to the viewer as the total.
	 */
	private int totalCount = 0;

	/*
	 * Apply page events.
	 */
	public void changePage(int direction) {
		// Direction codes: 1 next, -1 previous, 0 first page, 2 stay unless the page has emptied.
		// Any other value, such as the -2 from initViews, leaves pageIndex as it is and just
		// rebinds.
		try {

			// Cleared before pageIndex changes, so tags, videos and pending loads from the old
			// page cannot remain in slots the new page leaves empty.
			resetImageViews();

			if (direction == 1) {
				pageIndex++;

			} else if (direction == -1) {
				pageIndex--;

			} else if (direction == 0) {
				pageIndex = 0;

			} else if (direction == 2) {
				// Step back a page when the current one no longer has items.
				if (works.size() > 0) {
					final int start = (pageIndex) * pageSize;
					Logger.log(tag, "frameData.size():" + works.size());
					Logger.log(tag, "start:" + start);
					if (works.size() > start) {
						Logger.log(tag, "No Need previous click");
					} else {
						Logger.log(tag, "Need previous click");
						// performClick runs the nav listener at once, so changePage(-1) decrements
						// and binds the previous page before this call returns. bindCurrentPage
						// below then binds that same page a second time. Example: 6 works left
						// and pageIndex 1 gives start 6, and since 6 > 6 is false the view steps
						// back to page 0.
						prevFrame.performClick();
					}
				}
			}
			// Runs for every direction, even when a previous click inside case 2 has already bound
			// the page.
			bindCurrentPage();

		} catch (Exception e) {
			Logger.logException(e);
		}

	}
	
	/**
	 * Prepares the slot 1 VideoView with a new MediaController and the shared preparedListener. It
	 * does not start playback; that happens in onPrepared once the file is ready. Errors are
	 * logged and the slot stays as it was.
	 */
	private void playVideo1(String url) 
	{

	    try 
	    {
	    	videoView1.setVideoPath(url);
	    	videoView1.setMediaController(new MediaController(this));
	    	videoView1.setOnPreparedListener(preparedListener);
	    	videoView1.requestFocus();
	    } 
	    catch (Exception e)
	    {
	        Log.e("Error", e.getMessage());
	        e.printStackTrace();

	    }

	}
	/**
	 * Same steps as playVideo1, applied to the slot 2 VideoView.
	 */
	private void playVideo2(String url) 
	{

	    try 
	    {
	    	videoView2.setVideoPath(url);
	    	videoView2.setMediaController(new MediaController(this));
	    	videoView2.setOnPreparedListener(preparedListener);
	    	videoView2.requestFocus();
	    } 
	    catch (Exception e)
	    {
	        Log.e("Error", e.getMessage());
	        e.printStackTrace();

	    }

	}
	private void playVideo3(String url) 
	{

	    try 
	    {
	    	videoView3.setVideoPath(url);
	    	videoView3.setMediaController(new MediaController(this));
	    	videoView3.setOnPreparedListener(preparedListener);
	    	videoView3.requestFocus();
	    } 
	    catch (Exception e)
	    {
	        Log.e("Error", e.getMessage());
	        e.printStackTrace();

	    }

	}
	private void playVideo4(String url) 
	{

	    try 
	    {
	    	videoView4.setVideoPath(url);
	    	videoView4.setMediaController(new MediaController(this));
	    	videoView4.setOnPreparedListener(preparedListener);
	    	videoView4.requestFocus();
	    } 
	    catch (Exception e)
	    {
	        Log.e("Error", e.getMessage());
	        e.printStackTrace();

	    }

	}
	private void playVideo5(String url) 
	{

	    try 
	    {
	    	videoView5.setVideoPath(url);
	    	videoView5.setMediaController(new MediaController(this));
	    	videoView5.setOnPreparedListener(preparedListener);
	    	videoView5.requestFocus();
	    } 
	    catch (Exception e)
	    {
	        Log.e("Error", e.getMessage());
	        e.printStackTrace();

	    }

	}
	/**
	 * Same steps for slot 6; the six methods differ only in which VideoView they use.
	 */
	private void playVideo6(String url) 
	{

	    try 
	    {
	    	videoView6.setVideoPath(url);
	    	videoView6.setMediaController(new MediaController(this));
	    	videoView6.setOnPreparedListener(preparedListener);
	    	videoView6.requestFocus();
	    } 
	    catch (Exception e)
	    {
	        Log.e("Error", e.getMessage());
	        e.printStackTrace();

	    }

	}

	private void bindCurrentPage() {
		// Slot k is filled only when works.size() > start + k. Slots beyond the end keep the
		// blank state set by resetImageViews. totalCount is updated only for a non-empty list, so
		// after the list empties it keeps its previous value.
		final int total = works.size();

		
		if (total > 0) {
			totalCount = total;
			Logger.log(tag, "total images :" + totalCount);
			// First index in works for this page, for example 12 for pageIndex 2.
			final int start = (pageIndex) * pageSize;
			// Nav tints are updated before any slot is filled, using the totalCount just stored.
			refreshNavButtons();
		

			if (works.size() > start) {
				// The same work goes on both views of the slot, so itemClickListener finds it
				// whichever one is visible.
				video1Frame.setTag(works.get(start));
				thumbnail1.setTag(works.get(start));
				
				// The listener below fires for this slot's load. start is a final local, so each
				// callback reads works.get(start) when it runs, not when it is registered.
				imageLoader.displayImage(
						FramePathResolver.getUri(getActivity(),
								works.get(start)),
						thumbnail1, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri, View view) {
								// The spinner turns on at load start and off at failure,
								// completion or cancellation, whichever comes first.
								setLoading1(true);


								Logger.log(tag, "IMAGE URL1=-=-=-"
										+ FramePathResolver.getUri(getActivity(),
												works.get(start)));
								// The URI suffix picks the slot's mode. A suffix other than .mp4
								// or .png leaves the blank state from resetImageViews, with the
								// image frame visible.
								if(FramePathResolver.getUri(getActivity(),
												works.get(start)).endsWith(".mp4")){
									String videopath = FramePathResolver.getUri(getActivity(),
											works.get(start));
									videopath = videopath.replace("file://", "");
									Logger.log(tag, "videopath URL1=-=-=-"
											+videopath);
									// Swapping which frame is visible keeps only one view of the
									// slot taking taps.
									image1Frame.setVisibility(View.GONE);
									video1Frame.setVisibility(View.VISIBLE);
									playVideo1(videopath);
								}
								else if(FramePathResolver.getUri(getActivity(),
										works.get(start)).endsWith(".png")){
									Logger.log(tag, "IMAGE URL11=-=-=-"
											+ FramePathResolver.getUri(getActivity(),
													works.get(start)));
									image1Frame.setVisibility(View.VISIBLE);
									video1Frame.setVisibility(View.GONE);
									// The cached copies of this URI are evicted from memory and
									// disk before the listener-free displayImage call below, so
									// that load reads the file again.
									MemoryCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start)),
											imageLoader.getMemoryCache());
									DiskCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start)),
											imageLoader.getDiskCache());

									imageLoader.displayImage(
											FramePathResolver
													.getUri(getActivity(),
															works.get(start)),
											thumbnail1);
								}
								
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								setLoading1(false);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								setLoading1(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								setLoading1(false);
							}
						});
			}

			// Slot 2 repeats the slot 1 steps with offset 1; a page with only one work skips this
			// block and the slots after it.
			if (works.size() > start + 1) {
				video2Frame.setTag(works.get(start + 1));
				thumbnail2.setTag(works.get(start + 1));
				imageLoader.displayImage(
						FramePathResolver.getUri(getActivity(),
								works.get(start + 1)),
						thumbnail2, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri, View view) {
								setLoading2(true);
								Logger.log(tag, "IMAGE URL2=-=-=-"
										+ FramePathResolver.getUri(getActivity(),
												works.get(start + 1)));
								if(FramePathResolver.getUri(getActivity(),
												works.get(start +1)).endsWith(".mp4")){
									String videopath = FramePathResolver.getUri(getActivity(),
											works.get(start + 1));
									videopath = videopath.replace("file://", "");
									Logger.log(tag, "videopath URL2=-=-=-"
											+videopath);
									image2Frame.setVisibility(View.GONE);
									video2Frame.setVisibility(View.VISIBLE);
									playVideo2(videopath);
								}
								else if(FramePathResolver.getUri(getActivity(),
										works.get(start + 1)).endsWith(".png")){
									Logger.log(tag, "IMAGE URL22=-=-=-"
											+ FramePathResolver.getUri(getActivity(),
													works.get(start + 1)));
									image2Frame.setVisibility(View.VISIBLE);
									video2Frame.setVisibility(View.GONE);
									MemoryCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 1)),
											imageLoader.getMemoryCache());
									DiskCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 1)),
											imageLoader.getDiskCache());

									imageLoader.displayImage(
											FramePathResolver
													.getUri(getActivity(),
															works.get(start + 1)),
											thumbnail2);
								}
								
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								setLoading2(false);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								setLoading2(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								setLoading2(false);
							}
						});
			}

			// Slot 3 uses offset 2, and it also logs when its load starts and completes.
			if (works.size() > start + 2) {
				video3Frame.setTag(works.get(start + 2));
				thumbnail3.setTag(works.get(start + 2));
				imageLoader.displayImage(
						FramePathResolver.getUri(getActivity(),
								works.get(start + 2)),
						thumbnail3, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri,
									View view) {
								setLoading3(true);
								Logger.log(tag,
										"===progressStatus"
												+ "03");
								Logger.log(tag, "==IMAGE URL3=-=-=-"
										+ FramePathResolver.getUri(
												getActivity(),
												works.get(start + 2)));
								if(FramePathResolver.getUri(getActivity(),
										works.get(start +2)).endsWith(".mp4")){
									String videopath = FramePathResolver.getUri(getActivity(),
											works.get(start + 2));
									videopath = videopath.replace("file://", "");
									Logger.log(tag, "videopath URL3=-=-=-"
											+videopath);
									image3Frame.setVisibility(View.GONE);
									video3Frame.setVisibility(View.VISIBLE);
									playVideo3(videopath);
								}
								else if(FramePathResolver.getUri(getActivity(),
										works.get(start + 2)).endsWith(".png")){
									Logger.log(tag, "IMAGE URL22=-=-=-"
											+ FramePathResolver.getUri(getActivity(),
													works.get(start + 2)));
									image3Frame.setVisibility(View.VISIBLE);
									video3Frame.setVisibility(View.GONE);
									MemoryCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 2)),
											imageLoader.getMemoryCache());
									DiskCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 2)),
											imageLoader.getDiskCache());

									imageLoader.displayImage(
											FramePathResolver
													.getUri(getActivity(),
															works.get(start + 2)),
											thumbnail3);
								}
								

							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								setLoading3(false);

							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								setLoading3(false);
								Logger.log(tag,
										"===onLoadingComplete"
												+ "03");

							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								setLoading3(false);
							}
						});
			}

			// Slot 4, offset 3; it follows the same .mp4 and .png branches.
			if (works.size() > start + 3) {
				video4Frame.setTag(works.get(start + 3));
				thumbnail4.setTag(works.get(start + 3));
				imageLoader.displayImage(
						FramePathResolver.getUri(getActivity(),
								works.get(start + 3)),
						thumbnail4, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri,
									View view) {
								setLoading4(true);
								Logger.log(tag, "IMAGE URL4=-=-=-"
										+ FramePathResolver.getUri(getActivity(),
												works.get(start + 3)));
								if(FramePathResolver.getUri(getActivity(),
										works.get(start +3)).endsWith(".mp4")){
									String videopath = FramePathResolver.getUri(getActivity(),
											works.get(start + 3));
									videopath = videopath.replace("file://", "");
									Logger.log(tag, "videopath URL4=-=-=-"
											+videopath);
									image4Frame.setVisibility(View.GONE);
									video4Frame.setVisibility(View.VISIBLE);
									playVideo4(videopath);
								}
								else if(FramePathResolver.getUri(getActivity(),
										works.get(start + 3)).endsWith(".png")){
									Logger.log(tag, "IMAGE URL44=-=-=-"
											+ FramePathResolver.getUri(getActivity(),
													works.get(start + 3)));
								image4Frame.setVisibility(View.VISIBLE);
								video4Frame.setVisibility(View.GONE);
									MemoryCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 3)),
											imageLoader.getMemoryCache());
									DiskCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 3)),
											imageLoader.getDiskCache());

									imageLoader.displayImage(
											FramePathResolver
													.getUri(getActivity(),
															works.get(start + 3)),
											thumbnail4);
								}
								
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								setLoading4(false);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								setLoading4(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								setLoading4(false);
							}
						});
			}

			// Slot 5, offset 4.
			if (works.size() > start + 4) {
				video5Frame.setTag(works.get(start + 4));
				thumbnail5.setTag(works.get(start + 4));
				imageLoader.displayImage(
						FramePathResolver.getUri(getActivity(),
								works.get(start + 4)),
						thumbnail5, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri,
									View view) {
								setLoading5(true);
								Logger.log(tag, "IMAGE URL5=-=-=-"
										+ FramePathResolver.getUri(getActivity(),
												works.get(start + 4)));

								if(FramePathResolver.getUri(getActivity(),
										works.get(start +4)).endsWith(".mp4")){
									String videopath = FramePathResolver.getUri(getActivity(),
											works.get(start + 4));
									videopath = videopath.replace("file://", "");
									Logger.log(tag, "videopath URL5=-=-=-"
											+videopath);
									image5Frame.setVisibility(View.GONE);
									video5Frame.setVisibility(View.VISIBLE);
									playVideo5(videopath);
								}
								else if(FramePathResolver.getUri(getActivity(),
										works.get(start + 4)).endsWith(".png")){
									Logger.log(tag, "IMAGE URL55=-=-=-"
											+ FramePathResolver.getUri(getActivity(),
													works.get(start + 4)));
								image5Frame.setVisibility(View.VISIBLE);
								video5Frame.setVisibility(View.GONE);
									MemoryCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 4)),
											imageLoader.getMemoryCache());
									DiskCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 4)),
											imageLoader.getDiskCache());

									imageLoader.displayImage(
											FramePathResolver
													.getUri(getActivity(),
															works.get(start + 4)),
											thumbnail5);
								}
								
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								setLoading5(false);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								setLoading5(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								setLoading5(false);
							}
						});

			}

			// Slot 6, offset 5, the last index a page can show: start + 5.
			if (works.size() > start + 5) {
				video6Frame.setTag(works.get(start + 5));
				thumbnail6.setTag(works.get(start + 5));
				imageLoader.displayImage(
						FramePathResolver.getUri(getActivity(),
								works.get(start + 5)),
						thumbnail6, new ImageLoadingListener() {

							@Override
							public void onLoadingStarted(String imageUri,
									View view) {
								setLoading6(true);
								Logger.log(tag, "IMAGE URL6=-=-=-"
										+ FramePathResolver.getUri(getActivity(),
												works.get(start + 5)));
								if(FramePathResolver.getUri(getActivity(),
										works.get(start +5)).endsWith(".mp4")){
									String videopath = FramePathResolver.getUri(getActivity(),
											works.get(start + 5));
									videopath = videopath.replace("file://", "");
									Logger.log(tag, "videopath URL6=-=-=-"
											+videopath);
									image6Frame.setVisibility(View.GONE);
									video6Frame.setVisibility(View.VISIBLE);
									playVideo6(videopath);
								}
								else if(FramePathResolver.getUri(getActivity(),
										works.get(start + 5)).endsWith(".png")){
									Logger.log(tag, "IMAGE URL66=-=-=-"
											+ FramePathResolver.getUri(getActivity(),
													works.get(start + 5)));
								image6Frame.setVisibility(View.VISIBLE);
								video6Frame.setVisibility(View.GONE);
									MemoryCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 5)),
											imageLoader.getMemoryCache());
									DiskCacheUtils.removeFromCache(
											FramePathResolver.getUri(getActivity(),
													works.get(start + 5)),
											imageLoader.getDiskCache());

									imageLoader.displayImage(
											FramePathResolver
													.getUri(getActivity(),
															works.get(start + 5)),
											thumbnail6);
								}
								
							}

							@Override
							public void onLoadingFailed(String imageUri,
									View view, FailReason failReason) {
								setLoading6(false);
							}

							@Override
							public void onLoadingComplete(String imageUri,
									View view, Bitmap loadedImage) {
								setLoading6(false);
							}

							@Override
							public void onLoadingCancelled(String imageUri,
									View view) {
								setLoading6(false);
							}
						});

			}

		}

	}
	/**
	 * One listener shared by all six VideoViews. It runs when a video file is ready and starts it
	 * muted.
	 */
	MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() 
	{
		
		@Override
		public void onPrepared(MediaPlayer mp) 
		{
		    try 
		    {

		        if (mp.isPlaying()) 
		        {
		            mp.stop();
		            mp.release();
		            mp = new MediaPlayer();
		        }
		        // Zero volume on both channels mutes the preview, looping is off so it plays once,
		        // and start begins playback. Failures are only printed.
		        mp.setVolume(0, 0);

		        mp.setLooping(false);

		        mp.start();
		    } 
		    catch (Exception e) 
		    {

		        e.printStackTrace();

		    }
		}
	};


	/**
	 * Marks the app as leaving and clears all slots, cancelling pending thumbnail loads and
	 * dropping images, before the base class is destroyed.
	 */
	@Override
	public void onDestroy() {
		
		setLeavingApp(true);
		resetImageViews();
		clearImages();
		super.onDestroy();
	}

	/**
	 * Removes the image from each thumbnail in three ways: null bitmap, resource 0 and null
	 * drawable. Each pass has its own try block, so an exception in one pass does not skip the
	 * others.
	 */
	public void clearImages() {
		try {
			thumbnail1.setImageBitmap(null);
			thumbnail2.setImageBitmap(null);
			thumbnail3.setImageBitmap(null);
			thumbnail4.setImageBitmap(null);
			thumbnail5.setImageBitmap(null);
			thumbnail6.setImageBitmap(null);

		} catch (Exception e) {
			Logger.logException(e);
		}
		try {

			thumbnail1.setImageResource(0);
			thumbnail2.setImageResource(0);
			thumbnail3.setImageResource(0);
			thumbnail4.setImageResource(0);
			thumbnail5.setImageResource(0);
			thumbnail6.setImageResource(0);

		} catch (Exception e) {
			Logger.logException(e);
		}
		try {
			thumbnail1.setImageDrawable(null);
			thumbnail2.setImageDrawable(null);
			thumbnail3.setImageDrawable(null);
			thumbnail4.setImageDrawable(null);
			thumbnail5.setImageDrawable(null);
			thumbnail6.setImageDrawable(null);

		} catch (Exception e) {
			Logger.logException(e);
		}

	}

	private void resetImageViews() {
		try {

			// A slot the new page leaves empty shows its blank picture again, not the video an
			// earlier page played there, and a tap on it opens nothing.
			for (FrameLayout frame : new FrameLayout[]{video1Frame, video2Frame, video3Frame,
					video4Frame, video5Frame, video6Frame}) {
				if (frame != null) {
					frame.setVisibility(View.GONE);
					frame.setTag(null);
				}
			}
			for (FrameLayout frame : new FrameLayout[]{image1Frame, image2Frame, image3Frame,
					image4Frame, image5Frame, image6Frame}) {
				if (frame != null) {
					frame.setVisibility(View.VISIBLE);
				}
			}

			// Each thumbnail gets the transperent_full placeholder and loses its tag, and its
			// pending imageLoader task is cancelled so a late load from the old page cannot draw
			// over it. Null checks guard calls made before initViews has found the views.
			if (thumbnail1 != null) {
				thumbnail1.invalidate();
				thumbnail1.setImageBitmap(null);
				thumbnail1.setImageResource(R.drawable.transperent_full);
				thumbnail1.setTag(null);
				imageLoader.cancelDisplayTask(thumbnail1);
			}

			if (thumbnail2 != null) {
				thumbnail2.invalidate();
				thumbnail2.setImageBitmap(null);
				thumbnail2.setImageResource(R.drawable.transperent_full);
				thumbnail2.setTag(null);
				imageLoader.cancelDisplayTask(thumbnail2);
			}

			if (thumbnail3 != null) {
				thumbnail3.invalidate();
				thumbnail3.setImageBitmap(null);
				thumbnail3.setImageResource(R.drawable.transperent_full);
				thumbnail3.setTag(null);
				imageLoader.cancelDisplayTask(thumbnail3);
			}

			if (thumbnail4 != null) {
				thumbnail4.invalidate();
				thumbnail4.setImageBitmap(null);
				thumbnail4.setImageResource(R.drawable.transperent_full);
				thumbnail4.setTag(null);
				imageLoader.cancelDisplayTask(thumbnail4);
			}

			if (thumbnail5 != null) {
				thumbnail5.invalidate();
				thumbnail5.setImageBitmap(null);
				thumbnail5.setImageResource(R.drawable.transperent_full);
				thumbnail5.setTag(null);
				imageLoader.cancelDisplayTask(thumbnail5);
			}

			if (thumbnail6 != null) {
				thumbnail6.invalidate();
				thumbnail6.setImageBitmap(null);
				thumbnail6.setImageResource(R.drawable.transperent_full);
				thumbnail6.setTag(null);
				imageLoader.cancelDisplayTask(thumbnail6);
			}

			// All spinners are hidden, since any load they tracked was just cancelled.
			if (progress1 != null) {
				setLoading1(false);
			}

			if (progress2 != null) {
				setLoading2(false);
			}

			if (progress3 != null) {
				setLoading3(false);
			}

			if (progress4 != null) {
				setLoading4(false);
			}

			if (progress5 != null) {
				setLoading5(false);
			}

			if (progress6 != null) {
				setLoading6(false);
			}

		} catch (Exception e) {
			Logger.logException(e);

		}

	}

	/**
	 * Shows the slot 1 spinner for true and removes it from layout for false. It has no null
	 * check; resetImageViews checks for null before calling it.
	 */
	public void setLoading1(boolean value) {

		if (value) {
			progress1.setVisibility(View.VISIBLE);
		} else {
			progress1.setVisibility(View.GONE);
		}
	}

	public void setLoading2(boolean value) {
		if (value) {
			progress2.setVisibility(View.VISIBLE);
		} else {
			progress2.setVisibility(View.GONE);
		}
	}

	public void setLoading3(boolean value) {

		if (value) {
			progress3.setVisibility(View.VISIBLE);
		} else {
			progress3.setVisibility(View.GONE);
		}
	}

	public void setLoading4(boolean value) {
		if (value) {
			progress4.setVisibility(View.VISIBLE);
		} else {
			progress4.setVisibility(View.GONE);
		}
	}

	public void setLoading5(boolean value) {

		if (value) {
			progress5.setVisibility(View.VISIBLE);
		} else {
			progress5.setVisibility(View.GONE);
		}
	}

	public void setLoading6(boolean value) {
		if (value) {
			progress6.setVisibility(View.VISIBLE);
		} else {
			progress6.setVisibility(View.GONE);
		}
	}
	/**
	 * Logs the back press and finishes this screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Logger.log(tag, "BACKPRESSS");
		this.finish();
	}

}
