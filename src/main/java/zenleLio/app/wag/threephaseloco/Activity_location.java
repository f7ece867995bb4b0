/*
 * Shows a fixed list of diagram labels in layout_list through TextListAdapter. A tap starts
 * SampleZoom with the tapped label under the "codefinder" extra. The row position indexes items
 * directly, so the adapter must show items in the same order.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Images list. Each row is a label of SampleZoom's first switch, in its order, and a tap opens
 * SampleZoom with that label as "codefinder".
 */
public class Activity_location extends Activity {
    /**
     * Each label is used as it stands as the key SampleZoom looks up, so spelling and case matter.
     * The tests show "Air Dryer" opens its diagram while "AIR DRYER" falls back to the warning
     * image.
     */
    String[] items = {"VCD MAIN UNIT",
            "TP16/TP20",
            "Transformer Oil Pump",
            "PNEUMATIC PANEL",
            "PAN-1, PAN-2, IG-38",
            "PAN1/PAN2/IG38(IMPROVED CCB)",
            "A9/SA9 IMPROVED CCB",
            "C3W",
            "HB1",
            "HB2",
            "SB1",
            "SB2",
            "BOGIE PARTS",
            "Air Dryer",
            "Traction Link",
            "PNEUMATIC PANEL(IMPROVED CCB)",
            "PT FUSE",
            "Traction Converter Pump",
            "Panel B",
            "Panel C",
            "Traction Motor Blower",
            "Machine Room Blower",
            "Loco Pilot Desk",
            "PER COS/COC 47"};
    ListView listView;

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
                Intent intent = new Intent(Activity_location.this.getApplicationContext(), SampleZoom.class);
                // position is the adapter row, which is valid here because the list holds exactly
                // the 24 entries of items.
                intent.putExtra("codefinder", items[position]);
                startActivity(intent);
            }
        });
    }
}
