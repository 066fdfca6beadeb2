/*
 * Sign-in request body; the setters fill it and Gson writes it, with the user name under the key
 * "usename" exactly as annotated.
 */
package tallelin.network.rms_map.NetworkModels.GetAuthKey;

import com.google.gson.annotations.SerializedName;

public class GetAuthenticationRequest {

    @SerializedName("usename")
    private String usename;

    @SerializedName("password")
    private String password;

    public void setUsename(String usename) {
        this.usename = usename;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
