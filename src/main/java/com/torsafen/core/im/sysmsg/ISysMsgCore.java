/*
 * Declares the core that registers or unregisters an observer for IM system messages.
 */
package com.torsafen.core.im.sysmsg;

import com.torsafen.framework.coremanager.IBaseCore;

/**
 * im系统消息Core
 */

public interface ISysMsgCore extends IBaseCore {

    void registSystemMessageObserver(boolean flag);
}
