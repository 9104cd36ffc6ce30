/*
 * Base for request callbacks that report success data or an error code; each instance takes an id
 * from a shared static counter.
 */
package com.torsafen.framework.im;

public abstract class IMCallBack {
    public static int callbackIndex = 0;
    private final int callbackId;
    public IMCallBack(){
        this.callbackId = callbackIndex++;
        // Ids run from 0 up to MAX_VALUE - 1, then the counter restarts at 0.
        if (callbackIndex == Integer.MAX_VALUE){
            callbackIndex = 0;
        }
    }

    public int getCallbackId() {
        return callbackId;
    }

    public abstract void onSuccess(String data);
    public abstract void onError(int code, String error);
}
