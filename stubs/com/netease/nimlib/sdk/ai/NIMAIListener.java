// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.ai.NIMAIListener): receives AI proxy call results.
package com.netease.nimlib.sdk.ai;

import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;

public interface NIMAIListener {
    void onProxyAIModelCall(NIMAIModelCallResult result);
}
