/*
 * The test builds VedioEdit with three generated photos followed by a "dammy" entry, and taps
 * rearrange. It checks that PhotoGrid receives only the three real photos. It then long-presses
 * the first grid cell, drags it over the second and third cells and drops it. Tapping done must
 * return to VedioEdit with the order 1, 2, 0 and the same "video_path".
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.dyanamicGrid.DynamicGridView;
import com.smartmob.photo.to.video.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** Rearrange: VedioEdit opens PhotoGrid with its photos; a long press and a drag change their order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoGridTest {

    /**
     * Touches the centre of the given child. A child's left and top are relative to the grid, so
     * the point is in the grid's coordinates. The event has a single pointer, with the same down
     * and event time.
     */
    private static void touch(DynamicGridView grid, int action, View over) {
        float x = over.getLeft() + over.getWidth() / 2f;
        float y = over.getTop() + over.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void dragMovesAPhotoAndDoneOpensTheEditorWithTheNewOrder() throws Exception {
        ArrayList<String> photos = Media.photos(RuntimeEnvironment.getApplication().getCacheDir(), 3);
        ArrayList<String> strip = new ArrayList<String>(photos);
        // The strip ends with a "dammy" entry, which the rearrange intent must leave out: its list
        // equals the three photos alone.
        strip.add("dammy");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), VedioEdit.class)
                .putStringArrayListExtra("crop_array", strip).putExtra("video_path", "/sdcard/finalV.mp4");
        VedioEdit editor = Robolectric.buildActivity(VedioEdit.class, edit).setup().get();
        editor.findViewById(R.id.img_rearrange).performClick();
        Intent rearrange = Media.next(editor);
        assertEquals(photos, Media.list(rearrange));

        PhotoGrid screen = Robolectric.buildActivity(PhotoGrid.class, rearrange).setup().get();
        DynamicGridView grid = (DynamicGridView) screen.findViewById(R.id.dynamic_grid);
        // Waits until the grid has laid out one child per photo.
        assertTrue(TestImages.waitFor(() -> grid.getChildCount() == 3));
        View first = grid.getChildAt(0);
        touch(grid, MotionEvent.ACTION_DOWN, first);
        // held: the long press picks the photo up
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(1));
        touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(2));
        // The photo is released over the last cell, so the first photo moves to the end.
        touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(2));
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.btn_done).performClick();
        Intent back = Media.next(screen);
        assertTrue(screen.isFinishing());
        assertEquals(VedioEdit.class.getName(), back.getComponent().getClassName());
        assertEquals(Arrays.asList(photos.get(1), photos.get(2), photos.get(0)), Media.list(back));
        assertEquals("/sdcard/finalV.mp4", back.getStringExtra("video_path"));
    }
}
