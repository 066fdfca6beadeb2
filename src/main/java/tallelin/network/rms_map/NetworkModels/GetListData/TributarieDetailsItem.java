/*
 * One tributary from the "TributarieDetails" array, read by Gson; TribId is its server id,
 * TributariesName the name shown.
 */
package tallelin.network.rms_map.NetworkModels.GetListData;

import com.google.gson.annotations.SerializedName;

public class TributarieDetailsItem{

	@SerializedName("TributariesName")
	private String tributariesName;

	@SerializedName("TribId")
	private String tribId;

	public String getTributariesName(){
		return tributariesName;
	}

	public String getTribId(){
		return tribId;
	}
}
