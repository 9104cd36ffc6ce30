/*
 * Loads one page of hot topics through HotTopicModel, bound to the presenter's DESTROY event, and
 * passes the data to HotTopicView. It closes the refresh indicator for page 1 or below and the
 * load-more indicator for later pages.
 */
package com.torsafen.mobile.presenter.dynamic;

import android.annotation.SuppressLint;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.model.dynamic.HotTopicModel;
import com.torsafen.mobile.ui.dynamic.view.HotTopicView;

public class HotTopicPresenter extends AbstractMvpPresenter<HotTopicView> {
    /**
     * 获取热门话题列表
     * @param pageNo 页码
     */
    @SuppressLint("CheckResult")
    public void getHotTopics(int pageNo) {
        HotTopicModel.INSTANCE.getHotTopics(pageNo)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe((service, throwable) -> {
                    if (getMvpView() == null) {
                        return;
                    }

                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                        // Any pageNo above 1 counts as load-more, while 1, 0 or negative values
                        // count as a refresh; passing false marks the finish as failed.
                        if (pageNo > 1) {
                            getMvpView().finishLoadMore(false);
                        } else {
                            getMvpView().finishRefresh(false);
                        }
                        return;
                    }

                    if (service.isSuccess()) {
                        getMvpView().getHotTopicList(service.getData());
                        if (pageNo > 1) {
                            getMvpView().finishLoadMore();
                        } else {
                            getMvpView().finishRefresh();
                        }
                    } else {
                        // A response that is not successful delivers no data and shows no toast;
                        // only the matching indicator is closed as failed.
                        if (pageNo > 1) {
                            getMvpView().finishLoadMore(false);
                        } else {
                            getMvpView().finishRefresh(false);
                        }
                    }
                });
    }
}
