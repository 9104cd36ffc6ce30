/*
 * Login screen that offers Facebook, Google and phone sign-in and passes the resulting tokens to
 * the IAuthCore. Clicks are routed through onClick. Google results come back through the
 * activity-result launcher, and Facebook results come back from the presenter into
 * openFacebookSuccess, which queries the Graph profile before calling facebookLogin. The outcome
 * arrives as CoreEvent callbacks: onLogin dismisses the progress dialog and finishes, while
 * onLoginFail dismisses it and toasts only while resumed. A version-check event can also show an
 * upgrade dialog, which is kept in a field so it can be replaced or dismissed on destroy.
 */
package com.torsafen.mobile.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.hjq.permissions.XXPermissions
import com.torsafen.core.auth.IAuthClient
import com.torsafen.core.user.VersionsCoreClient
import com.torsafen.core.user.bean.CheckUpdataBean
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.AccountInfo
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.utils.ImeUtil
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityMainLoginBinding
import com.torsafen.mobile.ui.home.dialog.UpgradeDialog
import com.torsafen.mobile.ui.login.presenter.LoginPresenter
import com.torsafen.mobile.ui.login.view.ILoginView
import com.torsafen.mobile.utils.LoginProtocolHelper
import com.netease.nim.uikit.StatusBarUtil

