package com.pelvavex.photosuit;

import android.widget.FrameLayout;
import android.widget.ImageView;
import com.android.utils.Logger;
import java.util.ArrayList;
import java.util.Collections;


/**
 * Activity that shows frame names one page at a time. changePage keeps a page cursor over
 * frameArray. When the cursor runs past what frameArray holds, it appends the frames of one
 * category taken from frameLoaded, then draws the page and the page dots.
 */
public class FrameActivity extends LocalBaseActivity {

    public String logTag = "FrameActivity";

    private ImageView img;
    FrameLayout frameContainer;
    /**
     * Source list that every category filter reads from. changePage copies it into a new array
     * before each filter call, so the filter gets an array and never the list itself.
     */
    private ArrayList<String> frameLoaded = new ArrayList<>();
    /**
     * Frames per page. All page math in changePage uses it: page idx needs idx * 12 + 12 entries,
     * and the dot count is size / 12 + 1.
     */
    private int viewPageSize = 12;
    /**
     * Zero-based page cursor. changePage moves it by one or resets it to 0 and never bounds it, so
     * it can go below 0 or past the last page.
     */
    private int idx = 0;
    /**
     * Size of frameArray as recorded after the last category step in changePage. While this is
     * non-zero and still equals frameArray.size(), changePage treats the list as complete and
     * draws the requested page without appending more.
     */
    private int emojiLoaded = 0;
    /**
     * Frames available for paging. changePage only appends to this list and strips nulls from it;
     * it never clears it.
     */
    private ArrayList<String> frameArray = new ArrayList<>();
    /**
     * Category name handed to the filter. changePage overwrites it with an entry of cates before
     * each filter call, so this starting value only stands until a category is picked.
     */
    private String fName = "flower";


    /**
     * Category selectors that changePage reads in order, f1 to f50. Only the first true one
     * counts: flag fn picks entry n - 1 of cates, tab n - 1, categoryFramesN and categoryPagesN.
     * If none is true, changePage appends nothing and shows no dots.
     */
    private boolean f1 = false, f2 = false, f3 = false, f4 = false, f5 = false, f6 = false, f7 = false, f8 = false,
            f9 = false, f10 = false, f11 = false, f12 = false, f13 = false, f14 = false, f15 = false, f16 = false, f17 = false,f18 = false,f19 = false,f20 = false,f21 = false,
            f22 = false,f23 = false,f24 = false,f25 = false,f26 = false,f27 = false,f28 = false,f29 = false,f30 = false,f31 = false,f32 = false,f33 = false,f34 = false,
            f35 = false,f36 = false,f37 = false,f38 = false,f39 = false,f40 = false,f41 = false,f42 = false,f43 = false,f44 = false,f45 = false,f46 = false,f47 = false,
            f48 = false,f49 = false,f50 = false;

    /**
     * Last filter result per category, written by changePage. Each one starts empty and is
     * replaced, not merged, every time its category is filtered.
     */
    private String[] categoryFrames1={},categoryFrames2={},categoryFrames3={},categoryFrames4={},categoryFrames5={},categoryFrames6={},categoryFrames7={},categoryFrames8={},categoryFrames9={},categoryFrames10={},categoryFrames11={},categoryFrames12={},categoryFrames13={},categoryFrames14={},categoryFrames15={},categoryFrames16={};
    private String[] categoryFrames17={},categoryFrames18={},categoryFrames19={},categoryFrames20={},categoryFrames21={},categoryFrames22={},categoryFrames23={},categoryFrames24={},categoryFrames25={},categoryFrames26={},categoryFrames27={},categoryFrames28={},categoryFrames29={},categoryFrames30={},categoryFrames31={},categoryFrames32={},categoryFrames33={},categoryFrames34={};
    private String[] categoryFrames35={},categoryFrames36={},categoryFrames37={},categoryFrames38={},categoryFrames39={},categoryFrames40={},categoryFrames41={},categoryFrames42={},categoryFrames43={},categoryFrames44={},categoryFrames45={},categoryFrames46={},categoryFrames47={},categoryFrames48={},categoryFrames49={},categoryFrames50={};

