// Stand-in for the Agora voice SDK (io.agora.rtc2.live.LiveTranscoding): CDN mix layout.
package io.agora.rtc2.live;

public class LiveTranscoding {
    public static class TranscodingUser {
        public int uid;
        public int x;
        public int y;
        public int width;
        public int height;
        public int zOrder;
        public float alpha = 1.0f;
        public int audioChannel;
    }

    public int width = 360;
    public int height = 640;
    public int videoBitrate = 400;
    public int videoFramerate = 15;
}
