/*
 * Maps PlayerMail objects to the PLAYER_MAIL table through greenDAO's AbstractDao, keyed by a Long
 * in _id. Unlike the text-only tables, SEND_TIME is an INTEGER column, written with bindLong and
 * read with getLong. The Property ordinals, the createTable column order, the bind indexes
 * (ordinal plus one) and the cursor offsets must stay in step for all five fields.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.PlayerMail;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PLAYER_MAIL".
*/
public class PlayerMailDao extends AbstractDao<PlayerMail, Long> {

    public static final String TABLENAME = "PLAYER_MAIL";

    /**
     * Properties of entity PlayerMail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * SendTime is the one non-key field typed as Long, so it maps to an INTEGER column, and
         * SQL ordering on it is numeric.
         */
        public final static Property SendTime = new Property(1, Long.class, "sendTime", false, "SEND_TIME");
        public final static Property SenderName = new Property(2, String.class, "senderName", false, "SENDER_NAME");
        public final static Property SenderIcon = new Property(3, String.class, "senderIcon", false, "SENDER_ICON");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
    };


    /**
     * Builds the DAO from a config alone. The second constructor also ties it to a DaoSession.
     */
    public PlayerMailDao(DaoConfig config) {
        super(config);
    }
    
    public PlayerMailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the ordinals above. _id as INTEGER PRIMARY KEY is SQLite's
        // rowid, so a null id on insert gets a generated value.
        db.execSQL("CREATE TABLE " + constraint + "\"PLAYER_MAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEND_TIME\" INTEGER," + // 1: sendTime
                "\"SENDER_NAME\" TEXT," + // 2: senderName
                "\"SENDER_ICON\" TEXT," + // 3: senderIcon
                "\"CONTENT\" TEXT);"); // 4: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAYER_MAIL\"";
        // With ifExists false, execSQL throws when the table does not exist.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PlayerMail entity) {
        // Clearing resets every parameter to NULL, so a null field on this entity is stored as
        // NULL and not as a value left over from the statement's last use.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            // A null sendTime is skipped and so stored as NULL rather than 0.
            stmt.bindLong(2, sendTime);
        }
 
        String senderName = entity.getSenderName();
        if (senderName != null) {
            stmt.bindString(3, senderName);
        }
 
        String senderIcon = entity.getSenderIcon();
        if (senderIcon != null) {
            stmt.bindString(4, senderIcon);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(5, content);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id at the cursor's offset yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PlayerMail readEntity(Cursor cursor, int offset) {
        // With offset 0, the fields are read from indexes 0 through 4. A nonzero offset lets these
        // columns sit partway along a wider cursor.
        PlayerMail entity = new PlayerMail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sendTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // senderName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // senderIcon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PlayerMail entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSendTime(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSenderName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSenderIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PlayerMail entity, long rowId) {
        // Writes SQLite's rowid back into the entity, so an object inserted with a null id holds
        // its new key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PlayerMail entity) {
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
