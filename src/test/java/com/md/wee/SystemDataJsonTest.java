/*
 * Checks what SystemData holds after a fresh install with the bundled config: the sizes of its
 * item, face and default-wear tables, one suit's items, and some looked-up entries. It then checks
 * two users of that data: an item's image path resolved to the assets, and a boy's avatar slots
 * before and after wearing a suit. The reset runs before the fresh install for each test.
 */
package com.md.wee;

import android.content.Context;

import com.md.wee.db.model.CustomRoleModel;
import com.md.wee.db.model.ItemBean;
import com.md.wee.model.ReadJsonData;
import com.md.wee.utils.AvatarSex;
import com.md.wee.utils.ImageUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;

/** The bundled wee.db and json config, read by the app's own start-up code. */
@RunWith(RobolectricTestRunner.class)
public class SystemDataJsonTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        // Reset first, so that the install step below starts from cleared app state rather than
        // from the previous test's.
        AppTestSupport.resetApp();
        AppTestSupport.freshInstallWithConfig();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void startReadsTheBundledDataConsistently() {
        SystemData data = SystemData.getInstance();
        // With no login, the open id reads "empty".
        assertEquals("empty", data.getOpenId());

        assertEquals(42, data.getItemDataMap().size());
        assertEquals(4, data.getWomenRandomFace().size());
        assertEquals(4, data.getManRandomFace().size());
        assertEquals(10, data.getWoman_defaultwearList().size());
        assertEquals(10, data.getMan_defaultwearList().size());
        // Compared as sets, so the order in which the suit's items are stored does not matter.
        assertEquals(new HashSet<>(Arrays.asList("10303", "10403", "10603", "13102")),
                new HashSet<>(data.getSuitMap().get("L1003")));
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), data.getFaceForMessageMap().keySet());
        assertEquals("zhanli", data.getCameraRoleDataMap().get("1").getAction());
        assertEquals("hat", data.getSoltMap().get("54"));
        // The served catalogue matches the bundled file table, so a start updates nothing.
        assertEquals(ReadJsonData.fileDataFromJson(context).keySet(), data.getFileDataMap().keySet());

        ItemBean eyes = new ItemBean("10403");
        // The item's frame resolves to the copy under android_asset.
        assertEquals("file:///android_asset/android/Item/10403/18_00.png",
                ImageUtils.getLastFileForItem(eyes.getPath() + "18_00.png", context));

        // A new boy starts with item 10703 in slot 24 and "0" in slot 54.
        CustomRoleModel model = new CustomRoleModel(AvatarSex.BOY);
        assertEquals("10703", model.getSlotMap().get(24));
        assertEquals("0", model.getSlotMap().get(54));
        // Wearing the suit puts two of its four items, 10403 and 13102, into slots 19 and 31.
        model.wear("L1003");
        assertEquals("10403", model.getSlotMap().get(19));
        assertEquals("13102", model.getSlotMap().get(31));
    }
}
