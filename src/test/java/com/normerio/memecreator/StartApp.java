/*
 * Resolves the app's launcher activity through the package manager and runs it through its
 * lifecycle with Robolectric. It waits for the background grid's thumbnails, then draws the whole
 * window into a bitmap and writes it as a PNG. It prints the title, cell count, column count and
 * each cell's drawable name. If the tap property is set, it clicks that cell and prints the result
 * intent.
 */
package com.normerio.memecreator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import util.Config;

/**
 * The host's part: starts the manifest's launcher activity, saves its screen to
 * target/screen.png, prints what it shows and, given -Dtap=N, taps cell N and prints the result.
 * Not part of the test suite: run it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // setPackage keeps resolution to this app's own launcher activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name;
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch)
                .setup().get();

        RecyclerView grid = activity.findViewById(R.id.recyclrBg);
        // The result of until is ignored. If loading times out after about three seconds, the
        // screenshot is still taken with whatever thumbnails are shown.
        GlideWait.until(() -> GlideWait.allShown(grid));
        View screen = activity.getWindow().getDecorView();
        // Sized from the decor view, which setup() has already laid out.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Started " + name + ", screen saved to target/screen.png");
        System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        System.out.println("Grid: " + grid.getChildCount() + " cells in "
                + ((GridLayoutManager) grid.getLayoutManager()).getSpanCount() + " columns");
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Names come from BKG_LIST by child index, which matches adapter order while every
            // cell is on screen.
            System.out.println("  cell " + i + ": " + activity.getResources().getResourceEntryName(Config.BKG_LIST[i]));
        }

        String tap = System.getProperty("tap");
        if (tap != null) {
            // A non-numeric value throws NumberFormatException. An index past the last cell makes
            // getChildAt return null, so findViewById throws.
            grid.getChildAt(Integer.parseInt(tap)).findViewById(R.id.thumbnail).performClick();
            ShadowActivity shadow = shadowOf(activity);
            Intent data = shadow.getResultIntent();
            // If the extra were missing, the default 0 would make getResourceEntryName throw.
            int image = data.getIntExtra("image", 0);
            System.out.println("Tapped cell " + tap + ": result code " + shadow.getResultCode()
                    + ", image " + image + " (" + activity.getResources().getResourceEntryName(image)
                    + "), from " + data.getStringExtra("from") + ", finishing " + activity.isFinishing());
        }
    }
}
