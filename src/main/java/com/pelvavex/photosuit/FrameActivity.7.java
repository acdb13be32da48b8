package com.pelvavex.photosuit;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.Logger;
import java.util.ArrayList;

/**
 * Category picker for frames and emojis. Each category has one selection flag and one start index,
 * and advanceEmojiLoad reads the flags to decide which category comes next.
 */
public class FrameActivity extends LocalBaseActivity {

    /**
     * Tag passed to every Logger.log call in advanceEmojiLoad.
     */
    public String logTag = "FrameActivity";

    AVLoadingIndicatorView loadingIndicator;

    private ImageView frameImageOne, backButtonImage, flipImage, cropImage;
    private ImageView frameImageTwo, filterImage, frameOption1;
    private ImageView frameImageThree, frameImageFour, frameImageFive;
    private ImageView frameImageSix, frameImageSeven, frameImageEight;
    private ImageView frameImageNine, frameImageTen, frameImageEleven;
    /**
     * Page and offset within the current category. reloadWithMode sets both back to 0 whenever a
     * category is entered.
     */
    private int pageIndex = 0;
    private int emojiOffset = 0;
    /**
     * Start index per category. After an advance, showDots receives the target category's start
     * index plus one. fallbackIndex belongs to category one, which is the target whenever the
     * chain wraps around.
     */
    private int fallbackIndex, filterSelection2, filterSelection3, filterSelection4, filterSelection5;
    private int categoryStartIndex5, categoryStartIndex6, categoryStartIndex7, categoryStartIndex8, categoryStartIndex9;
    private int categoryStartIndex11, categoryStartIndex12, categoryStartIndex13, categoryStartIndex14, categoryStartIndex15;
    private int categoryStartIndex16, categoryStartIndex17, categoryStartIndex18, categoryStartIndex19, categoryStartIndex20;
    private int categoryStartIndex21, categoryStartIndex22, categoryStartIndex23, categoryStartIndex24, categoryStartIndex25;
    private int categoryStartIndex26, categoryStartIndex27, categoryStartIndex28, categoryStartIndex29, categoryStartIndex30;
    private int categoryStartIndex31, categoryStartIndex32, categoryStartIndex33, categoryStartIndex34, categoryStartIndex35;
    private int categoryStartIndex36, categoryStartIndex37, categoryStartIndex38, categoryStartIndex39, categoryStartIndex40;
    private int categoryStartIndex41, categoryStartIndex42, categoryStartIndex43;
    private int categoryStartIndex45, categoryStartIndex46, categoryStartIndex47, categoryStartIndex48, categoryStartIndex49;
    String framesPath;
    com.pelvavex.photosuit.stickers.FrameItem currentFrameItem;

    /**
     * Cleared by reloadWithMode before each category is loaded, so names never carry over from the
     * previous category.
     */
    private ArrayList<String> emojiNames = new ArrayList<>();

    /**
     * At most one flag should be true at a time. The enter methods below clear all fifty before
     * setting their own. advanceEmojiLoad acts only on the first true flag in number order, so if
     * two were set, the higher one would be ignored.
     */
    private boolean categorySelectedFlag01 = false, categorySelectedFlag02 = false, categorySelectedFlag03 = false, categorySelectedFlag04 = false;
    private boolean categorySelectedFlag05 = false, categorySelectedFlag06 = false, categorySelectedFlag07 = false, categorySelectedFlag08 = false, categorySelectedFlag09 = false;
    private boolean categorySelectedFlag10 = false, categorySelectedFlag11 = false, categorySelectedFlag12 = false, categorySelectedFlag13 = false, categorySelectedFlag14 = false;
    private boolean categorySelectedFlag15 = false, categorySelectedFlag16 = false, categorySelectedFlag17 = false, categorySelectedFlag18 = false, categorySelectedFlag19 = false;
    private boolean categorySelectedFlag20 = false, categorySelectedFlag21 = false, categorySelectedFlag22 = false, categorySelectedFlag23 = false, categorySelectedFlag24 = false;
    private boolean categorySelectedFlag25 = false, categorySelectedFlag26 = false, categorySelectedFlag27 = false, categorySelectedFlag28 = false, categorySelectedFlag29 = false;
    private boolean categorySelectedFlag30 = false, categorySelectedFlag31 = false, categorySelectedFlag32 = false, categorySelectedFlag33 = false, categorySelectedFlag34 = false;
    private boolean categorySelectedFlag35 = false, categorySelectedFlag36 = false, categorySelectedFlag37 = false, categorySelectedFlag38 = false, categorySelectedFlag39 = false;
    private boolean categorySelectedFlag40 = false, categorySelectedFlag41 = false, categorySelectedFlag42 = false, categorySelectedFlag43 = false, categorySelectedFlag44 = false;
    private boolean categorySelectedFlag45 = false, categorySelectedFlag46 = false, categorySelectedFlag47 = false, categorySelectedFlag48 = false, categorySelectedFlag49 = false;
    private boolean categorySelectedFlag50 = false;

