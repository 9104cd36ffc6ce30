package com.torsafen.core.room.face;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One face sent by a user: faceId, the result frame indexes (dice etc.), or an svga face.
 */
@Data
public class FaceReceiveInfo implements Serializable {
    private long uid;
    private String nick;
    private int faceId;
    private List<Integer> resultIndexes;
    private String svgaFace;
}
