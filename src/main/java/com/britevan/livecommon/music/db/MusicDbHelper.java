package com.britevan.livecommon.music.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.britevan.base.activty.BaseApplication;

/**
 * The app's local music database: the music table (id, name, artist, path) the music managers
 * keep the downloaded songs in.
 */
public class MusicDbHelper extends SQLiteOpenHelper {

    public MusicDbHelper() {
        super(BaseApplication.getInstance(), "music.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE music (id TEXT PRIMARY KEY, name TEXT, artist TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
