/*
 * Launches the app the way the launcher does: it asks the package manager for the launch intent
 * and builds whatever activity that intent names. It dumps that screen's view tree with texts to
 * standard output and renders it to a PNG under target. When the tile property names a home tile,
 * it taps that tile with real touch events, builds the activity the tap started and dumps it the
 * same way. GraphicsMode NATIVE makes drawing produce real pixels.
 */
package zenleLio.app.wag.threephaseloco;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, from the manifest's launcher intent: `mvn test -Dtest=StartApp`
 * (plain `mvn test` skips it). It prints each screen's views with their texts and writes the screen
 * to target/screen-*.png. With -Dtile="Quick TSD" it taps that home tile and shows the screen that
 * opens too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This MainActivity is only built, not created, to supply a package manager and package
        // name for the launch intent.
        Activity home = Robolectric.buildActivity(MainActivity.class).get();
        Intent launcher = home.getPackageManager().getLaunchIntentForPackage(home.getPackageName());
        Activity main = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        show(main, "main");

        String tile = System.getProperty("tile");
        if (tile == null || tile.isEmpty()) {
            return;
        }
        GridView grid = main.findViewById(R.id.grid);
        // Only tiles currently laid out as grid children are searched, and they are matched by
        // their exact label text.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (tile.equals(((TextView) cell.findViewById(R.id.grid_text)).getText().toString())) {
                // This is the centre of the cell in the grid's own coordinates, since the cell's
                // left and top are relative to the grid.
                tap(grid, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);
                Intent next = shadowOf(main).getNextStartedActivity();
                // Robolectric records the started intent but does not open the screen, so the
                // screen is built here from that intent.
                Activity opened = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                show(opened, "tile");
                return;
            }
        }
        throw new IllegalArgumentException("no tile \"" + tile + "\"");
    }

    private static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 50 ms apart make a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // the list runs the click once the pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void show(Activity activity, String name) throws Exception {
        // Pending layout and posted work run first, so the sizes and texts read below are final.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist.
        String file = "target/screen-" + name + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== written to " + file);
    }

    private static void print(View view, String indent) {
        // Only app resource ids, whose top byte is 0x7f, are named; NO_ID and other ids print
        // without a name.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Children are printed depth first, with two more spaces per level.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
