/*
 * Copies a file in 8 KB chunks, creating the destination folder, and reports the number of bytes
 * copied, or -1 on bad input or I/O failure.
 */
package com.netease.nim.uikit.common.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AttachmentStore {

    /**
     * Copies srcPath to dstPath, creating the target folder; returns the bytes copied or -1.
     */
    public static long copy(String srcPath, String dstPath) {
        if (srcPath == null || dstPath == null || !new File(srcPath).isFile()) {
            return -1;
        }
        // Equal paths return the length without copying, because opening the output would first
        // truncate the very file being read.
        if (srcPath.equals(dstPath)) {
            return new File(srcPath).length();
        }
        File dst = new File(dstPath);
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; if it fails, opening the output throws and the
            // method returns -1.
            parent.mkdirs();
        }
        // Both streams are closed on every path, including when an IOException is thrown.
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
            return total;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
