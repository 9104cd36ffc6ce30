package com.netease.nim.uikit.common.util.file;

public class FileUtil {

    /**
     * Text after the last dot of the name ("a/b.jpg" gives "jpg"); empty when there is none.
     */
    public static String getExtensionName(String filename) {
        if (filename == null) {
            return "";
        }
        int dot = filename.lastIndexOf('.');
        int slash = filename.lastIndexOf('/');
        return dot > slash && dot < filename.length() - 1 ? filename.substring(dot + 1) : "";
    }
}
