package com.pelvavex.photosuit;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.android.utils.f;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker screen that shows one category of stickers a page at a time. Category N is tied
 * by index to categoryEnabledN, emojiSlotN, entry N of selectedStickers and favoriteEmojis, tab N
 * and categoryList(N+1). A change to any one of these has to keep that pairing.
 */
public class StickerActivity extends LocalBaseActivity {

	FrameLayout containerLayout;
	private FrameLayout stickerLayout;
	FrameLayout editorLayout;
	FrameLayout overlayLayout;
	TextView titleTextView;

	/**
	 * last page index of each category
	 */
	private int emojiSlot0;
	/**
	 * Each slot is written only in turnPage, as the loaded count divided by itemsPerPage. The slot
	 * is one less than the number of dots shown for that category.
	 */
	private int emojiSlot1;
	private int emojiSlot2;
	private int emojiSlot3;
	private int emojiSlot4;
	private int emojiSlot5;
	private int emojiSlot6;
	private int emojiSlot7;
	private int emojiSlot8;
	private int emojiSlot9;
	private int emojiSlot10;
	private int emojiSlot11;
	private int emojiSlot12;
	private int emojiSlot13;
	private int emojiSlot14;
	private int emojiSlot15;
	private int emojiSlot16;
	private int emojiSlot17;
	private int emojiSlot18;
	private int emojiSlot19;
	private int emojiSlot20;
	private int emojiSlot21;
	private int emojiSlot22;
	private int emojiSlot23;
	private int emojiSlot24;
	private int emojiSlot25;
	private int emojiSlot26;
	private int emojiSlot27;
	private int emojiSlot28;
	private int emojiSlot29;
	private int emojiSlot30;
	private int emojiSlot31;
	private int emojiSlot32;
	private int emojiSlot33;
	private int emojiSlot34;
	private int emojiSlot35;
	private int emojiSlot36;
	private int emojiSlot37;
	private int emojiSlot38;
	private int emojiSlot39;
	private int emojiSlot40;
	private int emojiSlot41;
	private int emojiSlot42;
	private int emojiSlot43;
	private int emojiSlot44;
	private int emojiSlot45;
	private int emojiSlot46;
	private int emojiSlot47;
	private int emojiSlot48;
	private int emojiSlot49;

	/**
	 * Full set of sticker names. Each category's names are what filterContaining returns for that
	 * category's tag, taken from an array copy of this list at load time.
	 */
	private ArrayList<String> allStickers = new ArrayList<String>();

	/**
	 * Page size, used both for the page-end test and for the dot count. With 12 per page, page 2
	 * needs 36 names in memory before it can be drawn without loading.
	 */
	private int itemsPerPage = 12;
	/**
	 * current page index
	 */
	private int pageIndex = 0;
	/**
	 * loaded stickers count
	 */
	private int loadedCount = 0;
	/**
	 * store all file names of current category
	 */
	private ArrayList<String> stickerPaths = new ArrayList<String>();
	/**
	 * store current category tag
	 */
	private String currentTag = "love";
	/**
	 * which category is selected
	 */
	private boolean categoryEnabled0 = false;
	/**
	 * Only the first true flag, counting up from categoryEnabled0, decides which category turnPage
	 * loads, because every check on these flags is one else-if chain.
	 */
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
	/**
	 * sticker file names found for each category
	 */
	private String[] categoryList1 = {};
	/**
	 * categoryListK holds the names for category K-1, so categoryList1 goes with categoryEnabled0
	 * and categoryList50 with categoryEnabled49. Each one is replaced every time its category is
	 * loaded.
	 */
	private String[] categoryList2 = {};
	private String[] categoryList3 = {};
	private String[] categoryList4 = {};
	private String[] categoryList5 = {};
	private String[] categoryList6 = {};
	private String[] categoryList7 = {};
	private String[] categoryList8 = {};
	private String[] categoryList9 = {};
	private String[] categoryList10 = {};
	private String[] categoryList11 = {};
	private String[] categoryList12 = {};
	private String[] categoryList13 = {};
	private String[] categoryList14 = {};
	private String[] categoryList15 = {};
	private String[] categoryList16 = {};
	private String[] categoryList17 = {};
	private String[] categoryList18 = {};
	private String[] categoryList19 = {};
	private String[] categoryList20 = {};
	private String[] categoryList21 = {};
	private String[] categoryList22 = {};
	private String[] categoryList23 = {};
	private String[] categoryList24 = {};
	private String[] categoryList25 = {};
	private String[] categoryList26 = {};
	private String[] categoryList27 = {};
	private String[] categoryList28 = {};
	private String[] categoryList29 = {};
	private String[] categoryList30 = {};
	private String[] categoryList31 = {};
	private String[] categoryList32 = {};
	private String[] categoryList33 = {};
	private String[] categoryList34 = {};
	private String[] categoryList35 = {};
	private String[] categoryList36 = {};
	private String[] categoryList37 = {};
	private String[] categoryList38 = {};
	private String[] categoryList39 = {};
	private String[] categoryList40 = {};
	private String[] categoryList41 = {};
	private String[] categoryList42 = {};
	private String[] categoryList43 = {};
	private String[] categoryList44 = {};
	private String[] categoryList45 = {};
	private String[] categoryList46 = {};
	private String[] categoryList47 = {};
	private String[] categoryList48 = {};
	private String[] categoryList49 = {};
	private String[] categoryList50 = {};

