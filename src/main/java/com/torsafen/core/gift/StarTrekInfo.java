/*
 * Serializable set of status values: mostly boolean flags, plus an int progress, an int
 * timeMachineStatus and a list of Integer values. Every field has a plain getter and setter with
 * no logic, so unset flags read as false, unset ints as 0 and the list as null.
 */
package com.torsafen.core.gift;

import java.io.Serializable;
import java.util.List;

public class StarTrekInfo implements Serializable {

    private boolean luckyStatus;

    private boolean pongpongStatus;

    /**
     * The field keeps the "is" prefix while its accessors are isCpRoomMarryGift and
     * setCpRoomMarryGift, following the bean naming rule for booleans.
     */
    private boolean isCpRoomMarryGift;

    private int progress;

    /**
     * An int rather than a boolean like the other statuses, so it can hold more than two values;
     * it starts at 0.
     */
    public int getTimeMachineStatus() {
        return timeMachineStatus;
    }

    public void setTimeMachineStatus(int timeMachineStatus) {
        this.timeMachineStatus = timeMachineStatus;
    }

    //时光机
    private int timeMachineStatus;

    /**
     * Null until setStNumList is called; the getter hands back the stored list itself, so edits
     * through it change this object.
     */
    public List<Integer> getStNumList() {
        return stNumList;
    }

    public void setStNumList(List<Integer> stNumList) {
        this.stNumList = stNumList;
    }

    private List<Integer> stNumList;

    private boolean displayable;

    public boolean isDisplayable() {
        return displayable;
    }

    public void setDisplayable(boolean displayable) {
        this.displayable = displayable;
    }

    private boolean rouletteStatus;

    public boolean isRouletteStatus() {
        return rouletteStatus;
    }

    public void setRouletteStatus(boolean rouletteStatus) {
        this.rouletteStatus = rouletteStatus;
    }

    /**
     * Separate from luckyStatus; each has its own field and accessors, so setting one leaves the
     * other unchanged.
     */
    public boolean isLuckySevenStatusNew() {
        return luckySevenStatusNew;
    }

    public void setLuckySevenStatusNew(boolean luckySevenStatusNew) {
        this.luckySevenStatusNew = luckySevenStatusNew;
    }

    private boolean luckySevenStatusNew;

    public boolean isFerrisWheelStatus() {
        return ferrisWheelStatus;
    }

    public void setFerrisWheelStatus(boolean ferrisWheelStatus) {
        this.ferrisWheelStatus = ferrisWheelStatus;
    }

    //摩天轮状态
    private boolean ferrisWheelStatus;

    private boolean speedRacingStatus;

    public boolean isSpeedRacingStatus() {
        return speedRacingStatus;
    }

    public void setSpeedRacingStatus(boolean speedRacingStatus) {
        this.speedRacingStatus = speedRacingStatus;
    }

    public boolean isCpRoomMarryGift() {
        return isCpRoomMarryGift;
    }

    public void setCpRoomMarryGift(boolean cpRoomMarryGift) {
        isCpRoomMarryGift = cpRoomMarryGift;
    }

    public boolean isPongpongStatus() {
        return pongpongStatus;
    }

    public void setPongpongStatus(boolean pongpongStatus) {
        this.pongpongStatus = pongpongStatus;
    }

    public boolean isLuckyStatus() {
        return luckyStatus;
    }

    public void setLuckyStatus(boolean luckyStatus) {
        this.luckyStatus = luckyStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
