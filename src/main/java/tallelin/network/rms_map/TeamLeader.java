/*
 * onCreate sets up a spinner dialog and a vertical list, then getTeamLeader posts the saved
 * CustRID and CustTID to the teamleader call. A reply with status "1" fills the list through
 * TeamLeaderAdapter, whose edit callback stores the chosen leader's tdid and opens MainPage. Any
 * other status shows the server's error_msg, while an HTTP error or a failed call shows "Internet
 * Connection Problem". Each path of the callback dismisses the dialog first.
 */
package tallelin.network.rms_map;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tallelin.network.rms_map.TeamLeaderAdapter.TeamLeaderAdapter;
import tallelin.network.rms_map.TeamLeaderPojo.TeamLeaderRequest;
import tallelin.network.rms_map.TeamLeaderPojo.TeamLeaderResponse;
import tallelin.network.rms_map.TeamLeaderPojo.TeamleaderItem;
import tallelin.network.rms_map.network.APIClient;
import tallelin.network.rms_map.utils.AppConstant;
import tallelin.network.rms_map.utils.SHFD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the team leaders of the signed-in team; the one tapped is saved as CustTDID.
 */
public class TeamLeader extends AppCompatActivity {

    RecyclerView recycleviewTeamLead;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_leader);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading Please...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so Back hides the spinner; the request keeps running and its reply still
        // fills the list.
        progressDialog.setCancelable(true);
        recycleviewTeamLead = findViewById(R.id.recycleviewTeamLead);
        recycleviewTeamLead.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        getTeamLeader();
    }

    protected void getTeamLeader() {
        progressDialog.show();
        TeamLeaderRequest teamLeaderRequest = new TeamLeaderRequest();
        // With no sign-in saved, both ids go out as empty strings.
        teamLeaderRequest.setRid(SHFD.readFromPreferences(this, AppConstant.CustRID, ""));
        teamLeaderRequest.setTid(SHFD.readFromPreferences(this, AppConstant.CustTID, ""));
        // enqueue runs the call off the main thread; APIClient sends the callbacks back to the
        // main thread, so they can touch views.
        APIClient.getApiClient(this).teamleader(teamLeaderRequest).enqueue(new Callback<TeamLeaderResponse>() {
            @Override
            public void onResponse(Call<TeamLeaderResponse> call, Response<TeamLeaderResponse> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Only "1" builds the adapter; "0" or any other value shows error_msg instead.
                    if (response.body().getStatus().equals("1")) {
                        recycleviewTeamLead.setAdapter(new TeamLeaderAdapter(TeamLeader.this, response.body().getTeamleader(),
                                new TeamLeaderAdapter.OnEditClickListener() {
                                    @Override
                                    public void onEditClick(TeamleaderItem item) {
                                        // The "" + prefix turns the id into a String whatever type
                                        // getTdid returns, for example "101".
                                        SHFD.saveToPreferences(TeamLeader.this, AppConstant.CustTDID, "" + item.getTdid());
                                        // TeamLeader stays on the back stack beneath MainPage.
                                        startActivity(new Intent(TeamLeader.this, MainPage.class));
                                    }
                                }));
                    } else {
                        Toast.makeText(TeamLeader.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TeamLeader.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TeamLeaderResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(TeamLeader.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
