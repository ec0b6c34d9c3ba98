/*
 * Holds the game client's shared state in one lazily created instance: server endpoints, login and
 * profile values read from stored option rows, configuration tables parsed from JSON, and the
 * player's owned items, friends, hearts and message boxes. The constructor registers the protocol
 * classes and loads the stored options. initJsonData must then run with a Context to fill the
 * configuration maps and rebuild the lists derived from them, grouped by suit, sex and action
 * type. changeFileDataMap compares a fresh file manifest with the stored one, writes the
 * differences through SysFileService, and downloads changed JSON files. When that download
 * finishes it raises needReloadJson so initJsonData can be run again; logout puts session fields
 * back to their defaults.
 */
package com.md.wee;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.md.wee.db.model.Friend;
import com.md.wee.db.model.FriendApply;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.Message;
import com.md.wee.db.model.MessageBox;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.model.PlayerMail;
import com.md.wee.db.model.SysAppOption;
import com.md.wee.db.model.SysFile;
import com.md.wee.db.service.FriendApplyService;
import com.md.wee.db.service.FriendService;
import com.md.wee.db.service.MessageBoxService;
import com.md.wee.db.service.MessageService;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.db.service.PlayerMailService;
import com.md.wee.db.service.PlayerOptionService;
import com.md.wee.db.service.SysAppOptionService;
import com.md.wee.db.service.SysFileService;
import com.md.wee.db.service.TopicsService;
import com.md.wee.db.service.UserTimestampService;
import com.md.wee.http.ChatService;
import com.md.wee.model.CameraRoleData;
import com.md.wee.model.CreateRoleItemData;
import com.md.wee.model.DefaultwearItemData;
import com.md.wee.model.FaceExpressionData;
import com.md.wee.model.FileData;
import com.md.wee.model.ItemData;
import com.md.wee.model.RandomFaceData;
import com.md.wee.model.ReadJsonData;
import com.md.wee.model.ResoureData;
import com.md.wee.model.ServerInfo;
import com.md.wee.model.SlotClassifyData;
import com.md.wee.model.StringResData;
import com.md.wee.model.TouchActionData;
import com.md.wee.protocol.utils.param.IpProtocolSystemMsg;
import com.md.wee.protocol.utils.param.IpProtocolSystemResult;
import com.md.wee.protocol.utils.param.ProtocolSystemParam;
import com.md.wee.utils.DownloadImgInterface;
import com.md.wee.utils.ItemType;
import com.md.wee.utils.SoltInfo;
import com.md.wee.utils.SystemConst;
import com.md.wee.utils.Tools;

import io.netty.channel.ChannelHandlerContext;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

// 游戏中重要的数据放在这里
public class SystemData {
    /**
     * Lowest supported version string; only stored here and returned through its accessors.
     */
    private String lowSupportVer;
    /**
     * Push server endpoint; only stored here and returned through its accessors.
     */
    private ServerInfo pushServer;
    /**
     * Must be set before getChatUrl is called, because that method reads its host and port without
     * a null check.
     */
    private ServerInfo chatServer;
    /**
     * Must be set before getFileServerUrl, getResouncerUrl, getImageUrl or changeFileDataMap's
     * download step use it, since all of them dereference it directly.
     */
    private ServerInfo fileServer;

    /**
     * Starts true and changes only through setNettyOpen; logout does not reset it.
     */
    private boolean nettyOpen = true;

    /**
     * Starts at -1 until setChannel stores a value; logout does not reset it.
     */
    private int channel = -1;

    /**
     * Shared instance; getInstance fills it on first use, and setInstance can replace it or set it
     * back to null.
     */
    public static SystemData instance = null;

    /**
     * 和服务器通讯的上下文
     */
    private ChannelHandlerContext ctx;

