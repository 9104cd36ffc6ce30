// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADynamicEntity): replacement texts/images for named slots.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    private final Map<String, StaticLayout> texts = new HashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();

    public void setDynamicText(StaticLayout layout, String forKey) {
        texts.put(forKey, layout);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        images.put(forKey, bitmap);
    }

    public StaticLayout getDynamicText(String key) {
        return texts.get(key);
    }

    public Bitmap getDynamicImage(String key) {
        return images.get(key);
    }

    public void clearDynamicObjects() {
        texts.clear();
        images.clear();
    }
}
