/*
 * Robolectric tests of the fault code, MCB and auxiliary location searches, the details screen and
 * the Quick TSD list. The three searches share checkSearch, which types into the suggestion field,
 * searches, clears, asks for help and presses back. Both details helpers build Activity_fdetails
 * from a key or an intent and return the text it shows.
 */
package zenleLio.app.wag.threephaseloco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three searches, the details screen and Quick TSD. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndDetailsTest {

    @Test
    public void faultCodeSearch() {
        checkSearch(Activity_faultcodes.class, R.id.autotxt, R.id.btnsearch, R.id.btnclear, R.id.btnhelp,
                "F0108P1", "btnfhelp");

        // clearViews must remove every child of a group; a detached FrameLayout holding one
        // TextView is enough to check it.
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.setBackgroundColor(Color.WHITE);
        root.addView(new TextView(root.getContext()));
        Activity_faultcodes.clearViews(root);
        assertEquals(0, root.getChildCount());
    }

    @Test
    public void mcbSearch() {
        checkSearch(Activity_mcbdetails.class, R.id.autotxtmcb, R.id.btnmcbsearch, R.id.btnmcbclear, R.id.btnmcbhelp,
                "MCB 112", "btnmcbhelp");
    }

    @Test
    public void auxLocationSearch() {
        checkSearch(Activity_auxlocation.class, R.id.autotxtaux, R.id.btnauxsearch, R.id.btnauxclear, R.id.btnauxhelp,
                "Air Dryer", "btnahelp");
    }

    @Test
    public void detailsShowTheEntryOrSayThereIsNone() {
        assertEquals("F0101P1\nVCB STUCK IN ON POSITION", details("F0101P1"));
        // An empty key and an unknown key both give the no-details message, with the key in
        // quotes.
        assertEquals("No details for \"\".", details(""));
        assertEquals("No details for \"F0101P9\".", details("F0101P9"));
    }

    @Test
    public void eachQuickTsdRowOpensItsEntry() {
        Quicktsd activity = Robolectric.buildActivity(Quicktsd.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(23, list.getAdapter().getCount());
        for (int i = 0; i < 23; i++) {
            String row = activity.items[i];
            list.performItemClick(null, i, i);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            String key = intent.getStringExtra("codefinder");
            // The first 18 rows pass only their first seven characters, the code, as the key; the
            // remaining rows pass the whole row text.
            assertEquals(row, i < 18 ? row.substring(0, 7) : row, key);
            String shown = details(intent);
            // The shown entry must contain the row's text after its first space, so each row leads
            // to the matching entry.
            assertTrue(shown, shown.contains(row.substring(row.indexOf(' ') + 1)));
        }
    }

    private static void checkSearch(Class<? extends Activity> screen, int field, int search, int clear, int help,
                                    String item, String helpKey) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        AutoCompleteTextView text = activity.findViewById(field);

        text.setText(item.substring(0, 1));
        // Idling the main looper lets the field's filter publish suggestions before they are
        // counted; each suggestion must contain the typed first character.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text.getAdapter().getCount() > 0);
        for (int i = 0; i < text.getAdapter().getCount(); i++) {
            assertTrue(text.getAdapter().getItem(i).toString().contains(item.substring(0, 1)));
        }

        // Surrounding spaces must be dropped, because the key passed on has to equal the bare
        // item.
        text.setText("  " + item + " ");
        activity.findViewById(search).performClick();
        Intent searched = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_fdetails.class.getName(), searched.getComponent().getClassName());
        assertEquals(item, searched.getStringExtra("codefinder"));
        assertTrue(details(searched).contains(item));

        activity.findViewById(clear).performClick();
        assertEquals("", text.getText().toString());
        // Clearing empties the field and must start no screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.findViewById(help).performClick();
        Intent helped = shadowOf(activity).getNextStartedActivity();
        // Help opens the details screen with each search's own help key, and that entry's text
        // explains the search.
        assertEquals(helpKey, helped.getStringExtra("codefinder"));
        assertTrue(details(helped).contains("Search opens the details"));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static String details(String key) {
        return details(new Intent().putExtra("codefinder", key));
    }

    private static String details(Intent intent) {
        // Setting the class makes a bare intent carrying only the extra usable, and it also
        // repoints intents that the screens started.
        intent.setClassName("zenleLio.app.wag.threephaseloco", Activity_fdetails.class.getName());
        Activity activity = Robolectric.buildActivity(Activity_fdetails.class, intent).setup().get();
        return ((TextView) activity.findViewById(R.id.details)).getText().toString();
    }
}
