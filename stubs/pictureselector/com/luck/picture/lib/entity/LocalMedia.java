// Stand-in for PictureSelector 2's com.luck.picture.lib.entity.LocalMedia (not served by any
// registry): one picked image as a local file.
package com.luck.picture.lib.entity;

/**
 * A picked image. The stand-in neither compresses nor crops, so the compressed path is the
 * picked file itself.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return path;
    }
}
