/*
 * Holds a room's live state: an avatar, two int values for phone and web live, a sleepSeconds
 * count and a toast text.
 */
package com.torsafen.core.bean;

public class RoomLiveStatus {
    /**
     * Fields are package-private, so classes in com.torsafen.core.bean can read and write them
     * without the accessors. Ints that are never set read 0 and strings read null.
     */
    String avatar;
    int phoneOnLive;
    int sleepSeconds;
    String toast;
    int webOnLive;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPhoneOnLive() {
        return phoneOnLive;
    }

    public void setPhoneOnLive(int phoneOnLive) {
        this.phoneOnLive = phoneOnLive;
    }

    public int getSleepSeconds() {
        return sleepSeconds;
    }

    public void setSleepSeconds(int sleepSeconds) {
        this.sleepSeconds = sleepSeconds;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public int getWebOnLive() {
        return webOnLive;
    }

    public void setWebOnLive(int webOnLive) {
        this.webOnLive = webOnLive;
    }
}
