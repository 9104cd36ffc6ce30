/*
 * Screen that shows whether the cached user has linked Google, Facebook and a phone number, and
 * lets them link or unlink each one. Google and Facebook state comes from the cached user, then
 * from a server refresh delivered to onRequestUserInfo. Phone state comes from the presenter on
 * every resume. Each row's label isSelected flag doubles as the bound flag that onClick reads to
 * choose between binding and unbinding. A successful bind or unbind callback flips the flag
 * directly instead of reloading the user.
 */
package com.torsafen.mobile.ui.me.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.torsafen.core.R
import com.torsafen.core.user.IUserClient
import com.torsafen.core.user.IUserCore
import com.torsafen.core.user.bean.UserInfo
import com.torsafen.framework.base.factory.CreatePresenter
import com.torsafen.framework.coremanager.CoreEvent
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.mobile.base.activity.BaseMvpActivity
import com.torsafen.mobile.databinding.ActivityAccountManagementBinding
import com.torsafen.mobile.ui.me.setting.presenter.AccountManagementPresenter
import com.torsafen.mobile.ui.me.setting.vew.IAccountManagementView

/**
 * 账号管理
 */
@CreatePresenter(AccountManagementPresenter::class)
class AccountManagementActivity : BaseMvpActivity<IAccountManagementView, AccountManagementPresenter>(),
    IAccountManagementView, View.OnClickListener {
    private lateinit var binding: ActivityAccountManagementBinding
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var mUserInfo: UserInfo? = null
    /**
     * Request code passed to startActivityForResult for the Google sign-in intent and matched
     * again in onActivityResult.
     */
    private val RC_SIGN_IN = 100

    companion object {
        /**
         * Needs no extras; the screen reads everything it shows from the user core and the
         * presenter.
         */
        fun start(context: Context) {
            val intent = Intent(context, AccountManagementActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Wires the clicks, paints the Google and Facebook rows from cached data, asks for fresh data,
     * then builds the Google sign-in client used by the Google row.
     */
    private fun initView() {
        binding.viewGoogle.setOnClickListener(this)
        binding.viewFacebook.setOnClickListener(this)
        binding.viewPhone.setOnClickListener(this)

        binding.toolbar.setOnLeftImgBtnClickListener {
            finish()
        }

        //判断当前三方绑定状态
        val cacheLoginUserInfo = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo
        // With no cached user the method returns here, so mGoogleSignInClient is never built.
        if (cacheLoginUserInfo == null) {
            return
        } else {
            mUserInfo = cacheLoginUserInfo
            //服务器数据更新 缓存
            CoreManager.getCore(IUserCore::class.java).requestUserInfo(mUserInfo?.uid ?: 0)
            setUserInfoState()
        }

        // Initialize Google Sign-In
        //2.配置google登录
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Called through the core event bus for any user-info response, so responses for other uids
     * are dropped.
     */
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(info: UserInfo) {
        if (mUserInfo == null || info.uid != mUserInfo!!.uid) {
            return
        }
        mUserInfo = info
        setUserInfoState()
    }


    /**
     * A user counts as bound to a provider when its provider user id is non-null and non-empty.
     * Either way the selected flag and the label are set together, because onClick reads only the
     * flag.
     */
    private fun setUserInfoState() {
        // Google 绑定
        if (mUserInfo != null && !mUserInfo!!.googleUserId.isNullOrEmpty()) {
            binding.tvGoogleState.isSelected = true
            binding.tvGoogleState.text = getString(R.string.Binded)
        } else {
            binding.tvGoogleState.isSelected = false
            binding.tvGoogleState.text = getString(R.string.To_bind)
        }

        if (mUserInfo != null && !mUserInfo!!.facebookUserId.isNullOrEmpty()) {
            binding.tvFacebookState.isSelected = true
            binding.tvFacebookState.text = getString(R.string.Binded)
        } else {
            binding.tvFacebookState.isSelected = false
            binding.tvFacebookState.text = getString(R.string.To_bind)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the phone row refreshes after the user comes back from
        // BinderPhoneActivity.
        mvpPresenter?.checkBindPhone()
    }

    override fun checkBindPhoneSuccess(isBindPhone: Boolean) {
        if (isBindPhone) {
            //绑定过
            binding.tvPhoneState.text = getString(R.string.Binded)
            binding.tvPhoneState.isSelected = true
        } else {
            //未绑定
            binding.tvPhoneState.text = getString(R.string.To_bind)
            binding.tvPhoneState.isSelected = false
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View?) {
        // Google and Facebook bind and unbind are refused until the phone row shows bound.
        if (v == binding.viewGoogle) {
            if (!binding.tvPhoneState.isSelected) {
                SingleToastUtil.showToast(getString(R.string.请先绑定手机))
                return
            }
            //Google
            if (binding.tvGoogleState.isSelected) {
                //绑定状态
                //解绑
                dialogManager?.showProgressDialog()
                // The flag true tells the presenter this is the Google row, and it is passed back
                // to untiedThirdSuccess. "5" is the type value this screen pairs with Google when
                // both binding and unbinding.
                mvpPresenter?.untiedThird("5", true)
            } else {
                //未绑定
                //绑定
                val intent = mGoogleSignInClient?.signInIntent
                if (intent != null) {
                    // The result comes back in onActivityResult under RC_SIGN_IN.
                    startActivityForResult(intent, RC_SIGN_IN)
                }
            }
        } else if (v == binding.viewFacebook) {
            if (!binding.tvPhoneState.isSelected) {
                SingleToastUtil.showToast(getString(R.string.请先绑定手机))
                return
            }
            //FaceBook
            if (binding.tvFacebookState.isSelected) {
                //解绑
                dialogManager?.showProgressDialog()
                // Same path as the Google unbind, with "6" and false marking the Facebook row.
                mvpPresenter?.untiedThird("6", false)
            } else {
                //未绑定
                //绑定
                mvpPresenter?.loginFacebook(this)
            }

        } else if (v == binding.viewPhone) {
            // A bound phone opens the screen in its replace mode (verify the old number, then bind the new one).
            startActivity(Intent(this, BinderPhoneActivity::class.java)
                .putExtra(BinderPhoneActivity.hasBand, if (binding.tvPhoneState.isSelected) BinderPhoneActivity.modifyBand else 0))
        }
    }

    /**
     * google 登录回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getResult throws ApiException when sign-in fails or is cancelled. The catch below only
        // logs it, and no progress dialog has been shown yet at that point.
        if (requestCode == RC_SIGN_IN) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                //googleSign in success
                val account = task.getResult(ApiException::class.java) ?: return
                //登录成功
                val idToken = account.idToken
                //获取用户id
                val googleId = account.id
                // Both the id token and the Google account id are needed for the bind request. If
                // either is missing, the method stops without any message.
                if (idToken == null || googleId == null) {
                    return
                } else {
                    //调用绑定接口
                    dialogManager?.showProgressDialog()
                    val params = mutableMapOf<String, String>()
                    params.put("googleTokenStr", idToken)
                    params.put("googleUserId", googleId)
                    params.put("status", "2")
                    params.put("type", "5")
                    // Example: account id "abc" gives the params googleTokenStr=<token>,
                    // googleUserId=abc, status=2 and type=5. The flag true routes the outcome to
                    // the Google row.
                    mvpPresenter?.bindTiedThird(params, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Updates only the row named by isGoogle, with no new user-info request, so the label comes
     * from this callback alone.
     */
    override fun bindTiedThirdSuccess(isGoogle: Boolean) {
        //绑定成功
        SingleToastUtil.showToast(getString(R.string.绑定成功))
        dialogManager?.dismissDialog()
        if (isGoogle) {
            binding.tvGoogleState.isSelected = true
            binding.tvGoogleState.text = getString(R.string.Binded)
        } else {
            binding.tvFacebookState.isSelected = true
            binding.tvFacebookState.text = getString(R.string.Binded)
        }
    }

    /**
     * Leaves both rows as they were, so the user can tap again to retry.
     */
    override fun bindTiedThirdFail(error: String?) {
        dialogManager?.dismissDialog()
        //绑定失败
        SingleToastUtil.showToast(getString(R.string.绑定失败))

    }

    /**
     * Reached after the presenter's Facebook login succeeds. It sends the same shape of request as
     * the Google path, using the Facebook token and user id with type 6.
     */
    override fun openFacebookSuccess(result: LoginResult) {
        //Facebook 授权成功
        dialogManager?.showProgressDialog()
        val params = mutableMapOf<String, String>()
        val accessToken = result.accessToken
        params.put("facebookTokenStr", accessToken.token)
        params.put("facebookUserId", accessToken.userId)
        params.put("status", "2")
        params.put("type", "6")
        mvpPresenter?.bindTiedThird(params, false)
    }


    /**
     * No progress dialog is open on this path, because it is shown only after Facebook
     * authorisation succeeds.
     */
    override fun openFacebookFail(error: String?) {
        SingleToastUtil.showToast(error)
    }

    /**
     * Mirrors bindTiedThirdSuccess: it clears the flag so the next tap on that row starts a bind.
     */
    override fun untiedThirdSuccess(isGoogle: Boolean) {
        SingleToastUtil.showToast(getString(R.string.解绑成功))
        dialogManager?.dismissDialog()
        if (isGoogle) {
            binding.tvGoogleState.isSelected = false
            binding.tvGoogleState.text = getString(R.string.To_bind)
        } else {
            binding.tvFacebookState.isSelected = false
            binding.tvFacebookState.text = getString(R.string.To_bind)
        }
    }

    /**
     * The row keeps its bound state.
     */
    override fun untiedThirdFail(error: String?) {
        SingleToastUtil.showToast(getString(R.string.解绑失败))
        dialogManager?.dismissDialog()
    }


    override fun onDestroy() {
        // Closes any progress dialog still open from a pending bind or unbind before the activity
        // is destroyed.
        dialogManager?.dismissDialog()
        super.onDestroy()
    }


}
