/*
 * Hosts each adapter in a RecyclerView inside a Robolectric activity, waits through GlideWait
 * until every thumbnail has its image, then checks the loaded pixels or cell backgrounds and what
 * the click listeners pass on. The adapter tests hand the same taps list to their listener, so
 * each tap's argument lands there in order. JUnit builds a fresh instance per test, so taps starts
 * empty in each one.
 */
package adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normerio.memecreator.GlideWait;
import com.normerio.memecreator.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import util.Config;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdaptersTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<Object> taps = new ArrayList<>();

    /**
     * Setting the list as the content view gets it laid out, so its children exist. With a
     * vertical LinearLayoutManager, child index equals adapter position while every item fits on
     * screen.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return list;
    }

    private ImageView thumbnail(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.thumbnail);
    }

    /**
     * Reads the top-left pixel of the bitmap Glide set. The cast fails if the thumbnail holds any
     * other kind of drawable.
     */
    private int pixel(RecyclerView list, int position) {
        return ((BitmapDrawable) thumbnail(list, position).getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void iconsShowTheNamedDrawablesAndReportTheTappedName() throws Exception {
        AdapterIcons icons = new AdapterIcons(activity, 3, "bkg");
        icons.OnAdapterClick(taps::add);
        RecyclerView list = show(icons);
        assertTrue(GlideWait.until(() -> GlideWait.allShown(list)));
        assertEquals(0xff1e88e5, pixel(list, 2));
        thumbnail(list, 1).performClick();
        assertEquals(List.of("bkg1"), taps);

        // No drawable matches this prefix, so getImage gives 0 and no image is ever set. until
        // then runs its full 300 rounds of 10 ms and returns false.
        AdapterIcons missing = new AdapterIcons(activity, 1, "nothing");
        assertEquals(0, missing.getImage("nothing0"));
        RecyclerView empty = show(missing);
        assertFalse(GlideWait.until(() -> GlideWait.allShown(empty)));
        assertNull(thumbnail(empty, 0).getDrawable());
    }

    @Test
    public void backgroundsFromSizeAndPathShowTheNamedDrawablesAndReportTheTappedId() throws Exception {
        AdapterBackground backgrounds = new AdapterBackground(activity, 3, "bkg");
        backgrounds.OnAdapterClick(taps::add);
        RecyclerView list = show(backgrounds);
        assertTrue(GlideWait.until(() -> GlideWait.allShown(list)));
        thumbnail(list, 1).performClick();
        // Unlike AdapterIcons, this adapter reports the tapped resource id rather than its name.
        assertEquals(List.of(R.drawable.bkg1), taps);
    }

    @Test
    public void stickerListShowsItsAssetFolderAndReportsTheTappedPath() throws Exception {
        AdapterStickerList stickers = new AdapterStickerList(activity, 2, 1);
        stickers.OnStickerListSelectListener(taps::add);
        RecyclerView list = show(stickers);
        assertTrue(GlideWait.until(() -> GlideWait.allShown(list)));
        assertEquals(0xff3f51b5, pixel(list, 1));
        thumbnail(list, 1).performClick();
        // With these arguments, the tapped second cell reports the path sticker/1/1.png.
        assertEquals(List.of("sticker/1/1.png"), taps);
    }

    /**
     * Reads the solid color behind a cell's sticker area.
     */
    private int background(RecyclerView list, int position) {
        return ((ColorDrawable) list.getChildAt(position).findViewById(R.id.lyrSticker).getBackground()).getColor();
    }

    @Test
    public void stickerTypeHighlightsTheTappedTypeOnlyWhileListened() throws Exception {
        AdapterStickerType types = new AdapterStickerType(activity, Config.BKG_LIST);
        RecyclerView list = show(types);
        assertTrue(GlideWait.until(() -> GlideWait.allShown(list)));
        assertEquals(0xff038bac, background(list, 0));
        assertEquals(0xff01a9d2, background(list, 2));

        thumbnail(list, 2).performClick();
        // A condition that never holds just idles the looper for the whole timeout. This gives any
        // pending update time to land before the check that nothing moved.
        GlideWait.until(() -> false);
        assertEquals(0xff038bac, background(list, 0));

        // Before a listener is set, a tap leaves the colors alone. After it is set, position 2 is
        // reported and the colors of cells 0 and 2 swap: 0xff038bac moves from cell 0 to cell 2.
        types.OnStickerTypeSelectListener(taps::add);
        thumbnail(list, 2).performClick();
        assertEquals(List.of(2), taps);
        assertTrue(GlideWait.until(() -> background(list, 2) == 0xff038bac));
        assertEquals(0xff01a9d2, background(list, 0));
    }
}
