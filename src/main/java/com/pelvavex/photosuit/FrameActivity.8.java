package com.pelvavex.photosuit;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import com.android.utils.f;
import com.pelvavex.photosuit.extras.EditorHelper;
import java.util.ArrayList;

/**
 * Activity for picking a frame. For each category it keeps a page index and a selected flag, and
 * updateEmojiView reads them to restore the category's view and its page dots. The frame,
 * category, preview and overlay image views are held as fields for the activity's lifetime.
 */
public class FrameActivity extends LocalBaseActivity {
    private ImageView backButtonImage;
    private ImageView frameImageOne;
    private ImageView frameImageTwo;
    private ImageView frameImageThree;
    private ImageView frameImageFour;
    private ImageView frameImageFive;
    private ImageView frameImageSix;
    private ImageView frameImageSeven;
    private ImageView frameImageEight;
    private ImageView frameImageNine;
    private ImageView frameImageTen;
    private ImageView categoryImage1;
    private ImageView categoryImage2;
    private ImageView categoryImage3;
    private FrameLayout mainFrame;
    private FrameLayout bottomFrame;
    private ImageView previewImage;
    private ImageView overlayImage;
    /**
     * Page index for each category, from 25 to 50, declared before 1 to 24. Declaration order has
     * no effect. Each starts at 0, so a category opened for the first time shows with page 0
     * marked.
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
    private int category1Page;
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
    /**
     * Nine frame holders, indexed from 0.
     */
    FrameLayout frameHolder0;
    FrameLayout frameHolder1;
    FrameLayout frameHolder2;
    FrameLayout frameHolder3;
    FrameLayout frameHolder4;
    FrameLayout frameHolder5;
    FrameLayout frameHolder6;
    FrameLayout frameHolder7;
    FrameLayout frameHolder8;
    HorizontalScrollView categoryScrollView;
    String imagePath;
    EditorHelper editorHelper;
    /**
     * Passed as the first argument of every f.a call in updateEmojiView. It is public and not
     * final, so outside code can change it.
     */
    public String logTag = "FrameActivity";
    private boolean latestCategorySelected = false;
    /**
     * Selection flags, all false at start. updateEmojiView tests them in a fixed order and acts on
     * the first true one, so having more than one set at once is harmless.
     */
    private boolean category1Selected = false;
    private boolean category2Selected = false;
    private boolean category3Selected = false;
    private boolean category4Selected = false;
    private boolean category5Selected = false;
    private boolean category6Selected = false;
    private boolean category7Selected = false;
    private boolean category8Selected = false;
    private boolean category9Selected = false;
    private boolean category10Selected = false;
    private boolean category11Selected = false;
    private boolean category12Selected = false;
    private boolean category13Selected = false;
    private boolean category14Selected = false;
    private boolean category15Selected = false;
    private boolean category16Selected = false;
    private boolean category17Selected = false;
    private boolean category19Selected = false;
    private boolean category20Selected = false;
    private boolean category21Selected = false;
    private boolean category22Selected = false;
    private boolean category23Selected = false;
    private boolean category24Selected = false;
    private boolean category25Selected = false;
    private boolean category26Selected = false;
    private boolean category27Selected = false;
    private boolean category28Selected = false;
    private boolean category29Selected = false;
    private boolean category30Selected = false;
    private boolean category31Selected = false;
    private boolean category32Selected = false;
    private boolean category33Selected = false;
    private boolean category34Selected = false;
    private boolean category35Selected = false;
    private boolean category36Selected = false;
    private boolean category37Selected = false;
    private boolean category38Selected = false;
    private boolean category39Selected = false;
    private boolean category40Selected = false;
    private boolean category41Selected = false;
    private boolean category42Selected = false;
    private boolean category43Selected = false;
    private boolean category44Selected = false;
    private boolean category45Selected = false;
    private boolean category46Selected = false;
    private boolean category47Selected = false;
    private boolean category48Selected = false;
    private boolean category49Selected = false;
    /**
     * Drawable resource ids stored as plain ints, not as the drawables themselves.
     */
    int selectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.selected_dots;
    int unselectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;
    /**
     * All three lists start empty and are never null here. An empty categoryList makes the
     * latest-category branch fall through to category 1.
     */
    ArrayList<String> categoryList = new ArrayList<>();
    ArrayList<String> frameList = new ArrayList<>();
    ArrayList<String> pathList = new ArrayList<>();

