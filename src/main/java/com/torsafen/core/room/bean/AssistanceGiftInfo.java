/*
 * Mutable record for one gift choice: its URL, an int giftMipmap value, name, gold amount, type,
 * power source and a selection flag. Each value goes through a plain getter and setter with no
 * checks. It is Serializable but declares no serialVersionUID, so Java serialization computes one
 * from the class shape. Adding, removing or retyping fields can therefore stop older serialized
 * instances from being read back.
 */
package com.torsafen.core.room.bean;

import java.io.Serializable;

/**
 * POWERX默认0,X1是1,X2是2,X3是3
 */
public class AssistanceGiftInfo implements Serializable {

    private String giftUrl;
    private int giftMipmap;
    private String giftName;
    private int giftGold;
    private int giftType;
    private int powerSource;
    /**
     * Selection state is kept in the same object as the gift data and starts false.
     */
    private boolean selBoolean;

    public boolean isSelBoolean() {
        return selBoolean;
    }

    public void setSelBoolean(boolean selBoolean) {
        this.selBoolean = selBoolean;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getGiftMipmap() {
        return giftMipmap;
    }

    public void setGiftMipmap(int giftMipmap) {
        this.giftMipmap = giftMipmap;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftGold() {
        return giftGold;
    }

    public void setGiftGold(int giftGold) {
        this.giftGold = giftGold;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getPowerSource() {
        return powerSource;
    }

    public void setPowerSource(int powerSource) {
        this.powerSource = powerSource;
    }
}
