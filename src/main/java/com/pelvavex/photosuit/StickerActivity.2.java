package com.pelvavex.photosuit;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.Logger;
import com.android.utils.AppUtils;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.stickers.StickerCatalog;
import java.util.ArrayList;

/**
 * Sticker picker with up to fifty category tabs and paged sticker lists. Each tab number N has
 * matching tabN, tabPositionN, tabLoadedN and tabStickersN fields and its own branch in
 * tabClickListener, so adding or removing a tab means touching all of them.
 */
public class StickerActivity extends LocalBaseActivity
{
    // page indicator dots
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    private ImageView dot4;
    private ImageView dot5;
    private ImageView dot6;
    private ImageView dot7;
    private ImageView dot8;
    private ImageView dot9;
    private ImageView dot10;
    private ImageView dot11;
    private ImageView dot12;
    private ImageView dot13;
    private ImageView dot14;

    FrameLayout emojiTab;
    FrameLayout menuFrame1;
    FrameLayout menuFrame2;
    FrameLayout menuFrame3;
    FrameLayout menuFrame4;
    FrameLayout menuFrame5;
    FrameLayout menuFrame6;
    FrameLayout menuFrame7;
    FrameLayout menuFrame8;
    FrameLayout menuFrame9;

    private FrameLayout prevPageButton;
    private FrameLayout nextPageButton;

    // category tabs
    private FrameLayout tab1;
    private FrameLayout tab2;
    private FrameLayout tab3;
    private FrameLayout tab4;
    private FrameLayout tab5;
    private FrameLayout tab6;
    private FrameLayout tab7;
    private FrameLayout tab8;
    private FrameLayout tab9;
    private FrameLayout tab10;
    private FrameLayout tab11;
    private FrameLayout tab12;
    private FrameLayout tab13;
    private FrameLayout tab14;
    private FrameLayout tab15;
    private FrameLayout tab16;
    private FrameLayout tab17;
    private FrameLayout tab18;
    private FrameLayout tab19;
    private FrameLayout tab20;
    private FrameLayout tab21;
    private FrameLayout tab22;
    private FrameLayout tab23;
    private FrameLayout tab24;
    private FrameLayout tab25;
    private FrameLayout tab26;
    private FrameLayout tab27;
    private FrameLayout tab28;
    private FrameLayout tab29;
    private FrameLayout tab30;
    private FrameLayout tab31;
    private FrameLayout tab32;
    private FrameLayout tab33;
    private FrameLayout tab34;
    private FrameLayout tab35;
    private FrameLayout tab36;
    private FrameLayout tab37;
    private FrameLayout tab38;
    private FrameLayout tab39;
    private FrameLayout tab40;
    private FrameLayout tab41;
    private FrameLayout tab42;
    private FrameLayout tab43;
    private FrameLayout tab44;
    private FrameLayout tab45;
    private FrameLayout tab46;
    private FrameLayout tab47;
    private FrameLayout tab48;
    private FrameLayout tab49;
    private FrameLayout tab50;

    // position of each category tab
    private int tabPosition1;
    private int tabPosition2;
    private int tabPosition3;
    private int tabPosition4;
    private int tabPosition5;
    private int tabPosition6;
    private int tabPosition7;
    private int tabPosition8;
    private int tabPosition9;
    private int tabPosition10;
    private int tabPosition11;
    private int tabPosition12;
    private int tabPosition13;
    private int tabPosition14;
    private int tabPosition15;
    private int tabPosition16;
    private int tabPosition17;
    private int tabPosition18;
    private int tabPosition19;
    private int tabPosition20;
    private int tabPosition21;
    private int tabPosition22;
    private int tabPosition23;
    private int tabPosition24;
    private int tabPosition25;
    private int tabPosition26;
    private int tabPosition27;
    private int tabPosition28;
    private int tabPosition29;
    private int tabPosition30;
    private int tabPosition31;
    private int tabPosition32;
    private int tabPosition33;
    private int tabPosition34;
    private int tabPosition35;
    private int tabPosition36;
    private int tabPosition37;
    private int tabPosition38;
    private int tabPosition39;
    private int tabPosition40;
    private int tabPosition41;
    private int tabPosition42;
    private int tabPosition43;
    private int tabPosition44;
    private int tabPosition45;
    private int tabPosition46;
    private int tabPosition47;
    private int tabPosition48;
    private int tabPosition49;
    private int tabPosition50;

