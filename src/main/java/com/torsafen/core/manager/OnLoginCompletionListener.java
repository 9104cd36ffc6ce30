package com.torsafen.core.manager;

/**
 * Told when an RTC engine has logged into its channel. AgoraRtcEngine accepts one but never calls
 * it, so the contract carries no callback yet.
 */
public interface OnLoginCompletionListener {
}
