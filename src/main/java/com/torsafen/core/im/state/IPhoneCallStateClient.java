/*
 * Callback contract and its dispatch key for clients told of phone call state changes, expressed
 * with the enum nested in PhoneCallStateCoreImpl.
 */
package com.torsafen.core.im.state;

import com.torsafen.framework.coremanager.ICoreClient;

public interface IPhoneCallStateClient extends ICoreClient {

    static final String METHOD_ON_PHONE_STATE_CHANGED = "onPhoneStateChanged";

    /**
     * 来电状态变化
     */
    void onPhoneStateChanged(PhoneCallStateCoreImpl.PhoneCallStateEnum phoneCallState);
}
