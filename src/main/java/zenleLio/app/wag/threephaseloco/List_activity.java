/*
 * Shows a one-row list in layout_list through TextListAdapter; tapping the row starts
 * Activity_techdata with no extras.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Instructions list. Its one row, the technical data, opens Activity_techdata.
 */
public class List_activity extends Activity {
    String[] items = {"TECHNICAL DATA of WAP-5/WAP-7/WAG-9"};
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
                // The row position is not read, so any row, present or added later, opens the same
                // technical data screen.
                startActivity(new Intent(List_activity.this.getApplicationContext(), Activity_techdata.class));
            }
        });
    }
}
