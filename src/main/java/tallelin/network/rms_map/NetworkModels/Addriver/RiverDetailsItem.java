/*
 * Read-only Gson model with no setters, so only deserialization fills it; each getter returns the
 * raw string, or null when the key is absent.
 */
package tallelin.network.rms_map.NetworkModels.Addriver;

import com.google.gson.annotations.SerializedName;

/**
 * One river of the getRiverMaster reply, under the keys that SaveRiverDetailsRequest sends, with
 * its id as "Rdid".
 */
public class RiverDetailsItem {

	@SerializedName("Rdid")
	private String rdid;

	@SerializedName("RiverName")
	private String riverName;

	@SerializedName("OtherNameOfRiver")
	private String otherNameOfRiver;

	@SerializedName("ROrigin")
	private String rOrigin;

	@SerializedName("REnd_pt")
	private String rEndPt;

	/**
	 * Kept as text, such as "800"; nothing here parses it.
	 */
	@SerializedName("Length")
	private String length;

	/**
	 * Both point fields hold "latitude,longitude" text such as "12.4,75.7", the form MapActivity
	 * returns.
	 */
	@SerializedName("ROrigin_lat_long")
	private String rOriginLatLong;

	@SerializedName("WaterFlowPeriod")
	private String waterFlowPeriod;

	@SerializedName("REndPt_lat_long")
	private String rEndPtLatLong;

	public String getRdid(){
		return rdid;
	}

	public String getRiverName(){
		return riverName;
	}

	public String getOtherNameOfRiver(){
		return otherNameOfRiver;
	}

	public String getROrigin(){
		return rOrigin;
	}

	public String getREndPt(){
		return rEndPt;
	}

	public String getLength(){
		return length;
	}

	public String getROriginLatLong(){
		return rOriginLatLong;
	}

	public String getWaterFlowPeriod(){
		return waterFlowPeriod;
	}

	public String getREndPtLatLong(){
		return rEndPtLatLong;
	}
}
