/*
 * Stores file descriptors (FileData) as key/value rows in the SysFile table of the wee.db database
 * and rebuilds them when read. Each FileData becomes four rows, one for each of the keys path,
 * name, needUpdate and sign, and each row's id is the fullpath followed by the key, so writing the
 * same fullpath again replaces its rows. The read methods regroup rows by fullpath into FileData
 * objects. queryBypath2 instead resolves rows through the shared SystemData file map and caches
 * its results there per query string.
 */
package com.md.wee.db.service;

import com.md.wee.SystemData;
import com.md.wee.db.dao.DbCore;
import com.md.wee.db.dao.SysFileDao;
import com.md.wee.db.model.SysFile;
import com.md.wee.model.FileData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统文件信息
 */
public class SysFileService {

    private static final String SYS_DB_NAME = "wee.db";
    /**
     * These key names are both the Key column values and the suffixes of row ids, so renaming one
     * leaves rows stored under the old name unread.
     */
    private final String pathKey = "path";
    private final String signKey = "sign";
    private final String nameKey = "name";
    /**
     * Public so other code can refer to the needUpdate key by this constant.
     */
    public static final String str_needUpdate = "needUpdate";
    private SysFileDao filedao = null;

    public SysFileService() {
        filedao = DbCore.getDaoSession(SYS_DB_NAME).getSysFileDao();
    }

    /**
     * 按fullpath和key删除
     */
    public void deleteByFull(String fullpath, String key) {
        // The matching rows are loaded first and then deleted together in one transaction.
        filedao.deleteInTx(
                filedao
                        .queryBuilder().where(
                        SysFileDao.Properties.Fullpath.eq(fullpath),
                        SysFileDao.Properties.Key.eq(key))
                        .list());
    }

    /**
     * Returns raw SysFile rows, not FileData, as an untyped list.
     */
    public List queryByFullAndKey(String fullpath, String key) {
        return
                filedao
                        .queryBuilder().where(
                        SysFileDao.Properties.Fullpath.eq(fullpath),
                        SysFileDao.Properties.Key.eq(key)).list();
    }

    /**
     * 获取所有的文件路径
     */
    public Map<String, FileData> getAllFilePath() {
        Map<String, FileData> map = new HashMap();
        List<SysFile> list = filedao.loadAll();
        // Rows from loadAll are not grouped by fullpath, so the map gathers each fullpath's fields
        // across scattered rows; e.g. rows (/a, path, x) and (/a, sign, s) yield one FileData with
        // path x and sign s.
        for (SysFile f : list) {
            FileData fdata = null;
            if (map.containsKey(f.getFullpath())) {
                fdata = map.get(f.getFullpath());
            } else {
                fdata = new FileData();
                fdata.setFullpath(f.getFullpath());
            }
            if (f.getKey().equals(pathKey)) {
                fdata.setPath(f.getValue());
            }
            if (f.getKey().equals(str_needUpdate)) {
                // Integer.valueOf throws NumberFormatException if the stored text is not a number,
                // which aborts the whole load.
                fdata.setNeedUpdate(Integer.valueOf(f.getValue()));
            }
            if (f.getKey().equals(signKey)) {
                fdata.setSign(f.getValue());
            }
            if (f.getKey().equals(nameKey)) {
                fdata.setName(f.getValue());
            }
            // Put runs for every row, including rows with other keys, so such a fullpath still
            // gets an entry that has only its fullpath set.
            map.put(fdata.getFullpath(), fdata);
        }
        return map;
    }

    public List<FileData> queryBypath2(String path) {
        List<FileData> resList = null;
        // Results are cached in SystemData per query string, and nothing in this class removes
        // those entries, so later writes are not seen for a path that has already been queried.
        if (SystemData.getInstance().getQueryFileDataMap().containsKey(path)) {
            resList = (List) SystemData.getInstance().getQueryFileDataMap().get(path);
        } else {
            List<SysFile> list = filedao.queryBuilder()
                    .where(SysFileDao.Properties.Value.like("%" + path)).list();
            resList = new ArrayList();
            for (SysFile sf : list) {
                FileData fileData = new FileData();
                String fullpath = sf.getFullpath();
                // The result comes from the shared SystemData map, not from the row, so the
                // FileData created above is discarded, a fullpath missing from that map adds null,
                // and each matching row adds one entry.
                fileData = (FileData) SystemData.getInstance().getFileDataMap()
                        .get(fullpath);
                resList.add(fileData);
            }
            // The list is cached even when it is empty.
            SystemData.getInstance().getQueryFileDataMap().put(path, resList);
        }
        return resList;
    }

