/*
 * Serves the room face list from a JSON string kept in DemoCache and parses it only when the
 * stored text differs from the last text parsed, so lookups and listing share one parsed list.
 * sendFace builds one FaceReceiveInfo for the signed-in user with a random result index. It wraps
 * that in a FaceAttachment on a ChatRoomMessage and sends it through IMNetEaseManager. It then
 * passes the same one-element list to local IFaceCoreClient listeners.
 */
package com.torsafen.core.room.face;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torsafen.core.DemoCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.torsafen.core.bean.ChatRoomMessage;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.im.custom.bean.FaceAttachment;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;

/**
 * Reads the face list InitModel stored in DemoCache; it is read again when it changed.
 */
public class FaceCoreImpl extends AbstractBaseCore implements IFaceCore {
    /**
     * The last JSON text that was parsed, or null before the first read; faces always holds the
     * parse of exactly this text.
     */
    private String loadedJson;
    private List<FaceInfo> faces;
    private final Random random = new Random();

    private List<FaceInfo> faces() {
        String json = DemoCache.readFaceList();
        // TextUtils.equals treats two nulls as equal, so a null store value on the first call
        // skips parsing and faces stays null; both null and "" give a null list.
        if (!TextUtils.equals(json, loadedJson)) {
            loadedJson = json;
            faces = TextUtils.isEmpty(json) ? null
                    : new Gson().fromJson(json, new TypeToken<List<FaceInfo>>() {}.getType());
        }
        return faces;
    }

    @Override
    public FaceInfo findFaceInfoById(int faceId) {
        List<FaceInfo> list = faces();
        if (list == null) return null;
        for (FaceInfo info : list) {
            if (info.getId() == faceId) return info;
        }
        return null;
    }

    @Override
    public List<FaceInfo> getFaceInfos() {
        List<FaceInfo> list = faces();
        // An empty list instead of null, so callers can iterate without a check.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public void sendFace(FaceInfo faceInfo) {
        // Nothing is sent outside a room, and listeners get no callback either.
        if (faceInfo == null || AvRoomDataManager.get().getRoomInfo() == null) return;
        FaceReceiveInfo info = new FaceReceiveInfo();
        info.setUid(CoreManager.getCore(IAuthCore.class).getCurrentUid());
        IMChatRoomMember me = AvRoomDataManager.get().getmOwnerMember();
        if (me != null) info.setNick(me.getNick());
        info.setFaceId(faceInfo.getId());
        info.setSvgaFace(faceInfo.getSvgaFace());
        List<Integer> indexes = new ArrayList<>();
        // nextInt(n) yields 0..n-1, so with 6 result pictures the index is 0 to 5; with none the
        // list stays empty, because nextInt(0) would throw.
        if (faceInfo.getResultCount() > 0) indexes.add(random.nextInt(faceInfo.getResultCount()));
        info.setResultIndexes(indexes);
        List<FaceReceiveInfo> infos = Collections.singletonList(info);

        FaceAttachment attachment = new FaceAttachment(9, 9);
        attachment.setUid(info.getUid());
        attachment.setFaceReceiveInfos(infos);
        ChatRoomMessage message = new ChatRoomMessage();
        message.setAttachment(attachment);
        IMNetEaseManager.get().sendMessage(message);
        // The same list that went into the attachment is handed to listeners, so the local copy
        // matches what was sent.
        notifyClients(IFaceCoreClient.class, "onReceiveFace", infos);
    }
}
