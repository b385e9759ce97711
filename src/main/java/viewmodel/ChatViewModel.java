/*
 * Keeps the history in one SQLite table and exposes it as LiveData. save, delete and clear only
 * change the table; publish must follow them to refresh observers, as EntryTask and BackgroundTask
 * do by running each pair on the executor. The constructor queues a first publish, so the saved
 * history arrives when the screen starts.
 */
package viewmodel;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.ChatEntry;

/**
 * The chat history, kept in SQLite. The database is used only on the executor's thread, and each
 * change posts the new history.
 */
public final class ChatViewModel extends AndroidViewModel {
    /**
     * One thread runs submitted tasks one at a time in submission order, so a change and its
     * publish stay together; the tests wait for it by submitting an empty task.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The saved entries, newest first. */
    public final MutableLiveData<List<ChatEntry>> history = new MutableLiveData<>();
    private final SQLiteOpenHelper database;

    public ChatViewModel(Application application) {
        super(application);
        // The file is opened on the first getWritableDatabase or getReadableDatabase call, which
        // runs onCreate when the database does not exist yet.
        database = new SQLiteOpenHelper(application, "chats.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT ids only grow, so ordering by id DESC in publish lists the newest
                // chat first.
                db.execSQL("CREATE TABLE chats (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " country TEXT, code TEXT, phone TEXT, message TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Queued, so the first read runs on the executor thread and not on the caller's.
        executor.execute(this::publish);
    }

    public void save(ChatEntry entry) {
        ContentValues values = new ContentValues();
        values.put("country", entry.countryName);
        values.put("code", entry.dialCode);
        values.put("phone", entry.phone);
        values.put("message", entry.message);
        database.getWritableDatabase().insert("chats", null, values);
    }

    public void delete(ChatEntry entry) {
        // Matches by id, so only entries read back by publish can be deleted; a new entry still
        // has id 0, which no row has, because AUTOINCREMENT ids start at 1.
        database.getWritableDatabase().delete("chats", "id = ?", new String[] {String.valueOf(entry.id)});
    }

    public void clear() {
        // A null where clause deletes every row.
        database.getWritableDatabase().delete("chats", null, null);
    }

    /** Reads the saved entries and posts them as the history. */
    public void publish() {
        List<ChatEntry> entries = new ArrayList<>();
        try (Cursor cursor = database.getReadableDatabase().query("chats",
                new String[] {"id", "country", "code", "phone", "message"}, null, null, null, null, "id DESC")) {
            while (cursor.moveToNext()) {
                ChatEntry entry = new ChatEntry(cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
                // Indexes follow the projection: 0 id, 1 country, 2 code, 3 phone, 4 message.
                entry.id = cursor.getLong(0);
                entries.add(entry);
            }
        }
        // postValue because this runs off the main thread; observers get the list later on the
        // main thread, and if several posts come before then, only the last is delivered.
        history.postValue(entries);
    }
}
