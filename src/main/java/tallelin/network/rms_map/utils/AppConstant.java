package tallelin.network.rms_map.utils;

/**
 * The preference keys that SHFD stores the signed-in team under.
 */
public class AppConstant {
    public static final String CustAuth = "CustAuth";
    public static final String CustRID = "CustRID";
    public static final String CustTID = "CustTID";
    public static final String CustTDID = "CustTDID";
    public static final String Team_Name = "Team_Name";
}
