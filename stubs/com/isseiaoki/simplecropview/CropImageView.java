// Stand-in for SimpleCropView's CropImageView (the library is not served here): it shows the
// picture with the largest centred frame of the chosen ratio and crops the picture to that frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.InputStream;

/**
 * Unlike the library's view, this one handles no touches, so the frame cannot be moved or resized
 * and the crop is always centred.
 */
public class CropImageView extends ImageView {

    /**
     * The library also offers free, fit-image, custom and circle modes, but only these five fixed
     * ratios exist here.
     */
    public enum CropMode {
        SQUARE(1, 1), RATIO_4_3(4, 3), RATIO_16_9(16, 9), RATIO_3_4(3, 4), RATIO_9_16(9, 16);

        final int width;
        final int height;

        CropMode(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum ShowMode {
        SHOW_ALWAYS, SHOW_ON_TOUCH
    }

    private CropMode cropMode = CropMode.SQUARE;
    private Bitmap source;
    private final Paint framePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    /**
     * Handle and guide settings do nothing here, while the library's view draws its handles and
     * guide lines with them.
     */
    public void setHandleShowMode(ShowMode mode) {
    }

    public void setGuideShowMode(ShowMode mode) {
    }

    public void setFrameColor(int color) {
        framePaint.setColor(color);
    }

    public void setHandleColor(int color) {
    }

    public void setGuideColor(int color) {
    }

    /** Loads the picture behind the uri and reports on the caller's thread. */
    public void startLoad(Uri uri, LoadCallback callback) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            source = null;
        }
        if (source == null) {
            callback.onError();
            return;
        }
        setImageBitmap(source);
        callback.onSuccess();
    }

    /** The largest centred part of the picture with the crop mode's ratio. */
    public Bitmap getCroppedBitmap() {
        RectF frame = frameIn(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, Math.round(frame.left), Math.round(frame.top),
                Math.round(frame.width()), Math.round(frame.height()));
    }

    private RectF frameIn(float width, float height) {
        float w = width;
        float h = w * cropMode.height / cropMode.width;
        if (h > height) {
            h = height;
            w = h * cropMode.width / cropMode.height;
        }
        return new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source != null && getDrawable() != null) {
            RectF shown = new RectF(0, 0, source.getWidth(), source.getHeight());
            getImageMatrix().mapRect(shown);
            RectF frame = frameIn(shown.width(), shown.height());
            frame.offset(shown.left + getPaddingLeft(), shown.top + getPaddingTop());
            canvas.drawRect(frame, framePaint);
        }
    }
}
