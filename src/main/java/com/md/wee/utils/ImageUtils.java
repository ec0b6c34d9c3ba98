/*
 * Resolves the image files listed in SystemData's file data map to a cache file, a bundled asset
 * or a server URL, and downloads files that are missing or flagged as needing an update. The
 * static loaders show an image in an ImageView with Glide or Picasso. The instance methods report
 * completion through a DownloadImgInterface, which must be set with setCallBack first because
 * several branches call it without a null check. Files with needUpdate set are fetched from the
 * server, and their flag is reset to 0 both in memory and in the SysFile table. SystemData's
 * showImgMap is shared state: it remembers the address each image was last shown from.
 */
package com.md.wee.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.md.wee.SystemData;
import com.md.wee.db.model.ItemBean;
import com.md.wee.db.model.SysFile;
import com.md.wee.db.service.SysFileService;
import com.md.wee.http.ChatService;
import com.md.wee.http.OkHttpClientManager;
import com.md.wee.model.FileData;
import com.squareup.okhttp.Request;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public class ImageUtils {

    /**
     * Notified once the requested files exist locally or have been downloaded. Only the download
     * callbacks check it for null.
     */
    private DownloadImgInterface downloadImgInterface;

    public void setCallBack(DownloadImgInterface callBack) {
        this.downloadImgInterface = callBack;
    }

    /**
     * Loads the given full URL directly with Glide, with no lookup in the file data map. The
     * display argument is not read.
     */
    public static void loadImageForViewFromNet(Context context, String fullpath, ImageView view, int display) {

        Glide.with(context).load(fullpath).into(view);

    }

    /**
     * fullpath is the key into the file data map. The entry's path plus name, for example a path
     * "item/" and name "a.png" giving "item/a.png", is the relative location used for the asset
     * URI, the showImgMap key and the server URL.
     */
    public static void loadImageForView(final Context context, final String fullpath, final ImageView view, int display) {

        // With display 1, Picasso's cached entry for the server URL built from fullpath is
        // dropped, so that URL is fetched again instead of served from memory.
        if (display == 1){
            Picasso.with(context).invalidate(SystemData.getInstance().getImageUrl() +fullpath);
        }

        // Precondition: fullpath must be present in the map, since the entry is dereferenced at
        // once.
        FileData fileData = SystemData.getInstance().getFileDataMap().get(fullpath);

        final String realPath = fileData.getPath()+fileData.getName();
        System.out.println("要显示的fullpath=" + fullpath+"实际地址"+realPath);

        /**
         * 1、文件不需要更新时，先用之前显示过的地址，否则从assets中加载
         * 2、加载失败时从网络下载
         * 3、文件需要更新时直接从网络下载
         */

        if (fileData.getNeedUpdate() == 0) {

            String path;
            final String finalPath;
            final boolean finalHasShow;
            //之前已经显示过的沿用原地址
            if (SystemData.getInstance().getShowImgMap().containsKey(realPath) ) {
                path = SystemData.getInstance().getShowImgMap().get(realPath);
                finalHasShow = true;
            } else {
                finalHasShow = false;
                path = "file:///android_asset/" + realPath;
            }
            finalPath = path;
            // An address reused from showImgMap is already recorded. Only a first-time asset load
            // is stored, and only after Picasso reports success.
            Picasso.with(context).load(finalPath).into(view, new Callback() {
                @Override
                public void onSuccess() {
                    if (finalHasShow == false){
                        SystemData.getInstance().getShowImgMap().put(realPath,finalPath);
                    }
                }
                @Override
                public void onError() {
                    System.out.println("网络下载" + realPath);
                    Picasso.with(context).load(SystemData.getInstance().getImageUrl() + realPath).into(view);
                    SystemData.getInstance().getShowImgMap().put(realPath,SystemData.getInstance().getImageUrl() + realPath);
                }
            });
        }else {
            // A flagged file skips every local lookup. The flag is not cleared here, so later
            // calls keep loading from the server until getLastFileForItem or getAllFilesForItem
            // resets it.
            System.out.println("网络更新下载" + realPath);
            Picasso.with(context).load(SystemData.getInstance().getImageUrl() + realPath).into(view);
            SystemData.getInstance().getShowImgMap().put(realPath,SystemData.getInstance().getImageUrl() + realPath);
        }
    }

    /**
     * Returns a local address for the file, checked in order: the cache file, then the bundled
     * asset URI, and otherwise the cache path of a download started here.
     */
    public static String getLastFileForItem(String fullpath,Context context){
        String realPathes;

        FileData file = SystemData.getInstance().getFileDataMap().get(fullpath);

        if (file.getNeedUpdate() == 0) {

            File f = new File("/data/data/com.md.wee/files/cache/" + file.getPath() + file.getName());

            if (f.exists()) {
                realPathes = "/data/data/com.md.wee/files/cache/" + file.getPath() + file.getName();
            } else {
                try {
                    // Opening and closing the asset stream only tests whether the asset is
                    // bundled. An IOException means it is not.
                    context.getResources().getAssets().open(file.getPath() + file.getName()).close();
                    realPathes = "file:///android_asset/" + file.getPath() + file.getName();
                } catch (IOException e) {
                    //从服务器下载到缓存目录
                    ChatService.downloadImg(SystemData.getInstance().getImageUrl() + file.getPath() + file.getName(), file.getName(), file.getPath(), null);
                    // The cache path is returned right after the download call, with no check that
                    // the file exists yet.
                    realPathes = "/data/data/com.md.wee/files/cache/" + file.getPath() + file.getName();
                }

            }
        } else {
            System.out.println("该文件需要更新" + file.getPath() + file.getName());
            //从服务器下载到缓存目录
            ChatService.downloadImg(SystemData.getInstance().getImageUrl() + file.getPath() + file.getName(), file.getName(), file.getPath(), null);
            // A flagged file is always downloaded and its cache path returned, even if a cache or
            // asset copy exists.
            realPathes = "/data/data/com.md.wee/files/cache/" + file.getPath() + file.getName();
            //更新NeedUpdate为0
            file.setNeedUpdate(0);
            SystemData.getInstance().getFileDataMap().put(file.getFullpath(), file);
            SysFileService svc = new SysFileService();
            try {
                System.out.println("图片更新="+file.getFullpath());
                // The needUpdate row for this fullpath is deleted and then rewritten with id
                // fullpath+"needUpdate" and value "0". A failure is only printed, and the
                // in-memory flag stays 0.
                svc.deleteByFull(file.getFullpath(),"needUpdate");
                SysFile sysFile = new SysFile();
                sysFile.setId(file.getFullpath() + "needUpdate");
                sysFile.setFullpath(file.getFullpath());
                sysFile.setKey("needUpdate");
                sysFile.setValue("0");
                svc.update(sysFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return realPathes;
    }

    /**
     * The callback runs at once when the cache or asset copy exists, and otherwise from the
     * download's onResponse. The first two branches need the callback to be set.
     */
    public void getLastBgImg(String path,String name,Context context) {
        File f = new File("/data/data/com.md.wee/files/cache/" + path + name);
        if (f.exists()) {
            System.out.println("已存在");
            downloadImgInterface.downloadHasFinish();
        } else {
            try {
                context.getResources().getAssets().open(path+name).close();
                System.out.println("ASSETS就有");
                downloadImgInterface.downloadHasFinish();
            } catch (IOException e) {
                //从服务器下载到缓存目录
                ChatService.downloadImg(SystemData.getInstance().getImageUrl() + path + name, name, path, new OkHttpClientManager.StringCallback() {
                    @Override
                    public void onFailure(Request request, IOException e) {

                    }

                    @Override
                    public void onResponse(String response) throws JSONException {
                        // Only the download response checks for a missing callback.
                        if (downloadImgInterface != null){
                            System.out.println("222彻底下载完成");
                            downloadImgInterface.downloadHasFinish();
                        }
                    }
                });
            }

        }
    }

    /**
     * Collects the FileData of every item, found through the ItemBean path and queryBypath2, then
     * counts each file that is already present or has finished downloading. The callback fires
     * when the count equals the total. For example, with 3 files, two in the cache and one
     * downloaded, the count reaches 1 and 2 synchronously and 3 in onResponse. With no files, the
     * loop never runs and the callback is not called.
     */
    public void getAllFilesForItem(String[] itemids,Context context) {

        System.out.println("进进入下载");

        final List<FileData> allfiles = new ArrayList<>();

        SysFileService svc = new SysFileService();

        for (int i = 0; i < itemids.length; i++) {
            long t1 = System.currentTimeMillis();
            ItemBean itemBean = new ItemBean(itemids[i]);
            List<FileData> files = svc.queryBypath2(itemBean.getPath());
            System.out.println("filesfiles=" + files.size() + " 查询耗时=" + (System.currentTimeMillis() - t1));
            for (FileData file : files) {
                allfiles.add(file);
            }
        }
        final int needDownloadCount = allfiles.size();
        // A one-element array lets the anonymous download callbacks increment the shared count,
        // because captured locals must be effectively final.
        final int[] hasDowmloadCount = {0};

        System.out.println("needDownloadCount=" + needDownloadCount + "hasDowmloadCount=" + hasDowmloadCount[0]);

        for (final FileData file : allfiles) {
            System.out.println("file=" + file.getPath() + file.getName() + "needupdate=" + file.getNeedUpdate());
            //不需要更新时先查缓存和assets，都没有再下载
            if (file.getNeedUpdate() == 0) {
                // For an unflagged file, the cache is checked first, then assets, and only then is
                // the file downloaded.
                File f = new File("/data/data/com.md.wee/files/cache/" + file.getPath() + file.getName());
                if (f.exists()) {
                    hasDowmloadCount[0]++;
                    System.out.println("完成了" + hasDowmloadCount[0] + "  个");
                    if (hasDowmloadCount[0] == needDownloadCount) {
                        System.out.println("000彻底下载完成");
                        downloadImgInterface.downloadHasFinish();
                    }
                } else {
                    // Stays true only when opening the asset throws.
                    boolean needDowm=true;
                    try {
                        context.getResources().getAssets().open(file.getPath()+file.getName()).close();
                        hasDowmloadCount[0]++;
                        needDowm=false;
                        if (hasDowmloadCount[0] == needDownloadCount) {
                            System.out.println("111彻底下载完成");
                            downloadImgInterface.downloadHasFinish();
                        }
                    } catch (IOException e) {

                    }

                    if (needDowm) {
                        final int finalNeedDownloadCount = needDownloadCount;
                        ChatService.downloadImg(SystemData.getInstance().getImageUrl() + file.getPath() + file.getName(), file.getName(), file.getPath(), new OkHttpClientManager.StringCallback() {
                            @Override
                            public void onFailure(Request request, IOException e) {

                            }

                            @Override
                            public void onResponse(String response) throws JSONException {
                                hasDowmloadCount[0]++;

                                if (downloadImgInterface != null) {
                                    System.out.println("完成进度=" + hasDowmloadCount[0] + "/" + finalNeedDownloadCount);
                                    System.out.println("finish time22=" + System.currentTimeMillis());
                                    if (hasDowmloadCount[0] == finalNeedDownloadCount) {
                                        System.out.println("222彻底下载完成");
                                        downloadImgInterface.downloadHasFinish();
                                    }

                                }
                            }
                        });
                    }
                }
            } else {
                System.out.println("更新并下载");
                // A flagged file is downloaded whatever local copies exist. Its count only
                // advances in onResponse.
                final int finalNeedDownloadCount = needDownloadCount;
                ChatService.downloadImg(SystemData.getInstance().getImageUrl() + file.getPath() + file.getName(), file.getName(), file.getPath(), new OkHttpClientManager.StringCallback() {
                    @Override
                    public void onFailure(Request request, IOException e) {

                    }

                    @Override
                    public void onResponse(String response) throws JSONException {
                        hasDowmloadCount[0]++;

                        if (downloadImgInterface != null) {
                            System.out.println("完成进度=" + hasDowmloadCount[0] + "/" + finalNeedDownloadCount);

                            if (hasDowmloadCount[0] == finalNeedDownloadCount) {
                                System.out.println("333彻底下载完成");
                                downloadImgInterface.downloadHasFinish();
                            }

                        }
                    }
                });

                //更新NeedUpdate为0
                file.setNeedUpdate(0);
                SystemData.getInstance().getFileDataMap().put(file.getFullpath(), file);
                try {
                    System.out.println("图片的更新状态更新=" + file.getFullpath());
                    // Persists the reset in the same way as getLastFileForItem, reusing this
                    // method's SysFileService.
                    svc.deleteByFull(file.getFullpath(), "needUpdate");
                    SysFile sysFile = new SysFile();
                    sysFile.setId(file.getFullpath() + "needUpdate");
                    sysFile.setFullpath(file.getFullpath());
                    sysFile.setKey("needUpdate");
                    sysFile.setValue("0");
                    svc.update(sysFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }
}
