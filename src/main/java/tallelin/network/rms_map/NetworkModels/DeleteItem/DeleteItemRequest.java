/*
 * Write-only request body that sends a single id under the "id" key.
 */
package tallelin.network.rms_map.NetworkModels.DeleteItem;

import com.google.gson.annotations.SerializedName;

public class DeleteItemRequest {

    @SerializedName("id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
