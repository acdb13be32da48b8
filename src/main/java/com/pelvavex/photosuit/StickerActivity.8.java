package com.pelvavex.photosuit;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.utils.Logger;
import com.pelvavex.photosuit.stickers.StickerCatalog;
import java.util.ArrayList;

/**
 * Screen that picks a starting sticker tab and page-dot state from a set of category flags and
 * per-tab slot values, and closes itself when told the sticker flow has finished.
 */
public class StickerActivity extends LocalBaseActivity {
	
	
	TextView titleView;
	int currentMode = 0;
	
	EmojiCategoryPager adapter;
	
	String currentCategory;
	FrameLayout frameImage11,frameImage08,frameImage05, bottomPanel, centerFrame, bottomLayout;
	HorizontalScrollView stickerScroll;

	/**
	 * These drawable ids come from the R class of com.smartmob.photo.to.video.editor, not from
	 * this package, so they must exist in that resource set.
	 */
	int selectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.selected_dots;
	int unselectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;
		
	private FrameLayout bottomBarLayout;
	private ImageView imageOne;
	private ImageView imageTwo;
	private ImageView imageThree;
	private ImageView fourthIcon;
	private ImageView fifthIcon;
	FrameLayout categoryLayout;
	private ImageView pageDot6;
	private ImageView pageDot7;
	private ImageView eighthIcon;
	private ImageView ninthIcon;
	private ImageView pageDot10;	
	private ImageView eleventhIcon;
	private ImageView pageDot12;
	private ImageView thirteenthIcon;
	private ImageView fourteenthIcon;
    /**
     * loadEmojis reads these flags in ascending order and only the first true one counts, so
     * setting a later flag has no effect while an earlier one is true. All start false, which
     * sends loadEmojis to its final else.
     */
    private boolean categoryEnabled0;
    private boolean categoryEnabled1;
    private boolean categoryEnabled2;
    private boolean categoryEnabled3;
    private boolean categoryEnabled4;
    private boolean categoryEnabled5;
    private boolean categoryEnabled6;
    private boolean categoryEnabled7;
    private boolean categoryEnabled8;
    private boolean categoryEnabled9;
    private boolean categoryEnabled10;
    private boolean categoryEnabled11;
    private boolean categoryEnabled12;
    private boolean categoryEnabled13;
    private boolean categoryEnabled14;
    private boolean categoryEnabled15;
    private boolean categoryEnabled16;
    private boolean categoryEnabled17;
    private boolean categoryEnabled19;
    private boolean categoryEnabled20;
    private boolean categoryEnabled21;
    private boolean categoryEnabled22;
    private boolean categoryEnabled23;
    private boolean categoryEnabled24;
    private boolean categoryEnabled25;
    private boolean categoryEnabled26;
    private boolean categoryEnabled27;
    private boolean categoryEnabled28;
    private boolean categoryEnabled29;
    private boolean categoryEnabled30;
    private boolean categoryEnabled31;
    private boolean categoryEnabled32;
    private boolean categoryEnabled33;
    private boolean categoryEnabled34;
    private boolean categoryEnabled35;
    private boolean categoryEnabled36;
    private boolean categoryEnabled37;
    private boolean categoryEnabled38;
    private boolean categoryEnabled39;
    private boolean categoryEnabled40;
    private boolean categoryEnabled41;
    private boolean categoryEnabled42;
    private boolean categoryEnabled43;
    private boolean categoryEnabled44;
    private boolean categoryEnabled45;
    private boolean categoryEnabled46;
    private boolean categoryEnabled47;
    private boolean categoryEnabled48;
    private boolean categoryEnabled49;  
	StickerCatalog downloadTask;
	/**
	 * Under category 0 the size of this list picks the tab, one tab per item up to 50. It is never
	 * null here, so an empty list is a valid input and gives tab 1.
	 */
	ArrayList<String> selectedStickers = new ArrayList<String>();
	ArrayList<String> itemNames = new ArrayList<String>();
	ArrayList<String> favoriteEmojis=new ArrayList<String>();
	int stickerCount;
	/**
	 * Slot k pairs with tab k+1 in loadEmojis. Its value plus one is passed to showDots and the
	 * value itself to selectDot, so a slot holding 2 gives showDots(3) and selectDot(2). All slots
	 * start at 0, which gives showDots(1) and selectDot(0) until they are set.
	 */
	private int emojiSlot0;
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

