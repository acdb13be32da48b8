/*
 * Lets the user restyle one sticker image that sits over a background picture, then save the
 * combined result. The sticker is loaded into sourceBitmap and added to the sticker view. The
 * background comes from the newest editHistory entry, and the frames are then sized to that
 * picture's aspect ratio. Transparency edits write filteredBitmap from effectBitmap (or the
 * source), and colour edits write effectBitmap from filteredBitmap (or the source), so each tool
 * builds on the other's latest output. Saving captures mainFrame on a worker thread, writes it
 * through AppUtils, broadcasts the file path and then finishes.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.colorSeekBar.ColorSeekBar;
import com.android.stickerview.DrawableSticker;
import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.android.utils.AppUtils;
import com.android.utils.Logger;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.smartmob.photo.to.video.editor.R;

/**
 * All edits go through the three listener fields below; the view fields are filled by the bind
 * methods that onCreate calls.
 */
public class StickerEditActivity extends LocalBaseActivity {

    private Context activityContext = this;

    /**
     * Current sticker alpha from the transparency seek bar, passed to applyAlpha; 255 leaves the
     * sticker's alpha as it is.
     */
    int transparencyValue = 255;
    /**
     * Alpha captured when the transparency panel opens; the cancel button rebuilds the sticker
     * with it and moves the seek bar back to it.
     */
    int savedTransparency = 255;

    /**
     * Black scaled by 1 stays opaque black (all three channels 0), so the swatches start from
     * black until the hue seek bar reports a colour.
     */
    int colorValue = scaleBrightness(Color.BLACK, 1);
    /**
     * With p = 1, blendWithWhite turns every channel into (c * 0 / 255 + 1) * 255 = 255, so this
     * is opaque white; the colour panel overwrites it with colorValue when it opens.
     */
    int savedColor = blendWithWhite(Color.WHITE, 1);

    /**
     * While true, back and sticker deletion open the exit dialog instead of finishing at once.
     */
    private boolean askToSave = true;

    private StickerView stickerView;

    private String stickerPath;

    /**
     * mainFrame holds the background and sticker layers and is the view captured on save; clicking
     * backFrame only closes open panels.
     */
    FrameLayout mainFrame, backFrame;

    /**
     * sourceBitmap is the loaded sticker and is never modified; filteredBitmap is the latest alpha
     * result and effectBitmap the latest colour result, and each is null until its tool first
     * runs.
     */
    private Bitmap sourceBitmap, filteredBitmap, effectBitmap;

    /**
     * Used for every save from this screen.
     */
    private int saveQuality = 100;
    /**
     * Passed with saveQuality to AppUtils.saveBitmap when the frame is written to a file.
     */
    private String saveFormat = "png";

    /**
     * stickerImage shows the background picture; the other four close the transparency and colour
     * panels, either keeping or undoing the change.
     */
    ImageView stickerImage, cancelTransparency, saveTransparency, cancelHue, saveHue;

    /**
     * Markers under the two tool buttons; hideIndicators clears both before one is shown for the
     * opened tool.
     */
    View transparencyIndicator, colorIndicator;

    LinearLayout bottomPanel;

    LinearLayout transparencyButton, colorButton;

