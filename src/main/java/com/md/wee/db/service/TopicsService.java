/*
 * Stores topics in a per-user database whose file name is the current user id followed by
 * "_weeuser.db". The no-argument constructor opens that session without refresh and keeps its
 * Topics DAO for loading, inserting and deleting.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.TopicsDao;
import com.md.wee.db.model.Topics;

import java.util.List;

public class TopicsService {
	private TopicsDao dao;

	public TopicsService() {
		dao = DbCore.getDaoSessionUser(SystemData.getInstance()
				.getUserId() + "_weeuser.db", false).getTopicsDao();
	}
	/**
	 * @param refresh	传给 DbCore.getDaoSessionUser 的刷新标志
	 */
	public TopicsService(boolean refresh) {
		DbCore.getDaoSessionUser(SystemData.getInstance()
				.getUserId() + "_weeuser.db", refresh);
	}

	public List<Topics> loadAll() {
		return dao.loadAll();
	}

	public void create(Topics apply) {
		dao.insert(apply);
	}

	public void delete(Topics apply) {
		dao.delete(apply);
	}

}
