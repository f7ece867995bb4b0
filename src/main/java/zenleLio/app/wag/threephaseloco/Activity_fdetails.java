package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Details screen opened by the three searches and by Quicktsd. It shows the entry whose key is the
 * "codefinder" extra, or a no-details message naming that key when there is none.
 */
public class Activity_fdetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fdetails);

        String key = getIntent().getStringExtra("codefinder");
        // detail_keys and detail_texts are parallel arrays: index i in each describes the same entry.
        String[] keys = getResources().getStringArray(R.array.detail_keys);
        String[] texts = getResources().getStringArray(R.array.detail_texts);
        int index = Arrays.asList(keys).indexOf(key);

        TextView textView = findViewById(R.id.details);
        textView.setText(index >= 0 ? texts[index] : getString(R.string.no_details, key));
    }
}
