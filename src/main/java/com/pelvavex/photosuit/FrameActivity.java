package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.dialogs.AlertDialogManager;
import com.pelvavex.photosuit.download.FrameItem;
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
 * Screen that lists frames in pages of twelve selectable slots, plus a row of category tabs. Each
 * tab is tied to its own stored field, which drives the page dots.
 */
public class FrameActivity extends LocalBaseActivity {
    /**
     * Tag passed to this screen's Logger.log calls.
     */
    public String logTag = "FrameActivity";
    /**
     * Page within the current category. reloadWithMode sets it and loadedFrameCount back to 0
     * whenever a category is entered.
     */
    private int pageIndex = 0;
    /**
     * Items per page. It is the divisor for the page number, so it must stay nonzero.
     */
    private int pageSize = 12;
    /**
     * Frames loaded for the current category. Less one, divided by pageSize, it is the last loaded
     * page; zero means nothing is loaded yet.
     */
    private int loadedFrameCount = 0;
    /**
     * Decides in showSize whether the download dialog opens (page 1) or the download-more frame is
     * toggled.
     */
    private int currentPage = 0;
    /**
     * Absolute frame position across all pages, set by optionClickListener. If a click matches no
     * slot, it keeps its previous value.
     */
    private int selectedFramePosition = 0;
    private Context appContext;
    private AlertDialogManager alertDialogManager = new AlertDialogManager();
    /**
     * This stays null until a frame item is assigned. Code that reads it earlier must handle null.
     */
    FrameItem currentFrameItem;
    /**
     * Package-private with no initializer, so it is null until assigned. Other classes in
     * com.pelvavex.photosuit can read or replace it directly.
     */
    String framesPath;
    private File dataDirectory;
    private ArrayList<File> fileList = new ArrayList<>();
    /**
     * Category folder names indexed from 0; entry n - 1 belongs to categorySelectedFlag n.
     * changePage reads an entry only when both this list and thumbUrls have more than n - 1 entries.
     */
    ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * Category thumbnail URIs (thumb.data), sorted. changePage reads only its size: a category is
     * skipped unless this list is long enough for its index, the same as categoryNames.
     */
    ArrayList<String> thumbUrls = new ArrayList<>();
    /**
     * Source list that every category filter reads from. changePage copies it into a new array
     * before each filter call, so the filter gets an array and never the list itself.
     */
    private ArrayList<String> frameUrls = new ArrayList<>();
    /**
     * Frames available for paging. changePage only appends to this list and strips nulls from it;
     * it never clears it.
     */
    private ArrayList<String> frameArray = new ArrayList<>();
    /**
     * Category name handed to the filter. changePage overwrites it with an entry of categoryNames before
     * each filter call, so this starting value only stands until a category is picked.
     */
    private String categoryName = "flower";
    /**
     * These three lists run in parallel: index i in each one belongs to the same tab, so they must
     * stay the same length and order.
     */
    private ArrayList<FrameLayout> tabLayouts = new ArrayList<FrameLayout>();
    private ArrayList<TextView> tabTitles = new ArrayList<TextView>();
    private ArrayList<ImageView> tabImages = new ArrayList<ImageView>();
    /**
     * Package-private and null until assigned, like the layouts above.
     */
    HorizontalScrollView categoryScrollView;
    private TextView selectedLabel;
    FrameLayout downloadMoreFrame;
    ImageView downloadMoreImage;
    private FrameLayout categoryFrame23, categoryFrame24, categoryFrame25, categoryFrame26, categoryFrame27, categoryFrame28, categoryFrame29,
            categoryFrame30, categoryFrame31, categoryFrame32, categoryFrame33, categoryFrame34,
            categoryFrame35, categoryFrame36, categoryFrame37, categoryFrame38, categoryFrame39,
            categoryFrame40, categoryFrame41, categoryFrame42, categoryFrame43, categoryFrame44,
            categoryFrame45, categoryFrame46, categoryFrame47, categoryFrame48;
    private ImageView categoryImage1;
    private ImageView categoryImage2;
    private ImageView categoryImage19;
    private ImageView categoryImage20;
    private ImageView categoryImage21;
    private ImageView categoryImage22;
    private ImageView categoryImage23;
    private ImageView categoryImage24;
    private ImageView categoryImage25;
    private ImageView categoryImage26;
    private ImageView categoryImage27;
    private ImageView categoryImage28;
    private ImageView categoryImage29;
    private ImageView categoryImage30;
    private ImageView categoryImage31;
    private ImageView categoryImage32;
    private ImageView categoryImage33;
    private ImageView categoryImage34;
    private ImageView categoryImage35;
    private ImageView categoryImage36;
    private ImageView categoryImage37;
    private ImageView categoryImage38;
    private ImageView categoryImage39;
    private ImageView categoryImage40;
    private ImageView categoryImage41;
    private ImageView categoryImage42;
    private ImageView categoryImage43;
    private ImageView categoryImage44;
    private ImageView categoryImage3;
    private ImageView categoryImage4;
    private ImageView categoryImage5;
    private ImageView categoryImage6;
    private ImageView categoryImage7;
    private ImageView categoryImage8;
    private ImageView categoryImage9;
    private ImageView categoryImage10;
    private ImageView categoryImage11;
    private ImageView categoryImage12;
    private ImageView categoryImage13;
    private ImageView categoryImage14;
    private ImageView categoryImage15;
    private ImageView categoryImage16;
    private ImageView categoryImage17;
    private ImageView categoryImage18;
    private TextView categoryText21;
    private TextView categoryText22;
    private TextView categoryText23;
    private TextView categoryText24;
    private TextView categoryText25;
    private TextView categoryText26;
    private TextView categoryText27;
    private TextView categoryText28;
    private TextView categoryText29;
    private TextView categoryText30;
    private TextView categoryText31;
    private TextView categoryText32;
    private TextView categoryText33;
    private TextView categoryText34;
    private TextView categoryText35;
    private TextView categoryText36;
    private TextView categoryText37;
    private TextView categoryText38;
    private TextView categoryText39;
    private TextView categoryText40;
    private TextView categoryText41;
    private TextView categoryText42;
    private TextView categoryText43;
    private TextView categoryText44;
    private TextView categoryText45;
    private TextView categoryText46;
    private ImageView categoryImage45;
    private ImageView categoryImage46;
    private ImageView categoryImage47;
    private ImageView categoryImage48;
    private ImageView categoryImage49;
    private ImageView categoryImage50;
    private TextView categoryText1;
    private TextView categoryText2;
    private TextView categoryText3;
    private TextView categoryText4;
    private TextView categoryText5;
    private TextView categoryText6;
    private TextView categoryText7;
    private TextView categoryText8;
    private TextView categoryText9;
    private TextView categoryText10;
    private TextView categoryText11;
    private TextView categoryText12;
    private TextView categoryText13;
    private TextView categoryText14;
    private TextView categoryText15;
    private TextView categoryText16;
    private TextView categoryText17;
    private TextView categoryText18;
    private TextView categoryText19;
    private TextView categoryText20;
    private TextView categoryText47;
    private TextView categoryText48;
    private TextView categoryText49;
    private TextView categoryText50;
    private FrameLayout categoryFrame1;
    private FrameLayout categoryFrame2;
    private FrameLayout categoryFrame3;
    private FrameLayout categoryFrame4;
    private FrameLayout categoryFrame5;
    private FrameLayout categoryFrame6;
    private FrameLayout categoryFrame7;
    private FrameLayout categoryFrame8;
    private FrameLayout categoryFrame9;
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
    private FrameLayout categoryFrame21;
    private FrameLayout categoryFrame22;
    private FrameLayout categoryFrame49;
    private FrameLayout categoryFrame50;
    // The page buttons (frame_frm_next, frame_frm_previous) and their arrow images.
    private FrameLayout nextPageButton, prevPageButton;
    private ImageView prevArrowImage;
    private ImageView nextArrowImage;
    /**
     * Private and null until assigned, like slotImage02.
     */
    private ImageView slotImage01;
    /**
     * Private and null until assigned; only code in this class can set it.
     */
    private ImageView slotImage02;
    private ImageView slotImage03;
    private ImageView slotImage04;
    private ImageView slotImage05;
    private ImageView slotImage06;
    private ImageView slotImage07;
    private ImageView slotImage08;
    private ImageView slotImage09;
    // Grid slots 10 to 12 (image10 to image12).
    private ImageView slotImage10;
    private ImageView slotImage11;
    private ImageView slotImage12;
    FrameLayout slotFrame03;
    FrameLayout slotFrame12;
    FrameLayout slotFrame01;
    FrameLayout slotFrame04;
    /**
     * These package-private layouts have no initializer and are null until assigned. Using one
     * earlier throws NullPointerException.
     */
    FrameLayout slotFrame06;
    FrameLayout slotFrame07;
    FrameLayout slotFrame08;
    FrameLayout slotFrame09;
    FrameLayout slotFrame10;
    FrameLayout slotFrame11;
    FrameLayout slotFrame05;
    FrameLayout slotFrame02;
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
    /**
     * Drawable ids for the current page dot and for the other dots.
     */
    int selectedDotRes = R.drawable.selected_dots;
    int unselectedDotRes = R.drawable.unselected_dots;
    /**
     * Fifty private selection flags, one per category number 01 to 50. All start false, so no
     * category counts as selected until a selectCategory method runs.
     */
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
    /**
     * Any flag added after this one must also be cleared in every selectCategory method. Otherwise an
     * older selection could stay true next to the new one, and more than one flag would be raised.
     */
    private boolean categorySelectedFlag50 = false;
    /**
     * Last filter result per category, written by changePage. Each one starts empty and is
     * replaced, not merged, every time its category is filtered.
     */
    private String[] categoryFrames1={},categoryFrames2={},categoryFrames3={},categoryFrames4={},categoryFrames5={},categoryFrames6={},categoryFrames7={},categoryFrames8={},categoryFrames9={},categoryFrames10={},categoryFrames11={},categoryFrames12={},categoryFrames13={},categoryFrames14={},categoryFrames15={},categoryFrames16={};
    private String[] categoryFrames17={},categoryFrames18={},categoryFrames19={},categoryFrames20={},categoryFrames21={},categoryFrames22={},categoryFrames23={},categoryFrames24={},categoryFrames25={},categoryFrames26={},categoryFrames27={},categoryFrames28={},categoryFrames29={},categoryFrames30={},categoryFrames31={},categoryFrames32={},categoryFrames33={},categoryFrames34={};
    private String[] categoryFrames35={},categoryFrames36={},categoryFrames37={},categoryFrames38={},categoryFrames39={},categoryFrames40={},categoryFrames41={},categoryFrames42={},categoryFrames43={},categoryFrames44={},categoryFrames45={},categoryFrames46={},categoryFrames47={},categoryFrames48={},categoryFrames49={},categoryFrames50={};
    /**
     * Page count of category 1, the category that both category chains wrap back to. The other
     * categories keep theirs in category2Page to category50Page.
     */
    private int category1Page;
    /**
     * Page index for each category, from 25 to 50, declared before 2 to 24 (category 1's is
     * category1Page). Declaration order has no effect. Each starts at 0, so a category opened for
     * the first time shows with page 0 marked. changePage sets it to (frame count - 1) / pageSize.
     */
    private int category25Page;
    private int category26Page;
    private int category27Page;
    private int category28Page;
    private int category29Page;
    private int category30Page;
    private int category31Page;
    private int category32Page;
    private int category33Page;
    private int category34Page;
    private int category35Page;
    private int category36Page;
    private int category37Page;
    private int category38Page;
    private int category39Page;
    private int category40Page;
    private int category41Page;
    private int category42Page;
    private int category43Page;
    private int category44Page;
    private int category45Page;
    private int category46Page;
    private int category47Page;
    private int category48Page;
    private int category49Page;
    private int category50Page;
    private int category2Page;
    private int category3Page;
    private int category4Page;
    private int category5Page;
    private int category6Page;
    private int category7Page;
    private int category8Page;
    private int category9Page;
    private int category10Page;
    private int category11Page;
    private int category12Page;
    private int category13Page;
    private int category14Page;
    private int category15Page;
    private int category16Page;
    private int category17Page;
    private int category18Page;
    private int category19Page;
    private int category20Page;
    private int category21Page;
    private int category22Page;
    private int category23Page;
    private int category24Page;

    // Fields no code of this screen reads or writes.
    private ArrayList<String> framePaths = new ArrayList<String>();
    private File framesDir;
    FrameLayout frameHolder5;
    private String category = "flower";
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
    private int screenWidth;
    private int screenHeight;
    ArrayList<String> emojis = new ArrayList<>();
    ArrayList<String> originalEmojisList = new ArrayList<>();
    ArrayList<String> favoriteEmojis = new ArrayList<>();
    private FrameLayout mainFrame;
    private FrameLayout bottomFrame;
    private ImageView previewImage;
    private ImageView overlayImage;
    FrameLayout frameHolder1;
    FrameLayout frameHolder2;
    FrameLayout frameHolder3;
    FrameLayout frameHolder4;
    FrameLayout frameHolder6;
    FrameLayout frameHolder7;
    FrameLayout frameHolder8;
    String imagePath;
    ArrayList<String> frameList = new ArrayList<>();
    ArrayList<String> pathList = new ArrayList<>();
    private ImageView img;
    FrameLayout frameContainer;
    FrameLayout loadingBackground;
    FrameLayout topLayout;
    FrameLayout mainLayout;


