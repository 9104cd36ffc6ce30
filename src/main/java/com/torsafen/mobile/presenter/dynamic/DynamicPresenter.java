/*
 * Drives the discovery page view. Every method except isMyself starts a request on a model
 * singleton (DynamicModel, LiveIMModel or NewRoomModel) and binds it to the presenter's DESTROY
 * event. It then handles a two-argument callback that carries either a result or an error. Errors
 * become a toast of the throwable's message. Results reach the NewFindView only while a view is
 * still attached. getWall turns each returned entry into a NewFindInfo row, while the blacklist
 * and report calls give only toast feedback. No state is kept between calls; the current user's
 * identity is read from CoreManager cores each time.
 */
package com.torsafen.mobile.presenter.dynamic;

import android.annotation.SuppressLint;

import com.torsafen.core.R;
import com.torsafen.core.find.NewFindInfo;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.model.dynamic.DynamicModel;
import com.torsafen.mobile.ui.dynamic.view.NewFindView;
import com.torsafen.mobile.ui.room.model.NewRoomModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DynamicPresenter extends AbstractMvpPresenter<NewFindView> {
    /**
     * 发现页面新用户打招呼
     */
    @SuppressLint("CheckResult")
    public void newUserGreeting(String greetingText) {
        // The view is given back the same greetingText that was passed in, not data from the
        // response, and only when the call succeeds and a view is attached; a failure just toasts.
        DynamicModel.INSTANCE.newUserGreeting(greetingText)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                    } else {
                        if (getMvpView() != null) {
                            getMvpView().updateList(greetingText);
                        }
                    }
                });
    }


    @SuppressLint("CheckResult")
    public void getKing() {
        // The response is handed to setKing unchanged; on error the view is not touched at all.
        DynamicModel.INSTANCE.getKing()
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                    } else {
                        if (getMvpView() != null) {
                            getMvpView().setKing(service);
                        }

                    }
                });
    }

    @SuppressLint("CheckResult")
    public void getWall(int page) {
        DynamicModel.INSTANCE.getWall(page)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    // Here a detached view returns before even the error toast, unlike the other
                    // handlers in this class.
                    if (getMvpView() == null) {
                        return;
                    }
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                    }
                    // Page 1 is treated as a refresh and any other page as load-more, and the
                    // matching indicator is stopped whether the request succeeded or failed, so an
                    // error does not leave it spinning.
                    if (page == 1) {
                        getMvpView().StopRefresh();
                    } else {
                        getMvpView().StopLoading();
                    }
                    List<NewFindInfo> newFindInfoslist = new ArrayList<>();
                    // A null or empty result skips getData entirely; for example an error (service
                    // null) or an empty last page only stops the indicator and delivers no rows.
                    if (service != null && service.size() > 0) {
                        for (int i = 0; i < service.size(); i++) {
                            NewFindInfo newFindInfo = new NewFindInfo();
                            newFindInfo.setGiftBannerInfo(service.get(i));
                            // Each row wraps its raw entry as gift banner info with item type 6;
                            // three returned entries yield three rows in the same order.
                            newFindInfo.setItemType(6);
                            newFindInfoslist.add(newFindInfo);
                        }

                        getMvpView().getData(newFindInfoslist);
                    }
                });
    }

    /**
     * 判断修改对象是否是自己
     */
    public boolean isMyself(String mUid) {
        // The current uid is turned into a non-null string, so a null mUid gives false; uid 1001
        // matches "1001" but not "01001".
        return Objects.equals(mUid, String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
    }

    /**
     * 设置用户黑名单
     */
    @SuppressLint("CheckResult")
    public void operateUserBlackList(boolean black, long uid) {
        // Both branches send the uid as a string and differ only in the model call and success
        // text; a server-side failure shows the response message, and since no view is used there
        // is no view check.
        if (black) {
            LiveIMModel.INSTANCE.addUserBlackList(String.valueOf(uid))
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe((service, throwable) -> {
                        if (throwable != null) {
                            SingleToastUtil.showToast(throwable.getMessage());
                        } else {
                            if (service.isSuccess()) {
                                SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.加入个人黑名单成功_Ta将无法与你私聊));
                            } else {
                                SingleToastUtil.showToast(service.getMessage());
                            }
                        }
                    });
        } else {
            LiveIMModel.INSTANCE.removeUserBlackList(String.valueOf(uid))
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe((service, throwable) -> {
                        if (throwable != null) {
                            SingleToastUtil.showToast(throwable.getMessage());
                        } else {
                            if (service.isSuccess()) {
                                SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.Successful));
                            } else {
                                SingleToastUtil.showToast(service.getMessage());
                            }
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void commitReport(int typeValue, long uid, int repeatValue) {
        String mNumber = "";
        long uidStart = 0;
        // Reporter details come from the cached login user; with none cached, the phone stays
        // empty and the reporter uid is sent as "0".
        UserInfo loginUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (loginUserInfo != null) {
            mNumber = loginUserInfo.getPhone();
            uidStart = loginUserInfo.getUid();
        }
        // Arguments go in the order repeat value, type, phone, reporter uid, reported uid;
        // typeValue 3, uid 42, repeatValue 1 with no cached user sends ("1", "3", "", "0", "42").
        NewRoomModel.INSTANCE.commitReport(String.valueOf(repeatValue),
                String.valueOf(typeValue), mNumber != null ? mNumber : "", String.valueOf(uidStart), String.valueOf(uid))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                    } else {
                        // The success text appears whenever the call ends without an error; the
                        // response body itself is not inspected.
                        SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.举报成功_我们会尽快为您处理));
                    }
                });
    }
}
