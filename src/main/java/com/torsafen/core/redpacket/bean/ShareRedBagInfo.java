package com.torsafen.core.redpacket.bean;

import java.io.Serializable;

/**
 * Result of UserIMModel.getShareRedPacket; nothing reads its fields yet.
 */
public class ShareRedBagInfo implements Serializable {
}
