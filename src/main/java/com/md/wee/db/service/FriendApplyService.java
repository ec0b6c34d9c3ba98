/*
 * Wraps the friend-application DAO taken from the current user's own database file, whose name is
 * the user id plus "_weeuser.db" (user 1001 uses "1001_weeuser.db"). Loads, inserts and deletes
 * pass straight through to that DAO.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.FriendApplyDao;
import com.md.wee.db.model.FriendApply;

import java.util.List;

public class FriendApplyService {

	private FriendApplyDao friendApplydao;

	public FriendApplyService() {
		friendApplydao = DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",false).getFriendApplyDao();
	}


	/**
	 * Obtains the same per-user session with the given isUpdate flag but keeps no DAO.
	 */
	public FriendApplyService(boolean isUpdate) {
		DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",isUpdate);
	}
	

	/**
	 * 加载所有
	 */
	public List<FriendApply> loadAll() {
		return friendApplydao.loadAll();
	}

	public void create(FriendApply friendApplyBean) {
		friendApplydao.insert(friendApplyBean);
	}

	public void delete(FriendApply friendApplyBean) {
		friendApplydao.delete(friendApplyBean);
	}

	public void deleteItemByItemId(String itemId) {
		// Fetches every row whose Uid equals itemId, then removes them in one transaction; when
		// nothing matches, nothing is deleted.
		friendApplydao.deleteInTx(friendApplydao.queryBuilder().where(FriendApplyDao.Properties.Uid.eq(itemId)).list());
	}
}
