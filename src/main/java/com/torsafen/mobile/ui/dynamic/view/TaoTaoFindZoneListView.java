/*
 * Callbacks for a comment list screen: delivering comments, reporting a posted reply or a like
 * change by type, and ending refresh or load-more.
 */
package com.torsafen.mobile.ui.dynamic.view;

import com.torsafen.core.find.CommentInto;
import com.torsafen.framework.base.IMvpBaseView;

import java.util.List;

public interface TaoTaoFindZoneListView extends IMvpBaseView {


    void getCommentList(List<CommentInto> list);

    void onReviewSuccess(); //回复评论 重新获取列表

    void supportOrNosupportSuccess(int type);   //点赞

    void finishRefresh();

    void finishLoadMore();

    void finishLoadMore(boolean status);
}
