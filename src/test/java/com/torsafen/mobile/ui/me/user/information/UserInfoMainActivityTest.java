package com.torsafen.mobile.ui.me.user.information;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.torsafen.mobile.R;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class UserInfoMainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    static Activity open(long uid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserInfoMainActivity.class)
                .putExtra("KEY_USER_ID", uid).putExtra("KEY_FRAGMENT_POSTION", 0);
        Activity a = Robolectric.buildActivity(UserInfoMainActivity.class, i).setup().visible().get();
        TextView name = a.findViewById(R.id.tvName);
        TestApp.idleUntil("profile", () -> name.getText().length() > 0 && !"Name".equals(name.getText().toString()));
        return a;
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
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
        TestApp.idleUntil(text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    private void awaitToast(int stringRes) {
        TestApp.idleUntil(app.getString(stringRes), () -> app.getString(stringRes).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private void tapOk() {
        Dialog d = ShadowDialog.getLatestDialog();
        View ok = d.findViewById(R.id.btn_ok) != null ? d.findViewById(R.id.btn_ok) : d.findViewById(R.id.tv_confirm);
        ok.performClick();
    }

    /** F2, F3: follow then unfollow (confirmed); block, then the menu offers unblock; report with a reason. */
    @Test
    public void followBlockAndReportFromAnotherUsersProfile() {
        long other = TestApp.signUp("13800006301", "secret1");
        TestApp.signUp("13800006302", "secret1");
        Activity a = open(other);
        View follow = a.findViewById(R.id.iv_follow);
        follow.performClick();
        awaitToast(R.string.关注成功相互关注可成为好友哦);
        TestApp.idleUntil("followed", follow::isSelected);
        follow.performClick();
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        tapOk();
        awaitToast(R.string.取消关注成功);

        a.findViewById(R.id.iv_more_other).performClick();
        tapInDialog(R.string.拉黑用户);
        tapInDialog(R.string.确定拉黑该用户吗);
        tapOk();
        awaitToast(R.string.已拉黑);
        a.findViewById(R.id.iv_more_other).performClick();
        tapInDialog(R.string.举报用户);
        tapInDialog(R.string.政治敏感);
        awaitToast(R.string.举报成功_我们会尽快为您处理);
        a.findViewById(R.id.iv_more_other).performClick();
        tapInDialog(R.string.移除黑名单);
    }
}
