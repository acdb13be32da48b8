package com.pelvavex.photosuit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppUtils;
import com.android.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FrameActivity extends LocalBaseActivity {
    public String logTag = "FrameActivity";

    private Context appContext;

    AVLoadingIndicatorView loadingIndicator;

    FrameLayout bottomContainer;
    FrameLayout loadingBackground;
    FrameLayout downloadMoreFrame;
    FrameLayout topLayout;
    FrameLayout mainLayout;

    private TextView selectedLabel;

    private ImageView firstDot;
    private ImageView pageDot2;
    private ImageView previewImage3;
    private ImageView fourthDot;
    private ImageView fifthDot;
    private ImageView previewImage6;
    private ImageView previewImage7;
    private ImageView eighthDot;
    private ImageView ninthDot;
    private ImageView pageDot10;

    private ImageView frameImageOne;
    private ImageView frameImageTwo;

    HorizontalScrollView categoryScrollView;

    /**
     * Decides in showSize whether the download dialog opens (page 1) or the download-more frame is
     * toggled.
     */
    private int currentPage = 0;
    /**
     * These three lists run in parallel: index i in each one belongs to the same tab, so they must
     * stay the same length and order.
     */
    private ArrayList<FrameLayout> frameLayouts = new ArrayList<FrameLayout>();
    private ArrayList<TextView> frameTitles = new ArrayList<TextView>();
    private ArrayList<ImageView> frameImages = new ArrayList<ImageView>();

    int selectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.selected_dots;
    int unselectedDotRes = com.smartmob.photo.to.video.editor.R.drawable.unselected_dots;

    /**
     * Marks dot pageNumber as selected and every other dot as unselected. Only 0 to 9 are handled,
     * and any other value leaves all ten dots as they were.
     */
    private void selectDot(int pageNumber) {
        switch (pageNumber) {
            case 0:
                setDotImage(firstDot, selectedDotRes);
                setDotImage(pageDot2, unselectedDotRes);
                setDotImage(previewImage3, unselectedDotRes);
                setDotImage(fourthDot, unselectedDotRes);
                setDotImage(fifthDot, unselectedDotRes);
                setDotImage(previewImage6, unselectedDotRes);
                setDotImage(previewImage7, unselectedDotRes);
                setDotImage(eighthDot, unselectedDotRes);
                setDotImage(ninthDot, unselectedDotRes);
                setDotImage(pageDot10, unselectedDotRes);
                break;
            case 1:
                setDotImage(firstDot, unselectedDotRes);
                setDotImage(pageDot2, selectedDotRes);
                setDotImage(previewImage3, unselectedDotRes);
                setDotImage(fourthDot, unselectedDotRes);
                setDotImage(fifthDot, unselectedDotRes);
                setDotImage(previewImage6, unselectedDotRes);
                setDotImage(previewImage7, unselectedDotRes);
                setDotImage(eighthDot, unselectedDotRes);
                setDotImage(ninthDot, unselectedDotRes);
                setDotImage(pageDot10, unselectedDotRes);
                break;
            case 2:
                setDotImage(firstDot, unselectedDotRes);
                setDotImage(pageDot2, unselectedDotRes);
                setDotImage(previewImage3, selectedDotRes);
                setDotImage(fourthDot, unselectedDotRes);
                setDotImage(fifthDot, unselectedDotRes);
                setDotImage(previewImage6, unselectedDotRes);
                setDotImage(previewImage7, unselectedDotRes);
                setDotImage(eighthDot, unselectedDotRes);
                setDotImage(ninthDot, unselectedDotRes);
                setDotImage(pageDot10, unselectedDotRes);
                break;
            case 3:
                setDotImage(firstDot, unselectedDotRes);
                setDotImage(pageDot2, unselectedDotRes);
                setDotImage(previewImage3, unselectedDotRes);
                setDotImage(fourthDot, selectedDotRes);
                setDotImage(fifthDot, unselectedDotRes);
                setDotImage(previewImage6, unselectedDotRes);
                setDotImage(previewImage7, unselectedDotRes);
                setDotImage(eighthDot, unselectedDotRes);
                setDotImage(ninthDot, unselectedDotRes);
                setDotImage(pageDot10, unselectedDotRes);
                break;
            case 4:
                setDotImage(firstDot, unselectedDotRes);
                setDotImage(pageDot2, unselectedDotRes);
                setDotImage(previewImage3, unselectedDotRes);
                setDotImage(fourthDot, unselectedDotRes);
                setDotImage(fifthDot, selectedDotRes);
                setDotImage(previewImage6, unselectedDotRes);
                setDotImage(previewImage7, unselectedDotRes);
                setDotImage(eighthDot, unselectedDotRes);
                setDotImage(ninthDot, unselectedDotRes);
                setDotImage(pageDot10, unselectedDotRes);
                break;
            case 5:
                setDotImage(firstDot, unselectedDotRes);
                setDotImage(pageDot2, unselectedDotRes);
                setDotImage(previewImage3, unselectedDotRes);
                setDotImage(fourthDot, unselectedDotRes);
                setDotImage(fifthDot, unselectedDotRes);
                setDotImage(previewImage6, selectedDotRes);
                setDotImage(previewImage7, unselectedDotRes);
                setDotImage(eighthDot, unselectedDotRes);
                setDotImage(ninthDot, unselectedDotRes);
                setDotImage(pageDot10, unselectedDotRes);
                break;
            case 6:
                setDotImage(firstDot, unselectedDotRes);
                setDotImage(pageDot2, unselectedDotRes);
                setDotImage(previewImage3, unselectedDotRes);
                setDotImage(fourthDot, unselectedDotRes);
                setDotImage(fifthDot, unselectedDotRes);
                setDotImage(previewImage6, unselectedDotRes);
                setDotImage(previewImage7, selectedDotRes);
                setDotImage(eighthDot, unselectedDotRes);
                setDotImage(ninthDot, unselectedDotRes);
                setDotImage(pageDot10, unselectedDotRes);
                break;
            case 7:
                setDotImage(firstDot, unselectedDotRes);
                setDotImage(pageDot2, unselectedDotRes);
                setDotImage(previewImage3, unselectedDotRes);
                setDotImage(fourthDot, unselectedDotRes);
                setDotImage(fifthDot, unselectedDotRes);
                setDotImage(previewImage6, unselectedDotRes);
                setDotImage(previewImage7, unselectedDotRes);
                setDotImage(eighthDot, selectedDotRes);
                setDotImage(ninthDot, unselectedDotRes);
                setDotImage(pageDot10, unselectedDotRes);
                break;
            case 8:
                setDotImage(firstDot, unselectedDotRes);
                setDotImage(pageDot2, unselectedDotRes);
                setDotImage(previewImage3, unselectedDotRes);
                setDotImage(fourthDot, unselectedDotRes);
                setDotImage(fifthDot, unselectedDotRes);
                setDotImage(previewImage6, unselectedDotRes);
                setDotImage(previewImage7, unselectedDotRes);
                setDotImage(eighthDot, unselectedDotRes);
                setDotImage(ninthDot, selectedDotRes);
                setDotImage(pageDot10, unselectedDotRes);
                break;
            case 9:
                setDotImage(firstDot, unselectedDotRes);
                setDotImage(pageDot2, unselectedDotRes);
                setDotImage(previewImage3, unselectedDotRes);
                setDotImage(fourthDot, unselectedDotRes);
                setDotImage(fifthDot, unselectedDotRes);
                setDotImage(previewImage6, unselectedDotRes);
                setDotImage(previewImage7, unselectedDotRes);
                setDotImage(eighthDot, unselectedDotRes);
                setDotImage(ninthDot, unselectedDotRes);
                setDotImage(pageDot10, selectedDotRes);
                break;
        }
    }

    /**
     * Gives the same result as selectDot(0): the first dot is selected and the rest are
     * unselected.
     */
    private void resetDots() {
        setDotImage(firstDot, selectedDotRes);
        setDotImage(pageDot2, unselectedDotRes);
        setDotImage(previewImage3, unselectedDotRes);
        setDotImage(fourthDot, unselectedDotRes);
        setDotImage(fifthDot, unselectedDotRes);
        setDotImage(previewImage6, unselectedDotRes);
        setDotImage(previewImage7, unselectedDotRes);
        setDotImage(eighthDot, unselectedDotRes);
        setDotImage(ninthDot, unselectedDotRes);
        setDotImage(pageDot10, unselectedDotRes);
    }

    /**
     * Multiplying by white leaves the drawable's own colours unchanged. appContext must be set
     * before any dot is drawn.
     */
    private void setDotImage(ImageView imageView, int drawableId) {
        imageView.setImageResource(drawableId);
        imageView.setColorFilter(ContextCompat.getColor(appContext, com.smartmob.photo.to.video.editor.R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * A count from 1 to 10 shows exactly that many leading dots and hides the rest. Any other
     * count, including 0, negatives or more than 10, hides all ten.
     */
    private void showDots(int pageCount) {
        if (pageCount == 1) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.GONE);
            previewImage3.setVisibility(View.GONE);
            fourthDot.setVisibility(View.GONE);
            fifthDot.setVisibility(View.GONE);
            previewImage6.setVisibility(View.GONE);
            previewImage7.setVisibility(View.GONE);
            eighthDot.setVisibility(View.GONE);
            ninthDot.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (pageCount == 2) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            previewImage3.setVisibility(View.GONE);
            fourthDot.setVisibility(View.GONE);
            fifthDot.setVisibility(View.GONE);
            previewImage6.setVisibility(View.GONE);
            previewImage7.setVisibility(View.GONE);
            eighthDot.setVisibility(View.GONE);
            ninthDot.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (pageCount == 3) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            previewImage3.setVisibility(View.VISIBLE);
            fourthDot.setVisibility(View.GONE);
            fifthDot.setVisibility(View.GONE);
            previewImage6.setVisibility(View.GONE);
            previewImage7.setVisibility(View.GONE);
            eighthDot.setVisibility(View.GONE);
            ninthDot.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (pageCount == 4) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            previewImage3.setVisibility(View.VISIBLE);
            fourthDot.setVisibility(View.VISIBLE);
            fifthDot.setVisibility(View.GONE);
            previewImage6.setVisibility(View.GONE);
            previewImage7.setVisibility(View.GONE);
            eighthDot.setVisibility(View.GONE);
            ninthDot.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (pageCount == 5) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            previewImage3.setVisibility(View.VISIBLE);
            fourthDot.setVisibility(View.VISIBLE);
            fifthDot.setVisibility(View.VISIBLE);
            previewImage6.setVisibility(View.GONE);
            previewImage7.setVisibility(View.GONE);
            eighthDot.setVisibility(View.GONE);
            ninthDot.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (pageCount == 6) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            previewImage3.setVisibility(View.VISIBLE);
            fourthDot.setVisibility(View.VISIBLE);
            fifthDot.setVisibility(View.VISIBLE);
            previewImage6.setVisibility(View.VISIBLE);
            previewImage7.setVisibility(View.GONE);
            eighthDot.setVisibility(View.GONE);
            ninthDot.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (pageCount == 7) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            previewImage3.setVisibility(View.VISIBLE);
            fourthDot.setVisibility(View.VISIBLE);
            fifthDot.setVisibility(View.VISIBLE);
            previewImage6.setVisibility(View.VISIBLE);
            previewImage7.setVisibility(View.VISIBLE);
            eighthDot.setVisibility(View.GONE);
            ninthDot.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (pageCount == 8) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            previewImage3.setVisibility(View.VISIBLE);
            fourthDot.setVisibility(View.VISIBLE);
            fifthDot.setVisibility(View.VISIBLE);
            previewImage6.setVisibility(View.VISIBLE);
            previewImage7.setVisibility(View.VISIBLE);
            eighthDot.setVisibility(View.VISIBLE);
            ninthDot.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        } else if (pageCount == 9) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            previewImage3.setVisibility(View.VISIBLE);
            fourthDot.setVisibility(View.VISIBLE);
            fifthDot.setVisibility(View.VISIBLE);
            previewImage6.setVisibility(View.VISIBLE);
            previewImage7.setVisibility(View.VISIBLE);
            eighthDot.setVisibility(View.VISIBLE);
            ninthDot.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.GONE);
        } else if (pageCount == 10) {
            firstDot.setVisibility(View.VISIBLE);
            pageDot2.setVisibility(View.VISIBLE);
            previewImage3.setVisibility(View.VISIBLE);
            fourthDot.setVisibility(View.VISIBLE);
            fifthDot.setVisibility(View.VISIBLE);
            previewImage6.setVisibility(View.VISIBLE);
            previewImage7.setVisibility(View.VISIBLE);
            eighthDot.setVisibility(View.VISIBLE);
            ninthDot.setVisibility(View.VISIBLE);
            pageDot10.setVisibility(View.VISIBLE);
        } else {
            firstDot.setVisibility(View.GONE);
            pageDot2.setVisibility(View.GONE);
            previewImage3.setVisibility(View.GONE);
            fourthDot.setVisibility(View.GONE);
            fifthDot.setVisibility(View.GONE);
            previewImage6.setVisibility(View.GONE);
            previewImage7.setVisibility(View.GONE);
            eighthDot.setVisibility(View.GONE);
            ninthDot.setVisibility(View.GONE);
            pageDot10.setVisibility(View.GONE);
        }
    }

    /**
     * These lists are filled by collectDataFiles and never cleared in this class, so each new call
     * appends to what is already there.
     */
    ArrayList<String> currentEmojis = new ArrayList<String>();
    ArrayList<String> dataFileUrls = new ArrayList<String>();
    ArrayList<String> thumbFileUrls = new ArrayList<String>();

    // Walks the folder tree: folder names, sorted thumbnail URIs and other ".data" file URIs
    public ArrayList<String> collectDataFiles(File fileObject) {
        // listFiles() returns null when the path is not a directory or cannot be read. The null
        // check makes that case return the current list unchanged.
        File files[] = fileObject.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // The walk is depth-first. Each folder's name is added before its contents,
                    // and nested folders are included at every depth.
                    currentEmojis.add(files[i].getName());
                    collectDataFiles(files[i]);
                } else {
                    if (files[i].getName().endsWith(".data")) {
                        // "thumb.data" names also end in ".data", so this check has to sit inside
                        // the outer one. Thumbnails go only to thumbFileUrls and never to the
                        // returned list.
                        if (files[i].getName().endsWith("thumb.data")) {
                            thumbFileUrls.add("file://" + files[i].getAbsolutePath());
                            Collections.sort(thumbFileUrls, new Comparator<String>() {
                                public int compare(String o1, String o2) {
                                    return compareNames(o1, o2);
                                }

                                public int compareNames(String name1, String name2) {
                                    return name1.compareToIgnoreCase(name2);
                                }
                            });
                        } else {
                            dataFileUrls.add("file://" + files[i].getAbsolutePath());
                        }
                    }
                }
            }
        }
        // Only the ".data" files that are not thumbnails come back from this call. Folder names
        // and thumbnails are read from their fields.
        return dataFileUrls;
    }

    /**
     * The result has the same length as the input. Matches are packed at the front and the unused
     * slots stay null. For example, ["ab","cd","xb"] with "b" gives ["ab","xb",null].
     */
    public String[] filterByContains(String strarray[], String s1) {
        int ctr = 0;
        String s[] = new String[strarray.length];
        for (int i = 0; i < strarray.length; i++) {
            if (strarray[i].contains(s1)) {
                s[ctr] = strarray[i];
                ctr++;
            }
        }
        return s;
    }

    /**
     * new BigDecimal(float) keeps the float's exact binary value, so a value that looks like a tie
     * may not be one. For example, 1.005f is really 1.00499999523..., so it gives 1.0. 2.125f is
     * exact, and HALF_EVEN takes it to 2.12.
     */
    public static float roundFloat(float f, int places) {
        BigDecimal bigDecimal = new BigDecimal(f);
        bigDecimal = bigDecimal.setScale(places, RoundingMode.HALF_EVEN);
        return bigDecimal.floatValue();
    }

    /**
     * Reads the remote archive's content length off the UI thread. onPostExecute then applies the
     * result on the UI thread.
     */
    class FrameSizeTask extends AsyncTask<Void, Void, Float> {

        @Override
        protected Float doInBackground(Void... params) {
            return getFileSize();
        }

        @Override
        protected void onPostExecute(Float x) {
            showSize(x);
        }

        protected Float getFileSize(Void... params) {
            String url = "https://www.frames-host.example/data/uploads/sms_resources/other_frames.zip";
            URL u = null;
            try {
                u = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            URLConnection uc = null;
            try {
                uc = u.openConnection();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                uc.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // getContentLength() is -1 when the server sends no length. That value, cast to float,
            // reaches showSize as about -0.00000095 MB, which rounds to 0.0.
            return (float) uc.getContentLength();
        }

        protected void showSize(Float fileSize) {

            // Bytes are divided twice by 1024 to get MB. For example, 5,767,168 bytes gives 5.5,
            // and 3,250,000 bytes gives 3.0994..., which rounds to 3.1.
            float fileSize1 = fileSize / 1024;
            float fileSizeInMB = fileSize1 / 1024;
            fileSizeInMB = roundFloat(fileSizeInMB, 2);

            Logger.debug(logTag, "fileSizeInMB ::" + fileSizeInMB);
            // The size is saved as the float's string form, such as "5.5". The next check compares
            // strings, so "5.5" and "5.50" would count as different.
            AppUtils.putString(getActivityContext(), "frame_imagesize", "" + fileSizeInMB);

            // Page 1 opens the download dialog with the size. Every other page only shows or hides
            // the download-more frame.
            if (currentPage != 1) {
                if (!AppUtils.getString(getActivityContext(), "frame_imagesize", "0").equals("" + fileSizeInMB)) {
                    Logger.debug(logTag, "MMMMBBBB" + fileSizeInMB);
                    downloadMoreFrame.setVisibility(View.VISIBLE);
                } else {
                    downloadMoreFrame.setVisibility(View.GONE);
                    Logger.debug(logTag, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            } else {
                showDownloadDialog("" + fileSizeInMB);
            }
            // This is called with false after either branch, once the size has been handled.
            setLoadingVisible8(false);
        }
    }

    /**
     * position must be a valid index into all three tab lists. Clearing runs first, so the tab
     * highlighted next is not reset back to the unselected colours.
     */
    private void selectTab(int position) {
        selectedLabel.setText(frameTitles.get(position).getText().toString());
        clearTabSelection();
        int color = Color.parseColor("#424242");
        // The colours are the reverse of clearTabSelection: a white background with dark #424242
        // tint and text.
        frameLayouts.get(position).setBackgroundColor(Color.parseColor("#FFFFFF"));
        frameImages.get(position).setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
        frameTitles.get(position).setTextColor(color);
        // Asking the scroll view to focus the selected image scrolls the strip so that tab comes
        // into view.
        categoryScrollView.requestChildFocus(frameImages.get(position), frameImages.get(position));
    }

    /**
     * Only visible tabs are reset. Hidden tabs keep whatever colours they had before.
     */
    private void clearTabSelection() {
        for (int i = 0; i < frameLayouts.size(); i++) {
            if (frameLayouts.get(i).getVisibility() == View.VISIBLE) {
                int color = Color.parseColor("#FFFFFF");
                frameLayouts.get(i).setBackgroundColor(Color.parseColor("#424242"));
                frameImages.get(i).setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
                frameTitles.get(i).setTextColor(color);
            }
        }
    }
}
