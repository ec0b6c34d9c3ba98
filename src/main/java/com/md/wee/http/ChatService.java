/*
 * Talks to the app's servers over HTTP and reports the results to Android Handlers.
 * getServerAddress has to run first. It stores the push, chat and file server entries in
 * SystemData, and the other methods read the chat and file URLs back from there. Most chatNNNNN
 * methods start a Thread that copies openId and sessionToken from SystemData into a ProtocolMsg
 * object and posts its JSON as the form field "msg". The reply is loaded into the matching
 * ProtocolResult class. The download methods gunzip files saved under the app data directory, then
 * merge resource rows into the database or pass a file catalogue to SystemData. Most failures only
 * print a stack trace and send nothing back to the caller.
 */
package com.md.wee.http;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.md.wee.SystemData;
import com.md.wee.bean.SearchFriendBeen;
import com.md.wee.db.model.SysResource;
import com.md.wee.db.service.SysResourceService;
import com.md.wee.http.OkHttpClientManager.Param;
import com.md.wee.http.OkHttpClientManager.StringCallback;
import com.md.wee.model.FileData;
import com.md.wee.model.ServerInfo;
import com.md.wee.model.SysResourceData;
import com.md.wee.model.SysResources;
import com.md.wee.protocol.utils.param.ProtocolMsg.*;
import com.md.wee.protocol.utils.param.ProtocolResult.*;
import com.md.wee.utils.DownloadImgInterface;
import com.md.wee.utils.Tools;
import com.md.wee.utils.ZipUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.md.wee.utils.SystemConst;

/**
 * Apart from getAllJsonFile and setCallBack, every method is static, so callers use the class
 * directly and share the static path fields below.
 */
public class ChatService {
	/**
	 * Completion listener for getAllJsonFile; it stays null until setCallBack is called, and the
	 * download callbacks dereference it when the last URL finishes.
	 */
	private DownloadImgInterface downloadImgInterface;
	 /**
	  * App-private data directory used as the root for uploaded source images, the downloaded
	  * resource archive and the file catalogue; paths are built by appending relative names, so it
	  * must keep its trailing slash.
	  */
	 private static String BASE_FILE_URL="/data/data/com.md.wee/";

	 /**
	  * Target directory for the JSON files fetched by getAllJsonFile and getJsonLast; it lies
	  * under BASE_FILE_URL in the files/json subfolder.
	  */
	 private static String BASE_JSON_FILE_URL="/data/data/com.md.wee/files/json/";
	
