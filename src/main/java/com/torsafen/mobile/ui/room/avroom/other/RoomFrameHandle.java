/*
 * Singleton that drives entering a voice room, from the first request to opening
 * RoomFrameActivity. handle filters the request, then either reopens the activity for the current
 * room or calls enterRoom. enterRoom shows a progress dialog and sends the join request over the
 * socket. A success reads the RTC key from the reply, starts the RTC engine, joins the channel and
 * launches the activity. A failure maps the error code to an exit, a toast or a password prompt.
 * Shared fields connect these steps: the latest callback id, the room kept for a password retry,
 * and the dialogs.
 */
package com.torsafen.mobile.ui.room.avroom.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.torsafen.core.R;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.ReUsedSocketManager;
import com.torsafen.core.manager.RtcEngineManager;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.framework.CommonApplication;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.framework.im.IMProCallBack;
import com.torsafen.framework.im.IMReportBean;
import com.torsafen.framework.utils.AppUtils;
import com.torsafen.framework.utils.DebugLogger;
import com.torsafen.framework.utils.Json;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.ui.common.widget.dialog.DialogManager;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.room.dialog.RoomPwdDialog;
import com.torsafen.mobile.ui.room.model.RoomModel;

public class RoomFrameHandle {

    private static volatile RoomFrameHandle frameHandle;
    private RoomModel model;
    /**
     * Id of the most recent join request's callback; replies carrying any other id are ignored.
     */
    private int currCallBackId;
    private RoomPwdDialog pwdDialog;
    private DialogManager dialogManager;
    /**
     * Kept so that the password dialog can retry the same room and the success path can launch it.
     */
    private long roomUid;
    private int roomType;
    private String form_type;
    private String form_nick;

    public RoomFrameHandle() {
    }

    /**
     * Double-checked locking on the volatile field creates a single lazily built instance.
     */
    public static RoomFrameHandle getInstance() {
        if (frameHandle == null) {
            synchronized (RoomFrameHandle.class) {
                if (frameHandle == null) {
                    frameHandle = new RoomFrameHandle();
                }
            }
        }
        return frameHandle;
    }

    /**
     * 开始进房
     */
    public static void start(Context context, long roomUid, int type, String form_type, String form_nick) {
        // Starts from outside the room with fixed defaults: no password, live model or uid.
        getInstance().handle(context, roomUid, type, false, null, null, null, false, form_type, form_nick);
    }

