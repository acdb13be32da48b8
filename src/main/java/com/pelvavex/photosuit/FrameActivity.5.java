package com.pelvavex.photosuit;

import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import com.pelvavex.photosuit.stickers.FrameItem;
import java.util.ArrayList;

/**
 * Activity that holds frame-related views, three string lists and fifty category selection flags.
 * Its selectMode methods keep exactly one flag true and then call reloadWithMode with the caller's
 * mode.
 */
public class FrameActivity extends LocalBaseActivity {
    /**
     * Package-private with no initializer, so it is null until assigned. Other classes in
     * com.pelvavex.photosuit can read or replace it directly.
     */
    String framesPath;
    /**
     * These package-private layouts have no initializer and are null until assigned. Using one
     * earlier throws NullPointerException.
     */
    FrameLayout emojiContainer3;
    FrameLayout bottomFrameLayout;
    FrameLayout emojiContainer5;
    FrameLayout emojiContainer6;
    FrameLayout emojiContainer7;
    FrameLayout emojiContainer8;
    FrameLayout emojiContainer9;
    /**
     * Package-private and null until assigned, like the layouts above.
     */
    HorizontalScrollView categoryScrollView;
    /**
     * This stays null until a frame item is assigned. Code that reads it earlier must handle null.
     */
    FrameItem currentFrameItem;
    /**
     * Private and null until assigned; only code in this class can set it.
     */
    private ImageView frameOption1;

    /**
     * Private and null until assigned, like frameOption1.
     */
    private ImageView backButtonImage;


    /**
     * Fifty private selection flags, one per category number 01 to 50. All start false, so no
     * category counts as selected until a selectMode method runs.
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

    /**
     * From here to flag 50 the methods in this file only ever clear these flags and never set
     * them.
     */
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
     * Drawable resource id for the selected dot image. It is taken from the R class of the package
     * named on this line, not from this activity's own package, and is fixed when the object is
     * constructed.
     */
    int selectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.selected_dots;
    /**
     * Unselected counterpart of selectedDotRes, from the same R class. The two ids are plain ints
     * and are never changed by the methods here.
     */
    int unselectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;
    /**
     * The three lists start empty rather than null, so size() and iteration work before anything
     * has been added.
     */
    ArrayList<String> emojis = new ArrayList<>();
    /**
     * This is a separate instance from emojis. Adding to one list does not change the other unless
     * a field is later pointed at the other list.
     */
    ArrayList<String> currentEmojis = new ArrayList<>();
    /**
     * A third distinct list object at construction, independent of emojis and currentEmojis.
     */
    ArrayList<String> originalEmojisList = new ArrayList<>();


    // Each selectModeN marks only category N as selected, then reloads.
    private void selectMode5(int mode) {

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
     * receives, not the 6 in the name. For example, selectMode6(2) sets flag 06 and reloads with
     * mode 2.
     */
    private void selectMode6(int mode) {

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
     * A new category flag needs its own assignment here and in every other selectMode method.
     * Otherwise that flag keeps its old value, and two flags could be true at once.
     */
    private void selectMode7(int mode) {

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
    private void selectMode8(int mode) {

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
     * Calling selectMode9 twice in a row leaves the same flags and calls reloadWithMode twice.
     * Nothing here suppresses repeated calls.
     */
    private void selectMode9(int mode) {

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
    private void selectMode10(int mode) {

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
    private void selectMode11(int mode) {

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
    private void selectMode12(int mode) {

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
    private void selectMode13(int mode) {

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
    private void selectMode14(int mode) {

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
     * Worked case: with flag 03 true beforehand, selectMode15(m) clears 03, sets 15 and reloads
     * with m. The net change is two flags, but all fifty assignments still run.
     */
    private void selectMode15(int mode) {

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
     * bound. A category above 50 simply has no flag and no selectMode method here.
     */
    private void selectMode16(int mode) {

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

    private void selectMode17(int mode) {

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
    private void selectMode18(int mode) {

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
     * automatically; a caller that wants the two to match must write selectMode19(19).
     */
    private void selectMode19(int mode) {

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
    private void selectMode20(int mode) {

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
    private void selectMode21(int mode) {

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
    private void selectMode22(int mode) {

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
    private void selectMode23(int mode) {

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
     * This is the highest-numbered selectMode method here. Flags 01 to 04 and 25 to 50 exist but
     * have no method in this file that sets them true.
     */
    private void selectMode24(int mode) {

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

}
