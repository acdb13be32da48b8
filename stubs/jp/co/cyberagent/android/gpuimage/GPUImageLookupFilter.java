// Stand-in for GPUImage's lookup filter (jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter):
// maps every colour through a 512x512 lookup table on the CPU. The table is 8x8 tiles of 64x64:
// blue picks the tile (blended between the two nearest), red the column and green the row.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GPUImageLookupFilter {

    private int[] table;

    public GPUImageLookupFilter() {
    }

    /** The lookup table, 512x512. */
    public void setBitmap(Bitmap bitmap) {
        table = new int[512 * 512];
        // Only the top-left 512x512 block is read, so getPixels throws on a smaller bitmap,
        // whereas the real filter takes the bitmap as a texture.
        bitmap.getPixels(table, 0, 512, 0, 0, 512, 512);
    }

    /** Maps the bitmap's pixels in place; alpha is kept. */
    void apply(Bitmap bitmap) {
        if (table == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            float blue = Color.blue(color) * 63 / 255f;
            int lowTile = (int) Math.floor(blue);
            int highTile = (int) Math.ceil(blue);
            float fraction = blue - lowTile;
            // Red and green snap to the nearest of 64 cells, whereas the real shader samples
            // between cells.
            int column = Math.round(Color.red(color) * 63 / 255f);
            int row = Math.round(Color.green(color) * 63 / 255f);
            int low = lookup(lowTile, column, row);
            int high = lookup(highTile, column, row);
            pixels[i] = Color.argb(Color.alpha(color),
                    Math.round(Color.red(low) + (Color.red(high) - Color.red(low)) * fraction),
                    Math.round(Color.green(low) + (Color.green(high) - Color.green(low)) * fraction),
                    Math.round(Color.blue(low) + (Color.blue(high) - Color.blue(low)) * fraction));
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private int lookup(int tile, int column, int row) {
        return table[((tile / 8) * 64 + row) * 512 + (tile % 8) * 64 + column];
    }
}
