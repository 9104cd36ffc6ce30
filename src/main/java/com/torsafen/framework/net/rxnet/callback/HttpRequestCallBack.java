/*
 * Request callback: success gives a message and result, failure a code and message.
 */
package com.torsafen.framework.net.rxnet.callback;

import java.lang.reflect.Type;

public abstract class HttpRequestCallBack<T> {

    public Type mType;

    public void onFinish() {
    }


    public abstract void onSuccess(String message, T t);

    public abstract void onFailure(int errorResp, String msg);

}