    /**
     * Page count per category, computed as emojiLoaded / viewPageSize at the time of its last
     * update. The number of dots shown is this value plus one.
     */
    private int categoryPages1=0,categoryPages2=0,categoryPages3=0,categoryPages4=0,categoryPages5=0,categoryPages6=0,categoryPages7=0,categoryPages8=0,categoryPages9=0,categoryPages10=0,categoryPages11=0,categoryPages12=0,categoryPages13=0,categoryPages14=0,categoryPages15=0,categoryPages16=0;
    private int categoryPages17=0,categoryPages18=0,categoryPages19=0,categoryPages20=0,categoryPages21=0,categoryPages22=0,categoryPages23=0,categoryPages24=0,categoryPages25=0,categoryPages26=0,categoryPages27=0,categoryPages28=0,categoryPages29=0,categoryPages30=0,categoryPages31=0,categoryPages32=0,categoryPages33=0,categoryPages34=0;
    private int categoryPages35=0,categoryPages36=0,categoryPages37=0,categoryPages38=0,categoryPages39=0,categoryPages40=0,categoryPages41=0,categoryPages42=0,categoryPages43=0,categoryPages44=0,categoryPages45=0,categoryPages46=0,categoryPages47=0,categoryPages48=0,categoryPages49=0,categoryPages50=0;

    /**
     * Category names indexed from 0; entry n - 1 belongs to flag fn. changePage reads an entry
     * only when both this list and emoGroup have more than n - 1 entries.
     */
    ArrayList<String> cates = new ArrayList<>();
    /**
     * Only its size is read here. A category is skipped unless this list is long enough for its
     * index, the same as cates.
     */
    ArrayList<String> emoGroup = new ArrayList<>();



