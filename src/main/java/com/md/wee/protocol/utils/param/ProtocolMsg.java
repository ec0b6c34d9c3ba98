/*
 * Defines request messages as JSON-backed objects: the abstract base attaches a shared system
 * part, and each nested class adds its own fields plus a route taken from its hexadecimal message
 * number. Reading goes through the JSON constructor or loadValue, which first pass the object to
 * systemMsg and then pull the message's own keys through JSONUtils. Writing has two paths.
 * setValue fills a caller-supplied object with the message keys and then lets systemMsg add its
 * keys. toJSON starts from the object systemMsg.toJSON(route) returns and puts the message keys on
 * top. ProtocolSystemParam.msgClazz must be set before messages are built, or systemMsg stays null
 * and later calls through it throw NullPointerException.
 */
package com.md.wee.protocol.utils.param;

import com.md.wee.protocol.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 协议消息
 * 
 * route 取消息编号按十六进制写出的值，例如 Msg12001 的 route 为 0x12001
 */
public abstract class ProtocolMsg extends ProtocolParam{

	/**
	 * The system part for this message, created reflectively in the base constructor. It stays
	 * null when msgClazz is null or instantiation fails. The loadValue, setValue and toJSON
	 * overrides below all dereference it, as do the JSON constructors when given a non-null
	 * object.
	 */
	public IpProtocolSystemMsg systemMsg;
	
	/**
	 * Runs as the implicit super() of every nested constructor, before its body, so systemMsg
	 * already exists when a JSON constructor calls systemMsg.loadValue. newInstance needs an
	 * accessible no-argument constructor on msgClazz. A class that does not implement
	 * IpProtocolSystemMsg fails the cast with a ClassCastException, which is not caught here.
	 */
	public ProtocolMsg(){
		try {
			// A null msgClazz is skipped without an error, leaving systemMsg null rather than
			// stopping construction.
			if(ProtocolSystemParam.msgClazz != null){
				// Class.newInstance builds a new object for each message, so filling the system
				// part of one message does not touch another message's instance.
				systemMsg = (IpProtocolSystemMsg) ProtocolSystemParam.msgClazz.newInstance();
			}
		} catch (InstantiationException e) {
			// Instantiation failures are only printed; construction carries on and the message
			// ends up with a null systemMsg.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			// The same print-and-continue handling applies when the no-argument constructor of
			// msgClazz cannot be accessed from here.
			e.printStackTrace();
		}

	}
	
	
	/**
	 *  没有更多小说了-12001
	 * 
	 *            targetId string,目标Id
	 */
	public static class Msg12001 extends ProtocolMsg{
		/**
		 * Written under the key targetId. org.json removes a key when put is given null, so a null
		 * targetId leaves the key out of the output rather than writing a JSON null.
		 */
		public String targetId;

		public Msg12001(){
			// The literal is hexadecimal: 0x12001 is 65536 + 8192 + 1 = 73729 in decimal, which is
			// the integer the route field actually holds.
			this.route = 0x12001;
		}
		
		/**
		 * Builds and fills the message in one step. A null json is swapped for an empty object so
		 * the field read below still runs, while systemMsg.loadValue is skipped and the system
		 * part keeps its freshly constructed state.
		 */
		public Msg12001(JSONObject json) throws Exception{
			if(json != null){
				// The system part is filled before the message's own key, the same order loadValue
				// uses.
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.targetId = JSONUtils.getString("targetId", json);
		}
		
		/**
		 * Refills an existing instance in place. There is no substitute for a null json here as
		 * there is in the constructor, so callers pass a real object.
		 */
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.targetId = JSONUtils.getString("targetId", json);
		}

		/**
		 * targetId is written before systemMsg.setValue runs, so if the system part also writes a
		 * targetId key, its value replaces this one.
		 */
		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("targetId", this.targetId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// Here the system part builds the base object first and targetId is put afterwards, so
			// the message value wins over any same-named system key, which is the reverse of
			// setValue.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("targetId", this.targetId);
			return json;
		}
		
	}
	
	
	/**
	 *  获取小说内容-11015
	 * 
	 *            updateTime false,long,最新返回时间0代表最新其他代表从有这个时间开始之后最新的
	 * 
	 *            limit false,int,查询多少条0代表默认
	 */
	public static class Msg11015 extends ProtocolMsg{
		/**
		 * Boxed so it can be null. A null removes the key on write, while 0 is written as the
		 * number 0, which the class note defines as asking for the newest entries.
		 */
		public Long updateTime;

		/**
		 * Per the class note, 0 requests the default count. Null leaves the key out entirely, so
		 * the two cases reach the receiver differently.
		 */
		public Integer limit;

		public Msg11015(){
			// 0x11015 works out to 65536 + 4096 + 16 + 5 = 69653 in decimal.
			this.route = 0x11015;
		}
		
