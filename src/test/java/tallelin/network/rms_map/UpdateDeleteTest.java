/*
 * Tests Update_Data and Delete_River_DataActivity against rivers seeded on the server. Each screen
 * fills a spinner with the server's rivers, shows the chosen one's fields, and shows its towns,
 * dams and tributaries in three lists, one row each for a seeded river. Because both screens keep
 * those lists in state reached statically (Update_Data.dataListTributers), a test can add an item
 * without the UI. Results are checked twice: on the screen, and by asking the server directly with
 * held and post, so a row that disappears only on screen would not pass.
 */
package tallelin.network.rms_map;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import tallelin.network.rms_map.NetworkModels.AddListData.TributersarrayItem;

/** Jobs 9 and 10: updating and deleting a river. */
public class UpdateDeleteTest extends AppTest {

    /**
     * Posts the river id to a list endpoint and counts the array under key. For example,
     * held("getTributariesDetails", "TributarieDetails", id) gives 2 after one tributary is added
     * to a seeded river.
     */
    private static int held(String endpoint, String key, String riverId) throws Exception {
        return post(endpoint, "{\"riverId\":\"" + riverId + "\"}").getAsJsonArray(key).size();
    }

    /** Waits until the screen shows the river of that name with its three items. */
    private static void waitForRiver(Activity screen, String name) throws Exception {
        // Both the name and all three row counts are awaited, because after a spinner change the
        // old river's rows can still be present while the new data loads.
        waitFor(() -> (name + " Nadi").equals(text(screen, R.id.edOthername)) && rows(screen, R.id.recycleviewData) == 1
                && rows(screen, R.id.recycleviewDataDams) == 1 && rows(screen, R.id.recycleviewDataTributers) == 1);
        assertEquals(name + " Town", text(row(screen, R.id.recycleviewData, 0), R.id.tvName));
        // The dam row's type must match this text exactly as the screen shows it.
        assertEquals("CheclkDams", text(row(screen, R.id.recycleviewDataDams, 0), R.id.tvType));
    }

    @Test
    public void choosingARiverLoadsItAndUpdateChangesItOnTheServer() throws Exception {
        seedRiver("Kaveri");
        // Only the second river's id is kept; the screen opens on the first one, Kaveri.
        String id = seedRiver("Tunga");
        signedIn();
        Update_Data screen = Robolectric.buildActivity(Update_Data.class).setup().get();
        waitForRiver(screen, "Kaveri");
        // As a pick from the list does; Robolectric's setSelection(int) would report it twice.
        ((Spinner) screen.findViewById(R.id.spinnRiverName)).setSelection(1, false);
        waitForRiver(screen, "Tunga");
        // The origin coordinates of the seeded river are shown joined by a comma.
        assertEquals("12.1,75.5", text(screen, R.id.orgLattLog));

        type(screen, R.id.edLength, "147");
        TributersarrayItem added = new TributersarrayItem();
        added.setName("Kumudvathi");
        // The tributary is added straight to the static list, as adding one on screen would do; it
        // has no server id, so saving must create it.
        Update_Data.dataListTributers.add(added);
        screen.findViewById(R.id.btnUpdate).performClick();
        // The test waits until a second toast has been shown, then takes the latest as the
        // update's result.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        // The server lists rivers in the order they were saved, so index 1 is Tunga.
        JsonObject river = post("getRiverMaster", "{}").getAsJsonArray("River Details").get(1).getAsJsonObject();
        assertEquals("Tunga", river.get("RiverName").getAsString());
        assertEquals("147", river.get("Length").getAsString());
        // Towns and dams stay at one each, so saving again did not duplicate items the server
        // already held; tributaries become two, the seeded one plus the added one.
        assertEquals(1, held("getVillageDetails", "VillageData", id));
        assertEquals(1, held("getCheckDampDetails", "CheckDamDetails", id));
        assertEquals(2, held("getTributariesDetails", "TributarieDetails", id));
    }