    /**
     * Field initializers run before this body, so the stored options read here overwrite defaults
     * such as openId = "". The services are created first because initSysOption reads optionSvc.
     * If initProtocol throws, or a stored option row fails to parse, the exception is printed and
     * swallowed. Any option rows not yet reached keep their defaults, and the instance is still
     * returned.
     */
    public SystemData() {
        try {
            fileSvc = new SysFileService();
            optionSvc = new SysAppOptionService();
            initProtocol();
            initSysOption();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the instance on the first call, while instance is null, and returns that same object
     * afterwards until setInstance swaps it out.
     */
    public static SystemData getInstance() {
        if (instance == null) {
            instance = new SystemData();
        }
        return instance;
    }

    /**
     * 初始化几个json
     *
     * @param context
     */
    public void initJsonData(Context context) {
        // Start time for the elapsed-time print at the end of the method.
        long t1 = System.currentTimeMillis();
        // Each reader call replaces the whole map reference, so any caller still holding the old
        // map keeps the old data.
        slotClassifyMap = ReadJsonData.slotClassifyDataFromJson(context);
        resoureDataMap = ReadJsonData.resoureDataFromJson(context);
        itemDataMap = ReadJsonData.itemDataFromJson(context);
        stringResMap = ReadJsonData.stringResDataFromJson(context);

        // 表情js
        faceExpressionDataMap = ReadJsonData.faceExpressionDataFromJson(context);

        // 摄像头动作js
        cameraRoleDataMap = ReadJsonData.cameraDataFromJson(context);

        // 触摸动作js
        touchActionDataMap = ReadJsonData.touchActionDataFromJson(context);

        // 随机脸型js
        randomFaceDataMap = ReadJsonData.randomFaceDataFromJson(context);

        // 缺省#饰
        defaultwearItemDataMap = ReadJsonData.defaultwearItemDataFromJson(context);

        // 创建角色的物品
        createRoleItemDataMap = ReadJsonData.createRoleItemDataFromJson(context);

        // The derived collections are cleared before they are rebuilt, so running this again after
        // a hot update does not add each entry twice.
        suitMap.clear();
        manRandomFace.clear();
        womenRandomFace.clear();
        man_defaultwearList.clear();
        woman_defaultwearList.clear();
        stringResList.clear();
        createRoleItemDataList.clear();
        myActionBoyList.clear();
        myActionGirlList.clear();
        otherActionBoyList.clear();
        otherActionGirlList.clear();
        sentHeartActionBoyList.clear();
        sentHeartActionGirlList.clear();
        faceForMessageMap.clear();

        // Builds suitMap, which maps each suit id to the resIds of the items in it. An item's
        // newSuit is either one id as a String or a list of ids. For example, item resId r1 with
        // newSuit [s1, s2] lands in both s1 → [r1] and s2 → [r1].
        for (Iterator<Map.Entry<String, ItemData>> it = itemDataMap.entrySet().iterator(); it.hasNext(); ) {
            @SuppressWarnings("rawtypes")
            Map.Entry entry = (Map.Entry) it.next();
            ItemData data = (ItemData) entry.getValue();

            // Items with no newSuit belong to no suit and are skipped.
            if (data.getNewSuit() != null) {// 加到套装Map里面去
                if (data.getNewSuit() instanceof String) {
                    if (suitMap.containsKey(data.getNewSuit())) {
                        // The list already stored in the map is appended to in place, so there is
                        // no need to put it back.
                        List<String> list = (List<String>) suitMap.get(data.getNewSuit());
                        list.add(data.getResId());
                    } else {
                        List<String> list = new ArrayList<String>();
                        list.add(data.getResId());
                        suitMap.put((String) data.getNewSuit(), list);
                    }
                } else {// 如果是List
                    // Any newSuit that is not a String is cast to List<String>; a value of another
                    // type would fail with ClassCastException.
                    List<String> useSuit = (List<String>) data.getNewSuit();

                    for (Iterator<String> iterator = useSuit.iterator(); iterator.hasNext(); ) {
                        String suitId = iterator.next();
                        if (suitMap.containsKey(suitId)) {
                            List<String> list = (List<String>) suitMap.get(suitId);
                            list.add(data.getResId());
                        } else {
                            List<String> list = new ArrayList<String>();
                            list.add(data.getResId());
                            suitMap.put(suitId, list);
                        }
                    }
                }
            }

        }
        // Debug print of how many distinct suit ids were collected.
        System.out.println("suitMap=" + suitMap.size());
        // 把随机脸按男女放到不同的List中
        for (Iterator<Map.Entry<String, RandomFaceData>> it = randomFaceDataMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            RandomFaceData data = (RandomFaceData) entry.getValue();
            // Sex codes are 0 for women, 1 for men and 2 for both. The two checks are independent
            // on purpose, so a sex-2 face lands in both lists. Any other code lands in neither
            // list.
            if (data.getSex() == 0 || data.getSex() == 2) {// 女
                womenRandomFace.add(data);
            }
            if (data.getSex() == 1 || data.getSex() == 2) {
                manRandomFace.add(data);
            }
        }

        // 缺省#饰按男女放到不同的List中
        for (Iterator<Map.Entry<String, DefaultwearItemData>> it = defaultwearItemDataMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            DefaultwearItemData data = (DefaultwearItemData) entry.getValue();
            // Same sex coding as the random faces, written as an else-if chain; a sex-2 item is
            // added to both lists in the last branch.
            if (data.getSex() == 0) {// 女
                woman_defaultwearList.add(data);
            } else if (data.getSex() == 1) {
                man_defaultwearList.add(data);
            } else if (data.getSex() == 2) {
                man_defaultwearList.add(data);
                woman_defaultwearList.add(data);
            }

        }

        // Flattens the string resources into a list that follows the map's iteration order.
        for (Iterator<Map.Entry<String, StringResData>> it = stringResMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            StringResData data = (StringResData) entry.getValue();
            stringResList.add(data);
        }

        // Flattens the role-creation items into a list that follows the map's iteration order.
        for (Iterator<Map.Entry<String, CreateRoleItemData>> it = createRoleItemDataMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            CreateRoleItemData data = (CreateRoleItemData) entry.getValue();
            createRoleItemDataList.add(data);
        }

        // Sorts touch actions by type (0 for self-triggered, 1 for triggered by others, 2 for
        // sending a heart) and then by the same sex coding. Actions with any other type are left
        // out of every list.
        for (Iterator<Map.Entry<String, TouchActionData>> it = touchActionDataMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            TouchActionData data = (TouchActionData) entry.getValue();
            if (data.getType() == 0) {// 自己触发的动作
                if (data.getSex() == 0 || data.getSex() == 2) {// 女
                    myActionGirlList.add(data);
                }
                if (data.getSex() == 1 || data.getSex() == 2) {
                    myActionBoyList.add(data);
                }
            }
            if (data.getType() == 1) {// 别人触发的动作
                if (data.getSex() == 0 || data.getSex() == 2) {// 女
                    otherActionGirlList.add(data);
                }
                if (data.getSex() == 1 || data.getSex() == 2) {
                    otherActionBoyList.add(data);
                }
            }
            if (data.getType() == 2) {// 发送爱心
                if (data.getSex() == 0 || data.getSex() == 2) {// 女
                    sentHeartActionGirlList.add(data);
                }
                if (data.getSex() == 1 || data.getSex() == 2) {
                    sentHeartActionBoyList.add(data);
                }
            }
        }

        // Groups type-4 expressions, the ones used in the chat screen, by subType. Expressions of
        // any other type are not indexed here.
        for (Iterator<Map.Entry<String, FaceExpressionData>> it = faceExpressionDataMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            FaceExpressionData data = (FaceExpressionData) entry.getValue();
            // For example, two type-4 expressions with subType 1 produce faceForMessageMap {1:
            // [first, second]}.
            if (data.getType() == 4) {// 聊天界面用的表情
                List<FaceExpressionData> datalist;
                if (faceForMessageMap.containsKey(data.getSubType())) {
                    datalist = faceForMessageMap.get(data.getSubType());
                    datalist.add(data);
                } else {
                    datalist = new ArrayList<FaceExpressionData>();
                    datalist.add(data);
                }
                // Stores the list under its subType. For an existing group this puts back the same
                // list, so nothing changes.
                faceForMessageMap.put(data.getSubType(), datalist);
            }

        }

        // Prints how long the whole load and regroup took, in milliseconds.
        System.out.println("消耗时间=" + (System.currentTimeMillis() - t1));
        // Clears the hot-update flag that the JSON download callback in changeFileDataMap sets,
        // marking the in-memory tables as current.
        needReloadJson = false;
    }

    /**
     * 专供退出登录时候用
     */
    public void logout() {
        // Player collections get new instances rather than being cleared, so any list a screen
        // still holds keeps the old account's contents.
        myBacklist = new ArrayList<PlayerHaveItem>();
        myBackMap = new HashMap<String, PlayerHaveItem>();
        // 贴图,可换可不换
        myAllist = new ArrayList<PlayerHaveItem>();
        myHairlist = new ArrayList<PlayerHaveItem>();// 头饰
        mySuitlist = new ArrayList<PlayerHaveItem>();// 套装
        myJacketlist = new ArrayList<PlayerHaveItem>();// 上装
        myTrouserslist = new ArrayList<PlayerHaveItem>();// 下装
        myShoeslist = new ArrayList<PlayerHaveItem>();// 鞋
        myOtherClotheslist = new ArrayList<PlayerHaveItem>();// 其他#饰

        // The current face, clothes and background of the signed-out role are dropped.
        myFace = new ArrayList<ItemBean>();
        myClothes = new ArrayList<ItemBean>();
        myBackGround = null;
        changeRole = false;// 是否换装了
        needUploadImg = false;

        // Friend and friend-request lists are emptied here; friendNameMap is not reset by this
        // method.
        friendList = new ArrayList<Friend>();
        friendApplyList = new ArrayList<FriendApply>();

        moephone = null;
        // openId, iconRes and the two full-length resources go back to empty strings, while
        // userId, the session token, hasRole and the nickname become null. Callers must handle
        // both kinds of empty value.
        openId = "";
        userId = null;
        sessionToken = null;
        hasRole = null;
        nickName = null;
        iconRes = "";
        msgFullLengthRes = "";
        fullLengthRes = "";
        // These options are put back to their open defaults: sound and music on, adding friends
        // needs no approval, and the player can be found by name and seen by strangers.
        soundOn = true;// 游戏音效
        musicOn = true;// 音乐音效
        addFriendNeedAskMe = false;
        canFindMeByName = true;
        strangerVisible = true;

        // Sex goes back to "0", the value the field comment gives for women.
        sex = "0";
        unreadCommunity = null;// 有没有社区红点,有的话显示,没有的话不显示
        ilikeUpdateCount = null;// #点赞更新数量,若=0,则不显示
        commentUpdateCoun = null;// 评论更新数量,若=0,则不显示
        novelId = "novelId";
        newfriendapply = "0";

        mcoin = 0;
        introduce = null;
        mdno = null;

        // Every sync timestamp goes back to -1, the same value the fields start with.
        updateTime_main = -1;
        updateTime_item = -1;
        updateTime_friend = -1;
        updateTime_friendApply = -1;
        updateTime_message = -1;
        updateTime_messageBox = -1;
        updateTime_login = -1;
        updateTime_announcement = -1;
        updateTime_homepage = -1;
        updateTime_communitySquare = -1;
        updateTime_maxRecommendedTime = -1;

        updateTime_heart = -1;
        hasFriendApply = false;

        // Heart counters are zeroed, and both daily totals go back to 50, matching the field
        // initializers.
        heartList = new ArrayList<PlayerMail>();
        getHeart = 0;
        giveHeart = 0;
        getHeartTotal = 50;
        giveHeartTotal = 50;

        // The message box list, its id index and the per-box messages get new empty containers;
        // the unread count goes back to -1.
        messageBoxList = new ArrayList<MessageBox>();
        messageBoxMap = new HashMap<String, MessageBox>();
        everyBoxMessageMap = new HashMap<String, List<Message>>();
        unReadMessageCount = -1;


        // 数据库
        new FriendApplyService(true);
        // Each database service is constructed with true and thrown away right after, so whatever
        // that constructor does happens as a side effect of construction. Server info,
        // configuration maps, fileDataMap and channel are left untouched by logout.
        new FriendService(true);
        new MessageBoxService(true);
        new MessageService(true);
        new PlayerHaveItemService(true);
        new PlayerOptionService(true);
        new TopicsService(true);
        new UserTimestampService(true);
        new PlayerMailService(true);
    }

    /**
     * Registers the message and result classes with ProtocolSystemParam; the constructor runs this
     * before it reads options.
     */
    private void initProtocol() {
        ProtocolSystemParam.init(IpProtocolSystemMsg.class, IpProtocolSystemResult.class);
    }

    private void initRandomFace() {

    }

    /**
     * Only 0 selects the women's default wear. Every other value, including 1, 2 or -1, returns
     * the men's list, which initJsonData filled.
     */
    public List<DefaultwearItemData> getDefaultwearItems(int sex) {
        if (sex == 0) {
            return woman_defaultwearList;
        } else {
            return man_defaultwearList;
        }
    }

    /**
     * Each stored option row is matched by key. Unknown keys are ignored, and a key that appears
     * more than once keeps the value of its last row. A non-numeric updateTime value makes
     * Long.valueOf throw NumberFormatException. The constructor catches it, and the rows after it
     * are never read.
     */
    private void initSysOption() {
        List<SysAppOption> list = optionSvc.loadall();
        for (SysAppOption option : list) {
            if (option.getKey().equals("resSign")) {
                resSign = option.getValue();
            }
            if (option.getKey().equals("updateTime")) {
                updateTime_res = Long.valueOf(option.getValue());
            }
            if (option.getKey().equals("dbVersion")) {
                dbVersion = option.getValue();
            }
            if (option.getKey().equals("loginOpenId")) {
                openId = option.getValue();
            }
            if (option.getKey().equals("loginToken")) {
                sessionToken = option.getValue();
            }
            if (option.getKey().equals("hasRole")) {
                hasRole = option.getValue();
            }
            if (option.getKey().equals("maxVersion")) {
                maxVersion = option.getValue();
            }
            if (option.getKey().equals("version")) {
                version = option.getValue();
            }
            if (option.getKey().equals("noticeTime")) {
                noticeTime = option.getValue();
            }
            if (option.getKey().equals("firstEnter")) {
                firstEnter = option.getValue();
            }

        }
    }

    /**
     * Returns the table filled by setItemTypeMap(Context, String) or by the plain setter.
     */
    public Map<String, ItemType> getItemTypeMap() {
        return itemTypeMap;
    }

    public void setItemTypeMap(Map<String, ItemType> itemTypeMap) {
        this.itemTypeMap = itemTypeMap;
    }

    /**
     * Replaces the in-memory request list with whatever the database holds.
     */
    public void initFriendApplyList() {
        FriendApplyService svc = new FriendApplyService();
        friendApplyList = svc.loadAll();
    }

    /**
     * Reloads friends from the database. When the database returns no friends, both friendList and
     * friendNameMap keep their previous contents.
     */
    public void initFriendList() {
        FriendService svc = new FriendService();

        List<Friend> friends = svc.loadAll();

        if (friends.size() > 0) {
            this.friendList = friends;
            // Rebuilds the uid → name lookup from scratch; if two friends share a uid, the later
            // one wins.
            friendNameMap = new HashMap<String, String>();
            for (Friend friend : friendList) {
                friendNameMap.put(friend.getUid(), friend.getName());
            }
        }
    }

    /**
     * Assigns the loaded boxes directly instead of calling setMessageBoxList, so messageBoxMap is
     * not refreshed by this call.
     */
    public void initMessageBox() {
        MessageBoxService svc = new MessageBoxService();
        messageBoxList = svc.loadAll();
    }

    /**
     * Replaces the cached manifest with the stored rows; changeFileDataMap compares new manifests
     * against this map.
     */
    public void initFileDataMap() {
        SysFileService svc = new SysFileService();
        fileDataMap = svc.loadall();

        Log.d("file size=", "" + fileDataMap.size());
    }

    /**
     * Synchronizes the local file table with a new manifest keyed by full path, where the sign
     * shows whether a file changed. For example, stored {a.json, b.png} and new {a.json with the
     * same sign, c.json} give: c.json added, b.png deleted, jsonMap {a.json, c.json}. c.json is
     * flagged for download because it is new.
     */
    public void changeFileDataMap(Map<String, FileData> new_map, Handler handler) {
        // 全路径作关键字 里面的文件名作为sign
        SysFileService svc = new SysFileService();

        // Paths that are new in the manifest.
        List<FileData> addlist = new ArrayList<>();// 要增加的
        // New versions of paths whose sign changed.
        List<FileData> changelist = new ArrayList<>();// 要改变的
        // Stored rows for the changed paths; they are deleted before the new versions are
        // inserted.
        List<FileData> changeBaseList = new ArrayList<>();// 要删除这个
        // Stored paths that no longer appear in the new manifest.
        List<FileData> deleteList = new ArrayList<>();// 要删除的

        System.out.println("new_map=" + new_map.size() + " fileDataMap=" + fileDataMap.size());

        // JSON entries keyed by file name rather than path, so two JSON paths with the same name
        // collapse into one entry.
        Map<String, FileData> jsonMap = new HashMap<>();
        for (Iterator<Map.Entry<String, FileData>> iterator = new_map.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, FileData> entry = iterator.next();
            // Copies the key into fullpath, so the later checks against new_map and the database
            // rows use the same path string.
            entry.getValue().setFullpath(entry.getKey());
            // When the stored sign equals the new sign the file is unchanged. A JSON file is still
            // recorded, so its needUpdate flag is checked further down.
            if (fileDataMap.containsKey(entry.getKey())) {
                if (fileDataMap.get(entry.getKey()).getSign().equals(entry.getValue().getSign())) {
                    if (entry.getValue().getFullpath().contains("json")) {
                        jsonMap.put(entry.getValue().getName(), entry.getValue());
                    }
                    continue;
                }
                // A different sign marks a changed file: the new row is queued to replace the
                // stored row.
                if (entry.getValue().getFullpath().contains("json")) {
                    jsonMap.put(entry.getValue().getName(), entry.getValue());
                }
                changelist.add(entry.getValue());
                changeBaseList.add(fileDataMap.get(entry.getKey()));
            } else {
                // A path not yet stored is marked needUpdate = 1 and added to the cache at once.
                // That value is what later triggers its JSON download.
                if (entry.getValue().getFullpath().contains("json")) {
                    jsonMap.put(entry.getValue().getName(), entry.getValue());
                }
                entry.getValue().setNeedUpdate(1);
                addlist.add(entry.getValue());
                fileDataMap.put(entry.getValue().getFullpath(), entry.getValue());

            }
        }
        // Stale-file scan. Paths added in the loop above are also keys of new_map, so they are
        // never picked up here.
        for (Iterator<Map.Entry<String, FileData>> iterator = fileDataMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, FileData> entry = iterator.next();
            // 这里判断是否删掉了部分文件
            if (!new_map.containsKey(entry.getValue().getFullpath())) {
                System.out.println("需要删除的 " + entry.getValue().getFullpath());
                deleteList.add(entry.getValue());
            }
        }

        // Deleting the old rows before inserting the new ones means a changed path ends up with
        // only its new row.
        if (changelist.size() != 0) {
            System.out.println("改变了的=" + changelist.size() + "增加的=" + addlist.size());
            svc.deleteFiles(changeBaseList);
            svc.insertOrReplaceFiles(changelist);
        }
        // New files are written in one batch.
        if (addlist.size() != 0) {
            svc.insertOrReplaceFiles(addlist);

        }
        // 删除的部分
        for (FileData fileData : deleteList) {
            // Only JSON files are removed from local storage, by name under the app's json
            // directory; other deleted paths are only removed from the database.
            if (fileData.getFullpath().contains("json")) {
                System.out.println("删除json文件" + fileData.getName());
                Tools.deleteFiles("/data/data/com.md.wee/files/json/" + fileData.getName());
            }
        }
        if (deleteList.size() != 0) {
            svc.deleteFiles(deleteList);
        }

        List<String> needDownloadUrlList = new ArrayList<>();
        for (Iterator<Map.Entry<String, FileData>> iterator = jsonMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, FileData> entry = iterator.next();
            FileData jsonFileData = entry.getValue();
            if (jsonFileData.getNeedUpdate() == 1) {
                if (SystemConst.NEED_JSON_MAP.containsKey(jsonFileData.getName())) {
                    needDownloadUrlList.add(getInstance().getFileServerUrl() + "Json/" + jsonFileData.getName());
                }
                // Whether or not a download was queued, the stored needUpdate key for this path is
                // replaced by a SysFile row with value "0" and id fullpath + "needUpdate".
                // Deleting first leaves one such row per path.
                svc.deleteByFull(jsonFileData.getFullpath(), "needUpdate");
                SysFile sysFile = new SysFile();
                sysFile.setId(jsonFileData.getFullpath() + "needUpdate");
                sysFile.setFullpath(jsonFileData.getFullpath());
                sysFile.setKey("needUpdate");
                sysFile.setValue("0");
                svc.update(sysFile);
            }
        }
        // Downloads run through ChatService, which calls back downloadHasFinish when they are
        // done.
        if (needDownloadUrlList.size() > 0) {
            ChatService chatService = new ChatService();
            chatService.setCallBack(new DownloadImgInterface() {

                @Override
                public void downloadHasFinish() {
                    // The reload flag and the CODE_HOT_UPDATE message are set only when a handler
                    // was passed; with a null handler the downloads happen but needReloadJson
                    // stays unchanged.
                    if (handler != null) {
                        // 下载完成后，标记需要重新读json
                        SystemData.getInstance().setNeedReloadJson(true);
                        android.os.Message msg = android.os.Message.obtain();
                        msg.what = SystemConst.CODE_HOT_UPDATE;
                        handler.sendMessage(msg);
                    }
                }
            });
            chatService.getAllJsonFile(needDownloadUrlList);
        } else {
            // With nothing to download, the handler gets a message with what = 101 instead of
            // CODE_HOT_UPDATE.
            if (handler != null) {
                android.os.Message msg = android.os.Message.obtain();
                msg.what = 101;
                handler.sendMessage(msg);
            }
        }

    }

    /**
     * Adds num of an item to the player's holdings. If the database already has the item, its
     * string count grows, for example "3" with num 2 becomes "5", and matching myAllist entries
     * copy the new count. Otherwise a new record is built and added to myAllist and to its
     * category list. A non-numeric stored count makes Integer.valueOf throw NumberFormatException.
     */
    public void giveItem(String itemId, int num) {
        // 先更新myAllList,判断是否已经拥有,再更新类型map
        ItemData itemData = itemDataMap.get(itemId);
        PlayerHaveItemService psvc = new PlayerHaveItemService();
        PlayerHaveItem pitem = psvc.queryItemById(itemId);

        if (pitem != null) {// 已经拥有了
            pitem.setNum("" + (Integer.valueOf(pitem.getNum()) + num));
            for (PlayerHaveItem p2 : myAllist) {
                if (p2.getItemId().equals(pitem.getItemId())) {
                    p2.setNum(pitem.getNum());
                }
            }
        } else {
            // 更新全部拥有的
            pitem = new PlayerHaveItem();
            pitem.setItemId(itemId);
            pitem.setCreateTime("" + System.currentTimeMillis());
            // Both the id and the creation time come from the clock; they are two separate reads,
            // so they can differ by a millisecond.
            pitem.setId(System.currentTimeMillis());
            pitem.setIsWear("0");
            pitem.setNum("" + num);
            pitem.setUid(getInstance().getOpenId());
            pitem.setWearType(itemData.getShowType());
            myAllist.add(pitem);
            // The show type picks the category list: 7 hair, 10 jacket, 15 trousers, 20 suit, 25
            // shoes, 30 other. These are the single-item setters, which append. A show type that
            // matches no case is added only to myAllist.
            switch (itemData.getShowType()) {
                case "7":
                    setMyHairlist(pitem);
                    break;
                case "10":
                    setMyJacketlist(pitem);
                    break;
                case "15":
                    setMyTrouserslist(pitem);
                    break;
                case "20":
                    setMySuitlist(pitem);
                    break;
                case "25":
                    setMyShoeslist(pitem);
                    break;
                case "30":
                    setMyOtherClotheslist(pitem);
                    break;
            }
        }
    }

    /**
     * Loads an asset file of JSON into itemTypeMap. On IOException the trace is printed and the
     * previous map is kept.
     */
    public void setItemTypeMap(Context context, String path) {
        Gson gson = new Gson();
        try {
            InputStream is = context.getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String text = new String(buffer, "UTF-8");
            Map<String, ItemType> map = new HashMap<>();

            // The anonymous TypeToken subclass keeps the generic Map<String, ItemType> type, so
            // Gson builds ItemType values rather than plain maps.
            Type type = new TypeToken<Map<String, ItemType>>() {
            }.getType();

            map = gson.fromJson(text, type);

            itemTypeMap = map;

            System.out.println("itemTypeMap=" + itemTypeMap.size());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Map<String, String> getSoltMap() {
        return soltMap;
    }

    public void setSoltMap(Map<String, String> soltMap) {
        this.soltMap = soltMap;
    }

    /**
     * Loads slot info from an asset and stores it reversed, type → original key. For example
     * {"k1": {type: "t"}} gives soltMap {"t": "k1"}. When two keys share a type, the one iterated
     * later wins. On IOException the old soltMap is kept.
     */
    public void setSoltMap(Context context, String path) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        try {
            InputStream is = context.getAssets().open(path);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String text = new String(buffer, "UTF-8");
            Map<String, SoltInfo> map1 = new HashMap<>();

            Type type = new TypeToken<Map<String, SoltInfo>>() {
            }.getType();

            map1 = gson.fromJson(text, type);
            for (Iterator<Map.Entry<String, SoltInfo>> it = map1.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                SoltInfo info = (SoltInfo) entry.getValue();
                map.put(info.getType(), (String) entry.getKey());
            }
            soltMap = map;

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getChatUrl() {
        return "http://" + chatServer.getHost() + ":" + chatServer.getPort()
                + "/moesession/protocol";
    }

    /**
     * Builds the same string as getImageUrl. changeFileDataMap appends "Json/" plus a file name to
     * it to form download URLs.
     */
    public String getFileServerUrl() {
        return "http://" + fileServer.getHost() + ":" + fileServer.getPort()
                + "/moefile/";
    }

    public String getResouncerUrl() {
        return "http://" + fileServer.getHost() + ":" + fileServer.getPort()
                + "/";
    }

    public String getImageUrl() {
        return "http://" + fileServer.getHost() + ":" + fileServer.getPort()
                + "/moefile/";
    }

    public String getLowSupportVer() {
        return lowSupportVer;
    }

    public void setLowSupportVer(String lowSupportVer) {
        this.lowSupportVer = lowSupportVer;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getResSign() {
        return resSign;
    }

    public void setResSign(String resSign) {
        this.resSign = resSign;
    }

    public String getMoephone() {
        return moephone;
    }

    public void setMoephone(String moephone) {
        this.moephone = moephone;
    }

    public List<ItemBean> getMan_skinlist() {
        return man_skinlist;
    }

    public void setMan_skinlist(List<ItemBean> man_skinlist) {
        this.man_skinlist = man_skinlist;
    }

    public List<ItemBean> getMan_facelist() {
        return man_facelist;
    }

    public void setMan_facelist(List<ItemBean> man_facelist) {
        this.man_facelist = man_facelist;
    }

    public List<ItemBean> getMan_hairlist() {
        return man_hairlist;
    }

    public void setMan_hairlist(List<ItemBean> man_hairlist) {
        this.man_hairlist = man_hairlist;
    }

    public List<ItemBean> getMan_browlist() {
        return man_browlist;
    }

    public void setMan_browlist(List<ItemBean> man_browlist) {
        this.man_browlist = man_browlist;
    }

    public List<ItemBean> getMan_eyelist() {
        return man_eyelist;
    }

    public void setMan_eyelist(List<ItemBean> man_eyelist) {
        this.man_eyelist = man_eyelist;
    }

    public List<ItemBean> getMan_noselist() {
        return man_noselist;
    }

    public void setMan_noselist(List<ItemBean> man_noselist) {
        this.man_noselist = man_noselist;
    }

    public List<ItemBean> getMan_mouthlist() {
        return man_mouthlist;
    }

    public void setMan_mouthlist(List<ItemBean> man_mouthlist) {
        this.man_mouthlist = man_mouthlist;
    }

    public List<ItemBean> getMan_cheeklist() {
        return man_cheeklist;
    }

    public void setMan_cheeklist(List<ItemBean> man_cheeklist) {
        this.man_cheeklist = man_cheeklist;
    }

    public List<ItemBean> getMan_otherlist() {
        return man_otherlist;
    }

    public void setMan_otherlist(List<ItemBean> man_otherlist) {
        this.man_otherlist = man_otherlist;
    }

    public ServerInfo getPushServer() {
        return pushServer;
    }

    public void setPushServer(ServerInfo pushServer) {
        this.pushServer = pushServer;
    }

    public ServerInfo getChatServer() {
        return chatServer;
    }

    public void setChatServer(ServerInfo chatServer) {
        this.chatServer = chatServer;
    }

    public ServerInfo getFileServer() {
        return fileServer;
    }

    public void setFileServer(ServerInfo fileServer) {
        this.fileServer = fileServer;
    }

    public List<ItemBean> getWomen_skinlist() {
        return women_skinlist;
    }

    public void setWomen_skinlist(List<ItemBean> women_skinlist) {
        this.women_skinlist = women_skinlist;
    }

    public String getNewfriendapply() {
        return newfriendapply;
    }

    public void setNewfriendapply(String newfriendapply) {
        this.newfriendapply = newfriendapply;
    }

    public List<ItemBean> getWomen_facelist() {
        return women_facelist;
    }

    public void setWomen_facelist(List<ItemBean> women_facelist) {
        this.women_facelist = women_facelist;
    }

    public List<ItemBean> getWomen_hairlist() {
        return women_hairlist;
    }

    public void setWomen_hairlist(List<ItemBean> women_hairlist) {
        this.women_hairlist = women_hairlist;
    }

    public List<ItemBean> getWowen_browlist() {
        return wowen_browlist;
    }

    public void setWowen_browlist(List<ItemBean> wowen_browlist) {
        this.wowen_browlist = wowen_browlist;
    }

    public List<ItemBean> getWomen_eyelist() {
        return women_eyelist;
    }

    public void setWomen_eyelist(List<ItemBean> women_eyelist) {
        this.women_eyelist = women_eyelist;
    }

    public List<ItemBean> getWomen_noselist() {
        return women_noselist;
    }

    public void setWomen_noselist(List<ItemBean> women_noselist) {
        this.women_noselist = women_noselist;
    }

    public List<ItemBean> getWomen_mouthlist() {
        return women_mouthlist;
    }

    public void setWomen_mouthlist(List<ItemBean> women_mouthlist) {
        this.women_mouthlist = women_mouthlist;
    }

    public List<ItemBean> getWomen_cheeklist() {
        return women_cheeklist;
    }

    public void setWomen_cheeklist(List<ItemBean> women_cheeklist) {
        this.women_cheeklist = women_cheeklist;
    }

    public List<ItemBean> getWomen_otherlist() {
        return women_otherlist;
    }

    public void setWomen_otherlist(List<ItemBean> women_otherlist) {
        this.women_otherlist = women_otherlist;
    }

    public Map<String, SlotClassifyData> getSlotClassifyMap() {
        return slotClassifyMap;
    }

    public Map<String, ResoureData> getResoureDataMap() {
        return resoureDataMap;
    }

    public Map<String, FileData> getFileDataMap() {
        return fileDataMap;
    }

    public Map<String, ItemData> getItemDataMap() {
        return itemDataMap;
    }

    public String getDbVersion() {
        return dbVersion;
    }

    public void setDbVersion(String dbVersion) {
        this.dbVersion = dbVersion;
    }

    public String getHasRole() {
        return hasRole;
    }

    public void setHasRole(String hasRole) {
        this.hasRole = hasRole;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    public long getUpdateTime_res() {
        return updateTime_res;
    }

    public void setUpdateTime_res(long updateTime_res) {
        this.updateTime_res = updateTime_res;
    }

    public int getMcoin() {
        return mcoin;
    }

    public void setMcoin(int mcoin) {
        this.mcoin = mcoin;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getMdno() {
        return mdno;
    }

    public void setMdno(String mdno) {
        this.mdno = mdno;
    }

    public long getUpdateTime_main() {
        return updateTime_main;
    }

    public void setUpdateTime_main(long updateTime_main) {
        this.updateTime_main = updateTime_main;
    }

    public List<RandomFaceData> getManRandomFace() {
        return manRandomFace;
    }

    public List<RandomFaceData> getWomenRandomFace() {
        return womenRandomFace;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconRes() {
        return iconRes;
    }

    public void setIconRes(String iconRes) {
        this.iconRes = iconRes;
    }

    public String getMsgFullLengthRes() {
        return msgFullLengthRes;
    }

    public void setMsgFullLengthRes(String msgFullLengthRes) {
        this.msgFullLengthRes = msgFullLengthRes;
    }

    public String getFullLengthRes() {
        return fullLengthRes;
    }

    public void setFullLengthRes(String fullLengthRes) {
        this.fullLengthRes = fullLengthRes;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUnreadCommunity() {
        return unreadCommunity;
    }

    public void setUnreadCommunity(String unreadCommunity) {
        this.unreadCommunity = unreadCommunity;
    }

    public String getIlikeUpdateCount() {
        return ilikeUpdateCount;
    }

    public void setIlikeUpdateCount(String ilikeUpdateCount) {
        this.ilikeUpdateCount = ilikeUpdateCount;
    }

    public String getCommentUpdateCoun() {
        return commentUpdateCoun;
    }

    public void setCommentUpdateCoun(String commentUpdateCoun) {
        this.commentUpdateCoun = commentUpdateCoun;
    }

    public String getNovelId() {
        return novelId;
    }

    public void setNovelId(String novelId) {
        this.novelId = novelId;
    }

    /**
     * Returns the live list, which setMyBacklist(PlayerHaveItem) and logout change or replace.
     */
    public List<PlayerHaveItem> getMyBacklist() {
        return myBacklist;
    }

    /**
     * Adds the item to the list and indexes it by itemId. Adding the same itemId twice replaces
     * the map entry but leaves two entries in the list.
     */
    public void setMyBacklist(PlayerHaveItem bean) {
        myBackMap.put(bean.getItemId(), bean);
        myBacklist.add(bean);
    }

    public List<PlayerHaveItem> getMyHairlist() {
        return myHairlist;
    }

    /**
     * Despite the name, this overload appends one item. setMyHairlist(List) replaces the whole
     * list; Java picks the overload from the argument type. The same holds for the suit, jacket,
     * trousers, shoes, other-clothes and all-items setters below.
     */
    public void setMyHairlist(PlayerHaveItem bean) {
        myHairlist.add(bean);
    }

    public List<PlayerHaveItem> getMySuitlist() {
        return mySuitlist;
    }

    public void setMySuitlist(PlayerHaveItem bean) {
        mySuitlist.add(bean);
    }

    public List<PlayerHaveItem> getMyJacketlist() {
        return myJacketlist;
    }

    public void setMyJacketlist(PlayerHaveItem bean) {
        myJacketlist.add(bean);
    }

    public List<PlayerHaveItem> getMyTrouserslist() {
        return myTrouserslist;
    }

    public void setMyTrouserslist(PlayerHaveItem bean) {
        myTrouserslist.add(bean);
    }

    public List<PlayerHaveItem> getMyShoeslist() {
        return myShoeslist;
    }

    public void setMyShoeslist(PlayerHaveItem bean) {
        myShoeslist.add(bean);
    }

    public List<PlayerHaveItem> getMyOtherClotheslist() {
        return myOtherClotheslist;
    }

    public void setMyOtherClotheslist(PlayerHaveItem bean) {
        myOtherClotheslist.add(bean);
    }

    public List<PlayerHaveItem> getMyAllist() {
        return myAllist;
    }

    /**
     * Appends one item; giveItem adds to this list directly, and setMyAllist(List) swaps the whole
     * list.
     */
    public void setMyAllist(PlayerHaveItem bean) {
        myAllist.add(bean);
    }

    public List<ItemBean> getMyClothes() {
        return myClothes;
    }

    public void setMyClothes(List<ItemBean> myClothes) {
        this.myClothes = myClothes;
    }

    public ItemBean getMyBackGround() {
        return myBackGround;
    }

    public void setMyBackGround(ItemBean myBackGround) {
        this.myBackGround = myBackGround;
    }

    public List<ItemBean> getMyFace() {
        return myFace;
    }

    public void setMyFace(List<ItemBean> myFace) {
        this.myFace = myFace;
    }

    public long getUpdateTime_item() {
        return updateTime_item;
    }

    public void setUpdateTime_item(long updateTime_item) {
        this.updateTime_item = updateTime_item;
    }

    public long getUpdateTime_friend() {
        return updateTime_friend;
    }

    public void setUpdateTime_friend(long updateTime_friend) {
        this.updateTime_friend = updateTime_friend;
    }

    public long getUpdateTime_friendApply() {
        return updateTime_friendApply;
    }

    public void setUpdateTime_friendApply(long updateTime_friendApply) {
        this.updateTime_friendApply = updateTime_friendApply;
    }

    public long getUpdateTime_message() {
        return updateTime_message;
    }

    public void setUpdateTime_message(long updateTime_message) {
        this.updateTime_message = updateTime_message;
    }

    public long getUpdateTime_messageBox() {
        return updateTime_messageBox;
    }

    public void setUpdateTime_messageBox(long updateTime_messageBox) {
        this.updateTime_messageBox = updateTime_messageBox;
    }

    public long getUpdateTime_login() {
        return updateTime_login;
    }

    public void setUpdateTime_login(long updateTime_login) {
        this.updateTime_login = updateTime_login;
    }

    public long getUpdateTime_announcement() {
        return updateTime_announcement;
    }

    public void setUpdateTime_announcement(long updateTime_announcement) {
        this.updateTime_announcement = updateTime_announcement;
    }

    public long getUpdateTime_homepage() {
        return updateTime_homepage;
    }

    public void setUpdateTime_homepage(long updateTime_homepage) {
        this.updateTime_homepage = updateTime_homepage;
    }

    public long getUpdateTime_communitySquare() {
        return updateTime_communitySquare;
    }

    public void setUpdateTime_communitySquare(long updateTime_communitySquare) {
        this.updateTime_communitySquare = updateTime_communitySquare;
    }

    public long getUpdateTime_maxRecommendedTime() {
        return updateTime_maxRecommendedTime;
    }

    public void setUpdateTime_maxRecommendedTime(
            long updateTime_maxRecommendedTime) {
        this.updateTime_maxRecommendedTime = updateTime_maxRecommendedTime;
    }

    public List<Friend> getFriendList() {
        return friendList;
    }

    public void setFriendList(List<Friend> friendList) {
        this.friendList = friendList;
    }

    public List<FriendApply> getFriendApplyList() {
        return friendApplyList;
    }

    public void setFriendApplyList(List<FriendApply> friendApplyList) {
        this.friendApplyList = friendApplyList;
    }

    public boolean isChangeRole() {
        return changeRole;
    }

    public void setChangeRole(boolean changeRole) {
        this.changeRole = changeRole;
    }

    public boolean isNeedUploadImg() {
        return needUploadImg;
    }

    public void setNeedUploadImg(boolean needUploadImg) {
        this.needUploadImg = needUploadImg;
    }

    public Map<String, PlayerHaveItem> getMyBackMap() {
        return myBackMap;
    }

    public void setMyBackMap(Map<String, PlayerHaveItem> myBackMap) {
        this.myBackMap = myBackMap;
    }

    public ChannelHandlerContext getCtx() {
        return ctx;
    }

    public void setCtx(ChannelHandlerContext ctx) {
        this.ctx = ctx;
    }

    public boolean isNettyOpen() {
        return nettyOpen;
    }

    public void setNettyOpen(boolean nettyOpen) {
        this.nettyOpen = nettyOpen;
    }

    /**
     * Finds the id of the first camera entry whose action equals the argument, following the map's
     * iteration order. For example, when no entry has action "wave" the result is the default "0".
     */
    public String getIdByActionFromCameraData(String action) {
        String id = "0";
        for (Iterator<Map.Entry<String, CameraRoleData>> it = cameraRoleDataMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            CameraRoleData data = (CameraRoleData) entry.getValue();
            if (data.getAction().equals(action)) {
                id = data.getId();
                break;
            }

        }

        return id;
    }

    /**
     * Reports whether the face ids changed: true if the sizes differ or some id in faces is
     * missing from base. Because only membership is checked, base [a, b] with faces [a, a] has the
     * same size and every a is found, so the result is false.
     */
    public boolean isChangeFace(List<String> base, List<String> faces) {
        boolean same;
        boolean flag;
        if (base.size() == faces.size()) {
            flag = false;
            for (String id : faces) {
                same = false;
                for (String s1 : base) {
                    if (id.equals(s1)) {
                        same = true;
                        break;
                    }
                }
                if (!same) {
                    flag = true;
                    break;
                }
            }
        } else {
            flag = true;
        }
        return flag;
    }

    public float getWindow_width_scale() {
        return window_width_scale;
    }

    public void setWindow_width_scale(float window_width_scale) {
        this.window_width_scale = window_width_scale;
    }

    public float getWindow_height_scale() {
        return window_height_scale;
    }

    public void setWindow_height_scale(float window_height_scale) {
        this.window_height_scale = window_height_scale;
    }

    public boolean isHasFriendApply() {
        return hasFriendApply;
    }

    public void setHasFriendApply(boolean hasFriendApply) {
        this.hasFriendApply = hasFriendApply;
    }

    public Map<String, String> getShowImgMap() {
        return showImgMap;
    }

    public void setShowImgMap(Map<String, String> showImgMap) {
        this.showImgMap = showImgMap;
    }

    public boolean isSoundOn() {
        return soundOn;
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
    }

    public boolean isMusicOn() {
        return musicOn;
    }

    public void setMusicOn(boolean musicOn) {
        this.musicOn = musicOn;
    }

    public boolean isAddFriendNeedAskMe() {
        return addFriendNeedAskMe;
    }

    public void setAddFriendNeedAskMe(boolean addFriendNeedAskMe) {
        this.addFriendNeedAskMe = addFriendNeedAskMe;
    }

    public boolean isCanFindMeByName() {
        return canFindMeByName;
    }

    public void setCanFindMeByName(boolean canFindMeByName) {
        this.canFindMeByName = canFindMeByName;
    }

    public boolean isStrangerVisible() {
        return strangerVisible;
    }

    public void setStrangerVisible(boolean strangerVisible) {
        this.strangerVisible = strangerVisible;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Map<String, StringResData> getStringResMap() {
        return stringResMap;
    }

    public List<StringResData> getStringResList() {
        return stringResList;
    }

    public List<TouchActionData> getMyActionBoyList() {
        return myActionBoyList;
    }

    public List<TouchActionData> getMyActionGirlList() {
        return myActionGirlList;
    }

    public List<TouchActionData> getOtherActionBoyList() {
        return otherActionBoyList;
    }

    public List<TouchActionData> getOtherActionGirlList() {
        return otherActionGirlList;
    }

    public List<TouchActionData> getSentHeartActionBoyList() {
        return sentHeartActionBoyList;
    }

    public List<TouchActionData> getSentHeartActionGirlList() {
        return sentHeartActionGirlList;
    }

    public long getHeart() {
        return heart;
    }

    public void setHeart(long heart) {
        this.heart = heart;
    }

    public int getGiveHeartTotal() {
        return giveHeartTotal;
    }

    public void setGiveHeartTotal(int giveHeartTotal) {
        this.giveHeartTotal = giveHeartTotal;
    }

    /**
     * Replaces the shared instance; passing null makes the next getInstance call build a new one,
     * which reruns the constructor's option loading.
     */
    public static void setInstance(SystemData instance) {
        SystemData.instance = instance;
    }

    public long getGiveHeart() {
        return giveHeart;
    }

    public void setGiveHeart(long giveHeart) {
        this.giveHeart = giveHeart;
    }

    public long getGetHeart() {
        return getHeart;
    }

    public void setGetHeart(long getHeart) {
        this.getHeart = getHeart;
    }

    public int getGetHeartTotal() {
        return getHeartTotal;
    }

    public void setGetHeartTotal(int getHeartTotal) {
        this.getHeartTotal = getHeartTotal;
    }

    public int getUnLookHeart() {
        return unLookHeart;
    }

    public void setUnLookHeart(int unLookHeart) {
        this.unLookHeart = unLookHeart;
    }

    public long getUpdateTime_heart() {
        return updateTime_heart;
    }

    public void setUpdateTime_heart(long updateTime_heart) {
        this.updateTime_heart = updateTime_heart;
    }

    public List<PlayerMail> getHeartList() {
        return heartList;
    }

    public void setHeartList(List<PlayerMail> heartList) {
        this.heartList = heartList;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public Map<String, FaceExpressionData> getFaceExpressionDataMap() {
        return faceExpressionDataMap;
    }

    public void setFaceExpressionDataMap(
            Map<String, FaceExpressionData> faceExpressionDataMap) {
        this.faceExpressionDataMap = faceExpressionDataMap;
    }

    public Map<String, CameraRoleData> getCameraRoleDataMap() {
        return cameraRoleDataMap;
    }

    public void setCameraRoleDataMap(
            Map<String, CameraRoleData> cameraRoleDataMap) {
        this.cameraRoleDataMap = cameraRoleDataMap;
    }

    public Map<Integer, List<FaceExpressionData>> getFaceForMessageMap() {
        return faceForMessageMap;
    }

    public void setFaceForMessageMap(Map<Integer, List<FaceExpressionData>> faceForMessageMap) {
        this.faceForMessageMap = faceForMessageMap;
    }

    public List<MessageBox> getMessageBoxList() {
        return messageBoxList;
    }

    /**
     * Indexes each box by boxId before storing the list. Entries already in messageBoxMap are not
     * removed, so ids from an earlier list stay reachable through getMessageBoxMap.
     */
    public void setMessageBoxList(List<MessageBox> messageBoxList) {
        for (Iterator<MessageBox> it = messageBoxList.iterator(); it.hasNext(); ) {
            MessageBox messageBox = (MessageBox) it.next();
            messageBoxMap.put(messageBox.getBoxId(), messageBox);
        }
        this.messageBoxList = messageBoxList;
    }

    public Map<String, List<Message>> getEveryBoxMessageMap() {
        return everyBoxMessageMap;
    }

    public void setEveryBoxMessageMap(Map<String, List<Message>> everyBoxMessageMap) {
        this.everyBoxMessageMap = everyBoxMessageMap;
    }

    public Map<String, MessageBox> getMessageBoxMap() {
        return messageBoxMap;
    }

    public void setMessageBoxMap(Map<String, MessageBox> messageBoxMap) {
        this.messageBoxMap = messageBoxMap;
    }

    public Integer getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(Integer unReadMessageCount) {
        this.unReadMessageCount = unReadMessageCount;
    }

    public HanyuPinyinOutputFormat getPin() {
        return pin;
    }

    public void setPin(HanyuPinyinOutputFormat pin) {
        this.pin = pin;
    }

    public String getFirstEnter() {
        return firstEnter;
    }

    public void setFirstEnter(String firstEnter) {
        this.firstEnter = firstEnter;
    }

    public Map<String, String> getFriendNameMap() {
        return friendNameMap;
    }

    public void setFriendNameMap(Map<String, String> friendNameMap) {
        this.friendNameMap = friendNameMap;
    }

    public boolean isShowName() {
        return showName;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }

    public List<CreateRoleItemData> getCreateRoleItemDataList() {
        return createRoleItemDataList;
    }

    public Map<String, List<String>> getSuitMap() {
        return suitMap;
    }

    public void setSuitMap(Map<String, List<String>> suitMap) {
        this.suitMap = suitMap;
    }

    public void setFileDataMap(Map<String, FileData> fileDataMap) {
        this.fileDataMap = fileDataMap;
    }

    public void setSlotClassifyMap(Map<String, SlotClassifyData> slotClassifyMap) {
        this.slotClassifyMap = slotClassifyMap;
    }

    public void setResoureDataMap(Map<String, ResoureData> resoureDataMap) {
        this.resoureDataMap = resoureDataMap;
    }

    public void setItemDataMap(Map<String, ItemData> itemDataMap) {
        this.itemDataMap = itemDataMap;
    }

    public void setStringResMap(Map<String, StringResData> stringResMap) {
        this.stringResMap = stringResMap;
    }

    public Map<String, TouchActionData> getTouchActionDataMap() {
        return touchActionDataMap;
    }

    public void setTouchActionDataMap(Map<String, TouchActionData> touchActionDataMap) {
        this.touchActionDataMap = touchActionDataMap;
    }

    public Map<String, RandomFaceData> getRandomFaceDataMap() {
        return randomFaceDataMap;
    }

    public void setRandomFaceDataMap(Map<String, RandomFaceData> randomFaceDataMap) {
        this.randomFaceDataMap = randomFaceDataMap;
    }

    public Map<String, DefaultwearItemData> getDefaultwearItemDataMap() {
        return defaultwearItemDataMap;
    }

    public void setDefaultwearItemDataMap(Map<String, DefaultwearItemData> defaultwearItemDataMap) {
        this.defaultwearItemDataMap = defaultwearItemDataMap;
    }

    public Map<String, CreateRoleItemData> getCreateRoleItemDataMap() {
        return createRoleItemDataMap;
    }

    public void setCreateRoleItemDataMap(Map<String, CreateRoleItemData> createRoleItemDataMap) {
        this.createRoleItemDataMap = createRoleItemDataMap;
    }

    public void setManRandomFace(List<RandomFaceData> manRandomFace) {
        this.manRandomFace = manRandomFace;
    }

    public void setWomenRandomFace(List<RandomFaceData> womenRandomFace) {
        this.womenRandomFace = womenRandomFace;
    }

    public List<DefaultwearItemData> getMan_defaultwearList() {
        return man_defaultwearList;
    }

    public void setMan_defaultwearList(List<DefaultwearItemData> man_defaultwearList) {
        this.man_defaultwearList = man_defaultwearList;
    }

    public List<DefaultwearItemData> getWoman_defaultwearList() {
        return woman_defaultwearList;
    }

    public void setWoman_defaultwearList(List<DefaultwearItemData> woman_defaultwearList) {
        this.woman_defaultwearList = woman_defaultwearList;
    }

    public void setStringResList(List<StringResData> stringResList) {
        this.stringResList = stringResList;
    }

    public void setMyActionBoyList(List<TouchActionData> myActionBoyList) {
        this.myActionBoyList = myActionBoyList;
    }

    public void setMyActionGirlList(List<TouchActionData> myActionGirlList) {
        this.myActionGirlList = myActionGirlList;
    }

    public void setOtherActionBoyList(List<TouchActionData> otherActionBoyList) {
        this.otherActionBoyList = otherActionBoyList;
    }

    public void setOtherActionGirlList(List<TouchActionData> otherActionGirlList) {
        this.otherActionGirlList = otherActionGirlList;
    }

    public void setSentHeartActionBoyList(List<TouchActionData> sentHeartActionBoyList) {
        this.sentHeartActionBoyList = sentHeartActionBoyList;
    }

    public void setSentHeartActionGirlList(List<TouchActionData> sentHeartActionGirlList) {
        this.sentHeartActionGirlList = sentHeartActionGirlList;
    }

    public void setCreateRoleItemDataList(List<CreateRoleItemData> createRoleItemDataList) {
        this.createRoleItemDataList = createRoleItemDataList;
    }

    public void setMyBacklist(List<PlayerHaveItem> myBacklist) {
        this.myBacklist = myBacklist;
    }

    public void setMyAllist(List<PlayerHaveItem> myAllist) {
        this.myAllist = myAllist;
    }

    public void setMyHairlist(List<PlayerHaveItem> myHairlist) {
        this.myHairlist = myHairlist;
    }

    public void setMySuitlist(List<PlayerHaveItem> mySuitlist) {
        this.mySuitlist = mySuitlist;
    }

    public void setMyJacketlist(List<PlayerHaveItem> myJacketlist) {
        this.myJacketlist = myJacketlist;
    }

    public void setMyTrouserslist(List<PlayerHaveItem> myTrouserslist) {
        this.myTrouserslist = myTrouserslist;
    }

    public void setMyShoeslist(List<PlayerHaveItem> myShoeslist) {
        this.myShoeslist = myShoeslist;
    }

    public void setMyOtherClotheslist(List<PlayerHaveItem> myOtherClotheslist) {
        this.myOtherClotheslist = myOtherClotheslist;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Map<String, PlayerHaveItem> getHasBuyMap() {
        return hasBuyMap;
    }

    public void setHasBuyMap(Map<String, PlayerHaveItem> hasBuyMap) {
        this.hasBuyMap = hasBuyMap;
    }

    public Map<String, List<FileData>> getQueryFileDataMap() {
        return queryFileDataMap;
    }

    public void setQueryFileDataMap(Map<String, List<FileData>> queryFileDataMap) {
        this.queryFileDataMap = queryFileDataMap;
    }

    public String getDevice_id1() {
        return device_id1;
    }

    public void setDevice_id1(String device_id1) {
        this.device_id1 = device_id1;
    }

    public String getDevice_id2() {
        return device_id2;
    }

    public void setDevice_id2(String device_id2) {
        this.device_id2 = device_id2;
    }

    /**
     * Cached file manifest keyed by full path; initFileDataMap fills it and changeFileDataMap adds
     * new paths to it.
     */
    private Map<String, FileData> fileDataMap = new HashMap<String, FileData>();

    /**
     * Only stored and returned through its accessors in this class.
     */
    private Map<String, List<FileData>> queryFileDataMap = new HashMap<String, List<FileData>>();

    /**
     * Slot classification table; initJsonData replaces it from JSON.
     */
    private Map<String, SlotClassifyData> slotClassifyMap = new HashMap<String, SlotClassifyData>();
    // 基础资源数据
    private Map<String, ResoureData> resoureDataMap = new HashMap<String, ResoureData>();

    // 物品数据
    private Map<String, ItemData> itemDataMap = new HashMap<String, ItemData>();

    /**
     * Filled from an asset by setItemTypeMap(Context, String).
     */
    private Map<String, ItemType> itemTypeMap = new HashMap<>();

    /**
     * Reverse slot lookup, type → key from the asset file, built by setSoltMap(Context, String).
     */
    private Map<String, String> soltMap = new HashMap<>();

    // 字符串资源
    private Map<String, StringResData> stringResMap = new HashMap<>();

    // 表情配置表 hash:id
    private Map<String, FaceExpressionData> faceExpressionDataMap = new HashMap<String, FaceExpressionData>();

    // 聊天界面用的表情,按subType分组
    private Map<Integer, List<FaceExpressionData>> faceForMessageMap = new HashMap<Integer, List<FaceExpressionData>>();

    // 摄像机动作配置表 //key:id
    private Map<String, CameraRoleData> cameraRoleDataMap = new HashMap<String, CameraRoleData>();

    // 触摸动作配置 //key:id
    private Map<String, TouchActionData> touchActionDataMap = new HashMap<String, TouchActionData>();

    // 随机脸型表 //key:id
    private Map<String, RandomFaceData> randomFaceDataMap = new HashMap<String, RandomFaceData>();

    // 缺省#饰 //key:id
    private Map<String, DefaultwearItemData> defaultwearItemDataMap = new HashMap<String, DefaultwearItemData>();

    // 创建角色物品 //key:id
    private Map<String, CreateRoleItemData> createRoleItemDataMap = new HashMap<String, CreateRoleItemData>();

    // 套装id对应的物品resId列表
    private Map<String, List<String>> suitMap = new HashMap<>();

    // 男女随机图片对应数组
    private List<RandomFaceData> manRandomFace = new ArrayList<RandomFaceData>();
    /**
     * Women's random faces; initJsonData fills this together with the men's list, and sex-2
     * entries appear in both lists.
     */
    private List<RandomFaceData> womenRandomFace = new ArrayList<RandomFaceData>();

    // 男女缺省#饰对应放到数组里
    private List<DefaultwearItemData> man_defaultwearList = new ArrayList<DefaultwearItemData>();
    /**
     * Women's default wear. getDefaultwearItems(0) returns it; every other sex code returns the
     * men's list.
     */
    private List<DefaultwearItemData> woman_defaultwearList = new ArrayList<DefaultwearItemData>();

    /**
     * Flat copy of stringResMap's values, rebuilt on every initJsonData run.
     */
    private List<StringResData> stringResList = new ArrayList<StringResData>();

    /**
     * Touch actions split by trigger type and sex; each pair is filled in initJsonData, and sex-2
     * actions go into both lists of the pair.
     */
    private List<TouchActionData> myActionBoyList = new ArrayList<TouchActionData>();
    private List<TouchActionData> myActionGirlList = new ArrayList<TouchActionData>();
    private List<TouchActionData> otherActionBoyList = new ArrayList<TouchActionData>();
    private List<TouchActionData> otherActionGirlList = new ArrayList<TouchActionData>();
    private List<TouchActionData> sentHeartActionBoyList = new ArrayList<TouchActionData>();
    private List<TouchActionData> sentHeartActionGirlList = new ArrayList<TouchActionData>();

    /**
     * Flat copy of createRoleItemDataMap's values, rebuilt on every initJsonData run.
     */
    private List<CreateRoleItemData> createRoleItemDataList = new ArrayList<CreateRoleItemData>();

    // 显示图片
    private Map<String, String> showImgMap = new HashMap<>();

    // ===============================================
    // 形象列表
    // 男皮肤
    private List<ItemBean> man_skinlist = new ArrayList<ItemBean>();
    // 男脸型
    private List<ItemBean> man_facelist = new ArrayList<ItemBean>();
    // 男头型
    private List<ItemBean> man_hairlist = new ArrayList<ItemBean>();
    // 男眉毛
    private List<ItemBean> man_browlist = new ArrayList<ItemBean>();
    // 男眼皮眼球
    private List<ItemBean> man_eyelist = new ArrayList<ItemBean>();
    // 男鼻子
    private List<ItemBean> man_noselist = new ArrayList<ItemBean>();
    // 男嘴
    private List<ItemBean> man_mouthlist = new ArrayList<ItemBean>();
    // 男腮红
    private List<ItemBean> man_cheeklist = new ArrayList<ItemBean>();
    // 男其他
    private List<ItemBean> man_otherlist = new ArrayList<ItemBean>();

    // 女皮肤
    private List<ItemBean> women_skinlist = new ArrayList<ItemBean>();
    // 女脸型
    private List<ItemBean> women_facelist = new ArrayList<ItemBean>();
    // 女头型
    private List<ItemBean> women_hairlist = new ArrayList<ItemBean>();
    // 女眉毛
    private List<ItemBean> wowen_browlist = new ArrayList<ItemBean>();
    // 女眼皮眼球
    private List<ItemBean> women_eyelist = new ArrayList<ItemBean>();
    // 女鼻子
    private List<ItemBean> women_noselist = new ArrayList<ItemBean>();
    // 女嘴
    private List<ItemBean> women_mouthlist = new ArrayList<ItemBean>();
    // 女腮红
    private List<ItemBean> women_cheeklist = new ArrayList<ItemBean>();
    // 女其他
    private List<ItemBean> women_otherlist = new ArrayList<ItemBean>();
    // =======================================

    private String version;
    /**
     * Read from the dbVersion option row in initSysOption.
     */
    private String dbVersion;
    /**
     * Read from the hasRole option row; logout sets it to null.
     */
    private String hasRole;// 是否有角色
    /**
     * Read from the maxVersion option row.
     */
    private String maxVersion;
    /**
     * Read from the resSign option row when the instance is built.
     */
    private String resSign; // 存在数据库中
    /**
     * Read from the noticeTime option row.
     */
    private String noticeTime;// 公告时间
    /**
     * Read from the firstEnter option row.
     */
    private String firstEnter;// 第一次进游戏
    /**
     * Set to null by logout.
     */
    private String moephone;// 手机号
    /**
     * Starts as "" and is overwritten by the loginOpenId option row. giveItem copies it into new
     * item records as the uid.
     */
    private String openId = ""; // 存在数据库
    /**
     * Not loaded from options; set to null by logout.
     */
    private String userId;
    /**
     * Loaded from the loginToken option row; logout sets it to null.
     */
    private String sessionToken;
    /**
     * Set to null by logout.
     */
    private String nickName;
    /**
     * Starts empty, and logout returns it to empty rather than null.
     */
    private String iconRes = "";
    /**
     * Starts empty, and logout returns it to empty.
     */
    private String msgFullLengthRes = "";// 聊天头像full图
    /**
     * Starts empty, and logout returns it to empty.
     */
    private String fullLengthRes = "";
    /**
     * No initializer, so it is null until a setter runs or logout sets it to "0".
     */
    private String sex; // 男是1，女是0

    /**
     * Not reset by logout.
     */
    private String device_id1 = "";// 设备ID1
    /**
     * Not reset by logout.
     */
    private String device_id2 = "";// 设备ID2

    /**
     * Set to null by logout.
     */
    private String unreadCommunity;// 有没有社区红点,有的话显示,没有的话不显示
    /**
     * Set to null by logout.
     */
    private String ilikeUpdateCount;// #点赞更新数量,若=0,则不显示
    /**
     * Set to null by logout.
     */
    private String commentUpdateCoun;// 评论更新数量,若=0,则不显示

    /**
     * Starts as the literal text "novelId", and logout restores that same value.
     */
    private String novelId = "novelId";// 小说ID
    /**
     * Held as a string starting at "0"; logout restores "0".
     */
    private String newfriendapply = "0";

    // 棱镜币
    private int mcoin;
    /**
     * Set to null by logout.
     */
    private String introduce;
    /**
     * Set to null by logout.
     */
    private String mdno;

    // 基础库版本号
    private long updateTime_res;

    /**
     * All sync timestamps start at -1, the value logout also restores.
     */
    private long updateTime_main = -1L; // 主页数据
    private long updateTime_item = -1L; // 个人#饰
    private long updateTime_friend = -1L; // 好友列表
    private long updateTime_friendApply = -1L; // 好友请求
    private long updateTime_message = -1L; // 聊天信息
    private long updateTime_messageBox = -1L; // 聊天信箱
    /**
     * Reset to -1 by logout like the other sync timestamps.
     */
    private long updateTime_login = -1L; // 心跳同步
    /**
     * Reset to -1 by logout like the other sync timestamps.
     */
    private long updateTime_announcement = -1L; // 公告
    /**
     * Reset to -1 by logout like the other sync timestamps.
     */
    private long updateTime_homepage = -1L;// 社区首页
    /**
     * Reset to -1 by logout like the other sync timestamps.
     */
    private long updateTime_communitySquare = -1L; // 社区广场
    /**
     * Reset to -1 by logout like the other sync timestamps.
     */
    private long updateTime_maxRecommendedTime = -1L; // 社区推荐
    /**
     * Reset to -1 by logout like the other sync timestamps.
     */
    private long updateTime_heart = -1L; // 重要信件

    /**
     * Set to false by logout.
     */
    private boolean changeRole = false; // 换装标识
    /**
     * Set to false by logout.
     */
    private boolean needUploadImg = false; // 要上传图片的标识
    /**
     * Set to false by logout.
     */
    private boolean hasFriendApply = false; // 是否有好友请求
    /**
     * Set true only by changeFileDataMap's download callback, and cleared at the end of
     * initJsonData.
     */
    private boolean needReloadJson = false; // 是否需要重新读json/即是否有更新
    /**
     * Changed only through its accessors; logout leaves it as it is.
     */
    private boolean changeSex = false;

    /**
     * These settings have no initializer, so they start false. Only logout sets soundOn, musicOn,
     * canFindMeByName and strangerVisible to true.
     */
    private boolean soundOn; // 是否开启游戏声音
    private boolean musicOn; // 是否开启音乐
    private boolean addFriendNeedAskMe; // 加好友是否需要我同意
    private boolean canFindMeByName; // 是否允许使用昵称查找到我
    private boolean strangerVisible; // 是否允许陌生人看到我

    /**
     * Screen scale factors start at 1.0 and change only through their setters.
     */
    private float window_width_scale = 1.0F;
    private float window_height_scale = 1.0F;

    /**
     * Set to a new empty list by logout.
     */
    private List<ItemBean> myClothes = new ArrayList<ItemBean>();// 我的衣服
    /**
     * Set to a new empty list by logout.
     */
    private List<ItemBean> myFace = new ArrayList<ItemBean>();// 我现在的脸
    /**
     * Set to null by logout.
     */
    private ItemBean myBackGround = null;// 我的背景

    /**
     * Replaced by initFriendList only when the database returns friends.
     */
    private List<Friend> friendList = new ArrayList<Friend>(); // 好友列表
    /**
     * Replaced by initFriendApplyList.
     */
    private List<FriendApply> friendApplyList = new ArrayList<FriendApply>(); // 好友请求

    // 所有拥有的#饰
    private List<PlayerHaveItem> myAllist = new ArrayList<PlayerHaveItem>();
    // 背景
    private List<PlayerHaveItem> myBacklist = new ArrayList<PlayerHaveItem>();
    /**
     * itemId → item index kept in step with myBacklist by setMyBacklist(PlayerHaveItem).
     */
    private Map<String, PlayerHaveItem> myBackMap = new HashMap<String, PlayerHaveItem>();
    // 贴图,可换可不换
    private List<PlayerHaveItem> myHairlist = new ArrayList<PlayerHaveItem>();// 头饰
    /**
     * Appended to by giveItem for show type 20.
     */
    private List<PlayerHaveItem> mySuitlist = new ArrayList<PlayerHaveItem>();// 套装
    /**
     * Appended to by giveItem for show type 10.
     */
    private List<PlayerHaveItem> myJacketlist = new ArrayList<PlayerHaveItem>();// 上装
    /**
     * Appended to by giveItem for show type 15.
     */
    private List<PlayerHaveItem> myTrouserslist = new ArrayList<PlayerHaveItem>();// 下装
    /**
     * Appended to by giveItem for show type 25.
     */
    private List<PlayerHaveItem> myShoeslist = new ArrayList<PlayerHaveItem>();// 鞋
    /**
     * Appended to by giveItem for show type 30.
     */
    private List<PlayerHaveItem> myOtherClotheslist = new ArrayList<PlayerHaveItem>();// 其他#饰

    /**
     * Only stored and returned through its accessors; logout does not reset it.
     */
    private Map<String, PlayerHaveItem> hasBuyMap = new HashMap<String, PlayerHaveItem>();

    // 邮件列表
    private List<PlayerMail> heartList = new ArrayList<PlayerMail>();
    // 收到爱心，赠送爱心
    private long heart = 0L;// 我目前的爱心
    /**
     * Zeroed by logout.
     */
    private long giveHeart = 0L;// 赠送的爱心
    /**
     * Starts at 50, and logout restores 50.
     */
    private int giveHeartTotal = 50;// 赠送多少次
    // 收到爱心
    private long getHeart = 0L;
    /**
     * Starts at 50, and logout restores 50.
     */
    private int getHeartTotal = 50;// 接受多少次
    // 未读爱心
    private int unLookHeart = 0;

    // 信箱列表
    private List<MessageBox> messageBoxList = new ArrayList<MessageBox>();
    /**
     * boxId → box index, filled by setMessageBoxList.
     */
    private Map<String, MessageBox> messageBoxMap = new HashMap<String, MessageBox>();
    /**
     * Per-box messages keyed by box id; logout replaces the map with a new empty one.
     */
    private Map<String, List<Message>> everyBoxMessageMap = new HashMap<String, List<Message>>();
    /**
     * Starts at -1, and logout restores -1.
     */
    private Integer unReadMessageCount = -1;

    /**
     * uid → friend name, rebuilt by initFriendList when it loads at least one friend.
     */
    private Map<String, String> friendNameMap = new HashMap<String, String>();
    // 是否显示自己的昵称
    private boolean showName;

    /**
     * One shared pinyin output format that every caller reads through getPin.
     */
    private HanyuPinyinOutputFormat pin = new HanyuPinyinOutputFormat();

    /**
     * Created in the constructor; the methods here build their own SysFileService instead of using
     * this one.
     */
    private SysFileService fileSvc;
    /**
     * Created in the constructor before initSysOption reads from it.
     */
    private SysAppOptionService optionSvc;

    /**
     * True once a hot-update download has finished and before initJsonData has run again.
     */
    public boolean isNeedReloadJson() {
        return needReloadJson;
    }

    public void setNeedReloadJson(boolean needReloadJson) {
        this.needReloadJson = needReloadJson;
    }

    public boolean isChangeSex() {
        return changeSex;
    }

    public void setChangeSex(boolean changeSex) {
        this.changeSex = changeSex;
    }

    /**
     * Returns -1 until setChannel has been called.
     */
    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
