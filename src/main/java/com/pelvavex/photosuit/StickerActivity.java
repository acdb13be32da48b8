package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppActions;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.stickers.StickerCatalog;
import com.smartmob.photo.to.video.editor.R;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker screen. Sticker slot views are shown a page at a time, and a tap on a slot is
 * turned into an absolute sticker index across all pages before the editor is opened.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * Zero-based page number. It also feeds the click offset, so the slot views always mean the
     * twelve stickers starting at 12 * pageIndex.
     */
    private int pageIndex = 0;
    /**
     * The twelve slot views slotImage01 through slotImage12 (image01 to image12), in the order the
     * click handler tests them.
     */
    private ImageView slotImage01;
    private ImageView slotImage02;
    private ImageView slotImage03;
    private ImageView slotImage04;
    private ImageView slotImage05;
    private ImageView slotImage06;
    private ImageView slotImage07;
    private ImageView slotImage08;
    private ImageView slotImage09;
    private ImageView slotImage10;
    private ImageView slotImage11;
    private ImageView slotImage12;
    private ImageView nextArrow;
    FrameLayout downloadMoreFrame;
    private ImageView categoryIconA;
    private ImageView categoryIconB;
    private ImageView categoryIconC;
    private ImageView categoryIconD;
    private ImageView categoryIconE;
    private ImageView categoryIconF;
    private ImageView categoryIconG;
    private ImageView categoryIconH;
    private ImageView categoryIconI;
    private ImageView categoryIconJ;
    private ImageView categoryIconK;
    private ImageView categoryIconL;
    private ImageView categoryIconM;
    private ImageView categoryIconN;
    private ImageView categoryIconO;
    private ImageView categoryIconP;
    private ImageView categoryIconQ;
    private ImageView categoryIconR;
    private ImageView categoryIconS;
    private ImageView categoryIconT;
    private ImageView categoryIconU;
    private ImageView categoryIconV;
    private ImageView categoryIconW;
    private ImageView categoryIconX;
    private ImageView categoryIconY;
    private ImageView categoryIconZ;
    private FrameLayout bottomBarLayout;
    private FrameLayout nextButtonFrame;
    private ImageView categoryImage01;
    private ImageView categoryImage02;
    private ImageView categoryImage03;
    private ImageView categoryImage04;
    private ImageView categoryImage05;
    private ImageView categoryImage06;
    private ImageView categoryImage07;
    private ImageView categoryImage08;
    private ImageView categoryImage09;
    private ImageView categoryImage10;
    private ImageView categoryImage11;
    private ImageView categoryImage12;
    private ImageView categoryImage13;
    private ImageView categoryImage14;
    ImageView downloadMoreImage;
    private TextView categoryLabel17;
    private TextView categoryLabel18;
    private TextView categoryLabel19;
    private TextView categoryLabel20;
    private TextView categoryLabel21;
    private TextView categoryLabel22;
    private TextView categoryLabel23;
    private TextView categoryLabel24;
    private TextView categoryLabel25;
    private TextView categoryLabel26;
    private TextView categoryLabel27;
    private TextView categoryLabel28;
    private TextView categoryLabel29;
    private TextView categoryLabel30;
    private TextView categoryLabel31;
    private TextView categoryLabel32;
    private TextView categoryLabel33;
    private TextView categoryLabel34;
    private TextView categoryLabel35;
    private TextView categoryLabel36;
    private TextView categoryLabel37;
    private TextView categoryLabel38;
    private TextView categoryLabel39;
    private TextView categoryLabel40;
    private TextView categoryLabel41;
    private TextView categoryLabel42;
    private ImageView categoryImage41;
    private ImageView categoryImage42;
    private ImageView categoryImage43;
    private ImageView categoryImage44;
    private ImageView categoryImage45;
    private ImageView categoryImage46;
    private ImageView categoryImage47;
    private ImageView categoryImage48;
    private ImageView categoryImage49;
    private ImageView categoryImage50;
    private TextView captionText0;
    private TextView captionText1;
    private TextView captionText2;
    private TextView captionText3;
    private TextView captionText4;
    private TextView captionText5;
    private TextView captionText6;
    private TextView captionText7;
    private TextView captionText8;
    private TextView captionText9;
    private TextView captionText10;
    private TextView captionText11;
    private TextView captionText12;
    private TextView captionText13;
    private TextView captionText14;
    private TextView captionText15;
    View downloadMoreIndicator;
    private View categoryIndicator19;
    private View categoryIndicator20;
    private View categoryIndicator21;
    private View categoryIndicator22;
    private View categoryIndicator23;
    private View categoryIndicator24;
    private View categoryIndicator25;
    private View categoryIndicator26;
    private View categoryIndicator27;
    private View categoryIndicator28;
    private View categoryIndicator29;
    private View categoryIndicator30;
    private View categoryIndicator31;
    private View categoryIndicator32;
    private View categoryIndicator33;
    private View categoryIndicator34;
    private View categoryIndicator35;
    private View categoryIndicator36;
    private View categoryIndicator37;
    private View categoryIndicator38;
    private View categoryIndicator39;
    private View categoryIndicator40;
    private View categoryIndicator41;
    private View categoryIndicator42;
    private View categoryIndicator43;
    private View categoryIndicator44;
    private TextView categoryLabel43;
    private TextView categoryLabel44;
    private TextView categoryLabel45;
    private TextView categoryLabel46;
    private TextView categoryLabel47;
    private TextView categoryLabel48;
    private TextView categoryLabel49;
    private TextView categoryLabel50;
    private View categoryIndicator01;
    private View categoryIndicator02;
    private View categoryIndicator03;
    private View categoryIndicator04;
    private View categoryIndicator05;
    private View categoryIndicator06;
    private View categoryIndicator07;
    private View categoryIndicator08;
    private View categoryIndicator09;
    private View categoryIndicator10;
    private View categoryIndicator11;
    private View categoryIndicator12;
    private View categoryIndicator13;
    private View categoryIndicator14;
    private View categoryIndicator15;
    private View categoryIndicator16;
    private View categoryIndicator17;
    private View categoryIndicator18;
    FrameLayout slotFrame01;
    private FrameLayout categoryFrame21;
    private FrameLayout categoryFrame22;
    private FrameLayout categoryFrame23;
    private FrameLayout categoryFrame24;
    private FrameLayout categoryFrame25;
    private FrameLayout categoryFrame26;
    private FrameLayout categoryFrame27;
    private FrameLayout categoryFrame28;
    private FrameLayout categoryFrame29;
    private FrameLayout categoryFrame30;
    private FrameLayout categoryFrame31;
    private FrameLayout categoryFrame32;
    private FrameLayout categoryFrame33;
    private FrameLayout categoryFrame34;
    private FrameLayout categoryFrame35;
    private FrameLayout categoryFrame36;
    private FrameLayout categoryFrame37;
    private FrameLayout categoryFrame38;
    private FrameLayout categoryFrame39;
    private FrameLayout categoryFrame40;
    private FrameLayout categoryFrame41;
    private FrameLayout categoryFrame42;
    private FrameLayout categoryFrame43;
    private FrameLayout categoryFrame44;
    private FrameLayout categoryFrame45;
    private FrameLayout categoryFrame46;
    private View categoryIndicator45;
    private View categoryIndicator46;
    private View categoryIndicator47;
    private View categoryIndicator48;
    private View categoryIndicator49;
    private View categoryIndicator50;
    private FrameLayout categoryFrame01;
    private FrameLayout categoryFrame02;
    private FrameLayout categoryFrame03;
    private FrameLayout categoryFrame04;
    private FrameLayout categoryFrame05;
    private FrameLayout categoryFrame06;
    private FrameLayout categoryFrame07;
    private FrameLayout categoryFrame08;
    private FrameLayout categoryFrame09;
    private FrameLayout categoryFrame10;
    private FrameLayout categoryFrame11;
    private FrameLayout categoryFrame12;
    private FrameLayout categoryFrame13;
    private FrameLayout categoryFrame14;
    private FrameLayout categoryFrame15;
    private FrameLayout categoryFrame16;
    private FrameLayout categoryFrame17;
    private FrameLayout categoryFrame18;
    private FrameLayout categoryFrame19;
    private FrameLayout categoryFrame20;
    FrameLayout slotFrame02;
    private ImageView dot8;
    private ImageView dot9;
    private ImageView dot10;
    private int categoryPage0;
    private int categoryPage1;
    private int categoryPage2;
    private int categoryPage3;
    private int categoryPage4;
    private int categoryPage5;
    private int categoryPage6;
    private int categoryPage7;
    private int categoryPage8;
    private int categoryPage9;
    private int categoryPage10;
    private int categoryPage11;
    private int categoryPage12;
    private int categoryPage13;
    private int categoryPage14;
    private int categoryPage15;
    private int categoryPage16;
    private int categoryPage17;
    private int categoryPage18;
    private int categoryPage19;
    private int categoryPage20;
    private int categoryPage21;
    private int categoryPage22;
    private FrameLayout categoryFrame47;
    private FrameLayout categoryFrame48;
    private FrameLayout categoryFrame49;
    private FrameLayout categoryFrame50;
    /**
     * These three lists start empty and are filled elsewhere. An index into one is only meaningful
     * while they are filled in the same order.
     */
    private ArrayList<FrameLayout> categoryFrames = new ArrayList<>();
    private ArrayList<TextView> categoryLabels = new ArrayList<>();
    private ArrayList<ImageView> categoryImages = new ArrayList<>();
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
    private ImageView dot1;
    private ImageView dot2;
    private ImageView dot3;
    private ImageView dot4;
    private ImageView dot5;
    private ImageView dot6;
    private ImageView dot7;
    FrameLayout slotFrame03;
    private int categoryPage49;
    private int categoryPage23;
    private int categoryPage24;
    private int categoryPage25;
    private int categoryPage26;
    private int categoryPage27;
    private int categoryPage28;
    private int categoryPage29;
    private int categoryPage30;
    private int categoryPage31;
    private int categoryPage32;
    private int categoryPage33;
    private int categoryPage34;
    private int categoryPage35;
    private int categoryPage36;
    private int categoryPage37;
    private int categoryPage38;
    private int categoryPage39;
    private int categoryPage40;
    private int categoryPage41;
    private int categoryPage42;
    private int categoryPage43;
    private int categoryPage44;
    private int categoryPage45;
    private int categoryPage46;
    private int categoryPage47;
    private int categoryPage48;
    StickerActivity.StickerSizeTask sizeTask;
    StickerCatalog downloadTask;
    private File stickerFolderPlace;
    private String imagePath;
    private String stickerFolder = "stickers/";
    private int selectedIndex = 0;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Absolute index of the last tapped sticker, starting at 0. A click that matches none of the
     * twelve slot views leaves it at its previous value.
     */
    private int selectedPosition = 0;
    private ArrayList<String> allStickers = new ArrayList<>();
    FrameLayout slotFrame04;
    FrameLayout slotFrame05;
    FrameLayout slotFrame06;
    FrameLayout slotFrame07;
    FrameLayout slotFrame08;
    FrameLayout slotFrame09;
    FrameLayout slotFrame10;
    FrameLayout slotFrame11;
    FrameLayout slotFrame12;
    HorizontalScrollView stickerScroll;
    String stickersPath;
    int currentMode = 0;
    TextView titleView;
    int stickerFolderCount;
    /**
     * One listener is shared by all sticker slot views. It identifies the tapped slot by comparing
     * view references, not ids or tags. Any view it is attached to must be one of the fields
     * tested below to get its own position.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        // This is kept as a field of the listener but is fully recomputed at the start of every
        // click. No value carries over from one tap to the next.
        private int offset;

        @Override
        public void onClick(View view)
        {

            // each page shows twelve stickers
            if(pageIndex == 0)
                offset = 0;
            else
                offset = 12*pageIndex;

            // The == comparison matches the exact view instances stored in these fields. The
            // fields must therefore already point at the inflated slot views before a click
            // arrives. The first match wins, so each slot adds its fixed 0 to 11 to the page
            // offset. For example, pageIndex 2 and a tap on slotImage03 give 24 + 2 = 26.
            if (view == slotImage01)
                selectedPosition = offset + 0;
            else if (view == slotImage02)
                selectedPosition = offset + 1;
            else if (view == slotImage03)
                selectedPosition = offset + 2;

            else if (view == slotImage04)
                selectedPosition = offset + 3;

            else if (view == slotImage05)
                selectedPosition = offset + 4;

            else if (view == slotImage06)
                selectedPosition = offset + 5;

            else if (view == slotImage07)
                selectedPosition = offset + 6;

            else if (view == slotImage08)
                selectedPosition = offset + 7;

            else if (view == slotImage09)
                selectedPosition = offset + 8;

            else if (view == slotImage10)
                selectedPosition = offset + 9;

            else if (view == slotImage11)
                selectedPosition = offset + 10;

            else if (view == slotImage12)
                selectedPosition = offset + 11;

            // Verbose log of the computed absolute index, tagged with TAG from the base class.
            Log.v(TAG,"Position==>" + selectedPosition );
            // This receives the absolute index across all pages, not the 0 to 11 slot number
            // within the current page.
            openStickerEditor(selectedPosition);

        }
    };

    FrameLayout menuFrame1;
    FrameLayout menuFrame2;
    FrameLayout menuFrame3;
    FrameLayout menuFrame4;
    FrameLayout menuFrame5;
    FrameLayout menuFrame6;
    FrameLayout menuFrame7;
    FrameLayout menuFrame8;
    FrameLayout menuFrame9;

    HorizontalScrollView tabScrollView;
    String categoryTitle;
    TextView titleText;
    StickerCatalog stickerCatalog;

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // These two calls run on every click, before any branch. A view that matches no branch
            // still closes popups and the keyboard.
            dismissPanels();
            hideKeyboard();
            // Views are matched by reference with ==, so only the exact instances bound to these
            // fields reach a branch.
            if (view == downloadMoreFrame) {
                // currentMode is set before the network check, so it stays 1 even when the download
                // dialog is shown instead of the size task.
                currentMode = 1;
                if (AppUtils.isNetworkAvailable(getActivity()))
                {
                    sizeTask = new StickerSizeTask();
                    sizeTask.execute();
                }
                else
                    showDownloadDialog("");
            } else if (view == tabFrame1) {
                // Every tab branch follows the same order: select with -2, reset the dots, then
                // show dots for the stored position plus one. Keep that order in any new branch.
                selectTab1(-2);
                resetDots();
                // The stored position is shifted by one before it is passed on. A stored 0 passes
                // 1.
                showDots(categoryPage0 + 1);
            } else if (view == tabFrame2) {
                selectTab2(-2);
                resetDots();
                showDots(categoryPage1 + 1);
            } else if (view == tabFrame3) {
                selectTab3(-2);
                resetDots();
                showDots(categoryPage2 + 1);
            } else if (view == tabFrame4) {
                selectTab4(-2);
                resetDots();
                showDots(categoryPage3 + 1);
            } else if (view == tabFrame5) {
                selectTab5(-2);
                resetDots();
                showDots(categoryPage4 + 1);
            } else if (view == tabFrame6) {
                selectTab6(-2);
                resetDots();
                showDots(categoryPage5 + 1);
            } else if (view == tabFrame7) {
                selectTab7(-2);
                resetDots();
                showDots(categoryPage6 + 1);
            } else if (view == tabFrame8) {
                selectTab8(-2);
                resetDots();
                showDots(categoryPage7 + 1);
            } else if (view == tabFrame9) {
                selectTab9(-2);
                resetDots();
                showDots(categoryPage8 + 1);
            } else if (view == tabFrame10) {
                selectTab10(-2);
                resetDots();
                showDots(categoryPage9 + 1);
            } else if (view == tabFrame11) {
                selectTab11(-2);
                resetDots();
                showDots(categoryPage10 + 1);
            } else if (view == tabFrame12) {
                selectTab12(-2);
                resetDots();
                showDots(categoryPage11 + 1);
            } else if (view == tabFrame13) {
                selectTab13(-2);
                resetDots();
                showDots(categoryPage12 + 1);
            } else if (view == tabFrame14) {
                selectTab14(-2);
                resetDots();
                showDots(categoryPage13 + 1);
            } else if (view == tabFrame15) {
                selectTab15(-2);
                resetDots();
                showDots(categoryPage14 + 1);
            } else if (view == tabFrame16) {
                selectTab16(-2);
                resetDots();
                showDots(categoryPage15 + 1);
            } else if (view == tabFrame17) {
                selectTab17(-2);
                resetDots();
                showDots(categoryPage16 + 1);
            } else if (view == tabFrame18) {
                selectTab18(-2);
                resetDots();
                showDots(categoryPage17 + 1);
            } else if (view == tabFrame19) {
                selectTab19(-2);
                resetDots();
                showDots(categoryPage18 + 1);
            } else if (view == tabFrame20) {
                selectTab20(-2);
                resetDots();
                showDots(categoryPage19 + 1);
            } else if (view == tabFrame21) {
                selectTab21(-2);
                resetDots();
                showDots(categoryPage20 + 1);
            } else if (view == tabFrame22) {
                selectTab22(-2);
                resetDots();
                showDots(categoryPage21 + 1);
            } else if (view == tabFrame23) {
                selectTab23(-2);
                resetDots();
                showDots(categoryPage22 + 1);
            } else if (view == tabFrame24) {
                selectTab24(-2);
                resetDots();
                showDots(categoryPage23 + 1);
            } else if (view == tabFrame25) {
                selectTab25(-2);
                resetDots();
                showDots(categoryPage24 + 1);
            } else if (view == tabFrame26) {
                selectTab26(-2);
                resetDots();
                showDots(categoryPage25 + 1);
            } else if (view == tabFrame27) {
                selectTab27(-2);
                resetDots();
                showDots(categoryPage26 + 1);
            } else if (view == tabFrame28) {
                selectTab28(-2);
                resetDots();
                showDots(categoryPage27 + 1);
            } else if (view == tabFrame29) {
                selectTab29(-2);
                resetDots();
                showDots(categoryPage28 + 1);
            } else if (view == tabFrame30) {
                selectTab30(-2);
                resetDots();
                showDots(categoryPage29 + 1);
            } else if (view == tabFrame31) {
                selectTab31(-2);
                resetDots();
                showDots(categoryPage30 + 1);
            } else if (view == tabFrame32) {
                selectTab32(-2);
                resetDots();
                showDots(categoryPage31 + 1);
            } else if (view == tabFrame33) {
                selectTab33(-2);
                resetDots();
                showDots(categoryPage32 + 1);
            } else if (view == tabFrame34) {
                selectTab34(-2);
                resetDots();
                showDots(categoryPage33 + 1);
            } else if (view == tabFrame35) {
                selectTab35(-2);
                resetDots();
                showDots(categoryPage34 + 1);
            } else if (view == tabFrame36) {
                selectTab36(-2);
                resetDots();
                showDots(categoryPage35 + 1);
            } else if (view == tabFrame37) {
                selectTab37(-2);
                resetDots();
                showDots(categoryPage36 + 1);
            } else if (view == tabFrame38) {
                selectTab38(-2);
                resetDots();
                showDots(categoryPage37 + 1);
            } else if (view == tabFrame39) {
                selectTab39(-2);
                resetDots();
                showDots(categoryPage38 + 1);
            } else if (view == tabFrame40) {
                selectTab40(-2);
                resetDots();
                showDots(categoryPage39 + 1);
            } else if (view == tabFrame41) {
                selectTab41(-2);
                resetDots();
                showDots(categoryPage40 + 1);
            } else if (view == tabFrame42) {
                selectTab42(-2);
                resetDots();
                showDots(categoryPage41 + 1);
            } else if (view == tabFrame43) {
                selectTab43(-2);
                resetDots();
                showDots(categoryPage42 + 1);
            } else if (view == tabFrame44) {
                selectTab44(-2);
                resetDots();
                showDots(categoryPage43 + 1);
            } else if (view == tabFrame45) {
                selectTab45(-2);
                resetDots();
                showDots(categoryPage44 + 1);
            } else if (view == tabFrame46) {
                selectTab46(-2);
                resetDots();
                showDots(categoryPage45 + 1);
            } else if (view == tabFrame47) {
                selectTab47(-2);
                resetDots();
                showDots(categoryPage46 + 1);
            } else if (view == tabFrame48) {
                selectTab48(-2);
                resetDots();
                showDots(categoryPage47 + 1);
            } else if (view == tabFrame49) {
                selectTab49(-2);
                resetDots();
                showDots(categoryPage48 + 1);
            } else if (view == tabFrame50) {
                selectTab50(-2);
                resetDots();
                showDots(categoryPage49 + 1);
            }
        }

    };

    /**
     * Moves between sticker pages. It does nothing but call turnPage(0) until at least one sticker
     * has been loaded.
     */
    View.OnClickListener navigationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When loadedCount is 0, no page or dot changes happen, so the integer division below
            // never runs on an empty list.
            if (loadedCount != 0) {
                // Integer division. With 30 loaded and 12 per page this logs 2, which is the last
                // zero-based page index (pages 0, 1 and 2).
                Logger.log(TAG , "page number:" + (loadedCount - 1) / itemsPerPage);
                if (view == nextPageButton) {

                    // on the last loaded page, open the next category
                    if (pageIndex == (loadedCount - 1) / itemsPerPage) {

                        // Reached when pageIndex equals (loadedCount - 1) / itemsPerPage, the last
                        // loaded page. Next then opens the next category instead of turning. With 30
                        // loaded, this happens on page 2, while pages 0 and 1 only turn.
                        selectDot(pageIndex + 1);
                        highlightNextArrow();
                        // The dot and arrow updates above run before the load, so the indicator
                        // already shows the next page.
                        openNextCategory();
                        dismissPanels();
                        hideKeyboard();
                    } else {

                        // Not on the last page, so the next page already exists and is only turned
                        // to. Both arrows are refreshed because the user can now go either way.
                        selectDot(pageIndex + 1);
                        highlightPreviousArrow();
                        highlightNextArrow();
                        turnPage(1);
                        dismissPanels();
                        hideKeyboard();
                    }
                } else if (view == previousPageButton) {

                    // On the first page, Back does not turn. It goes to openPreviousCategory instead, so
                    // pageIndex never drops below 0 here.
                    if (pageIndex == 0) {
                        openPreviousCategory();
                        dismissPanels();
                        hideKeyboard();
                    } else {

                        // The dot moves to the previous page before turnPage(-1) runs.
                        selectDot(pageIndex - 1);
                        highlightNextArrow();
                        highlightPreviousArrow();
                        turnPage(-1);
                        dismissPanels();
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
     * Stays 0 until stickers load, and while 0 all paging in navigationListener is disabled.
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

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout is set before initBase and bindViews, which come later and work on this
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

        initBase();
        bindViews();

        // resetState runs before refreshState, and both run after the views are bound.
        resetState();
        refreshState();
        // Stickers load only after the header, views and helper are ready.
        checkDownloadState();
        // The banner is requested only if the network is available at creation. Nothing in
        // onCreate asks again if it comes back later.
        if (AppUtils.isNetworkAvailable(getActivity()))
        {
            loadBannerAd(R.id.adLayout);
        }
    }

    /**
     * The tabs' views: tabImageN, tabLabelN, tabIndicatorN and tabFrameN bind sticker_*_category_N.
     */
    private ImageView tabImage15, tabImage16, tabImage17, tabImage18, tabImage19, tabImage20, tabImage21, tabImage22, tabImage23, tabImage24, tabImage25, tabImage26, tabImage27, tabImage28, tabImage29, tabImage30,
            tabImage31, tabImage32, tabImage33, tabImage34, tabImage35, tabImage36, tabImage37, tabImage38, tabImage39, tabImage40;
    private FrameLayout previousPageButton, nextPageButton;
    private ImageView tabImage1, tabImage2, tabImage3, tabImage4, tabImage5, tabImage6, tabImage7, tabImage8, tabImage9, tabImage10, tabImage11, tabImage12, tabImage13, tabImage14;
    ImageView moreStickerImg;
    private TextView tabLabel17, tabLabel18, tabLabel19, tabLabel20, tabLabel21, tabLabel22, tabLabel23, tabLabel24, tabLabel25, tabLabel26, tabLabel27, tabLabel28, tabLabel29, tabLabel30, tabLabel31, tabLabel32,
            tabLabel33, tabLabel34, tabLabel35, tabLabel36, tabLabel37, tabLabel38, tabLabel39, tabLabel40, tabLabel41, tabLabel42;
    private ImageView tabImage41, tabImage42, tabImage43, tabImage44, tabImage45, tabImage46, tabImage47, tabImage48, tabImage49, tabImage50;
    private TextView tabLabel1, tabLabel2, tabLabel3, tabLabel4, tabLabel5, tabLabel6, tabLabel7, tabLabel8, tabLabel9, tabLabel10, tabLabel11, tabLabel12, tabLabel13, tabLabel14, tabLabel15, tabLabel16;
    View moreStickerIndicator;
    private View tabIndicator19, tabIndicator20, tabIndicator21, tabIndicator22, tabIndicator23, tabIndicator24, tabIndicator25, tabIndicator26,
            tabIndicator27, tabIndicator28, tabIndicator29, tabIndicator30, tabIndicator31, tabIndicator32, tabIndicator33, tabIndicator34,
            tabIndicator35, tabIndicator36, tabIndicator37, tabIndicator38, tabIndicator39, tabIndicator40, tabIndicator41, tabIndicator42,
            tabIndicator43, tabIndicator44;
    private TextView tabLabel43, tabLabel44, tabLabel45, tabLabel46, tabLabel47, tabLabel48, tabLabel49, tabLabel50;
    private View tabIndicator1, tabIndicator2, tabIndicator3, tabIndicator4, tabIndicator5, tabIndicator6, tabIndicator7, tabIndicator8, tabIndicator9,
            tabIndicator10, tabIndicator11, tabIndicator12, tabIndicator13, tabIndicator14, tabIndicator15, tabIndicator16, tabIndicator17, tabIndicator18;
    private FrameLayout tabFrame21, tabFrame22, tabFrame23, tabFrame24, tabFrame25,
            tabFrame26, tabFrame27, tabFrame28, tabFrame29, tabFrame30, tabFrame31,
            tabFrame32, tabFrame33, tabFrame34, tabFrame35, tabFrame36, tabFrame37,
            tabFrame38, tabFrame39, tabFrame40, tabFrame41, tabFrame42, tabFrame43,
            tabFrame44, tabFrame45, tabFrame46;
    private View tabIndicator45, tabIndicator46, tabIndicator47, tabIndicator48, tabIndicator49, tabIndicator50;
    private FrameLayout tabFrame1, tabFrame2, tabFrame3, tabFrame4, tabFrame5, tabFrame6,
            tabFrame7, tabFrame8, tabFrame9, tabFrame10, tabFrame11, tabFrame12,
            tabFrame13, tabFrame14, tabFrame15, tabFrame16;
    private FrameLayout tabFrame17, tabFrame18, tabFrame19, tabFrame20,
            tabFrame47, tabFrame48, tabFrame49, tabFrame50;
    /**
     * Set in bindViews as STORAGE_PATH plus stickerFolder. It is null before that call.
     */
    String stickerFolderPath;

    /**
     * Must run after the content view is set. findViewById returns null for an id missing from the
     * current layout, and the setOnClickListener and setVisibility calls below would then throw
     * NullPointerException. The steps run in a fixed order: views are bound, the sticker folder is
     * read, names are sorted, all 50 slots are filled, and then the flags and loader are reset.
     */
    private void bindViews() {
        stickerScroll = (HorizontalScrollView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_horizontal);
        titleView = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.tv_title);

        downloadMoreFrame = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_download_more);
        // One listener instance receives clicks from all 51 frames (download-more plus the 50
        // slots). The View passed to it is the only thing that tells them apart.
        downloadMoreFrame.setOnClickListener(listener);

        // moreStickerImg and moreStickerIndicator get no listener, so clicks in this area reach
        // only downloadMoreFrame.
        moreStickerImg = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_download_more);
        moreStickerIndicator = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_download_more);

        // Each slot block appends to categoryImages, categoryLabels and categoryFrames in layout
        // slot order 1 to 50, so list index i holds slot i+1 (index 0 is slot 1, index 49 is slot
        // 50). Moving or dropping a block shifts every later index. The mapping holds only when
        // the lists are empty on entry, because a second call appends 50 more entries after the
        // first.
        tabImage1 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_1);
        categoryImages.add(tabImage1);
        tabLabel1 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_1);
        categoryLabels.add(tabLabel1);
        tabIndicator1 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_1);
        tabFrame1 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_1);
        categoryFrames.add(tabFrame1);
        tabFrame1.setOnClickListener(listener);

        tabImage2 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_2);
        categoryImages.add(tabImage2);
        tabLabel2 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_2);
        categoryLabels.add(tabLabel2);
        tabIndicator2 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_2);
        tabFrame2 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_2);
        categoryFrames.add(tabFrame2);
        tabFrame2.setOnClickListener(listener);

        tabImage3 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_3);
        categoryImages.add(tabImage3);
        tabLabel3 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_3);
        categoryLabels.add(tabLabel3);
        tabIndicator3 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_3);
        tabFrame3 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_3);
        categoryFrames.add(tabFrame3);
        tabFrame3.setOnClickListener(listener);

        tabImage4 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_4);
        categoryImages.add(tabImage4);
        tabLabel4 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_4);
        categoryLabels.add(tabLabel4);
        tabIndicator4 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_4);
        tabFrame4 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_4);
        categoryFrames.add(tabFrame4);
        tabFrame4.setOnClickListener(listener);

        tabImage5 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_5);
        categoryImages.add(tabImage5);
        tabLabel5 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_5);
        categoryLabels.add(tabLabel5);
        tabIndicator5 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_5);
        tabFrame5 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_5);
        categoryFrames.add(tabFrame5);
        tabFrame5.setOnClickListener(listener);

        tabImage6 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_6);
        categoryImages.add(tabImage6);
        tabLabel6 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_6);
        categoryLabels.add(tabLabel6);
        tabIndicator6 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_6);
        tabFrame6 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_6);
        categoryFrames.add(tabFrame6);
        tabFrame6.setOnClickListener(listener);

        tabImage7 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_7);
        categoryImages.add(tabImage7);
        tabLabel7 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_7);
        categoryLabels.add(tabLabel7);
        tabIndicator7 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_7);
        tabFrame7 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_7);
        categoryFrames.add(tabFrame7);
        tabFrame7.setOnClickListener(listener);

        tabImage8 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_8);
        categoryImages.add(tabImage8);
        tabLabel8 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_8);
        categoryLabels.add(tabLabel8);
        tabIndicator8 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_8);
        tabFrame8 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_8);
        categoryFrames.add(tabFrame8);
        tabFrame8.setOnClickListener(listener);

        tabImage9 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_9);
        categoryImages.add(tabImage9);
        tabLabel9 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_9);
        categoryLabels.add(tabLabel9);
        tabIndicator9 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_9);
        tabFrame9 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_9);
        categoryFrames.add(tabFrame9);
        tabFrame9.setOnClickListener(listener);

        tabImage10 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_10);
        categoryImages.add(tabImage10);
        tabLabel10 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_10);
        categoryLabels.add(tabLabel10);
        tabIndicator10 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_10);
        tabFrame10 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_10);
        categoryFrames.add(tabFrame10);
        tabFrame10.setOnClickListener(listener);

        tabImage11 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_11);
        categoryImages.add(tabImage11);
        tabLabel11 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_11);
        categoryLabels.add(tabLabel11);
        tabIndicator11 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_11);
        tabFrame11 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_11);
        categoryFrames.add(tabFrame11);
        tabFrame11.setOnClickListener(listener);

        tabImage12 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_12);
        categoryImages.add(tabImage12);
        tabLabel12 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_12);
        categoryLabels.add(tabLabel12);
        tabIndicator12 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_12);
        tabFrame12 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_12);
        categoryFrames.add(tabFrame12);
        tabFrame12.setOnClickListener(listener);

        tabImage13 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_13);
        categoryImages.add(tabImage13);
        tabLabel13 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_13);
        categoryLabels.add(tabLabel13);
        tabIndicator13 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_13);
        tabFrame13 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_13);
        categoryFrames.add(tabFrame13);
        tabFrame13.setOnClickListener(listener);

        tabImage14 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_14);
        categoryImages.add(tabImage14);
        tabLabel14 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_14);
        categoryLabels.add(tabLabel14);
        tabIndicator14 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_14);
        tabFrame14 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_14);
        categoryFrames.add(tabFrame14);
        tabFrame14.setOnClickListener(listener);

        tabImage15 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_15);
        categoryImages.add(tabImage15);
        tabLabel15 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_15);
        categoryLabels.add(tabLabel15);
        tabIndicator15 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_15);
        tabFrame15 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_15);
        categoryFrames.add(tabFrame15);
        tabFrame15.setOnClickListener(listener);

        tabImage16 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_16);
        categoryImages.add(tabImage16);
        tabLabel16 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_16);
        categoryLabels.add(tabLabel16);
        tabIndicator16 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_16);
        tabFrame16 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_16);
        categoryFrames.add(tabFrame16);
        tabFrame16.setOnClickListener(listener);

        tabImage17 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_17);
        categoryImages.add(tabImage17);
        tabLabel17 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_17);
        categoryLabels.add(tabLabel17);
        tabIndicator17 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_17);
        tabFrame17 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_17);
        categoryFrames.add(tabFrame17);
        tabFrame17.setOnClickListener(listener);

        tabImage18 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_18);
        categoryImages.add(tabImage18);
        tabLabel18 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_18);
        categoryLabels.add(tabLabel18);
        tabIndicator18 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_18);
        tabFrame18 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_18);
        categoryFrames.add(tabFrame18);
        tabFrame18.setOnClickListener(listener);

        tabImage19 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_19);
        categoryImages.add(tabImage19);
        tabLabel19 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_19);
        categoryLabels.add(tabLabel19);
        tabIndicator19 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_19);
        tabFrame19 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_19);
        categoryFrames.add(tabFrame19);
        tabFrame19.setOnClickListener(listener);

        tabImage20 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_20);
        categoryImages.add(tabImage20);
        tabLabel20 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_20);
        categoryLabels.add(tabLabel20);
        tabIndicator20 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_20);
        tabFrame20 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_20);
        categoryFrames.add(tabFrame20);
        tabFrame20.setOnClickListener(listener);

        tabImage21 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_21);
        categoryImages.add(tabImage21);
        tabLabel21 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_21);
        categoryLabels.add(tabLabel21);
        tabIndicator21 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_21);
        tabFrame21 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_21);
        categoryFrames.add(tabFrame21);
        tabFrame21.setOnClickListener(listener);

        tabImage22 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_22);
        categoryImages.add(tabImage22);
        tabLabel22 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_22);
        categoryLabels.add(tabLabel22);
        tabIndicator22 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_22);
        tabFrame22 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_22);
        categoryFrames.add(tabFrame22);
        tabFrame22.setOnClickListener(listener);

        tabImage23 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_23);
        categoryImages.add(tabImage23);
        tabLabel23 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_23);
        categoryLabels.add(tabLabel23);
        tabIndicator23 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_23);
        tabFrame23 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_23);
        categoryFrames.add(tabFrame23);
        tabFrame23.setOnClickListener(listener);

        tabImage24 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_24);
        categoryImages.add(tabImage24);
        tabLabel24 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_24);
        categoryLabels.add(tabLabel24);
        tabIndicator24 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_24);
        tabFrame24 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_24);
        categoryFrames.add(tabFrame24);
        tabFrame24.setOnClickListener(listener);

        tabImage25 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_25);
        categoryImages.add(tabImage25);
        tabLabel25 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_25);
        categoryLabels.add(tabLabel25);
        tabIndicator25 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_25);
        tabFrame25 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_25);
        categoryFrames.add(tabFrame25);
        tabFrame25.setOnClickListener(listener);

        tabImage26 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_26);
        categoryImages.add(tabImage26);
        tabLabel26 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_26);
        categoryLabels.add(tabLabel26);
        tabIndicator26 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_26);
        tabFrame26 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_26);
        categoryFrames.add(tabFrame26);
        tabFrame26.setOnClickListener(listener);

        tabImage27 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_27);
        categoryImages.add(tabImage27);
        tabLabel27 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_27);
        categoryLabels.add(tabLabel27);
        tabIndicator27 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_27);
        tabFrame27 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_27);
        categoryFrames.add(tabFrame27);
        tabFrame27.setOnClickListener(listener);

        tabImage28 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_28);
        categoryImages.add(tabImage28);
        tabLabel28 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_28);
        categoryLabels.add(tabLabel28);
        tabIndicator28 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_28);
        tabFrame28 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_28);
        categoryFrames.add(tabFrame28);
        tabFrame28.setOnClickListener(listener);

        tabImage29 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_29);
        categoryImages.add(tabImage29);
        tabLabel29 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_29);
        categoryLabels.add(tabLabel29);
        tabIndicator29 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_29);
        tabFrame29 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_29);
        categoryFrames.add(tabFrame29);
        tabFrame29.setOnClickListener(listener);

        tabImage30 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_30);
        categoryImages.add(tabImage30);
        tabLabel30 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_30);
        categoryLabels.add(tabLabel30);
        tabIndicator30 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_30);
        tabFrame30 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_30);
        categoryFrames.add(tabFrame30);
        tabFrame30.setOnClickListener(listener);

        tabImage31 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_31);
        categoryImages.add(tabImage31);
        tabLabel31 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_31);
        categoryLabels.add(tabLabel31);
        tabIndicator31 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_31);
        tabFrame31 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_31);
        categoryFrames.add(tabFrame31);
        tabFrame31.setOnClickListener(listener);

        tabImage32 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_32);
        categoryImages.add(tabImage32);
        tabLabel32 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_32);
        categoryLabels.add(tabLabel32);
        tabIndicator32 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_32);
        tabFrame32 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_32);
        categoryFrames.add(tabFrame32);
        tabFrame32.setOnClickListener(listener);

        tabImage33 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_33);
        categoryImages.add(tabImage33);
        tabLabel33 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_33);
        categoryLabels.add(tabLabel33);
        tabIndicator33 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_33);
        tabFrame33 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_33);
        categoryFrames.add(tabFrame33);
        tabFrame33.setOnClickListener(listener);

        tabImage34 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_34);
        categoryImages.add(tabImage34);
        tabLabel34 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_34);
        categoryLabels.add(tabLabel34);
        tabIndicator34 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_34);
        tabFrame34 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_34);
        categoryFrames.add(tabFrame34);
        tabFrame34.setOnClickListener(listener);

        tabImage35 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_35);
        categoryImages.add(tabImage35);
        tabLabel35 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_35);
        categoryLabels.add(tabLabel35);
        tabIndicator35 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_35);
        tabFrame35 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_35);
        categoryFrames.add(tabFrame35);
        tabFrame35.setOnClickListener(listener);

        tabImage36 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_36);
        categoryImages.add(tabImage36);
        tabLabel36 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_36);
        categoryLabels.add(tabLabel36);
        tabIndicator36 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_36);
        tabFrame36 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_36);
        categoryFrames.add(tabFrame36);
        tabFrame36.setOnClickListener(listener);

        tabImage37 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_37);
        categoryImages.add(tabImage37);
        tabLabel37 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_37);
        categoryLabels.add(tabLabel37);
        tabIndicator37 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_37);
        tabFrame37 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_37);
        categoryFrames.add(tabFrame37);
        tabFrame37.setOnClickListener(listener);

        tabImage38 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_38);
        categoryImages.add(tabImage38);
        tabLabel38 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_38);
        categoryLabels.add(tabLabel38);
        tabIndicator38 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_38);
        tabFrame38 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_38);
        categoryFrames.add(tabFrame38);
        tabFrame38.setOnClickListener(listener);

        tabImage39 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_39);
        categoryImages.add(tabImage39);
        tabLabel39 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_39);
        categoryLabels.add(tabLabel39);
        tabIndicator39 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_39);
        tabFrame39 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_39);
        categoryFrames.add(tabFrame39);
        tabFrame39.setOnClickListener(listener);

        tabImage40 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_40);
        categoryImages.add(tabImage40);
        tabLabel40 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_40);
        categoryLabels.add(tabLabel40);
        tabIndicator40 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_40);
        tabFrame40 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_40);
        categoryFrames.add(tabFrame40);
        tabFrame40.setOnClickListener(listener);

        tabImage41 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_41);
        categoryImages.add(tabImage41);
        tabLabel41 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_41);
        categoryLabels.add(tabLabel41);
        tabIndicator41 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_41);
        tabFrame41 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_41);
        categoryFrames.add(tabFrame41);
        tabFrame41.setOnClickListener(listener);

        tabImage42 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_42);
        categoryImages.add(tabImage42);
        tabLabel42 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_42);
        categoryLabels.add(tabLabel42);
        tabIndicator42 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_42);
        tabFrame42 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_42);
        categoryFrames.add(tabFrame42);
        tabFrame42.setOnClickListener(listener);

        tabImage43 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_43);
        categoryImages.add(tabImage43);
        tabLabel43 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_43);
        categoryLabels.add(tabLabel43);
        tabIndicator43 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_43);
        tabFrame43 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_43);
        categoryFrames.add(tabFrame43);
        tabFrame43.setOnClickListener(listener);

        tabImage44 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_44);
        categoryImages.add(tabImage44);
        tabLabel44 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_44);
        categoryLabels.add(tabLabel44);
        tabIndicator44 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_44);
        tabFrame44 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_44);
        categoryFrames.add(tabFrame44);
        tabFrame44.setOnClickListener(listener);

        tabImage45 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_45);
        categoryImages.add(tabImage45);
        tabLabel45 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_45);
        categoryLabels.add(tabLabel45);
        tabIndicator45 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_45);
        tabFrame45 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_45);
        categoryFrames.add(tabFrame45);
        tabFrame45.setOnClickListener(listener);

        tabImage46 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_46);
        categoryImages.add(tabImage46);
        tabLabel46 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_46);
        categoryLabels.add(tabLabel46);
        tabIndicator46 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_46);
        tabFrame46 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_46);
        categoryFrames.add(tabFrame46);
        tabFrame46.setOnClickListener(listener);

        tabImage47 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_47);
        categoryImages.add(tabImage47);
        tabLabel47 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_47);
        categoryLabels.add(tabLabel47);
        tabIndicator47 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_47);
        tabFrame47 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_47);
        categoryFrames.add(tabFrame47);
        tabFrame47.setOnClickListener(listener);

        tabImage48 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_48);
        categoryImages.add(tabImage48);
        tabLabel48 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_48);
        categoryLabels.add(tabLabel48);
        tabIndicator48 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_48);
        tabFrame48 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_48);
        categoryFrames.add(tabFrame48);
        tabFrame48.setOnClickListener(listener);

        tabImage49 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_49);
        categoryImages.add(tabImage49);
        tabLabel49 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_49);
        categoryLabels.add(tabLabel49);
        tabIndicator49 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_49);
        tabFrame49 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_49);
        categoryFrames.add(tabFrame49);
        tabFrame49.setOnClickListener(listener);

        tabImage50 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_50);
        categoryImages.add(tabImage50);
        tabLabel50 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_50);
        categoryLabels.add(tabLabel50);
        tabIndicator50 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_50);
        tabFrame50 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_50);
        categoryFrames.add(tabFrame50);
        tabFrame50.setOnClickListener(listener);

        // Only the next and previous frames get click listeners. The images inside them are bound
        // without one.
        nextArrow = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_next);
        nextPageButton = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_next);
        // navigationListener serves both the next and previous frames, so the clicked View is what
        // separates the two directions.
        nextPageButton.setOnClickListener(navigationListener);

        previousArrow = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_previous);
        previousPageButton = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_previous);
        previousPageButton.setOnClickListener(navigationListener);

        slotFrame01 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage01);
        slotFrame02 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage02);
        slotFrame03 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage03);
        slotFrame04 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage04);
        slotFrame05 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage05);
        slotFrame06 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage06);
        slotFrame07 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage07);
        slotFrame08 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage08);
        slotFrame09 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage09);
        slotFrame10 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage10);
        slotFrame11 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage11);
        slotFrame12 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage12);

        slotImage01 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image01);
        slotImage02 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image02);
        slotImage03 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image03);
        slotImage04 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image04);
        slotImage05 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image05);
        slotImage06 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image06);
        slotImage07 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image07);
        slotImage08 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image08);
        slotImage09 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image09);
        slotImage10 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image10);
        slotImage11 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image11);
        slotImage12 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image12);

        // Every progress indicator starts GONE, so none is drawn or takes layout space until it is
        // made visible again.
        loadingIndicator01 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar01);
        loadingIndicator01.setVisibility(View.GONE);

        loadingIndicator02 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar02);
        loadingIndicator02.setVisibility(View.GONE);

        loadingIndicator03 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar03);
        loadingIndicator03.setVisibility(View.GONE);

        loadingIndicator04 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar04);
        loadingIndicator04.setVisibility(View.GONE);

        loadingIndicator05 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar05);
        loadingIndicator05.setVisibility(View.GONE);

        loadingIndicator06 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar06);
        loadingIndicator06.setVisibility(View.GONE);

        loadingIndicator07 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar07);
        loadingIndicator07.setVisibility(View.GONE);

        loadingIndicator08 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar08);
        loadingIndicator08.setVisibility(View.GONE);

        loadingIndicator09 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar09);
        loadingIndicator09.setVisibility(View.GONE);

        loadingIndicator10 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar10);
        loadingIndicator10.setVisibility(View.GONE);

        loadingIndicator11 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar11);
        loadingIndicator11.setVisibility(View.GONE);

        loadingIndicator12 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar12);
        loadingIndicator12.setVisibility(View.GONE);

        dot1 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot1);
        dot2 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot2);
        dot3 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot3);
        dot4 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot4);
        dot5 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot5);
        dot6 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot6);
        dot7 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot7);
        dot8 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot8);
        dot9 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot9);
        dot10 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot10);

        // Plain concatenation inserts no separator. A STORAGE_PATH of "/a/b/" with a stickerFolder of
        // "stickers" gives "/a/b/stickers", but "/a/b" gives "/a/bstickers", so one of the two
        // values must carry the separator.
        stickerFolderPath = AppConstants.STORAGE_PATH + stickerFolder;
        // Creating a File does not touch the disk, so the folder need not exist at this point.
        stickerFolderPlace = new File(stickerFolderPath);
        allStickers = collectStickerFiles(stickerFolderPlace);

        // category names are ordered alphabetically, ignoring case
        if (categoryNames != null) {
            // The Comparator is raw, so every element is cast to String. A non-String element
            // throws ClassCastException, and a null element throws NullPointerException from
            // compareToIgnoreCase.
            Collections.sort(categoryNames, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareStrings((String) o1, (String) o2);
                }

                public int compareStrings(String str1, String str2) {
                    // Case is folded per character, so "apple" sorts before "Banana", while a
                    // plain compareTo would put "Banana" first because 'B' (66) is below 'a' (97).
                    // "Cats" and "cats" compare as 0, and since Collections.sort is stable, equal
                    // names keep their incoming order.
                    return str1.compareToIgnoreCase(str2);
                }
            });
        }
        // The download-more frame is hidden only when there are three or more names. With zero to
        // two names it keeps whatever visibility the layout gives it.
        if (categoryNames.size() > 2) {
            downloadMoreFrame.setVisibility(View.GONE);
        }

        // Both loops cover indices 0 to 49, matching the 50 slots appended above. Every label
        // update finishes before the first thumbnail load is called. Changing the slot count means
        // changing both bounds.
        for (int i = 0; i < 50; i++) {
            updateLabel(i);
        }

        for (int i = 0; i < 50; i++) {
            loadThumbnail(i);
        }

        // Only categoryEnabled0 starts true, and every other flag is cleared. The flags are
        // assigned before imageLoader and resetAndLoadCategory run, so anything those calls read
        // sees this starting state.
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
        // pause/resume, not stop(): stop would drop the tab thumbnails queued just above.
        imageLoader.pause();
        imageLoader.resume();
        resetAndLoadCategory(-2);
        resetDots();
    }

	private ImageView previousArrow;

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
	ArrayList<String> categoryNames = new ArrayList<String>();
	ArrayList<String> thumbUrls = new ArrayList<String>();

	private void checkDownloadState() {
		stickersPath = AppConstants.STORAGE_PATH + stickerFolder;
		File dir = new File(stickersPath);
		stickerFiles.clear();
		// This is the total of all subfolders in stickers/. updateDownloadState compares this one
		// number against every entry's stored value.
		stickerFolderCount = countStickerFolders(dir);
		updateDownloadState(0);
	}

	// Recursively update download state
	private void updateDownloadState(int index) {
		// The recursion stops at the end of stickerSizeKeys or at the first entry that shows the
		// download tile, so the depth is at most stickerSizeKeys.length. The visibility set by the last
		// entry visited is what stays on screen. If every entry passes, the download tile ends GONE and
		// selectedIndex keeps its earlier value.
		if (index < AppConstants.stickerSizeKeys.length) {
			Logger.debug(TAG,
					"Link Number ==>> " + index);

			Logger.debug(TAG,
					"FileCount==>" + index + " - "
							+ AppUtils.getInt(getActivity(), AppConstants.stickerSizeKeys[index], 0));

			// Each stored value is the total number of folders under stickers/ recorded right
			// after that entry's download finished, not a per-pack count. 0 means never recorded,
			// or cleared by the reset below. Having at least that many folders now counts as
			// intact.
			if (stickerFolderCount >= AppUtils.getInt(getActivity(), AppConstants.stickerSizeKeys[index], 0)
					&& AppUtils.getInt(getActivity(), AppConstants.stickerSizeKeys[index], 0) != 0) {

				Logger.debug(TAG,
						"--==stickerSizeINN==--" + stickerFolderCount);

				Logger.debug(TAG,
						"--==PrefDirSize==--"
								+ AppUtils.getInt(getActivity(), AppConstants.stickerSizeKeys[index], 0));

				downloadMoreFrame.setVisibility(View.GONE);

				updateDownloadState(index + 1);

			} else if (stickerFolderCount < AppUtils.getInt(getActivity(), AppConstants.stickerSizeKeys[index], 0)) {

				Logger.debug(TAG,
						"--==PrefDirSize==--"
								+ AppUtils.getInt(getActivity(), AppConstants.stickerSizeKeys[index], 0));
				Logger.debug(TAG,
						"--==stickerSizeOUT=<<<=--"
								+ stickerFolderCount);

				// The difference is large
				if (stickerFolderCount <= (AppUtils.getInt(getActivity(),
						AppConstants.stickerSizeKeys[index], 0) / 2) + 1) {

					// This branch is reached when no more than half the recorded folders plus one
					// remain, using integer division. With 10 recorded the limit is 10/2+1 = 6: 6
					// folders lands here and 7 goes to the else branch. With 9 recorded the limit
					// is 5.
					downloadMoreFrame.setVisibility(View.VISIBLE);

					// Jump back to entry 0 and reset every stored size

					selectedIndex = 0;
					// Every entry is zeroed, so the next check finds entry 0 with a stored value
					// of 0 and stops there. Downloading then starts from entry 0. The recursion
					// ends in this branch.
					for (int i = 0; i < AppConstants.stickerSizeKeys.length; i++) {
						AppUtils.putInt(getActivity(),
							AppConstants.stickerSizeKeys[i], 0);

					}
				} else {
					// A smaller loss keeps the scan going. selectedIndex is left at the last such
					// entry unless a later entry shows the download tile.
					downloadMoreFrame.setVisibility(View.GONE);

					// Continue checking the next sticker pack

					selectedIndex = index; // Record the link on which the
											// difference is greater, it will
											// need to be downloaded
					updateDownloadState(index + 1);

				}

			} else {
				// Record this entry and show the download tile
				selectedIndex = index;

				Logger.debug(TAG,
						"--==stickerSizeOUT==--" + stickerFolderCount);

				Logger.debug(TAG,
						"--==PrefDirSize==--"
								+ AppUtils.getInt(getActivity(), AppConstants.stickerSizeKeys[index], 0));

				// Only a stored value of 0 reaches here, because stickerFolderCount is a list size and
				// is never negative. The scan stops at the first entry with no recorded size.
				downloadMoreFrame.setVisibility(View.VISIBLE);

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

	private void updateLabel(final int index) {

		// When index is beyond categoryNames the frame is hidden. categoryFrames must hold index in
		// both branches.
		if (categoryNames.size()>index) {
			
			// The label is the text after the first underscore with its first letter upper-cased,
			// e.g. "03_love" gives "Love". A name without "_" still shows the frame but keeps the
			// label's previous text.
			if (categoryNames.get(index).contains("_")) {
				String lblName = categoryNames.get(index).substring(categoryNames.get(index).indexOf("_")+1);
				String name = lblName.substring(0, 1).toUpperCase() + lblName.substring(1);
				categoryLabels.get(index).setText(name);
			}
			
			categoryFrames.get(index).setVisibility(View.VISIBLE);
		}else{
			categoryFrames.get(index).setVisibility(View.GONE);
		}
	}
private void loadThumbnail(final int index) {
		
		// Both caches are emptied on every call, so each thumbnail is loaded again and the cached
		// copies of earlier thumbnails are dropped too.
		imageLoader.clearDiskCache();
		imageLoader.clearMemoryCache();
		// An index past thumbUrls loads nothing, and the icon keeps whatever bitmap it had.
		if (thumbUrls.size() > index) {
			imageLoader.loadImage(thumbUrls.get(index),
					new ImageLoadingListener() {
						@Override
						public void onLoadingCancelled(String imageUri,
								View view) {
							Logger.info(
									TAG,
									"setThumbImg : onLoadingCancelled");

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {
							Logger.info(
									TAG,
									"setThumbImg : onLoadingComplete");
							// index is the value captured when the load started, so the bitmap
							// goes to that slot even if other loads finish first.
							categoryImages.get(index).setImageBitmap(loadedImage);

						}

						@Override
						public void onLoadingFailed(String imageUri,
								View view, FailReason failReason) {

							Logger.info(
									TAG,
									"setThumbImg : onLoadingFailed "
											+ failReason
													.toString());

							// On failure the same URI is handed to displayImage directly on the
							// icon. This call has no listener of its own.
							imageLoader.displayImage(
									thumbUrls.get(index),
									categoryImages.get(index));

						}

						@Override
						public void onLoadingStarted(String imageUri,
								View view) {

							Logger.info(
									TAG,
									"setThumbImg : onLoadingStarted");

						}
					});
		}
	
	}
	
	private void openStickerEditor(final int num) {

		startUserAction();
		trackUserAction();

		try {
			
			final Intent intent = new Intent(StickerActivity.this, StickerEditActivity.class);
			// If num is outside stickerPaths this throws. The catch below logs it and this screen
			// stays open without navigating.
			intent.putExtra("sticker_path", stickerPaths.get(num));
			intent.putExtra("image_path", imagePath);

			// Both branches start the same intent with request code 3215 and then finish this
			// activity. Online, both happen only once runWhenReady calls onReady.
			if (AppUtils.isNetworkAvailable(getActivity())) {
				
				runWhenReady(getActivity(), new ReadyCallback() {
					@Override
					public void onReady() {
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
			Logger.logException(e);
		}

	}

	private void updateArrowColors() {

		// The last page index is (loadedCount - 1) / itemsPerPage with integer division: 30 items at 12
		// per page gives pages 0..2. When loadedCount is below itemsPerPage, page 0 is both first
		// and last, so both arrows are set.
		if (pageIndex == (loadedCount - 1) / itemsPerPage) {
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
		nextArrow.setColorFilter(greyColor, PorterDuff.Mode.MULTIPLY);
	}

	private void highlightNextArrow() {
		final int whiteColor = Color.parseColor("#FFFFFF");
		// MULTIPLY with #FFFFFF keeps every channel as it is, so the icon shows its own colours.
		nextArrow.setColorFilter(whiteColor, PorterDuff.Mode.MULTIPLY);
	}

	private void dimPreviousArrow() {
		final int greyColor = Color.parseColor("#4D4D4D");
		previousArrow.setColorFilter(greyColor, PorterDuff.Mode.MULTIPLY);
	}

	private void highlightPreviousArrow() {
		final int whiteColor = Color.parseColor("#FFFFFF");
		previousArrow.setColorFilter(whiteColor, PorterDuff.Mode.MULTIPLY);
	}

	private void showDownloadDialog(String sizeInMb) {
		final Dialog dlg = new Dialog(getActivity());
		dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Without a window the dialog is never shown and no listeners are attached.
		if (dlg.getWindow() != null) {
			dlg.getWindow().setBackgroundDrawableResource(
					android.R.color.transparent);
			// Together with the transparent background, this makes the inflated layout fill the
			// screen instead of sitting in the default dialog frame.
			dlg.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			LayoutInflater inflater = getActivity()
					.getLayoutInflater();
			View customLayout = inflater.inflate(
					R.layout.dialog_download_sticker, null);

			TextView tvTitle = (TextView) customLayout
					.findViewById(R.id.tvTitleText);
			tvTitle.setTypeface(AppUtils.getTypeface(getActivity()));

			ImageView btnClose = (ImageView) customLayout
					.findViewById(R.id.iv_close_dialog);

			TextView txtNow = (TextView) customLayout.findViewById(R.id.txt_now);
			TextView txtLater = (TextView) customLayout.findViewById(R.id.txt_later);
			TextView tvDes = (TextView) customLayout.findViewById(R.id.txt_msg_mb);
			// An empty size hides the size line. Otherwise, e.g. "2.5" appears as "<message> 2.5
			// MB.".
			if (sizeInMb.isEmpty()) {
				tvDes.setVisibility(View.GONE);
			} else {
				tvDes.setText(getString(R.string.download_sub_mb_msg)
						+ " " + sizeInMb + " MB.");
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

		if (AppUtils.isNetworkAvailable(getActivity())) {
			downloadTask = new StickerCatalog(

					getActivity(),

					true, selectedIndex, new StickerCatalog.DownloadCallback() {

				@Override
				public void onDownloadStarted() {
				}

				@Override
				public void onDownloadFailed() {

				}

				@Override
				public void onDownloadComplete() {

					stickersPath = AppConstants.STORAGE_PATH + stickerFolder;
					File dir = new File(stickersPath);
					stickerFiles.clear();
					try {

						// The archive is deleted before counting. The result of delete() is not
						// checked. A leftover file would not change the count, because only
						// directories are counted.
						File file = new File(AppConstants.STORAGE_PATH + stickerFolder + AppActions.stickerArchiveNames[selectedIndex]);
						file.delete();
						int folderCount = countStickerFolders(dir);

						Logger.debug(TAG,
								"--==stickerSizeAfterDownload==--" + folderCount);

						// This becomes the baseline that updateDownloadState compares against.
						// selectedIndex is read when the download completes, not when it starts,
						// so it must still name the entry that was downloaded.
						AppUtils.putInt(getActivity(),
								AppConstants.stickerSizeKeys[selectedIndex], folderCount);

						imageLoader.clearMemoryCache();
						imageLoader.clearDiskCache();

						// Both caches are emptied before the rebuild so that no image cached
						// earlier is served to the new screen. If anything in this block throws,
						// the error is only logged and the screen is not rebuilt.
						getActivity().recreate();

					} catch (final Exception e) {
						Logger.logException(e);
					}

				}
			});

			// Offline, no task is created, and the settings dialog is shown instead.
			downloadTask.execute();

		} else {
			dialogHelper.showSettingsDialog(
					getActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}
	}

	/**
	 * Tab N sets categoryEnabled(N-1) true and every other flag false, so exactly one flag is true
	 * afterwards. The flags are updated before resetAndLoadCategory runs, so they are already
	 * current during that call.
	 */
	private void selectTab1(int step) {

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

		resetAndLoadCategory(step);

	}

	/**
	 * Same pattern as selectTab1, with only categoryEnabled1 true.
	 */
	private void selectTab2(int step) {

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

		resetAndLoadCategory(step);

	}

	private void selectTab3(int step) {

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

		resetAndLoadCategory(step);

	}

	private void selectTab4(int step) {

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

		resetAndLoadCategory(step);

	}

	private void selectTab5(int step) {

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

		resetAndLoadCategory(step);

	}

	private void selectTab6(int step) {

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

		resetAndLoadCategory(step);

	}

	private void selectTab7(int step) {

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

		resetAndLoadCategory(step);

	}

	private void selectTab8(int step) {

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

		resetAndLoadCategory(step);

	}

	private void selectTab9(int step) {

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

		resetAndLoadCategory(step);

	}

    /**
     * These are drawable resource ids from the R class of another package. They are plain ints
     * fixed when the instance is built, so the pair must change together if the art changes.
     */
    int selectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.selected_dots;
    int unselectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;

    /**
     * Makes category 9 the only raised flag, then loads the given step. The method name
     * decides the flag, not the step argument. For example, selectTab10(12) raises flag 9
     * while step 12 loads.
     */
    private void selectTab10(int step) {
        categoryEnabled0 = false;
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        // This is the single true. The other forty-nine lines write false, so any flag raised
        // earlier is cleared, whichever one it was.
        categoryEnabled9 = true;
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

        // The flags are written before this call, so anything it reads already sees category 9 as
        // the only one raised. A second call with the same step leaves the flags unchanged but
        // runs the load again.
        resetAndLoadCategory(step);
    }

    /**
     * Makes category 10 the only raised flag, then loads the given step. The flag depends on
     * this method alone, not on the step passed in.
     */
    private void selectTab11(int step) {
        categoryEnabled0 = false;
        categoryEnabled1 = false;
        categoryEnabled2 = false;
        categoryEnabled3 = false;
        categoryEnabled4 = false;
        categoryEnabled5 = false;
        categoryEnabled6 = false;
        categoryEnabled7 = false;
        categoryEnabled8 = false;
        categoryEnabled9 = false;
        // Only this line writes true. Every other flag is written false, whatever its earlier
        // value.
        categoryEnabled10 = true;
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

        // The load runs after all fifty flags are settled, never between them.
        resetAndLoadCategory(step);
    }

    /**
     * Makes category 11 the only raised flag, then loads the given step. The step argument
     * is passed through as is and never checked against the category.
     */
    private void selectTab12(int step) {
        categoryEnabled0 = false;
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
        // The single true. Dropping any false line here could leave an earlier flag raised next to
        // this one.
        categoryEnabled11 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 12 the only raised flag, then loads the given step. Calling it again is
     * harmless for the flags but repeats the load.
     */
    private void selectTab13(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 12.
        categoryEnabled12 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 13 the only raised flag, then loads the given step. The flag is fixed by
     * the method, whatever step is passed.
     */
    private void selectTab14(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 13.
        categoryEnabled13 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 14 the only raised flag, then loads the given step.
     */
    private void selectTab15(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 14. The other flags are written false in both directions around
        // it, so the result does not depend on which flag was raised before.
        categoryEnabled14 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 15 the only raised flag, then loads the given step.
     */
    private void selectTab16(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 15.
        categoryEnabled15 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 16 the only raised flag, then loads the given step. The step is
     * forwarded without any range check.
     */
    private void selectTab17(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 16.
        categoryEnabled16 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 17 the only raised flag, then loads the given step.
     */
    private void selectTab18(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 17.
        categoryEnabled17 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 18 the only raised flag, then loads the given step.
     */
    private void selectTab19(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 18.
        categoryEnabled18 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 19 the only raised flag, then loads the given step.
     */
    private void selectTab20(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 19.
        categoryEnabled19 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 20 the only raised flag, then loads the given step.
     */
    private void selectTab21(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 20.
        categoryEnabled20 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 21 the only raised flag, then loads the given step.
     */
    private void selectTab22(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 21.
        categoryEnabled21 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 22 the only raised flag, then loads the given step.
     */
    private void selectTab23(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 22.
        categoryEnabled22 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 23 the only raised flag, then loads the given step.
     */
    private void selectTab24(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 23.
        categoryEnabled23 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 24 the only raised flag, then loads the given step.
     */
    private void selectTab25(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 24.
        categoryEnabled24 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 25 the only raised flag, then loads the given step.
     */
    private void selectTab26(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 25.
        categoryEnabled25 = true;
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

        resetAndLoadCategory(step);
    }

    /**
     * Makes category 26 the only raised flag, then loads the given step. Like the methods
     * above, it writes all fifty flags before loading, so exactly one stays true afterwards.
     */
    private void selectTab27(int step) {
        categoryEnabled0 = false;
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
        // The single true, flag 26.
        categoryEnabled26 = true;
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

        // The load runs last, after the flags already show category 26 alone.
        resetAndLoadCategory(step);
    }

    /**
     * Icons are numbered 1 to 11 and flags 0 to 49, and the two numberings are independent:
     * categoryIcon1 and categoryEnabled1 are unrelated fields.
     */
    private ImageView categoryIcon1,categoryIcon2,categoryIcon3,categoryIcon4,categoryIcon5,categoryIcon6,categoryIcon7,categoryIcon8,categoryIcon9,categoryIcon10,categoryIcon11;

    // Each selectTab method leaves exactly one category flag set, then refreshes the category.
    private void selectTab28(int step) {
        // Every flag is written, including ones already false, so the result does not depend on
        // which mode ran before. After this method exactly flag 27 is true, whatever the prior
        // state. A new flag field needs a false write in every selectTab method, or its old value
        // can survive a mode switch.
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        // Tab 28 maps to flag 27. This is the one true write. Its position among the
        // assignments does not change the outcome, since each line touches a different field.
        this.categoryEnabled27 = true;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        // This call comes only after all fifty writes, so the flags already hold this mode's state
        // when resetAndLoadCategory runs. step is passed on unchanged and is not read here.
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 28 (tab 29). Calling this twice in a row leaves the flags as they were after one
     * call, though resetAndLoadCategory still runs both times with the given step.
     */
    private void selectTab29(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = true;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 29 (tab 30). The flag is fixed in the code, not computed from step: selectTab30(0)
     * and selectTab30(5) set the same flag and differ only in what resetAndLoadCategory receives.
     */
    private void selectTab30(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = true;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 30 (tab 31). Coming from selectTab30, the write to flag 29 clears it and the write
     * to flag 30 sets it, so the two modes are never marked together.
     */
    private void selectTab31(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = true;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 31 (tab 32). Like every mode, it also writes false to flags 0 to 26 and 45 to 49.
     */
    private void selectTab32(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = true;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 32 (tab 33). There is no field past categoryEnabled49. A further mode needs a new
     * field declared and a false write for it added to every method, selectTab46 included.
     */
    private void selectTab33(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = true;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 33 (tab 34). The true write must stay the only write to flag 33 in this method. A
     * second, false write placed after it would cancel the selection.
     */
    private void selectTab34(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = true;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 34 (tab 35). If resetAndLoadCategory throws, the flags have still been switched to this
     * mode, because every write happens before the call.
     */
    private void selectTab35(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = true;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 35 (tab 36).
     */
    private void selectTab36(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = true;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 36 (tab 37). The 37 in the method name is not flag 37: categoryEnabled37 is
     * cleared here like every flag except 36.
     */
    private void selectTab37(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = true;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 37 (tab 38). No icon view is touched here, including categoryIcon11. Only the
     * boolean flags change before resetAndLoadCategory.
     */
    private void selectTab38(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = true;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 38 (tab 39). After this call, checking flags 27 to 44 finds exactly one true, at
     * 38, and checking the rest finds none.
     */
    private void selectTab39(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = true;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 39 (tab 40). Every mode clears all fifty flags, so no order of mode calls can
     * leave two flags true at once.
     */
    private void selectTab40(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = true;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 40 (tab 41). The same rule holds as for every mode: at most one flag is true once
     * the writes finish and resetAndLoadCategory is reached.
     */
    private void selectTab41(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = true;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 41 (tab 42). Coming from any earlier mode, that mode's flag is reset by the
     * matching false write in this method.
     */
    private void selectTab42(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = true;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 42 (tab 43). The false writes to flags 27 to 41 and 43 to 44 are what clear a
     * selection left by any other numbered mode.
     */
    private void selectTab43(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = true;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 43 (tab 44). Leaving out one of the false writes would let that flag stay true
     * next to 43 after a switch from its mode.
     */
    private void selectTab44(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = true;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 44 (tab 45).
     */
    private void selectTab45(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = true;
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Sets flag 45 (tab 46).
     */
    private void selectTab46(int step) {
        this.categoryEnabled0 = false;
        this.categoryEnabled1 = false;
        this.categoryEnabled2 = false;
        this.categoryEnabled3 = false;
        this.categoryEnabled4 = false;
        this.categoryEnabled5 = false;
        this.categoryEnabled6 = false;
        this.categoryEnabled7 = false;
        this.categoryEnabled8 = false;
        this.categoryEnabled9 = false;
        this.categoryEnabled10 = false;
        this.categoryEnabled11 = false;
        this.categoryEnabled12 = false;
        this.categoryEnabled13 = false;
        this.categoryEnabled14 = false;
        this.categoryEnabled15 = false;
        this.categoryEnabled16 = false;
        this.categoryEnabled17 = false;
        this.categoryEnabled18 = false;
        this.categoryEnabled19 = false;
        this.categoryEnabled20 = false;
        this.categoryEnabled21 = false;
        this.categoryEnabled22 = false;
        this.categoryEnabled23 = false;
        this.categoryEnabled24 = false;
        this.categoryEnabled25 = false;
        this.categoryEnabled26 = false;
        this.categoryEnabled27 = false;
        this.categoryEnabled28 = false;
        this.categoryEnabled29 = false;
        this.categoryEnabled30 = false;
        this.categoryEnabled31 = false;
        this.categoryEnabled32 = false;
        this.categoryEnabled33 = false;
        this.categoryEnabled34 = false;
        this.categoryEnabled35 = false;
        this.categoryEnabled36 = false;
        this.categoryEnabled37 = false;
        this.categoryEnabled38 = false;
        this.categoryEnabled39 = false;
        this.categoryEnabled40 = false;
        this.categoryEnabled41 = false;
        this.categoryEnabled42 = false;
        this.categoryEnabled43 = false;
        this.categoryEnabled44 = false;
        this.categoryEnabled45 = true;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ImageView imageView7;
    private ImageView imageView8;
    private ImageView imageView9;
    private ImageView imageView10;
    private ImageView imageView11;
    private ImageView imageView12;
    private ImageView imageView13;
    private ImageView imageView14;
    FrameLayout mainLayout;
    private FrameLayout stickerLayout;
    FrameLayout frameLayout1;
    FrameLayout frameLayout2;
    FrameLayout frameLayout3;
    FrameLayout frameLayout4;
    FrameLayout frameLayout5;
    FrameLayout frameLayout6;
    FrameLayout frameLayout7;
    String currentPath;
    /**
     * These hold drawable resource ids from the R class of the com.smartmob.photo.to.video.editor
     * package, not from this class's own package.
     */
    int selectedDot = com.smartmob.photo.to.video.editor.R.drawable.selected_dots;
    int unselectedDot = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;
    ArrayList<String> stickerNames = new ArrayList<>();

    /**
     * Makes categoryEnabled46 the only true flag, then reloads through resetAndLoadCategory. step
     * is passed through unchanged to turnPage.
     */
    private void selectTab47(int step) {
        categoryEnabled0 = false;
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
        // This is the single flag left true. It is what openNextCategory later finds to decide
        // which category comes next.
        categoryEnabled46 = true;
        categoryEnabled47 = false;
        categoryEnabled48 = false;
        categoryEnabled49 = false;
        // The flags must be set before this call, so that the reload and any later
        // openNextCategory call see the new selection.
        resetAndLoadCategory(step);
    }

    /**
     * Makes categoryEnabled47 the only true flag, then reloads through resetAndLoadCategory with
     * step passed through unchanged.
     */
    private void selectTab48(int step) {
        categoryEnabled0 = false;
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
        categoryEnabled47 = true;
        categoryEnabled48 = false;
        categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Makes categoryEnabled48 the only true flag, then reloads through resetAndLoadCategory with
     * step passed through unchanged.
     */
    private void selectTab49(int step) {
        categoryEnabled0 = false;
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
        categoryEnabled48 = true;
        categoryEnabled49 = false;
        resetAndLoadCategory(step);
    }

    /**
     * Makes categoryEnabled49 the only true flag, then reloads through resetAndLoadCategory with
     * step passed through unchanged.
     */
    private void selectTab50(int step) {
        categoryEnabled0 = false;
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
        categoryEnabled49 = true;
        resetAndLoadCategory(step);
    }

    /**
     * Shared tail of every category switch. It shows the loading state, clears the per-category
     * paging state, refreshes both arrows, loads the requested page, and then hides the loading
     * state again. Tab taps and the next chain pass -2, openPreviousCategory passes -3.
     */
    private void resetAndLoadCategory(int step) {
        // The loading state is turned on first and off only as the final step, so it brackets the
        // whole reset and the turnPage call.
        showProgress(true);
        // The page position and loaded count go back to 0 before turnPage runs. Otherwise the new category
        // would open at the page index left over from the old one.
        this.pageIndex = 0;
        this.loadedCount = 0;
        // The list is emptied before the reload so that stickers from the previous category cannot
        // remain in it.
        stickerPaths.clear();
        // Both arrows are refreshed after pageIndex is reset, so they reflect page 0 of the new
        // category rather than the old position.
        highlightPreviousArrow();
        highlightNextArrow();
        doNothing();
        // This runs only after all the state above has been reset, so it always starts from page 0
        // with an empty stickerPaths list.
        turnPage(step);
        showProgress(false);
    }

    // Moves on to the category after the selected one, or back to the first when there is none.
    public void openNextCategory() {
        // The branches are tested in ascending order, and only the first true flag acts. In every
        // branch, the size test asks whether a category exists after the current one.
        // categoryNames.size() > N is true when there are at least N+1 categories, meaning index N is
        // valid.
        if (categoryEnabled0) {
            Logger.log(TAG, "places_emojis_loaded:");
            // With exactly 1 category this is false, so the call stays on tab1 and reloads it.
            // With 2 or more categories it moves on to tab2.
            if (categoryNames.size() > 1) {
                // The new category is selected first. The dots are reset and rebuilt only after
                // that, from the count of the category just selected.
                selectTab2(-2);
                // resetDots always runs just before showDots on every path, so each category
                // change starts from a reset dot row.
                resetDots();
                // The dot count is the target category's count plus one. For example, a categoryPage1
                // of 4 requests 5 dots.
                showDots(categoryPage1 + 1);
            } else {
                // This is the wrap-around path. When no later category exists, selection returns
                // to tab1, and the dots are rebuilt from categoryPage0.
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled1) {
            Logger.log(TAG, "smiley_emojis_loaded:");
            // This is the same pattern shifted by one. For example, with 2 categories, 2 > 2 is
            // false, so the call wraps to tab1. With 3 categories it moves to tab3.
            if (categoryNames.size() > 2) {
                selectTab3(-2);
                resetDots();
                showDots(categoryPage2 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled2) {
            Logger.log(TAG, "objects_emojis_loaded:");
            if (categoryNames.size() > 3) {
                selectTab4(-2);
                resetDots();
                showDots(categoryPage3 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled3) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            // Moving past tab4 needs at least 5 categories. For example, a list of exactly 4
            // categories wraps back to tab1 here.
            if (categoryNames.size() > 4) {
                selectTab5(-2);
                resetDots();
                showDots(categoryPage4 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled4) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 5) {
                selectTab6(-2);
                resetDots();
                showDots(categoryPage5 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled5) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 6) {
                selectTab7(-2);
                resetDots();
                showDots(categoryPage6 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled6) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 7) {
                selectTab8(-2);
                resetDots();
                showDots(categoryPage7 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled7) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 8) {
                selectTab9(-2);
                resetDots();
                showDots(categoryPage8 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled8) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 9) {
                selectTab10(-2);
                resetDots();
                showDots(categoryPage9 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled9) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 10) {
                selectTab11(-2);
                resetDots();
                showDots(categoryPage10 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled10) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 11) {
                selectTab12(-2);
                resetDots();
                showDots(categoryPage11 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled11) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 12) {
                selectTab13(-2);
                resetDots();
                showDots(categoryPage12 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled12) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 13) {
                selectTab14(-2);
                resetDots();
                showDots(categoryPage13 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled13) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 14) {
                selectTab15(-2);
                resetDots();
                showDots(categoryPage14 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled14) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 15) {
                selectTab16(-2);
                resetDots();
                showDots(categoryPage15 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled15) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 16) {
                selectTab17(-2);
                resetDots();
                showDots(categoryPage16 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled16) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 17) {
                selectTab18(-2);
                resetDots();
                showDots(categoryPage17 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled17) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 18) {
                selectTab19(-2);
                resetDots();
                showDots(categoryPage18 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled18) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 19) {
                selectTab20(-2);
                resetDots();
                showDots(categoryPage19 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled19) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 20) {
                selectTab21(-2);
                resetDots();
                showDots(categoryPage20 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled20) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 21) {
                selectTab22(-2);
                resetDots();
                showDots(categoryPage21 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled21) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 22) {
                selectTab23(-2);
                resetDots();
                showDots(categoryPage22 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled22) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 23) {
                selectTab24(-2);
                resetDots();
                showDots(categoryPage23 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled23) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 24) {
                selectTab25(-2);
                resetDots();
                showDots(categoryPage24 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled24) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 25) {
                selectTab26(-2);
                resetDots();
                showDots(categoryPage25 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled25) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 26) {
                selectTab27(-2);
                resetDots();
                showDots(categoryPage26 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled26) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 27) {
                selectTab28(-2);
                resetDots();
                showDots(categoryPage27 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled27) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categoryNames.size() > 28) {
                selectTab29(-2);
                resetDots();
                showDots(categoryPage28 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled28) {
            if (categoryNames.size() > 29) {
                selectTab30(-2);
                resetDots();
                showDots(categoryPage29 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled29) {
            if (categoryNames.size() > 30) {
                selectTab31(-2);
                resetDots();
                showDots(categoryPage30 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled30) {
            if (categoryNames.size() > 31) {
                selectTab32(-2);
                resetDots();
                showDots(categoryPage31 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled31) {
            if (categoryNames.size() > 32) {
                selectTab33(-2);
                resetDots();
                showDots(categoryPage32 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled32) {
            if (categoryNames.size() > 33) {
                selectTab34(-2);
                resetDots();
                showDots(categoryPage33 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled33) {
            if (categoryNames.size() > 34) {
                selectTab35(-2);
                resetDots();
                showDots(categoryPage34 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled34) {
            if (categoryNames.size() > 35) {
                selectTab36(-2);
                resetDots();
                showDots(categoryPage35 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled35) {
            if (categoryNames.size() > 36) {
                selectTab37(-2);
                resetDots();
                showDots(categoryPage36 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled36) {
            if (categoryNames.size() > 37) {
                selectTab38(-2);
                resetDots();
                showDots(categoryPage37 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled37) {
            if (categoryNames.size() > 38) {
                selectTab39(-2);
                resetDots();
                showDots(categoryPage38 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled38) {
            if (categoryNames.size() > 39) {
                selectTab40(-2);
                resetDots();
                showDots(categoryPage39 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled39) {
            if (categoryNames.size() > 40) {
                selectTab41(-2);
                resetDots();
                showDots(categoryPage40 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled40) {
            if (categoryNames.size() > 41) {
                selectTab42(-2);
                resetDots();
                showDots(categoryPage41 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled41) {
            if (categoryNames.size() > 42) {
                selectTab43(-2);
                resetDots();
                showDots(categoryPage42 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled42) {
            if (categoryNames.size() > 43) {
                selectTab44(-2);
                resetDots();
                showDots(categoryPage43 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled43) {
            if (categoryNames.size() > 44) {
                selectTab45(-2);
                resetDots();
                showDots(categoryPage44 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled44) {
            if (categoryNames.size() > 45) {
                selectTab46(-2);
                resetDots();
                showDots(categoryPage45 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled45) {
            if (categoryNames.size() > 46) {
                // This call makes categoryEnabled46 the only true flag, which is why categoryPage46
                // supplies the dots next.
                selectTab47(-2);
                resetDots();
                // This uses categoryPage46 because selectTab47 sets categoryEnabled46.
                showDots(categoryPage46 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled46) {
            if (categoryNames.size() > 47) {
                // This sets categoryEnabled47 as the only true flag, matching the categoryPage47 used for
                // the dots just below.
                selectTab48(-2);
                resetDots();
                showDots(categoryPage47 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled47) {
            if (categoryNames.size() > 48) {
                // This sets categoryEnabled48 as the only true flag, matching the categoryPage48 used for
                // the dots just below.
                selectTab49(-2);
                resetDots();
                showDots(categoryPage48 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled48) {
            if (categoryNames.size() > 49) {
                selectTab50(-2);
                resetDots();
                showDots(categoryPage49 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else if (categoryEnabled49) {
            // Both arms are identical, so after tab50 the selection always returns to tab1
            // whatever the category count is.
            if (categoryNames.size() > 49) {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(categoryPage0 + 1);
            }
        } else {
            // This is reached when none of the tested flags is true, for example on the first
            // call, before any category has been selected.
            dimNextArrow();
        }
    }

	ArrayList<String> stickerFileUrls = new ArrayList<String>();

	/**
	 * Opens the category before the selected one and redraws the page dots. The first true flag
	 * wins. Category 0 also looks at categoryNames to choose among 50 tabs. With no flag set, no tab
	 * is selected. Every tab call passes -3, so this method never varies that argument.
	 */
	public void openPreviousCategory() {
	    // Check each category in priority order (first to last)
	    if (categoryEnabled0) {
	    // Many branches below log the same text, so a log line shows only that a branch ran, not
	    // which one.
	    Logger.debug(TAG, "smiley_emojis_loaded:"); 
	    // First category: the page shown follows the size of the selected sticker list
	    if(categoryNames.size()>49) {
	    	// Any size above 49 lands here, so 50 items and 500 items both get tab 50. The list
	    	// size has no upper limit, but the tab count does.
	    	selectTab50(-3);
	    	// resetDots runs before showDots in every branch so dots left from an earlier call are
	    	// cleared before the new count is drawn. Swapping the two would leave the old dot
	    	// state behind.
	    	resetDots();
	    	 showDots(categoryPage49 + 1);
             selectDot(categoryPage49);
	    }
	    else if(categoryNames.size()>48) {
	    	selectTab49(-3);
	    	resetDots();
	    	showDots(categoryPage48 + 1);
            selectDot(categoryPage48);
	    }
	    else if(categoryNames.size()>47) {
	    	selectTab48(-3);
	    	resetDots();
	    	showDots(categoryPage47 + 1);
            selectDot(categoryPage47);
	    }
	    else if(categoryNames.size()>46) {
	    	selectTab47(-3);
	    	resetDots();
	    	showDots(categoryPage46 + 1);
            selectDot(categoryPage46);
	    }
	    else if(categoryNames.size()>45) {
	    	selectTab46(-3);
	    	resetDots();
	    	 showDots(categoryPage45 + 1);
             selectDot(categoryPage45);
	    }
	    else if(categoryNames.size()>44) {
	    	selectTab45(-3);
	    	resetDots();
	    	 showDots(categoryPage44 + 1);
             selectDot(categoryPage44);
	    }
	    else if(categoryNames.size()>43) {
	    	selectTab44(-3);
	    	resetDots();
	    	 showDots(categoryPage43 + 1);
             selectDot(categoryPage43);
	    }
	    else if(categoryNames.size()>42) {
	    	selectTab43(-3);
	    	resetDots();
	    	 showDots(categoryPage42 + 1);
             selectDot(categoryPage42);
	    }
	    else if(categoryNames.size()>41) {
	    	selectTab42(-3);
	    	resetDots();
	    	 showDots(categoryPage41 + 1);
             selectDot(categoryPage41);
	    }
	    else if(categoryNames.size()>40) {
	    	selectTab41(-3);
	    	resetDots();
	    	 showDots(categoryPage40 + 1);
             selectDot(categoryPage40);
	    }
	    else if(categoryNames.size()>39) {
	    	selectTab40(-3);
	    	resetDots();
	    	 showDots(categoryPage39 + 1);
             selectDot(categoryPage39);
	    }
	    else if(categoryNames.size()>38) {
	    	selectTab39(-3);
	    	resetDots();
	    	 showDots(categoryPage38 + 1);
             selectDot(categoryPage38);
	    }
	    else if(categoryNames.size()>37) {
	    	selectTab38(-3);
	    	resetDots();
	    	 showDots(categoryPage37 + 1);
             selectDot(categoryPage37);
	    }
	    else if(categoryNames.size()>36) {
	    	selectTab37(-3);
	    	resetDots();
	    	 showDots(categoryPage36 + 1);
             selectDot(categoryPage36);
	    }
	    else if(categoryNames.size()>35) {
	    	selectTab36(-3);
	    	resetDots();
	    	 showDots(categoryPage35 + 1);
             selectDot(categoryPage35);
	    }
	    else if(categoryNames.size()>34) {
	    	selectTab35(-3);
	    	resetDots();
	    	 showDots(categoryPage34 + 1);
             selectDot(categoryPage34);
	    }
	    else if(categoryNames.size()>33) {
	    	selectTab34(-3);
	    	resetDots();
	    	 showDots(categoryPage33 + 1);
             selectDot(categoryPage33);
	    }
	    else if(categoryNames.size()>32) {
	    	selectTab33(-3);
	    	resetDots();
	    	 showDots(categoryPage32 + 1);
             selectDot(categoryPage32);
	    }
	    else if(categoryNames.size()>31) {
	    	selectTab32(-3);
	    	resetDots();
	    	 showDots(categoryPage31 + 1);
             selectDot(categoryPage31);
	    }
	    else if(categoryNames.size()>30) {
	    	selectTab31(-3);
	    	resetDots();
	    	 showDots(categoryPage30 + 1);
             selectDot(categoryPage30);
	    }
	    else if(categoryNames.size()>29) {
	    	selectTab30(-3);
	    	resetDots();
	    	 showDots(categoryPage29 + 1);
             selectDot(categoryPage29);
	    }
	    else if(categoryNames.size()>28) {
	    	selectTab29(-3);
	    	resetDots();
	    	 showDots(categoryPage28 + 1);
             selectDot(categoryPage28);
	    }
	    else if(categoryNames.size()>27) {
	    	selectTab28(-3);
	    	resetDots();
	    	 showDots(categoryPage27 + 1);
             selectDot(categoryPage27);
	    }
	    else if(categoryNames.size()>26) {
			selectTab27(-3);
			resetDots();
			 showDots(categoryPage26 + 1);
            selectDot(categoryPage26);
		}
	    else if(categoryNames.size()>25) {
			selectTab26(-3);
			resetDots();
			 showDots(categoryPage25 + 1);
            selectDot(categoryPage25);
		}
	    else if(categoryNames.size()>24) {
			selectTab25(-3);
			resetDots();
			 showDots(categoryPage24 + 1);
            selectDot(categoryPage24);
		}
	    else if(categoryNames.size()>23) {
			selectTab24(-3);
			resetDots();
			 showDots(categoryPage23 + 1);
            selectDot(categoryPage23);
		}
	    else if(categoryNames.size()>22) {
			selectTab23(-3);
			resetDots();
			 showDots(categoryPage22 + 1);
            selectDot(categoryPage22);
		}
	    else if(categoryNames.size()>21) {
			selectTab22(-3);
			resetDots();
			 showDots(categoryPage21 + 1);
            selectDot(categoryPage21);
		}
	    else if(categoryNames.size()>20) {
			selectTab21(-3);
			resetDots();
			 showDots(categoryPage20 + 1);
            selectDot(categoryPage20);
		}
	    else if(categoryNames.size()>19) {
			selectTab20(-3);
			resetDots();
			 showDots(categoryPage19 + 1);
            selectDot(categoryPage19);
		}
	    else if(categoryNames.size()>18) {
			selectTab19(-3);
			resetDots();
			 showDots(categoryPage18 + 1);
            selectDot(categoryPage18);
		}
	    else if(categoryNames.size()>17) {
			selectTab18(-3);
			resetDots();
			 showDots(categoryPage17 + 1);
            selectDot(categoryPage17);
		}
	    else if(categoryNames.size()>16) {
			selectTab17(-3);
			resetDots();
			 showDots(categoryPage16 + 1);
            selectDot(categoryPage16);
		}
	    else if(categoryNames.size()>15) {
			selectTab16(-3);
			resetDots();
			 showDots(categoryPage15 + 1);
            selectDot(categoryPage15);
		}
	    else if(categoryNames.size()>14) {
			selectTab15(-3);
			resetDots();
			 showDots(categoryPage14 + 1);
            selectDot(categoryPage14);
		}
	    else if(categoryNames.size()>13) {
			selectTab14(-3);
			resetDots();
			 showDots(categoryPage13 + 1);
            selectDot(categoryPage13);
		}
	    else if(categoryNames.size()>12) {
			selectTab13(-3);
			resetDots();
			 showDots(categoryPage12 + 1);
            selectDot(categoryPage12);
		}
	    else if(categoryNames.size()>11) {
			selectTab12(-3);
			resetDots();
			 showDots(categoryPage11 + 1);
            selectDot(categoryPage11);
		}
	    else if(categoryNames.size()>10) {
			selectTab11(-3);
			resetDots();
			 showDots(categoryPage10 + 1);
            selectDot(categoryPage10);
		}
	    else if(categoryNames.size()>9) {
			selectTab10(-3);
			resetDots();
			 showDots(categoryPage9 + 1);
            selectDot(categoryPage9);
		}
	    else if(categoryNames.size()>8) {
			selectTab9(-3);
			resetDots();
			 showDots(categoryPage8 + 1);
            selectDot(categoryPage8);
		}
	    else if(categoryNames.size()>7) {
			selectTab8(-3);
			resetDots();
			 showDots(categoryPage7 + 1);
            selectDot(categoryPage7);
		}
	    else if(categoryNames.size()>6) {
			selectTab7(-3);
			resetDots();
			 showDots(categoryPage6 + 1);
            selectDot(categoryPage6);
		}
	    else if(categoryNames.size()>5) {
			selectTab6(-3);
			resetDots();
			 showDots(categoryPage5 + 1);
            selectDot(categoryPage5);
		}
	    else if(categoryNames.size()>4) {
			selectTab5(-3);
			resetDots();
			 showDots(categoryPage4 + 1);
            selectDot(categoryPage4);
		}
	    else if(categoryNames.size()>3) {
			selectTab4(-3);
			resetDots();
			 showDots(categoryPage3 + 1);
            selectDot(categoryPage3);
		}
	    else if(categoryNames.size()>2) {
			selectTab3(-3);
			resetDots();
			 showDots(categoryPage2 + 1);
            selectDot(categoryPage2);
		}
	    else if(categoryNames.size()>1) {
			selectTab2(-3);
			resetDots();
			 showDots(categoryPage1 + 1);
            selectDot(categoryPage1);
		}else {
			selectTab1(-3);
			resetDots();
			 showDots(categoryPage0 + 1);
            selectDot(categoryPage0);
		}
	    } else if (categoryEnabled1) {
	        Logger.debug(TAG, "objects_emojis_loaded:");
	        selectTab1(-3);
			resetDots();
			 showDots(categoryPage0 + 1);
            selectDot(categoryPage0);
	    } else if (categoryEnabled2) {
	        Logger.debug(TAG, "places_emojis_loaded:");
	        selectTab2(-3);
			resetDots();
			 showDots(categoryPage1 + 1);
            selectDot(categoryPage1);
	    } else if (categoryEnabled3) {
	        Logger.debug(TAG, "symbols_emojis_loaded:");
	        selectTab3(-3);
			resetDots();
			 showDots(categoryPage2 + 1);
            selectDot(categoryPage2);
	    } else if (categoryEnabled4) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab4(-3);
			resetDots();
			 showDots(categoryPage3 + 1);
            selectDot(categoryPage3);
	    } else if (categoryEnabled5) {
	        Logger.debug(TAG, "objects_emojis_loaded:");
	        selectTab5(-3);
			resetDots();
			 showDots(categoryPage4 + 1);
            selectDot(categoryPage4);
	    } else if (categoryEnabled6) {
	        Logger.debug(TAG, "places_emojis_loaded:");
	        selectTab6(-3);
			resetDots();
			 showDots(categoryPage5 + 1);
            selectDot(categoryPage5);
	    } else if (categoryEnabled7) {
	        Logger.debug(TAG, "symbols_emojis_loaded:");
	        selectTab7(-3);
			resetDots();
			 showDots(categoryPage6 + 1);
            selectDot(categoryPage6);
	    } else if (categoryEnabled8) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab8(-3);
			resetDots();
			 showDots(categoryPage7 + 1);
            selectDot(categoryPage7);
	    } 
	    else if (categoryEnabled9) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab9(-3);
			resetDots();
			 showDots(categoryPage8 + 1);
            selectDot(categoryPage8);
	    }
	    else if (categoryEnabled10) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab10(-3);
			resetDots();
			 showDots(categoryPage9 + 1);
            selectDot(categoryPage9);
	    } 
	    else if (categoryEnabled11) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab11(-3);
			resetDots();
			 showDots(categoryPage10 + 1);
            selectDot(categoryPage10);
	    }
	    else if (categoryEnabled12) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab12(-3);
			resetDots();
			 showDots(categoryPage11 + 1);
            selectDot(categoryPage11);
	    }
	    else if (categoryEnabled13) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab13(-3);
			resetDots();
			 showDots(categoryPage12 + 1);
            selectDot(categoryPage12);
	    }
	    else if (categoryEnabled14) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab14(-3);
			resetDots();
			 showDots(categoryPage13 + 1);
            selectDot(categoryPage13);
	    }
	    else if (categoryEnabled15) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab15(-3);
			resetDots();
			 showDots(categoryPage14 + 1);
            selectDot(categoryPage14);
	    }
	    else if (categoryEnabled16) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab16(-3);
			resetDots();
			 showDots(categoryPage15 + 1);
            selectDot(categoryPage15);
	    }
	    else if (categoryEnabled17) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab17(-3);
			resetDots();
			 showDots(categoryPage16 + 1);
            selectDot(categoryPage16);
	    }
	    else if (categoryEnabled18) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab18(-3);
			resetDots();
			 showDots(categoryPage17 + 1);
            selectDot(categoryPage17);
	    }
	    else if (categoryEnabled19) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab19(-3);
			resetDots();
			 showDots(categoryPage18 + 1);
            selectDot(categoryPage18);
	    }
	    else if (categoryEnabled20) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab20(-3);
			resetDots();
			 showDots(categoryPage19 + 1);
            selectDot(categoryPage19);
	    }
	    else if (categoryEnabled21) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab21(-3);
			resetDots();
			 showDots(categoryPage20 + 1);
            selectDot(categoryPage20);
	    }
	    else if (categoryEnabled22) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab22(-3);
			resetDots();
			 showDots(categoryPage21 + 1);
            selectDot(categoryPage21);
	    }
	    else if (categoryEnabled23) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab23(-3);
			resetDots();
			 showDots(categoryPage22 + 1);
            selectDot(categoryPage22);
	    }
	    else if (categoryEnabled24) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab24(-3);
			resetDots();
			 showDots(categoryPage23 + 1);
            selectDot(categoryPage23);
	    }
	    else if (categoryEnabled25) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab25(-3);
			resetDots();
			 showDots(categoryPage24 + 1);
            selectDot(categoryPage24);
	    }
	    else if (categoryEnabled26) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab26(-3);
			resetDots();
			 showDots(categoryPage25 + 1);
            selectDot(categoryPage25);
	    }
	    else if (categoryEnabled27) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab27(-3);
			resetDots();
			 showDots(categoryPage26 + 1);
            selectDot(categoryPage26);
	    }
	    else if (categoryEnabled28) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab28(-3);
			resetDots();
			 showDots(categoryPage27 + 1);
            selectDot(categoryPage27);
	    }
	    else if (categoryEnabled29) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab29(-3);
			resetDots();
			 showDots(categoryPage28 + 1);
            selectDot(categoryPage28);
	    }
	    else if (categoryEnabled30) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab30(-3);
			resetDots();
			 showDots(categoryPage29 + 1);
            selectDot(categoryPage29);
	    }
	    else if (categoryEnabled31) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab31(-3);
			resetDots();
			 showDots(categoryPage30 + 1);
            selectDot(categoryPage30);
	    }
	    else if (categoryEnabled32) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab32(-3);
			resetDots();
			 showDots(categoryPage31 + 1);
            selectDot(categoryPage31);
	    }
	    else if (categoryEnabled33) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab33(-3);
			resetDots();
			 showDots(categoryPage32 + 1);
            selectDot(categoryPage32);
	    }
	    else if (categoryEnabled34) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab34(-3);
			resetDots();
			 showDots(categoryPage33 + 1);
            selectDot(categoryPage33);
	    }
	    else if (categoryEnabled35) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab35(-3);
			resetDots();
			 showDots(categoryPage34 + 1);
            selectDot(categoryPage34);
	    }
	    else if (categoryEnabled36) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab36(-3);
			resetDots();
			 showDots(categoryPage35 + 1);
            selectDot(categoryPage35);
	    }
	    else if (categoryEnabled37) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab37(-3);
			resetDots();
			 showDots(categoryPage36 + 1);
            selectDot(categoryPage36);
	    }
	    else if (categoryEnabled38) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab38(-3);
			resetDots();
			 showDots(categoryPage37 + 1);
            selectDot(categoryPage37);
	    }
	    else if (categoryEnabled39) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab39(-3);
			resetDots();
			 showDots(categoryPage38 + 1);
            selectDot(categoryPage38);
	    }
	    else if (categoryEnabled40) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab40(-3);
			resetDots();
			 showDots(categoryPage39 + 1);
            selectDot(categoryPage39);
	    }
	    else if (categoryEnabled41) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab41(-3);
			resetDots();
			 showDots(categoryPage40 + 1);
            selectDot(categoryPage40);
	    }
	    else if (categoryEnabled42) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab42(-3);
			resetDots();
			 showDots(categoryPage41 + 1);
            selectDot(categoryPage41);
	    }
	    else if (categoryEnabled43) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab43(-3);
			resetDots();
			 showDots(categoryPage42 + 1);
            selectDot(categoryPage42);
	    }
	    else if (categoryEnabled44) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab44(-3);
			resetDots();
			 showDots(categoryPage43 + 1);
            selectDot(categoryPage43);
	    }
	    else if (categoryEnabled45) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab45(-3);
			resetDots();
			 showDots(categoryPage44 + 1);
            selectDot(categoryPage44);
	    }
	    else if (categoryEnabled46) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab46(-3);
			resetDots();
			 showDots(categoryPage45 + 1);
            selectDot(categoryPage45);
	    }
	    else if (categoryEnabled47) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab47(-3);
			resetDots();
			 showDots(categoryPage46 + 1);
            selectDot(categoryPage46);
	    }
	    else if (categoryEnabled48) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab48(-3);
			resetDots();
			 showDots(categoryPage47 + 1);
            selectDot(categoryPage47);
	    }
	    else if (categoryEnabled49) {
	        Logger.debug(TAG, "nature_emojis_loaded:");
	        selectTab49(-3);
			resetDots();
			 showDots(categoryPage48 + 1);
            selectDot(categoryPage48);
	    }
	    else{ 
	    	dimPreviousArrow();
	    }
	}

	FrameLayout containerLayout;
	FrameLayout editorLayout;
	FrameLayout overlayLayout;
	TextView titleTextView;

	/**
	 * store current category tag
	 */
	private String currentTag = "love";

	/*
	*
	* Load a page of stickers
	* step=1: next page
	* step=-1: previous page
	* step=0: first page
	*
	* */
	public void turnPage(int step){
		// Any exception thrown while moving, loading or drawing is caught below. A pageIndex
		// change made before the failure is kept.
		try{
			resetViews();
			// Any step other than 1, -1 or 0 keeps pageIndex as it is and still goes through the
			// load-or-draw logic below.
			if(step==1){
				pageIndex++;
			}else{
				if(step==-1){
					pageIndex--;
				}else{
					if(step==0){
						pageIndex=0;
					}
				}
			}
			// Exclusive end index of the requested page. For pageIndex 2 and 12 per page, 2 * 12 +
			// 12 = 36, which covers names 24 to 35.
			int pageEnd=(pageIndex * itemsPerPage)+itemsPerPage;
			// if stickers already loaded
			if(stickerPaths.size()>=pageEnd){
				// don't load stickers files, just draw
				showStickerPage(step);
			}else if (loadedCount!=0 && loadedCount==stickerPaths.size()) {
				// all stickers of the category were loaded already
				showStickerPage(step);
			}else {
				// load the sticker files of the selected category
				if (categoryEnabled0) {
					// Entry 0 must exist in both lists. If either list is too short, nothing is
					// added, and loadedCount below just takes the current size of stickerPaths.
					if (categoryNames.size() > 0 && thumbUrls.size() > 0) {
						// The selected category's tag replaces the previous one, including the
						// "love" default, before filtering.
						currentTag = categoryNames.get(0);
						// The tab index matches the category index, not the categoryList number.
						selectTab(0);
						// The filter runs on an array copy of allStickers. Its result replaces
						// categoryList1 for this load.
						categoryList1 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						// An empty result hands over to loadStickers with the same step, and
						// nothing is added to stickerPaths here.
						if (categoryList1 != null && categoryList1.length == 0) {
							loadStickers(step);
						} else {
							// Names are appended to whatever stickerPaths already holds, and the
							// whole list is then sorted together.
							Collections.addAll(stickerPaths, categoryList1);
							// Nulls must go before sorting, because the comparator calls
							// compareToIgnoreCase and a null on either side would throw.
							stickerPaths.removeAll(Collections.singleton(null));
							// Case-insensitive order, so "Heart" and "heart" sit next to each
							// other. Which names land on which page depends on this order.
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled1) {
					// Category 1 reads entry 1 of both lists and fills categoryList2; the steps
					// below mirror category 0.
					if (categoryNames.size() > 1 && thumbUrls.size() > 1) {
						currentTag = categoryNames.get(1);
						selectTab(1);
						categoryList2 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList2 != null && categoryList2.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList2);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled2) {
					// Category 2 reads entry 2 of both lists and fills categoryList3; the steps
					// below mirror category 0.
					if (categoryNames.size() > 2 && thumbUrls.size() > 2) {
						currentTag = categoryNames.get(2);
						selectTab(2);
						categoryList3 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList3 != null && categoryList3.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList3);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled3) {
					// Category 3 reads entry 3 of both lists and fills categoryList4; the steps
					// below mirror category 0.
					if (categoryNames.size() > 3 && thumbUrls.size() > 3) {
						currentTag = categoryNames.get(3);
						selectTab(3);
						categoryList4 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList4 != null && categoryList4.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList4);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled4) {
					// Category 4 reads entry 4 of both lists and fills categoryList5; the steps
					// below mirror category 0.
					if (categoryNames.size() > 4 && thumbUrls.size() > 4) {
						currentTag = categoryNames.get(4);
						selectTab(4);
						categoryList5 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList5 != null && categoryList5.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList5);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled5) {
					// Category 5 reads entry 5 of both lists and fills categoryList6; the steps
					// below mirror category 0.
					if (categoryNames.size() > 5 && thumbUrls.size() > 5) {
						currentTag = categoryNames.get(5);
						selectTab(5);
						categoryList6 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList6 != null && categoryList6.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList6);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled6) {
					// Category 6 reads entry 6 of both lists and fills categoryList7; the steps
					// below mirror category 0.
					if (categoryNames.size() > 6 && thumbUrls.size() > 6) {
						currentTag = categoryNames.get(6);
						selectTab(6);
						categoryList7 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList7 != null && categoryList7.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList7);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled7) {
					// Category 7 reads entry 7 of both lists and fills categoryList8; the steps
					// below mirror category 0.
					if (categoryNames.size() > 7 && thumbUrls.size() > 7) {
						currentTag = categoryNames.get(7);
						selectTab(7);
						categoryList8 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList8 != null && categoryList8.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList8);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled8) {
					// Category 8 reads entry 8 of both lists and fills categoryList9; the steps
					// below mirror category 0.
					if (categoryNames.size() > 8 && thumbUrls.size() > 8) {
						currentTag = categoryNames.get(8);
						selectTab(8);
						categoryList9 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList9 != null && categoryList9.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList9);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled9) {
					// Category 9 reads entry 9 of both lists and fills categoryList10; the steps
					// below mirror category 0.
					if (categoryNames.size() > 9 && thumbUrls.size() > 9) {
						currentTag = categoryNames.get(9);
						selectTab(9);
						categoryList10 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList10 != null && categoryList10.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList10);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled10) {
					// Category 10 reads entry 10 of both lists and fills categoryList11; the steps
					// below mirror category 0.
					if (categoryNames.size() > 10 && thumbUrls.size() > 10) {
						currentTag = categoryNames.get(10);
						selectTab(10);
						categoryList11 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList11 != null && categoryList11.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList11);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled11) {
					// Category 11 reads entry 11 of both lists and fills categoryList12; the steps
					// below mirror category 0.
					if (categoryNames.size() > 11 && thumbUrls.size() > 11) {
						currentTag = categoryNames.get(11);
						selectTab(11);
						categoryList12 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList12 != null && categoryList12.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList12);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled12) {
					// Category 12 reads entry 12 of both lists and fills categoryList13; the steps
					// below mirror category 0.
					if (categoryNames.size() > 12 && thumbUrls.size() > 12) {
						currentTag = categoryNames.get(12);
						selectTab(12);
						categoryList13 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList13 != null && categoryList13.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList13);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled13) {
					// Category 13 reads entry 13 of both lists and fills categoryList14; the steps
					// below mirror category 0.
					if (categoryNames.size() > 13 && thumbUrls.size() > 13) {
						currentTag = categoryNames.get(13);
						selectTab(13);
						categoryList14 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList14 != null && categoryList14.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList14);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled14) {
					// Category 14 reads entry 14 of both lists and fills categoryList15; the steps
					// below mirror category 0.
					if (categoryNames.size() > 14 && thumbUrls.size() > 14) {
						currentTag = categoryNames.get(14);
						selectTab(14);
						categoryList15 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList15 != null && categoryList15.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList15);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled15) {
					// Category 15 reads entry 15 of both lists and fills categoryList16; the steps
					// below mirror category 0.
					if (categoryNames.size() > 15 && thumbUrls.size() > 15) {
						currentTag = categoryNames.get(15);
						selectTab(15);
						categoryList16 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList16 != null && categoryList16.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList16);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled16) {
					// Category 16 reads entry 16 of both lists and fills categoryList17; the steps
					// below mirror category 0.
					if (categoryNames.size() > 16 && thumbUrls.size() > 16) {
						currentTag = categoryNames.get(16);
						selectTab(16);
						categoryList17 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList17 != null && categoryList17.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList17);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled17) {
					// Category 17 reads entry 17 of both lists and fills categoryList18; the steps
					// below mirror category 0.
					if (categoryNames.size() > 17 && thumbUrls.size() > 17) {
						currentTag = categoryNames.get(17);
						selectTab(17);
						categoryList18 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList18 != null && categoryList18.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList18);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled18) {
					// Category 18 reads entry 18 of both lists and fills categoryList19; the steps
					// below mirror category 0.
					if (categoryNames.size() > 18 && thumbUrls.size() > 18) {
						currentTag = categoryNames.get(18);
						selectTab(18);
						categoryList19 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList19 != null && categoryList19.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList19);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled19) {
					// Category 19 reads entry 19 of both lists and fills categoryList20; the steps
					// below mirror category 0.
					if (categoryNames.size() > 19 && thumbUrls.size() > 19) {
						currentTag = categoryNames.get(19);
						selectTab(19);
						categoryList20 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList20 != null && categoryList20.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList20);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled20) {
					// Category 20 reads entry 20 of both lists and fills categoryList21; the steps
					// below mirror category 0.
					if (categoryNames.size() > 20 && thumbUrls.size() > 20) {
						currentTag = categoryNames.get(20);
						selectTab(20);
						categoryList21 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList21 != null && categoryList21.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList21);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled21) {
					// Category 21 reads entry 21 of both lists and fills categoryList22; the steps
					// below mirror category 0.
					if (categoryNames.size() > 21 && thumbUrls.size() > 21) {
						currentTag = categoryNames.get(21);
						selectTab(21);
						categoryList22 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList22 != null && categoryList22.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList22);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled22) {
					// Category 22 reads entry 22 of both lists and fills categoryList23; the steps
					// below mirror category 0.
					if (categoryNames.size() > 22 && thumbUrls.size() > 22) {
						currentTag = categoryNames.get(22);
						selectTab(22);
						categoryList23 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList23 != null && categoryList23.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList23);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled23) {
					// Category 23 reads entry 23 of both lists and fills categoryList24; the steps
					// below mirror category 0.
					if (categoryNames.size() > 23 && thumbUrls.size() > 23) {
						currentTag = categoryNames.get(23);
						selectTab(23);
						categoryList24 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList24 != null && categoryList24.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList24);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled24) {
					// Category 24 reads entry 24 of both lists and fills categoryList25; the steps
					// below mirror category 0.
					if (categoryNames.size() > 24 && thumbUrls.size() > 24) {
						currentTag = categoryNames.get(24);
						selectTab(24);
						categoryList25 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList25 != null && categoryList25.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList25);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled25) {
					// Category 25 reads entry 25 of both lists and fills categoryList26; the steps
					// below mirror category 0.
					if (categoryNames.size() > 25 && thumbUrls.size() > 25) {
						currentTag = categoryNames.get(25);
						selectTab(25);
						categoryList26 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList26 != null && categoryList26.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList26);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled26) {
					// Category 26 reads entry 26 of both lists and fills categoryList27; the steps
					// below mirror category 0.
					if (categoryNames.size() > 26 && thumbUrls.size() > 26) {
						currentTag = categoryNames.get(26);
						selectTab(26);
						categoryList27 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList27 != null && categoryList27.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList27);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled27) {
					// Category 27 reads entry 27 of both lists and fills categoryList28; the steps
					// below mirror category 0.
					if (categoryNames.size() > 27 && thumbUrls.size() > 27) {
						currentTag = categoryNames.get(27);
						selectTab(27);
						categoryList28 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList28 != null && categoryList28.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList28);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled28) {
					// Category 28 reads entry 28 of both lists and fills categoryList29; the steps
					// below mirror category 0.
					if (categoryNames.size() > 28 && thumbUrls.size() > 28) {
						currentTag = categoryNames.get(28);
						selectTab(28);
						categoryList29 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList29 != null && categoryList29.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList29);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled29) {
					// Category 29 reads entry 29 of both lists and fills categoryList30; the steps
					// below mirror category 0.
					if (categoryNames.size() > 29 && thumbUrls.size() > 29) {
						currentTag = categoryNames.get(29);
						selectTab(29);
						categoryList30 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList30 != null && categoryList30.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList30);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled30) {
					// Category 30 reads entry 30 of both lists and fills categoryList31; the steps
					// below mirror category 0.
					if (categoryNames.size() > 30 && thumbUrls.size() > 30) {
						currentTag = categoryNames.get(30);
						selectTab(30);
						categoryList31 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList31 != null && categoryList31.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList31);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled31) {
					// Category 31 reads entry 31 of both lists and fills categoryList32; the steps
					// below mirror category 0.
					if (categoryNames.size() > 31 && thumbUrls.size() > 31) {
						currentTag = categoryNames.get(31);
						selectTab(31);
						categoryList32 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList32 != null && categoryList32.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList32);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled32) {
					// Category 32 reads entry 32 of both lists and fills categoryList33; the steps
					// below mirror category 0.
					if (categoryNames.size() > 32 && thumbUrls.size() > 32) {
						currentTag = categoryNames.get(32);
						selectTab(32);
						categoryList33 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList33 != null && categoryList33.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList33);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled33) {
					// Category 33 reads entry 33 of both lists and fills categoryList34; the steps
					// below mirror category 0.
					if (categoryNames.size() > 33 && thumbUrls.size() > 33) {
						currentTag = categoryNames.get(33);
						selectTab(33);
						categoryList34 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList34 != null && categoryList34.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList34);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled34) {
					// Category 34 reads entry 34 of both lists and fills categoryList35; the steps
					// below mirror category 0.
					if (categoryNames.size() > 34 && thumbUrls.size() > 34) {
						currentTag = categoryNames.get(34);
						selectTab(34);
						categoryList35 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList35 != null && categoryList35.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList35);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled35) {
					// Category 35 reads entry 35 of both lists and fills categoryList36; the steps
					// below mirror category 0.
					if (categoryNames.size() > 35 && thumbUrls.size() > 35) {
						currentTag = categoryNames.get(35);
						selectTab(35);
						categoryList36 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList36 != null && categoryList36.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList36);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled36) {
					// Category 36 reads entry 36 of both lists and fills categoryList37; the steps
					// below mirror category 0.
					if (categoryNames.size() > 36 && thumbUrls.size() > 36) {
						currentTag = categoryNames.get(36);
						selectTab(36);
						categoryList37 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList37 != null && categoryList37.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList37);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled37) {
					// Category 37 reads entry 37 of both lists and fills categoryList38; the steps
					// below mirror category 0.
					if (categoryNames.size() > 37 && thumbUrls.size() > 37) {
						currentTag = categoryNames.get(37);
						selectTab(37);
						categoryList38 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList38 != null && categoryList38.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList38);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled38) {
					// Category 38 reads entry 38 of both lists and fills categoryList39; the steps
					// below mirror category 0.
					if (categoryNames.size() > 38 && thumbUrls.size() > 38) {
						currentTag = categoryNames.get(38);
						selectTab(38);
						categoryList39 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList39 != null && categoryList39.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList39);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled39) {
					// Category 39 reads entry 39 of both lists and fills categoryList40; the steps
					// below mirror category 0.
					if (categoryNames.size() > 39 && thumbUrls.size() > 39) {
						currentTag = categoryNames.get(39);
						selectTab(39);
						categoryList40 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList40 != null && categoryList40.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList40);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled40) {
					// Category 40 reads entry 40 of both lists and fills categoryList41; the steps
					// below mirror category 0.
					if (categoryNames.size() > 40 && thumbUrls.size() > 40) {
						currentTag = categoryNames.get(40);
						selectTab(40);
						categoryList41 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList41 != null && categoryList41.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList41);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled41) {
					// Category 41 reads entry 41 of both lists and fills categoryList42; the steps
					// below mirror category 0.
					if (categoryNames.size() > 41 && thumbUrls.size() > 41) {
						currentTag = categoryNames.get(41);
						selectTab(41);
						categoryList42 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList42 != null && categoryList42.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList42);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled42) {
					// Category 42 reads entry 42 of both lists and fills categoryList43; the steps
					// below mirror category 0.
					if (categoryNames.size() > 42 && thumbUrls.size() > 42) {
						currentTag = categoryNames.get(42);
						selectTab(42);
						categoryList43 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList43 != null && categoryList43.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList43);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled43) {
					// Category 43 reads entry 43 of both lists and fills categoryList44; the steps
					// below mirror category 0.
					if (categoryNames.size() > 43 && thumbUrls.size() > 43) {
						currentTag = categoryNames.get(43);
						selectTab(43);
						categoryList44 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList44 != null && categoryList44.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList44);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled44) {
					// Category 44 reads entry 44 of both lists and fills categoryList45; the steps
					// below mirror category 0.
					if (categoryNames.size() > 44 && thumbUrls.size() > 44) {
						currentTag = categoryNames.get(44);
						selectTab(44);
						categoryList45 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList45 != null && categoryList45.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList45);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled45) {
					// Category 45 reads entry 45 of both lists and fills categoryList46; the steps
					// below mirror category 0.
					if (categoryNames.size() > 45 && thumbUrls.size() > 45) {
						currentTag = categoryNames.get(45);
						selectTab(45);
						categoryList46 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList46 != null && categoryList46.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList46);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled46) {
					// Category 46 reads entry 46 of both lists and fills categoryList47; the steps
					// below mirror category 0.
					if (categoryNames.size() > 46 && thumbUrls.size() > 46) {
						currentTag = categoryNames.get(46);
						selectTab(46);
						categoryList47 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList47 != null && categoryList47.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList47);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled47) {
					// Category 47 reads entry 47 of both lists and fills categoryList48; the steps
					// below mirror category 0.
					if (categoryNames.size() > 47 && thumbUrls.size() > 47) {
						currentTag = categoryNames.get(47);
						selectTab(47);
						categoryList48 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList48 != null && categoryList48.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList48);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled48) {
					// Category 48 reads entry 48 of both lists and fills categoryList49; the steps
					// below mirror category 0.
					if (categoryNames.size() > 48 && thumbUrls.size() > 48) {
						currentTag = categoryNames.get(48);
						selectTab(48);
						categoryList49 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList49 != null && categoryList49.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList49);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				} else if (categoryEnabled49) {
					// Last category: it reads entry 49 and fills categoryList50. With no flag set,
					// no branch runs and nothing is added.
					if (categoryNames.size() > 49 && thumbUrls.size() > 49) {
						currentTag = categoryNames.get(49);
						selectTab(49);
						categoryList50 = filterContaining(allStickers.toArray(new String[allStickers.size()]), currentTag);
						if (categoryList50 != null && categoryList50.length == 0) {
							loadStickers(step);
						} else {
							Collections.addAll(stickerPaths, categoryList50);
							stickerPaths.removeAll(Collections.singleton(null));
							Collections.sort(stickerPaths, new Comparator() {
								@Override
								public int compare(Object s1, Object s2) {
									return compareStrings((String) s1, (String) s2);
								}

								public int compareStrings(final String s1, final String s2) {
									return s1.compareToIgnoreCase(s2);
								}
							});
						}
					}
				}

				// Recorded so that later calls can see the whole category is already in memory and
				// skip loading.
				loadedCount = stickerPaths.size();

				// Right after the assignment above this test comes down to loadedCount != 0, so a
				// page is drawn only when at least one name is held.
				if (loadedCount != 0 && loadedCount == stickerPaths.size()) {
					showStickerPage(step);
				}

				// last page index of the selected category
				if (categoryEnabled0) {
					// Integer division: 30 names / 12 per page = 2, so showDots gets 3. With no
					// names the result is 0 and showDots gets 1.
					categoryPage0 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage0 + 1);
				} else if (categoryEnabled1) {
					// Same computation as category 0. Each category has its own slot, written only
					// while that category's flag is the first one set.
					categoryPage1 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage1 + 1);
				} else if (categoryEnabled2) {
					categoryPage2 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage2 + 1);
				} else if (categoryEnabled3) {
					categoryPage3 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage3 + 1);
				} else if (categoryEnabled4) {
					categoryPage4 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage4 + 1);
				} else if (categoryEnabled5) {
					categoryPage5 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage5 + 1);
				} else if (categoryEnabled6) {
					categoryPage6 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage6 + 1);
				} else if (categoryEnabled7) {
					categoryPage7 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage7 + 1);
				} else if (categoryEnabled8) {
					categoryPage8 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage8 + 1);
				} else if (categoryEnabled9) {
					categoryPage9 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage9 + 1);
				} else if (categoryEnabled10) {
					categoryPage10 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage10 + 1);
				} else if (categoryEnabled11) {
					categoryPage11 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage11 + 1);
				} else if (categoryEnabled12) {
					categoryPage12 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage12 + 1);
				} else if (categoryEnabled13) {
					categoryPage13 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage13 + 1);
				} else if (categoryEnabled14) {
					categoryPage14 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage14 + 1);
				} else if (categoryEnabled15) {
					categoryPage15 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage15 + 1);
				} else if (categoryEnabled16) {
					categoryPage16 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage16 + 1);
				} else if (categoryEnabled17) {
					categoryPage17 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage17 + 1);
				} else if (categoryEnabled18) {
					categoryPage18 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage18 + 1);
				} else if (categoryEnabled19) {
					categoryPage19 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage19 + 1);
				} else if (categoryEnabled20) {
					categoryPage20 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage20 + 1);
				} else if (categoryEnabled21) {
					categoryPage21 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage21 + 1);
				} else if (categoryEnabled22) {
					categoryPage22 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage22 + 1);
				} else if (categoryEnabled23) {
					categoryPage23 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage23 + 1);
				} else if (categoryEnabled24) {
					categoryPage24 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage24 + 1);
				} else if (categoryEnabled25) {
					categoryPage25 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage25 + 1);
				} else if (categoryEnabled26) {
					categoryPage26 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage26 + 1);
				} else if (categoryEnabled27) {
					categoryPage27 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage27 + 1);
				} else if (categoryEnabled28) {
					categoryPage28 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage28 + 1);
				} else if (categoryEnabled29) {
					categoryPage29 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage29 + 1);
				} else if (categoryEnabled30) {
					categoryPage30 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage30 + 1);
				} else if (categoryEnabled31) {
					categoryPage31 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage31 + 1);
				} else if (categoryEnabled32) {
					categoryPage32 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage32 + 1);
				} else if (categoryEnabled33) {
					categoryPage33 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage33 + 1);
				} else if (categoryEnabled34) {
					categoryPage34 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage34 + 1);
				} else if (categoryEnabled35) {
					categoryPage35 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage35 + 1);
				} else if (categoryEnabled36) {
					categoryPage36 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage36 + 1);
				} else if (categoryEnabled37) {
					categoryPage37 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage37 + 1);
				} else if (categoryEnabled38) {
					categoryPage38 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage38 + 1);
				} else if (categoryEnabled39) {
					categoryPage39 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage39 + 1);
				} else if (categoryEnabled40) {
					categoryPage40 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage40 + 1);
				} else if (categoryEnabled41) {
					categoryPage41 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage41 + 1);
				} else if (categoryEnabled42) {
					categoryPage42 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage42 + 1);
				} else if (categoryEnabled43) {
					categoryPage43 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage43 + 1);
				} else if (categoryEnabled44) {
					categoryPage44 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage44 + 1);
				} else if (categoryEnabled45) {
					categoryPage45 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage45 + 1);
				} else if (categoryEnabled46) {
					categoryPage46 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage46 + 1);
				} else if (categoryEnabled47) {
					categoryPage47 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage47 + 1);
				} else if (categoryEnabled48) {
					categoryPage48 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage48 + 1);
				} else if (categoryEnabled49) {
					categoryPage49 = (loadedCount - 1) / itemsPerPage;
					showDots(categoryPage49 + 1);
				}
			}
		}catch(Exception ex){
			// The exception is not rethrown, so turnPage always returns normally, even when no
			// page was drawn.
			Logger.logException(ex);
		}
	}

    /**
     * Every list starts as an empty array, not null, so a category that is never filled reads as
     * having no stickers.
     */
    private String[] categoryList1 = new String[0];
    private String[] categoryList2 = new String[0];
    private String[] categoryList3 = new String[0];
    private String[] categoryList4 = new String[0];
    private String[] categoryList5 = new String[0];
    private String[] categoryList6 = new String[0];
    private String[] categoryList7 = new String[0];
    private String[] categoryList8 = new String[0];
    private String[] categoryList9 = new String[0];
    private String[] categoryList10 = new String[0];
    private String[] categoryList11 = new String[0];
    private String[] categoryList12 = new String[0];
    private String[] categoryList13 = new String[0];
    private String[] categoryList14 = new String[0];
    private String[] categoryList15 = new String[0];
    private String[] categoryList16 = new String[0];
    private String[] categoryList17 = new String[0];
    private String[] categoryList18 = new String[0];
    private String[] categoryList19 = new String[0];
    private String[] categoryList20 = new String[0];
    private String[] categoryList21 = new String[0];
    private String[] categoryList22 = new String[0];
    private String[] categoryList23 = new String[0];
    private String[] categoryList24 = new String[0];
    private String[] categoryList25 = new String[0];
    private String[] categoryList26 = new String[0];
    private String[] categoryList27 = new String[0];
    private String[] categoryList28 = new String[0];
    private String[] categoryList29 = new String[0];
    private String[] categoryList30 = new String[0];
    private String[] categoryList31 = new String[0];
    private String[] categoryList32 = new String[0];
    private String[] categoryList33 = new String[0];
    private String[] categoryList34 = new String[0];
    private String[] categoryList35 = new String[0];
    private String[] categoryList36 = new String[0];
    private String[] categoryList37 = new String[0];
    private String[] categoryList38 = new String[0];
    private String[] categoryList39 = new String[0];
    private String[] categoryList40 = new String[0];
    private String[] categoryList41 = new String[0];
    private String[] categoryList42 = new String[0];
    private String[] categoryList43 = new String[0];
    private String[] categoryList44 = new String[0];
    private String[] categoryList45 = new String[0];
    private String[] categoryList46 = new String[0];
    private String[] categoryList47 = new String[0];
    private String[] categoryList48 = new String[0];
    private String[] categoryList49 = new String[0];
    private String[] categoryList50 = new String[0];
    
    /**
     * Highlights the tab at position, copies its label into the title and scrolls it into view.
     * position must be a valid index in categoryFrames, categoryImages and categoryLabels alike.
     */
    private void selectTab(int position) {
        titleView.setText(categoryLabels.get(position).getText().toString());
        
        // Clear first, then highlight. In the reverse order clearSelection would repaint the
        // chosen tab with the unselected colours.
        clearSelection();
        // The selected tab uses the same two colours as the unselected ones, with background and
        // foreground swapped.
        int itempressColor = Color.parseColor("#424242");
        categoryFrames.get(position).setBackgroundColor(Color.parseColor("#FFFFFF"));
        // MULTIPLY with #424242 darkens the icon so it shows against the white background of the
        // selected tab.
        categoryImages.get(position).setColorFilter(itempressColor,PorterDuff.Mode.MULTIPLY);
        categoryLabels.get(position).setTextColor(itempressColor);
        
        // Passing the icon as both child and focused view makes the scroll view bring that icon on
        // screen.
        stickerScroll.requestChildFocus(categoryImages.get(position), categoryImages.get(position));
    }
    
    /**
     * Gives every visible tab the unselected look: a #424242 background with white text. Hidden
     * tabs keep their current colours.
     */
    private void clearSelection() {
        for (int i=0;i<categoryFrames.size(); i++) {
            if (categoryFrames.get(i).getVisibility() == View.VISIBLE) {
                int itemColor = Color.parseColor("#FFFFFF");
                categoryFrames.get(i).setBackgroundColor(Color.parseColor("#424242"));
                // MULTIPLY with white leaves each icon pixel as it is, which takes off any
                // darkening left by selectTab.
                categoryImages.get(i).setColorFilter(itemColor, PorterDuff.Mode.MULTIPLY);
                categoryLabels.get(i).setTextColor(itemColor);
            }
        }
    }
    
    // Filters all stickers by each selected category in the background, then turns to the given page.
    private void loadStickers(final int step) {
        new AsyncTask<Void, Void, Void>() {
            // Runs on the UI thread before the background work starts, so the loader shows while
            // filtering runs.
            protected void onPreExecute() {
                super.onPreExecute();
                setLoading1Visible(true);
            }
            
            // Runs on a worker thread and only assigns the categoryList fields. Views must not be
            // touched here.
            @Override
            protected Void doInBackground(Void... params) {
                // If allStickers is null or empty, no list changes, but onPostExecute still hides
                // the loader and turns the page.
                if (allStickers != null && allStickers.size() > 0) {
                    // Selection index i fills categoryList(i + 1), so only the first 50 entries of
                    // categoryNames are used. A list whose index is past the end of
                    // categoryNames keeps whatever it held before. Each call gets a fresh array
                    // sized to allStickers, so toArray fills it and writes to it never touch the
                    // list.
                    if (categoryNames.size() > 0) categoryList1 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(0));
                    if (categoryNames.size() > 1) categoryList2 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(1));
                    if (categoryNames.size() > 2) categoryList3 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(2));
                    if (categoryNames.size() > 3) categoryList4 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(3));
                    if (categoryNames.size() > 4) categoryList5 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(4));
                    if (categoryNames.size() > 5) categoryList6 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(5));
                    if (categoryNames.size() > 6) categoryList7 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(6));
                    if (categoryNames.size() > 7) categoryList8 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(7));
                    if (categoryNames.size() > 8) categoryList9 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(8));
                    if (categoryNames.size() > 9) categoryList10 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(9));
                    if (categoryNames.size() > 10) categoryList11 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(10));
                    if (categoryNames.size() > 11) categoryList12 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(11));
                    if (categoryNames.size() > 12) categoryList13 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(12));
                    if (categoryNames.size() > 13) categoryList14 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(13));
                    if (categoryNames.size() > 14) categoryList15 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(14));
                    if (categoryNames.size() > 15) categoryList16 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(15));
                    if (categoryNames.size() > 16) categoryList17 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(16));
                    if (categoryNames.size() > 17) categoryList18 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(17));
                    if (categoryNames.size() > 18) categoryList19 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(18));
                    if (categoryNames.size() > 19) categoryList20 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(19));
                    if (categoryNames.size() > 20) categoryList21 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(20));
                    if (categoryNames.size() > 21) categoryList22 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(21));
                    if (categoryNames.size() > 22) categoryList23 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(22));
                    if (categoryNames.size() > 23) categoryList24 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(23));
                    if (categoryNames.size() > 24) categoryList25 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(24));
                    if (categoryNames.size() > 25) categoryList26 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(25));
                    if (categoryNames.size() > 26) categoryList27 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(26));
                    if (categoryNames.size() > 27) categoryList28 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(27));
                    if (categoryNames.size() > 28) categoryList29 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(28));
                    if (categoryNames.size() > 29) categoryList30 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(29));
                    if (categoryNames.size() > 30) categoryList31 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(30));
                    if (categoryNames.size() > 31) categoryList32 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(31));
                    if (categoryNames.size() > 32) categoryList33 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(32));
                    if (categoryNames.size() > 33) categoryList34 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(33));
                    if (categoryNames.size() > 34) categoryList35 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(34));
                    if (categoryNames.size() > 35) categoryList36 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(35));
                    if (categoryNames.size() > 36) categoryList37 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(36));
                    if (categoryNames.size() > 37) categoryList38 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(37));
                    if (categoryNames.size() > 38) categoryList39 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(38));
                    if (categoryNames.size() > 39) categoryList40 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(39));
                    if (categoryNames.size() > 40) categoryList41 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(40));
                    if (categoryNames.size() > 41) categoryList42 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(41));
                    if (categoryNames.size() > 42) categoryList43 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(42));
                    if (categoryNames.size() > 43) categoryList44 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(43));
                    if (categoryNames.size() > 44) categoryList45 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(44));
                    if (categoryNames.size() > 45) categoryList46 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(45));
                    if (categoryNames.size() > 46) categoryList47 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(46));
                    if (categoryNames.size() > 47) categoryList48 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(47));
                    if (categoryNames.size() > 48) categoryList49 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(48));
                    if (categoryNames.size() > 49) categoryList50 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), categoryNames.get(49));
                }
                return null;
            }

            // AsyncTask runs this on the UI thread after doInBackground returns, so turnPage sees
            // the freshly assigned category lists. The loader is hidden before the page turns.
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                setLoading1Visible(false);
                turnPage(step);
            }
        }.execute();
    }

    FrameLayout frameLayout;

    // Shows one page of up to twelve stickers; -3 recomputes the page from the loaded count first.
    private void showStickerPage(int action) {
        // An empty list returns without touching any frame, so the slots keep whatever they showed
        // before.
        if (stickerPaths.size() > 0) {
            if (action == -3) {
                // Integer division gives the page that holds the last item. For example,
                // loadedCount 25 with 12 per page gives page 2, which starts at index 24.
                pageIndex = (loadedCount - 1) / itemsPerPage;
                Log.e(TAG, "page number:" + pageIndex);
            }

            // Final so the anonymous load listeners below can capture it. Page 1 gives startIndex
            // 12, so the slots show indices 12 to 23.
            final int startIndex = pageIndex * itemsPerPage;

            updateArrowColors();

            // Each slot is filled only if the list reaches its index. This keeps get() in bounds
            // on a short last page: with 15 paths on page 1, only slots 1 to 3 are shown.
            if (stickerPaths.size() > startIndex) {
                slotFrame01.setVisibility(View.VISIBLE);
                // The tag records which path this slot holds. resetViews clears it to null.
                slotImage01.setTag(stickerPaths.get(startIndex));
                imageLoader.displayImage(stickerPaths.get(startIndex), slotImage01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading1Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {
                        setLoading1Visible(false);
                        // One retry without a listener. The spinner is already hidden, and a
                        // second failure ends here with no further retry. A retry does not attach
                        // the click listener, because only onLoadingComplete of this listener does
                        // that.
                        imageLoader.displayImage(stickerPaths.get(startIndex), slotImage01);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading1Visible(false);
                        // The slot becomes clickable only after its image has loaded through this
                        // listener.
                        slotImage01.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        // A cancelled load hides the spinner and does not retry.
                        setLoading1Visible(false);
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the frame's space, so the filled slots keep
                // their grid positions on a short page.
                slotFrame01.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 1) {
                // Slot 2. Same pattern as slot 1, shifted by one index.
                slotFrame02.setVisibility(View.VISIBLE);
                slotImage02.setTag(stickerPaths.get(startIndex + 1));
                imageLoader.displayImage(stickerPaths.get(startIndex + 1), slotImage02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading2Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {
                        setLoading2Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 1), slotImage02);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading2Visible(false);
                        slotImage02.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading2Visible(false);
                    }
                });
            } else {
                slotFrame02.setVisibility(View.INVISIBLE);
            }
            if (stickerPaths.size() > startIndex + 2) {
                slotFrame03.setVisibility(View.VISIBLE);
                slotImage03.setTag(stickerPaths.get(startIndex + 2));
                imageLoader.displayImage(stickerPaths.get(startIndex + 2), slotImage03, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading3Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {
                        setLoading3Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 2), slotImage03);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading3Visible(false);
                        slotImage03.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading3Visible(false);
                    }
                });
            } else {
                slotFrame03.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 3) {
                slotFrame04.setVisibility(View.VISIBLE);
                slotImage04.setTag(stickerPaths.get(startIndex + 3));
                imageLoader.displayImage(stickerPaths.get(startIndex + 3), slotImage04, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading4Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {
                        setLoading4Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 3), slotImage04);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading4Visible(false);
                        slotImage04.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading4Visible(false);
                    }
                });
            } else {
                slotFrame04.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 4) {
                slotFrame05.setVisibility(View.VISIBLE);
                slotImage05.setTag(stickerPaths.get(startIndex + 4));
                imageLoader.displayImage(stickerPaths.get(startIndex + 4), slotImage05, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading5Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {
                        setLoading5Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 4), slotImage05);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading5Visible(false);
                        slotImage05.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading5Visible(false);
                    }
                });
            } else {
                slotFrame05.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 5) {
                slotFrame06.setVisibility(View.VISIBLE);
                slotImage06.setTag(stickerPaths.get(startIndex + 5));
                imageLoader.displayImage(stickerPaths.get(startIndex + 5), slotImage06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading6Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {
                        setLoading6Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 5), slotImage06);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading6Visible(false);
                        slotImage06.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading6Visible(false);
                    }
                });
            } else {
                slotFrame06.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 6) {
                slotFrame07.setVisibility(View.VISIBLE);
                slotImage07.setTag(stickerPaths.get(startIndex + 6));
                // Slots 7 to 12 switch their spinners through setLoading7Visible to
                // setLoading12Visible.
                imageLoader.displayImage(stickerPaths.get(startIndex + 6), slotImage07, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading7Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {

                        setLoading7Visible(false);
                        // Same single retry without a listener as in slot 1.
                        imageLoader.displayImage(stickerPaths.get(startIndex + 6), slotImage07);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading7Visible(false);
                        slotImage07.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading7Visible(false);
                    }
                });
            } else {
                slotFrame07.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 7) {
                slotFrame08.setVisibility(View.VISIBLE);
                slotImage08.setTag(stickerPaths.get(startIndex + 7));
                imageLoader.displayImage(stickerPaths.get(startIndex + 7), slotImage08, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading8Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {

                        setLoading8Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 7), slotImage08);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading8Visible(false);
                        slotImage08.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading8Visible(false);
                    }
                });
            } else {
                slotFrame08.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 8) {
                slotFrame09.setVisibility(View.VISIBLE);
                slotImage09.setTag(stickerPaths.get(startIndex + 8));
                imageLoader.displayImage(stickerPaths.get(startIndex + 8), slotImage09, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading9Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {

                        setLoading9Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 8), slotImage09);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading9Visible(false);
                        slotImage09.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading9Visible(false);
                    }
                });
            } else {
                slotFrame09.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 9) {
                slotFrame10.setVisibility(View.VISIBLE);
                slotImage10.setTag(stickerPaths.get(startIndex + 9));
                imageLoader.displayImage(stickerPaths.get(startIndex + 9), slotImage10, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading10Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {

                        setLoading10Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 9), slotImage10);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading10Visible(false);
                        slotImage10.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading10Visible(false);
                    }
                });
            } else {
                slotFrame10.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 10) {
                slotFrame11.setVisibility(View.VISIBLE);
                slotImage11.setTag(stickerPaths.get(startIndex + 10));
                imageLoader.displayImage(stickerPaths.get(startIndex + 10), slotImage11, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading11Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {

                        setLoading11Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 10), slotImage11);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading11Visible(false);
                        slotImage11.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading11Visible(false);
                    }
                });
            } else {
                slotFrame11.setVisibility(View.INVISIBLE);
            }

            if (stickerPaths.size() > startIndex + 11) {
                slotFrame12.setVisibility(View.VISIBLE);
                // Last slot of the page, index startIndex + 11. This is why itemsPerPage has to be
                // 12.
                slotImage12.setTag(stickerPaths.get(startIndex + 11));
                imageLoader.displayImage(stickerPaths.get(startIndex + 11), slotImage12, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        setLoading12Visible(true);
                    }

                    @Override
                    public void onLoadingFailed(String failedImageUrl, View view, FailReason reason) {

                        setLoading12Visible(false);
                        imageLoader.displayImage(stickerPaths.get(startIndex + 11), slotImage12);
                    }

                    @Override
                    public void onLoadingComplete(String loadedImageUrl, View view, Bitmap loadedImage) {
                        setLoading12Visible(false);
                        slotImage12.setOnClickListener(clickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String failedImageUrl, View view) {
                        setLoading12Visible(false);
                    }
                });
            } else {
                // A page with fewer than twelve entries hides every slot frame from the first
                // missing index onward.
                slotFrame12.setVisibility(View.INVISIBLE);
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
            slotImage01.setImageBitmap(null);
            slotImage02.setImageBitmap(null);
            slotImage03.setImageBitmap(null);
            slotImage04.setImageBitmap(null);
            slotImage05.setImageBitmap(null);
            slotImage06.setImageBitmap(null);
            slotImage07.setImageBitmap(null);
            slotImage08.setImageBitmap(null);
            slotImage09.setImageBitmap(null);
            slotImage10.setImageBitmap(null);
            slotImage11.setImageBitmap(null);
            slotImage12.setImageBitmap(null);
        } catch (Exception ex) {
            Logger.logException(ex);
        }

        try {
            // Resource id 0 names no resource, so each slot is left with no drawable.
            slotImage01.setImageResource(0);
            slotImage02.setImageResource(0);
            slotImage03.setImageResource(0);
            slotImage04.setImageResource(0);
            slotImage05.setImageResource(0);
            slotImage06.setImageResource(0);
            slotImage07.setImageResource(0);
            slotImage08.setImageResource(0);
            slotImage09.setImageResource(0);
            slotImage10.setImageResource(0);
            slotImage11.setImageResource(0);
            slotImage12.setImageResource(0);
        } catch (Exception ex) {
            Logger.logException(ex);
        }

        try {
            slotImage01.setImageDrawable(null);
            slotImage02.setImageDrawable(null);
            slotImage03.setImageDrawable(null);
            slotImage04.setImageDrawable(null);
            slotImage05.setImageDrawable(null);
            slotImage06.setImageDrawable(null);
            slotImage07.setImageDrawable(null);
            slotImage08.setImageDrawable(null);
            slotImage09.setImageDrawable(null);
            slotImage10.setImageDrawable(null);
            slotImage11.setImageDrawable(null);
            slotImage12.setImageDrawable(null);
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
            if (slotImage01 != null) {
                slotImage01.invalidate();
                slotImage01.setImageBitmap(null);
                slotImage01.setImageResource(R.drawable.transperent_full);
                slotImage01.setTag(null);
                // The load is cancelled after the tag is cleared, so no pending task for this view
                // keeps running.
                imageLoader.cancelDisplayTask(slotImage01);
            }
            if (slotImage02 != null) {
                slotImage02.invalidate();
                slotImage02.setImageBitmap(null);
                slotImage02.setImageResource(R.drawable.transperent_full);
                slotImage02.setTag(null);
                imageLoader.cancelDisplayTask(slotImage02);
            }
            if (slotImage03 != null) {
                slotImage03.invalidate();
                slotImage03.setImageBitmap(null);
                slotImage03.setImageResource(R.drawable.transperent_full);
                slotImage03.setTag(null);
                imageLoader.cancelDisplayTask(slotImage03);
            }
            if (slotImage04 != null) {
                slotImage04.invalidate();
                slotImage04.setImageBitmap(null);
                slotImage04.setImageResource(R.drawable.transperent_full);
                slotImage04.setTag(null);
                imageLoader.cancelDisplayTask(slotImage04);
            }
            if (slotImage05 != null) {
                slotImage05.invalidate();
                slotImage05.setImageBitmap(null);
                slotImage05.setImageResource(R.drawable.transperent_full);
                slotImage05.setTag(null);
                imageLoader.cancelDisplayTask(slotImage05);

            }
            if (slotImage06 != null) {
                slotImage06.invalidate();
                slotImage06.setImageBitmap(null);
                slotImage06.setImageResource(R.drawable.transperent_full);
                slotImage06.setTag(null);
                imageLoader.cancelDisplayTask(slotImage06);

            }
            if (slotImage07 != null) {
                slotImage07.invalidate();
                slotImage07.setImageBitmap(null);
                slotImage07.setImageResource(R.drawable.transperent_full);
                slotImage07.setTag(null);
                imageLoader.cancelDisplayTask(slotImage07);

            }
            if (slotImage08 != null) {
                slotImage08.invalidate();
                slotImage08.setImageBitmap(null);
                slotImage08.setImageResource(R.drawable.transperent_full);
                slotImage08.setTag(null);
                imageLoader.cancelDisplayTask(slotImage08);

            }
            if (slotImage09 != null) {
                slotImage09.invalidate();
                slotImage09.setImageBitmap(null);
                slotImage09.setImageResource(R.drawable.transperent_full);
                slotImage09.setTag(null);
                imageLoader.cancelDisplayTask(slotImage09);

            }
            if (slotImage10 != null) {
                slotImage10.invalidate();
                slotImage10.setImageBitmap(null);
                slotImage10.setImageResource(R.drawable.transperent_full);
                slotImage10.setTag(null);
                imageLoader.cancelDisplayTask(slotImage10);

            }
            if (slotImage11 != null) {
                slotImage11.invalidate();
                slotImage11.setImageBitmap(null);
                slotImage11.setImageResource(R.drawable.transperent_full);
                slotImage11.setTag(null);
                imageLoader.cancelDisplayTask(slotImage11);

            }
            if (slotImage12 != null) {
                slotImage12.invalidate();
                slotImage12.setImageBitmap(null);
                slotImage12.setImageResource(R.drawable.transperent_full);
                slotImage12.setTag(null);
                imageLoader.cancelDisplayTask(slotImage12);

            }
            // The setLoading methods dereference their indicator without a check, so each call is
            // guarded here by the matching field.
            if (loadingIndicator01 != null) {
                setLoading1Visible(false);
            }
            if (loadingIndicator02 != null) {
                setLoading2Visible(false);
            }
            if (loadingIndicator03 != null) {
                setLoading3Visible(false);
            }
            if (loadingIndicator04 != null) {
                setLoading4Visible(false);
            }
            if (loadingIndicator05 != null) {
                setLoading5Visible(false);
            }
            if (loadingIndicator06 != null) {
                setLoading6Visible(false);
            }
            // Each setLoading call runs only if its loadingIndicator field is bound.
            if (loadingIndicator07 != null) {
                setLoading7Visible(false);
            }
            if (loadingIndicator08 != null) {
                setLoading8Visible(false);
            }
            if (loadingIndicator09 != null) {
                setLoading9Visible(false);
            }
            if (loadingIndicator10 != null) {
                setLoading10Visible(false);
            }
            if (loadingIndicator11 != null) {
                setLoading11Visible(false);
            }
            if (loadingIndicator12 != null) {
                setLoading12Visible(false);
            }
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Shows or hides the spinner for slot 1. Hiding uses GONE, so the spinner takes no space.
     * Throws if loadingIndicator01 was never bound, which is why resetViews checks the field first.
     */
    public void setLoading1Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator01.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator01.setVisibility(View.GONE);
    }

    /**
     * Slot 2 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading2Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator02.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator02.setVisibility(View.GONE);
    }

    /**
     * Slot 3 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading3Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator03.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator03.setVisibility(View.GONE);
    }

    /**
     * Slot 4 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading4Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator04.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator04.setVisibility(View.GONE);
    }

    /**
     * Slot 5 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading5Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator05.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator05.setVisibility(View.GONE);
    }

    /**
     * Slot 6 spinner, with the same rules as setLoading1Visible.
     */
    public void setLoading6Visible(boolean visible) {
        if (visible) {
            this.loadingIndicator06.setVisibility(View.VISIBLE);
        } else
            this.loadingIndicator06.setVisibility(View.GONE);
    }

	/**
	 * GONE, not INVISIBLE, so a hidden indicator takes up no layout space. The same holds for the
	 * other indicator setters.
	 */
	public void setLoading7Visible(boolean visible) {
		if (visible) {
			loadingIndicator07.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator07.setVisibility(View.GONE);
		}
	}

	public void setLoading8Visible(boolean visible) {
		if (visible) {
			loadingIndicator08.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator08.setVisibility(View.GONE);
		}
	}

	public void setLoading9Visible(boolean visible) {
		if (visible) {
			loadingIndicator09.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator09.setVisibility(View.GONE);
		}
	}

	public void setLoading10Visible(boolean visible) {
		if (visible) {
			loadingIndicator10.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator10.setVisibility(View.GONE);
		}
	}

	public void setLoading11Visible(boolean visible) {
		if (visible) {
			loadingIndicator11.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator11.setVisibility(View.GONE);
		}
	}

	public void setLoading12Visible(boolean visible) {
		if (visible) {
			loadingIndicator12.setVisibility(View.VISIBLE);
		} else {
			loadingIndicator12.setVisibility(View.GONE);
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
	 * Pages 0 to 6 map to dot1 to dot7, and pages 7 to 9 map to dot8 to
	 * dot10. Every case sets all ten views, so exactly one ends up selected. Any other page
	 * leaves the dots as they were.
	 */
	private void selectDot(int currentPage) {

		switch (currentPage) {
			case 0:
				setDotResource(dot1, selectedDotRes);

				setDotResource(dot2, unselectedDotRes);
				setDotResource(dot3, unselectedDotRes);
				setDotResource(dot4, unselectedDotRes);
				setDotResource(dot5, unselectedDotRes);
				setDotResource(dot6, unselectedDotRes);
				setDotResource(dot7, unselectedDotRes);

				setDotResource(dot8, unselectedDotRes);
				setDotResource(dot9, unselectedDotRes);
				setDotResource(dot10, unselectedDotRes);

				break;

			case 1:

				setDotResource(dot2, selectedDotRes);
				setDotResource(dot1, unselectedDotRes);

				setDotResource(dot3, unselectedDotRes);
				setDotResource(dot4, unselectedDotRes);
				setDotResource(dot5, unselectedDotRes);
				setDotResource(dot6, unselectedDotRes);
				setDotResource(dot7, unselectedDotRes);

				setDotResource(dot8, unselectedDotRes);
				setDotResource(dot9, unselectedDotRes);
				setDotResource(dot10, unselectedDotRes);

				break;

			case 2:

				setDotResource(dot3, selectedDotRes);
				setDotResource(dot1, unselectedDotRes);
				setDotResource(dot2, unselectedDotRes);

				setDotResource(dot4, unselectedDotRes);
				setDotResource(dot5, unselectedDotRes);
				setDotResource(dot6, unselectedDotRes);
				setDotResource(dot7, unselectedDotRes);

				setDotResource(dot8, unselectedDotRes);
				setDotResource(dot9, unselectedDotRes);
				setDotResource(dot10, unselectedDotRes);

				break;

			case 3:
				setDotResource(dot4, selectedDotRes);

				setDotResource(dot1, unselectedDotRes);
				setDotResource(dot2, unselectedDotRes);
				setDotResource(dot3, unselectedDotRes);

				setDotResource(dot5, unselectedDotRes);
				setDotResource(dot6, unselectedDotRes);
				setDotResource(dot7, unselectedDotRes);

				setDotResource(dot8, unselectedDotRes);
				setDotResource(dot9, unselectedDotRes);
				setDotResource(dot10, unselectedDotRes);

				break;
			case 4:
				setDotResource(dot5, selectedDotRes);

				setDotResource(dot1, unselectedDotRes);
				setDotResource(dot2, unselectedDotRes);
				setDotResource(dot3, unselectedDotRes);
				setDotResource(dot4, unselectedDotRes);

				setDotResource(dot6, unselectedDotRes);
				setDotResource(dot7, unselectedDotRes);

				setDotResource(dot8, unselectedDotRes);
				setDotResource(dot9, unselectedDotRes);
				setDotResource(dot10, unselectedDotRes);

				break;
			case 5:
				setDotResource(dot6, selectedDotRes);

				setDotResource(dot1, unselectedDotRes);
				setDotResource(dot2, unselectedDotRes);
				setDotResource(dot3, unselectedDotRes);
				setDotResource(dot4, unselectedDotRes);
				setDotResource(dot5, unselectedDotRes);

				setDotResource(dot7, unselectedDotRes);

				setDotResource(dot8, unselectedDotRes);
				setDotResource(dot9, unselectedDotRes);
				setDotResource(dot10, unselectedDotRes);

				break;
			case 6:
				setDotResource(dot7, selectedDotRes);
				setDotResource(dot1, unselectedDotRes);
				setDotResource(dot2, unselectedDotRes);
				setDotResource(dot3, unselectedDotRes);
				setDotResource(dot4, unselectedDotRes);
				setDotResource(dot5, unselectedDotRes);
				setDotResource(dot6, unselectedDotRes);

				setDotResource(dot8, unselectedDotRes);
				setDotResource(dot9, unselectedDotRes);
				setDotResource(dot10, unselectedDotRes);

				break;
			case 7:
				setDotResource(dot8, selectedDotRes);
				setDotResource(dot1, unselectedDotRes);
				setDotResource(dot2, unselectedDotRes);
				setDotResource(dot3, unselectedDotRes);
				setDotResource(dot4, unselectedDotRes);
				setDotResource(dot5, unselectedDotRes);
				setDotResource(dot6, unselectedDotRes);
				setDotResource(dot7, unselectedDotRes);
				setDotResource(dot9, unselectedDotRes);
				setDotResource(dot10, unselectedDotRes);

				break;

			case 8:
				setDotResource(dot9, selectedDotRes);

				setDotResource(dot1, unselectedDotRes);
				setDotResource(dot2, unselectedDotRes);
				setDotResource(dot3, unselectedDotRes);
				setDotResource(dot4, unselectedDotRes);
				setDotResource(dot5, unselectedDotRes);
				setDotResource(dot6, unselectedDotRes);
				setDotResource(dot7, unselectedDotRes);

				setDotResource(dot8, unselectedDotRes);
				setDotResource(dot10, unselectedDotRes);

				break;

			case 9:
				setDotResource(dot10, selectedDotRes);

				setDotResource(dot1, unselectedDotRes);
				setDotResource(dot2, unselectedDotRes);
				setDotResource(dot3, unselectedDotRes);
				setDotResource(dot4, unselectedDotRes);
				setDotResource(dot5, unselectedDotRes);
				setDotResource(dot6, unselectedDotRes);
				setDotResource(dot7, unselectedDotRes);

				setDotResource(dot8, unselectedDotRes);
				setDotResource(dot9, unselectedDotRes);

				break;
			default:
				break;
		}
	}

	/**
	 * This gives the same state as selectDot(0).
	 */
	private void resetDots() {
		setDotResource(dot1, selectedDotRes);
		setDotResource(dot2, unselectedDotRes);
		setDotResource(dot3, unselectedDotRes);
		setDotResource(dot4, unselectedDotRes);
		setDotResource(dot5, unselectedDotRes);
		setDotResource(dot6, unselectedDotRes);
		setDotResource(dot7, unselectedDotRes);
		setDotResource(dot8, unselectedDotRes);
		setDotResource(dot9, unselectedDotRes);
		setDotResource(dot10, unselectedDotRes);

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
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.GONE);
			dot3.setVisibility(View.GONE);
			dot4.setVisibility(View.GONE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);

		} else if (totalPages == 2) {

			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.GONE);
			dot4.setVisibility(View.GONE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);

		} else if (totalPages == 3) {

			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.GONE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);

		} else if (totalPages == 4) {

			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);

		} else if (totalPages == 5) {

			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);

		} else if (totalPages == 6) {

			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);

		} else if (totalPages == 7) {

			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.VISIBLE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		} else if (totalPages == 8) {

			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.VISIBLE);
			// From eight pages on, the badge icons follow the seven dots in order.
			dot8.setVisibility(View.VISIBLE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		} else if (totalPages == 9) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.VISIBLE);
			dot8.setVisibility(View.VISIBLE);
			dot9.setVisibility(View.VISIBLE);
			dot10.setVisibility(View.GONE);
		}
		else if (totalPages == 10) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.VISIBLE);
			dot8.setVisibility(View.VISIBLE);
			dot9.setVisibility(View.VISIBLE);
			dot10.setVisibility(View.VISIBLE);
		}
		else {

			dot1.setVisibility(View.GONE);
			dot2.setVisibility(View.GONE);
			dot3.setVisibility(View.GONE);
			dot4.setVisibility(View.GONE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		}

	}

	// Walks the folder tree: folder names, thumbnail URIs and sticker URIs go to separate lists.
	public ArrayList<String> collectStickerFiles(File folder) {
		// listFiles returns null when the path is not a directory or cannot be read. In that case
		// nothing is added.
		File[] fileList = folder.listFiles();
		if (fileList != null && fileList.length > 0) {
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isDirectory()) {
					categoryNames.add(fileList[i].getName());
					// The folder's name is added before any of its contents, then the walk
					// recurses into the folder.
					collectStickerFiles(fileList[i]);
				} else if (fileList[i].getName().endsWith(".data")) {
					// Any name ending in "thumb.data" also ends in ".data", so this test has to
					// sit inside the ".data" branch to split thumbnails from stickers.
					if (fileList[i].getName().endsWith("thumb.data")) {
						thumbUrls.add("file://"
								+ fileList[i].getAbsolutePath());
						// The list is re-sorted after every thumbnail, so thumbUrls stays in
						// case-insensitive order. stickerFileUrls and categoryNames keep the order
						// listFiles returns, and listFiles guarantees no order.
						Collections.sort(thumbUrls, new Comparator<String>() {
							public int compare(String o1, String o2) {
								return o1
										.compareToIgnoreCase(o2);
							}
						});
					} else {
						stickerFileUrls.add("file://"
								+ fileList[i].getAbsolutePath());
					}
				}
			}
		}
		// The three lists are fields and are never cleared here. Walking the same folder again
		// adds every entry a second time.
		return stickerFileUrls;
	}

	/**
	 * The result has the input's length, with matches packed at the front and the remaining slots
	 * left null. Readers must stop at the first null.
	 */
	public String[] filterContaining(String[] elements, String key) {
		String[] result = new String[elements.length];
		int count = 0;
		for (int i = 0; i < elements.length; i++)
			if (elements[i].contains(key)) {
				result[count] = elements[i];
				count++;
			}
		return result;
	}

	/**
	 * new BigDecimal(value) takes the float's exact binary value before rounding. For example, 1.2345f
	 * with 2 places gives 1.23. HALF_EVEN only matters on an exact tie.
	 */
	public static float roundFloat(float value, int places) {
		return new BigDecimal(value).setScale(places, RoundingMode.HALF_EVEN)
				.floatValue();
	}

	// Reads the remote size of the selected sticker pack and compares it with the stored one.
	class StickerSizeTask extends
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

			URLConnection connection = null;
			try {
				connection = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}

			try {
				connection.connect();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// getContentLength returns -1 when the length is unknown or does not fit in an int.
			float length = connection.getContentLength();
			// Only the headers were wanted; disconnecting frees the connection's socket.
			if (connection instanceof HttpURLConnection)
				((HttpURLConnection) connection).disconnect();
			return length;
		}

		@Override
		protected void onPostExecute(Float fileSize) {
			// fileSize is a Float, so this divides in floating point. For example, 5,242,880 bytes
			// gives 5.0 MB, and 1,300,000 bytes gives about 1.2398 and rounds to 1.24.
			float fileSizeInMB = roundFloat(fileSize / (1024 * 1024), 2);
			Logger.debug(TAG, "fileSizeInMB ::" + fileSizeInMB);
			// Mode 1 only reports the size in a dialog, leaving out a size of -1 (no connection, or
			// no length sent) as when offline. Every other mode decides whether downloadMoreFrame is shown.
			if (currentMode == 1)
				showDownloadDialog(fileSize < 0 ? "" : fileSizeInMB + "");
			else {
				// The stored int (the key is written with putInt) is compared as a string against the
				// float's string form: 5 never equals "5.0". The default 0 never equals any float string,
				// so a pack with no stored size always shows downloadMoreFrame. The same selectedIndex
				// indexes stickerUrls and stickerSizeKeys, so both arrays must stay in the same
				// order.
				if ((AppUtils.getInt(getActivity(), AppConstants.stickerSizeKeys[selectedIndex], 0) + "")
						.equals(fileSizeInMB + "") == false) {
					Logger.debug(TAG, "MMMMBBBB" + fileSizeInMB);
					downloadMoreFrame.setVisibility(View.VISIBLE);
				} else {
					downloadMoreFrame.setVisibility(View.GONE);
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
		refreshState();
		resetState();
		if (sizeTask != null)
			sizeTask.cancel(true);

		if (downloadTask != null)
			downloadTask.cancel(true);

		// When an ad is due, finish waits for the ad's ready callback instead of happening right
		// away.
		if (AppUtils.shouldShowAds(getActivity())) {
			runWhenReady(getActivity(), new LocalBaseActivity.ReadyCallback() {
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
			String action = intent.getAction();
			// This action string must match the one in the IntentFilter built in
			// registerFinishReceiver.
			if (action.equals("ACTION_STICKER_FINISH")) {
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
