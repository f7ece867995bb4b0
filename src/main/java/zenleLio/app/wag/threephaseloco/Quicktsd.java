/*
 * Lists fixed troubleshooting entries and, on a tap, opens Activity_fdetails with a lookup key in
 * the "codefinder" extra. For fault entries the key is the leading code, the first word of the
 * text. For the auxiliary converter and MCB entries the key is the full text. The click handler
 * reads items by position and maps the text through a switch, so the display text and the case
 * labels must match exactly.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class Quicktsd extends Activity {
    /**
     * The rows appear on screen in this array's order. Two entries share the description EQUIPMENT
     * TEMPERATURE HIGH, and two share FAULT IN ANGLE TRANSMITTER OF THROTTLE. Only their code
     * prefixes tell them apart, and each has its own case below.
     */
    String[] items = {"F0101P1 VCB STUCK IN ON POSITION",
            "F0104P1 CATENARY VOLTAGE OUT OF LIMIT",
            "F0108P1 PRIMARY OVER CURRENT",
            "F0110P1 FATAL ERROR IN MAIN CIRCUIT",
            "F0101P2 OVER TEMPERATURE CONTROL ELECTRONICS",
            "F0107P2 DEMANDED SPEED CANNOT BE ACHIEVED",
            "F0201P1 DISTURBANCE IN CONV-1",
            "F0205P2 EQUIPMENT TEMPERATURE HIGH",
            "F0301P1 DISTURBANCE IN CONV-2",
            "F0305P2 EQUIPMENT TEMPERATURE HIGH",
            "F0601P1 DISTUBANCE IN PROCESSOR BUR-1",
            "F0701P1 DISTUBANCE IN PROCESSOR BUR-2",
            "F0801P1 DISTUBANCE IN PROCESSOR BUR-3",
            "F0901P1 BATTERY VOLTAGE TOO LOW",
            "F1001P1 FAULT IN BRAKE ELECTRONICS",
            "F1501P1 FIRE IN MACHINE ROOM",
            "F1703P1 FAULT IN ANGLE TRANSMITTER OF THROTTLE",
            "F1803P1 FAULT IN ANGLE TRANSMITTER OF THROTTLE",
            "AUX CONV-1 THEN AUX CONV-2 ISOLATES",
            "AUX CONV-2 THEN AUX CONV-1 ISOLATES",
            "AUX CONV-2 THEN AUX CONV-3 ISOLATES",
            "AUX CONV-3 THEN AUX CONV-2 ISOLATES",
            "REPEATED TRIPPING OF MCB OF AUXILIARY MOTORS"};
    ListView listView;

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity, and finish is then called explicitly.
        // Unlike the search screens, no fields are cleared.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);

        TextListAdapter adapter = new TextListAdapter(this, items);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into items, so the adapter must show items
                // in array order.
                String option = Quicktsd.this.items[position];
                Intent intent = new Intent(Quicktsd.this.getApplicationContext(), Activity_fdetails.class);
                // A String switch compares with equals, so each case must match the item text
                // character for character. For example, tapping "F0901P1 BATTERY VOLTAGE TOO LOW"
                // sends "F0901P1".
                switch (option) {
                    case "F0101P1 VCB STUCK IN ON POSITION":
                        intent.putExtra("codefinder", "F0101P1");
                        break;
                    case "F0104P1 CATENARY VOLTAGE OUT OF LIMIT":
                        intent.putExtra("codefinder", "F0104P1");
                        break;
                    case "F0108P1 PRIMARY OVER CURRENT":
                        intent.putExtra("codefinder", "F0108P1");
                        break;
                    case "F0110P1 FATAL ERROR IN MAIN CIRCUIT":
                        intent.putExtra("codefinder", "F0110P1");
                        break;
                    case "F0101P2 OVER TEMPERATURE CONTROL ELECTRONICS":
                        intent.putExtra("codefinder", "F0101P2");
                        break;
                    case "F0107P2 DEMANDED SPEED CANNOT BE ACHIEVED":
                        intent.putExtra("codefinder", "F0107P2");
                        break;
                    case "F0201P1 DISTURBANCE IN CONV-1":
                        intent.putExtra("codefinder", "F0201P1");
                        break;
                    case "F0205P2 EQUIPMENT TEMPERATURE HIGH":
                        intent.putExtra("codefinder", "F0205P2");
                        break;
                    case "F0301P1 DISTURBANCE IN CONV-2":
                        intent.putExtra("codefinder", "F0301P1");
                        break;
                    case "F0305P2 EQUIPMENT TEMPERATURE HIGH":
                        intent.putExtra("codefinder", "F0305P2");
                        break;
                    case "F0601P1 DISTUBANCE IN PROCESSOR BUR-1":
                        intent.putExtra("codefinder", "F0601P1");
                        break;
                    case "F0701P1 DISTUBANCE IN PROCESSOR BUR-2":
                        intent.putExtra("codefinder", "F0701P1");
                        break;
                    case "F0801P1 DISTUBANCE IN PROCESSOR BUR-3":
                        intent.putExtra("codefinder", "F0801P1");
                        break;
                    case "F0901P1 BATTERY VOLTAGE TOO LOW":
                        intent.putExtra("codefinder", "F0901P1");
                        break;
                    case "F1001P1 FAULT IN BRAKE ELECTRONICS":
                        intent.putExtra("codefinder", "F1001P1");
                        break;
                    case "F1501P1 FIRE IN MACHINE ROOM":
                        intent.putExtra("codefinder", "F1501P1");
                        break;
                    case "F1703P1 FAULT IN ANGLE TRANSMITTER OF THROTTLE":
                        intent.putExtra("codefinder", "F1703P1");
                        break;
                    case "F1803P1 FAULT IN ANGLE TRANSMITTER OF THROTTLE":
                        intent.putExtra("codefinder", "F1803P1");
                        break;
                    // These entries are looked up by their full text
                    case "AUX CONV-1 THEN AUX CONV-2 ISOLATES":
                    case "AUX CONV-2 THEN AUX CONV-1 ISOLATES":
                    case "AUX CONV-2 THEN AUX CONV-3 ISOLATES":
                    case "AUX CONV-3 THEN AUX CONV-2 ISOLATES":
                    case "REPEATED TRIPPING OF MCB OF AUXILIARY MOTORS":
                        intent.putExtra("codefinder", option);
                        break;
                    // Text with no matching case returns before startActivity, so an entry added
                    // to items but not here does nothing when tapped.
                    default:
                        return;
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The activity only holds the items array and the list view, and releases neither here.
        super.onDestroy();
    }
}
