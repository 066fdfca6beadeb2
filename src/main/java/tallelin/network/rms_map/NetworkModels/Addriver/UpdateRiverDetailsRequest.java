/*
 * Holds the body of an update request with the same keys as the save request plus a RiverId
 * string, so the full set of river values travels with the id. The lowercase-prefixed accessors
 * (getrEndPt, setrOrigin and the like) and the capitalised ones (getREndPt, setROrigin) read and
 * write the same four fields. Either pair can be used, and the last write wins. Gson serializes
 * fields, not accessors, so the duplicate methods do not change the JSON.
 */
package tallelin.network.rms_map.NetworkModels.Addriver;

import com.google.gson.annotations.SerializedName;

public class UpdateRiverDetailsRequest{

	@SerializedName("REnd_pt")
	private String rEndPt;

	@SerializedName("Length")
	private String length;

	/**
	 * RiverId is a String here while the save response carries it as an int. A value taken from
	 * that response must be converted first, for example String.valueOf(42) gives "42".
	 */
	@SerializedName("RiverId")
	private String RiverId;

	@SerializedName("ROrigin_lat_long")
	private String rOriginLatLong;

	@SerializedName("ROrigin")
	private String rOrigin;

	@SerializedName("REndPt_lat_long")
	private String rEndPtLatLong;

	@SerializedName("authKey")
	private String authKey;

	@SerializedName("OtherNameOfRiver")
	private String otherNameOfRiver;

	@SerializedName("RiverName")
	private String riverName;

	@SerializedName("Rid")
	private String rid;

	@SerializedName("WaterFlowPeriod")
	private String waterFlowPeriod;

	@SerializedName("tdid")
	private String tdid;

	@SerializedName("tid")
	private String tid;

    public String getrEndPt() {
        return rEndPt;
    }

    public void setrEndPt(String rEndPt) {
        this.rEndPt = rEndPt;
    }

    public String getRiverId() {
        return RiverId;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without needing this.
     */
    public void setRiverId(String riverId) {
        RiverId = riverId;
    }

    public String getrOriginLatLong() {
        return rOriginLatLong;
    }

    public void setrOriginLatLong(String rOriginLatLong) {
        this.rOriginLatLong = rOriginLatLong;
    }

    public String getrOrigin() {
        return rOrigin;
    }

    public void setrOrigin(String rOrigin) {
        this.rOrigin = rOrigin;
    }

    public String getrEndPtLatLong() {
        return rEndPtLatLong;
    }

    public void setrEndPtLatLong(String rEndPtLatLong) {
        this.rEndPtLatLong = rEndPtLatLong;
    }

    public String getAuthKey() {
		return authKey;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}

	/**
	 * Writes the same field as setrEndPt, so the two setters are interchangeable.
	 */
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

	/**
	 * Writes the same field as setrOriginLatLong.
	 */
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
