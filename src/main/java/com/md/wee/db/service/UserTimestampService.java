/*
 * Keeps user timestamps in the same per-user database file as the topics, named from the current
 * user id plus "_weeuser.db", through a DAO that the no-argument constructor fetches.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.UserTimestampDao;
import com.md.wee.db.model.UserTimestamp;

import java.util.List;

public class UserTimestampService{
	private UserTimestampDao dao;
	
	
	public UserTimestampService() {
		dao = DbCore.getDaoSessionUser(SystemData.getInstance()
				.getUserId() + "_weeuser.db", false).getUserTimestampDao();
	}
	/**
	 * @param refresh	传给 DbCore.getDaoSessionUser 的刷新标志
	 */
	public UserTimestampService(boolean refresh) {
		DbCore.getDaoSessionUser(SystemData.getInstance()
				.getUserId() + "_weeuser.db", refresh);
	}

	public UserTimestamp queryUserTimestampById(String id) {
		// load looks the entity up by primary key and returns null when no row has that id.
		UserTimestamp tamp = dao.load(id);
		return tamp;
	}

	public void deleteItemByItemId(String id) {
		// Queries by id and deletes the matches in one transaction, doing nothing when no row
		// matches.
		dao.deleteInTx(dao.queryBuilder().where(UserTimestampDao.Properties.Id.eq(id)).list());
	}

	public List<UserTimestamp> loadAll() {
		return dao.loadAll();
	}

	public void create(UserTimestamp apply) {
		dao.insert(apply);
	}

	public void delete(UserTimestamp apply) {
		dao.delete(apply);
	}

	public void update(UserTimestamp apply) {
		// insertOrReplace also creates the row when no row with that key exists yet.
		dao.insertOrReplace(apply);
	}


}
