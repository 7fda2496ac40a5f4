// Stand-in for RxTool's com.vondear.rxtool.RxDataTool (not served by any registry).
package com.vondear.rxtool;

/**
 * Data checks.
 */
public class RxDataTool {

    /**
     * True for null and for text that is empty or only blanks.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Empty collections, maps and arrays count as not empty here, unlike RxTool.
        return obj instanceof CharSequence && obj.toString().trim().length() == 0;
    }
}
