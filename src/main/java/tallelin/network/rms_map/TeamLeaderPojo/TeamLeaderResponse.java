/*
 * Gson target for the getTeamLeader.php reply, holding a status, an error message and the list of
 * team leaders.
 */
package tallelin.network.rms_map.TeamLeaderPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamLeaderResponse {

    @SerializedName("error_msg")
    private String errorMsg;

    public void setErrorMsg(String errorMsg){
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg(){
        return errorMsg;
    }

    /**
     * Read from the "Teamleader" key and left null if the reply lacks it, so check it before
     * handing it to TeamLeaderAdapter, whose getItemCount calls size().
     */
    @SerializedName("Teamleader")
    private List<TeamleaderItem> teamleader;

    public void setTeamleader(List<TeamleaderItem> teamleader){
        this.teamleader = teamleader;
    }

    public List<TeamleaderItem> getTeamleader(){
        return teamleader;
    }

    @SerializedName("status")
    private String status;

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }
}
