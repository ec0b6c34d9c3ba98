/*
 * Shows images in a grid and lets the user pick one to edit. findViews builds the adapter and the
 * album popup, processLogic fills the grid from imgUtil.listAlldir(), and choosing an album in the
 * popup swaps the grid to that album's files through getPhotos. The title checkbox and the popup's
 * visibility are kept in step by showPop, closePop, onCheckedChanged and onDismiss. A tapped
 * picture reaches onPosition, which decodes it and opens CropImageActivity when its width/height
 * ratio lies outside 9:16 to 16:9, and EditImageActivity otherwise.
 */
package com.md.wee.ui.activity.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.md.wee.R;
import com.md.wee.adapter.community.ImgsAdapter;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.AlbumPop;
import com.md.wee.utils.camera.FileTraversal;
import com.md.wee.utils.camera.Util;
import com.umeng.analytics.MobclickAgent;

import utils.ScreenSizeUtil;

/**
 * 相册activity
 */
public class ImgsActivity extends MoeBaseActivity implements AlbumPop.SelectAlbumItemListener, CompoundButton.OnCheckedChangeListener, PopupWindow.OnDismissListener, ImgsAdapter.OnPositionListener {
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.gv_photoes)
    GridView gvPhotoes;
    @BindView(R.id.cb_album)
    CheckBox rbAlbum;
    // 16:9 computed in float precision
    private static final double maxPrecent = 1.7777777910232544;
    /**
     * Lower bound of the accepted width/height ratio, 0.5625; together with maxPrecent it bounds
     * the range that goes straight to EditImageActivity.
     */
    private static final double minPrecent = 9.0 / 16;
    private Util imgUtil;
    private ImgsAdapter imgsAdapter; //专辑图片适配器
    private AlbumPop albumPop;

    @Override
    public void ProcessReceiveBroad(Intent intent) {
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_imgs;
    }

    @Override
    protected void findViews() {
        setTitleBar("相机胶卷");
        // Glide's disk-cache clearing must run off the main thread, hence the new thread; memory
        // clearing below stays on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(ImgsActivity.this).clearDiskCache();
            }
        }).start();
        Glide.get(this).clearMemory();
        imgUtil = new Util(this);
        imgsAdapter = new ImgsAdapter(this);
        imgsAdapter.setListener(this);
        gvPhotoes.setAdapter(imgsAdapter);
        albumPop = new AlbumPop(this, this);
        albumPop.setOnDismissListener(this);
    }

    @Override
    protected void setListener() {
        rbAlbum.setOnCheckedChangeListener(this);
    }

    @Override
    protected void processLogic() {
        imgsAdapter.update(imgUtil.listAlldir());
    }

    @OnClick(R.id.img_camera)
    void goCamera() {
        MobclickAgent.onEvent(this, "PAGE_CAMERA_CHOOSE_PHOTO");
        startIntent(CameraActivity.class);
    }

    @OnClick(R.id.ll_title)
    void setShowPop() {
        showPop(albumPop);
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {
    }

    @Override
    public void getPhotos(FileTraversal fileTraversal) {
        MobclickAgent.onEvent(this, "PAGE_CAMERA_CHOOSE_OTHER");
        closePop(albumPop);
        imgsAdapter.update(fileTraversal.getFilecontent(), true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ticking the box opens the popup and unticking closes it; showPop and closePop set the
        // box themselves, so this listener is re-entered, and their isShowing checks stop a second
        // show or dismiss.
        if (isChecked) showPop(albumPop);
        else closePop(albumPop);
    }

    private void closePop(PopupWindow popupWindow) {
        rbAlbum.setChecked(false);
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    private void showPop(PopupWindow popupWindow) {
        if (!popupWindow.isShowing()) {
            rbAlbum.setChecked(true);
            albumPop.showAsDropDown(toolbar);
        }

    }

    @Override
    public void onDismiss() {
        rbAlbum.setChecked(false);
    }

    @Override
    public void onPosition(String url) {
        MobclickAgent.onEvent(ImgsActivity.this, "PAGE_CAMERA_CHOOSE_CHOOSE");
        // If the file cannot be decoded, decodeFile returns null and getWidth throws. The error is
        // logged and shown to the user, and no editor screen opens.
        try {
            getPathBitmap(url);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empty or null paths do nothing. For a 4000×3000 photo the ratio is about 1.33, inside
     * 0.5625–1.778, so EditImageActivity opens; a 1080×2400 screenshot gives 0.45, below the
     * minimum, so CropImageActivity opens instead.
     */
    public void getPathBitmap(String url) throws Exception {
        if (!TextUtils.isEmpty(url)) {
            float nowWidth, nowHeith;
            float screanWidth = ScreenSizeUtil.getScreenWidth(this);// 屏幕
            float screanHeight = ScreenSizeUtil.getScreenHeight(this);// 屏幕
            // 获取图片的宽，高尺寸，但不将图片加载到内存中
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(url, op);
            // The full-size bitmap is never needed, only its proportions, so decoding at a tenth
            // of the size saves memory while keeping the ratio close to the original's.
            op.inSampleSize = 10;
            op.inJustDecodeBounds = false;
            // 解释图片
            Bitmap bitmap = BitmapFactory.decodeFile(url, op);
            nowWidth = bitmap.getWidth();
            nowHeith = bitmap.getHeight();
            double bPrecent = nowWidth / nowHeith;
            Bundle bundle = new Bundle();
            bundle.putString("IMAGE_URL", url);
            // Either screen receives the file path under "IMAGE_URL"; only the crop branch logs
            // the extra analytics event.
            if (bPrecent > maxPrecent || bPrecent < minPrecent) {
                MobclickAgent.onEvent(ImgsActivity.this, "PAGE_CAMERA_COMPOSE_EDIT");
                startIntent(CropImageActivity.class, bundle);
            } else {
                startIntent(EditImageActivity.class, bundle);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session timing needs onResume and onPause reported in pairs.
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
        MobclickAgent.onEvent(this, "PAGE_CAMERA_CHOOSE_BACK");
    }
}
