package com.pelvavex.photosuit;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppUtils;
import com.pelvavex.photosuit.dialogs.AlertDialogManager;
import com.pelvavex.photosuit.stickers.FrameItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen that lists frames in pages of twelve selectable slots, plus a row of category tabs. Each
 * tab is tied to its own stored field, which drives the page dots.
 */
public class FrameActivity extends LocalBaseActivity {
    private int pageIndex = 0;
    public String logTag = "FrameActivity";
    private FrameLayout frameHolder0, bottomLayout;
    private ArrayList<FrameLayout> frameLayouts = new ArrayList<FrameLayout>();
    private ArrayList<TextView> frameTitles = new ArrayList<TextView>();
    private ArrayList<ImageView> frameImages = new ArrayList<ImageView>();
    /**
     * Absolute frame position across all pages, set by optionClickListener. If a click matches no
     * slot, it keeps its previous value.
     */
    private int selectedFramePosition = 0;
    int selectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.selected_dots;
    int unselectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;
    private AlertDialogManager dialogHelper = new AlertDialogManager();
    ArrayList<String> currentEmojis = new ArrayList<String>();
    ArrayList<String> dataFileUrls = new ArrayList<String>();

    ArrayList<String> favoriteEmojis = new ArrayList<String>();
    private ArrayList<String> framePaths = new ArrayList<String>();
    private Context appContext;
    private ImageView frameOption1, frameImageOne, frameImageTwo, frameImageThree, frameImageFour, frameImageFive, frameImageSix, frameImageSeven, flipImage, cropImage, filterImage, frameImageEleven, frameImageTwelve;
    private int currentPage = 0;
    private ImageView backButtonImage, categoryImage1, categoryImage2, categoryImage19, categoryImage20, categoryImage21, categoryImage22,
            categoryImage23, categoryImage24, categoryImage25, categoryImage26, categoryImage27,
            categoryImage28, categoryImage29, categoryImage30, categoryImage31, categoryImage32,
            categoryImage33, categoryImage34, categoryImage35, categoryImage36, categoryImage37,
            categoryImage38, categoryImage39, categoryImage40, categoryImage41, categoryImage42, categoryImage43, categoryImage44, categoryImage3, categoryImage4, categoryImage5, categoryImage6, categoryImage7, categoryImage8, categoryImage9, categoryImage10, categoryImage11, categoryImage12, categoryImage13, categoryImage14, categoryImage15, categoryImage16, categoryImage17, categoryImage18, borderIcon1, borderIcon2, borderIcon3, borderIcon4, borderIcon5, borderIcon6;
    private TextView categoryText1, categoryText2, categoryText3, categoryText4, categoryText5, categoryText6, categoryText7, categoryText8, categoryText9, categoryText10, categoryText11, categoryText12, categoryText13, categoryText14, categoryText15, categoryText16, categoryText17, categoryText18, categoryText19, categoryText20, categoryText21, categoryText22, categoryText23, categoryText24, categoryText25, categoryText26, categoryText27, categoryText28, categoryText29, categoryText30, categoryText31, categoryText32, categoryText33, categoryText34, categoryText35, categoryText36, categoryText37, categoryText38, categoryText39, categoryText40, categoryText41, categoryText42, categoryText43, categoryText44, categoryText45, categoryText46;
    FrameLayout downloadMoreFrame;
    private FrameLayout categoryFrame23, categoryFrame24, categoryFrame25, categoryFrame26, categoryFrame27, categoryFrame28, categoryFrame29,
            categoryFrame30, categoryFrame31, categoryFrame32, categoryFrame33, categoryFrame34,
            categoryFrame35, categoryFrame36, categoryFrame37, categoryFrame38, categoryFrame39,
            categoryFrame40, categoryFrame41, categoryFrame42, categoryFrame43, categoryFrame44,
            categoryFrame45, categoryFrame46, categoryFrame47, categoryFrame48;
    private FrameLayout categoryFrame1, categoryFrame2, categoryFrame3, categoryFrame4,
            categoryFrame5, categoryFrame6, categoryFrame7, categoryFrame8,
            categoryFrame9, categoryFrame10, categoryFrame11, categoryFrame12,
            categoryFrame13, categoryFrame14, categoryFrame15, categoryFrame16,
            categoryFrame17, categoryFrame18, categoryFrame19, categoryFrame20,
            categoryFrame21, categoryFrame22;
    ImageView downloadMoreImage;
    String framesPath;

