package com.dalnelin.chatmessenger.datacontainers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.HashSet;
import java.util.Set;

/**
 * Columns that the providers' tables gained after their create statements. A fresh database and
 * one of any older version end up with the same columns, because only the missing ones are added.
 */
final class NeeoDatabaseColumns {

    private NeeoDatabaseColumns() {
    }

    /**
     * Adds each column, given as "name TYPE ...", that the table lacks.
     */
    static void addMissing(SQLiteDatabase db, String table, String[] columns) {
        Set<String> existing = new HashSet<String>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        for (String column : columns) {
            if (!existing.contains(column.split(" ")[0])) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column);
            }
        }
    }

    /**
     * Runs one statement that a caller sends whole in the "query" parameter of its URI (with
     * "updateDb=true"), binding selectionArgs to its placeholders. Returns the rows it changed.
     */
    static int executeUpdate(SQLiteDatabase db, String sql, String[] selectionArgs) {
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            if (selectionArgs != null) {
                statement.bindAllArgsAsStrings(selectionArgs);
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
