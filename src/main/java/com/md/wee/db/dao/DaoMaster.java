/*
 * greenDAO entry point for the app's SQLite schema. The constructor registers twelve DAO classes,
 * whose configs every new session copies. The static helpers create or drop the same twelve tables
 * in a fixed order. OpenHelper builds the tables on first open, and DevOpenHelper is the concrete
 * helper used to get a database for the constructor.
 */
package com.md.wee.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to SQLiteOpenHelper and to the DAO master, so raising it makes existing
     * databases go through onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, each DAO adds IF NOT EXISTS, so rerunning on an existing database
        // is harmless. With false, an existing table makes the SQL fail.
        SysAppOptionDao.createTable(db, ifNotExists);
        SysFileDao.createTable(db, ifNotExists);
        SysResourceDao.createTable(db, ifNotExists);
        FriendDao.createTable(db, ifNotExists);
        FriendApplyDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        MessageBoxDao.createTable(db, ifNotExists);
        PlayerHaveItemDao.createTable(db, ifNotExists);
        PlayerOptionDao.createTable(db, ifNotExists);
        TopicsDao.createTable(db, ifNotExists);
        UserTimestampDao.createTable(db, ifNotExists);
        PlayerMailDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes the SQL fail.
        SysAppOptionDao.dropTable(db, ifExists);
        SysFileDao.dropTable(db, ifExists);
        SysResourceDao.dropTable(db, ifExists);
        FriendDao.dropTable(db, ifExists);
        FriendApplyDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        MessageBoxDao.dropTable(db, ifExists);
        PlayerHaveItemDao.dropTable(db, ifExists);
        PlayerOptionDao.dropTable(db, ifExists);
        TopicsDao.dropTable(db, ifExists);
        UserTimestampDao.dropTable(db, ifExists);
        PlayerMailDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because onUpgrade is left for subclasses.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            // SQLiteOpenHelper compares this version with the one stored in the database file to
            // choose between onCreate and onUpgrade.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false here because onCreate runs only on a database with no stored
            // version.
            createAllTables(db, false);
        }
    }
    
    /**
     * Concrete helper used by callers to open the database before building a DaoMaster on it.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Runs only when the stored version is lower than SCHEMA_VERSION.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Upgrades leave the existing tables untouched
            if(db.getPath().equals("/data/data/com.md.wee/databases/wee.db")&&oldVersion==1){
            }
        }
    }

    /**
     * The base class keeps db and a config map; each registerDaoClass adds a DaoConfig for that
     * DAO's table.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Every DAO that DaoSession looks up must be registered here, or its config lookup returns
        // null.
        registerDaoClass(SysAppOptionDao.class);
        registerDaoClass(SysFileDao.class);
        registerDaoClass(SysResourceDao.class);
        registerDaoClass(FriendDao.class);
        registerDaoClass(FriendApplyDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(MessageBoxDao.class);
        registerDaoClass(PlayerHaveItemDao.class);
        registerDaoClass(PlayerOptionDao.class);
        registerDaoClass(TopicsDao.class);
        registerDaoClass(UserTimestampDao.class);
        registerDaoClass(PlayerMailDao.class);
    }
    
    /**
     * Uses a Session identity scope, so loading the same key twice in one session returns the same
     * cached object.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * Lets the caller choose the cache behavior, for example IdentityScopeType.None for no entity
     * caching.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
