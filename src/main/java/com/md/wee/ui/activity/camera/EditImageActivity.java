/*
 * Lets the user pose an avatar figure over a photo, add a speech bubble, and save the composition
 * as a JPEG before opening a share screen. findViews loads the photo from the IMAGE_URL extra,
 * applies its reported rotation and centers it in cropRect with four mask views around it. It then
 * builds a CustomRoleView drawn into a translucent GL surface over the layout. Figure callbacks
 * update the shared midPointF, mScale and mDegrees and post BUBBLE_POSITION_ROLE, so the bubble
 * follows the figure. Figure changes are queued onto the GL thread, while bubble and popup changes
 * go through handler.
 */
package com.md.wee.ui.activity.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.BaseMessageEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.WeeApplication;
import com.md.wee.adapter.community.EditImgStatusAdapter;
import com.md.wee.content.EditImageType;
import com.md.wee.db.model.ItemBean;
import com.md.wee.model.CameraRoleData;
import com.md.wee.ui.activity.base.MoeBaseAvatarActivity;
import com.md.wee.ui.dialog.LoadingDialog;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.ui.dialog.SpecialDialog;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.FileUtil;
import com.md.wee.utils.camera.ImageUtils;
import com.md.wee.widget.Spine.CustomRoleInterface;
import com.md.wee.widget.Spine.CustomRoleSnapListener;
import com.md.wee.widget.Spine.CustomRoleState;
import com.md.wee.widget.Spine.CustomRoleTransformListener;
import com.md.wee.widget.Spine.CustomRoleView;
import com.md.wee.widget.bubble.BubbleLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import utils.ScreenSizeUtil;
import com.md.wee.utils.SystemConst;

