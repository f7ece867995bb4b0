/*
 * Robolectric tests of the home grid's six labelled tiles, of the screen each tile starts, and of
 * the quiz database. Starting MainActivity seeds that database in the background and keeps it in
 * the static MainActivity.database. Because that static outlives any one activity, closeDatabase
 * closes and clears it after every test. waitForSeeding blocks until the seeding task has
 * finished.
 */
package zenleLio.app.wag.threephaseloco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The home grid, the seeded quiz store and the tiles' navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] LABELS = {"Fault Message", "MCB", "Aux Location", "Instructions", "Images", "Quick TSD"};

    @After
    public void closeDatabase() {
        // Without this, the next test would start with the previous test's open database still
        // set.
        if (MainActivity.database != null) {
            MainActivity.database.close();
        }
        MainActivity.database = null;
    }

    @Test
    public void homeGridShowsSixLabelledTiles() {
        GridView grid = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.grid);
        assertEquals(6, grid.getAdapter().getCount());
        View recycled = null;
        for (int i = 0; i < LABELS.length; i++) {
            // Even rows get a null convertView and odd rows get the previous tile, so both the
            // inflate path and the reuse path must set the label and the image.
            View tile = grid.getAdapter().getView(i, i % 2 == 0 ? null : recycled, grid);
            assertEquals(LABELS[i], ((TextView) tile.findViewById(R.id.grid_text)).getText().toString());
            assertNotNull(((ImageView) tile.findViewById(R.id.grid_image)).getDrawable());
            recycled = tile;
        }
    }

    @Test
    public void startSeedsTheQuizStoreOnce() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForSeeding();
        QuizDatabase database = MainActivity.database;
        assertEquals(1, database.countQuizzes());
        assertTrue(activity.getDatabasePath("threephaselocotsd").exists());
        // The store must hold the application context rather than the activity, since it lives on
        // in a static field.
        assertSame(activity.getApplicationContext(), ReflectionHelpers.getField(database, "mContext"));

        // A second start must reuse the same database object and leave the quiz count at 1, so
        // seeding happens only once.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitForSeeding();
        assertSame(database, MainActivity.database);
        assertEquals(1, database.countQuizzes());
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid);
        Class<?>[] screens = {Activity_faultcodes.class, Activity_mcbdetails.class, Activity_auxlocation.class,
                List_activity.class, Activity_location.class, Quicktsd.class};
        for (int i = 0; i < screens.length; i++) {
            // The laid-out tile is passed as the clicked view, and each click's intent is popped
            // before the next click.
            grid.performItemClick(grid.getChildAt(i), i, i);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** execute() runs tasks one at a time, so this empty task ends after the seeding task. */
    private static void waitForSeeding() throws Exception {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... nothing) {
                return null;
            }
        }.execute().get();
        // Runs the callbacks the finished tasks posted to the main thread before the test reads
        // MainActivity.database.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
