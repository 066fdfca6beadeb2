package tallelin.network.rms_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import tallelin.network.rms_map.utils.AppConstant;
import tallelin.network.rms_map.utils.SHFD;

public class MainActivityTest extends AppTest {

    private MainActivity signIn(String authNo, String password) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((EditText) activity.findViewById(R.id.authorization_edit)).setText(authNo);
        ((EditText) activity.findViewById(R.id.edPassword)).setText(password);
        activity.findViewById(R.id.save).performClick();
        return activity;
    }

    @Test
    public void signInSavesTheTeamAndOpensTeamLeader() throws Exception {
        MainActivity activity = signIn("RMS1001", "river1001");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(TeamLeader.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("RMS1001", SHFD.readFromPreferences(activity, AppConstant.CustAuth, ""));
        assertEquals("1", SHFD.readFromPreferences(activity, AppConstant.CustRID, ""));
        assertEquals("11", SHFD.readFromPreferences(activity, AppConstant.CustTID, ""));
        assertEquals("Upper Basin Team", SHFD.readFromPreferences(activity, AppConstant.Team_Name, ""));
    }
}