	/**
	 * Entry N is the tag for category N. Category N loads only when this list and favoriteEmojis
	 * both have more than N entries.
	 */
	ArrayList<String> selectedStickers = new ArrayList<String>();
	/**
	 * Only its size is read here, and it must be above N for category N to load.
	 */
	ArrayList<String> favoriteEmojis = new ArrayList<String>();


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
					if (selectedStickers.size() > 0 && favoriteEmojis.size() > 0) {
						// The selected category's tag replaces the previous one, including the
						// "love" default, before filtering.
						currentTag = selectedStickers.get(0);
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
					if (selectedStickers.size() > 1 && favoriteEmojis.size() > 1) {
						currentTag = selectedStickers.get(1);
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
					if (selectedStickers.size() > 2 && favoriteEmojis.size() > 2) {
						currentTag = selectedStickers.get(2);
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
					if (selectedStickers.size() > 3 && favoriteEmojis.size() > 3) {
						currentTag = selectedStickers.get(3);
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
					if (selectedStickers.size() > 4 && favoriteEmojis.size() > 4) {
						currentTag = selectedStickers.get(4);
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
					if (selectedStickers.size() > 5 && favoriteEmojis.size() > 5) {
						currentTag = selectedStickers.get(5);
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
					if (selectedStickers.size() > 6 && favoriteEmojis.size() > 6) {
						currentTag = selectedStickers.get(6);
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
					if (selectedStickers.size() > 7 && favoriteEmojis.size() > 7) {
						currentTag = selectedStickers.get(7);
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
					if (selectedStickers.size() > 8 && favoriteEmojis.size() > 8) {
						currentTag = selectedStickers.get(8);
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
					if (selectedStickers.size() > 9 && favoriteEmojis.size() > 9) {
						currentTag = selectedStickers.get(9);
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
					if (selectedStickers.size() > 10 && favoriteEmojis.size() > 10) {
						currentTag = selectedStickers.get(10);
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
					if (selectedStickers.size() > 11 && favoriteEmojis.size() > 11) {
						currentTag = selectedStickers.get(11);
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
					if (selectedStickers.size() > 12 && favoriteEmojis.size() > 12) {
						currentTag = selectedStickers.get(12);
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
					if (selectedStickers.size() > 13 && favoriteEmojis.size() > 13) {
						currentTag = selectedStickers.get(13);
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
					if (selectedStickers.size() > 14 && favoriteEmojis.size() > 14) {
						currentTag = selectedStickers.get(14);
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
					if (selectedStickers.size() > 15 && favoriteEmojis.size() > 15) {
						currentTag = selectedStickers.get(15);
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
					if (selectedStickers.size() > 16 && favoriteEmojis.size() > 16) {
						currentTag = selectedStickers.get(16);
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
					if (selectedStickers.size() > 17 && favoriteEmojis.size() > 17) {
						currentTag = selectedStickers.get(17);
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
					if (selectedStickers.size() > 18 && favoriteEmojis.size() > 18) {
						currentTag = selectedStickers.get(18);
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
					if (selectedStickers.size() > 19 && favoriteEmojis.size() > 19) {
						currentTag = selectedStickers.get(19);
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
					if (selectedStickers.size() > 20 && favoriteEmojis.size() > 20) {
						currentTag = selectedStickers.get(20);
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
					if (selectedStickers.size() > 21 && favoriteEmojis.size() > 21) {
						currentTag = selectedStickers.get(21);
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
					if (selectedStickers.size() > 22 && favoriteEmojis.size() > 22) {
						currentTag = selectedStickers.get(22);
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
					if (selectedStickers.size() > 23 && favoriteEmojis.size() > 23) {
						currentTag = selectedStickers.get(23);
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
					if (selectedStickers.size() > 24 && favoriteEmojis.size() > 24) {
						currentTag = selectedStickers.get(24);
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
					if (selectedStickers.size() > 25 && favoriteEmojis.size() > 25) {
						currentTag = selectedStickers.get(25);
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
					if (selectedStickers.size() > 26 && favoriteEmojis.size() > 26) {
						currentTag = selectedStickers.get(26);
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
					if (selectedStickers.size() > 27 && favoriteEmojis.size() > 27) {
						currentTag = selectedStickers.get(27);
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
					if (selectedStickers.size() > 28 && favoriteEmojis.size() > 28) {
						currentTag = selectedStickers.get(28);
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
					if (selectedStickers.size() > 29 && favoriteEmojis.size() > 29) {
						currentTag = selectedStickers.get(29);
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
					if (selectedStickers.size() > 30 && favoriteEmojis.size() > 30) {
						currentTag = selectedStickers.get(30);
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
					if (selectedStickers.size() > 31 && favoriteEmojis.size() > 31) {
						currentTag = selectedStickers.get(31);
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
					if (selectedStickers.size() > 32 && favoriteEmojis.size() > 32) {
						currentTag = selectedStickers.get(32);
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
					if (selectedStickers.size() > 33 && favoriteEmojis.size() > 33) {
						currentTag = selectedStickers.get(33);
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
					if (selectedStickers.size() > 34 && favoriteEmojis.size() > 34) {
						currentTag = selectedStickers.get(34);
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
					if (selectedStickers.size() > 35 && favoriteEmojis.size() > 35) {
						currentTag = selectedStickers.get(35);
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
					if (selectedStickers.size() > 36 && favoriteEmojis.size() > 36) {
						currentTag = selectedStickers.get(36);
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
					if (selectedStickers.size() > 37 && favoriteEmojis.size() > 37) {
						currentTag = selectedStickers.get(37);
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
					if (selectedStickers.size() > 38 && favoriteEmojis.size() > 38) {
						currentTag = selectedStickers.get(38);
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
					if (selectedStickers.size() > 39 && favoriteEmojis.size() > 39) {
						currentTag = selectedStickers.get(39);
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
					if (selectedStickers.size() > 40 && favoriteEmojis.size() > 40) {
						currentTag = selectedStickers.get(40);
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
					if (selectedStickers.size() > 41 && favoriteEmojis.size() > 41) {
						currentTag = selectedStickers.get(41);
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
					if (selectedStickers.size() > 42 && favoriteEmojis.size() > 42) {
						currentTag = selectedStickers.get(42);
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
					if (selectedStickers.size() > 43 && favoriteEmojis.size() > 43) {
						currentTag = selectedStickers.get(43);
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
					if (selectedStickers.size() > 44 && favoriteEmojis.size() > 44) {
						currentTag = selectedStickers.get(44);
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
					if (selectedStickers.size() > 45 && favoriteEmojis.size() > 45) {
						currentTag = selectedStickers.get(45);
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
					if (selectedStickers.size() > 46 && favoriteEmojis.size() > 46) {
						currentTag = selectedStickers.get(46);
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
					if (selectedStickers.size() > 47 && favoriteEmojis.size() > 47) {
						currentTag = selectedStickers.get(47);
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
					if (selectedStickers.size() > 48 && favoriteEmojis.size() > 48) {
						currentTag = selectedStickers.get(48);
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
					if (selectedStickers.size() > 49 && favoriteEmojis.size() > 49) {
						currentTag = selectedStickers.get(49);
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
					emojiSlot0 = loadedCount / itemsPerPage;
					showDots(emojiSlot0 + 1);
				} else if (categoryEnabled1) {
					// Same computation as category 0. Each category has its own slot, written only
					// while that category's flag is the first one set.
					emojiSlot1 = loadedCount / itemsPerPage;
					showDots(emojiSlot1 + 1);
				} else if (categoryEnabled2) {
					emojiSlot2 = loadedCount / itemsPerPage;
					showDots(emojiSlot2 + 1);
				} else if (categoryEnabled3) {
					emojiSlot3 = loadedCount / itemsPerPage;
					showDots(emojiSlot3 + 1);
				} else if (categoryEnabled4) {
					emojiSlot4 = loadedCount / itemsPerPage;
					showDots(emojiSlot4 + 1);
				} else if (categoryEnabled5) {
					emojiSlot5 = loadedCount / itemsPerPage;
					showDots(emojiSlot5 + 1);
				} else if (categoryEnabled6) {
					emojiSlot6 = loadedCount / itemsPerPage;
					showDots(emojiSlot6 + 1);
				} else if (categoryEnabled7) {
					emojiSlot7 = loadedCount / itemsPerPage;
					showDots(emojiSlot7 + 1);
				} else if (categoryEnabled8) {
					emojiSlot8 = loadedCount / itemsPerPage;
					showDots(emojiSlot8 + 1);
				} else if (categoryEnabled9) {
					emojiSlot9 = loadedCount / itemsPerPage;
					showDots(emojiSlot9 + 1);
				} else if (categoryEnabled10) {
					emojiSlot10 = loadedCount / itemsPerPage;
					showDots(emojiSlot10 + 1);
				} else if (categoryEnabled11) {
					emojiSlot11 = loadedCount / itemsPerPage;
					showDots(emojiSlot11 + 1);
				} else if (categoryEnabled12) {
					emojiSlot12 = loadedCount / itemsPerPage;
					showDots(emojiSlot12 + 1);
				} else if (categoryEnabled13) {
					emojiSlot13 = loadedCount / itemsPerPage;
					showDots(emojiSlot13 + 1);
				} else if (categoryEnabled14) {
					emojiSlot14 = loadedCount / itemsPerPage;
					showDots(emojiSlot14 + 1);
				} else if (categoryEnabled15) {
					emojiSlot15 = loadedCount / itemsPerPage;
					showDots(emojiSlot15 + 1);
				} else if (categoryEnabled16) {
					emojiSlot16 = loadedCount / itemsPerPage;
					showDots(emojiSlot16 + 1);
				} else if (categoryEnabled17) {
					emojiSlot17 = loadedCount / itemsPerPage;
					showDots(emojiSlot17 + 1);
				} else if (categoryEnabled18) {
					emojiSlot18 = loadedCount / itemsPerPage;
					showDots(emojiSlot18 + 1);
				} else if (categoryEnabled19) {
					emojiSlot19 = loadedCount / itemsPerPage;
					showDots(emojiSlot19 + 1);
				} else if (categoryEnabled20) {
					emojiSlot20 = loadedCount / itemsPerPage;
					showDots(emojiSlot20 + 1);
				} else if (categoryEnabled21) {
					emojiSlot21 = loadedCount / itemsPerPage;
					showDots(emojiSlot21 + 1);
				} else if (categoryEnabled22) {
					emojiSlot22 = loadedCount / itemsPerPage;
					showDots(emojiSlot22 + 1);
				} else if (categoryEnabled23) {
					emojiSlot23 = loadedCount / itemsPerPage;
					showDots(emojiSlot23 + 1);
				} else if (categoryEnabled24) {
					emojiSlot24 = loadedCount / itemsPerPage;
					showDots(emojiSlot24 + 1);
				} else if (categoryEnabled25) {
					emojiSlot25 = loadedCount / itemsPerPage;
					showDots(emojiSlot25 + 1);
				} else if (categoryEnabled26) {
					emojiSlot26 = loadedCount / itemsPerPage;
					showDots(emojiSlot26 + 1);
				} else if (categoryEnabled27) {
					emojiSlot27 = loadedCount / itemsPerPage;
					showDots(emojiSlot27 + 1);
				} else if (categoryEnabled28) {
					emojiSlot28 = loadedCount / itemsPerPage;
					showDots(emojiSlot28 + 1);
				} else if (categoryEnabled29) {
					emojiSlot29 = loadedCount / itemsPerPage;
					showDots(emojiSlot29 + 1);
				} else if (categoryEnabled30) {
					emojiSlot30 = loadedCount / itemsPerPage;
					showDots(emojiSlot30 + 1);
				} else if (categoryEnabled31) {
					emojiSlot31 = loadedCount / itemsPerPage;
					showDots(emojiSlot31 + 1);
				} else if (categoryEnabled32) {
					emojiSlot32 = loadedCount / itemsPerPage;
					showDots(emojiSlot32 + 1);
				} else if (categoryEnabled33) {
					emojiSlot33 = loadedCount / itemsPerPage;
					showDots(emojiSlot33 + 1);
				} else if (categoryEnabled34) {
					emojiSlot34 = loadedCount / itemsPerPage;
					showDots(emojiSlot34 + 1);
				} else if (categoryEnabled35) {
					emojiSlot35 = loadedCount / itemsPerPage;
					showDots(emojiSlot35 + 1);
				} else if (categoryEnabled36) {
					emojiSlot36 = loadedCount / itemsPerPage;
					showDots(emojiSlot36 + 1);
				} else if (categoryEnabled37) {
					emojiSlot37 = loadedCount / itemsPerPage;
					showDots(emojiSlot37 + 1);
				} else if (categoryEnabled38) {
					emojiSlot38 = loadedCount / itemsPerPage;
					showDots(emojiSlot38 + 1);
				} else if (categoryEnabled39) {
					emojiSlot39 = loadedCount / itemsPerPage;
					showDots(emojiSlot39 + 1);
				} else if (categoryEnabled40) {
					emojiSlot40 = loadedCount / itemsPerPage;
					showDots(emojiSlot40 + 1);
				} else if (categoryEnabled41) {
					emojiSlot41 = loadedCount / itemsPerPage;
					showDots(emojiSlot41 + 1);
				} else if (categoryEnabled42) {
					emojiSlot42 = loadedCount / itemsPerPage;
					showDots(emojiSlot42 + 1);
				} else if (categoryEnabled43) {
					emojiSlot43 = loadedCount / itemsPerPage;
					showDots(emojiSlot43 + 1);
				} else if (categoryEnabled44) {
					emojiSlot44 = loadedCount / itemsPerPage;
					showDots(emojiSlot44 + 1);
				} else if (categoryEnabled45) {
					emojiSlot45 = loadedCount / itemsPerPage;
					showDots(emojiSlot45 + 1);
				} else if (categoryEnabled46) {
					emojiSlot46 = loadedCount / itemsPerPage;
					showDots(emojiSlot46 + 1);
				} else if (categoryEnabled47) {
					emojiSlot47 = loadedCount / itemsPerPage;
					showDots(emojiSlot47 + 1);
				} else if (categoryEnabled48) {
					emojiSlot48 = loadedCount / itemsPerPage;
					showDots(emojiSlot48 + 1);
				} else if (categoryEnabled49) {
					emojiSlot49 = loadedCount / itemsPerPage;
					showDots(emojiSlot49 + 1);
				}
			}
		}catch(Exception ex){
			// The exception is not rethrown, so turnPage always returns normally, even when no
			// page was drawn.
			f.a(ex);
		}
	}

}