    /**
     * Drawable ids for the active and inactive page dots.
     */
    int selectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.selected_dots, unselectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;
    FrameLayout emojiContainer1, emojiContainer2, emojiContainer3, bottomFrameLayout, emojiContainer5, emojiContainer6, emojiContainer7, emojiContainer8, emojiContainer9;
    HorizontalScrollView categoryScrollView;

    /**
     * Its size gates each step in advanceEmojiLoad. A longer list lets the chain reach later
     * categories before it wraps back to category one.
     */
    ArrayList<String> currentEmojis = new ArrayList<>();
    ArrayList<String> dataFileUrls = new ArrayList<>();
    ArrayList<String> favoriteEmojis = new ArrayList<>();
    private FrameLayout frameHolder0, bottomLayout;

    /**
     * Selects category 45. Every flag is cleared first so that advanceEmojiLoad sees only flag 45,
     * then the view is rebuilt with i1 passed through unchanged.
     */
    private void enterMode45(int i1) {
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
        reloadWithMode(i1);
    }

    /**
     * Clears every flag and sets none, then rebuilds the view. With no flag set, the next
     * advanceEmojiLoad call reaches its final else and only dims the next arrow.
     */
    private void enterModeNone(int i1) {
        categorySelectedFlag01 = false; categorySelectedFlag02 = false; categorySelectedFlag03 = false; categorySelectedFlag04 = false; categorySelectedFlag05 = false;
        categorySelectedFlag06 = false; categorySelectedFlag07 = false; categorySelectedFlag08 = false; categorySelectedFlag09 = false; categorySelectedFlag10 = false;
        categorySelectedFlag11 = false; categorySelectedFlag12 = false; categorySelectedFlag13 = false; categorySelectedFlag14 = false; categorySelectedFlag15 = false;
        categorySelectedFlag16 = false; categorySelectedFlag17 = false; categorySelectedFlag18 = false; categorySelectedFlag19 = false; categorySelectedFlag20 = false;
        categorySelectedFlag21 = false; categorySelectedFlag22 = false; categorySelectedFlag23 = false; categorySelectedFlag24 = false; categorySelectedFlag25 = false;
        categorySelectedFlag26 = false; categorySelectedFlag27 = false; categorySelectedFlag28 = false; categorySelectedFlag29 = false; categorySelectedFlag30 = false;
        categorySelectedFlag31 = false; categorySelectedFlag32 = false; categorySelectedFlag33 = false; categorySelectedFlag34 = false; categorySelectedFlag35 = false;
        categorySelectedFlag36 = false; categorySelectedFlag37 = false; categorySelectedFlag38 = false; categorySelectedFlag39 = false; categorySelectedFlag40 = false;
        categorySelectedFlag41 = false; categorySelectedFlag42 = false; categorySelectedFlag43 = false; categorySelectedFlag44 = false; categorySelectedFlag45 = false;
        categorySelectedFlag46 = false; categorySelectedFlag47 = false; categorySelectedFlag48 = false; categorySelectedFlag49 = false; categorySelectedFlag50 = false;
        reloadWithMode(i1);
    }

    /**
     * Same pattern as enterMode45, leaving only flag 47 set.
     */
    private void enterMode47(int i1) {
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
        reloadWithMode(i1);
    }

    /**
     * Same pattern as enterMode45, leaving only flag 48 set.
     */
    private void enterMode48(int i1) {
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
        reloadWithMode(i1);
    }

    /**
     * Same pattern as enterMode45, leaving only flag 49 set. advanceEmojiLoad has no branch that
     * tests flag 49, so the next advance from here reaches the final else and dims the next arrow.
     */
    private void enterMode49(int i1) {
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
        reloadWithMode(i1);
    }

