/*
 * Loads the configuration tables from JSON into maps keyed by each top-level JSON key, one static
 * method per table, each parsed with Gson into its model class. Most tables are looked up in three
 * places, in order: an android_-prefixed file in the app's files/json directory, the plain-named
 * file there, and then the copy bundled under assets/json. A files-directory copy therefore
 * overrides the asset, and the prefixed one overrides both. The slot classify table skips the
 * prefixed name, and the file catalogue reads only the asset. Every call opens and parses anew;
 * nothing is cached.
 */
package com.md.wee.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.md.wee.utils.Tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ReadJsonData {

	/**
	 * Loads CameraRoleData rows from android_cameraRoleAction.xlsx.json, then
	 * cameraRoleAction.xlsx.json, then the bundled asset, stopping at the first one that opens.
	 */
	public static Map<String, CameraRoleData> cameraDataFromJson(Context context) {
		InputStream is = null;
		Map<String, CameraRoleData> map = null;
		String json;
		// A missing file makes FileInputStream throw FileNotFoundException, which this IOException
		// catch takes in order to try the unprefixed name.
		try {
			is = new FileInputStream(new File("/data/data/com.md.wee/files/json/android_cameraRoleAction.xlsx.json"));
		} catch (IOException e) {
			try {
				is = new FileInputStream(
						new File("/data/data/com.md.wee/files/json/cameraRoleAction.xlsx.json"));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		// Still null only when neither files-directory copy opened; a failure to open the asset is
		// also just logged.
		if (is == null) {
			try {
				is = context.getAssets().open("json/cameraRoleAction.xlsx.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Only the first stream that opened is read, so the bundled asset is used only when
		// neither files-directory copy opens.
		json = Tools.ReadTxtFile(is);
		Gson gson = new Gson();
		map = new HashMap<String, CameraRoleData>();
		// The anonymous TypeToken subclass keeps the generic value type at runtime; with a plain
		// Map.class, Gson would build its own maps for the values instead of CameraRoleData
		// objects.
		Type type = new TypeToken<Map<String, CameraRoleData>>() {
		}.getType();
		map = gson.fromJson(json, type);
		System.out.println("map=" + map.size());
		return map;
	}
	
	/**
	 * Reads the file catalogue only from the bundled asset moe_file_catalogue.json, with no
	 * files-directory copy; any IOException in the try is logged and makes the result null.
	 */
	public static Map<String, FileData> fileDataFromJson(Context context) {
		Map<String, FileData> map = null;
		String json;
		try {
			InputStream is = context.getAssets().open("json/moe_file_catalogue.json");
			json = Tools.ReadTxtFile(is);
			Gson gson = new Gson();
			map = new HashMap<String, FileData>();
			Type type = new TypeToken<Map<String, FileData>>() {
			}.getType();
			map = gson.fromJson(json, type);
			System.out.println("map=" + map.size());
		} catch (IOException e) {
			e.printStackTrace();
			map = null;
		}
		return map;
	}
	
	/**
	 * Reads slotClassify.xlsx.json from the files dir, or the bundled asset when that file is
	 * missing. Returns null when neither can be read.
	 */
	public static Map<String, SlotClassifyData> slotClassifyDataFromJson(Context context) {
		InputStream is = null;
		Map<String, SlotClassifyData> map = null;
		String json;
		try {
			try {
				is = new FileInputStream(new File("/data/data/com.md.wee/files/json/slotClassify.xlsx.json"));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// Reached only when the files-directory copy failed to open, since the inner catch
			// just logs that; an IOException from the asset skips parsing, and the method returns
			// null.
			if (is == null) {
				is = context.getAssets().open("json/slotClassify.xlsx.json");
			}
			json = Tools.ReadTxtFile(is);
			Gson gson = new Gson();
			map = new HashMap<String, SlotClassifyData>();
			Type type = new TypeToken<Map<String, SlotClassifyData>>() {
			}.getType();
			map = gson.fromJson(json, type);
			System.out.println("map=" + map.size());
		} catch (IOException e) {
			e.printStackTrace();
			map = null;
		}
		return map;
	}
	
	
	
	/**
	 * Same three-step lookup as cameraDataFromJson, using android_resoure.xlsx.json,
	 * resoure.xlsx.json and the resoure asset, parsed into ResoureData.
	 */
	public static Map<String, ResoureData> resoureDataFromJson(Context context) {
		InputStream is = null;
		Map<String, ResoureData> map = null;
		String json;
		try {
			is = new FileInputStream(new File("/data/data/com.md.wee/files/json/android_resoure.xlsx.json"));
		} catch (IOException e) {
			try {
				is = new FileInputStream(
						new File("/data/data/com.md.wee/files/json/resoure.xlsx.json"));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		if (is == null) {
			try {
				is = context.getAssets().open("json/resoure.xlsx.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		json = Tools.ReadTxtFile(is);
		Gson gson = new Gson();
		map = new HashMap<String, ResoureData>();
		Type type = new TypeToken<Map<String, ResoureData>>() {
		}.getType();
		map = gson.fromJson(json, type);
		System.out.println("map=" + map.size());
		return map;
	}

	/**
	 * Same three-step lookup, using android_item.xlsx.json, item.xlsx.json and the item asset,
	 * parsed into ItemData rows.
	 */
	public static Map<String, ItemData> itemDataFromJson(Context context) {
		InputStream is = null;
		Map<String, ItemData> map = null;
		String json;
		try {
			is = new FileInputStream(new File("/data/data/com.md.wee/files/json/android_item.xlsx.json"));
		} catch (IOException e) {
			try {
				is = new FileInputStream(new File("/data/data/com.md.wee/files/json/item.xlsx.json"));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		if (is == null) {
			try {
				is = context.getAssets().open("json/item.xlsx.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		json = Tools.ReadTxtFile(is);
		Gson gson = new Gson();
		map = new HashMap<String, ItemData>();
		Type type = new TypeToken<Map<String, ItemData>>() {
		}.getType();
		map = gson.fromJson(json, type);
		System.out.println("map=" + map.size());
		return map;
	}

	/**
	 * Same three-step lookup, using android_stringRes.xlsx.json, stringRes.xlsx.json and the
	 * stringRes asset, parsed into StringResData.
	 */
	public static Map<String, StringResData> stringResDataFromJson(Context context) {
		InputStream is = null;
		Map<String, StringResData> map = null;
		String json;
		try {
			is = new FileInputStream(
					new File("/data/data/com.md.wee/files/json/android_stringRes.xlsx.json"));
		} catch (IOException e) {
			try {
				is = new FileInputStream(
						new File("/data/data/com.md.wee/files/json/stringRes.xlsx.json"));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		if (is == null) {
			try {
				is = context.getAssets().open("json/stringRes.xlsx.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		json = Tools.ReadTxtFile(is);
		Gson gson = new Gson();
		map = new HashMap<String, StringResData>();
		Type type = new TypeToken<Map<String, StringResData>>() {
		}.getType();
		map = gson.fromJson(json, type);
		System.out.println("map=" + map.size());
		return map;
	}

	/**
	 * Same three-step lookup, using the android_face_expression and face_expression files and then
	 * the asset; only its size log carries a table label.
	 */
	public static Map<String, FaceExpressionData> faceExpressionDataFromJson(Context context) {
		InputStream is = null;
		Map<String, FaceExpressionData> map = null;
		String json;
		try {
			is = new FileInputStream(
					new File("/data/data/com.md.wee/files/json/android_face_expression.xlsx.json"));
		} catch (IOException e) {
			try {
				is = new FileInputStream(
						new File("/data/data/com.md.wee/files/json/face_expression.xlsx.json"));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		if (is == null) {
			try {
				is = context.getAssets().open("json/face_expression.xlsx.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		json = Tools.ReadTxtFile(is);
		Gson gson = new Gson();
		map = new HashMap<String, FaceExpressionData>();
		Type type = new TypeToken<Map<String, FaceExpressionData>>() {
		}.getType();
		map = gson.fromJson(json, type);
		System.out.println("face_expression map=" + map.size());
		return map;
	}

	/**
	 * Same three-step lookup, using android_touchAction.xlsx.json, touchAction.xlsx.json and the
	 * touchAction asset, parsed into TouchActionData.
	 */
	public static Map<String, TouchActionData> touchActionDataFromJson(Context context) {
		InputStream is = null;
		Map<String, TouchActionData> map = null;
		String json;
		try {
			is = new FileInputStream(new File("/data/data/com.md.wee/files/json/android_touchAction.xlsx.json"));
		} catch (IOException e) {
			try {
				is = new FileInputStream(
						new File("/data/data/com.md.wee/files/json/touchAction.xlsx.json"));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		if (is == null) {
			try {
				is = context.getAssets().open("json/touchAction.xlsx.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		json = Tools.ReadTxtFile(is);
		Gson gson = new Gson();
		map = new HashMap<String, TouchActionData>();
		Type type = new TypeToken<Map<String, TouchActionData>>() {
		}.getType();
		map = gson.fromJson(json, type);
		System.out.println("map=" + map.size());
		return map;
	}

	/**
	 * Same three-step lookup, using android_random_face.xlsx.json, random_face.xlsx.json and the
	 * random_face asset, parsed into RandomFaceData.
	 */
	public static Map<String, RandomFaceData> randomFaceDataFromJson(Context context) {
		InputStream is = null;
		Map<String, RandomFaceData> map = null;
		String json;
		try {
			is = new FileInputStream(new File("/data/data/com.md.wee/files/json/android_random_face.xlsx.json"));
		} catch (IOException e) {
			try {
				is = new FileInputStream(
						new File("/data/data/com.md.wee/files/json/random_face.xlsx.json"));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		if (is == null) {
			try {
				is = context.getAssets().open("json/random_face.xlsx.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		json = Tools.ReadTxtFile(is);
		Gson gson = new Gson();
		map = new HashMap<String, RandomFaceData>();
		Type type = new TypeToken<Map<String, RandomFaceData>>() {
		}.getType();
		map = gson.fromJson(json, type);
		System.out.println("map=" + map.size());
		return map;
	}

	/**
	 * Same three-step lookup, using the android_default_wear_item and default_wear_item files and
	 * then the asset, parsed into DefaultwearItemData.
	 */
	public static Map<String, DefaultwearItemData> defaultwearItemDataFromJson(Context context) {
		InputStream is = null;
		Map<String, DefaultwearItemData> map = null;
		String json;
		try {
			is = new FileInputStream(
					new File("/data/data/com.md.wee/files/json/android_default_wear_item.xlsx.json"));
		} catch (IOException e) {
			try {
				is = new FileInputStream(
						new File("/data/data/com.md.wee/files/json/default_wear_item.xlsx.json"));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		if (is == null) {
			try {
				is = context.getAssets().open("json/default_wear_item.xlsx.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		json = Tools.ReadTxtFile(is);
		Gson gson = new Gson();
		map = new HashMap<String, DefaultwearItemData>();
		Type type = new TypeToken<Map<String, DefaultwearItemData>>() {
		}.getType();
		map = gson.fromJson(json, type);
		System.out.println("map=" + map.size());
		return map;
	}

	/**
	 * Same three-step lookup, using the android_create_role_item and create_role_item files and
	 * then the asset, parsed into CreateRoleItemData.
	 */
	public static Map<String, CreateRoleItemData> createRoleItemDataFromJson(Context context) {
		InputStream is = null;
		Map<String, CreateRoleItemData> map = null;
		String json;
		try {
			is = new FileInputStream(
					new File("/data/data/com.md.wee/files/json/android_create_role_item.xlsx.json"));
		} catch (IOException e) {
			try {
				is = new FileInputStream(
						new File("/data/data/com.md.wee/files/json/create_role_item.xlsx.json"));
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
		}
		if (is == null) {
			try {
				is = context.getAssets().open("json/create_role_item.xlsx.json");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		json = Tools.ReadTxtFile(is);
		Gson gson = new Gson();
		map = new HashMap<String, CreateRoleItemData>();
		Type type = new TypeToken<Map<String, CreateRoleItemData>>() {
		}.getType();
		map = gson.fromJson(json, type);
		System.out.println("map=" + map.size());
		return map;
	}
}
