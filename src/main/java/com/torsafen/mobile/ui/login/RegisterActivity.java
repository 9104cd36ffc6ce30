/*
 * Sign-up screen that registers through the auth core's phone login: the user picks a region,
 * enters a phone number, asks the presenter for an SMS code, then submits that code and a password
 * typed twice. Watchers on the four fields rerun checkEnable, which gates the register button and
 * a digits-only warning. A sent code starts a 60-second countdown tracked in timeCount. The login
 * result returns as IAuthClient core events, which close the progress dialog.
 */
package com.torsafen.mobile.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.torsafen.core.auth.IAuthClient;
import com.torsafen.core.bean.CountryInfo;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.ImeUtil;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.base.activity.BaseMvpActivity;
import com.torsafen.mobile.databinding.ActivityRegisterXcBinding;
import com.torsafen.mobile.ui.login.presenter.RegisterPresenter;
import com.torsafen.mobile.ui.login.view.IRegister;
import com.torsafen.mobile.utils.CodeDownTimer;
import com.torsafen.mobile.utils.LoginProtocolHelper;
import com.torsafen.mobile.view.callback.CustomTextWatcher;
import com.netease.nim.uikit.StatusBarUtil;

/**
 * 注册新手机
 */
@CreatePresenter(RegisterPresenter.class)
public class RegisterActivity extends BaseMvpActivity<IRegister, RegisterPresenter>
        implements IRegister, View.OnClickListener {
    private final static String TAG = RegisterActivity.class.getSimpleName();

    private ActivityRegisterXcBinding binding;
    private CodeDownTimer timer;
    /**
     * True from the first countdown tick until it finishes; while true, editing the number keeps
     * get-code disabled.
     */
    private boolean timeCount;
    /**
     * Dialing code sent with the SMS and login requests; starts as 966 and follows the picked
     * region.
     */
    private String mCode = "966";
    /**
     * Country code sent only with the login request; starts as SA and changes together with mCode.
     */
    private String mCountryCode = "SA";

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullBlackStatusBar(this, true);
        binding = ActivityRegisterXcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public final void initView() {
        binding.exitFl.setOnClickListener(this);
        binding.btnRegister.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);
        binding.tvPhoneType.setOnClickListener(this);
        // onTextChanged enables get-code only for a non-empty number with no countdown running;
        // afterTextChanged refreshes the register button.
        binding.edtNumber.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.edtNumber.getText().toString()) && !timeCount) {
                    binding.btnGetCode.setEnabled(true);
                } else {
                    binding.btnGetCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnable();
            }
        });
        binding.etCode.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkEnable();
            }
        });
        binding.etPwdConfirm.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkEnable();
            }
        });
        binding.etPassword.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkEnable();
            }
        });
        // Checked shows the password and unchecked masks it; the typeface is reset and the cursor
        // is kept at the end of the text.
        binding.cbEyesPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int textLength = binding.etPassword.getText().length();
            binding.etPassword.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etPassword.setTypeface(Typeface.DEFAULT);
            binding.etPassword.setSelection(textLength);
        });
        binding.cbEyesConfirm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int textLength = binding.etPwdConfirm.getText().length();
            binding.etPwdConfirm.setInputType(isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.etPwdConfirm.setTypeface(Typeface.DEFAULT);
            binding.etPwdConfirm.setSelection(textLength);
        });

        // Fills tvTips with the login protocol text through the shared helper.
        LoginProtocolHelper.INSTANCE.displayLoginProtocol(this, binding.tvTips);
    }


    public final void checkEnable() {
        String psw = binding.etPassword.getText().toString();
        String cpsw = binding.etPwdConfirm.getText().toString();
        // The warning is updated only when both passwords have at least 6 characters: "123456" in
        // either shows it, and "abc123" in both hides it.
        if (!TextUtils.isEmpty(psw) && psw.length() > 5 && !TextUtils.isEmpty(cpsw) && cpsw.length() > 5) {
            if (psw.matches("\\d+") || cpsw.matches("\\d+")) {
                binding.tvPwdError.setVisibility(View.VISIBLE);
            } else {
                binding.tvPwdError.setVisibility(View.GONE);
            }
        }
        // Here the code only has to be non-empty, so a single digit passes. The number must be
        // non-empty, both passwords must have at least 6 characters, and the warning must be
        // hidden.
        binding.btnRegister.setEnabled(!(TextUtils.isEmpty(binding.edtNumber.getText().toString()) ||
                TextUtils.isEmpty(binding.etCode.getText().toString()) ||
                TextUtils.isEmpty(psw) || psw.length() <= 5 ||
                TextUtils.isEmpty(cpsw) || cpsw.length() <= 5 ||
                binding.tvPwdError.getVisibility() == View.VISIBLE));
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo info) {
        getDialogManager().dismissDialog();
        finish();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLoginFail(String error) {
        getDialogManager().dismissDialog();
        toast(error);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Also closes a progress dialog still showing when the screen is destroyed.
        getDialogManager().dismissDialog();
    }


    /**
     * Counts down 60000 ms in 1000 ms steps, showing whole seconds left, e.g. 42500 ms reads
     * "42s". The button stays disabled until onFinish re-enables it with a resend label and clears
     * timeCount.
     */
    public final void startDownTimer() {
        timer = new CodeDownTimer(binding.btnGetCode, 60000, 1000, new CodeDownTimer.OnTickListener() {
            @Override
            public void onTick(TextView codeButton, long millisUntilFinished) {
                RegisterActivity.this.timeCount = true;
                codeButton.setText(millisUntilFinished / 1000 + "s");
                codeButton.setEnabled(false);
            }

            @Override
            public void onFinish(TextView codeButton) {
                RegisterActivity.this.timeCount = false;
                codeButton.setText(getString(com.torsafen.core.R.string.Resend));
                codeButton.setEnabled(true);
            }
        });

        timer.start();
    }

    public final void selectRegion() {
        SelectRegionActivity.start(this, new SelectRegionActivity.OnItemSelectListener() {
            @Override
            public void onItemSelect(CountryInfo info) {
                // Both codes are updated from the picked country; only the dialing code is shown,
                // after a plus sign.
                mCode = info.getPhoneCode();
                mCountryCode = info.getCountryCode();
                binding.tvPhoneType.setText("+" + mCode);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; exit returns early, and a region tap matches neither of
        // the later branches.
        if (v == binding.exitFl) {
            finish();
            return;
        }
        if (v == binding.tvPhoneType) {
            selectRegion();
        }
        if (v == binding.btnRegister) {
            // Passwords, phone and code are trimmed, so " abc123 " and "abc123" count as equal.
            String pwd = binding.etPassword.getText().toString().trim();
            String rePwd = binding.etPwdConfirm.getText().toString().trim();
            if (!TextUtils.equals(pwd, rePwd)) {
                SingleToastUtil.showToast(getString(com.torsafen.core.R.string.两次输入的密码不一致));
                return;
            }
            String phone = binding.edtNumber.getText().toString().trim();
            String code = binding.etCode.getText().toString().trim();
            getDialogManager().showProgressDialog(getString(com.torsafen.core.R.string.请稍等));
            // The result comes back through onLogin or onLoginFail, and both close this dialog.
            CoreManager.getCore(IAuthCore.class).phoneLogin(phone, code, pwd, mCode, mCountryCode);
        } else if (v == binding.btnGetCode) {
            getDialogManager().showProgressDialog(getString(com.torsafen.core.R.string.请稍等));
            String mobile = binding.edtNumber.getText().toString().trim();
            // The trimmed number and the current dialing code go to the presenter, which answers
            // through onRequestSMSCodeSuccess or onRequestSMSCodeFail.
            getMvpPresenter().requestSMSCode(mobile, mCode);
        }
    }

    @Override
    public void onRequestSMSCodeSuccess() {
        // Success confirms with a toast and only then starts the countdown.
        getDialogManager().dismissDialog();
        SingleToastUtil.showToast(getString(com.torsafen.core.R.string.发送短信验证码成功请注意查收));
        startDownTimer();
    }

    @Override
    public void onRequestSMSCodeFail(String error) {
        getDialogManager().dismissDialog();
        // No countdown starts, so get-code stays enabled for a retry.
        SingleToastUtil.showToast(error);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no view consumed reach here, so a tap on empty space hides the
        // keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ImeUtil.hideIME(this);
        }
        return super.onTouchEvent(event);
    }

}
