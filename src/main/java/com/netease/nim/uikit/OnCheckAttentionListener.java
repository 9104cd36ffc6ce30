package com.netease.nim.uikit;

/**
 * Follow actions the chat screen delegates to the app.
 */
public interface OnCheckAttentionListener {

    void onCheckAttention(long uid);

    void onDoAttention(long uid);
}
