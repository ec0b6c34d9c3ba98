/*
 * Works on app-wide options in the shared "wee.db" file rather than a per-user one, keyed by each
 * option's key.
 */
package com.md.wee.db.service;

import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.SysAppOptionDao;
import com.md.wee.db.model.SysAppOption;

import java.util.List;

public class SysAppOptionService {

	private SysAppOptionDao appOptiondao ;

	public SysAppOptionService(){
		appOptiondao = DbCore.getDaoSession("wee.db").getSysAppOptionDao();
	}

	public List<SysAppOption> loadall() {
		return appOptiondao.loadAll();
	}

	public SysAppOption query(String column,String key){
	 	// Takes the first row of the raw query; an empty result makes get(0) throw.
	 	SysAppOption et =  appOptiondao.queryRaw(column, key).get(0);
	return et;
	}

	public void deleteItemByItemId(String key) {
		appOptiondao.deleteInTx(appOptiondao.queryBuilder().where(SysAppOptionDao.Properties.Key.eq(key)).list());
	}

	public void update(SysAppOption option) {
		// Replacing means deleting every row with this key, then inserting the new one.
		deleteItemByItemId(option.getKey());
		appOptiondao.insert(option);
	}
}
