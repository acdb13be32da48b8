package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.Logger;
import com.pelvavex.photosuit.Stickers.StickerCatalog;
import java.util.ArrayList;

/**
 * Sticker picker screen that tracks one selected category through the tabNSelected flags and pages
 * through that category's stickers. The select methods keep at most one flag true at a time.
 */
public class StickerActivity extends LocalBaseActivity {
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
    /**
     * Each tabNCount is used only by adding one to it and passing the result to showDots when
     * moving to category N. For example, a tab5Count of 3 requests 4 dots.
     */
    private int tab1Count;
    private int tab2Count;
    private int tab3Count;
    private int tab4Count;
    private int tab5Count;
    private int tab6Count;
    private int tab7Count;
    private int tab8Count;
    private int tab9Count;
    private int tab10Count;
    private int tab11Count;
    private int tab12Count;
    private int tab13Count;
    private int tab14Count;
    private int tab15Count;
    private int tab16Count;
    private int tab17Count;
    private int tab18Count;
    private int tab19Count;
    private int tab20Count;
    private int tab21Count;
    private int tab22Count;
    private int tab23Count;
    private int tab24Count;
    private int tab25Count;
    private int tab26Count;
    private int tab27Count;
    private int tab28Count;
    private int tab29Count;
    private int tab30Count;
    private int tab31Count;
    private int tab32Count;
    private int tab33Count;
    private int tab34Count;
    private int tab35Count;
    private int tab36Count;
    private int tab37Count;
    private int tab38Count;
    private int tab39Count;
    private int tab40Count;
    private int tab41Count;
    private int tab42Count;
    private int tab43Count;
    private int tab45Count;
    private int tab46Count;
    private int tab47Count;
    private int tab48Count;
    private int tab49Count;
    FrameLayout frameLayout1;
    FrameLayout frameLayout2;
    FrameLayout frameLayout3;
    FrameLayout frameLayout4;
    FrameLayout frameLayout5;
    FrameLayout frameLayout6;
    FrameLayout frameLayout7;
    HorizontalScrollView tabScrollView;
    String currentPath;
    TextView titleView;
    int stickerCount;
    StickerActivity.StickerTask stickerTask;
    StickerCatalog stickerCatalog;
    /**
     * currentPage and currentMode are both set back to 0, and pageStickers is emptied, every time
     * resetAndLoadCategory runs. A category switch therefore never carries a page position or
     * sticker list over from the previous category.
     */
    int selectedIndex = 0;
    private int currentPage = 0;
    private int currentMode = 0;
    private ArrayList<String> pageStickers = new ArrayList<>();
    /**
     * All flags start false. The first call to loadNextStickerPage therefore matches no branch and
     * ends in loadDefaultCategory. Every select method shown sets exactly one flag true and all
     * the others false, and loadNextStickerPage depends on this. If two flags were true at once,
     * only the lower-numbered one would be seen, because the chain tests them in ascending order.
     */
    private boolean tab1Selected = false;
    private boolean tab2Selected = false;
    private boolean tab3Selected = false;
    private boolean tab4Selected = false;
    private boolean tab5Selected = false;
    private boolean tab6Selected = false;
    private boolean tab7Selected = false;
    private boolean tab8Selected = false;
    private boolean tab9Selected = false;
    private boolean tab10Selected = false;
    private boolean tab11Selected = false;
    private boolean tab12Selected = false;
    private boolean tab13Selected = false;
    private boolean tab14Selected = false;
    private boolean tab15Selected = false;
    private boolean tab16Selected = false;
    private boolean tab17Selected = false;
    private boolean tab18Selected = false;
    private boolean tab19Selected = false;
    private boolean tab20Selected = false;
    private boolean tab21Selected = false;
    private boolean tab22Selected = false;
    private boolean tab23Selected = false;
    private boolean tab24Selected = false;
    private boolean tab25Selected = false;
    private boolean tab26Selected = false;
    private boolean tab27Selected = false;
    private boolean tab28Selected = false;
    private boolean tab29Selected = false;
    private boolean tab30Selected = false;
    private boolean tab31Selected = false;
    private boolean tab32Selected = false;
    private boolean tab33Selected = false;
    private boolean tab34Selected = false;
    private boolean tab35Selected = false;
    private boolean tab36Selected = false;
    private boolean tab37Selected = false;
    private boolean tab38Selected = false;
    private boolean tab39Selected = false;
    private boolean tab40Selected = false;
    private boolean tab41Selected = false;
    private boolean tab42Selected = false;
    private boolean tab43Selected = false;
    private boolean tab44Selected = false;
    private boolean tab45Selected = false;
    private boolean tab46Selected = false;
    private boolean tab47Selected = false;
    private boolean tab48Selected = false;
    private boolean tab49Selected = false;
    private boolean tab50Selected = false;
    /**
     * These hold drawable resource ids from the R class of the com.smartmob.photo.to.video.editor
     * package, not from this class's own package.
     */
    int selectedDot = com.smartmob.photo.to.video.editor.R.drawable.selected_dots;
    int unselectedDot = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;
    ArrayList<String> categories = new ArrayList<>();
    ArrayList<String> stickerNames = new ArrayList<>();
    ArrayList<String> stickerPaths = new ArrayList<>();
    /**
     * Lets another component close the sticker screen by broadcasting a single action string.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only an action exactly equal to this string does anything. Every other action
            // reaching this receiver is ignored.
            if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
                Logger.log(StickerActivity.this.TAG, "ACTION_STICKER_FINISH");
                // This finishes the host activity returned by getHostActivity(), so the whole
                // screen closes, not only this object's part of it.
                StickerActivity.this.getHostActivity().finish();
            }
        }
    };

    /**
     * Makes tab47Selected the only true flag, then reloads through resetAndLoadCategory. pageIndex
     * is passed through unchanged to turnPage.
     */
    private void applySymbolsCategory(int pageIndex) {
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        // This is the single flag left true. It is what loadNextStickerPage later finds to decide
        // which category comes next.
        tab47Selected = true;
        tab48Selected = false;
        tab49Selected = false;
        tab50Selected = false;
        // The flags must be set before this call, so that the reload and any later
        // loadNextStickerPage call see the new selection.
        resetAndLoadCategory(pageIndex);
    }

