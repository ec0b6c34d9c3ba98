/*
 * Checks the start-up state WeeApplication leaves and an upload through its uploadManager. The
 * first test needs only the started application. The second writes a three-byte file, builds an
 * upload token whose policy expires an hour ahead, and pumps the main looper until the completion
 * callback arrives. It then checks that the reply is OK and carries a key. The server is started
 * once for the class, before either test.
 */
package com.md.wee;

import android.os.Looper;
import android.util.Base64;

import com.md.wee.db.dao.DbCore;
import com.md.wee.utils.HandlerException;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric starts the manifest's WeeApplication: right after that the databases open under the
 * app, uncaught exceptions go to HandlerException, and the share upload goes to the "wee.server"
 * host (the stand-in server's /qiniu/ path).
 */
@RunWith(RobolectricTestRunner.class)
public class WeeApplicationTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class, since only the upload test needs it and both tests share it.
        AppTestSupport.server();
    }

    @Test
    public void startOpensTheDatabasesUnderTheAppAndInstallsTheCrashHandler() {
        // getApp returns the very application object Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), WeeApplication.getApp());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof HandlerException);

        // Opening a DAO master under a new name creates its database file, which must then sit
        // under the app's database path.
        DbCore.getDaoMaster("start_check.db");
        assertTrue(WeeApplication.getApp().getDatabasePath("start_check.db").exists());
    }

    @Test
    public void shareUploadGoesToTheServerSetting() throws Exception {
        File image = File.createTempFile("share", ".png");
        FileOutputStream out = new FileOutputStream(image);
        out.write(new byte[]{1, 2, 3});
        out.close();
        // The deadline is in seconds one hour ahead: at 1,700,000,000,000 ms it is 1,700,000,000 +
        // 3600 = 1,700,003,600.
        String policy = "{\"scope\":\"weeshare\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The policy is Base64 encoded URL-safe, without line breaks, and appended after two
        // colon-separated parts.
        String token = "ak:sign:" + Base64.encodeToString(policy.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP);

        // Atomic references carry the callback's values to the test thread that polls them.
        final AtomicReference<JSONObject> result = new AtomicReference<JSONObject>();
        final AtomicReference<ResponseInfo> info = new AtomicReference<ResponseInfo>();
        // A null key leaves the choice of key to the server, which is why the reply is checked for
        // one.
        WeeApplication.getApp().uploadManager.put(image.getPath(), null, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo responseInfo, JSONObject res) {
                info.set(responseInfo);
                result.set(res);
            }
        }, null);

        // The completion is posted to the main looper once the HTTP reply is in.
        long end = System.currentTimeMillis() + 10000;
        // Ends when the callback has run or after 10 s; each pass sleeps so the HTTP reply can
        // arrive, then runs whatever was posted to the main looper.
        while (info.get() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("upload did not complete", info.get());
        // The message is the response's own description, so a failed upload shows its status.
        assertTrue(info.get().toString(), info.get().isOK());
        assertNotNull(result.get().getString("key"));
    }
}
