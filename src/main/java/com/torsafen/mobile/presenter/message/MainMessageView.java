/*
 * Callbacks for the blacklist screen: success and failure for loading a page and for removing an
 * entry. Each has an empty default, so a view overrides only what it uses.
 */
package com.torsafen.mobile.presenter.message;

import com.torsafen.core.msg.BlackListInfo;
import com.torsafen.framework.base.IMvpBaseView;

public interface MainMessageView extends IMvpBaseView {

    /**
     * 获取黑名单列表完成
     * @param blackListInfo
     */
    default void onGetBlacklist(BlackListInfo blackListInfo) {
    }

    /**
     * 获取黑名单列表失败
     * @param errMsg
     */
    default void onGetBlacklistFailed(String errMsg) {

    }

    /**
     * 移出黑名单完成
     *
     */
    default void onRemoveBlacklist() {
    }

    /**
     * 移出黑名单失败
     * @param errMsg
     */
    default void onRemoveBlacklistFailed(String errMsg) {

    }

}
