/*
 * Reads and writes message boxes in the current user's "_weeuser.db" file through one DAO, with
 * lookups and deletes keyed on either the box id or the owner's targetId.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.MessageBoxDao;
import com.md.wee.db.model.MessageBox;

import java.util.List;

public class MessageBoxService {

	private MessageBoxDao messageBoxdao;

	public MessageBoxService(){
		messageBoxdao = DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",false).getMessageBoxDao();
	}


	 /**
	  * Only obtains the session with the isUpdate flag; no DAO is kept.
	  */
	 public MessageBoxService(boolean isUpdate) {
		DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",isUpdate);
	}
	
 
	public List<MessageBox> loadAll(){
		return messageBoxdao.loadAll();
	}
	

	 
	public void create(MessageBox apply){
		messageBoxdao.insert(apply);
	}

	/**
	 * Filters on the TargetId column and returns every match, possibly none.
	 */
	public List<MessageBox> queryByUserId(String targetId){
		List<MessageBox> queryRaw = messageBoxdao.queryBuilder().where(MessageBoxDao.Properties.TargetId.eq(targetId)).list();
		return queryRaw;
	}

	public List<MessageBox> queryByBoxId(String boxid){
		List<MessageBox> queryRaw = messageBoxdao.queryBuilder().where(MessageBoxDao.Properties.BoxId.eq(boxid)).list();
		return queryRaw;
	}

	/**
	 * Loads all rows with this BoxId and deletes them in a single transaction.
	 */
	public void deleteItemByBoxId(String boxid){
		messageBoxdao.deleteInTx(messageBoxdao.queryBuilder().where(MessageBoxDao.Properties.BoxId.eq(boxid)).list());
	}

	public void delete(MessageBox apply){
		messageBoxdao.delete(apply);
	}
 
}
