/*
 * Static access to one shared UserInfoObservable, so screens can register and notify without
 * holding an instance. Each call passes straight through, so the null, duplicate and locking rules
 * are those of UserInfoObservable.
 */
package com.netease.nim.uikit.uinfo;

import java.util.List;

/**
 * Lets screens follow profile changes; NimUserInfoCache reports them through notifyChanged.
 */
public class UserInfoHelper {

    private static final UserInfoObservable observable = new UserInfoObservable();

    public static void registerObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.registerObserver(observer);
    }

    public static void unregisterObserver(UserInfoObservable.UserInfoObserver observer) {
        observable.unregisterObserver(observer);
    }

    /**
     * Observers run synchronously on the calling thread.
     */
    public static void notifyChanged(List<String> accounts) {
        observable.notifyObservers(accounts);
    }
}
