/*
 * Runs the gift flow from end to end against the server that TestApp.startServer brings up once
 * for the class. The test signs up a room owner, who opens a room. It then signs up a sender,
 * credits that sender with 1000 gold and enters the owner's room over the reused socket. After
 * that it sends two of an affordable gift and checks that the cost shows up in four places: the
 * wallet balance, the gold bill, the gift send records and the room's ranking. The later calls act
 * as the most recently signed-up account, which is why the wallet and the top ranking entry are
 * expected to belong to the sender.
 */
package com.torsafen.mobile.ui.room.model;

import com.torsafen.core.bean.RankingXCInfo;
import com.torsafen.core.bills.bean.AllGoldRecordInfo;
import com.torsafen.core.bills.bean.AllGoldRecordList;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.GiftReceiveInfo;
import com.torsafen.core.gift.GiftSendInfo;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.manager.ReUsedSocketManager;
import com.torsafen.core.pay.model.PayModel;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.framework.im.IMCallBack;
import com.torsafen.framework.net.ServiceResult;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NewRoomModelTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void setUp() {
    }

    @After
    public void tearDown() {
        // Room state is held by a singleton, so it is released after each test to keep it from
        // carrying into the next one.
        AvRoomDataManager.get().release();
    }

    @Test
    public void aGiftSentInARoomDebitsTheWalletAndShowsInTheBillsAndTheRoomRank() {
        long owner = TestApp.signUp("13800000401", "secret1");
        // The room is opened right after the owner signs up, so it belongs to the owner, whose uid
        // is passed when entering and as the gift target.
        RoomInfo room = TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Gifts", "", "")).getData();
        long sender = TestApp.signUp("13800000402", "secret1");
        // These 1000 gold are the whole budget that the gift filter and the balance assertion both
        // rely on.
        AppServer.addGold(sender, 1000);
        enter(owner);

        // Picks the first gift with a positive price that can be bought twice; a price of 300
        // gives a cost of 600 and an expected balance of 400. The get() call fails the test if no
        // gift fits.
        GiftInfo gift = TestApp.await(GiftModel.INSTANCE.getNormalGiftList()).getData().getGift().stream()
                .filter(g -> g.getGoldPrice() > 0 && g.getGoldPrice() * 2 <= 1000).findFirst().get();
        long cost = 2L * gift.getGoldPrice();
        // Sends to the owner with a count of 2, which the send-record check below expects as the
        // gift number.
        ServiceResult<GiftSendInfo> sent = TestApp.await(NewRoomModel.INSTANCE.sendGift(RuntimeEnvironment.getApplication(),
                gift.getGiftId(), owner, null, 2, 1, false, false, gift.getGiftType()));
        assertTrue(sent.getMessage(), sent.isSuccess());

        assertEquals(1000 - cost, TestApp.await(PayModel.INSTANCE.refreshWalletInfo(true)).getData().getGoldNum());
        List<AllGoldRecordInfo> bills = TestApp.await(UserGiftRecordModel.INSTANCE.getAllGoldRecord(1, null, null)).getData();
        // Each bill record carries a detail list, and these are flattened into one stream; the
        // debit is expected as a negative amount equal to the cost, and null amounts are skipped.
        assertTrue(bills.stream().flatMap(d -> d.getDetailList().stream()).map(AllGoldRecordList::getGoldAmount).anyMatch(a -> a != null && a == -cost));
        List<GiftReceiveInfo> sentRecords = TestApp.await(GiftModel.INSTANCE.getSendGiftRecord("3", String.valueOf(owner), "1")).getData();
        assertTrue(sentRecords.stream().anyMatch(r -> r.getGiftId() == gift.getGiftId() && r.getGiftNum() == 2 && r.getTargetUid() == owner));
        // Reads the first page of the room ranking, one entry per page; the sender must be on top
        // with a total equal to the cost.
        List<RankingXCInfo.ListBean> rank = TestApp.await(NewRoomModel.INSTANCE.getRoomOnlineMembers(1, 1, room.getRoomId()));
        assertEquals(sender, rank.get(0).getUid());
        assertEquals(cost, rank.get(0).getSumGold());
    }

    /**
     * Joins the room of the given owner and fails unless the server accepts the request. The reply
     * holds either "entered" or the error code and message, so a rejection shows up in the
     * assertion text; an AtomicReference is used because the callback may arrive on another
     * thread.
     */
    private static void enter(long roomUid) {
        // The enter request is sent over the reused socket, so the test waits until that socket
        // reports it is connected.
        TestApp.idleUntil(() -> ReUsedSocketManager.get().isConnect());
        AtomicReference<String> reply = new AtomicReference<>();
        ReUsedSocketManager.get().enterWithOpenChatRoomSource(roomUid, 3, "", 0, "", "", false, "", "", new IMCallBack() {
            @Override public void onSuccess(String data) { reply.set("entered"); }
            @Override public void onError(int code, String error) { reply.set(code + " " + error); }
        });
        TestApp.idleUntil(() -> reply.get() != null);
        assertEquals("entered", reply.get());
    }
}
