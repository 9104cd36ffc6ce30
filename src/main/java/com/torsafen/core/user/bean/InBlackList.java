/*
 * Holds four boolean flags that Gson fills from JSON; a key absent from the JSON leaves its flag
 * at false.
 */
package com.torsafen.core.user.bean;

import com.google.gson.annotations.SerializedName;

public class InBlackList {

    /**
     * Has no SerializedName, so Gson matches it by the field's own name under whatever naming
     * policy the Gson instance uses.
     */
    private boolean muteFlag;
    /**
     * Each SerializedName repeats its field name, which pins the JSON key so that renaming the
     * field does not change it.
     */
    @SerializedName("checkBothSides")
    private boolean checkBothSides;
    @SerializedName("inBlacklist")
    private boolean inBlacklist;
    @SerializedName("inTgUserBlacklist")
    private boolean inTgUserBlacklist;

    public boolean isMuteFlag() {
        return muteFlag;
    }

    public void setMuteFlag(boolean muteFlag) {
        this.muteFlag = muteFlag;
    }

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
}
