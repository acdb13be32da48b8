package com.pelvavex.photosuit;
import android.widget.ImageView;

/**
 * Keeps category state as fifty separate boolean fields, categoryEnabled0 through
 * categoryEnabled49, alongside eleven icon views. Each applyMode method below rewrites all fifty
 * flags before it calls refreshCategory.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * Icons are numbered 1 to 11 and flags 0 to 49, and the two numberings are independent:
     * categoryIcon1 and categoryEnabled1 are unrelated fields.
     */
    private ImageView categoryIcon1,categoryIcon2,categoryIcon3,categoryIcon4,categoryIcon5,categoryIcon6,categoryIcon7,categoryIcon8,categoryIcon9,categoryIcon10,categoryIcon11;
    /**
     * As instance fields these booleans start out false, so before the first applyMode call no
     * flag is set, the same state applyMode19 produces. applyModeN sets flag N + 26, so applyMode1
     * sets 27 and applyMode18 sets 44. Flags 0 to 26 and 45 to 49 are only ever written false by
     * these methods.
     */
    private boolean categoryEnabled0,categoryEnabled1,categoryEnabled2,categoryEnabled3,categoryEnabled4,categoryEnabled5,categoryEnabled6,categoryEnabled7,categoryEnabled8,categoryEnabled9,categoryEnabled10,categoryEnabled11,categoryEnabled12,categoryEnabled13,categoryEnabled14,categoryEnabled15,categoryEnabled16,categoryEnabled17,categoryEnabled18,categoryEnabled19,categoryEnabled20,categoryEnabled21,categoryEnabled22,categoryEnabled23,categoryEnabled24,categoryEnabled25,categoryEnabled26,categoryEnabled27,categoryEnabled28,categoryEnabled29,categoryEnabled30,categoryEnabled31,categoryEnabled32,categoryEnabled33,categoryEnabled34,categoryEnabled35,categoryEnabled36,categoryEnabled37,categoryEnabled38,categoryEnabled39,categoryEnabled40,categoryEnabled41,categoryEnabled42,categoryEnabled43,categoryEnabled44,categoryEnabled45,categoryEnabled46,categoryEnabled47,categoryEnabled48,categoryEnabled49;

    // Each applyMode method leaves at most one category flag set, then refreshes the category.
    private void applyMode1(int index) {
        // Every flag is written, including ones already false, so the result does not depend on
        // which mode ran before. After this method exactly flag 27 is true, whatever the prior
        // state. A new flag field needs a false write in every applyMode method, or its old value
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
        // Mode 1 maps to flag 27 (1 + 26). This is the one true write. Its position among the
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
        // when refreshCategory runs. index is passed on unchanged and is not read here.
        refreshCategory(index);
    }

    /**
     * Sets flag 28 (2 + 26). Calling this twice in a row leaves the flags as they were after one
     * call, though refreshCategory still runs both times with the given index.
     */
    private void applyMode2(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 29 (3 + 26). The flag is fixed in the code, not computed from index: applyMode3(0)
     * and applyMode3(5) set the same flag and differ only in what refreshCategory receives.
     */
    private void applyMode3(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 30 (4 + 26). Coming from applyMode3, the write to flag 29 clears it and the write
     * to flag 30 sets it, so the two modes are never marked together.
     */
    private void applyMode4(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 31 (5 + 26). Like every mode, it also writes false to flags 0 to 26 and 45 to 49,
     * even though no applyMode method sets those true.
     */
    private void applyMode5(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 32 (6 + 26). There is no field past categoryEnabled49. A further mode needs a new
     * field declared and a false write for it added to every method, applyMode19 included.
     */
    private void applyMode6(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 33 (7 + 26). The true write must stay the only write to flag 33 in this method. A
     * second, false write placed after it would cancel the selection.
     */
    private void applyMode7(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 34 (8 + 26). If refreshCategory throws, the flags have still been switched to this
     * mode, because every write happens before the call.
     */
    private void applyMode8(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 35 (9 + 26). Mode number and flag number stay 26 apart up to applyMode18.
     * applyMode19 breaks the pattern: it sets nothing, so flag 45 is never set.
     */
    private void applyMode9(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 36 (10 + 26). The 10 in the method name is not flag 10: categoryEnabled10 is
     * cleared here like every flag except 36.
     */
    private void applyMode10(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 37 (11 + 26). No icon view is touched here, including categoryIcon11. Only the
     * boolean flags change before refreshCategory.
     */
    private void applyMode11(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 38 (12 + 26). After this call, checking flags 27 to 44 finds exactly one true, at
     * 38, and checking the rest finds none.
     */
    private void applyMode12(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 39 (13 + 26). Every mode clears all fifty flags, so no order of mode calls can
     * leave two flags true at once.
     */
    private void applyMode13(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 40 (14 + 26). The same rule holds as for every mode: at most one flag is true once
     * the writes finish and refreshCategory is reached.
     */
    private void applyMode14(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 41 (15 + 26). Coming from any earlier mode, that mode's flag is reset by the
     * matching false write in this method.
     */
    private void applyMode15(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 42 (16 + 26). The false writes to flags 27 to 41 and 43 to 44 are what clear a
     * selection left by any other numbered mode.
     */
    private void applyMode16(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 43 (17 + 26). Leaving out one of the false writes would let that flag stay true
     * next to 43 after a switch from its mode.
     */
    private void applyMode17(int index) {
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
        refreshCategory(index);
    }

    /**
     * Sets flag 44 (18 + 26), the highest flag any mode sets. Flags 45 to 49 are false after every
     * applyMode call.
     */
    private void applyMode18(int index) {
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
        refreshCategory(index);
    }

    // Clears every category flag.
    private void applyMode19(int index) {
        // There is no true write here, unlike the other modes. After this call all fifty flags are
        // false, as they are before any applyMode call. refreshCategory still runs, with no flag
        // set.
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
        this.categoryEnabled45 = false;
        this.categoryEnabled46 = false;
        this.categoryEnabled47 = false;
        this.categoryEnabled48 = false;
        this.categoryEnabled49 = false;
        refreshCategory(index);
    }

}
