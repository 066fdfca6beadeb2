/*
 * Reply to a list save, read by Gson; a "0" status comes with the text in error_msg.
 */
package tallelin.network.rms_map.NetworkModels.AddListData;

import com.google.gson.annotations.SerializedName;

public class AddListDataResponse{

	@SerializedName("error_msg")
	private String errorMsg;

	@SerializedName("status")
	private String status;

	public String getErrorMsg(){
		return errorMsg;
	}

	public String getStatus(){
		return status;
	}
}
