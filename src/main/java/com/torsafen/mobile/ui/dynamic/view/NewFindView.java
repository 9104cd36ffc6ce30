/*
 * Callbacks for a find-feed screen: delivering the loaded item list, stopping refresh and loading,
 * updating the list by a type string, and receiving banner info.
 */
package com.torsafen.mobile.ui.dynamic.view;

import com.torsafen.core.find.NewFindInfo;
import com.torsafen.core.gift.GiftBannerInfo;
import com.torsafen.framework.base.IMvpBaseView;

import java.util.List;

public interface NewFindView extends IMvpBaseView {

    void getData(List<NewFindInfo> newFindInfoList);

    void StopRefresh();

    void StopLoading();

    void updateList(String type);

    void setKing(GiftBannerInfo info);

}