    /**
     * Makes tab48Selected the only true flag, then reloads through resetAndLoadCategory with
     * pageIndex passed through unchanged.
     */
    private void selectObjectsCategory(int pageIndex) {
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = true;
        tab49Selected = false;
        tab50Selected = false;
        resetAndLoadCategory(pageIndex);
    }

    /**
     * Makes tab49Selected the only true flag, then reloads through resetAndLoadCategory with
     * pageIndex passed through unchanged.
     */
    private void selectNatureCategory(int pageIndex) {
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = true;
        tab50Selected = false;
        resetAndLoadCategory(pageIndex);
    }

    /**
     * Makes tab50Selected the only true flag, then reloads through resetAndLoadCategory with
     * pageIndex passed through unchanged.
     */
    private void selectPlacesCategory(int pageIndex) {
        tab1Selected = false;
        tab2Selected = false;
        tab3Selected = false;
        tab4Selected = false;
        tab5Selected = false;
        tab6Selected = false;
        tab7Selected = false;
        tab8Selected = false;
        tab9Selected = false;
        tab10Selected = false;
        tab11Selected = false;
        tab12Selected = false;
        tab13Selected = false;
        tab14Selected = false;
        tab15Selected = false;
        tab16Selected = false;
        tab17Selected = false;
        tab18Selected = false;
        tab19Selected = false;
        tab20Selected = false;
        tab21Selected = false;
        tab22Selected = false;
        tab23Selected = false;
        tab24Selected = false;
        tab25Selected = false;
        tab26Selected = false;
        tab27Selected = false;
        tab28Selected = false;
        tab29Selected = false;
        tab30Selected = false;
        tab31Selected = false;
        tab32Selected = false;
        tab33Selected = false;
        tab34Selected = false;
        tab35Selected = false;
        tab36Selected = false;
        tab37Selected = false;
        tab38Selected = false;
        tab39Selected = false;
        tab40Selected = false;
        tab41Selected = false;
        tab42Selected = false;
        tab43Selected = false;
        tab44Selected = false;
        tab45Selected = false;
        tab46Selected = false;
        tab47Selected = false;
        tab48Selected = false;
        tab49Selected = false;
        tab50Selected = true;
        resetAndLoadCategory(pageIndex);
    }

