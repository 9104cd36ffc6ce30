/*
 * An immutable pair of a disconnect code and its reason text; both are set in the constructor and
 * can only be read afterwards.
 */
package com.torsafen.framework.im;

/**
 * Why the IM socket was disconnected.
 */
public class IMErrorBean {
    private final int code;
    private final String reason;

    public IMErrorBean(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
