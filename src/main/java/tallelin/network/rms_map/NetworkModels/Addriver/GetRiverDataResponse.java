/*
 * Receives a Gson-parsed reply made of a status string, an error message and a list of river
 * detail items. Each field stays null when its key is absent from the JSON.
 */
package tallelin.network.rms_map.NetworkModels.Addriver;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRiverDataResponse{

	@SerializedName("error_msg")
	private String errorMsg;

	/**
	 * The key contains a space, which only the annotation can express, so this field is filled
	 * only while that exact key is kept.
	 */
	@SerializedName("River Details")
	private List<RiverDetailsItem> riverDetails;

	@SerializedName("status")
	private String status;

	public void setErrorMsg(String errorMsg){
		this.errorMsg = errorMsg;
	}

	public String getErrorMsg(){
		return errorMsg;
	}

	public void setRiverDetails(List<RiverDetailsItem> riverDetails){
		this.riverDetails = riverDetails;
	}

	public List<RiverDetailsItem> getRiverDetails(){
		return riverDetails;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}
}
