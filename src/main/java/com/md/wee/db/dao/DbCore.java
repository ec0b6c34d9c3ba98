/*
 * Holds static greenDAO masters and sessions for two SQLite databases, a general one and a user
 * one, created lazily and then cached. init must run first, because getDaoMaster ends the process
 * when no context is stored. getDaoSession and getDaoSessionUser keep the first session they
 * build; with isUpdate true, getDaoSessionUser closes the user database and clears its cache so
 * the next call reopens it.
 */
package com.md.wee.db.dao;

import android.content.Context;

import de.greenrobot.dao.query.QueryBuilder;

public class DbCore
{

	private static Context mContext;
	private static DaoMaster daoMaster;
	private static DaoMaster daoMasterUser;
	private static DaoSession daoSession;
	private static DaoSession daoSessionUser;
	public final static String SYS_DB_NAME = "wee.db";

	public final static String USR_DB_NAME = "_weeuser.db";

	/**
	 * 最好在全局Application中初始化
	 *
	 * @param context
	 */
	public static void init(Context context)
	{

		if (context == null)
		{
			throw new IllegalArgumentException("context can't be null");

		}
		// The application context is kept, not the caller's, so this static field does not pin a
		// shorter-lived context.
		mContext = context.getApplicationContext();

	}

	public static DaoMaster getDaoMaster(String dbName)
	{
		if (mContext == null)
		{
			// Without init the process exits with status 10 rather than throwing.
			System.exit(10);
		}
		// A new helper and master are built on every call; caching happens only in the session
		// getters.
		DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(mContext, dbName, null);

		DaoMaster newdaoMaster = new DaoMaster(helper.getWritableDatabase());

		return newdaoMaster;

	}

	public static DaoSession getDaoSession(String dbName)
	{
		// dbName matters only on the first call; after that the cached session is returned
		// whatever name is passed.
		if (daoSession == null)
		{
			if (daoMaster == null)
			{

				daoMaster = getDaoMaster(dbName);
				enableQueryBuilderLog();
			}
			daoSession = daoMaster.newSession();

		}

		return daoSession;
	}

	public static DaoSession getDaoSessionUser(String dbName,boolean isUpdate)
	{
		if (isUpdate == false)
		{

			if (daoSessionUser == null)
			{
				if (daoSessionUser == null)
				{
					daoMasterUser = getDaoMaster(dbName);
					enableQueryBuilderLog();
				}
				daoSessionUser = daoMasterUser.newSession();

			}
			return daoSessionUser;
			
		}else{
			// This branch always returns null; clearing both fields makes the next non-update call
			// open the database afresh.
			if (daoMasterUser != null)
			{
				daoMasterUser.getDatabase().close();
			}
			daoMasterUser = null;
			daoSessionUser = null;
			return daoSessionUser;
		}

	}

	/**
	 * 开启QueryBuilder的sql语句和参数日志
	 */
	public static void enableQueryBuilderLog()
	{
		// These are static flags, so logging turns on for every QueryBuilder in the process.
		QueryBuilder.LOG_SQL = true;
		QueryBuilder.LOG_VALUES = true;
	}

}
