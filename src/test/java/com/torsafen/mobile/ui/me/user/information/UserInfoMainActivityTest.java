/*
 * Robolectric tests of the profile screen, for another user and for oneself: follow, block and
 * report, copying the ID, chat and room, the details, gifts and badge tabs, the CP space and the
 * achievement rows. Each test signs users up on a local server, sets up state through model calls
 * or AppServer, and opens a profile with open. It then taps views and waits with TestApp.idleUntil
 * for a toast, a dialog, a row or a started activity. Helpers search a dialog's views by text,
 * await a toast, press a dialog's confirm button and find a details row by its item type. After
 * each test the room data manager is released, so a room opened in one test does not carry over to
 * the next.
 */
package com.torsafen.mobile.ui.me.user.information;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.blankj.utilcode.util.Utils;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.torsafen.core.gift.GiftInfo;
import com.torsafen.core.gift.model.GiftModel;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.im.user.UserIMModel;
import com.torsafen.core.manager.AvRoomDataManager;
import com.torsafen.core.user.bean.BadgeInfo;
import com.torsafen.core.user.bean.MedalInfo;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.mobile.R;
import com.torsafen.mobile.model.user.UserModel;
import com.torsafen.mobile.ui.cp.activity.CPLinkHistoryActivity;
import com.torsafen.mobile.ui.cp.activity.CPSpaceActivity;
import com.torsafen.mobile.ui.me.user.activity.PhotoGalleryActivity;
import com.torsafen.mobile.ui.me.user.adapter.GloryAchievementItemAdapter;
import com.torsafen.mobile.ui.me.user.adapter.UserInformationDetailAdapter;
import com.torsafen.mobile.ui.me.user.dialog.BadgeDetailsDialog;
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity;
import com.torsafen.mobile.ui.room.RoomFrameActivity;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


@RunWith(RobolectricTestRunner.class)
public class UserInfoMainActivityTest {
    /**
     * Its shadow reports the activities started and its strings resolve the resource texts that
     * the tests wait for.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    /** Robolectric makes a new Application per test: AndroidUtilCode's activity tracking (the room join's top activity) follows it. */
    @Before
    public void trackActivities() {
        Utils.init(app);
        Screens.forgetLastTaps();
    }

    @After
    public void leaveRoom() {
        // Several tests open a room; this keeps room state from reaching the next test.
        AvRoomDataManager.get().release();
    }

