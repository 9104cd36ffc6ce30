package com.netease.nim.uikit;

/**
 * Text describing an account's online state, shown as the chat title's subtitle.
 */
public interface OnlineStateContentProvider {

    String getDetailDisplay(String account);
}
