/*
 * Checks automatic login on start under Robolectric. It signs up an account, starts MainActivity
 * and waits for the stored session to be renewed with a new ticket, with no other screen started.
 * It then logs that session out on the server and starts MainActivity again, and expects
 * MainLoginActivity to be launched and the session cleared. The IAuthCore from CoreManager is the
 * state shared across both starts. A fresh AuthCoreImpl reads back what a new start would load
 * from storage.
 */
package com.torsafen.mobile.ui.home.activity;

import android.content.Intent;

import com.torsafen.core.auth.AuthCoreImpl;
import com.torsafen.core.auth.LoginModel;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.mobile.ui.login.MainLoginActivity;
import com.torsafen.tools.TestApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A stored account is logged in again on start without the login screen; a revoked one is sent to it. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
    /**
     * The server is started once for the class, before the signUp and logout calls that need it.
     */
    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Test
    public void storedAccountLogsInOnStartAndARevokedOneGoesToLogin() {
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        // signUp returns the uid and leaves auth logged in; its ticket is saved so the restart can
        // be shown to issue a different one.
        long uid = TestApp.signUp("13802000201", "secret1");
        String firstTicket = auth.getTicket();
        assertEquals(uid, new AuthCoreImpl().getCurrentUid());   // what the next start reads back

        startMain();
        // Passes only when the ticket is non-empty and differs from firstTicket, so keeping the
        // old ticket would time out here.
        TestApp.idleUntil("a new ticket", () -> auth.isLogin() && !auth.getTicket().isEmpty() && !auth.getTicket().equals(firstTicket));
        assertEquals(uid, auth.getCurrentUid());
        // An empty queue of started activities shows the first start opened no login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The token comes from the current account after the restart, so the renewed session is
        // the one revoked.
        TestApp.await(LoginModel.INSTANCE.accLogout(auth.getCurrentAccount().getAccess_token()));   // revoked on the server
        startMain();
        // peekNextStartedActivity leaves the intent queued, so repeated polling does not consume
        // it before it matches.
        TestApp.idleUntil("the login screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && MainLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(auth.isLogin());
        assertEquals("", auth.getTicket());
        // A fresh instance no longer reading the signed-up uid shows the stored account was
        // dropped along with the ticket.
        assertNotEquals(uid, new AuthCoreImpl().getCurrentUid());
    }

    /**
     * setup() drives create, start and resume, which is where the start-time login check runs.
     */
    private static void startMain() {
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
    }
}
