/*
 * Writes rows through two database services and reads them back on Robolectric's SQLite, with
 * AppTestSupport.resetApp before each test. File rows are keyed by full path, so writing the same
 * path again replaces its row. Owned items are read by item id and deleted by wear type.
 */
package com.md.wee.db;

import com.md.wee.AppTestSupport;
import com.md.wee.db.model.PlayerHaveItem;
import com.md.wee.db.service.PlayerHaveItemService;
import com.md.wee.db.service.SysFileService;
import com.md.wee.model.FileData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The services write and read rows through greenDAO on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class DbServiceTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
    }

    /**
     * Builds a file row whose full path is path plus name, the key that getAllFilePath maps by.
     */
    private static FileData file(String path, String name, String sign, int needUpdate) {
        FileData data = new FileData();
        data.setFullpath(path + name);
        data.setPath(path);
        data.setName(name);
        data.setSign(sign);
        data.setNeedUpdate(needUpdate);
        return data;
    }

    @Test
    public void sysFileRowsAreGroupedByFullpathAndReplacedOnRewrite() {
        SysFileService svc = new SysFileService();
        svc.insertOrReplaceFiles(Arrays.asList(file("json/", "item.json", "s1", 1), file("ui/", "bg.png", "s2", 0)));
        // Rewriting json/item.json with s3 leaves two rows, not three, and its sign and update
        // flag come from the second write.
        svc.insertOrReplaceFiles(Arrays.asList(file("json/", "item.json", "s3", 0)));

        Map<String, FileData> all = svc.getAllFilePath();
        assertEquals(2, all.size());
        FileData item = all.get("json/item.json");
        assertEquals("json/", item.getPath());
        assertEquals("item.json", item.getName());
        assertEquals("s3", item.getSign());
        assertEquals(0, item.getNeedUpdate());
    }

    @Test
    public void ownedItemsAreQueriedAndDeletedByWearType() {
        PlayerHaveItemService svc = new PlayerHaveItemService();
        // Item 1001 has wear type 1 and item 2001 has wear type 2 with create time 200, as the
        // checks below read them.
        svc.createAll(Arrays.asList(
                new PlayerHaveItem(null, "u1", "1001", "1", "1", "1", "100"),
                new PlayerHaveItem(null, "u1", "2001", "1", "0", "2", "200")));

        assertEquals("200", svc.queryItemById("2001").getCreateTime());
        // Deleting wear type 2 removes only item 2001, leaving one row.
        svc.deleteItemByWeartype("2");
        assertNull(svc.queryItemById("2001"));
        assertEquals(1, svc.loadAll().size());
    }
}
