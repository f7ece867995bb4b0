/*
 * Offers a fault-code search box with suggestions from the list_of_codes array and opens
 * Activity_fdetails, passing the trimmed entry, or the fixed help key "btnfhelp", as the
 * "codefinder" extra. onCreate loads the array, binds the adapter and routes all three buttons to
 * the one onClick handler. On back, the activity clears its fields and passes the view found by
 * R.id.layoutfcodes to clearViews, which detaches background drawables and empties the view groups
 * beneath it before the activity finishes.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

public class Activity_faultcodes extends Activity implements View.OnClickListener {
    AutoCompleteTextView autoCompleteText;
    String[] codes;
    ArrayAdapter<String> adapter;

    //UI
    Button searchButton;
    Button clearButton;
    Button helpButton;

    /**
     * Walks depth-first and visits the children before removeAllViews, because once they are
     * removed getChildAt can no longer reach them. Each call has its own try block, so an
     * exception in one child's subtree is printed and the parent's loop moves on to the next
     * child. A null root fails at getBackground and is also only printed.
     */
    static void clearViews(View root){
        try {
            if (root.getBackground() != null) {
                // Clearing the drawable's callback stops the background from referring back to
                // this view.
                root.getBackground().setCallback(null);
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    clearViews(((ViewGroup) root).getChildAt(i));
                }
                ((ViewGroup) root).removeAllViews();
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        autoCompleteText = null;
        codes = null;
        adapter = null;

        //UI
        searchButton = null;
        clearButton = null;
        helpButton = null;
        // Runs before finish, so the layout is emptied while this activity still holds it.
        clearViews(findViewById(R.id.layoutfcodes));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnsearch) {
            // Trimmed before sending, so " F0101P1 " is looked up as "F0101P1".
            String enteredText = autoCompleteText.getText().toString().trim();
            Intent intent = new Intent(this.getApplicationContext(), Activity_fdetails.class);
            intent.putExtra("codefinder", enteredText);
            startActivity(intent);
        }

        // Chained with else so that clear and help never both run. Search is tested separately
        // above, and its id differs from both.
        if (v.getId() == R.id.btnclear) {
            autoCompleteText.setText("");
        } else if (v.getId() == R.id.btnhelp) {
            Intent intent = new Intent(this.getApplicationContext(), Activity_fdetails.class);
            intent.putExtra("codefinder", "btnfhelp");
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_faultcodes);

        codes = getResources().getStringArray(R.array.list_of_codes);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, codes);
        autoCompleteText = findViewById(R.id.autotxt);
        autoCompleteText.setAdapter(adapter);
        // Suggestions from codes appear from the first typed character.
        autoCompleteText.setThreshold(1);

        searchButton = findViewById(R.id.btnsearch);
        clearButton = findViewById(R.id.btnclear);
        helpButton = findViewById(R.id.btnhelp);

        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the clearing in onBackPressed, but it does not call clearViews.
        autoCompleteText = null;
        codes = null;
        adapter = null;

        //UI
        searchButton = null;
        clearButton = null;
        helpButton = null;
    }
}
