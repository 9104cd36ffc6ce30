/*
 * Takes one phone account through the auth core against the test server: SMS code, phone sign-up
 * that also logs in, logout, a wrong-password login and a correct one. IAuthClient events are
 * recorded as strings in arrival order. The test waits for them with TestApp.idleUntil before
 * asserting.
 */
package com.torsafen.core.auth;

import com.torsafen.framework.coremanager.AccountInfo;
import com.torsafen.framework.coremanager.CoreEvent;
import com.torsafen.framework.coremanager.CoreManager;
import com.torsafen.framework.coremanager.IAuthCore;
import com.torsafen.tools.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuthCoreImplTest {
    /**
     * Handlers below append here in delivery order. The list is compared whole, so an extra or
     * reordered event fails the test.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestApp.startServer();
    }

    @Before
    public void setUp() {
        // Lets this object's @CoreEvent methods receive the auth core's events. It is removed
        // again after each test.
        CoreManager.addClient(this);
    }

    @After
    public void tearDown() {
        CoreManager.removeClient(this);
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onSmsSuccess() { events.add("sms"); }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onRegisterSuccess(long uid) { events.add("register " + uid); }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo info) { events.add("login " + info.getUid()); }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLoginFail(String error) { events.add("fail"); }

    @Test
    public void signUpWithSmsCodeThenPasswordLoginEachGiveATicket() {
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        // Starts logged out, so an earlier session cannot satisfy the login wait.
        auth.logout();
        ((AuthCoreImpl) auth).requestSMSCode("13800000001", 1, "86");
        TestApp.idleUntil("onSmsSuccess", () -> events.contains("sms"));

        // The SMS code is read back from the test server for the number it was sent to.
        auth.phoneLogin("13800000001", AppServer.smsCode("13800000001"), "secret1", "86", "");
        TestApp.idleUntil("onLogin after sign-up", () -> events.stream().anyMatch(e -> e.startsWith("login")));
        long uid = auth.getCurrentUid();
        String signUpTicket = auth.getTicket();
        assertTrue(uid > 0);
        assertFalse(signUpTicket.isEmpty());
        // Sign-up must give exactly the SMS, register and login events, in that order and all for
        // the same uid.
        assertEquals(List.of("sms", "register " + uid, "login " + uid), events);

        auth.logout();
        assertEquals("", auth.getTicket());
        events.clear();
        auth.login("13800000001", "wrong", "86");
        TestApp.idleUntil(() -> !events.isEmpty());
        assertEquals(List.of("fail"), events);
        assertFalse(auth.isLogin());

        events.clear();
        auth.login("13800000001", "secret1", "86");
        TestApp.idleUntil(() -> !events.isEmpty());
        assertEquals(List.of("login " + uid), events);
        assertFalse(auth.getTicket().isEmpty());
        // The password login must issue a different ticket from the sign-up one.
        assertNotEquals(signUpTicket, auth.getTicket());
    }
}
