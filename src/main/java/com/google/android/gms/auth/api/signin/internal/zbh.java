/*
 * Forwards a Status delivered to the overridden zbc method to the wrapped zbi by calling its
 * setResult.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class zbh extends zba {
    final zbi zba;

    public zbh(zbi target) {
        super();
        this.zba = target;
    }

    @Override
    public final void zbc(Status status) throws RemoteException {
        this.zba.setResult(status);
    }
}
