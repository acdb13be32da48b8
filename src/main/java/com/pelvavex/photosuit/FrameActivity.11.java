package com.pelvavex.photosuit;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.f;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.loadfailure.LoadFailReason;
import com.pelvavex.photosuit.loadlistener.ImageLoadListener;
import com.pelvavex.photosuit.stickers.FrameItem;
import java.util.ArrayList;

/**
 * Screen that pages through a list of image addresses, twelve at a time, into twelve fixed image
 * slots, each with its own loading indicator.
 */
public class FrameActivity extends LocalBaseActivity
{
    private int categoryStartIndex18;
    /**
     * Must stay equal to the twelve slots filled in loadPage; a larger value would skip entries
     * between pages, a smaller one would show entries on two pages.
     */
    private int pageSize = 12;
    /**
     * Zero-based page number; the first entry shown is pageIndex * pageSize.
     */
    private int pageIndex = 0;
    /**
     * Entry index used only by the -3 page command to work out which page to open.
     */
    private int emojiOffset = 0;
    int selectedDotRes = R.drawable.selected_dots;
    private ImageView backButtonImage;
    private ImageView frameOption1;
    private ImageView frameImageOne;
    private ImageView frameImageTwo;
    private ImageView frameImageThree;
    private ImageView frameImageFour;
    private ImageView frameImageFive;
    private ImageView frameImageSix;
    private ImageView frameImageSeven;
    private ImageView flipImage;
    private ImageView cropImage;
    private ImageView filterImage;
    FrameLayout bottomFrameLayout;
    FrameLayout emojiContainer1;
    FrameLayout emojiContainer2;
    FrameLayout emojiContainer3;
    FrameLayout emojiContainer5;
    FrameLayout emojiContainer6;
    FrameLayout emojiContainer7;
    FrameLayout emojiContainer8;
    FrameLayout emojiContainer9;
    FrameLayout frameHolder05;
    FrameLayout frameHolder02;
    FrameLayout bottomContainer;
    AVLoadingIndicatorView loadingIndicator;

    private AVLoadingIndicatorView loadingIndicator01;
    private AVLoadingIndicatorView loadingIndicator02;
    private AVLoadingIndicatorView loadingIndicator03;
    private AVLoadingIndicatorView loadingIndicator04;
    private AVLoadingIndicatorView loadingIndicator05;
    private AVLoadingIndicatorView loadingIndicator06;
    private AVLoadingIndicatorView loadingIndicator07;
    private AVLoadingIndicatorView loadingIndicator08;
    private AVLoadingIndicatorView loadingIndicator09;
    private AVLoadingIndicatorView loadingIndicator10;
    private AVLoadingIndicatorView loadingIndicator11;
    private AVLoadingIndicatorView loadingIndicator12;

    public String logTag = "FrameActivity";

