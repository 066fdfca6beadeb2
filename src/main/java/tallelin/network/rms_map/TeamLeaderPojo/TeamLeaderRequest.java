/*
 * Holds the two values Gson writes as the JSON body of the teamleader call, under the keys "Rid"
 * and "tid", which differ in capitalisation.
 */
package tallelin.network.rms_map.TeamLeaderPojo;

import com.google.gson.annotations.SerializedName;

public class TeamLeaderRequest {
    @SerializedName("Rid")
    private String rid;

    public void setRid(String rid){
        this.rid = rid;
    }

    public String getRid(){
        return rid;
    }

    @SerializedName("tid")
    private String tid;



    public void setTid(String tid){
        this.tid= tid;
    }

    public String getTid(){
        return tid;
    }
}
