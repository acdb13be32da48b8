/*
 * Lets the user type text, style it and lay it over the newest image in editHistory, then hands
 * back a capture of the framed result. onCreate loads that image asynchronously, fills the font,
 * text-color and shadow-color galleries from resource arrays, builds the TextSticker and opens the
 * text dialog. Once the image arrives, fitStickerToImage sizes the frame to the image's aspect
 * ratio. Each gallery, seek bar, checkbox and style-dialog listener writes shared fields such as
 * textColor, strokeColor, fontTypeface, textStyle, shadowRadius and shadowOffset, then pushes them
 * into the one TextSticker and redraws the StickerView. Saving locks the sticker view, captures
 * layoutMainFrame and stores the bitmap; leaving goes through onBackPressed, where showExitDialog
 * chooses between the save-changes dialog and finishing.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.Layout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.android.stickerview.TextSticker;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.smartmob.photo.to.video.editor.R;
import com.pelvavex.photosuit.adapter.ColorAdapter;
import com.pelvavex.photosuit.adapter.FontAdapter;
import com.pelvavex.photosuit.adapter.SwatchAdapter;
import com.pelvavex.photosuit.model.ColorItem;
import com.pelvavex.photosuit.model.FontItem;

import java.util.ArrayList;

/**
 * Screen that puts one text sticker over the last image in editHistory and returns a capture of
 * the framed image plus text as the "text_path" extra. Only one sticker is kept: every confirmed
 * edit clears the sticker view first.
 */
public class TextActivity extends LocalBaseActivity {

    /**
     * Tag for the debug lines that list the font names and log the fitted frame size.
     */
    private String logTag = getClass().getSimpleName();

    /**
     * Last text confirmed in the edit dialog. Both the keyboard Done action and the done button
     * write it, and nothing in this class reads it back.
     */
    String inputText;

    /**
     * Starts at 30 and becomes progress + 5 whenever the size bar moves. It is only passed to
     * setMaxTextSize; the minimum stays fixed at 20.
     */
    private int textSize = 30;

    private Dialog progressDialog;

    /**
     * Current font, loaded from the clicked gallery item, or from the first entry at start. The
     * style dialog and the edit dialog build styled variants from it with Typeface.create, so a
     * font change carries into both.
     */
    private Typeface fontTypeface;

    /**
     * Text Color.
     */
    private String textColor;
    /**
     * Second color as a hex string for Color.parseColor, the gradient end when two colors are
     * used. It starts as adapter position 1 and afterwards changes only through palette picks made
     * while singleColorMode is false.
     */
    private String strokeColor;
    /**
     * Hex string for the shadow color, starting as the first shadow swatch. Every setShadowLayer
     * call in this class parses it, so it has to be set before the sticker's first shadow is
     * applied.
     */
    private String shadowColor;

    private ImageLoader imageLoader;
    /**
     * Shows the loaded base image. fitStickerToImage reads its measured size and drawable, and
     * resizeContainer gives it the same size as the frame and the sticker view.
     */
    private ImageView stickerImage;
    private StickerView stickerView;
    private TextSticker textSticker;
    private String imagePath;
    /**
     * Shadow offset, passed as both the x and the y value. It is derived from the offset bar as
     * progress / 5 - 10.
     */
    private int shadowOffset = 0;
    /**
     * Shadow blur radius, progress / 5 from the radius bar. onCreate sets it to 10 before the
     * sticker's first shadow is applied.
     */
    private int shadowRadius = 0;
    /**
     * Which color slot the next palette pick fills: true writes textColor, false writes
     * strokeColor. The single and multi color icons set it, and on its own it does not change how
     * the text is drawn.
     */
    private boolean singleColorMode = true;
    /**
     * How the text is drawn: true means flat in textColor, false means a gradient from textColor
     * to strokeColor. The color checkbox sets it (checked gives false), and colorItemClickListener
     * reads it on every pick.
     */
    private boolean useSingleColor = true;
    /**
     * Frame holding the image and the sticker view. Both save paths capture it, and
     * resizeContainer gives it the image's aspect ratio.
     */
    private FrameLayout layoutMainFrame;

    // ---------------------------------------------------------------------------------------------
    //
    // VIEW COMPONENTS
    //
    // ---------------------------------------------------------------------------------------------
    ImageView okButton;
    /**
     * Tool area that stickerTouchListener hides while the sticker view is touched and shows again
     * when the finger lifts.
     */
    LinearLayout allLayout;

    // Top
    ImageView fontIcon, colorIcon, styleIcon,boldFontIcon;
    /**
     * The two icons are tinted with textColor and strokeColor. The two Selected images mark which
     * of those slots the palette writes.
     */
    ImageView singleColorIcon, singleColorSelected, multiColorIcon, multiColorSelected;

    // Panels
    LinearLayout fontLayout, colorLayout, textStyleLayout;

    // Buttons
    LinearLayout fontButton, colorButton, styleButton,boldFontButton;

    /**
     * All four bars share seekBarListener, which tells them apart by view id.
     */
    SeekBar sizeSeekBar, opacitySeekBar, shadowXYSeekBar, shadowRadiusSeekBar;
    /**
     * Checked means a two-color gradient. toggleTextStylePanel also reads it and hides the shadow
     * color gallery while it is checked.
     */
    CheckBox colorCheckBox;

