package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.progressview.AVLoadingIndicatorView;
import com.android.utils.AppConstants;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * A sticker category screen with 50 fixed layout slots. Each slot has an image, a label, an
 * indicator and a clickable frame. The screen also has a download-more slot, next and previous
 * controls, twelve image frames with their own progress indicators, and ten dots. The layout must
 * declare every id that bindViews looks up.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * These bind image01 through image12 in declaration order, whatever the mix of names. pageDot6
     * is image06, and eleventhIcon is image11.
     */
    private ImageView imageOne, imageTwo, imageThree, fourthIcon, fifthIcon, pageDot6, pageDot7, eighthIcon, ninthIcon, pageDot10, eleventhIcon, pageDot12;
    private ImageView staticPreviousImg, staticNextImg;
    FrameLayout moreStickerFrame;
    /**
     * img_11 through img_50 bind layout slots 1 through 40, always ten below the suffix. For
     * example, img_25 is sticker_img_category_15.
     */
    private ImageView img_25, img_26, img_27, img_28, img_29, img_30, img_31, img_32, img_33, img_34, img_35, img_36, img_37, img_38, img_39, img_40,
            img_41, img_42, img_43, img_44, img_45, img_46, img_47, img_48, img_49, img_50;
    private FrameLayout staticPreviousFrame, staticNextFrame;
    private ImageView img_11, img_12, img_13, img_14, img_15, img_16, img_17, img_18, img_19, img_20, img_21, img_22, img_23, img_24;
    ImageView moreStickerImg;
    /**
     * txt_11 through txt_50 are layout slots 1 to 40, txt_1 is slot 41, txt_10 is slot 42, and
     * txt_2 through txt_9 are slots 43 to 50.
     */
    private TextView txt_27, txt_28, txt_29, txt_30, txt_31, txt_32, txt_33, txt_34, txt_35, txt_36, txt_37, txt_38, txt_39, txt_40, txt_41, txt_42,
            txt_43, txt_44, txt_45, txt_46, txt_47, txt_48, txt_49, txt_50, txt_1, txt_10;
    /**
     * These ten bind layout slots 41 to 50 in a scrambled order: img_1 is 41, img_4 is 42, img_2
     * is 43, img_3 is 44, img_6 is 45, img_7 is 46, img_8 is 47, img_9 is 48, img_10 is 49 and
     * img_5 is 50. Find a view by its layout id, not by its field suffix.
     */
    private ImageView img_1, img_4, img_2, img_3, img_6, img_7, img_8, img_9, img_10, img_5;
    private TextView txt_11, txt_12, txt_13, txt_14, txt_15, txt_16, txt_17, txt_18, txt_19, txt_20, txt_21, txt_22, txt_23, txt_24, txt_25, txt_26;
    View moreStickerIndicator;
    /**
     * txtIndicator_11 through txtIndicator_50 are layout slots 1 to 40, txtIndicator_1 is slot 41,
     * txtIndicator_10 is slot 42, and txtIndicator_2 through txtIndicator_9 are slots 43 to 50.
     */
    private View txtIndicator_29, txtIndicator_30, txtIndicator_31, txtIndicator_32, txtIndicator_33, txtIndicator_34, txtIndicator_35, txtIndicator_36,
            txtIndicator_37, txtIndicator_38, txtIndicator_39, txtIndicator_40, txtIndicator_41, txtIndicator_42, txtIndicator_43, txtIndicator_44,
            txtIndicator_45, txtIndicator_46, txtIndicator_47, txtIndicator_48, txtIndicator_49, txtIndicator_50, txtIndicator_1, txtIndicator_10,
            txtIndicator_2, txtIndicator_3;
    private TextView txt_2, txt_3, txt_4, txt_5, txt_6, txt_7, txt_8, txt_9;
    private View txtIndicator_11, txtIndicator_12, txtIndicator_13, txtIndicator_14, txtIndicator_15, txtIndicator_16, txtIndicator_17, txtIndicator_18, txtIndicator_19,
            txtIndicator_20, txtIndicator_21, txtIndicator_22, txtIndicator_23, txtIndicator_24, txtIndicator_25, txtIndicator_26, txtIndicator_27, txtIndicator_28;
    FrameLayout imageFrame01;
    private FrameLayout dynamicCategoryFrame_21, dynamicCategoryFrame_22, dynamicCategoryFrame_23, dynamicCategoryFrame_24, dynamicCategoryFrame_25,
            dynamicCategoryFrame_26, dynamicCategoryFrame_27, dynamicCategoryFrame_28, dynamicCategoryFrame_29, dynamicCategoryFrame_30, dynamicCategoryFrame_31,
            dynamicCategoryFrame_32, dynamicCategoryFrame_33, dynamicCategoryFrame_34, dynamicCategoryFrame_35, dynamicCategoryFrame_36, dynamicCategoryFrame_37,
            dynamicCategoryFrame_38, dynamicCategoryFrame_39, dynamicCategoryFrame_40, dynamicCategoryFrame_41, dynamicCategoryFrame_42, dynamicCategoryFrame_43,
            dynamicCategoryFrame_44, dynamicCategoryFrame_45, dynamicCategoryFrame_46;
    private View txtIndicator_4, txtIndicator_5, txtIndicator_6, txtIndicator_7, txtIndicator_8, txtIndicator_9;
    /**
     * dynamicCategoryFrame_N binds layout slot N directly, unlike the image, label and indicator
     * fields, whose suffixes are offset.
     */
    private FrameLayout dynamicCategoryFrame_1, dynamicCategoryFrame_2, dynamicCategoryFrame_3, dynamicCategoryFrame_4, dynamicCategoryFrame_5, dynamicCategoryFrame_6,
            dynamicCategoryFrame_7, dynamicCategoryFrame_8, dynamicCategoryFrame_9, dynamicCategoryFrame_10, dynamicCategoryFrame_11, dynamicCategoryFrame_12,
            dynamicCategoryFrame_13, dynamicCategoryFrame_14, dynamicCategoryFrame_15, dynamicCategoryFrame_16;
    /**
     * Set in bindViews as basePath plus stickerFolder. It is null before that call.
     */
    String stickerFolderPath;

    /**
     * Must run after the content view is set. findViewById returns null for an id missing from the
     * current layout, and the setOnClickListener and setVisibility calls below would then throw
     * NullPointerException. The steps run in a fixed order: views are bound, the sticker folder is
     * read, names are sorted, all 50 slots are filled, and then the flags and loader are reset.
     */
    private void bindViews() {
        horizontalScroll = (HorizontalScrollView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_horizontal);
        title_txv = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.tv_title);

        moreStickerFrame = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_download_more);
        // One listener instance receives clicks from all 51 frames (download-more plus the 50
        // slots). The View passed to it is the only thing that tells them apart.
        moreStickerFrame.setOnClickListener(listener);

        // moreStickerImg and moreStickerIndicator get no listener, so clicks in this area reach
        // only moreStickerFrame.
        moreStickerImg = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_download_more);
        moreStickerIndicator = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_download_more);

        // Each slot block appends to frontStickers, categoryLabels and categoryFrames in layout
        // slot order 1 to 50, so list index i holds slot i+1 (index 0 is slot 1, index 49 is slot
        // 50). Moving or dropping a block shifts every later index. The mapping holds only when
        // the lists are empty on entry, because a second call appends 50 more entries after the
        // first.
        img_11 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_1);
        frontStickers.add(img_11);
        txt_11 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_1);
        categoryLabels.add(txt_11);
        txtIndicator_11 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_1);
        dynamicCategoryFrame_1 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_1);
        categoryFrames.add(dynamicCategoryFrame_1);
        dynamicCategoryFrame_1.setOnClickListener(listener);

        img_12 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_2);
        frontStickers.add(img_12);
        txt_12 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_2);
        categoryLabels.add(txt_12);
        txtIndicator_12 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_2);
        dynamicCategoryFrame_2 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_2);
        categoryFrames.add(dynamicCategoryFrame_2);
        dynamicCategoryFrame_2.setOnClickListener(listener);

        img_13 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_3);
        frontStickers.add(img_13);
        txt_13 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_3);
        categoryLabels.add(txt_13);
        txtIndicator_13 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_3);
        dynamicCategoryFrame_3 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_3);
        categoryFrames.add(dynamicCategoryFrame_3);
        dynamicCategoryFrame_3.setOnClickListener(listener);

        img_14 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_4);
        frontStickers.add(img_14);
        txt_14 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_4);
        categoryLabels.add(txt_14);
        txtIndicator_14 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_4);
        dynamicCategoryFrame_4 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_4);
        categoryFrames.add(dynamicCategoryFrame_4);
        dynamicCategoryFrame_4.setOnClickListener(listener);

        img_15 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_5);
        frontStickers.add(img_15);
        txt_15 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_5);
        categoryLabels.add(txt_15);
        txtIndicator_15 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_5);
        dynamicCategoryFrame_5 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_5);
        categoryFrames.add(dynamicCategoryFrame_5);
        dynamicCategoryFrame_5.setOnClickListener(listener);

        img_16 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_6);
        frontStickers.add(img_16);
        txt_16 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_6);
        categoryLabels.add(txt_16);
        txtIndicator_16 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_6);
        dynamicCategoryFrame_6 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_6);
        categoryFrames.add(dynamicCategoryFrame_6);
        dynamicCategoryFrame_6.setOnClickListener(listener);

        img_17 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_7);
        frontStickers.add(img_17);
        txt_17 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_7);
        categoryLabels.add(txt_17);
        txtIndicator_17 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_7);
        dynamicCategoryFrame_7 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_7);
        categoryFrames.add(dynamicCategoryFrame_7);
        dynamicCategoryFrame_7.setOnClickListener(listener);

        img_18 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_8);
        frontStickers.add(img_18);
        txt_18 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_8);
        categoryLabels.add(txt_18);
        txtIndicator_18 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_8);
        dynamicCategoryFrame_8 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_8);
        categoryFrames.add(dynamicCategoryFrame_8);
        dynamicCategoryFrame_8.setOnClickListener(listener);

        img_19 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_9);
        frontStickers.add(img_19);
        txt_19 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_9);
        categoryLabels.add(txt_19);
        txtIndicator_19 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_9);
        dynamicCategoryFrame_9 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_9);
        categoryFrames.add(dynamicCategoryFrame_9);
        dynamicCategoryFrame_9.setOnClickListener(listener);

        img_20 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_10);
        frontStickers.add(img_20);
        txt_20 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_10);
        categoryLabels.add(txt_20);
        txtIndicator_20 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_10);
        dynamicCategoryFrame_10 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_10);
        categoryFrames.add(dynamicCategoryFrame_10);
        dynamicCategoryFrame_10.setOnClickListener(listener);

        img_21 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_11);
        frontStickers.add(img_21);
        txt_21 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_11);
        categoryLabels.add(txt_21);
        txtIndicator_21 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_11);
        dynamicCategoryFrame_11 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_11);
        categoryFrames.add(dynamicCategoryFrame_11);
        dynamicCategoryFrame_11.setOnClickListener(listener);

        img_22 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_12);
        frontStickers.add(img_22);
        txt_22 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_12);
        categoryLabels.add(txt_22);
        txtIndicator_22 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_12);
        dynamicCategoryFrame_12 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_12);
        categoryFrames.add(dynamicCategoryFrame_12);
        dynamicCategoryFrame_12.setOnClickListener(listener);

        img_23 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_13);
        frontStickers.add(img_23);
        txt_23 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_13);
        categoryLabels.add(txt_23);
        txtIndicator_23 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_13);
        dynamicCategoryFrame_13 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_13);
        categoryFrames.add(dynamicCategoryFrame_13);
        dynamicCategoryFrame_13.setOnClickListener(listener);

        img_24 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_14);
        frontStickers.add(img_24);
        txt_24 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_14);
        categoryLabels.add(txt_24);
        txtIndicator_24 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_14);
        dynamicCategoryFrame_14 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_14);
        categoryFrames.add(dynamicCategoryFrame_14);
        dynamicCategoryFrame_14.setOnClickListener(listener);

        img_25 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_15);
        frontStickers.add(img_25);
        txt_25 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_15);
        categoryLabels.add(txt_25);
        txtIndicator_25 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_15);
        dynamicCategoryFrame_15 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_15);
        categoryFrames.add(dynamicCategoryFrame_15);
        dynamicCategoryFrame_15.setOnClickListener(listener);

        img_26 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_16);
        frontStickers.add(img_26);
        txt_26 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_16);
        categoryLabels.add(txt_26);
        txtIndicator_26 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_16);
        dynamicCategoryFrame_16 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_16);
        categoryFrames.add(dynamicCategoryFrame_16);
        dynamicCategoryFrame_16.setOnClickListener(listener);

        img_27 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_17);
        frontStickers.add(img_27);
        txt_27 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_17);
        categoryLabels.add(txt_27);
        txtIndicator_27 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_17);
        dynamicCategoryFrame_17 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_17);
        categoryFrames.add(dynamicCategoryFrame_17);
        dynamicCategoryFrame_17.setOnClickListener(listener);

        img_28 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_18);
        frontStickers.add(img_28);
        txt_28 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_18);
        categoryLabels.add(txt_28);
        txtIndicator_28 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_18);
        dynamicCategoryFrame_18 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_18);
        categoryFrames.add(dynamicCategoryFrame_18);
        dynamicCategoryFrame_18.setOnClickListener(listener);

        img_29 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_19);
        frontStickers.add(img_29);
        txt_29 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_19);
        categoryLabels.add(txt_29);
        txtIndicator_29 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_19);
        dynamicCategoryFrame_19 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_19);
        categoryFrames.add(dynamicCategoryFrame_19);
        dynamicCategoryFrame_19.setOnClickListener(listener);

        img_30 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_20);
        frontStickers.add(img_30);
        txt_30 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_20);
        categoryLabels.add(txt_30);
        txtIndicator_30 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_20);
        dynamicCategoryFrame_20 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_20);
        categoryFrames.add(dynamicCategoryFrame_20);
        dynamicCategoryFrame_20.setOnClickListener(listener);

        img_31 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_21);
        frontStickers.add(img_31);
        txt_31 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_21);
        categoryLabels.add(txt_31);
        txtIndicator_31 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_21);
        dynamicCategoryFrame_21 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_21);
        categoryFrames.add(dynamicCategoryFrame_21);
        dynamicCategoryFrame_21.setOnClickListener(listener);

        img_32 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_22);
        frontStickers.add(img_32);
        txt_32 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_22);
        categoryLabels.add(txt_32);
        txtIndicator_32 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_22);
        dynamicCategoryFrame_22 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_22);
        categoryFrames.add(dynamicCategoryFrame_22);
        dynamicCategoryFrame_22.setOnClickListener(listener);

        img_33 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_23);
        frontStickers.add(img_33);
        txt_33 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_23);
        categoryLabels.add(txt_33);
        txtIndicator_33 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_23);
        dynamicCategoryFrame_23 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_23);
        categoryFrames.add(dynamicCategoryFrame_23);
        dynamicCategoryFrame_23.setOnClickListener(listener);

        img_34 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_24);
        frontStickers.add(img_34);
        txt_34 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_24);
        categoryLabels.add(txt_34);
        txtIndicator_34 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_24);
        dynamicCategoryFrame_24 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_24);
        categoryFrames.add(dynamicCategoryFrame_24);
        dynamicCategoryFrame_24.setOnClickListener(listener);

        img_35 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_25);
        frontStickers.add(img_35);
        txt_35 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_25);
        categoryLabels.add(txt_35);
        txtIndicator_35 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_25);
        dynamicCategoryFrame_25 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_25);
        categoryFrames.add(dynamicCategoryFrame_25);
        dynamicCategoryFrame_25.setOnClickListener(listener);

        img_36 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_26);
        frontStickers.add(img_36);
        txt_36 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_26);
        categoryLabels.add(txt_36);
        txtIndicator_36 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_26);
        dynamicCategoryFrame_26 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_26);
        categoryFrames.add(dynamicCategoryFrame_26);
        dynamicCategoryFrame_26.setOnClickListener(listener);

        img_37 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_27);
        frontStickers.add(img_37);
        txt_37 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_27);
        categoryLabels.add(txt_37);
        txtIndicator_37 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_27);
        dynamicCategoryFrame_27 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_27);
        categoryFrames.add(dynamicCategoryFrame_27);
        dynamicCategoryFrame_27.setOnClickListener(listener);

        img_38 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_28);
        frontStickers.add(img_38);
        txt_38 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_28);
        categoryLabels.add(txt_38);
        txtIndicator_38 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_28);
        dynamicCategoryFrame_28 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_28);
        categoryFrames.add(dynamicCategoryFrame_28);
        dynamicCategoryFrame_28.setOnClickListener(listener);

        img_39 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_29);
        frontStickers.add(img_39);
        txt_39 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_29);
        categoryLabels.add(txt_39);
        txtIndicator_39 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_29);
        dynamicCategoryFrame_29 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_29);
        categoryFrames.add(dynamicCategoryFrame_29);
        dynamicCategoryFrame_29.setOnClickListener(listener);

        img_40 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_30);
        frontStickers.add(img_40);
        txt_40 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_30);
        categoryLabels.add(txt_40);
        txtIndicator_40 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_30);
        dynamicCategoryFrame_30 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_30);
        categoryFrames.add(dynamicCategoryFrame_30);
        dynamicCategoryFrame_30.setOnClickListener(listener);

        img_41 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_31);
        frontStickers.add(img_41);
        txt_41 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_31);
        categoryLabels.add(txt_41);
        txtIndicator_41 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_31);
        dynamicCategoryFrame_31 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_31);
        categoryFrames.add(dynamicCategoryFrame_31);
        dynamicCategoryFrame_31.setOnClickListener(listener);

        img_42 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_32);
        frontStickers.add(img_42);
        txt_42 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_32);
        categoryLabels.add(txt_42);
        txtIndicator_42 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_32);
        dynamicCategoryFrame_32 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_32);
        categoryFrames.add(dynamicCategoryFrame_32);
        dynamicCategoryFrame_32.setOnClickListener(listener);

        img_43 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_33);
        frontStickers.add(img_43);
        txt_43 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_33);
        categoryLabels.add(txt_43);
        txtIndicator_43 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_33);
        dynamicCategoryFrame_33 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_33);
        categoryFrames.add(dynamicCategoryFrame_33);
        dynamicCategoryFrame_33.setOnClickListener(listener);

        img_44 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_34);
        frontStickers.add(img_44);
        txt_44 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_34);
        categoryLabels.add(txt_44);
        txtIndicator_44 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_34);
        dynamicCategoryFrame_34 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_34);
        categoryFrames.add(dynamicCategoryFrame_34);
        dynamicCategoryFrame_34.setOnClickListener(listener);

        img_45 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_35);
        frontStickers.add(img_45);
        txt_45 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_35);
        categoryLabels.add(txt_45);
        txtIndicator_45 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_35);
        dynamicCategoryFrame_35 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_35);
        categoryFrames.add(dynamicCategoryFrame_35);
        dynamicCategoryFrame_35.setOnClickListener(listener);

        img_46 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_36);
        frontStickers.add(img_46);
        txt_46 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_36);
        categoryLabels.add(txt_46);
        txtIndicator_46 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_36);
        dynamicCategoryFrame_36 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_36);
        categoryFrames.add(dynamicCategoryFrame_36);
        dynamicCategoryFrame_36.setOnClickListener(listener);

        img_47 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_37);
        frontStickers.add(img_47);
        txt_47 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_37);
        categoryLabels.add(txt_47);
        txtIndicator_47 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_37);
        dynamicCategoryFrame_37 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_37);
        categoryFrames.add(dynamicCategoryFrame_37);
        dynamicCategoryFrame_37.setOnClickListener(listener);

        img_48 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_38);
        frontStickers.add(img_48);
        txt_48 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_38);
        categoryLabels.add(txt_48);
        txtIndicator_48 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_38);
        dynamicCategoryFrame_38 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_38);
        categoryFrames.add(dynamicCategoryFrame_38);
        dynamicCategoryFrame_38.setOnClickListener(listener);

        img_49 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_39);
        frontStickers.add(img_49);
        txt_49 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_39);
        categoryLabels.add(txt_49);
        txtIndicator_49 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_39);
        dynamicCategoryFrame_39 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_39);
        categoryFrames.add(dynamicCategoryFrame_39);
        dynamicCategoryFrame_39.setOnClickListener(listener);

        img_50 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_40);
        frontStickers.add(img_50);
        txt_50 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_40);
        categoryLabels.add(txt_50);
        txtIndicator_50 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_40);
        dynamicCategoryFrame_40 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_40);
        categoryFrames.add(dynamicCategoryFrame_40);
        dynamicCategoryFrame_40.setOnClickListener(listener);

        img_1 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_41);
        frontStickers.add(img_1);
        txt_1 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_41);
        categoryLabels.add(txt_1);
        txtIndicator_1 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_41);
        dynamicCategoryFrame_41 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_41);
        categoryFrames.add(dynamicCategoryFrame_41);
        dynamicCategoryFrame_41.setOnClickListener(listener);

        img_4 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_42);
        frontStickers.add(img_4);
        txt_10 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_42);
        categoryLabels.add(txt_10);
        txtIndicator_10 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_42);
        dynamicCategoryFrame_42 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_42);
        categoryFrames.add(dynamicCategoryFrame_42);
        dynamicCategoryFrame_42.setOnClickListener(listener);

        img_2 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_43);
        frontStickers.add(img_2);
        txt_2 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_43);
        categoryLabels.add(txt_2);
        txtIndicator_2 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_43);
        dynamicCategoryFrame_43 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_43);
        categoryFrames.add(dynamicCategoryFrame_43);
        dynamicCategoryFrame_43.setOnClickListener(listener);

        img_3 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_44);
        frontStickers.add(img_3);
        txt_3 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_44);
        categoryLabels.add(txt_3);
        txtIndicator_3 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_44);
        dynamicCategoryFrame_44 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_44);
        categoryFrames.add(dynamicCategoryFrame_44);
        dynamicCategoryFrame_44.setOnClickListener(listener);

        img_6 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_45);
        frontStickers.add(img_6);
        txt_4 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_45);
        categoryLabels.add(txt_4);
        txtIndicator_4 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_45);
        dynamicCategoryFrame_45 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_45);
        categoryFrames.add(dynamicCategoryFrame_45);
        dynamicCategoryFrame_45.setOnClickListener(listener);

        img_7 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_46);
        frontStickers.add(img_7);
        txt_5 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_46);
        categoryLabels.add(txt_5);
        txtIndicator_5 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_46);
        dynamicCategoryFrame_46 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_46);
        categoryFrames.add(dynamicCategoryFrame_46);
        dynamicCategoryFrame_46.setOnClickListener(listener);

        img_8 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_47);
        frontStickers.add(img_8);
        txt_6 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_47);
        categoryLabels.add(txt_6);
        txtIndicator_6 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_47);
        dynamicCategoryFrame_47 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_47);
        categoryFrames.add(dynamicCategoryFrame_47);
        dynamicCategoryFrame_47.setOnClickListener(listener);

        img_9 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_48);
        frontStickers.add(img_9);
        txt_7 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_48);
        categoryLabels.add(txt_7);
        txtIndicator_7 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_48);
        dynamicCategoryFrame_48 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_48);
        categoryFrames.add(dynamicCategoryFrame_48);
        dynamicCategoryFrame_48.setOnClickListener(listener);

        img_10 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_49);
        frontStickers.add(img_10);
        txt_8 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_49);
        categoryLabels.add(txt_8);
        txtIndicator_8 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_49);
        dynamicCategoryFrame_49 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_49);
        categoryFrames.add(dynamicCategoryFrame_49);
        dynamicCategoryFrame_49.setOnClickListener(listener);

        img_5 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_category_50);
        frontStickers.add(img_5);
        txt_9 = (TextView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_txt_category_50);
        categoryLabels.add(txt_9);
        txtIndicator_9 = findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_indicator_category_50);
        dynamicCategoryFrame_50 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_category_50);
        categoryFrames.add(dynamicCategoryFrame_50);
        dynamicCategoryFrame_50.setOnClickListener(listener);

        // Only the next and previous frames get click listeners. The images inside them are bound
        // without one.
        staticNextImg = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_next);
        staticNextFrame = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_next);
        // navigationListener serves both the next and previous frames, so the clicked View is what
        // separates the two directions.
        staticNextFrame.setOnClickListener(navigationListener);

        staticPreviousImg = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_img_previous);
        staticPreviousFrame = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.sticker_frm_previous);
        staticPreviousFrame.setOnClickListener(navigationListener);

        imageFrame01 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage01);
        imageFrame02 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage02);
        imageFrame03 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage03);
        imageFrame04 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage04);
        imageFrame05 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage05);
        imageFrame06 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage06);
        imageFrame07 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage07);
        imageFrame08 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage08);
        imageFrame09 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage09);
        imageFrame10 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage10);
        imageFrame11 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage11);
        imageFrame12 = (FrameLayout) findViewById(com.smartmob.photo.to.video.editor.R.id.frmImage12);

        imageOne = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image01);
        imageTwo = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image02);
        imageThree = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image03);
        fourthIcon = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image04);
        fifthIcon = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image05);
        pageDot6 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image06);
        pageDot7 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image07);
        eighthIcon = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image08);
        ninthIcon = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image09);
        pageDot10 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image10);
        eleventhIcon = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image11);
        pageDot12 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.image12);

        // Every progress indicator starts GONE, so none is drawn or takes layout space until it is
        // made visible again.
        loadingIndicator_1 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar01);
        loadingIndicator_1.setVisibility(View.GONE);

        loadingIndicator_2 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar02);
        loadingIndicator_2.setVisibility(View.GONE);

        loadingIndicator_3 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar03);
        loadingIndicator_3.setVisibility(View.GONE);

        loadingIndicator_4 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar04);
        loadingIndicator_4.setVisibility(View.GONE);

        loadingIndicator_5 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar05);
        loadingIndicator_5.setVisibility(View.GONE);

        loadingIndicator_6 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar06);
        loadingIndicator_6.setVisibility(View.GONE);

        loadingIndicator_7 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar07);
        loadingIndicator_7.setVisibility(View.GONE);

        loadingIndicator_8 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar08);
        loadingIndicator_8.setVisibility(View.GONE);

        loadingIndicator_9 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar09);
        loadingIndicator_9.setVisibility(View.GONE);

        loadingIndicator_10 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar10);
        loadingIndicator_10.setVisibility(View.GONE);

        loadingIndicator_11 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar11);
        loadingIndicator_11.setVisibility(View.GONE);

        loadingIndicator_12 = (AVLoadingIndicatorView) findViewById(com.smartmob.photo.to.video.editor.R.id.progressBar12);
        loadingIndicator_12.setVisibility(View.GONE);

        dot1 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot1);
        dot2 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot2);
        dot3 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot3);
        dot4 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot4);
        dot5 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot5);
        dot6 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot6);
        dot7 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot7);
        dot8 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot8);
        dot9 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot9);
        dot10 = (ImageView) findViewById(com.smartmob.photo.to.video.editor.R.id.dot10);

        // Plain concatenation inserts no separator. A basePath of "/a/b/" with a stickerFolder of
        // "stickers" gives "/a/b/stickers", but "/a/b" gives "/a/bstickers", so one of the two
        // values must carry the separator.
        stickerFolderPath = AppConstants.basePath + stickerFolder;
        // Creating a File does not touch the disk, so the folder need not exist at this point.
        stickerFolderPlace = new File(stickerFolderPath);
        stickerList = collectStickerFiles(stickerFolderPlace);

        // category names are ordered alphabetically, ignoring case
        if (selectedStickers != null) {
            // The Comparator is raw, so every element is cast to String. A non-String element
            // throws ClassCastException, and a null element throws NullPointerException from
            // compareToIgnoreCase.
            Collections.sort(selectedStickers, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareStrings((String) o1, (String) o2);
                }

                public int compareStrings(String str1, String str2) {
                    // Case is folded per character, so "apple" sorts before "Banana", while a
                    // plain compareTo would put "Banana" first because 'B' (66) is below 'a' (97).
                    // "Cats" and "cats" compare as 0, and since Collections.sort is stable, equal
                    // names keep their incoming order.
                    return str1.compareToIgnoreCase(str2);
                }
            });
        }
        // The download-more frame is hidden only when there are three or more names. With zero to
        // two names it keeps whatever visibility the layout gives it.
        if (selectedStickers.size() > 2) {
            moreStickerFrame.setVisibility(View.GONE);
        }

        // Both loops cover indices 0 to 49, matching the 50 slots appended above. Every label
        // update finishes before the first thumbnail load is called. Changing the slot count means
        // changing both bounds.
        for (int i = 0; i < 50; i++) {
            updateLabel(i);
        }

        for (int i = 0; i < 50; i++) {
            loadThumbnail(i);
        }

        // Only isCategoryEnabled_11 starts true, and every other flag is cleared. The flags are
        // assigned before stickerLoader and resetAndLoadCategory run, so anything those calls read
        // sees this starting state.
        isCategoryEnabled_11 = true;
        isCategoryEnabled_12 = false;
        isCategoryEnabled_13 = false;
        isCategoryEnabled_14 = false;
        isCategoryEnabled_15 = false;
        isCategoryEnabled_16 = false;
        isCategoryEnabled_17 = false;
        isCategoryEnabled_18 = false;
        isCategoryEnabled_19 = false;
        isCategoryEnabled_20 = false;
        isCategoryEnabled_21 = false;
        isCategoryEnabled_22 = false;
        isCategoryEnabled_23 = false;
        isCategoryEnabled_24 = false;
        isCategoryEnabled_25 = false;
        isCategoryEnabled_26 = false;
        isCategoryEnabled_27 = false;
        isCategoryEnabled_28 = false;
        isCategoryEnabled_29 = false;
        isCategoryEnabled_30 = false;
        isCategoryEnabled_31 = false;
        isCategoryEnabled_32 = false;
        isCategoryEnabled_33 = false;
        isCategoryEnabled_34 = false;
        isCategoryEnabled_35 = false;
        isCategoryEnabled_36 = false;
        isCategoryEnabled_37 = false;
        isCategoryEnabled_38 = false;
        isCategoryEnabled_39 = false;
        isCategoryEnabled_40 = false;
        isCategoryEnabled_41 = false;
        isCategoryEnabled_42 = false;
        isCategoryEnabled_43 = false;
        isCategoryEnabled_44 = false;
        isCategoryEnabled_45 = false;
        isCategoryEnabled_46 = false;
        isCategoryEnabled_47 = false;
        isCategoryEnabled_48 = false;
        isCategoryEnabled_49 = false;
        isCategoryEnabled_50 = false;
        isCategoryEnabled_1 = false;
        isCategoryEnabled_2 = false;
        isCategoryEnabled_3 = false;
        isCategoryEnabled_4 = false;
        isCategoryEnabled_5 = false;
        isCategoryEnabled_6 = false;
        isCategoryEnabled_7 = false;
        isCategoryEnabled_8 = false;
        isCategoryEnabled_9 = false;
        isCategoryEnabled_10 = false;
        stickerLoader.reset();
        stickerLoader.load();
        resetAndLoadCategory(-2);
        resetDots();
    }
}
