/*
 * Shows a composed image whose local path arrives in the "UNION_IMAGE" extra, and shares it
 * through ShareSDK to one of five platforms or returns to CameraActivity. getExtraEvent stores the
 * path in url, which processLogic and every share handler read. findViews fetches the Platform
 * objects and registers listeners that log errors and cancels and show a success dialog on
 * completion. The QQ, Wechat, WechatMoments and SinaWeibo handlers pass the local file path
 * directly. The QZone handler first fetches an upload token over HTTP, uploads the file with
 * Qiniu's UploadManager, and shares the resulting remote URL. Umeng events record each action, and
 * onDestroy deletes a hidden crop directory.
 */
package com.md.wee.ui.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.md.wee.R;
import com.md.wee.SystemData;
import com.md.wee.WeeApplication;
import com.md.wee.http.OkHttpClientManager;
import com.md.wee.ui.activity.base.MoeBaseActivity;
import com.md.wee.ui.dialog.NormalDialog;
import com.md.wee.utils.FileUtil;
import com.md.wee.utils.SystemConst;
import com.md.wee.utils.camera.ImageUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.squareup.okhttp.Request;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ScreenSizeUtil;

public class ShareImgActivity extends MoeBaseActivity {

    /**
     * url stays null when the extra is missing. processLogic then shows no image, and every share
     * path except SinaWeibo leaves the image unset.
     */
    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        url = extras.getString("UNION_IMAGE");
    }

    @Override
    public void ProcessReceiveBroad(Intent intent) {

    }

    @Override
    protected boolean isTranparent() {
        return true;
    }

    @Override
    public int getResLayoutId() {
        return R.layout.activity_share_img;
    }

    @BindView(R.id.img_compound_bg)
    ImageView imgCompound;
    @BindView(R.id.img_crop)
    ImageView imgCrop;

    @BindView(R.id.title_complete)
    TextView titleComplete;

    /**
     * Local file path of the composed image; it is used both for display and as the upload source.
     */
    String url;
    /**
     * Success dialog shown by showAlert and closed when baseHandler receives CODE_CLOSE_DIALOG.
     */
    private NormalDialog normalAlert;

    /**
     * Filled by initShareSDK and null before it runs; every share handler dereferences these
     * fields without a check.
     */
    private Platform platformQq;
    private Platform platformQzone;
    private Platform platformWeibo;
    private Platform platformWeixin;
    private Platform platformWeixinquan;

    @Override
    protected void findViews() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Only the composed background image is shown; the crop view is hidden and the complete
        // button made visible.
        imgCrop.setVisibility(View.GONE);
        titleComplete.setVisibility(View.VISIBLE);

        setTitleBar("");
        toolbar.setNavigationIcon(R.mipmap.back_icon_new);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        normalAlert = new NormalDialog(this, R.mipmap.duihao, baseHandler);
        // Must run here, before any button can be tapped, because the click handlers use the
        // platform fields.
        initShareSDK();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic() {
        // Tries a downscaled bitmap from ImageUtils.getSmallBitmap first. If that throws, Glide
        // loads the same path sized to the screen, and dontAnimate skips the fade-in.
        if (!TextUtils.isEmpty(url)) {
            try {
                imgCompound.setImageBitmap(ImageUtils.getSmallBitmap(this, url));
            } catch (Exception e) {
                int width = ScreenSizeUtil.getScreenWidth(this);
                int height = ScreenSizeUtil.getScreenHeight(this);
                Glide.with(this).load(url).override(width, height).dontAnimate().into(imgCompound);
                e.printStackTrace();
            }
        }
        // The no-argument Handler binds to the looper of the thread running processLogic. Only
        // CODE_CLOSE_DIALOG is acted on, and only if the dialog exists; other messages are
        // ignored.
        baseHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case SystemConst.CODE_CLOSE_DIALOG:
                        if (normalAlert != null) {
                            System.out.println("关闭");
                            normalAlert.close();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    protected void getSaveData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.btn_qq)
    void shareQQ() {
        // Logs the analytics event with the platform as label; the share result arrives at the
        // listener set in initShareSDK.
        MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_SHARE", "QQ");

        QQ.ShareParams sp = new QQ.ShareParams();
        if (!TextUtils.isEmpty(url)) {
            sp.setImagePath(url);
        }
        platformQq.share(sp);

    }

    @OnClick(R.id.btn_wx)
    void shareWX() {
        MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_SHARE", "WeiXin");

        Wechat.ShareParams sp = new Wechat.ShareParams();
        // SHARE_IMAGE makes Wechat send the file at the image path as a picture; the title and
        // text are set alongside it.
        sp.setShareType(Platform.SHARE_IMAGE);
        if (!TextUtils.isEmpty(url)) {
            sp.setImagePath(url);
        }
        sp.setTitle("111");
        sp.setText("2222");
        platformWeixin.share(sp);
    }

    @OnClick(R.id.btn_friend)
    void shareFriend() {
        MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_SHARE", "WeiXinQuan");
        // Built exactly like the Wechat share, but sent through the WechatMoments platform.
        WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        if (!TextUtils.isEmpty(url)) {
            sp.setImagePath(url);
        }
        sp.setTitle("111");
        sp.setText("2222");
        platformWeixinquan.share(sp);
    }

    @OnClick(R.id.btn_zone)
    void shareZone() {
        MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_SHARE", "QZone");
        // Unlike the other buttons, QZone is shared by remote image URL. An upload token is
        // fetched, the file is uploaded, and the share happens inside the upload callback. If url
        // is empty, nothing is requested or shared.
        UploadManager um = WeeApplication.getApp().uploadManager;
        String key = null;
        if (!TextUtils.isEmpty(url)) {
            // The token endpoint is picked from SystemConst.CDN_URL at index 2 plus the channel,
            // so channel 0 reads entry 2 and channel 1 reads entry 3.
            OkHttpClientManager.getAsyn(SystemConst.CDN_URL[2+ SystemData.getInstance().getChannel()], new OkHttpClientManager.StringCallback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // A failed token request is only logged; the user gets no share and no
                    // message.
                    Log.d("moe_share", "上传凭证获取失败", e);
                }

                @Override
                public void onResponse(String response) throws JSONException {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException if the response has no "token" field, which
                    // leaves onResponse before any upload starts.
                    String token =jsonObject.getString("token");
                    Log.d("moe_share", "开始上传");
                    // The key passed is null, so the upload service chooses the stored name. The
                    // completion reads that name back from res to build the image URL.
                    um.put(ShareImgActivity.this.url, key, token, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            Log.d("moe_share", key + ",\r\n " + info + ",\r\n " + res);
                            // A non-OK upload result is skipped silently. The catch only covers
                            // failures while building or sending the share, such as res lacking a
                            // "key" field.
                            if (info.isOK()) {
                                try {
                                    QZone.ShareParams sp = new QZone.ShareParams();
                                    sp.setText("wee");
                                    // The image URL is a fixed host prefix followed by the key
                                    // returned by the upload.
                                    sp.setImageUrl("http://qn.images.example/" + res.getString("key"));
                                    platformQzone.share(sp);
                                    Log.d("moe_share", "上传成功");
                                } catch (Exception e) {
                                    Log.d("moe_share", "上传失败");
                                }
                            }
                        }
                    }, null);
                }
            });

        }
    }

    @OnClick(R.id.btn_wb)
    void shareWB() {
        MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_SHARE","WeiBo");
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        // Unlike the other handlers, the image path is set even when url is empty.
        sp.setImagePath(url);
        sp.setText("WEE卖萌神器—我的二次元形象好萌～");

        platformWeibo.share(sp);
    }

    @OnClick(R.id.title_complete)
    void onComplement () {
        MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_SHARE_FINISH");
        // Sets the application's jump-from-share flag before starting CameraActivity, then
        // finishes so Back does not return to this screen.
        WeeApplication.getApp().setIsJumpFromShareActivity(true);
        Intent intent = new Intent(this, CameraActivity.class);
        startActivity(intent);
        finish();
    }

    private void showAlert(final String str) {
        // The dialog is updated through runOnUiThread because this is called from the platform
        // listeners' callbacks. The text shown is the share-success string resource.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                normalAlert.setLoadingText(getString(R.string.alert_share_success));
                normalAlert.show();
            }
        });
    }

    /**
     * Each platform is looked up by its NAME constant and given a listener of the same shape.
     * Errors log the action code and message, cancels only log, and completions show the success
     * dialog.
     */
    private void initShareSDK() {
        platformQq = ShareSDK.getPlatform(QQ.NAME);
        platformQzone = ShareSDK.getPlatform(QZone.NAME);
        platformWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        platformWeixin = ShareSDK.getPlatform(Wechat.NAME);
        platformWeixinquan = ShareSDK.getPlatform(WechatMoments.NAME);
        // Logs the fetched Wechat platform object.
        Log.d("moe_share", "微信平台"+platformWeixin);

        platformQq.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.d("moe_share", "QQ分享错误" + action + ":" + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                showAlert(getString(R.string.alert_share_success));
                Log.d("moe_share", "QQ分享成功");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.d("moe_share", "QQ分享取消");
            }
        });
        platformQzone.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.d("moe_share", "空间分享错误" + action + ":" + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                showAlert(getString(R.string.alert_share_success));
                Log.d("moe_share", "空间分享成功");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.d("moe_share", "空间分享取消");
            }
        });
        platformWeibo.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.d("moe_share", "微博分享错误" + action + ":" + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                showAlert(getString(R.string.alert_share_success));
                Log.d("moe_share", "微博分享成功");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.d("moe_share", "微博分享取消");
            }
        });
        platformWeixin.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.d("moe_share", "微信分享错误" + action + ":" + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                showAlert(getString(R.string.alert_share_success));
                Log.d("moe_share", "微信分享成功");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.d("moe_share", "微信分享取消");
            }
        });
        platformWeixinquan.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.d("moe_share", "朋友圈分享错误" + action + ":" + throwable.getMessage());
            }

            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                showAlert(getString(R.string.alert_share_success));
                Log.d("moe_share", "朋友圈分享成功");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.d("moe_share", "朋友圈分享取消");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired with the lifecycle.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Removes the hidden ".crop" directory from FileUtil when the screen is destroyed, then
        // records the back event before the base class tears down.
        File cropPic = new FileUtil().getHideDirectory(this, ".crop");
        FileUtil.delFile(cropPic);
        MobclickAgent.onEvent(this, "PAGE_CAMERA_COMPOSE_SAVE_BACK");
        super.onDestroy();
    }
}
