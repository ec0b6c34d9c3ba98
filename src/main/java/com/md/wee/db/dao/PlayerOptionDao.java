/*
 * Maps PlayerOption objects, which are uid, key and value strings, to the PLAYER_OPTION table
 * through greenDAO's AbstractDao, keyed by a Long in _id. The Property ordinals, the createTable
 * column order, the bind indexes (ordinal plus one) and the cursor offsets must agree for all four
 * fields. Lookup of an option by uid and key is left to queries built from these Properties.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.PlayerOption;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PLAYER_OPTION".
*/
public class PlayerOptionDao extends AbstractDao<PlayerOption, Long> {

    public static final String TABLENAME = "PLAYER_OPTION";

    /**
     * Properties of entity PlayerOption.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        /**
         * KEY and VALUE are only column names here. The schema puts no unique constraint on UID
         * with KEY, so saving the same pair as two new entities gives two rows.
         */
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    };


    public PlayerOptionDao(DaoConfig config) {
        super(config);
    }
    
    public PlayerOptionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid, so inserting with a null id lets SQLite
        // assign it. UID, KEY and VALUE are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAYER_OPTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"KEY\" TEXT ," + // 2: key
                "\"VALUE\" TEXT);"); // 3: value
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAYER_OPTION\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PlayerOption entity) {
        // Every parameter is reset to NULL first, so a null uid, key or value on this entity is
        // stored as NULL rather than as the previous binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            // Bind index 4 is ordinal 3 plus one, matching VALUE's position in createTable.
            stmt.bindString(4, value);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PlayerOption readEntity(Cursor cursor, int offset) {
        // Reads id at offset, uid at offset+1, key at offset+2 and value at offset+3, turning NULL
        // columns into null fields.
        PlayerOption entity = new PlayerOption( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PlayerOption entity, int offset) {
        // Overwrites all four fields of an existing object from the row, using the same offsets as
        // the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PlayerOption entity, long rowId) {
        // Stores the rowid SQLite assigned, so the entity holds its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PlayerOption entity) {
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
