/*
 * Serializable holder of one boolean flag, exposed through a getter and setter and false until
 * set.
 */
package com.torsafen.core.wallet;

import java.io.Serializable;

public class SendCoinBtnSwitch implements Serializable {
    private boolean isReplaceCharge;

    public boolean isReplaceCharge() {
        return isReplaceCharge;
    }

    public void setReplaceCharge(boolean replaceCharge) {
        isReplaceCharge = replaceCharge;
    }
}
