/*
 * A serializable holder for the signed-in account: a user id, an access token, a second token, a
 * flag for whether registration is done, and a tip text. Each field has a plain getter and setter
 * and no other logic.
 */
package com.torsafen.framework.coremanager;

import java.io.Serializable;

/**
 * Account returned by the login calls (/oauth/token, /acc/signup, third-party logins); kept in
 * DemoCache between runs.
 */
public class AccountInfo implements Serializable {
    /**
     * Stays 0 until it is set; the string fields stay null and hasReg stays false in the same way.
     */
    private long uid;
    private String access_token;
    private String netEaseToken;
    private boolean hasReg;
    private String newRegisterTip;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getNetEaseToken() {
        return netEaseToken;
    }

    public void setNetEaseToken(String netEaseToken) {
        this.netEaseToken = netEaseToken;
    }

    public boolean isHasReg() {
        return hasReg;
    }

    public void setHasReg(boolean hasReg) {
        this.hasReg = hasReg;
    }

    public String getNewRegisterTip() {
        return newRegisterTip;
    }

    public void setNewRegisterTip(String newRegisterTip) {
        this.newRegisterTip = newRegisterTip;
    }
}