	/**
	 * 获得服务器地址
	 * @param handler
	 */
	public static void  getServerAddress(final Handler handler,String gatewayUrl){
		// Posts alias=all to the gateway URL supplied by the caller; a reply with resultCode 0 is
		// expected to carry lowSupportVer and three server entries under the keys "0", "1" and
		// "2", each a JSON string holding host, port and type.
		Log.d("chat_debug", "jinru   address");
		Param param = new Param("alias", "all");					
		// Only a resultCode of 0 leads to a Handler message; any other code is dropped silently,
		// so the caller receives neither CODE_LOGIN_GET_ADDRESS nor CODE_NET_CLOSE in that case.
		OkHttpClientManager .getInstance().postAsyn(gatewayUrl, new StringCallback() {
			@Override
			public void onResponse(String str) {					
				try {
						JSONObject json=new JSONObject(str);
						int resultCode=json.getInt("resultCode");
						if(resultCode==0){
							Log.d("chat_debug", "得到网关地址");
							// Stored before the servers are parsed, so a reply whose later entries
							// are malformed still leaves the minimum supported version updated in
							// SystemData.
							SystemData.getInstance().setLowSupportVer(json.getString("lowSupportVer"));
							// Entry "0" is stored as the push server. Each entry is a string
							// containing JSON, not a nested object, which is why it goes through
							// getString and a second JSONObject parse.
							String pushServerStr=json.getString("0");
							JSONObject serinfo1 = new JSONObject(pushServerStr);
							ServerInfo info1=new ServerInfo(serinfo1.getString("host"),serinfo1.getInt("port"), serinfo1.getInt("type"));
							SystemData.getInstance().setPushServer(info1);
							
							// Entry "1" becomes the chat server that SystemData exposes to the
							// chatNNNNN requests through getChatUrl.
							String chatServerStr=json.getString("1");
							JSONObject serinfo2 = new JSONObject(chatServerStr);
							ServerInfo info2=new ServerInfo(serinfo2.getString("host"),serinfo2.getInt("port"), serinfo2.getInt("type"));
							SystemData.getInstance().setChatServer(info2);
							
							// Entry "2" becomes the file server; uploadFile, getResource and
							// getFileLast build their URLs from getFileServerUrl.
							String fileServerStr=json.getString("2");
							JSONObject serinfo3 = new JSONObject(fileServerStr);
							ServerInfo info3=new ServerInfo(serinfo3.getString("host"),serinfo3.getInt("port"), serinfo3.getInt("type"));
							System.out.println("info3="+info3);
							SystemData.getInstance().setFileServer(info3);
							
							// The success message is sent only after all three servers are stored,
							// so a Handler reacting to CODE_LOGIN_GET_ADDRESS can rely on every
							// server address being set.
							Message msg = Message.obtain();
							msg.what=SystemConst.CODE_LOGIN_GET_ADDRESS;
							handler.sendMessage(msg);
							
							}
				} catch (JSONException e) {
					// A missing key or a bad entry ends here, after some SystemData fields may
					// already have been written, and the Handler gets no message at all.
					e.printStackTrace();
				}
				
			}
			@Override
			public void onFailure(Request request,IOException e) {
				// Only a transport failure reports CODE_NET_CLOSE; a reply that does arrive but is
				// unparsable goes to the catch above instead.
				handler.sendEmptyMessage(SystemConst.CODE_NET_CLOSE);
			}
		},param);		
	}
	
	

	
	/**
	 * 上传头像
	 * @param handler
	 */	
	public static void uploadFile(String path,final Handler handler,final int flag){
		//文件名为 openId+时间戳+随机数(0~10000) 的MD5 再加 .PNG
		String uid=SystemData.getInstance().getOpenId();
		// Builds the seed for the stored file name by joining openId, the current time in
		// milliseconds and a random number from 0 to 9999. For openId "u1", time 1000 and random
		// 42, the seed is "u1100042".
		String md5= uid+System.currentTimeMillis()+new Random().nextInt(10000);
		// The seed's MD5 is upper-cased and given a ".PNG" suffix. The same string is sent as md5
		// and kept in resName, so the name saved in SystemData matches the name the server
		// receives.
		md5=Tools.getMD5(md5).toUpperCase()+".PNG";
		final String resName=md5;
		
		// path is relative to BASE_FILE_URL plus "files/", so callers pass names inside the app's
		// files directory, not absolute paths.
		File file=new File(BASE_FILE_URL+"files/" +path);
		Param p1=new Param("uid",uid);
		Param p2=new Param("md5",md5);
		// The sign parameter is the upper-cased MD5 of a fixed prefix followed by uid and the
		// generated file name, so changing the name or uid format also changes the signature the
		// server checks.
		String sign=Tools.getMD5("SIGN_SALT_PLACEHOLDER"+uid+md5).toUpperCase();
		Param p3=new Param("sign",sign);
		try {
			
			// Posts the file under the part name "moefile" together with uid, md5 and sign to the
			// file server's "upload/" path.
			OkHttpClientManager.postAsyn(SystemData.getInstance().getFileServerUrl()+"upload/", new StringCallback(){
				public void onResponse(String response) throws JSONException {
					try {
						JSONObject json=new JSONObject(response);
						int resultCode=json.getInt("resultCode");
						if(resultCode==0){
							// flag picks which SystemData fields take the new name: 0 sets the
							// icon, 1 sets both full-length fields, and any other value stores
							// nothing but still sends the success message.
							if(flag==0){//头像
								SystemData.getInstance().setIconRes(resName);
							}else if(flag==1){//半身像
								SystemData.getInstance().setFullLengthRes(resName);
								SystemData.getInstance().setMsgFullLengthRes(resName);
							}
							// what 329 means success and carries the parsed reply JSON in obj. A
							// non-zero resultCode or a network failure sends 328 with no obj.
							Message msg = Message.obtain();
							msg.what=329;
							msg.obj=json;
							handler.sendMessage(msg);
						}else{
							Message msg = Message.obtain();
							msg.what=328;
							handler.sendMessage(msg);
							System.out.println("上传失败");
						}
							
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}
				
				@Override
				public void onFailure(Request request, IOException e) {
					Message msg = Message.obtain();
					msg.what=328;
					handler.sendMessage(msg);
				}
				
			},file,"moefile",p1,p2,p3);
		} catch (IOException e) {
			// Catches an IOException thrown while the upload is being set up, for example while
			// the file is read. The Handler gets no 328 in this case.
			e.printStackTrace();
		}
	
	}
	/**
	 * 获得素材
	 * @param handler
	 */
	public static void getResource(final Handler handler){
		// Sends the client's maximum version and the time of the last resource sync, so the server
		// can reply with only the changes since then.
		Param p1 = new Param("mv", SystemData.getInstance().getMaxVersion());
		Param p2 = new Param("updateTime", SystemData.getInstance().getUpdateTime_res()+"");
		// downloadAsyn saves the reply under BASE_FILE_URL plus "resource" and passes the saved
		// file path to onResponse as its string, which is why it is wrapped in a File below.
		OkHttpClientManager.downloadAsyn(SystemData.getInstance().getFileServerUrl()+"res/",
				BASE_FILE_URL+"resource",new StringCallback(){

					@Override
					public void onResponse(String response)
							throws JSONException {
						File file=new File(response);
						InputStream inputStream;
						try {
							inputStream = new FileInputStream(file);
							// The download is a gzip-compressed JSON document. gunzipWithoutClose
							// leaves the stream open, so closeQuietly must follow it.
							String res=ZipUtils.gunzipWithoutClose(inputStream);
							closeQuietly(inputStream);
							Gson gson = new Gson();
							SysResources sysRes = new SysResources();
							// Uses an anonymous TypeToken subclass to give Gson the full
							// SysResources type. The new SysResources() above is replaced by the
							// fromJson result.
							Type type = new TypeToken<SysResources>() {
							}.getType();
							sysRes = gson.fromJson(res, type);
							// Only a resultCode of 0 touches the database and the stored sync
							// time. Other codes skip to the Handler message unchanged.
							if(sysRes.getResultCode()==0){
								//插入到数据库
								SysResourceService svc=new SysResourceService();
								// Loads every stored row and indexes it by its id, so each
								// incoming item can be matched to an existing row in constant
								// time.
								List<SysResource>  allList =svc.loadAll();
								Map<String, SysResource> map = new HashMap<String, SysResource>();
								for(SysResource temp :allList){
									map.put(temp.getId(), temp);
								}
								long t1=System.currentTimeMillis();
								// Each item's updateFlag chooses the action: 0 or 1 adds a new
								// row, 2 deletes, and for a row that already exists any flag first
								// overwrites its fields in place.
								for(SysResourceData srdata : sysRes.getResItemList()){
									SysResource bean = new SysResource();
									bean.setItemId(srdata.getItemId());
									bean.setKey(srdata.getKey());
									bean.setValue(srdata.getValue());
									bean.setResName(srdata.getResName());
									// The row id is the plain concatenation resName + itemId +
									// key. For resName "hat", itemId "12" and key "color", the id
									// is "hat12color".
									bean.setId(bean.getResName()+bean.getItemId()+bean.getKey());
									// re is the same object held in allList, so updating its
									// fields changes the list entry directly, and remove can find
									// it by reference.
									if(map.containsKey(bean.getId())){//已经存在  修改
										SysResource re =map.get(bean.getId());
										re.setItemId(srdata.getItemId());
										re.setKey(srdata.getKey());
										re.setValue(srdata.getValue());
										re.setResName(srdata.getResName());
										// A flag of 2 takes the row out of allList after its
										// fields were overwritten. A flag of 2 for an unknown id
										// is ignored.
										if(srdata.getUpdateFlag()==2){//删除
											allList.remove(re);
										}
									}else{//不存在
										// The map is built only from stored rows and is not
										// updated inside this loop. Two incoming items with the
										// same new id are therefore both added.
										if(srdata.getUpdateFlag()==0){
											allList.add(bean);
										}
										if(srdata.getUpdateFlag()==1){
											allList.add(bean);
										}
									}
								}
								// The whole table is cleared and rewritten from the merged list.
								// An exception between these two calls would leave the table
								// empty.
								svc.deleteAll();
								svc.addResource(allList);
								// The sync time advances only after the rewrite, so the next call
								// asks for changes since this reply.
								SystemData.getInstance().setUpdateTime_res(sysRes.getUpdateTime());
								System.out.println("++++++++++++@222222="+(System.currentTimeMillis()-t1));
							}
							// The Handler gets CODE_HOT_UPDATE even when resultCode was not 0. A
							// missing file, which ends in the catch below, sends nothing.
							if(handler!=null){
								Message msg = Message.obtain();
								msg.what=SystemConst.CODE_HOT_UPDATE;
								handler.sendMessage(msg);
							}

						} catch (FileNotFoundException e) {
						e.printStackTrace();
						}
					}
						
					
					
				},
				p1,p2);

	}
	/**
	 * Same download and decode as getResource, but applies the changes as separate delete and
	 * insert calls instead of rewriting the whole table.
	 */
	public static void getResource1(final Handler handler){
		Param p1 = new Param("mv", SystemData.getInstance().getMaxVersion());
		Param p2 = new Param("updateTime", SystemData.getInstance().getUpdateTime_res()+"");
		OkHttpClientManager.downloadAsyn(SystemData.getInstance().getFileServerUrl()+"res/",
				BASE_FILE_URL+"resource",
				new StringCallback(){
					@Override
					public void onResponse(String response) throws JSONException {
						File file=new File(response);
						InputStream inputStream;
						try {
							inputStream = new FileInputStream(file);
							String res=ZipUtils.gunzipWithoutClose(inputStream);
							closeQuietly(inputStream);
							Gson gson = new Gson();
							SysResources sysRes = new SysResources();
							Type type = new TypeToken<SysResources>() {
							}.getType();
							// The parsed items are split into three lists by updateFlag. A flag
							// other than 0, 1 or 2 puts the item in none of them.
							sysRes = gson.fromJson(res, type);
							if(sysRes.getResultCode()==0){
								//插入到数据库
								List<SysResource> addlist=new ArrayList<SysResource>();
								List<SysResource> updatelist=new ArrayList<SysResource>();
								List<SysResource> dellist=new ArrayList<SysResource>();
								SysResourceService svc=new SysResourceService();
								for(SysResourceData srdata : sysRes.getResItemList()){
									SysResource bean = new SysResource();
									bean.setItemId(srdata.getItemId());
									bean.setKey(srdata.getKey());
									bean.setValue(srdata.getValue());
									bean.setResName(srdata.getResName());
									bean.setId(bean.getResName()+bean.getItemId()+bean.getKey());
								
									if(srdata.getUpdateFlag()==0){
										addlist.add(bean);
									}
									if(srdata.getUpdateFlag()==1){
										updatelist.add(bean);
									}
									if(srdata.getUpdateFlag()==2){
										dellist.add(bean);
									}
								}
								// Deletes run before inserts, so an id that appears with flag 2
								// and with flag 0 in the same reply ends up stored.
								if(dellist.size()!=0){
									svc.deleteResource(dellist);
								}
								if(addlist.size()!=0){
									svc.addResource(addlist);
								}
								System.out.println("updatelist.size()="+updatelist.size());
								// An update is applied as a delete followed by an insert of the
								// new values, matching rows through the same concatenated id used
								// in getResource.
								if(updatelist.size()!=0){
									svc.deleteResource(updatelist);
									svc.addResource(updatelist);
								}
								// The stored sync time advances only when resultCode is 0, just as
								// in getResource, so a failed reply is requested again next time.
								SystemData.getInstance().setUpdateTime_res(sysRes.getUpdateTime());
							}
							if(handler!=null){
								Message msg = Message.obtain();
								msg.what=SystemConst.CODE_HOT_UPDATE;
								handler.sendMessage(msg);
							}

						} catch (FileNotFoundException e) {
						e.printStackTrace();
						}
					}
				},p1,p2);

	}
	/**
	 * 下载内容图片
	 * @param url
	 * @param name
	 * @param dir
	 * @param callback
	 */
	public static void downloadImg(String url, String name,String dir,
			OkHttpClientManager.StringCallback callback) {
		// Passes straight through to OkHttpClientManager.downloadImg; the callback receives
		// whatever that method reports for the saved image.
		OkHttpClientManager.downloadImg(url, name,dir, callback);
	}
	
	//批量下载JSON
	public void getAllJsonFile(List urls) {
		// The total is fixed at the start. Successes and failures both count toward it, so the
		// listener fires once after every URL has been handled either way. An empty list starts no
		// downloads and never fires the listener.
		final int needDownloadCount=urls.size();
		final long t1=System.currentTimeMillis();
		System.out.println("进入下载JSON"+needDownloadCount);
		// A one-element array lets the anonymous callbacks share and change a single counter,
		// because they can only capture final locals.
		final int[] hasDowmloadCount=new int[1];
		for(int i=0;i<needDownloadCount;i++){	
			String url=(String) urls.get(i);
			System.out.println("url="+url);
			// Every URL is saved into BASE_JSON_FILE_URL. All downloads start at once and the loop
			// does not wait for any of them.
			OkHttpClientManager.downloadAsyn(url, BASE_JSON_FILE_URL,new StringCallback(){
				@Override
				public void onResponse(String response) {
					hasDowmloadCount[0]++;
					System.out.println("JSON完成了"+hasDowmloadCount[0]+"  个/");
					// The listener fires when the count reaches the total. setCallBack must be
					// called before this point, because the listener is read here and not when the
					// download starts.
					if(hasDowmloadCount[0]==needDownloadCount){
						System.out.println("彻底下载完成"+(System.currentTimeMillis()-t1));
						downloadImgInterface.downloadHasFinish();
					}
				}
				@Override
				public void onFailure(Request request, IOException e) {	
					// A failed download still counts toward the total, so the listener reports
					// completion, not success. The caller cannot tell which files are missing.
					hasDowmloadCount[0]++;
					if(hasDowmloadCount[0]==needDownloadCount){
						downloadImgInterface.downloadHasFinish();
					}
					
				}
			});					
		}
	}
	/**
	 * 设置接口回调监听
	 * @param callBack
	 */
	public void setCallBack(DownloadImgInterface callBack) {
		// Stores the listener that getAllJsonFile calls once all of its downloads have finished,
		// whether or not they succeeded.
		this.downloadImgInterface = callBack;
	}	
	
	/**
	 * 获得最终资源的JSON文件
	 */
	public static void getJsonLast(String url){		
		// Saves the file at url into BASE_JSON_FILE_URL. Both callbacks are empty, so the caller
		// gets no signal of success or failure.
		OkHttpClientManager.downloadAsyn(url, BASE_JSON_FILE_URL,new StringCallback(){
			@Override
			public void onResponse(String response) {			
			}
			@Override
			public void onFailure(Request request, IOException e) {	
				
			}
		});	
	}
	/**
	 * 获得 最终文件清单
	 * @param handler
	 */
	public static void getFileLast(final Handler handler){
		// Downloads the file catalogue from the file server's "system/" path into BASE_FILE_URL.
		// The reply is a gzip-compressed JSON object mapping names to FileData entries.
		OkHttpClientManager.downloadAsyn(SystemData.getInstance().getFileServerUrl()+"system/android_moe_file_catalogue.min",
				BASE_FILE_URL,new StringCallback(){
				@Override
				public void onResponse(String response) {
					// response is the path of the saved file, as in getResource, so it is opened
					// from disk and not parsed as JSON directly.
					File file=new File(response);
					InputStream inputStream;
					try {
						inputStream = new FileInputStream(file);
						String res=ZipUtils.gunzipWithoutClose(inputStream);
						closeQuietly(inputStream);
						System.out.println("res="+res);
						Gson gson = new Gson();	  
						Map<String, FileData> map = new HashMap<String, FileData>();
						// Gson uses the TypeToken to build a Map from String to FileData. The
						// empty HashMap created above is replaced by the parsed result.
						Type type = new TypeToken<Map<String, FileData>>() {
						}.getType();
						map = gson.fromJson(res, type);
						System.out.println("-------------map="+map.size());
						// Passes the map and the Handler to SystemData, which does any further
						// notification. A parse or missing-file failure sends the Handler nothing.
						SystemData.getInstance().changeFileDataMap(map,handler);
	 					
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					
					
					
				}
				@Override
				public void onFailure(Request request, IOException e) {		
					// A network failure reports CODE_NET_CLOSE only when a Handler was supplied,
					// so a null Handler turns this into a silent fetch.
					if (handler != null) {
						handler.sendEmptyMessage(SystemConst.CODE_NET_CLOSE);
					}
				}
				
		});	
		
		// Printed right after the request is queued, not when the download has finished.
		System.out.println("finish");		
	}
	
	/**
	 * Closes a stream and only prints an IOException, so a failed close never stops the caller's
	 * decoding from going on.
	 */
	private static void closeQuietly(InputStream in){
		try {
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private static String sysoutByte(byte[] date){
		String s = "";
		if(date!=null&&date.length>0){
		for(byte b: date){
			s= s+b+" \t";
		}
		}else{
			s="数据为NULL或长度为0";
		}
		return s;
	}
	
	/**
	 * 第一次请求数据
	 * @param enterhandler
	 * @param hasRole
	 */
	public static void chat10102(final Handler enterhandler, final boolean hasRole){
		// Builds the first data request after login from the current openId and sessionToken in
		// SystemData. chat10803 and chat10804 call it only after storing the new session token.
		Msg10102 msgObj1=new Msg10102(); 
			msgObj1.systemMsg._openId_=SystemData.getInstance().getOpenId();
			msgObj1.systemMsg._sessionToken_=SystemData.getInstance().getSessionToken();
			// The version field is sent as the fixed string "outer" and updateTime as the current
			// time in milliseconds, written as a string.
			msgObj1.version="outer";
			msgObj1.updateTime=System.currentTimeMillis()+"";	
		String msg=null;
		// If toJSON throws, msg stays null and the request is still posted with that null value as
		// the "msg" field.
		try {
			msg = msgObj1.toJSON().toString();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		Param param2 = new Param("msg", msg);	
		// Unlike most methods here, this one posts from the caller's thread without starting a new
		// Thread of its own.
		OkHttpClientManager.postAsyn(SystemData.getInstance().getChatUrl(), new StringCallback() {
			
			@Override
			public void onResponse(String response) throws JSONException {
				JSONObject json2=new JSONObject(response);    
				Result10102 resObject= new Result10102();
				try {
					// loadValue runs inside the try, so a malformed reply ends in the catch and
					// sends no message.
					resObject.loadValue(json2);
					System.out.println("hasrole= "+hasRole);
						// hasRole selects the message code: 0 when the user has no role yet and -1
						// when one exists. Both carry the same Result10102 in obj, whatever the
						// server's resultCode is.
						if(!hasRole){
							Message message=Message.obtain();
							message.what=0;				
							message.obj=resObject;		
							if(enterhandler!=null){
								enterhandler.sendMessage(message);	
							}
						}else if(hasRole){
							// Reached when hasRole is true; the Handler is null-checked here, so a
							// chain started without a Handler still completes its requests.
							Message message=Message.obtain();
							message.what=-1;				
							message.obj=resObject;			
							if(enterhandler!=null){
								enterhandler.sendMessage(message);
							}
						}
					
					
					}catch (Exception e) {
					e.printStackTrace();
				}
			

				
			}
			
			// A network failure is ignored, so a Handler waiting for 0 or -1 gets no reply.
			@Override
			public void onFailure(Request request, IOException e) {
				
				
			}
		}, param2);
		
	}

	/**
	 * Sends the new user's nickname, sex and three appearance resource names along with the chosen
	 * item ids. The Handler hears only about success.
	 */
	public static void chat10103(final String nickName, final int sex, final String iconRes,final String fullLengthRes, final String msgFullLengthRes,final List<String> items,final Handler handler){
		// The message is built on a new Thread, so this method returns at once, and the Handler
		// callback is how the caller learns the outcome.
		new Thread(){
			public void run() {
				try {
					
					String url=SystemData.getInstance().getChatUrl();
					Msg10103 msgObj=new Msg10103();
					msgObj.nickName=nickName;
					msgObj.sex=sex;
					msgObj.iconRes=iconRes;
					msgObj.fullLengthRes=fullLengthRes;
					msgObj.msgFullLengthRes=msgFullLengthRes;
					msgObj.systemMsg._openId_=SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_=SystemData.getInstance().getSessionToken();
					// Each item id becomes its own object in the array. For items ["a","b"] the
					// list is [{"itemId":"a"},{"itemId":"b"}]. An empty list sends an empty array.
					JSONArray jsonArray = new JSONArray();
					for(String item : items){
						JSONObject jsonob=new JSONObject();
						jsonob.put("itemId", item);
						jsonArray.put(jsonob);
					}
					msgObj.itemList=jsonArray;
					String msg=msgObj.toJSON().toString();
					// Its return value is not used; the request goes through the static postAsyn
					// below.
					OkHttpClientManager.getInstance();
					Param param = new Param("msg", msg);

					// A reply that is not JSON throws from the JSONObject constructor, which is
					// outside the inner try, so the JSONException propagates out of onResponse to
					// OkHttpClientManager.
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json=new JSONObject(response);
							try {
								Result10103 resObject= new Result10103();
								resObject.loadValue(json);
								
								// Only resultCode 0 sends a message, with what 0 and the
								// Result10103 in obj. Any other code and any failure produce no
								// message.
								if(resObject.resultCode==0){
									Message message=Message.obtain();
									message.what=resObject.resultCode;				
									message.obj=resObject;			
									handler.sendMessage(message);				
								}
								
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}
						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);				
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			};
		}.start();
	}
	/**
	 * Searches for users by text, one page at a time. pageNum and pageCount are sent as given, and
	 * any range check is left to the server.
	 */
	public static void chat10104(final String searchContent,final int pageNum, final int pageCount,final Handler handler){
		new Thread(){
			public void run() {
				try {
					
					String url=SystemData.getInstance().getChatUrl();
					Msg10104 msgObj=new Msg10104();
					msgObj.searchContent=searchContent;
					msgObj.pageNum=pageNum;
					msgObj.pageCount=pageCount;
					msgObj.systemMsg._openId_=SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_=SystemData.getInstance().getSessionToken();
					String msg=msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					Param param = new Param("msg", msg);

					OkHttpClientManager.postAsyn(url, new StringCallback() {
						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json=new JSONObject(response);
							try {
								Result10104 resObject= new Result10104();
								resObject.loadValue(json);
								// totalCount is the server's overall match count and is copied
								// into every bean, so the UI can read it from any row.
								long totalCount = resObject.totalCount;
								JSONArray userList = resObject.userList;
								List<SearchFriendBeen> searchFriendBeenList = new ArrayList<SearchFriendBeen>();								
								SearchFriendBeen searchFriendBeen = null;
								// Every user entry must carry all the listed fields. getString,
								// getInt and getBoolean throw on a missing key, which drops the
								// whole result into the catch with no message.
								for(int i=0 ; i<userList.length() ; i++){
									searchFriendBeen = new SearchFriendBeen();
									// Each JSON user becomes a SearchFriendBeen: nickName fills
									// userName and iconRes fills the picture field.
									JSONObject user = userList.getJSONObject(i);
									String userId = user.getString("userId");
									String nickName = user.getString("nickName");
									int sex = user.getInt("sex");
									String iconRes = user.getString("iconRes");
									String msgFullLengthRes = user.getString("msgFullLengthRes");
									String introduce = user.getString("introduce");
									boolean isOnline = user.getBoolean("isOnline");
									int applicationType = user.getInt("applicationType");
									int searchType = user.getInt("searchType");
									
									searchFriendBeen.setUserId(userId);
									searchFriendBeen.setUserName(nickName);
									searchFriendBeen.setHeadPictrue(iconRes);
									searchFriendBeen.setSex(sex);
									searchFriendBeen.setApplicationType(applicationType);
									searchFriendBeen.setSearchType(searchType);
									// The list is built before resultCode is checked, so a failure
									// reply still has to contain a parseable userList.
									searchFriendBeen.setTotal(totalCount);
									searchFriendBeenList.add(searchFriendBeen);
								}
								// Only resultCode 0 sends the list, with what 0. An empty userList
								// still sends an empty list.
								if(resObject.resultCode==0){	
									System.out.println("succuess");	
									Message message=Message.obtain();
									message.what=0;				
									message.obj=searchFriendBeenList;			
									handler.sendMessage(message);				
								}
								
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}
						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);				
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			};
		}.start();
	}
	
	/**
	 * 好友推荐
	 * @param withoutIds
	 * @param limit
	 * @param searchHandler 
	 */
	public static void chat10105(final String withoutIds, final int limit, final Handler searchHandler) {
		// Asks for up to limit recommended friends, leaving out the ids in withoutIds. The string
		// is passed through unchanged, so its separator format is whatever the server expects.
		new Thread(){
			public void run() {
				try {
					
					String url=SystemData.getInstance().getChatUrl();
					Msg10105 msgObj=new Msg10105();
					msgObj.withoutIds=withoutIds;
					msgObj.limit=limit;
					msgObj.systemMsg._openId_=SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_=SystemData.getInstance().getSessionToken();
					String msg=msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					Param param = new Param("msg", msg);		
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json=new JSONObject(response);
							try {
								Result10105 resObject = new Result10105();
								resObject.loadValue(json);
								Message msg = Message.obtain();
								// what is always 10105, whatever the resultCode, so the Handler
								// must check resObject.resultCode itself. A null searchHandler
								// throws inside the try and is only printed.
								msg.what = 10105;
								msg.obj = resObject;
								searchHandler.sendMessage(msg);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}

	/**
	 * 用户设置
	 * @param nickName
	 * @param introduce
	 * @param musicOn
	 * @param soundOn
	 * @param addFriendNeedAskMe
	 * @param canFindMeByName
	 * @param strangerVisible
	 */
	public static void chat10106(final String nickName, final String introduce, final boolean musicOn, 
			final boolean soundOn, final boolean addFriendNeedAskMe, final boolean canFindMeByName, final boolean strangerVisible) {
		// Saves the profile text and the five privacy and sound switches in one request. There is
		// no Handler, so the caller learns nothing of the result.
		new Thread() {
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg10106 msgObj = new Msg10106();
					msgObj.nickName = nickName;
					msgObj.introduce = introduce;
					msgObj.musicOn = musicOn;
					msgObj.soundOn = soundOn;
					msgObj.addFriendNeedAskMe = addFriendNeedAskMe;
					msgObj.canFindMeByName = canFindMeByName;
					msgObj.strangerVisible = strangerVisible;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					Param param = new Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								// The reply is loaded into a Result10105 and used only to log
								// success.
								Result10105 resObject = new Result10105();
								resObject.loadValue(json);
								if(resObject.resultCode==0){
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();			
	}	
	
	/**
	 * 故事解绑
	 */
	public static void chat10108(final String userId, final Handler handler) {
		// Sends the target userId. The Handler always gets what 10108 with the parsed result, so
		// success must be judged from resObject.resultCode.
		new Thread() {
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg10108 msgObj = new Msg10108();					
					msgObj.userId = userId;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					Param param = new Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10108 resObject = new Result10108();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");
								}							
								// The message is sent whatever the code; the success check above
								// only logs.
								Message message = Message.obtain();
								message.what = 10108;
								message.obj = resObject;
								handler.sendMessage(message);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();		
	}	
	
	/**
	 * 推送注册
	 */
	public static void chat10107(){
		// Registers this device for push. Only openId is set on systemMsg, with no session token,
		// and the reply is parsed but not stored.
		new Thread(){
			@Override
			public void run() {
				try {
					Msg10107 msgObj = new Msg10107();
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					// Platform 0 marks the client as Android, and deviceId is taken from
					// SystemData.getNovelId.
					msgObj.platform = 0; //android
					msgObj.deviceId = SystemData.getInstance().getNovelId();
					String msg = msgObj.toJSON().toString();
					String url = SystemData.getInstance().getChatUrl();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						//将返回的数据解析成数据类型
						@Override
						public void onResponse(String response) throws JSONException {
							// The parsed Result10107 is discarded here, unlike the login chains,
							// which read hasRole and the session token from the same kind of
							// reply.
							JSONObject json = new JSONObject(response);							
							try {
								Result10107 resObject = new Result10107();
								resObject.loadValue(json);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);				
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();	
	}
	/**
	 * 获得自己的装扮信息
	 * @param userId
	 */
	public static void chat10201(final String userId,final String updateTime,final Handler getRoleHandler) {
		// Fetches the appearance data of userId, sending updateTime so the server can compare it
		// with its copy. The result goes to getRoleHandler as what 10201.
		new Thread() {
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg10201 msgObj = new Msg10201();
					msgObj.userId = userId;
					msgObj.updateTime = updateTime;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);							
							try {
								Result10201 resObject = new Result10201();
								resObject.loadValue(json);
								Message msg = Message.obtain();
								// Sent whatever the resultCode; a null getRoleHandler throws
								// inside the try and is swallowed.
								msg.what = 10201;
								msg.obj = resObject;
								getRoleHandler.sendMessage(msg);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						
						@Override
						public void onFailure(Request request, IOException e) {
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				
			}
		}.start();
	}
	
	/**
	 * 更改装扮
	 * @param iconRes
	 * @param fullLengthRes
	 * @param msgFullLengthRes
	 * @param wearType
	 * @param wearlist
	 */
	public static void chat10202(final String iconRes, final String fullLengthRes,
			final String msgFullLengthRes, final int wearType, final String wearlist) {
		// Saves a new outfit. wearlist is a semicolon-separated string of item ids that is split
		// into the itemList array.
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10202 msgObj = new Msg10202();
					msgObj.iconRes = iconRes;
					msgObj.fullLengthRes = fullLengthRes;
					msgObj.msgFullLengthRes = msgFullLengthRes;
					msgObj.wearType = wearType;
					JSONArray jsonArray = new JSONArray();
					// String.split drops trailing empties but keeps inner ones: "a;b" gives two
					// items, "a;;b" gives an empty id in the middle, and "" gives one item with an
					// empty id. chat10703 filters empties; this one does not.
					String[] wears = wearlist.split(";");
					for(int i=0;i<wears.length;i++){
						JSONObject obj = new JSONObject();
						obj.put("itemId", wears[i]);
						jsonArray.put(obj);
					}					
					msgObj.itemList = jsonArray;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					// Fire and forget: no Handler is taken, and success is only logged.
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10202 resObject = new Result10202();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();	
	}	
	
	/**
	 * 获得商城列表
	 * @param reshandler
	 * @param updateTime
	 */
	public static void chat10203(final Handler reshandler,final String updateTime) {
		// Requests the shop list changed since updateTime and passes the reply on with what set to
		// the server's resultCode, so 0 means success.
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10203 msgObj = new Msg10203();
					msgObj.updateTime = updateTime;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();										
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10203 resObject = new Result10203();
								resObject.loadValue(json);
								Message msg = Message.obtain();
								// Because what mirrors resultCode, a Handler serving other
								// requests could mistake a non-zero error code for one of its own
								// message codes.
								msg.what = resObject.resultCode;
								msg.obj = resObject;
								reshandler.sendMessage(msg);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();
	}
	/**
	 * Posts a Msg10204 with the session fields. No Handler is taken, and a resultCode of 0 is only
	 * logged.
	 */
	public static void chat10204(final String updateTime) {
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10204 msgObj = new Msg10204();	
					msgObj.updateTime = "-1";
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();							
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10204 resObject = new Result10204();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	
	/**
	 * 赠送礼物
	 * @param giftId
	 */
	public static void chat10205(final String giftId) {
		// Sends a gift by id. Only the openId, sessionToken and giftId fields are filled in, and
		// the caller gets no result.
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10205 msgObj = new Msg10205();
					msgObj.giftId = giftId;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10205 resObject = new Result10205();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {

							
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();	
	}	
	
	/**
	 * 拉黑好友
	 * @param userId
	 * @param reason
	 */
	public static void chat10301(final String userId, final String reason) {
		// Blocks userId and sends reason along with it. Success is only logged, so the caller must
		// update local state itself.
		new Thread() {
			@Override
			public void run() {
				try {
					
					String url = SystemData.getInstance().getChatUrl();
					Msg10301 msgObj = new Msg10301();
					msgObj.userId = userId;
					msgObj.reason = reason;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10301 resObject = new Result10301();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();	
	}	
	
	/**
	 * 获取黑名单
	 * @param updateTime
	 */
	public static void chat10302(final String updateTime,final Handler handler) {
		// Fetches the block list changed since updateTime and always passes the result to the
		// Handler as what 10302.
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10302 msgObj = new Msg10302();
					msgObj.updateTime = updateTime;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10302 resObject = new Result10302();
								resObject.loadValue(json);
								
								// No resultCode check precedes the message, so the Handler sees
								// failures too.
								Message msg = Message.obtain();
								msg.what = 10302;
								msg.obj = resObject;
								handler.sendMessage(msg);
															
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();	
	}	
	
	/**
	 * 解除拉黑
	 * @param userId
	 * @param type
	 */
	public static void chat10303(final String userId, final int type) {
		// Removes a block on userId. The type value is sent as given and the outcome is only
		// logged.
		new Thread() {
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg10303 msgObj = new Msg10303();
					msgObj.userId = userId;
					msgObj.type = type;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10303 resObject = new Result10303();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	
	/**
	 * 好友申请
	 * @param userId
	 * @param handler
	 */
	public static void chat10304(final String userId, final Handler handler) {
		// Sends a friend request to userId. The Handler always gets what 10304 with the parsed
		// result, so it must read resultCode to know whether the request went through.
		new Thread() {
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg10304 msgObj = new Msg10304();
					msgObj.userId = userId;					
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10304 resObject = new Result10304();
								resObject.loadValue(json);
								// A null Handler throws here inside the try, and the request has
								// already been made by then.
								Message message = Message.obtain();
								message.what = 10304;
								message.obj = resObject;
								handler.sendMessage(message);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();	
	}	
	/**
	 * Fetches friend data changed since updateTime and always delivers it as what 10305, whatever
	 * the resultCode.
	 */
	public static void chat10305(final String updateTime,final Handler handler) {
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10305 msgObj = new Msg10305();
					msgObj.updateTime = updateTime;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10305 resObject = new Result10305();
								resObject.loadValue(json);
								
								Message msg = Message.obtain();
								msg.what = 10305;
								msg.obj = resObject;
								handler.sendMessage(msg);
															
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();	
	}

	/**
	 * 加/解 星标好友
	 * @param userId
	 */
	public static void chat10306(final String userId, final boolean isStar, final String alias) {
		// Sets or clears the star mark on userId and sends alias in the same request. The outcome
		// is not reported.
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10306 msgObj = new Msg10306();
					msgObj.userId = userId;
					msgObj.isStar = isStar;
					msgObj.alias = alias;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10306 resObject = new Result10306();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	
	/**
	 * 删除好友
	 * @param userId
	 */
	public static void chat10307(final String userId) {
		// Deletes the friend userId. A resultCode of 1 is logged separately from 0, but neither
		// code reaches the caller.
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10307 msgObj = new Msg10307();
					msgObj.userId = userId;					
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10307 resObject = new Result10307();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");
								}
								// Code 1 is told apart from 0 only in the log output.
								if (resObject.resultCode == 1) {
									System.out.println("需要申请");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	
	/**
	 * Sends a chat message into box boxId with text content, an image name img and a sendSign
	 * value. The caller learns nothing of delivery.
	 */
	public static void chat10401(final String boxId,final String content,
			final String img,final String sendSign) {
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10401 msgObj = new Msg10401();
					msgObj.boxId=boxId;
					msgObj.content = content;
					msgObj.img =img;
					msgObj.sendSign=sendSign;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10401 resObject = new Result10401();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	/**
	 * Posts a Msg10403 carrying updateTime. Nothing is returned, and a resultCode of 0 is only
	 * logged.
	 */
	public static void chat10403(final String updateTime) {
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10403 msgObj = new Msg10403();
					msgObj.updateTime=updateTime;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10403 resObject = new Result10403();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	/**
	 * Sends userId, msgBoxId and updateTime together in one Msg10404. The outcome is only logged.
	 */
	public static void chat10404(final String userId,final String msgBoxId,final String updateTime) {
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10404 msgObj = new Msg10404();
					msgObj.updateTime=updateTime;
					msgObj.userId = userId;
					msgObj.msgBoxId =msgBoxId;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10404 resObject = new Result10404();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	/**
	 * Posts a Msg10405 for msgBoxId. The result is not passed on.
	 */
	public static void chat10405(final String msgBoxId) {
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10405 msgObj = new Msg10405();
					msgObj.msgBoxId = msgBoxId;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10405 resObject = new Result10405();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	/**
	 * Sets the top-pinned and do-not-disturb flags for box boxId with target targetId. Both flags
	 * are sent on every call, so a caller changing one must pass the current value of the other.
	 */
	public static void chat10406(final String boxId,final String targetId,final boolean isTop, final boolean donotDisturb) {
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10406 msgObj = new Msg10406();
					msgObj.boxId = boxId;
					msgObj.targetId = targetId;
					msgObj.isTop =isTop;
					msgObj.donotDisturb = donotDisturb;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10406 resObject = new Result10406();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	/**
	 * Sends msgList unchanged as a JSON array, so each entry's shape is set by the caller.
	 */
	public static void chat10407(final JSONArray msgList) {
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10407 msgObj = new Msg10407();
					msgObj.msgList = msgList;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10407 resObject = new Result10407();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}	
	/**
	 * Posts a Msg10408 with only the session fields and no other data.
	 */
	public static void chat10408() {
		new Thread() {
			@Override
			public void run() {
				try {					
					String url = SystemData.getInstance().getChatUrl();
					Msg10408 msgObj = new Msg10408();				
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10408 resObject = new Result10408();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();		
	}
	/**
	 * Waits two seconds on its own thread before sending, then passes the reply on with what equal
	 * to the resultCode.
	 */
	public static void chat10602(final String updateTime,final Handler mainHandler) {
		new Thread() {				
				@Override
				public void run() {
					try {		
						// If the thread is interrupted during the sleep, the outer catch ends the
						// method and no request is sent.
						Thread.sleep(2000);
						String url = SystemData.getInstance().getChatUrl();
						Msg10602 msgObj = new Msg10602();
						msgObj.updateTime=updateTime;
						msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
						msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
						String msg = msgObj.toJSON().toString();
						OkHttpClientManager.getInstance();
						OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
						OkHttpClientManager.postAsyn(url, new StringCallback() {						
							@Override
							public void onResponse(String response) throws JSONException {
								JSONObject json = new JSONObject(response);
								try {
									Result10602 resObject = new Result10602();
									resObject.loadValue(json);
									Message msg = Message.obtain();
									msg.obj= resObject;
									// what mirrors the server's resultCode, so 0 means success for
									// mainHandler.
									msg.what=resObject.resultCode;
									mainHandler.sendMessage(msg);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}						
							@Override
							public void onFailure(Request request, IOException e) {
								
							}
						}, param);	
					} catch (Exception e1) {
						e1.printStackTrace();
					}				
				}
		}.start();		
	}
	/**
	 * 点击商店进入后第一次的数据请求
	 */
	public static void chat10701(final String shopType,final String counterType,final Handler handler) {
		// Loads a shop counter. The reply goes to the Handler as what 10701, with arg1 naming the
		// counter and arg2 fixed at 1.
		new Thread() {	
				@Override
				public void run() {
					try {								
						String url = SystemData.getInstance().getChatUrl();
						Msg10701 msgObj = new Msg10701();
						msgObj.shopType=shopType;
						msgObj.counterType=counterType;
						msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
						msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
						String msg = msgObj.toJSON().toString();
						OkHttpClientManager.getInstance();
						OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
						OkHttpClientManager.postAsyn(url, new StringCallback() {						
							@Override
							public void onResponse(String response) throws JSONException {
								JSONObject json = new JSONObject(response);
								try {
									Result10701 resObject = new Result10701();
									resObject.loadValue(json);
									Message message=Message.obtain();
									message.what=10701;
									message.obj=resObject;
									// counterType must be a decimal number. "2" gives arg1 2,
									// while a non-numeric value throws NumberFormatException,
									// which the catch swallows, so no message is sent.
									message.arg1=Integer.valueOf(counterType);
									// Shop type "3" overrides arg1 with 1, so counterType "5" with
									// shopType "3" still gives arg1 1. A null shopType throws
									// here.
									if(shopType.equals("3")){
										message.arg1=1;
									}
									message.arg2=1;
									handler.sendMessage(message);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}						
							@Override
							public void onFailure(Request request, IOException e) {
								
							}
						}, param);	
					} catch (Exception e1) {
						e1.printStackTrace();
					}				
				}
		}.start();		
	}
	/**
	 * 购买/兑换
	 * @param map
	 */
	public static void chat10702(final Map<String, Integer> map,final String shopType,final Handler handler) {
		// Buys or exchanges several goods at once. Each map entry is one shop id with a quantity,
		// and the reply goes to the Handler as what 10702.
		new Thread() {
				@Override
				public void run() {
					try {								
						String url = SystemData.getInstance().getChatUrl();
						Msg10702 msgObj = new Msg10702();
						msgObj.shopType=shopType;
						
						JSONArray jsonArray = new JSONArray();
						// Iterates the map's keys, so the order of shopList follows the map's own
						// iteration order. For {"s1":2} the list is [{"shopId":"s1","num":2}].
						for (Iterator<String> it = map.keySet().iterator(); it.hasNext();) {
							String shopId = it.next();
							// A null quantity in the map throws while being unboxed to int; the
							// outer catch ends the method before anything is sent.
							int num = map.get(shopId);
							JSONObject obj = new JSONObject();
							obj.put("shopId", shopId);
							obj.put("num", num);
							jsonArray.put(obj);
						}
						msgObj.shopList=jsonArray;
						msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
						msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
						String msg = msgObj.toJSON().toString();
						OkHttpClientManager.getInstance();
						OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
						OkHttpClientManager.postAsyn(url, new StringCallback() {						
							@Override
							public void onResponse(String response) throws JSONException {
								JSONObject json = new JSONObject(response);
								try {
									Result10702 resObject = new Result10702();
									resObject.loadValue(json);
									Message msg=Message.obtain();
									msg.what=10702;
									msg.obj=resObject;
									handler.sendMessage(msg);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}						
							@Override
							public void onFailure(Request request, IOException e) {
								
							}
						}, param);	
					} catch (Exception e1) {
						e1.printStackTrace();
					}				
				}
		}.start();		
	}
	/**
	 * 购买/兑换结束后的装扮信息保存
	 * @param iconRes
	 * @param fullLengthRes
	 * @param msgFullLengthRes
	 * @param itmeList
	 * @param handler
	 */
	public static void chat10703(final String iconRes,final String fullLengthRes,
			final String msgFullLengthRes,final String itmeList,final Handler handler) {
		// Saves the outfit after a purchase. The three resource names and the semicolon-separated
		// item ids go out, and the reply is sent as what 10703.
		new Thread() {			
			@Override
			public void run() {
				try {								
					String url = SystemData.getInstance().getChatUrl();
					Msg10703 msgObj = new Msg10703();
					msgObj.iconRes = iconRes;
					msgObj.fullLengthRes = fullLengthRes ;
					msgObj.msgFullLengthRes = msgFullLengthRes;
					
					JSONArray jsonArray = new JSONArray();
					// Empty pieces are skipped, so "a;;b;" and "" give
					// [{"itemId":"a"},{"itemId":"b"}] and an empty array.
					String[] items = itmeList.split(";");
					for (int i = 0; i < items.length; i++) {
						if(!items[i].equals("")){
							JSONObject obj = new JSONObject();
							obj.put("itemId", items[i]);
							jsonArray.put(obj);
						}						
					}
					msgObj.itemList=jsonArray;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10703 resObject = new Result10703();
								resObject.loadValue(json);
								Message msg=Message.obtain();
								msg.what=10703;
								msg.obj=resObject;
								handler.sendMessage(msg);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();			
	}
	//1.获取短信验证码
	/**
	 * 
	 * @param moephone
	 * @param type
	 */
	public static void chat10801(final String moephone,final int type,final Handler handler){
		// Requests an SMS code for moephone. type is sent as given, and no session fields are
		// attached because the user may not be logged in yet.
		new Thread() {			
			@Override
			public void run() {
				try {								
					String url = SystemData.getInstance().getChatUrl();
					Msg10801 msgObj = new Msg10801();
					msgObj.moephone = moephone;
					msgObj.type=type;					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);
							try {
								Result10801 resObject = new Result10801();
								resObject.loadValue(json);
								if(resObject.resultCode==0){	
									System.out.println("succuess");	
								}								
								Message message=Message.obtain();
								// what is the resultCode itself. A null Handler is allowed and
								// only skips the message.
								message.what=resObject.resultCode;
								if(handler!=null){
									handler.sendMessage(message);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);	
				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();	
	}
	
	//2.验证码校验
	/**
	 * 
	 * @param moephone
	 * @param tempcode
	 * @param handler 
	 */
	public static void chat10802(final String moephone,final String tempcode, final Handler handler){
		// Checks the SMS code on its own thread with the blocking OkHttpClientManager.post,
		// instead of an asynchronous callback.
		new Thread() {			
			@Override
			public void run() {
				try {								
					String url = SystemData.getInstance().getChatUrl();
					Msg10802 msgObj = new Msg10802();
					msgObj.moephone = moephone;
					msgObj.tempcode = tempcode;					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					
						Response response = OkHttpClientManager.post(url, param);
						// The raw reply body is gzip-compressed here and is unzipped before
						// parsing, unlike the string replies the asynchronous callbacks receive.
						JSONObject json=new JSONObject(ZipUtils.gunzip(response.body().bytes()));
						Result10802 resObject= new Result10802();
						resObject.loadValue(json);
						// The phone number is stored even when the code check fails. chat10803
						// later reads it from SystemData along with the openId stored next.
						SystemData.getInstance().setMoephone(moephone);
						if(resObject.resultCode==0)
							SystemData.getInstance().setOpenId(resObject.openId);
						Log.d("chat_debug",""+resObject.openId);
						Message message=Message.obtain();
						// The result code is shifted by 6 before being sent: 0 gives what 6 and 1
						// gives what 7, which keeps these codes apart from the plain resultCode
						// values used elsewhere.
						message.what=resObject.resultCode+6;
						if(handler!=null)
							handler.sendMessage(message);

				} catch (Exception e1) {
					e1.printStackTrace();
				}				
			}
		}.start();	
	}	
	
	/**
	 * 设置密码请求
	 * @param moepwd
	 * @param enterhandler
	 * @param deviceId
	 */
	public static void chat10803(final String moepwd,final Handler enterhandler,final String deviceId){
		// Sets the password. After a successful save it registers the device for push, stores the
		// new session token and runs chat10102, all in one chain.
		new Thread(){
			public void run() {
				try {
					String url=SystemData.getInstance().getChatUrl();
					Msg10803 msgObj= new Msg10803();
					// Phone and openId come from SystemData, so chat10802 must have succeeded
					// first. Otherwise the request carries an earlier or empty value.
					msgObj.moephone=SystemData.getInstance().getMoephone();
					msgObj.moepwd=moepwd;
					msgObj.openId=SystemData.getInstance().getOpenId();
					String msg=msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					Param param = new Param("msg", msg);
					OkHttpClientManager.postAsyn(url,new StringCallback() {
						
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json=new JSONObject(response);
							try {
								Result10803 resObject=new Result10803();
								resObject.loadValue(json);
								// Success starts the push registration. The reply's session token
								// is stored before chat10102 reads it, and chat10102 then reports
								// 0 or -1 to enterhandler.
								if(resObject.resultCode==0){	
									
									if(resObject.resultCode==0){
										Msg10107 msgObj = new Msg10107();
										msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
										msgObj.platform = 0; //android
										// An empty deviceId is replaced by the literal "deviceId",
										// so registration always sends some value. A null deviceId
										// throws here and ends the chain.
										if(deviceId.equals("")){
											msgObj.deviceId = "deviceId";
										}else{
											msgObj.deviceId = deviceId;
										}
										
										String msg = msgObj.toJSON().toString();										
										OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
										// The registration reply must contain "_sessionToken_";
										// without it getString throws and chat10102 is never
										// called.
										OkHttpClientManager.postAsyn(SystemData.getInstance().getChatUrl(), 
												new StringCallback() {
													//将返回的数据解析成数据类型
													@Override
													public void onResponse(String response) throws JSONException {
														JSONObject json2 = new JSONObject(response);				
														try {
															Result10107 resObject107 = new Result10107();
															resObject107.loadValue(json2);
															SystemData.getInstance().setSessionToken(json2.getString("_sessionToken_"));				
															// hasRole from the registration reply decides
															// whether chat10102 sends what 0 or -1.
															chat10102(enterhandler,resObject107.hasRole);													
														} catch (Exception e) {
															e.printStackTrace();
														}									
													}													
													@Override
													public void onFailure(Request request, IOException e) {
														
													}
										}, param);										
									
									}else{
										Message message=Message.obtain();
										message.what=resObject.resultCode;				
										
										if(enterhandler!=null){
											enterhandler.sendMessage(message);
										}
									}
								}
								// Any non-zero result goes to enterhandler with what equal to the
								// resultCode, which is how the caller learns that the save failed.
								if(resObject.resultCode!=0&&enterhandler!=null){
									Message message=Message.obtain();
									message.what=resObject.resultCode;
									enterhandler.sendMessage(message);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						@Override
						public void onFailure(Request request,IOException e) {
							
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			};
		}.start();
		
		
	}

	/**
	 *密码登录操作
	 * @param phoneNum
	 * @param password
	 * @param enterhandler
	 * @param deviceId 
	 */
	public static void chat10804(final String phoneNum,final String password,final Handler enterhandler,final String deviceId){
		// Logs in with phone and password. On success it takes openId from the reply, registers
		// the device for push, stores the session token and ends in chat10102.
		new Thread(){
			public void run() {
				
				try {
					Msg10804 msgObj = new Msg10804();
					msgObj.moephone = phoneNum;
					msgObj.moepwd = password;
					String msg = msgObj.toJSON().toString();
					String url = SystemData.getInstance().getChatUrl();
					Param param = new Param("msg", msg);
					// The request carries only moephone and moepwd, with no session fields, since
					// no openId exists before login.
					OkHttpClientManager.getInstance().postAsyn(url,new StringCallback() {
																				
						@Override
						public void onResponse(String response) throws JSONException {
							System.out.println("response="+response);
							JSONObject json=new JSONObject(response);
							try {
								Result10804 resObject=new Result10804();
								resObject.loadValue(json);
								if(resObject.resultCode==0){	
									
									Msg10107 msgObj = new Msg10107();
									// The new openId goes into the registration request and into
									// SystemData, so chat10102 sends the logged-in user's id.
									msgObj.systemMsg._openId_ = resObject.openId;
									SystemData.getInstance().setOpenId(resObject.openId);
									msgObj.platform = 0; //android
									if(deviceId.equals("")){
										msgObj.deviceId = "deviceId";
									}else{
										msgObj.deviceId = deviceId;
									}
									
									String msg = msgObj.toJSON().toString();										
									OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
									OkHttpClientManager.postAsyn(SystemData.getInstance().getChatUrl(), 
											new StringCallback() {
												//将返回的数据解析成数据类型
												@Override
												public void onResponse(String response) throws JSONException {
													JSONObject json2 = new JSONObject(response);				
													try {
														Result10107 resObject107 = new Result10107();
														resObject107.loadValue(json2);
														// The session token must be stored before chat10102
														// runs, because that method copies it from
														// SystemData into its request.
														SystemData.getInstance().setSessionToken(json2.getString("_sessionToken_"));				
														chat10102(enterhandler,resObject107.hasRole);												
													} catch (Exception e) {
														e.printStackTrace();
													}
														
												}													
												@Override
												public void onFailure(Request request, IOException e) {
													
												}
									}, param);
								}
								else{
									// A failed login reports the resultCode as what. A null
									// enterhandler makes the failure silent.
									Message message=Message.obtain();
									message.what=resObject.resultCode;
									if(enterhandler!=null){
										enterhandler.sendMessage(message);
										
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						
						@Override
						public void onFailure(Request request,IOException e) {
							
						}
					}, param);
					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			};
		}.start();
		
	}


	/**
	 * 投诉
	 * @param code
	 */
	public static void chat10901(final String code) {
		// Files a complaint with the given code. The reply is parsed only to log success.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg10901 msgObj = new Msg10901();
					msgObj.code = code;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);					
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result10901 resObject = new Result10901();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();		
	}
	
	/*--------------------------------动态-------------------------------------*/
	/**
	 * 发表一篇动态
	 * @param content
	 * @param imageList
	 */
	public static void chat11001(final String content, final JSONArray imageList) {
		// Publishes a post with text content and imageList, whose entries are sent exactly as the
		// caller built them.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11001 msgObj = new Msg11001();
					msgObj.content = content;
					msgObj.imageList = imageList;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11001 resObject = new Result11001();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 查看是否可以进行发表一篇动态
	 * @param novelId
	 */
	public static void chat11002(final String novelId) {
		// Asks whether a new post is allowed, sending novelId. The answer is only logged and never
		// reaches the caller.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11002 msgObj = new Msg11002();
					msgObj.novelId = novelId;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11002 resObject = new Result11002();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 修改 权限
	 * @param novelId
	 * @param faceFlag
	 */
	public static void chat11003(final String novelId, final String faceFlag) {
		// Changes who can see post novelId. faceFlag is sent as a string, exactly as given.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11003 msgObj = new Msg11003();
					msgObj.faceFlag = faceFlag;
					msgObj.novelId = novelId;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11003 resObject = new Result11003();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}

	/**
	 * 获取动态可见性
	 * @param novelId
	 */
	public static void chat11004(final String novelId) {
		// Asks for the visibility of post novelId. Only resultCode 0 is logged; the setting itself
		// is not passed on.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11004 msgObj = new Msg11004();
					msgObj.novelId = novelId;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11004 resObject = new Result11004();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 评论一篇动态
	 * @param novelId
	 * @param content
	 */
	public static void chat11005(final String novelId, final String content) {
		// Adds a comment with text content to post novelId.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11005 msgObj = new Msg11005();
					msgObj.content = content;
					msgObj.novelId = novelId;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11005 resObject = new Result11005();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 删除一条评论
	 * @param commentId
	 */
	public static void chat11006(final String commentId) {
		// Deletes the comment commentId. The result is not reported.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11006 msgObj = new Msg11006();
					msgObj.commentId = commentId;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11006 resObject = new Result11006();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 请求动态列表
	 * @param type
	 * @param updateTime
	 * @param recommendedTime
	 * @param createrId
	 * @param limit
	 */
	public static void chat11007(final int type, final long updateTime, final long recommendedTime, final String createrId, final int limit) {
		// Requests a page of posts. type, both timestamps, createrId and limit are sent as given,
		// and the reply is only checked for resultCode 0.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11007 msgObj = new Msg11007();
					msgObj.type = type;
					msgObj.updateTime = updateTime;
					msgObj.recommendedTime = recommendedTime;
					msgObj.createrId = createrId;
					msgObj.limit = limit;					
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11007 resObject = new Result11007();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 往上翻 和 往下翻(type)
	 * @param type  0 (需要当前的)往下翻 1 往上翻
	 * @param from
	 * @param to
	 * @param createrId
	 * @param limit
	 */
	public static void chat11008(final int type, final long from, final long to, final String createrId, final int limit) {
		// Pages through posts between from and to. Per the existing doc, type 0 pages downward and
		// 1 upward.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11008 msgObj = new Msg11008();
					msgObj.type = type;
					msgObj.from = from;
					msgObj.to = to;
					msgObj.createrId = createrId;
					msgObj.limit = limit;					
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11008 resObject = new Result11008();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 动态置顶
	 * @param novelId
	 */
	public static void chat11009(final String novelId) {
		// Pins post novelId to the top. Nothing is returned to the caller.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11009 msgObj = new Msg11009();
					msgObj.novelId = novelId;			
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11009 resObject = new Result11009();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 更新动态观看次数
	 * @param novelId
	 */
	public static void chat11010(final String novelId) {
		// Adds one to the view count of post novelId. Each call is a separate request, with no
		// local check for repeats.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11010 msgObj = new Msg11010();
					msgObj.novelId = novelId;			
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11010 resObject = new Result11010();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 更新好友日记列表
	 * @param novelList =新的好友日记列表jsonArray
	 */
	public static void chat11011(final JSONArray novelList, final long updateTime) {
		// Sends the caller's novelList array and updateTime together in one Msg11011.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11011 msgObj = new Msg11011();
					msgObj.novelList = novelList;
					msgObj.updateTime = updateTime;		
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11011 resObject = new Result11011();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 查询好友是否有新动态
	 * @param userId
	 */
	public static void chat11012(final String userId) {
		// Asks whether friend userId has new posts. The reply is only logged.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11012 msgObj = new Msg11012();
					msgObj.userId = userId;			
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11012 resObject = new Result11012();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 好友日记是否有新动态
	 */
	public static void chat11013() {
		// Asks whether any friend diary has new posts, sending only the session fields.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11013 msgObj = new Msg11013();
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11013 resObject = new Result11013();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 举报一篇日记
	 */
	public static void chat11014(final String novelId, final int report) {
		// Reports post novelId. The report value is sent as given.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11014 msgObj = new Msg11014();
					msgObj.novelId = novelId;
					msgObj.report = report;
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11014 resObject = new Result11014();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();				
	}
	
	/**
	 * 延时2秒后向Handler发送消息(what=88)
	 * @param handler
	 */
	public static void parseHandler(final Handler handler){
		// Sleeps two seconds on a new thread, then sends what 88. An interrupted sleep only prints
		// the exception, and the message is still sent right away.
		new Thread(){
			public void run() {
				try {
					// The delay runs on the new thread, so the caller's thread is never blocked.
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// A null Handler throws here on the background thread; nothing catches it.
				Message msg =Message.obtain();
				msg.what=88;
				handler.sendMessage(msg);
			};
		}.start();		
	}	
	/*-----------------------------------动态end-----------------------------*/
	/*----------------------------------------     活动   -----------------------------------*/
	
	public static void chat11015(final String deviceId, final int limit, final long updateTime) {
		// Requests a list of activities, sending limit and updateTime. The reply is parsed only to
		// log success.
		new Thread(){
			@Override
			public void run() {
				try {
					String url = SystemData.getInstance().getChatUrl();
					Msg11015 msgObj = new Msg11015();
					msgObj.limit = limit;
					msgObj.updateTime = updateTime;		
					msgObj.systemMsg._openId_ = SystemData.getInstance().getOpenId();
					msgObj.systemMsg._sessionToken_ = SystemData.getInstance().getSessionToken();					
					String msg = msgObj.toJSON().toString();
					OkHttpClientManager.getInstance();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", msg);
					OkHttpClientManager.postAsyn(url, new StringCallback() {
						@Override
						public void onResponse(String response) throws JSONException {
							JSONObject json = new JSONObject(response);				
							try {
								Result11015 resObject = new Result11015();
								resObject.loadValue(json);
								if (resObject.resultCode == 0) {
									System.out.println("succuess");	
								}
							} catch (Exception e) {
								e.printStackTrace();
							}							
						}						
						@Override
						public void onFailure(Request request, IOException e) {
							
						}
					}, param);					
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}.start();	
	}
}
