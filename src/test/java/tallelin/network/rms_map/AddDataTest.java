/*
 * Robolectric tests, run against AppTest's local server, of the Add_Data form with its three
 * sub-pages, of MapActivity's result filling the origin and end fields, and of refused input.
 * fillSubPage drives a sub-page end to end: it clicks a link on the form, checks which activity
 * was asked for, builds that activity from the same intent, adds names and applies. The main test
 * then saves a river and reads the stored river and lists straight from the server with post, so
 * it checks what was sent and not only what the screen shows.
 */
package tallelin.network.rms_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import tallelin.network.rms_map.SubPages.Dams;
import tallelin.network.rms_map.SubPages.TownVillages;
import tallelin.network.rms_map.SubPages.Tributers;
import tallelin.network.rms_map.utils.SHFD;

/** Jobs 6 to 8: the sub-pages, picking a point on the map and adding a river. */
public class AddDataTest extends AppTest {

    /** Opens the sub-page that a link of the form starts, adds each name, with the radio button given, and applies. */
    private Activity fillSubPage(Activity form, int link, Class<? extends Activity> page, int radio, String... names) {
        form.findViewById(link).performClick();
        // A started intent is only recorded, not run, so the sub-page is built by hand from it.
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity sub = Robolectric.buildActivity(page, intent).setup().get();
        // Zero keeps the page's default radio choice, as the dam and tributary calls do.
        if (radio != 0) {
            ((RadioButton) sub.findViewById(radio)).setChecked(true);
        }
        for (String name : names) {
            type(sub, R.id.edName, name);
            sub.findViewById(R.id.addBtn).performClick();
        }
        // Each add click appends one row, so the row count equals the number of names given.
        assertEquals(names.length, rows(sub, R.id.recycleviewData));
        sub.findViewById(R.id.apply).performClick();
        // Apply finishes the sub-page; the form shows the rows only after it resumes, below.
        assertTrue(sub.isFinishing());
        return sub;
    }

    @Test
    public void appliedListsShowOnTheFormAndAreSavedForTheNewRiver() throws Exception {
        signedIn();
        ActivityController<Add_Data> controller = Robolectric.buildActivity(Add_Data.class).setup();
        Add_Data form = controller.get();
        // Village is picked so that the saved TVStatus should be "0".
        Activity towns = fillSubPage(form, R.id.tvSelectTown, TownVillages.class, R.id.rbVillage, "Hosur", "Erode");
        assertEquals("Village", text(row(towns, R.id.recycleviewData, 0), R.id.tvType));
        fillSubPage(form, R.id.tvSelectDams, Dams.class, 0, "Mettur");
        fillSubPage(form, R.id.tvSelectTributers, Tributers.class, 0, "Bhavani");
        // AppTest gave each form its own town list, yet at this point both fields hold one object.
        assertSame(Add_Data.dataListTownVillages, Update_Data.dataListTownVillages);
        // The form is stopped and resumed so its lists show the rows the sub-pages added.
        controller.pause().stop().restart().start().resume();
        assertEquals(2, rows(form, R.id.recycleviewData));
        assertEquals("Mettur", text(row(form, R.id.recycleviewDataDams, 0), R.id.tvName));
        assertEquals(1, rows(form, R.id.recycleviewDataTributers));

        // A row's delete button drops the row before saving.
        row(form, R.id.recycleviewData, 1).findViewById(R.id.btnDelete).performClick();
        // Deleting row 1 leaves only "Hosur", which the server check below expects.
        assertEquals(1, rows(form, R.id.recycleviewData));

        type(form, R.id.edRivername, "Kaveri");
        type(form, R.id.edLength, "800");
        type(form, R.id.orgLattLog, "12.4,75.7");
        type(form, R.id.edLattLog, "11.1,79.8");
        form.findViewById(R.id.btSave).performClick();
        // Saving makes two calls, the river and then its lists, each ending in a toast; the latest
        // one comes from the list save.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // The form stores the new river's id under "Riverid" in preferences.
        String riverId = SHFD.readFromPreferences(form, "Riverid", "");

        // The server holds only this river, so entry 0 is the one just saved.
        JsonObject river = post("getRiverMaster", "{}").getAsJsonArray("River Details").get(0).getAsJsonObject();
        assertEquals(riverId, river.get("Rdid").getAsString());
        // authKey, tdid, tid and Rid come from signedIn, which shows that the form sends the saved
        // team along with the river.
        String[][] sent = {{"RiverName", "Kaveri"}, {"Length", "800"}, {"ROrigin_lat_long", "12.4,75.7"},
                {"REndPt_lat_long", "11.1,79.8"}, {"authKey", "RMS1001"}, {"tdid", "101"}, {"tid", "11"}, {"Rid", "1"}};
        for (String[] field : sent) {
            assertEquals(field[1], river.get(field[0]).getAsString());
        }
        // Each list lookup takes the river id under the key "riverId".
        String body = "{\"riverId\":\"" + riverId + "\"}";
        JsonArray saved = post("getVillageDetails", body).getAsJsonArray("VillageData");
        assertEquals(1, saved.size());
        assertEquals("Hosur", saved.get(0).getAsJsonObject().get("TownVillageName").getAsString());
        assertEquals("0", saved.get(0).getAsJsonObject().get("TVStatus").getAsString());
        saved = post("getCheckDampDetails", body).getAsJsonArray("CheckDamDetails");
        assertEquals("Mettur", saved.get(0).getAsJsonObject().get("DamCheckDamName").getAsString());
        // The dams page was left on its default choice, which saves as DDCStatus "1".
        assertEquals("1", saved.get(0).getAsJsonObject().get("DDCStatus").getAsString());
        saved = post("getTributariesDetails", body).getAsJsonArray("TributarieDetails");
        assertEquals("Bhavani", saved.get(0).getAsJsonObject().get("TributariesName").getAsString());
    }

