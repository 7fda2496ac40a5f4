// Stand-in for PictureSelector 2's com.luck.picture.lib.config.PictureConfig (not served by any
// registry): the selection-mode constants.
package com.luck.picture.lib.config;

/**
 * Selection modes for PictureSelectionModel.selectionMode.
 */
public final class PictureConfig {
    /** Several images may be picked, up to maxSelectNum. */
    public static final int MULTIPLE = 2;
}
