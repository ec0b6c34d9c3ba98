/*
 * Maps SysFile objects to the SYS_FILE table through greenDAO's AbstractDao, keyed by a String id
 * instead of a generated number. The key column is ID, declared TEXT PRIMARY KEY NOT NULL. Callers
 * must therefore set the id before inserting, and updateKeyAfterInsert ignores SQLite's rowid.
 * Ordinals, createTable column order, bind indexes (ordinal plus one) and cursor offsets must
 * agree for all four fields.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.SysFile;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SYS_FILE".
*/
public class SysFileDao extends AbstractDao<SysFile, String> {

    /**
     * Also spelled out literally in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SYS_FILE";

    /**
     * Properties of entity SysFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The String primary key maps to column ID, not _id, and is typed String, so key lookups
         * compare text.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Fullpath = new Property(1, String.class, "fullpath", false, "FULLPATH");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    };


    public SysFileDao(DaoConfig config) {
        super(config);
    }
    
    public SysFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT and NOT NULL, so SQLite does not generate it. Inserting a row whose id is
        // null fails the NOT NULL constraint, and a plain insert that repeats an existing ID fails
        // the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_FILE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"FULLPATH\" TEXT ," + // 1: fullpath
                "\"KEY\" TEXT ," + // 2: key
                "\"VALUE\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_FILE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SysFile entity) {
        // Clearing first makes each null field below go in as NULL. For id, that NULL is what
        // trips the NOT NULL constraint.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // The key is bound with bindString at index 1, unlike the Long-keyed tables, which use
            // bindLong.
            stmt.bindString(1, id);
        }
 
        String fullpath = entity.getFullpath();
        if (fullpath != null) {
            stmt.bindString(2, fullpath);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key as a String from the cursor's first column for this entity. A NULL there
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SysFile readEntity(Cursor cursor, int offset) {
        // With offset 0, id, fullpath, key and value come from indexes 0 through 3.
        SysFile entity = new SysFile( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fullpath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SysFile entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFullpath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(SysFile entity, long rowId) {
        // The rowid SQLite reports is not the key here, so it is discarded and the id the caller
        // already set is returned.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SysFile entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
