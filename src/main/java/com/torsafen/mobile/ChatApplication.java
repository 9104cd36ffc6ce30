/*
 * Sets up the app's libraries when the process starts. onCreate first starts the messaging client
 * in every process, using the saved account and token for automatic login when both exist. Only in
 * the main process does it go on to set up the database, base directories, UI kit, networking,
 * service cores, billing, crash reporting, analytics, animation and permissions. Some steps depend
 * on earlier ones: the core manager reads the log directory that initBasic sets, and the client
 * options read the notification customizer field. The static refresh-layout defaults apply once
 * when the class loads, and onLowMemory frees the animation parser cache.
 */
package com.torsafen.mobile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.ViewTarget;
import com.rallavel.lib.utils.UtilConfig;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.hjq.permissions.XXPermissions;
import com.torsafen.core.Constants;
import com.torsafen.core.CoreRegisterCenter;
import com.torsafen.core.LoginSyncDataStatusObserver;
import com.torsafen.core.PreferencesUtils;
import com.torsafen.core.R;
import com.torsafen.core.UriProvider;
import com.torsafen.core.gift.IGiftCore;
import com.torsafen.core.im.avroom.IAVRoomCore;
import com.torsafen.core.im.custom.bean.CustomAttachParser;
import com.torsafen.core.im.custom.bean.CustomAttachment;
import com.torsafen.core.im.friend.IIMFriendCore;
import com.torsafen.core.im.login.IIMLoginCore;
import com.torsafen.core.im.message.IIMMessageCore;
import com.torsafen.core.im.notification.INotificationCore;
import com.torsafen.core.im.room.IIMRoomCore;
import com.torsafen.core.im.sysmsg.ISysMsgCore;
import com.torsafen.core.manager.ReUsedSocketManager;
import com.torsafen.core.pay.GooglePayManager;
import com.torsafen.core.pay.IPayCore;
import com.torsafen.core.redpacket.IRedPacketCore;
import com.torsafen.core.room.auction.IAuctionCore;
import com.torsafen.core.room.face.IFaceCore;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.VersionsInfo;
import com.torsafen.core.utils.DbUtil;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;

