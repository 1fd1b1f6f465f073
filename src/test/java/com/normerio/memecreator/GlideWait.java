package com.normerio.memecreator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

/**
 * Lets Glide's background loads reach the main thread: idles the main looper until done holds,
 * for three seconds at most.
 */
public class GlideWait {

    public static boolean until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    // True once the list shows a cell for every item and each cell's thumbnail has its image.
    public static boolean allShown(RecyclerView list) {
        if (list.getChildCount() != list.getAdapter().getItemCount()) {
            return false;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((ImageView) list.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
