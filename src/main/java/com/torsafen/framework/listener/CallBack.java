/*
 * Callback for asynchronous results: subclasses must handle success, while failure is ignored
 * unless overridden.
 */
package com.torsafen.framework.listener;

public abstract class CallBack<T> {

    public abstract void onSuccess(T data);

    public void onFail(int code, String msg) {
    }

}
