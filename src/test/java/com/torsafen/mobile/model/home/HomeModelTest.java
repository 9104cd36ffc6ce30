/*
 * Signs up a fresh user on the test server, opens a room as that user, and checks that the room
 * shows on three home lists: the tagged home body, the first hot-room page and the guess list.
 * Each model call's result is taken through TestApp.await before it is asserted.
 */
package com.torsafen.mobile.model.home;

import com.torsafen.core.bean.HomeHotRoom;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.room.bean.RoomInfo;
import com.torsafen.framework.net.ServiceResult;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeModelTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void setUp() {
    }

    @Test
    public void anOpenedRoomIsListedOnTheHomeLists() {
        // The uid returned by sign-up is the owner expected both on the opened room and on each
        // listed entry below.
        long uid = TestApp.signUp("13800000101", "secret1");
        ServiceResult<RoomInfo> opened = TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Evening songs", "sing along", ""));
        assertTrue(opened.getMessage(), opened.isSuccess());
        assertEquals(uid, opened.getData().getUid());

        assertTrue(listed(TestApp.await(HomeModel.INSTANCE.homeBodyByTag("0", "3", "1")).getRoomList(), uid));
        assertTrue(listed(TestApp.await(HomeModel.INSTANCE.getHotRoomList(1)).getRoomList(), uid));
        assertTrue(listed(TestApp.await(HomeModel.INSTANCE.getHomeGuessList()), uid));
    }

    /**
     * A room counts as listed only when both the owner uid and the title match, so another room of
     * the same user with a different title is not enough.
     */
    private static boolean listed(List<HomeHotRoom> rooms, long uid) {
        return rooms.stream().anyMatch(r -> r.getUid() == uid && "Evening songs".equals(r.getTitle()));
    }
}