    /**
     * Turns a click on one of the twelve slot views into an absolute frame position, then saves
     * the result.
     */
    View.OnClickListener optionClickListener = new View.OnClickListener() {
        // This is a field of the listener, but it is overwritten on every click before it is read,
        // so nothing carries over between clicks.
        private int basePosition;

        @Override
        public void onClick(View view) {

            // The indicator is shown for every click, before the position is resolved and even
            // when no slot matches. It is not hidden in this listener.
            loadingIndicator.setVisibility(View.VISIBLE);

            // each page holds twelve frames
            if (pageIndex == 0) {
                // This gives the same value as the else branch would, since 0 * 12 is 0.
                basePosition = 0;
            } else {
                // For example, pageIndex 2 gives a base of 24, and a click on slotImage11 then gives
                // 24 + 10 = 34.
                basePosition = pageIndex * 12;
            }
            // The slot order fixes the offsets 0 to 11: slotImage01 to slotImage12. Reordering
            // these branches changes which frame gets saved.
            if (view == slotImage01) {
                selectedFramePosition = basePosition + 0;
            } else if (view == slotImage02) {
                selectedFramePosition = basePosition + 1;
            } else if (view == slotImage03) {
                selectedFramePosition = basePosition + 2;
            } else if (view == slotImage04) {
                selectedFramePosition = basePosition + 3;
            } else if (view == slotImage05) {
                selectedFramePosition = basePosition + 4;
            } else if (view == slotImage06) {
                selectedFramePosition = basePosition + 5;
            } else if (view == slotImage07) {
                selectedFramePosition = basePosition + 6;
            } else if (view == slotImage08) {
                selectedFramePosition = basePosition + 7;
            } else if (view == slotImage09) {
                selectedFramePosition = basePosition + 8;
            } else if (view == slotImage10) {
                selectedFramePosition = basePosition + 9;
            } else if (view == slotImage11) {
                selectedFramePosition = basePosition + 10;
            } else if (view == slotImage12) {

                selectedFramePosition = basePosition + 11;
            }

            Log.v(logTag, "Position==>" + selectedFramePosition);
            // This runs even when no branch matched, so it then saves the position left over from
            // an earlier click.
            saveFrameResult();

        }
    };
    /**
     * Handles the download button and the category tabs. Tab N selects with selectCategoryN and
     * shows dots from categoryNPage.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Menus are closed and the keyboard hidden for every click, before any branch is
            // chosen, including clicks on views that match no branch.
            dismissPanels();
            hideKeyboard();

            if (view == downloadMoreFrame) {

                if (AppUtils.isNetworkAvailable(getActivity())) {
                    // This is reset to 1 only on the online path. When offline, currentPage keeps
                    // its old value.
                    currentPage = 1;

                    // Progress is shown before the task starts, so the task runs behind a visible
                    // indicator.
                    showProgress(true);
                    new FrameSizeTask().execute();

                } else {
                    // With no network, only the dialog is shown. No task is started and no state
                    // is changed.
                    showDownloadDialog("");
                }

            } else if (view == categoryFrame1) {

                // Every tab follows the same three steps. First it selects with -2. Then resetDots
                // clears the dots before showDots draws the new set. The dot value is read after
                // the select call, so any change the select call makes to that field is what gets
                // shown.
                selectCategory1(-2);
                resetDots();
                showDots(category1Page + 1);
            } else if (view == categoryFrame2) {

                selectCategory2(-2);
                resetDots();
                showDots(category2Page + 1);
            } else if (view == categoryFrame3) {

                selectCategory3(-2);
                resetDots();
                showDots(category3Page + 1);
            } else if (view == categoryFrame4) {

                selectCategory4(-2);
                resetDots();
                showDots(category4Page + 1);
            } else if (view == categoryFrame5) {

                selectCategory5(-2);
                resetDots();
                showDots(category5Page + 1);
            } else if (view == categoryFrame6) {

                selectCategory6(-2);
                resetDots();
                showDots(category6Page + 1);
            } else if (view == categoryFrame7) {

                selectCategory7(-2);
                resetDots();
                showDots(category7Page + 1);
            } else if (view == categoryFrame8) {

                selectCategory8(-2);
                resetDots();
                showDots(category8Page + 1);
            } else if (view == categoryFrame9) {

                selectCategory9(-2);
                resetDots();
                showDots(category9Page + 1);
            } else if (view == categoryFrame10) {

                selectCategory10(-2);
                resetDots();
                showDots(category10Page + 1);
            } else if (view == categoryFrame11) {

                selectCategory11(-2);
                resetDots();
                showDots(category11Page + 1);
            } else if (view == categoryFrame12) {
                selectCategory12(-2);
                resetDots();
                showDots(category12Page + 1);
            } else if (view == categoryFrame13) {
                selectCategory13(-2);
                resetDots();
                showDots(category13Page + 1);
            } else if (view == categoryFrame14) {
                selectCategory14(-2);
                resetDots();
                showDots(category14Page + 1);
            } else if (view == categoryFrame15) {
                selectCategory15(-2);
                resetDots();
                showDots(category15Page + 1);
            } else if (view == categoryFrame16) {
                selectCategory16(-2);
                resetDots();
                showDots(category16Page + 1);
            } else if (view == categoryFrame17) {
                selectCategory17(-2);
                resetDots();
                showDots(category17Page + 1);
            } else if (view == categoryFrame18) {
                selectCategory18(-2);
                resetDots();
                showDots(category18Page + 1);
            } else if (view == categoryFrame19) {
                selectCategory19(-2);
                resetDots();
                showDots(category19Page + 1);
            } else if (view == categoryFrame20) {
                selectCategory20(-2);
                resetDots();
                showDots(category20Page + 1);
            } else if (view == categoryFrame21) {
                selectCategory21(-2);
                resetDots();
                showDots(category21Page + 1);
            } else if (view == categoryFrame22) {
                selectCategory22(-2);
                resetDots();
                showDots(category22Page + 1);
            } else if (view == categoryFrame23) {
                selectCategory23(-2);
                resetDots();
                showDots(category23Page + 1);
            } else if (view == categoryFrame24) {
                selectCategory24(-2);
                resetDots();
                showDots(category24Page + 1);
            } else if (view == categoryFrame25) {
                selectCategory25(-2);
                resetDots();
                showDots(category25Page + 1);
            } else if (view == categoryFrame26) {
                selectCategory26(-2);
                resetDots();
                showDots(category26Page + 1);
            } else if (view == categoryFrame27) {
                selectCategory27(-2);
                resetDots();
                showDots(category27Page + 1);
            } else if (view == categoryFrame28) {
                selectCategory28(-2);
                resetDots();
                showDots(category28Page + 1);
            } else if (view == categoryFrame29) {
                selectCategory29(-2);
                resetDots();
                showDots(category29Page + 1);
            } else if (view == categoryFrame30) {
                selectCategory30(-2);
                resetDots();
                showDots(category30Page + 1);
            } else if (view == categoryFrame31) {
                selectCategory31(-2);
                resetDots();
                showDots(category31Page + 1);
            } else if (view == categoryFrame32) {
                selectCategory32(-2);
                resetDots();
                showDots(category32Page + 1);
            } else if (view == categoryFrame33) {
                selectCategory33(-2);
                resetDots();
                showDots(category33Page + 1);
            } else if (view == categoryFrame34) {
                selectCategory34(-2);
                resetDots();
                showDots(category34Page + 1);
            } else if (view == categoryFrame35) {
                selectCategory35(-2);
                resetDots();
                showDots(category35Page + 1);
            } else if (view == categoryFrame36) {
                selectCategory36(-2);
                resetDots();
                showDots(category36Page + 1);
            } else if (view == categoryFrame37) {
                selectCategory37(-2);
                resetDots();
                showDots(category37Page + 1);
            } else if (view == categoryFrame38) {
                selectCategory38(-2);
                resetDots();
                showDots(category38Page + 1);
            } else if (view == categoryFrame39) {
                selectCategory39(-2);
                resetDots();
                showDots(category39Page + 1);
            } else if (view == categoryFrame40) {
                selectCategory40(-2);
                resetDots();
                showDots(category40Page + 1);
            } else if (view == categoryFrame41) {
                selectCategory41(-2);
                resetDots();
                showDots(category41Page + 1);
            } else if (view == categoryFrame42) {
                selectCategory42(-2);
                resetDots();
                showDots(category42Page + 1);
            } else if (view == categoryFrame43) {
                selectCategory43(-2);
                resetDots();
                showDots(category43Page + 1);
            } else if (view == categoryFrame44) {
                selectCategory44(-2);
                resetDots();
                showDots(category44Page + 1);
            } else if (view == categoryFrame45) {
                selectCategory45(-2);
                resetDots();
                showDots(category45Page + 1);
            } else if (view == categoryFrame46) {
                selectCategory46(-2);
                resetDots();
                showDots(category46Page + 1);
            } else if (view == categoryFrame47) {
                selectCategory47(-2);
                resetDots();
                showDots(category47Page + 1);
            } else if (view == categoryFrame48) {
                selectCategory48(-2);
                resetDots();
                showDots(category48Page + 1);
            } else if (view == categoryFrame49) {
                selectCategory49(-2);
                resetDots();
                showDots(category49Page + 1);
            } else if (view == categoryFrame50) {
                selectCategory50(-2);
                resetDots();
                showDots(category50Page + 1);
            }
        }
    };

    /**
     * One listener serves both arrow buttons and tells them apart by view identity, so any other
     * view it is attached to does nothing unless the frame count is zero.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // A frame count of zero skips all page arithmetic and falls back to changePage(0).
            if (FrameActivity.this.loadedFrameCount != 0)
            {
                Logger.log(FrameActivity.this.logTag, "page number:" + (FrameActivity.this.loadedFrameCount - 1) / FrameActivity.this.pageSize);

                if (view == FrameActivity.this.nextPageButton)
                {
                    // (loadedFrameCount - 1) / pageSize is the number of the last loaded page; with a count
                    // of 24 and 12 per page that is 1. Pressing next on that page opens the next category
                    // through openNextCategory instead of stepping with changePage(1).
                    if (FrameActivity.this.pageIndex == (FrameActivity.this.loadedFrameCount - 1) / FrameActivity.this.pageSize)
                    {
                        // The dot target is computed from pageIndex before any paging call runs in
                        // this branch.
                        FrameActivity.this.selectDot(FrameActivity.this.pageIndex + 1);
                        FrameActivity.this.brightenNextArrow();
                        FrameActivity.this.openNextCategory();
                        FrameActivity.this.dismissPanels();
                        FrameActivity.this.hideKeyboard();
                    }
                    else
                    {
                        // Not on the last loaded page, so the previous arrow is brightened as
                        // well, since a step forward always leaves a page behind.
                        FrameActivity.this.selectDot(FrameActivity.this.pageIndex + 1);
                        FrameActivity.this.brightenPrevArrow();
                        FrameActivity.this.brightenNextArrow();
                        FrameActivity.this.changePage(1);
                        FrameActivity.this.dismissPanels();
                        FrameActivity.this.hideKeyboard();
                    }
                }
                else if (view == FrameActivity.this.prevPageButton)
                {
                    // On the first page, previous opens the previous category through
                    // openPreviousCategory.
                    if (FrameActivity.this.pageIndex == 0)
                    {
                        FrameActivity.this.openPreviousCategory();
                        FrameActivity.this.dismissPanels();
                        FrameActivity.this.hideKeyboard();
                    }
                    else
                    {
                        // Moves the dot first, then steps back one page, then redraws the
                        // indicator and list, mirroring the next-page order.
                        FrameActivity.this.selectDot(FrameActivity.this.pageIndex - 1);
                        FrameActivity.this.brightenNextArrow();
                        FrameActivity.this.brightenPrevArrow();
                        FrameActivity.this.changePage(-1);
                        FrameActivity.this.dismissPanels();
                        FrameActivity.this.hideKeyboard();
                    }
                }
            }
            else
            {
                // Here the logged total is always 0.
                Logger.log(FrameActivity.this.logTag, "total page is " + FrameActivity.this.loadedFrameCount);
                FrameActivity.this.changePage(0);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        // Context and loading indicator are set before the init calls, so both are already
        // available when initBase, initViews and reloadFrames run.
        this.appContext = getActivity();
        this.loadingIndicator = ((AVLoadingIndicatorView)findViewById(R.id.progress));
        initBase();
        initViews();
        // Runs after initViews so the frames load into views that already exist.
        reloadFrames();
        // The banner loads into adLayout from activity_frame, so it only works after
        // setContentView.
        if (AppUtils.shouldShowAds(getActivity())) {
            loadBannerAd(R.id.adLayout);
        }
    }

	
	/**
	 * Looks up every view and wires the three click listeners, then reads the frames folder. After
	 * that it binds and loads all 50 slots and resets the selection to the first slot. It depends
	 * on findViewById, so the layout must already be set when this runs.
	 */
	private void initViews() {
		// Emptied first so that the 50 image adds below start again at index 0 each time this
		// runs.
		tabImages.clear();
		// Written on every call, overwriting any value stored earlier under "help_video_edit".
		AppUtils.putString(getActivity(), "help_video_edit", "0");
		categoryScrollView=(HorizontalScrollView) findViewById(R.id.frame_horizontal);
		
		
		
		selectedLabel= (TextView) findViewById(R.id.tv_title);
		
		downloadMoreFrame = (FrameLayout) findViewById(R.id.frame_frm_download_more);
		// The download-more tile shares actionClickListener with all 50 category slots, so that
		// listener has to tell them apart by the clicked view.
		downloadMoreFrame.setOnClickListener(actionClickListener);
		downloadMoreImage = (ImageView) findViewById(R.id.frame_img_download_more);



		// Every id looked up here must exist in the current layout. findViewById returns null for
		// an id it cannot find, and the add or setOnClickListener call that follows would then
		// fail or store null.
		categoryImage1 = (ImageView) findViewById(R.id.frame_img_category_1);
		// Each slot appends its image, title and frame to tabImages, tabTitles and
		// tabLayouts in the same order, so position i in all three lists is slot i+1
		// (frame_*_category_1 is index 0). Adding, dropping or reordering a single add call shifts
		// every later index in that one list only, and the three lists stop lining up.
		tabImages.add(categoryImage1);
		 categoryText1=(TextView) findViewById(R.id.frame_txt_category_1);
		 tabTitles.add(categoryText1);
		categoryFrame1 = (FrameLayout) findViewById(R.id.frame_frm_category_1);
		tabLayouts.add(categoryFrame1);
		categoryFrame1.setOnClickListener(actionClickListener); 
		categoryImage2 = (ImageView) findViewById(R.id.frame_img_category_2);
		tabImages.add(categoryImage2);
		 categoryText2=(TextView) findViewById(R.id.frame_txt_category_2);
		 tabTitles.add(categoryText2);
		categoryFrame2 = (FrameLayout) findViewById(R.id.frame_frm_category_2);
		tabLayouts.add(categoryFrame2);
		categoryFrame2.setOnClickListener(actionClickListener); 
		categoryImage3 = (ImageView) findViewById(R.id.frame_img_category_3);
		tabImages.add(categoryImage3);
		 categoryText3=(TextView) findViewById(R.id.frame_txt_category_3);
		 tabTitles.add(categoryText3);
		categoryFrame3 = (FrameLayout) findViewById(R.id.frame_frm_category_3);
		tabLayouts.add(categoryFrame3);
		categoryFrame3.setOnClickListener(actionClickListener); 
		categoryImage4 = (ImageView) findViewById(R.id.frame_img_category_4);
		tabImages.add(categoryImage4);
		 categoryText4=(TextView) findViewById(R.id.frame_txt_category_4);
		 tabTitles.add(categoryText4);
		categoryFrame4 = (FrameLayout) findViewById(R.id.frame_frm_category_4);
		tabLayouts.add(categoryFrame4);
		categoryFrame4.setOnClickListener(actionClickListener); 
		categoryImage5 = (ImageView) findViewById(R.id.frame_img_category_5);
		tabImages.add(categoryImage5);
		 categoryText5=(TextView) findViewById(R.id.frame_txt_category_5);
		 tabTitles.add(categoryText5);
		categoryFrame5 = (FrameLayout) findViewById(R.id.frame_frm_category_5);
		tabLayouts.add(categoryFrame5);
		categoryFrame5.setOnClickListener(actionClickListener); 
		categoryImage6 = (ImageView) findViewById(R.id.frame_img_category_6);
		tabImages.add(categoryImage6);
		 categoryText6=(TextView) findViewById(R.id.frame_txt_category_6);
		 tabTitles.add(categoryText6);
		categoryFrame6 = (FrameLayout) findViewById(R.id.frame_frm_category_6);
		tabLayouts.add(categoryFrame6);
		categoryFrame6.setOnClickListener(actionClickListener); 
		categoryImage7 = (ImageView) findViewById(R.id.frame_img_category_7);
		tabImages.add(categoryImage7);
		 categoryText7=(TextView) findViewById(R.id.frame_txt_category_7);
		 tabTitles.add(categoryText7);
		categoryFrame7 = (FrameLayout) findViewById(R.id.frame_frm_category_7);
		tabLayouts.add(categoryFrame7);
		categoryFrame7.setOnClickListener(actionClickListener); 
		categoryImage8 = (ImageView) findViewById(R.id.frame_img_category_8);
		tabImages.add(categoryImage8);
		 categoryText8=(TextView) findViewById(R.id.frame_txt_category_8);
		 tabTitles.add(categoryText8);
		categoryFrame8 = (FrameLayout) findViewById(R.id.frame_frm_category_8);
		tabLayouts.add(categoryFrame8);
		categoryFrame8.setOnClickListener(actionClickListener); 
		categoryImage9 = (ImageView) findViewById(R.id.frame_img_category_9);
		tabImages.add(categoryImage9);
		 categoryText9=(TextView) findViewById(R.id.frame_txt_category_9);
		 tabTitles.add(categoryText9);
		categoryFrame9 = (FrameLayout) findViewById(R.id.frame_frm_category_9);
		tabLayouts.add(categoryFrame9);
		categoryFrame9.setOnClickListener(actionClickListener); 
		categoryImage10 = (ImageView) findViewById(R.id.frame_img_category_10);
		tabImages.add(categoryImage10);
		 categoryText10=(TextView) findViewById(R.id.frame_txt_category_10);
		 tabTitles.add(categoryText10);
		categoryFrame10 = (FrameLayout) findViewById(R.id.frame_frm_category_10);
		tabLayouts.add(categoryFrame10);
		categoryFrame10.setOnClickListener(actionClickListener); 
		categoryImage11 = (ImageView) findViewById(R.id.frame_img_category_11);
		tabImages.add(categoryImage11);
		 categoryText11=(TextView) findViewById(R.id.frame_txt_category_11);
		 tabTitles.add(categoryText11);
		categoryFrame11 = (FrameLayout) findViewById(R.id.frame_frm_category_11);
		tabLayouts.add(categoryFrame11);
		categoryFrame11.setOnClickListener(actionClickListener); 
		categoryImage12 = (ImageView) findViewById(R.id.frame_img_category_12);
		tabImages.add(categoryImage12);
		 categoryText12=(TextView) findViewById(R.id.frame_txt_category_12);
		 tabTitles.add(categoryText12);
		categoryFrame12 = (FrameLayout) findViewById(R.id.frame_frm_category_12);
		tabLayouts.add(categoryFrame12);
		categoryFrame12.setOnClickListener(actionClickListener); 
		categoryImage13 = (ImageView) findViewById(R.id.frame_img_category_13);
		tabImages.add(categoryImage13);
		 categoryText13=(TextView) findViewById(R.id.frame_txt_category_13);
		 tabTitles.add(categoryText13);
		categoryFrame13 = (FrameLayout) findViewById(R.id.frame_frm_category_13);
		tabLayouts.add(categoryFrame13);
		categoryFrame13.setOnClickListener(actionClickListener); 
		categoryImage14 = (ImageView) findViewById(R.id.frame_img_category_14);
		tabImages.add(categoryImage14);
		 categoryText14=(TextView) findViewById(R.id.frame_txt_category_14);
		 tabTitles.add(categoryText14);
		categoryFrame14 = (FrameLayout) findViewById(R.id.frame_frm_category_14);
		tabLayouts.add(categoryFrame14);
		categoryFrame14.setOnClickListener(actionClickListener); 
		categoryImage15 = (ImageView) findViewById(R.id.frame_img_category_15);
		tabImages.add(categoryImage15);
		 categoryText15=(TextView) findViewById(R.id.frame_txt_category_15);
		 tabTitles.add(categoryText15);
		categoryFrame15 = (FrameLayout) findViewById(R.id.frame_frm_category_15);
		tabLayouts.add(categoryFrame15);
		categoryFrame15.setOnClickListener(actionClickListener); 
		categoryImage16 = (ImageView) findViewById(R.id.frame_img_category_16);
		tabImages.add(categoryImage16);
		 categoryText16=(TextView) findViewById(R.id.frame_txt_category_16);
		 tabTitles.add(categoryText16);
		categoryFrame16 = (FrameLayout) findViewById(R.id.frame_frm_category_16);
		tabLayouts.add(categoryFrame16);
		categoryFrame16.setOnClickListener(actionClickListener); 
		categoryImage17 = (ImageView) findViewById(R.id.frame_img_category_17);
		tabImages.add(categoryImage17);
		 categoryText17=(TextView) findViewById(R.id.frame_txt_category_17);
		 tabTitles.add(categoryText17);
		categoryFrame17 = (FrameLayout) findViewById(R.id.frame_frm_category_17);
		tabLayouts.add(categoryFrame17);
		categoryFrame17.setOnClickListener(actionClickListener); 
		categoryImage18 = (ImageView) findViewById(R.id.frame_img_category_18);
		tabImages.add(categoryImage18);
		 categoryText18=(TextView) findViewById(R.id.frame_txt_category_18);
		 tabTitles.add(categoryText18);
		categoryFrame18 = (FrameLayout) findViewById(R.id.frame_frm_category_18);
		tabLayouts.add(categoryFrame18);
		categoryFrame18.setOnClickListener(actionClickListener); 
		categoryImage19 = (ImageView) findViewById(R.id.frame_img_category_19);
		tabImages.add(categoryImage19);
		 categoryText19=(TextView) findViewById(R.id.frame_txt_category_19);
		 tabTitles.add(categoryText19);
		categoryFrame19 = (FrameLayout) findViewById(R.id.frame_frm_category_19);
		tabLayouts.add(categoryFrame19);
		categoryFrame19.setOnClickListener(actionClickListener); 
		categoryImage20 = (ImageView) findViewById(R.id.frame_img_category_20);
		tabImages.add(categoryImage20);
		 categoryText20=(TextView) findViewById(R.id.frame_txt_category_20);
		 tabTitles.add(categoryText20);
		categoryFrame20 = (FrameLayout) findViewById(R.id.frame_frm_category_20);
		tabLayouts.add(categoryFrame20);
		categoryFrame20.setOnClickListener(actionClickListener); 
		categoryImage21 = (ImageView) findViewById(R.id.frame_img_category_21);
		tabImages.add(categoryImage21);
		 categoryText21=(TextView) findViewById(R.id.frame_txt_category_21);
		 tabTitles.add(categoryText21);
		categoryFrame21 = (FrameLayout) findViewById(R.id.frame_frm_category_21);
		tabLayouts.add(categoryFrame21);
		categoryFrame21.setOnClickListener(actionClickListener); 
		categoryImage22 = (ImageView) findViewById(R.id.frame_img_category_22);
		tabImages.add(categoryImage22);
		 categoryText22=(TextView) findViewById(R.id.frame_txt_category_22);
		 tabTitles.add(categoryText22);
		categoryFrame22 = (FrameLayout) findViewById(R.id.frame_frm_category_22);
		tabLayouts.add(categoryFrame22);
		categoryFrame22.setOnClickListener(actionClickListener); 
		categoryImage23 = (ImageView) findViewById(R.id.frame_img_category_23);
		tabImages.add(categoryImage23);
		 categoryText23=(TextView) findViewById(R.id.frame_txt_category_23);
		 tabTitles.add(categoryText23);
		categoryFrame23 = (FrameLayout) findViewById(R.id.frame_frm_category_23);
		tabLayouts.add(categoryFrame23);
		categoryFrame23.setOnClickListener(actionClickListener); 
		categoryImage24 = (ImageView) findViewById(R.id.frame_img_category_24);
		tabImages.add(categoryImage24);
		 categoryText24=(TextView) findViewById(R.id.frame_txt_category_24);
		 tabTitles.add(categoryText24);
		categoryFrame24 = (FrameLayout) findViewById(R.id.frame_frm_category_24);
		tabLayouts.add(categoryFrame24);
		categoryFrame24.setOnClickListener(actionClickListener); 
		categoryImage25 = (ImageView) findViewById(R.id.frame_img_category_25);
		tabImages.add(categoryImage25);
		 categoryText25=(TextView) findViewById(R.id.frame_txt_category_25);
		 tabTitles.add(categoryText25);
		categoryFrame25 = (FrameLayout) findViewById(R.id.frame_frm_category_25);
		tabLayouts.add(categoryFrame25);
		categoryFrame25.setOnClickListener(actionClickListener); 
		categoryImage26 = (ImageView) findViewById(R.id.frame_img_category_26);
		tabImages.add(categoryImage26);
		 categoryText26=(TextView) findViewById(R.id.frame_txt_category_26);
		 tabTitles.add(categoryText26);
		categoryFrame26 = (FrameLayout) findViewById(R.id.frame_frm_category_26);
		tabLayouts.add(categoryFrame26);
		categoryFrame26.setOnClickListener(actionClickListener); 
		categoryImage27 = (ImageView) findViewById(R.id.frame_img_category_27);
		tabImages.add(categoryImage27);
		 categoryText27=(TextView) findViewById(R.id.frame_txt_category_27);
		 tabTitles.add(categoryText27);
		categoryFrame27 = (FrameLayout) findViewById(R.id.frame_frm_category_27);
		tabLayouts.add(categoryFrame27);
		categoryFrame27.setOnClickListener(actionClickListener); 
		categoryImage28 = (ImageView) findViewById(R.id.frame_img_category_28);
		tabImages.add(categoryImage28);
		 categoryText28=(TextView) findViewById(R.id.frame_txt_category_28);
		 tabTitles.add(categoryText28);
		categoryFrame28 = (FrameLayout) findViewById(R.id.frame_frm_category_28);
		tabLayouts.add(categoryFrame28);
		categoryFrame28.setOnClickListener(actionClickListener); 
		categoryImage29 = (ImageView) findViewById(R.id.frame_img_category_29);
		tabImages.add(categoryImage29);
		 categoryText29=(TextView) findViewById(R.id.frame_txt_category_29);
		 tabTitles.add(categoryText29);
		categoryFrame29 = (FrameLayout) findViewById(R.id.frame_frm_category_29);
		tabLayouts.add(categoryFrame29);
		categoryFrame29.setOnClickListener(actionClickListener); 
		categoryImage30 = (ImageView) findViewById(R.id.frame_img_category_30);
		tabImages.add(categoryImage30);
		 categoryText30=(TextView) findViewById(R.id.frame_txt_category_30);
		 tabTitles.add(categoryText30);
		categoryFrame30 = (FrameLayout) findViewById(R.id.frame_frm_category_30);
		tabLayouts.add(categoryFrame30);
		categoryFrame30.setOnClickListener(actionClickListener); 
		categoryImage31 = (ImageView) findViewById(R.id.frame_img_category_31);
		tabImages.add(categoryImage31);
		 categoryText31=(TextView) findViewById(R.id.frame_txt_category_31);
		 tabTitles.add(categoryText31);
		categoryFrame31 = (FrameLayout) findViewById(R.id.frame_frm_category_31);
		tabLayouts.add(categoryFrame31);
		categoryFrame31.setOnClickListener(actionClickListener); 
		categoryImage32 = (ImageView) findViewById(R.id.frame_img_category_32);
		tabImages.add(categoryImage32);
		 categoryText32=(TextView) findViewById(R.id.frame_txt_category_32);
		 tabTitles.add(categoryText32);
		categoryFrame32 = (FrameLayout) findViewById(R.id.frame_frm_category_32);
		tabLayouts.add(categoryFrame32);
		categoryFrame32.setOnClickListener(actionClickListener); 
		categoryImage33 = (ImageView) findViewById(R.id.frame_img_category_33);
		tabImages.add(categoryImage33);
		 categoryText33=(TextView) findViewById(R.id.frame_txt_category_33);
		 tabTitles.add(categoryText33);
		categoryFrame33 = (FrameLayout) findViewById(R.id.frame_frm_category_33);
		tabLayouts.add(categoryFrame33);
		categoryFrame33.setOnClickListener(actionClickListener); 
		categoryImage34 = (ImageView) findViewById(R.id.frame_img_category_34);
		tabImages.add(categoryImage34);
		 categoryText34=(TextView) findViewById(R.id.frame_txt_category_34);
		 tabTitles.add(categoryText34);
		categoryFrame34 = (FrameLayout) findViewById(R.id.frame_frm_category_34);
		tabLayouts.add(categoryFrame34);
		categoryFrame34.setOnClickListener(actionClickListener); 
		categoryImage35 = (ImageView) findViewById(R.id.frame_img_category_35);
		tabImages.add(categoryImage35);
		 categoryText35=(TextView) findViewById(R.id.frame_txt_category_35);
		 tabTitles.add(categoryText35);
		categoryFrame35 = (FrameLayout) findViewById(R.id.frame_frm_category_35);
		tabLayouts.add(categoryFrame35);
		categoryFrame35.setOnClickListener(actionClickListener); 
		categoryImage36 = (ImageView) findViewById(R.id.frame_img_category_36);
		tabImages.add(categoryImage36);
		 categoryText36=(TextView) findViewById(R.id.frame_txt_category_36);
		 tabTitles.add(categoryText36);
		categoryFrame36 = (FrameLayout) findViewById(R.id.frame_frm_category_36);
		tabLayouts.add(categoryFrame36);
		categoryFrame36.setOnClickListener(actionClickListener); 
		categoryImage37 = (ImageView) findViewById(R.id.frame_img_category_37);
		tabImages.add(categoryImage37);
		 categoryText37=(TextView) findViewById(R.id.frame_txt_category_37);
		 tabTitles.add(categoryText37);
		categoryFrame37 = (FrameLayout) findViewById(R.id.frame_frm_category_37);
		tabLayouts.add(categoryFrame37);
		categoryFrame37.setOnClickListener(actionClickListener); 
		categoryImage38 = (ImageView) findViewById(R.id.frame_img_category_38);
		tabImages.add(categoryImage38);
		 categoryText38=(TextView) findViewById(R.id.frame_txt_category_38);
		 tabTitles.add(categoryText38);
		categoryFrame38 = (FrameLayout) findViewById(R.id.frame_frm_category_38);
		tabLayouts.add(categoryFrame38);
		categoryFrame38.setOnClickListener(actionClickListener); 
		categoryImage39 = (ImageView) findViewById(R.id.frame_img_category_39);
		tabImages.add(categoryImage39);
		 categoryText39=(TextView) findViewById(R.id.frame_txt_category_39);
		 tabTitles.add(categoryText39);
		categoryFrame39 = (FrameLayout) findViewById(R.id.frame_frm_category_39);
		tabLayouts.add(categoryFrame39);
		categoryFrame39.setOnClickListener(actionClickListener); 
		categoryImage40 = (ImageView) findViewById(R.id.frame_img_category_40);
		tabImages.add(categoryImage40);
		 categoryText40=(TextView) findViewById(R.id.frame_txt_category_40);
		 tabTitles.add(categoryText40);
		categoryFrame40 = (FrameLayout) findViewById(R.id.frame_frm_category_40);
		tabLayouts.add(categoryFrame40);
		categoryFrame40.setOnClickListener(actionClickListener); 
		categoryImage41 = (ImageView) findViewById(R.id.frame_img_category_41);
		tabImages.add(categoryImage41);
		 categoryText41=(TextView) findViewById(R.id.frame_txt_category_41);
		 tabTitles.add(categoryText41);
		categoryFrame41 = (FrameLayout) findViewById(R.id.frame_frm_category_41);
		tabLayouts.add(categoryFrame41);
		categoryFrame41.setOnClickListener(actionClickListener); 
		categoryImage42 = (ImageView) findViewById(R.id.frame_img_category_42);
		tabImages.add(categoryImage42);
		 categoryText42=(TextView) findViewById(R.id.frame_txt_category_42);
		 tabTitles.add(categoryText42);
		categoryFrame42 = (FrameLayout) findViewById(R.id.frame_frm_category_42);
		tabLayouts.add(categoryFrame42);
		categoryFrame42.setOnClickListener(actionClickListener); 
		categoryImage43 = (ImageView) findViewById(R.id.frame_img_category_43);
		tabImages.add(categoryImage43);
		 categoryText43=(TextView) findViewById(R.id.frame_txt_category_43);
		 tabTitles.add(categoryText43);
		categoryFrame43 = (FrameLayout) findViewById(R.id.frame_frm_category_43);
		tabLayouts.add(categoryFrame43);
		categoryFrame43.setOnClickListener(actionClickListener); 
		categoryImage44 = (ImageView) findViewById(R.id.frame_img_category_44);
		tabImages.add(categoryImage44);
		 categoryText44=(TextView) findViewById(R.id.frame_txt_category_44);
		 tabTitles.add(categoryText44);
		categoryFrame44 = (FrameLayout) findViewById(R.id.frame_frm_category_44);
		tabLayouts.add(categoryFrame44);
		categoryFrame44.setOnClickListener(actionClickListener); 
		// The adds still follow slot order, so frame_img_category_45 is index 44 of tabImages.
		categoryImage45 = (ImageView) findViewById(R.id.frame_img_category_45);
		tabImages.add(categoryImage45);
		 categoryText45=(TextView) findViewById(R.id.frame_txt_category_45);
		 tabTitles.add(categoryText45);
		categoryFrame45 = (FrameLayout) findViewById(R.id.frame_frm_category_45);
		tabLayouts.add(categoryFrame45);
		categoryFrame45.setOnClickListener(actionClickListener); 
		categoryImage46 = (ImageView) findViewById(R.id.frame_img_category_46);
		tabImages.add(categoryImage46);
		 categoryText46=(TextView) findViewById(R.id.frame_txt_category_46);
		 tabTitles.add(categoryText46);
		categoryFrame46 = (FrameLayout) findViewById(R.id.frame_frm_category_46);
		tabLayouts.add(categoryFrame46);
		categoryFrame46.setOnClickListener(actionClickListener); 
		categoryImage47 = (ImageView) findViewById(R.id.frame_img_category_47);
		tabImages.add(categoryImage47);
		 categoryText47=(TextView) findViewById(R.id.frame_txt_category_47);
		 tabTitles.add(categoryText47);
		categoryFrame47 = (FrameLayout) findViewById(R.id.frame_frm_category_47);
		tabLayouts.add(categoryFrame47);
		categoryFrame47.setOnClickListener(actionClickListener); 
		categoryImage48 = (ImageView) findViewById(R.id.frame_img_category_48);
		tabImages.add(categoryImage48);
		 categoryText48=(TextView) findViewById(R.id.frame_txt_category_48);
		 tabTitles.add(categoryText48);
		categoryFrame48 = (FrameLayout) findViewById(R.id.frame_frm_category_48);
		tabLayouts.add(categoryFrame48);
		categoryFrame48.setOnClickListener(actionClickListener); 
		categoryImage49 = (ImageView) findViewById(R.id.frame_img_category_49);
		tabImages.add(categoryImage49);
		 categoryText49=(TextView) findViewById(R.id.frame_txt_category_49);
		 tabTitles.add(categoryText49);
		 // Slots 49 and 50 land at indexes 48 and 49 of tabLayouts and share actionClickListener
		 // with every other slot.
		 categoryFrame49= (FrameLayout) findViewById(R.id.frame_frm_category_49);
		tabLayouts.add(categoryFrame49);
		categoryFrame49.setOnClickListener(actionClickListener); 
		categoryImage50 = (ImageView) findViewById(R.id.frame_img_category_50);
		tabImages.add(categoryImage50);
		 categoryText50=(TextView) findViewById(R.id.frame_txt_category_50);
		 tabTitles.add(categoryText50);
		 categoryFrame50= (FrameLayout) findViewById(R.id.frame_frm_category_50);
		tabLayouts.add(categoryFrame50);
		categoryFrame50.setOnClickListener(actionClickListener); 
					prevPageButton = (FrameLayout) findViewById(R.id.frame_frm_previous);
					// Previous (frame_frm_previous) and next (frame_frm_next) share
					// pageClickListener, which is separate from the listener used by the slots and
					// by download-more.
					prevPageButton.setOnClickListener(pageClickListener);
					prevArrowImage = (ImageView) findViewById(R.id.frame_img_previous);
	
					nextPageButton = (FrameLayout) findViewById(R.id.frame_frm_next);
					nextPageButton.setOnClickListener(pageClickListener);
					nextArrowImage = (ImageView) findViewById(R.id.frame_img_next);
	
					slotFrame02 = (FrameLayout) findViewById(R.id.frmImage02);
	
					slotFrame01 = (FrameLayout) findViewById(R.id.frmImage01);
					slotFrame03 = (FrameLayout) findViewById(R.id.frmImage03);
					slotFrame04 = (FrameLayout) findViewById(R.id.frmImage04);
					slotFrame05 = (FrameLayout) findViewById(R.id.frmImage05);
					slotFrame06 = (FrameLayout) findViewById(R.id.frmImage06);
					slotFrame07 = (FrameLayout) findViewById(R.id.frmImage07);
					
					
					
					slotFrame08 = (FrameLayout) findViewById(R.id.frmImage08);
					slotFrame09 = (FrameLayout) findViewById(R.id.frmImage09);
					slotFrame10 = (FrameLayout) findViewById(R.id.frmImage10);
					slotFrame11 = (FrameLayout) findViewById(R.id.frmImage11);
					slotFrame12 = (FrameLayout) findViewById(R.id.frmImage12);
	
					slotImage01 = (ImageView) findViewById(R.id.image01);
					// The twelve option images image01 to image12 all share optionClickListener,
					// which has to distinguish them by the clicked view.
					slotImage01.setOnClickListener(optionClickListener);
					slotImage02 = (ImageView) findViewById(R.id.image02);
					slotImage02.setOnClickListener(optionClickListener);
					slotImage03 = (ImageView) findViewById(R.id.image03);
					slotImage03.setOnClickListener(optionClickListener);
					slotImage04 = (ImageView) findViewById(R.id.image04);
					slotImage04.setOnClickListener(optionClickListener);
					slotImage05 = (ImageView) findViewById(R.id.image05);
					slotImage05.setOnClickListener(optionClickListener);
					slotImage06 = (ImageView) findViewById(R.id.image06);
					slotImage06.setOnClickListener(optionClickListener);
					slotImage07 = (ImageView) findViewById(R.id.image07);
					slotImage07.setOnClickListener(optionClickListener);
					slotImage08 = (ImageView) findViewById(R.id.image08);
					slotImage08.setOnClickListener(optionClickListener);
					slotImage09 = (ImageView) findViewById(R.id.image09);
					slotImage09.setOnClickListener(optionClickListener);
					slotImage10 = (ImageView) findViewById(R.id.image10);
					slotImage10.setOnClickListener(optionClickListener);
					slotImage11 = (ImageView) findViewById(R.id.image11);
					slotImage11.setOnClickListener(optionClickListener);
					slotImage12 = (ImageView) findViewById(R.id.image12);
	
					slotImage12.setOnClickListener(optionClickListener);
					loadingIndicator01 = (AVLoadingIndicatorView) findViewById(R.id.progressBar01);
					// GONE rather than INVISIBLE, so each of the twelve progress bars takes no
					// layout space until it is shown.
					loadingIndicator01.setVisibility(View.GONE);
					loadingIndicator02 = (AVLoadingIndicatorView) findViewById(R.id.progressBar02);
					loadingIndicator02.setVisibility(View.GONE);
					loadingIndicator03 = (AVLoadingIndicatorView) findViewById(R.id.progressBar03);
					loadingIndicator03.setVisibility(View.GONE);
					loadingIndicator04 = (AVLoadingIndicatorView) findViewById(R.id.progressBar04);
					loadingIndicator04.setVisibility(View.GONE);
					loadingIndicator05 = (AVLoadingIndicatorView) findViewById(R.id.progressBar05);
					loadingIndicator05.setVisibility(View.GONE);
					loadingIndicator06 = (AVLoadingIndicatorView) findViewById(R.id.progressBar06);
					loadingIndicator06.setVisibility(View.GONE);
					loadingIndicator07 = (AVLoadingIndicatorView) findViewById(R.id.progressBar07);
					loadingIndicator07.setVisibility(View.GONE);
					loadingIndicator08 = (AVLoadingIndicatorView) findViewById(R.id.progressBar08);
					loadingIndicator08.setVisibility(View.GONE);
					loadingIndicator09 = (AVLoadingIndicatorView) findViewById(R.id.progressBar09);
					loadingIndicator09.setVisibility(View.GONE);
					loadingIndicator10 = (AVLoadingIndicatorView) findViewById(R.id.progressBar10);
					loadingIndicator10.setVisibility(View.GONE);
					loadingIndicator11 = (AVLoadingIndicatorView) findViewById(R.id.progressBar11);
					loadingIndicator11.setVisibility(View.GONE);
					loadingIndicator12 = (AVLoadingIndicatorView) findViewById(R.id.progressBar12);
					loadingIndicator12.setVisibility(View.GONE);
			
					// The ten page dots dot1 to dot10 are looked up here, before resetDots is
					// called at the end of the method.
					dot1 = (ImageView) findViewById(R.id.dot1);
					dot2 = (ImageView) findViewById(R.id.dot2);
					dot3 = (ImageView) findViewById(R.id.dot3);
					dot4 = (ImageView) findViewById(R.id.dot4);
					dot5 = (ImageView) findViewById(R.id.dot5);
					dot6 = (ImageView) findViewById(R.id.dot6);
					dot7 = (ImageView) findViewById(R.id.dot7);
					dot8 = (ImageView) findViewById(R.id.dot8);
					dot9 = (ImageView) findViewById(R.id.dot9);
					dot10 = (ImageView) findViewById(R.id.dot10);
					
					
					// String concatenation adds no separator, so STORAGE_PATH must end with one:
					// "/x/" gives "/x/frames/", while "/x" would give "/xframes/". The resulting
					// path always ends in a slash.
					framesPath = AppConstants.STORAGE_PATH
							+ "frames/";
					// Creating a File does not touch the disk, so a missing or unreadable folder
					// is not detected here. Any such case reaches collectDataFiles unchanged.
					// collectDataFiles fills categoryNames (folder names) and thumbUrls, and
					// returns the frame files.
					dataDirectory = new File(framesPath);
					frameUrls = collectDataFiles(dataDirectory);
	
					// Runs after the previous and next arrow images (frame_img_previous,
					// frame_img_next) have been assigned above.
					tintNavArrows();
					// sort frame names alphabetically, ignoring case
					if (categoryNames != null) {
						// Collections.sort is stable, so names that differ only in case keep the
						// order they had before sorting. Each element is cast to String in
						// compare, and any other element type throws ClassCastException here.
						java.util.Collections.sort(categoryNames,
								new Comparator() {
	
									@Override
									public int compare(Object o1, Object o2) {
										// Ignoring case, "apple", "Beach", "City" sort in that
										// order. Plain compareTo would give "Beach", "City",
										// "apple", because uppercase letters come before
										// lowercase.
										return compareNames((String) o1,
												(String) o2);
									}
	
									public int compareNames(String o1, String o2) {
										return o1.compareToIgnoreCase(o2);
									}
								});
					}

					// Three or more names hide the download-more tile. With zero, one or two names
					// its visibility stays as the layout set it, and nothing in this method makes
					// it visible again. Sorting above does not change the count.
					if (categoryNames.size() > 2) {
						downloadMoreFrame.setVisibility(View.GONE);
						
					}
					// The bound 50 is the number of slots wired above (indexes 0 to 49), not the
					// length of categoryNames. Every slot is therefore bound even when there are
					// fewer names, and all 50 are bound before the next loop starts.
					for (int i = 0; i < 50; i++) {

						bindFrameItem(i);
					}
				
					// Kept as a separate pass so that no thumbnail load begins until every one of
					// the 50 slots has been through bindFrameItem.
					for (int i = 0; i < 50; i++) {

						loadFrameThumb(i);
					}


					// only the first category starts out selected
					categorySelectedFlag01 = true;
					// After this block exactly one of the fifty selection flags is true:
					// categorySelectedFlag01.
					categorySelectedFlag02 = false;
					categorySelectedFlag03 = false;
					categorySelectedFlag04 = false;
					categorySelectedFlag05 = false;
					categorySelectedFlag06 = false;
					categorySelectedFlag07 = false;
					categorySelectedFlag08 = false;
					categorySelectedFlag09 = false;
					categorySelectedFlag10 = false;
					categorySelectedFlag11 = false;
					categorySelectedFlag12 = false;
					categorySelectedFlag13 = false;
					categorySelectedFlag14 = false;
					categorySelectedFlag15 = false;
					categorySelectedFlag16 = false;
					categorySelectedFlag17 = false;
					categorySelectedFlag18 = false;
					categorySelectedFlag19 = false;
					categorySelectedFlag20 = false;
					categorySelectedFlag21 = false;
					categorySelectedFlag22 = false;
					categorySelectedFlag23 = false;
					categorySelectedFlag24 = false;
					categorySelectedFlag25 = false;
					categorySelectedFlag26 = false;
					categorySelectedFlag27 = false;
					categorySelectedFlag28 = false;
					categorySelectedFlag29 = false;
					categorySelectedFlag30 = false;
					categorySelectedFlag31 = false;
					categorySelectedFlag32 = false;
					categorySelectedFlag33 = false;
					categorySelectedFlag34 = false;
					categorySelectedFlag35 = false;
					categorySelectedFlag36 = false;
					categorySelectedFlag37 = false;
					categorySelectedFlag38 = false;
					categorySelectedFlag39 = false;
					categorySelectedFlag40 = false;
					categorySelectedFlag41 = false;
					categorySelectedFlag42 = false;
					categorySelectedFlag43 = false;
					categorySelectedFlag44 = false;
					categorySelectedFlag45 = false;
					categorySelectedFlag46 = false;
					categorySelectedFlag47 = false;
					categorySelectedFlag48 = false;
					categorySelectedFlag49 = false;
					categorySelectedFlag50 = false;
	
					// Comes after both slot loops and the flag reset, so by this point every slot
					// has been bound and only the first selection flag is set. resetDots follows,
					// after all ten dot views have been looked up.
					reloadWithMode(-2);
					resetDots();
	}


