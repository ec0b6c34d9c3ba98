/*
 * Turns each numbered server call into one HTTP form post and hands the parsed reply back as an
 * Android Message. A requestNNNNN method creates the matching MoeHttpProtocol.X object, writes its
 * arguments into that object's inParam (a MoeHttpCSParam.Msg type), and after the post fills its
 * outParam with the MoeHttpSCParam.Msg type of the same number. That X object is the only state a
 * call carries across threads: the caller writes inParam, a worker thread serializes it, the
 * network callback writes outParam, and the HTTP handler reads the whole object from message.obj.
 * The class keeps no state between calls beyond its one constant, and the chat URL is fetched from
 * SystemData on each send.
 */
package com.md.wee.protocol.protocol;

import android.os.Handler;
import android.os.Message;

import com.md.wee.SystemData;
import com.md.wee.http.OkHttpClientManager;
import com.md.wee.utils.SystemConst;
import com.squareup.okhttp.Request;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All request methods follow one pattern. The arguments are copied into a fresh request object,
 * and a new thread posts its JSON as the form field "msg" to the chat URL. A parsed reply is then
 * delivered as a Message to OkHttpClientManager's HTTP handler, not to the Handler passed in. That
 * Handler travels inside the message object, as protocol.target, and hears directly only of a
 * transport failure. Each call returns at once, and every reply arrives later on the thread of the
 * handler that receives it.
 */
public class MoeHttpTools {
	/**
	 * A request that fails in transport (no network, a timeout) tells the waiting screen, as the
	 * network receiver does when the connection goes.
	 */
	private static void sendNetClose(Handler target) {
		// A null target is accepted here: the failure is then dropped without any notice, and this
		// method tells no other receiver in its place.
		if (target != null) {
			// Only the what code travels, with no obj attached, so a screen with several requests
			// in flight cannot tell from this message which of them failed.
			target.sendEmptyMessage(SystemConst.CODE_NET_CLOSE);
		}
	}

	/**
	 * Every reply this class posts uses this what value, whatever the request number. Inside this
	 * class the bare name MoeHttpProtocol in an expression means this int, while in a type
	 * position such as MoeHttpProtocol.X10101 it still names the protocol class.
	 */
	public static final int MoeHttpProtocol = 6666666;
	
