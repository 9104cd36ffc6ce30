/*
 * Checks that CoreManager dispatches events only to methods whose @CoreEvent names the right
 * interface, delivers events raised off the main thread and stops after removal. A second test
 * checks that UriProvider and the app's Retrofit point at the test server.
 */
package com.torsafen.framework.coremanager;

import com.torsafen.core.UriProvider;
import com.torsafen.core.auth.IAuthClient;
import com.torsafen.framework.net.rxnet.RxNet;
import com.torsafen.tools.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CoreManagerTest {
    int logouts;
    int otherClientCalls;

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogout() { logouts++; }

    /** Same name, other client interface: must not be called for IAuthClient events. */
    public class Other {
        @CoreEvent(coreClientClass = ICoreClient.class)
        public void onLogout() { otherClientCalls++; }
    }

    @Before
    public void setUp() {
    }

    @Test
    public void registeredClientGetsTheAuthCoresEventsUntilRemoved() throws Exception {
        CoreManager.addClient(this);
        Other other = new Other();
        CoreManager.addClient(other);
        CoreManager.getCore(IAuthCore.class).logout();
        // A logout on the test thread reaches the client before logout returns.
        assertEquals(1, logouts);

        Thread t = new Thread(() -> CoreManager.getCore(IAuthCore.class).logout());
        t.start();
        t.join();
        // From another thread the event arrives only after the main looper runs, hence the wait.
        TestApp.idleUntil(() -> logouts == 2);

        CoreManager.removeClient(this);
        // The removed client gets nothing from this third logout.
        CoreManager.getCore(IAuthCore.class).logout();
        CoreManager.removeClient(other);
        assertEquals(2, logouts);
        assertEquals(0, otherClientCalls);
    }

    @Test
    public void uriProviderAndTheAppsRetrofitUseTheConfiguredServer() {
        assertEquals(AppServer.baseUrl().replaceAll("/+$", ""), UriProvider.JAVA_WEB_URL);
        // Retrofit's base URL ends with a slash; UriProvider's does not.
        assertEquals(UriProvider.JAVA_WEB_URL + "/", RxNet.init().getRxNetManager().getRetrofit().baseUrl().toString());
    }
}
