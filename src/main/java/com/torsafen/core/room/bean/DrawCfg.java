/*
 * Holds draw settings: a free draw count, an int enable flag, and a list of per-type draw counts.
 * The enable flag is compared against the class-wide FREE_DRAW_ENABLE and FREE_DRAW_DISABLE codes
 * rather than being a boolean. A new instance has freeDrawEnable 0, which equals FREE_DRAW_DISABLE
 * only while that code has not been reassigned.
 */
package com.torsafen.core.room.bean;

import java.util.List;

public class DrawCfg {
    /**
     * Both codes are static and not final, so a change to either affects every DrawCfg in
     * the process.
     */
    public static int FREE_DRAW_ENABLE = 1;
    public static int FREE_DRAW_DISABLE = 0;
    private int freeDrawTimes;
    private List<DrawConfList> drawConfList;
    private int freeDrawEnable;

    /**
     * Reads the shared static code, so the result reflects any earlier setFreeDrawDisable call;
     * FREE_DRAW_ENABLE has no such accessor pair.
     */
    public static int getFreeDrawDisable() {
        return FREE_DRAW_DISABLE;
    }

    public static void setFreeDrawDisable(int freeDrawDisable) {
        FREE_DRAW_DISABLE = freeDrawDisable;
    }

    /**
     * Returns this object's freeDrawEnable field; compare it with FREE_DRAW_ENABLE.
     */
    public int getFreeDrawEnable() {
        return freeDrawEnable;
    }

    public void setFreeDrawEnable(int freeDrawEnable) {
        this.freeDrawEnable = freeDrawEnable;
    }

    public List<DrawConfList> getDrawConfList() {
        return drawConfList;
    }

    public void setDrawConfList(List<DrawConfList> drawConfList) {
        this.drawConfList = drawConfList;
    }

    public int getFreeDrawTimes() {
        return freeDrawTimes;
    }

    public void setFreeDrawTimes(int freeDrawTimes) {
        this.freeDrawTimes = freeDrawTimes;
    }

    /**
     * Non-static inner class, so every instance is bound to an enclosing DrawCfg and, from
     * outside, must be created as outer.new DrawConfList().
     */
    public class DrawConfList {
        private int drawType;
        private int drawCount;

        public int getDrawType() {
            return drawType;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        public int getDrawCount() {
            return drawCount;
        }

        public void setDrawCount(int drawCount) {
            this.drawCount = drawCount;
        }
    }



}
