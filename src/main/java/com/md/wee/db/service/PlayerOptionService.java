/*
 * Keeps player options in the current user's "_weeuser.db" file, adding id-based lookup and delete
 * on top of plain load, insert, update and delete.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.PlayerOptionDao;
import com.md.wee.db.model.PlayerOption;

import java.util.List;

public class PlayerOptionService {

	private PlayerOptionDao dao;

	public PlayerOptionService() {
		dao = DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",false).getPlayerOptionDao();
	}


	public PlayerOptionService(boolean isUpdate) {
		DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",isUpdate);
	}


	/**
	 * 加载所有
	 */
	public List<PlayerOption> loadAll() {
		return dao.loadAll();
	}

	public void create(PlayerOption bean) {
		dao.insert(bean);
	}

	public void delete(PlayerOption bean) {
		dao.delete(bean);
	}

	public void update(PlayerOption playerOption) {
		dao.update(playerOption);
	}

	/**
	 * 根据 id 删除
	 * */
	public void deleteById(long id) {
		// Queries rows with this Id and removes them in one transaction; an id with no row does
		// nothing.
		dao.deleteInTx(dao.queryBuilder().where(PlayerOptionDao.Properties.Id.eq(id)).list());
	}

	public List<PlayerOption> queryById(long id) {
		// Returns a list, which is empty when no row has this Id.
		return 	dao.queryBuilder().where(PlayerOptionDao.Properties.Id.eq(id)).list();
	}

}
