/*
 * Listens for custom notifications from the NIM SDK and parses their content as JSON. It forwards
 * the nested data object, or a list built from it, to registered clients according to the numeric
 * first field. One observer is built on the first call and reused, so a call with true and a later
 * call with false both hand the SDK the same instance.
 */
package com.torsafen.core.im.notification;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torsafen.framework.coremanager.AbstractBaseCore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.List;

/**
 * im自定义通知实现
 */
public class NotificationCoreImpl extends AbstractBaseCore implements INotificationCore {

    /**
     * Created once and kept so that registering and unregistering pass the identical observer
     * object to the SDK.
     */
    private Observer<CustomNotification> customNotificationObserver;

    @Override
    public void observeCustomNotification(boolean register) {
        if (customNotificationObserver == null) {
            customNotificationObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification content) {
                if (content == null) {
                    return;
                }
                if (TextUtils.isEmpty(content.getContent())) {
                    return;
                }
                JSONObject _content = JSON.parseObject(content.getContent());
                if (_content == null) {
                    return;
                }
                int first = _content.getIntValue("first");
                int second = _content.getIntValue("second");
                // Both values must be positive; getIntValue yields 0 for a missing key, so a
                // payload lacking first or second is dropped.
                if (!(first > 0 && second > 0)) {
                    return;
                }
                // The cast throws ClassCastException if data is present but is not a JSON object.
                JSONObject extensionSnapshot = (JSONObject) _content.get("data");
                if (extensionSnapshot == null) {
                    return;
                }
                // A first value of 5 hands the data object as-is to onReceivedCustomNotification;
                // positive values other than 5 and 1008 are ignored.
                if (first == 5) {
                    notifyClients(INotificationCoreClient.class, INotificationCoreClient.METHOD_ON_RECEIVED_CUSTOM_NOTIFICATION, extensionSnapshot);
                } else if (first == 1008) {
                    JSONArray jsonArray = extensionSnapshot.getJSONArray("avatar");
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        return;
                    }
                    // Converts the array through its JSON text into a typed list, so
                    // ["a.png","b.png"] becomes two Strings.
                    List<String> pics = JSON.parseArray(jsonArray.toString(), String.class);
                    notifyClients(INotificationCoreClient.class, INotificationCoreClient.CUSTOM_NOTIFICATION_RECENT_VISITORS, pics);
                }

            }
        };
        }
        // Runs on every call, passing the same observer whether register is true or false.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
    }
}
