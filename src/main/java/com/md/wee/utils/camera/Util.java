package com.md.wee.utils.camera;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the images on the external storage by walking its folders (hidden ones, whose name starts
 * with a dot, are skipped). Images are .jpg, .jpeg and .png files; folders and files are taken in
 * name order.
 */
public class Util {

    private File root;

    public Util(Context context) {
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * Every image of every album, album after album.
     */
    public ArrayList<String> listAlldir() {
        ArrayList<String> urls = new ArrayList<>();
        for (FileTraversal album : LocalImgFileList()) {
            urls.addAll(album.getFilecontent());
        }
        return urls;
    }

    /**
     * The folders that hold images directly, one FileTraversal each.
     */
    public List<FileTraversal> LocalImgFileList() {
        List<FileTraversal> albums = new ArrayList<>();
        traverse(root, albums);
        return albums;
    }

    private void traverse(File dir, List<FileTraversal> albums) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        FileTraversal album = new FileTraversal();
        album.setFilename(dir.getName());
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                traverse(file, albums);
            } else if (isImage(file.getName())) {
                album.getFilecontent().add(file.getAbsolutePath());
            }
        }
        if (!album.getFilecontent().isEmpty()) {
            albums.add(album);
        }
    }

    private boolean isImage(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }
}
