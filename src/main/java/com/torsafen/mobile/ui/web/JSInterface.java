/*
 * Bridges a WebView page and the app. Methods marked @JavascriptInterface are called by page
 * script on the WebView's bridge thread, not the UI thread, so most navigation and UI work first
 * checks that the activity is alive and then posts to runOnUiThread. Getters hand back the ticket,
 * uid, device id, version, language, phone and the position set by setPosition, always as strings.
 * Native code calls back into the page through evaluateJavascript in onImageChooserResult and
 * onWebViewWillAppear. reportUser hands work to CommonWebViewActivity by posting a
 * ShowReportDialogEvent on EventBus.
 */
package com.torsafen.mobile.ui.web;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.torsafen.core.R;
import com.torsafen.core.UriProvider;
import com.torsafen.core.bean.HtmlBean;
import com.torsafen.core.bean.ReadyGoBean;
import com.torsafen.core.eventbus.ShowReportDialogEvent;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.utils.VersionUtil;
import com.torsafen.framework.utils.common.DeviceUuidFactory;
import com.torsafen.mobile.ui.dynamic.activity.DynamicPostActivity;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.me.pay.GooglePayActivity;
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.square.PublicSquareActivity;
import com.torsafen.mobile.utils.UIHelper;
import com.netease.nim.uikit.StatusBarUtil;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.yuanqihudong.ndk.JniUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JSInterface {
    /**
     * Target of the evaluateJavascript calls that notify the page.
     */
    private WebView mWebView;
    /**
     * Activity used for navigation, permissions, strings and the native crypto calls; it also
     * decides whether requestImageChooser can proceed.
     */
    private RxAppCompatActivity mActivity;
    /**
     * Set by the hosting activity through setPosition and read only by getPosition.
     */
    private int mPosition;
    private static final String TAG = "JSInterface";

    public JSInterface(WebView webView, RxAppCompatActivity act) {
        mWebView = webView;
        mActivity = act;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    // -----------------------------js调用Android--------------------------------------

    @JavascriptInterface
    public String getTicket() {
        // Hands the page the auth core's current ticket.
        return CoreManager.getCore(IAuthCore.class).getTicket();
    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceUuidFactory.getDeviceId(CommonApplication.getInstance());
    }

    @JavascriptInterface
    public String getUid() {
        // The uid is returned in decimal string form, for example 10025 becomes "10025".
        long uid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        return String.valueOf(uid);
    }

    @JavascriptInterface
    public String getPosition() {
        return String.valueOf(mPosition);
    }

    @JavascriptInterface
    public String getAppVersion(){
        // String.valueOf turns a null version name into the text "null" rather than returning
        // null.
        String localName = VersionUtil.getLocalName(CommonApplication.getInstance());
        return String.valueOf(localName);
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void openShareView(String shareData) {
    }

    @JavascriptInterface
    public void requestImageChooser() {
        // The activity must be alive and must be a BaseWebViewActivity, because showImageChooser
        // is defined there.
        if (!AppUtils.INSTANCE.isActivityAlive(mActivity) || !(mActivity instanceof BaseWebViewActivity)){
            return;
        }
        BaseWebViewActivity webViewActivity = (BaseWebViewActivity) mActivity;
        mActivity.runOnUiThread(()->{
            // Both media images and camera are requested together.
            String[] permission = {Permission.READ_MEDIA_IMAGES,Permission.CAMERA};
            // If both are already granted the chooser opens at once; otherwise the user is asked
            // first.
            if (XXPermissions.isGranted(mActivity,permission)){
                webViewActivity.showImageChooser();
            }else {
                XXPermissions.with(mActivity)
                        .permission(permission)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                // A partial grant reports all as false, so the chooser stays
                                // closed and a toast explains that access is needed.
                                if (all){
                                    webViewActivity.showImageChooser();
                                }else {
                                    SingleToastUtil.showToast(mActivity.getString(R.string.请给予应用相册权限以便可以正常使用));
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {
                                // Full denial, including when the user chose never to be asked
                                // again, only shows a toast.
                                SingleToastUtil.showToast(mActivity.getString(R.string.应用缺少必要权限提示));
                            }
                        });
            }

        });
    }

    public void onImageChooserResult(String path){
        // JSONObject.quote turns the path into a quoted JavaScript string, so a path a"b arrives
        // as "a\"b"; a null path arrives as the text "null". The returned value is ignored.
        mWebView.evaluateJavascript("onImageChooserResult(" + JSONObject.quote(String.valueOf(path)) + ")", value -> {
            // value 表示 js 方法执行返回的数据
        });
    }


    @JavascriptInterface
    public String buildRequest(String param) {
        // On any exception from encryptAes the stack trace is printed and the page receives null.
        String ret = null;
        try {
            ret = JniUtils.encryptAes(mActivity,param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    @JavascriptInterface
    public String extractResponse(String param) {
        // Decryption mirrors buildRequest: any failure yields null.
        String ret = null;
        try {
            ret = JniUtils.decryptAes(mActivity,param);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 获取电话号码
     */
    @JavascriptInterface
    public String getUserPhoneNumber() {
        // With no cached login user the result is an empty string.
        UserInfo user = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // The phone is hidden when it is empty or equals the user's erbanNo as text; for example,
        // erbanNo 123456 with phone "123456" gives "".
        String tel =  (user != null && !TextUtils.isEmpty(user.getPhone()) && !user.getPhone().equals(String.valueOf(user.getErbanNo()))) ?
                user.getPhone() : "";
        return tel;
    }


    /**
     * 页面恢复显示时通知js
     */
    public void onWebViewWillAppear() {
        // Called from CommonWebViewActivity.onResume; the script's return value is ignored.
        mWebView.evaluateJavascript("onWebViewWillAppear()", value -> {
        });
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void closeWin() {
        // closeWin and dismissPresentVC behave identically: both finish the activity on the UI
        // thread.
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            mActivity.runOnUiThread(()-> mActivity.finish());
        }
    }

    @JavascriptInterface
    public void openSharePage() {
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void dismissPresentVC() {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            mActivity.runOnUiThread(()-> mActivity.finish());
        }
    }

    /**
     * 跳转主页
     */
    @JavascriptInterface
    public void skipToHome() {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            // Opens the main screen without a position; the overload below passes the page's
            // position through.
            mActivity.runOnUiThread(()-> MainActivity.start(mActivity));
        }
    }

    /**
     * 跳转主页
     */
    @JavascriptInterface
    public void skipToHome(int position) {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            mActivity.runOnUiThread(()-> MainActivity.start(mActivity,position));
        }
    }

    /**
     * 打开应用内置的设置
     */
    @JavascriptInterface
    public void skipToSetting() {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            mActivity.runOnUiThread(()-> UIHelper.showSettingAct(mActivity));
        }
    }

    @JavascriptInterface
    public void openWebViewAct(String component) {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            // The component is appended directly to JAVA_WEB_URL, and the result opens in a new
            // CommonWebViewActivity.
            mActivity.runOnUiThread(()-> CommonWebViewActivity.start(mActivity, UriProvider.JAVA_WEB_URL + component));
        }
    }

    /**
     * 打开充值界面
     */
    @JavascriptInterface
    public void openChargePage() {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            mActivity.runOnUiThread(()-> GooglePayActivity.start(mActivity));
        }
    }

    /**
     * 打开房间
     */
    @JavascriptInterface
    public void openRoom(String json) {
        // The JSON must carry a roomUid that parses as a long; a non-numeric value is caught and
        // the call does nothing.
        Gson gson = new Gson();
        HtmlBean bean = gson.fromJson(json, HtmlBean.class);
        if (!TextUtils.isEmpty(bean.getRoomUid())) {
            try {
                long uid = Long.parseLong(bean.getRoomUid());
                if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
                    mActivity.runOnUiThread(()-> RoomFrameActivity.start(mActivity,uid));
                    // The room start is posted to the UI thread, while finish is called directly
                    // on the bridge thread.
                    mActivity.finish();
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开房间
     */
    @JavascriptInterface
    public void openRoomBehindDismiss(String bean) {
        // Takes the room uid as plain text instead of JSON; both starting the room and finishing
        // this page run in a single posted block.
        if (!TextUtils.isEmpty(bean)) {
            try {
                long uid = Long.parseLong(bean);
                if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
                    mActivity.runOnUiThread(()-> {
                        RoomFrameActivity.start(mActivity,uid);
                        mActivity.finish();
                    });
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开个人页面
     */
    @JavascriptInterface
    public void openPersonPage(String account) {
        // The account must parse as a long; parse failures are printed and otherwise ignored.
        if (!TextUtils.isEmpty(account)) {
            try {
                long uid = Long.parseLong(account);
                if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
                    mActivity.runOnUiThread(()-> {
                        UIHelper.showUserInfoAct(mActivity,uid);
                    });
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开个人聊天
     */
    @JavascriptInterface
    public void openPersonChat(long uid) {
        // Non-positive uids are ignored; the chat is started from the calling thread without
        // posting.
        if (uid <= 0){
            return;
        }
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            P2PMessageActivity.start(mActivity, String.valueOf(uid));
        }
    }

    /**
     * 视频页面
     */
    @JavascriptInterface
    public void skipVideoListPage() {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            // Opens the same main screen as skipToHome with no position.
            mActivity.runOnUiThread(()-> MainActivity.start(mActivity));
        }
    }

    /**
     * 跳转编辑个人资料页面
     */
    @JavascriptInterface
    public void skipToEditPersonalInfo() {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            mActivity.runOnUiThread(()-> {
                // The current uid is read when the posted block runs, not at call time.
                long uid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
                UIHelper.showUserInfoModifyAct(mActivity, uid);
            });
        }
    }

    /**
     * 发布功能
     */
    @JavascriptInterface
    public void readyGoPage(String value) {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            mActivity.runOnUiThread(()-> {
                Gson gson = new Gson();
                ReadyGoBean bean;
                try {
                    // Malformed JSON is caught and ends the call, and a null bean, which Gson
                    // returns for empty input, also ends it.
                    bean = gson.fromJson(value, ReadyGoBean.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    return;
                }
                if (bean == null) {
                    return;
                }
                // Type 1 opens the public square, type 2 opens the post editor with the bean's
                // topic, and any other type does nothing.
                switch (bean.getType()) {
                    case 1:
                        PublicSquareActivity.start(mActivity);
                        break;
                    case 2:
                        DynamicPostActivity.start(mActivity, bean.getTopic());
                        break;
                }
            });
        }
    }

    @JavascriptInterface
    public String getLanguage() {
        return AppUtils.INSTANCE.getStringLanguage();
    }

    @JavascriptInterface
    public void setDarkStatusBar() {
        if (AppUtils.INSTANCE.isActivityAlive(mActivity)){
            mActivity.runOnUiThread(()->{
                // Applied to the current activity on the UI thread.
                StatusBarUtil.setFullBlackStatusBar(mActivity,true);
            });
        }
    }

    @JavascriptInterface
    public void reportUser(long uid){
        // Non-positive uids are dropped; otherwise the event reaches CommonWebViewActivity, which
        // handles it only while it is registered on EventBus.
        if (uid <= 0){
            return;
        }
        EventBus.getDefault().post(new ShowReportDialogEvent(uid));
    }
}
