/*
 * Binds a phone number to the logged-in account, or replaces the one already bound. When the
 * intent's hasBand extra equals modifyBand and the cached user has a phone, the flow has two
 * steps. First the existing number is verified with an SMS code, and the presenter's success
 * callback, onModifyOnBinner, switches the form to new-number mode. Then the new number is
 * submitted, and on success it is written into the cached user. Otherwise a single bind request is
 * sent. A 60-second countdown throttles code requests, and each failure callback cancels it so the
 * button can be used again.
 */
package com.torsafen.mobile.ui.me.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.base.factory.CreatePresenter;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.R;
import com.torsafen.mobile.base.activity.BaseMvpActivity;
import com.torsafen.mobile.presenter.me.IMeView;
import com.torsafen.mobile.presenter.me.MePresenter;
import com.torsafen.mobile.ui.login.SelectRegionActivity;
import com.torsafen.mobile.utils.CodeDownTimer;
import com.torsafen.mobile.view.callback.CustomTextWatcher;

/**
 * The presenter is created from this annotation and reports results back through the IMeView
 * callbacks below.
 */
@CreatePresenter(MePresenter.class)
public class BinderPhoneActivity extends BaseMvpActivity<IMeView, MePresenter> implements IMeView {
    /**
     * Intent extra key; an absent extra reads as 0, which means a first-time bind.
     */
    public static final String hasBand = "hasBand";   //传入数据
    public static final int modifyBand = 1;   //更换绑定
    /**
     * True only while the existing bound number is being verified; onModifyOnBinner clears it
     * after that step succeeds.
     */
    private boolean isModifyBand = false;   //是否为更换已绑定的手机号
    private EditText etPhone;
    private EditText etSmsCode;
    private TextView btnGetCode;
    private Button btnBinderRequest;
    private CodeDownTimer mTimer;
    /**
     * True while the countdown runs; the phone text watcher reads it so that typing does not
     * re-enable the code button early.
     */
    private boolean timeCount;
    private TextView title_tv;
    private ImageView exit_fl;
    private int mHasBandType;
    private UserInfo mUserInfo;
    /**
     * Set only when the final bind or replace request is sent; the success callbacks copy it into
     * the cached user.
     */
    private String mSubmitPhone; // 页面提交的手机号
    /**
     * Default region code sent with every request until the user's roaming code or a region pick
     * replaces it.
     */
    private String mCode = "966";
    private TextView tv_phone_type;