    private int categoryStartIndex5, categoryStartIndex6, categoryStartIndex7, categoryStartIndex8,
            categoryStartIndex9, categoryStartIndex11, categoryStartIndex12,
            categoryStartIndex13, categoryStartIndex14, categoryStartIndex15, categoryStartIndex16, categoryStartIndex17,
            categoryStartIndex18, categoryStartIndex19, categoryStartIndex20, categoryStartIndex21, categoryStartIndex22, categoryStartIndex23, categoryStartIndex24, categoryStartIndex25,
            categoryStartIndex26, categoryStartIndex27, categoryStartIndex28, categoryStartIndex29,
            categoryStartIndex30, categoryStartIndex31, categoryStartIndex32, categoryStartIndex33,
            categoryStartIndex34, categoryStartIndex35, categoryStartIndex36, categoryStartIndex37,
            categoryStartIndex38, categoryStartIndex39, categoryStartIndex40, categoryStartIndex41,
            categoryStartIndex42, categoryStartIndex43, categoryStartIndex45, categoryStartIndex46,
            categoryStartIndex47, categoryStartIndex48, categoryStartIndex49, section43PageCount, section49PageCount;
    HorizontalScrollView categoryScrollView;
    FrameItem currentFrameItem;
    private File framesDir;
    private AVLoadingIndicatorView loadingIndicator01, loadingIndicator02, loadingIndicator03, loadingIndicator04, loadingIndicator05, loadingIndicator06,
            loadingIndicator07, loadingIndicator08, loadingIndicator09, loadingIndicator10, loadingIndicator11, loadingIndicator12;
    FrameLayout frameHolder02, emojiContainer1, emojiContainer2, frameHolder05, emojiContainer3, bottomFrameLayout, emojiContainer5, emojiContainer6, emojiContainer7, emojiContainer8, emojiContainer9;
    private ArrayList<File> fileList = new ArrayList<>();
    private ImageView firstDot, pageDot2, previewImage3, fourthDot, fifthDot,
            previewImage6,
            previewImage7, eighthDot, ninthDot,
            pageDot10;
    private TextView borderLabel1, borderLabel2, borderLabel3, borderLabel4;
    private FrameLayout borderSlot1, borderSlot2;
    FrameLayout frameHolder5;
    AVLoadingIndicatorView loadingIndicator;
    private int filterSelection2, filterSelection3, filterSelection4, filterSelection5, fallbackIndex;
    private TextView selectedLabel;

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
                // For example, pageIndex 2 gives a base of 24, and a click on cropImage then gives
                // 24 + 10 = 34.
                basePosition = pageIndex * 12;
            }
            // The slot order fixes the offsets 0 to 11: backButtonImage, frameOption1,
            // frameImageOne to frameImageSeven, flipImage, cropImage, filterImage. Reordering
            // these branches changes which frame gets saved.
            if (view == backButtonImage) {
                selectedFramePosition = basePosition + 0;
            } else if (view == frameOption1) {
                selectedFramePosition = basePosition + 1;
            } else if (view == frameImageOne) {
                selectedFramePosition = basePosition + 2;
            } else if (view == frameImageTwo) {
                selectedFramePosition = basePosition + 3;
            } else if (view == frameImageThree) {
                selectedFramePosition = basePosition + 4;
            } else if (view == frameImageFour) {
                selectedFramePosition = basePosition + 5;
            } else if (view == frameImageFive) {
                selectedFramePosition = basePosition + 6;
            } else if (view == frameImageSix) {
                selectedFramePosition = basePosition + 7;
            } else if (view == frameImageSeven) {
                selectedFramePosition = basePosition + 8;
            } else if (view == flipImage) {
                selectedFramePosition = basePosition + 9;
            } else if (view == cropImage) {
                selectedFramePosition = basePosition + 10;
            } else if (view == filterImage) {

                selectedFramePosition = basePosition + 11;
            }

            Log.v(logTag, "Position==>" + selectedFramePosition);
            // This runs even when no branch matched, so it then saves the position left over from
            // an earlier click.
            saveFrameResult();

        }
    };
    /**
     * Handles the download button and the category tabs. Tabs pair with their dot fields by
     * position, not always by matching number.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Menus are closed and the keyboard hidden for every click, before any branch is
            // chosen, including clicks on views that match no branch.
            closeOpenMenus();
            hideSoftKeyboard();

            if (view == downloadMoreFrame) {

                if (AppUtils.isNetworkAvailable(getActivityContext())) {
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
                selectCategoryOne(-2);
                resetDots();
                showDots(fallbackIndex + 1);
            } else if (view == categoryFrame2) {

                selectCategoryTwo(-2);
                resetDots();
                // Tabs 2 to 5 read filterSelection2 to filterSelection5, while tab 1 reads
                // fallbackIndex.
                showDots(filterSelection2 + 1);
            } else if (view == categoryFrame3) {

                selectCategoryThree(-2);
                resetDots();
                showDots(filterSelection3 + 1);
            } else if (view == categoryFrame4) {

                selectCategoryFour(-2);
                resetDots();
                showDots(filterSelection4 + 1);
            } else if (view == categoryFrame5) {

                selectMode5(-2);
                resetDots();
                showDots(filterSelection5 + 1);
            } else if (view == categoryFrame6) {

                selectMode6(-2);
                resetDots();
                // From tab 6 to tab 10, each tab reads the categoryStartIndex numbered one lower
                // than the tab.
                showDots(categoryStartIndex5 + 1);
            } else if (view == categoryFrame7) {

                selectMode7(-2);
                resetDots();
                showDots(categoryStartIndex6 + 1);
            } else if (view == categoryFrame8) {

                selectMode8(-2);
                resetDots();
                showDots(categoryStartIndex7 + 1);
            } else if (view == categoryFrame9) {

                selectMode9(-2);
                resetDots();
                showDots(categoryStartIndex8 + 1);
            } else if (view == categoryFrame10) {

                selectMode10(-2);
                resetDots();
                showDots(categoryStartIndex9 + 1);
            } else if (view == categoryFrame11) {

                selectMode11(-2);
                resetDots();
                // From tab 11 on, the field number matches the tab number again, since there is no
                // categoryStartIndex10.
                showDots(categoryStartIndex11 + 1);
            } else if (view == categoryFrame12) {
                selectMode12(-2);
                resetDots();
                showDots(categoryStartIndex12 + 1);
            } else if (view == categoryFrame13) {
                selectMode13(-2);
                resetDots();
                showDots(categoryStartIndex13 + 1);
            } else if (view == categoryFrame14) {
                selectMode14(-2);
                resetDots();
                showDots(categoryStartIndex14 + 1);
            } else if (view == categoryFrame15) {
                selectMode15(-2);
                resetDots();
                showDots(categoryStartIndex15 + 1);
            } else if (view == categoryFrame16) {
                selectMode16(-2);
                resetDots();
                showDots(categoryStartIndex16 + 1);
            } else if (view == categoryFrame17) {
                selectMode17(-2);
                resetDots();
                showDots(categoryStartIndex17 + 1);
            } else if (view == categoryFrame18) {
                selectMode18(-2);
                resetDots();
                showDots(categoryStartIndex18 + 1);
            } else if (view == categoryFrame19) {
                selectMode19(-2);
                resetDots();
                showDots(categoryStartIndex19 + 1);
            } else if (view == categoryFrame20) {
                selectMode20(-2);
                resetDots();
                showDots(categoryStartIndex20 + 1);
            } else if (view == categoryFrame21) {
                selectMode21(-2);
                resetDots();
                showDots(categoryStartIndex21 + 1);
            } else if (view == categoryFrame22) {
                selectMode22(-2);
                resetDots();
                showDots(categoryStartIndex22 + 1);
            } else if (view == categoryFrame23) {
                selectMode23(-2);
                resetDots();
                showDots(categoryStartIndex23 + 1);
            } else if (view == categoryFrame24) {
                selectMode24(-2);
                resetDots();
                showDots(categoryStartIndex24 + 1);
            } else if (view == categoryFrame25) {
                selectStateOne(-2);
                resetDots();
                showDots(categoryStartIndex25 + 1);
            } else if (view == categoryFrame26) {
                selectStateTwo(-2);
                resetDots();
                showDots(categoryStartIndex26 + 1);
            } else if (view == categoryFrame27) {
                selectStateThree(-2);
                resetDots();
                showDots(categoryStartIndex27 + 1);
            } else if (view == categoryFrame28) {
                selectStateFour(-2);
                resetDots();
                showDots(categoryStartIndex28 + 1);
            } else if (view == categoryFrame29) {
                selectStateFive(-2);
                resetDots();
                showDots(categoryStartIndex29 + 1);
            } else if (view == categoryFrame30) {
                selectStateSix(-2);
                resetDots();
                showDots(categoryStartIndex30 + 1);
            } else if (view == categoryFrame31) {
                selectStateSeven(-2);
                resetDots();
                showDots(categoryStartIndex31 + 1);
            } else if (view == categoryFrame32) {
                selectStateEight(-2);
                resetDots();
                showDots(categoryStartIndex32 + 1);
            } else if (view == categoryFrame33) {
                selectStateNine(-2);
                resetDots();
                showDots(categoryStartIndex33 + 1);
            } else if (view == categoryFrame34) {
                selectStateTen(-2);
                resetDots();
                showDots(categoryStartIndex34 + 1);
            } else if (view == categoryFrame35) {
                selectStateEleven(-2);
                resetDots();
                showDots(categoryStartIndex35 + 1);
            } else if (view == categoryFrame36) {
                selectStateTwelve(-2);
                resetDots();
                showDots(categoryStartIndex36 + 1);
            } else if (view == categoryFrame37) {
                selectStateThirteen(-2);
                resetDots();
                showDots(categoryStartIndex37 + 1);
            } else if (view == categoryFrame38) {
                selectStateFourteen(-2);
                resetDots();
                showDots(categoryStartIndex38 + 1);
            } else if (view == categoryFrame39) {
                selectStateFifteen(-2);
                resetDots();
                showDots(categoryStartIndex39 + 1);
            } else if (view == categoryFrame40) {
                selectStateSixteen(-2);
                resetDots();
                showDots(categoryStartIndex40 + 1);
            } else if (view == categoryFrame41) {
                selectStateSeventeen(-2);
                resetDots();
                showDots(categoryStartIndex41 + 1);
            } else if (view == categoryFrame42) {
                selectStateEighteen(-2);
                resetDots();
                showDots(categoryStartIndex42 + 1);
            } else if (view == categoryFrame43) {
                selectStateNineteen(-2);
                resetDots();
                showDots(categoryStartIndex43 + 1);
            } else if (view == categoryFrame44) {
                selectStateTwenty(-2);
                resetDots();
                // Tab 44 reads section43PageCount, because there is no categoryStartIndex44.
                showDots(section43PageCount + 1);
            } else if (view == categoryFrame45) {
                enterModeE(-2);
                resetDots();
                // Tabs 45 to 48 go back to the matching categoryStartIndex.
                showDots(categoryStartIndex45 + 1);
            } else if (view == categoryFrame46) {
                enterModeNone(-2);
                resetDots();
                showDots(categoryStartIndex46 + 1);
            } else if (view == categoryFrame47) {
                enterModeG(-2);
                resetDots();
                showDots(categoryStartIndex47 + 1);
            } else if (view == categoryFrame48) {
                enterModeH(-2);
                resetDots();
                showDots(categoryStartIndex48 + 1);
            } else if (view == borderSlot1) {
                // The two border slots continue the sequence. borderSlot1 reads
                // categoryStartIndex49 and borderSlot2 reads section49PageCount.
                enterModeI(-2);
                resetDots();
                showDots(categoryStartIndex49 + 1);
            } else if (view == borderSlot2) {
                enterModeJ(-2);
                resetDots();
                showDots(section49PageCount + 1);
            }
        }
    };
}
