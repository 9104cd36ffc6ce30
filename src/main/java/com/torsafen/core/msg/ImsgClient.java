/*
 * Single-callback client; the constant holds the callback's method name as a string.
 */
package com.torsafen.core.msg;

import com.torsafen.framework.coremanager.ICoreClient;

public interface ImsgClient extends ICoreClient {

    String METHOD_ON_GET_MSG = "onGetMsg";

    void onGetMsg();
}
