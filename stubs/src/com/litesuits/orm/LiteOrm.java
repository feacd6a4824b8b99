/*
 * Stand-in for LiteOrm (com.litesuits.orm; not served by a registry): keeps objects in an SQLite
 * database, one table per class, each row the object's JSON under its id (the object's getId()).
 * save() adds an object or replaces the one with the same id; queryById() reads it back.
 */
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class LiteOrm {

    private static LiteOrm singleInstance;

    private final SQLiteOpenHelper helper;
    private final Set<String> tables = new HashSet<>();
    private boolean debugged;

    private LiteOrm(Context context, String dbName) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The one database of the app (made on the first call). */
    public static synchronized LiteOrm newSingleInstance(Context context, String dbName) {
        if (singleInstance == null) {
            singleInstance = new LiteOrm(context, dbName);
        }
        return singleInstance;
    }

    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    /** Stores the object under its id: the row id, or -1 when it was not stored. */
    public synchronized long save(Object entity) {
        if (entity == null) {
            return -1;
        }
        String id = idOf(entity);
        if (id == null) {
            return -1;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = table(db, entity.getClass());
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("data", JSON.toJSONString(entity));
        long row = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        if (debugged) {
            Log.d("LiteOrm", "save " + table + " id=" + id + " -> " + row);
        }
        return row;
    }

    /** The object of that class stored under that id, or null. */
    public synchronized <T> T queryById(String id, Class<T> claxx) {
        if (id == null) {
            return null;
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = table(db, claxx);
        Cursor cursor = db.query(table, new String[]{"data"}, "id = ?", new String[]{id}, null, null, null);
        try {
            return cursor.moveToFirst() ? JSON.parseObject(cursor.getString(0), claxx) : null;
        } finally {
            cursor.close();
        }
    }

    private String table(SQLiteDatabase db, Class<?> claxx) {
        // a class name is a Java identifier with dots: safe as a table name once the dots go
        String table = claxx.getName().replace('.', '_').replace('$', '_');
        if (tables.add(table)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id TEXT PRIMARY KEY, data TEXT)");
        }
        return table;
    }

    private static String idOf(Object entity) {
        try {
            Method getId = entity.getClass().getMethod("getId");
            Object id = getId.invoke(entity);
            return id == null ? null : String.valueOf(id);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
