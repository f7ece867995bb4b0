/*
 * Robolectric tests that follow the Instructions list into the technical data screen, check that
 * each Images row opens a real diagram in SampleZoom, and replay double taps to measure zoom. The
 * diagram helper builds SampleZoom from any intent and reports the drawable resource its bitmap
 * came from. The scale and touch helpers read the image matrix and feed hand-timed touch events.
 */
package zenleLio.app.wag.threephaseloco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Instructions, the technical data, Images and the diagram viewer. */
@RunWith(RobolectricTestRunner.class)
public class ListsAndImagesTest {

    @Test
    public void instructionsOpenTheTechnicalData() {
        List_activity list = Robolectric.buildActivity(List_activity.class).setup().get();
        ListView listView = list.findViewById(R.id.list);
        // performItemClick with no view runs the list's click listener directly for row 0;
        // getNextStartedActivity then returns the intent it started.
        listView.performItemClick(null, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_techdata.class.getName(), intent.getComponent().getClassName());

        TextView text = Robolectric.buildActivity(Activity_techdata.class, intent).setup().get()
                .findViewById(R.id.technical_data);
        String shown = text.getText().toString();
        assertTrue(shown.contains("Gear Ratio – 17:35:67"));
        assertTrue(shown.contains("Gear Ratio – 20:72"));
        assertTrue(shown.contains("Gear Ratio – 15:77"));
        // The text must sit directly in a ScrollView so the long data can scroll.
        assertTrue(text.getParent() instanceof ScrollView);
    }

    @Test
    public void everyImageRowOpensItsDiagram() {
        Activity_location images = Robolectric.buildActivity(Activity_location.class).setup().get();
        ListView listView = images.findViewById(R.id.list);
        assertEquals(24, listView.getAdapter().getCount());
        // Each click's intent is taken off the started queue before the next click, and every row
        // must load a diagram other than the warning fallback.
        for (int i = 0; i < 24; i++) {
            listView.performItemClick(null, i, i);
            Intent intent = shadowOf(images).getNextStartedActivity();
            assertEquals(images.items[i], intent.getStringExtra("codefinder"));
            assertNotEquals(images.items[i], R.drawable.warning, diagram(intent));
        }
        // Row 13 is "Air Dryer"; the same label in capitals must give the warning image, so keys
        // match only with exact case.
        listView.performItemClick(null, 13, 13);
        assertEquals(R.drawable.airdryer, diagram(shadowOf(images).getNextStartedActivity()));
        assertEquals(R.drawable.warning, diagram(new Intent().putExtra("codefinder", "AIR DRYER")));
    }

    @Test
    public void doubleTapsZoomTheDiagramUpToSixTimes() {
        ImageView image = Robolectric.buildActivity(SampleZoom.class, new Intent().putExtra("codefinder", "C3W"))
                .setup().get().findViewById(R.id.imageView1);
        float fitted = scale(image);
        // A fitted scale other than 1 shows the image was resized to the view, so later ratios
        // measure only the zoom on top of that fit.
        assertNotEquals(1f, fitted, 0.001f);
        long time = SystemClock.uptimeMillis();
        // Each double tap doubles the zoom: 1 to 2, 2 to 4, and 4 to 8, which is clamped to 6, so
        // the last step checks the ceiling of six times the fitted size.
        float[] expected = {2, 4, 6};
        for (float zoom : expected) {
            for (int touch = 0; touch < 2; touch++) {
                touch(image, MotionEvent.ACTION_DOWN, time, time);
                touch(image, MotionEvent.ACTION_UP, time, time + 50);
                time += 150;
            }
            // The extra second separates this pair of taps from the next, so the next pair counts
            // as a new double tap.
            time += 1000;
            assertEquals(zoom, scale(image) / fitted, 0.001f);
        }
    }

    private static int diagram(Intent intent) {
        // Pointing the intent at SampleZoom lets this helper take both the intents the list
        // started and hand-made ones that carry only the extra.
        intent.setClassName("zenleLio.app.wag.threephaseloco", SampleZoom.class.getName());
        ImageView image = Robolectric.buildActivity(SampleZoom.class, intent).setup().get()
                .findViewById(R.id.imageView1);
        // getCreatedFromResId gives the drawable resource the bitmap was decoded from.
        return shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    private static float scale(ImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private static void touch(ImageView image, int action, long downTime, long eventTime) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, 100, 100, 0);
        image.dispatchTouchEvent(event);
        event.recycle();
    }
}