    private void reloadFrames() {
        framesPath = AppConstants.STORAGE_PATH + "frames/";
        File folder = new File(framesPath);
        // fileList must be cleared here because countFrameFiles appends to it and returns its
        // total size.
        fileList.clear();
        int frameCount = countFrameFiles(folder);
        Logger.log(logTag, "--==FrameSize==--" + frameCount);
        Logger.log(logTag, "--==FrameSSSize==--" + AppUtils.getInt(getActivity(), "frames_shared_size", 0));
        // Frames count as complete only when the on-disk count equals the value stored after the
        // last download. Both a smaller and a larger count show the download entry again.
        if (frameCount == AppUtils.getInt(getActivity(), "frames_shared_size", 0)) {
            Logger.log(logTag, "--==frameSizeINN==--" + frameCount);
            downloadMoreFrame.setVisibility(View.GONE);
            currentPage = 0;
            if (AppUtils.isNetworkAvailable(getActivity())) {
                // A size check runs only when the local frames are already complete and a network
                // is available. When offline, the check is skipped silently.
                new FrameSizeTask().execute();
            }
        } else if (frameCount < AppUtils.getInt(getActivity(), "frames_shared_size", 0)) {
            Logger.log(logTag, "--==frameSizeOUT=<<<=--" + frameCount);
            downloadMoreFrame.setVisibility(View.VISIBLE);
        } else {
            Logger.log(logTag, "--==frameSizeOUT==--" + frameCount);
            downloadMoreFrame.setVisibility(View.VISIBLE);
        }
    }

