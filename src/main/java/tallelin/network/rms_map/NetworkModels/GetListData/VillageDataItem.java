package tallelin.network.rms_map.NetworkModels.GetListData;

import com.google.gson.annotations.SerializedName;

public class VillageDataItem{

	@SerializedName("TownVillageName")
	private String townVillageName;

	@SerializedName("townvillageid")
	private String townvillageid;

	/**
	 * "1" for a town, "0" for a village, as DDCStatus is for dams.
	 */
	@SerializedName("TVStatus")
	private String tVStatus;

	public String getTownVillageName(){
		return townVillageName;
	}

	public String getTownvillageid(){
		return townvillageid;
	}

	public String getTVStatus(){
		return tVStatus;
	}
}
