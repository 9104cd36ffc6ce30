/*
 * Opens and hosts the audio room screen. The start overloads stop on a non-positive uid, a rapid
 * repeat tap or a null context. Otherwise they go through RoomFrameHandle when AvRoomDataManager
 * reports a first entry or a room change, or launch this activity directly with ROOM_UID and
 * ROOM_TYPE extras. On a first launch or a re-delivery through onNewIntent, the activity reads
 * those extras and then shows AudioRoomFragment, but whether it shows depends only on the room
 * info held by AvRoomDataManager. On destroy it clears shared mic, gift and animation-sound state.
 */
package com.torsafen.mobile.ui.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.torsafen.core.gift.manager.GiftDataManager;
import com.torsafen.core.im.avroom.IAVRoomCoreClient;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.IMNetEaseManager;
import com.torsafen.core.manager.RoomEvent;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.core.user.IUserCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.utils.SingleToastUtil;
import com.torsafen.mobile.R;
import com.torsafen.mobile.base.activity.BaseActivity;
import com.torsafen.mobile.service.DaemonService;
import com.torsafen.mobile.ui.room.avroom.fragment.AudioRoomFragment;
import com.torsafen.mobile.ui.room.avroom.other.RoomFrameHandle;
import com.torsafen.mobile.utils.QuickClickUtils;
import com.netease.nim.uikit.StatusBarUtil;
import com.opensource.svgaplayer.SVGASoundManager;

public class RoomFrameActivity  extends BaseActivity {

    /**
     * Both fields are set from the launching intent in initViews and onNewIntent, and default to 0
     * when the extra is absent.
     */
    protected int roomType;
    protected long roomUid;

    public static void start(Context context, long roomUid, int roomType, String tag) {
        if (roomUid <= 0) {
            return;
        }
        if (QuickClickUtils.isFastDoubleClick()) {
            return;
        }

        if (context==null){
            return;
        }

        // Only an entry into a room other than the current one goes through RoomFrameHandle;
        // reopening the current room skips it and launches the activity straight away with room
        // type 3.
        if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(roomUid)){
            RoomFrameHandle.start(context,roomUid,3,"1","");
        }else {
            start(context,roomUid,3);
        }
    }

    /**
     * Applies the same guards and routing as the overload above.
     */
    public static void start(Context context, long roomUid) {

        if (roomUid <= 0) {
            return;
        }
        if (QuickClickUtils.isFastDoubleClick()) {
            return;
        }

        if (context==null){
            return;
        }

        if (AvRoomDataManager.get().isFirstEnterRoomOrChangeOtherRoom(roomUid)){
            RoomFrameHandle.start(context,roomUid,3,"1","");
        }else {
            start(context,roomUid,3);
        }
    }

    /**
     * Has no guards, so callers must pass a non-null context; the extra keys must match those read
     * in initViews and onNewIntent.
     */
    public static void start(Context context, long roomUid, int roomType) {

        Intent intent = new Intent(context, RoomFrameActivity.class);
        intent.putExtra("ROOM_UID", roomUid);
        intent.putExtra("ROOM_TYPE", roomType);
        context.startActivity(intent);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setFullBlackStatusBar(this,false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //防止键盘自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Room events go to onRoomEventReceive, and this activity is passed as the second argument
        // of the subscription.
        IMNetEaseManager.get().subscribeChatRoomEventObservable(this::onRoomEventReceive, this);
        roomUid = getIntent().getLongExtra("ROOM_UID", 0);
        roomType = getIntent().getIntExtra("ROOM_TYPE", 0);
        showRoomDetailFragment();
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch, so later reads see the new
        // extras rather than the first ones.
        setIntent(intent);
        // Listeners are told of the re-entry before the fields and the fragment are refreshed.
        CoreManager.notifyClients(IAVRoomCoreClient.class, "onAgainEnterRoom");
        roomUid = intent.getLongExtra("ROOM_UID", 0);
        roomType = intent.getIntExtra("ROOM_TYPE", 0);
        showRoomDetailFragment();
    }

    /**云信通知消息**/
    public void onRoomEventReceive(RoomEvent roomEvent) {
        // A null event or event code 0 is ignored, and codes not listed below are also dropped
        // without a message.
        if (roomEvent != null && roomEvent.getEvent() != 0) {
            int event = roomEvent.getEvent();
            // Codes 32 and 38 each show their own string resource, while 23 and 39 share a third
            // one.
            if (event == 32) {
                SingleToastUtil.showToast(getString(com.torsafen.core.R.string.当前麦克风可能被占用_请检查设备是否可用));
            } else if (event == 38) {
                SingleToastUtil.showToast(getString(com.netease.nim.uikit.R.string.当前网络不稳定_请检查网络));
            } else if (event == 23 || event == 39) {

                SingleToastUtil.showToast(getString(com.torsafen.core.R.string.当前网络异常_与服务器断开连接_请检查网络));
            }
        }
    }
    /**
     * Works from AvRoomDataManager's current room info, not from roomUid or roomType, so that info
     * must be filled before the activity starts. A null info, or one not in real mode, shows the
     * failure text with "  roomMode error" appended and closes the activity.
     */
    public void showRoomDetailFragment() {
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null && roomInfo.isRealMode()) {
            CoreManager.getCore(IUserCore.class).requestUserInfo(roomInfo.getUid(),null);
            // The fragment is added only if none exists, so a repeat call from onNewIntent keeps
            // the existing AudioRoomFragment instead of replacing it.
            if (FragmentUtils.findFragment(getSupportFragmentManager(), AudioRoomFragment.class) == null) {
                FragmentUtils.replace(getSupportFragmentManager(), AudioRoomFragment.newInstance(), R.id.fl_room_fragment_container);
            }
        } else {
            SingleToastUtil.showToast(getString(com.torsafen.core.R.string.进房失败) + "  roomMode error" );
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first one.
        DaemonService.Companion.start(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cleanup runs after super.onDestroy and clears shared singletons, so the next room
        // opened starts with an empty mic point list, gift list and sound queue.
        AvRoomDataManager.get().resetMicPointList();
        //退出房间，则清空上一个房间的礼物列表
        GiftDataManager.INSTANCE.clearAllGiftList();
        //退出房间，则清空上一个播放队列
        SVGASoundManager.INSTANCE.release();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_frame;
    }
}
