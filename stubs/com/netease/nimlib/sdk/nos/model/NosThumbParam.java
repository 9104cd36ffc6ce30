// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.nos.model.NosThumbParam): thumbnail request parameters.
package com.netease.nimlib.sdk.nos.model;

public class NosThumbParam {
    public enum ThumbType {
        Internal, Crop, External
    }

    public ThumbType thumbType = ThumbType.Internal;
    public int width;
    public int height;
}
