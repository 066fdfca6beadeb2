/*
 * Receives the reply listing check dam entries: a status string, an error message and the
 * CheckDamDetails list, where each CheckDamDetailsItem holds one entry. Absent keys leave fields
 * null, so the list is null rather than empty when the key is missing.
 */
package tallelin.network.rms_map.NetworkModels.GetListData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetDamDataResponse {

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("status")
    private String status;

    @SerializedName("CheckDamDetails")
    private List<CheckDamDetailsItem> checkDamDetails;

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setCheckDamDetails(List<CheckDamDetailsItem> checkDamDetails) {
        this.checkDamDetails = checkDamDetails;
    }

    public List<CheckDamDetailsItem> getCheckDamDetails() {
        return checkDamDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
