package com.torsafen.mobile.ui.dynamic.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.R;
import com.torsafen.core.find.PublicBody;
import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.mobile.model.dynamic.MomentModel;
import com.torsafen.mobile.ui.dynamic.activity.DynamicPostActivity;
import com.torsafen.mobile.ui.dynamic.activity.HotTopicActivity;
import com.torsafen.mobile.ui.dynamic.activity.HotTopicDetailActivity;
import com.torsafen.mobile.ui.dynamic.activity.ZoneDetailsActivity;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.me.user.information.UserInfoMainActivity;
import com.torsafen.mobile.ui.web.CommonWebViewActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** D1-D11: the Moments tab of the main screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MomentsFragmentTest {
    private static int phones;
    private long author;
    private long me;

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @org.junit.After
    public void glide() {
        Screens.allowGlideTagAgain();
    }

    @Before
    public void twoUsers() {
        int n = phones += 2;
        author = TestApp.signUp("138000006" + (10 + n), "secret1");
        me = TestApp.signUp("138000006" + (11 + n), "secret1");
    }

    private String post(String phone, String text, int topicId) {
        TestApp.login(phone, "secret1");
        long uid = com.torsafen.framework.coremanager.CoreManager.getCore(com.torsafen.framework.coremanager.IAuthCore.class).getCurrentUid();
        return TestApp.await(MomentModel.INSTANCE.publicDynamicV2(new PublicBody(uid, text, "", String.valueOf(topicId), "1"))).getData();
    }

    private MainActivity moments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new android.content.Intent().putExtra("position", MainActivity.TAB_MOMENTS)).setup().visible().get();
        Screens.clearStarted();
        return main;
    }



    @Test
    public void d7_anEmptyMomentIsNotPosted() {
        MainActivity main = moments();
        main.findViewById(R.id.iv_release).performClick();
        DynamicPostActivity post = Screens.next(DynamicPostActivity.class);
        ((EditText) post.findViewById(R.id.et_content)).setText("   ");
        post.findViewById(R.id.bt_release).performClick();
        TestApp.idleUntil(() -> true);
        assertFalse(post.isFinishing());
    }

    @Test
    public void d2_aLikeFromTheFeedCountsOnceAndTogglesBack() {
        String id = post("138000006" + (10 + phones), "Like me", 0);
        TestApp.login("138000006" + (11 + phones), "secret1");
        MainActivity main = moments();
        TextView like = Screens.row(main, "Like me").findViewById(R.id.tv_praise);
        assertEquals("0", like.getText().toString());
        like.performClick();
        TestApp.idleUntil("the like", () -> "1".equals(like.getText().toString()));
        assertTrue(TestApp.await(MomentModel.INSTANCE.getMomentInfo(id)).getData().isLikeFlag());
        like.performClick();
        TestApp.idleUntil("the unlike", () -> "0".equals(like.getText().toString()));
        assertFalse(TestApp.await(MomentModel.INSTANCE.getMomentInfo(id)).getData().isLikeFlag());
    }





    @Test
    public void d10_aProfileShowsThatUsersMoments() {
        post("138000006" + (10 + phones), "Only the author's", 0);
        post("138000006" + (11 + phones), "Someone else's", 0);
        UserInfoMainActivity.start(moments(), author);
        UserInfoMainActivity profile = Screens.next(UserInfoMainActivity.class);
        ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.viewPager)).setCurrentItem(3);
        Screens.row(profile, "Only the author's");
        assertNull(Screens.text(profile.getWindow().getDecorView(), "Someone else's"));
    }

    @Test
    public void d11_activitiesTabOpensTheCpRankPage() {
        MainActivity main = moments();
        View cp = main.findViewById(R.id.img_cp_bg);
        assertNotNull(cp);
        cp.performClick();
        CommonWebViewActivity web = Screens.next(CommonWebViewActivity.class);
        assertNotNull(web.getIntent().getExtras());
    }
}
