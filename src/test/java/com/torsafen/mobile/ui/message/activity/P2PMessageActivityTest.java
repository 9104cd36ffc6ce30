package com.torsafen.mobile.ui.message.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.impl.NimHub;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.torsafen.core.R;
import com.torsafen.core.im.custom.bean.CustomAttachParser;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.model.user.UserModel;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** E2-E4: the 1:1 chat screen as the app opens it for a contact. */
@RunWith(RobolectricTestRunner.class)
public class P2PMessageActivityTest {
    private static int phones;
    private String peer, peerPhone;
    private String me, mePhone;
    private MainActivity main;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @org.junit.After
    public void glide() {
        Screens.allowGlideTagAgain();
    }

    @Before
    public void twoUsersAndTheMainScreen() {
        int n = phones += 2;
        peerPhone = "138000005" + (10 + n);
        mePhone = "138000005" + (11 + n);
        peer = String.valueOf(TestApp.signUp(peerPhone, "secret1"));
        me = String.valueOf(TestApp.signUp(mePhone, "secret1"));
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.clearStarted();
    }

    private P2PMessageActivity openChat() {
        P2PMessageActivity.start(main, peer);
        return Screens.next(P2PMessageActivity.class);
    }

    @Test
    public void e2_textSentThroughTheInputPanelShowsInTheChatAndTheRecentContacts() {
        P2PMessageActivity chat = openChat();
        assertEquals(TestApp.await(UserModel.INSTANCE.getUserInfo(peer)).getData().getNick(),
                ((TextView) chat.findViewById(R.id.tv_toolbar_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.et_message)).setText("hello from the chat");
        chat.findViewById(R.id.btn_send).performClick();
        TestApp.idleUntil("the sent message in the list", () -> Screens.text(chat.findViewById(R.id.messageListView), "hello from the chat") != null);
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());

        List<RecentContact> recents = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override public void onResult(int code, List<RecentContact> result, Throwable e) { recents.addAll(result); }
        });
        TestApp.idleUntil(() -> !recents.isEmpty());
        assertEquals(peer, recents.get(0).getContactId());
        assertEquals("hello from the chat", recents.get(0).getContent());
    }

    @Test
    public void e2_textToSomeoneWhoBlockedMeIsRefused() {
        TestApp.login(peerPhone, "secret1");
        TestApp.await(LiveIMModel.INSTANCE.addUserBlackList(me));
        TestApp.login(mePhone, "secret1");
        TestApp.idleUntil("IM login", () -> me.equals(NimHub.INSTANCE.getAccount()));
        P2PMessageActivity chat = openChat();
        ((EditText) chat.findViewById(R.id.et_message)).setText("are you there");
        chat.findViewById(R.id.btn_send).performClick();
        TestApp.idleUntil("the refusal", () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertTrue(Screens.text(chat.findViewById(R.id.messageListView), "are you there") == null);
    }


    @Test
    public void e4_aNewFanCardInTheChatOpensTheFansProfile() {
        JSONObject data = new JSONObject();
        data.put("uid", Long.parseLong(peer));
        data.put("nick", "Fan");
        MsgAttachment card = new CustomAttachParser().parse(CustomAttachParser.packData(42, 1, data));
        NimHub.INSTANCE.deliver(peer, me, MessageBuilder.createCustomMessage(peer, SessionTypeEnum.P2P, card));
        P2PMessageActivity chat = openChat();
        TestApp.idleUntil("the card", () -> Screens.text(chat.findViewById(R.id.messageListView), "Fan") != null);
        View container = chat.findViewById(R.id.messageListView).findViewById(R.id.container);
        assertNotNull(container);
        container.performClick();
        UserInfoMainActivity profile = Screens.next(UserInfoMainActivity.class);
        assertEquals(Long.parseLong(peer), profile.getIntent().getExtras().getLong("KEY_USER_ID"));
    }
}
