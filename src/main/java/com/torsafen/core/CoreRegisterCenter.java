/*
 * Pairs each core interface with the implementation class CoreManager should supply for it, in
 * twenty-three registerCoreClass calls, then asks CoreManager for VersionsCore once. It has to run
 * before any code looks these cores up.
 */
package com.torsafen.core;

import com.torsafen.core.auth.AuthCoreImpl;
import com.torsafen.core.gift.GiftCoreImpl;
import com.torsafen.core.gift.IGiftCore;
import com.torsafen.core.im.avroom.AVRoomCoreImpl;
import com.torsafen.core.im.avroom.IAVRoomCore;
import com.torsafen.core.im.friend.IIMFriendCore;
import com.torsafen.core.im.friend.IMFriendCoreImpl;
import com.torsafen.core.im.login.IIMLoginCore;
import com.torsafen.core.im.login.IMLoginCoreImpl;
import com.torsafen.core.im.message.IIMMessageCore;
import com.torsafen.core.im.message.IMMessageCoreImpl;
import com.torsafen.core.im.notification.INotificationCore;
import com.torsafen.core.im.notification.NotificationCoreImpl;
import com.torsafen.core.im.room.IIMRoomCore;
import com.torsafen.core.im.room.IMRoomCoreImpl;
import com.torsafen.core.im.state.IPhoneCallStateCore;
import com.torsafen.core.im.state.PhoneCallStateCoreImpl;
import com.torsafen.core.im.sysmsg.ISysMsgCore;
import com.torsafen.core.im.sysmsg.SysMsgCoreImpl;
import com.torsafen.core.im.user.IIMUserCore;
import com.torsafen.core.im.user.IMUserCoreImpl;
import com.torsafen.core.pay.IPayCore;
import com.torsafen.core.pay.PayCoreImpl;
import com.torsafen.core.player.IPlayerCore;
import com.torsafen.core.player.IPlayerDbCore;
import com.torsafen.core.player.PlayerCoreImpl;
import com.torsafen.core.player.PlayerDbCoreImpl;
import com.torsafen.core.praise.IPraiseCore;
import com.torsafen.core.praise.PraiseCoreImpl;
import com.torsafen.core.redpacket.IRedPacketCore;
import com.torsafen.core.redpacket.RedPacketCoreImpl;
import com.torsafen.core.room.IRoomCore;
import com.torsafen.core.room.RoomCoreImpl;
import com.torsafen.core.room.auction.AuctionCoreImpl;
import com.torsafen.core.room.auction.IAuctionCore;
import com.torsafen.core.room.face.FaceCoreImpl;
import com.torsafen.core.room.face.IFaceCore;
import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.UserCoreImpl;
import com.torsafen.core.user.VersionsCore;
import com.torsafen.core.user.VersionsCoreImpl;
import com.torsafen.core.withdraw.IWithdrawCore;
import com.torsafen.core.withdraw.WithdrawCoreImpl;
import com.torsafen.framework.coremanager.AppInfoCoreImpl;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAppInfoCore;
import com.torsafen.framework.coremanager.IAuthCore;

/**
 * Tells CoreManager which implementation stands behind each core interface.
 */
public class CoreRegisterCenter {

    /**
     * The getCore call is placed after every registration, so all interfaces listed here are
     * already registered when it runs.
     */
    public static void registerCore() {
        // These two interfaces come from the framework coremanager package, and AppInfoCoreImpl
        // does too; the rest live in the core packages.
        CoreManager.registerCoreClass(IAuthCore.class, AuthCoreImpl.class);
        CoreManager.registerCoreClass(IAppInfoCore.class, AppInfoCoreImpl.class);
        CoreManager.registerCoreClass(IUserCore.class, UserCoreImpl.class);
        // Registered like the others despite the name without I; this is the core fetched at the
        // end.
        CoreManager.registerCoreClass(VersionsCore.class, VersionsCoreImpl.class);
        CoreManager.registerCoreClass(IAuctionCore.class, AuctionCoreImpl.class);
        CoreManager.registerCoreClass(IRedPacketCore.class, RedPacketCoreImpl.class);
        // This call and the next four register interfaces from the im packages: login, friend,
        // user, message and room.
        CoreManager.registerCoreClass(IIMLoginCore.class, IMLoginCoreImpl.class);
        CoreManager.registerCoreClass(IIMFriendCore.class, IMFriendCoreImpl.class);
        CoreManager.registerCoreClass(IIMUserCore.class, IMUserCoreImpl.class);
        CoreManager.registerCoreClass(IIMMessageCore.class, IMMessageCoreImpl.class);
        CoreManager.registerCoreClass(IIMRoomCore.class, IMRoomCoreImpl.class);
        CoreManager.registerCoreClass(IAVRoomCore.class, AVRoomCoreImpl.class);
        CoreManager.registerCoreClass(IRoomCore.class, RoomCoreImpl.class);
        // Phone call state, system messages and notifications also come from im packages.
        CoreManager.registerCoreClass(IPhoneCallStateCore.class, PhoneCallStateCoreImpl.class);
        CoreManager.registerCoreClass(ISysMsgCore.class, SysMsgCoreImpl.class);
        CoreManager.registerCoreClass(INotificationCore.class, NotificationCoreImpl.class);
        CoreManager.registerCoreClass(IGiftCore.class, GiftCoreImpl.class);
        CoreManager.registerCoreClass(IFaceCore.class, FaceCoreImpl.class);
        CoreManager.registerCoreClass(IPayCore.class, PayCoreImpl.class);
        CoreManager.registerCoreClass(IPraiseCore.class, PraiseCoreImpl.class);
        // The player has two interfaces, each with its own implementation.
        CoreManager.registerCoreClass(IPlayerCore.class, PlayerCoreImpl.class);
        CoreManager.registerCoreClass(IPlayerDbCore.class, PlayerDbCoreImpl.class);
        CoreManager.registerCoreClass(IWithdrawCore.class, WithdrawCoreImpl.class);
        // Needed by the login screen: loads the sensitive words and checks the app version.
        CoreManager.getCore(VersionsCore.class);
    }
}
