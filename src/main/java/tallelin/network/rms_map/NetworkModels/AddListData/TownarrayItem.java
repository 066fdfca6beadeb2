package tallelin.network.rms_map.NetworkModels.AddListData;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the list that saveListofData sends. An item loaded from the server carries its id, one
 * added on the screen has none.
 */
public class TownarrayItem{

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	@SerializedName("type")
	private String type;

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}
}