    /**
     * 根据路径查询数据
     */
    public List<FileData> queryBypath(String path) {
        // This is a prefix match on fullpath; e.g. "/a" also matches "/ab/c".
        List<SysFile> list = filedao.queryBuilder()
                .where(SysFileDao.Properties.Fullpath.like(path + "%")).list();
        List<FileData> reslist = new ArrayList<FileData>();
        FileData fd = new FileData();
        String full = null;
        int f = 0;
        // Grouping relies on the rows of one fullpath arriving next to each other, and f counts
        // how many of the four keys the current fd has received.
        for (SysFile fil : list) {
            if (full == null) {
                full = fil.getFullpath();
            }
            if (full.equals(fil.getFullpath())) {
                fd.setFullpath(fil.getFullpath());
            } else {
                // A new fullpath starts a fresh object and drops the incomplete previous one, so a
                // fullpath with fewer than four key rows is never returned.
                full = fil.getFullpath();
                fd = new FileData();
                f = 0;
                fd.setFullpath(fil.getFullpath());
            }

            if (fil.getKey().equals(pathKey)) {
                fd.setPath(fil.getValue());
                f++;
            }
            if (fil.getKey().equals(str_needUpdate)) {
                fd.setNeedUpdate(Integer.valueOf(fil.getValue()));
                f++;
            }
            if (fil.getKey().equals(signKey)) {
                fd.setSign(fil.getValue());
                f++;
            }
            if (fil.getKey().equals(nameKey)) {
                fd.setName(fil.getValue());
                f++;
            }
            // all four keys collected: the entry is complete
            if (f == 4) {
                reslist.add(fd);
                // A fresh object after adding keeps later rows from changing the FileData already
                // in the result.
                fd = new FileData();
                f = 0;
            }
        }
        return (reslist);
    }

    /**
     * 更新单个系统文件信息
     */
    public void update(SysFile file) {
        // Writes one raw row as given; it replaces the right stored row only if the caller sets
        // the id as fullpath plus key.
        filedao.insertOrReplace(file);
    }

    /**
     * 删除所有
     */
    public void deleteAll() {
        filedao.deleteAll();
    }

    /**
     * 删除
     */
    public void deleteFiles(List<FileData> flist) {

        // Builds the same four rows that insertOrReplaceFiles writes, with identical ids, so the
        // transaction addresses the same stored rows.
        List list = new ArrayList();
        for (FileData fdata : flist) {
            SysFile sysFilePath = new SysFile();
            SysFile sysFileName = new SysFile();
            SysFile sysFileNeedupdate = new SysFile();
            SysFile sysFileSign = new SysFile();
            sysFilePath.setId(fdata.getFullpath() + pathKey);
            sysFileName.setId(fdata.getFullpath() + nameKey);
            sysFileNeedupdate.setId(fdata.getFullpath() + str_needUpdate);
            sysFileSign.setId(fdata.getFullpath() + signKey);

            sysFilePath.setFullpath(fdata.getFullpath());
            sysFileName.setFullpath(fdata.getFullpath());
            sysFileNeedupdate.setFullpath(fdata.getFullpath());
            sysFileSign.setFullpath(fdata.getFullpath());

            sysFilePath.setKey(pathKey);
            sysFilePath.setValue(fdata.getPath());
            sysFileName.setKey(nameKey);
            sysFileName.setValue(fdata.getName());
            sysFileNeedupdate.setKey(str_needUpdate);
            // needUpdate is stored as text, e.g. 1 becomes "1", and is parsed back with
            // Integer.valueOf on read.
            sysFileNeedupdate.setValue(fdata.getNeedUpdate() + "");
            sysFileSign.setKey(signKey);
            sysFileSign.setValue(fdata.getSign());

            list.add(sysFilePath);
            list.add(sysFileName);
            list.add(sysFileNeedupdate);
            list.add(sysFileSign);
        }
        System.out.println("list=" + list.size());
        filedao.deleteInTx(list);
    }

    /**
     * 插入或替换
     */
    public void insertOrReplaceFiles(List<FileData> flist) {

        // The list holds four rows per FileData, e.g. 12 for three files, and insertOrReplaceInTx
        // writes them in one transaction, replacing any row that has the same id.
        List list = new ArrayList();
        for (FileData fdata : flist) {
            SysFile sysFilePath = new SysFile();
            SysFile sysFileName = new SysFile();
            SysFile sysFileNeedupdate = new SysFile();
            SysFile sysFileSign = new SysFile();
            // The id is fullpath plus key, e.g. "/a/b.txt" with "path" gives "/a/b.txtpath".
            sysFilePath.setId(fdata.getFullpath() + pathKey);
            sysFileName.setId(fdata.getFullpath() + nameKey);
            sysFileNeedupdate.setId(fdata.getFullpath() + str_needUpdate);
            sysFileSign.setId(fdata.getFullpath() + signKey);

            sysFilePath.setFullpath(fdata.getFullpath());
            sysFileName.setFullpath(fdata.getFullpath());
            sysFileNeedupdate.setFullpath(fdata.getFullpath());
            sysFileSign.setFullpath(fdata.getFullpath());

            sysFilePath.setKey(pathKey);
            sysFilePath.setValue(fdata.getPath());
            sysFileName.setKey(nameKey);
            sysFileName.setValue(fdata.getName());
            sysFileNeedupdate.setKey(str_needUpdate);
            sysFileNeedupdate.setValue(fdata.getNeedUpdate() + "");
            sysFileSign.setKey(signKey);
            sysFileSign.setValue(fdata.getSign());

            list.add(sysFilePath);
            list.add(sysFileName);
            list.add(sysFileNeedupdate);
            list.add(sysFileSign);
        }
        System.out.println("list=" + list.size());
        filedao.insertOrReplaceInTx(list);
    }

