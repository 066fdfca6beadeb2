/*
 * Carries a river id for deletion. The id starts as an empty string, not null, until it is set.
 */
package tallelin.network.rms_map.NetworkModels.DeleteRiver;

public class DeleteRiverRequest {

    String riverId = "";

    public String getRiverId() {
        return riverId;
    }

    public void setRiverId(String riverId) {
        this.riverId = riverId;
    }
}
