package tallelin.network.rms_map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RmsServer;
import tallelin.network.rms_map.utils.AppConstant;
import tallelin.network.rms_map.utils.SHFD;

/** Starts the server stand-in on this machine, at the app's server_url, for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected RmsServer server;

    @Before
    public void startServer() throws Exception {
        server = new RmsServer(port(), new File("stubs/server/teams.json"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static int port() {
        return URI.create(context().getString(R.string.server_url)).getPort();
    }

    /** Signs in as the first team of teams.json with its first leader, as MainActivity and TeamLeader save it. */
    protected static void signedIn() {
        SHFD.saveToPreferences(context(), AppConstant.CustAuth, "RMS1001");
        SHFD.saveToPreferences(context(), AppConstant.CustRID, "1");
        SHFD.saveToPreferences(context(), AppConstant.CustTID, "11");
        SHFD.saveToPreferences(context(), AppConstant.CustTDID, "101");
    }

    /** Runs the main looper until the condition holds, as replies reach it from the network. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
