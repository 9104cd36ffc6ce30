// Stand-in for libpag (org.libpag.PAGFile): an opened PAG file. The stand-in does not read the format: it reports no
// text/image layers of its own, keeps the replacements it is given, and lasts a fixed duration.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PAGFile {
    public static final long DEFAULT_DURATION_US = 2_000_000L;

    private final String path;
    private final Map<Integer, PAGText> texts = new HashMap<>();
    private final Map<Integer, PAGImage> images = new HashMap<>();

    PAGFile(String path) {
        this.path = path;
    }

    /** Closes the stream that could be opened: an empty placeholder opens as a real file would. */
    private static boolean readable(InputStream in) throws IOException {
        in.close();
        return true;
    }

    /** Opens an asset; null when it is missing. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        if (manager == null || fileName == null) {
            return null;
        }
        try {
            return readable(manager.open(fileName)) ? new PAGFile("assets://" + fileName) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Opens a local file; null when it is missing. */
    public static PAGFile Load(String filePath) {
        if (filePath == null || !new File(filePath).isFile()) {
            return null;
        }
        try {
            return readable(new FileInputStream(filePath)) ? new PAGFile(filePath) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return path;
    }

    public long duration() {
        return DEFAULT_DURATION_US;
    }

    public int numTexts() {
        return 0;
    }

    public int numImages() {
        return 0;
    }

    public PAGText getTextData(int index) {
        PAGText t = texts.get(index);
        return t != null ? t : new PAGText();
    }

    public void replaceText(int index, PAGText text) {
        texts.put(index, text);
    }

    public void replaceImage(int index, PAGImage image) {
        images.put(index, image);
    }
}
