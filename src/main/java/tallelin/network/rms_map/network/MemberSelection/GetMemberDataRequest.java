package tallelin.network.rms_map.network.MemberSelection;

/**
 * Named only by APIInterface.getMembers, which nothing calls yet, so it holds nothing.
 */
public class GetMemberDataRequest {
}
