/*
 * Receives a reply with a status string, an error message and a list read from the key
 * VillageData. Only the annotation decides that key, whatever the field or class is called. A
 * missing key leaves the list null, so check it before use.
 */
package tallelin.network.rms_map.NetworkModels.GetListData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVillegeDataResponse {

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("VillageData")
    private List<VillageDataItem> villageData;

    @SerializedName("status")
    private String status;

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setVillageData(List<VillageDataItem> villageData) {
        this.villageData = villageData;
    }

    public List<VillageDataItem> getVillageData() {
        return villageData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