    // Recursively collects sub-folders and ".data" files into fileList and returns its size
    public int countFrameFiles(File dir) {

        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; ++i) {
                if (files[i].isDirectory()) {
                    // Folders are counted as well as ".data" files, so the total is folders plus
                    // data files. For example, 2 folders holding 5 data files give 7.
                    fileList.add(files[i]);
                    // The value returned by the recursive call is ignored on purpose; the nested
                    // entries are already in fileList and are counted by the outer return.
                    countFrameFiles(files[i]);
                } else {
                    if (files[i].getName().endsWith(".data")) {
                        fileList.add(files[i]);

                    }
                }
            }
            Logger.log(logTag, "--==fileListframes==--" + fileList.size());
            // The count is the size of the shared fileList, not of this folder alone, so it
            // includes entries gathered before the call and those added by the recursive calls.
            // Every caller must clear fileList first, or counts from earlier scans add up.
            return fileList.size();
        }
        // An empty folder, or one whose listing returns null because it is missing or unreadable,
        // adds nothing and returns the current list size.
        return fileList.size();
    }

    private void bindFrameItem(int i) {
        // i must be a valid index into tabLayouts and tabTitles. Only categoryNames is
        // bounds-checked; a slot beyond it is hidden, not removed.
        if (categoryNames.size() > i) {
            // A name without "_" keeps whatever title the slot showed before.
            if (categoryNames.get(i).contains("_")) {
                // Title is the part after the first "_", with its first letter capitalised
                String name = categoryNames.get(i).substring(categoryNames.get(i).indexOf("_") + 1);
                // For "3_rose" the part after the first "_" is "rose", which gives the title
                // "Rose".
                String title = name.substring(0, 1).toUpperCase() + name.substring(1);
                tabTitles.get(i).setText(title);
            }
            tabLayouts.get(i).setVisibility(View.VISIBLE);
            tabLayouts.get(i).setPadding(5, 5, 5, 5);
        } else {
            tabLayouts.get(i).setVisibility(View.GONE);
        }
    }

    private void loadFrameThumb(final int i) {
        // Slots with no thumbnail URL are left untouched and keep their previous image.
        if (thumbUrls.size() > i) {
            // i is captured, so the bitmap goes to the slot that was asked for, even if the load
            // finishes later.
            imageLoader.loadImage(thumbUrls.get(i), new ImageLoadingListener() {
                @Override
                public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                    // Only a completed load changes the image. Start, failure and cancel leave the
                    // slot as it was.
                    tabImages.get(i).setImageBitmap(bitmap);
                }

                @Override
                public void onLoadingStarted(String url, View view) {
                }

                @Override
                public void onLoadingFailed(String url, View view, FailReason reason) {
                }

                @Override
                public void onLoadingCancelled(String url, View view) {
                }
            });
        }
    }

    public void tintNavArrows() {
        try {
            int pressedColor = Color.parseColor("#FFFFFF");
            // White MULTIPLY clears any dim left on either arrow. Any failure, including a bad
            // theme string, is only logged.
            nextArrowImage.setColorFilter(pressedColor, PorterDuff.Mode.MULTIPLY);
            prevArrowImage.setColorFilter(pressedColor, PorterDuff.Mode.MULTIPLY);
            Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242"));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void tintAllIcons() {
        int iconColor = Color.parseColor("#FFFFFF");
        // Every icon field must be bound before this runs, because one null field throws and stops
        // the remaining tints. White MULTIPLY shows each icon in its own colours.
        categoryImage1.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage2.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage3.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage4.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage5.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage6.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage7.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage8.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage9.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage10.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage11.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage12.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage13.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage14.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage15.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage16.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage17.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage18.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage19.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage20.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage21.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage22.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage23.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage24.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage25.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage26.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage27.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage28.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage29.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage30.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage31.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage32.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage33.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage34.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage35.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage36.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage37.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage38.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage39.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage40.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage41.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage42.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage43.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage44.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage45.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage46.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage47.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage48.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage49.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        categoryImage50.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
    }

    private void saveFrameResult() {
        try {
            final Intent resultIntent = new Intent();
            // The caller gets the chosen position together with the full frameArray list, so the
            // position is meaningful only as an index into that list.
            resultIntent.putExtra("frame_position", selectedFramePosition);
            Logger.log(logTag, "position ==> " + selectedFramePosition);
            resultIntent.putStringArrayListExtra("frame_array", frameArray);
            Logger.log(logTag, "frameData size==> " + frameArray.size());
            checkPermission(getActivity(), new PermissionCallback() {
                @Override
                public void onGranted() {
                    // The result is set and the activity closed only
                    // when the permission is granted, so a denial leaves the screen open with no
                    // result.
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void updatePageArrows() {
        // The last page index comes from integer division. With 30 frames and pageSize 12, 29 / 12
        // = 2, so the pages are indexed 0, 1 and 2.
        if (pageIndex == (loadedFrameCount - 1) / pageSize) {
            brightenNextArrow();
        }
        if (pageIndex == 0) {
            brightenPrevArrow();
        }
    }

    private void dimNextArrow() {
        // MULTIPLY by 0x4D scales each colour channel to 77/255, about 30 percent, which shows the
        // arrow as disabled.
        int disabledColor = Color.parseColor("#4D4D4D");
        nextArrowImage.setColorFilter(disabledColor, PorterDuff.Mode.MULTIPLY);
    }

    private void brightenNextArrow() {
        // Multiplying by white leaves the drawable's own colours unchanged. This undoes an earlier
        // dim, because setColorFilter replaces the previous filter.
        int normalColor = Color.parseColor("#FFFFFF");
        nextArrowImage.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY);
    }

    private void dimPrevArrow() {
        int disabledColor = Color.parseColor("#4D4D4D");
        prevArrowImage.setColorFilter(disabledColor, PorterDuff.Mode.MULTIPLY);
    }

    private void brightenPrevArrow() {
        int normalColor = Color.parseColor("#FFFFFF");
        prevArrowImage.setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY);
    }

    private void showDownloadDialog(String sizeInMb) {
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When the dialog has no window, nothing is inflated or shown and the call does nothing.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView tvTitle = dialogView.findViewById(R.id.tvTitleText);
            tvTitle.setText("Download Frames");
            tvTitle.setTypeface(AppUtils.getTypeface(getActivity()));
            TextView tvMessage = dialogView.findViewById(R.id.txt_msg_main);
            tvMessage.setText(R.string.download_frames_msg);
            ImageView ivClose = dialogView.findViewById(R.id.iv_close_dialog);
            TextView tvNow = dialogView.findViewById(R.id.txt_now);
            TextView tvLater = dialogView.findViewById(R.id.txt_later);
            TextView tvSizeInfo = dialogView.findViewById(R.id.txt_msg_mb);
            // sizeInMb must not be null. An empty value hides the size line; "12" gives the
            // message text followed by " 12 MB.".
            if (sizeInMb.isEmpty()) {
                tvSizeInfo.setVisibility(View.GONE);
            } else {
                tvSizeInfo.setText(getString(R.string.download_sub_mb_msg) + " " + sizeInMb + " MB.");
            }
            dialog.setContentView(dialogView);
            dialog.show();
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tvNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The dialog is dismissed before the download starts, so its completion
                    // handler never refers to it.
                    startFrameDownload();
                }
            });
            tvLater.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void startFrameDownload() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // The completion handler recounts the frame folder and saves that count before the
            // activity is recreated.
            currentFrameItem = new FrameItem(appContext, true, new FrameItem.LoadListener() {
                @Override
                public void onCompleted() {
                    framesPath = AppConstants.STORAGE_PATH + "frames/";
                    File frameFolder = new File(framesPath);
                    fileList.clear();
                    int fileSize = countFrameFiles(frameFolder);
                    Logger.log(logTag, "--==frameSize==--" + fileSize);
                    // This stores the on-disk count right after a download, so the equality check
                    // in reloadFrames holds after the recreate below. Both places must count the
                    // same way, or the download prompt keeps showing.
                    AppUtils.putInt(getActivity(), "frames_shared_size", fileSize);
                    try {
                        File oldFile = new File(AppConstants.STORAGE_PATH + "other_frames.zip");
                        // The archive path is deleted even if it is missing; the return value is
                        // not checked.
                        oldFile.delete();
                        // The activity is rebuilt so the views are bound again against the new
                        // files. The archive is deleted first, and any failure in either step is
                        // only logged.
                        getActivity().recreate();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }

                @Override
                public void onStarted() {
                }

                @Override
                public void onFailed() {
                }
            });
            currentFrameItem.execute();
        } else {
            // Without a network no download task is created. The user only gets a dialog that
            // points to the connection settings.
            alertDialogManager.showSettingsDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * The 50 flags are mutually exclusive. Each selectCategory method sets its own flag and clears
     * the other 49 before reloading. A new flag must be added to every one of these methods.
     */
    private void selectCategory1(int mode) {
        categorySelectedFlag01 = true;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    private void selectCategory2(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = true;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    private void selectCategory3(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = true;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    private void selectCategory4(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = true;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }



    // Each selectCategoryN marks only category N as selected, then reloads.
    private void selectCategory5(int mode) {

        // All fifty flags are written, not just the one that was true before. The result therefore
        // does not depend on earlier state: whatever held before, only flag 05 is true after this
        // block.
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = true;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        // reloadWithMode runs only after all fifty flags have been written. Anything it reads from
        // them therefore sees the new selection, with exactly one flag true. Moving this call
        // above the assignments would expose the previous selection or a half-cleared set.
        reloadWithMode(mode);

    }


    /**
     * The mode argument is passed on unchanged, so the caller decides what reloadWithMode
     * receives, not the 6 in the name. For example, selectCategory6(2) sets flag 06 and reloads with
     * mode 2.
     */
    private void selectCategory6(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = true;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        // Selecting category 06 when it is already selected is not short-circuited. The flags end
        // as they were, and reloadWithMode still runs again.
        reloadWithMode(mode);

    }

    /**
     * A new category flag needs its own assignment here and in every other selectCategory method.
     * Otherwise that flag keeps its old value, and two flags could be true at once.
     */
    private void selectCategory7(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        // This is the only line that differs between neighbouring methods. When a method is copied
        // for a new category, the true assignment must move to the flag with the matching number.
        categorySelectedFlag07 = true;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * mode is not range-checked. Any int, including zero or a negative value, goes straight to
     * reloadWithMode.
     */
    private void selectCategory8(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = true;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        // The selected category number is not an argument to the reload. After this call it exists
        // only in the flag fields written above.
        reloadWithMode(mode);

    }

    /**
     * Calling selectCategory9 twice in a row leaves the same flags and calls reloadWithMode twice.
     * Nothing here suppresses repeated calls.
     */
    private void selectCategory9(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = true;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * Because the whole flag set is rewritten, the rule that exactly one flag is true holds after
     * this call, even if several flags were true before it.
     */
    private void selectCategory10(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = true;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * These private methods do not call one another. Each call therefore writes the flags once and
     * reloads once.
     */
    private void selectCategory11(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = true;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * After this call flag 12 is true and flags 01 to 11 and 13 to 50 are false. That is
     * forty-nine clears plus one set, fifty writes in all.
     */
    private void selectCategory12(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = true;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * Only the fifty flags change before the reload. The lists, views, framesPath and
     * currentFrameItem are not touched here.
     */
    private void selectCategory13(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = true;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * The fifty assignments are independent of one another, so their order inside the block does
     * not matter. What matters is that all of them finish before reloadWithMode.
     */
    private void selectCategory14(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = true;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * Worked case: with flag 03 true beforehand, selectCategory15(m) clears 03, sets 15 and reloads
     * with m. The net change is two flags, but all fifty assignments still run.
     */
    private void selectCategory15(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = true;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * The flags are separate fields, not an array, so a category number cannot run past an index
     * bound. A category above 50 simply has no flag and no selectCategory method here.
     */
    private void selectCategory16(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = true;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    private void selectCategory17(int mode) {

        // Nothing is caught here. If reloadWithMode throws, the new flags are already in place, so
        // the selection has changed even though the reload did not finish.
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = true;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * Every method here clears all flags and then sets one, so they cannot leave every flag false.
     * Going back to "nothing selected" takes code outside these methods.
     */
    private void selectCategory18(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = true;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * mode is a primitive int, so it has no null case. The 19 in the name is never passed
     * automatically; a caller that wants the two to match must write selectCategory19(19).
     */
    private void selectCategory19(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = true;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * The state lives in this object's fields. A new instance of the activity starts again with
     * every flag false, whatever was selected before.
     */
    private void selectCategory20(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = true;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * The reload gets whatever mode the caller passed. Switching back and forth between two
     * categories with the same mode still triggers a full reload each time.
     */
    private void selectCategory21(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = true;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * Flags 25 to 50 are cleared by every method here but set by none. They therefore stay false
     * after any of these calls.
     */
    private void selectCategory22(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = true;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * Which flag ends up true depends only on which method is called, never on the value of mode.
     */
    private void selectCategory23(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = true;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }

    /**
     * Selects category 24; like every selectCategory method it clears the other 49 flags
     * first.
     */
    private void selectCategory24(int mode) {

        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = true;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;

        reloadWithMode(mode);

    }


    // Each selectCategory method raises exactly one flag, clears the rest and reloads.
    private void selectCategory25(int mode) {
        // All fifty flags are written, not just the one that was true before. The result therefore
        // doesn't depend on the previous selection, and calling the same method twice leaves the
        // same flags.
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        // The method's number gives its flag, so selectCategory25 raises flag 25.
        // The flag comes from the method alone; the mode argument never affects which flag is
        // raised.
        categorySelectedFlag25 = true;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        // This call comes after every flag is assigned, so anything the reload reads from the
        // flags already holds the new selection. The mode value is passed on unchanged, with no
        // range check here, and the reload runs even when the same selection is made again.
        reloadWithMode(mode);
    }

    /**
     * Raises flag 26 and clears the other forty-nine, then hands mode to the reload
     * unchanged.
     */
    private void selectCategory26(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = true;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 27. As in the other selectCategory methods, the flags are fully
     * written before the reload is called.
     */
    private void selectCategory27(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = true;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 28. The flag raised is fixed by the method, whatever value mode
     * has.
     */
    private void selectCategory28(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = true;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 29 and clears the rest before reloading with the given mode.
     */
    private void selectCategory29(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = true;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 30. Calling it twice in a row leaves the same flags but reloads
     * both times.
     */
    private void selectCategory30(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = true;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 31 and clears all others before the reload.
     */
    private void selectCategory31(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = true;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 32. Exactly one flag is true once this returns.
     */
    private void selectCategory32(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = true;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 33 and passes mode through to the reload without checking it.
     */
    private void selectCategory33(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = true;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 34 and clears the other forty-nine before reloading.
     */
    private void selectCategory34(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = true;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 35. The previous selection is cleared regardless of which flag
     * it was.
     */
    private void selectCategory35(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = true;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 36, then reloads with the given mode.
     */
    private void selectCategory36(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = true;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 37 and clears the rest before reloading.
     */
    private void selectCategory37(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = true;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 38. The flags are settled before the reload call.
     */
    private void selectCategory38(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = true;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 39 and passes mode on unchanged.
     */
    private void selectCategory39(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = true;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 40 and clears the other forty-nine before the reload.
     */
    private void selectCategory40(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = true;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 41. The flag does not depend on the mode argument.
     */
    private void selectCategory41(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = true;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }


    /**
     * Raises flag 42 and clears all others before reloading.
     */
    private void selectCategory42(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = true;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 43, then reloads with the given mode.
     */
    private void selectCategory43(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = true;
        categorySelectedFlag44 = false;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Raises flag 44 and clears the other forty-nine.
     */
    private void selectCategory44(int mode) {
        categorySelectedFlag01 = false;
        categorySelectedFlag02 = false;
        categorySelectedFlag03 = false;
        categorySelectedFlag04 = false;
        categorySelectedFlag05 = false;
        categorySelectedFlag06 = false;
        categorySelectedFlag07 = false;
        categorySelectedFlag08 = false;
        categorySelectedFlag09 = false;
        categorySelectedFlag10 = false;
        categorySelectedFlag11 = false;
        categorySelectedFlag12 = false;
        categorySelectedFlag13 = false;
        categorySelectedFlag14 = false;
        categorySelectedFlag15 = false;
        categorySelectedFlag16 = false;
        categorySelectedFlag17 = false;
        categorySelectedFlag18 = false;
        categorySelectedFlag19 = false;
        categorySelectedFlag20 = false;
        categorySelectedFlag21 = false;
        categorySelectedFlag22 = false;
        categorySelectedFlag23 = false;
        categorySelectedFlag24 = false;
        categorySelectedFlag25 = false;
        categorySelectedFlag26 = false;
        categorySelectedFlag27 = false;
        categorySelectedFlag28 = false;
        categorySelectedFlag29 = false;
        categorySelectedFlag30 = false;
        categorySelectedFlag31 = false;
        categorySelectedFlag32 = false;
        categorySelectedFlag33 = false;
        categorySelectedFlag34 = false;
        categorySelectedFlag35 = false;
        categorySelectedFlag36 = false;
        categorySelectedFlag37 = false;
        categorySelectedFlag38 = false;
        categorySelectedFlag39 = false;
        categorySelectedFlag40 = false;
        categorySelectedFlag41 = false;
        categorySelectedFlag42 = false;
        categorySelectedFlag43 = false;
        categorySelectedFlag44 = true;
        categorySelectedFlag45 = false;
        categorySelectedFlag46 = false;
        categorySelectedFlag47 = false;
        categorySelectedFlag48 = false;
        categorySelectedFlag49 = false;
        categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Selects category 45. Every flag is cleared first so that openNextCategory sees only flag 45,
     * then the view is rebuilt with mode passed through unchanged.
     */
    private void selectCategory45(int mode) {
        categorySelectedFlag01 = false; categorySelectedFlag02 = false; categorySelectedFlag03 = false; categorySelectedFlag04 = false; categorySelectedFlag05 = false;
        categorySelectedFlag06 = false; categorySelectedFlag07 = false; categorySelectedFlag08 = false; categorySelectedFlag09 = false; categorySelectedFlag10 = false;
        categorySelectedFlag11 = false; categorySelectedFlag12 = false; categorySelectedFlag13 = false; categorySelectedFlag14 = false; categorySelectedFlag15 = false;
        categorySelectedFlag16 = false; categorySelectedFlag17 = false; categorySelectedFlag18 = false; categorySelectedFlag19 = false; categorySelectedFlag20 = false;
        categorySelectedFlag21 = false; categorySelectedFlag22 = false; categorySelectedFlag23 = false; categorySelectedFlag24 = false; categorySelectedFlag25 = false;
        categorySelectedFlag26 = false; categorySelectedFlag27 = false; categorySelectedFlag28 = false; categorySelectedFlag29 = false; categorySelectedFlag30 = false;
        categorySelectedFlag31 = false; categorySelectedFlag32 = false; categorySelectedFlag33 = false; categorySelectedFlag34 = false; categorySelectedFlag35 = false;
        categorySelectedFlag36 = false; categorySelectedFlag37 = false; categorySelectedFlag38 = false; categorySelectedFlag39 = false; categorySelectedFlag40 = false;
        categorySelectedFlag41 = false; categorySelectedFlag42 = false; categorySelectedFlag43 = false; categorySelectedFlag44 = false; categorySelectedFlag45 = true;
        categorySelectedFlag46 = false; categorySelectedFlag47 = false; categorySelectedFlag48 = false; categorySelectedFlag49 = false; categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Same pattern as selectCategory45, leaving only flag 46 set.
     */
    private void selectCategory46(int mode) {
        categorySelectedFlag01 = false; categorySelectedFlag02 = false; categorySelectedFlag03 = false; categorySelectedFlag04 = false; categorySelectedFlag05 = false;
        categorySelectedFlag06 = false; categorySelectedFlag07 = false; categorySelectedFlag08 = false; categorySelectedFlag09 = false; categorySelectedFlag10 = false;
        categorySelectedFlag11 = false; categorySelectedFlag12 = false; categorySelectedFlag13 = false; categorySelectedFlag14 = false; categorySelectedFlag15 = false;
        categorySelectedFlag16 = false; categorySelectedFlag17 = false; categorySelectedFlag18 = false; categorySelectedFlag19 = false; categorySelectedFlag20 = false;
        categorySelectedFlag21 = false; categorySelectedFlag22 = false; categorySelectedFlag23 = false; categorySelectedFlag24 = false; categorySelectedFlag25 = false;
        categorySelectedFlag26 = false; categorySelectedFlag27 = false; categorySelectedFlag28 = false; categorySelectedFlag29 = false; categorySelectedFlag30 = false;
        categorySelectedFlag31 = false; categorySelectedFlag32 = false; categorySelectedFlag33 = false; categorySelectedFlag34 = false; categorySelectedFlag35 = false;
        categorySelectedFlag36 = false; categorySelectedFlag37 = false; categorySelectedFlag38 = false; categorySelectedFlag39 = false; categorySelectedFlag40 = false;
        categorySelectedFlag41 = false; categorySelectedFlag42 = false; categorySelectedFlag43 = false; categorySelectedFlag44 = false; categorySelectedFlag45 = false;
        categorySelectedFlag46 = true; categorySelectedFlag47 = false; categorySelectedFlag48 = false; categorySelectedFlag49 = false; categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Same pattern as selectCategory45, leaving only flag 47 set.
     */
    private void selectCategory47(int mode) {
        categorySelectedFlag01 = false; categorySelectedFlag02 = false; categorySelectedFlag03 = false; categorySelectedFlag04 = false; categorySelectedFlag05 = false;
        categorySelectedFlag06 = false; categorySelectedFlag07 = false; categorySelectedFlag08 = false; categorySelectedFlag09 = false; categorySelectedFlag10 = false;
        categorySelectedFlag11 = false; categorySelectedFlag12 = false; categorySelectedFlag13 = false; categorySelectedFlag14 = false; categorySelectedFlag15 = false;
        categorySelectedFlag16 = false; categorySelectedFlag17 = false; categorySelectedFlag18 = false; categorySelectedFlag19 = false; categorySelectedFlag20 = false;
        categorySelectedFlag21 = false; categorySelectedFlag22 = false; categorySelectedFlag23 = false; categorySelectedFlag24 = false; categorySelectedFlag25 = false;
        categorySelectedFlag26 = false; categorySelectedFlag27 = false; categorySelectedFlag28 = false; categorySelectedFlag29 = false; categorySelectedFlag30 = false;
        categorySelectedFlag31 = false; categorySelectedFlag32 = false; categorySelectedFlag33 = false; categorySelectedFlag34 = false; categorySelectedFlag35 = false;
        categorySelectedFlag36 = false; categorySelectedFlag37 = false; categorySelectedFlag38 = false; categorySelectedFlag39 = false; categorySelectedFlag40 = false;
        categorySelectedFlag41 = false; categorySelectedFlag42 = false; categorySelectedFlag43 = false; categorySelectedFlag44 = false; categorySelectedFlag45 = false;
        categorySelectedFlag46 = false; categorySelectedFlag47 = true; categorySelectedFlag48 = false; categorySelectedFlag49 = false; categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Same pattern as selectCategory45, leaving only flag 48 set.
     */
    private void selectCategory48(int mode) {
        categorySelectedFlag01 = false; categorySelectedFlag02 = false; categorySelectedFlag03 = false; categorySelectedFlag04 = false; categorySelectedFlag05 = false;
        categorySelectedFlag06 = false; categorySelectedFlag07 = false; categorySelectedFlag08 = false; categorySelectedFlag09 = false; categorySelectedFlag10 = false;
        categorySelectedFlag11 = false; categorySelectedFlag12 = false; categorySelectedFlag13 = false; categorySelectedFlag14 = false; categorySelectedFlag15 = false;
        categorySelectedFlag16 = false; categorySelectedFlag17 = false; categorySelectedFlag18 = false; categorySelectedFlag19 = false; categorySelectedFlag20 = false;
        categorySelectedFlag21 = false; categorySelectedFlag22 = false; categorySelectedFlag23 = false; categorySelectedFlag24 = false; categorySelectedFlag25 = false;
        categorySelectedFlag26 = false; categorySelectedFlag27 = false; categorySelectedFlag28 = false; categorySelectedFlag29 = false; categorySelectedFlag30 = false;
        categorySelectedFlag31 = false; categorySelectedFlag32 = false; categorySelectedFlag33 = false; categorySelectedFlag34 = false; categorySelectedFlag35 = false;
        categorySelectedFlag36 = false; categorySelectedFlag37 = false; categorySelectedFlag38 = false; categorySelectedFlag39 = false; categorySelectedFlag40 = false;
        categorySelectedFlag41 = false; categorySelectedFlag42 = false; categorySelectedFlag43 = false; categorySelectedFlag44 = false; categorySelectedFlag45 = false;
        categorySelectedFlag46 = false; categorySelectedFlag47 = false; categorySelectedFlag48 = true; categorySelectedFlag49 = false; categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Same pattern as selectCategory45, leaving only flag 49 set.
     */
    private void selectCategory49(int mode) {
        categorySelectedFlag01 = false; categorySelectedFlag02 = false; categorySelectedFlag03 = false; categorySelectedFlag04 = false; categorySelectedFlag05 = false;
        categorySelectedFlag06 = false; categorySelectedFlag07 = false; categorySelectedFlag08 = false; categorySelectedFlag09 = false; categorySelectedFlag10 = false;
        categorySelectedFlag11 = false; categorySelectedFlag12 = false; categorySelectedFlag13 = false; categorySelectedFlag14 = false; categorySelectedFlag15 = false;
        categorySelectedFlag16 = false; categorySelectedFlag17 = false; categorySelectedFlag18 = false; categorySelectedFlag19 = false; categorySelectedFlag20 = false;
        categorySelectedFlag21 = false; categorySelectedFlag22 = false; categorySelectedFlag23 = false; categorySelectedFlag24 = false; categorySelectedFlag25 = false;
        categorySelectedFlag26 = false; categorySelectedFlag27 = false; categorySelectedFlag28 = false; categorySelectedFlag29 = false; categorySelectedFlag30 = false;
        categorySelectedFlag31 = false; categorySelectedFlag32 = false; categorySelectedFlag33 = false; categorySelectedFlag34 = false; categorySelectedFlag35 = false;
        categorySelectedFlag36 = false; categorySelectedFlag37 = false; categorySelectedFlag38 = false; categorySelectedFlag39 = false; categorySelectedFlag40 = false;
        categorySelectedFlag41 = false; categorySelectedFlag42 = false; categorySelectedFlag43 = false; categorySelectedFlag44 = false; categorySelectedFlag45 = false;
        categorySelectedFlag46 = false; categorySelectedFlag47 = false; categorySelectedFlag48 = false; categorySelectedFlag49 = true; categorySelectedFlag50 = false;
        reloadWithMode(mode);
    }

    /**
     * Same pattern as selectCategory45, leaving only flag 50 set. Advancing from here always returns to
     * category one.
     */
    private void selectCategory50(int mode) {
        categorySelectedFlag01 = false; categorySelectedFlag02 = false; categorySelectedFlag03 = false; categorySelectedFlag04 = false; categorySelectedFlag05 = false;
        categorySelectedFlag06 = false; categorySelectedFlag07 = false; categorySelectedFlag08 = false; categorySelectedFlag09 = false; categorySelectedFlag10 = false;
        categorySelectedFlag11 = false; categorySelectedFlag12 = false; categorySelectedFlag13 = false; categorySelectedFlag14 = false; categorySelectedFlag15 = false;
        categorySelectedFlag16 = false; categorySelectedFlag17 = false; categorySelectedFlag18 = false; categorySelectedFlag19 = false; categorySelectedFlag20 = false;
        categorySelectedFlag21 = false; categorySelectedFlag22 = false; categorySelectedFlag23 = false; categorySelectedFlag24 = false; categorySelectedFlag25 = false;
        categorySelectedFlag26 = false; categorySelectedFlag27 = false; categorySelectedFlag28 = false; categorySelectedFlag29 = false; categorySelectedFlag30 = false;
        categorySelectedFlag31 = false; categorySelectedFlag32 = false; categorySelectedFlag33 = false; categorySelectedFlag34 = false; categorySelectedFlag35 = false;
        categorySelectedFlag36 = false; categorySelectedFlag37 = false; categorySelectedFlag38 = false; categorySelectedFlag39 = false; categorySelectedFlag40 = false;
        categorySelectedFlag41 = false; categorySelectedFlag42 = false; categorySelectedFlag43 = false; categorySelectedFlag44 = false; categorySelectedFlag45 = false;
        categorySelectedFlag46 = false; categorySelectedFlag47 = false; categorySelectedFlag48 = false; categorySelectedFlag49 = false; categorySelectedFlag50 = true;
        reloadWithMode(mode);
    }

    // Resets paging state and rebuilds the view for the newly selected category
    private void reloadWithMode(int mode) {
        // The loading indicator is raised before any state changes and lowered only after
        // changePage returns.
        showProgress(true);
        // This reset must come before brightenPrevArrow, so that it starts from page 0, count 0
        // and an empty name list rather than whatever the previous category left behind.
        pageIndex = 0; loadedFrameCount = 0; frameArray.clear();
        brightenPrevArrow();
        brightenNextArrow();
        tintAllIcons();
        // mode reaches changePage unchanged. Every advance in openNextCategory passes -2 here.
        changePage(mode);
        showProgress(false);
    }

    // Moves on to the category after the one currently selected, or back to the first one
    // when there are not enough sources for it
    public void openNextCategory() {
        // Branches are tested in flag order and exactly one of them runs. In each one, the target
        // category is selected first, and only then are the dots reset and redrawn, so they
        // reflect the category just loaded. When the size test fails, the chain wraps to category
        // one and shows its dot from category1Page. When no flag is set at all, only the next
        // arrow is dimmed.
        if (categorySelectedFlag01) {
            Logger.log(logTag, "places_emojis_loaded:");
            // For every flag, moving on from category N needs more than N entries in
            // categoryNames. For example, with 3 entries, advancing from category 2 checks 3 > 2
            // and opens category three. Advancing from category 3 checks 3 > 3 and wraps to
            // category one.
            if (categoryNames.size() > 1) { selectCategory2(-2); resetDots(); showDots(category2Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag02) {
            Logger.log(logTag, "smiley_emojis_loaded:");
            if (categoryNames.size() > 2) { selectCategory3(-2); resetDots(); showDots(category3Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag03) {
            Logger.log(logTag, "objects_emojis_loaded:");
            if (categoryNames.size() > 3) { selectCategory4(-2); resetDots(); showDots(category4Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag04) {
            Logger.log(logTag, "symbols_emojis_loaded:");
            if (categoryNames.size() > 4) { selectCategory5(-2); resetDots(); showDots(category5Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag05) {
            // Flags 05 through 28 all log the same message, so the log alone does not tell which
            // of these categories was left.
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 5) { selectCategory6(-2); resetDots(); showDots(category6Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag06) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 6) { selectCategory7(-2); resetDots(); showDots(category7Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag07) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 7) { selectCategory8(-2); resetDots(); showDots(category8Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag08) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 8) { selectCategory9(-2); resetDots(); showDots(category9Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag09) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 9) { selectCategory10(-2); resetDots(); showDots(category10Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag10) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 10) { selectCategory11(-2); resetDots(); showDots(category11Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag11) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 11) { selectCategory12(-2); resetDots(); showDots(category12Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag12) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 12) { selectCategory13(-2); resetDots(); showDots(category13Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag13) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 13) { selectCategory14(-2); resetDots(); showDots(category14Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag14) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 14) { selectCategory15(-2); resetDots(); showDots(category15Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag15) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 15) { selectCategory16(-2); resetDots(); showDots(category16Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag16) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 16) { selectCategory17(-2); resetDots(); showDots(category17Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag17) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 17) { selectCategory18(-2); resetDots(); showDots(category18Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag18) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 18) { selectCategory19(-2); resetDots(); showDots(category19Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag19) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 19) { selectCategory20(-2); resetDots(); showDots(category20Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag20) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 20) { selectCategory21(-2); resetDots(); showDots(category21Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag21) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 21) { selectCategory22(-2); resetDots(); showDots(category22Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag22) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 22) { selectCategory23(-2); resetDots(); showDots(category23Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag23) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 23) { selectCategory24(-2); resetDots(); showDots(category24Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag24) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 24) { selectCategory25(-2); resetDots(); showDots(category25Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag25) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 25) { selectCategory26(-2); resetDots(); showDots(category26Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag26) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 26) { selectCategory27(-2); resetDots(); showDots(category27Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag27) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 27) { selectCategory28(-2); resetDots(); showDots(category28Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag28) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (categoryNames.size() > 28) { selectCategory29(-2); resetDots(); showDots(category29Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag29) {
            // Flags 29 and above log nothing.
            if (categoryNames.size() > 29) { selectCategory30(-2); resetDots(); showDots(category30Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag30) {
            if (categoryNames.size() > 30) { selectCategory31(-2); resetDots(); showDots(category31Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag31) {
            if (categoryNames.size() > 31) { selectCategory32(-2); resetDots(); showDots(category32Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag32) {
            if (categoryNames.size() > 32) { selectCategory33(-2); resetDots(); showDots(category33Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag33) {
            if (categoryNames.size() > 33) { selectCategory34(-2); resetDots(); showDots(category34Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag34) {
            if (categoryNames.size() > 34) { selectCategory35(-2); resetDots(); showDots(category35Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag35) {
            if (categoryNames.size() > 35) { selectCategory36(-2); resetDots(); showDots(category36Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag36) {
            if (categoryNames.size() > 36) { selectCategory37(-2); resetDots(); showDots(category37Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag37) {
            if (categoryNames.size() > 37) { selectCategory38(-2); resetDots(); showDots(category38Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag38) {
            if (categoryNames.size() > 38) { selectCategory39(-2); resetDots(); showDots(category39Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag39) {
            if (categoryNames.size() > 39) { selectCategory40(-2); resetDots(); showDots(category40Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag40) {
            if (categoryNames.size() > 40) { selectCategory41(-2); resetDots(); showDots(category41Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag41) {
            if (categoryNames.size() > 41) { selectCategory42(-2); resetDots(); showDots(category42Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag42) {
            if (categoryNames.size() > 42) { selectCategory43(-2); resetDots(); showDots(category43Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag43) {
            if (categoryNames.size() > 43) { selectCategory44(-2); resetDots(); showDots(category44Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag44) {
            // Flags 44 to 49 advance through selectCategory45 to selectCategory50, which set the
            // next flag before reloading.
            if (categoryNames.size() > 44) { selectCategory45(-2); resetDots(); showDots(category45Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag45) {
            if (categoryNames.size() > 45) { selectCategory46(-2); resetDots(); showDots(category46Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag46) {
            if (categoryNames.size() > 46) { selectCategory47(-2); resetDots(); showDots(category47Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag47) {
            if (categoryNames.size() > 47) { selectCategory48(-2); resetDots(); showDots(category48Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag48) {
            if (categoryNames.size() > 48) { selectCategory49(-2); resetDots(); showDots(category49Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag49) {
            if (categoryNames.size() > 49) { selectCategory50(-2); resetDots(); showDots(category50Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else if (categorySelectedFlag50) {
            // Both arms are the same: leaving category 50 always returns to category one, whatever
            // the list size.
            if (categoryNames.size() > 1) { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
            else { selectCategory1(-2); resetDots(); showDots(category1Page+1); }
        } else { dimNextArrow(); }
    }


    // Opens the category before the selected one on its last page and redraws the dots.
    public void openPreviousCategory() {
        // The latest-category branch: stepping back from category 1 opens the last category.
        // Otherwise the flag of category N+1 opens category N, on its last page.
        if (categorySelectedFlag01) {
            Logger.log(logTag, "smiley_emojis_loaded:");
            // The size checks run from 50 downward and the first match wins, so a list of size N
            // reopens category N, capped at 50. For example, size 30 fails every check above 29
            // and stops at "> 29", reopening category 30. Keep the thresholds in descending order;
            // if "> 1" ran first, every list longer than one would reopen category 2.
            if (categoryNames.size() > 49) {
                // Categories 45 to 50 are opened through selectCategory45 to
                // selectCategory50. Every selector in this method receives the same argument, -3.
                selectCategory50(-3);
                // Every branch runs the same sequence after its selector: resetDots, then
                // showDots, then selectDot. Keep all three together when a category is added or
                // moved.
                resetDots();
                // showDots receives the stored page plus one, and selectDot receives the page
                // itself. A stored page of 0 passes 1 and 0; a page of 3 passes 4 and 3.
                showDots(category50Page + 1);
                selectDot(category50Page);
            } else if (categoryNames.size() > 48) {
                selectCategory49(-3);
                resetDots();
                showDots(category49Page + 1);
                selectDot(category49Page);
            } else if (categoryNames.size() > 47) {
                selectCategory48(-3);
                resetDots();
                showDots(category48Page + 1);
                selectDot(category48Page);
            } else if (categoryNames.size() > 46) {
                selectCategory47(-3);
                resetDots();
                showDots(category47Page + 1);
                selectDot(category47Page);
            } else if (categoryNames.size() > 45) {
                // Category 46 is opened through selectCategory46, which sits between selectCategory45 (45)
                // and selectCategory47 (47).
                selectCategory46(-3);
                resetDots();
                showDots(category46Page + 1);
                selectDot(category46Page);
            } else if (categoryNames.size() > 44) {
                selectCategory45(-3);
                resetDots();
                showDots(category45Page + 1);
                selectDot(category45Page);
            } else if (categoryNames.size() > 43) {
                // Categories 25 to 44 are opened through selectCategory25 to selectCategory44.
                selectCategory44(-3);
                resetDots();
                showDots(category44Page + 1);
                selectDot(category44Page);
            } else if (categoryNames.size() > 42) {
                selectCategory43(-3);
                resetDots();
                showDots(category43Page + 1);
                selectDot(category43Page);
            } else if (categoryNames.size() > 41) {
                selectCategory42(-3);
                resetDots();
                showDots(category42Page + 1);
                selectDot(category42Page);
            } else if (categoryNames.size() > 40) {
                selectCategory41(-3);
                resetDots();
                showDots(category41Page + 1);
                selectDot(category41Page);
            } else if (categoryNames.size() > 39) {
                selectCategory40(-3);
                resetDots();
                showDots(category40Page + 1);
                selectDot(category40Page);
            } else if (categoryNames.size() > 38) {
                selectCategory39(-3);
                resetDots();
                showDots(category39Page + 1);
                selectDot(category39Page);
            } else if (categoryNames.size() > 37) {
                selectCategory38(-3);
                resetDots();
                showDots(category38Page + 1);
                selectDot(category38Page);
            } else if (categoryNames.size() > 36) {
                selectCategory37(-3);
                resetDots();
                showDots(category37Page + 1);
                selectDot(category37Page);
            } else if (categoryNames.size() > 35) {
                selectCategory36(-3);
                resetDots();
                showDots(category36Page + 1);
                selectDot(category36Page);
            } else if (categoryNames.size() > 34) {
                selectCategory35(-3);
                resetDots();
                showDots(category35Page + 1);
                selectDot(category35Page);
            } else if (categoryNames.size() > 33) {
                selectCategory34(-3);
                resetDots();
                showDots(category34Page + 1);
                selectDot(category34Page);
            } else if (categoryNames.size() > 32) {
                selectCategory33(-3);
                resetDots();
                showDots(category33Page + 1);
                selectDot(category33Page);
            } else if (categoryNames.size() > 31) {
                selectCategory32(-3);
                resetDots();
                showDots(category32Page + 1);
                selectDot(category32Page);
            } else if (categoryNames.size() > 30) {
                selectCategory31(-3);
                resetDots();
                showDots(category31Page + 1);
                selectDot(category31Page);
            } else if (categoryNames.size() > 29) {
                selectCategory30(-3);
                resetDots();
                showDots(category30Page + 1);
                selectDot(category30Page);
            } else if (categoryNames.size() > 28) {
                selectCategory29(-3);
                resetDots();
                showDots(category29Page + 1);
                selectDot(category29Page);
            } else if (categoryNames.size() > 27) {
                selectCategory28(-3);
                resetDots();
                showDots(category28Page + 1);
                selectDot(category28Page);
            } else if (categoryNames.size() > 26) {
                selectCategory27(-3);
                resetDots();
                showDots(category27Page + 1);
                selectDot(category27Page);
            } else if (categoryNames.size() > 25) {
                selectCategory26(-3);
                resetDots();
                showDots(category26Page + 1);
                selectDot(category26Page);
            } else if (categoryNames.size() > 24) {
                selectCategory25(-3);
                resetDots();
                showDots(category25Page + 1);
                selectDot(category25Page);
            } else if (categoryNames.size() > 23) {
                // Categories 5 to 24 are opened through selectCategory5 to selectCategory24.
                selectCategory24(-3);
                resetDots();
                showDots(category24Page + 1);
                selectDot(category24Page);
            } else if (categoryNames.size() > 22) {
                selectCategory23(-3);
                resetDots();
                showDots(category23Page + 1);
                selectDot(category23Page);
            } else if (categoryNames.size() > 21) {
                selectCategory22(-3);
                resetDots();
                showDots(category22Page + 1);
                selectDot(category22Page);
            } else if (categoryNames.size() > 20) {
                selectCategory21(-3);
                resetDots();
                showDots(category21Page + 1);
                selectDot(category21Page);
            } else if (categoryNames.size() > 19) {
                selectCategory20(-3);
                resetDots();
                showDots(category20Page + 1);
                selectDot(category20Page);
            } else if (categoryNames.size() > 18) {
                selectCategory19(-3);
                resetDots();
                showDots(category19Page + 1);
                selectDot(category19Page);
            } else if (categoryNames.size() > 17) {
                selectCategory18(-3);
                resetDots();
                showDots(category18Page + 1);
                selectDot(category18Page);
            } else if (categoryNames.size() > 16) {
                selectCategory17(-3);
                resetDots();
                showDots(category17Page + 1);
                selectDot(category17Page);
            } else if (categoryNames.size() > 15) {
                selectCategory16(-3);
                resetDots();
                showDots(category16Page + 1);
                selectDot(category16Page);
            } else if (categoryNames.size() > 14) {
                selectCategory15(-3);
                resetDots();
                showDots(category15Page + 1);
                selectDot(category15Page);
            } else if (categoryNames.size() > 13) {
                selectCategory14(-3);
                resetDots();
                showDots(category14Page + 1);
                selectDot(category14Page);
            } else if (categoryNames.size() > 12) {
                selectCategory13(-3);
                resetDots();
                showDots(category13Page + 1);
                selectDot(category13Page);
            } else if (categoryNames.size() > 11) {
                selectCategory12(-3);
                resetDots();
                showDots(category12Page + 1);
                selectDot(category12Page);
            } else if (categoryNames.size() > 10) {
                selectCategory11(-3);
                resetDots();
                showDots(category11Page + 1);
                selectDot(category11Page);
            } else if (categoryNames.size() > 9) {
                selectCategory10(-3);
                resetDots();
                showDots(category10Page + 1);
                selectDot(category10Page);
            } else if (categoryNames.size() > 8) {
                selectCategory9(-3);
                resetDots();
                showDots(category9Page + 1);
                selectDot(category9Page);
            } else if (categoryNames.size() > 7) {
                selectCategory8(-3);
                resetDots();
                showDots(category8Page + 1);
                selectDot(category8Page);
            } else if (categoryNames.size() > 6) {
                selectCategory7(-3);
                resetDots();
                showDots(category7Page + 1);
                selectDot(category7Page);
            } else if (categoryNames.size() > 5) {
                selectCategory6(-3);
                resetDots();
                showDots(category6Page + 1);
                selectDot(category6Page);
            } else if (categoryNames.size() > 4) {
                selectCategory5(-3);
                resetDots();
                showDots(category5Page + 1);
                selectDot(category5Page);
            } else if (categoryNames.size() > 3) {
                // Categories 1 to 4 are opened through selectCategory1 to selectCategory4.
                selectCategory4(-3);
                resetDots();
                showDots(category4Page + 1);
                selectDot(category4Page);
            } else if (categoryNames.size() > 2) {
                selectCategory3(-3);
                resetDots();
                showDots(category3Page + 1);
                selectDot(category3Page);
            } else if (categoryNames.size() > 1) {
                selectCategory2(-3);
                resetDots();
                showDots(category2Page + 1);
                selectDot(category2Page);
            } else {
                selectCategory1(-3);
                resetDots();
                showDots(category1Page + 1);
                selectDot(category1Page);
            }

        } else if (categorySelectedFlag02) {
            // From here on, only one numbered flag is acted on: the first true one in this chain.
            // Each branch pairs a flag with the same selector and page field that the size-based
            // branch above uses for that number. For example, categorySelectedFlag26 leads to
            // selectCategory25 and category25Page, as size 25 does.
            Logger.log(logTag, "objects_emojis_loaded:");
            selectCategory1(-3);
            resetDots();
            showDots(category1Page + 1);
            selectDot(category1Page);
        } else if (categorySelectedFlag03) {
            Logger.log(logTag, "places_emojis_loaded:");
            selectCategory2(-3);
            resetDots();
            showDots(category2Page + 1);
            selectDot(category2Page);
        } else if (categorySelectedFlag04) {
            Logger.log(logTag, "symbols_emojis_loaded:");
            selectCategory3(-3);
            resetDots();
            showDots(category3Page + 1);
            selectDot(category3Page);
        } else if (categorySelectedFlag05) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory4(-3);
            resetDots();
            showDots(category4Page + 1);
            selectDot(category4Page);
        } else if (categorySelectedFlag06) {
            Logger.log(logTag, "objects_emojis_loaded:");
            // Categories 5 and up share this pattern, but their log strings repeat from the set
            // used for 1 to 4. The string does not identify the category.
            selectCategory5(-3);
            resetDots();
            showDots(category5Page + 1);
            selectDot(category5Page);
        } else if (categorySelectedFlag07) {
            Logger.log(logTag, "places_emojis_loaded:");
            selectCategory6(-3);
            resetDots();
            showDots(category6Page + 1);
            selectDot(category6Page);
        } else if (categorySelectedFlag08) {
            Logger.log(logTag, "symbols_emojis_loaded:");
            selectCategory7(-3);
            resetDots();
            showDots(category7Page + 1);
            selectDot(category7Page);
        } else if (categorySelectedFlag09) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory8(-3);
            resetDots();
            showDots(category8Page + 1);
            selectDot(category8Page);
        } else if (categorySelectedFlag10) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory9(-3);
            resetDots();
            showDots(category9Page + 1);
            selectDot(category9Page);
        } else if (categorySelectedFlag11) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory10(-3);
            resetDots();
            showDots(category10Page + 1);
            selectDot(category10Page);
        } else if (categorySelectedFlag12) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory11(-3);
            resetDots();
            showDots(category11Page + 1);
            selectDot(category11Page);
        } else if (categorySelectedFlag13) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory12(-3);
            resetDots();
            showDots(category12Page + 1);
            selectDot(category12Page);
        } else if (categorySelectedFlag14) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory13(-3);
            resetDots();
            showDots(category13Page + 1);
            selectDot(category13Page);
        } else if (categorySelectedFlag15) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory14(-3);
            resetDots();
            showDots(category14Page + 1);
            selectDot(category14Page);
        } else if (categorySelectedFlag16) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory15(-3);
            resetDots();
            showDots(category15Page + 1);
            selectDot(category15Page);
        } else if (categorySelectedFlag17) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory16(-3);
            resetDots();
            showDots(category16Page + 1);
            selectDot(category16Page);
        } else if (categorySelectedFlag18) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory17(-3);
            resetDots();
            showDots(category17Page + 1);
            selectDot(category17Page);
        } else if (categorySelectedFlag19) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory18(-3);
            resetDots();
            showDots(category18Page + 1);
            selectDot(category18Page);
        } else if (categorySelectedFlag20) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory19(-3);
            resetDots();
            showDots(category19Page + 1);
            selectDot(category19Page);
        } else if (categorySelectedFlag21) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory20(-3);
            resetDots();
            showDots(category20Page + 1);
            selectDot(category20Page);
        } else if (categorySelectedFlag22) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory21(-3);
            resetDots();
            showDots(category21Page + 1);
            selectDot(category21Page);
        } else if (categorySelectedFlag23) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory22(-3);
            resetDots();
            showDots(category22Page + 1);
            selectDot(category22Page);
        } else if (categorySelectedFlag24) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory23(-3);
            resetDots();
            showDots(category23Page + 1);
            selectDot(category23Page);
        } else if (categorySelectedFlag25) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory24(-3);
            resetDots();
            showDots(category24Page + 1);
            selectDot(category24Page);
        } else if (categorySelectedFlag26) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory25(-3);
            resetDots();
            showDots(category25Page + 1);
            selectDot(category25Page);
        } else if (categorySelectedFlag27) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory26(-3);
            resetDots();
            showDots(category26Page + 1);
            selectDot(category26Page);
        } else if (categorySelectedFlag28) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory27(-3);
            resetDots();
            showDots(category27Page + 1);
            selectDot(category27Page);
        } else if (categorySelectedFlag29) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory28(-3);
            resetDots();
            showDots(category28Page + 1);
            selectDot(category28Page);
        } else if (categorySelectedFlag30) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory29(-3);
            resetDots();
            showDots(category29Page + 1);
            selectDot(category29Page);
        } else if (categorySelectedFlag31) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory30(-3);
            resetDots();
            showDots(category30Page + 1);
            selectDot(category30Page);
        } else if (categorySelectedFlag32) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory31(-3);
            resetDots();
            showDots(category31Page + 1);
            selectDot(category31Page);
        } else if (categorySelectedFlag33) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory32(-3);
            resetDots();
            showDots(category32Page + 1);
            selectDot(category32Page);
        } else if (categorySelectedFlag34) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory33(-3);
            resetDots();
            showDots(category33Page + 1);
            selectDot(category33Page);
        } else if (categorySelectedFlag35) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory34(-3);
            resetDots();
            showDots(category34Page + 1);
            selectDot(category34Page);
        } else if (categorySelectedFlag36) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory35(-3);
            resetDots();
            showDots(category35Page + 1);
            selectDot(category35Page);
        } else if (categorySelectedFlag37) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory36(-3);
            resetDots();
            showDots(category36Page + 1);
            selectDot(category36Page);
        } else if (categorySelectedFlag38) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory37(-3);
            resetDots();
            showDots(category37Page + 1);
            selectDot(category37Page);
        } else if (categorySelectedFlag39) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory38(-3);
            resetDots();
            showDots(category38Page + 1);
            selectDot(category38Page);
        } else if (categorySelectedFlag40) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory39(-3);
            resetDots();
            showDots(category39Page + 1);
            selectDot(category39Page);
        } else if (categorySelectedFlag41) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory40(-3);
            resetDots();
            showDots(category40Page + 1);
            selectDot(category40Page);
        } else if (categorySelectedFlag42) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory41(-3);
            resetDots();
            showDots(category41Page + 1);
            selectDot(category41Page);
        } else if (categorySelectedFlag43) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory42(-3);
            resetDots();
            showDots(category42Page + 1);
            selectDot(category42Page);
        } else if (categorySelectedFlag44) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory43(-3);
            resetDots();
            showDots(category43Page + 1);
            selectDot(category43Page);
        } else if (categorySelectedFlag45) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory44(-3);
            resetDots();
            showDots(category44Page + 1);
            selectDot(category44Page);
        } else if (categorySelectedFlag46) {
            Logger.log(logTag, "nature_emojis_loaded:");
            // Categories 45 to 49 reuse selectCategory45 to 49 in the same order as the
            // size-based branch. selectCategory50 is reached only through the latest-category branch.
            selectCategory45(-3);
            resetDots();
            showDots(category45Page + 1);
            selectDot(category45Page);
        } else if (categorySelectedFlag47) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory46(-3);
            resetDots();
            showDots(category46Page + 1);
            selectDot(category46Page);
        } else if (categorySelectedFlag48) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory47(-3);
            resetDots();
            showDots(category47Page + 1);
            selectDot(category47Page);
        } else if (categorySelectedFlag49) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory48(-3);
            resetDots();
            showDots(category48Page + 1);
            selectDot(category48Page);
        } else if (categorySelectedFlag50) {
            Logger.log(logTag, "nature_emojis_loaded:");
            selectCategory49(-3);
            resetDots();
            showDots(category49Page + 1);
            selectDot(category49Page);
        } else {
            // Reached only when no flag tested above is true. No category is reopened and the dots
            // are left as they were; only dimPrevArrow runs.
            dimPrevArrow();
        }
    }


    /**
     * Moves the page cursor and shows that page. An index of 1 goes to the next page, -1 to the
     * previous one, and 0 back to the first. Any other value keeps pageIndex and redraws the current
     * page. The same index is passed on to loadPage or runFilterTask. Any exception is logged and
     * ends the call, so the steps after the failing one, such as adding frames or showing dots,
     * are skipped.
     */
    public void changePage(int index) {
        try {
            // Runs first, before pageIndex moves, so the old page's views are released even if a later
            // step throws or no page gets drawn.
            releaseViews();
            if (index == 1) {
                pageIndex += 1;
            } else if (index == -1) {
                pageIndex -= 1;
            } else if (index == 0) {
                pageIndex = 0;
            }

            // && binds tighter than ||, so this reads: a full page fits at pageIndex, or the list is
            // already marked complete. Example with 12 per page: pageIndex 2 needs at least 36 frames,
            // while pageIndex -1 needs 0, so a negative cursor always passes. The second part lets a
            // last page that is only partly filled still load: with 30 frames marked complete, pageIndex
            // 2 loads although 36 are not there.
            if (frameArray.size() >= (pageIndex * pageSize + pageSize) || loadedFrameCount != 0 && loadedFrameCount == frameArray.size()) {
                // Enough frames are present, so the page is drawn without touching any category
                // data.
                loadPage(index);
            } else {
                // Not enough frames loaded yet: add the frames of the selected category
                if (categorySelectedFlag01) {
                    // Guard for category index 0: both categoryNames and thumbUrls need at least 1 entry,
                    // or nothing is appended on this call. Every later branch repeats the same
                    // steps with its own index n - 1 and its own arrays.
                    if (categoryNames.size() > 0 && thumbUrls.size() > 0) {
                        // categoryName must be set before the filter call below, which receives it.
                        categoryName = categoryNames.get(0);
                        // The tab is selected before filtering, so it follows the category even
                        // when the filter result is empty and runFilterTask takes over.
                        selectTab(0);
                        // The filter gets a snapshot array of frameUrls, so later changes to
                        // frameUrls do not alter the array passed in.
                        categoryFrames1 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        // An empty result hands off to runFilterTask and leaves frameArray
                        // unchanged on this call. A non-empty result is appended right away.
                        if (categoryFrames1 != null && categoryFrames1.length == 0) {
                            // Passes the navigation direction on. frameArray is not touched here,
                            // so loadedFrameCount below records the old size.
                            runFilterTask(index);
                        } else {
                            // Appends in result order after the frames already present; existing
                            // entries and duplicates are kept.
                            Collections.addAll(frameArray, categoryFrames1);
                            // Drops every null in frameArray, not only the ones just added, so the
                            // page math below counts only real entries.
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }
                } else if (categorySelectedFlag02) {
                    if (categoryNames.size() > 1 && thumbUrls.size() > 1) {
                        categoryName = categoryNames.get(1);
                        selectTab(1);
                        categoryFrames2 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames2 != null && categoryFrames2.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames2);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                } else if (categorySelectedFlag03) {
                    if (categoryNames.size() > 2 && thumbUrls.size() > 2) {
                        categoryName = categoryNames.get(2);
                        selectTab(2);
                        categoryFrames3 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames3 != null && categoryFrames3.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames3);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag04) {
                    if (categoryNames.size() > 3 && thumbUrls.size() > 3) {
                        categoryName = categoryNames.get(3);
                        selectTab(3);
                        categoryFrames4 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames4 != null && categoryFrames4.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames4);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag05) {
                    if (categoryNames.size() > 4 && thumbUrls.size() > 4) {
                        categoryName = categoryNames.get(4);
                        selectTab(4);
                        categoryFrames5 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames5 != null && categoryFrames5.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames5);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag06) {
                    if (categoryNames.size() > 5 && thumbUrls.size() > 5) {
                        categoryName = categoryNames.get(5);
                        selectTab(5);
                        categoryFrames6 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames6 != null && categoryFrames6.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames6);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag07) {
                    if (categoryNames.size() > 6 && thumbUrls.size() > 6) {
                        categoryName = categoryNames.get(6);
                        selectTab(6);
                        categoryFrames7 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames7 != null && categoryFrames7.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames7);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag08) {
                    if (categoryNames.size() > 7 && thumbUrls.size() > 7) {
                        categoryName = categoryNames.get(7);
                        selectTab(7);
                        categoryFrames8 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames8 != null && categoryFrames8.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames8);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag09) {
                    if (categoryNames.size() > 8 && thumbUrls.size() > 8) {
                        categoryName = categoryNames.get(8);
                        selectTab(8);
                        categoryFrames9 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames9 != null && categoryFrames9.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames9);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag10) {
                    if (categoryNames.size() > 9 && thumbUrls.size() > 9) {
                        categoryName = categoryNames.get(9);
                        selectTab(9);
                        categoryFrames10 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames10 != null && categoryFrames10.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames10);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag11) {
                    if (categoryNames.size() > 10 && thumbUrls.size() > 10) {
                        categoryName = categoryNames.get(10);
                        selectTab(10);
                        categoryFrames11 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames11 != null && categoryFrames11.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames11);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag12) {
                    if (categoryNames.size() > 11 && thumbUrls.size() > 11) {
                        categoryName = categoryNames.get(11);
                        selectTab(11);
                        categoryFrames12 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames12 != null && categoryFrames12.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames12);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag13) {
                    if (categoryNames.size() > 12 && thumbUrls.size() > 12) {
                        categoryName = categoryNames.get(12);
                        selectTab(12);
                        categoryFrames13 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames13 != null && categoryFrames13.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames13);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag14) {
                    if (categoryNames.size() > 13 && thumbUrls.size() > 13) {
                        categoryName = categoryNames.get(13);
                        selectTab(13);
                        categoryFrames14 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames14 != null && categoryFrames14.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames14);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag15) {
                    if (categoryNames.size() > 14 && thumbUrls.size() > 14) {
                        categoryName = categoryNames.get(14);
                        selectTab(14);
                        categoryFrames15 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames15 != null && categoryFrames15.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames15);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag16) {
                    if (categoryNames.size() > 15 && thumbUrls.size() > 15) {
                        categoryName = categoryNames.get(15);
                        selectTab(15);
                        categoryFrames16 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames16 != null && categoryFrames16.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames16);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag17) {
                    if (categoryNames.size() > 16 && thumbUrls.size() > 16) {
                        categoryName = categoryNames.get(16);
                        selectTab(16);
                        categoryFrames17 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames17 != null && categoryFrames17.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames17);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag18) {
                    if (categoryNames.size() > 17 && thumbUrls.size() > 17) {
                        categoryName = categoryNames.get(17);
                        selectTab(17);
                        categoryFrames18 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames18 != null && categoryFrames18.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames18);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag19) {
                    if (categoryNames.size() > 18 && thumbUrls.size() > 18) {
                        categoryName = categoryNames.get(18);
                        selectTab(18);
                        categoryFrames19 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames19 != null && categoryFrames19.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames19);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag20) {
                    if (categoryNames.size() > 19 && thumbUrls.size() > 19) {
                        categoryName = categoryNames.get(19);
                        selectTab(19);
                        categoryFrames20 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames20 != null && categoryFrames20.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames20);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag21) {
                    if (categoryNames.size() > 20 && thumbUrls.size() > 20) {
                        categoryName = categoryNames.get(20);
                        selectTab(20);
                        categoryFrames21 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames21 != null && categoryFrames21.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames21);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag22) {
                    if (categoryNames.size() > 21 && thumbUrls.size() > 21) {
                        categoryName = categoryNames.get(21);
                        selectTab(21);
                        categoryFrames22 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames22 != null && categoryFrames22.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames22);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag23) {
                    if (categoryNames.size() > 22 && thumbUrls.size() > 22) {
                        categoryName = categoryNames.get(22);
                        selectTab(22);
                        categoryFrames23 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames23 != null && categoryFrames23.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames23);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag24) {
                    if (categoryNames.size() > 23 && thumbUrls.size() > 23) {
                        categoryName = categoryNames.get(23);
                        selectTab(23);
                        categoryFrames24 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames24 != null && categoryFrames24.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames24);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag25) {
                    if (categoryNames.size() > 24 && thumbUrls.size() > 24) {
                        categoryName = categoryNames.get(24);
                        selectTab(24);
                        categoryFrames25 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames25 != null && categoryFrames25.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames25);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag26) {
                    if (categoryNames.size() > 25 && thumbUrls.size() > 25) {
                        categoryName = categoryNames.get(25);
                        selectTab(25);
                        categoryFrames26 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames26 != null && categoryFrames26.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames26);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag27) {
                    if (categoryNames.size() > 26 && thumbUrls.size() > 26) {
                        categoryName = categoryNames.get(26);
                        selectTab(26);
                        categoryFrames27 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames27 != null && categoryFrames27.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames27);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag28) {
                    if (categoryNames.size() > 27 && thumbUrls.size() > 27) {
                        categoryName = categoryNames.get(27);
                        selectTab(27);
                        categoryFrames28 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames28 != null && categoryFrames28.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames28);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag29) {
                    if (categoryNames.size() > 28 && thumbUrls.size() > 28) {
                        categoryName = categoryNames.get(28);
                        selectTab(28);
                        categoryFrames29 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames29 != null && categoryFrames29.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames29);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag30) {
                    if (categoryNames.size() > 29 && thumbUrls.size() > 29) {
                        categoryName = categoryNames.get(29);
                        selectTab(29);
                        categoryFrames30 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames30 != null && categoryFrames30.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames30);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag31) {
                    if (categoryNames.size() > 30 && thumbUrls.size() > 30) {
                        categoryName = categoryNames.get(30);
                        selectTab(30);
                        categoryFrames31 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames31 != null && categoryFrames31.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames31);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag32) {
                    if (categoryNames.size() > 31 && thumbUrls.size() > 31) {
                        categoryName = categoryNames.get(31);
                        selectTab(31);
                        categoryFrames32 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames32 != null && categoryFrames32.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames32);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag33) {
                    if (categoryNames.size() > 32 && thumbUrls.size() > 32) {
                        categoryName = categoryNames.get(32);
                        selectTab(32);
                        categoryFrames33 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames33 != null && categoryFrames33.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames33);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag34) {
                    if (categoryNames.size() > 33 && thumbUrls.size() > 33) {
                        categoryName = categoryNames.get(33);
                        selectTab(33);
                        categoryFrames34 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames34 != null && categoryFrames34.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames34);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag35) {
                    if (categoryNames.size() > 34 && thumbUrls.size() > 34) {
                        categoryName = categoryNames.get(34);
                        selectTab(34);
                        categoryFrames35 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames35 != null && categoryFrames35.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames35);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag36) {
                    if (categoryNames.size() > 35 && thumbUrls.size() > 35) {
                        categoryName = categoryNames.get(35);
                        selectTab(35);
                        categoryFrames36 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames36 != null && categoryFrames36.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames36);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag37) {
                    if (categoryNames.size() > 36 && thumbUrls.size() > 36) {
                        categoryName = categoryNames.get(36);
                        selectTab(36);
                        categoryFrames37 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames37 != null && categoryFrames37.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames37);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag38) {
                    if (categoryNames.size() > 37 && thumbUrls.size() > 37) {
                        categoryName = categoryNames.get(37);
                        selectTab(37);
                        categoryFrames38 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames38 != null && categoryFrames38.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames38);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag39) {
                    if (categoryNames.size() > 38 && thumbUrls.size() > 38) {
                        categoryName = categoryNames.get(38);
                        selectTab(38);
                        categoryFrames39 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames39 != null && categoryFrames39.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames39);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag40) {
                    if (categoryNames.size() > 39 && thumbUrls.size() > 39) {
                        categoryName = categoryNames.get(39);
                        selectTab(39);
                        categoryFrames40 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames40 != null && categoryFrames40.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames40);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag41) {
                    if (categoryNames.size() > 40 && thumbUrls.size() > 40) {
                        categoryName = categoryNames.get(40);
                        selectTab(40);
                        categoryFrames41 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames41 != null && categoryFrames41.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames41);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag42) {
                    if (categoryNames.size() > 41 && thumbUrls.size() > 41) {
                        categoryName = categoryNames.get(41);
                        selectTab(41);
                        categoryFrames42 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames42 != null && categoryFrames42.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames42);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag43) {
                    if (categoryNames.size() > 42 && thumbUrls.size() > 42) {
                        categoryName = categoryNames.get(42);
                        selectTab(42);
                        categoryFrames43 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames43 != null && categoryFrames43.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames43);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag44) {
                    if (categoryNames.size() > 43 && thumbUrls.size() > 43) {
                        categoryName = categoryNames.get(43);
                        selectTab(43);
                        categoryFrames44 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames44 != null && categoryFrames44.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames44);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag45) {
                    if (categoryNames.size() > 44 && thumbUrls.size() > 44) {
                        categoryName = categoryNames.get(44);
                        selectTab(44);
                        categoryFrames45 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames45 != null && categoryFrames45.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames45);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (categorySelectedFlag46) {
                    if (categoryNames.size() > 45 && thumbUrls.size() > 45) {
                        categoryName = categoryNames.get(45);
                        selectTab(45);
                        categoryFrames46 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames46 != null && categoryFrames46.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames46);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag47) {
                    if (categoryNames.size() > 46 && thumbUrls.size() > 46) {
                        categoryName = categoryNames.get(46);
                        selectTab(46);
                        categoryFrames47 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames47 != null && categoryFrames47.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames47);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag48) {
                    if (categoryNames.size() > 47 && thumbUrls.size() > 47) {
                        categoryName = categoryNames.get(47);
                        selectTab(47);
                        categoryFrames48 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames48 != null && categoryFrames48.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames48);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag49) {
                    if (categoryNames.size() > 48 && thumbUrls.size() > 48) {
                        categoryName = categoryNames.get(48);
                        selectTab(48);
                        categoryFrames49 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames49 != null && categoryFrames49.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames49);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (categorySelectedFlag50) {
                    // Last selector. When none of the 50 flags is set, the chain falls through and
                    // nothing is appended.
                    if (categoryNames.size() > 49 && thumbUrls.size() > 49) {
                        categoryName = categoryNames.get(49);
                        selectTab(49);
                        categoryFrames50 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryName);
                        if (categoryFrames50 != null && categoryFrames50.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames50);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }



                // Records the new size. This also happens when nothing was appended because no
                // flag was set, the guard failed, or runFilterTask took over.
                loadedFrameCount = frameArray.size();

                // The size was just assigned, so this only checks that frameArray is non-empty; an
                // empty list draws no page here. With a non-empty list, later calls take the first
                // branch of the size check until frameArray or loadedFrameCount changes.
                if (loadedFrameCount != 0 && loadedFrameCount == frameArray.size())
                    loadPage(index);
                // Tests the flags in the same order as the chain above, so the page count goes to
                // the same category as long as the flags have not changed in between.
                if (categorySelectedFlag01) {

                    // Integer division of one less by 12: 30 frames give 2, 24 frames give 1, and
                    // 5 frames give 0.
                    category1Page = (loadedFrameCount - 1) / pageSize;
                    // One dot per page, the last one full or partly filled: 30 frames show 3 dots,
                    // 24 frames 2 and 5 frames 1.
                    showDots(category1Page + 1);
                } else if (categorySelectedFlag02) {
                    category2Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category2Page + 1);
                } else if (categorySelectedFlag03) {
                    category3Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category3Page + 1);
                } else if (categorySelectedFlag04) {
                    category4Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category4Page + 1);
                } else if (categorySelectedFlag05) {
                    category5Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category5Page + 1);
                } else if (categorySelectedFlag06) {
                    category6Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category6Page + 1);
                } else if (categorySelectedFlag07) {
                    category7Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category7Page + 1);
                } else if (categorySelectedFlag08) {
                    category8Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category8Page + 1);
                } else if (categorySelectedFlag09) {
                    category9Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category9Page + 1);
                } else if (categorySelectedFlag10) {
                    category10Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category10Page + 1);
                } else if (categorySelectedFlag11) {
                    category11Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category11Page + 1);
                } else if (categorySelectedFlag12) {
                    category12Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category12Page + 1);
                } else if (categorySelectedFlag13) {
                    category13Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category13Page + 1);
                } else if (categorySelectedFlag14) {
                    category14Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category14Page + 1);
                } else if (categorySelectedFlag15) {
                    category15Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category15Page + 1);
                } else if (categorySelectedFlag16) {
                    category16Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category16Page + 1);
                }else if (categorySelectedFlag17) {
                    category17Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category17Page + 1);
                } else if (categorySelectedFlag18) {
                    category18Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category18Page + 1);
                } else if (categorySelectedFlag19) {
                    category19Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category19Page + 1);
                }else if (categorySelectedFlag20) {
                    category20Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category20Page + 1);
                }else if (categorySelectedFlag21) {
                    category21Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category21Page + 1);
                }else if (categorySelectedFlag22) {
                    category22Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category22Page + 1);
                }else if (categorySelectedFlag23) {
                    category23Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category23Page + 1);
                }else if (categorySelectedFlag24) {
                    category24Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category24Page + 1);
                } else if (categorySelectedFlag25) {
                    category25Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category25Page + 1);
                } else if (categorySelectedFlag26) {
                    category26Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category26Page + 1);
                } else if (categorySelectedFlag27) {
                    category27Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category27Page + 1);
                } else if (categorySelectedFlag28) {
                    category28Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category28Page + 1);
                }else if (categorySelectedFlag29) {
                    category29Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category29Page + 1);
                }else if (categorySelectedFlag30) {
                    category30Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category30Page + 1);
                }else if (categorySelectedFlag31) {
                    category31Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category31Page + 1);
                }else if (categorySelectedFlag32) {
                    category32Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category32Page + 1);
                }else if (categorySelectedFlag33) {
                    category33Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category33Page + 1);
                }else if (categorySelectedFlag34) {
                    category34Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category34Page + 1);
                } else if (categorySelectedFlag35) {
                    category35Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category35Page + 1);
                } else if (categorySelectedFlag36) {
                    category36Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category36Page + 1);
                } else if (categorySelectedFlag37) {
                    category37Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category37Page + 1);
                } else if (categorySelectedFlag38) {
                    category38Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category38Page + 1);
                }else if (categorySelectedFlag39) {
                    category39Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category39Page + 1);
                }else if (categorySelectedFlag40) {
                    category40Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category40Page + 1);
                }else if (categorySelectedFlag41) {
                    category41Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category41Page + 1);
                }else if (categorySelectedFlag42) {
                    category42Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category42Page + 1);
                }else if (categorySelectedFlag43) {
                    category43Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category43Page + 1);
                } else if (categorySelectedFlag44) {
                    category44Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category44Page + 1);
                } else if (categorySelectedFlag45) {
                    category45Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category45Page + 1);
                } else if (categorySelectedFlag46) {
                    category46Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category46Page + 1);
                }else if (categorySelectedFlag47) {
                    category47Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category47Page + 1);
                }else if (categorySelectedFlag48) {
                    category48Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category48Page + 1);
                }else if (categorySelectedFlag49) {
                    category49Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category49Page + 1);
                }else if (categorySelectedFlag50) {
                    category50Page = (loadedFrameCount - 1) / pageSize;
                    showDots(category50Page + 1);
                }

            }
        } catch (Exception e) {
            // Failures from any step, including the helpers, are logged and swallowed, so the
            // caller gets no signal. pageIndex keeps the value it was already moved to.
            Logger.logException(e);
        }
    }


    // Splits the frame names into one list per category key, then shows the given page.
    private void runFilterTask(int pageIndex) {

        // onPreExecute and onPostExecute run on the main thread and doInBackground on a worker
        // thread. The category fields are written off the main thread and read once the task has
        // finished, when changePage runs.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The loading indicator is turned on before the background work starts and turned
                // off again in onPostExecute, just before the page changes.
                showProgress(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // With a null or empty frameUrls nothing is reassigned, but onPostExecute still
                // runs. The page then changes over the arrays from the last run or over the empty
                // defaults.
                if (frameUrls != null && frameUrls.size() > 0) {

                    // Category N is recomputed only when categoryNames has more than N entries.
                    // Slots at or past the current size keep whatever the initializer or an
                    // earlier run left there, so a shorter key list does not clear older results.
                    if (categoryNames.size() > 0) {
                        // toArray with a correctly sized array fills and returns that new array,
                        // so each category call gets its own copy of the names instead of sharing
                        // one. For example, 120 names and 10 keys build 10 separate 120-element
                        // arrays.
                        categoryFrames1 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(0));
                    }
                    if (categoryNames.size() > 1) {
                        categoryFrames2 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(1));
                    }
                    if (categoryNames.size() > 2) {
                        categoryFrames3 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(2));
                    }
                    if (categoryNames.size() > 3) {
                        categoryFrames4 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(3));
                    }
                    if (categoryNames.size() > 4) {
                        categoryFrames5 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(4));
                    }
                    if (categoryNames.size() > 5) {
                        categoryFrames6 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(5));
                    }
                    if (categoryNames.size() > 6) {
                        categoryFrames7 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(6));
                    }
                    if (categoryNames.size() > 7) {
                        categoryFrames8 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(7));
                    }
                    if (categoryNames.size() > 8) {
                        categoryFrames9 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(8));
                    }
                    if (categoryNames.size() > 9) {
                        categoryFrames10 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(9));
                    }
                    if (categoryNames.size() > 10) {
                        categoryFrames11 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(10));
                    }
                    if (categoryNames.size() > 11) {
                        categoryFrames12 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(11));
                    }
                    if (categoryNames.size() > 12) {
                        categoryFrames13 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(12));
                    }
                    if (categoryNames.size() > 13) {
                        categoryFrames14 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(13));
                    }
                    if (categoryNames.size() > 14) {
                        categoryFrames15 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(14));
                    }
                    if (categoryNames.size() > 15) {
                        categoryFrames16 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(15));
                    }
                    if (categoryNames.size() > 16) {
                        categoryFrames17 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(16));
                    }
                    if (categoryNames.size() > 17) {
                        categoryFrames18 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(17));
                    }
                    if (categoryNames.size() > 18) {
                        categoryFrames19 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(18));
                    }
                    if (categoryNames.size() > 19) {
                        categoryFrames20 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(19));
                    }
                    if (categoryNames.size() > 20) {
                        categoryFrames21 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(20));
                    }
                    if (categoryNames.size() > 21) {
                        categoryFrames22 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(21));
                    }
                    if (categoryNames.size() > 22) {
                        categoryFrames23 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(22));
                    }
                    if (categoryNames.size() > 23) {
                        categoryFrames24 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(23));
                    }
                    if (categoryNames.size() > 24) {
                        categoryFrames25 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(24));
                    }
                    if (categoryNames.size() > 25) {
                        categoryFrames26 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(25));
                    }
                    if (categoryNames.size() > 26) {
                        categoryFrames27 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(26));
                    }
                    if (categoryNames.size() > 27) {
                        categoryFrames28 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(27));
                    }
                    if (categoryNames.size() > 28) {
                        categoryFrames29 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(28));
                    }
                    if (categoryNames.size() > 29) {
                        categoryFrames30 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(29));
                    }
                    if (categoryNames.size() > 30) {
                        categoryFrames31 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(30));
                    }
                    if (categoryNames.size() > 31) {
                        categoryFrames32 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(31));
                    }
                    if (categoryNames.size() > 32) {
                        categoryFrames33 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(32));
                    }
                    if (categoryNames.size() > 33) {
                        categoryFrames34 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(33));
                    }
                    if (categoryNames.size() > 34) {
                        categoryFrames35 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(34));
                    }
                    if (categoryNames.size() > 35) {
                        categoryFrames36 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(35));
                    }
                    if (categoryNames.size() > 36) {
                        categoryFrames37 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(36));
                    }
                    if (categoryNames.size() > 37) {
                        categoryFrames38 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(37));
                    }
                    if (categoryNames.size() > 38) {
                        categoryFrames39 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(38));
                    }
                    if (categoryNames.size() > 39) {
                        categoryFrames40 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(39));
                    }
                    if (categoryNames.size() > 40) {
                        categoryFrames41 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(40));
                    }
                    if (categoryNames.size() > 41) {
                        categoryFrames42 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(41));
                    }
                    if (categoryNames.size() > 42) {
                        categoryFrames43 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(42));
                    }
                    if (categoryNames.size() > 43) {
                        categoryFrames44 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(43));
                    }
                    if (categoryNames.size() > 44) {
                        categoryFrames45 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(44));
                    }
                    if (categoryNames.size() > 45) {
                        categoryFrames46 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(45));
                    }
                    if (categoryNames.size() > 46) {
                        categoryFrames47 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(46));
                    }
                    if (categoryNames.size() > 47) {
                        categoryFrames48 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(47));
                    }
                    if (categoryNames.size() > 48) {
                        categoryFrames49 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(48));
                    }
                    if (categoryNames.size() > 49) {
                        // This is the last fixed slot. A key at index 50 or above needs both a new
                        // field and a new branch here before it has any effect.
                        categoryFrames50 = filterByContains(frameUrls.toArray(new String[frameUrls.size()]), categoryNames.get(49));
                    }
                }


                // The task hands back no result; its outcome lives only in the category fields.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                showProgress(false);
                // This runs only after doInBackground has returned, so the page is built from the
                // arrays just assigned. pageIndex is captured by the anonymous task, so it must
                // stay effectively final inside runFilterTask.
                changePage(pageIndex);
            }
        }.execute();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, whatever the request or result code, so any indicator shown
        // through showProgress is cleared on return.
        showProgress(false);
    }

    /**
     * Fills all twelve slots for the current page. Any command other than -3 keeps pageIndex as it
     * is. Slots past the end of the list are made INVISIBLE rather than GONE, so they keep their
     * layout space and the grid does not shift on a short last page.
     */
    private void loadPage(int pageCommand)
    {
        // With an empty list nothing is touched, so the slots keep whatever they showed before.
        if (frameArray.size() <= 0)
            return;
        // -3 jumps to the last loaded page
        if (pageCommand == -3)
        {
            // Integer division picks the last page: count 30 with page size 12 gives page 2,
            // which covers entries 24 to 35; count 24 gives page 1.
            pageIndex = (loadedFrameCount - 1) / pageSize;
            Log.e(logTag, "page number:" + pageIndex);
        }
        // Index of this page's first entry, e.g. page 2 gives 24. It is final because every
        // listener below reads it when its callback runs.
        final int firstIndex = pageIndex * pageSize;
        updatePageArrows();
        // Fetched on every call; releaseViews later uses this same field to cancel pending loads.
        imageLoader = ImageLoader.getInstance();

        // Slot n (0 to 11) shows slotImage n + 1 inside the container slotFrame n + 1.
        if (frameArray.size() > firstIndex)
        {
            slotFrame01.setVisibility(View.VISIBLE);
            // Each slot's tag holds the exact address loaded into it, and releaseViews sets it
            // back to null.
            slotImage01.setTag(frameArray.get(firstIndex));
            imageLoader.displayImage(frameArray.get(firstIndex), slotImage01, new ImageLoadingListener()
            {

                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible1(true);
                }
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible1(false);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible1(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible1(false);
                }

            });
        }
        else
        {
            // Hides slot 0 only when the page starts at or past the end of the list.
            slotFrame01.setVisibility(View.INVISIBLE);
        }


        // Each later slot n is shown only when the list has more than firstIndex + n entries; with 30
        // entries, page 2 shows slots 0 to 5 and hides 6 to 11.
        if (frameArray.size() > firstIndex + 1)
        {
            slotFrame02.setVisibility(View.VISIBLE);
            slotImage02.setTag(frameArray.get(firstIndex + 1));
            imageLoader.displayImage(frameArray.get(firstIndex + 1), slotImage02, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible2(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible2(false);
                    // Retries once without a listener, so the outcome of the retry leaves the
                    // indicator alone and a second failure is not retried. The list is read again
                    // at callback time, so it must still hold this index then.
                    imageLoader.displayImage(frameArray.get(firstIndex + 1), slotImage02);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible2(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible2(false);
                }

            });
        }
        else
        {
            slotFrame02.setVisibility(View.INVISIBLE);
        }

        if (frameArray.size() > firstIndex + 2)
        {
            slotFrame03.setVisibility(View.VISIBLE);
            slotImage03.setTag(frameArray.get(firstIndex + 2));
            imageLoader.displayImage(frameArray.get(firstIndex + 2), slotImage03, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible3(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible3(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 2), slotImage03);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible3(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible3(false);
                }

            });
        }
        else
        {
            slotFrame03.setVisibility(View.INVISIBLE);
        }

        if (frameArray.size() > firstIndex + 3)
        {
            slotFrame04.setVisibility(View.VISIBLE);
            slotImage04.setTag(frameArray.get(firstIndex + 3));
            imageLoader.displayImage(frameArray.get(firstIndex + 3), slotImage04, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible4(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible4(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 3), slotImage04);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible4(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible4(false);
                }

            });
        }
        else
        {
            slotFrame04.setVisibility(View.INVISIBLE);
        }

        if (frameArray.size() > firstIndex + 4)
        {
            slotFrame05.setVisibility(View.VISIBLE);
            slotImage05.setTag(frameArray.get(firstIndex + 4));
            imageLoader.displayImage(frameArray.get(firstIndex + 4), slotImage05, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible5(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible5(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 4), slotImage05);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible5(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible5(false);
                }

            });
        }
        else
        {
            slotFrame05.setVisibility(View.INVISIBLE);
        }

        if (frameArray.size() > firstIndex + 5)
        {
            slotFrame06.setVisibility(View.VISIBLE);
            slotImage06.setTag(frameArray.get(firstIndex + 5));
            imageLoader.displayImage(frameArray.get(firstIndex + 5), slotImage06, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible6(true);
                }
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible6(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 5), slotImage06);
                }
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible6(false);
                }
                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible6(false);
                }

            });
        }
        else
        {
            slotFrame06.setVisibility(View.INVISIBLE);
        }

        if (frameArray.size() > firstIndex + 6)
        {
            slotFrame07.setVisibility(View.VISIBLE);
            slotImage07.setTag(frameArray.get(firstIndex + 6));
            imageLoader.displayImage(frameArray.get(firstIndex + 6), slotImage07, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible7(true);
                }
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible7(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 6), slotImage07);
                }
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible7(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible7(false);
                }

            });
        }
        else
        {
            slotFrame07.setVisibility(View.INVISIBLE);
        }

        if (frameArray.size() > firstIndex + 7)
        {
            slotFrame08.setVisibility(View.VISIBLE);
            slotImage08.setTag(frameArray.get(firstIndex + 7));
            imageLoader.displayImage(frameArray.get(firstIndex + 7), slotImage08, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible8(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible8(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 7), slotImage08);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible8(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible8(false);
                }

            });
        }
        else
        {
            slotFrame08.setVisibility(View.INVISIBLE);
        }


        if (frameArray.size() > firstIndex + 8)
        {
            slotFrame09.setVisibility(View.VISIBLE);
            slotImage09.setTag(frameArray.get(firstIndex + 8));
            imageLoader.displayImage(frameArray.get(firstIndex + 8), slotImage09, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible9(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible9(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 8), slotImage09);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible9(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible9(false);
                }

            });
        }
        else
        {
            slotFrame09.setVisibility(View.INVISIBLE);
        }

        if (frameArray.size() > firstIndex + 9)
        {
            slotFrame10.setVisibility(View.VISIBLE);
            slotImage10.setTag(frameArray.get(firstIndex + 9));
            imageLoader.displayImage(frameArray.get(firstIndex + 9), slotImage10, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible10(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible10(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 9), slotImage10);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible10(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible10(false);
                }

            });
        }
        else
        {
            slotFrame10.setVisibility(View.INVISIBLE);
        }


        if (frameArray.size() > firstIndex + 10)
        {
            slotFrame11.setVisibility(View.VISIBLE);
            slotImage11.setTag(frameArray.get(firstIndex + 10));
            imageLoader.displayImage(frameArray.get(firstIndex + 10), slotImage11, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible11(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible11(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 10), slotImage11);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible11(false);

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible11(false);

                }

            });
        }
        else
        {
            slotFrame11.setVisibility(View.INVISIBLE);
        }

        if (frameArray.size() > firstIndex + 11)
        {
            slotFrame12.setVisibility(View.VISIBLE);
            slotImage12.setTag(frameArray.get(firstIndex + 11));
            imageLoader.displayImage(frameArray.get(firstIndex + 11), slotImage12, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String imageUri, View view)
                {
                    setLoadingVisible12(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason)
                {
                    setLoadingVisible12(false);
                    imageLoader.displayImage(frameArray.get(firstIndex + 11), slotImage12);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                {
                    setLoadingVisible12(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view)
                {
                    setLoadingVisible12(false);
                }

            });
        }
        else
        {
            slotFrame12.setVisibility(View.INVISIBLE);
        }

    }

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
        }
        catch(Exception e)
        {
            Logger.logException(e);
        }
        try
        {
            // A resource id of 0 loads no image, so the slot is left empty.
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
        }
        catch(Exception e)
        {
            Logger.logException(e);
        }
        try
        {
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
        }
        catch(Exception e)
        {
            Logger.logException(e);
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

            if (slotImage01 != null)
            {
                slotImage01.invalidate();
                slotImage01.setImageBitmap(null);
                slotImage01.setImageResource(R.drawable.transperent_full);
                slotImage01.setTag(null);
                // The tag is cleared first, so a load that still completes is not linked to this
                // slot's old address.
                imageLoader.cancelDisplayTask(slotImage01);
            }
            if (slotImage02 != null)
            {
                slotImage02.invalidate();
                slotImage02.setImageBitmap(null);
                slotImage02.setImageResource(R.drawable.transperent_full);
                slotImage02.setTag(null);
                imageLoader.cancelDisplayTask(slotImage02);
            }
            if (slotImage03 != null)
            {
                slotImage03.invalidate();
                slotImage03.setImageBitmap(null);
                slotImage03.setImageResource(R.drawable.transperent_full);
                slotImage03.setTag(null);
                imageLoader.cancelDisplayTask(slotImage03);
            }
            if (slotImage04 != null)
            {
                slotImage04.invalidate();
                slotImage04.setImageBitmap(null);
                slotImage04.setImageResource(R.drawable.transperent_full);
                slotImage04.setTag(null);
                imageLoader.cancelDisplayTask(slotImage04);
            }

            if (slotImage05 != null)
            {
                slotImage05.invalidate();
                slotImage05.setImageBitmap(null);
                slotImage05.setImageResource(R.drawable.transperent_full);
                slotImage05.setTag(null);
                imageLoader.cancelDisplayTask(slotImage05);
            }
            if (slotImage06 != null)
            {
                slotImage06.invalidate();
                slotImage06.setImageBitmap(null);
                slotImage06.setImageResource(R.drawable.transperent_full);
                slotImage06.setTag(null);
                imageLoader.cancelDisplayTask(slotImage06);
            }
            if (slotImage07 != null)
            {
                slotImage07.invalidate();
                slotImage07.setImageBitmap(null);
                slotImage07.setImageResource(R.drawable.transperent_full);
                slotImage07.setTag(null);
                imageLoader.cancelDisplayTask(slotImage07);
            }

            if (slotImage08 != null)
            {
                slotImage08.invalidate();
                slotImage08.setImageBitmap(null);
                slotImage08.setImageResource(R.drawable.transperent_full);
                slotImage08.setTag(null);
                imageLoader.cancelDisplayTask(slotImage08);
            }

            if (slotImage09 != null)
            {
                slotImage09.invalidate();
                slotImage09.setImageBitmap(null);
                slotImage09.setImageResource(R.drawable.transperent_full);
                slotImage09.setTag(null);
                imageLoader.cancelDisplayTask(slotImage09);
            }

            if (slotImage10 != null)
            {
                slotImage10.invalidate();
                slotImage10.setImageBitmap(null);
                slotImage10.setImageResource(R.drawable.transperent_full);
                slotImage10.setTag(null);
                imageLoader.cancelDisplayTask(slotImage10);
            }
            if (slotImage11 != null)
            {
                slotImage11.invalidate();
                slotImage11.setImageBitmap(null);
                slotImage11.setImageResource(R.drawable.transperent_full);
                slotImage11.setTag(null);
                imageLoader.cancelDisplayTask(slotImage11);
            }

            if (slotImage12 != null)
            {
                slotImage12.invalidate();
                slotImage12.setImageBitmap(null);
                slotImage12.setImageResource(R.drawable.transperent_full);
                slotImage12.setTag(null);
                imageLoader.cancelDisplayTask(slotImage12);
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
            Logger.logException(e);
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


    /**
     * Marks dot pageNumber as selected and every other dot as unselected. Only 0 to 9 are handled,
     * and any other value leaves all ten dots as they were.
     */
    private void selectDot(int pageNumber) {
        switch (pageNumber) {
            case 0:
                setDotImage(dot1, selectedDotRes);
                setDotImage(dot2, unselectedDotRes);
                setDotImage(dot3, unselectedDotRes);
                setDotImage(dot4, unselectedDotRes);
                setDotImage(dot5, unselectedDotRes);
                setDotImage(dot6, unselectedDotRes);
                setDotImage(dot7, unselectedDotRes);
                setDotImage(dot8, unselectedDotRes);
                setDotImage(dot9, unselectedDotRes);
                setDotImage(dot10, unselectedDotRes);
                break;
            case 1:
                setDotImage(dot1, unselectedDotRes);
                setDotImage(dot2, selectedDotRes);
                setDotImage(dot3, unselectedDotRes);
                setDotImage(dot4, unselectedDotRes);
                setDotImage(dot5, unselectedDotRes);
                setDotImage(dot6, unselectedDotRes);
                setDotImage(dot7, unselectedDotRes);
                setDotImage(dot8, unselectedDotRes);
                setDotImage(dot9, unselectedDotRes);
                setDotImage(dot10, unselectedDotRes);
                break;
            case 2:
                setDotImage(dot1, unselectedDotRes);
                setDotImage(dot2, unselectedDotRes);
                setDotImage(dot3, selectedDotRes);
                setDotImage(dot4, unselectedDotRes);
                setDotImage(dot5, unselectedDotRes);
                setDotImage(dot6, unselectedDotRes);
                setDotImage(dot7, unselectedDotRes);
                setDotImage(dot8, unselectedDotRes);
                setDotImage(dot9, unselectedDotRes);
                setDotImage(dot10, unselectedDotRes);
                break;
            case 3:
                setDotImage(dot1, unselectedDotRes);
                setDotImage(dot2, unselectedDotRes);
                setDotImage(dot3, unselectedDotRes);
                setDotImage(dot4, selectedDotRes);
                setDotImage(dot5, unselectedDotRes);
                setDotImage(dot6, unselectedDotRes);
                setDotImage(dot7, unselectedDotRes);
                setDotImage(dot8, unselectedDotRes);
                setDotImage(dot9, unselectedDotRes);
                setDotImage(dot10, unselectedDotRes);
                break;
            case 4:
                setDotImage(dot1, unselectedDotRes);
                setDotImage(dot2, unselectedDotRes);
                setDotImage(dot3, unselectedDotRes);
                setDotImage(dot4, unselectedDotRes);
                setDotImage(dot5, selectedDotRes);
                setDotImage(dot6, unselectedDotRes);
                setDotImage(dot7, unselectedDotRes);
                setDotImage(dot8, unselectedDotRes);
                setDotImage(dot9, unselectedDotRes);
                setDotImage(dot10, unselectedDotRes);
                break;
            case 5:
                setDotImage(dot1, unselectedDotRes);
                setDotImage(dot2, unselectedDotRes);
                setDotImage(dot3, unselectedDotRes);
                setDotImage(dot4, unselectedDotRes);
                setDotImage(dot5, unselectedDotRes);
                setDotImage(dot6, selectedDotRes);
                setDotImage(dot7, unselectedDotRes);
                setDotImage(dot8, unselectedDotRes);
                setDotImage(dot9, unselectedDotRes);
                setDotImage(dot10, unselectedDotRes);
                break;
            case 6:
                setDotImage(dot1, unselectedDotRes);
                setDotImage(dot2, unselectedDotRes);
                setDotImage(dot3, unselectedDotRes);
                setDotImage(dot4, unselectedDotRes);
                setDotImage(dot5, unselectedDotRes);
                setDotImage(dot6, unselectedDotRes);
                setDotImage(dot7, selectedDotRes);
                setDotImage(dot8, unselectedDotRes);
                setDotImage(dot9, unselectedDotRes);
                setDotImage(dot10, unselectedDotRes);
                break;
            case 7:
                setDotImage(dot1, unselectedDotRes);
                setDotImage(dot2, unselectedDotRes);
                setDotImage(dot3, unselectedDotRes);
                setDotImage(dot4, unselectedDotRes);
                setDotImage(dot5, unselectedDotRes);
                setDotImage(dot6, unselectedDotRes);
                setDotImage(dot7, unselectedDotRes);
                setDotImage(dot8, selectedDotRes);
                setDotImage(dot9, unselectedDotRes);
                setDotImage(dot10, unselectedDotRes);
                break;
            case 8:
                setDotImage(dot1, unselectedDotRes);
                setDotImage(dot2, unselectedDotRes);
                setDotImage(dot3, unselectedDotRes);
                setDotImage(dot4, unselectedDotRes);
                setDotImage(dot5, unselectedDotRes);
                setDotImage(dot6, unselectedDotRes);
                setDotImage(dot7, unselectedDotRes);
                setDotImage(dot8, unselectedDotRes);
                setDotImage(dot9, selectedDotRes);
                setDotImage(dot10, unselectedDotRes);
                break;
            case 9:
                setDotImage(dot1, unselectedDotRes);
                setDotImage(dot2, unselectedDotRes);
                setDotImage(dot3, unselectedDotRes);
                setDotImage(dot4, unselectedDotRes);
                setDotImage(dot5, unselectedDotRes);
                setDotImage(dot6, unselectedDotRes);
                setDotImage(dot7, unselectedDotRes);
                setDotImage(dot8, unselectedDotRes);
                setDotImage(dot9, unselectedDotRes);
                setDotImage(dot10, selectedDotRes);
                break;
        }
    }

    /**
     * Gives the same result as selectDot(0): the first dot is selected and the rest are
     * unselected.
     */
    private void resetDots() {
        setDotImage(dot1, selectedDotRes);
        setDotImage(dot2, unselectedDotRes);
        setDotImage(dot3, unselectedDotRes);
        setDotImage(dot4, unselectedDotRes);
        setDotImage(dot5, unselectedDotRes);
        setDotImage(dot6, unselectedDotRes);
        setDotImage(dot7, unselectedDotRes);
        setDotImage(dot8, unselectedDotRes);
        setDotImage(dot9, unselectedDotRes);
        setDotImage(dot10, unselectedDotRes);
    }

    /**
     * Multiplying by white leaves the drawable's own colours unchanged. appContext must be set
     * before any dot is drawn.
     */
    private void setDotImage(ImageView imageView, int drawableId) {
        imageView.setImageResource(drawableId);
        imageView.setColorFilter(ContextCompat.getColor(appContext, com.smartmob.photo.to.video.editor.R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * A count from 1 to 10 shows exactly that many leading dots and hides the rest. Any other
     * count, including 0, negatives or more than 10, hides all ten.
     */
    private void showDots(int pageCount) {
        if (pageCount == 1) {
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
        } else if (pageCount == 2) {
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
        } else if (pageCount == 3) {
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
        } else if (pageCount == 4) {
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
        } else if (pageCount == 5) {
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
        } else if (pageCount == 6) {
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
        } else if (pageCount == 7) {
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
        } else if (pageCount == 8) {
            dot1.setVisibility(View.VISIBLE);
            dot2.setVisibility(View.VISIBLE);
            dot3.setVisibility(View.VISIBLE);
            dot4.setVisibility(View.VISIBLE);
            dot5.setVisibility(View.VISIBLE);
            dot6.setVisibility(View.VISIBLE);
            dot7.setVisibility(View.VISIBLE);
            dot8.setVisibility(View.VISIBLE);
            dot9.setVisibility(View.GONE);
            dot10.setVisibility(View.GONE);
        } else if (pageCount == 9) {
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
        } else if (pageCount == 10) {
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
        } else {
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


    // Walks the folder tree: folder names, sorted thumbnail URIs and other ".data" file URIs
    public ArrayList<String> collectDataFiles(File fileObject) {
        // listFiles() returns null when the path is not a directory or cannot be read. The null
        // check makes that case return the current list unchanged.
        File files[] = fileObject.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // The walk is depth-first. Each folder's name is added before its contents,
                    // and nested folders are included at every depth.
                    categoryNames.add(files[i].getName());
                    collectDataFiles(files[i]);
                } else {
                    if (files[i].getName().endsWith(".data")) {
                        // "thumb.data" names also end in ".data", so this check has to sit inside
                        // the outer one. Thumbnails go only to thumbUrls and never to the
                        // returned list.
                        if (files[i].getName().endsWith("thumb.data")) {
                            thumbUrls.add("file://" + files[i].getAbsolutePath());
                            Collections.sort(thumbUrls, new Comparator<String>() {
                                public int compare(String o1, String o2) {
                                    return compareNames(o1, o2);
                                }

                                public int compareNames(String name1, String name2) {
                                    return name1.compareToIgnoreCase(name2);
                                }
                            });
                        } else {
                            frameUrls.add("file://" + files[i].getAbsolutePath());
                        }
                    }
                }
            }
        }
        // Only the ".data" files that are not thumbnails come back from this call. Folder names
        // and thumbnails are read from their fields.
        return frameUrls;
    }

    /**
     * The result has the same length as the input. Matches are packed at the front and the unused
     * slots stay null. For example, ["ab","cd","xb"] with "b" gives ["ab","xb",null].
     */
    public String[] filterByContains(String names[], String key) {
        int count = 0;
        String matches[] = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            if (names[i].contains(key)) {
                matches[count] = names[i];
                count++;
            }
        }
        return matches;
    }

    /**
     * new BigDecimal(float) keeps the float's exact binary value, so a value that looks like a tie
     * may not be one. For example, 1.005f is really 1.00499999523..., so it gives 1.0. 2.125f is
     * exact, and HALF_EVEN takes it to 2.12.
     */
    public static float roundFloat(float value, int places) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(places, RoundingMode.HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Reads the remote archive's content length off the UI thread. onPostExecute then applies the
     * result on the UI thread.
     */
    class FrameSizeTask extends AsyncTask<Void, Void, Float> {

        @Override
        protected Float doInBackground(Void... params) {
            return getFileSize();
        }

        @Override
        protected void onPostExecute(Float size) {
            showSize(size);
        }

        protected Float getFileSize(Void... params) {
            String url = AppConstants.SERVER_URL + "other_frames.zip";
            URL archiveUrl = null;
            try {
                archiveUrl = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }
            URLConnection connection = null;
            try {
                connection = archiveUrl.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            try {
                connection.connect();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // getContentLength() is -1 when the server sends no length or cannot be read. Then,
            // as when the server cannot be reached, no size is known and null is returned.
            float length = connection.getContentLength();
            // Only the headers were wanted; disconnecting frees the connection's socket.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            return length < 0 ? null : length;
        }

        protected void showSize(Float fileSize) {
            // With no size known, page 1 opens the dialog without one, as it does offline, and
            // every other page leaves the download-more frame as it is.
            if (fileSize == null) {
                if (currentPage == 1) {
                    showDownloadDialog("");
                }
                showProgress(false);
                return;
            }

            // Bytes are divided twice by 1024 to get MB. For example, 5,767,168 bytes gives 5.5,
            // and 3,250,000 bytes gives 3.0994..., which rounds to 3.1.
            float fileSizeInKB = fileSize / 1024;
            float fileSizeInMB = fileSizeInKB / 1024;
            fileSizeInMB = roundFloat(fileSizeInMB, 2);

            Logger.debug(logTag, "fileSizeInMB ::" + fileSizeInMB);

            // Page 1 opens the download dialog with the size. Every other page only shows or hides
            // the download-more frame.
            // The stored size is the one the download dialog last showed; it is compared before
            // anything is stored.
            if (currentPage != 1) {
                if (!AppUtils.getString(getActivity(), "frame_imagesize", "0").equals("" + fileSizeInMB)) {
                    Logger.debug(logTag, "MMMMBBBB" + fileSizeInMB);
                    downloadMoreFrame.setVisibility(View.VISIBLE);
                } else {
                    downloadMoreFrame.setVisibility(View.GONE);
                    Logger.debug(logTag, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            } else {
                // The size is saved as the float's string form, such as "5.5". The next check compares
                // strings, so "5.5" and "5.50" would count as different.
                AppUtils.putString(getActivity(), "frame_imagesize", "" + fileSizeInMB);
                showDownloadDialog("" + fileSizeInMB);
            }
            // This is called with false after either branch, once the size has been handled.
            // It closes the progress the download tile shows before it starts this task.
            showProgress(false);
        }
    }

    /**
     * position must be a valid index into all three tab lists. Clearing runs first, so the tab
     * highlighted next is not reset back to the unselected colours.
     */
    private void selectTab(int position) {
        selectedLabel.setText(tabTitles.get(position).getText().toString());
        clearTabSelection();
        int color = Color.parseColor("#424242");
        // The colours are the reverse of clearTabSelection: a white background with dark #424242
        // tint and text.
        tabLayouts.get(position).setBackgroundColor(Color.parseColor("#FFFFFF"));
        tabImages.get(position).setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        tabTitles.get(position).setTextColor(color);
        // Asking the scroll view to focus the selected image scrolls the strip so that tab comes
        // into view.
        categoryScrollView.requestChildFocus(tabImages.get(position), tabImages.get(position));
    }

    /**
     * Only visible tabs are reset. Hidden tabs keep whatever colours they had before.
     */
    private void clearTabSelection() {
        for (int i = 0; i < tabLayouts.size(); i++) {
            if (tabLayouts.get(i).getVisibility() == View.VISIBLE) {
                int color = Color.parseColor("#FFFFFF");
                tabLayouts.get(i).setBackgroundColor(Color.parseColor("#424242"));
                tabImages.get(i).setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
                tabTitles.get(i).setTextColor(color);
            }
        }
    }
}
