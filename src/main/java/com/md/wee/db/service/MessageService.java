/*
 * Queries and changes messages in the current user's "_weeuser.db" file through its DAO. Lookups
 * are keyed on message id, box id, content text or read state. The list methods delete or update
 * many rows inside one transaction.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.MessageDao;
import com.md.wee.db.model.Message;

import java.util.List;

public class MessageService {

	private MessageDao messagedao;

	public MessageService(){
		messagedao = DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",false).getMessageDao();
	}


	 public MessageService(boolean isUpdate) {
		DbCore.getDaoSessionUser(SystemData.getInstance().getUserId()+"_weeuser.db",isUpdate);
	}
	
	public List<Message> loadAll(){
		return messagedao.loadAll();
	}
	
 
	public void create(Message apply){
		messagedao.insert(apply);
	}

	public void deleteItemByMsgId(String msgId){
		// Logs the id to standard output before deleting every message that carries it.
		System.out.println("要删除的ID是 ="+msgId);
		messagedao.deleteInTx(messagedao.queryBuilder().where(MessageDao.Properties.MsgId.eq(msgId)).list());
	}

	/**
	 * 查出所有发送失败的消息
	 */
	public List<Message> queryUnsendByBoxId(String msgboxId) {
		// Counts as unsent any message in the box whose SendState is not the string "0"; under SQL
		// comparison rules a null SendState fails the not-equal test and is left out.
		List<Message> list = messagedao.queryBuilder().where(MessageDao.Properties.MsgBoxId.eq(msgboxId),MessageDao.Properties.SendState.notEq("0")).list();
		return list;
	}

 
 
	public void deleteItemByMsgboxId(String msgboxid) {
		messagedao.deleteInTx(messagedao.queryBuilder().where(MessageDao.Properties.MsgBoxId.eq(msgboxid)).list());
	}

	public List<Message> queryMessageByMsgId(String searchkey){
		return messagedao.queryBuilder().where(MessageDao.Properties.MsgId.eq(searchkey)).list();
	}


	public List<Message> queryMessageByContent(String searchkey){
		// Wraps the key in % wildcards, so "hi" matches any content containing "hi".
		return messagedao.queryBuilder().where(MessageDao.Properties.Content.like("%"+searchkey+"%")).list();
	}


	public List<Message> queryMessageByBox(String msgboxid){
		// Returns the box's messages ordered by SendTime, earliest first by the column's own
		// ordering.
		return messagedao.queryBuilder().where(MessageDao.Properties.MsgBoxId.eq(msgboxid)).orderAsc(MessageDao.Properties.SendTime).list();
	}

	public List<Message> queryMessageUnRead(){
		// Unread here means IsRead equals the string "0", across every box.
		return messagedao.queryBuilder().where(MessageDao.Properties.IsRead.eq("0")).list();
	}

	public List<Message> queryMessageUnreadByBox(String msgboxid){
		return messagedao.queryBuilder().where(MessageDao.Properties.MsgBoxId.eq(msgboxid),MessageDao.Properties.IsRead.eq("0")).list();
	}

	public void delete(Message apply){
		messagedao.delete(apply);
	}


	public void deleteList(List<Message> datas) {
		messagedao.deleteInTx(datas);
	}
	public void updateList(List<Message> datas) {
		messagedao.updateInTx(datas);
	}
}
