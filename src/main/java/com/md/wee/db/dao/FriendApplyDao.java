/*
 * Maps FriendApply objects to rows of the FRIEND_APPLY SQLite table for greenDAO's AbstractDao,
 * which calls these overrides when it writes and reads rows. Each column has one position, and
 * that position is the Properties ordinal, the place in CREATE TABLE and the cursor offset;
 * statement bindings use the position plus one. Writes go through bindValues, and
 * updateKeyAfterInsert copies a new row's key back. Reads either build a new entity or refill an
 * existing one from a cursor.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.FriendApply;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "FRIEND_APPLY".
*/
public class FriendApplyDao extends AbstractDao<FriendApply, Long> {

    /**
     * createTable and dropTable spell the table name in their own SQL strings, so a rename must
     * change all three.
     */
    public static final String TABLENAME = "FRIEND_APPLY";

    /**
     * Properties of entity FriendApply.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key mapped to _id. Every later ordinal must match its column's place in
         * createTable: Reason is ordinal 7, cursor column offset + 7 and statement index 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(3, String.class, "sex", false, "SEX");
        public final static Property Vip = new Property(4, String.class, "vip", false, "VIP");
        public final static Property IconRes = new Property(5, String.class, "iconRes", false, "ICON_RES");
        public final static Property FullLengthRes = new Property(6, String.class, "fullLengthRes", false, "FULL_LENGTH_RES");
        public final static Property Reason = new Property(7, String.class, "reason", false, "REASON");
        public final static Property ReplyType = new Property(8, String.class, "replyType", false, "REPLY_TYPE");
    };


    public FriendApplyDao(DaoConfig config) {
        super(config);
    }
    
    public FriendApplyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true the SQL reads CREATE TABLE IF NOT EXISTS, so running it against
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but _id is TEXT, so values such as vip and replyType are stored as strings.
        // _id, being INTEGER PRIMARY KEY, is SQLite's row id.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND_APPLY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"NAME\" TEXT ," + // 2: name
                "\"SEX\" TEXT ," + // 3: sex
                "\"VIP\" TEXT ," + // 4: vip
                "\"ICON_RES\" TEXT ," + // 5: iconRes
                "\"FULL_LENGTH_RES\" TEXT ," + // 6: fullLengthRes
                "\"REASON\" TEXT ," + // 7: reason
                "\"REPLY_TYPE\" TEXT);"); // 8: replyType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND_APPLY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FriendApply entity) {
        // The same statement is reused for each entity, and null fields below are skipped rather
        // than bound. Clearing first leaves them NULL instead of carrying the previous entity's
        // values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, so on insert SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(2, uid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(4, sex);
        }
 
        String vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(5, vip);
        }
 
        String iconRes = entity.getIconRes();
        if (iconRes != null) {
            stmt.bindString(6, iconRes);
        }
 
        String fullLengthRes = entity.getFullLengthRes();
        if (fullLengthRes != null) {
            stmt.bindString(7, fullLengthRes);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(8, reason);
        }
 
        String replyType = entity.getReplyType();
        if (replyType != null) {
            stmt.bindString(9, replyType);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity starts in the cursor, so the key is at offset +
        // 0. A NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FriendApply readEntity(Cursor cursor, int offset) {
        // Constructor argument n reads column offset + n. With offset 3, uid comes from column 4
        // and replyType from column 11.
        FriendApply entity = new FriendApply( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vip
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // iconRes
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fullLengthRes
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reason
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // replyType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendApply entity, int offset) {
        // Overwrites every field of the given entity from the same columns the constructor form
        // reads, setting null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVip(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIconRes(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFullLengthRes(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReason(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReplyType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FriendApply entity, long rowId) {
        // Puts the row id SQLite assigned into the entity so that later updates and deletes can
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FriendApply entity) {
        // A null entity yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Always true: this class writes the key and refills fields through FriendApply's setters.
        return true;
    }
    
}
