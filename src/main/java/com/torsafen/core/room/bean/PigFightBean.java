/*
 * Pairs an int winPigNum with an html string; the string is stored and returned unchanged and is
 * null until set.
 */
package com.torsafen.core.room.bean;

public class PigFightBean {
    private int winPigNum;
    private String html;

    public int getWinPigNum() {
        return winPigNum;
    }

    public void setWinPigNum(int winPigNum) {
        this.winPigNum = winPigNum;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }
}
