/*
 * Fetches visitor records and hands the view only their avatar strings, in record order.
 */
package com.torsafen.mobile.presenter.message;

import android.annotation.SuppressLint;

import com.torsafen.framework.base.AbstractMvpPresenter;
import com.torsafen.framework.base.PresenterEvent;
import com.torsafen.mobile.model.user.UserModel;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatListPresenter extends AbstractMvpPresenter<PrivateChatListView> {

    @SuppressLint("CheckResult")
    public void getUserVisitRecordList() {
        UserModel.INSTANCE.getUserVisitRecordList(1,3).map(result -> {
            List<String> data=new ArrayList<>();
            // A null, failed or empty result maps to an empty list, so the view gets a success
            // callback with no avatars rather than an error.
            if (result != null && result.isSuccess() && result.getData() != null && !result.getData().isEmpty()) {
                for (int i = 0; i < result.getData().size(); i++) {
                    data.add(result.getData().get(i).getAvatar());
                }
            }
            return data;
        }).compose(bindUntilEvent(PresenterEvent.DESTROY)).subscribe((strings, throwable) -> {
            // Thrown errors are dropped without any callback.
            if (getMvpView() == null ||throwable != null) return;
           getMvpView().getUserVisitRecordListSuccess(strings);
        });
    }
}
