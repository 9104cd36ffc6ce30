/*
 * Single callback, with no default body, that receives the visitor avatar list; implementing
 * classes must provide it.
 */
package com.torsafen.mobile.presenter.message;

import com.torsafen.framework.base.IMvpBaseView;

import java.util.List;

public interface PrivateChatListView extends IMvpBaseView {

    /**
     * @param data 访客头像列表
     */
    void getUserVisitRecordListSuccess(List<String> data);


}
