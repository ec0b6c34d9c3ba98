/*
 * Stores and loads Friend objects in the FRIEND SQLite table through greenDAO's AbstractDao, which
 * drives the overrides here. Twelve columns share one numbering: the Properties ordinal, the order
 * in CREATE TABLE and the cursor offset all agree, and SQLiteStatement binding indexes are that
 * number plus one. bindValues fills insert and update statements, updateKeyAfterInsert hands the
 * new row id back to the object, and the two readEntity forms turn a cursor row into a new or an
 * existing Friend. Adding a column means changing Properties, createTable, bindValues and both
 * readEntity forms together.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.Friend;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "FRIEND".
*/
public class FriendDao extends AbstractDao<Friend, Long> {

    /**
     * createTable and dropTable repeat this name inside their SQL, so all three must change
     * together.
     */
    public static final String TABLENAME = "FRIEND";

    /**
     * Properties of entity Friend.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only Id is marked as the primary key. The other eleven properties are plain TEXT columns
         * whose ordinals must follow the createTable order; IsOnline is ordinal 11, cursor column
         * offset + 11 and binding index 12.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Alias = new Property(3, String.class, "alias", false, "ALIAS");
        public final static Property Sex = new Property(4, String.class, "sex", false, "SEX");
        public final static Property Vip = new Property(5, String.class, "vip", false, "VIP");
        public final static Property Auth = new Property(6, String.class, "auth", false, "AUTH");
        public final static Property IconRes = new Property(7, String.class, "iconRes", false, "ICON_RES");
        public final static Property FullLengthRes = new Property(8, String.class, "fullLengthRes", false, "FULL_LENGTH_RES");
        public final static Property Introduce = new Property(9, String.class, "introduce", false, "INTRODUCE");
        public final static Property IsStar = new Property(10, String.class, "isStar", false, "IS_STAR");
        public final static Property IsOnline = new Property(11, String.class, "isOnline", false, "IS_ONLINE");
    };


    public FriendDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form also passes the DaoSession to AbstractDao; the single-argument form builds the DAO
     * without one.
     */
    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true inserts IF NOT EXISTS, so a second call on the same database is
        // harmless instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Flags such as isStar and isOnline are TEXT columns, so code comparing them must use
        // their string form. No UNIQUE constraint is declared on UID, so the table itself does not
        // stop two rows with the same uid.
        db.execSQL("CREATE TABLE " + constraint + "\"FRIEND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"UID\" TEXT ," + // 1: uid
                "\"NAME\" TEXT ," + // 2: name
                "\"ALIAS\" TEXT ," + // 3: alias
                "\"SEX\" TEXT ," + // 4: sex
                "\"VIP\" TEXT ," + // 5: vip
                "\"AUTH\" TEXT ," + // 6: auth
                "\"ICON_RES\" TEXT ," + // 7: iconRes
                "\"FULL_LENGTH_RES\" TEXT ," + // 8: fullLengthRes
                "\"INTRODUCE\" TEXT ," + // 9: introduce
                "\"IS_STAR\" TEXT ," + // 10: isStar
                "\"IS_ONLINE\" TEXT);"); // 11: isOnline
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FRIEND\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Friend entity) {
        // Clearing first matters because the statement is reused and null fields are not bound. A
        // Friend with a null alias would otherwise insert the previous Friend's alias.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With id null, _id is bound as NULL, and SQLite then gives the row a new id on insert.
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
 
        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(4, alias);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(5, sex);
        }
 
        String vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(6, vip);
        }
 
        String auth = entity.getAuth();
        if (auth != null) {
            stmt.bindString(7, auth);
        }
 
        String iconRes = entity.getIconRes();
        if (iconRes != null) {
            stmt.bindString(8, iconRes);
        }
 
        String fullLengthRes = entity.getFullLengthRes();
        if (fullLengthRes != null) {
            stmt.bindString(9, fullLengthRes);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(10, introduce);
        }
 
        String isStar = entity.getIsStar();
        if (isStar != null) {
            stmt.bindString(11, isStar);
        }
 
        String isOnline = entity.getIsOnline();
        if (isOnline != null) {
            stmt.bindString(12, isOnline);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the entity's first column, offset + 0. A NULL there returns null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Friend readEntity(Cursor cursor, int offset) {
        // Argument n reads column offset + n, matching the Properties ordinals. For a row whose
        // Friend columns start at offset 5, name comes from column 7 and isOnline from column 16.
        Friend entity = new Friend( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // uid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // alias
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sex
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // vip
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // auth
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // iconRes
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fullLengthRes
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // introduce
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isStar
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // isOnline
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Friend entity, int offset) {
        // Refills an existing Friend in place from the same column positions, replacing every
        // field, including with null where a column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlias(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVip(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIconRes(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFullLengthRes(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIntroduce(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsStar(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsOnline(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Friend entity, long rowId) {
        // Stores the row id SQLite assigned in the entity so it carries its key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Friend entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True because this DAO sets the key and refills fields through Friend's setters.
        return true;
    }
    
}
