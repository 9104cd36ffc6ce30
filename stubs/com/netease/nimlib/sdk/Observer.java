// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.Observer): event observer.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
