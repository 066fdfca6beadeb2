package tallelin.network.rms_map.NetworkModels.AddListData;

import com.google.gson.annotations.SerializedName;

public class AddListDataResponse{

	@SerializedName("status")
	private String status;

	public String getStatus(){
		return status;
	}
}
