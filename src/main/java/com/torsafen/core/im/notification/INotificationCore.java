/*
 * Declares the core that switches custom IM notification observation on or off.
 */
package com.torsafen.core.im.notification;

import com.torsafen.framework.coremanager.IBaseCore;

/**
 * im自定义通知Core
 */
public interface INotificationCore extends IBaseCore {
    void observeCustomNotification(boolean register);
}
