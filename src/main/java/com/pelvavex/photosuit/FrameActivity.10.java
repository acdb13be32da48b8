package com.pelvavex.photosuit;

import android.os.AsyncTask;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class FrameActivity extends LocalBaseActivity {

    public String logTag = "FrameActivity";

    FrameLayout emojiContainer8 ,emojiContainer9;


    /**
     * A null or empty list makes runFilterTask skip all filtering.
     */
    private ArrayList<String> frameNames = new ArrayList<>();

    /**
     * Each array starts empty rather than null, so reading a category before the first filter run
     * gives zero frames. framesInCategoryN pairs with currentEmojis.get(N), with 50 slots for
     * indices 0 to 49.
     */
    private String[] framesInCategory0 = new String[0];
    private String[] framesInCategory1 = new String[0];
    private String[] framesInCategory2 = new String[0];
    private String[] framesInCategory3 = new String[0];
    private String[] framesInCategory4 = new String[0];
    private String[] framesInCategory5 = new String[0];
    private String[] framesInCategory6 = new String[0];
    private String[] framesInCategory7 = new String[0];
    private String[] framesInCategory8 = new String[0];
    private String[] framesInCategory9 = new String[0];
    private String[] framesInCategory10 = new String[0];
    private String[] framesInCategory11 = new String[0];
    private String[] framesInCategory12 = new String[0];
    private String[] framesInCategory13 = new String[0];
    private String[] framesInCategory14 = new String[0];
    private String[] framesInCategory15 = new String[0];
    private String[] framesInCategory16 = new String[0];
    private String[] framesInCategory17 = new String[0];
    private String[] framesInCategory18 = new String[0];
    private String[] framesInCategory19 = new String[0];
    private String[] framesInCategory20 = new String[0];
    private String[] framesInCategory21 = new String[0];
    private String[] framesInCategory22 = new String[0];
    private String[] framesInCategory23 = new String[0];
    private String[] framesInCategory24 = new String[0];
    private String[] framesInCategory25 = new String[0];
    private String[] framesInCategory26 = new String[0];
    private String[] framesInCategory27 = new String[0];
    private String[] framesInCategory28 = new String[0];
    private String[] framesInCategory29 = new String[0];
    private String[] framesInCategory30 = new String[0];
    private String[] framesInCategory31 = new String[0];
    private String[] framesInCategory32 = new String[0];
    private String[] framesInCategory33 = new String[0];
    private String[] framesInCategory34 = new String[0];
    private String[] framesInCategory35 = new String[0];
    private String[] framesInCategory36 = new String[0];
    private String[] framesInCategory37 = new String[0];
    private String[] framesInCategory38 = new String[0];
    private String[] framesInCategory39 = new String[0];
    private String[] framesInCategory40 = new String[0];
    private String[] framesInCategory41 = new String[0];
    private String[] framesInCategory42 = new String[0];
    private String[] framesInCategory43 = new String[0];
    private String[] framesInCategory44 = new String[0];
    private String[] framesInCategory45 = new String[0];
    private String[] framesInCategory46 = new String[0];
    private String[] framesInCategory47 = new String[0];
    private String[] framesInCategory48 = new String[0];
    private String[] framesInCategory49 = new String[0];

    /**
     * Position N in this list is the key for framesInCategoryN. runFilterTask never reads entries
     * at index 50 or above.
     */
    ArrayList<String> currentEmojis = new ArrayList<>();

    // Splits the frame names into one list per category key, then shows the given page.
    private void runFilterTask(int pageIndex) {

        // onPreExecute and onPostExecute run on the main thread and doInBackground on a worker
        // thread. The category fields are written off the main thread and read once the task has
        // finished, when changePage runs.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The loading indicator is turned on before the background work starts and turned
                // off again in onPostExecute, just before the page changes.
                showLoading(true);
            }

            @Override
            protected Void doInBackground(Void... voids) {

                // With a null or empty frameNames nothing is reassigned, but onPostExecute still
                // runs. The page then changes over the arrays from the last run or over the empty
                // defaults.
                if (frameNames != null && frameNames.size() > 0) {

                    // Category N is recomputed only when currentEmojis has more than N entries.
                    // Slots at or past the current size keep whatever the initializer or an
                    // earlier run left there, so a shorter key list does not clear older results.
                    if (currentEmojis.size() > 0) {
                        // toArray with a correctly sized array fills and returns that new array,
                        // so each category call gets its own copy of the names instead of sharing
                        // one. For example, 120 names and 10 keys build 10 separate 120-element
                        // arrays.
                        framesInCategory0 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(0));
                    }
                    if (currentEmojis.size() > 1) {
                        framesInCategory1 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(1));
                    }
                    if (currentEmojis.size() > 2) {
                        framesInCategory2 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(2));
                    }
                    if (currentEmojis.size() > 3) {
                        framesInCategory3 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(3));
                    }
                    if (currentEmojis.size() > 4) {
                        framesInCategory4 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(4));
                    }
                    if (currentEmojis.size() > 5) {
                        framesInCategory5 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(5));
                    }
                    if (currentEmojis.size() > 6) {
                        framesInCategory6 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(6));
                    }
                    if (currentEmojis.size() > 7) {
                        framesInCategory7 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(7));
                    }
                    if (currentEmojis.size() > 8) {
                        framesInCategory8 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(8));
                    }
                    if (currentEmojis.size() > 9) {
                        framesInCategory9 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(9));
                    }
                    if (currentEmojis.size() > 10) {
                        framesInCategory10 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(10));
                    }
                    if (currentEmojis.size() > 11) {
                        framesInCategory11 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(11));
                    }
                    if (currentEmojis.size() > 12) {
                        framesInCategory12 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(12));
                    }
                    if (currentEmojis.size() > 13) {
                        framesInCategory13 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(13));
                    }
                    if (currentEmojis.size() > 14) {
                        framesInCategory14 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(14));
                    }
                    if (currentEmojis.size() > 15) {
                        framesInCategory15 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(15));
                    }
                    if (currentEmojis.size() > 16) {
                        framesInCategory16 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(16));
                    }
                    if (currentEmojis.size() > 17) {
                        framesInCategory17 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(17));
                    }
                    if (currentEmojis.size() > 18) {
                        framesInCategory18 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(18));
                    }
                    if (currentEmojis.size() > 19) {
                        framesInCategory19 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(19));
                    }
                    if (currentEmojis.size() > 20) {
                        framesInCategory20 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(20));
                    }
                    if (currentEmojis.size() > 21) {
                        framesInCategory21 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(21));
                    }
                    if (currentEmojis.size() > 22) {
                        framesInCategory22 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(22));
                    }
                    if (currentEmojis.size() > 23) {
                        framesInCategory23 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(23));
                    }
                    if (currentEmojis.size() > 24) {
                        framesInCategory24 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(24));
                    }
                    if (currentEmojis.size() > 25) {
                        framesInCategory25 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(25));
                    }
                    if (currentEmojis.size() > 26) {
                        framesInCategory26 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(26));
                    }
                    if (currentEmojis.size() > 27) {
                        framesInCategory27 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(27));
                    }
                    if (currentEmojis.size() > 28) {
                        framesInCategory28 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(28));
                    }
                    if (currentEmojis.size() > 29) {
                        framesInCategory29 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(29));
                    }
                    if (currentEmojis.size() > 30) {
                        framesInCategory30 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(30));
                    }
                    if (currentEmojis.size() > 31) {
                        framesInCategory31 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(31));
                    }
                    if (currentEmojis.size() > 32) {
                        framesInCategory32 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(32));
                    }
                    if (currentEmojis.size() > 33) {
                        framesInCategory33 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(33));
                    }
                    if (currentEmojis.size() > 34) {
                        framesInCategory34 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(34));
                    }
                    if (currentEmojis.size() > 35) {
                        framesInCategory35 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(35));
                    }
                    if (currentEmojis.size() > 36) {
                        framesInCategory36 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(36));
                    }
                    if (currentEmojis.size() > 37) {
                        framesInCategory37 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(37));
                    }
                    if (currentEmojis.size() > 38) {
                        framesInCategory38 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(38));
                    }
                    if (currentEmojis.size() > 39) {
                        framesInCategory39 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(39));
                    }
                    if (currentEmojis.size() > 40) {
                        framesInCategory40 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(40));
                    }
                    if (currentEmojis.size() > 41) {
                        framesInCategory41 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(41));
                    }
                    if (currentEmojis.size() > 42) {
                        framesInCategory42 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(42));
                    }
                    if (currentEmojis.size() > 43) {
                        framesInCategory43 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(43));
                    }
                    if (currentEmojis.size() > 44) {
                        framesInCategory44 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(44));
                    }
                    if (currentEmojis.size() > 45) {
                        framesInCategory45 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(45));
                    }
                    if (currentEmojis.size() > 46) {
                        framesInCategory46 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(46));
                    }
                    if (currentEmojis.size() > 47) {
                        framesInCategory47 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(47));
                    }
                    if (currentEmojis.size() > 48) {
                        framesInCategory48 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(48));
                    }
                    if (currentEmojis.size() > 49) {
                        // This is the last fixed slot. A key at index 50 or above needs both a new
                        // field and a new branch here before it has any effect.
                        framesInCategory49 = filterByContains(frameNames.toArray(new String[frameNames.size()]), currentEmojis.get(49));
                    }
                }


                // The task hands back no result; its outcome lives only in the category fields.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                showLoading(false);
                // This runs only after doInBackground has returned, so the page is built from the
                // arrays just assigned. pageIndex is captured by the anonymous task, so it must
                // stay effectively final inside runFilterTask.
                changePage(pageIndex);
            }
        }.execute();

    }

}
