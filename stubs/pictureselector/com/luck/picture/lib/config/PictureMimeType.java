// Stand-in for PictureSelector 2's com.luck.picture.lib.config.PictureMimeType (not served by any
// registry).
package com.luck.picture.lib.config;

/**
 * Kinds of media the gallery opens on.
 */
public final class PictureMimeType {
    private static final int TYPE_IMAGE = 1;

    /** Images only. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
