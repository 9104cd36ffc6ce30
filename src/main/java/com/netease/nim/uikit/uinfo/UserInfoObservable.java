/*
 * Keeps a list of observers and calls each one with the accounts whose info changed. Every method
 * is synchronized on the instance, so registering, removing and notifying never overlap.
 */
package com.netease.nim.uikit.uinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans out user-info changes to registered observers.
 */
public class UserInfoObservable {

    public interface UserInfoObserver {
        void onUserInfoChanged(List<String> accounts);
    }

    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer) {
        // Null and already registered observers are ignored, so each is called at most once per
        // notification.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void unregisterObserver(UserInfoObserver observer) {
        observers.remove(observer);
    }

    public synchronized void notifyObservers(List<String> accounts) {
        // Iterates over a copy, so an observer may unregister itself in its callback; the lock is
        // held for all callbacks, so a slow observer delays the rest.
        for (UserInfoObserver observer : new ArrayList<>(observers)) {
            observer.onUserInfoChanged(accounts);
        }
    }
}
