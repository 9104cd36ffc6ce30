/*
 * Declares reading the current phone call state and passing in raw call-state strings as changes
 * occur.
 */
package com.torsafen.core.im.state;

import com.torsafen.framework.coremanager.IBaseCore;

public interface IPhoneCallStateCore extends IBaseCore {

    /**
     * 获取通话状态
     */
    PhoneCallStateCoreImpl.PhoneCallStateEnum getPhoneCallState();

    /**
     * 来电状态变化
     */
    void callStateChanged(String state);
}
