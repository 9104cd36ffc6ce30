/*
 * Backs the moment list view. It handles likes on moments and comments, comment paging, approving
 * or rejecting moments and comments, a review call, two kinds of reports, blacklisting and an
 * isMyself check. Every network method has the same shape: call a MomentModel, LiveIMModel or
 * NewRoomModel singleton, bind the stream to the presenter's DESTROY event, then toast any
 * throwable message. Most handlers toast errors even with no view attached and check the view only
 * right before calling it; the comment pager checks the view first. List positions are passed back
 * untouched so the view can update the tapped row.
 */
package com.torsafen.mobile.presenter.dynamic;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.torsafen.core.R;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.model.dynamic.MomentModel;
import com.torsafen.mobile.ui.dynamic.view.TaoTaoFindZoneListView;
import com.torsafen.mobile.ui.room.model.NewRoomModel;

/**
 * 发现主页 陶陶说 -> 动态列表
 */
public class TaoTaoDynamicZoneListPresenter extends AbstractMvpPresenter<TaoTaoFindZoneListView> {


    /**
     * 动态点赞或取消点赞
     *
     * @param id       陶陶说id
     */
    @SuppressLint("CheckResult")
    public void praiseOrCancel(String id, int position) {
        // The position is not sent to the server; it is handed back to supportOrNosupportSuccess
        // so the view can update that row, and the single toggle call does not say which way it
        // went.
        MomentModel.INSTANCE.praiseOrCancel(id)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    // Errors are toasted before the view check, so they still appear after the
                    // view has detached.
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) {
                        return;
                    }
                    if (service.isSuccess()){
                        getMvpView().supportOrNosupportSuccess(position);
                    } else {
                        SingleToastUtil.showToast(service.getMessage());
                    }
                });
    }

    /**
     * 动态评论
     *
     * @param momentId 陶陶说id
     * @param page     页码
     */
    @SuppressLint("CheckResult")
    public void getMomentsComments(int page, String momentId) {
        // The model takes momentId before page, the reverse of this method's parameter order.
        MomentModel.INSTANCE.getMomentsComments(momentId, page)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }
                    // Page 1 or lower is a refresh and anything above is load-more; a failed
                    // load-more closes with false, while the refresh path calls finishRefresh()
                    // with no argument in all three outcomes.
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        if (page > 1) {
                            getMvpView().finishLoadMore(false);
                        } else {
                            getMvpView().finishRefresh();
                        }
                        return;
                    }
                    // On success the data reaches getCommentList before the indicator closes; a
                    // business failure toasts the response message and delivers no data.
                    if (service.isSuccess()) {
                        getMvpView().getCommentList(service.getData());
                        if (page > 1) {
                            getMvpView().finishLoadMore();
                        } else {
                            getMvpView().finishRefresh();
                        }
                    } else {
                        SingleToastUtil.showToast(service.getMessage());
                        if (page > 1) {
                            getMvpView().finishLoadMore(false);
                        } else {
                            getMvpView().finishRefresh();
                        }
                    }
                });
    }

    /**
     * 动态评论点赞
     *
     * @param momentId  陶陶说id
     * @param commentId 评论id
     */
    @SuppressLint("CheckResult")
    public void praiseOrCancelComment(String momentId, String commentId, int position) {
        // Shares supportOrNosupportSuccess with moment likes, so the view tells the two apart only
        // by context; on success the response data itself is shown as the toast text.
        MomentModel.INSTANCE.praiseOrCancelComment(momentId, commentId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) {
                        return;
                    }
                    if (service.isSuccess()) {
                        getMvpView().supportOrNosupportSuccess(position);
                        SingleToastUtil.showToast(service.getData());
                    } else {
                        SingleToastUtil.showToast(service.getMessage());
                    }
                });
    }

    /***
     * 审核陶陶说
     * @param momentId  陶陶说id
     * @param status  0不通过， 1通过
     */
    @SuppressLint("CheckResult")
    public void getReviewMoments(String status, String momentId) {
        // The model receives momentId then status, the reverse of this method's parameter order,
        // and status is forwarded as given without any check.
        MomentModel.INSTANCE.getReviewMoments(momentId, status)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) {
                        return;
                    }
                    if (service.isSuccess()) {
                        getMvpView().onReviewSuccess();
                        SingleToastUtil.showToast(service.getData());
                    } else {
                        SingleToastUtil.showToast(service.getMessage());
                    }

                });
    }

    /***
     * 审核陶陶说评论
     * @param status  0不通过， 1通过
     * @param momentId 陶陶说id
     * @param commentId 评论id
     */
    @SuppressLint("CheckResult")
    public void getReviewComment(String status, String momentId, String commentId) {
        // Arguments are reordered to comment id, moment id, status for the model; the success path
        // matches getReviewMoments, so both reviews end in the same onReviewSuccess callback.
        MomentModel.INSTANCE.getReviewComment(commentId, momentId, status)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) {
                        return;
                    }
                    if (service.isSuccess()) {
                        getMvpView().onReviewSuccess();
                        SingleToastUtil.showToast(service.getData());
                    } else {
                        SingleToastUtil.showToast(service.getMessage());
                    }

                });
    }

    /**
     * @param momentId 陶陶说id
     */
    @SuppressLint("CheckResult")
    public void onDetReview(String momentId) {
        MomentModel.INSTANCE.onDetReview(momentId)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    if (getMvpView() == null) {
                        return;
                    }
                    {
                        // The response message is toasted on success and failure alike;
                        // onReviewSuccess follows only when isSuccess is true.
                        SingleToastUtil.showToast(service.getMessage());
                        if (service.isSuccess()) {
                            getMvpView().onReviewSuccess();
                        }

                    }
                });
    }

    /***
     * 用户举报
     */
    @SuppressLint("CheckResult")
    public void commitReport(int typeValue, long uid, int repeatValue) {
        String mNumber = "";
        long uidStart = 0;
        // Reporter phone and uid come from the cached login user, defaulting to an empty phone and
        // uid "0" when nothing is cached; a null phone is also sent as empty.
        UserInfo loginUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        if (loginUserInfo != null) {
            mNumber = loginUserInfo.getPhone();
            uidStart = loginUserInfo.getUid();
        }
        // Order is repeat value, type, phone, reporter uid, reported uid; typeValue 2, uid 7,
        // repeatValue 0 with cached user 55 whose phone is null sends ("0", "2", "", "55", "7").
        NewRoomModel.INSTANCE.commitReport(String.valueOf(repeatValue),
                String.valueOf(typeValue),
                mNumber != null ? mNumber : "", String.valueOf(uidStart), String.valueOf(uid))
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    // Any completion without an error shows the fixed success text; the response
                    // is not read and no view is called, so there is no view check.
                    SingleToastUtil.showToast(CommonApplication
                            .getCommonApplication()
                            .getActivityString(R.string.举报成功_我们会尽快为您处理));
                });
    }

    /***
     * Find 用户举报
     */
    @SuppressLint("CheckResult")
    public void commitReportFind(int typeValue, long uid, long momentId, String description) {
        // Unlike commitReport, no reporter details are read: the model gets the reported uid,
        // moment id, type and the free-text description, with the numbers converted to strings, so
        // momentId 900 becomes "900".
        MomentModel.INSTANCE.reportFindUrl(String.valueOf(uid), String.valueOf(momentId),
                String.valueOf(typeValue), description)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        return;
                    }
                    // Same unconditional success text as commitReport, shown without reading the
                    // response.
                    SingleToastUtil.showToast(CommonApplication
                            .getCommonApplication()
                            .getActivityString(R.string.举报成功_我们会尽快为您处理));

                });
    }

    /**
     * 设置用户黑名单
     *
     * @param isAdd 是否添加至黑名单，true为添加，false为取消
     * @param uid   用户id
     */
    @SuppressLint("CheckResult")
    public void operateUserBlackList(boolean isAdd, long uid) {
        // Both branches send the uid as a string and differ only in the model call and success
        // text; a server-side failure shows the response message.
        if (isAdd) {
            LiveIMModel.INSTANCE.addUserBlackList(String.valueOf(uid))
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe((service, throwable) -> {
                        if (throwable != null) {
                            SingleToastUtil.showToast(throwable.getMessage());
                            return;
                        }
                        if (service.isSuccess()) {
                            SingleToastUtil.showToast(
                                    CommonApplication
                                            .getCommonApplication()
                                            .getActivityString(R.string.加入个人黑名单成功_Ta将无法与你私聊));
                        } else {
                            SingleToastUtil.showToast(service.getMessage());
                        }
                    });
        } else {
            LiveIMModel.INSTANCE.removeUserBlackList(String.valueOf(uid))
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe((service, throwable) -> {
                        if (throwable != null) {
                            SingleToastUtil.showToast(throwable.getMessage());
                            return;
                        }
                        if (service.isSuccess()) {
                            SingleToastUtil.showToast(
                                    CommonApplication
                                            .getCommonApplication()
                                            .getActivityString(R.string.Successful));
                        } else {
                            SingleToastUtil.showToast(service.getMessage());
                        }
                    });
        }
    }


    /**
     * 判断修改对象是否是自己
     */
    public boolean isMyself(String mUid) {
        // TextUtils.equals would treat two nulls as equal, but the right side is never null, so a
        // null mUid gives false; "1001" matches only when the current uid is exactly 1001.
        return TextUtils.equals(mUid, String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
    }

}
