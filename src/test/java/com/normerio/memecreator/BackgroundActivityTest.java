/*
 * Launches BackgroundActivity through Robolectric. It checks the toolbar title and that the grid
 * shows one cell per entry in Config.BKG_LIST, in rows of three below the toolbar. It then checks
 * that tapping a cell sets the activity result and finishes the activity.
 */
package com.normerio.memecreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import util.Config;

@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {

    @Test
    public void gridShowsEveryBackgroundAndTapReturnsIt() throws Exception {
        BackgroundActivity activity = Robolectric.setupActivity(BackgroundActivity.class);
        assertEquals("Select Background", activity.getSupportActionBar().getTitle());

        RecyclerView grid = activity.findViewById(R.id.recyclrBg);
        assertTrue(GlideWait.until(() -> GlideWait.allShown(grid)));
        assertEquals(Config.BKG_LIST.length, grid.getChildCount());
        View first = grid.getChildAt(0);
        // Cell 3 sharing cell 0's left edge and sitting lower shows that the row wraps after three
        // cells.
        View below = grid.getChildAt(3);
        assertTrue(grid.getChildAt(2).getLeft() > grid.getChildAt(1).getLeft());
        assertEquals(first.getLeft(), below.getLeft());
        assertTrue(below.getTop() > first.getTop());
        assertTrue(grid.getTop() >= activity.findViewById(R.id.toolbar).getBottom());

        // The tap on cell 4 must yield result code REQUEST_BK and an image extra equal to
        // BKG_LIST[4]. With 0 as the getIntExtra default, a missing extra fails the check.
        grid.getChildAt(4).findViewById(R.id.thumbnail).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent data = shadow.getResultIntent();
        assertEquals(Config.REQUEST_BK, shadow.getResultCode());
        assertEquals(Config.BKG_LIST[4], data.getIntExtra("image", 0));
        assertEquals("default", data.getStringExtra("from"));
        assertTrue(activity.isFinishing());
    }
}
