/*
 * Drives SplashScreen and MainActivity through Robolectric against the HTTP server that the base
 * test holds. The tests check the sign-in screen's field errors, the screen each button starts,
 * the preferences saved after a good sign-in, and the toast shown when the server refuses or
 * cannot be reached. The signIn helper builds a fresh screen, fills both fields and presses save.
 * Tests that need the server's answer wait with waitFor for its visible effect, such as a started
 * intent or a toast, before asserting, because that effect does not appear within the click
 * itself.
 */
package tallelin.network.rms_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tallelin.network.rms_map.utils.AppConstant;
import tallelin.network.rms_map.utils.SHFD;

/** Jobs 1 to 3: the splash screen, signing in and the scan link. */
public class SignInTest extends AppTest {

    /**
     * Every call builds a new MainActivity, so the second sign-in in
     * emptyFieldsSetErrorsAndSendNothing sees no errors left over from the first.
     */
    private MainActivity signIn(String authNo, String password) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(activity, R.id.authorization_edit, authNo);
        type(activity, R.id.edPassword, password);
        activity.findViewById(R.id.save).performClick();
        return activity;
    }

    @Test
    public void splashOpensSignInAndFinishes() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertNull(started(splash));
        // The splash's start of the sign-in screen waits on the main looper, which is why nothing
        // has been started yet; advancing the looper's clock by three seconds lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signInSavesTheTeamAndOpensTeamLeader() throws Exception {
        // The expected ids and team name are what the server holds for this authorization number
        // and password; the activity is expected to save them all as strings.
        MainActivity activity = signIn("RMS1001", "river1001");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TeamLeader.class.getName(), started(activity));
        assertEquals("RMS1001", SHFD.readFromPreferences(activity, AppConstant.CustAuth, ""));
        assertEquals("1", SHFD.readFromPreferences(activity, AppConstant.CustRID, ""));
        assertEquals("11", SHFD.readFromPreferences(activity, AppConstant.CustTID, ""));
        assertEquals("Upper Basin Team", SHFD.readFromPreferences(activity, AppConstant.Team_Name, ""));
    }

    @Test
    public void emptyFieldsSetErrorsAndSendNothing() {
        MainActivity activity = signIn("", "");
        assertNotNull(((EditText) activity.findViewById(R.id.authorization_edit)).getError());
        assertNotNull(((EditText) activity.findViewById(R.id.edPassword)).getError());
        // A missing dialog is taken to mean that no request was sent.
        assertNull(ShadowDialog.getLatestDialog());

        // With only the password empty, only that field gets an error, so each field is checked on
        // its own.
        activity = signIn("RMS1001", "");
        assertNull(((EditText) activity.findViewById(R.id.authorization_edit)).getError());
        assertNotNull(((EditText) activity.findViewById(R.id.edPassword)).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        MainActivity activity = signIn("RMS1001", "river1002");
        // The server answers a bad password with its own message, which the toast must show word
        // for word, and no screen may be started.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid Authorization Number or Password", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
    }

    @Test
    public void noServerOrAnHttpErrorShowsInternetConnectionProblem() throws Exception {
        // With the server stopped, the connection itself fails.
        server.stop();
        signIn("RMS1001", "river1001");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Internet Connection Problem", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts makes the next waitFor wait for a new toast instead of passing at
        // once on the first one.
        ShadowToast.reset();
        // This handler answers every request with status 500 and length -1, which in HttpServer
        // means no body, so this case covers an HTTP error rather than a failed connection.
        HttpServer failing = replaceServer(exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        try {
            MainActivity activity = signIn("RMS1001", "river1001");
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Internet Connection Problem", ShadowToast.getTextOfLatestToast());
            assertNull(started(activity));
        } finally {
            // The replacement server is stopped in finally, so it is released even when an
            // assertion fails.
            failing.stop(0);
        }
    }

    @Test
    public void backOpensSplashAndScanOpensScan() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.scan).performClick();
        assertEquals(Scan.class.getName(), started(activity));
        activity.onBackPressed();
        assertEquals(SplashScreen.class.getName(), started(activity));
    }
}
