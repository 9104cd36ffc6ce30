/*
 * Lets the user bind a phone number by entering it with an SMS code; on success it stores the
 * number on the cached login user and opens ResetNewPasswordActivity. The get-code button starts a
 * 60-second countdown and asks the presenter to send the SMS, and the bind button sends the phone,
 * code and mCode to the presenter. Results come back through the IMeView callbacks: the failure
 * callbacks end the countdown early. The timeCount flag is shared between the countdown and the
 * phone field's watcher, so typing cannot re-enable the button during a countdown.
 */
package com.torsafen.mobile.ui.me.setting.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.torsafen.core.R;
import com.torsafen.core.user.IUserCore;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.base.activity.BaseMvpActivity;
import com.torsafen.mobile.databinding.ActivityBinderPhoneBinding;
import com.torsafen.mobile.presenter.me.IMeView;
import com.torsafen.mobile.presenter.me.MePresenter;
import com.torsafen.mobile.ui.login.SelectRegionActivity;
import com.torsafen.mobile.utils.CodeDownTimer;
import com.torsafen.mobile.view.callback.CustomTextWatcher;

@CreatePresenter(MePresenter.class)
public class ResetBindPhoneActivity extends BaseMvpActivity<IMeView, MePresenter> implements IMeView {

    private ActivityBinderPhoneBinding mBinding;
    // country calling code sent along with the phone number
    private String mCode = "966";
    private CodeDownTimer mCodeDownTimer;
    /**
     * Set to true on every countdown tick and back to false when it finishes; the phone watcher
     * reads it to keep the get-code button disabled meanwhile.
     */
    private boolean timeCount = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, com.torsafen.mobile.R.layout.activity_binder_phone);
        setContentView(mBinding.getRoot());

        mBinding.btnGetCode.setOnClickListener(this::onClickGetCode);
        mBinding.tvPhoneType.setOnClickListener(this::onPhoneGlobal);
        mBinding.btnBinderRequest.setOnClickListener(this::onClickBinder);
        mBinding.exitFl.setOnClickListener(v -> finish());
        mBinding.etPhone.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Enabled only when the trimmed phone text is non-empty and no countdown is
                // running, so a phone made of spaces keeps the button off.
                mBinding.btnGetCode.setEnabled(!TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim()) && !timeCount);
            }
        });
        mBinding.etSmscode.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rechecked only when the SMS code field changes, so editing just the phone field
                // leaves this button's state as it was.
                mBinding.btnBinderRequest.setEnabled(!TextUtils.isEmpty(mBinding.etPhone.getText()) && !TextUtils.isEmpty(mBinding.etSmscode.getText()));
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the button of a destroyed screen.
        if (mCodeDownTimer != null) {
            mCodeDownTimer.cancel();
            mCodeDownTimer = null;
        }
    }

    public void onClickGetCode(View v) {
        if (TextUtils.isEmpty(mBinding.etPhone.getText())) {
            toast(getString(R.string.请输入手机号));
            return;
        }
        // 60 000 ms in total with a tick every 1 000 ms; a tick at 45 500 ms left shows 45500 /
        // 1000 = "45s" through integer division.
        mCodeDownTimer = new CodeDownTimer(mBinding.btnGetCode, 60 * 1000L, 1000, new CodeDownTimer.OnTickListener() {
            @Override
            public void onTick(TextView view, long millisUntilFinished) {
                timeCount = true;
                view.setText(millisUntilFinished / 1000 + "s");
                view.setEnabled(false);
            }

            @Override
            public void onFinish(TextView view) {
                timeCount = false;
                view.setText(getString(R.string.Get_Code));
                view.setEnabled(true);
            }
        });
        mCodeDownTimer.setColorId(getResources().getColor(R.color.color_A8A8A8));
        mCodeDownTimer.start();
        // The request is sent after the countdown has started, so a failure callback has a running
        // timer to reset.
        getMvpPresenter().getSendSms(mBinding.etPhone.getText().toString(), mCode);
    }

    public void onPhoneGlobal(View view) {
        SelectRegionActivity.start(this, countryInfo -> {
            // Replaces the default calling code, so later SMS and bind requests use the chosen
            // region; the label shows it with a leading plus.
            mCode = countryInfo.getPhoneCode();
            mBinding.tvPhoneType.setText("+" + mCode);
        });
    }

    public void onClickBinder(View view) {
        String phone = mBinding.etPhone.getText().toString();
        String code = mBinding.etSmscode.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            toast(R.string.信息不能为空);
            return;
        }
        // Both callbackBoundPhone and callbackBoundPhoneFail close this dialog.
        getDialogManager().showProgressDialog(getString(R.string.加载中));
        getMvpPresenter().boundPhone(phone, code,mCode);
    }

    @Override
    public void callbackBoundPhone(int code, boolean status) {
        getDialogManager().dismissDialog();
        // Success needs both code 200 and status true; any other pair only closes the dialog, with
        // no message and the screen left open.
        if (code == 200 && status) {
            CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo()
                    .setPhone(mBinding.etPhone.getText().toString().trim());
            ResetNewPasswordActivity.Companion.create(this);
            finish();
        }
    }

    @Override
    public void callbackBoundPhoneFail(String msg) {
        getDialogManager().dismissDialog();
        toast(msg);
        // Runs the timer's finish step right after cancelling it, so the button returns to its
        // get-code state without waiting out the countdown.
        if (mCodeDownTimer != null) {
            mCodeDownTimer.cancel();
            mCodeDownTimer.onFinish();
        }
    }

    @Override
    public void callbackSendSmsFail(String msg) {
        SingleToastUtil.showToast(msg);
        if (mCodeDownTimer != null) {
            mCodeDownTimer.cancel();
            mCodeDownTimer.onFinish();
        }
    }

    /**
     * These password-related callbacks from IMeView only show the server message on this screen.
     */
    @Override
    public void callbackUserSetPwd(int code, String msg) {
         SingleToastUtil.showToast(msg);
    }

    @Override
    public void callbackUserSetPwdFail(int code, String msg) {
        SingleToastUtil.showToast(msg);
    }

    @Override
    public void modifyPasswordFail(String msg) {
        SingleToastUtil.showToast(msg);
    }

    @Override
    public void getModifyPhoneSMSCodeFail(String msg) {
        SingleToastUtil.showToast(msg);
        if (mCodeDownTimer != null) {
            mCodeDownTimer.cancel();
            mCodeDownTimer.onFinish();
        }
    }

}
