/*
 * Works on the same local music table as the older manager, through ApiNewMusic objects that also
 * carry a file path. save returns true only when it inserts a new row, and false on an update, a
 * null argument or an unopened database. queryList returns every row with its path, and delete
 * removes rows by path rather than by id. Each operation opens the database via its own
 * MusicDbHelper and closes it before returning.
 */
package com.britevan.livecommon.music.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.britevan.libuser.model.ApiNewMusic;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户端本地音乐存储
 */
public class MusicNewDbManager {

    private static volatile MusicNewDbManager sInstace;

    private MusicDbHelper mDbHelper;

    private MusicNewDbManager() {
        this.mDbHelper = new MusicDbHelper();
    }

    /**
     * Double-checked locking over the volatile field gives one manager per process.
     */
    public static MusicNewDbManager getInstace() {
        if(sInstace == null) {
            synchronized(MusicNewDbManager.class) {
                if(sInstace == null)
                    sInstace = new MusicNewDbManager();
            }
        }
        return sInstace;
    }

    /**
     * 保存音乐
     * @return 新插入时为 true
     */
    public boolean save(ApiNewMusic music) {
        // Guards the field reads below; a null argument counts as not inserted.
        if(music == null) return false;
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if(db.isOpen()) {
            Cursor sdCursor = db.rawQuery("SELECT * FROM music WHERE id=?", new String[]{String.valueOf(music.id)});
            boolean exists;
            // The finally block closes the cursor even if moveToNext throws, before any write
            // starts.
            try { exists = sdCursor.moveToNext(); } finally { sdCursor.close(); }
            if(exists) {
                SQLiteStatement stat = db.compileStatement("UPDATE music SET name=?,artist=?,path=? WHERE id=?");
                db.beginTransaction();
                try {
                    stat.bindString(1, music.name);
                    stat.bindString(2, music.authors);
                    stat.bindString(3, music.path);
                    // The row is matched by id, so the id itself is never rewritten; bindString
                    // rejects null, so name, authors, path and id must all be set.
                    stat.bindString(4, music.id);
                    stat.executeUpdateDelete();
                    db.setTransactionSuccessful();
                }finally {
                    db.endTransaction();
                    db.close();
                }
                return false;
            }else {
                // With no column list, the table must have exactly these four columns and the bind
                // order below must match their declared order.
                SQLiteStatement stat = db.compileStatement("INSERT INTO music VALUES(?, ?, ?,?)");
                db.beginTransaction();
                try {
                    stat.bindString(1, music.id);
                    stat.bindString(2, music.name);
                    stat.bindString(3, music.authors);
                    stat.bindString(4, music.path);
                    stat.executeInsert();
                    db.setTransactionSuccessful();
                }finally {
                    db.endTransaction();
                    db.close();
                }
                return true;
            }

        }
        return false;
    }

    /**
     * 获取音乐列表
     */
    public List<ApiNewMusic> queryList() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if(db.isOpen()) {
            Cursor sfCursor = null;
            List<ApiNewMusic> musicLst = new ArrayList<>();
            try{
                sfCursor = db.rawQuery("SELECT * FROM music", null);
                while (sfCursor.moveToNext()) {
                    ApiNewMusic task = new ApiNewMusic();
                    task.id     	= sfCursor.getString(sfCursor.getColumnIndex("id"));
                    task.name   	= sfCursor.getString(sfCursor.getColumnIndex("name"));
                    task.authors   	= sfCursor.getString(sfCursor.getColumnIndex("artist"));
                    task.path   	= sfCursor.getString(sfCursor.getColumnIndex("path"));
                    // progress is not a table column; every loaded entry is given 100.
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

        // null signals an unopened database, while an empty table gives an empty list.
        return null;
    }

    /**
     * 删除音乐
     * @param path
     */
    public void delete(String path) {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String sql = "DELETE FROM music WHERE path=?";
            try {
                // Matches on path, so all rows sharing one path go together; String.valueOf turns
                // a null path into the text "null".
                db.execSQL(sql, new Object[]{String.valueOf(path)});
            }finally {
                db.close();
            }
        }
    }
}
