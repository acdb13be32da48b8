package com.pelvavex.photosuit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.smartmob.photo.to.video.editor.R;
import java.util.ArrayList;

/**
 * Screen that pages through frame items, pageSize per page, with dot indicators, previous/next
 * arrows and a banner ad shown only when AppUtils allows it.
 */
public class FrameActivity extends LocalBaseActivity
{
    private FrameLayout prevPageButton, nextPageButton;
    AVLoadingIndicatorView loadingIndicator;
    private Context appContext;
    FrameLayout emojiContainer1;
    FrameLayout emojiContainer2, bottomFrameLayout;
    FrameLayout emojiContainer9;
    public String logTag = "FrameActivity";

    /**
     * One listener serves both arrow buttons and tells them apart by view identity, so any other
     * view it is attached to does nothing unless the offset is zero.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // An offset of zero skips all page arithmetic and falls back to changePage(0).
            if (FrameActivity.this.emojiOffset != 0)
            {
                Logger.log(FrameActivity.this.logTag, "page number:" + FrameActivity.this.emojiOffset / FrameActivity.this.pageSize);

                if (view == FrameActivity.this.nextPageButton)
                {
                    // emojiOffset / pageSize is the number of the last loaded page; with an offset
                    // of 24 and 12 per page that is 2. Pressing next on that page loads more items
                    // through advanceEmojiLoad instead of stepping with changePage(1).
                    if (FrameActivity.this.pageIndex == FrameActivity.this.emojiOffset / FrameActivity.this.pageSize)
                    {
                        // The dot target is computed from pageIndex before any paging call runs in
                        // this branch.
                        FrameActivity.this.selectDot(FrameActivity.this.pageIndex + 1);
                        FrameActivity.this.brightenNextArrow();
                        FrameActivity.this.advanceEmojiLoad();
                        FrameActivity.this.updatePageIndicator();
                        FrameActivity.this.refreshFrameList();
                    }
                    else
                    {
                        // Not on the last loaded page, so the previous arrow is brightened as
                        // well, since a step forward always leaves a page behind.
                        FrameActivity.this.selectDot(FrameActivity.this.pageIndex + 1);
                        FrameActivity.this.brightenPrevArrow();
                        FrameActivity.this.brightenNextArrow();
                        FrameActivity.this.changePage(1);
                        FrameActivity.this.updatePageIndicator();
                        FrameActivity.this.refreshFrameList();
                    }
                }
                else if (view == FrameActivity.this.prevPageButton)
                {
                    // On the first page, previous does not step back; it only refreshes the view,
                    // indicator and list.
                    if (FrameActivity.this.pageIndex == 0)
                    {
                        FrameActivity.this.updateEmojiView();
                        FrameActivity.this.updatePageIndicator();
                        FrameActivity.this.refreshFrameList();
                    }
                    else
                    {
                        // Moves the dot first, then steps back one page, then redraws the
                        // indicator and list, mirroring the next-page order.
                        FrameActivity.this.selectDot(FrameActivity.this.pageIndex - 1);
                        FrameActivity.this.brightenNextArrow();
                        FrameActivity.this.brightenPrevArrow();
                        FrameActivity.this.changePage(-1);
                        FrameActivity.this.updatePageIndicator();
                        FrameActivity.this.refreshFrameList();
                    }
                }
            }
            else
            {
                // Here the logged total is always 0.
                Logger.log(FrameActivity.this.logTag, "total page is " + FrameActivity.this.emojiOffset);
                FrameActivity.this.changePage(0);
            }
        }
    };

    /**
     * Items per page. It is the divisor for the page number, so it must stay nonzero.
     */
    private int pageSize = 12;
    private int pageIndex = 0;
    /**
     * Divided by pageSize to find the last loaded page; zero means nothing is loaded yet.
     */
    private int emojiOffset = 0;