    /**
     * Addresses to show, in display order; slot n of a page shows entry pageIndex * pageSize + n.
     */
    private ArrayList<String> emojiNames = new ArrayList<String>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, whatever the request or result code, so any indicator shown
        // through showLoading is cleared on return.
        showLoading(false);
    }

    /**
     * Fills all twelve slots for the current page. Any command other than -3 keeps pageIndex as it
     * is. Slots past the end of the list are made INVISIBLE rather than GONE, so they keep their
     * layout space and the grid does not shift on a short last page.
     */
    private void loadPage(int pageCommand)
    {
        // With an empty list nothing is touched, so the slots keep whatever they showed before.
        if (emojiNames.size() <= 0)
            return;
        // -3 jumps to the page that holds the current offset
        if (pageCommand == -3)
        {
            // Integer division picks the page holding the offset: offset 30 with page size 12
            // gives page 2, which covers entries 24 to 35.
            pageIndex = emojiOffset / pageSize;
            Log.e(logTag, "page number:" + pageIndex);
        }
        // Index of this page's first entry, e.g. page 2 gives 24. It is final because every
        // listener below reads it when its callback runs.
        final int i = pageIndex * pageSize;
        updatePageArrows();
        // Fetched on every call; releaseViews later uses this same field to cancel pending loads.
        imageLoader = ImageLoader.getInstance();

        // Slot 0 sits in bottomContainer. The containers are not in name order: slot 4 sits in
        // frameHolder05, slot 6 in bottomFrameLayout, and slots 7 to 11 in emojiContainer5 to
        // emojiContainer9.
        if (emojiNames.size() > i)
        {
            bottomContainer.setVisibility(View.VISIBLE);
            // Each slot's tag holds the exact address loaded into it, and releaseViews sets it
            // back to null.
            backButtonImage.setTag(emojiNames.get(i));
            imageLoader.displayImage(emojiNames.get(i), backButtonImage, new ImageLoadListener()
            {

                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible1(true);
                }
                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible1(false);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible1(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible1(false);
                }

            });
        }
        else
        {
            // Hides slot 0 only when the page starts at or past the end of the list.
            bottomContainer.setVisibility(View.INVISIBLE);
        }


        // Each later slot n is shown only when the list has more than i + n entries; with 30
        // entries, page 2 shows slots 0 to 5 and hides 6 to 11.
        if (emojiNames.size() > i + 1)
        {
            frameHolder02.setVisibility(View.VISIBLE);
            frameOption1.setTag(emojiNames.get(i + 1));
            imageLoader.displayImage(emojiNames.get(i + 1), frameOption1, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible2(true);
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible2(false);
                    // Retries once without a listener, so the outcome of the retry leaves the
                    // indicator alone and a second failure is not retried. The list is read again
                    // at callback time, so it must still hold this index then.
                    imageLoader.displayImage(emojiNames.get(i + 1), frameOption1);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible2(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible2(false);
                }

            });
        }
        else
        {
            frameHolder02.setVisibility(View.INVISIBLE);
        }

        if (emojiNames.size() > i + 2)
        {
            emojiContainer1.setVisibility(View.VISIBLE);
            frameImageOne.setTag(emojiNames.get(i + 2));
            imageLoader.displayImage(emojiNames.get(i + 2), frameImageOne, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible3(true);
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible3(false);
                    imageLoader.displayImage(emojiNames.get(i + 2), frameImageOne);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible3(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible3(false);
                }

            });
        }
        else
        {
            emojiContainer1.setVisibility(View.INVISIBLE);
        }

        if (emojiNames.size() > i + 3)
        {
            emojiContainer2.setVisibility(View.VISIBLE);
            frameImageTwo.setTag(emojiNames.get(i + 3));
            imageLoader.displayImage(emojiNames.get(i + 3), frameImageTwo, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible4(true);
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible4(false);
                    imageLoader.displayImage(emojiNames.get(i + 3), frameImageTwo);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible4(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible4(false);
                }

            });
        }
        else
        {
            emojiContainer2.setVisibility(View.INVISIBLE);
        }

        if (emojiNames.size() > i + 4)
        {
            frameHolder05.setVisibility(View.VISIBLE);
            frameImageThree.setTag(emojiNames.get(i + 4));
            imageLoader.displayImage(emojiNames.get(i + 4), frameImageThree, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible5(true);
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible5(false);
                    imageLoader.displayImage(emojiNames.get(i + 4), frameImageThree);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible5(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible5(false);
                }

            });
        }
        else
        {
            frameHolder05.setVisibility(View.INVISIBLE);
        }

        if (emojiNames.size() > i + 5)
        {
            emojiContainer3.setVisibility(View.VISIBLE);
            frameImageFour.setTag(emojiNames.get(i + 5));
            imageLoader.displayImage(emojiNames.get(i + 5), frameImageFour, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible6(true);
                }
                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible6(false);
                    imageLoader.displayImage(emojiNames.get(i + 5), frameImageFour);
                }
                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible6(false);
                }
                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible6(false);
                }

            });
        }
        else
        {
            emojiContainer3.setVisibility(View.INVISIBLE);
        }

        if (emojiNames.size() > i + 6)
        {
            bottomFrameLayout.setVisibility(View.VISIBLE);
            frameImageFive.setTag(emojiNames.get(i + 6));
            imageLoader.displayImage(emojiNames.get(i + 6), frameImageFive, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible7(true);
                }
                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible7(false);
                    imageLoader.displayImage(emojiNames.get(i + 6), frameImageFive);
                }
                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible7(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible7(false);
                }

            });
        }
        else
        {
            bottomFrameLayout.setVisibility(View.INVISIBLE);
        }

        if (emojiNames.size() > i + 7)
        {
            emojiContainer5.setVisibility(View.VISIBLE);
            frameImageSix.setTag(emojiNames.get(i + 7));
            imageLoader.displayImage(emojiNames.get(i + 7), frameImageSix, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible8(true);
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible8(false);
                    imageLoader.displayImage(emojiNames.get(i + 7), frameImageSix);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible8(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible8(false);
                }

            });
        }
        else
        {
            emojiContainer5.setVisibility(View.INVISIBLE);
        }


        if (emojiNames.size() > i + 8)
        {
            emojiContainer6.setVisibility(View.VISIBLE);
            frameImageSeven.setTag(emojiNames.get(i + 8));
            imageLoader.displayImage(emojiNames.get(i + 8), frameImageSeven, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible9(true);
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible9(false);
                    imageLoader.displayImage(emojiNames.get(i + 8), frameImageSeven);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible9(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible9(false);
                }

            });
        }
        else
        {
            emojiContainer6.setVisibility(View.INVISIBLE);
        }

        if (emojiNames.size() > i + 9)
        {
            emojiContainer7.setVisibility(View.VISIBLE);
            flipImage.setTag(emojiNames.get(i + 9));
            imageLoader.displayImage(emojiNames.get(i + 9), flipImage, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible10(true);
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible10(false);
                    imageLoader.displayImage(emojiNames.get(i + 9), flipImage);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible10(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible10(false);
                }

            });
        }
        else
        {
            emojiContainer7.setVisibility(View.INVISIBLE);
        }


        if (emojiNames.size() > i + 10)
        {
            emojiContainer8.setVisibility(View.VISIBLE);
            cropImage.setTag(emojiNames.get(i + 10));
            imageLoader.displayImage(emojiNames.get(i + 10), cropImage, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible11(true);
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible11(false);
                    imageLoader.displayImage(emojiNames.get(i + 10), cropImage);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible11(false);

                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible11(false);

                }

            });
        }
        else
        {
            emojiContainer8.setVisibility(View.INVISIBLE);
        }

        if (emojiNames.size() > i + 11)
        {
            emojiContainer9.setVisibility(View.VISIBLE);
            filterImage.setTag(emojiNames.get(i + 11));
            imageLoader.displayImage(emojiNames.get(i + 11), filterImage, new ImageLoadListener()
            {
                @Override
                public void onLoadingStarted(String arg0, View arg1)
                {
                    setLoadingVisible12(true);
                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, LoadFailReason arg2)
                {
                    setLoadingVisible12(false);
                    imageLoader.displayImage(emojiNames.get(i + 11), filterImage);
                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2)
                {
                    setLoadingVisible12(false);
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1)
                {
                    setLoadingVisible12(false);
                }

            });
        }
        else
        {
            emojiContainer9.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * Set outside this file; onDestroy cancels it if it is still set.
     */
    FrameItem currentFrameItem;

    @Override
    public void onDestroy()
    {
        if(currentFrameItem!=null)
        {
            // Cancelled before the views are released, so it cannot keep working against an
            // activity that is being torn down.
            currentFrameItem.cancel(true);
        }
        Log.e(logTag, "ONDESTROYYY FRAGMENT");
        // Cancels pending image loads and hides the indicators before the images are cleared
        // below.
        releaseViews();
        // Runs after releaseViews, so the transparent placeholder set there is removed again here.
        clearImages();
        // The framework call comes last, after this class's own cleanup.
        super.onDestroy();
    }

    /**
     * Clears all twelve slots three ways: bitmap, resource and drawable. Each way has its own try,
     * so a failure in one does not skip the next. Inside a block, the first view that throws stops
     * the views after it.
     */
    public void clearImages()
    {
        try
        {
            backButtonImage.setImageBitmap(null);
            frameOption1.setImageBitmap(null);
            frameImageOne.setImageBitmap(null);
            frameImageTwo.setImageBitmap(null);
            frameImageThree.setImageBitmap(null);
            frameImageFour.setImageBitmap(null);
            frameImageFive.setImageBitmap(null);
            frameImageSix.setImageBitmap(null);
            frameImageSeven.setImageBitmap(null);
            flipImage.setImageBitmap(null);
            cropImage.setImageBitmap(null);
            filterImage.setImageBitmap(null);
        }
        catch(Exception e)
        {
            f.a(e);
        }
        try
        {
            // A resource id of 0 loads no image, so the slot is left empty.
            backButtonImage.setImageResource(0);
            frameOption1.setImageResource(0);
            frameImageOne.setImageResource(0);
            frameImageTwo.setImageResource(0);
            frameImageThree.setImageResource(0);
            frameImageFour.setImageResource(0);
            frameImageFive.setImageResource(0);
            frameImageSix.setImageResource(0);
            frameImageSeven.setImageResource(0);
            flipImage.setImageResource(0);
            cropImage.setImageResource(0);
            filterImage.setImageResource(0);
        }
        catch(Exception e)
        {
            f.a(e);
        }
        try
        {
            backButtonImage.setImageDrawable(null);
            frameOption1.setImageDrawable(null);
            frameImageOne.setImageDrawable(null);
            frameImageTwo.setImageDrawable(null);
            frameImageThree.setImageDrawable(null);
            frameImageFour.setImageDrawable(null);
            frameImageFive.setImageDrawable(null);
            frameImageSix.setImageDrawable(null);
            frameImageSeven.setImageDrawable(null);
            flipImage.setImageDrawable(null);
            cropImage.setImageDrawable(null);
            filterImage.setImageDrawable(null);
        }
        catch(Exception e)
        {
            f.a(e);
        }
    }

    /**
     * Resets every slot that is not null to the transparent placeholder, drops its tag and cancels
     * any pending load for it. One try covers everything, so an exception on one view skips all
     * later views and every indicator.
     */
    private void releaseViews()
    {

        try
        {

            if (backButtonImage != null)
            {
                backButtonImage.invalidate();
                backButtonImage.setImageBitmap(null);
                backButtonImage.setImageResource(R.drawable.transperent_full);
                backButtonImage.setTag(null);
                // The tag is cleared first, so a load that still completes is not linked to this
                // slot's old address.
                imageLoader.cancelDisplayTask(backButtonImage);
            }
            if (frameOption1 != null)
            {
                frameOption1.invalidate();
                frameOption1.setImageBitmap(null);
                frameOption1.setImageResource(R.drawable.transperent_full);
                frameOption1.setTag(null);
                imageLoader.cancelDisplayTask(frameOption1);
            }
            if (frameImageOne != null)
            {
                frameImageOne.invalidate();
                frameImageOne.setImageBitmap(null);
                frameImageOne.setImageResource(R.drawable.transperent_full);
                frameImageOne.setTag(null);
                imageLoader.cancelDisplayTask(frameImageOne);
            }
            if (frameImageTwo != null)
            {
                frameImageTwo.invalidate();
                frameImageTwo.setImageBitmap(null);
                frameImageTwo.setImageResource(R.drawable.transperent_full);
                frameImageTwo.setTag(null);
                imageLoader.cancelDisplayTask(frameImageTwo);
            }

            if (frameImageThree != null)
            {
                frameImageThree.invalidate();
                frameImageThree.setImageBitmap(null);
                frameImageThree.setImageResource(R.drawable.transperent_full);
                frameImageThree.setTag(null);
                imageLoader.cancelDisplayTask(frameImageThree);
            }
            if (frameImageFour != null)
            {
                frameImageFour.invalidate();
                frameImageFour.setImageBitmap(null);
                frameImageFour.setImageResource(R.drawable.transperent_full);
                frameImageFour.setTag(null);
                imageLoader.cancelDisplayTask(frameImageFour);
            }
            if (frameImageFive != null)
            {
                frameImageFive.invalidate();
                frameImageFive.setImageBitmap(null);
                frameImageFive.setImageResource(R.drawable.transperent_full);
                frameImageFive.setTag(null);
                imageLoader.cancelDisplayTask(frameImageFive);
            }

            if (frameImageSix != null)
            {
                frameImageSix.invalidate();
                frameImageSix.setImageBitmap(null);
                frameImageSix.setImageResource(R.drawable.transperent_full);
                frameImageSix.setTag(null);
                imageLoader.cancelDisplayTask(frameImageSix);
            }

            if (frameImageSeven != null)
            {
                frameImageSeven.invalidate();
                frameImageSeven.setImageBitmap(null);
                frameImageSeven.setImageResource(R.drawable.transperent_full);
                frameImageSeven.setTag(null);
                imageLoader.cancelDisplayTask(frameImageSeven);
            }

            if (flipImage != null)
            {
                flipImage.invalidate();
                flipImage.setImageBitmap(null);
                flipImage.setImageResource(R.drawable.transperent_full);
                flipImage.setTag(null);
                imageLoader.cancelDisplayTask(flipImage);
            }
            if (cropImage != null)
            {
                cropImage.invalidate();
                cropImage.setImageBitmap(null);
                cropImage.setImageResource(R.drawable.transperent_full);
                cropImage.setTag(null);
                imageLoader.cancelDisplayTask(cropImage);
            }

            if (filterImage != null)
            {
                filterImage.invalidate();
                filterImage.setImageBitmap(null);
                filterImage.setImageResource(R.drawable.transperent_full);
                filterImage.setTag(null);
                imageLoader.cancelDisplayTask(filterImage);
            }
            // Checked here because the setLoadingVisible methods do not check for null themselves.
            if(loadingIndicator01!=null)
            {
                setLoadingVisible1(false);
            }
            if(loadingIndicator02!=null)
            {
                setLoadingVisible2(false);
            }

            if(loadingIndicator03!=null)
            {
                setLoadingVisible3(false);
            }

            if(loadingIndicator04!=null)
            {
                setLoadingVisible4(false);
            }

            if(loadingIndicator05!=null)
            {
                setLoadingVisible5(false);
            }

            if(loadingIndicator06!=null)
            {
                setLoadingVisible6(false);
            }

            if(loadingIndicator07!=null)
            {
                setLoadingVisible7(false);
            }

            if(loadingIndicator08!=null)
            {
                setLoadingVisible8(false);
            }
            if(loadingIndicator09!=null)
            {
                setLoadingVisible9(false);
            }

            if(loadingIndicator10!=null)
            {
                setLoadingVisible10(false);
            }
            if(loadingIndicator11!=null)
            {
                setLoadingVisible11(false);
            }
            if(loadingIndicator12!=null)
            {
                setLoadingVisible12(false);
            }

        } catch (Exception e) {
            f.a(e);
        }



    }

    /**
     * Each of the twelve setLoadingVisible methods controls the indicator for one slot, in slot
     * order. Hidden uses GONE, so a hidden indicator takes no space. The indicator must already be
     * set, because these methods call it without checking for null.
     */
    public void setLoadingVisible1(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator01.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator01.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible2(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator02.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator02.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible3(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator03.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator03.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible4(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator04.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator04.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible5(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator05.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator05.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible6(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator06.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator06.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible7(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator07.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator07.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible8(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator08.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator08.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible9(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator09.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator09.setVisibility(View.GONE);
        }
    }
    public void setLoadingVisible10(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator10.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator10.setVisibility(View.GONE);
        }
    }
    public void setLoadingVisible11(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator11.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator11.setVisibility(View.GONE);
        }
    }

    public void setLoadingVisible12(boolean isVisible)
    {
        if (isVisible)
        {
            loadingIndicator12.setVisibility(View.VISIBLE);
        }
        else
        {
            loadingIndicator12.setVisibility(View.GONE);
        }
    }

}