	/***
	* 通用邀请码
	*/
	public static void request10101(String inviteCode, Handler target)
	{
		// Each call builds its own X object, so concurrent calls of this or any other method share
		// no request or reply fields. The object lives on only through the closures below and,
		// once a reply is parsed, through message.obj.
		final MoeHttpProtocol.X10101 protocol = new MoeHttpProtocol.X10101();
		// inParam is a field of protocol, so filling it here fills the very request the worker
		// thread will serialize; nothing is copied between these steps.
		final MoeHttpCSParam.Msg10101 inParam = protocol.inParam;
		// target is stored on the object for the reply path and is also captured by the failure
		// callback, so the same Handler is reached by two routes: via message.obj on success,
		// directly on transport failure.
		protocol.target = target;
		// Written before the thread starts; Thread.start makes every write done before it visible
		// to the new thread, so the worker sees the finished inParam.
		inParam.inviteCode = inviteCode;
		// A new thread per call keeps getChatUrl and JSON building off the caller's thread; run
		// returns once postAsyn does, and the reply is handled later in the callbacks below.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				// Any exception while reading the URL, building the JSON or handing the request to
				// postAsyn is caught at the end of run and only printed, so target hears nothing
				// and the caller is not told.
				try
				{
					// The chat URL is read at send time on the worker thread, not when the method
					// was called, so if it changes in between, the new URL is the one used.
					String url = SystemData.getInstance().getChatUrl();
					// getJson runs on the worker thread and its object becomes one string; for
					// request10101("abc", h) the form body holds only the field msg whose value is
					// the JSON holding inviteCode "abc".
					String str = inParam.getJson().toString();
					// The server receives the request JSON as the value of the single form field
					// named msg; this method adds no other field.
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					// The returned instance is discarded here; the call only ensures getInstance
					// has run once before the static postAsyn is used.
					OkHttpClientManager.getInstance();
					// postAsyn takes the URL, then the callback, then the form params; the
					// anonymous StringCallback captures protocol and target, which is all the
					// state it needs.
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						// A transport failure tells target that the network is gone.
						@Override 
						public void onFailure(Request request, IOException e) {
							// onFailure has no reply body, so outParam stays unset and nothing
							// goes to the HTTP handler; target receives CODE_NET_CLOSE, not the
							// MoeHttpProtocol what code.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// The reply must be a JSON object: if it is not, this constructor
							// throws JSONException before the try below, leaving onResponse
							// through its throws clause with no message sent.
							JSONObject json = new JSONObject(response);
							// The try covers building the typed reply and posting it; an exception
							// in either is printed and swallowed, so target gets neither a reply
							// nor a failure notice.
							try
							{
								// Msg10101 reads its fields from the parsed JSON; outParam is set
								// before the message is built so the handler receives an already
								// filled reply.
								protocol.outParam = new MoeHttpSCParam.Msg10101(json);
								// Message.obtain takes a Message from the platform's global pool
								// instead of allocating, so the message must not be kept or reused
								// after sendMessage hands it over.
								Message message = Message.obtain();
								// what is the same constant for every request type, so the
								// receiver tells replies apart by the class of obj, here X10101,
								// not by what.
								message.what = MoeHttpProtocol;
								// The whole X object travels as obj, so the receiver finds the
								// parsed reply (outParam), the sent fields (inParam) and the
								// Handler to notify (target) in one place.
								message.obj = protocol;
								// sendMessage queues the message for the HTTP handler's thread;
								// queuing through the Handler makes the outParam write above
								// visible to that thread when it reads obj.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Printing is the only handling here; the reply is lost to the
								// caller and no retry follows.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Catches failures on the worker thread from building the request through the
					// postAsyn call itself.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 检测当前更新状态
	 */
	public static void request10102(String updateTime, String version, String systemVersion, String device, Integer deviceType, String adid, Integer pubPlatform, Handler target)
	{
		// Same flow as request10101; this X10102 carries seven fields, five strings and two boxed
		// Integer values.
		final MoeHttpProtocol.X10102 protocol = new MoeHttpProtocol.X10102();
		// The writes below go into this inParam, which the worker serializes only after start, so
		// every one of them is included.
		final MoeHttpCSParam.Msg10102 inParam = protocol.inParam;
		// Stored for the reply path; the failure path below uses the captured parameter instead of
		// this field.
		protocol.target = target;
		inParam.updateTime = updateTime;
		inParam.version = version;
		inParam.systemVersion = systemVersion;
		inParam.device = device;
		// deviceType is a boxed Integer assigned as given, so a null argument stays null in
		// inParam; how getJson writes null is up to Msg10102.
		inParam.deviceType = deviceType;
		inParam.adid = adid;
		// pubPlatform, like deviceType, is boxed and copied without a default.
		inParam.pubPlatform = pubPlatform;
		// The caller returns at once; version, device and the rest leave the device only once this
		// thread runs.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// The URL is looked up on the worker thread each time, so two calls made a
					// moment apart may go to different URLs if SystemData changes between them.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON holds what inParam contains when the worker gets here, which is the
					// seven values assigned before start.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure reaches target directly as CODE_NET_CLOSE; no
							// X10102 is ever delivered for it.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// A body that does not parse as a JSON object throws here, outside the
							// try, and no reply reaches any handler.
							JSONObject json = new JSONObject(response);
							try
							{
								// The reply type has the same number as the request; the receiving
								// handler gets one X10102 holding both the sent fields and this
								// parsed reply.
								protocol.outParam = new MoeHttpSCParam.Msg10102(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Posting to the shared HTTP handler rather than to target lets
								// one place process every reply before any screen sees it.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// A reply that fails to build as Msg10102 ends here, and the
								// waiting screen hears nothing.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Reached for failures on the worker thread before or during the postAsyn
					// call.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 注册，设置头像
	 */
	public static void request10103(String nickName, Integer sex, String iconRes, String fullLengthRes, String msgFullLengthRes, JSONArray itemList, Handler target)
	{
		// X10103 carries five strings, one boxed Integer and one JSONArray, all copied into
		// inParam before the thread starts.
		final MoeHttpProtocol.X10103 protocol = new MoeHttpProtocol.X10103();
		// inParam belongs to this call's X10103, so the fields set below are never seen by another
		// call.
		final MoeHttpCSParam.Msg10103 inParam = protocol.inParam;
		protocol.target = target;
		inParam.nickName = nickName;
		inParam.sex = sex;
		inParam.iconRes = iconRes;
		inParam.fullLengthRes = fullLengthRes;
		inParam.msgFullLengthRes = msgFullLengthRes;
		// itemList is stored by reference, not copied here, and getJson reads inParam later on the
		// worker thread, so the caller should leave the array unchanged after this call.
		inParam.itemList = itemList;
		// The calling thread returns before itemList is serialized; that gap is why the array must
		// stay untouched.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// The URL comes from SystemData when the worker runs, not when request10103
					// was called.
					String url = SystemData.getInstance().getChatUrl();
					// The serialized request includes the JSONArray as it stands at this moment,
					// not as it stood at the call.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// On transport failure outParam stays null and target alone is told.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// A non-JSON body throws before the try and is not turned into any
							// message.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10103 builds the typed reply from the JSON; outParam is set
								// first, then the message carries the object.
								protocol.outParam = new MoeHttpSCParam.Msg10103(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued for the HTTP handler's thread; target is reached later
								// through obj, not here.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed; the caller gets no reply for this request.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker-side errors before or during posting end here, printed and not
					// reported.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 根据昵称,名草来搜索好友,返回可能好友列表
	 */
	public static void request10104(String searchContent, Integer pageNum, Integer pageCount, Handler target)
	{
		// X10104 carries three values: a search string and two boxed Integer paging values.
		final MoeHttpProtocol.X10104 protocol = new MoeHttpProtocol.X10104();
		final MoeHttpCSParam.Msg10104 inParam = protocol.inParam;
		protocol.target = target;
		inParam.searchContent = searchContent;
		// pageNum and pageCount are passed as given; this method checks neither a range nor a
		// null.
		inParam.pageNum = pageNum;
		// For request10104("abc", 1, 20, h) inParam ends up with searchContent "abc", pageNum 1
		// and pageCount 20.
		inParam.pageCount = pageCount;
		// Each page request runs on its own thread, so replies for page 1 and page 2 may come back
		// in either order; each carries its own X10104 with its inParam to tell them apart.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// Looked up at send time on the worker thread.
					String url = SystemData.getInstance().getChatUrl();
					// With the example above, this string is the JSON of "abc", 1 and 20, sent as
					// the msg field.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// A failed page request tells target only that the network is gone,
							// not which page failed.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// An unparsable reply throws here, before the try, so no page result
							// is posted.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10104 reads the reply JSON; the handler can match it to the
								// page asked for by reading inParam on the same object.
								protocol.outParam = new MoeHttpSCParam.Msg10104(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the shared HTTP handler with the common what code.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// A reply that fails to build as Msg10104 is printed and dropped.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Errors before or during posting on the worker thread end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 根据条件，随机抽取用户
	 */
	public static void request10105(String withoutIds,Integer limit, Handler target)
	{
		// X10105 carries a string withoutIds and a boxed Integer limit.
		final MoeHttpProtocol.X10105 protocol = new MoeHttpProtocol.X10105();
		final MoeHttpCSParam.Msg10105 inParam = protocol.inParam;
		protocol.target = target;
		// withoutIds is one String as passed; how it is split is left to whatever reads it on the
		// far side.
		inParam.withoutIds = withoutIds;
		// limit is boxed and copied as given, with no check here.
		inParam.limit = limit;
		// The work leaves the caller's thread here.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// The URL is fetched on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// The request JSON is built from the two fields above at this point.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// A transport failure reaches target without an X10105.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// A body that is not a JSON object throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10105 fills outParam from the JSON; it is set before the
								// message is built.
								protocol.outParam = new MoeHttpSCParam.Msg10105(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// The reply goes to the HTTP handler, which finds target on obj.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed; no reply reaches the caller.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Failures before or during postAsyn on the worker end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 更新用户信息，开关信息，包括昵称，介绍
	 */
	public static void request10106(String nickName, Integer sex, String introduce, Boolean musicOn, Boolean soundOn, Boolean addFriendNeedAskMe, Boolean canFindMeByName, Boolean strangerVisible, Handler target)
	{
		// X10106 carries eight fields: three user values and five boxed Boolean switches.
		final MoeHttpProtocol.X10106 protocol = new MoeHttpProtocol.X10106();
		// The eight writes below all land in this one inParam.
		final MoeHttpCSParam.Msg10106 inParam = protocol.inParam;
		protocol.target = target;
		inParam.nickName = nickName;
		inParam.sex = sex;
		inParam.introduce = introduce;
		// musicOn and the Boolean values after it are boxed; each is copied as given, so null,
		// true and false are passed on as they are.
		inParam.musicOn = musicOn;
		inParam.soundOn = soundOn;
		inParam.addFriendNeedAskMe = addFriendNeedAskMe;
		inParam.canFindMeByName = canFindMeByName;
		// All eight writes are done before start, so the worker serializes a complete set.
		inParam.strangerVisible = strangerVisible;
		// A second call made before this one finishes runs on its own thread with its own X10106,
		// so the two posts may reach the server in either order.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL fetched on the worker thread.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON is built from all eight fields at once, as one request.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// On a transport failure target is told the network is gone; no
							// partial result is kept.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// An unparsable body throws here, before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10106 is built from the reply JSON and stored before posting.
								protocol.outParam = new MoeHttpSCParam.Msg10106(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// The HTTP handler receives the X10106 with both the eight sent
								// values and the reply.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed; the caller sees no reply.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker-side failures up to postAsyn end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 用户上报设备信息，包括deviceID，渠道号
	 */
	public static void request10107(String openId, String deviceId, String deviceId2, Integer deviceType, Integer platform, Integer pubPlatform, Handler target)
	{
		// X10107 carries four strings and two boxed Integer values, as passed.
		final MoeHttpProtocol.X10107 protocol = new MoeHttpProtocol.X10107();
		final MoeHttpCSParam.Msg10107 inParam = protocol.inParam;
		protocol.target = target;
		inParam.openId = openId;
		inParam.deviceId = deviceId;
		// deviceId2 is a second, separate string field; this method does not relate it to
		// deviceId.
		inParam.deviceId2 = deviceId2;
		inParam.deviceType = deviceType;
		inParam.platform = platform;
		// pubPlatform is boxed; a null stays null in inParam.
		inParam.pubPlatform = pubPlatform;
		// The six values are serialized on this thread, after the method has returned.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL is read when the worker runs.
					String url = SystemData.getInstance().getChatUrl();
					// The request JSON is built from the six fields above.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Target is told only of the lost network on a transport failure.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// A non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10107 reads the reply; outParam is written first so the
								// handler sees it filled.
								protocol.outParam = new MoeHttpSCParam.Msg10107(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Delivered to the HTTP handler with the shared what code.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Failures on the worker before or during posting end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 用于查看用户信息，别人
	 */
	public static void request10108(String userId, Handler target)
	{
		// X10108 carries a single userId string.
		final MoeHttpProtocol.X10108 protocol = new MoeHttpProtocol.X10108();
		final MoeHttpCSParam.Msg10108 inParam = protocol.inParam;
		protocol.target = target;
		// userId is copied as given; an empty or null string is passed on without a check here.
		inParam.userId = userId;
		// The caller returns at once; the lookup result arrives later on the HTTP handler.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker thread.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON holds just the userId field set above.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// On transport failure target gets CODE_NET_CLOSE and no X10108.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// A body that is not a JSON object throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10108 is built from the reply JSON; inParam.userId on the
								// same object tells the handler whose data it is.
								protocol.outParam = new MoeHttpSCParam.Msg10108(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued for the HTTP handler, which reaches target via obj.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Errors before or during posting are printed here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 用户信息表更新之后需要上行的数据包
	 */
	public static void request10201(String userId, String updateTime, Handler target)
	{
		// X10201 carries userId and updateTime, both strings.
		final MoeHttpProtocol.X10201 protocol = new MoeHttpProtocol.X10201();
		final MoeHttpCSParam.Msg10201 inParam = protocol.inParam;
		protocol.target = target;
		inParam.userId = userId;
		// updateTime is a String here, unlike the Long updateTime some later requests use;
		// whatever format the caller passes is sent unchanged.
		inParam.updateTime = updateTime;
		// Serialization and posting happen on this new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// Builds the JSON from userId and updateTime.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Target learns only of a lost network.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// A non-JSON reply throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10201 fills outParam from the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10201(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// The HTTP handler receives the whole X10201.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker-side failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 穿衣服
	 */
	public static void request10202(String iconRes, String fullLengthRes, String msgFullLengthRes, Integer wearType, JSONArray itemList, Handler target)
	{
		// X10202 carries three strings, a boxed Integer wearType and a JSONArray itemList.
		final MoeHttpProtocol.X10202 protocol = new MoeHttpProtocol.X10202();
		final MoeHttpCSParam.Msg10202 inParam = protocol.inParam;
		protocol.target = target;
		inParam.iconRes = iconRes;
		inParam.fullLengthRes = fullLengthRes;
		inParam.msgFullLengthRes = msgFullLengthRes;
		// wearType is boxed and passed as given.
		inParam.wearType = wearType;
		// itemList is stored by reference; getJson reads it later on the worker thread, so changes
		// made to the array after this call returns can still reach the request.
		inParam.itemList = itemList;
		// The array is serialized on this thread, after the method has returned.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read when the worker runs.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON includes itemList as it stands at this moment.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// A transport failure tells target directly; outParam stays unset.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// A non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10202 reads the reply JSON into outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10202(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed; no reply for the caller.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Failures before or during posting end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 获取所有商店信息
	 */
	public static void request10203(String updateTime, Handler target)
	{
		// X10203 carries only updateTime, a string.
		final MoeHttpProtocol.X10203 protocol = new MoeHttpProtocol.X10203();
		final MoeHttpCSParam.Msg10203 inParam = protocol.inParam;
		protocol.target = target;
		// Sent as given; this method does not read or compare it.
		inParam.updateTime = updateTime;
		// The request leaves from this worker thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON holds the single updateTime field.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// On transport failure target is told the network is gone.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// An unparsable body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10203 builds the reply; outParam is set before posting.
								protocol.outParam = new MoeHttpSCParam.Msg10203(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// The HTTP handler receives the X10203.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker-side failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 获取所有部件[也就是服装]信息
	 */
	public static void request10204(String updateTime, Handler target)
	{
		// X10204 also carries only a string updateTime, like X10203, but posts and parses its own
		// message types.
		final MoeHttpProtocol.X10204 protocol = new MoeHttpProtocol.X10204();
		final MoeHttpCSParam.Msg10204 inParam = protocol.inParam;
		protocol.target = target;
		// updateTime is passed through unchanged.
		inParam.updateTime = updateTime;
		// Runs the post off the caller's thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read at send time.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the one field.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes straight to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON reply throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10204, not Msg10203, parses this reply, even though the
								// request carries the same single field.
								protocol.outParam = new MoeHttpSCParam.Msg10204(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Failures on the worker end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 购买商品/服装
	 */
	public static void request10205(String giftId, Handler target)
	{
		// X10205 carries a single giftId string.
		final MoeHttpProtocol.X10205 protocol = new MoeHttpProtocol.X10205();
		final MoeHttpCSParam.Msg10205 inParam = protocol.inParam;
		protocol.target = target;
		// giftId is copied as given; no check is made here.
		inParam.giftId = giftId;
		// Two quick calls each get their own thread and X10205, so the server may see two posts
		// and the handler may get two replies.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL fetched on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON holds giftId only.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// On a transport failure target hears of it, but not whether the
							// server acted before the connection dropped.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10205 reads the reply into outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10205(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker-side failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 获取游戏关卡信息，无需参数
	 */
	public static void request10206(Handler target)
	{
		// X10206 takes no arguments besides the Handler.
		final MoeHttpProtocol.X10206 protocol = new MoeHttpProtocol.X10206();
		// No field of inParam is set, so the JSON built below comes only from Msg10206's own
		// state.
		final MoeHttpCSParam.Msg10206 inParam = protocol.inParam;
		// target is still stored so the reply can find its way back.
		protocol.target = target;
		// Even with nothing to fill, the request is built and posted on a new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL fetched on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// Whatever getJson returns for an unfilled Msg10206 is what the msg field
					// carries.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure is reported to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// An unparsable body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10206 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10206(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker-side failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 获取游戏关卡周排名
	 */
	public static void request10207(Handler target)
	{
		// X10207 also takes no request arguments.
		final MoeHttpProtocol.X10207 protocol = new MoeHttpProtocol.X10207();
		// inParam is left as constructed; no field is written.
		final MoeHttpCSParam.Msg10207 inParam = protocol.inParam;
		// Stored for the reply path.
		protocol.target = target;
		// The post still goes through a fresh thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON is whatever Msg10207 holds by default.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Target learns only of a lost network.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10207 reads the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10207(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 被某人拉黑了...
	 */
	public static void request10301(String userId, String reason, Handler target)
	{
		// X10301 carries userId and reason, both strings.
		final MoeHttpProtocol.X10301 protocol = new MoeHttpProtocol.X10301();
		final MoeHttpCSParam.Msg10301 inParam = protocol.inParam;
		protocol.target = target;
		inParam.userId = userId;
		// reason is copied as given, with no length or null check.
		inParam.reason = reason;
		// Posting happens on this new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from userId and reason.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure is reported to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// An unparsable body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10301 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10301(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 获取我的黑名单列表
	 */
	public static void request10302(String updateTime, Handler target)
	{
		// X10302 carries a string updateTime.
		final MoeHttpProtocol.X10302 protocol = new MoeHttpProtocol.X10302();
		final MoeHttpCSParam.Msg10302 inParam = protocol.inParam;
		protocol.target = target;
		// Passed through unchanged.
		inParam.updateTime = updateTime;
		// Runs off the caller's thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read at send time.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds only updateTime.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10302 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10302(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 拉黑/移除黑名单一个用户
	 */
	public static void request10303(String userId, Integer type, Handler target)
	{
		// X10303 carries userId and a boxed Integer type.
		final MoeHttpProtocol.X10303 protocol = new MoeHttpProtocol.X10303();
		final MoeHttpCSParam.Msg10303 inParam = protocol.inParam;
		protocol.target = target;
		inParam.userId = userId;
		// type is boxed and copied as given; this method does not check which values are allowed.
		inParam.type = type;
		// Posting runs on this thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from userId and type.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Target learns only of a lost network.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10303 fills outParam; the handler can read inParam.type on
								// the same object to see which type was sent.
								protocol.outParam = new MoeHttpSCParam.Msg10303(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 请求添加好友
	 */
	public static void request10304(String userId, Handler target)
	{
		// X10304 carries a single userId.
		final MoeHttpProtocol.X10304 protocol = new MoeHttpProtocol.X10304();
		final MoeHttpCSParam.Msg10304 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.userId = userId;
		// Runs the post on a new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds userId only.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10304 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10304(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 请求查询好友list
	 */
	public static void request10305(String updateTime, Handler target)
	{
		// X10305 carries a string updateTime.
		final MoeHttpProtocol.X10305 protocol = new MoeHttpProtocol.X10305();
		final MoeHttpCSParam.Msg10305 inParam = protocol.inParam;
		protocol.target = target;
		// Passed through unchanged.
		inParam.updateTime = updateTime;
		// Posted from this new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read at send time.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds the one field.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure is reported to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10305 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10305(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 添加好友，删除一个好友
	 */
	public static void request10306(String userId, Boolean isStar, String alias, Handler target)
	{
		// X10306 carries userId, a boxed Boolean isStar and a string alias.
		final MoeHttpProtocol.X10306 protocol = new MoeHttpProtocol.X10306();
		final MoeHttpCSParam.Msg10306 inParam = protocol.inParam;
		protocol.target = target;
		inParam.userId = userId;
		// isStar is boxed; null, true and false are all passed on as given.
		inParam.isStar = isStar;
		// alias is copied as given; an empty string is not treated specially here.
		inParam.alias = alias;
		// Posting runs on this new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the three fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Target learns only of a lost network.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10306 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10306(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 检测好友新请求
	 */
	public static void request10307(String userId, Handler target)
	{
		// X10307 carries a single userId.
		final MoeHttpProtocol.X10307 protocol = new MoeHttpProtocol.X10307();
		final MoeHttpCSParam.Msg10307 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.userId = userId;
		// Runs off the caller's thread, so a caller can issue this repeatedly without blocking;
		// each call starts its own thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds userId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure is reported to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10307 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10307(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 删除好友新申请（同意/拒绝）包含黑名单
	 */
	public static void request10308(Handler target)
	{
		// X10308 takes no request arguments.
		final MoeHttpProtocol.X10308 protocol = new MoeHttpProtocol.X10308();
		// No inParam field is written; its default state is what gets sent.
		final MoeHttpCSParam.Msg10308 inParam = protocol.inParam;
		// Stored for the reply path.
		protocol.target = target;
		// Posted on a new thread even though nothing was filled.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON is Msg10308's default content.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Target learns only of a lost network.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10308 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10308(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 黑名单上行更新消息
	 */
	public static void request10309(Handler target)
	{
		// X10309 takes no request arguments either.
		final MoeHttpProtocol.X10309 protocol = new MoeHttpProtocol.X10309();
		// inParam is sent as constructed.
		final MoeHttpCSParam.Msg10309 inParam = protocol.inParam;
		// Stored for the reply path.
		protocol.target = target;
		// Posted on its own thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read at send time.
					String url = SystemData.getInstance().getChatUrl();
					// JSON is Msg10309's default content.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10309 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10309(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 发送一条聊天消息
	 */
	public static void request10401(Integer channel, String targetId, String boxId, String content, String img, String sendSign, String uniqueId, Handler target)
	{
		// All seven fields are copied as given, and targetId here is a request field, unrelated to
		// the Handler named target. uniqueId is only passed through, and this method keeps no
		// record of it. A send that fails in transport tells target that the network is gone.
		final MoeHttpProtocol.X10401 protocol = new MoeHttpProtocol.X10401();
		// inParam belongs to the X10401 created just above, so the seven writes below go straight
		// into the request this call will send.
		final MoeHttpCSParam.Msg10401 inParam = protocol.inParam;
		// target is set on the object before the thread starts, so the reply path can find it on
		// obj.
		protocol.target = target;
		inParam.channel = channel;
		// targetId is written into the request; it plays no part in where the reply is delivered.
		inParam.targetId = targetId;
		inParam.boxId = boxId;
		inParam.content = content;
		inParam.img = img;
		inParam.sendSign = sendSign;
		// uniqueId is the last write before start, so the worker sees it along with the six fields
		// before it.
		inParam.uniqueId = uniqueId;
		// Messages sent in quick succession each get their own thread, so the server may receive
		// them in a different order than the calls were made.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from all seven fields as one request.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// A failed send gives target no sign of which message was lost; the
							// X10401 holding it is not delivered.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// A non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10401 parses the reply; the handler can match it to the sent
								// message through inParam on the same object.
								protocol.outParam = new MoeHttpSCParam.Msg10401(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 上报聊天信息代表已经到账,无需参数
	 */
	public static void request10402(Handler target)
	{
		// X10402 takes no request arguments.
		final MoeHttpProtocol.X10402 protocol = new MoeHttpProtocol.X10402();
		// inParam is sent as constructed.
		final MoeHttpCSParam.Msg10402 inParam = protocol.inParam;
		// Stored for the reply path.
		protocol.target = target;
		// Posted on a new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON is Msg10402's default content.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10402 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10402(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 发送请求同步聊天消息
	 */
	public static void request10403(String updateTime, Handler target)
	{
		// X10403 carries a string updateTime.
		final MoeHttpProtocol.X10403 protocol = new MoeHttpProtocol.X10403();
		final MoeHttpCSParam.Msg10403 inParam = protocol.inParam;
		protocol.target = target;
		// Passed through unchanged.
		inParam.updateTime = updateTime;
		// Posted on its own thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds updateTime.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Target learns only of a lost network.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10403 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10403(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 设置聊天消息阅读状态
	 */
	public static void request10404(String userId, String msgBoxId, String updateTime, Handler target)
	{
		// X10404 carries three strings: userId, msgBoxId and updateTime.
		final MoeHttpProtocol.X10404 protocol = new MoeHttpProtocol.X10404();
		final MoeHttpCSParam.Msg10404 inParam = protocol.inParam;
		protocol.target = target;
		inParam.userId = userId;
		inParam.msgBoxId = msgBoxId;
		// All three are copied as given before the thread starts.
		inParam.updateTime = updateTime;
		// Posting runs on this thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read at send time.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the three fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure is reported to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10404 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10404(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 获取新聊天信息
	 */
	public static void request10405(String msgBoxId, Handler target)
	{
		// X10405 carries a single msgBoxId.
		final MoeHttpProtocol.X10405 protocol = new MoeHttpProtocol.X10405();
		final MoeHttpCSParam.Msg10405 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.msgBoxId = msgBoxId;
		// Runs on its own thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds msgBoxId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10405 parses the reply; inParam.msgBoxId on the same object
								// names the box it answers.
								protocol.outParam = new MoeHttpSCParam.Msg10405(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 更改一个聊天窗口属性
	 */
	public static void request10406(String boxId, String targetId, Boolean isTop, Boolean donotDisturb, Boolean shield, Handler target)
	{
		// X10406 carries two strings and three boxed Boolean flags.
		final MoeHttpProtocol.X10406 protocol = new MoeHttpProtocol.X10406();
		final MoeHttpCSParam.Msg10406 inParam = protocol.inParam;
		protocol.target = target;
		inParam.boxId = boxId;
		// targetId is a request field; the Handler is the separate target parameter.
		inParam.targetId = targetId;
		inParam.isTop = isTop;
		inParam.donotDisturb = donotDisturb;
		// isTop, donotDisturb and shield are boxed and copied as given, each of them possibly
		// null.
		inParam.shield = shield;
		// Posting runs on this thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the five fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Target learns only of a lost network.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10406 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10406(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 获取个人聊天消息历史
	 */
	public static void request10407(JSONArray msgList, Handler target)
	{
		// X10407 carries one JSONArray, msgList.
		final MoeHttpProtocol.X10407 protocol = new MoeHttpProtocol.X10407();
		final MoeHttpCSParam.Msg10407 inParam = protocol.inParam;
		protocol.target = target;
		// msgList is stored by reference and serialized later on the worker thread, so the caller
		// should not change the array after this call.
		inParam.msgList = msgList;
		// The method returns before msgList is read for the request.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON reflects msgList as it stands at this point.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10407 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10407(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 无需参数，拉取所有传送给自己的新消息窗口
	 */
	public static void request10408( Handler target)
	{
		// X10408 takes no request arguments.
		final MoeHttpProtocol.X10408 protocol = new MoeHttpProtocol.X10408();
		// inParam is sent as constructed.
		final MoeHttpCSParam.Msg10408 inParam = protocol.inParam;
		// Stored for the reply path.
		protocol.target = target;
		// Posted on a new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read at send time.
					String url = SystemData.getInstance().getChatUrl();
					// JSON is Msg10408's default content.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure is reported to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10408 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10408(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 拉取离线信息
	 */
	public static void request10409( Long updateTime, Handler target)
	{
		// X10409 carries updateTime as a boxed Long, not a string as in request10403.
		final MoeHttpProtocol.X10409 protocol = new MoeHttpProtocol.X10409();
		final MoeHttpCSParam.Msg10409 inParam = protocol.inParam;
		protocol.target = target;
		// The Long is copied as given; a null stays null in inParam.
		inParam.updateTime = updateTime;
		// Posted on its own thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds the Long updateTime.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Target learns only of a lost network.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10409 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10409(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a boxed Integer type in an X10410 and returns at once; the parsed Msg10410 reaches the
	 * HTTP handler on obj, and a transport failure reaches target as CODE_NET_CLOSE.
	 */
	public static void request10410( Integer type, Handler target)
	{
		// Each call gets its own X10410.
		final MoeHttpProtocol.X10410 protocol = new MoeHttpProtocol.X10410();
		final MoeHttpCSParam.Msg10410 inParam = protocol.inParam;
		protocol.target = target;
		// type is copied as given, with no range check.
		inParam.type = type;
		// Posting runs on this thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds type.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10410 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10410(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 获取普通道具购买
	 */
	public static void request10701( String shopType, String counterType, Handler target)
	{
		// X10701 carries shopType and counterType, both strings.
		final MoeHttpProtocol.X10701 protocol = new MoeHttpProtocol.X10701();
		final MoeHttpCSParam.Msg10701 inParam = protocol.inParam;
		protocol.target = target;
		inParam.shopType = shopType;
		// Both are copied as given.
		inParam.counterType = counterType;
		// Posted on a new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10701 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10701(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 购买普通道具
	 */
	public static void request10702( String shopType, JSONArray shopList, Handler target)
	{
		// X10702 carries a string shopType and a JSONArray shopList.
		final MoeHttpProtocol.X10702 protocol = new MoeHttpProtocol.X10702();
		final MoeHttpCSParam.Msg10702 inParam = protocol.inParam;
		protocol.target = target;
		inParam.shopType = shopType;
		// shopList is stored by reference and read later on the worker thread; it must stay
		// unchanged until the request is built.
		inParam.shopList = shopList;
		// The method returns before shopList is serialized.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read at send time.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON reflects shopList as it is now.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// A transport failure tells target, but not whether the server handled
							// the list before the connection dropped.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10702 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10702(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 穿普通道具
	 */
	public static void request10703( String iconRes, String fullLengthRes, String msgFullLengthRes, JSONArray itemList, Handler target)
	{
		// X10703 carries three strings and a JSONArray itemList; it has no wearType, unlike
		// X10202.
		final MoeHttpProtocol.X10703 protocol = new MoeHttpProtocol.X10703();
		final MoeHttpCSParam.Msg10703 inParam = protocol.inParam;
		protocol.target = target;
		inParam.iconRes = iconRes;
		inParam.fullLengthRes = fullLengthRes;
		inParam.msgFullLengthRes = msgFullLengthRes;
		// itemList is stored by reference and serialized later on the worker.
		inParam.itemList = itemList;
		// Posting runs on this thread, after the method returns.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the four fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10703 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10703(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single groupId in an X10501; the reply comes back as an X10501 whose outParam is a
	 * Msg10501, on the HTTP handler.
	 */
	public static void request10501( String groupId, Handler target)
	{
		// Fresh X10501 per call.
		final MoeHttpProtocol.X10501 protocol = new MoeHttpProtocol.X10501();
		final MoeHttpCSParam.Msg10501 inParam = protocol.inParam;
		protocol.target = target;
		// groupId is copied as given.
		inParam.groupId = groupId;
		// Posted on a new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds groupId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10501 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10501(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a string updateTime in an X10502 and hands back its Msg10502 reply through the HTTP
	 * handler.
	 */
	public static void request10502( String updateTime, Handler target)
	{
		// Fresh X10502 per call.
		final MoeHttpProtocol.X10502 protocol = new MoeHttpProtocol.X10502();
		final MoeHttpCSParam.Msg10502 inParam = protocol.inParam;
		protocol.target = target;
		// Passed through unchanged.
		inParam.updateTime = updateTime;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds updateTime.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10502 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10502(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a string updateTime in an X10503; it has the same shape as request10502 but its own
	 * request and reply types.
	 */
	public static void request10503( String updateTime, Handler target)
	{
		// Fresh X10503 per call.
		final MoeHttpProtocol.X10503 protocol = new MoeHttpProtocol.X10503();
		final MoeHttpCSParam.Msg10503 inParam = protocol.inParam;
		protocol.target = target;
		// Passed through unchanged.
		inParam.updateTime = updateTime;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds updateTime.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10503 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10503(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a search string and a boxed Integer limit in an X10504; the Msg10504 reply arrives on
	 * the HTTP handler.
	 */
	public static void request10504( String searchContent, Integer limit, Handler target)
	{
		// Fresh X10504 per call, so overlapping searches keep their own results.
		final MoeHttpProtocol.X10504 protocol = new MoeHttpProtocol.X10504();
		final MoeHttpCSParam.Msg10504 inParam = protocol.inParam;
		protocol.target = target;
		inParam.searchContent = searchContent;
		// limit is boxed and copied as given; for request10504("ab", 10, h) inParam holds
		// searchContent "ab" and limit 10.
		inParam.limit = limit;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// With the example above, the JSON carries "ab" and 10.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10504 parses the reply; inParam.searchContent tells the
								// handler which search it answers.
								protocol.outParam = new MoeHttpSCParam.Msg10504(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single groupId in an X10505 and returns at once.
	 */
	public static void request10505( String groupId, Handler target)
	{
		// Fresh X10505 per call.
		final MoeHttpProtocol.X10505 protocol = new MoeHttpProtocol.X10505();
		final MoeHttpCSParam.Msg10505 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.groupId = groupId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds groupId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10505 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10505(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts six fields in an X10506: four strings, a boxed Boolean needVerift and a boxed Long
	 * existenceTime.
	 */
	public static void request10506( String groupName, String groupDesc, String groupIcon, String groupBackGround, Boolean needVerift, Long existenceTime, Handler target)
	{
		// Fresh X10506 per call.
		final MoeHttpProtocol.X10506 protocol = new MoeHttpProtocol.X10506();
		final MoeHttpCSParam.Msg10506 inParam = protocol.inParam;
		protocol.target = target;
		inParam.groupName = groupName;
		inParam.groupDesc = groupDesc;
		inParam.groupIcon = groupIcon;
		inParam.groupBackGround = groupBackGround;
		// needVerift is used as it stands, a boxed Boolean copied as given.
		inParam.needVerift = needVerift;
		// existenceTime is a boxed Long copied unchanged; this method does no arithmetic or unit
		// conversion on it.
		inParam.existenceTime = existenceTime;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the six fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// A transport failure tells target, but not whether the server acted
							// on the request.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10506 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10506(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts userId, groupId and a boxed Integer type in an X10507.
	 */
	public static void request10507( String userId, String groupId, Integer type, Handler target)
	{
		// Fresh X10507 per call.
		final MoeHttpProtocol.X10507 protocol = new MoeHttpProtocol.X10507();
		final MoeHttpCSParam.Msg10507 inParam = protocol.inParam;
		protocol.target = target;
		inParam.userId = userId;
		inParam.groupId = groupId;
		// type is copied as given, with no check.
		inParam.type = type;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the three fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10507 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10507(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single groupId in an X10508.
	 */
	public static void request10508( String groupId, Handler target)
	{
		// Fresh X10508 per call.
		final MoeHttpProtocol.X10508 protocol = new MoeHttpProtocol.X10508();
		final MoeHttpCSParam.Msg10508 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.groupId = groupId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds groupId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10508 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10508(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single fileAlias string in an X10601.
	 */
	public static void request10601( String fileAlias, Handler target)
	{
		// Fresh X10601 per call.
		final MoeHttpProtocol.X10601 protocol = new MoeHttpProtocol.X10601();
		final MoeHttpCSParam.Msg10601 inParam = protocol.inParam;
		protocol.target = target;
		// fileAlias is only a string here; this method does no file access.
		inParam.fileAlias = fileAlias;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds fileAlias.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10601 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10601(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a string updateTime in an X10602.
	 */
	public static void request10602( String updateTime, Handler target)
	{
		// Fresh X10602 per call.
		final MoeHttpProtocol.X10602 protocol = new MoeHttpProtocol.X10602();
		final MoeHttpCSParam.Msg10602 inParam = protocol.inParam;
		protocol.target = target;
		// Passed through unchanged.
		inParam.updateTime = updateTime;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds updateTime.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10602 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10602(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts the string dummy in an X10603; the parameter is copied into inParam like any other
	 * field.
	 */
	public static void request10603( String dummy, Handler target)
	{
		// Fresh X10603 per call.
		final MoeHttpProtocol.X10603 protocol = new MoeHttpProtocol.X10603();
		final MoeHttpCSParam.Msg10603 inParam = protocol.inParam;
		protocol.target = target;
		// dummy is copied as given, so whatever the caller passes is serialized.
		inParam.dummy = dummy;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds the dummy field.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10603 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10603(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 首次用户同意返回接口，需要上报
	 */
	public static void request10604( Integer askType, Integer firstTimeType, Handler target)
	{
		// X10604 carries two boxed Integer values, askType and firstTimeType.
		final MoeHttpProtocol.X10604 protocol = new MoeHttpProtocol.X10604();
		final MoeHttpCSParam.Msg10604 inParam = protocol.inParam;
		protocol.target = target;
		inParam.askType = askType;
		// Both are copied as given, with no range check.
		inParam.firstTimeType = firstTimeType;
		// Posted on a new thread.
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two values.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10604 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10604(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts adid, two device id strings and a boxed Integer deviceType in an X10605, the same
	 * fields request10107 sends minus openId, platform and pubPlatform, plus adid.
	 */
	public static void request10605( String adid, String deviceId, String deviceId2, Integer deviceType, Handler target)
	{
		// Fresh X10605 per call.
		final MoeHttpProtocol.X10605 protocol = new MoeHttpProtocol.X10605();
		final MoeHttpCSParam.Msg10605 inParam = protocol.inParam;
		protocol.target = target;
		inParam.adid = adid;
		inParam.deviceId = deviceId;
		inParam.deviceId2 = deviceId2;
		// deviceType is boxed; a null stays null.
		inParam.deviceType = deviceType;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the four fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10605 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10605(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/***
	 * 无需参数
	 */
	public static void request10606( Handler target)
	{
		// X10606 takes no request arguments.
		final MoeHttpProtocol.X10606 protocol = new MoeHttpProtocol.X10606();
		// inParam is sent as constructed.
		final MoeHttpCSParam.Msg10606 inParam = protocol.inParam;
		// Stored for the reply path.
		protocol.target = target;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON is Msg10606's default content.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10606 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10606(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts four strings in an X10607, one of them a parameter named url that is sent as request
	 * data, not used as the address.
	 */
	public static void request10607( String openUdid, String meaId, String title, String url, Handler target)
	{
		// Fresh X10607 per call.
		final MoeHttpProtocol.X10607 protocol = new MoeHttpProtocol.X10607();
		final MoeHttpCSParam.Msg10607 inParam = protocol.inParam;
		protocol.target = target;
		inParam.openUdid = openUdid;
		inParam.meaId = meaId;
		inParam.title = title;
		// The url parameter is copied into inParam here, before the thread starts, which is the
		// only place it is used.
		inParam.url = url;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// This local url shadows the url parameter inside run, so the post goes to the
					// chat URL; the parameter reaches the server only as the inParam field set
					// above.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the four fields, the url field included.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10607 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10607(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a boxed Integer type in an X10608.
	 */
	public static void request10608( Integer type, Handler target)
	{
		// Fresh X10608 per call.
		final MoeHttpProtocol.X10608 protocol = new MoeHttpProtocol.X10608();
		final MoeHttpCSParam.Msg10608 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.type = type;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds type.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10608 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10608(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts moephone and a boxed Integer type in an X10801.
	 */
	public static void request10801( String moephone, Integer type, Handler target)
	{
		// Fresh X10801 per call.
		final MoeHttpProtocol.X10801 protocol = new MoeHttpProtocol.X10801();
		final MoeHttpCSParam.Msg10801 inParam = protocol.inParam;
		protocol.target = target;
		inParam.moephone = moephone;
		// type is copied as given.
		inParam.type = type;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10801 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10801(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts moephone and tempcode in an X10802.
	 */
	public static void request10802( String moephone, String tempcode, Handler target)
	{
		// Fresh X10802 per call.
		final MoeHttpProtocol.X10802 protocol = new MoeHttpProtocol.X10802();
		final MoeHttpCSParam.Msg10802 inParam = protocol.inParam;
		protocol.target = target;
		inParam.moephone = moephone;
		// tempcode is copied as given, with no format check here.
		inParam.tempcode = tempcode;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two strings.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10802 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10802(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts moephone, openId and moepwd in an X10803.
	 */
	public static void request10803( String moephone, String openId, String moepwd, Handler target)
	{
		// Fresh X10803 per call.
		final MoeHttpProtocol.X10803 protocol = new MoeHttpProtocol.X10803();
		final MoeHttpCSParam.Msg10803 inParam = protocol.inParam;
		protocol.target = target;
		inParam.moephone = moephone;
		inParam.openId = openId;
		// moepwd is copied into inParam as given, and the worker serializes it with the other two
		// fields.
		inParam.moepwd = moepwd;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the three strings.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10803 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10803(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts moephone and moepwd in an X10804, the fields of request10803 without openId.
	 */
	public static void request10804( String moephone, String moepwd, Handler target)
	{
		// Fresh X10804 per call.
		final MoeHttpProtocol.X10804 protocol = new MoeHttpProtocol.X10804();
		final MoeHttpCSParam.Msg10804 inParam = protocol.inParam;
		protocol.target = target;
		inParam.moephone = moephone;
		// Both strings are copied as given.
		inParam.moepwd = moepwd;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two strings.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10804 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10804(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts deviceId, deviceId2 and moesign in an X10805.
	 */
	public static void request10805( String deviceId, String deviceId2, String moesign, Handler target)
	{
		// Fresh X10805 per call.
		final MoeHttpProtocol.X10805 protocol = new MoeHttpProtocol.X10805();
		final MoeHttpCSParam.Msg10805 inParam = protocol.inParam;
		protocol.target = target;
		inParam.deviceId = deviceId;
		inParam.deviceId2 = deviceId2;
		// moesign is copied as given; this method computes nothing from it.
		inParam.moesign = moesign;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the three strings.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10805 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg10805(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single code string in an X10901.
	 */
	public static void request10901( String code, Handler target)
	{
		// Fresh X10901 per call.
		final MoeHttpProtocol.X10901 protocol = new MoeHttpProtocol.X10901();
		final MoeHttpCSParam.Msg10901 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.code = code;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds code.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg10901 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg10901(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a content string and a JSONArray imageList in an X11001.
	 */
	public static void request11001( String content, JSONArray imageList, Handler target)
	{
		// Fresh X11001 per call.
		final MoeHttpProtocol.X11001 protocol = new MoeHttpProtocol.X11001();
		final MoeHttpCSParam.Msg11001 inParam = protocol.inParam;
		protocol.target = target;
		inParam.content = content;
		// imageList is stored by reference and read only when the worker builds the JSON.
		inParam.imageList = imageList;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON reflects imageList as it stands now, not at the call.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// A transport failure tells target, but not whether the post was
							// stored before the connection dropped.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11001 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11001(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single novelId in an X11002.
	 */
	public static void request11002( String novelId, Handler target)
	{
		// Fresh X11002 per call.
		final MoeHttpProtocol.X11002 protocol = new MoeHttpProtocol.X11002();
		final MoeHttpCSParam.Msg11002 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.novelId = novelId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds novelId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11002 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11002(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts novelId and the string faceFlag in an X11003.
	 */
	public static void request11003( String novelId, String faceFlag, Handler target)
	{
		// Fresh X11003 per call.
		final MoeHttpProtocol.X11003 protocol = new MoeHttpProtocol.X11003();
		final MoeHttpCSParam.Msg11003 inParam = protocol.inParam;
		protocol.target = target;
		inParam.novelId = novelId;
		// faceFlag is a String, copied as given.
		inParam.faceFlag = faceFlag;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two strings.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11003 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11003(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single novelId in an X11004.
	 */
	public static void request11004( String novelId, Handler target)
	{
		// Fresh X11004 per call.
		final MoeHttpProtocol.X11004 protocol = new MoeHttpProtocol.X11004();
		final MoeHttpCSParam.Msg11004 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.novelId = novelId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds novelId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11004 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11004(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts novelId and content in an X11005.
	 */
	public static void request11005( String novelId, String content, Handler target)
	{
		// Fresh X11005 per call.
		final MoeHttpProtocol.X11005 protocol = new MoeHttpProtocol.X11005();
		final MoeHttpCSParam.Msg11005 inParam = protocol.inParam;
		protocol.target = target;
		inParam.novelId = novelId;
		// content is copied as given; length and emptiness are not checked here.
		inParam.content = content;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two strings.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11005 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11005(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single commentId in an X11006.
	 */
	public static void request11006( String commentId, Handler target)
	{
		// Fresh X11006 per call.
		final MoeHttpProtocol.X11006 protocol = new MoeHttpProtocol.X11006();
		final MoeHttpCSParam.Msg11006 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.commentId = commentId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds commentId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11006 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11006(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts five fields in an X11007: a boxed Integer type, two boxed Long times, a string
	 * createrId and a boxed Integer limit.
	 */
	public static void request11007( Integer type, Long updateTime, Long recommendedTime, String createrId, Integer limit, Handler target)
	{
		// Fresh X11007 per call, so overlapping list requests keep their own parameters.
		final MoeHttpProtocol.X11007 protocol = new MoeHttpProtocol.X11007();
		final MoeHttpCSParam.Msg11007 inParam = protocol.inParam;
		protocol.target = target;
		inParam.type = type;
		inParam.updateTime = updateTime;
		// updateTime and recommendedTime are separate Long fields, each copied as given with no
		// ordering check between them.
		inParam.recommendedTime = recommendedTime;
		inParam.createrId = createrId;
		// For request11007(1, 500L, 400L, "u1", 20, h) inParam holds type 1, updateTime 500,
		// recommendedTime 400, createrId "u1" and limit 20.
		inParam.limit = limit;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// With the example above, the JSON carries those five values.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11007 fills outParam; inParam on the same object tells the
								// handler which window it answers.
								protocol.outParam = new MoeHttpSCParam.Msg11007(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts type, a from and to pair of boxed Long values, createrId and limit in an X11008.
	 */
	public static void request11008( Integer type, Long from, Long to, String createrId, Integer limit, Handler target)
	{
		// Fresh X11008 per call.
		final MoeHttpProtocol.X11008 protocol = new MoeHttpProtocol.X11008();
		final MoeHttpCSParam.Msg11008 inParam = protocol.inParam;
		protocol.target = target;
		inParam.type = type;
		inParam.from = from;
		// from and to are copied as given; this method does not check that from is below to, so
		// request11008(1, 200L, 100L, "u1", 10, h) is sent as is.
		inParam.to = to;
		inParam.createrId = createrId;
		// limit is boxed and unchecked.
		inParam.limit = limit;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the five fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11008 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11008(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single novelId in an X11009.
	 */
	public static void request11009( String novelId, Handler target)
	{
		// Fresh X11009 per call.
		final MoeHttpProtocol.X11009 protocol = new MoeHttpProtocol.X11009();
		final MoeHttpCSParam.Msg11009 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.novelId = novelId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds novelId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11009 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11009(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single novelId in an X11010.
	 */
	public static void request11010( String novelId, Handler target)
	{
		// Fresh X11010 per call.
		final MoeHttpProtocol.X11010 protocol = new MoeHttpProtocol.X11010();
		final MoeHttpCSParam.Msg11010 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.novelId = novelId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds novelId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11010 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11010(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a JSONArray novelList and a boxed Long updateTime in an X11011.
	 */
	public static void request11011( JSONArray novelList, Long updateTime, Handler target)
	{
		// Fresh X11011 per call.
		final MoeHttpProtocol.X11011 protocol = new MoeHttpProtocol.X11011();
		final MoeHttpCSParam.Msg11011 inParam = protocol.inParam;
		protocol.target = target;
		// novelList is stored by reference and serialized later on the worker thread.
		inParam.novelList = novelList;
		// updateTime is a boxed Long, copied as given.
		inParam.updateTime = updateTime;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// The JSON reflects novelList as it stands at this point.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11011 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11011(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single userId in an X11012.
	 */
	public static void request11012( String userId, Handler target)
	{
		// Fresh X11012 per call.
		final MoeHttpProtocol.X11012 protocol = new MoeHttpProtocol.X11012();
		final MoeHttpCSParam.Msg11012 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.userId = userId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds userId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11012 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11012(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts an X11013 with no request fields set; only the Handler is passed in.
	 */
	public static void request11013( Handler target)
	{
		// Fresh X11013 per call.
		final MoeHttpProtocol.X11013 protocol = new MoeHttpProtocol.X11013();
		// inParam is sent as constructed.
		final MoeHttpCSParam.Msg11013 inParam = protocol.inParam;
		// Stored for the reply path.
		protocol.target = target;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON is Msg11013's default content.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11013 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11013(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts novelId and a boxed Integer report in an X11014.
	 */
	public static void request11014( String novelId, Integer report, Handler target)
	{
		// Fresh X11014 per call.
		final MoeHttpProtocol.X11014 protocol = new MoeHttpProtocol.X11014();
		final MoeHttpCSParam.Msg11014 inParam = protocol.inParam;
		protocol.target = target;
		inParam.novelId = novelId;
		// report is copied as given, with no range check.
		inParam.report = report;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11014 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11014(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a boxed Long updateTime and a boxed Integer limit in an X11015.
	 */
	public static void request11015( Long updateTime, Integer limit, Handler target)
	{
		// Fresh X11015 per call.
		final MoeHttpProtocol.X11015 protocol = new MoeHttpProtocol.X11015();
		final MoeHttpCSParam.Msg11015 inParam = protocol.inParam;
		protocol.target = target;
		inParam.updateTime = updateTime;
		// For request11015(1000L, 30, h) inParam holds updateTime 1000 and limit 30.
		inParam.limit = limit;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two values.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11015 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11015(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single novelId in an X11016.
	 */
	public static void request11016( String novelId, Handler target)
	{
		// Fresh X11016 per call.
		final MoeHttpProtocol.X11016 protocol = new MoeHttpProtocol.X11016();
		final MoeHttpCSParam.Msg11016 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.novelId = novelId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds novelId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11016 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11016(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts novelId, a boxed Long baseTime and two boxed Integer paging values in an X11017.
	 */
	public static void request11017( String novelId, Long baseTime, Integer pageNum, Integer pageCount, Handler target)
	{
		// Fresh X11017 per call, so pages requested together keep their own baseTime and pageNum.
		final MoeHttpProtocol.X11017 protocol = new MoeHttpProtocol.X11017();
		final MoeHttpCSParam.Msg11017 inParam = protocol.inParam;
		protocol.target = target;
		inParam.novelId = novelId;
		inParam.baseTime = baseTime;
		inParam.pageNum = pageNum;
		// For request11017("n1", 900L, 2, 15, h) inParam holds novelId "n1", baseTime 900, pageNum
		// 2 and pageCount 15; no check ties the page values to baseTime here.
		inParam.pageCount = pageCount;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the four fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11017 fills outParam; inParam.pageNum on the same object
								// names the page it answers.
								protocol.outParam = new MoeHttpSCParam.Msg11017(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts the same four fields as request11017 in an X11018, with its own request and reply
	 * types.
	 */
	public static void request11018( String novelId, Long baseTime, Integer pageNum, Integer pageCount, Handler target)
	{
		// Fresh X11018 per call.
		final MoeHttpProtocol.X11018 protocol = new MoeHttpProtocol.X11018();
		final MoeHttpCSParam.Msg11018 inParam = protocol.inParam;
		protocol.target = target;
		inParam.novelId = novelId;
		inParam.baseTime = baseTime;
		inParam.pageNum = pageNum;
		// pageNum and pageCount are boxed and copied as given.
		inParam.pageCount = pageCount;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the four fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11018, not Msg11017, parses this reply.
								protocol.outParam = new MoeHttpSCParam.Msg11018(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts novelId, commentId, targetId and content in an X11019; targetId is request data,
	 * separate from the Handler target.
	 */
	public static void request11019( String novelId, String commentId, String targetId, String content, Handler target)
	{
		// Fresh X11019 per call.
		final MoeHttpProtocol.X11019 protocol = new MoeHttpProtocol.X11019();
		final MoeHttpCSParam.Msg11019 inParam = protocol.inParam;
		protocol.target = target;
		inParam.novelId = novelId;
		inParam.commentId = commentId;
		inParam.targetId = targetId;
		// All four strings are copied as given before the thread starts.
		inParam.content = content;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the four strings.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11019 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11019(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single replyId in an X11020.
	 */
	public static void request11020( String replyId, Handler target)
	{
		// Fresh X11020 per call.
		final MoeHttpProtocol.X11020 protocol = new MoeHttpProtocol.X11020();
		final MoeHttpCSParam.Msg11020 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.replyId = replyId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds replyId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11020 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11020(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts baseTime, pageNum and pageCount in an X11021, the paging fields of request11017
	 * without novelId.
	 */
	public static void request11021( Long baseTime, Integer pageNum, Integer pageCount, Handler target)
	{
		// Fresh X11021 per call.
		final MoeHttpProtocol.X11021 protocol = new MoeHttpProtocol.X11021();
		final MoeHttpCSParam.Msg11021 inParam = protocol.inParam;
		protocol.target = target;
		inParam.baseTime = baseTime;
		inParam.pageNum = pageNum;
		// All three are boxed and copied as given.
		inParam.pageCount = pageCount;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the three values.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11021 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11021(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a boxed Long updateTime in an X11022.
	 */
	public static void request11022( Long updateTime, Handler target)
	{
		// Fresh X11022 per call.
		final MoeHttpProtocol.X11022 protocol = new MoeHttpProtocol.X11022();
		final MoeHttpCSParam.Msg11022 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given; a null stays null.
		inParam.updateTime = updateTime;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds updateTime.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11022 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11022(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single dynamicId in an X11023.
	 */
	public static void request11023( String dynamicId, Handler target)
	{
		// Fresh X11023 per call.
		final MoeHttpProtocol.X11023 protocol = new MoeHttpProtocol.X11023();
		final MoeHttpCSParam.Msg11023 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.dynamicId = dynamicId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds dynamicId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11023 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg11023(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts an X11024 with no request fields set.
	 */
	public static void request11024( Handler target)
	{
		// Fresh X11024 per call.
		final MoeHttpProtocol.X11024 protocol = new MoeHttpProtocol.X11024();
		// inParam is sent as constructed.
		final MoeHttpCSParam.Msg11024 inParam = protocol.inParam;
		// Stored for the reply path.
		protocol.target = target;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON is Msg11024's default content.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg11024 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg11024(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts a single targetId in an X12001; despite the similar name, targetId is request data and
	 * target is the Handler.
	 */
	public static void request12001( String targetId, Handler target)
	{
		// Fresh X12001 per call.
		final MoeHttpProtocol.X12001 protocol = new MoeHttpProtocol.X12001();
		final MoeHttpCSParam.Msg12001 inParam = protocol.inParam;
		protocol.target = target;
		// Copied as given.
		inParam.targetId = targetId;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON holds targetId.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target, the Handler, not to anything named
							// by targetId.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg12001 fills outParam.
								protocol.outParam = new MoeHttpSCParam.Msg12001(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	/**
	 * Posts shareItemId and a boxed Integer shareType in an X13001.
	 */
	public static void request13001( String shareItemId, Integer shareType, Handler target)
	{
		// Fresh X13001 per call.
		final MoeHttpProtocol.X13001 protocol = new MoeHttpProtocol.X13001();
		final MoeHttpCSParam.Msg13001 inParam = protocol.inParam;
		protocol.target = target;
		inParam.shareItemId = shareItemId;
		// shareType is copied as given, with no range check.
		inParam.shareType = shareType;
		new Thread()
		{
			@Override
			public void run() 
			{ 
				try
				{
					// URL read on the worker.
					String url = SystemData.getInstance().getChatUrl();
					// JSON built from the two fields.
					String str = inParam.getJson().toString();
					OkHttpClientManager.Param param = new OkHttpClientManager.Param("msg", str);
					OkHttpClientManager.getInstance();
					OkHttpClientManager.postAsyn(url, new OkHttpClientManager.StringCallback() {
						@Override 
						public void onFailure(Request request, IOException e) {
							// Transport failure goes to target.
							sendNetClose(target);
						}
						@Override
						public void onResponse(String response) throws JSONException {
							// Non-JSON body throws before the try.
							JSONObject json = new JSONObject(response);
							try
							{
								// Msg13001 parses the reply.
								protocol.outParam = new MoeHttpSCParam.Msg13001(json);
								Message message = Message.obtain();
								message.what = MoeHttpProtocol;
								message.obj = protocol;
								// Queued to the HTTP handler.
								OkHttpClientManager.getInstance().getHttpHandler().sendMessage(message);
							}
							catch(Exception e)
							{
								// Only printed.
								e.printStackTrace();
							}
							
						}
					}, param);
				}
				catch(Exception e)
				 {
					// Worker failures end here.
					e.printStackTrace();
				}
			}
		}.start();
	}
	
}
