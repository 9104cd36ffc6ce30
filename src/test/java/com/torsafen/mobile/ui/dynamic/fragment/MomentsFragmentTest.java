/*
 * Drives the Moments tab of MainActivity and the screens it opens, such as the post editor, moment
 * detail, profile, topic list, topic page and web pages, against the test server. Each check
 * covers both what the screens show and what MomentModel reads back from the server. Before each
 * test two fresh accounts are signed up, author and then me, with phone numbers built from the
 * static counter phones. The post helper logs in as the given phone and publishes straight through
 * MomentModel, so the login left afterwards is that phone's, and tests log in again as needed.
 * Screens helpers find rows, text, the next started screen and dialog items, and forgetLastTaps
 * runs after every test.
 */
package com.torsafen.mobile.ui.dynamic.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torsafen.core.R;
import com.torsafen.core.find.MomentsPicInfo;
import com.torsafen.core.find.PublicBody;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.core.webview.BaseUrl;
import com.torsafen.mobile.model.dynamic.MomentModel;
import com.torsafen.mobile.ui.dynamic.activity.DynamicPostActivity;
import com.torsafen.mobile.ui.dynamic.activity.HotTopicActivity;
import com.torsafen.mobile.ui.dynamic.activity.HotTopicDetailActivity;
import com.torsafen.mobile.ui.dynamic.activity.ZoneDetailsActivity;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.me.user.activity.ShowPhotoActivity;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.mobile.ui.message.activity.P2PMessageActivity;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Moments tab of the main screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MomentsFragmentTest {
    /**
     * Grows by two before each test; the pair of phones ends in 10+phones and 11+phones, so after
     * the first setup, with phones 2, they end in 612 and 613. Tests rebuild these numbers with
     * the same expression to log in as author or me.
     */
    private static int phones;
    private long author;
    private long me;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @org.junit.After
    public void forgetLastTaps() {
        Screens.forgetLastTaps();
    }

    @Before
    public void twoUsers() {
        // The compound assignment updates the static counter and also yields the new value, so
        // both phones of this test come from the same n.
        int n = phones += 2;
        author = TestApp.signUp("138000006" + (10 + n), "secret1");
        me = TestApp.signUp("138000006" + (11 + n), "secret1");
    }

    private String post(String phone, String text, int topicId) {
        return post(phone, text, topicId, "");
    }

    /**
     * Logs in first so that the current uid, which becomes the moment's owner, is this phone's.
     * The last body argument is "1" for a text-only moment and "2" when pics is not empty, and the
     * topic id is sent as a string. The returned data is used by the tests as the moment's id, for
     * example with getMomentInfo.
     */
    private String post(String phone, String text, int topicId, String pics) {
        TestApp.login(phone, "secret1");
        long uid = com.torsafen.framework.coremanager.CoreManager.getCore(com.torsafen.framework.coremanager.IAuthCore.class).getCurrentUid();
        return TestApp.await(MomentModel.INSTANCE.publicDynamicV2(new PublicBody(uid, text, pics, String.valueOf(topicId), pics.isEmpty() ? "1" : "2"))).getData();
    }

    /** The detail's comment row that shows s, the list scrolled down to it as a user would. */
    private static View comment(ZoneDetailsActivity detail, String s) {
        RecyclerView list = detail.findViewById(R.id.rlv_list);
        TestApp.idleUntil("a comment with " + s, () -> {
            // Scrolling to the last item on every poll lets a newly added comment at the end of
            // the list get bound to a row that rowIn can find.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Screens.rowIn(list, s) != null;
        });
        return Screens.rowIn(list, s);
    }

    private MainActivity moments() {
        // The "position" extra opens MainActivity directly on the Moments tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new android.content.Intent().putExtra("position", MainActivity.TAB_MOMENTS)).setup().visible().get();
        TestApp.idleNetwork();   // the feed loads again once MainActivity's auto login brings a new ticket
        // Earlier recorded screen starts are cleared so that Screens.next only sees screens opened
        // by the test's own taps afterwards.
        Screens.clearStarted();
        return main;
    }

    /** The post screen, opened on its own, with two gallery pictures chosen through its "+" tile. */
    private static DynamicPostActivity postWithTwoPictures() throws Exception {
        // The two gallery files are what the picture picker offers when pickPictures(2) chooses
        // two of them.
        TestApp.gallery("beach.png", "hills.png");
        DynamicPostActivity post = Robolectric.buildActivity(DynamicPostActivity.class).setup().visible().get();
        ((RecyclerView) post.findViewById(R.id.recycler)).getChildAt(0).performClick();   // the "+" tile
        Screens.pickPictures(2);
        return post;
    }



    @Test
    public void anEmptyMomentIsNotPosted() {
        MainActivity main = moments();
        main.findViewById(R.id.iv_release).performClick();
        DynamicPostActivity post = Screens.next(DynamicPostActivity.class);
        ((EditText) post.findViewById(R.id.et_content)).setText("   ");
        post.findViewById(R.id.bt_release).performClick();
        // A text of only spaces must leave the post screen open, which means no moment was
        // published.
        TestApp.idleUntil(() -> true);
        assertFalse(post.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")   // a 360x740 phone's worth of drawn text (legacy text is twice as tall)
    public void aLikeFromTheFeedCountsOnceAndTogglesBack() {
        // The author posts and then me logs in, so the feed is loaded as me and the like is
        // counted as me's, which isLikeFlag then reports.
        String id = post("138000006" + (10 + phones), "Like me", 0);
        TestApp.login("138000006" + (11 + phones), "secret1");
        MainActivity main = moments();
        TextView like = Screens.rowInView(main, "Like me").findViewById(R.id.tv_praise);
        // The like button must lie inside the window so that tapping it matches what a user could
        // reach.
        Screens.assertInWindow(like);
        assertEquals("0", like.getText().toString());
        like.performClick();
        TestApp.idleUntil("the like", () -> "1".equals(like.getText().toString()));
        assertTrue(TestApp.await(MomentModel.INSTANCE.getMomentInfo(id)).getData().isLikeFlag());
        like.performClick();
        TestApp.idleUntil("the unlike", () -> "0".equals(like.getText().toString()));
        assertFalse(TestApp.await(MomentModel.INSTANCE.getMomentInfo(id)).getData().isLikeFlag());
    }





    @Test
    public void aProfileShowsThatUsersMoments() {
        post("138000006" + (10 + phones), "Only the author's", 0);
        post("138000006" + (11 + phones), "Someone else's", 0);
        UserInfoMainActivity.start(moments(), author);
        UserInfoMainActivity profile = Screens.next(UserInfoMainActivity.class);
        ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.viewPager)).setCurrentItem(3);
        Screens.row(profile, "Only the author's");
        // text returns null when no view shows the string, so the other user's moment must be
        // absent from the profile.
        assertNull(Screens.text(profile.getWindow().getDecorView(), "Someone else's"));
    }

    @Test
    public void activitiesTabOpensAnActivityAndTheRankPages() {
        MainActivity main = moments();
        // Climbs up from the CP banner until an ancestor holds recycler_view, and takes that
        // ancestor as the Activities tab's root. The server is expected to list exactly one
        // activity.
        View tab = main.findViewById(R.id.img_cp_bg);
        while (tab.findViewById(R.id.recycler_view) == null) tab = (View) tab.getParent();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        TestApp.idleUntil("the activities", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1, false);   // the Activities tab
        // Waits for the tab to come to rest after the page switch, so the window checks that
        // follow see final positions.
        Screens.atRest(tab);
        for (View v : new View[]{list.getChildAt(0), tab.findViewById(R.id.img_cp_bg), tab.findViewById(R.id.img_recharge_bg)}) Screens.assertInWindow(v);
        list.getChildAt(0).performClick();
        // The first listed activity must open its own page, while the CP banner and the recharge
        // banner open the fixed BaseUrl pages.
        assertTrue(Screens.next(CommonWebViewActivity.class).getIntent().getStringExtra("url").endsWith("/front/act-party/index.html"));
        tab.findViewById(R.id.img_cp_bg).performClick();
        assertEquals(BaseUrl.CP_H5, Screens.next(CommonWebViewActivity.class).getIntent().getStringExtra("url"));
        tab.findViewById(R.id.img_recharge_bg).performClick();
        assertEquals(BaseUrl.RECHARGE_H5, Screens.next(CommonWebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void aTextMomentPostedFromTheFeedShowsInTheFeed() {
        MainActivity main = moments();
        main.findViewById(R.id.iv_release).performClick();
        DynamicPostActivity post = Screens.next(DynamicPostActivity.class);
        ((EditText) post.findViewById(R.id.et_content)).setText("First moment of the day");
        post.findViewById(R.id.bt_release).performClick();
        TestApp.idleUntil("the post screen to close", post::isFinishing);
        assertEquals(post.getString(R.string.动态发布成功_已加快审核中), ShadowToast.getTextOfLatestToast());

        // A newly built MainActivity must show the new moment in the feed.
        Screens.row(moments(), "First moment of the day");
    }



    @Test
    public void aMomentWithTwoPicturesShowsBothUploadedPictures() throws Exception {
        // The served pictures are downloaded from their URLs and compared, as Base64 sets, with
        // the bytes of the picked files. Matching sets mean both uploads arrived byte for byte,
        // and the order does not matter.
        File[] pictures = TestApp.gallery("beach.png", "hills.png");
        MainActivity main = moments();
        main.findViewById(R.id.iv_release).performClick();
        DynamicPostActivity post = Screens.next(DynamicPostActivity.class);
        ((RecyclerView) post.findViewById(R.id.recycler)).getChildAt(0).performClick();   // the "+" tile
        Screens.pickPictures(2);
        ((EditText) post.findViewById(R.id.et_content)).setText("Two pictures");
        post.findViewById(R.id.bt_release).performClick();
        TestApp.idleUntil("the post screen to close", post::isFinishing);

        RecyclerView shown = Screens.row(moments(), "Two pictures").findViewById(R.id.rv_moments_pic);
        Set<String> served = new HashSet<>(), picked = new HashSet<>();
        for (MomentsPicInfo p : ((BaseQuickAdapter<MomentsPicInfo, ?>) shown.getAdapter()).getData()) {
            try (InputStream in = new URL(p.getPic()).openStream()) { served.add(Base64.getEncoder().encodeToString(in.readAllBytes())); }
        }
        for (File f : pictures) picked.add(Base64.getEncoder().encodeToString(Files.readAllBytes(f.toPath())));
        assertEquals(picked, served);
    }

    @Test
    public void aChosenPictureOpensItsOwnPreview() throws Exception {
        RecyclerView tiles = postWithTwoPictures().findViewById(R.id.recycler);
        // Three children means two picture tiles plus the "+" tile, and the tile at index 1 must
        // open a preview whose counter reads "2/2".
        TestApp.idleUntil("the two tiles and the \"+\" tile", () -> tiles.getChildCount() == 3);
        tiles.getChildAt(1).performClick();
        assertNotNull(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2/2"));
    }

    @Test
    public void aRetryAfterARefusedPostSendsThePicturesAgain() throws Exception {
        DynamicPostActivity post = postWithTwoPictures();
        ((EditText) post.findViewById(R.id.et_content)).setText("Second try");
        // Logging out on the server side invalidates the app's ticket, so the first release is
        // refused with the ticket toast while the post screen stays open.
        AppServer.as(me, "/acc/logout");   // the server refuses the app's ticket
        post.findViewById(R.id.bt_release).performClick();
        TestApp.idleUntil("the refusal", () -> "ticket invalid, please log in again".equals(ShadowToast.getTextOfLatestToast()));
        TestApp.login("138000006" + (11 + phones), "secret1");
        Screens.forgetLastTaps();
        post.findViewById(R.id.bt_release).performClick();
        TestApp.idleUntil("the post screen to close", post::isFinishing);
        // The newest moment of me must carry both pictures, which shows the retry sent the
        // pictures again after the refusal.
        assertEquals(2, TestApp.await(MomentModel.INSTANCE.getUidZoneList(String.valueOf(me), 1)).get(0).getMomentsPics().size());
    }

    @Test
    @Config(qualifiers = "w360dp-h1000dp")   // a 360x740 phone's worth of drawn text (legacy text is twice as tall)
    public void ownMomentIsDeleted_anAuthorIsChattedWithReportedAndBlockedFromTheMenu() {
        post("138000006" + (10 + phones), "Author's words", 0);
        String mine = post("138000006" + (11 + phones), "My own words", 0);
        MainActivity main = moments();

        View own = Screens.rowInView(main, "My own words");
        // The row's parent is kept so that the row's removal can be watched in that same list.
        View list = (View) own.getParent();   // the feed tab it shows in
        Screens.assertInWindow(own.findViewById(R.id.iv_share));
        own.findViewById(R.id.iv_share).performClick();
        Screens.clickInDialog(main.getString(R.string.Delete));
        TestApp.idleUntil("the confirm dialog", () -> Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                main.getString(R.string.Are_you_sure_to_delete_this_moment)) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestApp.idleUntil("the row gone", () -> Screens.rowIn(list, "My own words") == null);
        // After deletion the server must no longer return the moment.
        assertFalse(TestApp.await(MomentModel.INSTANCE.getMomentInfo(mine)).isSuccess());

        // The chat button on the author's row must open a P2P chat whose account extra is the
        // author's uid.
        View chat = Screens.rowInView(main, "Author's words").findViewById(R.id.tv_unAttention);
        Screens.assertInWindow(chat);
        chat.performClick();
        assertEquals(String.valueOf(author), Screens.next(P2PMessageActivity.class).getIntent().getStringExtra("account"));
        // The user menu is opened again before each action, and the report flow goes through a
        // reason dialog and ends with a toast.
        authorsMenu(main);
        Screens.clickInDialog(main.getString(R.string.Report));
        Screens.clickInDialog(main.getString(R.string.广告骚扰));
        TestApp.idleUntil("reported", () -> main.getString(R.string.举报成功_我们会尽快为您处理).equals(ShadowToast.getTextOfLatestToast()));
        authorsMenu(main);
        Screens.clickInDialog(main.getString(R.string.Block));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Blocking is confirmed with btn_ok and then polled on the server until the author appears
        // on the blacklist.
        TestApp.idleUntil("blocked", () -> TestApp.await(LiveIMModel.INSTANCE.checkUserBlacklist(String.valueOf(author))).getData().isInBlacklist());
    }

    private void authorsMenu(MainActivity main) {
        // Waits until the latest dialog is showing and offers the Block item, so that
        // clickInDialog can find the item the caller chooses.
        Screens.row(main, "Author's words").findViewById(R.id.iv_share).performClick();
        TestApp.idleUntil("the user menu", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.Block)) != null);
    }

    @Test
    public void aPictureOpensTheViewer_aCommentIsLikedAndDeleted() {
        // The picture is given as a URL on the test server, and because pics is not empty the
        // moment is posted with type "2".
        String id = post("138000006" + (10 + phones), "Talk about it", 0, AppServer.baseUrl() + "/android/talk.png");
        TestApp.login("138000006" + (11 + phones), "secret1");
        MainActivity main = moments();
        Screens.row(main, "Talk about it").performClick();
        ZoneDetailsActivity detail = Screens.next(ZoneDetailsActivity.class);
        RecyclerView pictures = Screens.row(detail, "Talk about it").findViewById(R.id.confl);
        TestApp.idleUntil("the picture", () -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.img_zone_layout).performClick();
        // The photo viewer opened from the detail's single picture must show the counter "1/1".
        assertEquals("1/1", ((TextView) Screens.next(ShowPhotoActivity.class).findViewById(R.id.tv_count)).getText().toString());

        ((EditText) detail.findViewById(R.id.ed_item)).setText("Nice words");
        detail.findViewById(R.id.tv_item_send).performClick();
        comment(detail, "Nice words").findViewById(R.id.text_like_count).performClick();
        // The comment count must read 1 as soon as the comment's like is tapped, while the like
        // count on the comment itself is polled until it reaches 1.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_pinlun)).getText().toString());
        TestApp.idleUntil("the comment like", () -> "1".equals(((TextView) comment(detail, "Nice words").findViewById(R.id.text_like_count)).getText().toString()));

        // The comment's menu offers Delete, and after deletion the server must report no comments
        // for the moment.
        comment(detail, "Nice words").findViewById(R.id.comment_spot).performClick();
        Screens.clickInDialog(detail.getString(R.string.Delete));
        TestApp.idleUntil("the comment gone", () -> !Screens.shows(detail, "Nice words"));
        assertEquals(0, TestApp.await(MomentModel.INSTANCE.getMomentsComments(id, 1)).getData().size());
    }

    @Test
    public void aReplyToACommentNamesItsAuthor() {
        post("138000006" + (10 + phones), "Ask me", 0);
        TestApp.login("138000006" + (11 + phones), "secret1");
        MainActivity main = moments();
        Screens.row(main, "Ask me").performClick();
        ZoneDetailsActivity detail = Screens.next(ZoneDetailsActivity.class);
        Screens.row(detail, "Ask me");
        ((EditText) detail.findViewById(R.id.ed_item)).setText("Question");
        detail.findViewById(R.id.tv_item_send).performClick();
        // Tapping the comment's reply count starts a reply, which prefills the input with a
        // mention beginning "@ ".
        comment(detail, "Question").findViewById(R.id.text_comment_count).performClick();
        EditText input = detail.findViewById(R.id.ed_item);
        assertTrue(input.getText().toString().startsWith("@ "));
        input.append("answer");
        long typed = System.currentTimeMillis() + 800;   // the send button takes one tap in 700 ms
        TestApp.idleUntil("the reply typed", () -> System.currentTimeMillis() > typed);
        detail.findViewById(R.id.tv_item_send).performClick();
        comment(detail, "answer");
    }

    @Test
    public void aReplyFromACommentsMenuIsPosted() {
        String id = post("138000006" + (10 + phones), "Ask us", 0);
        // The author is still logged in from post, so this comment belongs to the author before me
        // logs in.
        TestApp.await(MomentModel.INSTANCE.getReviewMoments("Question", id));
        TestApp.login("138000006" + (11 + phones), "secret1");
        MainActivity main = moments();
        Screens.row(main, "Ask us").performClick();
        ZoneDetailsActivity detail = Screens.next(ZoneDetailsActivity.class);
        comment(detail, "Question").findViewById(R.id.comment_spot).performClick();
        String reply = detail.getString(R.string.回复);
        TestApp.idleUntil("the comment menu", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reply) != null);
        Screens.clickInDialog(reply);
        ((EditText) detail.findViewById(R.id.ed_item)).append("answer");
        long typed = System.currentTimeMillis() + 800;   // the send button takes one tap in 700 ms
        TestApp.idleUntil("the reply typed", () -> System.currentTimeMillis() > typed);
        detail.findViewById(R.id.tv_item_send).performClick();
        comment(detail, "answer");
    }

    @Test
    public void topicsListOpensATopicPageWithItsMoments() {
        // Topic id 2 is the topic this test expects the list to show as "Music".
        post("138000006" + (10 + phones), "A song for today", 2);
        MainActivity main = moments();
        main.findViewById(R.id.viewMore).performClick();
        HotTopicActivity topics = Screens.next(HotTopicActivity.class);
        Screens.row(topics, "Music").findViewById(R.id.cl_root).performClick();
        HotTopicDetailActivity page = Screens.next(HotTopicDetailActivity.class);
        Screens.row(page, "A song for today");
        // The topic page must not show a moment that belongs to another topic.
        assertNull(Screens.text(page.getWindow().getDecorView(), "Daily life moment"));

        page.findViewById(R.id.iv_release).performClick();
        DynamicPostActivity post = Screens.next(DynamicPostActivity.class);
        // A post screen opened from the topic page must already carry the page's topic, and the
        // newly posted moment must be first in the topic 2 query.
        assertEquals("Music", ((TextView) post.findViewById(R.id.fl_container).findViewById(R.id.tv_title)).getText().toString());
        ((EditText) post.findViewById(R.id.et_content)).setText("Another tune");
        post.findViewById(R.id.bt_release).performClick();
        TestApp.idleUntil("the post screen to close", post::isFinishing);
        assertEquals("Another tune", TestApp.await(MomentModel.INSTANCE.getTopicDetails("2", "2", 1)).get(0).getContent());
    }

    @Test
    public void aTopicPagesFeaturedTabPutsTheMostLikedFirst() {
        // Two moments are posted to topic 2 and the older one is liked once. The Featured tab must
        // therefore put the liked moment first even though the other one is newer.
        String liked = post("138000006" + (10 + phones), "Most liked tune", 2);
        post("138000006" + (10 + phones), "Newest tune", 2);
        TestApp.await(MomentModel.INSTANCE.praiseOrCancel(liked));
        HotTopicActivity topics = Robolectric.buildActivity(HotTopicActivity.class, new android.content.Intent().putExtra("type", 1)).setup().visible().get();
        Screens.row(topics, "Music").findViewById(R.id.cl_root).performClick();
        HotTopicDetailActivity page = Screens.next(HotTopicDetailActivity.class);
        androidx.viewpager.widget.ViewPager tabs = page.findViewById(R.id.viewpager);
        assertEquals(page.getString(R.string.Featured), tabs.getAdapter().getPageTitle(tabs.getCurrentItem()).toString());
        // instantiateItem returns the fragment already held for the current page, and its view
        // holds the featured list.
        RecyclerView featured = ((androidx.fragment.app.Fragment) tabs.getAdapter().instantiateItem(tabs, tabs.getCurrentItem())).getView().findViewById(R.id.item_rv);
        // Waits until more than one moment is loaded and at least one row is laid out, so child 0
        // is the first featured row.
        TestApp.idleUntil("the featured moments", () -> ((BaseQuickAdapter<?, ?>) featured.getAdapter()).getData().size() > 1 && featured.getChildCount() > 0);
        assertNotNull(Screens.text(featured.getChildAt(0), "Most liked tune"));
    }

    @Test
    public void aPostTakesTheChosenTopic_leavingItAsksFirst() {
        MainActivity main = moments();
        main.findViewById(R.id.iv_release).performClick();
        DynamicPostActivity post = Screens.next(DynamicPostActivity.class);
        // The title area opens the topic picker, and choosing "Daily life" must close the picker
        // and fill in the post's topic.
        post.findViewById(R.id.clTitle).performClick();
        HotTopicActivity topics = Screens.next(HotTopicActivity.class);
        Screens.row(topics, "Daily life").findViewById(R.id.cl_root).performClick();
        assertTrue(topics.isFinishing());
        assertEquals("Daily life", ((TextView) post.findViewById(R.id.fl_container).findViewById(R.id.tv_title)).getText().toString());

        ((EditText) post.findViewById(R.id.et_content)).setText("Off to the sea");
        // Going back with text typed must ask for confirmation first, and Cancel must keep the
        // screen open so that the post can still be released into topic 1.
        post.findViewById(R.id.iv_back).performClick();
        assertNotNull(Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), post.getString(R.string.是否放弃动态上传)));
        Screens.clickInDialog(post.getString(R.string.Cancel));
        assertFalse(post.isFinishing());
        post.findViewById(R.id.bt_release).performClick();
        TestApp.idleUntil("the post screen to close", post::isFinishing);
        assertEquals("Off to the sea", TestApp.await(MomentModel.INSTANCE.getTopicDetails("1", "2", 1)).get(0).getContent());
    }
}
