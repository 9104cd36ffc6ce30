/*
 * Serializable holder that pairs an html string with a whole-number count of seconds, exposed
 * through plain getters and setters.
 */
package com.torsafen.core.room;

import java.io.Serializable;

public class RoomTimeInfo implements Serializable {

    private String html;
    private int second;

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
