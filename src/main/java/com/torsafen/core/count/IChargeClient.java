/*
 * ICoreClient sub-interface pairing the chargeAction event-name constant with a chargeAction
 * method that takes a type string.
 */
package com.torsafen.core.count;

import com.torsafen.framework.coremanager.ICoreClient;

public interface IChargeClient extends ICoreClient {
    /**
     * 充值
     */
    public final static String chargeAction = "chargeAction";

    public String chargeAction(String type);

}
