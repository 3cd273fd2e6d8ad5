package com.prilevo.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prilevo.circle.stub.server.StandInServer;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * What the host gives the app under test: the stand-in server on loopback, which the setting
 * circle.api points the app at, and a main looper that runs until a condition holds.
 */
public final class TestHost {
    private static StandInServer server;
    /** The app's scheduled RxJava tasks not yet run: a request, its reply's hand-over to the main thread. */
    private static final Set<Runnable> pending = ConcurrentHashMap.newKeySet();

    private TestHost() {
    }

    public static synchronized StandInServer server() {
        enableBoundClicks();
        // the host empties the main looper between tests, and with it the last test's replies
        pending.clear();
        if (server == null) {
            RxJavaPlugins.setScheduleHandler(task -> new Runnable() {
                {
                    pending.add(this);
                }

                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        pending.remove(this);
                    }
                }
            });
            try {
                server = new StandInServer();
                System.setProperty("circle.api", server.start());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * ButterKnife turns every bound click off after one until the main looper runs; a test that
     * ended right after such a click lost that run with its looper, so the next test turns them on.
     */
    private static void enableBoundClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether every request the app has sent is answered and its reply handled, as a loaded screen shows. */
    public static boolean quiet() {
        return pending.isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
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
