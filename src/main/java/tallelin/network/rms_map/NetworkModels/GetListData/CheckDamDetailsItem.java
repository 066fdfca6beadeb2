/*
 * Describes one entry of the CheckDamDetails list: a name, an id, a DDCStatus string and a river
 * id as strings, plus members under the numeric keys 0 to 5 and the keys tid and dstatus. Each
 * field maps to its JSON key through its annotation, and Gson leaves any absent one null.
 */
package tallelin.network.rms_map.NetworkModels.GetListData;

import com.google.gson.annotations.SerializedName;

public class CheckDamDetailsItem{

	@SerializedName("DamCheckDamName")
	private String damCheckDamName;

	/**
	 * JSON keys "0" to "3" are bound to string fields whose names only echo the key, so the
	 * annotation is the only link to the data.
	 */
	@SerializedName("1")
	private String jsonMember1;

	@SerializedName("0")
	private String jsonMember0;

	@SerializedName("3")
	private String jsonMember3;

	@SerializedName("2")
	private String jsonMember2;

	@SerializedName("damcheckdamid")
	private String damcheckdamid;

	/**
	 * Typed Object, this accepts whatever JSON value the key holds. Gson yields a String, a Double
	 * for a number, a map for an object, a list for an array, or null, so check the type with
	 * instanceof before casting.
	 */
	@SerializedName("4")
	private Object jsonMember4;

	@SerializedName("DDCStatus")
	private String dDCStatus;

	@SerializedName("5")
	private Object jsonMember5;

	@SerializedName("RiverID")
	private String riverID;

	/**
	 * Like the members under "4" and "5", tid and dstatus are Object, so the same type check
	 * applies before use.
	 */
	@SerializedName("tid")
	private Object tid;

	@SerializedName("dstatus")
	private Object dstatus;

	public void setJsonMember0(String jsonMember0) {
		this.jsonMember0 = jsonMember0;
	}

	public String getJsonMember0() {
		return jsonMember0;
	}

	public void setDamCheckDamName(String damCheckDamName) {
		this.damCheckDamName = damCheckDamName;
	}

	public String getDamCheckDamName() {
		return damCheckDamName;
	}

	public void setJsonMember1(String jsonMember1) {
		this.jsonMember1 = jsonMember1;
	}

	public String getJsonMember1() {
		return jsonMember1;
	}

	public void setJsonMember2(String jsonMember2) {
		this.jsonMember2 = jsonMember2;
	}

	public String getJsonMember2() {
		return jsonMember2;
	}

	public void setJsonMember3(String jsonMember3) {
		this.jsonMember3 = jsonMember3;
	}

	public String getJsonMember3() {
		return jsonMember3;
	}

	public void setDamcheckdamid(String damcheckdamid) {
		this.damcheckdamid = damcheckdamid;
	}

	public String getDamcheckdamid() {
		return damcheckdamid;
	}

	public void setDDCStatus(String dDCStatus) {
		this.dDCStatus = dDCStatus;
	}

	public String getDDCStatus() {
		return dDCStatus;
	}

	public void setJsonMember4(Object jsonMember4) {
		this.jsonMember4 = jsonMember4;
	}

	public Object getJsonMember4() {
		return jsonMember4;
	}

	public void setJsonMember5(Object jsonMember5) {
		this.jsonMember5 = jsonMember5;
	}

	public Object getJsonMember5() {
		return jsonMember5;
	}

	public void setDstatus(Object dstatus) {
		this.dstatus = dstatus;
	}

	public Object getDstatus() {
		return dstatus;
	}

	public void setRiverID(String riverID){
		this.riverID = riverID;
	}

	public String getRiverID(){
		return riverID;
	}

	public void setTid(Object tid) {
		this.tid = tid;
	}

	public Object getTid() {
		return tid;
	}
}
