/*
 * Exposes the splash advert and face list of the init answer through getters. No method here sets
 * them.
 */
package com.torsafen.core.initial;

import com.torsafen.core.room.face.FaceInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of /client/init.
 */
public class InitInfo implements Serializable {
    private SplashComponent splashVo;
    private List<FaceInfo> faceList;

    public SplashComponent getSplashVo() {
        return splashVo;
    }

    public List<FaceInfo> getFaceList() {
        return faceList;
    }
}