    /**
     * Starts without the hasBand extra, so the screen opens in plain bind mode.
     */
    public static void start(Context ctx) {
        Intent intent = new Intent(ctx, BinderPhoneActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binder_phone);
        mHasBandType = getIntent().getIntExtra(hasBand, 0);
        mUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // If replacement was requested but no phone is on file, isModifyBand stays false and the
        // flow goes straight to the new-number step.
        if (mHasBandType == modifyBand) { // 是否绑定更换
            if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getPhone()))
                isModifyBand = true;
        }

        // initView must run first because initData and setListener use its views. It also reads
        // isModifyBand, which is settled above.
        initView();
        initData();
        setListener();
        if (mHasBandType == modifyBand) {
            setMode(isModifyBand); //已经绑定过了
        } else {
            // 否则就是绑定
            btnBinderRequest.setText(getString(com.torsafen.core.R.string.绑定));
        }

        // initData may have pre-filled the bound number, and no text change has fired yet, so the
        // code button is enabled here.
        if (!TextUtils.isEmpty(etPhone.getText().toString())) {
            btnGetCode.setEnabled(true); // 设置发送短信按钮可点.
        }
    }

    public final void initView() {
        title_tv=findViewById(R.id.title_tv);
        exit_fl=findViewById(R.id.exit_fl);
        etPhone =  findViewById(R.id.et_phone);
        etSmsCode =  findViewById(R.id.et_sms_code);
        btnGetCode =  findViewById(R.id.btn_get_code);
        //绑定  或者替换
        btnBinderRequest =  findViewById(R.id.btn_binder_request);
        tv_phone_type=findViewById(R.id.tv_phone_type);
        exit_fl.setOnClickListener(v -> {
            finish();
        });

        title_tv.setText(getString(isModifyBand ? com.torsafen.core.R.string.更换绑定手机号 : com.torsafen.core.R.string.绑定手机));
    }



    public final void setMode(boolean isMoidfy) {

        // In verify mode the pre-filled number cannot be typed over and the region label is
        // disabled, so the code is sent to the number already on file.
        etPhone.setInputType(isMoidfy ? InputType.TYPE_NULL : InputType.TYPE_CLASS_NUMBER);
        //更换手机号
        tv_phone_type.setEnabled(!isMoidfy);
        etPhone.setHint(getString(isMoidfy ? com.torsafen.core.R.string.请输入已绑定的手机 : com.torsafen.core.R.string.请输入手机号));
        title_tv.setText(getString(isMoidfy ? com.torsafen.core.R.string.更换绑定手机号 : com.torsafen.core.R.string.绑定手机));
        btnBinderRequest.setText(getString(isMoidfy ? com.torsafen.core.R.string.替换 : com.torsafen.core.R.string.绑定));
    }

    public final void initData() {
        // The number is pre-filled only for the verify step; a non-empty roaming code on the user
        // overrides the default region code.
        if (isModifyBand) {
            try {
                if (mUserInfo != null) {
                    etPhone.setText(mUserInfo.getPhone());
                    if (!TextUtils.isEmpty(mUserInfo.getGlobal_roaming())) {
                        mCode = mUserInfo.getGlobal_roaming();
                    }
                    tv_phone_type.setText("+"+mCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setListener() {
        etPhone.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code button is enabled only when the field is non-empty and no countdown is
                // running.
                btnGetCode.setEnabled(!TextUtils.isEmpty(etPhone.getText().toString()) && !timeCount);
            }
        });

        btnGetCode.setOnClickListener(v -> {
                    String phone = etPhone.getText().toString().trim();

                    if (TextUtils.isEmpty(phone)) {
                        toast(getString(com.torsafen.core.R.string.请输入手机号));
                        return;
                    }
                    // The countdown starts before the request is sent: 60000 ms in 1000 ms ticks,
                    // so a tick with 59000 ms left shows "59s".
                    mTimer = new CodeDownTimer(btnGetCode, 60000, 1000, new CodeDownTimer.OnTickListener() {
                        @Override
                        public void onTick(TextView textView, long numTime) {
                            timeCount = true;
                            textView.setEnabled(false);
                            textView.setText(numTime / 1000 + "s");
                        }

                        @Override
                        public void onFinish(TextView textView) {
                            timeCount = false;
                            textView.setEnabled(true);
                            textView.setText(getString(com.torsafen.core.R.string.Get_Code));
                        }
                    });
                    mTimer.setColorId(getResources().getColor(com.torsafen.core.R.color.color_A8A8A8));
                    mTimer.start();
                    // The request type differs between verifying the old number and sending a code
                    // to the new one; a first-time bind uses its own presenter call.
                    if (mHasBandType == modifyBand) {
                        if (isModifyBand) {
                            getMvpPresenter().getModifyPhoneSMSCode(phone, "3", mCode); //验证已绑定的手机号
                        } else {
                            getMvpPresenter().getModifyPhoneSMSCode(phone, "2", mCode); //绑定新手机号
                        }
                    } else {
                        getMvpPresenter().getSMSCode(phone, mCode); //手机号码第一次初始绑定
                    }
                }
        );

        btnBinderRequest.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            String smsCode = etSmsCode.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                toast(getString(com.torsafen.core.R.string.请输入手机号));
                return;
            }

            if (TextUtils.isEmpty(smsCode)) {
                toast(getString(com.torsafen.core.R.string.验证码不能为空));
                return;
            }

            // The progress dialog stays up until one of the success or failure callbacks below
            // dismisses it.
            getDialogManager().showProgressDialog(getString(com.torsafen.core.R.string.请稍等));
            if (mHasBandType == modifyBand) {
                if (isModifyBand) {
                    getMvpPresenter().modifyBinderPhone(phone, smsCode, mCode);// 第一次调用, 验证已绑定的手机号
                } else {
                    mSubmitPhone = phone; // 第二次调用
                    getMvpPresenter().modifyBinderNewPhone(phone, smsCode, mCode);  //替换手机号
                }
            } else {
                mSubmitPhone = phone;
                getMvpPresenter().binderPhone(phone, smsCode, mCode);
            }
        });
        // The region picker's result replaces the code used by every later request and updates the
        // label.
        tv_phone_type.setOnClickListener(v -> SelectRegionActivity.start(BinderPhoneActivity.this, info -> {
             mCode=info.getPhoneCode();
            tv_phone_type.setText("+"+mCode);
        }));
    }

    /**
     * 核对手机号
     */
    @Override
    public void verifierPhone() {
        // Dismisses the progress dialog, opens the password reset screen and closes this one.
        getDialogManager().dismissDialog();
        ResetNewPasswordActivity.Companion.create(BinderPhoneActivity.this);
        toast(getString(com.torsafen.core.R.string.验证成功));
        finish();
    }

    @Override
    public void verifierPhoneFail(String error) {
        getDialogManager().dismissDialog();
        SingleToastUtil.showToast(error);
        // cancel stops the ticks, and onFinish is called directly so the button text and enabled
        // state reset at once.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.onFinish();
        }
    }

    /**
     * 完成绑定
     */
    @Override
    public void onBinderPhone() {
        getDialogManager().dismissDialog();
        toast(getString(com.torsafen.core.R.string.绑定成功));

        // The cached login user gets the submitted number so it reflects the new binding.
        CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo().setPhone(mSubmitPhone);
        finish();
    }

    @Override
    public void onBinderPhoneFail(String error) {
        getDialogManager().dismissDialog();
        SingleToastUtil.showToast(error);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.onFinish();
        }
    }

    /**
     * 替换号码获得回执
     */
    @Override
    public void onModifyOnBinner() {
        // After step one, the form switches to new-number mode and clears both fields. The
        // countdown is reset so a code for the new number can be requested at once. After step
        // two, the cache is updated and the screen closes.
        getDialogManager().dismissDialog();
        if (isModifyBand) {
            isModifyBand = false;
            setMode(false);

            etSmsCode.setText("");
            etPhone.setText("");
            etPhone.setFocusable(true);
            btnGetCode.setText(getString(com.torsafen.core.R.string.Get_Code));
            if (mTimer != null) {
                mTimer.cancel();
                mTimer.onFinish();
            }
        } else {
            CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo().setPhone(mSubmitPhone);
            toast(getString(com.torsafen.core.R.string.绑定成功));
            finish();
        }
    }

    @Override
    public void onMoidfyOnBinnerFail(String error) {
        getDialogManager().dismissDialog();
        SingleToastUtil.showToast(error);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.onFinish();
        }
    }

    @Override
    public void getModifyPhoneSMSCodeFail(String error) {
        // No progress dialog is shown for code requests, so nothing is dismissed. The button is
        // re-enabled explicitly after the reset.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.onFinish();
            btnGetCode.setEnabled(true);
        }
        SingleToastUtil.showToast(error);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled so no tick touches the button after the activity is gone.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