    private ArrayList<String> emojiNames = new ArrayList<String>();
    private String category = "flower";
    private boolean categorySelectedFlag01 = false;
    private boolean categorySelectedFlag02 = false;
    private boolean categorySelectedFlag03 = false;
    private boolean categorySelectedFlag04 = false;
    private boolean categorySelectedFlag05 = false;
    private boolean categorySelectedFlag06 = false;
    private boolean categorySelectedFlag07 = false;
    private boolean categorySelectedFlag08 = false;
    private boolean categorySelectedFlag09 = false;
    private boolean categorySelectedFlag10 = false;
    private boolean categorySelectedFlag11 = false;
    private boolean categorySelectedFlag12 = false;
    private boolean categorySelectedFlag13 = false;
    private boolean categorySelectedFlag14 = false;
    private boolean categorySelectedFlag15 = false;
    private boolean categorySelectedFlag16 = false;
    private boolean categorySelectedFlag17 = false;
    private boolean categorySelectedFlag18 = false;
    private boolean categorySelectedFlag19 = false;
    private boolean categorySelectedFlag20 = false;
    private boolean categorySelectedFlag21 = false;
    private boolean categorySelectedFlag22 = false;
    private boolean categorySelectedFlag23 = false;
    private boolean categorySelectedFlag24 = false;
    private boolean categorySelectedFlag25 = false;
    private boolean categorySelectedFlag26 = false;
    private boolean categorySelectedFlag27 = false;
    private boolean categorySelectedFlag28 = false;
    private boolean categorySelectedFlag29 = false;
    private boolean categorySelectedFlag30 = false;
    private boolean categorySelectedFlag31 = false;
    private boolean categorySelectedFlag32 = false;
    private boolean categorySelectedFlag33 = false;
    private boolean categorySelectedFlag34 = false;
    private boolean categorySelectedFlag35 = false;
    private boolean categorySelectedFlag36 = false;
    private boolean categorySelectedFlag37 = false;
    private boolean categorySelectedFlag38 = false;
    private boolean categorySelectedFlag39 = false;
    private boolean categorySelectedFlag40 = false;
    private boolean categorySelectedFlag41 = false;
    private boolean categorySelectedFlag42 = false;
    private boolean categorySelectedFlag43 = false;
    private boolean categorySelectedFlag44 = false;
    private boolean categorySelectedFlag45 = false;
    private boolean categorySelectedFlag46 = false;
    private boolean categorySelectedFlag47 = false;
    private boolean categorySelectedFlag48 = false;
    private boolean categorySelectedFlag49 = false;
    private boolean categorySelectedFlag50 = false;

    /**
     * Start as empty arrays rather than null, so reading a length before a category is filled
     * gives 0.
     */
    private String[] categoryItems01 = new String[0];
    private String[] categoryItems02 = new String[0];
    private String[] categoryItems03 = new String[0];
    private String[] categoryItems04 = new String[0];
    private String[] categoryItems05 = new String[0];
    private String[] categoryItems06 = new String[0];
    private String[] categoryItems07 = new String[0];
    private String[] categoryItems08 = new String[0];
    private String[] categoryItems09 = new String[0];
    private String[] categoryItems10 = new String[0];
    private String[] categoryItems11 = new String[0];
    private String[] categoryItems12 = new String[0];
    private String[] categoryItems13 = new String[0];
    private String[] categoryItems14 = new String[0];
    private String[] categoryItems15 = new String[0];
    private String[] categoryItems16 = new String[0];
    private String[] categoryItems17 = new String[0];
    private String[] categoryItems18 = new String[0];
    private String[] categoryItems19 = new String[0];
    private String[] categoryItems20 = new String[0];
    private String[] categoryItems21 = new String[0];
    private String[] categoryItems22 = new String[0];
    private String[] categoryItems23 = new String[0];
    private String[] categoryItems24 = new String[0];
    private String[] categoryItems25 = new String[0];
    private String[] categoryItems26 = new String[0];
    private String[] categoryItems27 = new String[0];
    private String[] categoryItems28 = new String[0];
    private String[] categoryItems29 = new String[0];
    private String[] categoryItems30 = new String[0];
    private String[] categoryItems31 = new String[0];
    private String[] categoryItems32 = new String[0];
    private String[] categoryItems33 = new String[0];
    private String[] categoryItems34 = new String[0];
    private String[] categoryItems35 = new String[0];
    private String[] categoryItems36 = new String[0];
    private String[] categoryItems37 = new String[0];
    private String[] categoryItems38 = new String[0];
    private String[] categoryItems39 = new String[0];
    private String[] categoryItems40 = new String[0];
    private String[] categoryItems41 = new String[0];
    private String[] categoryItems42 = new String[0];
    private String[] categoryItems43 = new String[0];
    private String[] categoryItems44 = new String[0];
    private String[] categoryItems45 = new String[0];
    private String[] categoryItems46 = new String[0];
    private String[] categoryItems47 = new String[0];
    private String[] categoryItems48 = new String[0];
    private String[] categoryItems49 = new String[0];
    private String[] categoryItems50 = new String[0];
    /**
     * Drawable ids for the current page dot and for the other dots.
     */
    int selectedDotRes = R.drawable.selected_dots;
    int unselectedDotRes = R.drawable.unselected_dots;

    ArrayList<String> currentEmojis = new ArrayList<String>();
    ArrayList<String> dataFileUrls = new ArrayList<String>();
    ArrayList<String> favoriteEmojis = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Context and loading indicator are set before the init calls, so both are already
        // available when initActivity, initViews and reloadFrames run.
        this.appContext = getLocalContext();
        this.loadingIndicator = ((AVLoadingIndicatorView)findViewById(R.id.progress));
        initActivity();
        initViews();
        // Runs after initViews so the frames load into views that already exist.
        reloadFrames();
        // The banner loads into adLayout from activity_frame, so it only works after
        // setContentView.
        if (AppUtils.canShowAds(getLocalContext())) {
            loadBannerAd(R.id.adLayout);
        }
    }
}
