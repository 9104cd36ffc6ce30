/*
 * Carries a single int barrageNum, which reads 0 until set.
 */
package com.torsafen.core.room.bean;

public class FreeBarragesBean {

    private int barrageNum;

    public int getBarrageNum() {
        return barrageNum;
    }

    public void setBarrageNum(int barrageNum) {
        this.barrageNum = barrageNum;
    }
}
