package com.md.wee.db.dao;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.md.wee.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies prebuilt SQLite files out of the APK assets into a databases directory and opens them
 * read-only. The framework create and upgrade callbacks do nothing here.
 */
public class DataBaseHelper extends SQLiteOpenHelper
{
	/**
	 * 数据库路径
	 * */
	public static String DB_PATH = "/data/data/com.md.wee/databases/";
	/**
	 * 数据库文件
	 * */
	public static String DB_NAME = "wee.db";

	/**
	 * 用户数据库路径
	 * */
	public static String DB_USER_PATH = "/data/data/com.md.wee/databases/";
	/**
	 * 用户数据库文件
	 * */
	public static String DB_USR_NAME = "_weeuser.db";

	private SQLiteDatabase myDataBase;

	private final Context myContext;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 * 
	 * @param context
	 */
	public DataBaseHelper(Context context)
	{
		// Version 1 with empty onCreate and onUpgrade means the framework never builds or migrates
		// a schema. Content comes only from the copied asset file.
		super(context, DB_NAME, null, 1);
		this.myContext = context;
	}

	/**
	 * Returns true only when a copy was made during this call. An existing file and a copy that
	 * threw IOException both return false. dbSourceType 1 copies the "wee.db" asset plus the JSON
	 * config files; 2 copies "weeuser.db".
	 */
	public boolean createDataBase(String dbPath, String dbName, int dbSourceType) throws IOException
	{
		boolean isSucess = false;
		boolean dbExist = checkDataBase(dbPath, dbName);

		if (dbExist)
		{
			System.out.println("do nothing - database already exist111 ");
		}
		else
		{
			System.out.println("add database");
			try
			{
				copyDataBase(dbPath, dbName, dbSourceType);
				isSucess = true;
			} catch (IOException e)
			{

				e.printStackTrace();
			}

		}
		return isSucess;
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase(String dbPath, String dbName)
	{
		SQLiteDatabase checkDB = null;

		try
		{
			String myPath = dbPath + dbName;
			File dbFile = new File(myPath);
			// A file counts as present only if it also opens as SQLite read-only. A file that
			// exists but fails to open is treated as absent and is overwritten by the copy.
			if (dbFile.exists())
				checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e)
		{

			// database does't exist yet.

		}

		if (checkDB != null)
		{

			// The probe handle is closed at once; only whether it was opened is used as the
			// result.
			checkDB.close();

		}

		return checkDB != null ? true : false;
	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 * */
	private void copyDataBase(String dbPath, String dbName, int dbSourceType) throws IOException
	{
		// Open your local db as the input stream
		InputStream myInput = null;
		if (dbSourceType == 1)
		{
			// The JSON files are copied only together with the system database, so they are
			// refreshed only when wee.db is missing.
			myInput = myContext.getAssets().open("wee.db");
			Tools.copyAssestFiles(myContext, "json/cameraRoleAction.xlsx.json", "cameraRoleAction.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/create_role_item.xlsx.json", "create_role_item.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/default_wear_item.xlsx.json", "default_wear_item.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/face_expression.xlsx.json", "face_expression.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/item.xlsx.json", "item.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/android_random_face.xlsx.json", "android_random_face.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/random_face.xlsx.json", "random_face.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/resoure.xlsx.json", "resoure.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/slotClassify.xlsx.json", "slotClassify.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/stringRes.xlsx.json", "stringRes.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/touchAction.xlsx.json", "touchAction.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/android_item.xlsx.json", "android_item.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/android_random_face.xlsx.json", "android_random_face.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/android_resoure.xlsx.json", "android_resoure.xlsx.json");
			Tools.copyAssestFiles(myContext, "json/android_cameraRoleAction.xlsx.json", "android_cameraRoleAction.xlsx.json");
			
			Tools.copyAssestFiles(myContext, "json/Human.json", "Human.json");
		}
		else if (dbSourceType == 2)
		{
			myInput = myContext.getAssets().open("weeuser.db");
		}

		// Path to the just created empty db
		File file = new File(dbPath);
		if (!file.exists())
		{
			// mkdirs creates the whole directory chain, which is needed before the databases
			// directory exists on a fresh install.
			file.mkdirs();
		}
		String outFileName = dbPath + dbName;

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, so copying stops on any non-positive count. With the
		// 1024-byte buffer, a 3000-byte file takes reads of 1024, 1024 and 952.
		while ((length = myInput.read(buffer)) > 0)
		{
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	public void openDataBase(String dbPath, String dbName) throws SQLException
	{

		// Open the database
		String myPath = dbPath + dbName;
		// The handle is opened read-only without localized collators, so writes through myDataBase
		// fail.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READONLY);
	}

	/**
	 * Closes the handle from openDataBase before the one the base helper manages.
	 */
	@Override
	public synchronized void close()
	{

		if (myDataBase != null)
			myDataBase.close();

		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
