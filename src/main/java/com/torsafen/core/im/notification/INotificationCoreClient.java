/*
 * Callback contract and the method-name keys used to dispatch parsed custom notifications to
 * registered clients.
 */
package com.torsafen.core.im.notification;

import com.alibaba.fastjson.JSONObject;
import com.torsafen.framework.coremanager.ICoreClient;

/**
 * imCoreClient
 */

public interface INotificationCoreClient extends ICoreClient {
    public static final String METHOD_ON_RECEIVED_CUSTOM_NOTIFICATION = "onReceivedCustomNotification";

    public static final String CUSTOM_NOTIFICATION_RESET_UNREAD_COUNT = "onNotificationResetUnreadCount";
    /**
     * NotificationCoreImpl dispatches this key with a List of avatar strings when a payload's
     * first field is 1008.
     */
    public static final String CUSTOM_NOTIFICATION_RECENT_VISITORS = "onNotificationRecentVisitors";

    /**
     * 收到自定义消息
     *
     * @param json 消息内容
     */
    void onReceivedCustomNotification(final JSONObject json);

}
