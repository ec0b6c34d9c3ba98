/*
 * Gives access to the friend table in the current user's database file (user id plus
 * "_weeuser.db"), passing load, update, insert and delete calls to its DAO and adding lookups by
 * Uid.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.FriendDao;
import com.md.wee.db.model.Friend;

import java.util.List;

public class FriendService {

	private FriendDao frienddao;

	public FriendService(){
		frienddao = DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",false).getFriendDao();
	}

	/**
	 * Passes isUpdate to the session call for that file and stores no DAO.
	 */
	public FriendService(boolean isUpdate) {
		DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",isUpdate);
	}
	
 
	public List<Friend> loadAll(){
		return frienddao.loadAll();
	}

	public void update(Friend friend) {
		frienddao.update(friend);
	}

	public void create(Friend FriendBean){
		frienddao.insert(FriendBean);
	}
 
	public void delete(Friend FriendBean){
		frienddao.delete(FriendBean);
	}

	public void deleteItemByItemId(String itemId) {
		frienddao.deleteInTx(frienddao.queryBuilder().where(FriendDao.Properties.Uid.eq(itemId)).list());
	}



	/**
	 * Returns the first friend whose Uid matches userId, or null when the query finds none.
	 */
	public Friend queryByUid(String userId) {
		List<Friend> friends = frienddao.queryBuilder().where(FriendDao.Properties.Uid.eq(userId)).list();
		Friend resultfrie = null;
		if(friends!=null && friends.size()>0){
			resultfrie = friends.get(0);
		}
		return resultfrie;
	}
}
