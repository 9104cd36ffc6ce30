package com.netease.nim.uikit;

/**
 * Results of the follow checks, delivered to the open chat screen.
 */
public interface OnCheckResultAttentionListener {

    void onCheckResultAttention(long uid, boolean isAttention, boolean isBlack);

    void onDoAttentionResult(long uid);

    void showDialogFollow();
}
