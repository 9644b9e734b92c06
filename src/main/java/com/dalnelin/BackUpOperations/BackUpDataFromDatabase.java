/*
 * Reads every row of the nchats table from a chat database file at a fixed external-storage backup
 * path. The result is a cursor whose close also closes that database. The helper base uses
 * DatabaseContext, but getAllRecord opens its own file directly instead of going through the
 * helper.
 */
package com.dalnelin.BackUpOperations;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.File;

public class BackUpDataFromDatabase extends SQLiteOpenHelper {
    String dbPath = Environment.getExternalStorageDirectory() + "/NEEO 000000000000 BACKUP/Db/NChats.db";
    String TableName="nchats";
    public BackUpDataFromDatabase(Context context, String name) {
        super(new DatabaseContext(context), name, null, 1);
    }

    public Cursor getAllRecord() {
        String selectQuery = "SELECT * FROM " + TableName;
        NeeoLogger.LogError("response_db_path", dbPath);
        File myFile = new File(dbPath);
        // The file must already contain an nchats table, because openOrCreateDatabase creates an
        // empty file when none exists.
        final SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(myFile, null);
        // The caller owns the cursor, and closing it is the only place this database handle is
        // closed.
        return new CursorWrapper(sqLiteDatabase.rawQuery(selectQuery, null)) {
            @Override
            public void close() {
                super.close();
                sqLiteDatabase.close();
            }
        };
    }
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