    /**
     * Same pattern as enterMode45, leaving only flag 50 set. Advancing from here always returns to
     * category one.
     */
    private void enterMode50(int i1) {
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
        reloadWithMode(i1);
    }

    // Resets paging state and rebuilds the view for the newly selected category
    private void reloadWithMode(int i1) {
        // The loading indicator is raised before any state changes and lowered only after
        // changePage returns.
        setLoading(true);
        // This reset must come before prepareEmojiSources, so that it starts from page 0, offset 0
        // and an empty name list rather than whatever the previous category left behind.
        pageIndex = 0; emojiOffset = 0; emojiNames.clear();
        prepareEmojiSources();
        brightenNextArrow();
        tintAllIcons();
        // i1 reaches changePage unchanged. Every advance in advanceEmojiLoad passes -2 here.
        changePage(i1);
        setLoading(false);
    }

    // Moves on to the category after the one currently selected, or back to the first one
    // when there are not enough sources for it
    public void advanceEmojiLoad() {
        // Branches are tested in flag order and exactly one of them runs. In each one, the target
        // category is selected first, and only then are the dots reset and redrawn, so they
        // reflect the category just loaded. When the size test fails, the chain wraps to category
        // one and shows its dot from fallbackIndex. When no flag is set at all, only the next
        // arrow is dimmed.
        if (categorySelectedFlag01) {
            Logger.log(logTag, "places_emojis_loaded:");
            // For flags 01 to 09, moving on from category N needs more than N entries in
            // currentEmojis. For example, with 3 entries, advancing from category 2 checks 3 > 2
            // and opens category three. Advancing from category 3 checks 3 > 3 and wraps to
            // category one.
            if (currentEmojis.size() > 1) { selectCategoryTwo(-2); resetDots(); showDots(filterSelection2+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag02) {
            Logger.log(logTag, "smiley_emojis_loaded:");
            if (currentEmojis.size() > 2) { selectCategoryThree(-2); resetDots(); showDots(filterSelection3+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag03) {
            Logger.log(logTag, "objects_emojis_loaded:");
            if (currentEmojis.size() > 3) { selectCategoryFour(-2); resetDots(); showDots(filterSelection4+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag04) {
            Logger.log(logTag, "symbols_emojis_loaded:");
            if (currentEmojis.size() > 4) { selectMode5(-2); resetDots(); showDots(filterSelection5+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag05) {
            // Flags 05 through 28 all log the same message, so the log alone does not tell which
            // of these categories was left.
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 5) { selectMode6(-2); resetDots(); showDots(categoryStartIndex5+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag06) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 6) { selectMode7(-2); resetDots(); showDots(categoryStartIndex6+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag07) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 7) { selectMode8(-2); resetDots(); showDots(categoryStartIndex7+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag08) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 8) { selectMode9(-2); resetDots(); showDots(categoryStartIndex8+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag09) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 9) { selectMode10(-2); resetDots(); showDots(categoryStartIndex9+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag10) {
            Logger.log(logTag, "nature_emojis_loaded:");
            // For flags 10 to 29, the threshold is the flag number plus one. Flag 10 needs at
            // least 12 entries, and flag 29 needs at least 31.
            if (currentEmojis.size() > 11) { selectMode11(-2); resetDots(); showDots(categoryStartIndex11+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag11) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 12) { selectMode12(-2); resetDots(); showDots(categoryStartIndex12+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag12) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 13) { selectMode13(-2); resetDots(); showDots(categoryStartIndex13+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag13) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 14) { selectMode14(-2); resetDots(); showDots(categoryStartIndex14+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag14) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 15) { selectMode15(-2); resetDots(); showDots(categoryStartIndex15+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag15) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 16) { selectMode16(-2); resetDots(); showDots(categoryStartIndex16+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag16) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 17) { selectMode17(-2); resetDots(); showDots(categoryStartIndex17+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag17) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 18) { selectMode18(-2); resetDots(); showDots(categoryStartIndex18+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag18) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 19) { selectMode19(-2); resetDots(); showDots(categoryStartIndex19+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag19) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 20) { selectMode20(-2); resetDots(); showDots(categoryStartIndex20+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag20) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 21) { selectMode21(-2); resetDots(); showDots(categoryStartIndex21+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag21) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 22) { selectMode22(-2); resetDots(); showDots(categoryStartIndex22+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag22) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 23) { selectMode23(-2); resetDots(); showDots(categoryStartIndex23+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag23) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 24) { selectMode24(-2); resetDots(); showDots(categoryStartIndex24+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag24) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 25) { selectStateOne(-2); resetDots(); showDots(categoryStartIndex25+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag25) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 26) { selectStateTwo(-2); resetDots(); showDots(categoryStartIndex26+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag26) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 27) { selectStateThree(-2); resetDots(); showDots(categoryStartIndex27+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag27) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 28) { selectStateFour(-2); resetDots(); showDots(categoryStartIndex28+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag28) {
            Logger.log(logTag, "nature_emojis_loaded:");
            if (currentEmojis.size() > 29) { selectStateFive(-2); resetDots(); showDots(categoryStartIndex29+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag29) {
            // Flags 29 and above log nothing.
            if (currentEmojis.size() > 30) { selectStateSix(-2); resetDots(); showDots(categoryStartIndex30+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag30) {
            // From flag 30 on, any list with at least two entries allows the advance, whatever the
            // flag number.
            if (currentEmojis.size() > 1) { selectStateSeven(-2); resetDots(); showDots(categoryStartIndex31+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag31) {
            if (currentEmojis.size() > 1) { selectStateEight(-2); resetDots(); showDots(categoryStartIndex32+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag32) {
            if (currentEmojis.size() > 1) { selectStateNine(-2); resetDots(); showDots(categoryStartIndex33+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag33) {
            if (currentEmojis.size() > 1) { selectStateTen(-2); resetDots(); showDots(categoryStartIndex34+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag34) {
            if (currentEmojis.size() > 1) { selectStateEleven(-2); resetDots(); showDots(categoryStartIndex35+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag35) {
            if (currentEmojis.size() > 1) { selectStateTwelve(-2); resetDots(); showDots(categoryStartIndex36+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag36) {
            if (currentEmojis.size() > 1) { selectStateThirteen(-2); resetDots(); showDots(categoryStartIndex37+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag37) {
            if (currentEmojis.size() > 1) { selectStateFourteen(-2); resetDots(); showDots(categoryStartIndex38+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag38) {
            if (currentEmojis.size() > 1) { selectStateFifteen(-2); resetDots(); showDots(categoryStartIndex39+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag39) {
            if (currentEmojis.size() > 1) { selectStateSixteen(-2); resetDots(); showDots(categoryStartIndex40+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag40) {
            if (currentEmojis.size() > 1) { selectStateSeventeen(-2); resetDots(); showDots(categoryStartIndex41+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag41) {
            if (currentEmojis.size() > 1) { selectStateEighteen(-2); resetDots(); showDots(categoryStartIndex42+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag42) {
            if (currentEmojis.size() > 1) { selectStateNineteen(-2); resetDots(); showDots(categoryStartIndex43+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag43) {
            if (currentEmojis.size() > 1) { selectStateNineteen(-2); resetDots(); showDots(categoryStartIndex43+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag44) {
            // Flags 44 to 48 advance through the enter methods in this class, which set the next
            // flag directly before reloading.
            if (currentEmojis.size() > 1) { enterMode45(-2); resetDots(); showDots(categoryStartIndex45+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag45) {
            // enterModeNone leaves no flag set, so the advance after this one dims the next arrow
            // instead of selecting a category.
            if (currentEmojis.size() > 1) { enterModeNone(-2); resetDots(); showDots(categoryStartIndex46+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag46) {
            if (currentEmojis.size() > 1) { enterMode47(-2); resetDots(); showDots(categoryStartIndex47+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag47) {
            if (currentEmojis.size() > 1) { enterMode48(-2); resetDots(); showDots(categoryStartIndex48+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag48) {
            if (currentEmojis.size() > 1) { enterMode49(-2); resetDots(); showDots(categoryStartIndex49+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else if (categorySelectedFlag50) {
            // Both arms are the same: leaving category 50 always returns to category one, whatever
            // the list size.
            if (currentEmojis.size() > 1) { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
            else { selectCategoryOne(-2); resetDots(); showDots(fallbackIndex+1); }
        } else { dimNextArrow(); }
    }

}
