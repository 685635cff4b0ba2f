/*
 * Drives TestActivity under Robolectric through its picture grid: picking three photos, opening
 * the preview for a tapped picture and deleting from there, deleting with a picture's corner
 * cross, then recreating the screen. The grid's adapter counts one cell more than it has pictures,
 * and the pick and tap helpers are borrowed from AddNewReimbursementActivityTest.
 */
package com.lanronex.kdgtools.ui;

import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.click;
import static com.lanronex.kdgtools.ui.AddNewReimbursementActivityTest.pickPhotos;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.adapter.GridImageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    /** Nothing in the app opens this screen; it is declared and works on the shared picture pieces. */
    @Test
    public void picksPreviewsAndDeletesPictures() throws Exception {
        ActivityController<TestActivity> screen = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = screen.get();
        RecyclerView grid = activity.findViewById(R.id.recycler);
        GridImageAdapter adapter = (GridImageAdapter) grid.getAdapter();
        // An empty grid still shows one cell, so the item count runs one above the data size: 3
        // pictures give 4 cells.
        assertEquals(1, adapter.getItemCount());
        pickPhotos(activity, 3);
        assertEquals(3, adapter.getData().size());
        assertEquals(4, adapter.getItemCount());

        // A tapped picture opens PictureSelector's preview; deleting there drops it from the grid.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(grid.getChildAt(1));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", preview.getComponent().getClassName());
        // The preview screen itself never runs here; the test calls the delete listener left in
        // PictureSelector's shared config with position 1, as the preview would, and the grid's
        // list drops from 3 to 2.
        SelectorProviders.getInstance().getSelectorConfig().onExternalPreviewEventListener.onPreviewDelete(1);
        assertEquals(2, adapter.getData().size());

        // The corner cross deletes in place.
        click(grid.getChildAt(0).findViewById(R.id.iv_del));
        assertEquals(1, adapter.getData().size());
        // One picture plus the extra cell makes two child views, so the deleted cell's view is
        // gone as well as its data.
        assertEquals(2, grid.getChildCount());

        // A recreated screen keeps the picture.
        screen.recreate();
        // The adapter is looked up again on screen.get(), because recreate replaces the instance
        // held in activity.
        assertEquals(1, ((GridImageAdapter) ((RecyclerView) screen.get().findViewById(R.id.recycler)).getAdapter()).getData().size());
    }
}
