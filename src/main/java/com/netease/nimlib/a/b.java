/*
 * Keeps a static set of AI listeners and passes each model-call result to all of them.
 * Registration returns the set's add or remove result, so adding a listener twice returns false.
 * Dispatch calls com.netease.nimlib.j.a_2.a with a task that loops over the set.
 */
package com.netease.nimlib.a;

import com.netease.nimlib.log.c.b.a;
import com.netease.nimlib.sdk.ai.NIMAIListener;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * AI通知中心，用于分发AI执行结果
 */
public class b {
    /**
     * The copy-on-write set ignores duplicates, and a loop iterates over a snapshot, so listeners
     * added or removed during dispatch do not disturb it.
     */
    private static final CopyOnWriteArraySet<NIMAIListener> a_3 = new CopyOnWriteArraySet<>();

    /**
     * 添加AI结果监听
     */
    public static boolean a(NIMAIListener listener) {
        return a_3.add(listener);
    }

    /**
     * 移除AI结果监听
     */
    public static boolean b(NIMAIListener listener) {
        return a_3.remove(listener);
    }

    /**
     * 分发AI执行结果
     */
    public static void a(final NIMAIModelCallResult result) {
        a.d("NIMAINotificationCenter", "onProxyAIModelCall, result: " + result);
        com.netease.nimlib.j.a_2.a(() -> {
            for (NIMAIListener listener : a_3) {
                listener.onProxyAIModelCall(result);
            }
        });
    }
}
