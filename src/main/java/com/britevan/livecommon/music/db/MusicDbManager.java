/*
 * Keeps a local SQLite list of music entries, keyed by id, through one process-wide manager. save
 * first looks the id up, then runs an UPDATE or an INSERT inside a transaction; queryList reads
 * every row back into ApiMusic objects; delete removes rows by id. Each method opens the database
 * through the helper and closes it again before returning, so no connection is kept between calls.
 */
package com.britevan.livecommon.music.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.britevan.libuser.model.ApiMusic;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户端本地音乐存储
 */
public class MusicDbManager {

    /**
     * Volatile so the double-checked locking in getInstace sees a fully built instance from any
     * thread.
     */
    private static volatile MusicDbManager sInstace;

    private MusicDbHelper mDbHelper;

    private MusicDbManager() {
        this.mDbHelper = new MusicDbHelper();
    }

    /**
     * The unlocked null test skips the monitor once the instance exists, and the second test
     * inside the lock stops two racing threads from each creating a manager.
     */
    public static MusicDbManager getInstace() {
        if(sInstace == null) {
            synchronized(MusicDbManager.class) {
                if(sInstace == null)
                    sInstace = new MusicDbManager();
            }
        }
        return sInstace;
    }

    /**
     * 保存音乐
     */
    public void save(ApiMusic music) {

        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if(db.isOpen()) {
            // Only whether a first row exists matters here, so the cursor is closed after one step
            // and the result picks UPDATE or INSERT.
            Cursor sdCursor = db.rawQuery("SELECT * FROM music WHERE id=?", new String[]{String.valueOf(music.id)});
            boolean exists = sdCursor.moveToNext();
            sdCursor.close();
            if(exists) {
                SQLiteStatement stat = db.compileStatement("UPDATE music SET name=?,artist=?,path=? WHERE id=?");
                db.beginTransaction();
                try {
                    stat.bindString(1, music.name);
                    stat.bindString(2, music.authors);
                    stat.bindString(4, music.id);
                    stat.executeUpdateDelete();
                    db.setTransactionSuccessful();
                }finally {
                    db.endTransaction();
                    // Closing here ends the connection opened at the top of save; the next call
                    // reopens it through the helper.
                    db.close();
                }
            }else {
                // With no column list, the table must have exactly four columns, matched in their
                // declared order by the bind positions.
                SQLiteStatement stat = db.compileStatement("INSERT INTO music VALUES(?, ?, ?,?)");
                db.beginTransaction();
                try {
                    stat.bindString(1, music.id);
                    stat.bindString(2, music.name);
                    stat.bindString(3, music.authors);
                    stat.executeInsert();
                    db.setTransactionSuccessful();
                }finally {
                    db.endTransaction();
                    db.close();
                }
            }

        }
    }

    /**
     * 获取音乐列表
     */
    public List<ApiMusic> queryList() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if(db.isOpen()) {
            Cursor sfCursor = null;
            List<ApiMusic> musicLst = new ArrayList<>();
            try{
                sfCursor = db.rawQuery("SELECT * FROM music", null);
                while (sfCursor.moveToNext()) {
                    ApiMusic task = new ApiMusic();
                    task.id     	= sfCursor.getString(sfCursor.getColumnIndex("id"));
                    task.name   	= sfCursor.getString(sfCursor.getColumnIndex("name"));
                    task.authors   	= sfCursor.getString(sfCursor.getColumnIndex("artist"));
                    // progress is not one of the table's four columns, so every loaded entry is
                    // given 100.
                    task.progress 	= 100;
                    musicLst.add(task);
                }
            }finally{
                if(sfCursor != null) {
                    sfCursor.close();
                }
                db.close();
            }
            return musicLst;
        }

        // Callers get null when the database is not open, but an empty list when the table has no
        // rows.
        return null;
    }

    /**
     * 删除音乐
     * @param id
     */
    public void delete(String id) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "DELETE FROM music WHERE id=?";
            try {
                // Removes every row with this id; an id with no row deletes nothing and raises no
                // error.
                db.execSQL(sql, new Object[]{String.valueOf(id)});
            }finally {
                db.close();
            }
        }
    }
}
