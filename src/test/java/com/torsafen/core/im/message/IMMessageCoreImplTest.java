/*
 * Drives the message core through the simulated NIM hub. A text delivered to the logged-in user
 * must reach onReceiveMessage and update recent contacts, and a reply must update them again.
 * After switching accounts, the peer's recent contacts must show the reply as unread. Messages and
 * recent-contact changes are collected from IIMMessageCoreClient events.
 */
package com.torsafen.core.im.message;

import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.torsafen.core.im.login.IIMLoginCore;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class IMMessageCoreImplTest {
    private final List<IMMessage> received = new ArrayList<>();
    private final List<RecentContact> recents = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void setUp() {
        // Both cores are requested before the client is added, so whatever setup getCore does
        // happens before the first delivery.
        CoreManager.getCore(IIMLoginCore.class);
        CoreManager.getCore(IIMMessageCore.class);
        CoreManager.addClient(this);
    }

    @After
    public void tearDown() {
        CoreManager.removeClient(this);
    }

    @CoreEvent(coreClientClass = IIMMessageCoreClient.class)
    public void onReceiveMessage(List<IMMessage> messages) { received.addAll(messages); }

    @CoreEvent(coreClientClass = IIMMessageCoreClient.class)
    public void onReceiveRecentContactChanged(List<RecentContact> contacts) { recents.addAll(contacts); }

    @Test
    public void messagesReachTheObserverAndBothSidesRecentContacts() {
        String peer = String.valueOf(TestApp.signUp("13800000301", "secret1"));
        // The second sign-up leaves the app logged in as me. The next wait confirms this through
        // the hub's account.
        String me = String.valueOf(TestApp.signUp("13800000302", "secret1"));
        TestApp.idleUntil(() -> me.equals(NimHub.INSTANCE.getAccount()));

        // Simulates a text from peer to me arriving through the hub.
        NimHub.INSTANCE.deliver(peer, me, MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, "hi there"));
        TestApp.idleUntil(() -> !received.isEmpty() && !recents.isEmpty());
        assertEquals(peer, received.get(0).getFromAccount());
        assertEquals("hi there", received.get(0).getContent());
        assertEquals(peer, recents.get(0).getContactId());
        // The single delivered message is still unread.
        assertEquals(1, CoreManager.getCore(IIMMessageCore.class).queryUnreadMsg());

        // Cleared so the next wait only sees changes caused by the outgoing reply.
        recents.clear();
        // Sent as me through the SDK's MsgService, so the reply takes the normal send path.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(peer, SessionTypeEnum.P2P, "hello back"), false);
        TestApp.idleUntil(() -> !recents.isEmpty());
        assertEquals("hello back", recents.get(0).getContent());

        // Logging in as peer switches the hub account, so the recent-contact query below reads the
        // other side's list.
        TestApp.login("13800000301", "secret1");
        TestApp.idleUntil(() -> peer.equals(NimHub.INSTANCE.getAccount()));
        List<RecentContact> peerRecents = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override public void onResult(int code, List<RecentContact> result, Throwable e) { peerRecents.addAll(result); }
        });
        TestApp.idleUntil(() -> !peerRecents.isEmpty());
        assertEquals(me, peerRecents.get(0).getContactId());
        assertEquals("hello back", peerRecents.get(0).getContent());
        // On peer's side the reply is the latest message and it is unread.
        assertEquals(1, peerRecents.get(0).getUnreadCount());
    }
}
