/*
 * Core client interface that is notified when input is enabled or disabled.
 */
package com.torsafen.framework.im;

import com.torsafen.framework.coremanager.ICoreClient;

public interface InputStateCoreClient extends ICoreClient {
    /**
     * The string matches the name of the method below.
     */
    String METHOD_ON_INPUT_ENABLE_CHANGED = "onInputStateEnable";
    void onInputStateEnable(boolean enable);
}
