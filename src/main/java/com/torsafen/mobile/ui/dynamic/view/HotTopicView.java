/*
 * Callbacks for a hot-topic list screen: delivering loaded topics and ending refresh or load-more,
 * either plainly or with a status flag.
 */
package com.torsafen.mobile.ui.dynamic.view;

import com.torsafen.core.find.HotTopicInfo;
import com.torsafen.framework.base.IMvpBaseView;

import java.util.List;

public interface HotTopicView extends IMvpBaseView {


    void getHotTopicList(List<HotTopicInfo> list);

    void finishRefresh();

    void finishRefresh(boolean status);

    void finishLoadMore();

    void finishLoadMore(boolean status);
}
