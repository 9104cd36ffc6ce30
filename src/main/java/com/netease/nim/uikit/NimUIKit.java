/*
 * Holds the chat kit's process-wide state in static fields: the application context, the listeners
 * the app plugs in, the sending limits, and the online-state provider and listeners. init must run
 * first. It keeps the application context, fixes the storage root and subscribes both caches to
 * SDK profile and friend changes, and getContext returns null until it has run. Each setter
 * replaces the previous value, so only one listener of each kind is held at a time. Online-state
 * listeners are the exception: they form a list guarded by the class lock and are called in order
 * by notifyOnlineStateChange.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.cache.FriendDataCache;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.contact.ContactEventListener;
import com.netease.nim.uikit.session.SessionEventListener;
import com.netease.nim.uikit.session.panl.CheckUserBlacklistListener;
import com.netease.nim.uikit.session.panl.InputPanelListener;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.torsafen.core.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry point of the chat UI kit: set-up, the app's listeners, and per-user chat limits.
 */
public final class NimUIKit {

    /**
     * The application context, never an activity, so keeping it in a static field does not hold a
     * screen in memory.
     */
    private static Context context;
    private static SessionEventListener sessionListener;
    private static ContactEventListener contactEventListener;
    private static InputPanelListener inputPanelListener;
    private static CheckUserBlacklistListener checkUserBlacklistListener;
    private static OnCheckAttentionListener onCheckAttentionListener;
    private static OnCheckResultAttentionListener onCheckResultAttentionListener;
    private static OnlineStateContentProvider onlineStateContentProvider;
    /**
     * Guarded by the NimUIKit.class monitor: add and remove are synchronized static methods, and
     * notify copies the list under the same lock.
     */
    private static final List<OnlineStateChangeListener> onlineStateChangeListeners = new ArrayList<>();

    /**
     * User level needed to send text / voice / pictures; -1 when sending is allowed.
     */
    private static int limitText = -1;
    /**
     * Same rule as limitText: -1 while sending voice is allowed.
     */
    private static int limitAudio = -1;
    /**
     * Same rule as limitText: -1 while sending pictures is allowed.
     */
    private static int limitImg = -1;

    private NimUIKit() {
    }

    public static void init(Context context) {
        // A null context throws here, before any cache is registered.
        NimUIKit.context = context.getApplicationContext();
        // StorageUtil.init ignores later calls once its root is set, so the first init decides the
        // storage folder.
        StorageUtil.init(NimUIKit.context);
        // true subscribes to the SDK; calling registerObservers(false) later would detach the
        // cache again.
        NimUserInfoCache.getInstance().registerObservers(true);
        FriendDataCache.getInstance().registerObservers(true);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The IM account of the logged-in user (stored by the IM login).
     */
    public static String getAccount() {
        return PreferencesUtils.getUserAccount();
    }

    public static boolean isMySelf(String account) {
        // A null or empty account never counts as self, even when the stored account is empty too;
        // TextUtils.equals also copes with a null stored account.
        return !TextUtils.isEmpty(account) && TextUtils.equals(getAccount(), account);
    }

    /**
     * This app has no IM robot accounts.
     */
    public static boolean isRobotUid(String account) {
        return false;
    }

    public static UserInfoProvider getUserInfoProvider() {
        // The shared cache singleton, so every look-up goes through the SDK's local profile store.
        return NimUserInfoCache.getInstance();
    }

    /**
     * Shows messages whose attachment is of attachClass with viewHolder in chat screens.
     */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachClass, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attachClass, viewHolder);
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static ContactEventListener getContactEventListener() {
        return contactEventListener;
    }

    public static void setContactEventListener(ContactEventListener listener) {
        contactEventListener = listener;
    }

    public static InputPanelListener getInputPanelListener() {
        return inputPanelListener;
    }

    public static void setInputPanelListener(InputPanelListener listener) {
        inputPanelListener = listener;
    }

    public static CheckUserBlacklistListener getCheckUserBlacklistListener() {
        return checkUserBlacklistListener;
    }

    public static void setCheckUserBlacklistListener(CheckUserBlacklistListener listener) {
        checkUserBlacklistListener = listener;
    }

    public static OnCheckAttentionListener getOnCheckAttenttionListener() {
        return onCheckAttentionListener;
    }

    public static void setOnCheckAttentionListener(OnCheckAttentionListener listener) {
        onCheckAttentionListener = listener;
    }

    public static OnCheckResultAttentionListener getOnCheckResultAttentionListener() {
        return onCheckResultAttentionListener;
    }

    public static void setOnCheckResultAttentionListener(OnCheckResultAttentionListener listener) {
        onCheckResultAttentionListener = listener;
    }

    public static int getLimitText() {
        return limitText;
    }

    /**
     * Any value replaces the previous one; set -1 to allow text again.
     */
    public static void setLimitText(int level) {
        limitText = level;
    }

    public static int getLimitAudio() {
        return limitAudio;
    }

    public static void setLimitAudio(int level) {
        limitAudio = level;
    }

    public static int getLimitImg() {
        return limitImg;
    }

    public static void setLimitImg(int level) {
        limitImg = level;
    }

    /**
     * Online state is shown only when the app supplies a content provider.
     */
    public static boolean enableOnlineState() {
        // Derived from the provider, so setting it to null turns online state off again.
        return onlineStateContentProvider != null;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    public static synchronized void addOnlineStateChangeListeners(OnlineStateChangeListener listener) {
        // Null and duplicate listeners are ignored, so a listener added twice is called once and a
        // single remove detaches it.
        if (listener != null && !onlineStateChangeListeners.contains(listener)) {
            onlineStateChangeListeners.add(listener);
        }
    }

    public static synchronized void removeOnlineStateChangeListeners(OnlineStateChangeListener listener) {
        // Removing a listener that was never added does nothing.
        onlineStateChangeListeners.remove(listener);
    }

    public static void notifyOnlineStateChange(Set<String> accounts) {
        List<OnlineStateChangeListener> listeners;
        synchronized (NimUIKit.class) {
            // Copying under the lock lets a listener add or remove listeners from inside its
            // callback without a ConcurrentModificationException, and the callbacks run without
            // the lock held.
            listeners = new ArrayList<>(onlineStateChangeListeners);
        }
        for (OnlineStateChangeListener listener : listeners) {
            // Every listener receives the same Set instance.
            listener.onlineStateChange(accounts);
        }
    }
}