    /*
     * 只更新数据
     */
    public void updateFiles(List<FileData> flist) {
        // Builds the same rows as insertOrReplaceFiles and also calls insertOrReplaceInTx, so rows
        // missing from the table are inserted as well as updated.
        List list = new ArrayList();
        for (FileData fdata : flist) {
            SysFile sysFilePath = new SysFile();
            SysFile sysFileName = new SysFile();
            SysFile sysFileNeedupdate = new SysFile();
            SysFile sysFileSign = new SysFile();
            sysFilePath.setId(fdata.getFullpath() + pathKey);
            sysFileName.setId(fdata.getFullpath() + nameKey);
            sysFileNeedupdate.setId(fdata.getFullpath() + str_needUpdate);
            sysFileSign.setId(fdata.getFullpath() + signKey);

            sysFilePath.setFullpath(fdata.getFullpath());
            sysFileName.setFullpath(fdata.getFullpath());
            sysFileNeedupdate.setFullpath(fdata.getFullpath());
            sysFileSign.setFullpath(fdata.getFullpath());

            sysFilePath.setKey(pathKey);
            sysFilePath.setValue(fdata.getPath());
            sysFileName.setKey(nameKey);
            sysFileName.setValue(fdata.getName());
            sysFileNeedupdate.setKey(str_needUpdate);
            sysFileNeedupdate.setValue(fdata.getNeedUpdate() + "");
            sysFileSign.setKey(signKey);
            sysFileSign.setValue(fdata.getSign());
            list.add(sysFilePath);
            list.add(sysFileName);
            list.add(sysFileNeedupdate);
            list.add(sysFileSign);
        }
        System.out.println("update list=" + list.size());
        filedao.insertOrReplaceInTx(list);
    }

    /**
     * 查询全部
     */
    public Map loadall() {
        Map<String, FileData> filemap = new HashMap<String, FileData>();
        FileData fd = null;
        System.out.println("查询全部前");
        // Runs one query per key and joins the results in the order path, needUpdate, name, sign,
        // so the rows of one fullpath are not adjacent, which is why they are gathered in a map.
        List<SysFile> pathlist = filedao.queryBuilder()
                .where(SysFileDao.Properties.Key.eq(pathKey)).list();
        List<SysFile> needupdatelist = filedao.queryBuilder()
                .where(SysFileDao.Properties.Key.eq(str_needUpdate)).list();
        List<SysFile> namelist = filedao.queryBuilder()
                .where(SysFileDao.Properties.Key.eq(nameKey)).list();
        List<SysFile> signlist = filedao.queryBuilder()
                .where(SysFileDao.Properties.Key.eq(signKey)).list();

        List<SysFile> list = new ArrayList();
        list.addAll(pathlist);
        list.addAll(needupdatelist);
        list.addAll(namelist);
        list.addAll(signlist);
        System.out.println("查询全部后" + list.size());
        boolean isFind = false;
        for (SysFile f : list) {
            fd = new FileData();
            // On the first row of a fullpath the new object is stored; on later rows the stored
            // object is fetched and updated in place, and isFind stops it from being put again
            // before it is reset for the next row.
            if (filemap.get(f.getFullpath()) == null) {
                fd.setFullpath(f.getFullpath());
            } else {
                isFind = true;
                fd.setFullpath(f.getFullpath());
                fd = filemap.get(f.getFullpath());
            }
            if (f.getKey().equals(nameKey)) {
                fd.setName(f.getValue());
            }
            if (f.getKey().equals(str_needUpdate)) {
                fd.setNeedUpdate(Integer.valueOf(f.getValue()));
            }
            if (f.getKey().equals(pathKey)) {
                fd.setPath(f.getValue());
            }
            if (f.getKey().equals(signKey)) {
                fd.setSign(f.getValue());
            }

            if (!isFind) {
                filemap.put(fd.getFullpath(), fd);
            }
            isFind = false;

        }
        // Only rows with the four known keys are loaded, so unlike getAllFilePath a fullpath that
        // has only other keys gets no entry.
        return filemap;
    }
}