		public Msg11015(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Read with getLong because the field is Long. Several other messages keep updateTime
			// as a String, so the getter and the field type in each class are matched per message,
			// not shared.
			this.updateTime = JSONUtils.getLong("updateTime", json);
			this.limit = JSONUtils.getInt("limit", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getLong("updateTime", json);
			this.limit = JSONUtils.getInt("limit", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// Both keys are written before the system part, which may then overwrite either of
			// them with its own value.
			json.put("updateTime", this.updateTime);
			json.put("limit", this.limit);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The two fields are added on top of the system-built object in the same order
			// setValue uses.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			json.put("limit", this.limit);
			return json;
		}
		
	}
	
	
	/**
	 *  举报小说-11014
	 * 
	 *            novelId true,string,小说Id
	 * 
	 *            report true,int,举报类型0无此内容为空1不实信息2违法内容3淫秽色情4广告内容5将作品错标类型6赠送版权费7文章与文件题目不符
	 */
	public static class Msg11014 extends ProtocolMsg{
		/**
		 * Written under the key novelId. A null value drops the key from the output instead of
		 * sending JSON null.
		 */
		public String novelId;

		/**
		 * A report category code from the class note, sent as a JSON number. Nothing here checks
		 * the range, so a value such as 9 would be sent as is.
		 */
		public Integer report;

		public Msg11014(){
			// 0x11014 is 69652 in decimal, one less than the route of Msg11015.
			this.route = 0x11014;
		}
		
		public Msg11014(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.novelId = JSONUtils.getString("novelId", json);
			// Read as Integer through getInt. What a missing key yields depends on
			// JSONUtils.getInt, since no default is applied in this class.
			this.report = JSONUtils.getInt("report", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.novelId = JSONUtils.getString("novelId", json);
			this.report = JSONUtils.getInt("report", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// Both message keys are placed before systemMsg.setValue, so a system key of the same
			// name would take precedence.
			json.put("novelId", this.novelId);
			json.put("report", this.report);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The system part supplies the base object for route 0x11014, and novelId and report
			// are layered over it.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("novelId", this.novelId);
			json.put("report", this.report);
			return json;
		}
		
	}
	
	
	/**
	 *  点赞（为你点赞）列表-11013
	 */
	public static class Msg11013 extends ProtocolMsg{

		/**
		 * Carries no message keys of its own; the request body is whatever the system part
		 * contributes.
		 */
		public Msg11013(){
			// 0x11013 is 69651 in decimal.
			this.route = 0x11013;
		}
		
		/**
		 * With no own fields, this constructor only feeds a non-null json to the system part. A
		 * null json leaves the system part as constructed.
		 */
		public Msg11013(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
		}
		
		/**
		 * Delegates straight to the system part, because the class has nothing else to load.
		 */
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			this.systemMsg.setValue(json);
		}
		
		/**
		 * The output is exactly the object systemMsg.toJSON builds for route 0x11013, with nothing
		 * added.
		 */
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			return json;
		}
		
	}
	
	
	/**
	 *  获取别人的点赞列表-11012
	 * 
	 *            userId true,string,被请求的用户Id
	 */
	public static class Msg11012 extends ProtocolMsg{
		/**
		 * The id of the user whose list is requested, written under the key userId.
		 */
		public String userId;

		public Msg11012(){
			// 0x11012 is 69650 in decimal.
			this.route = 0x11012;
		}
		
		public Msg11012(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.userId = JSONUtils.getString("userId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			// The system part loads first, then userId is read from the same object, so both draw
			// on one shared JSON input.
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// userId goes in first and can be replaced if the system part writes its own userId
			// key.
			json.put("userId", this.userId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			return json;
		}
		
	}
	
	
	/**
	 *  删除我的小说-11011
	 * 
	 *            novelList true,array,小说Id列表
	 * 
	 *            updateTime false,long,最新返回时间0代表最新其他代表从有这个时间开始之后最新的
	 */
	public static class Msg11011 extends ProtocolMsg{
		/**
		 * Held as a JSONArray and put into the output as that same object, so later changes to the
		 * array made through this field show in an output object already built from it.
		 */
		public JSONArray novelList;

		/**
		 * An optional Long, like the one in Msg11015. A null value drops the key, while 0 is
		 * written as 0.
		 */
		public Long updateTime;

		public Msg11011(){
			// 0x11011 is 65536 + 4096 + 16 + 1 = 69649 in decimal.
			this.route = 0x11011;
		}
		
		public Msg11011(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// The array is read before the timestamp. Both reads come after the system part has
			// loaded.
			this.novelList = JSONUtils.getArray("novelList", json);
			this.updateTime = JSONUtils.getLong("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.novelList = JSONUtils.getArray("novelList", json);
			this.updateTime = JSONUtils.getLong("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// novelList is written as a nested JSON array, not as a string, so the receiver sees
			// an array value under this key.
			json.put("novelList", this.novelList);
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("novelList", this.novelList);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	
	/**
	 *  获取小说别人的小说内容-11010
	 * 
	 *            novelId true,string,小说Id
	 */
	public static class Msg11010 extends ProtocolMsg{
		/**
		 * The id of the novel whose content is requested, written under novelId.
		 */
		public String novelId;

		public Msg11010(){
			// Hex numbering is not contiguous in decimal: the previous message number 11009
			// becomes 0x11009 = 69641, while 0x11010 = 69648, a gap of 7.
			this.route = 0x11010;
		}
		
		public Msg11010(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Reads novelId after the system part, using the possibly substituted empty object
			// when json was null.
			this.novelId = JSONUtils.getString("novelId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.novelId = JSONUtils.getString("novelId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// novelId is placed first, so any novelId the system part writes would replace it.
			json.put("novelId", this.novelId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("novelId", this.novelId);
			return json;
		}
		
	}
	
	
	/**
	 *  点赞小说-11009
	 * 
	 *            novelId true,string,小说Id
	 */
	public static class Msg11009 extends ProtocolMsg{
		/**
		 * The target novel's id. It is the only message key this class sends alongside the system
		 * part.
		 */
		public String novelId;

		public Msg11009(){
			// 0x11009 is 65536 + 4096 + 9 = 69641 in decimal.
			this.route = 0x11009;
		}
		
		public Msg11009(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.novelId = JSONUtils.getString("novelId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			// Same read order as the constructor: the system part first, then the novel id.
			this.novelId = JSONUtils.getString("novelId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("novelId", this.novelId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The system-built object for route 0x11009 gets novelId added last, so the message
			// value wins on a key clash.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("novelId", this.novelId);
			return json;
		}
		
	}
	
	
	/**
	 *  我的小说列表（阅读进度）-11008
	 * 
	 *            type false,int,小说类型0全部1我保存的2我发布的3推荐的
	 * 
	 *            from false,long,某个小说阅读位置，类型非全部有值。用于时间段查询-开始
	 * 
	 *            to false,long,某个小说阅读位置，类型非全部有值。用于时间段查询-结束
	 * 
	 *            createrId false,string,类型非全部有值
	 * 
	 *            limit false,int,每页数量0代表默认
	 */
	public static class Msg11008 extends ProtocolMsg{
		/**
		 * A type code from 0 to 3 per the class note. The write methods send from, to and
		 * createrId whatever they hold, regardless of type.
		 */
		public Integer type;

		/**
		 * The start of the time-range query, as a Long. Nothing here checks that from is not after
		 * to.
		 */
		public Long from;

		/**
		 * The end of the time-range query. It is written independently of from, so either bound
		 * may be null and then left out of the output.
		 */
		public Long to;

		/**
		 * The wire key is the string literal createrId, written out separately from the field
		 * name. Renaming the field does not change the key, but changing the key means editing
		 * every literal in this class together.
		 */
		public String createrId;

		/**
		 * The page size, where 0 means the default per the class note. A null value is left out of
		 * the output.
		 */
		public Integer limit;

		public Msg11008(){
			// 0x11008 is 69640 in decimal.
			this.route = 0x11008;
		}
		
		public Msg11008(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// The five fields are read in declaration order after the system part. Each read is
			// independent, so a missing key affects only its own field.
			this.type = JSONUtils.getInt("type", json);
			this.from = JSONUtils.getLong("from", json);
			this.to = JSONUtils.getLong("to", json);
			this.createrId = JSONUtils.getString("createrId", json);
			this.limit = JSONUtils.getInt("limit", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.type = JSONUtils.getInt("type", json);
			this.from = JSONUtils.getLong("from", json);
			this.to = JSONUtils.getLong("to", json);
			this.createrId = JSONUtils.getString("createrId", json);
			this.limit = JSONUtils.getInt("limit", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// All five message keys are written before the system part, so any clash resolves in
			// favour of the system part's value.
			json.put("type", this.type);
			json.put("from", this.from);
			json.put("to", this.to);
			json.put("createrId", this.createrId);
			json.put("limit", this.limit);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The five fields are put over the system-built object in the same order setValue
			// uses.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("type", this.type);
			json.put("from", this.from);
			json.put("to", this.to);
			json.put("createrId", this.createrId);
			json.put("limit", this.limit);
			return json;
		}
		
	}
	
	
	/**
	 *  我的小说列表-11007
	 * 
	 *            type true,int,小说类型0全部1我保存的2我发布的3推荐的
	 * 
	 *            updateTime false,long,最新返回时间0代表最新其他代表从有这个时间开始之后最新的
	 * 
	 *            recommendedTime false,long,推荐的筛选时间。类型非全部有值。用于时间段查询-开始
	 * 
	 *            createrId false,string,类型非全部有值。用于我发布的小说用本参数作为自己的查询
	 * 
	 *            limit false,int,查询多少条0代表默认
	 */
	public static class Msg11007 extends ProtocolMsg{
		/**
		 * Listed as required in the class note, but it is boxed and unchecked here, so a null type
		 * simply omits the key.
		 */
		public Integer type;

		/**
		 * The newest-return marker: 0 asks for the latest and other values ask for entries after
		 * that time, per the class note.
		 */
		public Long updateTime;

		/**
		 * The filter time for recommended novels, meaningful only for non-zero type per the class
		 * note. It is written regardless of type.
		 */
		public Long recommendedTime;

		/**
		 * Spelled createrId on the wire, matching Msg11008's key.
		 */
		public String createrId;

		public Integer limit;

		public Msg11007(){
			// 0x11007 is 69639 in decimal.
			this.route = 0x11007;
		}
		
		public Msg11007(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// The same five reads as loadValue, after the optional system load.
			this.type = JSONUtils.getInt("type", json);
			this.updateTime = JSONUtils.getLong("updateTime", json);
			this.recommendedTime = JSONUtils.getLong("recommendedTime", json);
			this.createrId = JSONUtils.getString("createrId", json);
			this.limit = JSONUtils.getInt("limit", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.type = JSONUtils.getInt("type", json);
			this.updateTime = JSONUtils.getLong("updateTime", json);
			this.recommendedTime = JSONUtils.getLong("recommendedTime", json);
			this.createrId = JSONUtils.getString("createrId", json);
			this.limit = JSONUtils.getInt("limit", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// setValue and toJSON write the same five keys, but with opposite precedence against
			// the system part's keys.
			json.put("type", this.type);
			json.put("updateTime", this.updateTime);
			json.put("recommendedTime", this.recommendedTime);
			json.put("createrId", this.createrId);
			json.put("limit", this.limit);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("type", this.type);
			json.put("updateTime", this.updateTime);
			json.put("recommendedTime", this.recommendedTime);
			json.put("createrId", this.createrId);
			json.put("limit", this.limit);
			return json;
		}
		
	}
	
	
	/**
	 *  获取小说评论列表-11006
	 * 
	 *            commentId false,string,评论Id
	 */
	public static class Msg11006 extends ProtocolMsg{
		/**
		 * Optional per the class note. A null commentId drops the key rather than sending JSON
		 * null.
		 */
		public String commentId;

		public Msg11006(){
			// 0x11006 is 69638 in decimal.
			this.route = 0x11006;
		}
		
		public Msg11006(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.commentId = JSONUtils.getString("commentId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.commentId = JSONUtils.getString("commentId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// commentId is written before the system part and can be replaced by it.
			json.put("commentId", this.commentId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("commentId", this.commentId);
			return json;
		}
		
	}
	
	
	/**
	 *  发表评论-11005
	 * 
	 *            novelId true,string,小说Id
	 * 
	 *            content true,string,评论内容
	 */
	public static class Msg11005 extends ProtocolMsg{
		/**
		 * The novel being commented on, written under novelId.
		 */
		public String novelId;

		/**
		 * The comment text, sent as given. There is no length or emptiness check here, so an empty
		 * string is written as an empty JSON string.
		 */
		public String content;

		public Msg11005(){
			// 0x11005 is 69637 in decimal.
			this.route = 0x11005;
		}
		
		public Msg11005(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// novelId is read before content. Both come from the same object the system part has
			// already loaded from.
			this.novelId = JSONUtils.getString("novelId", json);
			this.content = JSONUtils.getString("content", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.novelId = JSONUtils.getString("novelId", json);
			this.content = JSONUtils.getString("content", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("novelId", this.novelId);
			json.put("content", this.content);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The system base object comes first, then novelId and content overwrite any keys of
			// the same name.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("novelId", this.novelId);
			json.put("content", this.content);
			return json;
		}
		
	}
	
	
	/**
	 *  设置小说阅读进度-11004
	 * 
	 *            novelId true,String,小说Id
	 */
	public static class Msg11004 extends ProtocolMsg{
		/**
		 * The novel whose reading progress is set. It is the single message key besides the system
		 * part.
		 */
		public String novelId;

		public Msg11004(){
			// 0x11004 is 69636 in decimal.
			this.route = 0x11004;
		}
		
		public Msg11004(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.novelId = JSONUtils.getString("novelId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.novelId = JSONUtils.getString("novelId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// novelId is placed before systemMsg.setValue, so it yields to any system key with the
			// same name.
			json.put("novelId", this.novelId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("novelId", this.novelId);
			return json;
		}
		
	}
	
	
	/**
	 *  修改小说-11003
	 * 
	 *            novelId true,string,小说id
	 * 
	 *            faceFlag true,string,封面的资源名称
	 */
	public static class Msg11003 extends ProtocolMsg{
		/**
		 * The id of the novel being changed.
		 */
		public String novelId;

		/**
		 * The cover resource name, sent as a string under the key faceFlag.
		 */
		public String faceFlag;

		public Msg11003(){
			// 0x11003 is 69635 in decimal.
			this.route = 0x11003;
		}
		
		public Msg11003(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.novelId = JSONUtils.getString("novelId", json);
			this.faceFlag = JSONUtils.getString("faceFlag", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			// Both strings are read after the system part, in declaration order.
			this.novelId = JSONUtils.getString("novelId", json);
			this.faceFlag = JSONUtils.getString("faceFlag", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("novelId", this.novelId);
			json.put("faceFlag", this.faceFlag);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The two fields are layered over the system object for route 0x11003, with the
			// message values winning.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("novelId", this.novelId);
			json.put("faceFlag", this.faceFlag);
			return json;
		}
		
	}
	
	
	/**
	 *  设置小说为推荐-11002
	 * 
	 *            novelId true,string,小说id
	 */
	public static class Msg11002 extends ProtocolMsg{
		/**
		 * The novel to mark as recommended, written under novelId.
		 */
		public String novelId;

		public Msg11002(){
			// 0x11002 is 69634 in decimal.
			this.route = 0x11002;
		}
		
		public Msg11002(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.novelId = JSONUtils.getString("novelId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.novelId = JSONUtils.getString("novelId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The single message key goes in before the system part's keys.
			json.put("novelId", this.novelId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("novelId", this.novelId);
			return json;
		}
		
	}
	
	
	/**
	 *  上传小说-11001
	 * 
	 *            content true,string,小说内容（富文本）
	 * 
	 *            imageList true,array,图片列表name:图资源名称,time:图时间
	 */
	public static class Msg11001 extends ProtocolMsg{
		/**
		 * The rich-text novel body, kept as one string and sent without any processing in this
		 * class.
		 */
		public String content;

		/**
		 * A JSONArray whose entries carry name and time per the class note. The entries are not
		 * checked here and are written as a nested array.
		 */
		public JSONArray imageList;

		public Msg11001(){
			// 0x11001 is 65536 + 4096 + 1 = 69633, the lowest route of the 11xxx novel messages.
			this.route = 0x11001;
		}
		
		public Msg11001(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// content is read before imageList, both after the system part has loaded.
			this.content = JSONUtils.getString("content", json);
			this.imageList = JSONUtils.getArray("imageList", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.content = JSONUtils.getString("content", json);
			this.imageList = JSONUtils.getArray("imageList", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("content", this.content);
			json.put("imageList", this.imageList);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The system object is built for route 0x11001, then content and imageList are added
			// over it.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("content", this.content);
			json.put("imageList", this.imageList);
			return json;
		}
		
	}
	
	/**
	 * 意见反馈-10901
	 * 
	 * code false,string
	 */
	public static class Msg10901 extends ProtocolMsg{
		/**
		 * Optional per the class note, and sent under the key code when not null.
		 */
		public String code;
		
		public Msg10901(){
			// 0x10901 is 65536 + 2304 + 1 = 67841 in decimal.
			this.route = 0x10901;
		}
		
		public Msg10901(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.code = JSONUtils.getString("code", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.code = JSONUtils.getString("code", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// code is written first and yields to a same-named system key.
			json.put("code", this.code);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("code", this.code);
			return json;
		}
		
	}
	
	/**
	 * 手机登录-10804
	 * <p>
	 * 		moephone 手机号
	 * <p>
	 * 		moepwd
	 */
	public static class Msg10804 extends ProtocolMsg{
		/**
		 * The phone number as a string. Leading zeros or a plus sign survive, because it is not
		 * stored as a number.
		 */
		public String moephone;
		/**
		 * Written into the JSON as a plain string by setValue and toJSON; this class applies no
		 * transformation to it.
		 */
		public String moepwd;
		
		public Msg10804(){
			// 0x10804 is 65536 + 2048 + 4 = 67588 in decimal.
			this.route = 0x10804;
		}
		
		public Msg10804(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Both credentials are read after the system part, in declaration order.
			this.moephone = JSONUtils.getString("moephone", json);
			this.moepwd = JSONUtils.getString("moepwd", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.moephone = JSONUtils.getString("moephone", json);
			this.moepwd = JSONUtils.getString("moepwd", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("moephone", this.moephone);
			json.put("moepwd", this.moepwd);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The system object is built for route 0x10804, then the phone number and moepwd are
			// put over it.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("moephone", this.moephone);
			json.put("moepwd", this.moepwd);
			return json;
		}
		
	}
	
	/**
	 * 微信用户绑定手机号-10803
	 * <p>
	 * 		moephone 手机号
	 * <p>
	 * 		openId	微信的openId
	 * <p>
	 * 		moepwd
	 */
	public static class Msg10803 extends ProtocolMsg{
		/**
		 * The phone number being bound to the account.
		 */
		public String moephone;
		/**
		 * The third-party openId of the account being bound, per the class note.
		 */
		public String openId;
		/**
		 * Sent as a plain string alongside the other two fields, with no processing here.
		 */
		public String moepwd;
		
		public Msg10803(){
			// 0x10803 is 67587 in decimal.
			this.route = 0x10803;
		}
		
		public Msg10803(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// The three fields are read in declaration order once the system part has loaded.
			this.moephone = JSONUtils.getString("moephone", json);
			this.openId = JSONUtils.getString("openId", json);
			this.moepwd = JSONUtils.getString("moepwd", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.moephone = JSONUtils.getString("moephone", json);
			this.openId = JSONUtils.getString("openId", json);
			this.moepwd = JSONUtils.getString("moepwd", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The three keys are written before the system part and can be replaced by it.
			json.put("moephone", this.moephone);
			json.put("openId", this.openId);
			json.put("moepwd", this.moepwd);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("moephone", this.moephone);
			json.put("openId", this.openId);
			json.put("moepwd", this.moepwd);
			return json;
		}
		
	}
	
	/**
	 * 检验手机验证码-10802
	 * <p>
	 * 		moephone 手机号
	 * <p>
	 * 		tempcode 临时验证码
	 */
	public static class Msg10802 extends ProtocolMsg{
		/**
		 * The phone number the code was sent to.
		 */
		public String moephone;
		/**
		 * The temporary verification code, kept as a string so any leading zeros are preserved.
		 */
		public String tempcode;
		
		public Msg10802(){
			// 0x10802 is 67586 in decimal.
			this.route = 0x10802;
		}
		
		public Msg10802(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.moephone = JSONUtils.getString("moephone", json);
			this.tempcode = JSONUtils.getString("tempcode", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.moephone = JSONUtils.getString("moephone", json);
			this.tempcode = JSONUtils.getString("tempcode", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// Both keys go in before systemMsg.setValue runs.
			json.put("moephone", this.moephone);
			json.put("tempcode", this.tempcode);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("moephone", this.moephone);
			json.put("tempcode", this.tempcode);
			return json;
		}
		
	}
	
	/**
	 * 获取手机验证码-10801
	 * <p>
	 * 		moephone 手机号
	 * <p>
	 * 		type获取的验证码类型,1为登录，2为注册，3为忘记密码
	 */
	public static class Msg10801 extends ProtocolMsg{
		/**
		 * The phone number that should receive the verification code.
		 */
		public String moephone;
		/**
		 * The code purpose: 1 for login, 2 for registration, 3 for a forgotten password. It is
		 * sent as a number and not range-checked here.
		 */
		public Integer type;
		
		public Msg10801(){
			// 0x10801 is 65536 + 2048 + 1 = 67585, the lowest route in the 108xx group.
			this.route = 0x10801;
		}
		
		public Msg10801(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.moephone = JSONUtils.getString("moephone", json);
			// type is read through getInt, so it arrives as Integer rather than a string.
			this.type = JSONUtils.getInt("type", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.moephone = JSONUtils.getString("moephone", json);
			this.type = JSONUtils.getInt("type", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("moephone", this.moephone);
			json.put("type", this.type);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			// Both values are put over the system object for route 0x10801.
			json.put("moephone", this.moephone);
			json.put("type", this.type);
			return json;
		}
		
	}
	
	/**
	 * 邀请历史-10604
	 */
	public static class Msg10604 extends ProtocolMsg{
		public Integer askType;//0是所有，1是微信，2是qq，3是短信
		public Integer firstTimeType;//0是大于这个时间，1是小于这个时间
		
		public Msg10604(){
			// 0x10604 is 65536 + 1536 + 4 = 67076 in decimal.
			this.route = 0x10604;
		}
		
		public Msg10604(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// askType and firstTimeType are read as Integer after the system part. Their meanings
			// are in the inline notes on the fields.
			this.askType = JSONUtils.getInt("askType", json);
			this.firstTimeType = JSONUtils.getInt("firstTimeType", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.askType = JSONUtils.getInt("askType", json);
			this.firstTimeType = JSONUtils.getInt("firstTimeType", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// Both filter codes are written as numbers, before the system part's keys.
			json.put("askType", this.askType);
			json.put("firstTimeType", this.firstTimeType);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("askType", this.askType);
			json.put("firstTimeType", this.firstTimeType);
			return json;
		}
		
	}
	
	/**
	 * 邀请好友-10603
	 */
	public static class Msg10603 extends ProtocolMsg{
		/**
		 * The only message key besides the system part; it is read and written like any other
		 * string field.
		 */
		public String dummy;
		
		public Msg10603(){
			// 0x10603 is 67075 in decimal.
			this.route = 0x10603;
		}
		
		public Msg10603(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.dummy = JSONUtils.getString("dummy", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.dummy = JSONUtils.getString("dummy", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// dummy is written first and can be overwritten by the system part.
			json.put("dummy", this.dummy);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("dummy", this.dummy);
			return json;
		}
		
	}
	
	/**
	 * 修改背景-10602
	 * <p>
	 * 		updateTime 更新时间
	 */
	public static class Msg10602 extends ProtocolMsg{
		/**
		 * A String here, whereas several novel messages use Long. The value therefore reaches the
		 * wire as a JSON string rather than a number.
		 */
		public String updateTime;
		
		public Msg10602(){
			// 0x10602 is 67074 in decimal.
			this.route = 0x10602;
		}
		
		public Msg10602(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Read with getString to match the String field type.
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 修改背景-10601
	 * <p>
	 * 		fileAlias 别名，也就是上传时候返回的大写字符串
	 */
	public static class Msg10601 extends ProtocolMsg{
		/**
		 * The upload alias returned by an earlier upload, per the class note, sent back unchanged.
		 */
		public String fileAlias;
		
		public Msg10601(){
			// 0x10601 is 65536 + 1536 + 1 = 67073 in decimal.
			this.route = 0x10601;
		}
		
		public Msg10601(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.fileAlias = JSONUtils.getString("fileAlias", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.fileAlias = JSONUtils.getString("fileAlias", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// fileAlias goes in before the system part's keys.
			json.put("fileAlias", this.fileAlias);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("fileAlias", this.fileAlias);
			return json;
		}
		
	}
	
	/**
	 * 获取我的群的具体信息-10508
	 * <p>
	 * 		groupId 群唯一Id
	 */
	public static class Msg10508 extends ProtocolMsg{
		/**
		 * The group whose details are requested, written under groupId.
		 */
		public String groupId;
		
		public Msg10508(){
			// 0x10508 is 65536 + 1280 + 8 = 66824 in decimal.
			this.route = 0x10508;
		}
		
		public Msg10508(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.groupId = JSONUtils.getString("groupId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.groupId = JSONUtils.getString("groupId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The single message key is written before systemMsg.setValue.
			json.put("groupId", this.groupId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("groupId", this.groupId);
			return json;
		}
		
	}
	
	/**
	 * 修改群自己的状态-10507
	 * <p>
	 * 		userId 用户Id
	 * <p>
	 * 		groupId 群唯一Id
	 * <p>
	 * 		type 操作类型，0是禁言，1是取消禁言
	 */
	public static class Msg10507 extends ProtocolMsg{
		/**
		 * The member whose status changes.
		 */
		public String userId;
		/**
		 * The group in which the status changes.
		 */
		public String groupId;
		/**
		 * 0 mutes and 1 unmutes per the class note. Other values are not rejected here.
		 */
		public Integer type;
		
		public Msg10507(){
			// 0x10507 is 66823 in decimal.
			this.route = 0x10507;
		}
		
		public Msg10507(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// The three fields are read in declaration order after the system part.
			this.userId = JSONUtils.getString("userId", json);
			this.groupId = JSONUtils.getString("groupId", json);
			this.type = JSONUtils.getInt("type", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
			this.groupId = JSONUtils.getString("groupId", json);
			this.type = JSONUtils.getInt("type", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("userId", this.userId);
			json.put("groupId", this.groupId);
			json.put("type", this.type);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The system object is built for route 0x10507, then the three fields are layered on
			// top.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			json.put("groupId", this.groupId);
			json.put("type", this.type);
			return json;
		}
		
	}
	
	/**
	 * 修改群状态-10506
	 * <p>
	 * 		groupName 群名字
	 * <p>
	 * 		groupDesc 群描述
	 * <p>
	 * 		groupIcon 群图标资源名字路径资源类型：1
	 * <p>
	 * 		groupBackGround 群背景资源名字路径资源类型：3
	 * <p>
	 * 		needVerift 是否需要验证
	 * <p>
	 * 		existenceTime 群存在时间
	 */
	public static class Msg10506 extends ProtocolMsg{
		/**
		 * The new group name. A null value leaves the key out rather than clearing the name on the
		 * wire.
		 */
		public String groupName;
		public String groupDesc;
		/**
		 * The icon resource name, per the class note of resource type 1.
		 */
		public String groupIcon;
		/**
		 * The background resource name, per the class note of resource type 3.
		 */
		public String groupBackGround;
		/**
		 * Sent under the key needVerift exactly as spelled, and read back with getBoolean.
		 */
		public Boolean needVerift;
		/**
		 * The group lifetime as a Long number.
		 */
		public Long existenceTime;
		
		public Msg10506(){
			// 0x10506 is 66822 in decimal.
			this.route = 0x10506;
		}
		
		public Msg10506(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// The six fields are read in declaration order with getters matched to their types:
			// four strings, one Boolean, one Long.
			this.groupName = JSONUtils.getString("groupName", json);
			this.groupDesc = JSONUtils.getString("groupDesc", json);
			this.groupIcon = JSONUtils.getString("groupIcon", json);
			this.groupBackGround = JSONUtils.getString("groupBackGround", json);
			this.needVerift = JSONUtils.getBoolean("needVerift", json);
			this.existenceTime = JSONUtils.getLong("existenceTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.groupName = JSONUtils.getString("groupName", json);
			this.groupDesc = JSONUtils.getString("groupDesc", json);
			this.groupIcon = JSONUtils.getString("groupIcon", json);
			this.groupBackGround = JSONUtils.getString("groupBackGround", json);
			this.needVerift = JSONUtils.getBoolean("needVerift", json);
			this.existenceTime = JSONUtils.getLong("existenceTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// Fields left null drop out of the written object, so only the set fields are sent as
			// changes.
			json.put("groupName", this.groupName);
			json.put("groupDesc", this.groupDesc);
			json.put("groupIcon", this.groupIcon);
			json.put("groupBackGround", this.groupBackGround);
			json.put("needVerift", this.needVerift);
			json.put("existenceTime", this.existenceTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The six keys are put over the system object for route 0x10506, with the message
			// values winning.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("groupName", this.groupName);
			json.put("groupDesc", this.groupDesc);
			json.put("groupIcon", this.groupIcon);
			json.put("groupBackGround", this.groupBackGround);
			json.put("needVerift", this.needVerift);
			json.put("existenceTime", this.existenceTime);
			return json;
		}
		
	}
	
	/**
	 * 退出群聊-10505
	 * <p>
	 * 		groupId 群唯一Id
	 */
	public static class Msg10505 extends ProtocolMsg{
		/**
		 * The group being left, written under groupId.
		 */
		public String groupId;
		
		public Msg10505(){
			// 0x10505 is 66821 in decimal.
			this.route = 0x10505;
		}
		
		public Msg10505(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.groupId = JSONUtils.getString("groupId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.groupId = JSONUtils.getString("groupId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// groupId is written before the system part's keys.
			json.put("groupId", this.groupId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("groupId", this.groupId);
			return json;
		}
		
	}
	
	/**
	 * 搜索群-10504
	 * <p>
	 * 		searchContent 搜索的内容
	 * <p>
	 * 		limit 最大返回量
	 */
	public static class Msg10504 extends ProtocolMsg{
		/**
		 * The search text, sent as given.
		 */
		public String searchContent;
		/**
		 * The maximum number of results. A null value omits the key.
		 */
		public Integer limit;
		
		public Msg10504(){
			// 0x10504 is 66820 in decimal.
			this.route = 0x10504;
		}
		
		public Msg10504(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// searchContent is read before limit, both after the system part.
			this.searchContent = JSONUtils.getString("searchContent", json);
			this.limit = JSONUtils.getInt("limit", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.searchContent = JSONUtils.getString("searchContent", json);
			this.limit = JSONUtils.getInt("limit", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("searchContent", this.searchContent);
			json.put("limit", this.limit);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("searchContent", this.searchContent);
			json.put("limit", this.limit);
			return json;
		}
		
	}
	
	/**
	 * 获取群贴单列表-10503
	 * <p>
	 * 		updateTime 更新时间
	 */
	public static class Msg10503 extends ProtocolMsg{
		/**
		 * A String timestamp, sent as a JSON string.
		 */
		public String updateTime;
		
		public Msg10503(){
			// 0x10503 is 66819 in decimal.
			this.route = 0x10503;
		}
		
		public Msg10503(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// updateTime goes in before systemMsg.setValue.
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 获取群活动列表-10502
	 * <p>
	 * 		updateTime 更新时间
	 */
	public static class Msg10502 extends ProtocolMsg{
		/**
		 * The paging time for the activity list, kept as a String.
		 */
		public String updateTime;
		
		public Msg10502(){
			// 0x10502 is 66818 in decimal.
			this.route = 0x10502;
		}
		
		public Msg10502(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The same single-key write as Msg10503, with a different route.
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 获取群成员列表-10501
	 * <p>
	 * 		groupId 群唯一Id
	 */
	public static class Msg10501 extends ProtocolMsg{
		/**
		 * The group whose members are requested.
		 */
		public String groupId;
		
		public Msg10501(){
			// 0x10501 is 65536 + 1280 + 1 = 66817 in decimal.
			this.route = 0x10501;
		}
		
		public Msg10501(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.groupId = JSONUtils.getString("groupId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.groupId = JSONUtils.getString("groupId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// groupId is written first, so it yields to a system key of the same name.
			json.put("groupId", this.groupId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("groupId", this.groupId);
			return json;
		}
		
	}
	
	/**
	 * 请求商城礼物信息-10703
	 */
	public static class Msg10703 extends ProtocolMsg{
		/**
		 * The icon resource, in the same field set as Msg10202 and Msg10103.
		 */
		public String iconRes;
		public String fullLengthRes;
		public String msgFullLengthRes;
		/**
		 * A JSONArray written as a nested array. Its entries are not examined here.
		 */
		public JSONArray itemList;
		
		public Msg10703(){
			// 0x10703 is 65536 + 1792 + 3 = 67331. Routes are matched by value, so this class's
			// place in the file does not matter.
			this.route = 0x10703;
		}
		
		public Msg10703(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Three strings and then the array are read after the system part.
			this.iconRes = JSONUtils.getString("iconRes", json);
			this.fullLengthRes = JSONUtils.getString("fullLengthRes", json);
			this.msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", json);
			this.itemList = JSONUtils.getArray("itemList", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.iconRes = JSONUtils.getString("iconRes", json);
			this.fullLengthRes = JSONUtils.getString("fullLengthRes", json);
			this.msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", json);
			this.itemList = JSONUtils.getArray("itemList", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The four keys are written before the system part, which may overwrite any of them.
			json.put("iconRes", this.iconRes);
			json.put("fullLengthRes", this.fullLengthRes);
			json.put("msgFullLengthRes", this.msgFullLengthRes);
			json.put("itemList", this.itemList);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("iconRes", this.iconRes);
			json.put("fullLengthRes", this.fullLengthRes);
			json.put("msgFullLengthRes", this.msgFullLengthRes);
			json.put("itemList", this.itemList);
			return json;
		}
		
	}
	
	/**
	 * 获取商品列表-10702
	 * <p>
	 * 		shopType 获取哪一类商品，0是全部，1是头像，2是头饰，3是装扮，4是背景
	 */
	public static class Msg10702 extends ProtocolMsg{
		/**
		 * Holds a category code from 0 to 4 per the class note, but as a String. It is sent as a
		 * JSON string such as "1", not as the number 1.
		 */
		public String shopType;
		/**
		 * The array of goods, written as a nested JSON array.
		 */
		public JSONArray shopList;
		
		public Msg10702(){
			// 0x10702 is 67330 in decimal.
			this.route = 0x10702;
		}
		
		public Msg10702(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// shopType is read with getString to match the field, so a numeric value in the input
			// depends on how JSONUtils.getString treats numbers.
			this.shopType = JSONUtils.getString("shopType", json);
			this.shopList = JSONUtils.getArray("shopList", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.shopType = JSONUtils.getString("shopType", json);
			this.shopList = JSONUtils.getArray("shopList", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("shopType", this.shopType);
			json.put("shopList", this.shopList);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("shopType", this.shopType);
			json.put("shopList", this.shopList);
			return json;
		}
		
	}
	
	/**
	 * 兑换商品-10701
	 * <p>
	 * 		shopType 兑换的是钻石还是金币，0是钻石，1是金币
	 * <p>
	 * 		counterType 具体的兑换商品Id
	 */
	public static class Msg10701 extends ProtocolMsg{
		/**
		 * Diamond or coin (0 or 1) per the class note, held and sent as a string.
		 */
		public String shopType;
		/**
		 * The id of the item being exchanged, as a string.
		 */
		public String counterType;
		
		public Msg10701(){
			// 0x10701 is 65536 + 1792 + 1 = 67329 in decimal.
			this.route = 0x10701;
		}
		
		public Msg10701(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.shopType = JSONUtils.getString("shopType", json);
			this.counterType = JSONUtils.getString("counterType", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.shopType = JSONUtils.getString("shopType", json);
			this.counterType = JSONUtils.getString("counterType", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// Both keys go in before systemMsg.setValue.
			json.put("shopType", this.shopType);
			json.put("counterType", this.counterType);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("shopType", this.shopType);
			json.put("counterType", this.counterType);
			return json;
		}
		
	}
	
	/**
	 * 请求可以购买的商品列表-10410
	 * <p>
	 * 		type 0代表立即获取（不更新），1代表更新后返回
	 */
	public static class Msg10410 extends ProtocolMsg{
		/**
		 * 0 returns immediately and 1 refreshes first, per the class note. It is sent as a number.
		 */
		public Integer type;
		
		public Msg10410(){
			// 0x10410 is 65536 + 1024 + 16 = 66576. The previous number, 10409, is 66569, so the
			// decimal routes jump by 7.
			this.route = 0x10410;
		}
		
		public Msg10410(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.type = JSONUtils.getInt("type", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.type = JSONUtils.getInt("type", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// type is written before the system part's keys.
			json.put("type", this.type);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("type", this.type);
			return json;
		}
		
	}
	
	/**
	 * 获取我的消息盒子列表-10409
	 * <p>
	 * 		updateTime 最新时间（如果是0，那么是最新的，否则是最新时间基础上的）
	 */
	public static class Msg10409 extends ProtocolMsg{
		/**
		 * A Long here, so 0 is written as the number 0, which the class note defines as asking for
		 * the newest entries.
		 */
		public Long updateTime;
		
		public Msg10409(){
			// 0x10409 is 65536 + 1024 + 9 = 66569 in decimal.
			this.route = 0x10409;
		}
		
		public Msg10409(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Read with getLong to match the Long field.
			this.updateTime = JSONUtils.getLong("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getLong("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 请求自己微信列表-10408
	 */
	public static class Msg10408 extends ProtocolMsg{
		
		/**
		 * No message keys; the request consists of the system part alone.
		 */
		public Msg10408(){
			// 0x10408 is 66568 in decimal.
			this.route = 0x10408;
		}
		
		public Msg10408(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// Returns the system object for route 0x10408 unchanged.
			JSONObject json = this.systemMsg.toJSON(this.route);
			return json;
		}
		
	}
	
	/**
	 * 请求盒子的信息-10407
	 * <p>
	 * 		msgList 消息列表
	 */
	public static class Msg10407 extends ProtocolMsg{
		/**
		 * The message list as a JSONArray, sent as a nested array.
		 */
		public JSONArray msgList;
		
		public Msg10407(){
			// 0x10407 is 66567 in decimal.
			this.route = 0x10407;
		}
		
		public Msg10407(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.msgList = JSONUtils.getArray("msgList", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.msgList = JSONUtils.getArray("msgList", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// msgList is written before the system part can add its keys.
			json.put("msgList", this.msgList);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("msgList", this.msgList);
			return json;
		}
		
	}
	
	/**
	 * 修改盒子属性-10406
	 * <p>
	 * 		boxId 盒子Id
	 * <p>
	 * 		targetId 盒子的对象Id
	 * <p>
	 * 		isTop 是否置顶
	 * <p>
	 * 		donotDisturb 是否免打扰
	 */
	public static class Msg10406 extends ProtocolMsg{
		/**
		 * The box being changed.
		 */
		public String boxId;
		/**
		 * The id of the box's counterpart.
		 */
		public String targetId;
		/**
		 * Boxed Boolean: null leaves the key out, so the pin state can be omitted instead of being
		 * sent as false.
		 */
		public Boolean isTop;
		/**
		 * The do-not-disturb flag, with the same null-means-omitted behaviour as isTop.
		 */
		public Boolean donotDisturb;
		
		public Msg10406(){
			// 0x10406 is 66566 in decimal.
			this.route = 0x10406;
		}
		
		public Msg10406(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Two strings and then two Booleans are read, with getters matched to the field types.
			this.boxId = JSONUtils.getString("boxId", json);
			this.targetId = JSONUtils.getString("targetId", json);
			this.isTop = JSONUtils.getBoolean("isTop", json);
			this.donotDisturb = JSONUtils.getBoolean("donotDisturb", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.boxId = JSONUtils.getString("boxId", json);
			this.targetId = JSONUtils.getString("targetId", json);
			this.isTop = JSONUtils.getBoolean("isTop", json);
			this.donotDisturb = JSONUtils.getBoolean("donotDisturb", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("boxId", this.boxId);
			json.put("targetId", this.targetId);
			json.put("isTop", this.isTop);
			json.put("donotDisturb", this.donotDisturb);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The four keys are put over the system object for route 0x10406.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("boxId", this.boxId);
			json.put("targetId", this.targetId);
			json.put("isTop", this.isTop);
			json.put("donotDisturb", this.donotDisturb);
			return json;
		}
		
	}
	
	/**
	 * 私信详情-10405
	 * <p>
	 * 		msgBoxId 私信盒子Id
	 */
	public static class Msg10405 extends ProtocolMsg{
		/**
		 * The private-message box whose details are requested.
		 */
		public String msgBoxId;
		
		public Msg10405(){
			// 0x10405 is 66565 in decimal.
			this.route = 0x10405;
		}
		
		public Msg10405(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.msgBoxId = JSONUtils.getString("msgBoxId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.msgBoxId = JSONUtils.getString("msgBoxId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// msgBoxId is written first and yields to a same-named system key.
			json.put("msgBoxId", this.msgBoxId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("msgBoxId", this.msgBoxId);
			return json;
		}
		
	}
	
	/**
	 * 请求私信盒子内容-10404
	 * <p>
	 * 		userId 用户Id
	 * <p>
	 * 		msgBoxId 私信盒子Id
	 * <p>
	 * 		updateTime 更新时间
	 */
	public static class Msg10404 extends ProtocolMsg{
		/**
		 * The user whose messages are requested.
		 */
		public String userId;
		/**
		 * The box whose content is requested.
		 */
		public String msgBoxId;
		/**
		 * A String timestamp, sent as a JSON string.
		 */
		public String updateTime;
		
		public Msg10404(){
			// 0x10404 is 66564 in decimal.
			this.route = 0x10404;
		}
		
		public Msg10404(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// The three strings are read in declaration order after the system part.
			this.userId = JSONUtils.getString("userId", json);
			this.msgBoxId = JSONUtils.getString("msgBoxId", json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
			this.msgBoxId = JSONUtils.getString("msgBoxId", json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The three keys go in before the system part, which may replace any of them.
			json.put("userId", this.userId);
			json.put("msgBoxId", this.msgBoxId);
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			json.put("msgBoxId", this.msgBoxId);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 获取私信盒列表-10403
	 * <p>
	 * 		updateTime 更新时间
	 */
	public static class Msg10403 extends ProtocolMsg{
		/**
		 * The paging time for the box list, kept as a String.
		 */
		public String updateTime;
		
		public Msg10403(){
			// 0x10403 is 66563 in decimal.
			this.route = 0x10403;
		}
		
		public Msg10403(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The single key is written before systemMsg.setValue.
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 请求私信列表-10402
	 */
	public static class Msg10402 extends ProtocolMsg{
		
		/**
		 * No message keys, like Msg10408; the system part forms the whole request.
		 */
		public Msg10402(){
			// 0x10402 is 66562 in decimal.
			this.route = 0x10402;
		}
		
		public Msg10402(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The output is the system object for route 0x10402 with nothing added.
			JSONObject json = this.systemMsg.toJSON(this.route);
			return json;
		}
		
	}
	
	/**
	 * 发送私信-10401
	 * <p>
	 * 		channel 渠道，0是环信
	 * <p>
	 * 		targetId 对方Id
	 * <p>
	 * 		boxId 盒子资源的位置
	 * <p>
	 * 		content 内容
	 * <p>
	 * 		img 图片
	 * <p>
	 * 		sendSign 消息发送标记,这个在推送的时候原样返回
	 */
	public static class Msg10401 extends ProtocolMsg{
		/**
		 * The channel code, where 0 is the one listed in the class note. It is sent as a number.
		 */
		public Integer channel;
		/**
		 * The recipient's id.
		 */
		public String targetId;
		/**
		 * The box location, sent as a string.
		 */
		public String boxId;
		/**
		 * The message text, sent unmodified.
		 */
		public String content;
		/**
		 * The image reference as a string. A null value omits the key, which allows a text-only
		 * message.
		 */
		public String img;
		/**
		 * A marker that is returned unchanged in the push, per the class note, so the sender can
		 * match the push to this request.
		 */
		public String sendSign;
		
		public Msg10401(){
			// 0x10401 is 65536 + 1024 + 1 = 66561 in decimal.
			this.route = 0x10401;
		}
		
		public Msg10401(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// channel is read with getInt and the other five with getString, all after the system
			// part.
			this.channel = JSONUtils.getInt("channel", json);
			this.targetId = JSONUtils.getString("targetId", json);
			this.boxId = JSONUtils.getString("boxId", json);
			this.content = JSONUtils.getString("content", json);
			this.img = JSONUtils.getString("img", json);
			this.sendSign = JSONUtils.getString("sendSign", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.channel = JSONUtils.getInt("channel", json);
			this.targetId = JSONUtils.getString("targetId", json);
			this.boxId = JSONUtils.getString("boxId", json);
			this.content = JSONUtils.getString("content", json);
			this.img = JSONUtils.getString("img", json);
			this.sendSign = JSONUtils.getString("sendSign", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The six keys are written before the system part's keys and can be replaced by them.
			json.put("channel", this.channel);
			json.put("targetId", this.targetId);
			json.put("boxId", this.boxId);
			json.put("content", this.content);
			json.put("img", this.img);
			json.put("sendSign", this.sendSign);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The system object is built for route 0x10401, then the six fields are put over it.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("channel", this.channel);
			json.put("targetId", this.targetId);
			json.put("boxId", this.boxId);
			json.put("content", this.content);
			json.put("img", this.img);
			json.put("sendSign", this.sendSign);
			return json;
		}
		
	}
	
	/**
	 * 获取贴单墙-10309
	 */
	public static class Msg10309 extends ProtocolMsg{
		
		/**
		 * No message keys; only the system part is sent.
		 */
		public Msg10309(){
			// 0x10309 is 65536 + 768 + 9 = 66313 in decimal.
			this.route = 0x10309;
		}
		
		public Msg10309(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The output is exactly the system object built for this route.
			JSONObject json = this.systemMsg.toJSON(this.route);
			return json;
		}
		
	}
	
	/**
	 * 请求礼物列表-10308
	 */
	public static class Msg10308 extends ProtocolMsg{
		
		/**
		 * Another request with only the system part.
		 */
		public Msg10308(){
			// 0x10308 is 66312 in decimal.
			this.route = 0x10308;
		}
		
		public Msg10308(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			return json;
		}
		
	}
	
	/**
	 * 请求自己礼物牌-10307
	 * <p>
	 * 		userId 用户Id
	 */
	public static class Msg10307 extends ProtocolMsg{
		/**
		 * The user whose gift list is requested.
		 */
		public String userId;
		
		public Msg10307(){
			// 0x10307 is 66311 in decimal.
			this.route = 0x10307;
		}
		
		public Msg10307(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.userId = JSONUtils.getString("userId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// userId is written first and yields to a system key of the same name.
			json.put("userId", this.userId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			return json;
		}
		
	}
	
	/**
	 * 标记与取消标记-10306
	 * <p>
	 * 		userId 用户Id
	 * <p>
	 * 		isStar 是否标记
	 * <p>
	 * 		alias 别名
	 */
	public static class Msg10306 extends ProtocolMsg{
		/**
		 * The user being marked or unmarked.
		 */
		public String userId;
		/**
		 * true marks and false unmarks. A null value drops the key entirely.
		 */
		public Boolean isStar;
		/**
		 * An optional alias for the marked user, sent as given.
		 */
		public String alias;
		
		public Msg10306(){
			// 0x10306 is 66310 in decimal.
			this.route = 0x10306;
		}
		
		public Msg10306(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// A string, a Boolean and a string are read with getters matched to the field types.
			this.userId = JSONUtils.getString("userId", json);
			this.isStar = JSONUtils.getBoolean("isStar", json);
			this.alias = JSONUtils.getString("alias", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
			this.isStar = JSONUtils.getBoolean("isStar", json);
			this.alias = JSONUtils.getString("alias", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("userId", this.userId);
			json.put("isStar", this.isStar);
			json.put("alias", this.alias);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The three keys are put over the system object for route 0x10306.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			json.put("isStar", this.isStar);
			json.put("alias", this.alias);
			return json;
		}
		
	}
	
	/**
	 * 我的贴吧列表-10305
	 * <p>
	 * 		updateTime 最新时间（如果是0，那么是最新的，否则是最新时间基础上的）
	 */
	public static class Msg10305 extends ProtocolMsg{
		/**
		 * Kept as a String even though the class note describes 0 as meaning newest, so the value
		 * is sent as the string "0", not the number 0.
		 */
		public String updateTime;
		
		public Msg10305(){
			// 0x10305 is 66309 in decimal.
			this.route = 0x10305;
		}
		
		public Msg10305(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 请求自己标记列表-10304
	 * <p>
	 * 		userId 用户Id
	 */
	public static class Msg10304 extends ProtocolMsg{
		/**
		 * The user whose mark list is requested.
		 */
		public String userId;
		
		public Msg10304(){
			// 0x10304 is 66308 in decimal.
			this.route = 0x10304;
		}
		
		public Msg10304(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.userId = JSONUtils.getString("userId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// userId is written before the system part's keys.
			json.put("userId", this.userId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			return json;
		}
		
	}
	
	/**
	 * 请求自己贴吧列表-10303
	 * <p>
	 * 		userId 用户Id
	 * <p>
	 * 		type 要获取的贴吧类型，0是默认的，1是点击率的，2是新申请的，3是最活跃的
	 */
	public static class Msg10303 extends ProtocolMsg{
		/**
		 * The user whose lists are requested.
		 */
		public String userId;
		/**
		 * A sort type from 0 to 3 per the class note, sent as a number and not range-checked here.
		 */
		public Integer type;
		
		public Msg10303(){
			// 0x10303 is 66307 in decimal.
			this.route = 0x10303;
		}
		
		public Msg10303(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.userId = JSONUtils.getString("userId", json);
			this.type = JSONUtils.getInt("type", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
			this.type = JSONUtils.getInt("type", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// Both keys go in before systemMsg.setValue.
			json.put("userId", this.userId);
			json.put("type", this.type);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			json.put("type", this.type);
			return json;
		}
		
	}
	
	/**
	 * 获取贴单墙-10302
	 * <p>
	 * 		updateTime 历史时间
	 */
	public static class Msg10302 extends ProtocolMsg{
		/**
		 * The history point for the wall, kept as a String.
		 */
		public String updateTime;
		
		public Msg10302(){
			// 0x10302 is 66306 in decimal.
			this.route = 0x10302;
		}
		
		public Msg10302(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The single key is written first and yields to a same-named system key.
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 屏蔽指定用户发表的贴单-10301
	 * <p>
	 * 		userId 用户Id
	 * <p>
	 * 		reason 佔位
	 */
	public static class Msg10301 extends ProtocolMsg{
		/**
		 * The user whose posts are blocked.
		 */
		public String userId;
		/**
		 * A placeholder value per the class note, sent like any other string.
		 */
		public String reason;
		
		public Msg10301(){
			// 0x10301 is 65536 + 768 + 1 = 66305 in decimal.
			this.route = 0x10301;
		}
		
		public Msg10301(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Both strings are read after the system part, in declaration order.
			this.userId = JSONUtils.getString("userId", json);
			this.reason = JSONUtils.getString("reason", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
			this.reason = JSONUtils.getString("reason", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("userId", this.userId);
			json.put("reason", this.reason);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			json.put("reason", this.reason);
			return json;
		}
		
	}
	
	/**
	 * 请求随机话题-10207
	 */
	public static class Msg10207 extends ProtocolMsg{
		
		/**
		 * No message keys; only the system part is sent.
		 */
		public Msg10207(){
			// 0x10207 is 65536 + 512 + 7 = 66055 in decimal.
			this.route = 0x10207;
		}
		
		public Msg10207(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			return json;
		}
		
	}
	
	/**
	 * 请求荧幕话题-10206
	 */
	public static class Msg10206 extends ProtocolMsg{
		
		/**
		 * Another system-only request, built the same way as Msg10207.
		 */
		public Msg10206(){
			// 0x10206 is 66054 in decimal.
			this.route = 0x10206;
		}
		
		public Msg10206(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			return json;
		}
		
	}
	
	/**
	 * 赠送礼物接口-10205
	 * <p>
	 * 		giftId 礼物Id
	 */
	public static class Msg10205 extends ProtocolMsg{
		/**
		 * The gift being sent, written under giftId.
		 */
		public String giftId;
		
		public Msg10205(){
			// 0x10205 is 66053 in decimal.
			this.route = 0x10205;
		}
		
		public Msg10205(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.giftId = JSONUtils.getString("giftId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.giftId = JSONUtils.getString("giftId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// giftId goes in before the system part's keys.
			json.put("giftId", this.giftId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("giftId", this.giftId);
			return json;
		}
		
	}
	
	/**
	 * 获取贴单列表-10204
	 * <p>
	 * 		updateTime 更新时间
	 */
	public static class Msg10204 extends ProtocolMsg{
		/**
		 * A String paging time for the post list.
		 */
		public String updateTime;
		
		public Msg10204(){
			// 0x10204 is 66052 in decimal.
			this.route = 0x10204;
		}
		
		public Msg10204(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 获取宠物带列表-10203
	 * <p>
	 * 		updateTime 更新时间
	 */
	public static class Msg10203 extends ProtocolMsg{
		/**
		 * A String paging time, sent as a JSON string.
		 */
		public String updateTime;
		
		public Msg10203(){
			// 0x10203 is 66051 in decimal.
			this.route = 0x10203;
		}
		
		public Msg10203(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 消息-10202
	 * <p>
	 * 		iconRes 图标资源
	 * <p>
	 * 		fullLengthRes 全身资源路径
	 * <p>
	 * 		msgFullLengthRes 消息盒子全身资源路径
	 * <p>
	 * 		wearType
	 * <p>
	 * 		itemList 条目列表
	 */
	public static class Msg10202 extends ProtocolMsg{
		/**
		 * The icon resource.
		 */
		public String iconRes;
		/**
		 * The full-body resource path.
		 */
		public String fullLengthRes;
		/**
		 * The full-body resource path used for the message box.
		 */
		public String msgFullLengthRes;
		/**
		 * Sent as an Integer. No meaning for it is given in this class.
		 */
		public Integer wearType;
		/**
		 * The item list, written as a nested JSON array.
		 */
		public JSONArray itemList;
		
		public Msg10202(){
			// 0x10202 is 66050 in decimal.
			this.route = 0x10202;
		}
		
		public Msg10202(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Three strings, an Integer and an array are read in declaration order after the
			// system part.
			this.iconRes = JSONUtils.getString("iconRes", json);
			this.fullLengthRes = JSONUtils.getString("fullLengthRes", json);
			this.msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", json);
			this.wearType = JSONUtils.getInt("wearType", json);
			this.itemList = JSONUtils.getArray("itemList", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.iconRes = JSONUtils.getString("iconRes", json);
			this.fullLengthRes = JSONUtils.getString("fullLengthRes", json);
			this.msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", json);
			this.wearType = JSONUtils.getInt("wearType", json);
			this.itemList = JSONUtils.getArray("itemList", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The five keys are written before the system part, which may overwrite any of them.
			json.put("iconRes", this.iconRes);
			json.put("fullLengthRes", this.fullLengthRes);
			json.put("msgFullLengthRes", this.msgFullLengthRes);
			json.put("wearType", this.wearType);
			json.put("itemList", this.itemList);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The five keys are put over the system object for route 0x10202, with the message
			// values winning.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("iconRes", this.iconRes);
			json.put("fullLengthRes", this.fullLengthRes);
			json.put("msgFullLengthRes", this.msgFullLengthRes);
			json.put("wearType", this.wearType);
			json.put("itemList", this.itemList);
			return json;
		}
		
	}
	
	/**
	 * 请求群活动列表-10201
	 * <p>
	 * 		userId 用户Id
	 * <p>
	 * 		updateTime 最新返回时间，如果是0那么是最新
	 */
	public static class Msg10201 extends ProtocolMsg{
		/**
		 * The user whose activity list is requested.
		 */
		public String userId;
		/**
		 * A String timestamp, so the 0 the class note describes is sent as the string "0".
		 */
		public String updateTime;
		
		public Msg10201(){
			// 0x10201 is 65536 + 512 + 1 = 66049 in decimal.
			this.route = 0x10201;
		}
		
		public Msg10201(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.userId = JSONUtils.getString("userId", json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
			this.updateTime = JSONUtils.getString("updateTime", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// Both keys go in before systemMsg.setValue.
			json.put("userId", this.userId);
			json.put("updateTime", this.updateTime);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			json.put("updateTime", this.updateTime);
			return json;
		}
		
	}
	
	/**
	 * 获取首页美萌列表-10108
	 * <p>
	 * 		userId 要获取首页数据的人的Id，主要用于定位
	 */
	public static class Msg10108 extends ProtocolMsg{
		/**
		 * The id used to locate the user whose home feed is requested, per the class note.
		 */
		public String userId;
		
		public Msg10108(){
			// 0x10108 is 65536 + 256 + 8 = 65800 in decimal.
			this.route = 0x10108;
		}
		
		public Msg10108(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			this.userId = JSONUtils.getString("userId", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.userId = JSONUtils.getString("userId", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// userId is written first and yields to a same-named system key.
			json.put("userId", this.userId);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("userId", this.userId);
			return json;
		}
		
	}
	
	/**
	 * 三方登陆-10107
	 * <p>
	 * 		openId 用户的id
	 * <p>
	 * 		deviceId 设备Id
	 * <p>
	 * 		platform 平台：1QQ登录，2微信
	 */
	public static class Msg10107 extends ProtocolMsg{
		/**
		 * The user's id on the external platform.
		 */
		public String openId;
		/**
		 * The device id, sent as a string.
		 */
		public String deviceId;
		/**
		 * 1 or 2 per the class note, sent as a number. Other values are not rejected here.
		 */
		public Integer platform;
		
		public Msg10107(){
			// 0x10107 is 65799 in decimal.
			this.route = 0x10107;
		}
		
		public Msg10107(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Two strings and then an Integer are read after the system part.
			this.openId = JSONUtils.getString("openId", json);
			this.deviceId = JSONUtils.getString("deviceId", json);
			this.platform = JSONUtils.getInt("platform", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.openId = JSONUtils.getString("openId", json);
			this.deviceId = JSONUtils.getString("deviceId", json);
			this.platform = JSONUtils.getInt("platform", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("openId", this.openId);
			json.put("deviceId", this.deviceId);
			json.put("platform", this.platform);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The three keys are put over the system object for route 0x10107.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("openId", this.openId);
			json.put("deviceId", this.deviceId);
			json.put("platform", this.platform);
			return json;
		}
		
	}
	
	/**
	 * 修改个人信息-10106
	 * <p>
	 * 		nickName 昵称
	 * <p>
	 * 		soundOn 会话声音提醒
	 * <p>
	 * 		musicOn 频道声音提醒
	 */
	public static class Msg10106 extends ProtocolMsg{
		/**
		 * The new nickname. Null omits the key instead of sending an empty name.
		 */
		public String nickName;
		/**
		 * A self-introduction string, handled like nickName.
		 */
		public String introduce;
		/**
		 * The channel sound reminder. Boxed, so null omits the key rather than sending false.
		 */
		public Boolean musicOn;
		/**
		 * The conversation sound reminder, with the same null handling as musicOn.
		 */
		public Boolean soundOn;
		/**
		 * A privacy flag sent as a Boolean. Null leaves it unchanged on the wire by omission.
		 */
		public Boolean addFriendNeedAskMe;
		/**
		 * A search-visibility flag sent as a Boolean.
		 */
		public Boolean canFindMeByName;
		/**
		 * A stranger-visibility flag sent as a Boolean.
		 */
		public Boolean strangerVisible;
		
		public Msg10106(){
			// 0x10106 is 65798 in decimal.
			this.route = 0x10106;
		}
		
		public Msg10106(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Two strings and five Booleans are read in declaration order after the system part.
			this.nickName = JSONUtils.getString("nickName", json);
			this.introduce = JSONUtils.getString("introduce", json);
			this.musicOn = JSONUtils.getBoolean("musicOn", json);
			this.soundOn = JSONUtils.getBoolean("soundOn", json);
			this.addFriendNeedAskMe = JSONUtils.getBoolean("addFriendNeedAskMe", json);
			this.canFindMeByName = JSONUtils.getBoolean("canFindMeByName", json);
			this.strangerVisible = JSONUtils.getBoolean("strangerVisible", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.nickName = JSONUtils.getString("nickName", json);
			this.introduce = JSONUtils.getString("introduce", json);
			this.musicOn = JSONUtils.getBoolean("musicOn", json);
			this.soundOn = JSONUtils.getBoolean("soundOn", json);
			this.addFriendNeedAskMe = JSONUtils.getBoolean("addFriendNeedAskMe", json);
			this.canFindMeByName = JSONUtils.getBoolean("canFindMeByName", json);
			this.strangerVisible = JSONUtils.getBoolean("strangerVisible", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// Fields left null drop out, so a partial profile update sends only the set keys
			// before the system part adds its own.
			json.put("nickName", this.nickName);
			json.put("introduce", this.introduce);
			json.put("musicOn", this.musicOn);
			json.put("soundOn", this.soundOn);
			json.put("addFriendNeedAskMe", this.addFriendNeedAskMe);
			json.put("canFindMeByName", this.canFindMeByName);
			json.put("strangerVisible", this.strangerVisible);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// All seven keys are put over the system object for route 0x10106.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("nickName", this.nickName);
			json.put("introduce", this.introduce);
			json.put("musicOn", this.musicOn);
			json.put("soundOn", this.soundOn);
			json.put("addFriendNeedAskMe", this.addFriendNeedAskMe);
			json.put("canFindMeByName", this.canFindMeByName);
			json.put("strangerVisible", this.strangerVisible);
			return json;
		}
		
	}
	
	/**
	 * 获取好友联系人-10105
	 * <p>
	 * 		withoutIds 对于系统内无联系人的用户，可带电话本联系人信息的json的string，格式如下"[{'name:'姓名（可选）',tel:'电话号码'},...]"
	 * <p>
	 * 		limit 最大返回量，不传就是默认值
	 */
	public static class Msg10105 extends ProtocolMsg{
		/**
		 * Holds JSON text in a plain String, as the class note describes. It is written as a
		 * string value, not as a nested array, so the receiver must parse it.
		 */
		public String withoutIds;
		/**
		 * The maximum number of results. A null value omits the key and leaves the default.
		 */
		public Integer limit;
		
		public Msg10105(){
			// 0x10105 is 65797 in decimal.
			this.route = 0x10105;
		}
		
		public Msg10105(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// withoutIds is read with getString, so a nested array in the input depends on how
			// JSONUtils.getString treats non-string values.
			this.withoutIds = JSONUtils.getString("withoutIds", json);
			this.limit = JSONUtils.getInt("limit", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.withoutIds = JSONUtils.getString("withoutIds", json);
			this.limit = JSONUtils.getInt("limit", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			json.put("withoutIds", this.withoutIds);
			json.put("limit", this.limit);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("withoutIds", this.withoutIds);
			json.put("limit", this.limit);
			return json;
		}
		
	}
	
	/**
	 * 搜索添加好友-10104
	 * <p>
	 * 		searchContent 输入的内容
	 * <p>
	 * 		pageNum 当前返回的页数，从0开始
	 * <p>
	 * 		pageCount 当前返回的数量
	 */
	public static class Msg10104 extends ProtocolMsg{
		/**
		 * The search input, sent as given.
		 */
		public String searchContent;
		/**
		 * A zero-based page index per the class note, so the first page is 0.
		 */
		public Integer pageNum;
		/**
		 * The number of results for the page, sent as a number.
		 */
		public Integer pageCount;
		
		public Msg10104(){
			// 0x10104 is 65796 in decimal.
			this.route = 0x10104;
		}
		
		public Msg10104(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// A string and then two Integers are read after the system part.
			this.searchContent = JSONUtils.getString("searchContent", json);
			this.pageNum = JSONUtils.getInt("pageNum", json);
			this.pageCount = JSONUtils.getInt("pageCount", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.searchContent = JSONUtils.getString("searchContent", json);
			this.pageNum = JSONUtils.getInt("pageNum", json);
			this.pageCount = JSONUtils.getInt("pageCount", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The three keys go in before systemMsg.setValue.
			json.put("searchContent", this.searchContent);
			json.put("pageNum", this.pageNum);
			json.put("pageCount", this.pageCount);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("searchContent", this.searchContent);
			json.put("pageNum", this.pageNum);
			json.put("pageCount", this.pageCount);
			return json;
		}
		
	}
	
	/**
	 * 三方注册-10103
	 * <p>
	 * 		nickName 昵称
	 * <p>
	 * 		sex 性别
	 * <p>
	 * 		iconRes 图标
	 * <p>
	 * 		fullLengthRes 全身在橱窗的资源路径
	 * <p>
	 * 		msgFullLengthRes 全身在消息盒子的资源路径
	 * <p>
	 * 		itemList 商品列表
	 */
	public static class Msg10103 extends ProtocolMsg{
		/**
		 * The nickname chosen at registration.
		 */
		public String nickName;
		/**
		 * The sex code as an Integer. Its values are not defined in this class.
		 */
		public Integer sex;
		/**
		 * The icon resource.
		 */
		public String iconRes;
		/**
		 * The full-body resource used in the showcase.
		 */
		public String fullLengthRes;
		/**
		 * The full-body resource used in the message box.
		 */
		public String msgFullLengthRes;
		/**
		 * The goods list, written as a nested JSON array.
		 */
		public JSONArray itemList;
		
		public Msg10103(){
			// 0x10103 is 65795 in decimal.
			this.route = 0x10103;
		}
		
		public Msg10103(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Six fields of mixed types are read with getters matched to each field type.
			this.nickName = JSONUtils.getString("nickName", json);
			this.sex = JSONUtils.getInt("sex", json);
			this.iconRes = JSONUtils.getString("iconRes", json);
			this.fullLengthRes = JSONUtils.getString("fullLengthRes", json);
			this.msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", json);
			this.itemList = JSONUtils.getArray("itemList", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.nickName = JSONUtils.getString("nickName", json);
			this.sex = JSONUtils.getInt("sex", json);
			this.iconRes = JSONUtils.getString("iconRes", json);
			this.fullLengthRes = JSONUtils.getString("fullLengthRes", json);
			this.msgFullLengthRes = JSONUtils.getString("msgFullLengthRes", json);
			this.itemList = JSONUtils.getArray("itemList", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The six keys are written before the system part, which may overwrite any of them.
			json.put("nickName", this.nickName);
			json.put("sex", this.sex);
			json.put("iconRes", this.iconRes);
			json.put("fullLengthRes", this.fullLengthRes);
			json.put("msgFullLengthRes", this.msgFullLengthRes);
			json.put("itemList", this.itemList);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The six keys are put over the system object for route 0x10103.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("nickName", this.nickName);
			json.put("sex", this.sex);
			json.put("iconRes", this.iconRes);
			json.put("fullLengthRes", this.fullLengthRes);
			json.put("msgFullLengthRes", this.msgFullLengthRes);
			json.put("itemList", this.itemList);
			return json;
		}
		
	}
	
	/**
	 * 请求自己个人信息-10102
	 * <p>
	 * 		updateTime 最新的商品更新时间
	 * <p>
	 * 		version	商店版本号
	 * <p>
	 * 		systemVersion	系统版本号
	 * <p>
	 * 		device	设备类型，Android或者ios
	 * <p>
	 * 		adid	广告Id
	 */
	public static class Msg10102 extends ProtocolMsg{
		/**
		 * The latest goods update time, as a String.
		 */
		public String updateTime;
		/**
		 * The store version string.
		 */
		public String version;
		/**
		 * The system version string.
		 */
		public String systemVersion;
		/**
		 * The device type string, as the class note describes.
		 */
		public String device;
		/**
		 * The advertising id string.
		 */
		public String adid;
		
		public Msg10102(){
			// 0x10102 is 65536 + 256 + 2 = 65794 in decimal.
			this.route = 0x10102;
		}
		
		public Msg10102(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// The five strings are read in declaration order after the system part.
			this.updateTime = JSONUtils.getString("updateTime", json);
			this.version = JSONUtils.getString("version", json);
			this.systemVersion = JSONUtils.getString("systemVersion", json);
			this.device = JSONUtils.getString("device", json);
			this.adid = JSONUtils.getString("adid", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.updateTime = JSONUtils.getString("updateTime", json);
			this.version = JSONUtils.getString("version", json);
			this.systemVersion = JSONUtils.getString("systemVersion", json);
			this.device = JSONUtils.getString("device", json);
			this.adid = JSONUtils.getString("adid", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// The five keys go in before the system part's keys and can be replaced by them.
			json.put("updateTime", this.updateTime);
			json.put("version", this.version);
			json.put("systemVersion", this.systemVersion);
			json.put("device", this.device);
			json.put("adid", this.adid);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The five keys are put over the system object for route 0x10102.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("updateTime", this.updateTime);
			json.put("version", this.version);
			json.put("systemVersion", this.systemVersion);
			json.put("device", this.device);
			json.put("adid", this.adid);
			return json;
		}
		
	}
	
	/**
	 * 填写邀请码-10101
	 * <p>
	 * 		inviteCode 邀请码
	 */
	public static class Msg10101 extends ProtocolMsg{
		/**
		 * The invite code, kept as a string so leading zeros and letters survive.
		 */
		public String inviteCode;
		
		public Msg10101(){
			// 0x10101 is 65536 + 256 + 1 = 65793, the lowest route in this file.
			this.route = 0x10101;
		}
		
		public Msg10101(JSONObject json) throws Exception{
			if(json != null){
				this.systemMsg.loadValue(json);;
			}else{
				json = new JSONObject();
			}
			// Read after the system part, from the empty substitute object when json was null.
			this.inviteCode = JSONUtils.getString("inviteCode", json);
		}
		
		@Override
		public void loadValue(JSONObject json) throws Exception {
			this.systemMsg.loadValue(json);
			this.inviteCode = JSONUtils.getString("inviteCode", json);
		}

		@Override
		public void setValue(JSONObject json) throws Exception {
			// inviteCode is written first and yields to a same-named system key.
			json.put("inviteCode", this.inviteCode);
			this.systemMsg.setValue(json);
		}
		
		@Override
		public JSONObject toJSON()throws Exception{
			// The system object is built for route 0x10101, then inviteCode is added over it.
			JSONObject json = this.systemMsg.toJSON(this.route);
			json.put("inviteCode", this.inviteCode);
			return json;
		}
		
	}
	
}
