package com.torsafen.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command: starts the server stand-in on this machine, then the app under Robolectric. */
public class RunApp {
    public static void main(String[] args) throws Exception {
        server.AppServer.start();
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) {
            System.out.println(f.getTrace());
        }
        server.AppServer.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