    @Test
    public void emptyNamesAreRefused() {
        Add_Data form = Robolectric.buildActivity(Add_Data.class).setup().get();
        form.findViewById(R.id.btSave).performClick();
        assertEquals("Enter River Name", ShadowToast.getTextOfLatestToast());
        // No progress dialog opens, so the empty-name check runs before any network call.
        assertNull(ShadowDialog.getLatestDialog());

        for (Class<? extends Activity> page : new Class[]{TownVillages.class, Dams.class, Tributers.class}) {
            ShadowToast.reset();
            Activity sub = Robolectric.buildActivity(page).setup().get();
            // A name of only spaces is refused just like an empty one.
            type(sub, R.id.edName, "  ");
            sub.findViewById(R.id.addBtn).performClick();
            assertEquals("Enter Name", ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(sub, R.id.recycleviewData));
        }
    }

    @Test
    public void aPointTappedOnTheMapFillsTheFieldThatAskedForIt() {
        Add_Data form = Robolectric.buildActivity(Add_Data.class).setup().get();
        int[] links = {R.id.mark_origin, R.id.mark_endpoint};
        int[] fields = {R.id.orgLattLog, R.id.edLattLog};
        // Each pick taps a different latitude, 12.5 + i, so a result landing in the wrong field
        // would show.
        for (int i = 0; i < links.length; i++) {
            form.findViewById(links[i]).performClick();
            Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
            MapActivity map = Robolectric.buildActivity(MapActivity.class, request).setup().get();
            map.onMapClick(new LatLng(12.5 + i, 77.25));
            assertTrue(map.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
            // receiveResult hands MapActivity's result intent back to the form as if the map had
            // returned.
            shadowOf(form).receiveResult(request, Activity.RESULT_OK, shadowOf(map).getResultIntent());
            // The sum 12.5 + i concatenates to "12.5" and then "13.5", the same double formatting
            // MapActivity uses.
            assertEquals((12.5 + i) + ",77.25", text(form, fields[i]));
        }
        // Picking the end point left the origin field as it was.
        assertEquals("12.5,77.25", text(form, R.id.orgLattLog));

        // Back from the map, with no point picked, returns no data and leaves the field as it was.
        for (Activity screen : new Activity[]{form, Robolectric.buildActivity(Update_Data.class).setup().get()}) {
            type(screen, R.id.orgLattLog, "12.5,77.25");
            screen.findViewById(R.id.mark_origin).performClick();
            // A cancel carries a null intent, which both Add_Data and Update_Data must ignore.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            assertEquals("12.5,77.25", text(screen, R.id.orgLattLog));
        }
    }

    @Test
    public void listsTheServerRefusesShowItsMessage() throws Exception {
        // Every path except saveRiverMaster gets status "0", so only the list save fails.
        HttpServer refusing = replaceServer(exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().endsWith("saveRiverMaster.php") ? "{\"status\":\"1\",\"RiverId\":7}"
                    : "{\"status\":\"0\",\"error_msg\":\"Lists not saved\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        try {
            Add_Data form = Robolectric.buildActivity(Add_Data.class).setup().get();
            type(form, R.id.edRivername, "Kaveri");
            form.findViewById(R.id.btSave).performClick();
            // The first toast comes from the river save; the second carries the list save's
            // error_msg.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("Lists not saved", ShadowToast.getTextOfLatestToast());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            refusing.stop(0);
        }
    }
}
