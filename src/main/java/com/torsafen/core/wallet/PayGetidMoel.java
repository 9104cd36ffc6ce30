package com.torsafen.core.wallet;

import java.io.Serializable;

/**
 * Reply of /googlePlay/createOrder and /googlePlay/verify: the server's charge record id.
 */
public class PayGetidMoel implements Serializable {
    private String recordId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
