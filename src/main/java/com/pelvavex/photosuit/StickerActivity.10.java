package com.pelvavex.photosuit;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;

/**
 * Shows stickers in up to 50 categories, with a scrolling row of tabs. The selected tab is drawn
 * with light and dark colours swapped.
 */
public class StickerActivity extends LocalBaseActivity {    
    TextView titleView;
    
    FrameLayout stickerPanel;
    HorizontalScrollView stickerScroll;
    FrameLayout bottomLayout;
    
    StickerActivity.EmojiCategoryPager adapter;

    /**
     * The three lists run in parallel: the same index names one tab's frame, label and icon. Add
     * to or remove from all three together.
     */
    private ArrayList<FrameLayout> itemFrames = new ArrayList<>();
    private ArrayList<TextView> itemLabels = new ArrayList<>();
    private ArrayList<ImageView> itemIcons = new ArrayList<>();
    
    private ArrayList<String> allStickers = new ArrayList<>();
    /**
     * Every list starts as an empty array, not null, so a category that is never filled reads as
     * having no stickers.
     */
    private String[] categoryList1 = new String[0];
    private String[] categoryList2 = new String[0];
    private String[] categoryList3 = new String[0];
    private String[] categoryList4 = new String[0];
    private String[] categoryList5 = new String[0];
    private String[] categoryList6 = new String[0];
    private String[] categoryList7 = new String[0];
    private String[] categoryList8 = new String[0];
    private String[] categoryList9 = new String[0];
    private String[] categoryList10 = new String[0];
    private String[] categoryList11 = new String[0];
    private String[] categoryList12 = new String[0];
    private String[] categoryList13 = new String[0];
    private String[] categoryList14 = new String[0];
    private String[] categoryList15 = new String[0];
    private String[] categoryList16 = new String[0];
    private String[] categoryList17 = new String[0];
    private String[] categoryList18 = new String[0];
    private String[] categoryList19 = new String[0];
    private String[] categoryList20 = new String[0];
    private String[] categoryList21 = new String[0];
    private String[] categoryList22 = new String[0];
    private String[] categoryList23 = new String[0];
    private String[] categoryList24 = new String[0];
    private String[] categoryList25 = new String[0];
    private String[] categoryList26 = new String[0];
    private String[] categoryList27 = new String[0];
    private String[] categoryList28 = new String[0];
    private String[] categoryList29 = new String[0];
    private String[] categoryList30 = new String[0];
    private String[] categoryList31 = new String[0];
    private String[] categoryList32 = new String[0];
    private String[] categoryList33 = new String[0];
    private String[] categoryList34 = new String[0];
    private String[] categoryList35 = new String[0];
    private String[] categoryList36 = new String[0];
    private String[] categoryList37 = new String[0];
    private String[] categoryList38 = new String[0];
    private String[] categoryList39 = new String[0];
    private String[] categoryList40 = new String[0];
    private String[] categoryList41 = new String[0];
    private String[] categoryList42 = new String[0];
    private String[] categoryList43 = new String[0];
    private String[] categoryList44 = new String[0];
    private String[] categoryList45 = new String[0];
    private String[] categoryList46 = new String[0];
    private String[] categoryList47 = new String[0];
    private String[] categoryList48 = new String[0];
    private String[] categoryList49 = new String[0];
    private String[] categoryList50 = new String[0];
    
    int unselectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;
    ArrayList<String> selectedStickers = new ArrayList<>();
    
    /**
     * Highlights the tab at position, copies its label into the title and scrolls it into view.
     * position must be a valid index in itemFrames, itemIcons and itemLabels alike.
     */
    private void selectTab(int position) {
        titleView.setText(itemLabels.get(position).getText().toString());
        
        // Clear first, then highlight. In the reverse order clearSelection would repaint the
        // chosen tab with the unselected colours.
        clearSelection();
        // The selected tab uses the same two colours as the unselected ones, with background and
        // foreground swapped.
        int itempressColor = Color.parseColor("#424242");
        itemFrames.get(position).setBackgroundColor(Color.parseColor("#FFFFFF"));
        // MULTIPLY with #424242 darkens the icon so it shows against the white background of the
        // selected tab.
        itemIcons.get(position).setColorFilter(itempressColor,PorterDuff.Mode.MULTIPLY);
        itemLabels.get(position).setTextColor(itempressColor);
        
        // Passing the icon as both child and focused view makes the scroll view bring that icon on
        // screen.
        stickerScroll.requestChildFocus(itemIcons.get(position), itemIcons.get(position));
    }
    
    /**
     * Gives every visible tab the unselected look: a #424242 background with white text. Hidden
     * tabs keep their current colours.
     */
    private void clearSelection() {
        for (int i=0;i<itemFrames.size(); i++) {
            if (itemFrames.get(i).getVisibility() == View.VISIBLE) {
                int itemColor = Color.parseColor("#FFFFFF");
                itemFrames.get(i).setBackgroundColor(Color.parseColor("#424242"));
                // MULTIPLY with white leaves each icon pixel as it is, which takes off any
                // darkening left by selectTab.
                itemIcons.get(i).setColorFilter(itemColor, PorterDuff.Mode.MULTIPLY);
                itemLabels.get(i).setTextColor(itemColor);
            }
        }
    }
    
