/*
 * Tests the login hub's Facebook and Google sign-in paths and the forced-upgrade dialog. Sign-in
 * accounts and server version answers are set as system properties before each action, and
 * tearDown clears all four properties and removes this object as a CoreManager client, so none of
 * them carries into the next test. A successful sign-in must close the hub with a ticket, and a
 * second sign-in with the same account must return the same uid. Cancelled or failed sign-ins are
 * simulated by handing the hub a RESULT_CANCELED result for its sign-in request. While registered,
 * the test object also records the status of each version-check answer.
 */
package com.torsafen.mobile.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torsafen.core.user.IUserCore;
import com.torsafen.core.user.VersionsCoreClient;
import com.torsafen.core.user.bean.CheckUpdataBean;
import com.torsafen.core.user.bean.UserInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.mobile.R;
import com.torsafen.mobile.ui.home.activity.MainActivity;
import com.torsafen.mobile.ui.home.dialog.UpgradeDialog;
import com.torsafen.tools.Screens;
import com.torsafen.tools.ShadowGraphConnection;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import signin.FacebookLoginActivity;
import signin.GoogleSignInActivity;

/** Facebook and Google sign-in (against the stand-ins of their services, or cancelled); forced upgrade. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGraphConnection.class)
public class MainLoginActivityTest {
    /**
     * Statuses of the version-check answers, in arrival order. The list is filled only while this
     * object is a registered CoreManager client.
     */
    private final List<Integer> versionAnswers = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @After
    public void tearDown() {
        // Runs even when the test never called addClient.
        CoreManager.removeClient(this);
        System.clearProperty("app.server.latestVersion");
        System.clearProperty("app.server.forcedVersion");
        System.clearProperty("app.facebook.account");
        System.clearProperty("app.google.account");
    }

    /**
     * CoreManager calls this for VersionsCoreClient events once addClient(this) has run.
     */
    @CoreEvent(coreClientClass = VersionsCoreClient.class)
    public void onVersionUpdataDialog(CheckUpdataBean bean) { versionAnswers.add(bean.getStatus()); }

    @Test
    public void facebookSignInLogsANewUserInThenTheSameUser() {
        // The account is a comma-separated id, name, gender and picture URL. The assertions below
        // check that the name, gender and avatar reached the user info.
        System.setProperty("app.facebook.account", "fb4001,Fay Lee,female,http://pics.test/fay.png");
        long uid = signIn(R.id.tv_facebook, FacebookLoginActivity.class);
        // The user info is cached after login completes, so the test waits before reading it.
        TestApp.idleUntil("the user info", () -> CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() != null);
        UserInfo me = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        assertEquals(uid, me.getUid());
        assertEquals("Fay Lee", me.getNick());          // the Graph `me` answer reached the server
        assertEquals(UserInfo.GENDER_FEMALE, me.getGender());
        assertEquals("http://pics.test/fay.png", me.getAvatar());
        // Signing in again with the same account must reach the same uid, not create a second
        // user.
        assertEquals(uid, signIn(R.id.tv_facebook, FacebookLoginActivity.class));
    }

    @Test
    public void googleSignInLogsANewUserInThenTheSameUser() {
        System.setProperty("app.google.account", "g5001,Gus Hale,gus@mail.test");
        long uid = signIn(R.id.tv_google, GoogleSignInActivity.class);
        assertEquals(uid, signIn(R.id.tv_google, GoogleSignInActivity.class));
    }

    @Test
    public void cancelledFacebookLoginLeavesTheUserOnTheHub() {
        Activity hub = hub();
        int toasts = toasts();
        ShadowActivity.IntentForResult facebook = signInScreen(hub, R.id.tv_facebook);
        // A canceled result with no data, as a backed-out Facebook screen would return.
        shadowOf(hub).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertLoggedOutOnHub(hub);
        // A cancelled Facebook login must not add a toast, unlike the Google case below.
        assertEquals(toasts, toasts());
    }

    @Test
    public void failedGoogleSignInIsToldAndLeavesTheUserOnTheHub() {
        Activity hub = hub();
        int toasts = toasts();
        ShadowActivity.IntentForResult google = signInScreen(hub, R.id.tv_google);
        shadowOf(hub).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        // For Google, the same canceled result must raise a failure toast.
        TestApp.idleUntil("the sign-in failure toast", () -> toasts() > toasts);
        assertLoggedOutOnHub(hub);
    }

    @Test
    public void forcedUpgradeDialogSendsTheUserToTheStore() {
        CoreManager.addClient(this);
        // Only the latest version is raised here. The test waits for status 2 in the recorded
        // answers and checks that no UpgradeDialog is shown.
        System.setProperty("app.server.latestVersion", "99.0");   // optional update: no dialog
        Activity hub = appStartToLogin();
        TestApp.idleUntil("the version answer", () -> versionAnswers.contains(2));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        // Finishes the first hub before the app is started a second time.
        hub.finish();

        // Raising the forced version as well must bring up the upgrade dialog.
        System.setProperty("app.server.forcedVersion", "99.0");
        hub = appStartToLogin();
        TestApp.idleUntil("the upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled and hides its cancel button, so update is the only way
        // on.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_version)).getText().toString().endsWith("99.0"));
        dialog.findViewById(R.id.tv_update).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Update must open this package's store page with ACTION_VIEW and close the dialog.
        assertEquals("market://details?id=com.torsafen.mobile", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    /** The main screen with no stored account opens the login hub, as on the app's start. */
    private static Activity appStartToLogin() {
        // Logging out first leaves no stored account, so MainActivity routes to the login hub.
        CoreManager.getCore(IAuthCore.class).logout();
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent next;
        // Drains started intents, skipping other screens, until the login hub's intent appears. If
        // the queue runs out first, next is null and the assertion fails.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !MainLoginActivity.class.getName().equals(next.getComponent().getClassName())) ;
        assertNotNull("the login hub was not opened", next);
        // The hub is built from the very intent MainActivity started, extras included.
        return Robolectric.buildActivity(MainLoginActivity.class, next).setup().get();
    }

    private static Activity hub() {
        CoreManager.getCore(IAuthCore.class).logout();
        return Robolectric.buildActivity(MainLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainLoginActivity.class)).setup().get();
    }

    /** Signs in on a fresh hub with a sign-in service's stand-in; returns the uid once the hub has closed. */
    private static long signIn(int button, Class<? extends Activity> service) {
        Activity hub = hub();
        // Hands the captured sign-in request and the service activity class to Screens.answer. The
        // wait that follows needs the hub to finish as a result.
        Screens.answer(hub, signInScreen(hub, button), service);
        TestApp.idleUntil("the hub to close", hub::isFinishing);
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        // Login must be complete with a non-empty ticket before the uid is read.
        assertTrue(auth.isLogin() && !auth.getTicket().isEmpty());
        return auth.getCurrentUid();
    }

    /**
     * Empties both queues of started activities, so the request read after the click is the one
     * this click made. The same start is then dropped from the application's queue as well, so
     * that later reads of that queue, such as the null check in assertLoggedOutOnHub, do not see
     * it.
     */
    private static ShadowActivity.IntentForResult signInScreen(Activity hub, int button) {
        while (shadowOf(hub).getNextStartedActivityForResult() != null) ;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        hub.findViewById(button).performClick();
        idle();
        ShadowActivity.IntentForResult started = shadowOf(hub).getNextStartedActivityForResult();
        assertNotNull("no sign-in screen was opened", started);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started;
    }

    /**
     * The hub stays open, no one is logged in, no dialog is showing and no other activity was
     * started.
     */
    private static void assertLoggedOutOnHub(Activity hub) {
        assertFalse(hub.isFinishing());
        assertFalse(CoreManager.getCore(IAuthCore.class).isLogin());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d == null || !d.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static int toasts() {
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
    }

    /**
     * Runs the tasks due now on the main looper. Delayed tasks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
