/*
 * Provides a search box for MCB numbers, with suggestions from the mcbnos array, and opens
 * Activity_fdetails with the trimmed entry, or the help key "btnmcbhelp", in the "codefinder"
 * extra. onCreate sets up the adapter and routes all three buttons to the shared onClick handler.
 * The back and destroy callbacks drop every held reference.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

public class Activity_mcbdetails extends Activity implements View.OnClickListener {
    AutoCompleteTextView autoCompleteText;
    String[] mcbNumbers;
    ArrayAdapter<String> adapter;

    //UI
    Button searchButton;
    Button clearButton;
    Button helpButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        autoCompleteText = null;
        mcbNumbers = null;
        adapter = null;

        //UI
        searchButton = null;
        clearButton = null;
        helpButton = null;
        finish();
    }

    @Override
    public void onClick(View v) {
        // The three ids are tested in independent if statements rather than an else chain. Because
        // the ids are distinct, a click still runs exactly one branch.
        if (v.getId() == R.id.btnmcbsearch) {
            // The text is trimmed, so " 12 " is sent as "12".
            String enteredText = autoCompleteText.getText().toString().trim();
            Intent intent = new Intent(this.getApplicationContext(), Activity_fdetails.class);
            intent.putExtra("codefinder", enteredText);
            startActivity(intent);
        }

        if (v.getId() == R.id.btnmcbclear) {
            autoCompleteText.setText("");

        }

        if (v.getId() == R.id.btnmcbhelp) {
            Intent intent = new Intent(this.getApplicationContext(), Activity_fdetails.class);
            intent.putExtra("codefinder", "btnmcbhelp");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mcbno);
        mcbNumbers = getResources().getStringArray(R.array.mcbnos);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mcbNumbers);
        autoCompleteText = findViewById(R.id.autotxtmcb);
        autoCompleteText.setAdapter(adapter);
        // A threshold of 1 shows matching mcbNumbers entries after the first typed character.
        autoCompleteText.setThreshold(1);

        searchButton = findViewById(R.id.btnmcbsearch);
        clearButton = findViewById(R.id.btnmcbclear);
        helpButton = findViewById(R.id.btnmcbhelp);

        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the same fields as onBackPressed, so teardown does the same when the screen is
        // closed by other means.
        autoCompleteText = null;
        mcbNumbers = null;
        adapter = null;

        //UI
        searchButton = null;
        clearButton = null;
        helpButton = null;

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
