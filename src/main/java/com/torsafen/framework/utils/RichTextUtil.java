/*
 * Builds coloured text from a list of part maps. getRichTextMap makes a part under the two key
 * constants, and getSpannableStringFromList appends each part's text in list order and colours
 * that range. Both methods rely on the same keys, so hand-made maps must use these constants.
 */
package com.torsafen.framework.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds text from parts, each part a map of its content and colour.
 */
public class RichTextUtil {
    public static final String RICHTEXT_STRING = "richtext_string";
    public static final String RICHTEXT_COLOR = "richtext_color";

    public static HashMap<String, Object> getRichTextMap(String content, int color) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(RICHTEXT_STRING, content == null ? "" : content);
        map.put(RICHTEXT_COLOR, color);
        return map;
    }

    public static SpannableStringBuilder getSpannableStringFromList(List<? extends Map<String, Object>> list) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (list == null) return builder;
        for (Map<String, Object> map : list) {
            // String.valueOf turns a missing text entry into the text "null", which is appended as
            // is.
            String text = String.valueOf(map.get(RICHTEXT_STRING));
            int start = builder.length();
            builder.append(text);
            Object color = map.get(RICHTEXT_COLOR);
            // A colour that is missing or not an Integer leaves the part uncoloured. The span
            // covers just the characters appended for this part: parts "ab" and "cd" get ranges
            // 0–2 and 2–4.
            if (color instanceof Integer) {
                builder.setSpan(new ForegroundColorSpan((Integer) color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
