package com.torsafen.core.room.face;

import com.torsafen.framework.coremanager.IBaseCore;

import java.util.List;

/**
 * The room faces announced by /client/init.
 */
public interface IFaceCore extends IBaseCore {

    /**
     * null when the face is unknown.
     */
    FaceInfo findFaceInfoById(int faceId);

    /**
     * All faces, in server order; empty before /client/init delivered them.
     */
    List<FaceInfo> getFaceInfos();

    /**
     * Sends the face to the current room as the signed-in user and plays it locally at once (the
     * server pushes room messages to everyone but the sender). Faces with several pictures land
     * on a random one.
     */
    void sendFace(FaceInfo faceInfo);
}
