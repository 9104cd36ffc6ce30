// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAVideoEntity): a decoded animation. The stand-in does not read
// the SVGA format; an opened source plays for a fixed FPS x frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    public static final int DEFAULT_FPS = 20;
    public static final int DEFAULT_FRAMES = 40;

    private final String source;
    private final long byteCount;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(String source, long byteCount) {
        this(source, byteCount, DEFAULT_FPS, DEFAULT_FRAMES);
    }

    public SVGAVideoEntity(String source, long byteCount, int fps, int frames) {
        this.source = source;
        this.byteCount = byteCount;
        this.fps = fps;
        this.frames = frames;
    }

    public String getSource() {
        return source;
    }

    public long getByteCount() {
        return byteCount;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
