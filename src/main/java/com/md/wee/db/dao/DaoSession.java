/*
 * Per-session holder of the twelve greenDAO DAOs, built from the master's config map. The
 * constructor copies each DaoConfig, gives the copy an identity scope of the requested type,
 * builds the DAO on that copy, then registers the DAO under its entity class so the base session's
 * generic operations can find it. Because the configs are copies, each session keeps its own
 * entity cache. clear() empties those caches, and the getters hand out the DAOs that share them.
 */
package com.md.wee.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.md.wee.db.model.Friend;
import com.md.wee.db.model.FriendApply;
import com.md.wee.db.model.Message;
import com.md.wee.db.model.MessageBox;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.model.PlayerMail;
import com.md.wee.db.model.PlayerOption;
import com.md.wee.db.model.SysAppOption;
import com.md.wee.db.model.SysFile;
import com.md.wee.db.model.SysResource;
import com.md.wee.db.model.Topics;
import com.md.wee.db.model.UserTimestamp;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the master's configs; each carries this session's identity scope,
     * which clear() empties.
     */
    private final DaoConfig sysAppOptionDaoConfig;
    private final DaoConfig sysFileDaoConfig;
    private final DaoConfig sysResourceDaoConfig;
    private final DaoConfig friendDaoConfig;
    private final DaoConfig friendApplyDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig messageBoxDaoConfig;
    private final DaoConfig playerHaveItemDaoConfig;
    private final DaoConfig playerOptionDaoConfig;
    private final DaoConfig topicsDaoConfig;
    private final DaoConfig userTimestampDaoConfig;
    private final DaoConfig playerMailDaoConfig;

    /**
     * Built once in the constructor on the matching config above; the getters return these same
     * instances.
     */
    private final SysAppOptionDao sysAppOptionDao;
    private final SysFileDao sysFileDao;
    private final SysResourceDao sysResourceDao;
    private final FriendDao friendDao;
    private final FriendApplyDao friendApplyDao;
    private final MessageDao messageDao;
    private final MessageBoxDao messageBoxDao;
    private final PlayerHaveItemDao playerHaveItemDao;
    private final PlayerOptionDao playerOptionDao;
    private final TopicsDao topicsDao;
    private final UserTimestampDao userTimestampDao;
    private final PlayerMailDao playerMailDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps db, so the DAOs and the session's transaction helpers share one
        // database handle.
        super(db);

        // Relies on DaoMaster having registered SysAppOptionDao: a missing class makes get()
        // return null, and clone() then throws. Cloning leaves the master's config untouched, so
        // sessions do not share caches.
        sysAppOptionDaoConfig = daoConfigMap.get(SysAppOptionDao.class).clone();
        // Must run before the DAO is built, since the DAO takes this config together with its
        // identity scope.
        sysAppOptionDaoConfig.initIdentityScope(type);

        sysFileDaoConfig = daoConfigMap.get(SysFileDao.class).clone();
        sysFileDaoConfig.initIdentityScope(type);

        sysResourceDaoConfig = daoConfigMap.get(SysResourceDao.class).clone();
        sysResourceDaoConfig.initIdentityScope(type);

        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);

        friendApplyDaoConfig = daoConfigMap.get(FriendApplyDao.class).clone();
        friendApplyDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        messageBoxDaoConfig = daoConfigMap.get(MessageBoxDao.class).clone();
        messageBoxDaoConfig.initIdentityScope(type);

        playerHaveItemDaoConfig = daoConfigMap.get(PlayerHaveItemDao.class).clone();
        playerHaveItemDaoConfig.initIdentityScope(type);

        playerOptionDaoConfig = daoConfigMap.get(PlayerOptionDao.class).clone();
        playerOptionDaoConfig.initIdentityScope(type);

        topicsDaoConfig = daoConfigMap.get(TopicsDao.class).clone();
        topicsDaoConfig.initIdentityScope(type);

        userTimestampDaoConfig = daoConfigMap.get(UserTimestampDao.class).clone();
        userTimestampDaoConfig.initIdentityScope(type);

        playerMailDaoConfig = daoConfigMap.get(PlayerMailDao.class).clone();
        playerMailDaoConfig.initIdentityScope(type);

        // Built only after all configs are ready; passing this binds each DAO to the session that
        // owns it.
        sysAppOptionDao = new SysAppOptionDao(sysAppOptionDaoConfig, this);
        sysFileDao = new SysFileDao(sysFileDaoConfig, this);
        sysResourceDao = new SysResourceDao(sysResourceDaoConfig, this);
        friendDao = new FriendDao(friendDaoConfig, this);
        friendApplyDao = new FriendApplyDao(friendApplyDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        messageBoxDao = new MessageBoxDao(messageBoxDaoConfig, this);
        playerHaveItemDao = new PlayerHaveItemDao(playerHaveItemDaoConfig, this);
        playerOptionDao = new PlayerOptionDao(playerOptionDaoConfig, this);
        topicsDao = new TopicsDao(topicsDaoConfig, this);
        userTimestampDao = new UserTimestampDao(userTimestampDaoConfig, this);
        playerMailDao = new PlayerMailDao(playerMailDaoConfig, this);

        // Maps each entity class to its DAO, so session calls such as insert(entity) are routed by
        // the entity's class.
        registerDao(SysAppOption.class, sysAppOptionDao);
        registerDao(SysFile.class, sysFileDao);
        registerDao(SysResource.class, sysResourceDao);
        registerDao(Friend.class, friendDao);
        registerDao(FriendApply.class, friendApplyDao);
        registerDao(Message.class, messageDao);
        registerDao(MessageBox.class, messageBoxDao);
        registerDao(PlayerHaveItem.class, playerHaveItemDao);
        registerDao(PlayerOption.class, playerOptionDao);
        registerDao(Topics.class, topicsDao);
        registerDao(UserTimestamp.class, userTimestampDao);
        registerDao(PlayerMail.class, playerMailDao);
    }
    
    /**
     * Empties the cached entities in all twelve scopes without touching the database, so later
     * loads read rows afresh. After rows change outside these DAOs, this makes loads reflect the
     * change.
     */
    public void clear() {
        sysAppOptionDaoConfig.getIdentityScope().clear();
        sysFileDaoConfig.getIdentityScope().clear();
        sysResourceDaoConfig.getIdentityScope().clear();
        friendDaoConfig.getIdentityScope().clear();
        friendApplyDaoConfig.getIdentityScope().clear();
        messageDaoConfig.getIdentityScope().clear();
        messageBoxDaoConfig.getIdentityScope().clear();
        playerHaveItemDaoConfig.getIdentityScope().clear();
        playerOptionDaoConfig.getIdentityScope().clear();
        topicsDaoConfig.getIdentityScope().clear();
        userTimestampDaoConfig.getIdentityScope().clear();
        playerMailDaoConfig.getIdentityScope().clear();
    }

    /**
     * Returns the DAO created in the constructor; repeated calls give the same instance, bound to
     * this session's cache.
     */
    public SysAppOptionDao getSysAppOptionDao() {
        return sysAppOptionDao;
    }

    public SysFileDao getSysFileDao() {
        return sysFileDao;
    }

    public SysResourceDao getSysResourceDao() {
        return sysResourceDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public FriendApplyDao getFriendApplyDao() {
        return friendApplyDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public MessageBoxDao getMessageBoxDao() {
        return messageBoxDao;
    }

    public PlayerHaveItemDao getPlayerHaveItemDao() {
        return playerHaveItemDao;
    }

    public PlayerOptionDao getPlayerOptionDao() {
        return playerOptionDao;
    }

    public TopicsDao getTopicsDao() {
        return topicsDao;
    }

    public UserTimestampDao getUserTimestampDao() {
        return userTimestampDao;
    }

    /**
     * Like the other eleven getters, returns the DAO built in the constructor, with no lazy
     * creation.
     */
    public PlayerMailDao getPlayerMailDao() {
        return playerMailDao;
    }

}
