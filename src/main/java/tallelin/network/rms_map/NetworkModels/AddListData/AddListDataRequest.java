/*
 * Carries one request body for Gson: two string identifiers and three lists of item objects, each
 * written under the JSON key given in its annotation. The setters fill it and the getters read the
 * same fields back.
 */
package tallelin.network.rms_map.NetworkModels.AddListData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddListDataRequest{

	/**
	 * The annotation spelling, not the field name, decides the JSON property. Renaming the field
	 * is harmless, but editing the annotation changes what is sent.
	 */
	@SerializedName("tributersarray")
	private List<TributersarrayItem> tributersarray;

	@SerializedName("riverid")
	private String riverid;

	@SerializedName("damarray")
	private List<DamarrayItem> damarray;

	@SerializedName("townarray")
	private List<TownarrayItem> townarray;

	@SerializedName("tid")
	private String tid;

	public void setTributersarray(List<TributersarrayItem> tributersarray){
		this.tributersarray = tributersarray;
	}

	public List<TributersarrayItem> getTributersarray(){
		return tributersarray;
	}

	public void setRiverid(String riverid){
		this.riverid = riverid;
	}

	public String getRiverid(){
		return riverid;
	}

	public void setDamarray(List<DamarrayItem> damarray){
		this.damarray = damarray;
	}

	public List<DamarrayItem> getDamarray(){
		return damarray;
	}

	public void setTownarray(List<TownarrayItem> townarray){
		this.townarray = townarray;
	}

	public List<TownarrayItem> getTownarray(){
		return townarray;
	}

	public void setTid(String tid){
		this.tid = tid;
	}

	public String getTid(){
		return tid;
	}
}
