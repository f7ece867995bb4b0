/*
 * Stores quiz questions in one SQLite table, with four options and an answer in each row. The
 * connection is opened for writing once, in the constructor, and every method reuses it.
 * countQuizzes returns the row count and creates the table if the query fails. insertQuiz adds a
 * row while holding a write lock, so inserts through one instance run one at a time.
 */
package zenleLio.app.wag.threephaseloco;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class QuizDatabase extends SQLiteOpenHelper {
	SQLiteDatabase database;
	private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
	private final Lock writeLock = rwLock.writeLock();

	QuizDatabase(Context ctx) {
		super(ctx, "threephaselocotsd", null, 1);
		rwLock.readLock();
		// Opening the database for writing runs onCreate on first use, so the table exists before
		// any method is called.
		database = this.getWritableDatabase();
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS tphasetsdquiz (id INTEGER PRIMARY KEY AUTOINCREMENT,question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, answere TEXT);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// A version change deletes every stored quiz and leaves an empty table behind.
		db.execSQL("DROP TABLE IF EXISTS tphasetsdquiz");
		onCreate(db);
	}

	public int countQuizzes() {
		int c=0;
		try {
			Cursor cursor = database.rawQuery("SELECT * FROM tphasetsdquiz", null);
			c = cursor.getCount();
			cursor.close();
		} catch (Exception e) {
			// When the query fails, the table is created and the method still returns 0, because c
			// was never updated.
			database.execSQL("CREATE TABLE IF NOT EXISTS tphasetsdquiz (id INTEGER PRIMARY KEY AUTOINCREMENT,question TEXT, option1 TEXT, option2 TEXT, option3 TEXT, option4 TEXT, answere TEXT);");
		}
		return c;
	}

	/**
	 * The caller picks the id. SQLiteDatabase.insert returns -1 on a constraint failure, such as
	 * an id that already exists, and that result is discarded here, so a duplicate id adds no row
	 * and raises no error.
	 */
	public void insertQuiz(int id,String question,String option1,String option2,String option3,String option4,String answere) {
		writeLock.lock();
		ContentValues cv = new ContentValues();
		cv.put("id", id);
		cv.put("question", question);
		cv.put("option1", option1);
		cv.put("option2", option2);
		cv.put("option3", option3);
		cv.put("option4", option4);
		cv.put("answere", answere);
		database.insert("tphasetsdquiz", null, cv);
		writeLock.unlock();
	}

}
