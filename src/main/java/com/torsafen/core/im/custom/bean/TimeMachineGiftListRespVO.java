/*
 * Serializable holder that pairs a user id with that user's list of GiftVOS.
 * TimeMachineGiftListRespVOs builds these while parsing, and adds them to its outgoing JSON array
 * when packing.
 */
package com.torsafen.core.im.custom.bean;

import java.io.Serializable;
import java.util.List;

public class TimeMachineGiftListRespVO  implements Serializable {

    private  long  uid;
    /**
     * Stays null when the parsed item had no gifts or an empty gift array.
     */
    private List<GiftVOS> giftVOs;

    public TimeMachineGiftListRespVO() {
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public List<GiftVOS> getGiftVOs() {
        return giftVOs;
    }

    public void setGiftVOs(List<GiftVOS> giftVOs) {
        this.giftVOs = giftVOs;
    }

    @Override
    public String toString() {
        return "TimeMachineGiftListRespVO{" +
                "uid=" + uid +
                ", giftVOs=" + giftVOs +
                '}';
    }
}