    /**
     * Rebuilds the sticker on every seek bar change, including changes made by setProgress in the
     * click listener, since fromUser is not checked.
     */
    SeekBar.OnSeekBarChangeListener transparencyListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
            // Stored first so that saving the transparency panel reapplies the same value.
            transparencyValue = progress;
            // The alpha goes onto the colour result when one exists, so a chosen colour survives a
            // transparency change.
            if (effectBitmap == null) {
                filteredBitmap = applyAlpha(sourceBitmap, progress);
            } else {
                filteredBitmap = applyAlpha(effectBitmap, progress);
            }
            // The new bitmap is wrapped in a drawable that replaces the sticker, and the view is
            // redrawn to show it.
            BitmapDrawable drawable = new BitmapDrawable(getResources(), filteredBitmap);
            stickerView.replaceSticker(new DrawableSticker(drawable));
            stickerView.invalidate();
        }
    };

    /**
     * On each hue change, repaints the nine swatches as shades of the new colour and, if a swatch
     * is selected, recolours the sticker with that swatch's shade.
     */
    ColorSeekBar.OnColorChangeListener hueListener = new ColorSeekBar.OnColorChangeListener() {
        @Override
        public void onColorChange(int position, int alpha, int color) {
            // Kept so later swatch clicks and the colour panel snapshot use the colour last
            // reported.
            colorValue = color;
            GradientDrawable d = new GradientDrawable();
            // Swatches 1 to 5 scale the colour by 0, 0.25, 0.5, 0.75 and 1; p = 0 gives black with
            // the colour's alpha, and p = 1 the colour itself.
            d.setColor(scaleBrightness(colorValue, 0));
            // Radius 50 rounds each swatch's corners; every swatch gets its own GradientDrawable.
            d.setCornerRadius(50);
            swatch1.setImageDrawable(d);
            GradientDrawable d2 = new GradientDrawable();
            // For example (200, 100, 40) scaled by 0.25 truncates to (50, 25, 10).
            d2.setColor(scaleBrightness(colorValue, 0.25f));
            d2.setCornerRadius(50);
            swatch2.setImageDrawable(d2);
            GradientDrawable d3 = new GradientDrawable();
            d3.setColor(scaleBrightness(colorValue, 0.5f));
            d3.setCornerRadius(50);
            swatch3.setImageDrawable(d3);
            GradientDrawable d4 = new GradientDrawable();
            d4.setColor(scaleBrightness(colorValue, 0.75f));
            d4.setCornerRadius(50);
            swatch4.setImageDrawable(d4);
            GradientDrawable d5 = new GradientDrawable();
            d5.setColor(scaleBrightness(colorValue, 1));
            d5.setCornerRadius(50);
            swatch5.setImageDrawable(d5);
            GradientDrawable d6 = new GradientDrawable();
            // Swatches 6 to 9 mix the colour toward white; for (200, 100, 40) at 0.25 each channel
            // is 0.75 * c + 0.25 * 255, about (213, 138, 93), and at p = 1 all become 255.
            d6.setColor(blendWithWhite(colorValue, 0.25f));
            d6.setCornerRadius(50);
            swatch6.setImageDrawable(d6);
            GradientDrawable d7 = new GradientDrawable();
            d7.setColor(blendWithWhite(colorValue, 0.5f));
            d7.setCornerRadius(50);
            swatch7.setImageDrawable(d7);
            GradientDrawable d8 = new GradientDrawable();
            d8.setColor(blendWithWhite(colorValue, 0.75f));
            d8.setCornerRadius(50);
            swatch8.setImageDrawable(d8);
            GradientDrawable d9 = new GradientDrawable();
            d9.setColor(blendWithWhite(colorValue, 1));
            d9.setCornerRadius(50);
            swatch9.setImageDrawable(d9);
            // Swatch clicks leave at most one selection marker visible, so this chain finds the
            // selected swatch and reapplies its shade of the new colour; with none visible the
            // sticker is left unchanged.
            if (swatchSelected1.getVisibility() == View.VISIBLE) {
                // The colour goes onto the alpha result when one exists, so a chosen transparency
                // survives a colour change.
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue,
                            0));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, scaleBrightness(colorValue,
                            0));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            } else if (swatchSelected2.getVisibility() == View.VISIBLE) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue,
                            0.25f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, scaleBrightness(colorValue,
                            0.25f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            } else if (swatchSelected3.getVisibility() == View.VISIBLE) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue,
                            0.5f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, scaleBrightness(colorValue,
                            0.5f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            } else if (swatchSelected4.getVisibility() == View.VISIBLE) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue,
                            0.75f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, scaleBrightness(colorValue,
                            0.75f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            } else if (swatchSelected5.getVisibility() == View.VISIBLE) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue, 1));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap,
                            scaleBrightness(colorValue, 1));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            } else if (swatchSelected6.getVisibility() == View.VISIBLE) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, blendWithWhite(colorValue,
                            0.25f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, blendWithWhite(colorValue,
                            0.25f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            } else if (swatchSelected7.getVisibility() == View.VISIBLE) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, blendWithWhite(colorValue,
                            0.5f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, blendWithWhite(colorValue,
                            0.5f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            } else if (swatchSelected8.getVisibility() == View.VISIBLE) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, blendWithWhite(colorValue,
                            0.75f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, blendWithWhite(colorValue,
                            0.75f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            } else if (swatchSelected9.getVisibility() == View.VISIBLE) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, blendWithWhite(colorValue, 1));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, blendWithWhite(colorValue, 1));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
            }
        }
    };

    /**
     * Holders for the transparency and hue seek bars; opening one tool sets the other's frame to
     * GONE.
     */
    FrameLayout transparencyFrame, hueFrame;

    SeekBar adjustSeekBar;

    ColorSeekBar hueSeekBar;

    LinearLayout llAdjustSeekBar, llAdjustHueSeekBar;

    LinearLayout llColorRow;

    ImageView transparencyImage, colorImage;

    ImageView saveSticker;

    /**
     * Swatches 1 to 9 and their selection markers are paired by number: swatchN applies the shade
     * drawn on it, and swatchSelectedN marks it as chosen.
     */
    ImageView swatch1, swatch2, swatch3, swatch4, swatch5, swatch6, swatch7, swatch8, swatch9;
    ImageView swatchSelected1, swatchSelected2, swatchSelected3, swatchSelected4, swatchSelected5,
            swatchSelected6, swatchSelected7, swatchSelected8, swatchSelected9;

    /**
     * One listener for every button on the screen, telling them apart by view identity; the order
     * of the branches does not matter, since each view is a different object.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each click first calls dismissPanels and hideKeyboard before branching on the
            // clicked view.
            dismissPanels();
            hideKeyboard();
            if (v == backFrame) {
                // the back frame only closes the open panels
            } else if (v == transparencyButton) {
                hideIndicators();
                transparencyIndicator.setVisibility(View.VISIBLE);
                // Snapshot taken before the panel shows, so cancel can return to the alpha in
                // effect when the panel was opened.
                savedTransparency = transparencyValue;
                // Can fire transparencyListener, which rebuilds the sticker at the same alpha.
                adjustSeekBar.setProgress(transparencyValue);
                llAdjustSeekBar.setVisibility(View.VISIBLE);
                transparencyFrame.setVisibility(View.VISIBLE);
                hueFrame.setVisibility(View.GONE);
            } else if (v == colorButton) {
                hideIndicators();
                colorIndicator.setVisibility(View.VISIBLE);
                // Snapshot used by the cancel branch; the hue seek bar itself is not moved back.
                savedColor = colorValue;
                llAdjustHueSeekBar.setVisibility(View.VISIBLE);
                hueFrame.setVisibility(View.VISIBLE);
                transparencyFrame.setVisibility(View.GONE);
            } else if (v == swatch1) {
                // Recolours the alpha result (or the source if no alpha was applied) with this
                // swatch's shade of the current colour.
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue, 0));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, scaleBrightness(colorValue, 0));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                // All markers are hidden before this one is shown, which keeps at most one visible
                // for hueListener's chain.
                hideSelectionIndicators();
                swatchSelected1.setVisibility(View.VISIBLE);
            } else if (v == swatch2) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue,
                            0.25f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, scaleBrightness(colorValue,
                            0.25f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                hideSelectionIndicators();
                swatchSelected2.setVisibility(View.VISIBLE);
            } else if (v == swatch3) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue,
                            0.5f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, scaleBrightness(colorValue,
                            0.5f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                hideSelectionIndicators();
                swatchSelected3.setVisibility(View.VISIBLE);
            } else if (v == swatch4) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue,
                            0.75f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, scaleBrightness(colorValue,
                            0.75f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                hideSelectionIndicators();
                swatchSelected4.setVisibility(View.VISIBLE);
            } else if (v == swatch5) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, scaleBrightness(colorValue, 1));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap,
                            scaleBrightness(colorValue, 1));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                hideSelectionIndicators();
                swatchSelected5.setVisibility(View.VISIBLE);
            } else if (v == swatch6) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, blendWithWhite(colorValue,
                            0.25f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, blendWithWhite(colorValue,
                            0.25f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                hideSelectionIndicators();
                swatchSelected6.setVisibility(View.VISIBLE);
            } else if (v == swatch7) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, blendWithWhite(colorValue,
                            0.5f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, blendWithWhite(colorValue,
                            0.5f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                hideSelectionIndicators();
                swatchSelected7.setVisibility(View.VISIBLE);
            } else if (v == swatch8) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, blendWithWhite(colorValue,
                            0.75f));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, blendWithWhite(colorValue,
                            0.75f));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                hideSelectionIndicators();
                swatchSelected8.setVisibility(View.VISIBLE);
            } else if (v == swatch9) {
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, blendWithWhite(colorValue, 1));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, blendWithWhite(colorValue, 1));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                hideSelectionIndicators();
                swatchSelected9.setVisibility(View.VISIBLE);
            } else if (v == cancelTransparency) {
                if (effectBitmap == null) {
                    filteredBitmap = applyAlpha(sourceBitmap, savedTransparency);
                } else {
                    filteredBitmap = applyAlpha(effectBitmap, savedTransparency);
                }
                adjustSeekBar.setProgress(savedTransparency);
                BitmapDrawable drawable = new BitmapDrawable(getResources(), filteredBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                // The panel is set to GONE only once the slide-down animation ends.
                slideDownAndHide(llAdjustSeekBar);
            } else if (v == saveTransparency) {
                // Reapplies the live value; savedTransparency is only refreshed the next time the
                // panel opens.
                if (effectBitmap == null) {
                    filteredBitmap = applyAlpha(sourceBitmap, transparencyValue);
                } else {
                    filteredBitmap = applyAlpha(effectBitmap, transparencyValue);
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), filteredBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                slideDownAndHide(llAdjustSeekBar);
            } else if (v == cancelHue) {
                // blendWithWhite with p = 1 gives 255 in every colour channel whatever savedColor
                // is, so the multiply keeps the base's colour channels and scales alpha only by
                // savedColor's alpha.
                if (filteredBitmap == null) {
                    effectBitmap = applyColorFilter(sourceBitmap, blendWithWhite(savedColor, 1));
                } else {
                    effectBitmap = applyColorFilter(filteredBitmap, blendWithWhite(savedColor, 1));
                }
                BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                stickerView.replaceSticker(new DrawableSticker(drawable));
                stickerView.invalidate();
                slideDownAndHide(llAdjustHueSeekBar);
            } else if (v == saveHue) {
                // Shows the current color result as it is; nothing is recomputed here, and with no
                // color chosen yet the sticker stays as it is.
                if (effectBitmap != null) {
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), effectBitmap);
                    stickerView.replaceSticker(new DrawableSticker(drawable));
                    stickerView.invalidate();
                }
                slideDownAndHide(llAdjustHueSeekBar);
            } else if (v == saveSticker) {
                // The sticker view is locked before the frame is captured; onSaveComplete unlocks
                // it again if the save fails.
                Logger.debug(TAG, "img_save_sticker" + "img_save_sticker");
                showProgress(true);
                stickerView.setLocked(true);
                new SaveStickerTask(true, false).execute(mainFrame);
            }
        }
    };

    /**
     * Must run after setContentView. It calls bindColorViews before attaching the seek bar
     * listeners, because those listeners read the swatch fields.
     */
    private void bindMainViews() {
        backFrame = (FrameLayout) findViewById(R.id.back_frame);
        mainFrame = (FrameLayout) findViewById(R.id.layout_main_frame);
        stickerImage = (ImageView) findViewById(R.id.img_sticker);
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        // Starts unlocked with its controls hidden, so the sticker can be moved while no handles
        // are drawn.
        stickerView.setLocked(false);
        stickerView.setControlsVisible(false);
        stickerView.setupDefaults();
        stickerView.setStickerListener(stickerListener);
        // Touches on the background hide and show the bottom panels; see touchListener.
        stickerImage.setOnTouchListener(touchListener);
        bottomPanel = (LinearLayout) findViewById(R.id.linearLayout_bottom);
        transparencyButton = (LinearLayout) findViewById(R.id.ll_img_transparency);
        colorButton = (LinearLayout) findViewById(R.id.ll_img_color);
        transparencyFrame = (FrameLayout) findViewById(R.id.frm_seekbar_trans);
        hueFrame = (FrameLayout) findViewById(R.id.frm_seekbar_hue);
        llAdjustSeekBar = (LinearLayout) findViewById(R.id.ll_adjustSeekbar);
        llAdjustHueSeekBar = (LinearLayout) findViewById(R.id.ll_adjustHueSeekbar);
        llColorRow = (LinearLayout) findViewById(R.id.ll_color_row);
        bindColorViews();
        adjustSeekBar = (SeekBar) findViewById(R.id.seekbar_adjust);
        adjustSeekBar.setOnSeekBarChangeListener(transparencyListener);
        hueSeekBar = (ColorSeekBar) findViewById(R.id.seekbar_adjustHue);
        hueSeekBar.setOnColorChangeListener(hueListener);
        backFrame.setOnClickListener(clickListener);
        transparencyButton.setOnClickListener(clickListener);
        colorButton.setOnClickListener(clickListener);
    }

    /**
     * Binds the save button, the panel close buttons, the nine swatches and their markers, and
     * gives every clickable one the shared click listener.
     */
    private void bindColorViews() {
        saveSticker = (ImageView) findViewById(R.id.img_save_sticker);
        transparencyImage = (ImageView) findViewById(R.id.img_transparency);
        colorImage = (ImageView) findViewById(R.id.img_color);
        cancelTransparency = (ImageView) findViewById(R.id.img_cancel);
        saveTransparency = (ImageView) findViewById(R.id.img_saveEffect);
        cancelHue = (ImageView) findViewById(R.id.img_cancelFromHue);
        saveHue = (ImageView) findViewById(R.id.img_saveEffectFromHue);
        swatch1 = (ImageView) findViewById(R.id.c1);
        swatch2 = (ImageView) findViewById(R.id.c2);
        swatch3 = (ImageView) findViewById(R.id.c3);
        swatch4 = (ImageView) findViewById(R.id.c4);
        swatch5 = (ImageView) findViewById(R.id.c5);
        swatch6 = (ImageView) findViewById(R.id.c6);
        swatch7 = (ImageView) findViewById(R.id.c7);
        swatch8 = (ImageView) findViewById(R.id.c8);
        swatch9 = (ImageView) findViewById(R.id.c9);
        swatchSelected1 = (ImageView) findViewById(R.id.c1_r);
        swatchSelected2 = (ImageView) findViewById(R.id.c2_r);
        swatchSelected3 = (ImageView) findViewById(R.id.c3_r);
        swatchSelected4 = (ImageView) findViewById(R.id.c4_r);
        swatchSelected5 = (ImageView) findViewById(R.id.c5_r);
        swatchSelected6 = (ImageView) findViewById(R.id.c6_r);
        swatchSelected7 = (ImageView) findViewById(R.id.c7_r);
        swatchSelected8 = (ImageView) findViewById(R.id.c8_r);
        swatchSelected9 = (ImageView) findViewById(R.id.c9_r);
        saveSticker.setOnClickListener(clickListener);
        cancelTransparency.setOnClickListener(clickListener);
        saveTransparency.setOnClickListener(clickListener);
        cancelHue.setOnClickListener(clickListener);
        saveHue.setOnClickListener(clickListener);
        swatch1.setOnClickListener(clickListener);
        swatch2.setOnClickListener(clickListener);
        swatch3.setOnClickListener(clickListener);
        swatch4.setOnClickListener(clickListener);
        swatch5.setOnClickListener(clickListener);
        swatch6.setOnClickListener(clickListener);
        swatch7.setOnClickListener(clickListener);
        swatch8.setOnClickListener(clickListener);
        swatch9.setOnClickListener(clickListener);
    }

    /**
     * Must run before any tool button click, since the click listener calls hideIndicators on
     * these views; onCreate calls it right after bindMainViews.
     */
    private void bindIndicatorViews() {
        transparencyIndicator = findViewById(R.id.indicator_transparency);
        colorIndicator = findViewById(R.id.indicator_color);
    }

    public void hideIndicators() {
        transparencyIndicator.setVisibility(View.INVISIBLE);
        colorIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides all nine selection markers with GONE; callers show one afterwards, or none.
     */
    public void hideSelectionIndicators() {
        swatchSelected1.setVisibility(View.GONE);
        swatchSelected2.setVisibility(View.GONE);
        swatchSelected3.setVisibility(View.GONE);
        swatchSelected4.setVisibility(View.GONE);
        swatchSelected5.setVisibility(View.GONE);
        swatchSelected6.setVisibility(View.GONE);
        swatchSelected7.setVisibility(View.GONE);
        swatchSelected8.setVisibility(View.GONE);
        swatchSelected9.setVisibility(View.GONE);
    }

    /**
     * Plays the slide_down animation on the view and sets it to GONE only when the animation ends,
     * so it stays visible while it slides.
     */
    private void slideDownAndHide(final View view) {
        Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(slideDown);
    }

    /**
     * INVISIBLE keeps each panel's layout space, so the frames do not shift while the background
     * is touched.
     */
    public void hideBottomPanels() {
        if (bottomPanel.getVisibility() == View.VISIBLE) {
            bottomPanel.setVisibility(View.INVISIBLE);
        }
        if (transparencyFrame.getVisibility() == View.VISIBLE) {
            transparencyFrame.setVisibility(View.INVISIBLE);
        }
        if (hueFrame.getVisibility() == View.VISIBLE) {
            hueFrame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Brings back the bottom panel and the transparency frame; the hue frame is not shown again
     * here.
     */
    public void showBottomPanels() {
        bottomPanel.setVisibility(View.VISIBLE);
        transparencyFrame.setVisibility(View.VISIBLE);
    }

    /**
     * Reacts only to touches on the background image and returns false, so the event is not
     * consumed and other handlers still receive it.
     */
    View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v == stickerImage) {
                // ACTION_MASK removes the pointer index bits, so multi-touch events match the
                // plain action values.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        hideBottomPanels();
                        break;
                    case MotionEvent.ACTION_UP:
                        showBottomPanels();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        hideBottomPanels();
                        break;
                    default:
                        break;
                }
            }
            return false;
        }
    };

    /**
     * Only deletion is handled; removing the sticker goes through onBackPressed, so it gets the
     * same save or exit handling as back.
     */
    StickerView.StickerListener stickerListener = new StickerView.StickerListener() {
        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {

        }

        // With askToSave true this opens the exit dialog rather than leaving at once.
        @Override
        public void onStickerDeleted(Sticker sticker) {
            onBackPressed();
        }

        @Override
        public void onStickerDragStarted(Sticker sticker) {

        }

        @Override
        public void onStickerDragFinished(Sticker sticker) {

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {

        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }
    };

    /**
     * Closes panels and the keyboard first. When asking is off, finishing goes through
     * runWhenReady while ads are shown and happens at once otherwise.
     */
    @Override
    public void onBackPressed() {
        dismissPanels();
        hideKeyboard();
        if (askToSave) {
            showExitDialog();
        } else {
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
     * Captures the main frame to an image file off the main thread, then broadcasts its path and
     * finishes the activity; when the save fails it says so and the activity stays.
     */
    private class SaveStickerTask extends AsyncTask<FrameLayout, Integer, String> {

        /**
         * Flags stored from the constructor; the callers here pass true and false.
         */
        final boolean showProgress;
        final boolean finishOnDone;

        public SaveStickerTask(boolean showProgress, boolean finishOnDone) {
            this.showProgress = showProgress;
            this.finishOnDone = finishOnDone;
        }

        /**
         * Runs on the main thread before the background work, so the progress display appears
         * before the capture begins.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress(true);
        }

        /**
         * Runs on a worker thread; the view capture and the file write both happen here.
         */
        @Override
        protected String doInBackground(FrameLayout... mainFrame) {
            return saveLayout(mainFrame);
        }

        /**
         * Uses only the first frame passed. Returns null when the captured bitmap is null or any
         * exception is thrown, and logs the exception.
         */
        protected String saveLayout(FrameLayout... mainFrame) {
            String file = null;

            try {
                Bitmap bitmap = AppUtils.getViewBitmap(mainFrame[0]);
                if (bitmap != null) {
                    file = AppUtils.saveBitmap(getActivity(), bitmap, "abcd", saveQuality, saveFormat);
                }

            } catch (Exception e) {
                Logger.logError(getActivity(), "SaveFilesTask", e);
            }

            return file;
        }

        /**
         * Called on the main thread with saveLayout's result.
         */
        @Override
        protected void onPostExecute(String result) {
            onSaveComplete(result);
        }

        /**
         * The progress display is hidden both on failure and on success.
         */
        protected void onSaveComplete(String result) {
            super.onPostExecute(result);
            showProgress(false);

            // A failed save is reported and the screen stays, unlocked, so the sticker can be
            // saved again.
            if (result == null) {
                stickerView.setLocked(false);
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                return;
            }
            // The broadcast path is the one the picture was saved under.
            Intent intent = new Intent();
            // Receivers must register for this exact action string and read the path under
            // "sticker_image_path".
            intent.setAction("ACTION_STICKER");
            Bundle b = new Bundle();
            b.putString("sticker_image_path", result);
            intent.putExtras(b);
            // The broadcast and finish both wait for the runWhenReady callback, so the path is
            // sent just before the activity closes.
            runWhenReady(getActivity(), new ReadyCallback() {
                @Override
                public void onReady() {
                    sendBroadcast(intent);
                    finish();
                }
            });

        }

    }

    /**
     * Order matters: the layout must be set before views are bound, and views must be bound before
     * the loaders' callbacks touch them.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_edit);
        initBase();

        // Both caches are emptied so the images are decoded again from their files rather than
        // from earlier cached copies.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        bindMainViews();
        bindIndicatorViews();

        Intent intent = getIntent();
        // sourceBitmap is set only in the completion callback; a transparency or colour edit made
        // before then would pass null to applyAlpha or applyColorFilter.
        if (intent.hasExtra("sticker_path")) {
            stickerPath = intent.getStringExtra("sticker_path");

            if (!stickerPath.startsWith("file://")) {
                stickerPath = "file://" + stickerPath;
            }

            imageLoader.loadImage(stickerPath, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                    sourceBitmap = bitmap;
                    showSticker(sourceBitmap);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }

        if (intent.hasExtra("image_path")) {
            // The extra only acts as a flag; the path comes from the last entry of editHistory,
            // which must not be empty.
            String imagePath = editHistory.get(editHistory.size() - 1);
            if (!imagePath.startsWith("file://")) {
                imagePath = "file://" + imagePath;
            }

            Logger.debug(TAG, "--->image_path::" + imagePath);

            // Evicts this URI from both caches so the newest version of the file is decoded.
            MemoryCacheUtils.removeFromCache(imagePath, imageLoader.getMemoryCache());
            DiskCacheUtils.removeFromCache(imagePath, imageLoader.getDiskCache());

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
                    // Waits 1000 ms before fitting, so that the image view has been measured and
                    // the new drawable is set; fitViewToImage reads both.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            fitViewToImage(stickerImage);
                        }
                    }, 1000);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });

        }

        if (AppUtils.shouldShowAds(getActivity())) {
            loadBannerAd(R.id.adLayout);
        }
    }

    /**
     * Fits the image inside the view's measured size while keeping its aspect ratio. For a
     * 1080x1500 view and a 2000x1000 image, ratioH = 1.5 is more than ratioW = 0.54, so the width
     * fills: 1080 x (1080 * 1000 / 2000) = 1080 x 540.
     */
    public void fitViewToImage(ImageView imageView) {
        int layoutHeight = imageView.getMeasuredHeight();
        int layoutWidth = imageView.getMeasuredWidth();
        // The view needs a drawable with a positive intrinsic size, or these reads and the
        // divisions below fail.
        int height = imageView.getDrawable().getIntrinsicHeight();
        int width = imageView.getDrawable().getIntrinsicWidth();
        int newWidth = 0, newHeight = 0;
        float ratioH = layoutHeight / (float) height;
        float ratioW = layoutWidth / (float) width;

        if (ratioH <= ratioW) {
            // Integer arithmetic truncates, so the fitted size can fall short of the exact ratio
            // by up to one pixel.
            newWidth = layoutHeight * width / height;
            newHeight = layoutHeight;
        } else {
            newHeight = layoutWidth * height / width;
            newWidth = layoutWidth;
        }

        Logger.debug(TAG, "New Width => " + newWidth + " Height => " + newHeight);
        setStickerSize(newWidth, newHeight);
        // Also ends the progress display once the layout is sized.
        showProgress(false);
    }

    /**
     * One centred LayoutParams object is shared by the frame, the background and the sticker
     * layer, so all three line up at the fitted size and the captured frame matches the image.
     */
    public void setStickerSize(int newWidth, int newHeight) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(newWidth, newHeight);
        params.gravity = Gravity.CENTER;
        mainFrame.setLayoutParams(params);
        stickerImage.setLayoutParams(params);
        stickerView.setLayoutParams(params);
    }

    /**
     * A null bitmap is ignored; an exception while adding the sticker is logged rather than
     * thrown.
     */
    public void showSticker(Bitmap sticker) {
        if (sticker != null) {
            try {
                BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(), sticker);
                stickerView.setVisibility(View.VISIBLE);
                stickerView.addSticker(new DrawableSticker(stickerDrawable));
                stickerView.invalidate();
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of bmp; bmp must not be null. alpha is the paint
     * alpha, 0 fully transparent to 255 unchanged.
     */
    public Bitmap applyAlpha(Bitmap bmp, int alpha) {

        Bitmap bmOut = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config
                .ARGB_8888);
        Canvas canvasRGBA = new Canvas(bmOut);

        // Clears the new canvas to fully transparent before the bitmap is drawn onto it.
        canvasRGBA.drawARGB(0, 0, 0, 0);

        Paint paint = new Paint();

        // Paint alpha scales each source pixel's alpha by alpha / 255; an opaque pixel drawn at
        // 128 comes out about half opaque, and pixels already partly transparent drop further.
        paint.setAlpha(alpha);
        canvasRGBA.drawBitmap(bmp, 0, 0, paint);

        return bmOut;
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of bmp, its pixels multiplied by color; bmp must
     * not be null.
     */
    public Bitmap applyColorFilter(Bitmap bmp, int color) {

        // The source is left untouched; every call allocates a new bitmap of the same size.
        Paint paint = new Paint();
        Bitmap bmOut = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config
                .ARGB_8888);
        Canvas canvasRGBA = new Canvas(bmOut);

        // MULTIPLY gives each channel source * color / 255; pixel (200, 100, 40) times (255, 128,
        // 0) gives about (200, 50, 0). White leaves colours unchanged and black turns them black.
        paint.setColorFilter(new PorterDuffColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY));
        canvasRGBA.drawBitmap(bmp, 0f, 0f, paint);

        return bmOut;
    }

    /**
     * Moves each RGB channel toward 255 by fraction p and keeps the colour's alpha; p is 0.25 to 1
     * in this file, and at p = 1 every channel becomes 255.
     */
    public static int blendWithWhite(int color, float p) {
        float colorWeight = 1.0F - p;
        int g = (int) ((Color.green(color) * colorWeight / 255 + p) * 255);
        int b = (int) ((Color.blue(color) * colorWeight / 255 + p) * 255);

        return Color.argb(Color.alpha(color), (int) ((Color.red(color) * colorWeight / 255 + p) * 255), g, b);
    }

    /**
     * Multiplies each RGB channel by p and truncates, keeping alpha; Math.max keeps a channel from
     * going below 0. For example (200, 100, 40) at 0.5 gives (100, 50, 20).
     */
    public static int scaleBrightness(int color, float p) {
        int a = Color.alpha(color);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(a, Math.max((int) (r * p), 0), Math.max((int) (g * p), 0), Math
                .max((int) (b * p), 0));
    }

    //===================
    // Dialogs
    //===================

    public void showExitDialog() {
        // A full-screen, untitled dialog over a transparent window; it is built and shown only
        // when the dialog has a window.
        final Dialog alertDialog = new Dialog(AppUtils.getDialogContext(getActivity()));
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // get the references of the views
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);
            // The title uses the app's typeface from AppUtils; the close, save and exit views come
            // from the same inflated layout.
            TextView titleText = (TextView) dialogView.findViewById(R.id.tvTitleText);
            titleText.setTypeface(AppUtils.getTypeface(getActivity()));
            ImageView closeButton = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
            TextView saveButton = (TextView) dialogView.findViewById(R.id.txt_save);
            TextView exitButton = (TextView) dialogView.findViewById(R.id.txt_exit);
            alertDialog.setContentView(dialogView);
            alertDialog.show();

            // Close only dismisses the dialog, leaving the user on the editor with their edits.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPanels();
                    hideKeyboard();
                    alertDialog.dismiss();
                }
            });
            // Save starts the same locked, background capture as the toolbar save button, so
            // success finishes the screen and failure keeps it open.
            saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPanels();
                    hideKeyboard();
                    alertDialog.dismiss();
                    showProgress(true);
                    stickerView.setLocked(true);
                    new SaveStickerTask(true, false).execute(mainFrame);
                }
            });
            // Exit finishes without saving, through runWhenReady while ads are shown and at once
            // otherwise.
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissPanels();
                    hideKeyboard();
                    alertDialog.dismiss();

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
}
