/*
 * One team from the sign-in reply, read by Gson; AdapterAuthKey lists these, and an item built
 * empty returns null from every getter.
 */
package tallelin.network.rms_map.NetworkModels.GetAuthKey;

import com.google.gson.annotations.SerializedName;

public class TeamMasterDetailsItem {

    @SerializedName("Rid")
    private String rid;

    @SerializedName("tid")
    private String tid;

    @SerializedName("TeamName")
    private String teamName;

    public String getRid() {
        return rid;
    }

    public String getTid() {
        return tid;
    }

    public String getTeamName() {
        return teamName;
    }
}
