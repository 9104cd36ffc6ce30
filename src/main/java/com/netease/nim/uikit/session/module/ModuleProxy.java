package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the chat screen offers to its parts: sending a message into the open session.
 */
public interface ModuleProxy {

    boolean sendMessage(IMMessage msg);
}
