/*
 * Manages the items a player holds, stored in the current user's "_weeuser.db" file. It offers
 * single lookups by item id, bulk deletes by item id or wear type, and single or batched inserts
 * and updates through one DAO.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.PlayerHaveItemDao;
import com.md.wee.db.model.PlayerHaveItem;

import java.util.List;

public class PlayerHaveItemService {

    private PlayerHaveItemDao dao;

    public PlayerHaveItemService() {
        dao = DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()
                + "_weeuser.db", false).getPlayerHaveItemDao();
    }

    /**
     * Opens the session with isUpdate and keeps no DAO.
     */
    public PlayerHaveItemService(boolean isUpdate) {
        DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()
                + "_weeuser.db", isUpdate);
    }

    /**
     * Returns the first row with this ItemId, or null when none exists.
     */
    public PlayerHaveItem queryItemById(String itemId) {
        PlayerHaveItem PlayerHaveItem = null;
        List<PlayerHaveItem> et = dao
                .queryBuilder()
                .where(PlayerHaveItemDao.Properties.ItemId.eq(itemId)).list();
        if (et != null && et.size() != 0) {
            PlayerHaveItem = et.get(0);
        }
        return PlayerHaveItem;
    }

    /**
     * Removes every held item of this wear type in one transaction; a type with no matches removes
     * nothing.
     */
    public void deleteItemByWeartype(String wearType) {
        dao.deleteInTx(dao
                .queryBuilder()
                .where(PlayerHaveItemDao.Properties.WearType.eq(wearType))
                .list());
    }

    public void deleteItemByItemId(String itemId) {
        dao.deleteInTx(dao.queryBuilder()
                .where(PlayerHaveItemDao.Properties.ItemId.eq(itemId)).list());
    }

    public List<PlayerHaveItem> loadAll() {
        return dao.loadAll();
    }

    public void create(PlayerHaveItem apply) {
        dao.insert(apply);
    }

    /**
     * Inserts the whole list inside one transaction rather than doing one write per item.
     */
    public void createAll(List<PlayerHaveItem> apply) {
        dao.insertInTx(apply);
    }

    public void update(PlayerHaveItem apply) {
        dao.update(apply);
    }

    public void delete(PlayerHaveItem apply) {
        dao.delete(apply);
    }

}
