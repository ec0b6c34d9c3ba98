/*
 * Maps Topics objects to the TOPICS table through greenDAO's AbstractDao, keyed by a Long stored
 * in _id that SQLite generates when left null. Apart from the key, all sixteen fields are Strings
 * stored as TEXT, including the counts, flags and times. The framework writes them through
 * bindValues and reads them back through readEntity. Every field is tied together by position:
 * Property ordinal, createTable column order, bind index (ordinal plus one) and cursor offset.
 * Adding, removing or reordering a field therefore means changing the Properties, createTable,
 * bindValues and both readEntity methods together.
 */
package com.md.wee.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.md.wee.db.model.Topics;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TOPICS".
*/
public class TopicsDao extends AbstractDao<Topics, Long> {

    /**
     * The same name also appears literally in the createTable and dropTable SQL, so all three must
     * change together.
     */
    public static final String TABLENAME = "TOPICS";

    /**
     * Properties of entity Topics.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals run from 0 to 16 with no gaps. The ordinal is the cursor column index and, plus
         * one, the bind index, so RecommendedTime at 16 binds at 17.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NovelId = new Property(1, String.class, "novelId", false, "NOVEL_ID");
        public final static Property CreaterId = new Property(2, String.class, "createrId", false, "CREATER_ID");
        public final static Property CreaterName = new Property(3, String.class, "createrName", false, "CREATER_NAME");
        public final static Property CreaterIconRes = new Property(4, String.class, "createrIconRes", false, "CREATER_ICON_RES");
        public final static Property SimpleContent = new Property(5, String.class, "simpleContent", false, "SIMPLE_CONTENT");
        public final static Property ThumbnailPaths = new Property(6, String.class, "thumbnailPaths", false, "THUMBNAIL_PATHS");
        public final static Property IlikeFaceFlag = new Property(7, String.class, "ilikeFaceFlag", false, "ILIKE_FACE_FLAG");
        /**
         * IlikeNum and CommentNum are Strings stored as TEXT, so SQL ordering on them compares
         * text: "100" sorts before "20".
         */
        public final static Property IlikeNum = new Property(8, String.class, "ilikeNum", false, "ILIKE_NUM");
        public final static Property CommentNum = new Property(9, String.class, "commentNum", false, "COMMENT_NUM");
        /**
         * IsTooLong, IsMine and UpdateFlag are Strings too, so any query filtering on them must
         * match the exact text stored.
         */
        public final static Property IsTooLong = new Property(10, String.class, "isTooLong", false, "IS_TOO_LONG");
        public final static Property IsMine = new Property(11, String.class, "isMine", false, "IS_MINE");
        /**
         * CreateTime, UpdateTime and RecommendedTime are TEXT, so SQL ordering on them follows
         * string order, not numeric or date order.
         */
        public final static Property CreateTime = new Property(12, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateFlag = new Property(13, String.class, "updateFlag", false, "UPDATE_FLAG");
        public final static Property UpdateTime = new Property(14, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property Type = new Property(15, String.class, "type", false, "TYPE");
        public final static Property RecommendedTime = new Property(16, String.class, "recommendedTime", false, "RECOMMENDED_TIME");
    };


    /**
     * Builds the DAO from a config alone. The overload below also ties it to a DaoSession.
     */
    public TopicsDao(DaoConfig config) {
        super(config);
    }
    
    public TopicsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid, so a row inserted with a null id gets a
        // generated key. The sixteen other columns are nullable TEXT, in ordinal order.
        db.execSQL("CREATE TABLE " + constraint + "\"TOPICS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NOVEL_ID\" TEXT ," + // 1: novelId
                "\"CREATER_ID\" TEXT ," + // 2: createrId
                "\"CREATER_NAME\" TEXT ," + // 3: createrName
                "\"CREATER_ICON_RES\" TEXT ," + // 4: createrIconRes
                "\"SIMPLE_CONTENT\" TEXT ," + // 5: simpleContent
                "\"THUMBNAIL_PATHS\" TEXT ," + // 6: thumbnailPaths
                "\"ILIKE_FACE_FLAG\" TEXT ," + // 7: ilikeFaceFlag
                "\"ILIKE_NUM\" TEXT ," + // 8: ilikeNum
                "\"COMMENT_NUM\" TEXT ," + // 9: commentNum
                "\"IS_TOO_LONG\" TEXT ," + // 10: isTooLong
                "\"IS_MINE\" TEXT ," + // 11: isMine
                "\"CREATE_TIME\" TEXT ," + // 12: createTime
                "\"UPDATE_FLAG\" TEXT ," + // 13: updateFlag
                "\"UPDATE_TIME\" TEXT ," + // 14: updateTime
                "\"TYPE\" TEXT ," + // 15: type
                "\"RECOMMENDED_TIME\" TEXT);"); // 16: recommendedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOPICS\"";
        // With ifExists false, execSQL throws when TOPICS does not exist.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Topics entity) {
        // The statement is reused across entities, and up to seventeen fields may be null.
        // Clearing first makes each one skipped below go in as NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String novelId = entity.getNovelId();
        if (novelId != null) {
            stmt.bindString(2, novelId);
        }
 
        String createrId = entity.getCreaterId();
        if (createrId != null) {
            stmt.bindString(3, createrId);
        }
 
        String createrName = entity.getCreaterName();
        if (createrName != null) {
            stmt.bindString(4, createrName);
        }
 
        String createrIconRes = entity.getCreaterIconRes();
        if (createrIconRes != null) {
            stmt.bindString(5, createrIconRes);
        }
 
        String simpleContent = entity.getSimpleContent();
        if (simpleContent != null) {
            // simpleContent is ordinal 5, so it binds at index 6, matching the sixth column in
            // createTable.
            stmt.bindString(6, simpleContent);
        }
 
        String thumbnailPaths = entity.getThumbnailPaths();
        if (thumbnailPaths != null) {
            stmt.bindString(7, thumbnailPaths);
        }
 
        String ilikeFaceFlag = entity.getIlikeFaceFlag();
        if (ilikeFaceFlag != null) {
            stmt.bindString(8, ilikeFaceFlag);
        }
 
        String ilikeNum = entity.getIlikeNum();
        if (ilikeNum != null) {
            stmt.bindString(9, ilikeNum);
        }
 
        String commentNum = entity.getCommentNum();
        if (commentNum != null) {
            // commentNum, ordinal 9, binds at 10. The bind index here is always one more than the
            // field's Property ordinal.
            stmt.bindString(10, commentNum);
        }
 
        String isTooLong = entity.getIsTooLong();
        if (isTooLong != null) {
            stmt.bindString(11, isTooLong);
        }
 
        String isMine = entity.getIsMine();
        if (isMine != null) {
            stmt.bindString(12, isMine);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(13, createTime);
        }
 
        String updateFlag = entity.getUpdateFlag();
        if (updateFlag != null) {
            stmt.bindString(14, updateFlag);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(15, updateTime);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(16, type);
        }
 
        String recommendedTime = entity.getRecommendedTime();
        if (recommendedTime != null) {
            // The last parameter, 17, matches the seventeen columns in createTable. A bind index
            // beyond that count would not match any placeholder.
            stmt.bindString(17, recommendedTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset. A NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Topics readEntity(Cursor cursor, int offset) {
        // Each argument is read at offset plus the field's ordinal and passed in constructor
        // order. With offset 0, ilikeNum comes from index 8 and recommendedTime from index 16.
        // NULL columns become null fields.
        Topics entity = new Topics( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // novelId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createrId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createrName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createrIconRes
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // simpleContent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbnailPaths
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ilikeFaceFlag
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ilikeNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // commentNum
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // isTooLong
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // isMine
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateFlag
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // type
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // recommendedTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Topics entity, int offset) {
        // Overwrites all seventeen fields of an existing object, including the id, using the same
        // offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNovelId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreaterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreaterName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreaterIconRes(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSimpleContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThumbnailPaths(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIlikeFaceFlag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIlikeNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCommentNum(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsTooLong(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsMine(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateFlag(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setType(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRecommendedTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Topics entity, long rowId) {
        // Writes SQLite's rowid from the insert back into the entity, so a topic saved with a null
        // id holds its generated key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Topics entity) {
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
        // Returning true reports to AbstractDao that Topics instances may be changed after
        // loading.
        return true;
    }
    
}
