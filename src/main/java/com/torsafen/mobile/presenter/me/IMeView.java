/*
 * Callback contract through which MePresenter reports the outcome of account requests, such as
 * phone binding, password checks, SMS codes, feedback, QR scans and WeChat info, back to a screen.
 * Every method has an empty default body, so a view overrides only the callbacks it needs and any
 * other call is silently dropped. Failure callbacks carry either a server message or a Throwable
 * message, and the latter may be null.
 */
package com.torsafen.mobile.presenter.me;

import com.torsafen.framework.base.IMvpBaseView;

/**
 * Extending IMvpBaseView lets this type serve as the view parameter of AbstractMvpPresenter, which
 * is how MePresenter uses it.
 */
public interface IMeView extends IMvpBaseView {


    default void checkCodeState(int state, String msg) {

    }

    /**
     * 扫码请求结果
     *
     * @param state
     */
    default void accessCodeState(int state, String msg) {

    }


    /**
     * 判断是否绑定手机号
     */
    default void hasBindPhone() {

    }

    default void hasBindPhoneFail(String error) {

    }

    /**
     * 认证手机号
     */
    default void verifierPhone() {

    }

    /**
     * 修改手机号完成
     */
    default void onModifyOnBinner() {

    }

    /**
     * 绑定新手机号
     */
    default void onBinderPhone() {

    }

    /**
     * 获取微信号
     *
     * @param customServiceId 客服微信号
     * @param openServiceId   公众号
     */
    default void wechatCode(String customServiceId, String openServiceId) {

    }

    // 绑定手机号结果
    default void callbackBoundPhone(int code, boolean isSetPwd) {

    }

    /**
     * MePresenter.boundPhone sends both thrown errors and unsuccessful server results here.
     */
    default void callbackBoundPhoneFail(String msg) {

    }

    // 获取验证码失败
    default void callbackSendSmsFail(String msg) {

    }

    /**
     * Only thrown errors in checkPwdV2 reach this callback; an unsuccessful server result there
     * calls nothing.
     */
    default void callbackCheckPwdFail(String msg) {

    }

    // 判断是否设置密码
    default void callbackCheckPwd(int isSetPwd) {

    }

    // 是否设置过密码
    default void onIsSetPwd(boolean isSetPwd) {

    }
    // 设置密码
    default void callbackUserSetPwd(int code, String msg) {

    }

    // 设置密码失败
    default void callbackUserSetPwdFail(int code, String msg) {

    }


    // 是否已经绑定手机号
    default void onIsBindPhone() {

    }

    // 是否已经绑定手机号加载失败
    default void onIsBindPhoneFail(String error) {

    }

    // 是否设置过密码加载失败
    default void onIsSetPwdFail(String error) {

    }

    // 绑定手机号失败
    default void onBinderPhoneFail(String error) {

    }

    // 修改手机号失败
    default void onMoidfyOnBinnerFail(String error) {

    }

    // 绑定手机号前验证手机号失败
    default void verifierPhoneFail(String error) {

    }

    // 获取修改绑定短信验证码失败
    default void getModifyPhoneSMSCodeFail(String error) {

    }

    // 提交反馈完成
    default void commitFeedback() {

    }

    // 提交反馈失败
    default void commitFeedbackFail(String errorMsg) {

    }

    // 修改密码失败
    default void modifyPasswordFail(String error) {

    }

    default void uploadLogSuccess() {

    }
}
