/*
 * Holds a replaceable list of EggGiftInfo entries through a plain getter and setter.
 */
package com.torsafen.core.gift;

import java.util.List;

public class EggGiftInfos {
    List<EggGiftInfo> giftList;

    public List<EggGiftInfo> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<EggGiftInfo> giftList) {
        this.giftList = giftList;
    }
}
