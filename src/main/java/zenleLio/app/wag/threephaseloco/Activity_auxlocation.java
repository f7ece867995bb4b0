/*
 * Lets the user type or pick an auxiliary name, with suggestions drawn from the auxnames string
 * array, and opens Activity_fdetails with the entry under the "codefinder" extra. onCreate loads
 * the array, binds the adapter and routes all three buttons to the one onClick handler. The help
 * button opens the same details screen, passing the fixed key "btnahelp" instead of user text.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

public class Activity_auxlocation extends Activity implements View.OnClickListener {
    String[] auxNames;
    ArrayAdapter<String> adapter;

    //UI
    Button searchButton;
    Button clearButton;
    Button helpButton;
    public AutoCompleteTextView autoCompleteText;

    @Override
    public void onBackPressed() {
        // The default back handling starts finishing the activity. The fields are then cleared so
        // this instance no longer references the views, adapter and array.
        super.onBackPressed();
        autoCompleteText = null;
        auxNames = null;
        adapter = null;

        //UI
        searchButton = null;
        clearButton = null;
        helpButton = null;
        finish();
    }

    @Override
    public void onClick(View v) {
        // The search test is a separate if from the clear/help chain below, but the three ids
        // differ, so one click matches at most one branch.
        if (v.getId() == R.id.btnauxsearch) {
            // Surrounding spaces are trimmed, so "  abc " is sent as "abc".
            String enteredText = autoCompleteText.getText().toString().trim();
            Intent intent = new Intent(this.getApplicationContext(), Activity_fdetails.class);
            intent.putExtra("codefinder", enteredText);
            startActivity(intent);
        }

        if (v.getId() == R.id.btnauxclear) {
            autoCompleteText.setText("");
        } else if (v.getId() == R.id.btnauxhelp) {
            Intent intent = new Intent(this.getApplicationContext(), Activity_fdetails.class);
            intent.putExtra("codefinder", "btnahelp");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_auxlocation);
        auxNames = getResources().getStringArray(R.array.auxnames);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, auxNames);
        autoCompleteText = findViewById(R.id.autotxtaux);
        autoCompleteText.setAdapter(adapter);
        // With a threshold of 1, matching auxNames entries are suggested from the first typed
        // character.
        autoCompleteText.setThreshold(1);

        searchButton = findViewById(R.id.btnauxsearch);
        clearButton = findViewById(R.id.btnauxclear);
        helpButton = findViewById(R.id.btnauxhelp);

        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The same references are dropped here, so teardown also releases them when the activity
        // is destroyed without the back key.
        super.onDestroy();
        autoCompleteText = null;
        auxNames = null;
        adapter = null;

        //UI
        searchButton = null;
        clearButton = null;
        helpButton = null;
    }
}
