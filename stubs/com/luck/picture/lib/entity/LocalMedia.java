// Stand-in for PictureSelector's entity.LocalMedia (com.luck.picture.lib 2.x, not served): one
// picked image as a readable file path. This stand-in does not compress, so isCompressed() is false.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }
}
