package com.pelvavex.photosuit;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Logger;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.failures.LoadFailReason;
import com.pelvavex.photosuit.listeners.ImageLoadListener;
import java.util.ArrayList;

/**
 * Sticker screen that shows stickerPaths in a fixed grid of twelve image slots, one page at a
 * time. Each slot has its own container frame and its own loading spinner.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * The twelve slot views, in slot order from imageOne through pageDot12. Slot k of a page shows
     * stickerPaths at index pageIndex * itemsPerPage + k - 1.
     */
    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;
    private ImageView fourthIcon;
    private ImageView fifthIcon;
    private ImageView pageDot6;
    private ImageView pageDot7;
    private ImageView eighthIcon;
    private ImageView ninthIcon;
    private ImageView pageDot10;
    private ImageView eleventhIcon;
    private ImageView pageDot12;

    /**
     * Container frames. Each slot's frame is shown or hidden as a whole, depending on whether the
     * list has an entry for that slot. The frame for slot 2 is emptyFrame, for slot 4
     * contentLayout, for slot 7 categoryLayout, for slot 9 bottomPanel, for slot 10 centerFrame
     * and for slot 12 bottomLayout.
     */
    FrameLayout frameLayout;
    FrameLayout emptyFrame;
    FrameLayout frameImage01;
    FrameLayout frameImage03;
    FrameLayout frameImage05;
    FrameLayout frameImage06;
    FrameLayout frameImage08;
    FrameLayout frameImage11;
    FrameLayout contentLayout;
    FrameLayout categoryLayout;
    FrameLayout bottomPanel;
    FrameLayout centerFrame;
    FrameLayout bottomLayout;

    /**
     * Per-slot spinners. loadingIndicator0 to loadingIndicator5 are switched by setLoading1Visible
     * to setLoading6Visible. resetViews checks loadingIndicator12, 22, 32, 42, 10 and 11 before
     * calling setIndicator1Visible to setIndicator6Visible.
     */
    private AVLoadingIndicatorView loadingIndicator0, loadingIndicator22, loadingIndicator11;
    private AVLoadingIndicatorView loadingIndicator1, loadingIndicator42, loadingIndicator10;
    private AVLoadingIndicatorView loadingIndicator2, loadingIndicator32, loadingIndicator12;
    private AVLoadingIndicatorView loadingIndicator3, loadingIndicator4, loadingIndicator5;

    private ArrayList<String> stickerPaths = new ArrayList<>();

    /**
     * Must stay at 12, because showStickerPage fills exactly twelve hard-coded slots. With 10,
     * page 1 would start at index 10 but still show 10 to 21, repeating entries 20 and 21 on page
     * 2. With more than 12, the entries past slot 12 on each page would never be shown.
     */
    private int itemsPerPage = 12;
    private int pageIndex = 0;
    /**
     * Read only when showStickerPage is called with -3, to work out which page holds the next
     * item.
     */
    private int loadedCount = 0;

    ArrayList<String> selectedStickers = new ArrayList<>();
    private FrameLayout categoryFrame08;
    private FrameLayout categoryFrame14;

    // Shows one page of up to twelve stickers; -3 recomputes the page from the loaded count first.
    private void showStickerPage(int action) {
        // An empty list returns without touching any frame, so the slots keep whatever they showed
        // before.
        if (stickerPaths.size() > 0) {
            if (action == -3) {
                // Integer division gives the page that holds item number loadedCount. For example,
                // loadedCount 25 with 12 per page gives page 2, which starts at index 24.
                pageIndex = loadedCount / itemsPerPage;
                Log.e(TAG, "page number:" + pageIndex);
            }

            // Final so the anonymous load listeners below can capture it. Page 1 gives startIndex
            // 12, so the slots show indices 12 to 23.
            final int startIndex = pageIndex * itemsPerPage;

            updateArrowColors();

            // Each slot is filled only if the list reaches its index. This keeps get() in bounds
            // on a short last page: with 15 paths on page 1, only slots 1 to 3 are shown.
            if (stickerPaths.size() > startIndex) {
                frameImage01.setVisibility(View.VISIBLE);
                // The tag records which path this slot holds. resetViews clears it to null.
                imageOne.setTag(stickerPaths.get(startIndex));
                imageLoader.displayImage(stickerPaths.get(startIndex), imageOne, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setLoading1Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {
                        setLoading1Visible(false);
                        // One retry without a listener. The spinner is already hidden, and a
                        // second failure ends here with no further retry. A retry does not attach
                        // the click listener, because only onLoadComplete of this listener does
                        // that.
                        imageLoader.displayImage(stickerPaths.get(startIndex), imageOne);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading1Visible(false);
                        // The slot becomes clickable only after its image has loaded through this
                        // listener.
                        imageOne.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        // A cancelled load hides the spinner and does not retry.
                        setLoading1Visible(false);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the frame's space, so the filled slots keep
                // their grid positions on a short page.
                frameImage01.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 1) {
                // Slot 2. Same pattern as slot 1, shifted by one index.
                emptyFrame.setVisibility(View.VISIBLE);
                imageTwo.setTag(stickerPaths.get(startIndex + 1));
                imageLoader.displayImage(stickerPaths.get(startIndex + 1), imageTwo, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setLoading2Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {
                        setLoading2Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 1), imageTwo);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading2Visible(false);
                        imageTwo.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setLoading2Visible(false);
                    }
                });
            } else {
                emptyFrame.setVisibility(View.INVISIBLE);
            }
            if (stickerPaths.size() > startIndex + 2) {
                frameImage03.setVisibility(View.VISIBLE);
                imageThree.setTag(stickerPaths.get(startIndex + 2));
                imageLoader.displayImage(stickerPaths.get(startIndex + 2), imageThree, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setLoading3Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {
                        setLoading3Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 2), imageThree);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading3Visible(false);
                        imageThree.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setLoading3Visible(false);
                    }
                });
            } else {
                frameImage03.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 3) {
                contentLayout.setVisibility(View.VISIBLE);
                fourthIcon.setTag(stickerPaths.get(startIndex + 3));
                imageLoader.displayImage(stickerPaths.get(startIndex + 3), fourthIcon, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setLoading4Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {
                        setLoading4Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 3), fourthIcon);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading4Visible(false);
                        fourthIcon.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setLoading4Visible(false);
                    }
                });
            } else {
                contentLayout.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 4) {
                frameImage05.setVisibility(View.VISIBLE);
                fifthIcon.setTag(stickerPaths.get(startIndex + 4));
                imageLoader.displayImage(stickerPaths.get(startIndex + 4), fifthIcon, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setLoading5Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {
                        setLoading5Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 4), fifthIcon);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading5Visible(false);
                        fifthIcon.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setLoading5Visible(false);
                    }
                });
            } else {
                frameImage05.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 5) {
                // Slot 6 is held by pageDot6 in frameImage06. It is a sticker slot like the
                // others.
                frameImage06.setVisibility(View.VISIBLE);
                pageDot6.setTag(stickerPaths.get(startIndex + 5));
                imageLoader.displayImage(stickerPaths.get(startIndex + 5), pageDot6, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setLoading6Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {
                        setLoading6Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 5), pageDot6);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading6Visible(false);
                        pageDot6.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setLoading6Visible(false);
                    }
                });
            } else {
                frameImage06.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 6) {
                categoryLayout.setVisibility(View.VISIBLE);
                pageDot7.setTag(stickerPaths.get(startIndex + 6));
                // Slots 7 to 12 switch their spinners through setIndicator1Visible to
                // setIndicator6Visible instead of the setLoading methods.
                imageLoader.displayImage(stickerPaths.get(startIndex + 6), pageDot7, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setIndicator1Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {

                        setIndicator1Visible(false);
                        // Same single retry without a listener as in slot 1.
                        imageLoader.displayImage(stickerPaths.get(startIndex + 6), pageDot7);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setIndicator1Visible(false);
                        pageDot7.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setIndicator1Visible(false);
                    }
                });
            } else {
                categoryLayout.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 7) {
                frameImage08.setVisibility(View.VISIBLE);
                eighthIcon.setTag(stickerPaths.get(startIndex + 7));
                imageLoader.displayImage(stickerPaths.get(startIndex + 7), eighthIcon, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setIndicator2Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {

                        setIndicator2Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 7), eighthIcon);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setIndicator2Visible(false);
                        eighthIcon.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setIndicator2Visible(false);
                    }
                });
            } else {
                frameImage08.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 8) {
                bottomPanel.setVisibility(View.VISIBLE);
                ninthIcon.setTag(stickerPaths.get(startIndex + 8));
                imageLoader.displayImage(stickerPaths.get(startIndex + 8), ninthIcon, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setIndicator3Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {

                        setIndicator3Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 8), ninthIcon);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setIndicator3Visible(false);
                        ninthIcon.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setIndicator3Visible(false);
                    }
                });
            } else {
                bottomPanel.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 9) {
                centerFrame.setVisibility(View.VISIBLE);
                pageDot10.setTag(stickerPaths.get(startIndex + 9));
                imageLoader.displayImage(stickerPaths.get(startIndex + 9), pageDot10, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setIndicator4Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {

                        setIndicator4Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 9), pageDot10);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setIndicator4Visible(false);
                        pageDot10.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setIndicator4Visible(false);
                    }
                });
            } else {
                centerFrame.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 10) {
                frameImage11.setVisibility(View.VISIBLE);
                eleventhIcon.setTag(stickerPaths.get(startIndex + 10));
                imageLoader.displayImage(stickerPaths.get(startIndex + 10), eleventhIcon, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setIndicator5Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {

                        setIndicator5Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 10), eleventhIcon);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setIndicator5Visible(false);
                        eleventhIcon.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setIndicator5Visible(false);
                    }
                });
            } else {
                frameImage11.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 11) {
                bottomLayout.setVisibility(View.VISIBLE);
                // Last slot of the page, index startIndex + 11. This is why itemsPerPage has to be
                // 12.
                pageDot12.setTag(stickerPaths.get(startIndex + 11));
                imageLoader.displayImage(stickerPaths.get(startIndex + 11), pageDot12, new ImageLoadListener() {
                    @Override
                    public void onLoadStart(String imageUri, View view) {
                        setIndicator6Visible(true);
                    }

                    @Override
                    public void onLoadFailed(String failedImageUrl, View view, LoadFailReason reason) {

                        setIndicator6Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 11), pageDot12);
                    }

                    @Override
                    public void onLoadComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setIndicator6Visible(false);
                        pageDot12.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadCancelled(String failedImageUrl, View view) {
                        setIndicator6Visible(false);
                    }
                });
            } else {
                // A page with fewer than twelve entries hides every slot frame from the first
                // missing index onward.
                bottomLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: the finish receiver is unregistered first. resetViews then cancels
        // pending loads and sets placeholders. releaseImages then drops every drawable, including
        // those placeholders. super.onDestroy runs last, after the views are cleared.
        unregisterFinishReceiver();
        Log.e(TAG, "ONDESTROYYY FRAGMENT");
        Logger.log(TAG, "onDestroy ::");
        resetViews();
        releaseImages();
        super.onDestroy();
    }

    /**
     * Clears all twelve slot images in three passes: bitmap, resource and drawable. Each pass has
     * its own try, so an exception in one pass still lets the later passes run. Within a pass, the
     * first view that throws skips the remaining views of that pass, because these calls have no
     * null checks, unlike resetViews.
     */
    public void releaseImages() {
        try {
            imageOne.setImageBitmap(null);
            imageTwo.setImageBitmap(null);
            imageThree.setImageBitmap(null);
            fourthIcon.setImageBitmap(null);
            fifthIcon.setImageBitmap(null);
            pageDot6.setImageBitmap(null);
            pageDot7.setImageBitmap(null);
            eighthIcon.setImageBitmap(null);
            ninthIcon.setImageBitmap(null);
            pageDot10.setImageBitmap(null);
            eleventhIcon.setImageBitmap(null);
            pageDot12.setImageBitmap(null);
        } catch (Exception ex) {
            Logger.logException(ex);
        }


        try {
            // Resource id 0 names no resource, so each slot is left with no drawable.
            imageOne.setImageResource(0);
            imageTwo.setImageResource(0);
            imageThree.setImageResource(0);
            fourthIcon.setImageResource(0);
            fifthIcon.setImageResource(0);
            pageDot6.setImageResource(0);
            pageDot7.setImageResource(0);
            eighthIcon.setImageResource(0);
            ninthIcon.setImageResource(0);
            pageDot10.setImageResource(0);
            eleventhIcon.setImageResource(0);
            pageDot12.setImageResource(0);
        } catch (Exception ex) {
            Logger.logException(ex);
        }

        try {
            imageOne.setImageDrawable(null);
            imageTwo.setImageDrawable(null);
            imageThree.setImageDrawable(null);
            fourthIcon.setImageDrawable(null);
            fifthIcon.setImageDrawable(null);
            pageDot6.setImageDrawable(null);
            pageDot7.setImageDrawable(null);
            eighthIcon.setImageDrawable(null);
            ninthIcon.setImageDrawable(null);
            pageDot10.setImageDrawable(null);
            eleventhIcon.setImageDrawable(null);
            pageDot12.setImageDrawable(null);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Puts every slot back to an empty state. Each view is cleared, set to the transparent
     * placeholder, untagged, and has its pending load cancelled. Null checks let this run even if
     * some views were never bound. A single try wraps everything, so one exception skips all later
     * slots and spinners.
     */
    private void resetViews() {
        try {
            if (imageOne != null) {
                imageOne.invalidate();
                imageOne.setImageBitmap(null);
                imageOne.setImageResource(R.drawable.transperent_full);
                imageOne.setTag(null);
                // The load is cancelled after the tag is cleared, so no pending task for this view
                // keeps running.
                imageLoader.cancelDisplayTask(imageOne);
            }
            if (imageTwo != null) {
                imageTwo.invalidate();
                imageTwo.setImageBitmap(null);
                imageTwo.setImageResource(R.drawable.transperent_full);
                imageTwo.setTag(null);
                imageLoader.cancelDisplayTask(imageTwo);
            }
            if (imageThree != null) {
                imageThree.invalidate();
                imageThree.setImageBitmap(null);
                imageThree.setImageResource(R.drawable.transperent_full);
                imageThree.setTag(null);
                imageLoader.cancelDisplayTask(imageThree);
            }
            if (fourthIcon != null) {
                fourthIcon.invalidate();
                fourthIcon.setImageBitmap(null);
                fourthIcon.setImageResource(R.drawable.transperent_full);
                fourthIcon.setTag(null);
                imageLoader.cancelDisplayTask(fourthIcon);
            }
            if (fifthIcon != null) {
                fifthIcon.invalidate();
                fifthIcon.setImageBitmap(null);
                fifthIcon.setImageResource(R.drawable.transperent_full);
                fifthIcon.setTag(null);
                imageLoader.cancelDisplayTask(fifthIcon);

            }
            if (pageDot6 != null) {
                pageDot6.invalidate();
                pageDot6.setImageBitmap(null);
                pageDot6.setImageResource(R.drawable.transperent_full);
                pageDot6.setTag(null);
                imageLoader.cancelDisplayTask(pageDot6);

            }
            if (pageDot7 != null) {
                pageDot7.invalidate();
                pageDot7.setImageBitmap(null);
                pageDot7.setImageResource(R.drawable.transperent_full);
                pageDot7.setTag(null);
                imageLoader.cancelDisplayTask(pageDot7);

            }
            if (eighthIcon != null) {
                eighthIcon.invalidate();
                eighthIcon.setImageBitmap(null);
                eighthIcon.setImageResource(R.drawable.transperent_full);
                eighthIcon.setTag(null);
                imageLoader.cancelDisplayTask(eighthIcon);

            }
            if (ninthIcon != null) {
                ninthIcon.invalidate();
                ninthIcon.setImageBitmap(null);
                ninthIcon.setImageResource(R.drawable.transperent_full);
                ninthIcon.setTag(null);
                imageLoader.cancelDisplayTask(ninthIcon);

            }
            if (pageDot10 != null) {
                pageDot10.invalidate();
                pageDot10.setImageBitmap(null);
                pageDot10.setImageResource(R.drawable.transperent_full);
                pageDot10.setTag(null);
                imageLoader.cancelDisplayTask(pageDot10);

            }
            if (eleventhIcon != null) {
                eleventhIcon.invalidate();
                eleventhIcon.setImageBitmap(null);
                eleventhIcon.setImageResource(R.drawable.transperent_full);
                eleventhIcon.setTag(null);
                imageLoader.cancelDisplayTask(eleventhIcon);

            }
            if (pageDot12 != null) {
                pageDot12.invalidate();
                pageDot12.setImageBitmap(null);
                pageDot12.setImageResource(R.drawable.transperent_full);
                pageDot12.setTag(null);
                imageLoader.cancelDisplayTask(pageDot12);

            }
            // The setLoading methods dereference their indicator without a check, so each call is
            // guarded here by the matching field.
            if (loadingIndicator0 != null) {
                setLoading1Visible(false);
            }
            if (loadingIndicator1 != null) {
                setLoading2Visible(false);
            }
            if (loadingIndicator2 != null) {
                setLoading3Visible(false);
            }
            if (loadingIndicator3 != null) {
                setLoading4Visible(false);
            }
            if (loadingIndicator4 != null) {
                setLoading5Visible(false);
            }
            if (loadingIndicator5 != null) {
                setLoading6Visible(false);
            }
            // Each setIndicator call runs only if its loadingIndicator field is bound.
            if (loadingIndicator12 != null) {
                setIndicator1Visible(false);
            }
            if (loadingIndicator22 != null) {
                setIndicator2Visible(false);
            }
            if (loadingIndicator32 != null) {
                setIndicator3Visible(false);
            }
            if (loadingIndicator42 != null) {
                setIndicator4Visible(false);
            }
            if (loadingIndicator10 != null) {
                setIndicator5Visible(false);
            }
            if (loadingIndicator11 != null) {
                setIndicator6Visible(false);
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Shows or hides the spinner for slot 1. Hiding uses GONE, so the spinner takes no space.
     * Throws if loadingIndicator0 was never bound, which is why resetViews checks the field first.
     */
    public void setLoading1Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator0.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator0.setVisibility(View.GONE);
    }

    /**
     * Slot 2 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading2Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator1.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator1.setVisibility(View.GONE);
    }

    /**
     * Slot 3 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading3Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator2.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator2.setVisibility(View.GONE);
    }

    /**
     * Slot 4 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading4Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator3.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator3.setVisibility(View.GONE);
    }

    /**
     * Slot 5 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading5Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator4.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator4.setVisibility(View.GONE);
    }

    /**
     * Slot 6 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading6Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator5.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator5.setVisibility(View.GONE);
    }


    /**
     * Closes the screen on a finish broadcast. It is unregistered in onDestroy through
     * unregisterFinishReceiver.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the exact action string "ACTION_STICKER_FINISH" acts here. Any other action is
            // ignored.
            if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
                Logger.log(TAG, "ACTION_STICKER_FINISH");
                // This finishes the activity returned by getHostActivity, which then goes through
                // onDestroy and its teardown.
                getHostActivity().finish();
            }
        }
    };


}