    @Test
    public void updateNamesTheFirstEmptyFieldInOrder() throws Exception {
        // With no river on the server, none is chosen.
        Update_Data empty = Robolectric.buildActivity(Update_Data.class).setup().get();
        // A non-null adapter shows that the server's empty river list has arrived, so the click is
        // checked with no river chosen.
        waitFor(() -> ((Spinner) empty.findViewById(R.id.spinnRiverName)).getAdapter() != null);
        empty.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Enter River Name", ShadowToast.getTextOfLatestToast());

        seedRiver("Kaveri");
        Update_Data screen = Robolectric.buildActivity(Update_Data.class).setup().get();
        waitForRiver(screen, "Kaveri");
        // Both fields are cleared, but the message names the origin, so the origin is checked
        // before the water flow.
        type(screen, R.id.edWaterflow, "");
        type(screen, R.id.edOrigin, "");
        screen.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Enter Origine of River", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edOrigin, "Talakaveri");
        screen.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Enter Water Flow of River", ShadowToast.getTextOfLatestToast());
        // Three toasts in the whole test means exactly one per click.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void rowDeleteRemovesTheItemOnTheServerOnUpdateAndDeleteScreens() throws Exception {
        // The same steps run on both screens. Each pass deletes its river at the end, so the next
        // screen again opens on a Kaveri with one item of each kind.
        for (Class<? extends Activity> kind : new Class[]{Update_Data.class, Delete_River_DataActivity.class}) {
            String id = seedRiver("Kaveri");
            Activity screen = Robolectric.buildActivity(kind).setup().get();
            waitForRiver(screen, "Kaveri");
            row(screen, R.id.recycleviewData, 0).findViewById(R.id.btnDelete).performClick();
            row(screen, R.id.recycleviewDataDams, 0).findViewById(R.id.btnDelete).performClick();
            row(screen, R.id.recycleviewDataTributers, 0).findViewById(R.id.btnDelete).performClick();
            // The three deletes each remove their row once the server has answered, so the test
            // waits for the total to reach zero.
            waitFor(() -> rows(screen, R.id.recycleviewData) + rows(screen, R.id.recycleviewDataDams)
                    + rows(screen, R.id.recycleviewDataTributers) == 0);
            assertEquals(0, held("getVillageDetails", "VillageData", id));
            assertEquals(0, held("getCheckDampDetails", "CheckDamDetails", id));
            assertEquals(0, held("getTributariesDetails", "TributarieDetails", id));
            post("DeleteRiver", "{\"riverId\":\"" + id + "\"}");
        }
    }

    @Test
    public void aRowTheServerDoesNotHoldStaysWithTheServersMessage() throws Exception {
        seedRiver("Kaveri");
        Update_Data screen = Robolectric.buildActivity(Update_Data.class).setup().get();
        waitForRiver(screen, "Kaveri");
        TributersarrayItem added = new TributersarrayItem();
        added.setName("Kumudvathi");
        Update_Data.dataListTributers.add(added);
        // Row 1 is the tributary added only on screen; the server holds no such id, so it answers
        // with its message and the row stays.
        row(screen, R.id.recycleviewDataTributers, 1).findViewById(R.id.btnDelete).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No such item", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(screen, R.id.recycleviewDataTributers));
    }

    @Test
    public void deleteRemovesTheRiverAndItsItemsThenOpensMainPage() throws Exception {
        seedRiver("Kaveri");
        String id = seedRiver("Tunga");
        Delete_River_DataActivity screen = Robolectric.buildActivity(Delete_River_DataActivity.class).setup().get();
        // The screen first shows Kaveri and is then switched to Tunga, so the delete acts on the
        // chosen river and not the first one.
        waitForRiver(screen, "Kaveri");
        ((Spinner) screen.findViewById(R.id.spinnRiverName)).setSelection(1, false);
        waitForRiver(screen, "Tunga");
        // The rows have delete buttons of the same id, so the screen's own is taken as it holds it.
        screen.btnDelete.performClick();
        waitFor(() -> MainPage.class.getName().equals(started(screen)));
        // Only Kaveri remains.
        assertEquals(1, post("getRiverMaster", "{}").getAsJsonArray("River Details").size());
        assertEquals(0, held("getVillageDetails", "VillageData", id));
        assertEquals(0, held("getCheckDampDetails", "CheckDamDetails", id));
        assertEquals(0, held("getTributariesDetails", "TributarieDetails", id));
        // Kaveri, seeded first, is taken to have id 1; its town is still held, so only the chosen
        // river's items were removed.
        assertEquals(1, held("getVillageDetails", "VillageData", "1"));
    }
}
