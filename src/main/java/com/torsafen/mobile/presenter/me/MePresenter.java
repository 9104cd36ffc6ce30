/*
 * Drives the account screens. Each public method fires one request on UserModel or HomeModel,
 * binds it to the presenter's DESTROY event with bindUntilEvent, and turns the single
 * result-or-error into IMeView callbacks. Handlers discard results when no view is attached, and
 * failures carry either the Throwable message or the server result's message. Three of the
 * phone-change methods also ask IUserCore to reload the cached login user's info before notifying
 * the view. The presenter keeps no fields, so state lives in the models, IUserCore and the view.
 */
package com.torsafen.mobile.presenter.me;

import android.annotation.SuppressLint;

import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.BindPhoneInfo;
import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.mobile.model.home.HomeModel;
import com.torsafen.mobile.model.user.UserModel;

public class MePresenter extends AbstractMvpPresenter<IMeView> {

    /**
     * 用户是否已经绑定手机号
     */
    @SuppressLint("CheckResult")
    public void isPhone() {
        // Binding is judged only by isSuccess(). Success calls onIsBindPhone, while an
        // unsuccessful result or a thrown error calls onIsBindPhoneFail with its message, and the
        // result's data is not read.
        UserModel.INSTANCE.checkBindPhone()
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    // Each handler in this class drops the result when no view is attached, so
                    // nothing is delivered after the view detaches.
                    if (getMvpView() == null) return;
                    // With the two-argument subscribe, exactly one of result and throwable is
                    // non-null, so the result is only read in the else branch.
                    if (throwable != null){
                        getMvpView().onIsBindPhoneFail(throwable.getMessage());
                    } else {
                        if (stringServiceResult.isSuccess()) {
                            getMvpView().onIsBindPhone();
                        } else {
                            getMvpView().onIsBindPhoneFail(stringServiceResult.getMessage());
                        }
                    }
                });
    }

    /**
     * 用户是否设置过密码
     */
    @SuppressLint("CheckResult")
    public void checkPwd() {
        // Unlike checkPwdV2, this path reports both thrown errors and unsuccessful results through
        // onIsSetPwdFail.
        UserModel.INSTANCE.checkBindPwd()
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().onIsSetPwdFail(throwable.getMessage());
                    } else {
                        if (stringServiceResult.isSuccess()) {
                            // The result's data is the yes/no answer itself, unboxed into a
                            // boolean before it reaches onIsSetPwd.
                            boolean isSetPwd = stringServiceResult.getData();
                            getMvpView().onIsSetPwd(isSetPwd);
                        } else {
                            getMvpView().onIsSetPwdFail(stringServiceResult.getMessage());
                        }
                    }
                });
    }

    /**
     * 用户是否设置密码和是否绑定手机号
     */
    @SuppressLint("CheckResult")
    public void checkPwdV2() {
        // Asks for password and phone state in one request, but forwards only the password flag.
        UserModel.INSTANCE.checkBindPwdAndPhone()
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().callbackCheckPwdFail(throwable.getMessage());
                        return;
                    }
                    // An unsuccessful or absent result ends here with no callback, so the view
                    // hears only about thrown errors.
                    if (stringServiceResult == null || !stringServiceResult.isSuccess()) return;
                    BindPhoneInfo phoneInfo = stringServiceResult.getData();
                    getMvpView().callbackCheckPwd(phoneInfo.isSetPwd());
                });
    }

    /**
     * 绑定手机号
     *
     * @param areaCode
     * @param phone
     * @param code
     */
    @SuppressLint("CheckResult")
    public void boundPhone(String areaCode, String phone, String code) {
        // The model takes phone before areaCode, the reverse of this method's parameter order;
        // swapping them would send the area code as the number.
        UserModel.INSTANCE.bindPhone(phone, areaCode, code)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().callbackBoundPhoneFail(throwable.getMessage());
                        return;
                    }

                    if (stringServiceResult == null) return;

                    if (stringServiceResult.isSuccess()) {
                        // The data of a successful result reaches the view as isSetPwd, alongside
                        // the server's result code.
                        getMvpView().callbackBoundPhone(stringServiceResult.getCode(), stringServiceResult.getData());
                    } else {
                        getMvpView().callbackBoundPhoneFail(stringServiceResult.getMessage());
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     * @param type
     */
    @SuppressLint("CheckResult")
    public void getSendSms(String phone, String type) {
        // Only thrown errors are reported. Any server result, successful or not, produces no
        // callback, so the view learns nothing more after sending.
        UserModel.INSTANCE.getSendSms(phone, type)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().callbackSendSmsFail(throwable.getMessage());
                    }

                });
    }

    /**
     * 修改绑定联系方式时获取短信验证码
     *
     * @param areaCode
     * @param phone
     * @param type
     */
    @SuppressLint("CheckResult")
    public void getModifyPhoneSMSCode(String areaCode, String phone, String type) {
        UserModel.INSTANCE.getModifyPhoneSMSCode(areaCode, phone, type)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;

                    // There is no return after this call. The null-result check below is what ends
                    // the handler when an error occurred, so the fail callback fires once.
                    if (throwable != null){
                        getMvpView().getModifyPhoneSMSCodeFail(throwable.getMessage());
                    }
                    if (stringServiceResult == null) return;
                    // Success is silent; only an unsuccessful result is reported, with the
                    // server's message.
                    if (!stringServiceResult.isSuccess()) {
                        getMvpView().getModifyPhoneSMSCodeFail(stringServiceResult.getMessage());
                    }
                });

    }


    /**
     * 获取短信验证码
     *
     * @param code
     * @param phone
     */
    @SuppressLint("CheckResult")
    public void getSMSCode(String phone, String code) {
        // Shares getModifyPhoneSMSCodeFail with getModifyPhoneSMSCode, so a view cannot tell which
        // request failed; the phone goes before the code in both this method and the model call.
        UserModel.INSTANCE.getSMSCode(phone, code)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().getModifyPhoneSMSCodeFail(throwable.getMessage());
                        return;
                    }

                    if (stringServiceResult == null) return;

                    if (!stringServiceResult.isSuccess()) {
                        getMvpView().getModifyPhoneSMSCodeFail(stringServiceResult.getMessage());
                    }
                });
    }

    /**
     * 绑定手机号前验证新手机号
     *
     * @param modifyCodeType 修改的类型  10  原理手机号的验证码 20新手机号的验证码
     * @param phone
     * @param code
     */
    @SuppressLint("CheckResult")
    public void modifyBinderNewPhone(String modifyCodeType, String phone, String code) {
        // Success reloads the logged-in user's info before notifying the view. Errors and
        // unsuccessful results both go to onMoidfyOnBinnerFail.
        UserModel.INSTANCE.modifyBinderNewPhone(modifyCodeType, phone, code)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().onMoidfyOnBinnerFail(throwable.getMessage());
                        return;
                    }

                    if (stringServiceResult == null) return;

                    if (stringServiceResult.isSuccess()) {
                        // requestUserInfo is asked to reload the cached login user by uid. When no
                        // core or cached user exists, the reload is skipped but onModifyOnBinner
                        // still fires.
                        IUserCore userCore = CoreManager.getCore(IUserCore.class);
                        if (userCore != null && userCore.getCacheLoginUserInfo() != null) {
                            userCore.requestUserInfo(userCore.getCacheLoginUserInfo().getUid());
                        }
                        getMvpView().onModifyOnBinner();
                    } else {
                        getMvpView().onMoidfyOnBinnerFail(stringServiceResult.getMessage());
                    }
                });

    }


    /**
     * 绑定手机号，直接修改原手机号
     *
     * @param modifyCodeType 修改的类型  10  原理手机号的验证码 20新手机号的验证码
     * @param phone
     * @param code
     */
    @SuppressLint("CheckResult")
    public void modifyBinderPhone(String modifyCodeType, String phone, String code) {
        // Runs the same flow as modifyBinderNewPhone against a different model call, including the
        // user-info reload. It reports through the same two callbacks, so the view cannot tell the
        // two requests apart.
        UserModel.INSTANCE.modifyBinderPhone(modifyCodeType, phone, code)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().onMoidfyOnBinnerFail(throwable.getMessage());
                        return;
                    }
                    if (stringServiceResult == null) return;

                     if (stringServiceResult.isSuccess()) {
                         IUserCore userCore = CoreManager.getCore(IUserCore.class);
                         if (userCore != null && userCore.getCacheLoginUserInfo() != null) {
                             userCore.requestUserInfo(userCore.getCacheLoginUserInfo().getUid());
                         }
                         getMvpView().onModifyOnBinner();
                     } else {
                         getMvpView().onMoidfyOnBinnerFail(stringServiceResult.getMessage());
                     }
                });

    }

    /**
     * 绑定新手机号前需先验证手机号
     *
     * @param areaCode
     * @param phone
     * @param code
     */
    @SuppressLint("CheckResult")
    public void verifierPhone(String areaCode, String phone, String code) {
        // Only reports the check's outcome; unlike the other phone-change methods, it triggers no
        // user-info reload.
        UserModel.INSTANCE.verifierPhone(areaCode, phone, code)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().verifierPhoneFail(throwable.getMessage());
                        return;
                    }

                    if (stringServiceResult == null) return;

                    if (stringServiceResult.isSuccess()) {
                        getMvpView().verifierPhone();
                    } else {
                        getMvpView().verifierPhoneFail(stringServiceResult.getMessage());
                    }
                });
    }


    /**
     * 绑定新手机号
     *
     * @param phone
     * @param code
     */
    @SuppressLint("CheckResult")
    public void binderPhone(String areaCode, String phone, String code) {
        // The request goes through UserModel.withDrawPhone with areaCode, phone and code in this
        // order.
        UserModel.INSTANCE.withDrawPhone(areaCode, phone, code)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {

                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().onBinderPhoneFail(throwable.getMessage());
                        return;
                    }

                    if (stringServiceResult == null) return;

                    if (stringServiceResult.isSuccess()) {
                        // As in modifyBinderNewPhone, a successful binding reloads the cached
                        // user's info before onBinderPhone fires.
                        IUserCore userCore = CoreManager.getCore(IUserCore.class);
                        if (userCore != null && userCore.getCacheLoginUserInfo() != null) {
                            userCore.requestUserInfo(userCore.getCacheLoginUserInfo().getUid());
                        }
                        getMvpView().onBinderPhone();
                    } else {
                        getMvpView().onBinderPhoneFail(stringServiceResult.getMessage());
                    }

                });
    }


    /**
     * 提交反馈
     *
     * @param contact
     * @param text
     */
    @SuppressLint("CheckResult")
    public void commitFeedback(String contact, String text) {
        // The model takes text before contact, the reverse of this method's parameters; swapping
        // them would file the contact as the feedback body.
        UserModel.INSTANCE.commitFeedback(text, contact)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((stringServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        getMvpView().commitFeedbackFail(throwable.getMessage());
                        return;
                    }
                    if (stringServiceResult == null) return;

                    if (stringServiceResult.isSuccess()) {
                        getMvpView().commitFeedback();
                    } else {
                        getMvpView().commitFeedbackFail(stringServiceResult.getMessage());
                    }

                });

    }

    /**
     * Only defers to the base class; this presenter holds no fields of its own to release.
     */
    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
    }

    /**
     * 扫码后请求
     *
     * @param code 二维码传来的字符串
     */
    @SuppressLint("CheckResult")
    public void accessCode(String code) {
        // Every response reaches accessCodeState, whether or not the server marked it successful,
        // so the view must interpret the code itself.
        UserModel.INSTANCE.qrCodeScan(code)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((codeServiceResult, throwable) -> {
                    if (getMvpView() == null) return;
                    if (throwable != null){
                        // A thrown error is reported with state -1. For example, a network failure
                        // with message "timeout" arrives as accessCodeState(-1, "timeout").
                        getMvpView().accessCodeState(-1, throwable.getMessage());
                    }else {
                        // On a response, the server's own code and message are passed through
                        // unchanged.
                        getMvpView().accessCodeState(codeServiceResult.getCode(), codeServiceResult.getMessage());

                    }
                });
    }

    /**
     * 获取微信客服号和公众号
     */
    @SuppressLint("CheckResult")
    public void getWechatCode() {
        HomeModel.INSTANCE.getWeChatInfo()
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((wxCodeBean, throwable) -> {
                    // Thrown errors are ignored here: with no bean or no view, the handler returns
                    // without any callback.
                    if (wxCodeBean == null || getMvpView() == null) return;
                    getMvpView().wechatCode(wxCodeBean.getWeChatCustomServiceID(), wxCodeBean.getWeChatOpenServiceID());

                });
    }

}
