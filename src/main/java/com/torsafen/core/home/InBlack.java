/*
 * Holds blacklist flags for a user: a both-sides check flag and two separate list memberships. It
 * is Serializable, so it can be written with Java serialization as well as decoded through the
 * Gson keys on its annotated fields.
 */
package com.torsafen.core.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InBlack implements Serializable {

    @SerializedName("checkBothSides")
    private boolean checkBothSides;
    @SerializedName("inBlacklist")
    private boolean inBlacklist;
    @SerializedName("inTgUserBlacklist")
    private boolean inTgUserBlacklist;
    /**
     * uid has no annotation, so Gson matches it by the field name "uid"; it is a String here,
     * unlike the int uid fields of the other classes.
     */
    private String uid;

    public boolean isCheckBothSides() {
        return checkBothSides;
    }

    public void setCheckBothSides(boolean checkBothSides) {
        this.checkBothSides = checkBothSides;
    }

    public boolean isInBlacklist() {
        return inBlacklist;
    }

    public void setInBlacklist(boolean inBlacklist) {
        this.inBlacklist = inBlacklist;
    }

    public boolean isInTgUserBlacklist() {
        return inTgUserBlacklist;
    }

    public void setInTgUserBlacklist(boolean inTgUserBlacklist) {
        this.inTgUserBlacklist = inTgUserBlacklist;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
