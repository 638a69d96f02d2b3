// Stand-in for the platform's MediaStore provider, which Robolectric does not have: a provider for
// the authority "media" over an in-memory SQLite table of video rows. Like the platform provider
// it wraps the selection in parentheses. Rows come in by insert. The start and the tests register
// it with Robolectric.setupContentProvider; the app's manifest does not.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class VideoMediaProvider extends ContentProvider {
	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
				+ " _size INTEGER, duration INTEGER, date_added INTEGER, datetaken INTEGER,"
				+ " bucket_id TEXT, bucket_display_name TEXT)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// The uri is ignored: every uri under the authority reads the one video table, whereas the
		// platform provider picks images, audio or video from the uri.
		String sql = "SELECT " + (projection == null ? "*" : String.join(", ", projection))
				+ " FROM video" + (selection == null ? "" : " WHERE (" + selection + ")")
				+ (sortOrder == null ? "" : " ORDER BY " + sortOrder);
		return db.rawQuery(sql, selectionArgs);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert("video", null, values));
	}

	@Override
	public String getType(Uri uri) {
		return "vnd.android.cursor.dir/video";
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return db.delete("video", selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return db.update("video", values, selection, selectionArgs);
	}
}
