/*
 * Turns a bitmap into a NinePatchDrawable in one of three ways: reuse a valid compiled chunk, read
 * the border marks and build a chunk from them, or fall back to a single stretch region over the
 * whole bitmap. marks yields division lists, regions counts the areas those lists make, and chunk
 * writes lists and counts into the byte layout NinePatchDrawable takes. No padding is ever set,
 * and each drawable gets an empty Rect.
 */
package com.pelvavex.photosuit.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Makes a stretchable drawable from a frame bitmap loaded from storage. A compiled nine-patch keeps
 * its chunk; a raw ".9.png" has its one-pixel border of black stretch marks read and cut off; any
 * other bitmap stretches as a whole.
 */
public final class NinePatchHelper {

    /**
     * Written once per region into the chunk's colour table.
     */
    private static final int NO_COLOR = 0x00000001;

    private NinePatchHelper() {
    }

    public static NinePatchDrawable createDrawable(Resources res, Bitmap bitmap) {
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            return new NinePatchDrawable(res, bitmap, chunk, new Rect(), null);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Scanning needs at least one content pixel inside the one-pixel border, so bitmaps 2
        // pixels or narrower on either side skip it.
        List<Integer> xDivs = width > 2 && height > 2 ? marks(bitmap, true) : new ArrayList<Integer>();
        List<Integer> yDivs = width > 2 && height > 2 ? marks(bitmap, false) : new ArrayList<Integer>();
        Bitmap content = bitmap;
        // Both the top row and the left column must carry marks; with marks on only one side the
        // border is kept as part of the picture.
        if (!xDivs.isEmpty() && !yDivs.isEmpty()) {
            content = Bitmap.createBitmap(bitmap, 1, 1, width - 2, height - 2);
        } else {
            xDivs.clear();
            yDivs.clear();
            xDivs.add(0);
            // Divisions [0, size] make one region covering the whole axis, so the bitmap stretches
            // evenly.
            xDivs.add(width);
            yDivs.add(0);
            yDivs.add(height);
        }
        return new NinePatchDrawable(res, content,
                chunk(xDivs, yDivs, content.getWidth(), content.getHeight()), new Rect(), null);
    }

    /** Start/end pairs of the black runs on the top row (x) or left column (y), in content pixels. */
    private static List<Integer> marks(Bitmap bitmap, boolean top) {
        List<Integer> divs = new ArrayList<Integer>();
        int length = top ? bitmap.getWidth() : bitmap.getHeight();
        boolean inRun = false;
        for (int i = 1; i < length - 1; i++) {
            int pixel = top ? bitmap.getPixel(i, 0) : bitmap.getPixel(0, i);
            // Only exact opaque black counts as a mark; any other colour, translucent black
            // included, ends a run.
            boolean black = pixel == Color.BLACK;
            if (black != inRun) {
                // Border pixel i is content pixel i - 1, and a run end is written exclusive: black
                // at border x 2 and 3 of a 7-wide bitmap gives [1, 3].
                divs.add(i - 1);
                inRun = black;
            }
        }
        if (inRun) {
            // A run still open at the last inner border pixel closes at the content length, length
            // - 2.
            divs.add(length - 2);
        }
        return divs;
    }

    /** The serialized Res_png_9patch chunk for these stretch divisions, no padding. */
    private static byte[] chunk(List<Integer> xDivs, List<Integer> yDivs, int width, int height) {
        int cols = regions(xDivs, width);
        int rows = regions(yDivs, height);
        int colors = cols * rows;
        // 32 header bytes, then one int per division and per region colour: [1, 3] and [1, 3] over
        // 5×5 content give 3 × 3 = 9 colours and 32 + 4 × 13 = 84 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(32 + 4 * (xDivs.size() + yDivs.size() + colors))
                .order(ByteOrder.nativeOrder());
        buffer.put((byte) 1);
        buffer.put((byte) xDivs.size());
        buffer.put((byte) yDivs.size());
        buffer.put((byte) colors);
        // Offsets: x divisions at 32, y divisions right after them, four zero padding ints, then
        // the colour table after both lists.
        buffer.putInt(32);
        buffer.putInt(32 + 4 * xDivs.size());
        buffer.putInt(0).putInt(0).putInt(0).putInt(0);
        buffer.putInt(32 + 4 * (xDivs.size() + yDivs.size()));
        for (int x : xDivs) {
            buffer.putInt(x);
        }
        for (int y : yDivs) {
            buffer.putInt(y);
        }
        for (int i = 0; i < colors; i++) {
            buffer.putInt(NO_COLOR);
        }
        return buffer.array();
    }

    private static int regions(List<Integer> divs, int size) {
        // Divisions split an axis into count + 1 pieces, less one for each end lying on 0 or the
        // full size: [1, 3] over 5 gives 3, [0, 5] over 5 gives 1.
        int count = divs.size() + 1;
        if (divs.get(0) == 0) {
            count--;
        }
        if (divs.get(divs.size() - 1) == size) {
            count--;
        }
        return count;
    }
}
