/*
 * Maps SysResource objects to the SYS_RESOURCE table through greenDAO's AbstractDao, keyed by a
 * caller-supplied String in column ID. ID is declared TEXT PRIMARY KEY NOT NULL, so no key is
 * generated. Every resource row must be given its id before insert, and updateKeyAfterInsert
 * returns that id instead of the rowid. Five fields must keep Property ordinal, createTable column
 * order, bind index (ordinal plus one) and cursor offset in step.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.SysResource;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SYS_RESOURCE".
*/
public class SysResourceDao extends AbstractDao<SysResource, String> {

    public static final String TABLENAME = "SYS_RESOURCE";

    /**
     * Properties of entity SysResource.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the primary key, typed String and stored in column ID rather than _id.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ResName = new Property(1, String.class, "resName", false, "RES_NAME");
        /**
         * ItemId is a plain TEXT column. Nothing in this schema links it to another table.
         */
        public final static Property ItemId = new Property(2, String.class, "itemId", false, "ITEM_ID");
        public final static Property Key = new Property(3, String.class, "key", false, "KEY");
        public final static Property Value = new Property(4, String.class, "value", false, "VALUE");
    };


    public SysResourceDao(DaoConfig config) {
        super(config);
    }
    
    public SysResourceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ID as TEXT PRIMARY KEY NOT NULL, inserting a null id fails the NOT NULL constraint,
        // and a plain insert with an ID already present fails on the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_RESOURCE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RES_NAME\" TEXT ," + // 1: resName
                "\"ITEM_ID\" TEXT ," + // 2: itemId
                "\"KEY\" TEXT ," + // 3: key
                "\"VALUE\" TEXT);"); // 4: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_RESOURCE\"";
        // With ifExists false, execSQL throws if SYS_RESOURCE is absent.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SysResource entity) {
        // Resetting every parameter to NULL keeps a skipped null field from reusing the previous
        // entity's value. A null id then reaches SQLite as NULL and is rejected.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // The String key is bound at index 1 with bindString.
            stmt.bindString(1, id);
        }
 
        String resName = entity.getResName();
        if (resName != null) {
            stmt.bindString(2, resName);
        }
 
        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(3, itemId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(4, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(5, value);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key as a String at offset. A NULL value yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SysResource readEntity(Cursor cursor, int offset) {
        // Each field is read at offset plus its ordinal: with offset 0, resName is at index 1 and
        // value at index 4.
        SysResource entity = new SysResource( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // key
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SysResource entity, int offset) {
        // Refills an existing object from the row, overwriting its id as well as the four other
        // fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKey(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValue(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(SysResource entity, long rowId) {
        // Discards rowId, because the key is the caller-set string, and returns that string
        // unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SysResource entity) {
        if(entity != null) {
            // Returns the same id that bindValues writes at index 1, or null for a null entity.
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
