/*
 * Persists Message objects in the MESSAGE SQLite table for greenDAO's AbstractDao, which calls
 * these methods on each insert, update and query. There are thirteen columns, and each has one
 * position used everywhere: the Properties ordinal, the column's place in CREATE TABLE and the
 * cursor offset. The SQLiteStatement index is that position plus one. bindValues fills a statement
 * from a Message, and updateKeyAfterInsert writes the new row id back. readEntity rebuilds a
 * Message, or overwrites one, from a cursor row that starts at a given column. A change to any
 * column has to be made in Properties, createTable, bindValues and both readEntity forms at once.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.Message;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE".
*/
public class MessageDao extends AbstractDao<Message, Long> {

    /**
     * The same name is spelled out again in the SQL of createTable and dropTable, so those must
     * change with it.
     */
    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id maps to the primary key _id. Ordinals must follow the createTable order;
         * LocalSendTime, last at ordinal 12, is read from offset + 12 and bound at index 13.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property SendTime = new Property(2, String.class, "sendTime", false, "SEND_TIME");
        public final static Property MsgBoxId = new Property(3, String.class, "msgBoxId", false, "MSG_BOX_ID");
        public final static Property Channel = new Property(4, String.class, "channel", false, "CHANNEL");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Img = new Property(6, String.class, "img", false, "IMG");
        public final static Property SenderId = new Property(7, String.class, "senderId", false, "SENDER_ID");
        public final static Property SenderName = new Property(8, String.class, "senderName", false, "SENDER_NAME");
        public final static Property MsgFullLengthRes = new Property(9, String.class, "msgFullLengthRes", false, "MSG_FULL_LENGTH_RES");
        public final static Property IsRead = new Property(10, String.class, "isRead", false, "IS_READ");
        public final static Property SendState = new Property(11, String.class, "sendState", false, "SEND_STATE");
        public final static Property LocalSendTime = new Property(12, String.class, "localSendTime", false, "LOCAL_SEND_TIME");
    };


    public MessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Supplies the DaoSession to AbstractDao as well; the first constructor passes only the
     * config.
     */
    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // True gives CREATE TABLE IF NOT EXISTS, so repeating the call on a database that already
        // has MESSAGE is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Times such as SEND_TIME and LOCAL_SEND_TIME are stored as TEXT, so ORDER BY compares
        // them as strings. Times of different lengths sort wrongly, e.g. "999" after "1000".
        // MSG_ID has no UNIQUE constraint, so the table accepts repeated msgIds.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MSG_ID\" TEXT ," + // 1: msgId
                "\"SEND_TIME\" TEXT ," + // 2: sendTime
                "\"MSG_BOX_ID\" TEXT ," + // 3: msgBoxId
                "\"CHANNEL\" TEXT ," + // 4: channel
                "\"CONTENT\" TEXT ," + // 5: content
                "\"IMG\" TEXT ," + // 6: img
                "\"SENDER_ID\" TEXT ," + // 7: senderId
                "\"SENDER_NAME\" TEXT ," + // 8: senderName
                "\"MSG_FULL_LENGTH_RES\" TEXT ," + // 9: msgFullLengthRes
                "\"IS_READ\" TEXT ," + // 10: isRead
                "\"SEND_STATE\" TEXT ," + // 11: sendState
                "\"LOCAL_SEND_TIME\" TEXT);"); // 12: localSendTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Message entity) {
        // The statement is shared between entities, and null fields are skipped, not bound.
        // Clearing first keeps a message with a null img from inheriting the previous message's
        // img.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving _id unbound when id is null makes SQLite assign a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(3, sendTime);
        }
 
        String msgBoxId = entity.getMsgBoxId();
        if (msgBoxId != null) {
            stmt.bindString(4, msgBoxId);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(5, channel);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(7, img);
        }
 
        String senderId = entity.getSenderId();
        if (senderId != null) {
            stmt.bindString(8, senderId);
        }
 
        String senderName = entity.getSenderName();
        if (senderName != null) {
            stmt.bindString(9, senderName);
        }
 
        String msgFullLengthRes = entity.getMsgFullLengthRes();
        if (msgFullLengthRes != null) {
            stmt.bindString(10, msgFullLengthRes);
        }
 
        String isRead = entity.getIsRead();
        if (isRead != null) {
            stmt.bindString(11, isRead);
        }
 
        String sendState = entity.getSendState();
        if (sendState != null) {
            stmt.bindString(12, sendState);
        }
 
        String localSendTime = entity.getLocalSendTime();
        if (localSendTime != null) {
            stmt.bindString(13, localSendTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's span, offset + 0. A NULL _id is returned as
        // null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Message readEntity(Cursor cursor, int offset) {
        // Argument n reads column offset + n, so the argument order must match the Properties
        // ordinals. With offset 2, content comes from column 7 and localSendTime from column 14.
        Message entity = new Message( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sendTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgBoxId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // channel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // img
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // senderId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // senderName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // msgFullLengthRes
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isRead
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // sendState
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // localSendTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Replaces all thirteen fields of an existing Message from the same column positions the
        // constructor form uses, setting null wherever a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSendTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgBoxId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChannel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImg(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSenderId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSenderName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMsgFullLengthRes(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsRead(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSendState(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLocalSendTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Message entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so a Message inserted without an id
        // gets one.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Message entity) {
        // Returns null for a null entity instead of calling getId on it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True because this DAO writes the key and all fields back through Message's setters.
        return true;
    }
    
}