    // Reloads the selected frame category and refreshes its page dots.
    public void updateEmojiView() {
        // The latest-category flag is checked before any numbered flag. While it is set, the
        // numbered flags are ignored, even ones that are true.
        if (latestCategorySelected) {
            f.a(logTag, "smiley_emojis_loaded:");
            // The size checks run from 50 downward and the first match wins, so a list of size N
            // reopens category N, capped at 50. For example, size 30 fails every check above 29
            // and stops at "> 29", reopening category 30. Keep the thresholds in descending order;
            // if "> 1" ran first, every list longer than one would reopen category 2.
            if (categoryList.size() > 49) {
                // Categories 45 to 50 are opened through the enterMode calls, ending with
                // enterModeJ for 50. Every selector in this method receives the same argument, -3.
                enterModeJ(-3);
                // Every branch runs the same sequence after its selector: resetDots, then
                // showDots, then selectDot. Keep all three together when a category is added or
                // moved.
                resetDots();
                // showDots receives the stored page plus one, and selectDot receives the page
                // itself. A stored page of 0 passes 1 and 0; a page of 3 passes 4 and 3.
                showDots(category50Page + 1);
                selectDot(category50Page);
            } else if (categoryList.size() > 48) {
                enterModeI(-3);
                resetDots();
                showDots(category49Page + 1);
                selectDot(category49Page);
            } else if (categoryList.size() > 47) {
                enterModeH(-3);
                resetDots();
                showDots(category48Page + 1);
                selectDot(category48Page);
            } else if (categoryList.size() > 46) {
                enterModeG(-3);
                resetDots();
                showDots(category47Page + 1);
                selectDot(category47Page);
            } else if (categoryList.size() > 45) {
                // Category 46 is opened through enterModeNone, which sits between enterModeE (45)
                // and enterModeG (47).
                enterModeNone(-3);
                resetDots();
                showDots(category46Page + 1);
                selectDot(category46Page);
            } else if (categoryList.size() > 44) {
                enterModeE(-3);
                resetDots();
                showDots(category45Page + 1);
                selectDot(category45Page);
            } else if (categoryList.size() > 43) {
                // Categories 25 to 44 are opened through the selectState calls. selectStateOne is
                // category 25 and selectStateTwenty is category 44.
                selectStateTwenty(-3);
                resetDots();
                showDots(category44Page + 1);
                selectDot(category44Page);
            } else if (categoryList.size() > 42) {
                selectStateNineteen(-3);
                resetDots();
                showDots(category43Page + 1);
                selectDot(category43Page);
            } else if (categoryList.size() > 41) {
                selectStateEighteen(-3);
                resetDots();
                showDots(category42Page + 1);
                selectDot(category42Page);
            } else if (categoryList.size() > 40) {
                selectStateSeventeen(-3);
                resetDots();
                showDots(category41Page + 1);
                selectDot(category41Page);
            } else if (categoryList.size() > 39) {
                selectStateSixteen(-3);
                resetDots();
                showDots(category40Page + 1);
                selectDot(category40Page);
            } else if (categoryList.size() > 38) {
                selectStateFifteen(-3);
                resetDots();
                showDots(category39Page + 1);
                selectDot(category39Page);
            } else if (categoryList.size() > 37) {
                selectStateFourteen(-3);
                resetDots();
                showDots(category38Page + 1);
                selectDot(category38Page);
            } else if (categoryList.size() > 36) {
                selectStateThirteen(-3);
                resetDots();
                showDots(category37Page + 1);
                selectDot(category37Page);
            } else if (categoryList.size() > 35) {
                selectStateTwelve(-3);
                resetDots();
                showDots(category36Page + 1);
                selectDot(category36Page);
            } else if (categoryList.size() > 34) {
                selectStateEleven(-3);
                resetDots();
                showDots(category35Page + 1);
                selectDot(category35Page);
            } else if (categoryList.size() > 33) {
                selectStateTen(-3);
                resetDots();
                showDots(category34Page + 1);
                selectDot(category34Page);
            } else if (categoryList.size() > 32) {
                selectStateNine(-3);
                resetDots();
                showDots(category33Page + 1);
                selectDot(category33Page);
            } else if (categoryList.size() > 31) {
                selectStateEight(-3);
                resetDots();
                showDots(category32Page + 1);
                selectDot(category32Page);
            } else if (categoryList.size() > 30) {
                selectStateSeven(-3);
                resetDots();
                showDots(category31Page + 1);
                selectDot(category31Page);
            } else if (categoryList.size() > 29) {
                selectStateSix(-3);
                resetDots();
                showDots(category30Page + 1);
                selectDot(category30Page);
            } else if (categoryList.size() > 28) {
                selectStateFive(-3);
                resetDots();
                showDots(category29Page + 1);
                selectDot(category29Page);
            } else if (categoryList.size() > 27) {
                selectStateFour(-3);
                resetDots();
                showDots(category28Page + 1);
                selectDot(category28Page);
            } else if (categoryList.size() > 26) {
                selectStateThree(-3);
                resetDots();
                showDots(category27Page + 1);
                selectDot(category27Page);
            } else if (categoryList.size() > 25) {
                selectStateTwo(-3);
                resetDots();
                showDots(category26Page + 1);
                selectDot(category26Page);
            } else if (categoryList.size() > 24) {
                selectStateOne(-3);
                resetDots();
                showDots(category25Page + 1);
                selectDot(category25Page);
            } else if (categoryList.size() > 23) {
                // Categories 5 to 24 are opened through the selectMode calls. Here the number in
                // each name matches the category number.
                selectMode24(-3);
                resetDots();
                showDots(category24Page + 1);
                selectDot(category24Page);
            } else if (categoryList.size() > 22) {
                selectMode23(-3);
                resetDots();
                showDots(category23Page + 1);
                selectDot(category23Page);
            } else if (categoryList.size() > 21) {
                selectMode22(-3);
                resetDots();
                showDots(category22Page + 1);
                selectDot(category22Page);
            } else if (categoryList.size() > 20) {
                selectMode21(-3);
                resetDots();
                showDots(category21Page + 1);
                selectDot(category21Page);
            } else if (categoryList.size() > 19) {
                selectMode20(-3);
                resetDots();
                showDots(category20Page + 1);
                selectDot(category20Page);
            } else if (categoryList.size() > 18) {
                selectMode19(-3);
                resetDots();
                showDots(category19Page + 1);
                selectDot(category19Page);
            } else if (categoryList.size() > 17) {
                selectMode18(-3);
                resetDots();
                showDots(category18Page + 1);
                selectDot(category18Page);
            } else if (categoryList.size() > 16) {
                selectMode17(-3);
                resetDots();
                showDots(category17Page + 1);
                selectDot(category17Page);
            } else if (categoryList.size() > 15) {
                selectMode16(-3);
                resetDots();
                showDots(category16Page + 1);
                selectDot(category16Page);
            } else if (categoryList.size() > 14) {
                selectMode15(-3);
                resetDots();
                showDots(category15Page + 1);
                selectDot(category15Page);
            } else if (categoryList.size() > 13) {
                selectMode14(-3);
                resetDots();
                showDots(category14Page + 1);
                selectDot(category14Page);
            } else if (categoryList.size() > 12) {
                selectMode13(-3);
                resetDots();
                showDots(category13Page + 1);
                selectDot(category13Page);
            } else if (categoryList.size() > 11) {
                selectMode12(-3);
                resetDots();
                showDots(category12Page + 1);
                selectDot(category12Page);
            } else if (categoryList.size() > 10) {
                selectMode11(-3);
                resetDots();
                showDots(category11Page + 1);
                selectDot(category11Page);
            } else if (categoryList.size() > 9) {
                selectMode10(-3);
                resetDots();
                showDots(category10Page + 1);
                selectDot(category10Page);
            } else if (categoryList.size() > 8) {
                selectMode9(-3);
                resetDots();
                showDots(category9Page + 1);
                selectDot(category9Page);
            } else if (categoryList.size() > 7) {
                selectMode8(-3);
                resetDots();
                showDots(category8Page + 1);
                selectDot(category8Page);
            } else if (categoryList.size() > 6) {
                selectMode7(-3);
                resetDots();
                showDots(category7Page + 1);
                selectDot(category7Page);
            } else if (categoryList.size() > 5) {
                selectMode6(-3);
                resetDots();
                showDots(category6Page + 1);
                selectDot(category6Page);
            } else if (categoryList.size() > 4) {
                selectMode5(-3);
                resetDots();
                showDots(category5Page + 1);
                selectDot(category5Page);
            } else if (categoryList.size() > 3) {
                // Categories 1 to 4 are opened through the selectCategory calls. These names give
                // the category number in words.
                selectCategoryFour(-3);
                resetDots();
                showDots(category4Page + 1);
                selectDot(category4Page);
            } else if (categoryList.size() > 2) {
                selectCategoryThree(-3);
                resetDots();
                showDots(category3Page + 1);
                selectDot(category3Page);
            } else if (categoryList.size() > 1) {
                selectCategoryTwo(-3);
                resetDots();
                showDots(category2Page + 1);
                selectDot(category2Page);
            } else {
                selectCategoryOne(-3);
                resetDots();
                showDots(category1Page + 1);
                selectDot(category1Page);
            }

        } else if (category1Selected) {
            // From here on, only one numbered flag is acted on: the first true one in this chain.
            // Each branch pairs a flag with the same selector and page field that the size-based
            // branch above uses for that number. For example, category25Selected leads to
            // selectStateOne and category25Page, as size 25 does.
            f.a(logTag, "objects_emojis_loaded:");
            selectCategoryOne(-3);
            resetDots();
            showDots(category1Page + 1);
            selectDot(category1Page);
        } else if (category2Selected) {
            f.a(logTag, "places_emojis_loaded:");
            selectCategoryTwo(-3);
            resetDots();
            showDots(category2Page + 1);
            selectDot(category2Page);
        } else if (category3Selected) {
            f.a(logTag, "symbols_emojis_loaded:");
            selectCategoryThree(-3);
            resetDots();
            showDots(category3Page + 1);
            selectDot(category3Page);
        } else if (category4Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectCategoryFour(-3);
            resetDots();
            showDots(category4Page + 1);
            selectDot(category4Page);
        } else if (category5Selected) {
            f.a(logTag, "objects_emojis_loaded:");
            // Categories 5 and up share this pattern, but their log strings repeat from the set
            // used for 1 to 4. The string does not identify the category.
            selectMode5(-3);
            resetDots();
            showDots(category5Page + 1);
            selectDot(category5Page);
        } else if (category6Selected) {
            f.a(logTag, "places_emojis_loaded:");
            selectMode6(-3);
            resetDots();
            showDots(category6Page + 1);
            selectDot(category6Page);
        } else if (category7Selected) {
            f.a(logTag, "symbols_emojis_loaded:");
            selectMode7(-3);
            resetDots();
            showDots(category7Page + 1);
            selectDot(category7Page);
        } else if (category8Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode8(-3);
            resetDots();
            showDots(category8Page + 1);
            selectDot(category8Page);
        } else if (category9Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode9(-3);
            resetDots();
            showDots(category9Page + 1);
            selectDot(category9Page);
        } else if (category10Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode10(-3);
            resetDots();
            showDots(category10Page + 1);
            selectDot(category10Page);
        } else if (category11Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode11(-3);
            resetDots();
            showDots(category11Page + 1);
            selectDot(category11Page);
        } else if (category12Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode12(-3);
            resetDots();
            showDots(category12Page + 1);
            selectDot(category12Page);
        } else if (category13Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode13(-3);
            resetDots();
            showDots(category13Page + 1);
            selectDot(category13Page);
        } else if (category14Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode14(-3);
            resetDots();
            showDots(category14Page + 1);
            selectDot(category14Page);
        } else if (category15Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode15(-3);
            resetDots();
            showDots(category15Page + 1);
            selectDot(category15Page);
        } else if (category16Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode16(-3);
            resetDots();
            showDots(category16Page + 1);
            selectDot(category16Page);
        } else if (category17Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode17(-3);
            resetDots();
            showDots(category17Page + 1);
            selectDot(category17Page);
        } else if (category17Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode18(-3);
            resetDots();
            showDots(category18Page + 1);
            selectDot(category18Page);
        } else if (category19Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode19(-3);
            resetDots();
            showDots(category19Page + 1);
            selectDot(category19Page);
        } else if (category20Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode20(-3);
            resetDots();
            showDots(category20Page + 1);
            selectDot(category20Page);
        } else if (category21Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode21(-3);
            resetDots();
            showDots(category21Page + 1);
            selectDot(category21Page);
        } else if (category22Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode22(-3);
            resetDots();
            showDots(category22Page + 1);
            selectDot(category22Page);
        } else if (category23Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode23(-3);
            resetDots();
            showDots(category23Page + 1);
            selectDot(category23Page);
        } else if (category24Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectMode24(-3);
            resetDots();
            showDots(category24Page + 1);
            selectDot(category24Page);
        } else if (category25Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateOne(-3);
            resetDots();
            showDots(category25Page + 1);
            selectDot(category25Page);
        } else if (category26Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateTwo(-3);
            resetDots();
            showDots(category26Page + 1);
            selectDot(category26Page);
        } else if (category27Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateThree(-3);
            resetDots();
            showDots(category27Page + 1);
            selectDot(category27Page);
        } else if (category28Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateFour(-3);
            resetDots();
            showDots(category28Page + 1);
            selectDot(category28Page);
        } else if (category29Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateFive(-3);
            resetDots();
            showDots(category29Page + 1);
            selectDot(category29Page);
        } else if (category30Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateSix(-3);
            resetDots();
            showDots(category30Page + 1);
            selectDot(category30Page);
        } else if (category31Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateSeven(-3);
            resetDots();
            showDots(category31Page + 1);
            selectDot(category31Page);
        } else if (category32Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateEight(-3);
            resetDots();
            showDots(category32Page + 1);
            selectDot(category32Page);
        } else if (category33Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateNine(-3);
            resetDots();
            showDots(category33Page + 1);
            selectDot(category33Page);
        } else if (category34Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateTen(-3);
            resetDots();
            showDots(category34Page + 1);
            selectDot(category34Page);
        } else if (category35Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateEleven(-3);
            resetDots();
            showDots(category35Page + 1);
            selectDot(category35Page);
        } else if (category36Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateTwelve(-3);
            resetDots();
            showDots(category36Page + 1);
            selectDot(category36Page);
        } else if (category37Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateThirteen(-3);
            resetDots();
            showDots(category37Page + 1);
            selectDot(category37Page);
        } else if (category38Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateFourteen(-3);
            resetDots();
            showDots(category38Page + 1);
            selectDot(category38Page);
        } else if (category39Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateFifteen(-3);
            resetDots();
            showDots(category39Page + 1);
            selectDot(category39Page);
        } else if (category40Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateSixteen(-3);
            resetDots();
            showDots(category40Page + 1);
            selectDot(category40Page);
        } else if (category41Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateSeventeen(-3);
            resetDots();
            showDots(category41Page + 1);
            selectDot(category41Page);
        } else if (category42Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateEighteen(-3);
            resetDots();
            showDots(category42Page + 1);
            selectDot(category42Page);
        } else if (category43Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateNineteen(-3);
            resetDots();
            showDots(category43Page + 1);
            selectDot(category43Page);
        } else if (category44Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            selectStateTwenty(-3);
            resetDots();
            showDots(category44Page + 1);
            selectDot(category44Page);
        } else if (category45Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            // Categories 45 to 49 reuse the enterMode selectors in the same order as the
            // size-based branch. enterModeJ is reached only through the latest-category branch.
            enterModeE(-3);
            resetDots();
            showDots(category45Page + 1);
            selectDot(category45Page);
        } else if (category46Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            enterModeNone(-3);
            resetDots();
            showDots(category46Page + 1);
            selectDot(category46Page);
        } else if (category47Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            enterModeG(-3);
            resetDots();
            showDots(category47Page + 1);
            selectDot(category47Page);
        } else if (category48Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            enterModeH(-3);
            resetDots();
            showDots(category48Page + 1);
            selectDot(category48Page);
        } else if (category49Selected) {
            f.a(logTag, "nature_emojis_loaded:");
            enterModeI(-3);
            resetDots();
            showDots(category49Page + 1);
            selectDot(category49Page);
        } else {
            // Reached only when no flag tested above is true. No category is reopened and the dots
            // are left as they were; only dimPrevArrow runs.
            dimPrevArrow();
        }
    }
}
