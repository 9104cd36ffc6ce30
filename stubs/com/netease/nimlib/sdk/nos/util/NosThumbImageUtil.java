// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.nos.util.NosThumbImageUtil): builds thumbnail URLs.
package com.netease.nimlib.sdk.nos.util;

import com.netease.nimlib.sdk.nos.model.NosThumbParam;

import java.util.Locale;

public final class NosThumbImageUtil {
    private NosThumbImageUtil() {
    }

    /** Remote (http/https) URLs get the thumbnail size and mode as query parameters; other URLs are returned unchanged. */
    public static String makeImageThumbUrl(String url, NosThumbParam.ThumbType type, int width, int height) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "thumbnail=" + width + "x" + height
                + "&thumbType=" + type.name().toLowerCase(Locale.ROOT);
    }
}
