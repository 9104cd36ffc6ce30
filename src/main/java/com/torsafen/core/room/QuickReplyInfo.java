package com.torsafen.core.room;

import java.io.Serializable;

/**
 * 快捷回复 (NewRoomModel.getQuickReply); nothing reads its fields yet.
 */
public class QuickReplyInfo implements Serializable {
}