    // Filters all stickers by each selected category in the background, then turns to the given page.
    private void loadStickers(final int position) {
        new AsyncTask<Void, Void, Void>() {
            // Runs on the UI thread before the background work starts, so the loader shows while
            // filtering runs.
            protected void onPreExecute() {
                super.onPreExecute();
                setLoading1Visible(true);
            }
            
            // Runs on a worker thread and only assigns the categoryList fields. Views must not be
            // touched here.
            @Override
            protected Void doInBackground(Void... params) {
                // If allStickers is null or empty, no list changes, but onPostExecute still hides
                // the loader and turns the page.
                if (allStickers != null && allStickers.size() > 0) {
                    // Selection index i fills categoryList(i + 1), so only the first 50 entries of
                    // selectedStickers are used. A list whose index is past the end of
                    // selectedStickers keeps whatever it held before. Each call gets a fresh array
                    // sized to allStickers, so toArray fills it and writes to it never touch the
                    // list.
                    if (selectedStickers.size() > 0) categoryList1 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(0));
                    if (selectedStickers.size() > 1) categoryList2 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(1));
                    if (selectedStickers.size() > 2) categoryList3 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(2));
                    if (selectedStickers.size() > 3) categoryList4 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(3));
                    if (selectedStickers.size() > 4) categoryList5 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(4));
                    if (selectedStickers.size() > 5) categoryList6 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(5));
                    if (selectedStickers.size() > 6) categoryList7 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(6));
                    if (selectedStickers.size() > 7) categoryList8 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(7));
                    if (selectedStickers.size() > 8) categoryList9 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(8));
                    if (selectedStickers.size() > 9) categoryList10 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(9));
                    if (selectedStickers.size() > 10) categoryList11 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(10));
                    if (selectedStickers.size() > 11) categoryList12 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(11));
                    if (selectedStickers.size() > 12) categoryList13 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(12));
                    if (selectedStickers.size() > 13) categoryList14 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(13));
                    if (selectedStickers.size() > 14) categoryList15 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(14));
                    if (selectedStickers.size() > 15) categoryList16 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(15));
                    if (selectedStickers.size() > 16) categoryList17 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(16));
                    if (selectedStickers.size() > 17) categoryList18 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(17));
                    if (selectedStickers.size() > 18) categoryList19 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(18));
                    if (selectedStickers.size() > 19) categoryList20 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(19));
                    if (selectedStickers.size() > 20) categoryList21 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(20));
                    if (selectedStickers.size() > 21) categoryList22 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(21));
                    if (selectedStickers.size() > 22) categoryList23 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(22));
                    if (selectedStickers.size() > 23) categoryList24 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(23));
                    if (selectedStickers.size() > 24) categoryList25 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(24));
                    if (selectedStickers.size() > 25) categoryList26 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(25));
                    if (selectedStickers.size() > 26) categoryList27 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(26));
                    if (selectedStickers.size() > 27) categoryList28 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(27));
                    if (selectedStickers.size() > 28) categoryList29 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(28));
                    if (selectedStickers.size() > 29) categoryList30 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(29));
                    if (selectedStickers.size() > 30) categoryList31 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(30));
                    if (selectedStickers.size() > 31) categoryList32 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(31));
                    if (selectedStickers.size() > 32) categoryList33 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(32));
                    if (selectedStickers.size() > 33) categoryList34 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(33));
                    if (selectedStickers.size() > 34) categoryList35 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(34));
                    if (selectedStickers.size() > 35) categoryList36 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(35));
                    if (selectedStickers.size() > 36) categoryList37 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(36));
                    if (selectedStickers.size() > 37) categoryList38 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(37));
                    if (selectedStickers.size() > 38) categoryList39 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(38));
                    if (selectedStickers.size() > 39) categoryList40 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(39));
                    if (selectedStickers.size() > 40) categoryList41 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(40));
                    if (selectedStickers.size() > 41) categoryList42 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(41));
                    if (selectedStickers.size() > 42) categoryList43 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(42));
                    if (selectedStickers.size() > 43) categoryList44 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(43));
                    if (selectedStickers.size() > 44) categoryList45 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(44));
                    if (selectedStickers.size() > 45) categoryList46 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(45));
                    if (selectedStickers.size() > 46) categoryList47 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(46));
                    if (selectedStickers.size() > 47) categoryList48 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(47));
                    if (selectedStickers.size() > 48) categoryList49 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(48));
                    if (selectedStickers.size() > 49) categoryList50 = StickerActivity.this.filterContaining(allStickers.toArray(new String[allStickers.size()]), selectedStickers.get(49));
                }
                return null;
            }

            // AsyncTask runs this on the UI thread after doInBackground returns, so turnPage sees
            // the freshly assigned category lists. The loader is hidden before the page turns.
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                setLoading1Visible(false);
                turnPage(position);
            }
        }.execute();
    }
}
