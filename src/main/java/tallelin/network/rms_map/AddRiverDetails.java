/*
 * Saves a new river in two network steps. Save copies every field into the str* fields and checks
 * them in a fixed order. saveRiverDetails then posts the river's own data with the stored auth key
 * and team id. When the server answers status "1", saveListOfData sends the dam, check dam,
 * village, optional town and tributary as lists tied to the returned river id. The screen then
 * opens MainPage and finishes without waiting for that second reply. Failures surface only as
 * toasts.
 */
package tallelin.network.rms_map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tallelin.network.rms_map.NetworkModels.AddListData.AddListDataRequest;
import tallelin.network.rms_map.NetworkModels.AddListData.AddListDataResponse;
import tallelin.network.rms_map.NetworkModels.AddListData.DamarrayItem;
import tallelin.network.rms_map.NetworkModels.AddListData.TownarrayItem;
import tallelin.network.rms_map.NetworkModels.AddListData.TributersarrayItem;
import tallelin.network.rms_map.NetworkModels.Addriver.SaveRiverDetailsRequest;
import tallelin.network.rms_map.NetworkModels.Addriver.SaveRiverDetailsResponse;
import tallelin.network.rms_map.network.APIClient;
import tallelin.network.rms_map.utils.AppConstant;
import tallelin.network.rms_map.utils.ExampleDBHelper;
import tallelin.network.rms_map.utils.SHFD;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddRiverDetails extends AppCompatActivity {

    AutoCompleteTextView edrivername;
    EditText edothername, edorigin, edend, edlength, edwaterflow, eddam, edchekdam, edvillage, edtributary, edtown;
    Button Save, next;
    /**
     * Holds the Gson JSON of the last river request built in saveRiverDetails; the call itself is
     * given the request object.
     */
    String requestJson = "";

    private ExampleDBHelper dbHelper;

    /**
     * Snapshot of the fields taken on each Save press; saveListOfData reads them after the first
     * reply arrives, so it uses the values from the press, not later edits.
     */
    String strrivername = "", strothername = "", strorigin = "", strend = "", strlength = "", strwaterflow = "", strdam = "", strchekdam = "", strvillage = "", strtributary = "", strtown = "";


    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_river_details);

        edrivername = findViewById(R.id.edrivername);
        edothername = findViewById(R.id.edothername);
        edorigin = findViewById(R.id.edorigin);
        edend = findViewById(R.id.edend);
        edlength = findViewById(R.id.edlength);
        edwaterflow = findViewById(R.id.edwaterflow);
        eddam = findViewById(R.id.eddam);
        edchekdam = findViewById(R.id.edchekdam);
        edvillage = findViewById(R.id.edvillage);
        edtributary = findViewById(R.id.edtributary);
        edtown = findViewById(R.id.edtown);
        Save = findViewById(R.id.Save);
        next = findViewById(R.id.next);


        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strrivername = edrivername.getText().toString();
                strothername = edothername.getText().toString();
                strorigin = edorigin.getText().toString();
                strend = edend.getText().toString();
                strlength = edlength.getText().toString();
                strwaterflow = edwaterflow.getText().toString();
                strdam = eddam.getText().toString();
                strchekdam = edchekdam.getText().toString();
                strvillage = edvillage.getText().toString();
                strtributary = edtributary.getText().toString();
                strtown = edtown.getText().toString();


                // Checks stop at the first empty field and show one toast. Town is never checked,
                // so it is the only optional field; with all others filled and town empty, the
                // save still goes ahead. Comparison is with "" without trimming, so spaces alone
                // pass.
                if (strrivername.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter River Name", Toast.LENGTH_SHORT).show();
                } else if (strothername.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter Other River Name", Toast.LENGTH_SHORT).show();
                } else if (strorigin.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter Origin", Toast.LENGTH_SHORT).show();
                } else if (strend.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter End Point ", Toast.LENGTH_SHORT).show();
                } else if (strlength.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter Length", Toast.LENGTH_SHORT).show();
                } else if (strwaterflow.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter WaterFlow", Toast.LENGTH_SHORT).show();
                } else if (strdam.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter Dam", Toast.LENGTH_SHORT).show();
                } else if (strchekdam.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter CheckDam ", Toast.LENGTH_SHORT).show();
                } else if (strvillage.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter Village", Toast.LENGTH_SHORT).show();
                } else if (strtributary.equals("")) {
                    Toast.makeText(AddRiverDetails.this, "Enter Tributaries", Toast.LENGTH_SHORT).show();
                } else {
                    saveRiverDetails();


                }

            }

        });

    }


    private void saveRiverDetails() {
        dbHelper = new ExampleDBHelper(this);
        SaveRiverDetailsRequest saveRiverDetailsRequest = new SaveRiverDetailsRequest();
        saveRiverDetailsRequest.setRiverName(strrivername);
        saveRiverDetailsRequest.setOtherNameOfRiver(strothername);
        saveRiverDetailsRequest.setROrigin(strorigin);
        saveRiverDetailsRequest.setREndPt(strend);
        saveRiverDetailsRequest.setLength(strlength);
        saveRiverDetailsRequest.setWaterFlowPeriod(strwaterflow);
        // Auth key and team id come from preferences written at login, falling back to "" when
        // nothing is stored.
        saveRiverDetailsRequest.setAuthKey(SHFD.readFromPreferences(this, AppConstant.CustAuth, ""));
        saveRiverDetailsRequest.setTid(SHFD.readFromPreferences(this, AppConstant.CustTID, ""));


        Gson gson = new Gson();
        requestJson = gson.toJson(saveRiverDetailsRequest);

        // The call runs asynchronously; Retrofit on Android delivers these callbacks on the main
        // thread, which is why they can show toasts and start activities directly.
        APIClient.getApiClient(this).saveRiverMaster(saveRiverDetailsRequest).enqueue(new Callback<SaveRiverDetailsResponse>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<SaveRiverDetailsResponse> call, retrofit2.Response<SaveRiverDetailsResponse> response) {
                if (response.isSuccessful()) {


                    // Status "1" is success. The list request is only queued here, and finish()
                    // follows at once, so its error toast may appear after this screen is gone.
                    if (response.body().getStatus().equals("1")) {
                        saveListOfData("" + response.body().getRiverId());
                        Toast.makeText(AddRiverDetails.this, "success", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(AddRiverDetails.this, MainPage.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Toast.makeText(AddRiverDetails.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // A non-2xx HTTP reply gets the same message as a failed connection.
                    Toast.makeText(AddRiverDetails.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SaveRiverDetailsResponse> call, Throwable t) {
                Toast.makeText(AddRiverDetails.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The dam, check dam, village, tributary and town are no fields of the river: they are sent as
     * its lists, under the river id that saveRiverMaster returned. The town is optional.
     */
    private void saveListOfData(String riverId) {
        DamarrayItem dam = new DamarrayItem();
        dam.setName(strdam);
        dam.setType("Dam");
        DamarrayItem checkDam = new DamarrayItem();
        checkDam.setName(strchekdam);
        checkDam.setType("Check Dam");
        TownarrayItem village = new TownarrayItem();
        village.setName(strvillage);
        village.setType("Village");
        // The single-item list is copied into an ArrayList because Collections.singletonList is
        // immutable, and adding the town to it directly would throw UnsupportedOperationException.
        List<TownarrayItem> towns = new ArrayList<>(Collections.singletonList(village));
        // Example: town "X" gives the list [Village, Town "X"]; an empty town gives only
        // [Village].
        if (!strtown.equals("")) {
            TownarrayItem town = new TownarrayItem();
            town.setName(strtown);
            town.setType("Town");
            towns.add(town);
        }
        TributersarrayItem tributary = new TributersarrayItem();
        tributary.setName(strtributary);

        AddListDataRequest addListDataRequest = new AddListDataRequest();
        // Both dam entries always go, in the order dam then check dam.
        addListDataRequest.setDamarray(Arrays.asList(dam, checkDam));
        addListDataRequest.setTownarray(towns);
        addListDataRequest.setTributersarray(Collections.singletonList(tributary));
        addListDataRequest.setRiverid(riverId);
        addListDataRequest.setTid(SHFD.readFromPreferences(this, AppConstant.CustTID, ""));
        APIClient.getApiClient(this).saveListOfData(addListDataRequest).enqueue(new Callback<AddListDataResponse>() {

            @Override
            public void onResponse(Call<AddListDataResponse> call, Response<AddListDataResponse> response) {
                // A successful reply with status "1" shows nothing; only failures are reported.
                if (!response.isSuccessful()) {
                    Toast.makeText(AddRiverDetails.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                } else if (!response.body().getStatus().equals("1")) {
                    Toast.makeText(AddRiverDetails.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddListDataResponse> call, Throwable t) {
                Toast.makeText(AddRiverDetails.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
