/*
 * Base class for core implementations: the Context is the application singleton, and client
 * notifications pass unchanged to CoreManager.
 */
package com.torsafen.framework.coremanager;

import android.content.Context;

import com.torsafen.framework.CommonApplication;

public abstract class AbstractBaseCore implements IBaseCore {
    public Context getContext() {
        return CommonApplication.getInstance();
    }

    public void notifyClients(Class<? extends ICoreClient> clazz, String method, Object... args) {
        CoreManager.notifyClients(clazz, method, args);
    }

    /**
     * No-argument overload; it calls CoreManager's two-parameter form rather than an empty varargs
     * array.
     */
    public void notifyClients(Class<? extends ICoreClient> clazz, String method) {
        CoreManager.notifyClients(clazz, method);
    }
}
