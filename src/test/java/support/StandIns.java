package support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import gameserver.GameServer;

import org.junit.rules.ExternalResource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A fresh stand-in game server for each test, with ApiClient's setting pointed at it, and the
 * in-memory sign-in and database stand-ins emptied.
 */
public class StandIns extends ExternalResource {
    public GameServer server;

    @Override
    protected void before() {
        server = GameServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    @Override
    protected void after() {
        System.clearProperty("api.base.url");
        server.stop();
    }

    /**
     * Runs the main looper, its clock moving on with real time, until the condition holds; server
     * replies arrive on other threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached in 10 s");
    }
}
