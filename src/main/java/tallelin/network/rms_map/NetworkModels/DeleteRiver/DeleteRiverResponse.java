/*
 * Reply to a delete call, read by Gson; each getter returns null when the server omits its key.
 */
package tallelin.network.rms_map.NetworkModels.DeleteRiver;

import com.google.gson.annotations.SerializedName;

public class DeleteRiverResponse {

    @SerializedName("error_msg")
    private String errorMsg;

    @SerializedName("status")
    private String status;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getStatus() {
        return status;
    }
}
