/*
 * Declares the Retrofit endpoints of the river data service, each returning a Call that does
 * nothing until it is executed or enqueued. Most endpoints are POSTs whose request object Gson
 * serializes as the JSON body; only getRiverMaster is a GET with no body. Several endpoints share
 * model classes: DeleteRiverRequest is the body for the list fetches and for the list and river
 * deletions, and DeleteRiverResponse is the reply type of every delete and of the update call.
 * Each path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path that URL carries.
 */
package tallelin.network.rms_map.network;

import tallelin.network.rms_map.NetworkModels.AddListData.AddListDataRequest;
import tallelin.network.rms_map.NetworkModels.AddListData.AddListDataResponse;
import tallelin.network.rms_map.NetworkModels.Addriver.GetRiverDataResponse;
import tallelin.network.rms_map.NetworkModels.Addriver.SaveRiverDetailsRequest;
import tallelin.network.rms_map.NetworkModels.Addriver.SaveRiverDetailsResponse;
import tallelin.network.rms_map.NetworkModels.Addriver.UpdateRiverDetailsRequest;
import tallelin.network.rms_map.NetworkModels.DeleteItem.DeleteItemRequest;
import tallelin.network.rms_map.NetworkModels.DeleteRiver.DeleteRiverRequest;
import tallelin.network.rms_map.NetworkModels.DeleteRiver.DeleteRiverResponse;
import tallelin.network.rms_map.NetworkModels.GetAuthKey.GetAuthenticationRequest;
import tallelin.network.rms_map.NetworkModels.GetAuthKey.GetAuthenticationResponse;
import tallelin.network.rms_map.NetworkModels.GetListData.GetDamDataResponse;
import tallelin.network.rms_map.NetworkModels.GetListData.GetTributersDataResponse;
import tallelin.network.rms_map.NetworkModels.GetListData.GetVillegeDataResponse;
import tallelin.network.rms_map.TeamLeaderPojo.TeamLeaderRequest;
import tallelin.network.rms_map.TeamLeaderPojo.TeamLeaderResponse;
import tallelin.network.rms_map.network.MemberSelection.GetMemberDataRequest;
import tallelin.network.rms_map.network.MemberSelection.GetMemberDataResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIInterface {
    @POST("/RMS_River/getDatabyAuthkey.php")
    Call<GetAuthenticationResponse> CheckAuthKey(@Body GetAuthenticationRequest requestmodel);

    @GET("/RMS_River/getRiverMaster.php")
    Call<GetRiverDataResponse> getRiverMaster();

    @POST("/RMS_River/saveRiverMaster.php")
    Call<SaveRiverDetailsResponse> saveRiverMaster(@Body SaveRiverDetailsRequest requestmodel);

    @POST("/RMS_River/getMembers.php")
    Call<GetMemberDataResponse> getMembers(@Body GetMemberDataRequest requestmodel);

    /**
     * The village, check dam and tributary fetches all take DeleteRiverRequest as their body, so a
     * change to that class changes these three requests too.
     */
    @POST("/RMS_River/getVillageDetails.php")
    Call<GetVillegeDataResponse> getVillageDetails(@Body DeleteRiverRequest requestmodel);

    @POST("/RMS_River/getCheckDampDetails.php")
    Call<GetDamDataResponse> getCheckDampDetails(@Body DeleteRiverRequest requestmodel);

    @POST("/RMS_River/getTributariesDetails.php")
    Call<GetTributersDataResponse> getTributariesDetails(@Body DeleteRiverRequest requestmodel);

    @POST("/RMS_River/saveListofData.php")
    Call<AddListDataResponse> saveListOfData(@Body AddListDataRequest requestmodel);

    /**
     * Dam, town and tributary deletions take DeleteItemRequest, while the list and river deletions
     * below take DeleteRiverRequest.
     */
    @POST("/RMS_River/deleteDam.php")
    Call<DeleteRiverResponse> deleteDam(@Body DeleteItemRequest requestmodel);

    @POST("/RMS_River/DeleteTowns.php")
    Call<DeleteRiverResponse> deleteTowns(@Body DeleteItemRequest requestmodel);

    @POST("/RMS_River/DeleteTributers.php")
    Call<DeleteRiverResponse> deleteTributers(@Body DeleteItemRequest requestmodel);

    @POST("/RMS_River/DeleteListofData.php")
    Call<DeleteRiverResponse> deleteListOfData(@Body DeleteRiverRequest requestmodel);

    @POST("/RMS_River/DeleteRiver.php")
    Call<DeleteRiverResponse> deleteRiver(@Body DeleteRiverRequest requestmodel);

    /**
     * The body is TeamLeaderRequest, sent as Rid and tid, and the reply carries the Teamleader
     * list that TeamleaderItem models.
     */
    @POST("/RMS_River/getTeamLeader.php")
    Call<TeamLeaderResponse> teamleader(@Body TeamLeaderRequest requestmodel);

    @POST("/RMS_River/updateRiverData.php")
    Call<DeleteRiverResponse> updateRiverData(@Body UpdateRiverDetailsRequest requestmodel);
}