    // Adapters
    SwatchAdapter shadowColorAdapter;
    Gallery shadowColorGallery;

    FontAdapter fontAdapter;
    Gallery fontGallery;
    ColorAdapter colorAdapter;
    Gallery colorGallery;

    /**
     * Gallery selection lives in these lists. Each click listener clears every selected flag, sets
     * the clicked one and hands the whole list back with setItems.
     */
    ArrayList<FontItem> fontItems = new ArrayList<>();
    ArrayList<ColorItem> colorItems = new ArrayList<>();
    /**
     * Built from the same color array as colorItems but as separate ColorItem objects, so a shadow
     * pick never changes the text palette's selection.
     */
    ArrayList<ColorItem> shadowColorItems = new ArrayList<>();

    private boolean canSave = true;

    // ---------------------------------------------------------------------------------------------
    //
    // CALLBACKS
    //
    // ---------------------------------------------------------------------------------------------


    View.OnClickListener colorCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Flips useSingleColor and redraws the sticker flat or as a gradient; the next palette
            // pick reads the flag too.
            CheckBox checkBox = (CheckBox) view;
            if (checkBox.isChecked()) {
                useSingleColor = false;
                // Checked draws a gradient from the values both slots hold right now. If the two
                // strings are equal, applyTextColors still draws flat.
                applyTextColors(textColor, strokeColor);
            } else {
                useSingleColor = true;
                // Passing textColor twice makes applyTextColors take its flat branch, because
                // equal strings select setTextColor.
                applyTextColors(textColor, textColor);
            }
        }
    };



    /**
     * Font Item Listner.
     */
    AdapterView.OnItemClickListener fontItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Position i indexes fontItems, and the adapter holds that same list after setItems.
            for (int j = 0; j < fontItems.size(); j++) {
                fontItems.get(j).selected = false;
            }
            fontItems.get(i).selected = true;
            fontAdapter.setItems(fontItems);
            // Loads the font from the clicked item's asset path and keeps it in fontTypeface,
            // where the style dialog and the edit dialog reuse it.
            fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItemAt(i).assetPath);
            // Keeps the style chosen in the style dialog.
            textSticker.setTypeface(Typeface.create(fontTypeface, textStyle));
            // Style changes in this class end with resizeText, updateSticker and invalidate in
            // that order. The one exception is applyTextColors, which skips resizeText.
            textSticker.resizeText();
            stickerView.updateSticker(textSticker);
            stickerView.invalidate();
        }
    };


    /**
     * Font Color click event.
     */
    AdapterView.OnItemClickListener colorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            Log.i("check", "in textcolor text" + i);


            for (int j = 0; j < colorItems.size(); j++) {
                colorItems.get(j).selected = false;
            }
            colorItems.get(i).selected = true;
            colorAdapter.setItems(colorItems);

            // The pick goes into the slot chosen by singleColorMode. For example, with the multi
            // color icon selected and the checkbox checked, picking an entry replaces strokeColor
            // while textColor stays. The sticker then becomes a gradient from the old textColor to
            // the new pick.
            if (singleColorMode) {
                textColor = colorAdapter.getItemAt(i).colorValue;
            } else {
                strokeColor = colorAdapter.getItemAt(i).colorValue;
            }

            // With useSingleColor true, a pick into strokeColor is only stored and shown on the
            // multi icon's tint; the text stays flat in textColor.
            if (useSingleColor) {
                textSticker.setTextColor(Color.parseColor(textColor));
            } else {
                textSticker.setGradientColors(Color.parseColor(textColor), Color.parseColor(strokeColor));
            }
            textSticker.resizeText();
            stickerView.updateSticker(textSticker);
            stickerView.invalidate();

            // Resets opacity to full. setProgress fires seekBarListener, which sets the sticker
            // alpha to 255, but only when the bar was not already at 255.
            opacitySeekBar.setProgress(255);

            // Both icons are re-tinted after each pick. A string that Color.parseColor rejects is
            // logged here rather than ending the listener.
            try {
                singleColorIcon.setColorFilter(Color.parseColor(textColor));
                multiColorIcon.setColorFilter(Color.parseColor(strokeColor));
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    };

    AdapterView.OnItemClickListener shadowColorClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            for (int j = 0; j < shadowColorItems.size(); j++) {
                shadowColorItems.get(j).selected = false;
            }
            shadowColorItems.get(i).selected = true;
            shadowColorAdapter.setItems(shadowColorItems);

            shadowColor = shadowColorAdapter.getItemAt(i).colorValue;

            // Only the color changes here; the radius and offset come from the current bar-derived
            // fields.
            textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            textSticker.resizeText();
            stickerView.updateSticker(textSticker);
            stickerView.invalidate();
        }
    };

    /**
     * All seekbar change listener.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // Each case matches one of the four bars registered in onCreate.
            switch (seekBar.getId()) {
                case R.id.seekBar:
                    // For example, progress 25 gives a maximum of 30, the starting textSize, and
                    // progress 0 gives 5.
                    textSize = progress + 5;
                    textSticker.setMaxTextSize(textSize);
                    // The minimum is set to 20 on every move, whatever the maximum is.
                    textSticker.setMinTextSize(20f);
                    textSticker.resizeText();
                    stickerView.updateSticker(textSticker);
                    stickerView.invalidate();
                    break;
                case R.id.shadowRadiosSeekBar:
                    // Integer division: progress 50 gives radius 10, and progress 4 gives 0.
                    shadowRadius = progress / 5;

                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textSticker.resizeText();
                    stickerView.updateSticker(textSticker);
                    stickerView.invalidate();
                    break;
                case R.id.shadwoXYSeekBar:
                    // Centred on zero: progress 0 gives -10, 50 gives 0 and 75 gives 5. The single
                    // value is then used for both the x and the y offset below.
                    shadowOffset = progress / 5 - 10;

                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textSticker.resizeText();
                    stickerView.updateSticker(textSticker);
                    stickerView.invalidate();
                    break;
                case R.id.textOpacitySeekBar:

                    // Progress is used directly as alpha. The edit dialog sets this bar's max to
                    // 255, so after text is confirmed it spans 0 to 255.
                    try {
                        textSticker.setAlpha(progress);
                        textSticker.resizeText();
                        stickerView.updateSticker(textSticker);
                        stickerView.invalidate();
                    } catch (Exception e) {
                        Logger.logException(e);
                    }


                    break;
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };


    /**
     * All tools item listener.
     */
    View.OnClickListener toolClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // Every tool tap first writes 0 under Common_Counter and calls updateCounter. A
                // failure there is logged, and the tap still goes on.
                AppUtils.putInt(getActivity(), "Common_Counter", 0);
                AppUtils.updateCounter(getActivity());
            } catch (Exception e) {
                Logger.logException(e);
            }

            // These two calls run on every tap, before the isActionAllowed check.
            startUserAction();
            trackUserAction();

            // While isActionAllowed() is false, every tool tap shows the blocked message and does
            // nothing else.
            if (!isActionAllowed()) {
                showActionBlocked(AppConstants.ACTION_BLOCKED_NOTICE);
            } else {
                if (view == okButton) {
                    showProgress(true);

                    // Locked before the capture and unlocked only when the save fails, because
                    // the activity otherwise finishes afterwards.
                    stickerView.setLocked(true);
                    // The bitmap comes from layoutMainFrame, the frame that holds both the image
                    // view and the sticker view.
                    Bitmap bitmap = AppUtils.getViewBitmap(layoutMainFrame);
                    // The third argument is editHistory.size() as a string, for example "3" when
                    // the history holds three entries.
                    final String path = AppUtils.saveBitmap(getActivity(), bitmap, String.valueOf(editHistory.size()));
                    // A failed save is reported and the screen stays, so the text can be saved again.
                    if (path == null) {
                        reportFailedSave();
                        return;
                    }

                    final Intent intent = new Intent();
                    intent.putExtra("text_path", path);
                    // With ads on, the result is set and the activity finished only inside the
                    // callback given to runWhenReady. Without ads, both happen at once.
                    if (AppUtils.shouldShowAds(getActivity())) {
                        runWhenReady(getActivity(), new ReadyCallback() {
                            @Override
                            public void onReady() {
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    } else {
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                } else if (view == fontButton) {
                    toggleFontPanel();
                } else if (view == colorButton) {
                    toggleColorPanel();
                } else if (view == styleButton) {
                    toggleTextStylePanel();
                } else if (view == boldFontButton) {
                    openFontStyleDialog();
                } else if (view == singleColorIcon) {
                    // The single and multi icons only switch which slot the palette writes and
                    // which marker shows. No color changes until the next pick.
                    singleColorSelected.setVisibility(View.VISIBLE);
                    multiColorSelected.setVisibility(View.GONE);
                    singleColorMode = true;
                } else if (view == multiColorIcon) {
                    Logger.debug("22", "22222222--");
                    multiColorSelected.setVisibility(View.VISIBLE);
                    singleColorSelected.setVisibility(View.GONE);
                    singleColorMode = false;
                }
            }
        }
    };

    // ---------------------------------------------------------------------------------------------
    //
    // LIFECYCLE CALLBACKS
    //
    // ---------------------------------------------------------------------------------------------


    /**
     * On create.
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        imageLoader = ImageLoader.getInstance();

        stickerImage = (ImageView) findViewById(R.id.img_sticker);
        // The extra's value is not read; it only signals that an image exists. The path is the
        // last entry of editHistory, which must then be non-empty.
        if (getIntent().hasExtra("image_path")) {

            imagePath = editHistory.get(editHistory.size() - 1);

            if (!imagePath.startsWith("file://")) {
                imagePath = "file://" + imagePath;
            }


            // The load is asynchronous, so its listener runs after onCreate has built the sticker
            // and opened the edit dialog.
            imageLoader.loadImage(imagePath, new ImageLoadingListener() {


                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

                    stickerImage.setImageBitmap(bitmap);
                    // fitStickerToImage reads the view's measured size and drawable. The 1000 ms
                    // delay lets layout run after the bitmap is set. On a failed load it never
                    // runs, and showProgress(false) is never called.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fitStickerToImage(stickerImage);
                        }
                    }, 1000);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }

        // The sticker view starts unlocked, active and empty. textSticker is added to it only once
        // the edit dialog confirms text.
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setLocked(false);
        stickerView.setActive(true);
        stickerView.clearStickers();

        // stickerListener leaves the screen when the sticker is deleted, and stickerTouchListener
        // hides the tool area during touches.
        stickerView.setStickerListener(stickerListener);

        stickerView.setOnTouchListener(stickerTouchListener);

        layoutMainFrame = (FrameLayout) findViewById(R.id.layout_main_frame);


        allLayout = (LinearLayout) findViewById(R.id.allLayout);

        okButton = (ImageView) findViewById(R.id.img_ok);

        fontIcon = (ImageView) findViewById(R.id.img_font);
        colorIcon = (ImageView) findViewById(R.id.img_textColor);
        styleIcon = (ImageView) findViewById(R.id.img_textStyle);


        fontLayout = (LinearLayout) findViewById(R.id.fontLayout);
        colorLayout = (LinearLayout) findViewById(R.id.colorLayout);
        textStyleLayout = (LinearLayout) findViewById(R.id.textStyleLayout);
        boldFontIcon=(ImageView)findViewById(R.id.img_normal_bold_font);

        fontButton = (LinearLayout) findViewById(R.id.ll_img_font);
        colorButton = (LinearLayout) findViewById(R.id.ll_img_textColor);
        styleButton = (LinearLayout) findViewById(R.id.ll_img_textStyle);
        boldFontButton=(LinearLayout)findViewById(R.id.ll_img_normal_bold_font);

        singleColorIcon = (ImageView) findViewById(R.id.img_singleColor);
        singleColorSelected = (ImageView) findViewById(R.id.img_singleColor_seleted);

        multiColorIcon = (ImageView) findViewById(R.id.img_multiColor);
        multiColorSelected = (ImageView) findViewById(R.id.img_multiColor_seleted);


        // All seven tool views share toolClickListener, which tells them apart by comparing the
        // clicked view with these fields.
        okButton.setOnClickListener(toolClickListener);
        fontButton.setOnClickListener(toolClickListener);
        colorButton.setOnClickListener(toolClickListener);
        styleButton.setOnClickListener(toolClickListener);
        boldFontButton.setOnClickListener(toolClickListener);
        singleColorIcon.setOnClickListener(toolClickListener);
        multiColorIcon.setOnClickListener(toolClickListener);

        //Get all avaliable Font to list:-
        fontItems.clear();
        // One unselected FontItem is made per entry of the FontFamily array.
        String[] font_style_list = getResources().getStringArray(R.array.FontFamily);
        for (int i = 0; i < font_style_list.length; i++) {
            fontItems.add(new FontItem(font_style_list[i], false));
            Logger.debug(logTag, "font_style_list:- " + font_style_list[i]);
        }

        //Get All avaliable Color to list:-
        colorItems.clear();
        String[] color_list = getResources().getStringArray(R.array.colorArray);
        for (int i = 0; i < color_list.length; i++) {
            colorItems.add(new ColorItem(color_list[i], false));
            shadowColorItems.add(new ColorItem(color_list[i], false));
        }

        fontAdapter = new FontAdapter(getActivity());
        fontGallery = (Gallery) findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);

        // The first entry is marked before setItems, so each gallery starts with a visible
        // selection; an empty array leaves nothing marked.
        if (fontItems.size() > 0) {
            fontItems.get(0).selected = true;
        }
        fontAdapter.setItems(fontItems);
        fontGallery.setOnItemClickListener(fontItemClickListener);

        colorAdapter = new ColorAdapter(getActivity());
        colorGallery = (Gallery) findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);

        if (colorItems.size() > 0) {
            colorItems.get(0).selected = true;
        }
        colorAdapter.setItems(colorItems);
        colorGallery.setOnItemClickListener(colorItemClickListener);

        // textColor and strokeColor start as adapter positions 0 and 1, so both the single and the
        // multi icon have a tint before any pick.
        textColor = colorAdapter.getItemAt(0).colorValue;
        strokeColor = colorAdapter.getItemAt(1).colorValue;

        try {
            singleColorIcon.setColorFilter(Color.parseColor(textColor));
            multiColorIcon.setColorFilter(Color.parseColor(strokeColor));
        } catch (Exception e) {
            Logger.logException(e);
        }

        shadowColorAdapter = new SwatchAdapter(getActivity());
        shadowColorGallery = (Gallery) findViewById(R.id.shadowcolorGallery);
        shadowColorGallery.setAdapter(shadowColorAdapter);

        if (shadowColorItems.size() > 0) {
            shadowColorItems.get(0).selected = true;
        }
        shadowColorAdapter.setItems(shadowColorItems);
        shadowColorGallery.setOnItemClickListener(shadowColorClickListener);

        // Must be set here, because the sticker's first setShadowLayer below parses it.
        shadowColor = shadowColorAdapter.getItemAt(0).colorValue;

        //Set text size and opacity:-
        sizeSeekBar = (SeekBar) findViewById(R.id.seekBar);
        sizeSeekBar.setOnSeekBarChangeListener(seekBarListener);

        opacitySeekBar = (SeekBar) findViewById(R.id.textOpacitySeekBar);
        opacitySeekBar.setOnSeekBarChangeListener(seekBarListener);

        shadowXYSeekBar = (SeekBar) findViewById(R.id.shadwoXYSeekBar);
        shadowXYSeekBar.setOnSeekBarChangeListener(seekBarListener);

        shadowRadiusSeekBar = (SeekBar) findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiusSeekBar.setOnSeekBarChangeListener(seekBarListener);

        //Set Color [Single or MultiColor]:-
        colorCheckBox = (CheckBox) findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(colorCheckListener);

        // Radius 10 is what the radius bar gives at progress 50, the value toggleTextStylePanel
        // moves the bar to on first open.
        shadowRadius = 10;

        // The sticker is built and styled here but stays out of stickerView until the edit dialog
        // confirms text. Its initial text is then replaced by what the user entered.
        textSticker = new TextSticker(this);
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        textSticker.setText("Photo to Video Editor");
        textSticker.setTextColor(Color.BLACK);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
        textSticker.resizeText();

        try {
            // The saved theme color, or #424242 when none is stored, tints the five tool icons
            // with MULTIPLY. A value that cannot be parsed is logged and leaves them all untinted.
            int color = Color.parseColor(AppUtils.getString(getActivity(), "APP_COLOR_THEME", "#424242"));
            okButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            boldFontIcon.setColorFilter(color,PorterDuff.Mode.MULTIPLY);
            colorIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            styleIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            fontIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            // Loads the first font as the default fontTypeface. Because useSingleColor starts
            // true, the text is first drawn flat in textColor. If the font load throws, the color
            // step is skipped and the error only printed.
            fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItemAt(0).assetPath);
            if (useSingleColor) {
                applyTextColors(textColor, textColor);
            } else {
                applyTextColors(textColor, strokeColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Load the ad layout when ads are enabled:-
        if (AppUtils.shouldShowAds(getActivity())) {
            loadBannerAd(R.id.adLayout);
        }

        // Called last, because its listeners use the sticker, the sticker view and the opacity bar
        // set up above.
        showEditTextDialog(stickerView, textSticker);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        try {
            // releaseResources(true) runs before super.onDestroy. Any exception from it is logged,
            // so super.onDestroy still runs.
            releaseResources(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
        super.onDestroy();
    }

    // ---------------------------------------------------------------------------------------------
    //
    // UTILITY METHODS
    //
    // ---------------------------------------------------------------------------------------------


    /**
     * Hides the panels and shows the normal, bold and italic choices.
     */
    private void openFontStyleDialog() {
        hideFontPanel();
        hideColorPanel();
        hideTextStylePanel();
        showFontStyleDialog();
    }

    /**
     * Show Text Style Controlls.
     */
    private void toggleTextStylePanel() {

        hideFontPanel();
        hideColorPanel();

        // The shadow color gallery is offered only while the checkbox is unchecked, that is, for
        // flat text.
        if (colorCheckBox.isChecked()) {
            shadowColorGallery.setVisibility(View.GONE);
        } else {
            shadowColorGallery.setVisibility(View.VISIBLE);
        }

        // A second tap on the button while the panel is visible fades it out.
        if (textStyleLayout.getVisibility() == View.VISIBLE) {
            hideView(textStyleLayout);
        } else {
            showView(textStyleLayout);
            // On first open the bar is moved to 50. That fires seekBarListener, which sets
            // shadowRadius to 10 and applies the shadow; the lines below repeat it. A bar the
            // user moved to 0 has set the radius to 0 as well, and stays.
            if (shadowRadiusSeekBar.getProgress() == 0 && shadowRadius != 0) {
                shadowRadiusSeekBar.setProgress(50);
                textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                textSticker.resizeText();
                stickerView.updateSticker(textSticker);
                stickerView.invalidate();
            }
        }
    }

    /**
     * Shows Colors Panel.
     */
    private void toggleColorPanel() {

        // Opening one panel hides the other two at once with GONE, so at most one panel shows;
        // only the toggled panel itself is faded.
        hideFontPanel();
        hideTextStylePanel();

        if (colorLayout.getVisibility() == View.VISIBLE) {
            hideView(colorLayout);
        } else {
            showView(colorLayout);
        }
        // Marks the slot the next pick fills.
        (singleColorMode ? singleColorSelected : multiColorSelected).setVisibility(View.VISIBLE);
    }

    /**
     * Shows Font Panel.
     */
    private void toggleFontPanel() {

        hideColorPanel();
        hideTextStylePanel();

        if (fontLayout.getVisibility() == View.VISIBLE) {
            hideView(fontLayout);
        } else {
            showView(fontLayout);
        }
    }

    /**
     * Fades the view out, then makes it invisible.
     */
    public void hideView(final View view) {
        // From Jelly Bean on, the change is animated over 100 ms; earlier versions switch
        // visibility at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The view ends at alpha 0 and INVISIBLE, so showView must bring alpha back to
                    // 1 before the view can be seen again.
                    view.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fades the view in, then makes it visible.
     */
    public void showView(final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Restores alpha to 1 after hideView left it at 0. Panels hidden with GONE by the
            // hide*Panel methods keep alpha 1, so their fade runs from 1 to 1.
            view.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.VISIBLE);
                }
            });
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The two flags pick which radio starts checked. At most one is true, because each radio sets
     * both.
     */
    boolean isBold=false;
    boolean isItalic=false;
    /**
     * Style constant passed to Typeface.create; its default of 0 equals Typeface.NORMAL.
     * fontItemClickListener reuses it, so a new font keeps the chosen bold or italic.
     */
    private int textStyle;
    private void showFontStyleDialog()
    {

        try {
            // The dialog is built only when it has a window. Any exception while building it is
            // logged.
            final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_text_style,null);
                final RadioButton normalRadio=(RadioButton)dialogView.findViewById(R.id.radio_normal);
                final RadioButton boldRadio=(RadioButton)dialogView.findViewById(R.id.radio_bold);
                final RadioButton italicRadio=(RadioButton)dialogView.findViewById(R.id.radio_italic);
                // All three radios are cleared first, then one is checked from the flags: bold
                // wins over italic, and neither flag gives normal.
                normalRadio.setChecked(false);
                boldRadio.setChecked(false);
                italicRadio.setChecked(false);

                if (isBold){
                    boldRadio.setChecked(true);
                }else if (isItalic){
                    italicRadio.setChecked(true);
                }else {
                    normalRadio.setChecked(true);
                }


                dialog.setContentView(dialogView);
                dialog.show();

                // Each radio closes the dialog, records its choice in the flags and textStyle, and
                // applies the current fontTypeface in that style to the sticker.
                normalRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        isBold=false;
                        isItalic=false;
                        textStyle=Typeface.NORMAL;
                        styledTypeface = Typeface.create(fontTypeface, textStyle);
                        textSticker.setTypeface(styledTypeface);
                        textSticker.resizeText();
                        stickerView.updateSticker(textSticker);
                        stickerView.invalidate();
                    }
                });
                boldRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        isBold=true;
                        isItalic=false;
                        textStyle=Typeface.BOLD;
                        styledTypeface = Typeface.create(fontTypeface, textStyle);
                        textSticker.setTypeface(styledTypeface);
                        textSticker.resizeText();
                        stickerView.updateSticker(textSticker);
                        stickerView.invalidate();
                    }
                });
                italicRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        isItalic=true;
                        isBold=false;
                        textStyle=Typeface.ITALIC;
                        styledTypeface = Typeface.create(fontTypeface, textStyle);
                        textSticker.setTypeface(styledTypeface);
                        textSticker.resizeText();
                        stickerView.updateSticker(textSticker);
                        stickerView.invalidate();

                    }
                });

            }
        }catch (Exception ex){

            Logger.logException(ex);
        }


    }

    /**
     * Hide the bottom panels.
     */
    private void hideFontPanel() {
        // Unlike hideView, these hide at once with GONE and leave alpha as it was.
        fontLayout.setVisibility(View.GONE);
    }

    private void hideColorPanel() {
        colorLayout.setVisibility(View.GONE);
    }

    private void hideTextStylePanel() {
        textStyleLayout.setVisibility(View.GONE);
    }

    /**
     * Never reassigned, so the edit dialog always applies Typeface.NORMAL to entered text.
     */
    private int typefaceStyle = Typeface.NORMAL;
    /**
     * Last styled typeface given to the sticker. The style dialog and both confirm paths of the
     * edit dialog write it.
     */
    private Typeface styledTypeface;


    /**
     * Leaves the screen when the sticker is deleted.
     */
    StickerView.StickerListener stickerListener = new StickerView.StickerListener() {
        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            // Clearing showExitDialog first makes onBackPressed finish directly instead of asking
            // to save.
            showExitDialog = false;
            onBackPressed();
        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

        }

        @Override
        public void onStickerTouchedDown(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }
    };


    /**
     * Opens a full-screen, non-cancelable dialog for the sticker text. Non-empty text, confirmed
     * with the keyboard Done action or the done button, replaces any sticker in the view with this
     * text in black, at alpha 200, in fontTypeface's normal style. Empty text shows a toast and
     * keeps the dialog open. Cancel and the back key dismiss it and leave the screen without the
     * save prompt.
     */
    private void showEditTextDialog(final StickerView stickerView, final TextSticker text) {

        dismissProgressDialog();
        try {
            final Dialog dialog = new Dialog(stickerView.getContext(), R.style.MyAlertDialogStyle);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.edit_text_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            // Asks for the soft keyboard to be shown whenever the dialog window is up.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(lp);
            // Not cancelable, so a touch outside does nothing; the back key is handled by the key
            // listener below instead.
            dialog.setCancelable(false);
            ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
            ImageView done = (ImageView) dialog.findViewById(R.id.done);

            final EditText textInput = (EditText) dialog.findViewById(R.id.text);

            textInput.setHint("Enter Your Text");
            textInput.setHintTextColor(Color.WHITE);

            textInput.setTextColor(Color.WHITE);
            textInput.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);


            textInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    boolean handled = false;
                    // Only IME_ACTION_DONE is consumed; other actions return false, so their
                    // default handling runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {

                        try {
                            if (!textInput.getText().toString().equals("")) {
                                try {
                                    inputText = textInput.getText().toString();
                                    textSticker.setText(inputText);
                                    // Confirming resets the color to black, replacing the palette
                                    // color that applyTextColors set in onCreate.
                                    textSticker.setTextColor(Color.BLACK);
                                    styledTypeface = Typeface.create(fontTypeface, typefaceStyle);
                                    textSticker.setTypeface(styledTypeface);
                                    // Alpha 200 matches the opacity bar set to 200 below. setMax
                                    // comes first so that 200 is within range, and setProgress
                                    // then calls seekBarListener, which applies 200 again.
                                    textSticker.setAlpha(200);
                                    textSticker.resizeText();
                                    stickerView.setActive(true);
                                    stickerView.clearStickers();
                                    stickerView.addSticker(textSticker);
                                    stickerView.setCurrentSticker(textSticker);
                                    stickerView.invalidate();

                                    opacitySeekBar.setMax(255);
                                    opacitySeekBar.setProgress(200);

                                    stickerView.setVisibility(View.VISIBLE);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The dialog closes even when styling threw, since the inner catch
                                // only prints; it stays open only for empty text.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } else {
                                Toast.makeText(getActivity(), "Please Enter Text",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                        // Done is reported as handled for empty text too, so the keyboard does not
                        // run its default action.
                        handled = true;
                    }
                    return handled;
                }
            });

            done.setOnClickListener(new View.OnClickListener() {

                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    // Same steps as the keyboard Done path, but this tap first calls
                    // startUserAction and trackUserAction.
                    startUserAction();
                    trackUserAction();
                    try {

                        if (!textInput.getText().toString().equals("")) {
                            try {
                                inputText = textInput.getText().toString();
                                textSticker.setText(inputText);
                                textSticker.setTextColor(Color.BLACK);
                                styledTypeface = Typeface.create(fontTypeface, typefaceStyle);
                                textSticker.setTypeface(styledTypeface);
                                textSticker.setAlpha(200);
                                textSticker.resizeText();
                                stickerView.clearStickers();
                                // Unlike the keyboard Done path, which uses addSticker, this one
                                // places the sticker at the top left with addStickerAt.
                                stickerView.addStickerAt(textSticker, StickerView.POSITION_CENTER
                                        | StickerView.POSITION_TOP | StickerView.POSITION_LEFT);
                                stickerView.setCurrentSticker(textSticker);
                                stickerView.setActive(true);
                                stickerView.invalidate();

                                opacitySeekBar.setMax(255);
                                opacitySeekBar.setProgress(200);

                                stickerView.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please Enter Text",
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            });


            cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startUserAction();
                    trackUserAction();
                    try {
                        // Cancel closes the dialog and leaves through onBackPressed with
                        // showExitDialog false, so the activity finishes without the save prompt.
                        if (dialog != null) {
                            dialog.dismiss();

                        }
                        showExitDialog = false;
                        getActivity().onBackPressed();
                    } catch (Exception e) {

                        e.printStackTrace();
                    }

                }
            });


            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the key release is handled, so a single back press acts once.
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getAction() == KeyEvent.ACTION_UP) {

                        Log.i("Check", "onKey Back listener is working!!!");
                        dialog.dismiss();
                        showExitDialog = false;
                        getActivity().onBackPressed();

                        return true; // pretend we've processed it
                    } else
                        return false; // pass on to be processed as normal
                }


            });
            dialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Draws the text in one flat color when both are the same, else as a gradient between them.
     */
    public  void applyTextColors(String textColor, String strokeColor){
        // For example, applyTextColors(c, c) draws flat; colorCheckListener and onCreate use that
        // form for single-color mode.
        if (textColor.equals(strokeColor)) {
            textSticker.setTextColor(Color.parseColor(textColor));
        } else {
            textSticker.setGradientColors(Color.parseColor(textColor), Color.parseColor(strokeColor));
        }
        stickerView.updateSticker(textSticker);
        stickerView.invalidate();
    }




    /**
     * Deatches Progress Dialog.
     */
    private void dismissProgressDialog() {
        try {
            // Dismisses only when the dialog is showing, then cancels it and drops the reference,
            // so later calls find null and do nothing.
            if (progressDialog != null) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                progressDialog.cancel();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the frame to the largest size with the image's aspect ratio that fits the image view.
     * The view must have a drawable with non-zero intrinsic size.
     */
    public void fitStickerToImage(ImageView imageView) {

        int height = imageView.getMeasuredHeight();
        int width = imageView.getMeasuredWidth();

        int imageHeight = imageView.getDrawable().getIntrinsicHeight();
        int imageWidth = imageView.getDrawable().getIntrinsicWidth();

        int finalWidth = 0;
        int finalHeight = 0;

        // heightRatio is view height / image height, widthRatio is view width / image width. The
        // smaller one decides which side fills.
        float heightRatio = (float) height / imageHeight;
        float widthRatio = (float) width / imageWidth;

        // E.g. view 1080x1500 and image 2000 wide by 1000 high: heightRatio 1.5 > widthRatio 0.54.
        // So the width fills at 1080 and the height is 1000 * 1080 / 2000 = 540. Integer division
        // truncates.
        if (heightRatio <= widthRatio) {
            // For example, with a 1080x1500 view and an image 1000 wide by 2000 high, heightRatio
            // 0.75 <= widthRatio 1.08. The height fills at 1500 and the width is 1000 * 1500 /
            // 2000 = 750.
            finalHeight = height;
            finalWidth = (imageWidth * finalHeight) / imageHeight;
        } else {
            finalWidth = width;
            finalHeight = (imageHeight * finalWidth) / imageWidth;
        }

        Logger.debug(logTag, "New Width => " + finalWidth + " Height => " + finalHeight);

        // The frame, the image view and the sticker view all take this size, centred.
        resizeContainer(finalWidth, finalHeight);

        // Within this class, showProgress(false) is called only here and in reportFailedSave.
        showProgress(false);


    }

    /**
     * Resize MainFrame to new Height & Width.
     *
     * @param newWidth  New Width
     * @param newHeight New Height
     */
    public void resizeContainer(int newWidth, int newHeight) {

        // One LayoutParams object with these exact pixel sizes and CENTER gravity goes to all
        // three views, so the sticker view covers exactly the fitted image.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(newWidth, newHeight);
        params.gravity = Gravity.CENTER;
        layoutMainFrame.setLayoutParams(params);

        stickerImage.setLayoutParams(params);
        stickerView.setLayoutParams(params);
    }


    public void hideAllView(View view) {
        // INVISIBLE keeps the tool area's space in the layout, so hiding it during a touch does
        // not make the other views lay out again.
        allLayout.setVisibility(View.INVISIBLE);
    }

    public void showAllView(View view) {
        allLayout.setVisibility(View.VISIBLE);
    }

    /** A save that wrote nothing: the text is unlocked and the screen stays, so it can be saved again. */
    private void reportFailedSave() {
        showProgress(false);
        stickerView.setLocked(false);
        Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        startUserAction();
        trackUserAction();
        // Once showExitDialog is false, back always finishes without asking, since nothing in this
        // class sets it to true again.
        if (showExitDialog) {
            showSaveChangesDialog();
        } else {
            // With ads on, finishing waits for the runWhenReady callback.
            if (AppUtils.shouldShowAds(getActivity())) {
                runWhenReady(getActivity(), new ReadyCallback() {
                    @Override
                    public void onReady() {
                        getActivity().finish();
                    }
                });
            } else {
                getActivity().finish();
            }
        }
    }


    /**
     * Asks whether to save before leaving. The close icon only dismisses the dialog, save captures
     * and returns the image as the OK button does, and exit finishes without a result. The dialog
     * is built and shown only when it has a window.
     */
    public void showSaveChangesDialog() {
        // Create custom dialog object
        final Dialog dialog = new Dialog(AppUtils.getDialogContext(getActivity()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            View root_view = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);

            TextView txt_title_save = (TextView) root_view.findViewById(R.id.tvTitleText);
            txt_title_save.setTypeface(AppUtils.getTitleTypeface(getActivity()));
            dialog.setContentView(root_view);

            ImageView iv_close_dialog = (ImageView) root_view.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) root_view.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) root_view.findViewById(R.id.txt_exit);

            dialog.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startUserAction();
                    trackUserAction();
                    dialog.dismiss();
                }
            });


            // saves the text image and returns it to the caller
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startUserAction();
                    trackUserAction();
                    // Close dialog
                    dialog.dismiss();
                    showProgress(true);

                    stickerView.setLocked(true);
                    Bitmap bitmap = AppUtils.getViewBitmap(layoutMainFrame);
                    // Same save path as the OK button: the captured frame is saved under the list
                    // size and returned as "text_path", and a failed save is reported the same way.
                    final String path = AppUtils.saveBitmap(getActivity(), bitmap, String.valueOf(editHistory.size()));
                    if (path == null) {
                        reportFailedSave();
                        return;
                    }

                    final Intent intent = new Intent();
                    intent.putExtra("text_path", path);
                    if (AppUtils.shouldShowAds(getActivity())) {
                        runWhenReady(getActivity(), new ReadyCallback() {
                            @Override
                            public void onReady() {
                                setResult(RESULT_OK, intent);
                                getActivity().finish();
                            }
                        });
                    } else {
                        setResult(RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
            });

            // leaves the screen without saving
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startUserAction();
                    trackUserAction();
                    // Close dialog
                    dialog.dismiss();
                    // There is no setResult on this path, so the caller gets RESULT_CANCELED with
                    // no data.
                    if (AppUtils.shouldShowAds(getActivity())) {
                        runWhenReady(getActivity(), new ReadyCallback() {
                            @Override
                            public void onReady() {
                                getActivity().finish();
                            }
                        });
                    } else {
                        getActivity().finish();
                    }

                }
            });
        }
    }

    /**
     * Whether back shows the save-changes dialog. It starts true, and each place in this class
     * that clears it does so just before calling onBackPressed.
     */
    private boolean showExitDialog = true;

    View.OnTouchListener stickerTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only touches on the sticker view are handled. The event goes to the view's own
            // onTouchEvent first, because returning true from this listener keeps Android from
            // calling it.
            if (v == stickerView) {
                v.onTouchEvent(event);

                int action = event.getAction();
                // ACTION_MASK drops the pointer index, so the switch compares plain action codes.
                // Down and move hide the tool area, and up shows it again.
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        hideAllView(v);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        hideAllView(v);
                        break;
                    case MotionEvent.ACTION_UP:
                        showAllView(v);
                        break;
                }

            }
            // Always true, so this listener consumes every touch delivered to it.
            return true;

        }
    };
}
