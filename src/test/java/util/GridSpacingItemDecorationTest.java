/*
 * Lays out BackgroundActivity's grid, calls getItemOffsets directly on each child, and compares
 * every cell's offsets, joined into one string, against the expected values.
 */
package util;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.normerio.memecreator.BackgroundActivity;
import com.normerio.memecreator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Offsets over the picker's laid-out grid of six cells in three columns, with 6px spacing.
 */
@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    private RecyclerView grid;

    @Before
    public void setUp() {
        grid = Robolectric.setupActivity(BackgroundActivity.class).findViewById(R.id.recyclrBg);
    }

    // left, top, right, bottom of each cell, in adapter order.
    private String offsets(GridSpacingItemDecoration decoration) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each side starts at 9, so any side the decoration left unset would show in the
            // output.
            Rect rect = new Rect(9, 9, 9, 9);
            // Passing null for the state works because getItemOffsets never reads it.
            decoration.getItemOffsets(rect, grid.getChildAt(i), grid, null);
            all.append(rect.left).append(',').append(rect.top).append(',')
                    .append(rect.right).append(',').append(rect.bottom).append(' ');
        }
        return all.toString().trim();
    }

    @Test
    public void withEdgesEveryGapAndBorderIsTheSpacing() {
        // Column 1 gets left 6 - 1*6/3 = 4 and right 2*6/3 = 4. Every column's left plus right is
        // 8, and only the first row gets a top.
        assertEquals("6,6,2,6 4,6,4,6 2,6,6,6 6,0,2,6 4,0,4,6 2,0,6,6",
                offsets(new GridSpacingItemDecoration(3, 6, true, 0)));
    }

    @Test
    public void withoutEdgesOnlyInnerGapsAreSpaced() {
        // Column 0 gets left 0 and right 6 - 6/3 = 4. Each column's sides sum to 4, and only rows
        // after the first get a top of 6.
        assertEquals("0,0,4,0 2,0,2,0 4,0,0,0 0,6,4,0 2,6,2,0 4,6,0,0",
                offsets(new GridSpacingItemDecoration(3, 6, false, 0)));
    }

    @Test
    public void headersGetNoOffsetsAndTheGridStartsAfterThem() {
        // Child 0 maps to position -1 and gets all zeros. Every later child takes the offsets of
        // the cell one place before it.
        assertEquals("0,0,0,0 6,6,2,6 4,6,4,6 2,6,6,6 6,0,2,6 4,0,4,6",
                offsets(new GridSpacingItemDecoration(3, 6, true, 1)));
    }
}
