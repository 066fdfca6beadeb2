/*
 * Holds the body of a save request as strings keyed by the annotations: river names, origin and
 * end point with their coordinates, length, flow period, an auth key and several identifiers. The
 * setters fill it field by field, and Gson then writes each field under its key. Under default
 * Gson settings a field left null is omitted rather than sent empty.
 */
package tallelin.network.rms_map.NetworkModels.Addriver;

import com.google.gson.annotations.SerializedName;

public class SaveRiverDetailsRequest{

	/**
	 * Key casing and underscore placement differ between keys, such as REnd_pt here against
	 * REndPt_lat_long below. Copy each annotation exactly when adding fields or matching the
	 * update request.
	 */
	@SerializedName("REnd_pt")
	private String rEndPt;

	/**
	 * Length travels as text, so any numeric formatting is done before the setter is called.
	 */
	@SerializedName("Length")
	private String length;

	@SerializedName("ROrigin_lat_long")
	private String rOriginLatLong;

	@SerializedName("authKey")
	private String authKey;

	@SerializedName("OtherNameOfRiver")
	private String otherNameOfRiver;

	@SerializedName("RiverName")
	private String riverName;

	@SerializedName("Rid")
	private String rid;

	@SerializedName("ROrigin")
	private String rOrigin;

	@SerializedName("WaterFlowPeriod")
	private String waterFlowPeriod;

	@SerializedName("tdid")
	private String tdid;

	@SerializedName("REndPt_lat_long")
	private String rEndPtLatLong;

	@SerializedName("tid")
	private String tid;

	public String getAuthKey() {
		return authKey;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}

	public void setREndPt(String rEndPt){
		this.rEndPt = rEndPt;
	}

	public String getREndPt(){
		return rEndPt;
	}

	public void setLength(String length){
		this.length = length;
	}

	public String getLength(){
		return length;
	}

	public void setROriginLatLong(String rOriginLatLong){
		this.rOriginLatLong = rOriginLatLong;
	}

	public String getROriginLatLong(){
		return rOriginLatLong;
	}

	public void setOtherNameOfRiver(String otherNameOfRiver){
		this.otherNameOfRiver = otherNameOfRiver;
	}

	public String getOtherNameOfRiver(){
		return otherNameOfRiver;
	}

	public void setRiverName(String riverName){
		this.riverName = riverName;
	}

	public String getRiverName(){
		return riverName;
	}

	public void setRid(String rid){
		this.rid = rid;
	}

	public String getRid(){
		return rid;
	}

	public void setROrigin(String rOrigin){
		this.rOrigin = rOrigin;
	}

	public String getROrigin(){
		return rOrigin;
	}

	public void setWaterFlowPeriod(String waterFlowPeriod){
		this.waterFlowPeriod = waterFlowPeriod;
	}

	public String getWaterFlowPeriod(){
		return waterFlowPeriod;
	}

	public void setTdid(String tdid){
		this.tdid = tdid;
	}

	public String getTdid(){
		return tdid;
	}

	public void setREndPtLatLong(String rEndPtLatLong){
		this.rEndPtLatLong = rEndPtLatLong;
	}

	public String getREndPtLatLong(){
		return rEndPtLatLong;
	}

	public void setTid(String tid){
		this.tid = tid;
	}

	public String getTid(){
		return tid;
	}
}
