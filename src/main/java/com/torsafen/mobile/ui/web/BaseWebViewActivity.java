/*
 * Base screen for pages shown in a web view that talk to native code through a JSInterface.
 * onCreate sets the subclass layout, reads the "url" extra and takes the view from getWebView.
 * ShowWebView then sets up settings, clients and the bridge before loading that URL. Subclasses
 * supply the layout and view and may override the empty hooks for page finish, title, load errors,
 * the bridge and handler release. The activity also calls the page's onStart() and getStatus() on
 * lifecycle and charge events, and uploads images picked from the camera or gallery to S3, handing
 * their URL back to the page through the bridge.
 */
package com.torsafen.mobile.ui.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.torsafen.core.R;
import com.torsafen.core.common.ICommonClient;
import com.torsafen.core.count.IChargeClient;
import com.torsafen.core.utils.AmazonS3Util;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.GlideEngine;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.utils.valid.ValidateUtil;
import com.torsafen.framework.view.ButtonItem;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.utils.image.ImageHandler;
import com.netease.nim.uikit.StatusBarUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseWebViewActivity extends BaseActivity {
    /**
     * Address from the "url" extra; its host also decides which links stay inside the view in
     * shouldOverrideUrlLoading.
     */
    protected String url;
    protected JSInterface jsInterface;
    protected FixWebView webView;
    protected WebChromeClient wvcc;

    /**
     * Created with no looper argument, so it posts to the thread that builds the activity, the
     * main thread; set to null in onDestroy.
     */
    protected Handler mHandler = new Handler();

    @Override
    public abstract int getLayoutId();

    public abstract FixWebView getWebView();

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Posting defers the call to the page's onStart() until after the current main-thread
            // message; the script's result is ignored.
            mHandler.post(() -> {
                if (webView != null) {
                    //调用h5里面的生命周期方法
                    webView.evaluateJavascript("onStart()", s -> {
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // releaseHandler is a subclass hook that runs before the reference is dropped.
        if (mHandler != null) {
            releaseHandler(mHandler);
            mHandler = null;
        }
        super.onDestroy();
    }

    public void releaseHandler(Handler mHandler) {

    }

    /**
     * The order matters: url must be read before ShowWebView, and initView must set webView before
     * initData sets it up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullBlackStatusBar(this, false);
        setContentView(getLayoutId());
        getMyIntent(getIntent());
        initView();
        setListener();

        ShowWebView(url);
    }

    // 获取intent
    public void getMyIntent(Intent intent) {
        // Null when the extra is missing; then no host matches in shouldOverrideUrlLoading, so
        // every link is sent outside.
        url = intent.getStringExtra("url");
    }

    // 初始化控件
    public void initView() {
        webView = getWebView();
    }

    // 初始化监听器
    public void setListener() {

    }

    // 加载网页
    public void ShowWebView(String url) {

        // initData runs on every load, so a refresh also builds a new JSInterface and new clients.
        initData();
        webView.loadUrl(url);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    public void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);        //将图片调整到适合webview的大小
        // Pages loaded from file URLs may not read other file URLs, while general file access
        // stays enabled.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setTextZoom(100);//固定字体

        // setJsInterface lets a subclass keep the new bridge before the page can reach it under
        // the name androidJsObj.
        jsInterface = new JSInterface(webView, BaseWebViewActivity.this);
        setJsInterface(jsInterface);
        webView.addJavascriptInterface(jsInterface, "androidJsObj");

        webView.setWebViewClient(new WebViewClient() {
            //这句代码的意义是设置webView请求后从新加载该地址而不是跳转到系统其他应用或自带游览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Hosts are compared without regard to case. For example, a link whose host
                // differs from the opening page's host only in letter case still loads here. A
                // null link does nothing.
                String baseUrl = BaseWebViewActivity.this.url;
                String host = url == null ? null : Uri.parse(url).getHost();
                // Only the opening page's host loads here, with the bridge; other links open outside the app.
                if (host != null && baseUrl != null && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost())) {
                    view.loadUrl(url);
                } else if (url != null) {
                    try {
                        // Starting fails when no app can handle the link; the exception is caught
                        // and the link is dropped.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true means the web view never follows a link by itself; both branches
                // above handle it.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                BaseWebViewActivity.this.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses any page or resource whose certificate check fails, instead
                // of loading it.
                handler.cancel();
            }
        });

        wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Full progress is forwarded to the onPageFinished hook as the sign that the page
                // has finished.
                if (newProgress == 100) {
                    onPageFinished(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                BaseWebViewActivity.this.onReceivedTitle(view, title);
            }
        };

        webView.setWebChromeClient(wvcc);
        // Every request from this view carries the app suffix at the end of the default user agent
        // string.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "yumengAppAndroid");
        // The listener calls onTouchEvent itself and returns its result, so a consumed event is
        // not handled twice. Any exception thrown while handling it is swallowed, and the event is
        // reported as unhandled.
        webView.setOnTouchListener((v, event) -> {
            try {
                return v.onTouchEvent(event);
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * Empty hooks for subclasses, called from the clients set in initData.
     */
    public void onPageFinished(WebView view, int progress) {

    }

    public void onReceivedTitle(WebView view, String title) {

    }

    public void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
    }

    public void setJsInterface(JSInterface jsInterface) {
    }

    /**
     * Reloads the current URL on a common refresh event, which reruns initData as well.
     */
    @CoreEvent(coreClientClass = ICommonClient.class)
    public void onRecieveNeedRefreshWebView() {
        if (!TextUtils.isEmpty(url)) {
            ShowWebView(url);
        }
    }

    /**
     * Calls the page's getStatus() on the main thread; the returned value is ignored, and any
     * exception from posting is caught.
     */
    @CoreEvent(coreClientClass = IChargeClient.class)
    public void chargeAction(String charactersItemJson) {
        try {
            mHandler.post(() -> webView.evaluateJavascript("getStatus()",
                    value -> {
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers the camera or the gallery in a popup; either path ends in uploadFile for each chosen
     * image.
     */
    public void showImageChooser() {
        ButtonItem buttonItem1 = new ButtonItem(getString(R.string.拍照上传), () -> takePhoto());
        ButtonItem buttonItem2 = new ButtonItem(getString(R.string.本地相册), () -> openGallery());

        List<ButtonItem> buttonItemList = new ArrayList<>();
        buttonItemList.add(buttonItem1);
        buttonItemList.add(buttonItem2);

        getDialogManager().showCommonPopupDialog(buttonItemList, getString(R.string.Cancel), false);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // The picker's language code depends on whether the layout is right-to-left.
        int mlanguage = AppUtils.INSTANCE.isRTL() ? 10 : 2;
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .setCompressEngine((CompressFileEngine) ImageHandler::compressImage)
                .setLanguage(mlanguage)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is uploaded; the sandbox copy is used, and the real
                        // path only when the sandbox path is empty. An empty result closes any
                        // dialog and shows the upload-failed toast.
                        if (ValidateUtil.isValidate(result)) {
                            if (!TextUtils.isEmpty(result.get(0).getSandboxPath())) {
                                uploadFile(new File(result.get(0).getSandboxPath()));
                            } else {
                                uploadFile(new File(result.get(0).getRealPath()));
                            }
                        } else {
                            getDialogManager().dismissDialog();
                            SingleToastUtil.showToast(getString(R.string.上传失败));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                    if (call != null) {
                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                    }
                })
                .setSelectionMode(2)
                .setMaxSelectNum(9)
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false)
                .setCompressEngine((CompressFileEngine) ImageHandler::compressImage)
                .setLanguage(-1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (ValidateUtil.isValidate(result)) {
                            // Each picked image, up to the nine the picker allows, is uploaded on
                            // its own, so the page gets one onImageChooserResult call per file.
                            for (LocalMedia media : result) {
                                if (!TextUtils.isEmpty(media.getSandboxPath())) {
                                    uploadFile(new File(media.getSandboxPath()));
                                } else {
                                    uploadFile(new File(media.getRealPath()));
                                }
                            }
                        } else {
                            getDialogManager().dismissDialog();
                            SingleToastUtil.showToast(getString(R.string.上传失败));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads under a name built by md5Name from the "android/" prefix and the file name, and
     * shows a progress dialog while it runs. In onStateChanged only COMPLETED is acted on: the
     * dialog closes and the URL from getPicUrl for that name goes to the page. onError closes the
     * dialog and still replies to the page, with an empty string.
     */
    private void uploadFile(File file) {
        getDialogManager().showProgressDialog(getString(R.string.请稍等));
        String name = AmazonS3Util.md5Name("android/", file.getName());
        AmazonS3Util.INSTANCE.upload(this, name, file).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    getDialogManager().dismissDialog();
                    jsInterface.onImageChooserResult(AmazonS3Util.getPicUrl(name));
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
                getDialogManager().dismissDialog();
                jsInterface.onImageChooserResult("");
                SingleToastUtil.showToast(getString(R.string.上传失败));
            }

        });
    }

}
