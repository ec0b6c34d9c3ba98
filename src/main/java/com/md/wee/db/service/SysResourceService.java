/*
 * Reads game configuration that is stored as key/value rows in the shared "wee.db" database and
 * turns it into model objects. Each SysResource row holds a sheet name (resName), an item id, a
 * column key and a string value, so one record is spread over several rows that share an item id.
 * The getAll methods query one sheet by name and pivot its rows into one object per item id. The
 * single-item getters query by item id alone, across every sheet. The remaining methods pass
 * straight through to the DAO to load, insert, replace, update or delete rows.
 */
package com.md.wee.db.service;

import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.SysResourceDao;
import com.md.wee.db.model.SysResource;
import com.md.wee.model.CameraRoleData;
import com.md.wee.model.CreateRoleItemData;
import com.md.wee.model.DefaultwearItemData;
import com.md.wee.model.FaceExpressionData;
import com.md.wee.model.ItemData;
import com.md.wee.model.RandomFaceData;
import com.md.wee.model.ResoureData;
import com.md.wee.model.SlotClassifyData;
import com.md.wee.model.StringResData;
import com.md.wee.model.TouchActionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SysResourceService {
	/**
	 * Column keys are matched against SysResource.getKey() with String.equals, so the match is
	 * exact and case-sensitive.
	 */
	private final String name_id = "id";
	private final String name_sex = "sex";
	private final String name_name = "name";
	private final String name_slotType = "slotType";
	private final String name_resId = "resId";
	private final String name_rate = "rate";
	private final String name_showType = "showType";
	private final String name_desc = "desc";
	private final String name_must = "must";
	private final String name_type = "type";
	private final String name_createGroup = "createGroup";
	private final String name_wearType = "wearType";
	private final String name_clothShopGroup = "clothShopGroup";
	private final String name_wordrobeGroup = "wordrobeGroup";
	private final String name_path = "path";
	private final String name_subType = "subType";
	private final String name_feature = "feature";

	/**
	 * Sheet names are matched against the resName column. name_suit is the exception:
	 * getSuitItemByResId uses it as a key, not as a sheet name.
	 */
	private final String name_defaultWearType = "default_wear_item.xlsx.json";
	private final String name_createRoleItem = "create_role_item.xlsx.json";
	private final String name_slotClassify = "slotClassify.xlsx.json";
	private final String name_item = "item.xlsx.json";
	private final String name_resoure = "resoure.xlsx.json";
	private final String name_random = "random_face.xlsx.json";
	private final String face_expression = "face_expression.xlsx.json";
	private final String camera_role = "cameraRoleAction.xlsx.json";
	private final String name_suit = "newSuit";
	private final String touch_action = "touchAction.xlsx.json";
	private final String string_res = "stringRes.xlsx.json";
	/**
	 * The constructor fetches this DAO once, and every method below shares it.
	 */
	private SysResourceDao resourcedao;

	public SysResourceService() {
		// This opens the shared resource database, not a per-user file like the one TopicsService
		// and UserTimestampService use.
		resourcedao = DbCore.getDaoSession("wee.db")
				.getSysResourceDao();
	}

	public List loadAll() {
		return resourcedao.loadAll();
	}

	/**
	 * Builds a ResoureData from every row whose item id equals itemid, whatever sheet the row
	 * belongs to. res is set to the id itself. path takes the value of a "path" row and stays
	 * unset when there is none. If there are several "path" rows, the last one in query order
	 * wins.
	 */
	public ResoureData getResoure(String itemid) {
		List<SysResource> list = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ItemId.eq(itemid))
				.list();
		ResoureData data = new ResoureData();
		data.setRes(itemid);
		for (SysResource res : list) {
			if (res.getKey().equals(name_path)) {
				data.setPath(res.getValue());
			}
		}
		return data;
	}

	/**
	 * Like getResoure, this reads rows of any sheet by item id. The "name" key fills resName here,
	 * while getAllFaceExpressionData fills resName from a "resName" key. Numeric keys go through
	 * Integer.valueOf, so a non-numeric value throws NumberFormatException.
	 */
	public FaceExpressionData getFaceExpression(String itemid) {
		List<SysResource> list = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ItemId.eq(itemid))
				.list();
		FaceExpressionData data = new FaceExpressionData();
		data.setId(itemid);

		for (SysResource res : list) {
			if (res.getKey().equals(name_desc)) {
				data.setDesc(res.getValue());
			}
			if (res.getKey().equals(name_name)) {
				data.setResName(res.getValue());
			}
			if (res.getKey().equals(name_resId)) {
				data.setResId(Integer.valueOf(res.getValue()));
			}
			if (res.getKey().equals(name_subType)) {
				data.setSubType(Integer.valueOf(res.getValue()));
			}
			if (res.getKey().equals(name_type)) {
				data.setType(Integer.valueOf(res.getValue()));
			}
		}

		return data;

	}

	/**
	 * Pivots the face-expression sheet into one object per item id. The first row for an id
	 * creates the object and later rows fill in further fields. For example, rows (7, id, "7") and
	 * (7, type, "2") give one entry under "7" with id "7" and type 2. Unknown keys are skipped,
	 * and a repeated key overwrites the earlier value.
	 */
	public Map<String, FaceExpressionData> getAllFaceExpressionData() {
		Map<String, FaceExpressionData> map = new HashMap<String, FaceExpressionData>();
		List<SysResource> sqllist1 = resourcedao.queryBuilder()
				.where(SysResourceDao.Properties.ResName.eq(face_expression))
				.list();
		for (SysResource res1 : sqllist1) {
			String itemid = res1.getItemId();
			FaceExpressionData data;
			if (!map.containsKey(itemid)) {
				data = new FaceExpressionData();
			} else {
				data = map.get(itemid);
			}

			if (res1.getKey().equals(name_id)) {
				data.setId(res1.getValue());
			}
			if (res1.getKey().equals(name_resId)) {
				data.setResId(Integer.valueOf(res1.getValue()));
			}
			if (res1.getKey().equals(name_type)) {
				data.setType(Integer.valueOf(res1.getValue()));
			}
			if (res1.getKey().equals(name_desc)) {
				data.setDesc(res1.getValue());
			}

			if (res1.getKey().equals(name_subType)) {
				data.setSubType(Integer.valueOf(res1.getValue()));
			}

			if (res1.getKey().equals("resName")) {
				data.setResName(res1.getValue());
			}
			// Putting back an object that is already in the map is harmless, and a new object gets
			// stored on its first row.
			map.put(itemid, data);
		}

		return map;
	}

	/**
	 * The same pivot for the camera sheet. The keys "index", "meessage" and "action" are written
	 * as literals rather than fields, and sex and index must parse as integers.
	 */
	public Map<String, CameraRoleData> getAllCameraData() {
		Map<String, CameraRoleData> map = new HashMap<String, CameraRoleData>();
		List<SysResource> sqllist1 = resourcedao.queryBuilder()
				.where(SysResourceDao.Properties.ResName.eq(camera_role))
				.list();
		for (SysResource res1 : sqllist1) {
			String itemid = res1.getItemId();
			CameraRoleData data;
			if (!map.containsKey(itemid)) {
				data = new CameraRoleData();
			} else {
				data = map.get(itemid);
			}

			if (res1.getKey().equals(name_id)) {
				data.setId(res1.getValue());
			}

			if (res1.getKey().equals(name_sex)) {
				data.setSex(Integer.valueOf(res1.getValue()));
			}

			if (res1.getKey().equals("index")) {
				data.setIndex(Integer.valueOf(res1.getValue()));
			}

			if (res1.getKey().equals("meessage")) {
				data.setMeessage(res1.getValue());
			}

			if (res1.getKey().equals("action")) {
				data.setAction(res1.getValue());
			}
			map.put(itemid, data);
		}

		return map;
	}

	/**
	 * The same pivot, keeping only the id and sex keys of the random-face sheet.
	 */
	public Map<String, RandomFaceData> getAllRandomFace() {
		Map<String, RandomFaceData> map = new HashMap<String, RandomFaceData>();
		List<SysResource> sqllist1 = resourcedao.queryBuilder()
				.where(SysResourceDao.Properties.ResName.eq(name_random))
				.list();
		for (SysResource res1 : sqllist1) {
			String itemid = res1.getItemId();
			RandomFaceData data;
			if (!map.containsKey(itemid)) {
				data = new RandomFaceData();
			} else {
				data = map.get(itemid);
			}

			if (res1.getKey().equals(name_id)) {
				data.setId(res1.getValue());
			}

			if (res1.getKey().equals(name_sex)) {
				data.setSex(Integer.valueOf(res1.getValue()));
			}
			map.put(itemid, data);
		}

		return map;
	}

	/**
	 * The same pivot for the touch-action sheet. Here action is parsed as an integer, whereas
	 * getAllCameraData keeps action as a string.
	 */
	public Map<String, TouchActionData> getAllTouchActions() {
		Map<String, TouchActionData> map = new HashMap<String, TouchActionData>();
		List<SysResource> sqllist1 = resourcedao.queryBuilder()
				.where(SysResourceDao.Properties.ResName.eq(touch_action))
				.list();
		for (SysResource res1 : sqllist1) {
			String itemid = res1.getItemId();
			TouchActionData data;
			if (!map.containsKey(itemid)) {
				data = new TouchActionData();
			} else {
				data = map.get(itemid);
			}

			if (res1.getKey().equals(name_id)) {
				data.setId(res1.getValue());
			}

			if (res1.getKey().equals(name_sex)) {
				data.setSex(Integer.valueOf(res1.getValue()));
			}

			if (res1.getKey().equals(name_type)) {
				data.setType(Integer.valueOf(res1.getValue()));
			}

			if (res1.getKey().equals("action")) {
				data.setAction(Integer.valueOf(res1.getValue()));
			}

			map.put(itemid, data);
		}

		return map;
	}

	/**
	 * The same pivot for the string sheet, keeping each item's id and "content" values.
	 */
	public Map<String, StringResData> getAllStringres() {
		Map<String, StringResData> map = new HashMap<String, StringResData>();
		List<SysResource> sqllist1 = resourcedao.queryBuilder()
				.where(SysResourceDao.Properties.ResName.eq(string_res)).list();
		for (SysResource res1 : sqllist1) {
			String itemid = res1.getItemId();
			StringResData data;
			if (!map.containsKey(itemid)) {
				data = new StringResData();
			} else {
				data = map.get(itemid);
			}

			if (res1.getKey().equals(name_id)) {
				data.setId(res1.getValue());
			}

			if (res1.getKey().equals("content")) {
				data.setContent(res1.getValue());
			}

			map.put(itemid, data);
		}

		return map;
	}

	public CreateRoleItemData getCreateRoleItem(String itemid) {
		List<SysResource> list = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ItemId.eq(itemid))
				.list();
		CreateRoleItemData data = new CreateRoleItemData();
		data.setId(itemid);
		return data;
	}

	/**
	 * Adds one entry per item of the sheet, in the order of each item's first row.
	 */
	public List<CreateRoleItemData> getCreateRoleItemDatas() {

		List<CreateRoleItemData> list = new ArrayList<CreateRoleItemData>();
		List<SysResource> sqllist1 = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ResName
						.eq(name_createRoleItem)).list();
		// ids.add returns false for an id it has already seen, which is how later rows of the same
		// item are skipped.
		HashSet<String> ids = new HashSet<String>();
		for (SysResource res1 : sqllist1) {
			if (!ids.add(res1.getItemId())) {
				continue;
			}
			CreateRoleItemData data = new CreateRoleItemData();
			data.setId(res1.getItemId());
			list.add(data);

		}
		return list;
	}

	/**
	 * Selects default-wear items for one sex. The first query finds the sheet's sex rows. For each
	 * of them, a second query loads all rows of that item to fill in sex and must, so n items cost
	 * n + 1 queries. An item with two sex rows is visited twice and can be added twice.
	 */
	public List<DefaultwearItemData> getDefaultwearItems(int sex) {
		List<DefaultwearItemData> list = new ArrayList<DefaultwearItemData>();
		List<SysResource> sqllist1 = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ResName
						.eq(name_defaultWearType),
						SysResourceDao.Properties.Key.eq(name_sex)).list();
		for (SysResource res1 : sqllist1) {
			DefaultwearItemData data = new DefaultwearItemData();
			String itemid = res1.getItemId();
			List<SysResource> sqllist2 = resourcedao
					.queryBuilder()
					.where(SysResourceDao.Properties.ResName
							.eq(name_defaultWearType),
							SysResourceDao.Properties.ItemId.eq(itemid)).list();
			for (SysResource res2 : sqllist2) {
				data.setItemId(itemid);
				if (res2.getKey().equals(name_sex)) {
					data.setSex(Integer.valueOf(res2.getValue()));
				}
				if (res2.getKey().equals(name_must)) {
					data.setMust(Integer.valueOf(res2.getValue()));
				}
			}
			// 性别与所给性别相同或为 2 时才加入
			if (data.getSex() == sex || data.getSex() == 2) {
				list.add(data);
			}
		}

		return list;
	}

	/**
	 * Reads rows of any sheet by item id, so sex or must keys that another sheet holds for the
	 * same id are picked up too. The last matching row wins.
	 */
	public DefaultwearItemData getDefaultwearItem(String itemid) {
		List<SysResource> list = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ItemId.eq(itemid))
				.list();
		DefaultwearItemData data = new DefaultwearItemData();
		data.setItemId(itemid);
		for (SysResource res : list) {
			if (res.getKey().equals(name_sex)) {
				data.setSex(Integer.valueOf(res.getValue()));
			}
			if (res.getKey().equals(name_must)) {
				data.setMust(Integer.valueOf(res.getValue()));
			}
		}
		return data;
	}

	/**
	 * Pivots the resoure sheet. Unlike getResoure, res comes from the "res" key rather than the
	 * item id, and it stays unset if that row is missing.
	 */
	public Map<String, ResoureData> getAllResoure() {
		Map<String, ResoureData> map = new HashMap<String, ResoureData>();
		List<SysResource> sqllist1 = resourcedao.queryBuilder()
				.where(SysResourceDao.Properties.ResName.eq(name_resoure))
				.list();
		for (SysResource res1 : sqllist1) {
			String itemid = res1.getItemId();
			ResoureData data;
			if (!map.containsKey(itemid)) {
				data = new ResoureData();
			} else {
				data = map.get(itemid);
			}

			if (res1.getKey().equals("res")) {
				data.setRes(res1.getValue());
			}
			if (res1.getKey().equals("path")) {
				data.setPath(res1.getValue());
			}
			map.put(itemid, data);
		}

		return map;
	}

	/**
	 * Pivots the slot-classify sheet. The id is taken from the item id when the object is created.
	 * type stays a string, while the group and wear-type values must parse as integers.
	 */
	public Map<String, SlotClassifyData> getAllSlotClassify() {
		Map<String, SlotClassifyData> map = new HashMap<String, SlotClassifyData>();
		List<SysResource> sqllist1 = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ResName.eq(name_slotClassify))
				.list();
		for (SysResource res1 : sqllist1) {
			String itemid = res1.getItemId();
			SlotClassifyData data;
			if (!map.containsKey(itemid)) {
				data = new SlotClassifyData();
				data.setId(itemid);
			} else {
				data = map.get(itemid);
			}
			if (res1.getKey().equals(name_type)) {
				data.setType(res1.getValue());
			}
			if (res1.getKey().equals(name_clothShopGroup)) {
				data.setClothShopGroup(Integer.valueOf(res1.getValue()));
			}
			if (res1.getKey().equals(name_wearType)) {
				data.setWearType(Integer.valueOf(res1.getValue()));
			}
			if (res1.getKey().equals("createGroup")) {
				data.setCreateGroup(Integer.valueOf(res1.getValue()));
			}
			map.put(itemid, data);
		}

		return map;
	}

	/**
	 * The argument is used as the item id across every sheet, and the result's id is the argument
	 * itself.
	 */
	public SlotClassifyData getSlotClassify(String showType) {

		List<SysResource> list = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ItemId.eq(showType)).list();
		SlotClassifyData data = new SlotClassifyData();
		data.setId(showType);
		for (SysResource res : list) {
			if (res.getKey().equals(name_type)) {
				data.setType(res.getValue());
			}
			if (res.getKey().equals(name_createGroup)) {
				data.setCreateGroup(Integer.valueOf(res.getValue()));
			}
			if (res.getKey().equals(name_wearType)) {
				data.setWearType(Integer.valueOf(res.getValue()));
			}
			if (res.getKey().equals(name_clothShopGroup)) {
				data.setClothShopGroup(Integer.valueOf(res.getValue()));
			}
		}
		return data;
	}

	/**
	 * Pivots the item sheet. resId, showType and slotType stay strings, while rate and sex must
	 * parse as integers.
	 */
	public Map<String, ItemData> getAllItem() {
		Map<String, ItemData> map = new HashMap<String, ItemData>();
		List<SysResource> sqllist1 = resourcedao.queryBuilder()
				.where(SysResourceDao.Properties.ResName.eq(name_item)).list();
		for (SysResource res1 : sqllist1) {
			String itemid = res1.getItemId();
			ItemData data;
			if (!map.containsKey(itemid)) {
				data = new ItemData();
				data.setId(itemid);
			} else {
				data = map.get(itemid);
			}
			if (res1.getKey().equals(name_desc)) {
				data.setDesc(res1.getValue());
			}
			if (res1.getKey().equals(name_showType)) {
				data.setShowType(res1.getValue());
			}
			if (res1.getKey().equals(name_resId)) {
				data.setResId(res1.getValue());
			}
			if (res1.getKey().equals(name_rate)) {
				data.setRate(Integer.valueOf(res1.getValue()));
			}
			if (res1.getKey().equals(name_sex)) {
				data.setSex(Integer.valueOf(res1.getValue()));
			}
			if (res1.getKey().equals("slotType")) {
				data.setSlotType(res1.getValue());
			}
			if (res1.getKey().equals("name")) {
				data.setName(res1.getValue());
			}
			map.put(itemid, data);
		}

		return map;
	}

	/**
	 * Finds rows in any sheet whose key is "newSuit" and whose value equals resId, and returns
	 * their item ids in query order. An item that matches in more than one row appears more than
	 * once, and no match gives an empty list.
	 */
	public List<String> getSuitItemByResId(String resId) {
		List<SysResource> list = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.Key.eq(name_suit),
						SysResourceDao.Properties.Value.eq(resId)).list();
		List<String> reslist = new ArrayList<String>();
		for (SysResource res : list) {
			reslist.add(res.getItemId());

		}

		return reslist;
	}

	/**
	 * The single-item counterpart of getAllItem, reading rows of any sheet by item id.
	 * String.valueOf returns a non-null slotType value unchanged.
	 */
	public ItemData getItemData(String itemid) {
		List<SysResource> list = resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ItemId.eq(itemid)).list();
		ItemData resource = new ItemData();
		resource.setId(itemid);
		for (SysResource res : list) {
			if (res.getKey().equals(name_sex)) {
				resource.setSex(Integer.valueOf(res.getValue()));
			}
			if (res.getKey().equals(name_name)) {
				resource.setName(res.getValue());
			}
			if (res.getKey().equals(name_slotType)) {
				resource.setSlotType(String.valueOf(res.getValue()));
			}
			if (res.getKey().equals(name_resId)) {
				resource.setResId(res.getValue());
			}
			if (res.getKey().equals(name_rate)) {
				resource.setRate(Integer.valueOf(res.getValue()));
			}
			if (res.getKey().equals(name_showType)) {
				resource.setShowType(res.getValue());
			}
			if (res.getKey().equals(name_desc)) {
				resource.setDesc(res.getValue());
			}
		}
		return resource;
	}

	public void update(SysResource resource) {
		// insertOrReplace writes the row whether or not its key is already present, replacing any
		// existing row that has that key.
		resourcedao.insertOrReplace(resource);
	}

	public void deleteResource(List<SysResource> resources) {

		// deleteInTx removes all the given rows in one transaction.
		resourcedao.deleteInTx(resources);

	}

	public void deleteRes(SysResource resource) {
		resourcedao.delete(resource);

	}

	public void deleteAll() {
		// Empties the whole resource table, every sheet at once.
		resourcedao.deleteAll();
	}

	public void addResource(List<SysResource> resources) {
		// insertInTx adds all the rows in one transaction. A plain insert fails on a key that
		// already exists, so use update for rows that may already be present.
		resourcedao.insertInTx(resources);
	}

	/**
	 * Returns the rows that match the sheet, item id and key together, which is normally a single
	 * cell. The list is raw-typed but holds SysResource entities.
	 */
	public List queryDetailResource(String resName, String itemId, String key) {
		return resourcedao
				.queryBuilder()
				.where(SysResourceDao.Properties.ResName.eq(resName),
						SysResourceDao.Properties.ItemId.eq(itemId),
						SysResourceDao.Properties.Key.eq(key)).list();
	}

	public void updateResource(List<SysResource> resources) {
		// updateInTx rewrites existing rows in one transaction, matching them by key.
		resourcedao.updateInTx(resources);
		
	}

}
