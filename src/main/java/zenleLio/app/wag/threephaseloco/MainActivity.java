/*
 * Shows the home grid of six labelled icons and starts the activity matching the tapped label. It
 * also keeps a QuizDatabase in a static field and starts a background SeedQuestionsTask whenever
 * countQuizzes() is not above zero. The labels and icons arrays are paired by index: the adapter
 * receives both arrays, and the click handler reads labels[position] to choose the screen.
 */
package zenleLio.app.wag.threephaseloco;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class MainActivity extends Activity {
    /**
     * Static, so the instance outlives a single activity and can be reused when onCreate runs
     * again. SeedQuestionsTask reads this field directly.
     */
    static QuizDatabase database;
    static class SeedQuestionsTask extends AsyncTask<QuizDatabase, QuizDatabase, QuizDatabase> {
        @Override
        protected QuizDatabase doInBackground(QuizDatabase... databases) {
            MainActivity.database.insertQuiz(1, "question 1 option a", "option b", "option c", "opiton c", "option d", "d");
            return null;
        }
    }
    GridView gridView;
    /**
     * Order must stay aligned with icons and with the label tests in onItemClick.
     */
    String[] labels = {"Fault Message", "MCB", "Aux Location", "Instructions", "Images", "Quick TSD"};
    int[] icons = {R.drawable.faultcds, R.drawable.mcbno, R.drawable.auxl, R.drawable.procedure, R.drawable.location, R.drawable.quiz};

    @Override
    public void onBackPressed() {
        gridView = null;
        labels = null;
        icons = null;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        GridImageAdapter adapter = new GridImageAdapter(this, labels, icons);
        gridView = findViewById(R.id.grid);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                // Each branch compares option with the same literals that fill labels. A label
                // with no branch returns before startActivity, so adding a tile needs a new label,
                // a new icon and a new branch.
                String option = labels[position];
                if (option == "Fault Message") {
                    intent = new Intent(MainActivity.this.getApplicationContext(), Activity_faultcodes.class);
                } else if (option == "MCB") {
                    intent = new Intent(MainActivity.this.getApplicationContext(), Activity_mcbdetails.class);
                } else if (option == "Aux Location") {
                    intent = new Intent(MainActivity.this.getApplicationContext(), Activity_auxlocation.class);
                } else if (option == "Instructions") {
                    intent = new Intent(MainActivity.this.getApplicationContext(), List_activity.class);
                } else if (option == "Images") {
                    intent = new Intent(MainActivity.this.getApplicationContext(), Activity_location.class);
                } else if (option == "Quick TSD") {
                    intent = new Intent(MainActivity.this.getApplicationContext(), Quicktsd.class);
                } else {
                    return;
                }
                startActivity(intent);
            }
        });

        //Initial check for database availability and seed.
        if(getApplicationContext().getDatabasePath("threephaselocotsd.db")==null)
        {
            database = new QuizDatabase(getApplicationContext());
            new SeedQuestionsTask().execute(database);
        }
        
        // The static database outlives this activity instance, so it holds the application context,
        // not this activity. A new QuizDatabase is created only
        // while the field is still null, and seeding runs whenever countQuizzes() is not above
        // zero.
        if(database instanceof QuizDatabase)
        {
            if (database.countQuizzes() > 0) {
            }
            else{
                new SeedQuestionsTask().execute(database);
            }
        }
        else
        {
            database = new QuizDatabase(getApplicationContext());
            if (database.countQuizzes() > 0) {
            }
            else{
                new SeedQuestionsTask().execute(database);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gridView = null;
        labels = null;
        icons = null;
    }
}
