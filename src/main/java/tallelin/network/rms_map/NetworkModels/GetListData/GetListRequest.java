/*
 * Carries a single river id under the key riverId, as a string even when it holds a number.
 */
package tallelin.network.rms_map.NetworkModels.GetListData;

import com.google.gson.annotations.SerializedName;

public class GetListRequest {

    @SerializedName("riverId")
    private String riverId;

    public void setRiverId(String riverId) {
        this.riverId = riverId;
    }

    public String getRiverId() {
        return riverId;
    }

}
