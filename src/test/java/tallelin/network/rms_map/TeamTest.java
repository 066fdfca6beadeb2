/*
 * Tests the team-leader list and the main menu. TeamLeader loads its rows from the server using
 * the team ids kept in preferences. Tapping a row saves that leader's id and opens MainPage, and a
 * team the server does not know gives a toast and no rows. Each MainPage button that the test
 * loops over empties the three static lists of Add_Data before opening its screen.
 */
package tallelin.network.rms_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import tallelin.network.rms_map.NetworkModels.AddListData.DamarrayItem;
import tallelin.network.rms_map.NetworkModels.AddListData.TownarrayItem;
import tallelin.network.rms_map.NetworkModels.AddListData.TributersarrayItem;
import tallelin.network.rms_map.utils.AppConstant;
import tallelin.network.rms_map.utils.SHFD;

/** Jobs 4 and 5: picking the team leader and the main menu. */
public class TeamTest extends AppTest {

    @Test
    public void tappingALeaderSavesItsTdidAndOpensMainPage() throws Exception {
        signedIn();
        TeamLeader activity = Robolectric.buildActivity(TeamLeader.class).setup().get();
        // The list comes back from the server after setup, so the test waits until both of the
        // signed-in team's leaders are shown.
        waitFor(() -> rows(activity, R.id.recycleviewTeamLead) == 2);
        assertEquals("Anil Kumar", text(row(activity, R.id.recycleviewTeamLead, 0), R.id.tvlead));
        // The second row's leader id, 102, is what must be saved, so the test proves the tapped
        // row and not the first one is used.
        row(activity, R.id.recycleviewTeamLead, 1).performClick();
        assertEquals("102", SHFD.readFromPreferences(activity, AppConstant.CustTDID, ""));
        assertEquals(MainPage.class.getName(), started(activity));

        // Another team's list, on a screen opened later, leaves this screen's rows as they are.
        SHFD.saveToPreferences(context(), AppConstant.CustRID, "2");
        SHFD.saveToPreferences(context(), AppConstant.CustTID, "21");
        TeamLeader other = Robolectric.buildActivity(TeamLeader.class).setup().get();
        // The team with Rid 2 and tid 21 has a single leader on the server.
        waitFor(() -> rows(other, R.id.recycleviewTeamLead) == 1);
        assertEquals(2, rows(activity, R.id.recycleviewTeamLead));
    }

    @Test
    public void aTeamTheServerDoesNotHoldShowsItsMessage() throws Exception {
        // tid 11 belongs to the signed-in team but is paired here with a Rid that team does not
        // have, so the lookup only succeeds when both ids match.
        SHFD.saveToPreferences(context(), AppConstant.CustRID, "9");
        SHFD.saveToPreferences(context(), AppConstant.CustTID, "11");
        TeamLeader activity = Robolectric.buildActivity(TeamLeader.class).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No team leader for this team", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(activity, R.id.recycleviewTeamLead));
    }

    @Test
    public void menuButtonsClearTheListsAndOpenTheirScreens() {
        MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
        int[] buttons = {R.id.btAddData, R.id.btUpdateData, R.id.btDeleteData};
        Class<?>[] screens = {Add_Data.class, Update_Data.class, Delete_River_DataActivity.class};
        // The lists are static, so they outlive every screen; they are refilled before each click
        // so that every button is shown to empty all three.
        for (int i = 0; i < buttons.length; i++) {
            Add_Data.dataListTownVillages.add(new TownarrayItem());
            Add_Data.dataListDamCheckDams.add(new DamarrayItem());
            Add_Data.dataListTributers.add(new TributersarrayItem());
            page.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(page));
            assertTrue(Add_Data.dataListTownVillages.isEmpty() && Add_Data.dataListDamCheckDams.isEmpty()
                    && Add_Data.dataListTributers.isEmpty());
        }
        page.findViewById(R.id.btViewData).performClick();
        assertEquals(DisplayAllResult.class.getName(), started(page));
        // Back from the menu returns to the team-leader screen.
        page.onBackPressed();
        assertEquals(TeamLeader.class.getName(), started(page));
    }
}
