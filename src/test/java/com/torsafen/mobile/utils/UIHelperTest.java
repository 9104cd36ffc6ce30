/*
 * Checks that each UIHelper show method starts the right screen, and that each screen stays open
 * when launched with that intent. It signs up a user on the test server and calls every show
 * method from a bare host activity. It then drains the intents those calls started, builds each
 * target activity from its intent, and compares class names plus any "url" extra against one
 * expected list.
 */
package com.torsafen.mobile.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.torsafen.core.webview.BaseUrl;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UIHelperTest {
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Test
    public void showCallsOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long uid = TestApp.signUp("13800003002", "secret1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UIHelper.showUserInfoAct(host, uid);
        UIHelper.showUserInfoModifyAct(host, uid);
        // The expected list holds one UserInfoModifyActivity, so this call for another uid must
        // start nothing.
        UIHelper.showUserInfoModifyAct(host, uid + 1);   // someone else's profile can't be edited
        UIHelper.showSettingAct(host);
        UIHelper.showServiceH5(host);
        UIHelper.showPrivacyH5(host);
        UIHelper.showAssistanceGuizeH5(host);

        List<Intent> intents = new ArrayList<>();
        // Robolectric hands started intents back newest first, so inserting each at index 0
        // restores call order.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) intents.add(0, i);
        List<String> opened = new ArrayList<>();
        for (Intent intent : intents) {
            @SuppressWarnings("unchecked") Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(cls, intent).setup().get();
            // A screen that rejects its intent and finishes itself during setup fails here, named
            // by its class.
            assertFalse(cls.getSimpleName(), a.isFinishing());
            String url = intent.getStringExtra("url");
            // Entries read like "CommonWebViewActivity " followed by the page address, so a wrong
            // address fails the comparison as surely as a wrong screen.
            opened.add(cls.getSimpleName() + (url == null ? "" : " " + url));
        }
        assertEquals(List.of("UserInfoMainActivity", "UserInfoModifyActivity", "SettingActivity",
                "CommonWebViewActivity " + BaseUrl.SERVICEAGREEMENT, "CommonWebViewActivity " + BaseUrl.PRIVACYAGREEMENT,
                "CommonWebViewActivity " + BaseUrl.ASSISTANCEGUIZE_H5), opened);
    }
}
