// Stand-in for the phone's media store (Android's MediaProvider behind content://media), which Robolectric does not
// have: the pictures named by the setting app.pictures (system property, then APP_PICTURES; file paths separated by
// commas) are the image rows of MediaStore's files table, kept in an in-memory SQLite table and queried with the
// caller's projection, selection and order; a row's URI opens its file. Registered for "media" by whoever starts
// the app under Robolectric (the tests, the start command).
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT,"
                + " media_type INTEGER, _size INTEGER, width INTEGER, height INTEGER, orientation INTEGER DEFAULT 0,"
                + " duration INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT,"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER)");
        db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, _data TEXT, image_id INTEGER, kind INTEGER)");
        String list = System.getProperty("app.pictures");
        if (list == null || list.isEmpty()) list = System.getenv("APP_PICTURES");
        if (list != null) {
            for (String path : list.split(",")) {
                File f = new File(path.trim());
                if (f.isFile()) insert(Uri.parse("content://media/external/images/media"), picture(f));
            }
        }
        return true;
    }

    /** A picture file's row, as the media scanner would write it. */
    private static ContentValues picture(File f) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(f)) {
            BitmapFactory.decodeStream(in, null, o);
        } catch (IOException e) {
            // unreadable: a row without a size or type from its content
        }
        File dir = f.getAbsoluteFile().getParentFile();
        ContentValues v = new ContentValues();
        v.put("_data", f.getAbsolutePath());
        v.put("_display_name", f.getName());
        v.put("title", f.getName().replaceFirst("\\.[^.]*$", ""));
        v.put("mime_type", o.outMimeType != null ? o.outMimeType : URLConnection.guessContentTypeFromName(f.getName()));
        v.put("media_type", 1);   // MEDIA_TYPE_IMAGE
        v.put("_size", f.length());
        v.put("width", o.outWidth);
        v.put("height", o.outHeight);
        v.put("bucket_id", dir.getPath().toLowerCase().hashCode());
        v.put("bucket_display_name", dir.getName());
        v.put("relative_path", dir.getName() + "/");
        v.put("date_added", f.lastModified() / 1000);
        v.put("date_modified", f.lastModified() / 1000);
        v.put("datetaken", f.lastModified());
        return v;
    }

    /** The row id a URI names (content://media/external/images/media/12), or null for a whole table. */
    private static String id(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && last.matches("\\d+") ? last : null;
    }

    /** The table a URI names: the thumbnails (none are made) or the files. */
    private static String table(Uri uri) {
        return uri.getPath().contains("/thumbnails") ? "thumbnails" : "files";
    }

    private static String where(Uri uri, String selection) {
        String id = id(uri);
        if (id == null) return selection;
        return "_id=" + id + (selection == null || selection.isEmpty() ? "" : " AND (" + selection + ")");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    /** The query Android 11+ sends: SQL selection and order, and the page as limit and offset. */
    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
        if (args == null) args = Bundle.EMPTY;
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);   // "60 offset 120"
        if (limit != null) limit = limit.replaceFirst("(?i)^\\s*(\\d+)\\s+offset\\s+(\\d+)\\s*$", "$2,$1");
        return db.query(table(uri), projection, where(uri, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, null,
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return id(uri) != null && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert("files", null, values);
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", where(uri, selection), selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, where(uri, selection), selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (id(uri) == null || !c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