	// Closes this screen when the sticker flow reports it is finished
	BroadcastReceiver finishReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only this exact action string closes the screen. Any other action that reaches this
			// receiver is ignored.
			if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
				Logger.d(StickerActivity.this.TAG, "ACTION_STICKER_FINISH");
				// Finishes through getActivity() rather than calling finish() directly, so the
				// activity that call returns is the one closed.
				StickerActivity.this.getActivity().finish();
			}
		}
	};

	/**
	 * Selects one tab and redraws the page dots from the category flags. The first true flag wins.
	 * Category 0 also looks at selectedStickers to choose among 50 tabs. With no flag set, no tab
	 * is selected. Every tab call passes -3, so this method never varies that argument.
	 */
	public void loadEmojis() {
	    // Check each category in priority order (first to last)
	    if (categoryEnabled0) {
	    // Many branches below log the same text, so a log line shows only that a branch ran, not
	    // which one.
	    Logger.d(TAG, "smiley_emojis_loaded:"); 
	    // First category: the page shown follows the size of the selected sticker list
	    if(selectedStickers.size()>49) {
	    	// Any size above 49 lands here, so 50 items and 500 items both get tab 50. The list
	    	// size has no upper limit, but the tab count does.
	    	selectTab50(-3);
	    	// resetDots runs before showDots in every branch so dots left from an earlier call are
	    	// cleared before the new count is drawn. Swapping the two would leave the old dot
	    	// state behind.
	    	resetDots();
	    	 showDots(emojiSlot49 + 1);
             selectDot(emojiSlot49);
	    }
	    else if(selectedStickers.size()>48) {
	    	selectTab49(-3);
	    	resetDots();
	    	showDots(emojiSlot48 + 1);
            selectDot(emojiSlot48);
	    }
	    else if(selectedStickers.size()>47) {
	    	selectTab48(-3);
	    	resetDots();
	    	showDots(emojiSlot47 + 1);
            selectDot(emojiSlot47);
	    }
	    else if(selectedStickers.size()>46) {
	    	selectTab47(-3);
	    	resetDots();
	    	showDots(emojiSlot46 + 1);
            selectDot(emojiSlot46);
	    }
	    else if(selectedStickers.size()>45) {
	    	selectTab46(-3);
	    	resetDots();
	    	 showDots(emojiSlot45 + 1);
             selectDot(emojiSlot45);
	    }
	    else if(selectedStickers.size()>44) {
	    	selectTab45(-3);
	    	resetDots();
	    	 showDots(emojiSlot44 + 1);
             selectDot(emojiSlot44);
	    }
	    else if(selectedStickers.size()>43) {
	    	selectTab44(-3);
	    	resetDots();
	    	 showDots(emojiSlot43 + 1);
             selectDot(emojiSlot43);
	    }
	    else if(selectedStickers.size()>42) {
	    	selectTab43(-3);
	    	resetDots();
	    	 showDots(emojiSlot42 + 1);
             selectDot(emojiSlot42);
	    }
	    else if(selectedStickers.size()>41) {
	    	selectTab42(-3);
	    	resetDots();
	    	 showDots(emojiSlot41 + 1);
             selectDot(emojiSlot41);
	    }
	    else if(selectedStickers.size()>40) {
	    	selectTab41(-3);
	    	resetDots();
	    	 showDots(emojiSlot40 + 1);
             selectDot(emojiSlot40);
	    }
	    else if(selectedStickers.size()>39) {
	    	selectTab40(-3);
	    	resetDots();
	    	 showDots(emojiSlot39 + 1);
             selectDot(emojiSlot39);
	    }
	    else if(selectedStickers.size()>38) {
	    	selectTab39(-3);
	    	resetDots();
	    	 showDots(emojiSlot38 + 1);
             selectDot(emojiSlot38);
	    }
	    else if(selectedStickers.size()>37) {
	    	selectTab38(-3);
	    	resetDots();
	    	 showDots(emojiSlot37 + 1);
             selectDot(emojiSlot37);
	    }
	    else if(selectedStickers.size()>36) {
	    	selectTab37(-3);
	    	resetDots();
	    	 showDots(emojiSlot36 + 1);
             selectDot(emojiSlot36);
	    }
	    else if(selectedStickers.size()>35) {
	    	selectTab36(-3);
	    	resetDots();
	    	 showDots(emojiSlot35 + 1);
             selectDot(emojiSlot35);
	    }
	    else if(selectedStickers.size()>34) {
	    	selectTab35(-3);
	    	resetDots();
	    	 showDots(emojiSlot34 + 1);
             selectDot(emojiSlot34);
	    }
	    else if(selectedStickers.size()>33) {
	    	selectTab34(-3);
	    	resetDots();
	    	 showDots(emojiSlot33 + 1);
             selectDot(emojiSlot33);
	    }
	    else if(selectedStickers.size()>32) {
	    	selectTab33(-3);
	    	resetDots();
	    	 showDots(emojiSlot32 + 1);
             selectDot(emojiSlot32);
	    }
	    else if(selectedStickers.size()>31) {
	    	selectTab32(-3);
	    	resetDots();
	    	 showDots(emojiSlot31 + 1);
             selectDot(emojiSlot31);
	    }
	    else if(selectedStickers.size()>30) {
	    	selectTab31(-3);
	    	resetDots();
	    	 showDots(emojiSlot30 + 1);
             selectDot(emojiSlot30);
	    }
	    else if(selectedStickers.size()>29) {
	    	selectTab30(-3);
	    	resetDots();
	    	 showDots(emojiSlot29 + 1);
             selectDot(emojiSlot29);
	    }
	    else if(selectedStickers.size()>28) {
	    	selectTab29(-3);
	    	resetDots();
	    	 showDots(emojiSlot28 + 1);
             selectDot(emojiSlot28);
	    }
	    else if(selectedStickers.size()>27) {
	    	selectTab28(-3);
	    	resetDots();
	    	 showDots(emojiSlot27 + 1);
             selectDot(emojiSlot27);
	    }
	    else if(selectedStickers.size()>26) {
			selectTab27(-3);
			resetDots();
			 showDots(emojiSlot26 + 1);
            selectDot(emojiSlot26);
		}
	    else if(selectedStickers.size()>25) {
			selectTab26(-3);
			resetDots();
			 showDots(emojiSlot25 + 1);
            selectDot(emojiSlot25);
		}
	    else if(selectedStickers.size()>24) {
			selectTab25(-3);
			resetDots();
			 showDots(emojiSlot24 + 1);
            selectDot(emojiSlot24);
		}
	    else if(selectedStickers.size()>23) {
			selectTab24(-3);
			resetDots();
			 showDots(emojiSlot23 + 1);
            selectDot(emojiSlot23);
		}
	    else if(selectedStickers.size()>22) {
			selectTab23(-3);
			resetDots();
			 showDots(emojiSlot22 + 1);
            selectDot(emojiSlot22);
		}
	    else if(selectedStickers.size()>21) {
			selectTab22(-3);
			resetDots();
			 showDots(emojiSlot21 + 1);
            selectDot(emojiSlot21);
		}
	    else if(selectedStickers.size()>20) {
			selectTab21(-3);
			resetDots();
			 showDots(emojiSlot20 + 1);
            selectDot(emojiSlot20);
		}
	    else if(selectedStickers.size()>19) {
			selectTab20(-3);
			resetDots();
			 showDots(emojiSlot19 + 1);
            selectDot(emojiSlot19);
		}
	    else if(selectedStickers.size()>18) {
			selectTab19(-3);
			resetDots();
			 showDots(emojiSlot18 + 1);
            selectDot(emojiSlot18);
		}
	    else if(selectedStickers.size()>17) {
			selectTab18(-3);
			resetDots();
			 showDots(emojiSlot17 + 1);
            selectDot(emojiSlot17);
		}
	    else if(selectedStickers.size()>16) {
			selectTab17(-3);
			resetDots();
			 showDots(emojiSlot16 + 1);
            selectDot(emojiSlot16);
		}
	    else if(selectedStickers.size()>15) {
			selectTab16(-3);
			resetDots();
			 showDots(emojiSlot15 + 1);
            selectDot(emojiSlot15);
		}
	    else if(selectedStickers.size()>14) {
			selectTab15(-3);
			resetDots();
			 showDots(emojiSlot14 + 1);
            selectDot(emojiSlot14);
		}
	    else if(selectedStickers.size()>13) {
			selectTab14(-3);
			resetDots();
			 showDots(emojiSlot13 + 1);
            selectDot(emojiSlot13);
		}
	    else if(selectedStickers.size()>12) {
			selectTab13(-3);
			resetDots();
			 showDots(emojiSlot12 + 1);
            selectDot(emojiSlot12);
		}
	    else if(selectedStickers.size()>11) {
			selectTab12(-3);
			resetDots();
			 showDots(emojiSlot11 + 1);
            selectDot(emojiSlot11);
		}
	    else if(selectedStickers.size()>10) {
			selectTab11(-3);
			resetDots();
			 showDots(emojiSlot10 + 1);
            selectDot(emojiSlot10);
		}
	    else if(selectedStickers.size()>9) {
			selectTab10(-3);
			resetDots();
			 showDots(emojiSlot9 + 1);
            selectDot(emojiSlot9);
		}
	    else if(selectedStickers.size()>8) {
			selectTab9(-3);
			resetDots();
			 showDots(emojiSlot8 + 1);
            selectDot(emojiSlot8);
		}
	    else if(selectedStickers.size()>7) {
			selectTab8(-3);
			resetDots();
			 showDots(emojiSlot7 + 1);
            selectDot(emojiSlot7);
		}
	    else if(selectedStickers.size()>6) {
			selectTab7(-3);
			resetDots();
			 showDots(emojiSlot6 + 1);
            selectDot(emojiSlot6);
		}
	    else if(selectedStickers.size()>5) {
			selectTab6(-3);
			resetDots();
			 showDots(emojiSlot5 + 1);
            selectDot(emojiSlot5);
		}
	    else if(selectedStickers.size()>4) {
			selectTab5(-3);
			resetDots();
			 showDots(emojiSlot4 + 1);
            selectDot(emojiSlot4);
		}
	    else if(selectedStickers.size()>3) {
			selectTab4(-3);
			resetDots();
			 showDots(emojiSlot3 + 1);
            selectDot(emojiSlot3);
		}
	    else if(selectedStickers.size()>2) {
			selectTab3(-3);
			resetDots();
			 showDots(emojiSlot2 + 1);
            selectDot(emojiSlot2);
		}
	    else if(selectedStickers.size()>1) {
			selectTab2(-3);
			resetDots();
			 showDots(emojiSlot1 + 1);
            selectDot(emojiSlot1);
		}else {
			selectTab1(-3);
			resetDots();
			 showDots(emojiSlot0 + 1);
            selectDot(emojiSlot0);
		}
	    } else if (categoryEnabled1) {
	        Logger.d(TAG, "objects_emojis_loaded:");
	        selectTab1(-3);
			resetDots();
			 showDots(emojiSlot0 + 1);
            selectDot(emojiSlot0);
	    } else if (categoryEnabled2) {
	        Logger.d(TAG, "places_emojis_loaded:");
	        selectTab2(-3);
			resetDots();
			 showDots(emojiSlot1 + 1);
            selectDot(emojiSlot1);
	    } else if (categoryEnabled3) {
	        Logger.d(TAG, "symbols_emojis_loaded:");
	        selectTab3(-3);
			resetDots();
			 showDots(emojiSlot2 + 1);
            selectDot(emojiSlot2);
	    } else if (categoryEnabled4) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab4(-3);
			resetDots();
			 showDots(emojiSlot3 + 1);
            selectDot(emojiSlot3);
	    } else if (categoryEnabled5) {
	        Logger.d(TAG, "objects_emojis_loaded:");
	        selectTab5(-3);
			resetDots();
			 showDots(emojiSlot4 + 1);
            selectDot(emojiSlot4);
	    } else if (categoryEnabled6) {
	        Logger.d(TAG, "places_emojis_loaded:");
	        selectTab6(-3);
			resetDots();
			 showDots(emojiSlot5 + 1);
            selectDot(emojiSlot5);
	    } else if (categoryEnabled7) {
	        Logger.d(TAG, "symbols_emojis_loaded:");
	        selectTab7(-3);
			resetDots();
			 showDots(emojiSlot6 + 1);
            selectDot(emojiSlot6);
	    } else if (categoryEnabled8) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab8(-3);
			resetDots();
			 showDots(emojiSlot7 + 1);
            selectDot(emojiSlot7);
	    } 
	    else if (categoryEnabled9) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab9(-3);
			resetDots();
			 showDots(emojiSlot8 + 1);
            selectDot(emojiSlot8);
	    }
	    else if (categoryEnabled10) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab10(-3);
			resetDots();
			 showDots(emojiSlot9 + 1);
            selectDot(emojiSlot9);
	    } 
	    else if (categoryEnabled11) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab11(-3);
			resetDots();
			 showDots(emojiSlot10 + 1);
            selectDot(emojiSlot10);
	    }
	    else if (categoryEnabled12) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab12(-3);
			resetDots();
			 showDots(emojiSlot11 + 1);
            selectDot(emojiSlot11);
	    }
	    else if (categoryEnabled13) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab13(-3);
			resetDots();
			 showDots(emojiSlot12 + 1);
            selectDot(emojiSlot12);
	    }
	    else if (categoryEnabled14) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab14(-3);
			resetDots();
			 showDots(emojiSlot13 + 1);
            selectDot(emojiSlot13);
	    }
	    else if (categoryEnabled15) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab15(-3);
			resetDots();
			 showDots(emojiSlot14 + 1);
            selectDot(emojiSlot14);
	    }
	    else if (categoryEnabled16) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab16(-3);
			resetDots();
			 showDots(emojiSlot15 + 1);
            selectDot(emojiSlot15);
	    }
	    else if (categoryEnabled17) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab17(-3);
			resetDots();
			 showDots(emojiSlot16 + 1);
            selectDot(emojiSlot16);
	    }
	    else if (categoryEnabled17) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab18(-3);
			resetDots();
			 showDots(emojiSlot17 + 1);
            selectDot(emojiSlot17);
	    }
	    else if (categoryEnabled19) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab19(-3);
			resetDots();
			 showDots(emojiSlot18 + 1);
            selectDot(emojiSlot18);
	    }
	    else if (categoryEnabled20) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab20(-3);
			resetDots();
			 showDots(emojiSlot19 + 1);
            selectDot(emojiSlot19);
	    }
	    else if (categoryEnabled21) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab21(-3);
			resetDots();
			 showDots(emojiSlot20 + 1);
            selectDot(emojiSlot20);
	    }
	    else if (categoryEnabled22) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab22(-3);
			resetDots();
			 showDots(emojiSlot21 + 1);
            selectDot(emojiSlot21);
	    }
	    else if (categoryEnabled23) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab23(-3);
			resetDots();
			 showDots(emojiSlot22 + 1);
            selectDot(emojiSlot22);
	    }
	    else if (categoryEnabled24) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab24(-3);
			resetDots();
			 showDots(emojiSlot23 + 1);
            selectDot(emojiSlot23);
	    }
	    else if (categoryEnabled25) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab25(-3);
			resetDots();
			 showDots(emojiSlot24 + 1);
            selectDot(emojiSlot24);
	    }
	    else if (categoryEnabled26) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab26(-3);
			resetDots();
			 showDots(emojiSlot25 + 1);
            selectDot(emojiSlot25);
	    }
	    else if (categoryEnabled27) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab27(-3);
			resetDots();
			 showDots(emojiSlot26 + 1);
            selectDot(emojiSlot26);
	    }
	    else if (categoryEnabled28) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab28(-3);
			resetDots();
			 showDots(emojiSlot27 + 1);
            selectDot(emojiSlot27);
	    }
	    else if (categoryEnabled29) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab29(-3);
			resetDots();
			 showDots(emojiSlot28 + 1);
            selectDot(emojiSlot28);
	    }
	    else if (categoryEnabled30) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab30(-3);
			resetDots();
			 showDots(emojiSlot29 + 1);
            selectDot(emojiSlot29);
	    }
	    else if (categoryEnabled31) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab31(-3);
			resetDots();
			 showDots(emojiSlot30 + 1);
            selectDot(emojiSlot30);
	    }
	    else if (categoryEnabled32) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab32(-3);
			resetDots();
			 showDots(emojiSlot31 + 1);
            selectDot(emojiSlot31);
	    }
	    else if (categoryEnabled33) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab33(-3);
			resetDots();
			 showDots(emojiSlot32 + 1);
            selectDot(emojiSlot32);
	    }
	    else if (categoryEnabled34) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab34(-3);
			resetDots();
			 showDots(emojiSlot33 + 1);
            selectDot(emojiSlot33);
	    }
	    else if (categoryEnabled35) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab35(-3);
			resetDots();
			 showDots(emojiSlot34 + 1);
            selectDot(emojiSlot34);
	    }
	    else if (categoryEnabled36) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab36(-3);
			resetDots();
			 showDots(emojiSlot35 + 1);
            selectDot(emojiSlot35);
	    }
	    else if (categoryEnabled37) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab37(-3);
			resetDots();
			 showDots(emojiSlot36 + 1);
            selectDot(emojiSlot36);
	    }
	    else if (categoryEnabled38) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab38(-3);
			resetDots();
			 showDots(emojiSlot37 + 1);
            selectDot(emojiSlot37);
	    }
	    else if (categoryEnabled39) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab39(-3);
			resetDots();
			 showDots(emojiSlot38 + 1);
            selectDot(emojiSlot38);
	    }
	    else if (categoryEnabled40) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab40(-3);
			resetDots();
			 showDots(emojiSlot39 + 1);
            selectDot(emojiSlot39);
	    }
	    else if (categoryEnabled41) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab41(-3);
			resetDots();
			 showDots(emojiSlot40 + 1);
            selectDot(emojiSlot40);
	    }
	    else if (categoryEnabled42) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab42(-3);
			resetDots();
			 showDots(emojiSlot41 + 1);
            selectDot(emojiSlot41);
	    }
	    else if (categoryEnabled43) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab43(-3);
			resetDots();
			 showDots(emojiSlot42 + 1);
            selectDot(emojiSlot42);
	    }
	    else if (categoryEnabled44) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab44(-3);
			resetDots();
			 showDots(emojiSlot43 + 1);
            selectDot(emojiSlot43);
	    }
	    else if (categoryEnabled45) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab45(-3);
			resetDots();
			 showDots(emojiSlot44 + 1);
            selectDot(emojiSlot44);
	    }
	    else if (categoryEnabled46) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab46(-3);
			resetDots();
			 showDots(emojiSlot45 + 1);
            selectDot(emojiSlot45);
	    }
	    else if (categoryEnabled47) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab47(-3);
			resetDots();
			 showDots(emojiSlot46 + 1);
            selectDot(emojiSlot46);
	    }
	    else if (categoryEnabled48) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab48(-3);
			resetDots();
			 showDots(emojiSlot47 + 1);
            selectDot(emojiSlot47);
	    }
	    else if (categoryEnabled49) {
	        Logger.d(TAG, "nature_emojis_loaded:");
	        selectTab49(-3);
			resetDots();
			 showDots(emojiSlot48 + 1);
            selectDot(emojiSlot48);
	    }
	    else{ 
	    	dimPreviousArrow();
	    }
	}
}