    private String imagePath;

    HorizontalScrollView tabScrollView;
    String categoryTitle;
    TextView titleText;
    int selectedPosition;
    EmojiCategoryPager pagerTask;
    StickerCatalog stickerCatalog;
    int loadType = 0;

    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // These two calls run on every click, before any branch. A view that matches no branch
            // still closes popups and the keyboard.
            dismissPopups();
            hideKeyboard();
            // Views are matched by reference with ==, so only the exact instances bound to these
            // fields reach a branch.
            if (view == emojiTab) {
                // loadType is set before the network check, so it stays 1 even when the download
                // dialog is shown instead of the pager task.
                loadType = 1;
                if (AppUtils.isNetworkAvailable(getActivity()))
                {
                    pagerTask = new EmojiCategoryPager();
                    pagerTask.execute();
                }
                else
                    showDownloadDialog("");
            } else if (view == tab1) {
                // Every tab branch follows the same order: select with -2, reset the dots, then
                // show dots for the stored position plus one. Keep that order in any new branch.
                selectTab1(-2);
                resetDots();
                // The stored position is shifted by one before it is passed on. A stored 0 passes
                // 1.
                showDots(tabPosition1 + 1);
            } else if (view == tab2) {
                selectTab2(-2);
                resetDots();
                showDots(tabPosition2 + 1);
            } else if (view == tab3) {
                selectTab3(-2);
                resetDots();
                showDots(tabPosition3 + 1);
            } else if (view == tab4) {
                selectTab4(-2);
                resetDots();
                showDots(tabPosition4 + 1);
            } else if (view == tab5) {
                selectTab5(-2);
                resetDots();
                showDots(tabPosition5 + 1);
            } else if (view == tab6) {
                selectTab6(-2);
                resetDots();
                showDots(tabPosition6 + 1);
            } else if (view == tab7) {
                selectTab7(-2);
                resetDots();
                showDots(tabPosition7 + 1);
            } else if (view == tab8) {
                selectTab8(-2);
                resetDots();
                showDots(tabPosition8 + 1);
            } else if (view == tab9) {
                selectTab9(-2);
                resetDots();
                showDots(tabPosition9 + 1);
            } else if (view == tab10) {
                selectTab10(-2);
                resetDots();
                showDots(tabPosition10 + 1);
            } else if (view == tab11) {
                selectTab11(-2);
                resetDots();
                showDots(tabPosition11 + 1);
            } else if (view == tab12) {
                selectTab12(-2);
                resetDots();
                showDots(tabPosition12 + 1);
            } else if (view == tab13) {
                selectTab13(-2);
                resetDots();
                showDots(tabPosition13 + 1);
            } else if (view == tab14) {
                selectTab14(-2);
                resetDots();
                showDots(tabPosition14 + 1);
            } else if (view == tab15) {
                selectTab15(-2);
                resetDots();
                showDots(tabPosition15 + 1);
            } else if (view == tab16) {
                selectTab16(-2);
                resetDots();
                showDots(tabPosition16 + 1);
            } else if (view == tab17) {
                selectTab17(-2);
                resetDots();
                showDots(tabPosition17 + 1);
            } else if (view == tab18) {
                selectTab18(-2);
                resetDots();
                showDots(tabPosition18 + 1);
            } else if (view == tab19) {
                selectTab19(-2);
                resetDots();
                showDots(tabPosition19 + 1);
            } else if (view == tab20) {
                selectTab20(-2);
                resetDots();
                showDots(tabPosition20 + 1);
            } else if (view == tab21) {
                selectTab21(-2);
                resetDots();
                showDots(tabPosition21 + 1);
            } else if (view == tab22) {
                selectTab22(-2);
                resetDots();
                showDots(tabPosition22 + 1);
            } else if (view == tab23) {
                selectTab23(-2);
                resetDots();
                showDots(tabPosition23 + 1);
            } else if (view == tab24) {
                selectTab24(-2);
                resetDots();
                showDots(tabPosition24 + 1);
            } else if (view == tab25) {
                selectTab25(-2);
                resetDots();
                showDots(tabPosition25 + 1);
            } else if (view == tab26) {
                selectTab26(-2);
                resetDots();
                showDots(tabPosition26 + 1);
            } else if (view == tab27) {
                selectTab27(-2);
                resetDots();
                showDots(tabPosition27 + 1);
            } else if (view == tab28) {
                selectTab28(-2);
                resetDots();
                showDots(tabPosition28 + 1);
            } else if (view == tab29) {
                selectTab29(-2);
                resetDots();
                showDots(tabPosition29 + 1);
            } else if (view == tab30) {
                selectTab30(-2);
                resetDots();
                showDots(tabPosition30 + 1);
            } else if (view == tab31) {
                selectTab31(-2);
                resetDots();
                showDots(tabPosition31 + 1);
            } else if (view == tab32) {
                selectTab32(-2);
                resetDots();
                showDots(tabPosition32 + 1);
            } else if (view == tab33) {
                selectTab33(-2);
                resetDots();
                showDots(tabPosition33 + 1);
            } else if (view == tab34) {
                selectTab34(-2);
                resetDots();
                showDots(tabPosition34 + 1);
            } else if (view == tab35) {
                selectTab35(-2);
                resetDots();
                showDots(tabPosition35 + 1);
            } else if (view == tab36) {
                selectTab36(-2);
                resetDots();
                showDots(tabPosition36 + 1);
            } else if (view == tab37) {
                selectTab37(-2);
                resetDots();
                showDots(tabPosition37 + 1);
            } else if (view == tab38) {
                selectTab38(-2);
                resetDots();
                showDots(tabPosition38 + 1);
            } else if (view == tab39) {
                selectTab39(-2);
                resetDots();
                showDots(tabPosition39 + 1);
            } else if (view == tab40) {
                selectTab40(-2);
                resetDots();
                showDots(tabPosition40 + 1);
            } else if (view == tab41) {
                selectTab41(-2);
                resetDots();
                showDots(tabPosition41 + 1);
            } else if (view == tab42) {
                selectTab42(-2);
                resetDots();
                showDots(tabPosition42 + 1);
            } else if (view == tab43) {
                selectTab43(-2);
                resetDots();
                showDots(tabPosition43 + 1);
            } else if (view == tab44) {
                selectTab44(-2);
                resetDots();
                showDots(tabPosition44 + 1);
            } else if (view == tab45) {
                selectTab45(-2);
                resetDots();
                showDots(tabPosition45 + 1);
            } else if (view == tab46) {
                selectTab46(-2);
                resetDots();
                showDots(tabPosition46 + 1);
            } else if (view == tab47) {
                selectTab47(-2);
                resetDots();
                showDots(tabPosition47 + 1);
            } else if (view == tab48) {
                selectTab48(-2);
                resetDots();
                showDots(tabPosition48 + 1);
            } else if (view == tab49) {
                selectTab49(-2);
                resetDots();
                showDots(tabPosition49 + 1);
            } else if (view == tab50) {
                selectTab50(-2);
                resetDots();
                showDots(tabPosition50 + 1);
            }
        }

    };

    /**
     * Moves between sticker pages. It does nothing but call turnPage(0) until at least one sticker
     * has been loaded.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When loadedCount is 0, no page or dot changes happen, so the integer division below
            // never runs on an empty list.
            if (loadedCount != 0) {
                // Integer division. With 30 loaded and 12 per page this logs 2, which is the last
                // zero-based page index (pages 0, 1 and 2).
                Logger.log(TAG , "page number:" + loadedCount / itemsPerPage);
                if (view == nextPageButton) {

                    // on the last loaded page, fetch more stickers
                    if (pageIndex == loadedCount / itemsPerPage) {

                        // Reached when pageIndex equals loadedCount / itemsPerPage, the last
                        // loaded page. Next then fetches more stickers instead of turning. With 30
                        // loaded, this happens on page 2, while pages 0 and 1 only turn.
                        selectDot(pageIndex + 1);
                        highlightNextArrow();
                        // The dot and arrow updates above run before the load, so the indicator
                        // already shows the next page.
                        loadNextStickerPage();
                        dismissPopups();
                        hideKeyboard();
                    } else {

                        // Not on the last page, so the next page already exists and is only turned
                        // to. Both arrows are refreshed because the user can now go either way.
                        selectDot(pageIndex + 1);
                        highlightPreviousArrow();
                        highlightNextArrow();
                        turnPage(1);
                        dismissPopups();
                        hideKeyboard();
                    }
                } else if (view == prevPageButton) {

                    // On the first page, Back does not turn. It goes to loadEmojis instead, so
                    // pageIndex never drops below 0 here.
                    if (pageIndex == 0) {
                        loadEmojis();
                        dismissPopups();
                        hideKeyboard();
                    } else {

                        // The dot moves to the previous page before turnPage(-1) runs.
                        selectDot(pageIndex - 1);
                        highlightNextArrow();
                        highlightPreviousArrow();
                        turnPage(-1);
                        dismissPopups();
                        hideKeyboard();
                    }
                }
            }
            else {
                Logger.log(TAG , "total page is " + loadedCount);
                // Only reached while loadedCount is 0. The logged value is always 0 here.
                turnPage(0);
            }
        }
    };

    // stickers shown per page
    private int itemsPerPage = 12;
    /**
     * Zero-based, and compared against loadedCount / itemsPerPage to find the last page. Changing
     * itemsPerPage moves that boundary. For example, 30 stickers at 10 per page makes page 3 the
     * last.
     */
    private int pageIndex = 0;
    /**
     * Stays 0 until stickers load, and while 0 all paging in pageClickListener is disabled.
     */
    private int loadedCount = 0;
    private ArrayList<String> stickerPaths = new ArrayList<>();
    /**
     * The category in effect before any tab has been selected.
     */
    private String selectedCategory = "love";

    /**
     * Every tab starts as not loaded, and every tabStickersN array below starts empty rather than
     * null, so its length is 0 until filled.
     */
    private boolean tabLoaded1 = false;
    private boolean tabLoaded2 = false;
    private boolean tabLoaded3 = false;
    private boolean tabLoaded4 = false;
    private boolean tabLoaded5 = false;
    private boolean tabLoaded6 = false;
    private boolean tabLoaded7 = false;
    private boolean tabLoaded8 = false;
    private boolean tabLoaded9 = false;
    private boolean tabLoaded10 = false;
    private boolean tabLoaded11 = false;
    private boolean tabLoaded12 = false;
    private boolean tabLoaded13 = false;
    private boolean tabLoaded14 = false;
    private boolean tabLoaded15 = false;
    private boolean tabLoaded16 = false;
    private boolean tabLoaded17 = false;
    private boolean tabLoaded18 = false;
    private boolean tabLoaded19 = false;
    private boolean tabLoaded20 = false;
    private boolean tabLoaded21 = false;
    private boolean tabLoaded22 = false;
    private boolean tabLoaded23 = false;
    private boolean tabLoaded24 = false;
    private boolean tabLoaded25 = false;
    private boolean tabLoaded26 = false;
    private boolean tabLoaded27 = false;
    private boolean tabLoaded28 = false;
    private boolean tabLoaded29 = false;
    private boolean tabLoaded30 = false;
    private boolean tabLoaded31 = false;
    private boolean tabLoaded32 = false;
    private boolean tabLoaded33 = false;
    private boolean tabLoaded34 = false;
    private boolean tabLoaded35 = false;
    private boolean tabLoaded36 = false;
    private boolean tabLoaded37 = false;
    private boolean tabLoaded38 = false;
    private boolean tabLoaded39 = false;
    private boolean tabLoaded40 = false;
    private boolean tabLoaded41 = false;
    private boolean tabLoaded42 = false;
    private boolean tabLoaded43 = false;
    private boolean tabLoaded44 = false;
    private boolean tabLoaded45 = false;
    private boolean tabLoaded46 = false;
    private boolean tabLoaded47 = false;
    private boolean tabLoaded48 = false;
    private boolean tabLoaded49 = false;
    private boolean tabLoaded50 = false;

    // sticker file names of each category tab
    private String[] tabStickers1 = new String[]{};
    private String[] tabStickers2 = new String[]{};
    private String[] tabStickers3 = new String[]{};
    private String[] tabStickers4 = new String[]{};
    private String[] tabStickers5 = new String[]{};
    private String[] tabStickers6 = new String[]{};
    private String[] tabStickers7 = new String[]{};
    private String[] tabStickers8 = new String[]{};
    private String[] tabStickers9 = new String[]{};
    private String[] tabStickers10 = new String[]{};
    private String[] tabStickers11 = new String[]{};
    private String[] tabStickers12 = new String[]{};
    private String[] tabStickers13 = new String[]{};
    private String[] tabStickers14 = new String[]{};
    private String[] tabStickers15 = new String[]{};
    private String[] tabStickers16 = new String[]{};
    private String[] tabStickers17 = new String[]{};
    private String[] tabStickers18 = new String[]{};
    private String[] tabStickers19 = new String[]{};
    private String[] tabStickers20 = new String[]{};
    private String[] tabStickers21 = new String[]{};
    private String[] tabStickers22 = new String[]{};
    private String[] tabStickers23 = new String[]{};
    private String[] tabStickers24 = new String[]{};
    private String[] tabStickers25 = new String[]{};
    private String[] tabStickers26 = new String[]{};
    private String[] tabStickers27 = new String[]{};
    private String[] tabStickers28 = new String[]{};
    private String[] tabStickers29 = new String[]{};
    private String[] tabStickers30 = new String[]{};
    private String[] tabStickers31 = new String[]{};
    private String[] tabStickers32 = new String[]{};
    private String[] tabStickers33 = new String[]{};
    private String[] tabStickers34 = new String[]{};
    private String[] tabStickers35 = new String[]{};
    private String[] tabStickers36 = new String[]{};
    private String[] tabStickers37 = new String[]{};
    private String[] tabStickers38 = new String[]{};
    private String[] tabStickers39 = new String[]{};
    private String[] tabStickers40 = new String[]{};
    private String[] tabStickers41 = new String[]{};
    private String[] tabStickers42 = new String[]{};
    private String[] tabStickers43 = new String[]{};
    private String[] tabStickers44 = new String[]{};
    private String[] tabStickers45 = new String[]{};
    private String[] tabStickers46 = new String[]{};
    private String[] tabStickers47 = new String[]{};
    private String[] tabStickers48 = new String[]{};
    private String[] tabStickers49 = new String[]{};
    private String[] tabStickers50 = new String[]{};

    /**
     * Selected and unselected dot drawables, swapped in as the current page changes.
     */
    int selectedDotResource = R.drawable.selected_dots;
    int unselectedDotResource = R.drawable.unselected_dots;
    /**
     * These three lists start empty, not null.
     */
    ArrayList<String> firstStickerList = new ArrayList<>();
    ArrayList<String> secondStickerList = new ArrayList<>();
    ArrayList<String> thirdStickerList = new ArrayList<>();

    // closes this screen when the sticker flow is finished
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared as an exact string, so the sender must use
            // "ACTION_STICKER_FINISH" verbatim. Any other action is ignored.
            if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
                Logger.log(TAG , "ACTION_STICKER_FINISH");
                // Closes this screen once the sticker flow reports it is done.
                getActivity().finish();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout is set before setupHeader and bindViews, which come later and work on this
        // layout.
        setContentView(R.layout.activity_sticker);
        Logger.log(TAG , "onCreate ::");

        // The finish receiver is registered before the rest of setup, so a finish broadcast can
        // close this screen from then on.
        registerFinishReceiver();
        Intent intent = getIntent();
        // imagePath stays null when the launching intent has no "image_path" extra.
        if (intent.hasExtra("image_path"))
        {
            imagePath = intent.getStringExtra("image_path");
        }

        setupHeader();
        bindViews();

        // setUp runs before refresh, and both run after the views are bound.
        baseHelper.setUp();
        baseHelper.refresh();
        // Stickers load only after the header, views and helper are ready.
        loadStickers();
        // The banner is requested only if the network is available at creation. Nothing in
        // onCreate asks again if it comes back later.
        if (AppUtils.isNetworkAvailable(getActivity()))
        {
            showBannerAd(R.id.adLayout);
        }
    }
}
