package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.pelvavex.photosuit.dialogs.AlertDialogManager;
import com.pelvavex.photosuit.stickers.StickerCatalog;

import java.io.File;
import java.util.ArrayList;

/**
 * Sticker picker screen. Sticker slot views are shown a page at a time, and a tap on a slot is
 * turned into an absolute sticker index across all pages before the editor is opened.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * Zero-based page number. It only feeds the click offset, so the slot views always mean the
     * twelve stickers starting at 12 * pageIndex.
     */
    private int pageIndex = 0;
    /**
     * The twelve slot views are imageOne through pageDot12 in the order the click handler tests
     * them. Their field names do not give their slot number: pageDot6 is slot 5 and pageDot10 is
     * slot 9.
     */
    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;
    private ImageView fourthIcon;
    private ImageView fifthIcon;
    private ImageView pageDot6;
    private ImageView pageDot7;
    private ImageView eighthIcon;
    private ImageView ninthIcon;
    private ImageView pageDot10;
    private ImageView eleventhIcon;
    private ImageView pageDot12;
    private ImageView thirteenthIcon;
    private ImageView fourteenthIcon;
    FrameLayout stickerPanel;
    private ImageView categoryIconA;
    private ImageView categoryIconB;
    private ImageView categoryIconC;
    private ImageView categoryIconD;
    private ImageView categoryIconE;
    private ImageView categoryIconF;
    private ImageView categoryIconG;
    private ImageView categoryIconH;
    private ImageView categoryIconI;
    private ImageView categoryIconJ;
    private ImageView categoryIconK;
    private ImageView categoryIconL;
    private ImageView categoryIconM;
    private ImageView categoryIconN;
    private ImageView categoryIconO;
    private ImageView categoryIconP;
    private ImageView categoryIconQ;
    private ImageView categoryIconR;
    private ImageView categoryIconS;
    private ImageView categoryIconT;
    private ImageView categoryIconU;
    private ImageView categoryIconV;
    private ImageView categoryIconW;
    private ImageView categoryIconX;
    private ImageView categoryIconY;
    private ImageView categoryIconZ;
    private FrameLayout bottomBarLayout;
    private FrameLayout nextButtonFrame;
    private ImageView categoryImage01;
    private ImageView categoryImage02;
    private ImageView categoryImage03;
    private ImageView categoryImage04;
    private ImageView categoryImage05;
    private ImageView categoryImage06;
    private ImageView categoryImage07;
    private ImageView categoryImage08;
    private ImageView categoryImage09;
    private ImageView categoryImage10;
    private ImageView categoryImage11;
    private ImageView categoryImage12;
    private ImageView categoryImage13;
    private ImageView categoryImage14;
    ImageView downloadMoreImage;
    private TextView categoryLabel17;
    private TextView categoryLabel18;
    private TextView categoryLabel19;
    private TextView categoryLabel20;
    private TextView categoryLabel21;
    private TextView categoryLabel22;
    private TextView categoryLabel23;
    private TextView categoryLabel24;
    private TextView categoryLabel25;
    private TextView categoryLabel26;
    private TextView categoryLabel27;
    private TextView categoryLabel28;
    private TextView categoryLabel29;
    private TextView categoryLabel30;
    private TextView categoryLabel31;
    private TextView categoryLabel32;
    private TextView categoryLabel33;
    private TextView categoryLabel34;
    private TextView categoryLabel35;
    private TextView categoryLabel36;
    private TextView categoryLabel37;
    private TextView categoryLabel38;
    private TextView categoryLabel39;
    private TextView categoryLabel40;
    private TextView categoryLabel41;
    private TextView categoryLabel42;
    private ImageView categoryImage41;
    private ImageView categoryImage42;
    private ImageView categoryImage43;
    private ImageView categoryImage44;
    private ImageView categoryImage45;
    private ImageView categoryImage46;
    private ImageView categoryImage47;
    private ImageView categoryImage48;
    private ImageView categoryImage49;
    private ImageView categoryImage50;
    private TextView captionText0;
    private TextView captionText1;
    private TextView captionText2;
    private TextView captionText3;
    private TextView captionText4;
    private TextView captionText5;
    private TextView captionText6;
    private TextView captionText7;
    private TextView captionText8;
    private TextView captionText9;
    private TextView captionText10;
    private TextView captionText11;
    private TextView captionText12;
    private TextView captionText13;
    private TextView captionText14;
    private TextView captionText15;
    View downloadMoreIndicator;
    private View categoryIndicator19;
    private View categoryIndicator20;
    private View categoryIndicator21;
    private View categoryIndicator22;
    private View categoryIndicator23;
    private View categoryIndicator24;
    private View categoryIndicator25;
    private View categoryIndicator26;
    private View categoryIndicator27;
    private View categoryIndicator28;
    private View categoryIndicator29;
    private View categoryIndicator30;
    private View categoryIndicator31;
    private View categoryIndicator32;
    private View categoryIndicator33;
    private View categoryIndicator34;
    private View categoryIndicator35;
    private View categoryIndicator36;
    private View categoryIndicator37;
    private View categoryIndicator38;
    private View categoryIndicator39;
    private View categoryIndicator40;
    private View categoryIndicator41;
    private View categoryIndicator42;
    private View categoryIndicator43;
    private View categoryIndicator44;
    private TextView categoryLabel43;
    private TextView categoryLabel44;
    private TextView categoryLabel45;
    private TextView categoryLabel46;
    private TextView categoryLabel47;
    private TextView categoryLabel48;
    private TextView categoryLabel49;
    private TextView categoryLabel50;
    private View categoryIndicator01;
    private View categoryIndicator02;
    private View categoryIndicator03;
    private View categoryIndicator04;
    private View categoryIndicator05;
    private View categoryIndicator06;
    private View categoryIndicator07;
    private View categoryIndicator08;
    private View categoryIndicator09;
    private View categoryIndicator10;
    private View categoryIndicator11;
    private View categoryIndicator12;
    private View categoryIndicator13;
    private View categoryIndicator14;
    private View categoryIndicator15;
    private View categoryIndicator16;
    private View categoryIndicator17;
    private View categoryIndicator18;
    FrameLayout frameImage01;
    private FrameLayout categoryFrame21;
    private FrameLayout categoryFrame22;
    private FrameLayout categoryFrame23;
    private FrameLayout categoryFrame24;
    private FrameLayout categoryFrame25;
    private FrameLayout categoryFrame26;
    private FrameLayout categoryFrame27;
    private FrameLayout categoryFrame28;
    private FrameLayout categoryFrame29;
    private FrameLayout categoryFrame30;
    private FrameLayout categoryFrame31;
    private FrameLayout categoryFrame32;
    private FrameLayout categoryFrame33;
    private FrameLayout categoryFrame34;
    private FrameLayout categoryFrame35;
    private FrameLayout categoryFrame36;
    private FrameLayout categoryFrame37;
    private FrameLayout categoryFrame38;
    private FrameLayout categoryFrame39;
    private FrameLayout categoryFrame40;
    private FrameLayout categoryFrame41;
    private FrameLayout categoryFrame42;
    private FrameLayout categoryFrame43;
    private FrameLayout categoryFrame44;
    private FrameLayout categoryFrame45;
    private FrameLayout categoryFrame46;
    private View categoryIndicator45;
    private View categoryIndicator46;
    private View categoryIndicator47;
    private View categoryIndicator48;
    private View categoryIndicator49;
    private View categoryIndicator50;
    private FrameLayout categoryFrame01;
    private FrameLayout categoryFrame02;
    private FrameLayout categoryFrame03;
    private FrameLayout categoryFrame04;
    private FrameLayout categoryFrame05;
    private FrameLayout categoryFrame06;
    private FrameLayout categoryFrame07;
    private FrameLayout categoryFrame08;
    private FrameLayout categoryFrame09;
    private FrameLayout categoryFrame10;
    private FrameLayout categoryFrame11;
    private FrameLayout categoryFrame12;
    private FrameLayout categoryFrame13;
    private FrameLayout categoryFrame14;
    private FrameLayout categoryFrame15;
    private FrameLayout categoryFrame16;
    private FrameLayout categoryFrame17;
    private FrameLayout categoryFrame18;
    private FrameLayout categoryFrame19;
    private FrameLayout categoryFrame20;
    FrameLayout emptyFrame;
    private ImageView badgeIcon0;
    private ImageView badgeIcon1;
    private ImageView badgeIcon2;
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
    private FrameLayout categoryFrame47;
    private FrameLayout categoryFrame48;
    private FrameLayout categoryFrame49;
    private FrameLayout categoryFrame50;
    /**
     * These three lists start empty and are filled elsewhere. An index into one is only meaningful
     * while they are filled in the same order.
     */
    private ArrayList<FrameLayout> itemFrames = new ArrayList<>();
    private ArrayList<TextView> itemLabels = new ArrayList<>();
    private ArrayList<ImageView> itemIcons = new ArrayList<>();
    private AVLoadingIndicatorView loadingIndicator0;
    private AVLoadingIndicatorView loadingIndicator1;
    private AVLoadingIndicatorView loadingIndicator2;
    private AVLoadingIndicatorView loadingIndicator3;
    private AVLoadingIndicatorView loadingIndicator4;
    private AVLoadingIndicatorView loadingIndicator5;
    private AVLoadingIndicatorView loadingIndicator12;
    private AVLoadingIndicatorView loadingIndicator22;
    private AVLoadingIndicatorView loadingIndicator32;
    private AVLoadingIndicatorView loadingIndicator42;
    private AVLoadingIndicatorView loadingIndicator10;
    private AVLoadingIndicatorView loadingIndicator11;
    private ImageView dotImage1;
    private ImageView dotImage2;
    private ImageView dotImage3;
    private ImageView dotImage4;
    private ImageView dotImage5;
    private ImageView dotImage6;
    private ImageView dotImage7;
    FrameLayout frameImage03;
    private int emojiSlot49;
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
    StickerActivity.EmojiCategoryPager adapter;
    StickerCatalog downloadTask;
    private File stickerDirectory;
    private String imagePath;
    private String stickerFolder = "stickers/";
    private int selectedIndex = 0;
    private ArrayList<File> stickerFiles = new ArrayList<>();
    private ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Absolute index of the last tapped sticker, starting at 0. A click that matches none of the
     * twelve slot views leaves it at its previous value.
     */
    private int selectedPosition = 0;
    private AlertDialogManager dialogHelper = new AlertDialogManager();
    private ArrayList<String> allStickers = new ArrayList<>();
    FrameLayout contentLayout;
    FrameLayout frameImage05;
    FrameLayout frameImage06;
    FrameLayout categoryLayout;
    FrameLayout frameImage08;
    FrameLayout bottomPanel;
    FrameLayout centerFrame;
    FrameLayout frameImage11;
    FrameLayout bottomLayout;
    HorizontalScrollView stickerScroll;
    String currentCategory;
    int currentMode = 0;
    TextView titleView;
    int stickerCount;
    /**
     * One listener is shared by all sticker slot views. It identifies the tapped slot by comparing
     * view references, not ids or tags. Any view it is attached to must be one of the fields
     * tested below to get its own position.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        // This is kept as a field of the listener but is fully recomputed at the start of every
        // click. No value carries over from one tap to the next.
        private int offset;

        @Override
        public void onClick(View view)
        {

            // each page shows twelve stickers
            if(pageIndex == 0)
                offset = 0;
            else
                offset = 12*pageIndex;

            // The == comparison matches the exact view instances stored in these fields. The
            // fields must therefore already point at the inflated slot views before a click
            // arrives. The first match wins, so each slot adds its fixed 0 to 11 to the page
            // offset. For example, pageIndex 2 and a tap on imageThree give 24 + 2 = 26.
            if (view == imageOne)
                selectedPosition = offset + 0;
            else if (view == imageTwo)
                selectedPosition = offset + 1;
            else if (view == imageThree)
                selectedPosition = offset + 2;

            else if (view == fourthIcon)
                selectedPosition = offset + 3;

            else if (view == fifthIcon)
                selectedPosition = offset + 4;

            else if (view == pageDot6)
                selectedPosition = offset + 5;

            else if (view == pageDot7)
                selectedPosition = offset + 6;

            else if (view == eighthIcon)
                selectedPosition = offset + 7;

            else if (view == ninthIcon)
                selectedPosition = offset + 8;

            else if (view == pageDot10)
                selectedPosition = offset + 9;

            else if (view == eleventhIcon)
                selectedPosition = offset + 10;

            else if (view == pageDot12)
                selectedPosition = offset + 11;

            // Verbose log of the computed absolute index, tagged with T from the base class.
            Log.v(T,"Position==>" + selectedPosition );
            // This receives the absolute index across all pages, not the 0 to 11 slot number
            // within the current page.
            openStickerEditor(selectedPosition);

        }
    };

}