    /**
     * Moves the page cursor and shows that page. An index of 1 goes to the next page, -1 to the
     * previous one, and 0 back to the first. Any other value keeps idx and redraws the current
     * page. The same index is passed on to loadPage or runFilterTask. Any exception is logged and
     * ends the call, so the steps after the failing one, such as adding frames or showing dots,
     * are skipped.
     */
    public void changePage(int index) {
        try {
            // Runs first, before idx moves, so the old page's views are released even if a later
            // step throws or no page gets drawn.
            releaseViews();
            if (index == 1) {
                idx += 1;
            } else if (index == -1) {
                idx -= 1;
            } else if (index == 0) {
                idx = 0;
            }

            // && binds tighter than ||, so this reads: a full page fits at idx, or the list is
            // already marked complete. Example with 12 per page: idx 2 needs at least 36 frames,
            // while idx -1 needs 0, so a negative cursor always passes. The second part lets a
            // last page that is only partly filled still load: with 30 frames marked complete, idx
            // 2 loads although 36 are not there.
            if (frameArray.size() >= (idx * viewPageSize + viewPageSize) || emojiLoaded != 0 && emojiLoaded == frameArray.size()) {
                // Enough frames are present, so the page is drawn without touching any category
                // data.
                loadPage(index);
            } else {
                // Not enough frames loaded yet: add the frames of the selected category
                if (f1) {
                    // Guard for category index 0: both cates and emoGroup need at least 1 entry,
                    // or nothing is appended on this call. Every later branch repeats the same
                    // steps with its own index n - 1 and its own arrays.
                    if (cates.size() > 0 && emoGroup.size() > 0) {
                        // fName must be set before the filter call below, which receives it.
                        fName = cates.get(0);
                        // The tab is selected before filtering, so it follows the category even
                        // when the filter result is empty and runFilterTask takes over.
                        selectTab(0);
                        // The filter gets a snapshot array of frameLoaded, so later changes to
                        // frameLoaded do not alter the array passed in.
                        categoryFrames1 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        // An empty result hands off to runFilterTask and leaves frameArray
                        // unchanged on this call. A non-empty result is appended right away.
                        if (categoryFrames1 != null && categoryFrames1.length == 0) {
                            // Passes the navigation direction on. frameArray is not touched here,
                            // so emojiLoaded below records the old size.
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
                } else if (f2) {
                    if (cates.size() > 1 && emoGroup.size() > 1) {
                        fName = cates.get(1);
                        selectTab(1);
                        categoryFrames2 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames2 != null && categoryFrames2.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames2);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                } else if (f3) {
                    if (cates.size() > 2 && emoGroup.size() > 2) {
                        fName = cates.get(2);
                        selectTab(2);
                        categoryFrames3 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames3 != null && categoryFrames3.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames3);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f4) {
                    if (cates.size() > 3 && emoGroup.size() > 3) {
                        fName = cates.get(3);
                        selectTab(3);
                        categoryFrames4 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames4 != null && categoryFrames4.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames4);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f5) {
                    if (cates.size() > 4 && emoGroup.size() > 4) {
                        fName = cates.get(4);
                        selectTab(4);
                        categoryFrames5 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames5 != null && categoryFrames5.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames5);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f6) {
                    if (cates.size() > 5 && emoGroup.size() > 5) {
                        fName = cates.get(5);
                        selectTab(5);
                        categoryFrames6 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames6 != null && categoryFrames6.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames6);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f7) {
                    if (cates.size() > 6 && emoGroup.size() > 6) {
                        fName = cates.get(6);
                        selectTab(6);
                        categoryFrames7 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames7 != null && categoryFrames7.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames7);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f8) {
                    if (cates.size() > 7 && emoGroup.size() > 7) {
                        fName = cates.get(7);
                        selectTab(7);
                        categoryFrames8 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames8 != null && categoryFrames8.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames8);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f9) {
                    if (cates.size() > 8 && emoGroup.size() > 8) {
                        fName = cates.get(8);
                        selectTab(8);
                        categoryFrames9 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames9 != null && categoryFrames9.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames9);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f10) {
                    if (cates.size() > 9 && emoGroup.size() > 9) {
                        fName = cates.get(9);
                        selectTab(9);
                        categoryFrames10 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames10 != null && categoryFrames10.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames10);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f11) {
                    if (cates.size() > 10 && emoGroup.size() > 10) {
                        fName = cates.get(10);
                        selectTab(10);
                        categoryFrames11 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames11 != null && categoryFrames11.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames11);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f12) {
                    if (cates.size() > 11 && emoGroup.size() > 11) {
                        fName = cates.get(11);
                        selectTab(11);
                        categoryFrames12 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames12 != null && categoryFrames12.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames12);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f13) {
                    if (cates.size() > 12 && emoGroup.size() > 12) {
                        fName = cates.get(12);
                        selectTab(12);
                        categoryFrames13 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames13 != null && categoryFrames13.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames13);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f14) {
                    if (cates.size() > 13 && emoGroup.size() > 13) {
                        fName = cates.get(13);
                        selectTab(13);
                        categoryFrames14 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames14 != null && categoryFrames14.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames14);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f15) {
                    if (cates.size() > 14 && emoGroup.size() > 14) {
                        fName = cates.get(14);
                        selectTab(14);
                        categoryFrames15 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames15 != null && categoryFrames15.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames15);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f16) {
                    if (cates.size() > 15 && emoGroup.size() > 15) {
                        fName = cates.get(15);
                        selectTab(15);
                        categoryFrames16 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames16 != null && categoryFrames16.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames16);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f17) {
                    if (cates.size() > 16 && emoGroup.size() > 16) {
                        fName = cates.get(16);
                        selectTab(16);
                        categoryFrames17 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames17 != null && categoryFrames17.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames17);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f18) {
                    if (cates.size() > 17 && emoGroup.size() > 17) {
                        fName = cates.get(17);
                        selectTab(17);
                        categoryFrames18 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames18 != null && categoryFrames18.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames18);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f19) {
                    if (cates.size() > 18 && emoGroup.size() > 18) {
                        fName = cates.get(18);
                        selectTab(18);
                        categoryFrames19 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames19 != null && categoryFrames19.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames19);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f20) {
                    if (cates.size() > 19 && emoGroup.size() > 19) {
                        fName = cates.get(19);
                        selectTab(19);
                        categoryFrames20 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames20 != null && categoryFrames20.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames20);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f21) {
                    if (cates.size() > 20 && emoGroup.size() > 20) {
                        fName = cates.get(20);
                        selectTab(20);
                        categoryFrames21 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames21 != null && categoryFrames21.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames21);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f22) {
                    if (cates.size() > 21 && emoGroup.size() > 21) {
                        fName = cates.get(21);
                        selectTab(21);
                        categoryFrames22 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames22 != null && categoryFrames22.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames22);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f23) {
                    if (cates.size() > 22 && emoGroup.size() > 22) {
                        fName = cates.get(22);
                        selectTab(22);
                        categoryFrames23 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames23 != null && categoryFrames23.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames23);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f24) {
                    if (cates.size() > 23 && emoGroup.size() > 23) {
                        fName = cates.get(23);
                        selectTab(23);
                        categoryFrames24 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames24 != null && categoryFrames24.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames24);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f25) {
                    if (cates.size() > 24 && emoGroup.size() > 24) {
                        fName = cates.get(24);
                        selectTab(24);
                        categoryFrames25 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames25 != null && categoryFrames25.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames25);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f26) {
                    if (cates.size() > 25 && emoGroup.size() > 25) {
                        fName = cates.get(25);
                        selectTab(25);
                        categoryFrames26 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames26 != null && categoryFrames26.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames26);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f27) {
                    if (cates.size() > 26 && emoGroup.size() > 26) {
                        fName = cates.get(26);
                        selectTab(26);
                        categoryFrames27 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames27 != null && categoryFrames27.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames27);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f28) {
                    if (cates.size() > 27 && emoGroup.size() > 27) {
                        fName = cates.get(27);
                        selectTab(27);
                        categoryFrames28 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames28 != null && categoryFrames28.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames28);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f29) {
                    if (cates.size() > 28 && emoGroup.size() > 28) {
                        fName = cates.get(28);
                        selectTab(28);
                        categoryFrames29 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames29 != null && categoryFrames29.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames29);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f30) {
                    if (cates.size() > 29 && emoGroup.size() > 29) {
                        fName = cates.get(29);
                        selectTab(29);
                        categoryFrames30 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames30 != null && categoryFrames30.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames30);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f31) {
                    if (cates.size() > 30 && emoGroup.size() > 30) {
                        fName = cates.get(30);
                        selectTab(30);
                        categoryFrames31 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames31 != null && categoryFrames31.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames31);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f32) {
                    if (cates.size() > 31 && emoGroup.size() > 31) {
                        fName = cates.get(31);
                        selectTab(31);
                        categoryFrames32 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames32 != null && categoryFrames32.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames32);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f33) {
                    if (cates.size() > 32 && emoGroup.size() > 32) {
                        fName = cates.get(32);
                        selectTab(32);
                        categoryFrames33 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames33 != null && categoryFrames33.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames33);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f34) {
                    if (cates.size() > 33 && emoGroup.size() > 33) {
                        fName = cates.get(33);
                        selectTab(33);
                        categoryFrames34 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames34 != null && categoryFrames34.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames34);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f35) {
                    if (cates.size() > 34 && emoGroup.size() > 34) {
                        fName = cates.get(34);
                        selectTab(34);
                        categoryFrames35 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames35 != null && categoryFrames35.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames35);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f36) {
                    if (cates.size() > 35 && emoGroup.size() > 35) {
                        fName = cates.get(35);
                        selectTab(35);
                        categoryFrames36 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames36 != null && categoryFrames36.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames36);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f37) {
                    if (cates.size() > 36 && emoGroup.size() > 36) {
                        fName = cates.get(36);
                        selectTab(36);
                        categoryFrames37 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames37 != null && categoryFrames37.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames37);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f38) {
                    if (cates.size() > 37 && emoGroup.size() > 37) {
                        fName = cates.get(37);
                        selectTab(37);
                        categoryFrames38 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames38 != null && categoryFrames38.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames38);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f39) {
                    if (cates.size() > 38 && emoGroup.size() > 38) {
                        fName = cates.get(38);
                        selectTab(38);
                        categoryFrames39 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames39 != null && categoryFrames39.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames39);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f40) {
                    if (cates.size() > 39 && emoGroup.size() > 39) {
                        fName = cates.get(39);
                        selectTab(39);
                        categoryFrames40 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames40 != null && categoryFrames40.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames40);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f41) {
                    if (cates.size() > 40 && emoGroup.size() > 40) {
                        fName = cates.get(40);
                        selectTab(40);
                        categoryFrames41 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames41 != null && categoryFrames41.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames41);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f42) {
                    if (cates.size() > 41 && emoGroup.size() > 41) {
                        fName = cates.get(41);
                        selectTab(41);
                        categoryFrames42 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames42 != null && categoryFrames42.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames42);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f43) {
                    if (cates.size() > 42 && emoGroup.size() > 42) {
                        fName = cates.get(42);
                        selectTab(42);
                        categoryFrames43 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames43 != null && categoryFrames43.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames43);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f44) {
                    if (cates.size() > 43 && emoGroup.size() > 43) {
                        fName = cates.get(43);
                        selectTab(43);
                        categoryFrames44 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames44 != null && categoryFrames44.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames44);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f45) {
                    if (cates.size() > 44 && emoGroup.size() > 44) {
                        fName = cates.get(44);
                        selectTab(44);
                        categoryFrames45 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames45 != null && categoryFrames45.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames45);
                            frameArray.removeAll(Collections.singleton(null));
                        }
                    }

                }else if (f46) {
                    if (cates.size() > 45 && emoGroup.size() > 45) {
                        fName = cates.get(45);
                        selectTab(45);
                        categoryFrames46 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames46 != null && categoryFrames46.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames46);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f47) {
                    if (cates.size() > 46 && emoGroup.size() > 46) {
                        fName = cates.get(46);
                        selectTab(46);
                        categoryFrames47 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames47 != null && categoryFrames47.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames47);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f48) {
                    if (cates.size() > 47 && emoGroup.size() > 47) {
                        fName = cates.get(47);
                        selectTab(47);
                        categoryFrames48 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames48 != null && categoryFrames48.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames48);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f49) {
                    if (cates.size() > 48 && emoGroup.size() > 48) {
                        fName = cates.get(48);
                        selectTab(48);
                        categoryFrames49 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
                        if (categoryFrames49 != null && categoryFrames49.length == 0) {
                            runFilterTask(index);
                        } else {
                            Collections.addAll(frameArray, categoryFrames49);
                            frameArray.removeAll(Collections.singleton(null));
                        }

                    }

                }else if (f50) {
                    // Last selector. When none of f1 to f50 is set, the chain falls through and
                    // nothing is appended.
                    if (cates.size() > 49 && emoGroup.size() > 49) {
                        fName = cates.get(49);
                        selectTab(49);
                        categoryFrames50 = filterByContains(frameLoaded.toArray(new String[frameLoaded.size()]), fName);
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
                emojiLoaded = frameArray.size();

                // The size was just assigned, so this only checks that frameArray is non-empty; an
                // empty list draws no page here. With a non-empty list, later calls take the first
                // branch of the size check until frameArray or emojiLoaded changes.
                if (emojiLoaded != 0 && emojiLoaded == frameArray.size())
                    loadPage(index);
                // Tests the flags in the same order as the chain above, so the page count goes to
                // the same category as long as the flags have not changed in between.
                if (f1) {

                    // Integer division by 12: 30 frames give 2, 24 frames give 2, and 5 frames
                    // give 0.
                    categoryPages1 = emojiLoaded / viewPageSize;
                    // Shows one more dot than there are full pages, to cover a last page that is
                    // only partly filled: 30 frames show 3 dots and 5 frames show 1. An exact
                    // multiple also gets the extra dot, so 24 frames show 3.
                    showDots(categoryPages1 + 1);
                } else if (f2) {
                    categoryPages2 = emojiLoaded / viewPageSize;
                    showDots(categoryPages2 + 1);
                } else if (f3) {
                    categoryPages3 = emojiLoaded / viewPageSize;
                    showDots(categoryPages3 + 1);
                } else if (f4) {
                    categoryPages4 = emojiLoaded / viewPageSize;
                    showDots(categoryPages4 + 1);
                } else if (f5) {
                    categoryPages5 = emojiLoaded / viewPageSize;
                    showDots(categoryPages5 + 1);
                } else if (f6) {
                    categoryPages6 = emojiLoaded / viewPageSize;
                    showDots(categoryPages6 + 1);
                } else if (f7) {
                    categoryPages7 = emojiLoaded / viewPageSize;
                    showDots(categoryPages7 + 1);
                } else if (f8) {
                    categoryPages8 = emojiLoaded / viewPageSize;
                    showDots(categoryPages8 + 1);
                } else if (f9) {
                    categoryPages9 = emojiLoaded / viewPageSize;
                    showDots(categoryPages9 + 1);
                } else if (f10) {
                    categoryPages10 = emojiLoaded / viewPageSize;
                    showDots(categoryPages10 + 1);
                } else if (f11) {
                    categoryPages11 = emojiLoaded / viewPageSize;
                    showDots(categoryPages11 + 1);
                } else if (f12) {
                    categoryPages12 = emojiLoaded / viewPageSize;
                    showDots(categoryPages12 + 1);
                } else if (f13) {
                    categoryPages13 = emojiLoaded / viewPageSize;
                    showDots(categoryPages13 + 1);
                } else if (f14) {
                    categoryPages14 = emojiLoaded / viewPageSize;
                    showDots(categoryPages14 + 1);
                } else if (f15) {
                    categoryPages15 = emojiLoaded / viewPageSize;
                    showDots(categoryPages15 + 1);
                } else if (f16) {
                    categoryPages16 = emojiLoaded / viewPageSize;
                    showDots(categoryPages16 + 1);
                }else if (f17) {
                    categoryPages17 = emojiLoaded / viewPageSize;
                    showDots(categoryPages17 + 1);
                } else if (f18) {
                    categoryPages18 = emojiLoaded / viewPageSize;
                    showDots(categoryPages18 + 1);
                } else if (f19) {
                    categoryPages19 = emojiLoaded / viewPageSize;
                    showDots(categoryPages19 + 1);
                }else if (f20) {
                    categoryPages20 = emojiLoaded / viewPageSize;
                    showDots(categoryPages20 + 1);
                }else if (f21) {
                    categoryPages21 = emojiLoaded / viewPageSize;
                    showDots(categoryPages21 + 1);
                }else if (f22) {
                    categoryPages22 = emojiLoaded / viewPageSize;
                    showDots(categoryPages22 + 1);
                }else if (f23) {
                    categoryPages23 = emojiLoaded / viewPageSize;
                    showDots(categoryPages23 + 1);
                }else if (f24) {
                    categoryPages24 = emojiLoaded / viewPageSize;
                    showDots(categoryPages24 + 1);
                } else if (f25) {
                    categoryPages25 = emojiLoaded / viewPageSize;
                    showDots(categoryPages25 + 1);
                } else if (f26) {
                    categoryPages26 = emojiLoaded / viewPageSize;
                    showDots(categoryPages26 + 1);
                } else if (f27) {
                    categoryPages27 = emojiLoaded / viewPageSize;
                    showDots(categoryPages27 + 1);
                } else if (f28) {
                    categoryPages28 = emojiLoaded/viewPageSize;
                    showDots(categoryPages28 + 1);
                }else if (f29) {
                    categoryPages29 = emojiLoaded/viewPageSize;
                    showDots(categoryPages29 + 1);
                }else if (f30) {
                    categoryPages30 = emojiLoaded/viewPageSize;
                    showDots(categoryPages30 + 1);
                }else if (f31) {
                    categoryPages31 = emojiLoaded/viewPageSize;
                    showDots(categoryPages31 + 1);
                }else if (f32) {
                    categoryPages32 = emojiLoaded/viewPageSize;
                    showDots(categoryPages32 + 1);
                }else if (f33) {
                    categoryPages33 = emojiLoaded/viewPageSize;
                    showDots(categoryPages33 + 1);
                }else if (f34) {
                    categoryPages34 = emojiLoaded/viewPageSize;
                    showDots(categoryPages34 + 1);
                } else if (f35) {
                    categoryPages35 = emojiLoaded/viewPageSize;
                    showDots(categoryPages35 + 1);
                } else if (f36) {
                    categoryPages36 = emojiLoaded/viewPageSize;
                    showDots(categoryPages36 + 1);
                } else if (f37) {
                    categoryPages37 = emojiLoaded/viewPageSize;
                    showDots(categoryPages37 + 1);
                } else if (f38) {
                    categoryPages38 = emojiLoaded/viewPageSize;
                    showDots(categoryPages38 + 1);
                }else if (f39) {
                    categoryPages39 = emojiLoaded/viewPageSize;
                    showDots(categoryPages39 + 1);
                }else if (f40) {
                    categoryPages40 = emojiLoaded/viewPageSize;
                    showDots(categoryPages40 + 1);
                }else if (f41) {
                    categoryPages41 = emojiLoaded/viewPageSize;
                    showDots(categoryPages41 + 1);
                }else if (f42) {
                    categoryPages42 = emojiLoaded/viewPageSize;
                    showDots(categoryPages42 + 1);
                }else if (f43) {
                    categoryPages43 = emojiLoaded/viewPageSize;
                    showDots(categoryPages43 + 1);
                } else if (f44) {
                    categoryPages44 = emojiLoaded/viewPageSize;
                    showDots(categoryPages44 + 1);
                } else if (f45) {
                    categoryPages45 = emojiLoaded/viewPageSize;
                    showDots(categoryPages45 + 1);
                } else if (f46) {
                    categoryPages46 = emojiLoaded/viewPageSize;
                    showDots(categoryPages46 + 1);
                }else if (f47) {
                    categoryPages47 = emojiLoaded/viewPageSize;
                    showDots(categoryPages47 + 1);
                }else if (f48) {
                    categoryPages48 = emojiLoaded/viewPageSize;
                    showDots(categoryPages48 + 1);
                }else if (f49) {
                    categoryPages49 = emojiLoaded/viewPageSize;
                    showDots(categoryPages49 + 1);
                }else if (f50) {
                    categoryPages50 = emojiLoaded/viewPageSize;
                    showDots(categoryPages50 + 1);
                }

            }
        } catch (Exception e) {
            // Failures from any step, including the helpers, are logged and swallowed, so the
            // caller gets no signal. idx keeps the value it was already moved to.
            Logger.logException(e);
        }
    }


}
