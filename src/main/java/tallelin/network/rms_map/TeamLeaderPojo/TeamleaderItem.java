/*
 * Holds one team leader entry from the reply, filled by Gson from JSON keys; TeamLeaderAdapter
 * shows only the leader name and passes the whole item to the edit listener.
 */
package tallelin.network.rms_map.TeamLeaderPojo;

import com.google.gson.annotations.SerializedName;

public class TeamleaderItem {

    /**
     * "0" and "1" are literal JSON member names, and the int fields stay 0 when their key is
     * missing.
     */
    @SerializedName("0")
    private int jsonMember0;

    public void setJsonMember0(int jsonMember0){
        this.jsonMember0 = jsonMember0;
    }

    public int getJsonMember0(){
        return jsonMember0;
    }

    @SerializedName("1")
    private String jsonMember1;

    public void setJsonMember1(String jsonMember1){
        this.jsonMember1 = jsonMember1;
    }

    public String getJsonMember1(){
        return jsonMember1;
    }

    @SerializedName("TeamLeadName")
    private String teamLeadName;

    public void setTeamLeadName(String teamLeadName){
        this.teamLeadName = teamLeadName;
    }

    public String getTeamLeadName(){
        return teamLeadName;
    }

    @SerializedName("tdid")
    private int tdid;

    public void setTdid(int tdid){
        this.tdid = tdid;
    }

    public int getTdid(){
        return tdid;
    }
}
