// Stands in for the event-log provider app's content provider (the authority of
// NimbusContract.ConnectivityEvent.URI): keeps each row inserted.
package com.google.android.grilservice.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.LinkedBlockingQueue;

public final class EventLogProvider extends ContentProvider {
    /** The rows inserted, oldest first. */
    public final LinkedBlockingQueue<ContentValues> rows = new LinkedBlockingQueue<>();
    private long mInserted;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        return ContentUris.withAppendedId(uri, ++mInserted);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
