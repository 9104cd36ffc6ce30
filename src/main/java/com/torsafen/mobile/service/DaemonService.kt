/*
 * Runs a foreground service whose ongoing notification shows the current room title, or the app
 * name when there is no room, and on Android 11+ declares the microphone service type. Callers use
 * start and stop in the companion. start first checks notification permission, a stored preference
 * and the isStartService flag. onCreate and onStartCommand both build a fresh notification and
 * call startForeground, which sets isStartService. stop, onTimeout and onDestroy clear it. Tapping
 * the notification opens EmptyActivity with room extras when room info exists, otherwise
 * MainActivity.
 */
package com.torsafen.mobile.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.torsafen.core.R
import com.torsafen.core.manager.AvRoomDataManager
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.mobile.ui.EmptyActivity
import com.torsafen.mobile.ui.home.activity.MainActivity

import java.util.UUID

class DaemonService : Service() {

    companion object {
        /**
         * Notification id shared by both startForeground calls, so each refresh replaces the same
         * notification instead of adding another.
         */
        const val NOTICE_ID = 101

        /**
         * Process-wide flag checked by start to avoid relaunching; set only after startForeground
         * succeeds and cleared by stop, onTimeout and onDestroy.
         */
        var isStartService = false

        fun start(context: Context?) {
            context ?: return
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                return
            }
            // Defaults to true, so start proceeds when the preference has never been written.
            if (!SPUtils.getInstance().getBoolean("key_room_notification", true)) {
                return
            }
            if (isStartService) {
                return
            }
            val intent = Intent(context, DaemonService::class.java)
            //android8.0以上通过startForegroundService启动service
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android 8.0+ the service is launched only while the app is in the foreground;
                // otherwise start silently does nothing.
                if (AppUtils.isAppForeground()) {
                    context.startForegroundService(intent)
                }
            } else {
                context.startService(intent)
            }
        }

        fun stop(context: Context?) {
            // The flag is cleared before stopService, so a later start can launch again even when
            // context is null and nothing is stopped.
            isStartService = false
            context?.stopService(Intent(context, DaemonService::class.java))
        }
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * 创建服务时做的一些初始化工作
     */
    override fun onCreate() {
        super.onCreate()
        // Promotes the service to foreground right away, since a service launched with
        // startForegroundService must call startForeground soon after starting.
        startNotification()
    }


    /**
     * 每次启动服务时回调，刷新前台通知
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start rebuilds the notification, so a changed room title or tap target is picked
        // up; START_NOT_STICKY keeps the system from recreating the service after killing it.
        startNotification()
        return START_NOT_STICKY
    }

    /**
     * 开始通知
     */
    private fun startNotification() {
        val notification = createForegroundNotification()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(NOTICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
                isStartService = true
            } else {
                startForeground(NOTICE_ID, notification)
                isStartService = true
            }
        } catch (e: Exception) {
            // On failure the service stops itself; stopSelf leads to onDestroy, which leaves
            // isStartService false.
            DebugLogger.i("DaemonService", "startForeground failed: $e")
            stopSelf()
        }
    }

    /**
     * 创建前台服务的通知
     */
    @SuppressLint("LaunchActivityFromNotification", "UnspecifiedImmutableFlag")
    private fun createForegroundNotification(): Notification {
        var notificationChannel: NotificationChannel
        //如果安卓版本大于或等于 安卓 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "NABD_channel_id_101"
            // Created on every call; creating a channel whose id already exists only updates its
            // name and description.
            notificationChannel = NotificationChannel(
                channelId,
                getString(R.string.正在房间内),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "NABD Channel description"
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager?)?.createNotificationChannel(
                notificationChannel
            )
        }
        // This channel id literal must stay equal to the one created above and the one passed to
        // setChannelId below.
        val notificationBuilder = NotificationCompat.Builder(this, "NABD_channel_id_101")
            .setSmallIcon(R.drawable.ic_launcher_logo) //通知的小图标
            .setColor(Color.parseColor("#28C2B9")) //通知颜色
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(AvRoomDataManager.get().roomInfo?.title ?: getString(R.string.app_name)) //设置通知标题
            .setContentText(getString(R.string.点击返回房间)) //设置通知内容
            //设置为不能被滑动删除
            .setOngoing(true)
            .setTicker(getString(R.string.正在房间内)) //提示信息滚动到status bar
            .setWhen(System.currentTimeMillis())
        //--------随机生成的请求码-----------
        val key_request_code_room = UUID.randomUUID().hashCode()
        // With room info present, the tap opens EmptyActivity in a new task carrying TYPE 1 plus
        // the room uid and type; otherwise it opens MainActivity.
        val intent = if (AvRoomDataManager.get()?.roomInfo != null) {
            Intent(this, EmptyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("TYPE", 1)
                putExtra("ROOM_UID", AvRoomDataManager.get().roomInfo.uid)
                putExtra("ROOM_TYPE", AvRoomDataManager.get().roomInfo.type)
            }
        } else {
            Intent(this, MainActivity::class.java)
        }
        // The random request code gives each PendingIntent its own identity, so a new room's
        // extras are not mixed with an earlier one's.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            key_request_code_room,
            intent,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_IMMUTABLE
        )
        notificationBuilder.setContentIntent(pendingIntent)


        //如果安卓版本大于或等于 安卓8.0，则通知需要设置channelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("NABD_channel_id_101")
        }

        return notificationBuilder.build() //Notification对象的实例化
    }

    /**
     * Called when the system's time limit for this foreground service runs out; the flag is
     * cleared and the service stops itself.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        isStartService = false
        DebugLogger.i("DaemonService", "onTimeout")
        stopSelf()
    }

    /**
     * 服务销毁时做的一些销毁工作
     */
    override fun onDestroy() {
        isStartService = false
        // Removes the notification along with leaving foreground mode, so no stale room
        // notification stays behind.
        stopForeground(STOP_FOREGROUND_REMOVE) //退出前台模式并移除通知
        super.onDestroy()
    }


}
