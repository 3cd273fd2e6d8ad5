package com.prilevo.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilevo.circle.stub.server.StandInServer;

import java.util.function.BooleanSupplier;

/**
 * What the host gives the app under test: the stand-in server on loopback, which the setting
 * circle.api points the app at, and a main looper that runs until a condition holds.
 */
public final class TestHost {
    private static StandInServer server;

    private TestHost() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = new StandInServer();
                System.setProperty("circle.api", server.start());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds, as the app's network replies arrive. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
