/*
 * Sends every database lookup to one fixed file on external storage, so an SQLiteOpenHelper built
 * on this context opens that file whatever name it was given.
 */
package com.dalnelin.BackUpOperations;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

public class DatabaseContext extends ContextWrapper {

    String dbPath = Environment.getExternalStorageDirectory() + UploadBackUpIntentService.backUpBase + "/Db/NChats.db";
    public DatabaseContext(Context base) {
        super(base);
    }

    @Override
    public File getDatabasePath(String name) {
        File myFile = new File(dbPath);
        return myFile;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // Mode and factory are ignored, and the file is created if it does not exist.
        SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
        return  sqLiteDatabase;
    }
}
