/*
 * Static helpers that build the ButtonItem entries for a room's member and seat menus, plus a
 * report submission. Each item pairs a string-resource label with a click action that reads the
 * current room and seat state from AvRoomDataManager at click time, not at build time. The manager
 * and blacklist items first ask for confirmation through OKCancelDialog. Their requests are bound
 * to the fragment's DESTROY_VIEW event, so the fragment must still have its view when the user
 * confirms.
 */
package com.torsafen.mobile.ui.room.avroom.other;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.torsafen.core.R;
import com.torsafen.core.bean.IMChatRoomMember;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.net.rxnet.utils.RxHelper;
import com.torsafen.framework.utils.JavaUtil;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.framework.view.ButtonItem;
import com.torsafen.mobile.ui.dialog.OKCancelDialog;
import com.torsafen.mobile.ui.room.model.NewRoomModel;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

public class ButtonItemFactory {

    public static ButtonItem createKickDownMicItem(Context context, String uid) {
        // The uid string is parsed with str2long on every use; nothing happens unless that user
        // holds a mic, and the kick also needs a loaded room for its room id.
        return new ButtonItem(context.getString(R.string.抱Ta下麦), () -> {
            if (AvRoomDataManager.get().isOnMic(JavaUtil.str2long(uid))) {
                int micPosition = AvRoomDataManager.get().getMicPosition(JavaUtil.str2long(uid));
                RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                if (roomInfo != null) {
                    IMNetEaseManager.get().kickMicroPhoneBySdk(micPosition, JavaUtil.str2long(uid), roomInfo.getRoomId());
                }
            }
        });
    }

    public static ButtonItem createDownMicItem(Context context) {
        return new ButtonItem(context.getString(R.string.下麦旁听), () -> {
            // The current user's seat is looked up at click time, and null is passed as the
            // completion callback.
            long currentUid = CoreManager.getCore(IAuthCore.class).getCurrentUid();
            IMNetEaseManager.get().downMicroPhoneBySdk(AvRoomDataManager.get().getMicPosition(currentUid), null);
        });
    }

    public static ButtonItem createMarkManagerListItem(Context context, final FragmentManager fm, final String nick, final String account, final boolean mark, final LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // The mark flag picks both the label and the confirmation title, and it is sent unchanged
        // to the server, so one factory call builds either the add or the remove action.
        return new ButtonItem(context.getString(mark ? R.string.设为管理员 : R.string.移除管理员), () -> {
            // No second confirmation is opened while the dialog instance reports that it is
            // already showing.
            if (!OKCancelDialog.newInstance().isShowing()) {
                // nick is filled into the title format, so both title resources must accept one
                // argument.
                String title = context.getString(mark ? R.string.设置管理员 : R.string.确定移除该管理员吗, nick);
                OKCancelDialog.newInstance().setTitle(title).setOnConfirmClickListener(new OKCancelDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                        if (roomInfo != null) {
                            // subscribe() has no handlers, so the user sees neither success nor
                            // failure of this request.
                            LiveIMModel.INSTANCE.markChatRoomManager(String.valueOf(roomInfo.getRoomId()), mark, account)
                                    .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .subscribe();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }).showDialog(fm, null);
            }
        });
    }

    public static ButtonItem createAddRoomBlackListItem(final FragmentManager fm, IMChatRoomMember member, boolean isRoomOwner, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        // The label is also the dialog title. The member's
        // account is read once, when the item is built.
        final String roomText = CommonApplication.getCommonApplication().getActivityString(R.string.加入房间黑名单);
        final String uid = member.getAccount();
        return new ButtonItem(roomText, () -> {
            if (!OKCancelDialog.newInstance().isShowing()) {
                OKCancelDialog.newInstance().setTitle(roomText).setOnConfirmClickListener(new OKCancelDialog.OnConfirmClickListener() {
                    @SuppressLint("CheckResult")
                    @Override
                    public void onConfirm() {
                        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                        if (roomInfo != null) {
                            // The two flags are passed as true and the caller's isRoomOwner;
                            // without a room, confirming does nothing.
                            LiveIMModel.INSTANCE.addRoomBlackList(String.valueOf(roomInfo.getRoomId()), uid, true, isRoomOwner)
                                    .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                    .subscribe((listResult, throwable) -> {
                                        // An error shows the throwable's message. A server failure
                                        // shows the result's message. Only on success is the uid
                                        // removed from the manager members, which keeps the local
                                        // list in line with the blacklist.
                                        if (throwable != null) {
                                            SingleToastUtil.showToast(throwable.getMessage());
                                        } else {
                                            if (listResult.isSuccess()) {
                                                SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.加入黑名单成功_TA将无法进入该房间));
                                                AvRoomDataManager.get().removeManagerMember(uid);
                                            } else {
                                                SingleToastUtil.showToast(listResult.getMessage());
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }).showDialog(fm, null);
            }
        });
    }

    public static ButtonItem createLockMicItem(Context context, int mMicPosition, ButtonItem.OnClickListener onClickListener) {
        // The label is fixed, and the whole click behaviour comes from the caller's listener.
        return new ButtonItem(context.getString(R.string.禁麦此座位), onClickListener);
    }

    public static ButtonItem createFreeMicItem(Context context, int mMicPosition, ButtonItem.OnClickListener onClickListener) {
        return new ButtonItem(context.getString(R.string.解禁此座位), onClickListener);
    }

    @SuppressLint("CheckResult")
    public static void reportCommit(final Context context, int type, int reportRoomId, final long reportUid) {
        IUserCore userCore = CoreManager.getCore(IUserCore.class);
        // Without a cached login user, the report is sent with an empty phone and a uid of 0. A
        // user whose phone is null also sends an empty string, so no argument is ever the text
        // "null".
        UserInfo userInfo = userCore.getCacheLoginUserInfo();
        String phone = userInfo != null ? userInfo.getPhone() : "";
        long uid = userInfo != null ? userInfo.getUid() : 0;
        NewRoomModel.INSTANCE.commitReport(String.valueOf(reportRoomId), String.valueOf(type), phone != null ? phone : "", String.valueOf(uid),
                String.valueOf(reportUid))
                .compose(RxHelper.bindContext(context))
                .subscribe((stringLinkedTreeMapResult, throwable) -> {
                    if (throwable != null) {
                        SingleToastUtil.showToast(throwable.getMessage());
                    } else {
                        SingleToastUtil.showToast(context.getString(R.string.举报成功_我们会尽快为您处理));
                    }
                });
    }
}
