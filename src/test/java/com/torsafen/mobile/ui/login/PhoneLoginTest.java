/*
 * Walks the phone login screen and the screens it opens, reaching each from a fresh
 * MainLoginActivity. Navigation goes through follow: a click on a view, then the next intent
 * Robolectric recorded as started, built into a real, visible activity so later clicks act on it.
 * type sets EditText text directly and click drains the main looper straight away, while server
 * answers are awaited with TestApp.idleUntil. Every test starts logged out, tests that sign up an
 * account log out again before using the UI, and SMS codes are read back from AppServer.
 */
package com.torsafen.mobile.ui.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsafen.core.im.model.LiveIMModel;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.mobile.R;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone login screen and the screens it opens (region picker, registration, forgotten password). */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * Taken from CoreManager when each test instance is built. Every test and loggedOut use this
     * instance.
     */
    private final IAuthCore auth = CoreManager.getCore(IAuthCore.class);

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void loggedOut() {
        // Each test starts with no session, so the login screens behave as for a signed-out user.
        auth.logout();
    }


    @Test
    public void loginWithPhoneOrIdAndPassword() {
        long uid = TestApp.signUp("13802000601", "secret1");
        // The erbanNo is fetched while still signed in. It is the ID the second login types in
        // place of the phone number.
        long erbanNo = TestApp.await(LiveIMModel.INSTANCE.getUserInfo(String.valueOf(uid))).getData().getErbanNo();
        // Ends the session left by signUp, so the uid checked below can only come from the
        // screen's own login.
        auth.logout();

        Activity phone = phoneLogin();
        type(phone, R.id.edt_number, "13802000601");
        // With only the number typed, the next button stays disabled.
        assertFalse(phone.findViewById(R.id.nextBtn).isEnabled());
        type(phone, R.id.edt_pwd, "secret1");
        ((EditText) phone.findViewById(R.id.edt_pwd)).append(" ");      // a typed space is dropped
        // Login must still succeed after the appended space.
        click(phone, R.id.nextBtn);
        TestApp.idleUntil("the phone login", phone::isFinishing);
        assertEquals(uid, auth.getCurrentUid());

        auth.logout();
        Activity byId = phoneLogin();
        // Switching to ID login hides the country-code label.
        click(byId, R.id.tv_id);
        assertEquals(View.GONE, byId.findViewById(R.id.tvPhoneType).getVisibility());
        type(byId, R.id.edt_number, String.valueOf(erbanNo));
        type(byId, R.id.edt_pwd, "secret1");
        click(byId, R.id.nextBtn);
        TestApp.idleUntil("the ID login", byId::isFinishing);
        assertEquals(uid, auth.getCurrentUid());
    }

    @Test
    public void fiveWrongPasswordsOfferTheForgotPasswordScreen() {
        TestApp.signUp("13802000602", "secret1");
        auth.logout();
        Activity a = phoneLogin();
        type(a, R.id.edt_number, "13802000602");
        type(a, R.id.edt_pwd, "wrong1");
        // Four wrong attempts each raise a toast. Each round captures the toast count before its
        // click and waits for it to grow, so every round sees its own toast.
        for (int i = 1; i <= 4; i++) {
            int shown = toasts();
            click(a, R.id.nextBtn);
            TestApp.idleUntil("wrong password " + i, () -> toasts() > shown);
            assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        }
        // The fifth wrong attempt brings up a dialog instead. The wait also requires btn_ok, so
        // that any other showing dialog does not satisfy it.
        click(a, R.id.nextBtn);
        TestApp.idleUntil("the 5-wrong-passwords dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        assertEquals(a.getString(R.string.Password_error_5_times),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // OK on that dialog leads to ForgetPswActivity, and the user stays logged out.
        assertEquals(ForgetPswActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(auth.isLogin());
    }

    @Test
    public void pickedCountryCodeIsShownOnTheLoginScreen() {
        Activity login = phoneLogin();
        assertEquals("+966", ((TextView) login.findViewById(R.id.tvPhoneType)).getText().toString());   // the default code
        Activity picker = follow(login, R.id.tvPhoneType);
        assertEquals(SelectRegionActivity.class, picker.getClass());
        RecyclerView list = picker.findViewById(R.id.ry_regio);
        // Position 0 holds a nested RecyclerView of hot countries, so more than one item means the
        // rest of the list has loaded.
        TestApp.idleUntil("the country list", () -> list.getAdapter().getItemCount() > 1);
        RecyclerView hot = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view);
        TestApp.idleUntil("the hot countries", () -> hot.getChildCount() == 3);
        assertEquals("United Arab Emirates", ((TextView) hot.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // Picking the second hot country must finish the picker and set +971 on the login
        // activity, which is still the same object.
        hot.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("+971", ((TextView) login.findViewById(R.id.tvPhoneType)).getText().toString());
    }

    @Test
    public void registerWithPhoneSmsCodeAndPassword() {
        Activity register = follow(phoneLogin(), R.id.pwdTv);
        assertEquals(RegisterActivity.class, register.getClass());
        type(register, R.id.edt_number, "13802000801");
        click(register, R.id.btn_get_code);
        // AppServer records each code it sends, and the wait ends once one exists for this number.
        TestApp.idleUntil("the SMS code", () -> AppServer.smsCode("13802000801") != null);
        // The get-code button stays disabled while its countdown runs.
        TestApp.idleUntil("the countdown", () -> !register.findViewById(R.id.btn_get_code).isEnabled());
        type(register, R.id.et_code, AppServer.smsCode("13802000801"));
        type(register, R.id.et_password, "123456");
        type(register, R.id.et_pwd_confirm, "123456");
        assertEquals(View.VISIBLE, register.findViewById(R.id.tv_pwd_error).getVisibility());  // digits only
        // A digits-only password keeps register disabled even though both fields match.
        assertFalse(register.findViewById(R.id.btn_register).isEnabled());
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_pwd_confirm, "abc124");
        // The two passwords differ only in their last character, so register must show the
        // mismatch toast without signing anyone up.
        click(register, R.id.btn_register);
        assertEquals(register.getString(com.torsafen.core.R.string.两次输入的密码不一致), ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isLogin());
        type(register, R.id.et_pwd_confirm, "abc123");
        click(register, R.id.btn_register);
        TestApp.idleUntil("the sign-up", register::isFinishing);
        long uid = auth.getCurrentUid();
        assertTrue(uid > 0);
        // Logging in with the new phone and password must return the same uid, which shows the
        // account was stored with that password.
        TestApp.login("13802000801", "abc123");
        assertEquals(uid, auth.getCurrentUid());
    }

    @Test
    public void resetForgottenPasswordWithSmsCode() {
        long uid = TestApp.signUp("13802000901", "secret1");
        auth.logout();
        Activity forgot = follow(phoneLogin(), R.id.tv_forgot);
        assertEquals(ForgetPswActivity.class, forgot.getClass());
        type(forgot, R.id.edt_number, "13802000901");
        click(forgot, R.id.btn_get_code);
        TestApp.idleUntil("the SMS code", () -> AppServer.smsCode("13802000901") != null);
        type(forgot, R.id.et_password, "newpass1");
        type(forgot, R.id.et_pwd_confirm, "newpass1");
        type(forgot, R.id.et_code, "1234");
        // A four-digit code keeps modify disabled. The six-digit code typed next enables it even
        // though it is wrong.
        assertFalse(forgot.findViewById(R.id.btn_modify).isEnabled());
        type(forgot, R.id.et_code, "000000");
        int shown = toasts();
        click(forgot, R.id.btn_modify);
        TestApp.idleUntil("the wrong-code answer", () -> toasts() > shown);
        // The wrong code is answered with a toast, and the screen stays open.
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());
        type(forgot, R.id.et_code, AppServer.smsCode("13802000901"));
        click(forgot, R.id.btn_modify);
        TestApp.idleUntil("the reset", forgot::isFinishing);
        assertEquals(forgot.getString(com.torsafen.core.R.string.重置密码成功), ShadowToast.getTextOfLatestToast());
        // Logging in with the new password must return the uid of the original account.
        TestApp.login("13802000901", "newpass1");
        assertEquals(uid, auth.getCurrentUid());
    }

    /** The hub's phone button opens the phone login screen. */
    private static Activity phoneLogin() {
        Activity hub = Robolectric.buildActivity(MainLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainLoginActivity.class)).setup().get();
        // Opens the phone login screen from a freshly built hub, since follow starts from a button
        // on an activity.
        return follow(hub, R.id.tv_phone);
    }

    /** Clicks the view and opens the activity that the click started. */
    private static Activity follow(Activity from, int viewId) {
        while (next() != null) ;
        // The queue was emptied just before, so the intent read after this click is the one it
        // started.
        click(from, viewId);
        Intent intent = next();
        assertNotNull("nothing was started", intent);
        try {
            // The class is loaded from the intent's component name, so the activity built matches
            // whatever screen was started. A missing class fails the test as an AssertionError.
            @SuppressWarnings("unchecked") Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // visible() attaches the window, so views are laid out and can be clicked.
            return Robolectric.buildActivity(cls, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Removes and returns the oldest started intent not yet read, or null when none remain.
     */
    private static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void click(Activity a, int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here. The looper is then drained of the work the click posted.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int toasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
    }

    /**
     * setText replaces the whole content and fires any TextWatcher on the field.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