    /**
     * Waits until the name is neither empty nor the "Name" placeholder, which marks the profile as
     * loaded.
     */
    static Activity open(long uid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserInfoMainActivity.class)
                .putExtra("KEY_USER_ID", uid).putExtra("KEY_FRAGMENT_POSTION", 0);
        Activity a = Robolectric.buildActivity(UserInfoMainActivity.class, i).setup().visible().get();
        TextView name = a.findViewById(R.id.tvName);
        TestApp.idleUntil("profile", () -> name.getText().length() > 0 && !"Name".equals(name.getText().toString()));
        return a;
    }

    /** The view showing exactly that text under v, shown or not, or null. */
    public static View withText(View v, String text) {
        // Matches on the full text only, never on a substring.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        // Searches the children depth-first in child order and returns the first hit, so when two
        // views share the text the earlier one wins.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Clicks the text in the newest dialog (menus, confirmations). */
    private void tapInDialog(int stringRes) {
        String text = app.getString(stringRes);
        // Menus and confirmations appear after the tap has been handled, so this waits for a
        // showing dialog that contains the text.
        TestApp.idleUntil(text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        // Searches again here, since the wait's lambda cannot hand the view back.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    private void awaitToast(int stringRes) {
        TestApp.idleUntil(app.getString(stringRes), () -> app.getString(stringRes).equals(ShadowToast.getTextOfLatestToast()));
        // Clears the toast so a later wait for the same text cannot pass on this old toast.
        ShadowToast.reset();
    }

    private void tapOk() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Dialogs use either btn_ok or tv_confirm for their confirm button; btn_ok is tried first.
        View ok = d.findViewById(R.id.btn_ok) != null ? d.findViewById(R.id.btn_ok) : d.findViewById(R.id.tv_confirm);
        ok.performClick();
    }

    /** Follow then unfollow (confirmed); block, then the menu offers unblock; report with a reason. */
    @Test
    public void followBlockAndReportFromAnotherUsersProfile() {
        long other = TestApp.signUp("13800006301", "secret1");
        // The second user, signed up last, is the one acting, so the profile opened is another
        // user's.
        TestApp.signUp("13800006302", "secret1");
        Activity a = open(other);
        View follow = a.findViewById(R.id.iv_follow);
        Screens.assertInWindow(follow);
        follow.performClick();
        awaitToast(R.string.关注成功相互关注可成为好友哦);
        // The toast comes first; the selected state confirms the button reflects the follow.
        TestApp.idleUntil("followed", follow::isSelected);
        follow.performClick();
        // Unfollowing asks for confirmation, so the test waits for a dialog that has tv_confirm
        // before it presses it.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        tapOk();
        awaitToast(R.string.取消关注成功);

        a.findViewById(R.id.iv_more_other).performClick();
        tapInDialog(R.string.拉黑用户);
        // Blocking takes three steps: the menu item, the confirmation text and then the confirm
        // button.
        tapInDialog(R.string.确定拉黑该用户吗);
        tapOk();
        awaitToast(R.string.已拉黑);
        a.findViewById(R.id.iv_more_other).performClick();
        tapInDialog(R.string.举报用户);
        tapInDialog(R.string.政治敏感);
        awaitToast(R.string.举报成功_我们会尽快为您处理);
        // The menu now offers the unblock item; the wait for it succeeds only if the block took
        // effect.
        a.findViewById(R.id.iv_more_other).performClick();
        tapInDialog(R.string.移除黑名单);
    }

    private static UserInfo user(long uid) {
        // Fetches the user from the server through the model and blocks until the answer arrives.
        return TestApp.await(UserModel.INSTANCE.getUserInfo(String.valueOf(uid))).getData();
    }

    /** `to` (logged in) opens a room; the user of fromPhone logs in and sends `to` a CP gift there, which links them. */
    private static void cpGift(String fromPhone, long from, long to) {
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Hearts", "", ""));
        TestApp.login(fromPhone, "secret1");
        // Adds gold so the sender can pay for the gift.
        AppServer.addGold(from, 1000);
        // Sends the first CP gift in the list, once, to `to` in `to`'s room.
        TestApp.sendGift(to, TestApp.await(GiftModel.INSTANCE.getCPGiftList()).getData().getGift().get(0), to, 1);
    }

    /** The row of the given item type in the profile's details tab, scrolled into view. */
    private static View detailsRow(Activity p, int type) {
        // The activity's first fragment holds the tabs as child fragments; the
        // UserDetailFragment's view is the list.
        Fragment info = ((FragmentActivity) p).getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) info.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserDetailFragment).findFirst().get().getView();
        UserInformationDetailAdapter rows = (UserInformationDetailAdapter) list.getAdapter();
        // Rows load asynchronously, so this waits until a row of the type exists before searching
        // for its index.
        TestApp.idleUntil("a details row of type " + type, () -> rows.getData().stream().anyMatch(d -> d.getItemType() == type));
        // Takes the first adapter position whose item type matches.
        int pos = java.util.stream.IntStream.range(0, rows.getData().size()).filter(i -> rows.getData().get(i).getItemType() == type).findFirst().getAsInt();
        list.scrollToPosition(pos);
        // Scrolls first because off-screen positions have no view holder and return null.
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(pos) != null);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private <T extends Activity> T started(Class<T> cls) {
        // Waits until an activity start is queued and then lets Screens.next take it as cls.
        TestApp.idleUntil(cls.getSimpleName(), () -> shadowOf(app).peekNextStartedActivity() != null);
        return Screens.next(cls);
    }

    private static Dialog dialogShowing(String s) {
        // Returns the newest dialog once its window contains the text.
        TestApp.idleUntil(s, () -> ShadowDialog.getLatestDialog() != null && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), s) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Another user's profile copies their ID, opens the chat with them and their room, and the visit shows in their visitors; one's own offers no Follow or Chat. */
    @Test
    public void profileCopiesIdOpensChatAndRoomAndRecordsTheVisit() {
        long other = TestApp.signUp("13800006303", "secret1");
        // The other user, still acting, opens a room so the profile's room button has somewhere to
        // go.
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Open mic", "", ""));
        long me = TestApp.signUp("13800006304", "secret1");
        Activity a = open(other);
        Screens.clearStarted();
        a.findViewById(R.id.img_copy).performClick();
        // Copying puts the erbanNo, as the server reports it, on the clipboard.
        assertEquals(String.valueOf(user(other).getErbanNo()), ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        Screens.assertInWindow(a.findViewById(R.id.iv_chat));
        a.findViewById(R.id.iv_chat).performClick();
        assertEquals(P2PMessageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.iv_room).performClick();
        // The room button starts its screen asynchronously, unlike the chat button.
        TestApp.idleUntil("the room screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = shadowOf(app).getNextStartedActivity();
        assertEquals(RoomFrameActivity.class.getName(), room.getComponent().getClassName());
        // The room intent must point at the viewed user's room.
        assertEquals(other, room.getLongExtra("ROOM_UID", 0));

        TestApp.login("13800006303", "secret1");
        // Logged in as the viewed user, the newest visit record must be the visitor's.
        assertEquals(me, TestApp.await(UserModel.INSTANCE.getUserVisitRecordList(1, 20)).getData().get(0).getUid());
        Activity own = open(other);   // one's own profile offers neither Follow nor Chat
        // Neither view may be shown.
        assertFalse(own.findViewById(R.id.iv_follow).isShown() || own.findViewById(R.id.iv_chat).isShown());
    }

    /** The details tab shows the album and the CP; the CP icon lists the user's CPs, the heart opens the CP space, the album the gallery. */
    @Test
    public void detailsTabShowsAlbumAndCpWhoseListAndSpaceOpen() {
        long a = TestApp.signUp("13800006305", "secret1");
        long b = TestApp.signUp("13800006306", "secret1");
        // Signed up last, b is acting, so the photo goes into b's album.
        TestApp.await(UserIMModel.INSTANCE.addPhoto("http://127.0.0.1/p1.png"));
        // Leaves b with a room and a linked to b as CP, with a logged in.
        cpGift("13800006305", a, b);
        String aNick = user(a).getNick();
        // a, now logged in, views b's profile.
        Activity p = open(b);
        Screens.clearStarted();
        // The CP row names the linked partner a.
        View cpRow = detailsRow(p, 13);
        assertEquals(aNick, ((TextView) cpRow.findViewById(R.id.right_name)).getText().toString());
        cpRow.findViewById(R.id.iv_logo).performClick();
        Dialog cps = dialogShowing(aNick);
        // A fresh link shows level Lv.1 in the CP list.
        assertNotNull(Screens.text(cps.getWindow().getDecorView(), "Lv.1"));
        cps.dismiss();
        cpRow.findViewById(R.id.iv_love).performClick();
        Intent space = shadowOf(app).getNextStartedActivity();
        assertEquals(CPSpaceActivity.class.getName(), space.getComponent().getClassName());
        // The heart opens the CP space for the viewed user, b.
        assertEquals(b, space.getLongExtra("uid", 0));

        detailsRow(p, 4).findViewById(R.id.layout_private_image_more).performClick();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The album's more button opens the gallery for the viewed user.
        assertEquals(b, gallery.getLongExtra("userId", 0));
        detailsRow(p, 5).findViewById(R.id.gallery_view).performClick();
        dialogShowing("1/1");
    }

    /** My CP space shows the link and my CP list; unlinking it (confirmed) empties the space and puts it in the link history. */
    @Test
    public void cpSpaceShowsTheLinkAndUnlinkingMovesItToHistory() {
        long a = TestApp.signUp("13800006307", "secret1");
        long b = TestApp.signUp("13800006308", "secret1");
        // After this a is logged in and is b's CP.
        cpGift("13800006307", a, b);
        String bNick = user(b).getNick();
        // a opens a's own profile.
        Activity mine = open(a);
        Screens.clearStarted();
        detailsRow(mine, 13).findViewById(R.id.iv_love).performClick();
        Activity space = started(CPSpaceActivity.class);
        TextView cpNick = space.findViewById(R.id.tv_cp_nick);
        // The CP nick loads asynchronously.
        TestApp.idleUntil("the CP", () -> bNick.equals(cpNick.getText().toString()));
        assertEquals("Lv.1", ((TextView) space.findViewById(R.id.tv_level)).getText().toString());

        space.findViewById(R.id.tv_cp_list).performClick();
        dialogShowing(bNick).dismiss();
        space.findViewById(R.id.img_help).performClick();
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        space.findViewById(R.id.img_un_link).performClick();
        // The confirm dialog is already the latest one, so no wait comes first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Once unlinked, the space shows the empty-couple text.
        TestApp.idleUntil("the empty space", () -> space.getString(R.string.No_couples).equals(((TextView) space.findViewById(R.id.tv_value)).getText().toString()));
        // The server no longer reports a CP for a.
        assertNull(user(a).getUserCp());
        space.findViewById(R.id.tv_history).performClick();
        Activity history = started(CPLinkHistoryActivity.class);
        // The finished link is listed in the history under b's nick.
        Screens.row(history, bNick);
    }

    /** The Gifts tab counts the gifts the user received; the Badge tab shows the badges earned, a tap shows a badge's details. */
    @Test
    public void giftsAndBadgeTabsShowWhatTheUserEarned() {
        long a = TestApp.signUp("13800006309", "secret1");
        long b = TestApp.signUp("13800006310", "secret1");
        // b, signed up last, opens the room the gift is sent in.
        TestApp.await(LiveIMModel.INSTANCE.openRoom("3", "", "Roses", "", ""));
        TestApp.login("13800006309", "secret1");
        AppServer.addGold(a, 1000);
        GiftInfo rose = TestApp.await(GiftModel.INSTANCE.getNormalGiftList()).getData().getGift().get(0);
        // Two of the first normal gift go to b.
        TestApp.sendGift(b, rose, b, 2);
        Activity p = open(b);
        TabLayout tabs = p.findViewById(R.id.tabLayout);
        // Tab 1 lists the gifts received; x2 matches the two sent.
        tabs.getTabAt(1).select();
        View lit = Screens.row(p, rose.getGiftName());
        assertEquals("x2", ((TextView) lit.findViewById(R.id.item_wudian_time)).getText().toString());

        tabs.getTabAt(2).select();
        View badge = Screens.row(p, "Charming");
        // Tab 2 shows the badges; star count 1 is checked alongside the Charming badge.
        assertEquals("1", ((TextView) p.findViewById(R.id.tv_star)).getText().toString());
        badge.performClick();
        dialogShowing("Charming");
    }

    /** A badge's details show its level tag beside its animation. */
    @Test
    public void badgeDetailsShowTheLevelTagBesideTheAnimation() {
        long a = TestApp.signUp("13800006311", "secret1");
        Activity p = open(a);
        // The medal is built locally with a level picture and an animation served by the test
        // server.
        MedalInfo medal = new MedalInfo();
        medal.setMedalName("Charming");
        medal.setStar(1);
        medal.setLevelPicUrl(AppServer.baseUrl() + "/effects/level.png");
        medal.setSvgaUrl(AppServer.baseUrl() + "/effects/charming.mp4");
        // Opens the details dialog directly, at the first and only medal.
        new BadgeDetailsDialog(p, List.of(medal), 0).show();
        // Finds the Charming page inside the dialog's window.
        View page = Screens.rowIn(dialogShowing("Charming").getWindow().getDecorView(), "Charming");
        View level = page.findViewById(R.id.levelImg);
        assertNotNull(level);
        assertEquals(View.VISIBLE, level.getVisibility());
    }

    /** An achievement row past the first shows the badge's name without NEW; a tap opens its details for the viewed user. */
    @Test
    public void achievementRowShowsTheBadgeAndOpensItsDetails() {
        long a = TestApp.signUp("13800006312", "secret1");
        Activity p = open(a);
        BadgeInfo badge = new BadgeInfo();
        badge.setId(7);
        badge.setType(1);
        badge.setName("First gift");
        // The adapter gets the viewed uid a; the query string checked below carries it.
        GloryAchievementItemAdapter adapter = new GloryAchievementItemAdapter(a, 1) { };
        RecyclerView list = new RecyclerView(p);
        list.setLayoutManager(new LinearLayoutManager(p));
        list.setAdapter(adapter);
        adapter.setList(List.of(badge));
        ((ViewGroup) p.findViewById(android.R.id.content)).addView(list);
        View row = Screens.row(p, "First gift");
        // No NEW image is set for this row.
        assertNull(((ImageView) row.findViewById(R.id.iv_new)).getDrawable());
        row.findViewById(R.id.layout).performClick();
        Intent details = shadowOf(p).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), details.getComponent().getClassName());
        // The details URL must end with the badge's id, its type and the viewed uid, in that
        // order.
        assertTrue(details.getStringExtra("url").endsWith("?badgeId=7&badgeType=1&queryUid=" + a));
    }
}
