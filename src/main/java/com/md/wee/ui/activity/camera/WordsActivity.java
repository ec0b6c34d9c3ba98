/*
 * Lets the user write or pick the text for a camera speech bubble and returns it to the calling
 * screen. The BUBBLE_WORD and STATUS_KEY extras set the starting text and the selected category.
 * Categories come from the shared role data map, filtered to those flagged for the list, and each
 * becomes a radio button whose id is its list position. Choosing a category fills the word list
 * from the shared string resources and scrolls its button into view, and the refresh button puts a
 * random word of the current category into the editor. Saving, or tapping a listed word, sets
 * result 200 with the text and a changed flag, then closes the screen.
 */
package com.md.wee.ui.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.adapter.community.BubbleWordAdapter;
import com.md.wee.model.CameraRoleData;
import com.md.wee.model.StringResData;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.widget.ClearEditText.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import utils.ScreenSizeUtil;

/**
 * 气泡文字
 *
 */
public class WordsActivity extends MoeBaseActivity implements RadioGroup.OnCheckedChangeListener, BubbleWordAdapter.OnPositionLister {
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.comment_toolbar)
    Toolbar commentToolbar;
    @BindView(R.id.gv_state)
    RadioGroup gvState;
    @BindView(R.id.lv_words)
    ListView lvWords;
    @BindView(R.id.tv_word_num)
    TextView tvNum;
    @BindView(R.id.et_word)
    ClearEditText etWord;
    @BindView(R.id.title_complete)
    TextView titleComplete;
    @BindView(R.id.notice_close)
    ImageView noticeClose;
    @BindView(R.id.hs_state)
    HorizontalScrollView hsState;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    private static final int RESULT_CODE = 200;
    private String defWord;
    private BubbleWordAdapter mAdapter;
    private List<StringResData> contents;
    private List<CameraRoleData> list;
    /**
     * A category is admitted into the radio group only when its show-in-list flag equals this
     * value.
     */
    private static final String ISINLIST = "1";
    /**
     * Id of the selected category. getExtraEvent replaces the default with the STATUS_KEY extra,
     * which may be null or empty, and onCheckedChanged updates it.
     */
    private String statusKey = "0";


    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        // findViews and processLogic read defWord, so they see null unless this has run first.
        defWord = extras.getString("BUBBLE_WORD");
        statusKey=extras.getString("STATUS_KEY");

    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_words;
    }

    @Override
    protected void findViews() {
        setTitleBar("\u6587\u5b57");
        titleComplete.setText("\u4fdd\u5b58");
        titleComplete.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(defWord)) {//显示默认值
            etWord.setText(defWord);
        }
    }

    @Override
    protected void setListener() {
        gvState.setOnCheckedChangeListener(this);
        etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Fires once per edit, including the setText from the refresh button, so the event
                // counts every change to the text.
                MobclickAgent.onEvent(WordsActivity.this, "PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_INPUT");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count covers the untrimmed text, so "hi " shows 3/30.
                setNumColor((s.length()) + "");
            }
        });
    }

    @Override
    protected void processLogic() {
        contents = new ArrayList<>();
        mAdapter = new BubbleWordAdapter(this);
        mAdapter.setListener(this);
        lvWords.setAdapter(mAdapter);
        if (TextUtils.isEmpty(defWord)) {
            setNumColor(0 + "");
        } else {
            setNumColor((defWord.length()) + "");
        }
        // The category buttons are built after the adapter exists, because checking a button can
        // reach onCheckedChanged, which updates mAdapter.
        addStatus();
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }
    @OnClick(R.id.tv_refresh)
    void reFreshContent() {
        MobclickAgent.onEvent(WordsActivity.this,"PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_CHANGE");
        etWord.setText(getBubbleContent(statusKey,list));
    }
    @OnClick(R.id.title_complete)
    void saveContent() {
        String content = "" + etWord.getText().toString().trim();
        MobclickAgent.onEvent(this,"PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_SAVE",content);
        // BUBBLE_CHANGE is false only when the trimmed text equals defWord exactly; with defWord
        // "hi", typing "hi  " still gives false.
        if (content.equals(defWord)) {//数值未发生变化点击完成
            intoPrevice(content, false);
        } else {
            intoPrevice(content, true);
        }
    }

    private void addStatus() {
        Map<String, CameraRoleData> map = SystemData.getInstance().getCameraRoleDataMap();
        list = new ArrayList<>();
        // Map iteration order decides the button order, and the reverse below flips it; flagged
        // entries A, B, C become buttons C, B, A.
        for (Map.Entry<String, CameraRoleData> dataEntry:map.entrySet()){
            CameraRoleData data=dataEntry.getValue();
            String showInlist=data.getShowInList();
            if (!TextUtils.isEmpty(showInlist)&&showInlist.equals(ISINLIST)){
                list.add(data);
            }
        }
        if (list.size()>0&&(!list.isEmpty())){
            Collections.reverse(list);
            getRadios(list,0);
        }
    }

    /**
     * 随机生成内置气泡文字
     */
    private String getBubbleContent(String statusKey,List<CameraRoleData> cameraRoleDatas) {
        String bubbleContent = "";
        Map<String, CameraRoleData> map = SystemData.getInstance().getCameraRoleDataMap();
        int len = map.size();
        if (len <= 0) {
            return bubbleContent;
        }
        List<String> contents = new ArrayList<>();
        CameraRoleData cameraRoleData = null;
        try {
            // With no selected key, the first listed category is used. A key with no map entry, or
            // an empty list, leaves cameraRoleData null. The resulting exception is caught, and an
            // empty string is returned.
            if (TextUtils.isEmpty(statusKey)) {
                if (cameraRoleDatas!=null&&!cameraRoleDatas.isEmpty()){
                    cameraRoleData = cameraRoleDatas.get(0);
                }
            } else {
                cameraRoleData = map.get(statusKey);
            }
            contents.addAll(cameraRoleData.getContents());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!contents.isEmpty()) {
            // Math.random() is below 1, so the index stays in 0..size-1; with 4 words and a draw
            // of 0.8 the index is 3.
            int random = (int) (Math.random() * contents.size());
            bubbleContent = SystemData.getInstance().getStringResMap().get(contents.get(random)).getContent();
            return bubbleContent;
        }
        return bubbleContent;
    }

    private void getRadios(List<CameraRoleData> types, int index) {
        gvState.removeAllViews();
        int len = types.size();
        for (int i = 0; i < types.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_shop_radio_style, null);
            CameraRoleData data = types.get(i);
            // Button ids equal positions in types. onCheckedChanged relies on this to read both
            // the child view and the list entry from checkedId.
            radioButton.setId(i);
            radioButton.setText(data.getDisplayName() + "");
            int padding = ScreenSizeUtil.Dp2Px(this, 10);
            radioButton.setPadding(padding, padding, padding, padding);
            gvState.addView(radioButton);
            // Only the button whose category id matches statusKey is checked; with an empty key,
            // none starts checked.
            if (!TextUtils.isEmpty(statusKey)){
                if (data.getId().equals(statusKey)){
                    radioButton.setChecked(true);
                }
            }
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId works as a child index and a list index because getRadios set each button's id
        // to its position.
        RadioButton child = (RadioButton) group.getChildAt(checkedId);
        CameraRoleData data = list.get(checkedId);
        MobclickAgent.onEvent(this,"PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_TYPE",data.getId());
        statusKey=data.getId();
        contents.clear();
        for (String contentId : data.getContents()) {
            contents.add(SystemData.getInstance().getStringResMap().get(contentId));
        }
        // For a category with no words, the adapter is not updated.
        if (!contents.isEmpty()) {
            mAdapter.update(contents, true);
        }
        getLong(child, hsState);

    }

    private void setNumColor(String num) {
        // Shows the current length against the fixed limit of 30, as in "12/30", with the two
        // parts in different greys.
        String strHtml = "<font color='#828181'>" + num + "</font><font color='#B5B5B5'>/30</font> ";
        tvNum.setText(Html.fromHtml(strHtml));
    }

    private void getLong(RadioButton rb, HorizontalScrollView mScrollView) {
        int scrollX = mScrollView.getScrollX(); // 横向像素
        int screenHalf = ScreenSizeUtil.getScreenWidth(this) / 4; // 屏幕宽度的四分之一
        int left = rb.getLeft(); // 点击 view 的左边缘
        int leftScreen = left - scrollX; // 相对可视区域的左边距
        // With a 1080-pixel screen the target is 270. A button at left 600 with scrollX 100 sits
        // 500 from the visible edge, so the view scrolls by 230 and the button lands 270 from the
        // left.
        mScrollView.smoothScrollBy(leftScreen - screenHalf, 0);
    }

    @Override
    public void onPosition(StringResData data) {
        // Picking a listed word returns it at once with the changed flag false, bypassing the
        // editor.
        MobclickAgent.onEvent(this,"PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_TYPE_DAILOG",data.getId());
        intoPrevice(data.getContent(),false);
    }

    private void intoPrevice(String content,boolean isEdit){
        // The caller gets the text under BUBBLE_CONTENT and the flag under BUBBLE_CHANGE with
        // result code 200, and the screen then closes.
        Intent intent=new Intent();
        intent.putExtra("BUBBLE_CONTENT",""+content);
        intent.putExtra("BUBBLE_CHANGE",isEdit);
        setResult(RESULT_CODE,intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobclickAgent.onEvent(this,"PAGE_CAMERA_COMPOSE_BUBBLE_EDIT_BACK");
    }
}
