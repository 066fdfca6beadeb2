/*
 * Robolectric tests of AddRiverDetails, AddPlace, AdapterAuthKey, the layout-only screens, and the
 * network-failure message of each screen that calls the server. Each test runs against AppTest's
 * local server. The form tests check what reached the server by posting straight to its endpoints
 * instead of trusting the screen.
 */
package tallelin.network.rms_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import tallelin.network.rms_map.NetworkModels.GetAuthKey.TeamMasterDetailsItem;
import tallelin.network.rms_map.network.AdapterAuthKey;

/** Jobs 11 to 14: the river details form, adding a place, the plain screens and AdapterAuthKey. */
public class OtherScreensTest extends AppTest {

    @Test
    public void riverDetailsNamesEachEmptyFieldInOrderThenSaves() throws Exception {
        signedIn();
        AddRiverDetails form = Robolectric.buildActivity(AddRiverDetails.class).setup().get();
        int[] fields = {R.id.edrivername, R.id.edothername, R.id.edorigin, R.id.edend, R.id.edlength,
                R.id.edwaterflow, R.id.eddam, R.id.edchekdam, R.id.edvillage, R.id.edtributary};
        // Some messages end in a space, and the comparison is exact.
        String[] messages = {"Enter River Name", "Enter Other River Name", "Enter Origin", "Enter End Point ",
                "Enter Length", "Enter WaterFlow", "Enter Dam", "Enter CheckDam ", "Enter Village", "Enter Tributaries"};
        // Each pass clicks Save with field i still empty, expects that field's message, then fills
        // it, so the form's check order must match these arrays.
        for (int i = 0; i < fields.length; i++) {
            form.findViewById(R.id.Save).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            type(form, fields[i], "Field " + i);
        }
        form.findViewById(R.id.Save).performClick();
        // The save is asynchronous; the "success" toast here is lower case, unlike Add_Data's
        // "Success".
        waitFor(() -> "success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainPage.class.getName(), started(form));
        JsonObject river = post("getRiverMaster", "{}").getAsJsonArray("River Details").get(0).getAsJsonObject();
        assertEquals("Field 0", river.get("RiverName").getAsString());
        assertEquals("Field 5", river.get("WaterFlowPeriod").getAsString());
        // The tid "11" comes from signedIn.
        assertEquals("11", river.get("tid").getAsString());
        // The dam, check dam, village and tributary are saved as the river's lists.
        String body = "{\"riverId\":\"" + river.get("Rdid").getAsString() + "\"}";
        // The lists arrive through a later call, so the test polls the server until the tributary
        // is there.
        waitFor(() -> post("getTributariesDetails", body).getAsJsonArray("TributarieDetails").size() == 1);
        assertEquals("Field 9", post("getTributariesDetails", body).getAsJsonArray("TributarieDetails").get(0)
                .getAsJsonObject().get("TributariesName").getAsString());
        JsonArray dams = post("getCheckDampDetails", body).getAsJsonArray("CheckDamDetails");
        assertEquals("Field 6", dams.get(0).getAsJsonObject().get("DamCheckDamName").getAsString());
        // The dam field saves with DDCStatus "1" and the check-dam field with "0", in that order.
        assertEquals("1", dams.get(0).getAsJsonObject().get("DDCStatus").getAsString());
        assertEquals("0", dams.get(1).getAsJsonObject().get("DDCStatus").getAsString());
        JsonArray towns = post("getVillageDetails", body).getAsJsonArray("VillageData");
        assertEquals(1, towns.size());
        assertEquals("Field 8", towns.get(0).getAsJsonObject().get("TownVillageName").getAsString());
    }

    @Test
    public void everyScreenThatCallsTheServerShowsInternetConnectionProblemWithoutIt() throws Exception {
        // With the server stopped, each call fails to connect, so onFailure's message should show.
        server.stop();
        for (Class<? extends Activity> screen : Arrays.asList(TeamLeader.class, Update_Data.class, Delete_River_DataActivity.class)) {
            ShadowToast.reset();
            // These three screens call the server as they open; Add_Data calls it only on Save.
            Robolectric.buildActivity(screen).setup();
            waitFor(() -> "Internet Connection Problem".equals(ShadowToast.getTextOfLatestToast()));
        }
        ShadowToast.reset();
        Add_Data form = Robolectric.buildActivity(Add_Data.class).setup().get();
        type(form, R.id.edRivername, "Kaveri");
        form.findViewById(R.id.btSave).performClick();
        waitFor(() -> "Internet Connection Problem".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void addPlaceMarksTheFirstEmptyFieldAndAddPhotoOpensItsScreen() {
        AddPlace place = Robolectric.buildActivity(AddPlace.class).setup().get();
        place.findViewById(R.id.Submit).performClick();
        assertNotNull(((EditText) place.findViewById(R.id.AddplaceName)).getError());
        // Only the first empty field gets an error, so Categary has none yet.
        assertNull(((EditText) place.findViewById(R.id.Categary)).getError());
        type(place, R.id.AddplaceName, "Hogenakkal");
        place.findViewById(R.id.Submit).performClick();
        assertNotNull(((EditText) place.findViewById(R.id.Categary)).getError());
        assertNull(((EditText) place.findViewById(R.id.Add_address)).getError());
        // Validation errors show on the fields, never as toasts.
        assertNull(ShadowToast.getTextOfLatestToast());
        type(place, R.id.Categary, "Falls");
        type(place, R.id.Add_address, "Dharmapuri");
        type(place, R.id.updatelocOnMap, "12.1,77.8");
        place.findViewById(R.id.Submit).performClick();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());

        place.findViewById(R.id.btaddphoto).performClick();
        assertEquals(Add_Photo_Activity.class.getName(), started(place));
    }

    @Test
    public void plainScreensOpenWithTheirLayouts() {
        for (Class<? extends Activity> screen : Arrays.asList(DisplayAllResult.class, Add_Photo_Activity.class, Scan.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            // A single child under content shows that the screen inflated its layout.
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        }
    }

    @Test
    public void adapterAuthKeyShowsARowTimeRowPerItem() {
        Activity activity = Robolectric.buildActivity(DisplayAllResult.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new AdapterAuthKey(activity, Arrays.asList(new TeamMasterDetailsItem(), new TeamMasterDetailsItem())));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // measure(0, 0) is unspecified in both directions, so after layout both rows become
        // children.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getChildCount());
        // Each row's layout holds a tvCOMMENTS view.
        assertNotNull(list.getChildAt(1).findViewById(R.id.tvCOMMENTS));
    }
}
