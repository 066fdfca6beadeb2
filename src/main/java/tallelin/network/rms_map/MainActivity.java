/*
 * Login screen: an authorization number and password are checked for emptiness, then sent to the
 * server. On status "1" the auth key plus the first team entry's RID, TID and team name are saved
 * to preferences through SHFD, and TeamLeader opens. Later screens such as AddRiverDetails read
 * the auth key and TID from there. A spinner dialog covers the request and is dismissed on every
 * reply or failure. The scan link opens Scan, and Back leaves for SplashScreen.
 */
package tallelin.network.rms_map;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

import tallelin.network.rms_map.NetworkModels.GetAuthKey.GetAuthenticationRequest;
import tallelin.network.rms_map.NetworkModels.GetAuthKey.GetAuthenticationResponse;
import tallelin.network.rms_map.network.APIClient;
import tallelin.network.rms_map.utils.AppConstant;
import tallelin.network.rms_map.utils.SHFD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    Button button;
    EditText authoriazation;
    ShowHidePasswordEditText edPassword;
    /**
     * Static, so it outlives this activity; it is overwritten on each validation and on each
     * request, and holds whatever was last typed even if login failed.
     */
    public static String authKey = "";
    String strPassword = "";
    ProgressDialog progressDialog;
    TextView scan;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading Please...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so the user can close the spinner while the request is still pending; the
        // callbacks still run afterwards.
        progressDialog.setCancelable(true);
        edPassword = findViewById(R.id.edPassword);
        authoriazation = findViewById(R.id.authorization_edit);
        scan = findViewById(R.id.scan);
        button = findViewById(R.id.save);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    getAuthKey();
                }

            }
        });

        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Scan.class);
                startActivity(intent);
            }
        });

    }

    /**
     * The two checks are independent, so both fields can show errors from one press. Trimming
     * means input of only spaces counts as empty, and the trimmed value is what is sent.
     */
    public boolean validation() {
        boolean valid = true;
        authKey = authoriazation.getText().toString().trim();

        strPassword = edPassword.getText().toString().trim();

        if (authKey.isEmpty()) {
            authoriazation.setError(" Please enter the Authorization Number");
            valid = false;
        }
        if (strPassword.isEmpty()) {
            edPassword.setError(" Please enter the Password");
            valid = false;
        }

        return valid;
    }

    protected void getAuthKey() {
        progressDialog.show();

        // The fields are read again here so the request carries the text as it is at send time,
        // trimmed the same way as in validation.
        authKey = authoriazation.getText().toString().trim();
        strPassword = edPassword.getText().toString().trim();
        GetAuthenticationRequest getAuthenticationRequest = new GetAuthenticationRequest();
        getAuthenticationRequest.setUsename(authKey);
        getAuthenticationRequest.setPassword(strPassword);
        APIClient.getApiClient(this).CheckAuthKey(getAuthenticationRequest).enqueue(new Callback<GetAuthenticationResponse>() {
            @Override
            public void onResponse(Call<GetAuthenticationResponse> call, Response<GetAuthenticationResponse> response) {
                progressDialog.dismiss();

                if (response.isSuccessful()) {
                    // Status "1" means accepted; any other status shows the server's error
                    // message, trimmed.
                    if (response.body().getStatus().equals("1")) {
                        SHFD.saveToPreferences(MainActivity.this, AppConstant.CustAuth, authKey);
                        // Only the first team entry is used, and get(0) throws if the list comes
                        // back empty. Numeric ids are turned into strings by concatenating with
                        // "".
                        SHFD.saveToPreferences(MainActivity.this, AppConstant.CustRID, "" + response.body().getTeamMasterDetails().get(0).getRid());
                        SHFD.saveToPreferences(MainActivity.this, AppConstant.CustTID, "" + response.body().getTeamMasterDetails().get(0).getTid());
                        SHFD.saveToPreferences(MainActivity.this, AppConstant.Team_Name, "" + response.body().getTeamMasterDetails().get(0).getTeamName());
                        // Login is not finished, so it stays under TeamLeader on the back stack.
                        Intent intent = new Intent(MainActivity.this, TeamLeader.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(MainActivity.this, response.body().getErrorMsg().trim(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(MainActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetAuthenticationResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * super finishes this screen the usual way; SplashScreen is started instead of returning to
     * whatever lay beneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, SplashScreen.class));
        finish();
    }
}
