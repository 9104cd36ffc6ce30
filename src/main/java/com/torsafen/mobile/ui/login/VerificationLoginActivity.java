/*
 * Signs a user in with a password and either a phone number plus country calling code or a NABD
 * ID, chosen by two tabs. The next button is enabled only while both fields have text. Pressing it
 * shows a progress dialog and calls IAuthCore.login. The result arrives through the onLogin and
 * onLoginFail core callbacks or an EventBus LoginFailEvent, and each of these dismisses that
 * dialog. The calling code starts as mCode and is replaced from SelectRegionActivity's callback.
 * isResume tracks visibility so failure toasts appear only while the screen is in front.
 */
package com.torsafen.mobile.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.torsafen.core.R;
import com.torsafen.core.auth.IAuthClient;
import com.torsafen.core.eventbus.LoginFailEvent;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.DebugLogger;
import com.torsafen.framework.utils.DisplayUtil;
import com.torsafen.framework.utils.ImeUtil;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.databinding.ActivityVerificationLoginBinding;
import com.torsafen.mobile.utils.LoginProtocolHelper;
import com.torsafen.mobile.utils.ext.ViewToolsExtKt;
import com.torsafen.mobile.view.callback.CustomTextWatcher;
import com.netease.nim.uikit.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationLoginActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, VerificationLoginActivity.class);
        context.startActivity(intent);
    }

    private ActivityVerificationLoginBinding binding;
    private String mCode = "966"; // default phone region

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullBlackStatusBar(this,true);
        binding = ActivityVerificationLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();

        // EventBus throws if the same subscriber registers twice, hence the check. The matching
        // unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * True between onResume and onStop; onLoginFail reads it to skip toasts when the screen is not
     * visible.
     */
    private boolean isResume = false;


    public final void initView() {
        binding.tvPhoneType.setOnClickListener(this);
        binding.exitFl.setOnClickListener(this);
        binding.nextBtn.setOnClickListener(this);
        binding.pwdTv.setOnClickListener(this);
        binding.tvForgot.setOnClickListener(this);

        binding.tvId.setOnClickListener(this);

        binding.tvPhone.setSelected(true);
        binding.tvId.setSelected(false);
        binding.tvId.setOnClickListener(this);

        binding.tvPhone.setOnClickListener(this);

        editTextInit();

        LoginProtocolHelper.INSTANCE.displayLoginProtocol(this, binding.tvTips);
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isResume = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still open so it does not outlive the activity.
        getDialogManager().dismissDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public final void selectRegion() {
        // The callback updates both the stored code and its label, e.g. a picked code of 966 shows
        // as "+966". Later logins in phone mode then send the new code.
        SelectRegionActivity.start(this, item -> {
            mCode = item.getPhoneCode();
            binding.tvPhoneType.setText("+" + mCode);
        });
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo data) {

        getDialogManager().dismissDialog();

        // data may be null; the screen still finishes, and a toast appears only when a non-empty
        // new-registration tip is present.
        if (data != null && !TextUtils.isEmpty(data.getNewRegisterTip())) {
            toast(data.getNewRegisterTip());
        }

        finish();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLoginFail(String error) {
        DebugLogger.INSTANCE.i("onLogin", error);
        getDialogManager().dismissDialog();
        // The progress dialog is dismissed regardless, but the error toast is suppressed when the
        // activity is stopped.
        if (isResume) {
            toast(error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginFailEvent(LoginFailEvent loginFailEvent) {
        getDialogManager().dismissDialog();
        // Shown for repeated password failures. Its action button opens ForgetPswActivity.
        getDialogManager().showOkCancelWithTitleDialog(getString(R.string.Login_failed), getString(R.string.Password_error_5_times), true, getString(R.string.text_forgot_password), DisplayUtil.dp2px(142), DisplayUtil.dp2px(80), () -> {
            ForgetPswActivity.start(this);
        });
    }

    public final void editTextInit() {
        binding.edtPwd.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setLoginEnabled();
            }
        });

        binding.edtNumber.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                setLoginEnabled();
            }
        });

        binding.cbEyes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Changing the input type moves the cursor, so the current length is saved first and
            // restored at the end, keeping the caret after the last character.
            int start = binding.edtPwd.getText().length();
            if (isChecked) {
                binding.edtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                binding.edtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            // The password input type can switch the field to a monospace face; resetting it keeps
            // the text looking the same when visibility is toggled.
            binding.edtPwd.setTypeface(Typeface.DEFAULT);
            binding.edtPwd.setSelection(start);
        });

        // Returning "" discards the inserted text and null accepts it unchanged. Only an insertion
        // that is exactly one space or one newline is rejected, so typing " " is dropped while
        // pasting "a b" is kept whole.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                return "";
            }
            return null;
        };
        binding.edtPwd.setFilters(new InputFilter[]{filter});
    }

    public final void setLoginEnabled() {
        // For example, number "5" with an empty password leaves the button disabled; it turns on
        // once both fields hold at least one character.
        boolean enabled = !TextUtils.isEmpty(binding.edtPwd.getText().toString()) && !TextUtils.isEmpty(binding.edtNumber.getText().toString());
        binding.nextBtn.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvForgot) {
            ForgetPswActivity.start(this);
        } else if (v == binding.tvPhoneType) {
            selectRegion();
        } else if (v == binding.exitFl) {
            finish();
        } else if (v == binding.pwdTv) {
            RegisterActivity.start(this);
        } else if (v == binding.tvPhone) {
            // Phone mode shows the calling-code label and phone indicator, and ID mode hides them.
            // The selected state of tvId later decides whether a region is sent.
            binding.tvPhone.setSelected(true);
            binding.tvId.setSelected(false);
            ViewToolsExtKt.disappearVisible(binding.imgIdIndicator,false);
            ViewToolsExtKt.disappearVisible(binding.imgPhoneIndicator,true);
            ViewToolsExtKt.disappearVisible(binding.tvPhoneType,true);
            binding.edtNumber.setHint(getString(R.string.Phone_Number));
        } else if (v == binding.tvId) {
            binding.tvPhone.setSelected(false);
            binding.tvId.setSelected(true);
            ViewToolsExtKt.disappearVisible(binding.imgIdIndicator,true);
            ViewToolsExtKt.disappearVisible(binding.imgPhoneIndicator,false);
            ViewToolsExtKt.disappearVisible(binding.tvPhoneType,false);
            binding.edtNumber.setHint(getString(R.string.NABD_ID));
        } else if (v == binding.nextBtn) {
            String phone = binding.edtNumber.getText().toString();
            String pwd = binding.edtPwd.getText().toString();
            getDialogManager().showProgressDialog(getString(R.string.加载中));
           // In ID mode the region is sent as an empty string; in phone mode it is the current
           // mCode, without the "+" shown in the label.
           String region = "";
            if (binding.tvId.isSelected()){
               region = "";
            }else{
               region =  mCode ;
            }

            // No result is returned here; the outcome comes back through onLogin, onLoginFail or
            // onLoginFailEvent.
            CoreManager.getCore(IAuthCore.class).login(phone, pwd,region);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach here, so tapping empty space hides the
        // keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ImeUtil.hideIME(this);
        }
        return super.onTouchEvent(event);
    }
}
