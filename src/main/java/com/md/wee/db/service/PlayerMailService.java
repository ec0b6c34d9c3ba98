/*
 * Passes load, insert and delete calls for player mail to the DAO of the current user's
 * "_weeuser.db" file; there is no lookup or update here.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.PlayerMailDao;
import com.md.wee.db.model.PlayerMail;

import java.util.List;

public class PlayerMailService {

    private PlayerMailDao dao;

    public PlayerMailService() {
        dao = DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()
                + "_weeuser.db", false).getPlayerMailDao();
    }

    /**
     * Only requests the session with the isUpdate flag; the dao field is not assigned.
     */
    public PlayerMailService(boolean isUpdate) {
        DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()
                + "_weeuser.db", isUpdate);
    }


    public List<PlayerMail> loadAll() {
        return dao.loadAll();
    }

    public void create(PlayerMail apply) {
        dao.insert(apply);
    }

    public void delete(PlayerMail apply) {
        dao.delete(apply);
    }

}
