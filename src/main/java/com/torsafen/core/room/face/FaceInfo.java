package com.torsafen.core.room.face;

import java.io.Serializable;
import java.util.List;

/**
 * A room face (animated emoji): its SVGA animation and the result pictures it can end on.
 */
public class FaceInfo implements Serializable {
    private int id;
    private String name;
    private String svgaFace;
    private String svgaFacePath;
    private List<String> resultPics;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSvgaFace() {
        return svgaFace;
    }

    /**
     * Number of result pictures.
     */
    public int getResultCount() {
        return resultPics == null ? 0 : resultPics.size();
    }

    /**
     * Local copy of the SVGA file, or null when there is none.
     */
    public String getSvgaFacePath() {
        return svgaFacePath;
    }

    /**
     * Picture of result number index, or null when there is none.
     */
    public String getFacePath(int index) {
        return resultPics != null && index >= 0 && index < resultPics.size() ? resultPics.get(index) : null;
    }
}
