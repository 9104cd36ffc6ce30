/*
 * Callback for the result of opening a Java-WebSocket connection: a handshake or an exception.
 */
package com.torsafen.framework.im;

import org.java_websocket.handshake.ServerHandshake;

public interface IConnectListener {
    void onSuccess(ServerHandshake serverHandshake);

    void onError(Exception e);
}
