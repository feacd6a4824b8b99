/*
 * Wraps one SQLiteDatabase handle held by an eagerly created singleton. Callers open a database by
 * path or by file, run queries, writes and transactions on it, and then call closeDb. Opening
 * closes any earlier handle, so every caller shares whichever database was opened last. Each
 * method other than the open methods, isOpen and closeDb throws IllegalStateException when no
 * handle is held. A transaction needs beginTransaction, optionally setTransactionSuccessful, then
 * endTransaction on the same open handle.
 */
package com.vellevan.laikeyi.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;

public class ExternalDBHelper {

	private static ExternalDBHelper instance = new ExternalDBHelper();
	/**
	 * Shared handle. It is replaced on every open and set to null by closeDb or by a failed path
	 * open.
	 */
	private SQLiteDatabase db;

	public static ExternalDBHelper getInstance() {
		return instance;
	}

	private ExternalDBHelper() {
	}

	/**
	 * flag takes SQLiteDatabase open flags such as OPEN_READONLY. Failures are printed, not
	 * thrown, and show up as a false return because db stays null.
	 */
	public boolean openExternalDB(String path, int flag) {
		if (db != null) {
			db.close();
			db = null;
		}
		try {
			db = SQLiteDatabase.openDatabase(path, null, flag);
		} catch (SQLiteException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return (db != null);
	}

    public boolean openExternalDB(File file) {
        if (db != null) {
            db.close();
        }
        // Creates the file when missing. Unlike the path overload, exceptions from opening
        // propagate to the caller.
        db = SQLiteDatabase.openOrCreateDatabase(file, null);

        return (db != null);
    }

    public boolean isOpen() {
        if (db == null) {
            return false;
        }
        return db.isOpen();
    }

	/**
	 * Reads the first column of the first row as an int. When the query returns no rows the
	 * default 1 is returned.
	 */
	public int getID(String sql) {
		int id = 1;
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		Cursor cursor = db.rawQuery(sql, null);

		if (cursor != null) {
			// On an empty result moveToFirst leaves the cursor after the last row, which
			// isAfterLast detects.
			cursor.moveToFirst();
			if (!cursor.isAfterLast()) {
				id = cursor.getInt(0);
			}
			cursor.close();
		}
		return id;
	}

	public int execSQL(String sql) {
		return execSQL(sql, null);
	}

	public int execSQL(String sql, Object[] bindArgs) {
		// Returns 0 when execution succeeds and -1 when any exception is caught and printed.
		int flag = -1;
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		try {
			if (bindArgs==null) {
				db.execSQL(sql);
			}else{
				db.execSQL(sql, bindArgs);
			}
			flag = 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}

	public void closeDb() {
		if (db != null) {
			db.close();
			db = null;
		}
	}
	

	/**
	 * 查询是否有数据
	 * 
	 * @return 有数据返回1，否则返回-1
	 * @throws SQLiteException
	 */
	public int getCount(String sql, String[] selectionArgs)
			throws SQLiteException {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		// Returns 1 however many rows match, not a row count.
		int flag = -1;
		Cursor cur = db.rawQuery(sql, selectionArgs);
		if (cur != null) {
			cur.moveToFirst();
			if (!cur.isAfterLast()) {
				flag = 1;
			}
			cur.close();
		}
		return flag;
	}

	public Cursor rawQuery(String sql, String[] selectionArgs)
			throws SQLiteException {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		// The returned cursor belongs to the caller, who must close it.
		return db.rawQuery(sql, selectionArgs);
	}

	public Cursor query(String Table_Name, String[] columns, String selection,
			String[] selectionArgs) throws SQLiteException {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		// No grouping, having or ordering is applied.
		return db.query(Table_Name, columns, selection, selectionArgs, null,
				null, null);
	}

	/**
	 * 插入
	 * 
	 * @return -1: error
	 */
	public long insert(String Table_Name, ContentValues contentValues) {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		return db.insert(Table_Name, null, contentValues);
	}

	/**
	 * 按_id删除
	 * 
	 * @return 删除的行数
	 */
	public int delete(String Table_Name, int id) {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		// The id is passed as a bound argument against the _id column.
		return db.delete(Table_Name, "_id=?", new String[] { String.valueOf(id)});
	}

	public int delete(String Table_Name, String whereClause, String[] whereArgs) {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		return db.delete(Table_Name, whereClause, whereArgs);
	}
	

	/**
	 * 更新
	 * 
	 * @return 更新的行数
	 */
	public int update(String Table_Name, ContentValues ContentValues,
			String WhereClause, String[] WhereArgs) {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		return db.update(Table_Name, ContentValues, WhereClause, WhereArgs);
	}

	/**
	 * 事务开始
	 */
	public void beginTransaction() {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		db.beginTransaction();
	}
	
	/**
	 * 设置事务成功
	 */
	public void setTransactionSuccessful() {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		db.setTransactionSuccessful();
	}
	
	/**
	 * 事务结束，是否已经提交
	 */
	public void endTransaction() {
		if (db == null) {
			throw new IllegalStateException("db is null");
		}
		// Android commits only if setTransactionSuccessful was called after beginTransaction;
		// otherwise the transaction rolls back.
		db.endTransaction();
	}

}
