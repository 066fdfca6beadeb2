/*
 * Receives an authentication reply: a status string, an error message and a list of team master
 * items under TeamMasterDetails. Each field is filled only when its key appears. When the key is
 * missing, the list is null rather than empty, so check it before iterating.
 */
package tallelin.network.rms_map.NetworkModels.GetAuthKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAuthenticationResponse {

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("TeamMasterDetails")
    private List<TeamMasterDetailsItem> teamMasterDetails;

    @SerializedName("status")
    private String status;

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setTeamMasterDetails(List<TeamMasterDetailsItem> teamMasterDetails) {
        this.teamMasterDetails = teamMasterDetails;
    }

    public List<TeamMasterDetailsItem> getTeamMasterDetails() {
        return teamMasterDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
