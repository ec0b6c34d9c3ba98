/*
 * Checks the share screen on a saved 300 by 400 photo. Four buttons hand the photo's file path to
 * ShareSDK. The zone button first uploads the photo through the app's UploadManager to the
 * AppTestSupport server, then shares the address of the upload. Complete returns to the camera.
 * setUp takes the server before configuring the app and clears ShareSDK.SHARES, the static record
 * of shares, so each test sees only its own. The upload tests poll with AppTestSupport.runUntil
 * because the upload's outcome arrives after the click returns.
 */
package com.md.wee.camera;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.md.wee.AppTestSupport;
import com.md.wee.R;
import com.md.wee.WeeApplication;
import com.md.wee.ui.activity.camera.CameraActivity;
import com.md.wee.ui.activity.camera.ShareImgActivity;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import standin.server.StandInServer;

import static com.md.wee.camera.CameraTestSupport.idle;
import static com.md.wee.camera.CameraTestSupport.photo;
import static com.md.wee.camera.CameraTestSupport.appWithConfig;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing the saved photo: four platforms by file, QZone by the address of its upload. */
// The default graphics, as the other tests of the stand-in server: one server for their sandbox.
@RunWith(RobolectricTestRunner.class)
public class ShareImgActivityTest {

    /**
     * The server the upload goes to; its file URL serves back what the upload stored.
     */
    private StandInServer server;
    private File saved;
    private ShareImgActivity share;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        appWithConfig();
        // SHARES is static, so without clearing it would still hold shares from earlier tests.
        ShareSDK.SHARES.clear();
        saved = photo("WEE", "1700000000000.jpg", 300, 400);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareImgActivity.class);
        intent.putExtra("UNION_IMAGE", saved.getAbsolutePath());
        share = Robolectric.buildActivity(ShareImgActivity.class, intent).setup().get();
    }

    private void click(int id) {
        share.findViewById(id).performClick();
        idle();
    }

    /**
     * Platform names of the recorded shares, in the order they were made.
     */
    private static List<String> sharedTo() {
        List<String> names = new ArrayList<>();
        for (ShareSDK.Share s : ShareSDK.SHARES) {
            names.add(s.platform.getName());
        }
        return names;
    }

    @Test
    public void sharesToQqWechatMomentsAndWeiboTheSavedFile() {
        click(R.id.btn_qq);
        click(R.id.btn_wx);
        click(R.id.btn_friend);
        click(R.id.btn_wb);
        // The order follows the clicks, and each of the four shares carries the saved file's path
        // as its image path.
        assertEquals(Arrays.asList(QQ.NAME, Wechat.NAME, WechatMoments.NAME, SinaWeibo.NAME), sharedTo());
        for (ShareSDK.Share s : ShareSDK.SHARES) {
            assertEquals(saved.getAbsolutePath(), s.params.getImagePath());
        }
        // Only the latest dialog is checked: the success alert.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("分享成功", ((TextView) alert.findViewById(R.id.show_dialog_text)).getText().toString());
    }

    @Test
    public void sharesToQzoneTheAddressOfTheUploadedPhoto() throws Exception {
        click(R.id.btn_zone);
        // Waits up to 15 s for the upload to finish and the share to be recorded.
        AppTestSupport.runUntil(15000, () -> !ShareSDK.SHARES.isEmpty());
        assertEquals(Arrays.asList(QZone.NAME), sharedTo());
        String address = ShareSDK.SHARES.get(0).params.getImageUrl();
        // The address is a fixed prefix followed by the upload key. Reading that key back from the
        // server must give exactly the saved file's bytes.
        assertTrue(address, address.startsWith("http://qn.images.example/"));
        String key = address.substring("http://qn.images.example/".length());
        try (InputStream in = new URL(server.getFileUrl() + key).openStream()) {
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }
        // An alert must follow the share within 2 s.
        AppTestSupport.runUntil(2000, () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedUploadSharesNothing() throws Exception {
        // An upload zone pointing at a path the server does not serve, so the upload ends with a
        // 404.
        ServiceAddress nowhere = new ServiceAddress("http://127.0.0.1:" + server.getHttpPort() + "/nowhere/");
        // Replacing the app's upload manager makes the zone button's upload use this zone.
        WeeApplication.getApp().uploadManager = new UploadManager(new Configuration.Builder()
                .zone(new Zone(nowhere, nowhere)).build());
        click(R.id.btn_zone);
        // The app logs the start and then the upload's outcome.
        AppTestSupport.runUntil(15000, () -> ShadowLog.getLogsForTag("moe_share").size() >= 3);
        // Index 2 is the third moe_share log, the upload's outcome, and it must mention the 404.
        String outcome = ShadowLog.getLogsForTag("moe_share").get(2).msg;
        assertTrue(outcome, outcome.contains("404"));
        // After idling, the failed upload must have recorded no share and shown no dialog.
        idle();
        assertTrue(ShareSDK.SHARES.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void completingGoesBackToTheCamera() {
        // Complete sets the app's flag for coming from the share screen, starts the camera and
        // finishes this screen.
        click(R.id.title_complete);
        assertTrue(WeeApplication.getApp().isJumpFromShareActivity());
        assertEquals(CameraActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }
}
