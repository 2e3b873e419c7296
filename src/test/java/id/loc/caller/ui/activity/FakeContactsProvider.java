/*
 * Serves a contacts table from a static list. Any query on the path /data/phones returns a cursor
 * with the four named columns and one row per entry in rows. Other paths give null, and inserts,
 * updates and deletes change nothing.
 */
package id.loc.caller.ui.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The phone's contacts for tests: rows of (display_name, data1, photo_id, contact_id) under data/phones. */
public class FakeContactsProvider extends ContentProvider {
    /**
     * Static, so entries stay across tests until a test clears the list. Each array must hold four
     * values in column order.
     */
    public static final List<Object[]> rows = new ArrayList<>();

    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // For a URI ending in /data/phones, getPath gives exactly "/data/phones".
        if (!"/data/phones".equals(uri.getPath())) return null;
        MatrixCursor cursor = new MatrixCursor(new String[]{"display_name", "data1", "photo_id", "contact_id"});
        for (Object[] row : rows) cursor.addRow(row);
        return cursor;
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