@CreatePresenter(LoginPresenter::class)
class MainLoginActivity: BaseMvpActivity<ILoginView, LoginPresenter>(), ILoginView, View.OnClickListener{
    /**
     * Assigned in onCreate before initView runs; reading it earlier throws, since it is lateinit.
     */
    private lateinit var binding: ActivityMainLoginBinding
    /**
     * True only between onResume and onPause, so login errors are toasted only while the screen is
     * in the foreground.
     */
    private var isResume: Boolean = false
    /**
     * Kept so a later version event can replace the dialog and onDestroy can close it.
     */
    private var mUpgradeDialog: UpgradeDialog? = null

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val googleSignResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.data)
        task.addOnSuccessListener {
            getDialogManager()?.showProgressDialog()
            // The progress dialog shown here stays up until onLogin or onLoginFail dismisses it.
            CoreManager.getCore(IAuthCore::class.java).googleLogin(it, this)
        }.addOnFailureListener {
            it.printStackTrace()
            // No progress dialog is open on this path, so the toast is the only feedback.
            toast(it.message)
        }
    }



    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MainLoginActivity::class.java)
            context.startActivity(intent)
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the content view is inflated and attached.
        StatusBarUtil.setFullBlackStatusBar(this, true)
        binding = ActivityMainLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

    }

    private fun initView() {
        binding.tvFacebook.setOnClickListener(this)
        binding.tvGoogle.setOnClickListener(this)
        binding.tvPhone.setOnClickListener(this)
        LoginProtocolHelper.displayLoginProtocol(this, binding.tvTips)
        //权限申请
        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .permission("android.permission.CAMERA")
            .permission("android.permission.RECORD_AUDIO")
            .request { permissions, allGranted -> }
    }

    /**
     * Each button is checked against the clicked view, so a click runs at most one login path.
     */
    override fun onClick(view: View) {
        if (view == binding.tvFacebook) {
            // The presenter reports back through openFacebookSuccess or openFacebookFail.
            getMvpPresenter()?.loginFacebook(this)
        }
        if (view == binding.tvPhone) {
            VerificationLoginActivity.start(this)
        }
        if (view == binding.tvGoogle){
            googleLogin()
        }
    }

    private fun googleLogin() {
        // Asking for an ID token makes the signed-in account carry a token for the given web
        // client, and the email scope adds the address.
        val gso = com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder(com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        val signInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this, gso)
        // The result is handled by googleSignResultLauncher.
        googleSignResultLauncher.launch(signInClient.signInIntent)
    }
    // 物理键监听
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //监听回退键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //移动到后台,不销毁页面
            moveTaskToBack(true)
            // Consuming the key keeps super from finishing the activity, so only a successful
            // login closes this screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 登录监听回调
     */

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLogin(accountInfo: AccountInfo?) {
        getDialogManager()?.dismissDialog()
        // Leaves the login screen once the auth core reports success.
        finish()
    }

    /**
     * 登录失败监听回调
     */

    @CoreEvent(coreClientClass = IAuthClient::class)
    fun onLoginFail(error: String) {
        getDialogManager()?.dismissDialog()
        // An empty error string is never toasted, and neither is any error that arrives while
        // paused.
        if (isResume && !TextUtils.isEmpty(error)) {
            toast(error)
        }
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onDestroy() {
        // Open dialogs are closed before super.onDestroy so they are not left attached to a
        // destroyed window.
        getDialogManager()?.dismissDialog()
        if (mUpgradeDialog != null && mUpgradeDialog!!.isShowing) {
            mUpgradeDialog!!.dismiss()
        }
        mUpgradeDialog = null
        super.onDestroy()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Activity.onTouchEvent runs only for touches no child view consumed, so tapping blank
        // space hides the keyboard.
        if (event.action == MotionEvent.ACTION_DOWN) {
            //隐藏软键盘
            ImeUtil.hideIME(this)
        }
        return super.onTouchEvent(event)
    }

    override fun openFacebookSuccess(result: LoginResult) {
        getDialogManager()?.showProgressDialog()
        val accessToken = result.accessToken
        // The first callback argument is the profile JSON, and it is null when the request fails,
        // so login then proceeds with the token alone.
        GraphRequest.newMeRequest(accessToken) { response, response1 ->
            if (response == null){
                CoreManager.getCore(IAuthCore::class.java).facebookLogin(
                    accessToken,
                    this,
                    null,
                    null,
                    null
                )
            } else {
                try {
                    val name = response.optString("name")
                    val gender = response.optString("gender")
                    // Reads picture.data.url, and optJSONObject yields null at any missing level;
                    // a null or empty value falls back to a Graph picture URL built from the
                    // token's userId.
                    var url = response?.optJSONObject("picture")?.optJSONObject("data")?.optString("url")
                    if(url == null || url.isEmpty()){
                        url = "https://graph.facebook.com/${accessToken.userId}/picture?type=normal"
                    }
                    CoreManager.getCore(IAuthCore::class.java).facebookLogin(
                        accessToken,
                        this,
                        name,
                        url,
                        gender
                    )
                } catch (e: Exception) {
                    // If parsing throws, the exception is only printed and facebookLogin is not
                    // called for this response.
                    e.printStackTrace()
                }

            }

        }.executeAsync()

    }

    /**
     * No progress dialog has been shown yet on this path, so there is nothing to dismiss.
     */
    override fun openFacebookFail(error: String?) {
        SingleToastUtil.showToast(error)
    }

    /**
     * 检测版本更新
     */
    @CoreEvent(coreClientClass = VersionsCoreClient::class)
    fun onVersionUpdataDialog(checkUpdataBean: CheckUpdataBean?) {
        // Only a bean with a non-empty updateVersion and status 3 shows a dialog; for example,
        // status 2 returns here without any UI.
        if (checkUpdataBean == null) {
            return
        }
        if (TextUtils.isEmpty(checkUpdataBean.updateVersion)) {
            return
        }

        if (checkUpdataBean!!.status != 3) {
            return
        }

        // An already visible dialog is replaced, so at most one upgrade dialog is held at a time.
        if (mUpgradeDialog != null && mUpgradeDialog!!.isShowing) {
            mUpgradeDialog!!.dismiss()
            mUpgradeDialog = null
        }

        mUpgradeDialog = UpgradeDialog(this, checkUpdataBean!!)
        mUpgradeDialog!!.setUpgradeListener(object : UpgradeDialog.OnUpgradeListener {
            override fun onUpgrade(downloadUrl: String) {
                // After handing the download URL to openGooglePlay, the app moves to the
                // background instead of staying on the login screen.
                openGooglePlay(downloadUrl, false)
                moveTaskToBack(true)
            }
        })
        mUpgradeDialog!!.show()

    }


}
