/*
 * Maps PlayerHaveItem objects to rows of the SQLite table PLAYER_HAVE_ITEM through greenDAO's
 * AbstractDao, keyed by a Long stored in _id. createTable and dropTable manage the schema. The
 * framework calls bindValues to fill a prepared insert or update statement, and calls readKey and
 * the readEntity methods to turn cursor rows back into objects. The seven fields are tied together
 * by position: Property ordinal, column order in createTable, bind index (ordinal plus one) and
 * cursor offset must all agree, so adding or reordering a field means changing all four together.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.PlayerHaveItem;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PLAYER_HAVE_ITEM".
*/
public class PlayerHaveItemDao extends AbstractDao<PlayerHaveItem, Long> {

    /**
     * The same table name is also written literally in the createTable and dropTable SQL, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "PLAYER_HAVE_ITEM";

    /**
     * Properties of entity PlayerHaveItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, used as the cursor column index and, plus one, as the
         * bind index. Only Id passes true, marking it as the primary key, and it maps to column
         * _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property ItemId = new Property(2, String.class, "itemId", false, "ITEM_ID");
        /**
         * Num is a String stored as TEXT, so any SQL ordering or comparison on it works on text,
         * where "10" sorts before "9".
         */
        public final static Property Num = new Property(3, String.class, "num", false, "NUM");
        public final static Property IsWear = new Property(4, String.class, "isWear", false, "IS_WEAR");
        public final static Property WearType = new Property(5, String.class, "wearType", false, "WEAR_TYPE");
        public final static Property CreateTime = new Property(6, String.class, "createTime", false, "CREATE_TIME");
    };


    public PlayerHaveItemDao(DaoConfig config) {
        super(config);
    }
    
    public PlayerHaveItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so a row inserted without
        // an id gets one assigned. The other six columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAYER_HAVE_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"ITEM_ID\" TEXT ," + // 2: itemId
                "\"NUM\" TEXT ," + // 3: num
                "\"IS_WEAR\" TEXT ," + // 4: isWear
                "\"WEAR_TYPE\" TEXT ," + // 5: wearType
                "\"CREATE_TIME\" TEXT);"); // 6: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAYER_HAVE_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PlayerHaveItem entity) {
        // The statement is reused from one entity to the next, so clearing it first makes every
        // field skipped below go in as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, which lets SQLite choose the rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(3, itemId);
        }
 
        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(4, num);
        }
 
        String isWear = entity.getIsWear();
        if (isWear != null) {
            stmt.bindString(5, isWear);
        }
 
        String wearType = entity.getWearType();
        if (wearType != null) {
            stmt.bindString(6, wearType);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(7, createTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PlayerHaveItem readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 0, num comes from index 3
        // and createTime from index 6. A NULL column becomes a null field.
        PlayerHaveItem entity = new PlayerHaveItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // itemId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // num
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isWear
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wearType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // createTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PlayerHaveItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setItemId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsWear(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWearType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PlayerHaveItem entity, long rowId) {
        // Receives SQLite's rowid after an insert and writes it into the entity, so an object
        // inserted with a null id comes back holding its generated key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PlayerHaveItem entity) {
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
