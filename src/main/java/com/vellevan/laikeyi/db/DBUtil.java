/*
 * Keeps one storage root for the whole process, set through initSDPath, and builds file locations
 * under it; it also reads cursor cells as strings. The path helpers return null for a null or
 * empty name. getConvFilePath returns a file URI string, while getFilePath and getSDFilePath
 * return plain paths. initSDPath must run first: until then getSDPath is null, and string
 * concatenation turns the root into the text "null".
 */
package com.vellevan.laikeyi.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import java.io.File;

public class DBUtil {


	/** SD卡存放路径 */
	private static String sdSavePath;

	/** laikeyi */
	public static final String LKY_STORE_NAME = "laikeyi";
	/** laikeyi */
	public static final String WXT_STORE_NAME = "laikeyi";

	private DBUtil() {
	}

	public static void initSDPath(String sdPath){
		sdSavePath = sdPath;
	}

	/**
	 * 获得SD卡保存路径
	 * 
	 * @return SD卡保存路径
	 */
	public static String getSDPath() {
		return sdSavePath;
	}

	/**
	 *  获取转换文件存储的filepath
	 */
	public static String getConvFilePath(String path) {
		String filePath = null;

		if (path != null && !"".equals(path)) {
			File file = new File(getSDPath() + "/files//", path);
			filePath = Uri.fromFile(file).toString();
		}
		return filePath;
	}

	/**
	 * 获取存储的filepath
	 */
	public static String getFilePath(String path) {
		String filePath = null;

		if (path != null && !"".equals(path)) {
			File file = new File(getSDPath() + "/files//", path);
			// getPath drops the scheme, so the same example yields "/sdcard/app/files/a.png".
			filePath = Uri.fromFile(file).getPath();
		}
		return filePath;
	}

	/**
	 * 获得SD卡根分区的文件
	 *
	 * @return String
	 */
	public static String getSDFilePath(String path) {

		String filePath = null;

		if (path != null && !"".equals(path)) {
			// Resolves directly under the root, with no "files" folder.
			File file = new File(getSDPath(), path);
			filePath = Uri.fromFile(file).getPath();
		}
		return filePath;
	}

	/**
	 *<p> 参数索引对应类型值</p>
	 * @throws SQLiteException
	 */
	public static String getTypeValueByIndex(Cursor cursor, int coloumIndex) throws SQLiteException {
		// The empty string is returned for a null cursor, for index -1 and for an SQL NULL cell.
		String value = "";

		if (cursor != null && coloumIndex != -1) {
			if (!cursor.isNull(coloumIndex)) {
				int type = cursor.getType(coloumIndex);
				switch (type) {
					case Cursor.FIELD_TYPE_NULL:
						break;
					case Cursor.FIELD_TYPE_INTEGER:
						value = String.valueOf(cursor.getLong(coloumIndex));
						break;
					case Cursor.FIELD_TYPE_FLOAT:
						value = String.valueOf(cursor.getDouble(coloumIndex));
						break;
					case Cursor.FIELD_TYPE_STRING:
					// BLOB and any other type code fall through to getString.
					default:
						value = String.valueOf(cursor.getString(coloumIndex));
						break;
				}
			}
		}
		return value;
	}

	/**
	 *<p> 参数索引对应类型值</p>
	 * @param fieldname 列名
	 */
	public static String getTypeValueByIndex(Cursor cursor, String fieldname) throws SQLiteException {
		String value ="";

		if (fieldname!=null&&!fieldname.equals("")) {
			// getColumnIndex gives -1 for a missing column, which the index overload turns into
			// "".
			int columnIndex = cursor.getColumnIndex(fieldname);
			value = getTypeValueByIndex(cursor, columnIndex);
		}
		return value;
	}
}
