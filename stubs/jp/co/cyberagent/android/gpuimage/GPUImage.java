// Stand-in for GPUImage for Android (jp.co.cyberagent.android.gpuimage.GPUImage), whose renderer
// needs OpenGL ES: this one holds the picture and the filter and applies the filter on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {

    private Bitmap image;
    private GPUImageLookupFilter filter;

    /**
     * This stub ignores the context, whereas the real constructor checks for OpenGL ES 2.0 support
     * and throws when it is missing.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageLookupFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap: the picture with the filter applied (a copy of it when there is no filter). */
    public Bitmap getBitmapWithFilterApplied() {
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        if (filter != null) {
            filter.apply(result);
        }
        return result;
    }
}
