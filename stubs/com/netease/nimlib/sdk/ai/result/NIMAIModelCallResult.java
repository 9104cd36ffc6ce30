// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult): result of an AI proxy call.
package com.netease.nimlib.sdk.ai.result;

public class NIMAIModelCallResult {
}
