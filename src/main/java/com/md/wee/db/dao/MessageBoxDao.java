/*
 * Keeps MessageBox objects in the MESSAGE_BOX SQLite table by supplying greenDAO's AbstractDao
 * with the table's SQL, the statement binding and the cursor reading for this entity. The twelve
 * columns are numbered once: a Properties ordinal equals the column's position in CREATE TABLE and
 * its cursor offset, and the SQLiteStatement index is that position plus one. On insert,
 * bindValues fills the statement and updateKeyAfterInsert copies the new row id back to the
 * object. On read, readEntity either builds a new MessageBox or overwrites one already held. Every
 * step depends on these positions staying aligned across all methods.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.MessageBox;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE_BOX".
*/
public class MessageBoxDao extends AbstractDao<MessageBox, Long> {

    /**
     * createTable and dropTable write the name out in their own strings, so a rename must touch
     * all three.
     */
    public static final String TABLENAME = "MESSAGE_BOX";

    /**
     * Properties of entity MessageBox.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the only key property. Each other ordinal must equal its column's place in
         * createTable; Shield is ordinal 11, read from offset + 11 and bound at index 12.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BoxId = new Property(1, String.class, "boxId", false, "BOX_ID");
        public final static Property BoxName = new Property(2, String.class, "boxName", false, "BOX_NAME");
        public final static Property BoxIcon = new Property(3, String.class, "boxIcon", false, "BOX_ICON");
        public final static Property MsgCount = new Property(4, String.class, "msgCount", false, "MSG_COUNT");
        public final static Property LastMessageContent = new Property(5, String.class, "lastMessageContent", false, "LAST_MESSAGE_CONTENT");
        public final static Property LastMessageTime = new Property(6, String.class, "lastMessageTime", false, "LAST_MESSAGE_TIME");
        public final static Property IsTop = new Property(7, String.class, "isTop", false, "IS_TOP");
        public final static Property TargetId = new Property(8, String.class, "targetId", false, "TARGET_ID");
        public final static Property IsShowInList = new Property(9, String.class, "isShowInList", false, "IS_SHOW_IN_LIST");
        public final static Property DonotDisturb = new Property(10, String.class, "donotDisturb", false, "DONOT_DISTURB");
        public final static Property Shield = new Property(11, String.class, "shield", false, "SHIELD");
    };


    public MessageBoxDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the DaoSession to AbstractDao along with the config; the other constructor omits it.
     */
    public MessageBoxDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so calling it when the
        // table is already there does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MSG_COUNT and LAST_MESSAGE_TIME are TEXT, so SQL ORDER BY on them compares strings: "9"
        // sorts after "10". Numeric ordering needs a cast or parsing in Java. BOX_ID has no UNIQUE
        // constraint here.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_BOX\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BOX_ID\" TEXT ," + // 1: boxId
                "\"BOX_NAME\" TEXT ," + // 2: boxName
                "\"BOX_ICON\" TEXT ," + // 3: boxIcon
                "\"MSG_COUNT\" TEXT ," + // 4: msgCount
                "\"LAST_MESSAGE_CONTENT\" TEXT ," + // 5: lastMessageContent
                "\"LAST_MESSAGE_TIME\" TEXT ," + // 6: lastMessageTime
                "\"IS_TOP\" TEXT ," + // 7: isTop
                "\"TARGET_ID\" TEXT ," + // 8: targetId
                "\"IS_SHOW_IN_LIST\" TEXT ," + // 9: isShowInList
                "\"DONOT_DISTURB\" TEXT ," + // 10: donotDisturb
                "\"SHIELD\" TEXT);"); // 11: shield
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BOX\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MessageBox entity) {
        // Null fields below are left unbound, and the statement is reused from one entity to the
        // next. Without this clear, a box with a null boxIcon would be written with the previous
        // box's icon.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id binds nothing to _id, so SQLite assigns a fresh row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String boxId = entity.getBoxId();
        if (boxId != null) {
            stmt.bindString(2, boxId);
        }
 
        String boxName = entity.getBoxName();
        if (boxName != null) {
            stmt.bindString(3, boxName);
        }
 
        String boxIcon = entity.getBoxIcon();
        if (boxIcon != null) {
            stmt.bindString(4, boxIcon);
        }
 
        String msgCount = entity.getMsgCount();
        if (msgCount != null) {
            stmt.bindString(5, msgCount);
        }
 
        String lastMessageContent = entity.getLastMessageContent();
        if (lastMessageContent != null) {
            stmt.bindString(6, lastMessageContent);
        }
 
        String lastMessageTime = entity.getLastMessageTime();
        if (lastMessageTime != null) {
            stmt.bindString(7, lastMessageTime);
        }
 
        String isTop = entity.getIsTop();
        if (isTop != null) {
            stmt.bindString(8, isTop);
        }
 
        String targetId = entity.getTargetId();
        if (targetId != null) {
            stmt.bindString(9, targetId);
        }
 
        String isShowInList = entity.getIsShowInList();
        if (isShowInList != null) {
            stmt.bindString(10, isShowInList);
        }
 
        String donotDisturb = entity.getDonotDisturb();
        if (donotDisturb != null) {
            stmt.bindString(11, donotDisturb);
        }
 
        String shield = entity.getShield();
        if (shield != null) {
            stmt.bindString(12, shield);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the entity's first column, offset + 0, and returns null when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageBox readEntity(Cursor cursor, int offset) {
        // Argument n comes from column offset + n, in Properties order. With offset 0, boxId is
        // column 1 and shield is column 11; with offset 12, they are columns 13 and 23.
        MessageBox entity = new MessageBox( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // boxId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // boxName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // boxIcon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgCount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lastMessageContent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lastMessageTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // isTop
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // targetId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isShowInList
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // donotDisturb
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // shield
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageBox entity, int offset) {
        // Writes all twelve fields of an existing MessageBox from the cursor, using the same
        // positions as the constructor form, and sets null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBoxId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBoxName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBoxIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgCount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLastMessageContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastMessageTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsTop(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTargetId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsShowInList(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDonotDisturb(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShield(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MessageBox entity, long rowId) {
        // Gives the entity the row id SQLite chose, so a box inserted with a null id has its key
        // afterward.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MessageBox entity) {
        // A null entity has no key, so null is returned rather than dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True, since this class sets the key and every field through MessageBox's setters.
        return true;
    }
    
}
