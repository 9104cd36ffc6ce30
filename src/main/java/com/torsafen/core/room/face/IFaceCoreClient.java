package com.torsafen.core.room.face;

import com.torsafen.framework.coremanager.ICoreClient;

import java.util.List;

public interface IFaceCoreClient extends ICoreClient {
    /** Faces sent in the room, raised by IMNetEaseManager for each face message. */
    void onReceiveFace(List<FaceReceiveInfo> faceReceiveInfos);
}
