/*
 * Hosts a web page in a WebView under a toolbar pushed down by the status bar height, with a
 * progress bar that climbs on a timer until the page reports it has finished. A position number
 * read from the launching intent is incremented and handed to the JSInterface. Back presses walk
 * the WebView history before closing. The activity is registered on EventBus in initView and
 * onResume and unregistered in onPause and onDestroy, so a ShowReportDialogEvent raised by
 * JSInterface.reportUser is handled only while it is in front. It then looks up the user's
 * blacklist state and offers blacklist and report actions, with each network call bound to the
 * activity lifecycle.
 */
package com.torsafen.mobile.ui.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torsafen.core.R;
import com.torsafen.core.eventbus.ShowReportDialogEvent;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.AppToolBar;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.view.ButtonItem;
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager;
import com.torsafen.mobile.ui.room.model.NewRoomModel;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;
import com.netease.nim.uikit.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWebViewActivity extends BaseWebViewActivity {

    private ProgressBar mProgressBar;
    private AppToolBar mToolBar;
    /**
     * Load percentage driven by mProgressRunnable; it starts at 0 and stops climbing at 96, so
     * only onPageFinished ever shows 100.
     */
    private int mProgress;
    /**
     * One more than the intent's position extra; passed to the JSInterface, which returns it to
     * the page from getPosition.
     */
    private int mPosition;
    private static final String POSITION = "position";
    /**
     * Rejects a null context or an empty URL before starting; the URL travels in the url extra.
     */
    public static void start(Context context, String urlAddr) {
        if (context == null || TextUtils.isEmpty(urlAddr)){
            return;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", urlAddr);
        context.startActivity(intent);
    }

    /**
     * Only the context is checked here; the URL is passed as given, together with the titleType
     * extra.
     */
    public static void start(Context context, int type, String urlAddr) {
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", urlAddr);
        intent.putExtra("titleType", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web;
    }

    /**
     * Removing mProgressRunnable stops the self-reposting progress loop from running after the
     * handler is released.
     */
    @Override
    public void releaseHandler(Handler handler) {
        super.releaseHandler(handler);
        handler.removeCallbacks(mProgressRunnable);
    }

    @Override
    public void getMyIntent(Intent intent) {
        super.getMyIntent(intent);
        // A missing extra reads as 0, so after the increment the default position is 1; an extra
        // of 2 becomes 3.
        mPosition = intent.getIntExtra(POSITION,0);
        mPosition +=1;
    }

    @Override
    public void initView() {
        super.initView();
        mToolBar = findViewById(R.id.toolbar);
        // The cast expects the toolbar's parent to be a LinearLayout; a top margin equal to the
        // status bar height keeps the toolbar below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mToolBar.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(this);
        mToolBar.setLayoutParams(params);
        mProgressBar = findViewById(com.facebook.R.id.progress_bar);
        // Guarded because onResume registers too, and EventBus throws on a second registration of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and leaves the activity only when there is
        // nothing to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setListener() {
        // The toolbar back button follows the same rule as onBackPressed, but ends with finish()
        // instead of the default back handling.
        mToolBar.setOnBackBtnListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public FixWebView getWebView() {
        return findViewById(R.id.main_webView);
    }

    @Override
    public void initData() {
        // Starts the progress loop before the base class goes on to load data.
        mHandler.post(mProgressRunnable);
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Tells the page it is visible again each time the activity resumes.
        jsInterface.onWebViewWillAppear();
    }

    @Override
    public void onPause() {
        // After this, report events posted while the activity is in the background reach no
        // handler here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    @Override
    public void setJsInterface(JSInterface jsInterface) {
        // Only the position is applied to the interface handed in; the interface itself is not
        // kept by this activity.
        jsInterface.setPosition(mPosition);
    }

    /**
     * Adds 3 every 10 ms while below 96. From 0 this takes 32 runs, about 320 ms; 93 becomes 96,
     * after which the check fails and the runnable stops reposting itself.
     */
    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mProgress < 96) {
                mProgress += 3;

                mProgressBar.setProgress(mProgress);
                mHandler.postDelayed(mProgressRunnable, 10);
            }
        }
    };

    @Override
    public void onPageFinished(WebView view, int newProgress) {
        // Jumps to 100 before passing both the progress bar and the toolbar to disappearVisible
        // with false.
        mProgressBar.setProgress(100);
        ViewToolsExtKt.disappearVisible(mProgressBar,false);
        ViewToolsExtKt.disappearVisible(mToolBar,false);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The toolbar title follows the page's document title.
        mToolBar.setTitle(title);
    }

    /**
     * Runs on the main thread. A progress dialog covers the blacklist lookup and is dismissed on
     * success and on failure alike; the action menu appears only when the call succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onShowReportDialogEvent(ShowReportDialogEvent event){
        if (event == null){
            return;
        }
        long uid = event.getUid();
        getDialogManager().showProgressDialog();
        LiveIMModel.INSTANCE.checkUserBlacklist(String.valueOf(uid))
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    getDialogManager().dismissDialog();
                    if (throwable == null && result.isSuccess()){
                        showUserDialog(result.getData().isInBlacklist(),uid);
                    }
                });
    }

    /**
     * The first button's label and action depend on inBlacklist: removal runs at once, while
     * adding asks for confirmation first. The second button opens the list of report reasons.
     */
    public final void showUserDialog(boolean inBlacklist,long uid){
        List<ButtonItem> buttonItemList = new ArrayList<>();
        String string = getString(inBlacklist ? R.string.从个人黑名单移除 : R.string.加入个人黑名单);
        ButtonItem button1 = new ButtonItem(string, () -> {
            if (inBlacklist){
                operateUserBlackList(false, uid);
            }else {
                getDialogManager().showOkCancelDialog(getString(R.string.是否将该用户拉入个人黑名单_加入后他将无法与你私聊), true, new DialogManager.AbsOkDialogListener() {
                    @Override
                    public void onOk() {
                        operateUserBlackList(true,uid);
                    }
                });
            }
        });

        ButtonItem button3 = new ButtonItem(getString(R.string.举报用户), () -> {
            showReportDialog(uid);
        });

        buttonItemList.add(button1);
        buttonItemList.add(button3);
        getDialogManager().showCommonPopupDialog(buttonItemList, getString(R.string.Cancel));
    }

    /**
     * Each button reports with type 1 and reason codes 1 to 4 in the order shown.
     */
    public void showReportDialog(long uid){
        List<ButtonItem> buttonItemList = new ArrayList<>();
        ButtonItem button1 = new ButtonItem(getString(R.string.政治敏感), () -> commitReport(1, uid,1));
        ButtonItem button2 = new ButtonItem(getString(R.string.色情低俗), () -> commitReport(1, uid,2));
        ButtonItem button3 = new ButtonItem(getString(R.string.广告骚扰), () -> commitReport(1, uid,3));
        ButtonItem button4 = new ButtonItem(getString(R.string.人身攻击), () -> commitReport(1, uid,4));
        buttonItemList.add(button1);
        buttonItemList.add(button2);
        buttonItemList.add(button3);
        buttonItemList.add(button4);
        getDialogManager().showCommonPopupDialog(buttonItemList, getString(R.string.Cancel));
    }

    /**
     * Errors show the throwable's message. Only a successful add shows a toast, so a successful
     * removal gives no feedback.
     */
    @SuppressLint("CheckResult")
    public void operateUserBlackList(boolean isAdd, long uid){
        (isAdd ? NewRoomModel.INSTANCE.addUserBlackList(String.valueOf(uid)) : NewRoomModel.INSTANCE.removeUserBlacklist(String.valueOf(uid)))
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null){
                        SingleToastUtil.showToast(throwable.getMessage());
                    }else {
                        if (isAdd){
                            SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.加入个人黑名单成功_Ta将无法与你私聊));
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Unregisters if still registered and closes any open dialog before the base teardown
        // runs.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        getDialogManager().dismissDialog();
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    public void commitReport(int type, long isReportUid, int reason){
        // With no cached login user, the phone is empty and the reporter uid is 0.
        IUserCore core = CoreManager.getCore(IUserCore.class);
        UserInfo user = core.getCacheLoginUserInfo();
        String phone = user != null ? user.getPhone() : "";
        long uid = user == null ? 0 : user.getUid();
        // Reporting one's own uid returns silently; with no logged-in user, a reported uid of 0 is
        // dropped the same way.
        if (isReportUid == uid){
            // 自己举报自己
            return;
        }
        // Arguments go out as strings in the order reason, type, phone, reporter uid, reported
        // uid; a null phone is sent as an empty string.
        NewRoomModel.INSTANCE.commitReport(String.valueOf(reason),String.valueOf(type),phone != null ? phone : "",String.valueOf(uid),String.valueOf(isReportUid))
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null){
                        SingleToastUtil.showToast(throwable.getMessage());
                    }else {
                        SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.举报成功_我们会尽快为您处理));
                    }
                });
    }
}
