/*
 * Robolectric tests of the settings and account screens against the test server. They cover the
 * settings rows and the about screen, logout, Google and Facebook linking that needs a bound
 * phone, language switching, replacing a bound phone, and setting a new password. next() pops the
 * application's recorded activity starts, and cls cuts an intent down to its simple class name.
 * SMS codes are read back from the server through AppServer.smsCode and typed into the screens.
 * Linking hands the started sign-in request to Screens.answer together with the expected sign-in
 * class.
 */
package com.torsafen.mobile.ui.me.setting.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.rallavel.lib.utils.SpUtil;
import com.torsafen.core.auth.AuthCoreImpl;
import com.torsafen.core.user.IUserCore;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.me.activity.MineActivity;
import com.torsafen.tools.Screens;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import signin.FacebookLoginActivity;
import signin.GoogleSignInActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }


    private Intent next() {
        // Pops the oldest recorded start, or gives null when none is pending; the linking test
        // relies on that null after refused clicks.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String cls(Intent i) {
        // The greedy pattern removes everything up to the last dot, so both ".x.AboutActivity" and
        // full names give "AboutActivity".
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** The settings rows open account management, feedback H5 and about (with the manifest's version). */
    @Test
    public void settingsRowsOpenTheirScreens() {
        TestApp.signUp("13800006001", "secret1");
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) settings.findViewById(R.id.version_tv)).getText().toString());   // the manifest's version
        settings.findViewById(R.id.view_account_management).performClick();
        assertEquals("AccountManagementActivity", cls(next()));
        settings.findViewById(R.id.view_report_feedback).performClick();
        assertEquals("CommonWebViewActivity", cls(next()));
        settings.findViewById(R.id.about_me_ll).performClick();
        Intent about = next();
        assertEquals("AboutActivity", cls(about));
        Activity a = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // substring(1) drops the leading "V", so only "1.0" must appear in the about text.
        assertTrue(((TextView) a.findViewById(R.id.versions)).getText().toString().contains(
                ((TextView) settings.findViewById(R.id.version_tv)).getText().toString().substring(1)));
        a.findViewById(R.id.view_user_agreement).performClick();
        assertEquals("CommonWebViewActivity", cls(next()));
    }

    /** Log out is confirmed by the server, then the local session ends and the old ticket is dead. */
    @Test
    public void logOutEndsTheSessionOnTheServerAndLocally() {
        TestApp.signUp("13800006002", "secret1");
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        // Kept so the ticket from the next login can be compared with it.
        String ticket = auth.getTicket();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.logout_tv).performClick();
        // Settings finishes only once logout is done, so the local checks wait on isFinishing.
        TestApp.idleUntil("logout", settings::isFinishing);
        assertFalse(auth.isLogin());
        assertEquals("", auth.getTicket());
        TestApp.login("13800006002", "secret1");
        // A fresh login must get a different ticket.
        assertFalse(ticket.equals(auth.getTicket()));
    }

    /** A Facebook-only account must bind a phone (SMS) before Google can be linked. */
    @Test
    public void linkingNeedsABoundPhoneWhichTheBindScreenAdds() {
        AuthCoreImpl auth = (AuthCoreImpl) CoreManager.getCore(IAuthCore.class);
        // Logs out first so the Facebook login starts from no session.
        auth.logout();
        ActivityController<SettingActivity> host = Robolectric.buildActivity(SettingActivity.class).setup();
        // facebookLogin is called directly with a built AccessToken and the settings activity as
        // host, giving an account with no phone.
        auth.facebookLogin(new AccessToken("fbtok", "app", "fb6003", null, null, null, null, null, null, null),
                host.get(), "Fb user", "", "");
        TestApp.idleUntil("facebook login", () -> auth.isLogin() && CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() != null);
        // Discards the start made by the login, so later next() calls see only this test's clicks.
        next();

        ActivityController<AccountManagementActivity> c = Robolectric.buildActivity(AccountManagementActivity.class).setup();
        Activity acc = c.get();
        TextView phoneState = acc.findViewById(R.id.tv_phone_state);
        TestApp.idleUntil(() -> phoneState.getText().length() > 0);
        // An unselected phone state means no phone is bound; bound() reads the same flag.
        assertFalse(phoneState.isSelected());
        acc.findViewById(R.id.view_google).performClick();
        assertEquals(app.getString(R.string.请先绑定手机), ShadowToast.getTextOfLatestToast());
        // The refusal shows a toast and starts nothing.
        assertNull(next());
        ShadowToast.reset();
        acc.findViewById(R.id.view_facebook).performClick();
        assertEquals(app.getString(R.string.请先绑定手机), ShadowToast.getTextOfLatestToast());
        assertNull(next());

        acc.findViewById(R.id.view_phone).performClick();
        Intent bindIntent = next();
        Activity bind = Robolectric.buildActivity(BinderPhoneActivity.class, bindIntent).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13800006003");
        bind.findViewById(R.id.btn_get_code).performClick();
        TestApp.idleUntil("sms", () -> AppServer.smsCode("13800006003") != null);
        ((EditText) bind.findViewById(R.id.et_sms_code)).setText("000000");
        ShadowToast.reset();
        bind.findViewById(R.id.btn_binder_request).performClick();
        TestApp.idleUntil("wrong code refused", () -> ShadowToast.getTextOfLatestToast() != null);
        // The bind screen must stay open after the refused code.
        assertFalse(bind.isFinishing());
        ((EditText) bind.findViewById(R.id.et_sms_code)).setText(AppServer.smsCode("13800006003"));
        bind.findViewById(R.id.btn_binder_request).performClick();
        TestApp.idleUntil("bound", bind::isFinishing);

        // Pause and resume make the account screen reload its binding state.
        c.pause().resume();
        TestApp.idleUntil("phone row", phoneState::isSelected);
        acc.findViewById(R.id.view_google).performClick();
        // Once the phone is bound, the Google row starts its sign-in activity.
        assertTrue(cls(next()).contains("SignIn"));
    }

    /** With a phone bound, Google and Facebook are each linked through their sign-in, kept by the server, and unlinked. */
    @Test
    public void linkAndUnlinkGoogleAndFacebook() {
        long uid = TestApp.signUp("13800006004", "secret1");
        IUserCore users = CoreManager.getCore(IUserCore.class);
        TestApp.idleUntil("the user info", () -> users.getCacheLoginUserInfo() != null && users.getCacheLoginUserInfo().getUid() == uid);
        // Set only for the linking below; the finally block clears both properties even if an
        // assertion fails, so later tests run without them.
        System.setProperty("app.google.account", "g6004,Gil Ray,gil@mail.test");
        System.setProperty("app.facebook.account", "fb6004,Fin Ray,male,");
        try {
            Activity acc = accountScreen(false);
            link(acc, R.id.view_google, R.id.tv_google_state, GoogleSignInActivity.class);
            link(acc, R.id.view_facebook, R.id.tv_facebook_state, FacebookLoginActivity.class);
            // A new screen confirms the server kept both links.
            Activity again = accountScreen(true);
            again.findViewById(R.id.view_google).performClick();
            again.findViewById(R.id.view_facebook).performClick();
            // On a linked row, a click unlinks.
            TestApp.idleUntil("both unlinked", () -> !bound(again, R.id.tv_google_state) && !bound(again, R.id.tv_facebook_state));
            // A third screen waits until the server reports both links gone.
            accountScreen(false);
        } finally {
            System.clearProperty("app.google.account");
            System.clearProperty("app.facebook.account");
        }
    }

    /** Account management once the server's answers are in: phone bound, and both providers linked or not. */
    private static Activity accountScreen(boolean linked) {
        Activity acc = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        // Waits until the phone is bound and both provider flags equal linked; it does not return
        // before that.
        TestApp.idleUntil("the server's state", () -> bound(acc, R.id.tv_phone_state)
                && bound(acc, R.id.tv_google_state) == linked && bound(acc, R.id.tv_facebook_state) == linked);
        return acc;
    }

    private static void link(Activity acc, int row, int state, Class<? extends Activity> service) {
        acc.findViewById(row).performClick();
        // The row starts the sign-in for a result, and the request is answered as the given
        // sign-in class.
        Screens.answer(acc, shadowOf(acc).getNextStartedActivityForResult(), service);
        TestApp.idleUntil("linked", () -> bound(acc, state));
    }

    private static boolean bound(Activity acc, int state) {
        // The state TextView's selected flag is how the screen marks a binding.
        return ((TextView) acc.findViewById(state)).isSelected();
    }

    /** Picking Arabic and saving stores the choice, switches the locale and restarts Main alone, right to left; Me names the language. */
    @Test
    public void languageSaveRestartsMain() {
        Activity lang = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        lang.findViewById(R.id.tv_ar).performClick();
        lang.findViewById(R.id.img_save).performClick();
        // Choosing Arabic stores 2 under key_language.
        assertEquals(2, SpUtil.getInt("key_language", 0));
        assertEquals("ar", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TASK makes the restarted Main the only activity in its task.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(lang.isFinishing());
        Activity restarted = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Arabic sets the layout direction right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, restarted.getWindow().getDecorView().getLayoutDirection());
        Activity me = Robolectric.buildActivity(MineActivity.class).setup().visible().get();
        TestApp.idleUntil("the language's own name on Me", () -> Screens.shows(me, "العربية"));
    }

    private static void code(Activity screen, int getCode, String phone, int field) {
        screen.findViewById(getCode).performClick();
        // Waits until the server holds a code for this phone, then types it in.
        TestApp.idleUntil("the SMS code", () -> AppServer.smsCode(phone) != null);
        ((EditText) screen.findViewById(field)).setText(AppServer.smsCode(phone));
    }

    /** With a phone bound, the phone row opens the replace flow: a code to the old number, then one to the new number, replace it. */
    @Test
    public void aBoundPhoneIsReplacedAfterCodesToBothNumbers() {
        TestApp.signUp("13800006004", "secret1");
        TestApp.idleUntil(() -> CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() != null);
        Activity acc = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        // The signed-up phone counts as bound, so the row becomes selected.
        TestApp.idleUntil("phone row", () -> acc.findViewById(R.id.tv_phone_state).isSelected());
        acc.findViewById(R.id.view_phone).performClick();
        Activity bind = Robolectric.buildActivity(BinderPhoneActivity.class, next()).setup().get();
        // In replace mode the bind screen is prefilled with the bound number.
        assertEquals("13800006004", ((EditText) bind.findViewById(R.id.et_phone)).getText().toString());
        code(bind, R.id.btn_get_code, "13800006004", R.id.et_sms_code);
        bind.findViewById(R.id.btn_binder_request).performClick();
        // The first step is done when the phone field is cleared for the new number.
        TestApp.idleUntil("the new number step", () -> ((EditText) bind.findViewById(R.id.et_phone)).getText().length() == 0);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13800006005");
        code(bind, R.id.btn_get_code, "13800006005", R.id.et_sms_code);
        bind.findViewById(R.id.btn_binder_request).performClick();
        TestApp.idleUntil("replaced", bind::isFinishing);
        // Logging in with the new number shows the replacement took effect.
        TestApp.login("13800006005", "secret1");
    }

    /**
     * The phone check (VerifyPhoneActivity, which nothing in the app starts, so the test does) opens the new-password
     * screen; two different entries are refused, a matching pair is set and logs in.
     */
    @Test
    public void aCheckedPhoneSetsANewPassword() {
        TestApp.signUp("13800006006", "secret1");
        TestApp.idleUntil(() -> CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() != null);
        Activity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        code(verify, R.id.btnGetCode, "13800006006", R.id.etSmscode);
        verify.findViewById(R.id.btnBinderRequest).performClick();
        TestApp.idleUntil("checked", verify::isFinishing);
        // The check finishes the verify screen and starts the reset screen.
        Intent reset = next();
        assertEquals("ResetNewPasswordActivity", cls(reset));
        Activity pwd = Robolectric.buildActivity(ResetNewPasswordActivity.class, reset).setup().get();
        ((EditText) pwd.findViewById(R.id.input_pwd_edt)).setText("newpass1");
        ((EditText) pwd.findViewById(R.id.input_new_pwd_edt)).setText("newpass2");
        pwd.findViewById(R.id.commit_btn).performClick();
        // Mismatched entries are refused at once with a toast.
        assertEquals(app.getString(R.string.密码不一致), ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.input_new_pwd_edt)).setText("newpass1");
        pwd.findViewById(R.id.commit_btn).performClick();
        TestApp.idleUntil("set", pwd::isFinishing);
        // Logging in with the new password shows it was set.
        TestApp.login("13800006006", "newpass1");
    }
}