import com.torsafen.framework.net.rxnet.RxNet;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.DebugLogger;
import com.torsafen.framework.utils.MyScreenUtils;
import com.torsafen.framework.utils.RootManagementUtils;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.utils.config.BasicConfig;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.receiver.ConnectiveChangedReceiver;
import com.torsafen.mobile.svga.SvgaParserManager;
import com.torsafen.mobile.ui.launch.NimMiddleActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.StatusBarUtil;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class ChatApplication extends CommonApplication {
    public static final String TAG = "ChatApplication";
    /**
     * Set in onCreate and null until then, so getContextString and any other static user fails
     * with a NullPointerException if called before the application is created.
     */
    public static ChatApplication application;

    /**
     * Formats a string resource through the application's resources, with objs filling the
     * resource's format placeholders in order.
     */
    public static String getContextString(@StringRes int content, Object ...objs){
        return application.getResources().getString(content,objs);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files right after the base context is attached, before
        // onCreate runs or any class from those files is loaded.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any setup step runs, because the crash handler from initCrashCatch and other
        // helpers reach the instance through getContextString.
        application = this;

        final String account = PreferencesUtils.getUserAccount();
        final String token = PreferencesUtils.getUserToken();

        // Runs in every process. With account "a" and token "t" the client starts with
        // LoginInfo(a, t); if either value is empty or missing, null is passed and no saved login
        // is used.
        NIMClient.init(this, !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token) ?
                new LoginInfo(account, token) : null, options());


        // Everything below runs only in the main process, so other processes get just the
        // messaging client.
        if (NIMUtil.isMainProcess(this)) {
            //初始化数据库
            DbUtil.INSTANCE.init();

            // Must come before initCustomEvent, which reads back the log directory set here.
            initBasic();

            // 在主进程中初始化UI组件，部分组件只需要在主进程中初始即可。
            initNimUIKit();
            initNetAndSocket();
            initCustomEvent();
            // Google Play billing: connects, then verifies and consumes purchases left unconsumed
            GooglePayManager.INSTANCE.initClient();

            // 程序Crash收集
            initCrashCatch();

            //bugly初始化
            initBugly();
            FacebookSdk.sdkInitialize(this);

            // sets up auto logging of app installs and app launches
            AppEventsLogger.activateApp(this);

            // Turns off the Facebook SDK's debug mode after the SDK has been initialised and
            // activated.
            FacebookSdk.setIsDebugEnabled(false);

            // Gives Glide its own view-tag id, so setTag calls elsewhere on the same views don't
            // collide with Glide's tag.
            ViewTarget.setTagId(R.id.glide_tag_id);
            initSvga();
            ConnectiveChangedReceiver.getInstance().init(this);
            UtilConfig.init(this);
            XXPermissions.setCheckMode(false);

            // From API level 35 on, a lifecycle callback pads the bottom of each new activity's
            // content view by the navigation bar height; lower API levels skip this.
            if(Build.VERSION.SDK_INT >= 35){
                ActivityUtils.addActivityLifecycleCallbacks(new Utils.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(@NonNull Activity activity) {
                        super.onActivityCreated(activity);
                        // Returns early for an activity that AppUtils judges not alive, and
                        // further down for one with no window or no content view.
                        if (!AppUtils.INSTANCE.isActivityAlive(activity)) return;

                        Window window = activity.getWindow();
                        if (window == null) return;

                        WindowInsetsControllerCompat windowInsetsControllerCompat =
                                WindowCompat.getInsetsController(window,window.getDecorView());

                        //获取当前沉浸式的模式 为 0 代表没有开启沉浸式 不需要处理
                        int windowInsetsBehavior = windowInsetsControllerCompat.getSystemBarsBehavior();
                        if (windowInsetsBehavior <= 0) return;

                        View contentView = activity.findViewById(android.R.id.content);
                        if(contentView == null) return;

                        // Activities that extend BaseActivity or UI are skipped. Every other
                        // activity gets only a bottom padding, and its left, top and right padding
                        // are replaced with 0.
                        if(!(activity instanceof BaseActivity) && !(activity instanceof UI)){
                            //给底部设置一个paddingBottom值=导航栏高度
                            contentView.setPadding(0,0,0,StatusBarUtil.getNavigationBarHeight(activity));
                        }
                    }
                });
            }
        }
    }

    /**
     * Installs an HTTP response cache under the external cache directory, then creates the
     * animation parser singleton early and turns off its logging. An IOException from the cache
     * install is only printed, and the remaining steps still run.
     */
    public final void initSvga() {
        try {
            // 指定http缓存路径和缓存大小
            File httpCacheDir = new File(getApplicationContext().getExternalCacheDir(), "http");
            // 128 * 1024 * 1024 = 134,217,728 bytes; the product stays within int range before it
            // is widened to long.
            long httpCacheSize = 128 * 1024 * 1024;
            if (!httpCacheDir.exists()){
                httpCacheDir.mkdirs();
            }
            // 注册http缓存
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch ( IOException e) {
            e.printStackTrace();
        }

        //提前获取实例 初始化
        SvgaParserManager.Companion.get();

        SVGALogger.INSTANCE.setLogEnabled(false);
    }


    /**
     * 初始化基础信息Basic
     */
    public final void initBasic(){
        //初始化
        BasicConfig.INSTANCE.setChannel(channel);
        // Sets the root directory name and the log directory; initCustomEvent later reads the log
        // directory back from BasicConfig.
        BasicConfig.INSTANCE.setRootDir(this,"com.torsafen.mobile");
        BasicConfig.INSTANCE.setLogDir(this, Constants.LOG_DIR);
    }

    /**
     * An instance field initialised at construction, so it already holds its value when onCreate
     * calls initBasic and initBugly, even though it is declared after initBasic.
     */
    private String channel = "ttxq";

    /**
     * 初始化异常处理
     */
    public final void initCrashCatch() {
        // Runs for each crash that CrashUtils captures and only shows a toast with a fixed
        // message; it relies on application having been set.
        CrashUtils.init(crashInfo -> {
            //此处进行相应处理
            SingleToastUtil.showToast(getContextString(R.string.很抱歉_程序出现异常_即将退出));
        });
    }

    /**
     * Builds the crash-reporting strategy with the channel and version name, limits uploads to the
     * default process, then starts the reporter with debug mode off.
     */
    public final void initBugly(){
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(channel);
        strategy.setAppVersion(VersionsInfo.getVersionName(this)); //App的版本
        // 判断是否为空指针 与 是否为默认进程 是进行上传
        String processName = NIMUtil.getProcessName(this);
        // True only when the process name is non-null and is either the literal "null_name" or
        // exactly the package name; a process named with a ":" suffix after the package therefore
        // gives false.
        boolean isDefultProcess = processName != null && (TextUtils.equals(processName, "null_name") ||TextUtils.equals(processName, getPackageName()));
        strategy.setUploadProcess(isDefultProcess);  //仅在默认进程中上报
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // Both callbacks return null, so this code adds no key-value data or extra bytes
                // to a crash report.
                return null;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                return null;
            }
        });
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Assembles the messaging-SDK options that onCreate passes to NIMClient.init: async start-up,
     * status-bar notifications, the app key, storage path, attachment preloading and thumbnail
     * size.
     */
    public SDKOptions options() {
        SDKOptions options = new SDKOptions();
        // Goes with the NIMClient.initSDK call that initNimUIKit makes later in the main process.
        options.asyncInitSDK = true;

        // 配置消息到来的提示方式
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = NimMiddleActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.drawable.png_notification;
        config.notificationColor = Color.parseColor("#28C2B9");
        config.ledARGB = Color.GREEN;
        // With 1500 ms off below, the LED blinks in a 2.5-second cycle.
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.notificationSound = "android.resource://" + getPackageName() + "/raw/msg";
        options.statusBarNotificationConfig = config;
        //消息notify定制接口
        options.messageNotifierCustomization = messageNotifierCustomization;

        //修改appKey
        options.appKey = "YOUR_NIM_APP_KEY";

        String sdkPath = null;
        try {
            // An ArrayIndexOutOfBoundsException here is logged as a warning and leaves sdkPath
            // null, so the storage root path is set to null.
            sdkPath = RootManagementUtils.nimSdkPath(this);
        } catch (ArrayIndexOutOfBoundsException e) {
            DebugLogger.INSTANCE.w(TAG, "NIMClient init options exception : " + e.getMessage());
        }
        options.sdkStorageRootPath = sdkPath;

        //Preloads and warms-up resources for attachment
        options.preloadAttach = true;

        // Half of the first element of the screen size array; if that element is 1080, thumbnails
        // are 540.
        options.thumbnailSize = MyScreenUtils.getScreenSize(this, true)[0] / 2;

        return options;
    }

    /**
     * 聊天通知自定义
     */
    private MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        // A custom message whose attachment has a first value of 6 shows only the sender's
        // nickname. Every other message, including a custom one with a null attachment, shows the
        // fixed received-message string.
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                // first 为 6 的自定义消息只显示发送者昵称
                if (customAttachment != null && customAttachment.getFirst() == 6) {
                    return message.getFromNick();
                }
            }
            return getString(R.string.收到一条消息);
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            // Same rule as makeNotifyContent, applied to the ticker text.
            if (message.getMsgType() == MsgTypeEnum.custom) {
                CustomAttachment customAttachment = (CustomAttachment) message.getAttachment();
                // first 为 6 的自定义消息只显示发送者昵称
                if (customAttachment != null && customAttachment.getFirst() == 6) {
                    return message.getFromNick();
                }
            }
            return getString(R.string.收到一条消息);
        }

        @Override
        public String makeCategory(IMMessage message) {
            // Here and in makeRevokeMsgTip this code returns null, supplying no category or revoke
            // tip of its own.
            return null;
        }

        @Override
        public String makeRevokeMsgTip(String account, IMMessage message) {
            return null;
        }
    };

    /**
     * Okhttp 网络连接
     */
    public final void initNetAndSocket(){
        // Sets an empty global RxJava error handler, so errors that reach RxJavaPlugins are
        // dropped instead of going to the default handler.
        RxJavaPlugins.setErrorHandler(throwable1 -> {
        });
        try {
            // 注册http缓存
            HttpResponseCache.install(this.getCacheDir(), 128 * 1024 * 1024);
        } catch ( IOException e) {
            // Only printed; setup continues with the socket manager and the HTTP client.
            e.printStackTrace();
        }
        ReUsedSocketManager.init();
        // Builds the RxNet HTTP client with debug off, the server base URL, its certificate setup
        // and the platform's default hostname verifier.
        RxNet.init()
                .debug(false)
                .setBaseUrl(UriProvider.JAVA_WEB_URL)
                .certificates()
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                .build();
    }

    /**
     * Starts the core manager with the log path, registers the cores, requests each one up front,
     * then turns on the observers for login sync, system messages, login kick-out and custom
     * notifications.
     */
    public final void initCustomEvent(){
        File logDir = BasicConfig.INSTANCE.getLogDir(this);
        // Falls back to the relative name "Log" when BasicConfig has no log directory.
        CoreManager.init(logDir != null ? logDir.getAbsolutePath(): "Log");
        // 注册登录过程中需要注册的Core
        CoreRegisterCenter.registerCore();
        // The returned cores are discarded; these calls only make CoreManager produce each core
        // here, during start-up.
        CoreManager.getCore(IUserCore.class);
        CoreManager.getCore(IAuthCore.class);
        //加载竞拍Core
        CoreManager.getCore(IAuctionCore.class);
        //加载红包core
        CoreManager.getCore(IRedPacketCore.class);
        CoreManager.getCore(IIMLoginCore.class);
        CoreManager.getCore(IIMFriendCore.class);
        CoreManager.getCore(IGiftCore.class);
        CoreManager.getCore(IFaceCore.class);
        CoreManager.getCore(IPayCore.class);
        CoreManager.getCore(IIMMessageCore.class);
        CoreManager.getCore(IIMRoomCore.class);
        CoreManager.getCore(IAVRoomCore.class);
        // Observers are registered only after the cores above have been requested.
        LoginSyncDataStatusObserver.getInstance().registerLoginSyncDataStatus(true);
        CoreManager.getCore(ISysMsgCore.class).registSystemMessageObserver(true);

        //登录踢出
        CoreManager.getCore(IIMLoginCore.class).registAuthServiceObserver(true);
        //房间观察
        CoreManager.getCore(INotificationCore.class).observeCustomNotification(true);
    }

    /**
     * 初始化NIM UIKit模块
     */
    public final void initNimUIKit() {
        // Finishes the SDK start-up that asyncInitSDK set up. It then registers CustomAttachParser
        // for custom attachments, which the notification customizer casts to CustomAttachment, and
        // initialises the UI kit last.
        NIMClient.initSDK();
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.init(this);
    }


    /**
     * app low memory
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        //内存释放 清空缓存
        SvgaParserManager.Companion.get().clearCache();
    }

    /*
     * ************************************* 以下为刷新与加载更多的配置 *****************************************
     */
    static {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.white, R.color.default_theme_color);
            // Registered when the class loads, before onCreate. The lambda runs for each layout
            // that needs a default header, sets its primary colors to white and the default theme
            // color, and returns a material-style header.
            return new MaterialHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer，默认是 BallPulseFooter
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }
}
