/*
 * Password-reset screen: the user picks a dialing code, enters a phone number, asks the presenter
 * for an SMS code, then sends that code and a new password, typed twice, to the auth core. Text
 * watchers on all four fields rerun checkEnable, which gates the submit button and a digits-only
 * warning. A sent code starts a 60-second countdown that, through timeCount, keeps the get-code
 * button off. Reset results come back as IAuthClient core events.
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
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.ImeUtil;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.R;
import com.torsafen.mobile.base.activity.BaseMvpActivity;
import com.torsafen.mobile.databinding.ActivityForgetPswXcBinding;
import com.torsafen.mobile.ui.login.presenter.ForgetPswPresenter;
import com.torsafen.mobile.ui.login.view.IForgetPsw;
import com.torsafen.mobile.utils.CodeDownTimer;
import com.torsafen.mobile.view.callback.CustomTextWatcher;
import com.netease.nim.uikit.StatusBarUtil;

/**
 * 忘记密码的界面
 */
@CreatePresenter(ForgetPswPresenter.class)
public class ForgetPswActivity extends BaseMvpActivity<IForgetPsw, ForgetPswPresenter>
        implements IForgetPsw, View.OnClickListener {


    private final static String TAG = RegisterActivity.class.getSimpleName();
    private ActivityForgetPswXcBinding binding;
    /**
     * Created only after an SMS code is sent; cancelled and cleared in onDestroy.
     */
    private CodeDownTimer mCodeDownTimer;
    /**
     * Set on every countdown tick and cleared when it finishes; while true, typing a number cannot
     * re-enable the get-code button.
     */
    private boolean timeCount;
    /**
     * Dialing code passed with both the SMS and reset requests; starts as 966 and is replaced,
     * shown after a plus sign, when a region is picked.
     */
    private String mCode = "966";

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPswActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullBlackStatusBar(this, true);
        binding = ActivityForgetPswXcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    public final void initView() {
        binding.exitFl.setOnClickListener(this);
        binding.tvPhoneType.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);
        binding.btnModify.setOnClickListener(this);
        // onTextChanged enables get-code only for a non-empty number with no countdown running;
        // afterTextChanged refreshes the submit button.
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
        binding.etPassword.addTextChangedListener(new CustomTextWatcher() {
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
        // Checked shows the password and unchecked masks it. The default typeface is set again
        // because a password input type can bring a monospace face, and the cursor is placed at
        // the end, e.g. position 8 for an 8-character entry.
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
    }

    public final void checkEnable() {
        String psw = binding.etPassword.getText().toString();
        String cpsw = binding.etPwdConfirm.getText().toString();
        // The warning is re-evaluated only once both passwords have at least 6 characters:
        // "123456" in either field shows it, while "abc123" in both hides it. Below 6 characters
        // it keeps its last state, and the length checks below disable submit anyway.
        if (!TextUtils.isEmpty(psw) && psw.length() > 5 && !TextUtils.isEmpty(cpsw) && cpsw.length() > 5) {
            if (psw.matches("\\d+") || cpsw.matches("\\d+")) {
                binding.tvPwdError.setVisibility(View.VISIBLE);
            } else {
                binding.tvPwdError.setVisibility(View.GONE);
            }
        }
        // Submit is enabled only with a non-empty number, a code of at least 5 characters ("1234"
        // blocks, "12345" passes), both passwords at least 6 characters, and the warning hidden.
        binding.btnModify.setEnabled(!(TextUtils.isEmpty(binding.edtNumber.getText().toString()) ||
                binding.etCode.getText() == null || binding.etCode.getText().length() <= 4 ||
                TextUtils.isEmpty(psw) || psw.length() <= 5 ||
                TextUtils.isEmpty(cpsw) || cpsw.length() <= 5 ||
                binding.tvPwdError.getVisibility() == View.VISIBLE));
    }

    public final void selectRegion() {
        // The picked country's phone code replaces mCode and the label, so later SMS and reset
        // requests use it.
        SelectRegionActivity.start(this, new SelectRegionActivity.OnItemSelectListener() {
            @Override
            public void onItemSelect(CountryInfo info) {
                mCode = info.getPhoneCode();
                binding.tvPhoneType.setText("+" + mCode);
            }
        });
    }

    @Override
    public void onRequestSMSCodeSuccess() {
        getDialogManager().dismissDialog();
        // Counts down 60000 ms in 1000 ms steps. Each tick sets timeCount, disables the button and
        // shows whole seconds left, e.g. 42500 ms reads "42s" by integer division. When it
        // finishes, the button is re-enabled with a resend label.
        mCodeDownTimer = new CodeDownTimer(binding.btnGetCode, 60000, 1000, new CodeDownTimer.OnTickListener() {
            @Override
            public void onTick(TextView codeButton, long millisUntilFinished) {
                ForgetPswActivity.this.timeCount = true;
                codeButton.setText(millisUntilFinished / 1000 + "s");
                codeButton.setEnabled(false);
            }

            @Override
            public void onFinish(TextView codeButton) {
                ForgetPswActivity.this.timeCount = false;
                codeButton.setText(getString(com.torsafen.core.R.string.Resend));
                codeButton.setEnabled(true);
            }
        });
        mCodeDownTimer.setColorId(getResources().getColor(com.torsafen.core.R.color.color_A8A8A8));
        mCodeDownTimer.start();
    }

    @Override
    public void onRequestSMSCodeFail(String error) {
        // No countdown starts on failure, so the get-code button keeps its state for another try.
        getDialogManager().dismissDialog();
        toast(error);
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onModifyPsw() {
        toast(getString(com.torsafen.core.R.string.重置密码成功));
        finish();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onModifyPswFail(String fail) {
        toast(fail);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code:
                // This dialog stays until onRequestSMSCodeSuccess or onRequestSMSCodeFail
                // dismisses it.
                getDialogManager().showProgressDialog(getString(com.torsafen.core.R.string.请稍等));
                String mobile = binding.edtNumber.getText().toString();
                // The number is sent as typed, untrimmed, with the current dialing code.
                getMvpPresenter().requestSMSCode(mobile, mCode);
                break;
            case R.id.tv_phone_type:
                selectRegion();
                break;
            case R.id.btn_modify:
                String pwd = binding.etPassword.getText().toString();
                String rePwd = binding.etPwdConfirm.getText().toString();
                // Mismatched passwords stop here with a toast, and no request is made.
                if (!TextUtils.equals(pwd, rePwd)) {
                    SingleToastUtil.showToast(getString(com.torsafen.core.R.string.两次输入的密码不一致));
                    return;
                }
                String phone = binding.edtNumber.getText().toString();
                String code = binding.etCode.getText().toString();
                // Both passwords go to the auth core with the code and dialing code; the result
                // returns through onModifyPsw or onModifyPswFail.
                CoreManager.getCore(IAuthCore.class).requestResetPsw(phone, code, pwd, rePwd, mCode);
                break;
            case R.id.exit_fl:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its ticks stop updating the button once the screen is
        // gone.
        if (mCodeDownTimer != null) {
            mCodeDownTimer.cancel();
            mCodeDownTimer = null;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so a tap on empty
        // space hides the keyboard; the event is still passed on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ImeUtil.hideIME(this);
        }
        return super.onTouchEvent(event);
    }
}