    public final void handle(Context context, long roomUid, int roomType, boolean isFromBackground,
                        String password, String liveModel, String uid, boolean isOutSide, String form_type, String form_nick) {
        // Only a positive roomUid with room type 3 continues; every other request returns
        // silently.
        if (roomUid <= 0) {
            return;
        } else if (roomType != 3) {
            return;
        }
        // A showing progress dialog means a join request is still in flight, so a second tap is
        // dropped.
        if (dialogManager != null && dialogManager.isDialogShowing()) {
            return;
        }
        this.form_type = form_type;
        this.form_nick = form_nick;
        // A new or different room goes through the full join. Returning to the current room only
        // reopens the activity.
        if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(roomUid)) {
            this.roomUid = roomUid;
            this.roomType = roomType;
            if (model == null) {
                model = new RoomModel();
            }
            enterRoom(roomUid, roomType, password, liveModel, uid, isOutSide, form_type, form_nick);
        } else {
            RoomFrameActivity.start(context, roomUid, roomType);
        }
    }


    /**
     * 跳转至房间
     */
    public final void enterRoom(long roomUid, int roomType, String password, String liveModel, String uid,
                           boolean isOutSide, String form_type, String form_nick) {
        DebugLogger.INSTANCE.i("room_log ---> IM", "enterWithOpenChatRoom, roomUid = " + roomUid + " roomType = " + roomType);
        showProgressDialog();
        IMProCallBack proCallBack = new IMProCallBack() {
            @Override
            public void onSuccessPro(IMReportBean imReportBean) {
                // Example: request A is sent, then request B, which sets currCallBackId to B's id.
                // A late reply for A then fails this check and is ignored.
                if (currCallBackId == getCallbackId()) {
                    String agoraJson = imReportBean.getReportData().data.str("agora");
                    String key = null;
                    // The key sits inside a JSON string under "agora". If parsing throws, key
                    // stays null and the join fails with code 0, which falls to the default toast.
                    try {
                        Json json = new Json(agoraJson);
                        key = json.str("key");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (key != null) {
                        onEnterRoomSuccess(key);
                    } else {
                        onEnterRoomFail(0, CommonApplication.getCommonApplication().getActivityString(R.string.进房失败));
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                if (currCallBackId == getCallbackId()) {
                    onEnterRoomFail(code, error);
                }
            }
        };
        // The id is recorded before the request is sent, so this request's callback compares
        // against its own id.
        currCallBackId = proCallBack.getCallbackId();
        ReUsedSocketManager.get().enterWithOpenChatRoomSource(roomUid, roomType, password, 0,
                liveModel, uid, isOutSide, form_type, form_nick, proCallBack);
    }

    public final void onEnterRoomSuccess(String token) {
        DebugLogger.INSTANCE.i("room_log ---> IM", "enterRoom success");
        // The progress dialog is closed first, so handle accepts new requests again from here on.
        dismissDialog();
        RtcEngineManager.get().initRtcEngine();
        Activity context = getActivityContext();
        if (context != null) {
            RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
            // The RTC setup uses the type from the loaded roomInfo, not the roomType field.
            if (roomInfo == null) {
                onEnterRoomFail(0, CommonApplication.getCommonApplication().getActivityString(R.string.进房失败) + " roomInfo is null");
            } else {
                int roomType = roomInfo.getType();
                RtcEngineManager.get().configEngine(roomType, false);
                boolean success = joinRtcEngineChannel(token);
                if (success) {
                    RoomFrameActivity.start(context, roomUid, roomType);
                } else {
                    onEnterRoomFail(0, CommonApplication.getCommonApplication().getActivityString(R.string.进房失败));
                }
            }
        }

        // This runs on every path, including when no activity is alive or the join failed.
        RtcEngineManager.get().setMute(0, true);
    }

    public final void onEnterRoomFail(int code, String error) {
        DebugLogger.INSTANCE.i("room_log ---> IM", "onEnterRoomFail ---> enterRoom fail code =" + code + " error =" + error);
        dismissDialog();
        Activity context = getActivityContext();
        // Without a live activity only a toast with the code and error is shown; nothing is
        // exited.
        if (context == null) {
            SingleToastUtil.showCustomToast(code + ": " + error);
            return;
        }
        switch (code) {
            case -1102:
            case -1101:
            case 1501:
                // These codes leave the room through the model before the error is shown. The
                // model exists here only if handle created it earlier.
                model.exitRoom(null);
                toast(error);
                break;
            case 100205:
            case 100101:
            case 100100:
            case 100201:
            case 100200:
            case 100203:
                model.exitRoom(null);
                toast(error);
                break;
            case 100209:
            case 1502:
            case 100202:
            case 2508:
            case 100211:
                // These codes only show the code and the error, without leaving the room.
                SingleToastUtil.showCustomToast(code + ": " + error);
                break;
            case 100207:
                // The prompt retries the join with the saved roomUid and roomType.
                showPwdDialog(context);
                break;
            case 100208:
                SingleToastUtil.showToast(CommonApplication.getCommonApplication().getActivityString(R.string.请输入正确的密码));
                break;
            default:
                toast(error);
                break;
        }
    }

    public final boolean joinRtcEngineChannel(String token) {
        DebugLogger.INSTANCE.i("room_log ---> IM", "enterRoom ---> joinRtcEngineChannel");
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null) {
            // The join is attempted only when a room is loaded; otherwise it fails at once with
            // false.
            return RtcEngineManager.get().joinChannel(CoreManager.getCore(IAuthCore.class).getCurrentUid(), token, roomInfo);
        } else {
            return false;
        }
    }

    public final Activity getActivityContext() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Returns the top activity only while it is alive, so callers treat null as having no UI
        // to show dialogs on.
        if (AppUtils.INSTANCE.isActivityAlive(topActivity)) {
            return topActivity;
        } else {
            return null;
        }
    }

    public final void showProgressDialog() {
        Context context = getActivityContext();
        if (context == null) {
            return;
        }
        // Any earlier dialog, including a password dialog, is closed first, so at most one dialog
        // is held at a time.
        dismissDialog();
        dialogManager = new DialogManager(context);
        dialogManager.showProgressDialog(context.getString(R.string.正在进房), false);
    }

    public final void showPwdDialog(Activity context) {
        dismissDialog();
        pwdDialog = new RoomPwdDialog(context);
        // The retry passes the typed password with fixed values "1" and "" for the form fields,
        // and null for the live model and uid.
        pwdDialog.setPwdListener(password -> enterRoom(roomUid, roomType, password, null, null, false, "1", ""));
        pwdDialog.show();
    }

    public void dismissDialog() {
        if (dialogManager != null) {
            // Exceptions while dismissing are swallowed, and both references are cleared either
            // way, so the handle check no longer blocks new requests.
            try {
                if (dialogManager.isDialogShowing()) {
                    dialogManager.dismissDialog();
                }
            } catch (Exception e) {
            }
            dialogManager = null;
        }
        Dialog dialog = pwdDialog;
        if (dialog != null && dialog.isShowing()) {
            pwdDialog.dismiss();
        }
        pwdDialog = null;
    }

    public final void toast(String error) {
        SingleToastUtil.showToast(error, Toast.LENGTH_SHORT);
    }
}
