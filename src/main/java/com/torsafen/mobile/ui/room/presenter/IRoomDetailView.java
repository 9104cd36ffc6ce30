/*
 * Declares the callbacks BaseRoomDetailPresenter drives on its view. The attention and
 * action-dialog methods have empty defaults that implementers may skip, while the dialog methods
 * must be implemented.
 */
package com.torsafen.mobile.ui.room.presenter;

import com.torsafen.core.redpacket.bean.ActionDialogInfo;
import com.torsafen.framework.base.IMvpBaseView;

import java.util.List;

public interface IRoomDetailView extends IMvpBaseView {

    void goneGiftDialog();

    void showHostComputerDialog();

    default void refreshRoomAttentionStatus(Boolean isAttention) {
    }

    default void onGetActionDialog(List<ActionDialogInfo> actionDialogInfos) {
    }

    default void onGetActionDialogError(String message) {
    }

    void showRechargeTipDialog();

    void showAlreadyDlackDialog();

}
