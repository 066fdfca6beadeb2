/*
 * Receives the reply to a save request: a status string, an error message and a numeric id under
 * the key RiverId.
 */
package tallelin.network.rms_map.NetworkModels.Addriver;

import com.google.gson.annotations.SerializedName;

public class SaveRiverDetailsResponse {

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("status")
    private String status;

    /**
     * As a primitive int, this stays 0 when the key is missing, so 0 cannot be told apart from an
     * absent id.
     */
    @SerializedName("RiverId")
    private int riverId;

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setRiverId(int riverId) {
        this.riverId = riverId;
    }

    public int getRiverId() {
        return riverId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