public class EditImageActivity extends MoeBaseAvatarActivity implements CompoundButton.OnCheckedChangeListener, CustomRoleTransformListener, EditImgStatusAdapter.OnPositionListener, View.OnTouchListener, BubbleLayout.OperationListener {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.img_crop)
    ImageView imgCrop;
    @BindView(R.id.title_complete)
    TextView titleComplete;
    @BindView(R.id.comment_toolbar)
    Toolbar toolbar;
    @BindView(R.id.cb_expand)
    CheckBox cbExpand;
    @BindView(R.id.img_edit_state)
    CheckBox imgEditState;
    @BindView(R.id.img_edit_bubble)
    CheckBox imgEditBubble;
    @BindView(R.id.img_edit_shadow)
    CheckBox imgEditShadow;
    @BindView(R.id.ll_rgs)
    LinearLayout llRgs;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.rl_edit_bubble_sub)
    RadioGroup rlEditBubbleSub;
    @BindView(R.id.rl_edit_shadow_sub)
    RadioGroup rlEditShadowSub;
    @BindView(R.id.rl_edit_state_sub)
    GridView rlEditStateSub;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_bubble)
    BubbleLayout tvBubble;
    @BindView(R.id.rootView)
    RelativeLayout rootLayout;
    @BindView(R.id.rl_cartoon)
    RelativeLayout rlCartoon;
    @BindView(R.id.bg_top)
    ImageView bgTop;
    @BindView(R.id.bg_bottom)
    ImageView bgBottom;
    @BindView(R.id.bg_left)
    ImageView bgLeft;
    @BindView(R.id.bg_right)
    ImageView bgRight;
    /**
     * These are message codes for handler. Each must stay distinct from the others and from
     * SystemConst.CODE_CLOSE_DIALOG, since handleMessage switches on all of them.
     */
    public static final int BUBBLE_POSITION_ROLE = 1;
    public static final int CLICK_IN_RECT = 2;
    public static final int SAVE_IMAGE_FAIL = 5;
    public static final int CROP_INIT_BUBBLE = 6;
    public static final int INTENT_SHARED = 4;
    public static final int BUBBLE_SHOW = 7;
    /**
     * Code 0 takes the bubble out of edit mode; onSelectedChanged posts it when the figure reports
     * it is hidden.
     */
    public static final int BUBBLE_UNEIDT=0;
    private String url;
    private String action;
    private CustomRoleView custom_role;
    private View custom_view;
    private NormalDialog normalDialog;
    /**
     * These values are stored as tags on the three mode checkboxes. onCheckedChanged compares a
     * tag with Integer.valueOf of them by reference, which matches because Integer caches boxed
     * values from -128 to 127.
     */
    private static final int STATE_MODE = 1;
    private static final int BUBBLE_MODE = 2;
    private static final int SHADOW_MODE = 3;
    /**
     * Unscaled distance in pixels from the figure's center to the bubble's center. findViews sets
     * it to 150dp, and getBubbleRectCenter multiplies it by mScale.
     */
    private float mDistance;
    private static final int DELAY_TIME=200;
    private static final int DELAY_TIME_SHOW=50;
    /**
     * The figure's rotation center in top-down view coordinates; its y is flipped with
     * getCenterHeight before being stored.
     */
    private PointF midPointF;
    /**
     * Actions listed in the state grid. setInitGridview fills it only while it is empty, and
     * getBubbleContent falls back to it when the current key has no texts.
     */
    private List<CameraRoleData> list;
    private EditImgStatusAdapter mAdapter;
    /**
     * Screen rectangle where the photo is shown, centered and the size of the photo. It sizes the
     * masks, cuts the layout capture, bounds the GL snapshot and places the figure's background.
     */
    private Rect cropRect;
    /**
     * The photo after rotation. Its width and height give the size of the crop, the capture and
     * the saved image.
     */
    private Bitmap mBitmap;
    /**
     * Id of the current action. It is used to choose bubble texts and is passed on to the crop and
     * words screens; forCameraRole may overwrite it with a fallback id.
     */
    private String stateKey;
    /**
     * Figure scale. It starts as the inverse of a saved cameraScale and follows the scale
     * callbacks afterwards.
     */
    private float mScale = 1.0f;//缩放倍数
    /**
     * Figure rotation in degrees; the bubble is placed and turned by its negative.
     */
    public float mDegrees = 0;
    private static final int REQUEST_CODE = 100;
    /**
     * Current bubble text, filled from extras, from a random pick, or from the words screen's
     * result.
     */
    private String defWord = "";
    /**
     * Set from the words screen's BUBBLE_CHANGE result. While it is true, choosing a state or
     * refreshing asks for confirmation before replacing the bubble text, and confirming clears it.
     */
    private boolean bubbleCHange;
    /**
     * Read by BUBBLE_SHOW to decide whether the bubble becomes visible after it is positioned.
     */
    private boolean bubbleIsShow;
    /**
     * The GL view behind custom_view; anything that changes the figure is queued onto its render
     * thread with queueEvent.
     */
    private GLSurfaceView glSurfaceView;
    /**
     * Path of the last saved composition, handed to the share screen by INTENT_SHARED.
     */
    private String photoUrl;
    /**
     * Loading dialog shown during a save. It is closed on success, on snapshot failure, or by
     * CODE_CLOSE_DIALOG.
     */
    private LoadingDialog mDialog;
    /**
     *  编辑模式
     */
    private int  mode=0;
    int count = 0;
    /**
     * Rotation read from the photo file; a nonzero value means an upright copy was written to dir.
     */
    private int degree;
    /**
     * Upright copy of the photo; finishGLViewCreate uses its path in place of url when degree is
     * nonzero.
     */
    private File dir;


    @Override
    public void ProcessRecveBroad(Intent intent) {
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_edit_image;
    }

    @Override
    public void onEvent(BaseMessageEvent baseMessageEvent) {
        super.onEvent(baseMessageEvent);
        // Finishes the editor when the event's bean is the same object as Integer.valueOf(1).
        if (baseMessageEvent.getBean() == Integer.valueOf(1)) {
            finish();
        }
    }

    @Override
    protected void findViews() {
        // Full screen, matching the whole-screen width and height used below to center the photo.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 150dp is the bubble's unscaled offset from the figure center; at a density of 3 this is
        // 450 pixels.
        mDistance = ScreenSizeUtil.Dp2Px(this, 150);
        MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE");
        toolbar.setNavigationIcon(R.mipmap.back_icon_new);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleComplete.setText("保存");
        cropRect=new Rect();
        midPointF = new PointF();
        list=new ArrayList<>();
        // The tags let onCheckedChanged tell the three mode checkboxes apart; cbExpand has no tag
        // and is matched by id instead.
        imgEditState.setTag(Integer.valueOf(STATE_MODE));
        imgEditBubble.setTag(Integer.valueOf(BUBBLE_MODE));
        imgEditShadow.setTag(Integer.valueOf(SHADOW_MODE));
        // The starting intent must carry extras, otherwise getExtras() is null and this throws.
        // IMAGE_URL is the photo's file path.
        url = getIntent().getExtras().getString("IMAGE_URL");
        if (!TextUtils.isEmpty(url)){
            // mBitmap comes from rotaingImageView, given the angle read from the file.
            degree = ImageUtils.readPictureDegree(url);
            mBitmap = ImageUtils.rotaingImageView(this,degree,url);
            //将旋转过之后的图片保存回去
            if (degree!=0){
                //创建一个file文件进行赋值
                dir = new FileUtil().getFile(this,"degreeImg.jpg");
                // The rotated bitmap is written as a quality-100 JPEG into degreeImg.jpg. Write
                // errors are only printed, and dir stays set either way.
                try {
                    FileOutputStream outputStream = new FileOutputStream(dir);
                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Without a decoded photo, no crop rectangle or masks are set up. The rectangle centers
        // the photo: on a 1080x1920 screen, a 1080x1440 photo gives left 0, top 240, right 1080
        // and bottom 1680.
        if (mBitmap!=null){
            //初始化截图矩形
            float screenWidth = ScreenSizeUtil.getScreenWidth(this);
            float screenHeight = ScreenSizeUtil.getScreenHeight(this);
            cropRect.left= (int) ((screenWidth - mBitmap.getWidth()) / 2);
            cropRect.top= (int) ((screenHeight - mBitmap.getHeight()) / 2);
            cropRect.right= (int) ((mBitmap.getWidth() + screenWidth) / 2);
            cropRect.bottom= (int) ((mBitmap.getHeight() + screenHeight) / 2);
            // The four masks fill the margins outside cropRect. In the example above, top and
            // bottom get 240 and left and right get 0.
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) bgTop.getLayoutParams();
            params.height=cropRect.top;
            RelativeLayout.LayoutParams bottomparams= (RelativeLayout.LayoutParams) bgBottom.getLayoutParams();
            bottomparams.height= (int) (screenHeight-cropRect.bottom);
            RelativeLayout.LayoutParams leftparams= (RelativeLayout.LayoutParams) bgLeft.getLayoutParams();
            leftparams.width=cropRect.left;
            RelativeLayout.LayoutParams rightparams = (RelativeLayout.LayoutParams) bgRight.getLayoutParams();
            rightparams.width= (int) (screenWidth-cropRect.right);
            // onTouch returns true, so touches on the masks are consumed and never reach the views
            // beneath them.
            bgTop.setOnTouchListener(this);
            bgBottom.setOnTouchListener(this);
            bgLeft.setOnTouchListener(this);
            bgRight.setOnTouchListener(this);
        }
        // Picks in the state grid come back through onPosition.
        mAdapter=new EditImgStatusAdapter(this);
        mAdapter.setOnPositionListener(this);
        imgEditState.setChecked(true);


        // ROLE_STATE, DEF_WORD, STATUS_KEY and BUBBLE_IS_SHOW use the same keys goCrop puts in its
        // bundle for the crop screen.
        CustomRoleState roleState = (CustomRoleState) getIntent().getExtras().getSerializable("ROLE_STATE");
        String from = getIntent().getExtras().getString("COME_FROM");
        if (roleState != null) {
            try {
                action =  roleState.roleAction;
                // A saved cameraScale of 2 gives mScale 0.5. Any exception here is printed and
                // leaves the earlier defaults in place.
                mScale = 1.0f / roleState.cameraScale;
                mDegrees = roleState.currentRotation;
                stateKey= SystemData.getInstance().getIdByActionFromCameraData(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Eight bits per channel including alpha, together with the TRANSLUCENT format set below,
        // give the GL surface transparent pixels wherever nothing is drawn.
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        config.useGLSurfaceView20API18 = true;
        config.r = 8;
        config.g = 8;
        config.b = 8;
        config.a = 8;
        config.depth = 16;
        if(roleState != null) {
            // When COME_FROM is CAMERA, the bottom status bar height is subtracted from the saved
            // y position before the figure is built.
            if(from != null && from.equals("CAMERA")) {
                roleState.positionY -= WeeApplication.getApp().getBottomStatusHeight(this);
            }

            custom_role = new CustomRoleView(roleState,this,true);
        }
        else {
            // Without a saved state, a new figure is built from the IDs of owned clothes and
            // faces. It is centered horizontally at 340 units scaled by the window height scale;
            // sex "0" gives a girl and anything else a boy.
            ArrayList<String> dresslist = new ArrayList<>();

            for(ItemBean bean : SystemData.getInstance().getMyClothes()) {
                dresslist.add(bean.getID());
            }
            for(ItemBean bean : SystemData.getInstance().getMyFace()) {
                dresslist.add(bean.getID());
            }

            int real_height = (int)(340 * SystemData.getInstance().getWindow_height_scale());
            if(SystemData.getInstance().getSex().equals("0")) {
                custom_role = new CustomRoleView(getWindowManager().getDefaultDisplay().getWidth() / 2, real_height,
                        dresslist, AvatarSex.GIRL, 0.9f * SystemData.getInstance().getWindow_width_scale(),
                        this,true);
            }
            else {
                custom_role = new CustomRoleView(getWindowManager().getDefaultDisplay().getWidth() / 2, real_height,
                        dresslist, AvatarSex.BOY, 0.9f * SystemData.getInstance().getWindow_width_scale(),
                        this,true);
            }

        }
        // initializeForView returns the view that renders custom_role, and graphics then exposes
        // its GLSurfaceView. Z-ordering it on top with a translucent surface draws the figure
        // above the layout while letting the layout show through.
        custom_view = initializeForView(custom_role, config);
        glSurfaceView = (GLSurfaceView)graphics.getView();
        custom_view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        glSurfaceView.setZOrderOnTop(true);
        glSurfaceView.setZOrderMediaOverlay(true);
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        root.addView(custom_view);
        custom_role.setTransformListener(this);
        // roleHasCreate runs when the figure has been created. A new figure gets its camera
        // action, midPointF takes the rotation center flipped to top-down y, and CROP_INIT_BUBBLE
        // is posted so the bubble setup runs through handler on the main thread.
        custom_role.setCallBack(new CustomRoleInterface() {
            @Override
            public void roleHasCreate() {
                if(roleState == null)
                    custom_role.initCameraAction();
                Vector2 vector2=custom_role.getRoleRotateCenter();
                midPointF.set(vector2.x,getCenterHeight(vector2.y));
                custom_role.activeRole();
                handler.sendEmptyMessage(CROP_INIT_BUBBLE);
            }

            @Override
            public void roleHasUpdate() {

            }
        });
    }

    @Override
    protected void setListener() {
        // Picking a bubble option unchecks the bubble checkbox, hides this group and applies the
        // choice. i is a child index because getRadios sets each button's id to its position.
        rlEditBubbleSub.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
               imgEditBubble.setChecked(false);
                radioGroup.setVisibility(View.GONE);
                doBubble(radioGroup,i);
            }
        });
        // Picking a shadow option closes the popup in the same way and passes the index to
        // doShadow.
        rlEditShadowSub.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_SHADOW");
                imgEditShadow.setChecked(false);
                radioGroup.setVisibility(View.GONE);
                doShadow(radioGroup, i);
            }
        });

        imgEditBubble.setOnCheckedChangeListener(this);
        imgEditShadow.setOnCheckedChangeListener(this);
        imgEditState.setOnCheckedChangeListener(this);
        // setChecked notifies only on a change, so this opens the state grid only if the checkbox
        // was not already checked.
        imgEditState.setChecked(true);
        cbExpand.setOnCheckedChangeListener(this);
    }

    @Override
    protected void processLogic() {
        tvBubble.setInEdit(false);
        tvBubble.setListener(this);
        setInitGridview(list);
        // baseHandler closes normalDialog on CODE_CLOSE_DIALOG. The same handler object is given
        // to each NormalDialog that handler creates.
        baseHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SystemConst.CODE_CLOSE_DIALOG: //关闭提示框
                        if (normalDialog != null) {
                            normalDialog.close();
                        }
                        break;
                }
            }
        };
    }
    /**
     * Fills list only while it is empty, so calling this each time the state checkbox is checked
     * adds no duplicates. Entries whose showInList is "1" are taken from the shared map, and their
     * check flag is reset in place.
     */
    private void setInitGridview(List<CameraRoleData> list) {
        if(list.isEmpty()){
            Map<String,CameraRoleData> map=SystemData.getInstance().getCameraRoleDataMap();
            for (Map.Entry<String,CameraRoleData> dataEntry:map.entrySet()
                    ) {
                CameraRoleData data=dataEntry.getValue();
                String isShow=data.getShowInList();
                if (!TextUtils.isEmpty(isShow)&&isShow.equals("1")){
                    data.setCheck(false);
                    list.add(data);
                }
            }
            int count=list.size();
            if (count>0&&!list.isEmpty()){
                //根据动作的数量定义GridView的布局
                int width=count*ScreenSizeUtil.Dp2Px(this,66);
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.WRAP_CONTENT);
                rlEditStateSub.setLayoutParams(params);
                rlEditStateSub.setNumColumns(list.size());
                rlEditStateSub.setAdapter(mAdapter);
                // The collected order, which follows the map's iteration, is reversed before the
                // adapter shows it.
                Collections.reverse(list);
                mAdapter.update(list);
            }
        }
    }

    /**
     * Returns a random bubble text for statusKey. It returns "" when the role-data map is empty,
     * when no entry with texts is found, or when a lookup throws. If the key is missing, or its
     * entry has no texts, it falls back to forCameraRole, which also changes stateKey.
     */
    private String getBubbleContent(String statusKey, List<CameraRoleData> cameraRoleData) {
        String bubbleContent = "";
        Map<String,CameraRoleData> roleDataMap=SystemData.getInstance().getCameraRoleDataMap();
        int len = roleDataMap.size();
        if (len<= 0) {
            return  bubbleContent;
        }else{
            CameraRoleData crdata=null;
            List<String> contents=new ArrayList<>();
            try {
                if (!TextUtils.isEmpty(statusKey)){
                    crdata=roleDataMap.get(statusKey);
                    if(crdata==null
                            ||crdata.getContents()==null
                            ||crdata.getContents().isEmpty()){
                        if (cameraRoleData!=null&&!cameraRoleData.isEmpty()){
                            crdata=forCameraRole(cameraRoleData);
                        }
                    }
                }else{
                    crdata=forCameraRole(cameraRoleData);
                }
                if (crdata!=null){
                    contents.addAll(crdata.getContents());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            if (!contents.isEmpty()){
                // Picks a random string id and resolves it through the string resource map. With
                // three ids and Math.random() at 0.7, the index is (int) 2.1 = 2.
                bubbleContent= SystemData.getInstance().getStringResMap().get(contents.get((int) (Math.random() * contents.size()))).getContent();
                }
        }
        return bubbleContent;
    }

    /**
     * Returns the first non-null entry whose contents list is non-null, even if that list is
     * empty, and makes its id the current stateKey. It returns null for a null or empty list, or
     * when no such entry exists.
     */
    private CameraRoleData forCameraRole(List<CameraRoleData> cameraRoleData) {
        CameraRoleData crdata;
        if(cameraRoleData == null || cameraRoleData.isEmpty())
            return  null;
        else{
            for (CameraRoleData data:cameraRoleData
                    ) {
                if (data!=null&&data.getContents() != null){
                    crdata=data;
                    stateKey=crdata.getId();
                    return crdata;
                }
            }
        }
        return null;
    }


    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    /**
     * Opens the crop screen with the photo path, the current figure state, the bubble text, the
     * state key and the bubble visibility; nothing happens while custom_role is null.
     */
    @OnClick(R.id.img_crop)
    void goCrop() {  //裁剪
        if (custom_role!= null) {
            MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_EDIT_BUTTON");
            Bundle bundle = new Bundle();
            bundle.putString("IMAGE_URL", url);
            bundle.putSerializable("ROLE_STATE", custom_role.getRoleState());
            bundle.putString("DEF_WORD", defWord);
            // stateKey + "" sends the text "null" when no key is set.
            bundle.putString("STATUS_KEY", stateKey + "");
            bundle.putBoolean("BUBBLE_IS_SHOW", tvBubble.getVisibility() == View.VISIBLE ? true : false);
            startIntent(CropImageActivity.class, bundle);
        }
    }

    /***
     *
     * @param mode 模式（1表示状态，2表示气泡模式，3表示阴影模式）
     * @param rg
     * @param types
     * @param index 默认选中的样式下标
     */
    private void getRadios(int mode,RadioGroup rg, int[] types,int index) {
        // Buttons are created only for an empty group. Because each id equals its index, the
        // checked id the group reports doubles as a child index for doBubble and doShadow.
        // Checking the button at index reports through the group's listener, so the first
        // population already applies that choice. In a filled bubble group, the first button is
        // re-checked while the bubble is visible.
        if (rg.getChildCount()<=0){
            int saveCount=types.length;
            for (int i = 0; i <saveCount; i ++) {
                RadioButton rb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_shop_radio_style, null);
                rb.setId(i);
                rb.setBackgroundResource(types[i]);
                rg.addView(rb);
                if (i==index){
                    rb.setChecked(true);
                }
            }
        }else{
            if (mode==BUBBLE_MODE){
                if (tvBubble!=null&&tvBubble.getVisibility() == View.VISIBLE) {
                    RadioButton rb= (RadioButton) rg.getChildAt(0);
                    rb.setChecked(true);
                }
            }
        }
    }
    /**
     * Option 0 shows the bubble through a BUBBLE_POSITION_ROLE message, which positions it and
     * then reveals it because bubbleIsShow is set. Option 1 hides it.
     */
    private void doBubble(RadioGroup radioGroup, int checkedId) {
       RadioButton rb= (RadioButton) radioGroup.getChildAt(checkedId);
        if (rb.isChecked()&&checkedId==0){
            MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_BUBBLE_OPEN");
                bubbleIsShow=true;
                handler.sendEmptyMessage(BUBBLE_POSITION_ROLE);
        }else if (rb.isChecked()&&checkedId==1){
            MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_BUBBLE_HIDE");
            removeBubble();
        }
        // Clicking an already checked button fires no check change, so this click listener still
        // closes the popup in that case.
        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlEditBubbleSub.setVisibility(View.GONE);
                imgEditBubble.setChecked(false);
            }
        });
    }

    /**
     * Options 0 and 1 choose a shadow style and option 2 hides the shadow. Each change is queued
     * onto the GL thread because it alters the figure.
     */
    private void doShadow(RadioGroup rg,int checkedId){
        RadioButton rb=(RadioButton)rg.getChildAt(checkedId);
        if (checkedId==0&&rb.isChecked()){
            MobclickAgent.onEvent(this, "PAGE_CAMERA_SHADOW_MODE1");
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    custom_role.changeShadow(0);
                }
            });
        }else if (checkedId==1&&rb.isChecked()){
            MobclickAgent.onEvent(this, "PAGE_CAMERA_SHADOW_MODE2");
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    custom_role.changeShadow(1);
                }
            });
        }else  if (checkedId==2&&rb.isChecked()){
            MobclickAgent.onEvent(this, "PAGE_CAMERA_SHADOW_HIDE");
            glSurfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    custom_role.changeShadow(2);
                }
            });
        }
        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlEditShadowSub.setVisibility(View.GONE);
                imgEditShadow.setChecked(false);
            }
        });
    }
    /**
     * Leaves bubble edit mode, turns camera mode off, then saves. The callback registers the file
     * with the media store and posts INTENT_SHARED to show the result dialog and open sharing.
     */
    @OnClick(R.id.title_complete)
    void cropScreen() {
        MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_SAVE",                 stateKey);
        if (tvBubble!=null){
            tvBubble.setInEdit(false);
        }
        custom_role.setCameraMode(false);
        saveBitmap(rootLayout, new CallUrl() {
            @Override
            public void callBack(String url, String name) {
                MobclickAgent.onEvent(EditImageActivity.this,                         "PAGE_CAMERA_COMPOSE_SAVE_SUCCESS");
                photoUrl = url;
                handler.sendEmptyMessage(INTENT_SHARED);//分享

                try {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.TITLE, name);
                    values.put(MediaStore.Images.Media.DESCRIPTION, "");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.MediaColumns.DATA, url);
                    ContentResolver cr = getContentResolver();
                    cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Hides the toolbar and bottom bar, captures rootLayout's drawing cache and cuts out the photo
     * area. SurfaceView content is not part of a view's drawing cache, so the figure is
     * snapshotted separately in saveBitmap. createBitmap throws if the region leaves the cache,
     * for example when a photo wider than the screen makes cropRect.left negative.
     */
    private void cropWindow(View view, CallBack callBack) {
        hideView(true);
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        view.buildDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache(), cropRect.left,cropRect.top, width, height);
        view.destroyDrawingCache();
        callBack.callBack(bmp, width, height);

    }
    private void hideView(boolean hide) {
        if (hide) {
            toolbar.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs cropWindow, restores the bars, shows a loading dialog, then queues a GL snapshot of the
     * same rectangle. On success it layers the figure snapshot, the layout capture and a watermark
     * into a new bitmap, writes it as a timestamped JPEG through FileUtil and hands the path and
     * name to callBack. On a write failure it posts CODE_CLOSE_DIALOG and SAVE_IMAGE_FAIL; on a
     * snapshot failure it closes the dialog and posts SAVE_IMAGE_FAIL.
     */
    public void saveBitmap(final View view, final CallUrl callBack) {
        cropWindow(view, new CallBack() {
            @Override
            public void callBack(final Bitmap bitmap, final int width, final int height) {
                hideView(false);
                mDialog = new LoadingDialog(EditImageActivity.this);
                mDialog.setLoadingText("保存中...");
                mDialog.show();
                glSurfaceView.queueEvent((new Runnable(){
                    public void run(){
                        custom_role.cameraSnap(cropRect.left,cropRect.top, mBitmap.getWidth(), mBitmap.getHeight(),new CustomRoleSnapListener() {
                            @Override
                            public void snapSuccess() {
                                Bitmap bg = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bg);
                                //小人截图
                                String fileName="cameraImg.png";
                                // Reads the figure snapshot from cameraImg.png under the app's
                                // files directory and draws it first, so the layout capture drawn
                                // next lies on top of it.
                                Bitmap cartoon = BitmapFactory.decodeFile("/data/data/com.md.wee/files/"+fileName);
                                canvas.drawBitmap(cartoon, 0, 0, null);
                                //叠加界面截图
                                canvas.drawBitmap(bitmap, 0, 0, null);
                                //加上logo
                                int distance = ScreenSizeUtil.Dp2Px(EditImageActivity.this, 10);
                                Bitmap logo_research = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_watermark);

                                // The watermark goes in the bottom-right corner, inset by 10dp. A
                                // 1080x1440 canvas, a 200x60 logo and a 30-pixel inset put it at
                                // (850, 1350).
                                canvas.drawBitmap(logo_research, canvas.getWidth() - logo_research.getWidth() - distance, canvas.getHeight()
                                        - logo_research.getHeight() - distance, null);
                                String name = System.currentTimeMillis() + ".jpg";
                                try {
                                    File file = new FileUtil().getFile(EditImageActivity.this, name);
                                    FileOutputStream out = new FileOutputStream(file);
                                    bg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                    out.flush();
                                    out.close();
                                    callBack.callBack(file.getAbsolutePath(), name);
                                    MobclickAgent.onEvent(EditImageActivity.this,            "PAGE_CAMERA_COMPOSE_SAVE_SUCCESS");
                                    mDialog.close();
                                } catch (FileNotFoundException e) {
                                    MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_SAVE_FAIL");
                                    // CODE_CLOSE_DIALOG closes the loading dialog, and
                                    // SAVE_IMAGE_FAIL shows the failure dialog.
                                    handler.sendEmptyMessage(SystemConst.CODE_CLOSE_DIALOG);
                                    handler.sendEmptyMessage(SAVE_IMAGE_FAIL);
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_SAVE_FAIL");
                                    handler.sendEmptyMessage(SystemConst.CODE_CLOSE_DIALOG);
                                    handler.sendEmptyMessage(SAVE_IMAGE_FAIL);
                                    e.printStackTrace();
                                }
                            }
                            @Override
                            public void snapfailure() {
                                MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_SAVE_FAIL");
                                if (mDialog != null && mDialog.isShow()) {
                                    mDialog.close();
                                }
                                handler.sendEmptyMessage(SAVE_IMAGE_FAIL);
                            }
                        });
                    }
                    }));
            }
        });
    }
    /**
     * The mode checkboxes are told apart by tag. Checking the bubble box preselects option 0 while
     * the bubble is visible, and the last option otherwise. Checking any mode box calls
     * isGroupShow, which unchecks the other boxes and re-enters this method so their popups hide.
     * Unchecking a box hides only its own popup.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getTag()==Integer.valueOf(BUBBLE_MODE)){
            if (isChecked){
                MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_BUBBLE");
                if (tvBubble.getVisibility()==View.VISIBLE){
                    getRadios(BUBBLE_MODE,rlEditBubbleSub, EditImageType.bubbles,0);
                }else{
                    getRadios(BUBBLE_MODE,rlEditBubbleSub, EditImageType.bubbles,EditImageType.bubbles.length-1);
                }
                isGroupShow(BUBBLE_MODE);
            }else{
                rlEditBubbleSub.setVisibility(View.GONE);
            }
        }else if (buttonView.getTag()==Integer.valueOf(SHADOW_MODE)){
            if (isChecked){
                getRadios(SHADOW_MODE,rlEditShadowSub, EditImageType.shadows,0);
                isGroupShow(SHADOW_MODE);
            }else{
                rlEditShadowSub.setVisibility(View.GONE);
            }

        }else if (buttonView.getTag()==Integer.valueOf(STATE_MODE)){
            if (isChecked){
                setInitGridview(list);
                isGroupShow(STATE_MODE);
            }else{
                rlEditStateSub.setVisibility(View.GONE);
            }
        }
        /**控制显隐*/
        if (buttonView.getId()==cbExpand.getId()){
            // cbExpand shows or hides the whole row of mode controls.
            if (isChecked) {
                MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_SHOW");
                llRgs.setVisibility(View.VISIBLE);
            } else {
                llRgs.setVisibility(View.GONE);
                MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_CLOSE");
            }
        }
    }

    /**
     * Shows exactly one mode popup and makes the checkboxes match it. setChecked on a box already
     * in that state does not notify, so the box that triggered this call is not re-entered.
     */
    private void isGroupShow(int model) {
        switch (model){
            case STATE_MODE://状态模式
                rlEditBubbleSub.setVisibility(View.GONE);
                rlEditShadowSub.setVisibility(View.GONE);
                rlEditStateSub.setVisibility(View.VISIBLE);
                imgEditState.setChecked(true);
                imgEditBubble.setChecked(false);
                imgEditShadow.setChecked(false);
                break;
            case BUBBLE_MODE:
                rlEditBubbleSub.setVisibility(View.VISIBLE);
                rlEditShadowSub.setVisibility(View.GONE);
                rlEditStateSub.setVisibility(View.GONE);
                imgEditBubble.setChecked(true);
                imgEditState.setChecked(false);
                imgEditShadow.setChecked(false);
                break;
            case SHADOW_MODE:
                rlEditBubbleSub.setVisibility(View.GONE);
                rlEditShadowSub.setVisibility(View.VISIBLE);
                rlEditStateSub.setVisibility(View.GONE);
                imgEditShadow.setChecked(true);
                imgEditBubble.setChecked(false);
                imgEditState.setChecked(false);
                break;
        }

    }

    /**
     * Flips y against the screen height, turning a y measured from the bottom into one measured
     * from the top: on a 1920-pixel screen, 600 becomes 1320.
     */
    private float getCenterHeight(float dHeight) {
        float sHeight = ScreenSizeUtil.getScreenHeight(getContext());
        float centerY = sHeight - dHeight;
        return centerY;
    }
    /**
     * The text and the center pivot are set only the first time, tracked by the bubble's create
     * flag, which onClose clears; later calls only change edit mode. A centered pivot makes the
     * scale and rotation in initBubblePosition turn the bubble about its middle.
     */
    private void addBubble(String defWord,boolean isEdit) {
        if (!tvBubble.isCreate()){
            tvBubble.setCreate(true);
            tvBubble.setPivotX(tvBubble.getWidth() / 2);
            tvBubble.setPivotY(tvBubble.getHeight() / 2);
            tvBubble.setText(defWord,getBubbleRectCenter());
            custom_role.activeRole();
        }
        tvBubble.setInEdit(isEdit);
    }


    /**
     * REQUEST_CODE results come from the words screen opened in onEdit. Without data,
     * getStringExtra throws and the catch leaves the bubble as it was. Repositioning waits 200ms,
     * giving a layout pass time to resize the bubble for the new text before initBubblePosition
     * reads its width and height.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                try {
                    defWord = data.getStringExtra("BUBBLE_CONTENT");
                    bubbleCHange = data.getBooleanExtra("BUBBLE_CHANGE", false);
                    tvBubble.setText(defWord, getBubbleRectCenter());
                    handler.sendEmptyMessageDelayed(BUBBLE_POSITION_ROLE,DELAY_TIME);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * INVISIBLE keeps the bubble in the layout with its size, and clearing bubbleIsShow keeps
     * BUBBLE_SHOW from revealing it again.
     */
    public void removeBubble() {
        if (tvBubble != null) {
            bubbleIsShow = false;
            tvBubble.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Puts a point mDistance * mScale above midPointF and turns it about midPointF by -mDegrees.
     * With center (540, 960), offset 450 and mDegrees 90, the point (540, 510) turns to (90, 960).
     */
    private PointF getBubbleRectCenter() {
        PointF origin = new PointF(midPointF.x, midPointF.y - mDistance * mScale);
        PointF target = pointRotateBy(origin, midPointF, -mDegrees);
        Log.d("moe_camera","mScale =----"+mScale+"---r:"+mDegrees+"origin:"+origin+",center:"+midPointF+",after:"+target);
        return  target;
    }

    /**
     *  旋转一个点；
     * @param origin  存在旋转点
     * @param center  中心点
     * @param degrees  角度
     * @return
     */
    private PointF pointRotateBy(PointF origin, PointF center, float degrees) {
        // This is a standard 2D rotation of origin about center. In y-down screen coordinates, a
        // positive angle turns the point clockwise on screen.
        double angle = Math.toRadians(degrees);//弧度
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        PointF ret = new PointF();
        ret.x = (float) ((origin.x - center.x) * cos - (origin.y - center.y)*sin + center.x);
        ret.y = (float) ((origin.x - center.x)*sin + (origin.y - center.y)* cos + center.y);
        return  ret;
    }

    /**
     * Receives the saved file's absolute path and its name.
     */
    interface  CallUrl{
        void callBack(String url,String name);
    }


    /**
     * Called when the GL view is ready. It sets the photo as the figure's background at cropRect's
     * position and at the photo's size, using the upright copy when the photo was rotated.
     */
    @Override
    public void finishGLViewCreate() {
        Log.d("moe_camera","setbackground:"+cropRect.left+","+cropRect.top+","+mBitmap.getWidth()+","+mBitmap.getHeight());
        if (dir!=null&&degree!=0){
            url = dir.getAbsolutePath();
        }
        custom_role.setBackground( url,cropRect.left,cropRect.top,mBitmap.getWidth(),mBitmap.getHeight());
    }

    /**小人点击了动作，气泡未显示时才更新气泡内容*/
    @Override
    public void onClickAction(String action) {
        MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_ROLE_ACTION");
        // getBubbleContent may replace stateKey with a fallback id when this action has no texts.
        stateKey=SystemData.getInstance().getIdByActionFromCameraData(action);
        if (tvBubble.getVisibility() != View.VISIBLE) {
            defWord=getBubbleContent(stateKey,list);
        }
    }

    /**
     * Moves the figure back to the default spot used for a new figure, then queues activeRole on
     * the GL thread.
     */
    @Override
    public void onClickReset() {
        MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_ROLE_RETURN");
        int real_height = (int) (340 * SystemData.getInstance().getWindow_height_scale());
        custom_role.setRolePosition(getWindowManager().getDefaultDisplay().getWidth() / 2, real_height);
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                custom_role.activeRole();
            }
        });

    }

    /**
     * Only queues activeRole on the GL thread.
     */
    @Override
    public void onFling() {
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                custom_role.activeRole();
            }
        });
    }

    @Override
    public void onClickFlip() {
        MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_ROLE_MIRROR");
    }

    /**
     * The position, rotation and scale callbacks each refresh the shared center and scale, and
     * rotation also updates mDegrees. Each then posts BUBBLE_POSITION_ROLE, so the bubble is moved
     * by handler rather than inside the callback.
     */
    @Override
    public void onLocationChanged(Point center, float scale, Point current, Point delta) {
        midPointF.set(center.x,getCenterHeight(center.y));
        mScale = scale;
        handler.sendEmptyMessage(BUBBLE_POSITION_ROLE);  //气泡跟随小人的位移
    }

    @Override
    public void onRotationChanged(Point center, float scale, float current, float delta) {
        midPointF.set(center.x, getCenterHeight(center.y));
        mScale = scale;
        mDegrees = current;
        handler.sendEmptyMessage(BUBBLE_POSITION_ROLE);

    }

    @Override
    public void onScaleChanged(Point center, float scale, float delta) {
        midPointF.set(center.x, getCenterHeight(center.y));
        mScale = scale;
        handler.sendEmptyMessage(BUBBLE_POSITION_ROLE);
    }

    /**
     * When the figure reports that it is hidden, BUBBLE_UNEIDT takes the bubble out of edit mode.
     */
    @Override
    public void onSelectedChanged(Point center, float scale, boolean hidden) {

        if (hidden) {
            handler.sendEmptyMessage(BUBBLE_UNEIDT);
        }
    }

    /**
     * A tap outside the figure's rectangle closes every popup and ends the bubble's edit mode
     * through CLICK_IN_RECT.
     */
    @Override
    public void isInRoleRect(boolean isInside) {
        if (!isInside) {
            handler.sendEmptyMessage(CLICK_IN_RECT);
        }
    }

    /**
     * A state picked in the grid replaces the bubble text and the action. If the user edited the
     * text, a confirmation dialog runs doStatus only on confirm. The grid closes right away in
     * both cases.
     */
    @Override
    public void onPosition(final CameraRoleData object) {
        MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_STATT_CHOOSE", object.getId());
        if (bubbleCHange) {
            if (tvBubble.getVisibility() == View.GONE)
                tvBubble.setVisibility(View.VISIBLE);
            final SpecialDialog specialDialog = new SpecialDialog(this, 2);
            specialDialog.show();
            specialDialog.setLoadingText(getString(R.string.bubble_content_change), "", null);
            specialDialog.sureDialog("", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doStatus(object);
                    bubbleCHange = false;
                }
            });
        } else {
            doStatus(object);
        }
        imgEditState.setChecked(false);
        rlEditStateSub.setVisibility(View.GONE);
    }

    /**
     * Picks and sets text for the new key, turns edit mode on and posts a reposition. addBubble
     * then sets the bubble up if it was not created yet. The action change itself is queued onto
     * the GL thread.
     */
    private void doStatus(CameraRoleData object) {
        bubbleIsShow=true;
        stateKey= object.getId();
        defWord = getBubbleContent(stateKey, list);
        tvBubble.setText(defWord + "", getBubbleRectCenter());
        tvBubble.setInEdit(true);
        handler.sendEmptyMessage(BUBBLE_POSITION_ROLE);
        addBubble(defWord, true);
        final String action = object.getAction();

        //在GL线程中切换动作
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                custom_role.setAction(action);
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    /** bubble is removed */
    @Override
    public void onClose() {
        // Clearing the create flag lets addBubble set the bubble up again. The bubble options are
        // rebuilt with the last option checked, which reaches doBubble through the group's
        // listener.
        tvBubble.setCreate(false);
        rlEditBubbleSub.removeAllViews();
        getRadios(BUBBLE_MODE,rlEditBubbleSub, EditImageType.bubbles,EditImageType.bubbles.length-1);
    }

    /**
     * Opens the words screen with the current text and key; its result arrives in onActivityResult
     * under REQUEST_CODE.
     */
    @Override
    public void onEdit() {
        MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_BUBBLE_EDIT");
        Intent intent = new Intent(EditImageActivity.this, WordsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("BUBBLE_WORD", defWord);
        bundle.putString("STATUS_KEY",stateKey);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Picks another random text for the current key. If the user had edited the text, this happens
     * only after confirmation, which also clears bubbleCHange.
     */
    @Override
    public void onRefresh() {
        MobclickAgent.onEvent(EditImageActivity.this, "PAGE_CAMERA_COMPOSE_BUBBLE_CHANGE");
        if (bubbleCHange) {
            final SpecialDialog specialDialog = new SpecialDialog(this, 2);
            specialDialog.show();
            specialDialog.setLoadingText(getResources().getString(R.string.bubble_content_change), "", null);
            specialDialog.sureDialog("", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    defWord = getBubbleContent(stateKey, list);
                    tvBubble.setText(defWord, getBubbleRectCenter());
                    bubbleCHange = false;
                }
            });
        } else {
            defWord = getBubbleContent(stateKey,list);
            tvBubble.setText(defWord, getBubbleRectCenter());
        }
    }

    /**
     * Camera mode is off while the bubble is being edited and on otherwise; the change is queued
     * onto the GL thread.
     */
    @Override
    public void onEditState(boolean isInedit) {
        glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                EditImageActivity.this.custom_role.setCameraMode(!isInedit);
            }
        });
    }
    /**
     * Scales and turns the bubble like the figure and moves it so its center lands on
     * getBubbleRectCenter. A 300x120 bubble aimed at (540, 510) gets translation (390, 450).
     * BUBBLE_SHOW follows 50ms later to set visibility and text.
     */
    private void initBubblePosition(){
          PointF target = getBubbleRectCenter();
            tvBubble.setScaleX(mScale);
            tvBubble.setScaleY(mScale);
            tvBubble.setRotation(-mDegrees);
            tvBubble.setTranslationX(target.x - tvBubble.getWidth() / 2);
            tvBubble.setTranslationY(target.y - tvBubble.getHeight() / 2);
            handler.sendEmptyMessageDelayed(BUBBLE_SHOW,DELAY_TIME_SHOW);
    }
    /**
     * Receives the layout capture together with the photo's width and height.
     */
    private interface CallBack {
        void callBack(Bitmap bitmap, int width, int height);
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
        MobclickAgent.onEvent(EditImageActivity.this,
                "PAGE_CAMERA_COMPOSE_EDIT_BACK");
     }

    /**
     * The handler is created during construction, so its messages run on the main thread. Every
     * message is ignored once tvBubble is null, as it is after the views are unbound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (tvBubble!=null){
                switch (msg.what) {
                    case BUBBLE_UNEIDT:
                        tvBubble.setInEdit(false);
                        break;
                    case BUBBLE_POSITION_ROLE:
                        initBubblePosition();
                        break;
                    // Unchecking the three mode boxes also re-enters onCheckedChanged, which hides
                    // the popups again.
                    case CLICK_IN_RECT:
                            tvBubble.setInEdit(false);
                            rlEditBubbleSub.setVisibility(View.GONE);
                            rlEditShadowSub.setVisibility(View.GONE);
                            rlEditStateSub.setVisibility(View.GONE);
                            imgEditBubble.setChecked(false);
                            imgEditShadow.setChecked(false);
                            imgEditState.setChecked(false);
                        break;
                    case SAVE_IMAGE_FAIL: //保存失败通知
                        // The failure dialog also gets baseHandler, but it is not stored in
                        // normalDialog.
                        NormalDialog normarDialog = new NormalDialog(EditImageActivity.this, R.mipmap.chahao, baseHandler);
                        normarDialog.show();
                        normarDialog.setLoadingText("图片保存失败");
                        break;
                    case INTENT_SHARED:
                        // Stored in normalDialog so that baseHandler's CODE_CLOSE_DIALOG case can
                        // close it. The share screen opens only when a saved path exists.
                        normalDialog = new NormalDialog(EditImageActivity.this, R.mipmap.duihao, baseHandler);
                        normalDialog.show();
                        normalDialog.setLoadingText("图片已保存到相册");
                        if (!TextUtils.isEmpty(photoUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("UNION_IMAGE", photoUrl);
                            startIntent(ShareImgActivity.class, bundle);
                        }
                        break;
                    case CROP_INIT_BUBBLE:
                        // Restores the bubble after the figure is created. A state key from a
                        // saved pose is kept over STATUS_KEY, a missing text is drawn at random,
                        // and BUBBLE_IS_SHOW defaults to false when absent. Visibility is applied
                        // later, by the next BUBBLE_SHOW.
                        try {
                            defWord=getIntent().getExtras().getString("DEF_WORD");
                            boolean isShow=getIntent().getExtras().getBoolean("BUBBLE_IS_SHOW");
                            if (TextUtils.isEmpty(stateKey)){
                                stateKey=getIntent().getExtras().getString("STATUS_KEY");
                            }
                            if (TextUtils.isEmpty(defWord)){
                                defWord=getBubbleContent(stateKey,list);
                            }
                            bubbleIsShow=isShow;
                            addBubble(defWord,false);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case BUBBLE_SHOW:
                        // Runs 50ms after each reposition. It shows the bubble and resets its text
                        // at the computed center when bubbleIsShow is set, and makes it invisible
                        // otherwise.
                        if (bubbleIsShow){
                            tvBubble.setVisibility(View.VISIBLE);
                            tvBubble.setText(defWord,getBubbleRectCenter());
                        }else{
                            tvBubble.setVisibility(View.INVISIBLE);
                        }
                        break;
                    // Posted on save failure to close the loading dialog.
                    case SystemConst.CODE_CLOSE_DIALOG: //关闭加载框
                        if (mDialog != null && mDialog.isShow()) {
                            mDialog.close();
                        }
                        break;
                }
            }
        }
    };
}
