/*
 * Callback that wraps the success string in an IMReportBean before passing it on.
 */
package com.torsafen.framework.im;

public abstract class IMProCallBack extends IMCallBack {
    @Override
    public void onSuccess(String data) {
        onSuccessPro(new IMReportBean(data));
    }

    public abstract void onSuccessPro(IMReportBean bean);
}
