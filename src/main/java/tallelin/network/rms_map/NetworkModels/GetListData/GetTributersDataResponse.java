/*
 * Receives a reply with a status string, an error message and a list read from the key
 * TributarieDetails. The key must match the JSON exactly for the list to be filled; otherwise it
 * stays null.
 */
package tallelin.network.rms_map.NetworkModels.GetListData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTributersDataResponse {

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("TributarieDetails")
    private List<TributarieDetailsItem> tributarieDetails;

    @SerializedName("status")
    private String status;

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setTributarieDetails(List<TributarieDetailsItem> tributarieDetails) {
        this.tributarieDetails = tributarieDetails;
    }

    public List<TributarieDetailsItem> getTributarieDetails() {
        return tributarieDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
