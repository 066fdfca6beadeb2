package tallelin.network.rms_map;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        // The screens keep their lists in static fields, which outlive a test.
        Add_Data.dataListTownVillages = new ArrayList<>();
        Add_Data.dataListDamCheckDams = new ArrayList<>();
        Add_Data.dataListTributers = new ArrayList<>();
        Update_Data.dataListTownVillages = new ArrayList<>();
        Update_Data.dataListDamCheckDams = new ArrayList<>();
        Update_Data.dataListTributers = new ArrayList<>();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stops the stand-in and starts, at its address, a server that answers every request with the handler. */
    protected HttpServer replaceServer(HttpHandler handler) throws IOException {
        server.stop();
        HttpServer other = HttpServer.create(new InetSocketAddress("localhost", port()), 0);
        other.createContext("/", handler);
        other.start();
        return other;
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The class name of the next activity that the given one started, or null. */
    protected static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static int rows(Activity activity, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(recyclerId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The row at that position of a RecyclerView, laid out. */
    protected static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Posts a JSON body to an endpoint of the server, as the app does, and returns the reply. */
    protected static JsonObject post(String endpoint, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                context().getString(R.string.server_url) + "RMS_River/" + endpoint + ".php").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(UTF_8));
        try (Reader reader = new InputStreamReader(connection.getInputStream(), UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    /** Stores a river with a town, a check dam and a tributary, and returns its id. */
    protected static String seedRiver(String name) throws Exception {
        String id = post("saveRiverMaster", "{\"RiverName\":\"" + name + "\",\"OtherNameOfRiver\":\"" + name
                + " Nadi\",\"ROrigin\":\"Hills\",\"REnd_pt\":\"Sea\",\"Length\":\"300\",\"WaterFlowPeriod\":\"All year\","
                + "\"ROrigin_lat_long\":\"12.1,75.5\",\"REndPt_lat_long\":\"11.2,79.8\"}").get("RiverId").getAsString();
        post("saveListofData", "{\"riverid\":\"" + id + "\",\"townarray\":[{\"name\":\"" + name + " Town\",\"type\":\"Town\"}],"
                + "\"damarray\":[{\"name\":\"" + name + " Weir\",\"type\":\"Check Dam\"}],"
                + "\"tributersarray\":[{\"name\":\"" + name + " Stream\"}]}");
        return id;
    }
}
