package com.pelvavex.photosuit;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Holds fifty category flags. In this class the selectState methods are the only code that changes
 * them, and each one rewrites all fifty at once.
 */
public class FrameActivity extends LocalBaseActivity {

    private ImageView frameImageOne, frameImageTwo, frameImageThree, frameImageFour, frameImageFive, frameImageSix,
            frameImageSeven, flipImage, cropImage, filterImage, frameImageEleven, frameImageTwelve;

    private FrameLayout frameHolder0, bottomLayout;

    private ImageView frameImageTen, categoryImage2;


    /**
     * Every flag starts false, so no category counts as selected until one of the selectState
     * methods has run.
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
     * Any flag added after this one must also be cleared in every selectState method. Otherwise an
     * older selection could stay true next to the new one, and more than one flag would be raised.
     */
    private boolean categorySelectedFlag50 = false;


    // Each selectState method raises exactly one flag, clears the rest and reloads.
    private void selectStateOne(int state) {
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
        // The method's number is offset by 24 to give its flag, so selectStateOne raises flag 25.
        // The flag comes from the method alone; the state argument never affects which flag is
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
        // flags already holds the new selection. The state value is passed on unchanged, with no
        // range check here, and the reload runs even when the same selection is made again.
        reloadWithMode(state);
    }

    /**
     * Raises flag 26 (two plus 24) and clears the other forty-nine, then hands state to the reload
     * unchanged.
     */
    private void selectStateTwo(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 27 (three plus 24). As in the other selectState methods, the flags are fully
     * written before the reload is called.
     */
    private void selectStateThree(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 28 (four plus 24). The flag raised is fixed by the method, whatever value state
     * has.
     */
    private void selectStateFour(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 29 (five plus 24) and clears the rest before reloading with the given state.
     */
    private void selectStateFive(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 30 (six plus 24). Calling it twice in a row leaves the same flags but reloads
     * both times.
     */
    private void selectStateSix(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 31 (seven plus 24) and clears all others before the reload.
     */
    private void selectStateSeven(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 32 (eight plus 24). Exactly one flag is true once this returns.
     */
    private void selectStateEight(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 33 (nine plus 24) and passes state through to the reload without checking it.
     */
    private void selectStateNine(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 34 (ten plus 24) and clears the other forty-nine before reloading.
     */
    private void selectStateTen(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 35 (eleven plus 24). The previous selection is cleared regardless of which flag
     * it was.
     */
    private void selectStateEleven(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 36 (twelve plus 24), then reloads with the given state.
     */
    private void selectStateTwelve(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 37 (thirteen plus 24) and clears the rest before reloading.
     */
    private void selectStateThirteen(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 38 (fourteen plus 24). The flags are settled before the reload call.
     */
    private void selectStateFourteen(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 39 (fifteen plus 24) and passes state on unchanged.
     */
    private void selectStateFifteen(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 40 (sixteen plus 24) and clears the other forty-nine before the reload.
     */
    private void selectStateSixteen(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 41 (seventeen plus 24). The flag does not depend on the state argument.
     */
    private void selectStateSeventeen(int state) {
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
        reloadWithMode(state);
    }


    /**
     * Raises flag 42 (eighteen plus 24) and clears all others before reloading.
     */
    private void selectStateEighteen(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 43 (nineteen plus 24), then reloads with the given state.
     */
    private void selectStateNineteen(int state) {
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
        reloadWithMode(state);
    }

    /**
     * Raises flag 44 (twenty plus 24), the highest flag any of these methods raises. Flags 45 to
     * 50 are only ever cleared here.
     */
    private void selectStateTwenty(int state) {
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
        reloadWithMode(state);
    }
}
