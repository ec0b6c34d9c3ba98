package com.md.wee.utils.camera;

import java.util.ArrayList;
import java.util.List;

/**
 * One album: a folder's name and the paths of the images in it (see Util).
 */
public class FileTraversal {

    private String filename;

    private List<String> filecontent = new ArrayList<>();

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public List<String> getFilecontent() {
        return filecontent;
    }
}
