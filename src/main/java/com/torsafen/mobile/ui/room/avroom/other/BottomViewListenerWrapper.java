/*
 * Abstract callbacks for each button of a bottom bar; a subclass must implement every one, because
 * none has a default body.
 */
package com.torsafen.mobile.ui.room.avroom.other;

public abstract class BottomViewListenerWrapper {

    public abstract void onOpenMicBtnClick();

    public abstract void onRemoteMuteBtnClick();

    public abstract void onMsgBtnClick();

    public abstract void onSendFaceBtnClick();

    public abstract void onSendMsgBtnClick();

    public abstract void onSendGiftBtnClick();

    public abstract void onMoreOperateBtnClick();
}