    /**
     * Shared tail of every category switch. It shows the loading state, clears the per-category
     * paging state, refreshes both arrows, loads the requested page, and then hides the loading
     * state again. Every caller in this file passes -2.
     */
    private void resetAndLoadCategory(int pageIndex) {
        // The loading state is turned on first and off only as the final step, so it brackets the
        // whole reset and the turnPage call.
        setLoadingVisible(true);
        // The page position and mode go back to 0 before turnPage runs. Otherwise the new category
        // would open at the page index left over from the old one.
        currentPage = 0;
        currentMode = 0;
        // The list is emptied before the reload so that stickers from the previous category cannot
        // remain in it.
        pageStickers.clear();
        // Both arrows are refreshed after currentPage is reset, so they reflect page 0 of the new
        // category rather than the old position.
        highlightPreviousArrow();
        highlightNextArrow();
        doNothing();
        // This runs only after all the state above has been reset, so it always starts from page 0
        // with an empty pageStickers list.
        turnPage(pageIndex);
        setLoadingVisible(false);
    }

    // Moves on to the category after the selected one, or back to the first when there is none.
    public void loadNextStickerPage() {
        // The branches are tested in ascending order, and only the first true flag acts. In every
        // branch, the size test asks whether a category exists after the current one.
        // categories.size() > N is true when there are at least N+1 categories, meaning index N is
        // valid.
        if (tab1Selected) {
            Logger.log(TAG, "places_emojis_loaded:");
            // With exactly 1 category this is false, so the call stays on tab1 and reloads it.
            // With 2 or more categories it moves on to tab2.
            if (categories.size() > 1) {
                // The new category is selected first. The dots are reset and rebuilt only after
                // that, from the count of the category just selected.
                selectTab2(-2);
                // resetDots always runs just before showDots on every path, so each category
                // change starts from a reset dot row.
                resetDots();
                // The dot count is the target category's count plus one. For example, a tab2Count
                // of 4 requests 5 dots.
                showDots(tab2Count + 1);
            } else {
                // This is the wrap-around path. When no later category exists, selection returns
                // to tab1, and the dots are rebuilt from tab1Count.
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab2Selected) {
            Logger.log(TAG, "smiley_emojis_loaded:");
            // This is the same pattern shifted by one. For example, with 2 categories, 2 > 2 is
            // false, so the call wraps to tab1. With 3 categories it moves to tab3.
            if (categories.size() > 2) {
                selectTab3(-2);
                resetDots();
                showDots(tab3Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab3Selected) {
            Logger.log(TAG, "objects_emojis_loaded:");
            if (categories.size() > 3) {
                selectTab4(-2);
                resetDots();
                showDots(tab4Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab4Selected) {
            Logger.log(TAG, "symbols_emojis_loaded:");
            // Moving past tab4 needs at least 5 categories. For example, a list of exactly 4
            // categories wraps back to tab1 here.
            if (categories.size() > 4) {
                selectTab5(-2);
                resetDots();
                showDots(tab5Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab5Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 5) {
                selectTab6(-2);
                resetDots();
                showDots(tab6Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab6Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 6) {
                selectTab7(-2);
                resetDots();
                showDots(tab7Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab7Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 7) {
                selectTab8(-2);
                resetDots();
                showDots(tab8Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab8Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 8) {
                selectTab9(-2);
                resetDots();
                showDots(tab9Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab9Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 9) {
                selectTab10(-2);
                resetDots();
                showDots(tab10Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab10Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 10) {
                selectTab11(-2);
                resetDots();
                showDots(tab11Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab11Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 11) {
                selectTab12(-2);
                resetDots();
                showDots(tab12Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab12Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 12) {
                selectTab13(-2);
                resetDots();
                showDots(tab13Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab13Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 13) {
                selectTab14(-2);
                resetDots();
                showDots(tab14Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab14Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 14) {
                selectTab15(-2);
                resetDots();
                showDots(tab15Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab15Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 15) {
                selectTab16(-2);
                resetDots();
                showDots(tab16Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab16Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 16) {
                selectTab17(-2);
                resetDots();
                showDots(tab17Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab17Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 17) {
                selectTab18(-2);
                resetDots();
                showDots(tab18Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab18Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 18) {
                selectTab19(-2);
                resetDots();
                showDots(tab19Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab19Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 19) {
                selectTab20(-2);
                resetDots();
                showDots(tab20Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab20Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 20) {
                selectTab21(-2);
                resetDots();
                showDots(tab21Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab21Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 21) {
                selectTab22(-2);
                resetDots();
                showDots(tab22Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab22Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 22) {
                selectTab23(-2);
                resetDots();
                showDots(tab23Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab23Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 23) {
                selectTab24(-2);
                resetDots();
                showDots(tab24Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab24Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 24) {
                selectTab25(-2);
                resetDots();
                showDots(tab25Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab25Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 25) {
                selectTab26(-2);
                resetDots();
                showDots(tab26Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab26Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 26) {
                selectTab27(-2);
                resetDots();
                showDots(tab27Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab27Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 27) {
                selectTab28(-2);
                resetDots();
                showDots(tab28Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab28Selected) {
            Logger.log(TAG, "nature_emojis_loaded:");
            if (categories.size() > 28) {
                selectTab29(-2);
                resetDots();
                showDots(tab29Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab29Selected) {
            if (categories.size() > 29) {
                selectTab30(-2);
                resetDots();
                showDots(tab30Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab30Selected) {
            if (categories.size() > 30) {
                selectTab31(-2);
                resetDots();
                showDots(tab31Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab31Selected) {
            if (categories.size() > 31) {
                selectTab32(-2);
                resetDots();
                showDots(tab32Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab32Selected) {
            if (categories.size() > 32) {
                selectTab33(-2);
                resetDots();
                showDots(tab33Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab33Selected) {
            if (categories.size() > 33) {
                selectTab34(-2);
                resetDots();
                showDots(tab34Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab34Selected) {
            if (categories.size() > 34) {
                selectTab35(-2);
                resetDots();
                showDots(tab35Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab35Selected) {
            if (categories.size() > 35) {
                selectTab36(-2);
                resetDots();
                showDots(tab36Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab36Selected) {
            if (categories.size() > 36) {
                selectTab37(-2);
                resetDots();
                showDots(tab37Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab37Selected) {
            if (categories.size() > 37) {
                selectTab38(-2);
                resetDots();
                showDots(tab38Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab38Selected) {
            if (categories.size() > 38) {
                selectTab39(-2);
                resetDots();
                showDots(tab39Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab39Selected) {
            if (categories.size() > 39) {
                selectTab40(-2);
                resetDots();
                showDots(tab40Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab40Selected) {
            if (categories.size() > 40) {
                selectTab41(-2);
                resetDots();
                showDots(tab41Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab41Selected) {
            if (categories.size() > 41) {
                selectTab42(-2);
                resetDots();
                showDots(tab42Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab42Selected) {
            if (categories.size() > 42) {
                selectTab43(-2);
                resetDots();
                showDots(tab43Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab43Selected) {
            if (categories.size() > 43) {
                selectTab43(-2);
                resetDots();
                showDots(tab43Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab44Selected) {
            if (categories.size() > 44) {
                selectTab45(-2);
                resetDots();
                showDots(tab45Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab45Selected) {
            if (categories.size() > 45) {
                selectTab46(-2);
                resetDots();
                showDots(tab46Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab46Selected) {
            if (categories.size() > 46) {
                // From tab47 onward the switch goes through the named methods rather than
                // selectTabN. This call makes tab47Selected the only true flag, which is why
                // tab47Count supplies the dots next.
                applySymbolsCategory(-2);
                resetDots();
                // This uses tab47Count because applySymbolsCategory sets tab47Selected.
                showDots(tab47Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab47Selected) {
            if (categories.size() > 47) {
                // This sets tab48Selected as the only true flag, matching the tab48Count used for
                // the dots just below.
                selectObjectsCategory(-2);
                resetDots();
                showDots(tab48Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab48Selected) {
            if (categories.size() > 48) {
                // This sets tab49Selected as the only true flag, matching the tab49Count used for
                // the dots just below.
                selectNatureCategory(-2);
                resetDots();
                showDots(tab49Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else if (tab50Selected) {
            // Both arms are identical, so after tab50 the selection always returns to tab1
            // whatever the category count is.
            if (categories.size() > 49) {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            } else {
                selectTab1(-2);
                resetDots();
                showDots(tab1Count + 1);
            }
        } else {
            // This is reached when none of the tested flags is true, for example on the first
            // call, before any category has been selected.
            loadDefaultCategory();
        }
    }
}
