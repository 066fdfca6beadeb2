/*
 * Collects one river record (names, origin, end point, length, water flow, map coordinates) plus
 * three attached lists: towns/villages, dams/check dams and tributaries. It sends them to the
 * server through Retrofit calls built by APIClient. Saving runs in two steps: saveRiverDetails
 * posts the river, stores the returned id in preferences, then SaveList posts the three lists
 * under that id. Updating posts the edited river, then deleteListOfData wipes the server's lists
 * and SaveList re-sends the local ones. Deleting the river wipes its lists and returns to
 * MainPage. The static lists are shared by the adapters and the sub-pages, and updateFlag decides
 * whether a removed row is also deleted on the server.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tallelin.network.rms_map.NetworkModels.AddListData.AddListDataRequest;
import tallelin.network.rms_map.NetworkModels.AddListData.AddListDataResponse;
import tallelin.network.rms_map.NetworkModels.AddListData.DamarrayItem;
import tallelin.network.rms_map.NetworkModels.AddListData.TownarrayItem;
import tallelin.network.rms_map.NetworkModels.AddListData.TributersarrayItem;
import tallelin.network.rms_map.NetworkModels.Addriver.RiverDetailsItem;
import tallelin.network.rms_map.NetworkModels.Addriver.SaveRiverDetailsRequest;
import tallelin.network.rms_map.NetworkModels.Addriver.SaveRiverDetailsResponse;
import tallelin.network.rms_map.NetworkModels.Addriver.UpdateRiverDetailsRequest;
import tallelin.network.rms_map.NetworkModels.DeleteItem.DeleteItemRequest;
import tallelin.network.rms_map.NetworkModels.DeleteRiver.DeleteRiverRequest;
import tallelin.network.rms_map.NetworkModels.DeleteRiver.DeleteRiverResponse;
import tallelin.network.rms_map.NetworkModels.GetListData.CheckDamDetailsItem;
import tallelin.network.rms_map.NetworkModels.GetListData.GetDamDataResponse;
import tallelin.network.rms_map.NetworkModels.GetListData.GetTributersDataResponse;
import tallelin.network.rms_map.NetworkModels.GetListData.GetVillegeDataResponse;
import tallelin.network.rms_map.NetworkModels.GetListData.TributarieDetailsItem;
import tallelin.network.rms_map.NetworkModels.GetListData.VillageDataItem;
import tallelin.network.rms_map.SubPages.DamArrayAdapter;
import tallelin.network.rms_map.SubPages.Dams;
import tallelin.network.rms_map.SubPages.TownArrayAdapter;
import tallelin.network.rms_map.SubPages.TownVillages;
import tallelin.network.rms_map.SubPages.Tributers;
import tallelin.network.rms_map.SubPages.TributersArrayAdapter;
import tallelin.network.rms_map.network.APIClient;
import tallelin.network.rms_map.utils.AppConstant;
import tallelin.network.rms_map.utils.SHFD;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Every network call here is asynchronous via enqueue, so each follow-up step (storing the id,
 * re-saving lists, removing a row) runs inside the previous call's onResponse rather than after
 * the call site.
 */
public class Add_Data extends AppCompatActivity {

    EditText edRivername, edOthername, edOrigin, edEndpt, edLength, edWaterflow, edDamName, edVillage, edChekdam;
    Button btSave, btnDelete, btnUpdate;
    TextView tvSelectTown, tvSelectDams, tvSelectTributers,mark_origin,markend;
    TextView edLattLog, orgLattLog,mark_endpoint;
    /**
     * Snapshots of the form text taken when Save or Update is pressed; saveRiverDetails and
     * updateRiverDetails read these fields, not the views, so the click handlers must fill them
     * first.
     */
    String strRivername = "", strOthername = "", strOrigin = "", strEndpt,strLength = "", strWaterflow = "";
    RecyclerView recycleviewData, recycleviewDataTributers, recycleviewDataDams;
    List<RiverDetailsItem> riverDetailsItems = new ArrayList<>();
    TextView tvCoardinates,tvEndCoardinates;
    List<String> rivernames = new ArrayList<>();
    String strName = "";
    /**
     * Static, so its rows outlive this activity instance and can be reached from other classes.
     * The same list object is handed to the adapter, to SaveList and to the delete callbacks, so
     * every change here is what gets displayed and sent.
     */
    public static List<TownarrayItem> dataListTownVillages = new ArrayList<>();
    TownArrayAdapter townArrayAdapter;
    /**
     * Records which coordinate the next map result belongs to: 0 for the origin (orgLattLog), 1
     * for the end point (edLattLog). It is set by the two map-launch clicks and read in
     * onActivityResult.
     */
    int coordinateField = 0;

    /**
     * Tributaries attached to the river; shared with tributersArrayAdapter and sent as-is by
     * SaveList, like the other two static lists.
     */
    public static List<TributersarrayItem> dataListTributers = new ArrayList<>();
    TributersArrayAdapter tributersArrayAdapter;
    /**
     * Dams and check dams attached to the river; each item carries a display type set when it is
     * loaded from the server.
     */
    public static List<DamarrayItem> dataListDamCheckDams = new ArrayList<>();
    DamArrayAdapter damArrayAdapter;
    /**
     * Holds the Gson JSON of the most recent request built by save, update or SaveList; each of
     * them overwrites it, and the string is not passed to any call.
     */
    String requestJson = "";

    /**
     * Gate for both the Delete and Update buttons: their click handlers do nothing unless this is
     * true.
     */
    boolean DeleteFlag = false;
    ProgressDialog progressDialog;

    /**
     * Server id of the river being edited; sent by the fetch, delete and update requests.
     */
    String strRiverId = "";
    /**
     * When true, removing a row also deletes it on the server, and a successful deleteListOfData
     * goes on to SaveList. It is set true after a successful update and false after a successful
     * river delete.
     */
    boolean updateFlag = false;

    /**
     * Raw server results; each successful fetch replaces the reference and then copies the entries
     * into the display item types.
     */
    List<TributarieDetailsItem> dataListTributersFromApi = new ArrayList<>();
    List<VillageDataItem> dataListTownVillageFromApi = new ArrayList<>();
    List<CheckDamDetailsItem> dataListCheckDamFromApi = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data);

        // One dialog is shared by save, update and SaveList; it is cancelable, so the user can
        // hide it while a request is still running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading Please...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);

        edRivername = (EditText) findViewById(R.id.edRivername);
        edOthername = (EditText) findViewById(R.id.edOthername);
        edOrigin = (EditText) findViewById(R.id.edOrigin);
        edEndpt = (EditText) findViewById(R.id.edEndpt);
        markend = (TextView) findViewById(R.id.mark_endpoint);
        edLattLog = (TextView) findViewById(R.id.edLattLog);
        orgLattLog = (TextView) findViewById(R.id.orgLattLog);
        edLength = (EditText) findViewById(R.id.edLength);
        edWaterflow = (EditText) findViewById(R.id.edWaterflow);

        tvSelectTown = (TextView) findViewById(R.id.tvSelectTown);
        tvSelectDams = (TextView) findViewById(R.id.tvSelectDams);
        tvSelectTributers = (TextView) findViewById(R.id.tvSelectTributers);
        mark_origin=(TextView) findViewById(R.id.mark_origin);

        btSave = (Button) findViewById(R.id.btSave);
        btnDelete = (Button) findViewById(R.id.btnDelete);
        btnUpdate= (Button) findViewById(R.id.btnUpdate);

        recycleviewData = (RecyclerView) findViewById(R.id.recycleviewData);
        // Each of the three lists gets its own vertical LinearLayoutManager; a RecyclerView draws
        // nothing without one.
        recycleviewData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        recycleviewDataTributers = (RecyclerView) findViewById(R.id.recycleviewDataTributers);
        recycleviewDataTributers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        recycleviewDataDams = (RecyclerView) findViewById(R.id.recycleviewDataDams);
        recycleviewDataDams.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Only Save is visible when the screen opens; Delete and Update start hidden.
        btnDelete.setVisibility(View.GONE);
        btnUpdate.setVisibility(View.GONE);


        btSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Read every field now, because saveRiverDetails builds its request from the str
                // fields rather than from the views.
                strRivername = edRivername.getText().toString();
                strOthername = edOthername.getText().toString();
                strOrigin = edOrigin.getText().toString();
                strLength = edLength.getText().toString();
                strWaterflow = edWaterflow.getText().toString();
                strEndpt = edEndpt.getText().toString();
                
                // Only the river name is required to save; the other fields and the coordinates
                // may be sent empty. Update checks all six fields.
                if (strRivername.length() == 0) {
                    Toast.makeText(Add_Data.this, "Enter River Name", Toast.LENGTH_LONG).show();
                } else {
                    saveRiverDetails();
                }
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Delete runs only while DeleteFlag is true; otherwise the click has no effect.
                if (DeleteFlag) {
                    DeleteData();
                }
            }
        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Update uses the same DeleteFlag gate as Delete, not updateFlag.
                if (DeleteFlag) {
                    btnUpdate();
                }
            }
        });
        mark_origin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the map for a result; the picked point comes back in onActivityResult
                // under the "LattLong" extra.
                Intent i = new Intent(Add_Data.this, MapActivity.class);
                startActivityForResult(i, 1);


                // Set after the launch but still in time, because the result is delivered only
                // when this activity resumes. Routing in onActivityResult depends on this value,
                // not on request code 1.
                coordinateField=0;
            }
        });

        tvSelectTown.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sub-pages are started without a result. This screen shows afterwards whatever
                // the static lists hold when onStart rebinds them.
                Intent i = new Intent(Add_Data.this, TownVillages.class);
                startActivity(i);
            }
        });

        tvSelectDams.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Add_Data.this, Dams.class);
                startActivity(i);
            }
        });

        tvSelectTributers.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Add_Data.this, Tributers.class);
                startActivity(i);
            }
        });
        markend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Add_Data.this, MapActivity.class);
                // Same map flow as the origin, but coordinateField 1 routes the picked point into
                // edLattLog.
                startActivityForResult(i, 2);
                coordinateField=1;
            }
        });

    }
    // Validates the form fields and then updates the river details
    private void btnUpdate()
    {

        // Re-reads all six fields, then checks them in order and stops at the first empty one with
        // a toast. Example: name and alternative name filled, origin empty gives "Enter Origine of
        // River" and no request. Coordinates are not checked.
        strRivername = edRivername.getText().toString();
        strOthername = edOthername.getText().toString();
        strOrigin = edOrigin.getText().toString();
        strLength = edLength.getText().toString();
        strWaterflow = edWaterflow.getText().toString();
        strEndpt = edEndpt.getText().toString();
        if (strRivername.length() == 0) {
            Toast.makeText(this, "Enter River Name", Toast.LENGTH_LONG).show();
        } else if (strOthername.length() == 0) {
            Toast.makeText(this, "Enter River Alternative Name", Toast.LENGTH_LONG).show();
        } else if (strOrigin.length() == 0) {

            Toast.makeText(this, "Enter Origine of River", Toast.LENGTH_LONG).show();
        } else if (strEndpt.length() == 0) {
            Toast.makeText(this, "Enter End Point of River", Toast.LENGTH_LONG).show();
        } else if (strLength.length() == 0) {
            Toast.makeText(this, "Enter Length of River", Toast.LENGTH_LONG).show();
        } else if (strWaterflow.length() == 0) {
            Toast.makeText(this, "Enter Water Flow of River", Toast.LENGTH_LONG).show();
        } else {
            updateRiverDetails();
        }
    }

    /**
     * Thin wrapper; the delete chain (river, then its lists, then MainPage) lives in
     * deleteRiverData and deleteListOfData.
     */
    private void DeleteData() {
        deleteRiverData();
    }


    /**
     * Routing uses the coordinateField value, not the requestCode parameter. A value other than
     * 0 or 1, or a map left without a pick (no data), leaves both coordinate fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the map without picking a point gives null data, so neither coordinate view
        // changes.
        if (data == null) return;
        // The string is shown exactly as the map returned it; saveRiverDetails and
        // updateRiverDetails later read it back from the views and trim it.
        String lattLong = data.getStringExtra("LattLong");
        if (this.coordinateField==0){
            orgLattLog.setText(lattLong);
        }
        else if (this.coordinateField==1){
            edLattLog.setText(lattLong);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart rebuilds all three adapters each time the activity becomes visible, for example
        // after returning from a sub-page. This makes each RecyclerView redraw from the current
        // static list contents.
        townArrayAdapter = new TownArrayAdapter(this, dataListTownVillages,
                new TownArrayAdapter.OnEditClickListener() {
                    @Override
                    public void onEditClick(TownarrayItem item) {
                    }
                },
                new TownArrayAdapter.OnDeleteClickListener() {
                    @Override
                    public void onDeleteClick(TownarrayItem item) {
                        // In edit mode the row is removed only after the server confirms (see
                        // deleteVillages), so a failed request leaves it visible. Otherwise it is
                        // a purely local removal followed by a redraw.
                        if (updateFlag) {
                            deleteVillages(item);
                        } else {
                            dataListTownVillages.remove(item);
                            townArrayAdapter.notifyDataSetChanged();
                        }


                    }
                },
                true
        );
        recycleviewData.setAdapter(townArrayAdapter);


        // Same pattern as the town adapter: edit clicks are ignored, and delete clicks depend on
        // updateFlag.
        damArrayAdapter = new DamArrayAdapter(this, dataListDamCheckDams,
                new DamArrayAdapter.OnEditClickListener() {
                    @Override
                    public void onEditClick(DamarrayItem item) {


                    }
                },
                new DamArrayAdapter.OnDeleteClickListener() {
                    @Override
                    public void onDeleteClick(DamarrayItem item) {
                        // When updateFlag is true, deleteDam removes the row only after the server
                        // confirms; when false, the row leaves only the local list.
                        if (updateFlag) {
                            deleteDam(item);
                        } else {
                            dataListDamCheckDams.remove(item);
                            damArrayAdapter.notifyDataSetChanged();
                        }
                    }
                },
                true
        );
        recycleviewDataDams.setAdapter(damArrayAdapter);



        // The tributary adapter uses an item-click listener instead of an edit listener; it is
        // empty, so only delete clicks have an effect.
        tributersArrayAdapter = new TributersArrayAdapter(Add_Data.this, dataListTributers
                ,
                new TributersArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(TributersarrayItem item) {

                    }
                },
                new TributersArrayAdapter.OnDeleteClickListener() {
                    @Override
                    public void onDeleteClick(TributersarrayItem item) {
                        // When updateFlag is true, deleteTributer removes the row only after the
                        // server confirms; when false, the row leaves only the local list.
                        if (updateFlag) {
                            deleteTributer(item);
                        } else {

                            dataListTributers.remove(item);
                            tributersArrayAdapter.notifyDataSetChanged();
                        }

                    }
                }
                ,true);
        recycleviewDataTributers.setAdapter(tributersArrayAdapter);

    }

    /**
     * Loads the tributaries stored for strRiverId into dataListTributers and shows them in a new
     * adapter.
     */
    protected void getTributerData() {

        // The list is emptied before the request is sent, so it stays empty if the call fails or
        // returns a status other than "1".
        dataListTributers.clear();

        // DeleteRiverRequest is reused here only as a carrier for the river id; the same request
        // type feeds the dam and village fetches.
        DeleteRiverRequest requestParams = new DeleteRiverRequest();
          requestParams.setRiverId(strRiverId);

        Call<GetTributersDataResponse> call = APIClient.getApiClient(
                        Add_Data.this)
                .getTributariesDetails(requestParams);
        call.enqueue(new Callback<GetTributersDataResponse>() {

            public void onResponse(Call<GetTributersDataResponse> call, retrofit2.Response<GetTributersDataResponse> response) {

                if (response.isSuccessful()) {
                    // A successful HTTP response with a status other than "1" ends here with no
                    // message and no list change.
                    if (response.body().getStatus().equals("1")) {

                        dataListTributersFromApi = response.body().getTributarieDetails();

                        // Each server item is copied into a TributersarrayItem with just its name
                        // and id, the shape the adapter and SaveList use.
                        for (int i = 0; i < dataListTributersFromApi.size(); i++) {
                            TributersarrayItem tributersarrayItem = new TributersarrayItem();
                            tributersarrayItem.setName(dataListTributersFromApi.get(i).getTributariesName());
                            tributersarrayItem.setId(dataListTributersFromApi.get(i).getTribId());

                            dataListTributers.add(tributersarrayItem);
                        }

                        // A new adapter is built instead of calling notifyDataSetChanged on the
                        // old one. Its delete listener is a copy of the one set in onStart, so
                        // delete behaviour matches.
                        tributersArrayAdapter = new TributersArrayAdapter(Add_Data.this, dataListTributers
                                , new TributersArrayAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(TributersarrayItem item) {

                            }
                        },
                                new TributersArrayAdapter.OnDeleteClickListener() {
                                    @Override
                                    public void onDeleteClick(TributersarrayItem item) {
                                        if (updateFlag){
                                            deleteTributer(item);
                                        }
                                        else {

                                            dataListTributers.remove(item);
                                            tributersArrayAdapter.notifyDataSetChanged();
                                        }

                                    }
                                },true);
                        recycleviewDataTributers.setAdapter(tributersArrayAdapter);
                    }

                } else {
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<GetTributersDataResponse> call, Throwable t) {
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the dams and check dams stored for strRiverId and appends them to
     * dataListDamCheckDams, then shows them in a new adapter.
     */
    protected void getCheckDamData() {



        DeleteRiverRequest requestParams = new DeleteRiverRequest();
        requestParams.setRiverId(strRiverId);

        Call<GetDamDataResponse> call = APIClient.getApiClient(Add_Data.this)
                .getCheckDampDetails(requestParams);
        call.enqueue(new Callback<GetDamDataResponse>() {

            public void onResponse(Call<GetDamDataResponse> call, retrofit2.Response<GetDamDataResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {

                        // Each successful fetch replaces this reference with the server's list
                        // before its entries are copied.
                        dataListCheckDamFromApi = response.body().getCheckDamDetails();

                        for (int i = 0; i < dataListCheckDamFromApi.size(); i++) {
                            DamarrayItem damarrayItem = new DamarrayItem();
                            damarrayItem.setName(dataListCheckDamFromApi.get(i).getDamCheckDamName());
                            damarrayItem.setId(dataListCheckDamFromApi.get(i).getDamcheckdamid());

                            // Appending "" turns the status into a string whatever its type, so
                            // equals works for both numbers and text. Example: status 1 becomes
                            // "1" and gives "Dam"; status 2, or null (which becomes "null"), gives
                            // the check-dam label.
                            String sType = dataListCheckDamFromApi.get(i).getDDCStatus()+"";
                            if (sType.equals("1"))
                            {
                                sType = "Dam";
                            }
                            else
                            {
                                sType = "CheclkDams";
                            }
                            damarrayItem.setType(sType);


                            // Rows are added to the list that is already there, so any rows
                            // present before the call stay in it.
                            dataListDamCheckDams.add(damarrayItem);

                        }

                        // Rebinding the RecyclerView to a new adapter over the same list shows the
                        // appended rows.
                        damArrayAdapter = new DamArrayAdapter(Add_Data.this, dataListDamCheckDams,
                                new DamArrayAdapter.OnEditClickListener() {
                                    @Override
                                    public void onEditClick(DamarrayItem item) {


                                    }
                                },
                                new DamArrayAdapter.OnDeleteClickListener() {
                                    @Override
                                    public void onDeleteClick(DamarrayItem item) {
                                        if (updateFlag) {
                                            deleteDam(item);
                                        } else {
                                            dataListDamCheckDams.remove(item);
                                            damArrayAdapter.notifyDataSetChanged();
                                        }
                                    }
                                },
                                true
                        );
                        recycleviewDataDams.setAdapter(damArrayAdapter);


                    }

                } else {
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<GetDamDataResponse> call, Throwable t) {
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the towns and villages stored for strRiverId and appends them to dataListTownVillages,
     * then shows them in a new adapter.
     */
    protected void getTownVillagesData() {



        DeleteRiverRequest requestParams = new DeleteRiverRequest();
        requestParams.setRiverId(strRiverId);

        Call<GetVillegeDataResponse> call = APIClient.getApiClient(Add_Data.this).getVillageDetails(requestParams);

        call.enqueue(new Callback<GetVillegeDataResponse>() {

            public void onResponse(Call<GetVillegeDataResponse> call, retrofit2.Response<GetVillegeDataResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {

                        dataListTownVillageFromApi = response.body().getVillageData();

                        for (int i = 0; i < dataListTownVillageFromApi.size(); i++) {
                            TownarrayItem townarrayItem = new TownarrayItem();
                            townarrayItem.setName(dataListTownVillageFromApi.get(i).getTownVillageName());
                            townarrayItem.setId(dataListTownVillageFromApi.get(i).getTownvillageid());

                            // Same string-status rule as the dams: "1" gives "Town"; any other
                            // value, including null turned into "null", gives "Villages".
                            String sType = dataListTownVillageFromApi.get(i).getTVStatus()+"";
                            if (sType.equals("1"))
                            {
                                sType = "Town";
                            }
                            else
                            {
                                sType = "Villages";
                            }
                            townarrayItem.setType(sType);
                            // Appended to the shared static list, which onStart's adapter also
                            // displays.
                            dataListTownVillages.add(townarrayItem);
                        }

                        // Replaces the adapter built in onStart; the delete listener follows the
                        // same updateFlag rule.
                        townArrayAdapter = new TownArrayAdapter(Add_Data.this, dataListTownVillages,
                                new TownArrayAdapter.OnEditClickListener() {
                                    @Override
                                    public void onEditClick(TownarrayItem item) {
                                    }
                                },
                                new TownArrayAdapter.OnDeleteClickListener() {
                                    @Override
                                    public void onDeleteClick(TownarrayItem item) {
                                        if (updateFlag) {
                                            deleteVillages(item);
                                        } else {
                                            dataListTownVillages.remove(item);
                                            townArrayAdapter.notifyDataSetChanged();
                                        }
                                    }
                                },
                                true
                        );

                        recycleviewData.setAdapter(townArrayAdapter);


                    }

                } else {
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<GetVillegeDataResponse> call, Throwable t) {
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * First step of deleting a river: removes the river record on the server, and only on success
     * moves on to its lists.
     */
    protected void deleteRiverData() {



        DeleteRiverRequest requestParams = new DeleteRiverRequest();
          requestParams.setRiverId(strRiverId);

        Call<DeleteRiverResponse> call = APIClient.getApiClient(
                        Add_Data.this).deleteRiver(requestParams);

        call.enqueue(new Callback<DeleteRiverResponse>() {

            public void onResponse(Call<DeleteRiverResponse> call, retrofit2.Response<DeleteRiverResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // On this response type the server's message travels in getErrorMsg even
                        // when the status means success, so it is shown in both branches.
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();

                        // Must be set false before deleteListOfData, whose success branch reads
                        // it: false sends the user to MainPage instead of re-saving the lists.
                        updateFlag = false;
                        deleteListOfData();

                    } else {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-2xx HTTP status and a transport failure show the same connection
                    // message.
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Deletes one dam on the server by its item id; the local row is removed only after the server
     * answers status "1".
     */
    protected void deleteDam(DamarrayItem items) {

        DeleteItemRequest requestParams = new DeleteItemRequest();
        requestParams.setId(items.getId());

        Call<DeleteRiverResponse> call = APIClient.getApiClient(
                Add_Data.this).deleteDam(requestParams);

        call.enqueue(new Callback<DeleteRiverResponse>() {

            public void onResponse(Call<DeleteRiverResponse> call, retrofit2.Response<DeleteRiverResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();


                        // remove(items) uses the same object the adapter passed to the delete
                        // callback, so the clicked row is the one taken out.
                        dataListDamCheckDams.remove(items);
                        damArrayAdapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same flow as deleteDam, but for a tributary row, through the deleteTributers endpoint.
     */
    protected void deleteTributer(TributersarrayItem items) {


        DeleteItemRequest requestParams = new DeleteItemRequest();
        requestParams.setId(items.getId());

        Call<DeleteRiverResponse> call = APIClient.getApiClient(
                Add_Data.this).deleteTributers(requestParams);

        call.enqueue(new Callback<DeleteRiverResponse>() {

            public void onResponse(Call<DeleteRiverResponse> call, retrofit2.Response<DeleteRiverResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();

                        // Removed only after server confirmation; on any failure the row stays and
                        // only a toast appears.
                        dataListTributers.remove(items);
                        tributersArrayAdapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same flow as deleteDam, but for a town or village row, through the deleteTowns endpoint.
     */
    protected void deleteVillages(TownarrayItem items) {
        DeleteItemRequest requestParams = new DeleteItemRequest();
        requestParams.setId(items.getId());

        Call<DeleteRiverResponse> call = APIClient.getApiClient(
                Add_Data.this).deleteTowns(requestParams);

        call.enqueue(new Callback<DeleteRiverResponse>() {

            public void onResponse(Call<DeleteRiverResponse> call, retrofit2.Response<DeleteRiverResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();

                        // Removed only after the server confirms; a failure leaves the row on
                        // screen.
                        dataListTownVillages.remove(items);
                        townArrayAdapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Deletes every attached list entry of strRiverId on the server. What follows depends on
     * updateFlag set by the caller: true (after an update) re-posts the current local lists
     * through SaveList; false (after a river delete) opens MainPage.
     */
    protected void deleteListOfData() {
        DeleteRiverRequest requestParams = new DeleteRiverRequest();
        requestParams.setRiverId(strRiverId);
        Call<DeleteRiverResponse> call = APIClient.getApiClient(
                        Add_Data.this).deleteListOfData(requestParams);

        call.enqueue(new Callback<DeleteRiverResponse>() {

            public void onResponse(Call<DeleteRiverResponse> call, retrofit2.Response<DeleteRiverResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();

                        if (updateFlag) {
                            SaveList();
                        } else {
                            // MainPage is started without finishing this activity, so this screen
                            // stays on the back stack underneath it.
                            Intent i = new Intent(Add_Data.this, MainPage.class);
                            startActivity(i);
                        }

                    } else {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    // Sends the river details entered in the form to the server
    private void saveRiverDetails() {
        // The dialog is dismissed on every outcome below: success, error status, HTTP error or
        // failure.
        progressDialog.show();
        // Coordinates come from the TextViews that onActivityResult fills. If no point was picked,
        // whatever text the layout gave them is sent after trimming.
        String originlatlong = orgLattLog.getText().toString().trim();
        String endpointlatlong = edLattLog.getText().toString().trim();
        // this is binding the string to SaveRiverDetailsRequest
        SaveRiverDetailsRequest requestParams = new SaveRiverDetailsRequest();
        requestParams.setRiverName(strRivername);
        requestParams.setOtherNameOfRiver(strOthername);
        requestParams.setROrigin(strOrigin);
        requestParams.setREndPt(strEndpt);
        requestParams.setLength(strLength);
        requestParams.setWaterFlowPeriod(strWaterflow);
        requestParams.setROriginLatLong(originlatlong);
        requestParams.setREndPtLatLong(endpointlatlong);
        // Session values come from preferences, with "" used when a key is missing; the server
        // receives them as they are.
        requestParams.setAuthKey(SHFD.readFromPreferences(Add_Data.this, AppConstant.CustAuth, ""));
        requestParams.setTdid(SHFD.readFromPreferences(Add_Data.this, AppConstant.CustTDID, ""));
        requestParams.setTid(SHFD.readFromPreferences(Add_Data.this, AppConstant.CustTID, ""));
        requestParams.setRid(SHFD.readFromPreferences(Add_Data.this, AppConstant.CustRID, ""));

        Gson gson = new Gson();
        requestJson = gson.toJson(requestParams);

        // Retrofit serializes requestParams itself; the requestJson built above is not passed to
        // the call.
        Call<SaveRiverDetailsResponse> call = APIClient.getApiClient(Add_Data.this)
                .saveRiverMaster(requestParams);

        call.enqueue(new Callback<SaveRiverDetailsResponse>() {

            public void onResponse(Call<SaveRiverDetailsResponse> call, retrofit2.Response<SaveRiverDetailsResponse> response) {

                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    if (response.body().getStatus().equals("1")) {
                        // SaveList reads the river id from preferences under this same key, so it
                        // must be stored before SaveList runs. Appending to "" turns the returned
                        // id into a string whatever its type.
                        SHFD.saveToPreferences(Add_Data.this, "Riverid", ""+response.body().getRiverId());
                        Toast.makeText(Add_Data.this, "Success", Toast.LENGTH_LONG).show();

                        Gson gson = new Gson();
                        // These JSON snapshots are kept only in fields; SaveList sends the list
                        // objects themselves.
                        townList = gson.toJson(dataListTownVillages);

                        tributersList = gson.toJson(dataListTributers);

                        damList = gson.toJson(dataListDamCheckDams);



                        // The lists are posted only after the river exists on the server, because
                        // they are saved under its new id.
                        SaveList();//Calling save list after getting Riverid from SaveRiverDetails
                    } else {
                        progressDialog.dismiss();
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<SaveRiverDetailsResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds the same payload as saveRiverDetails plus strRiverId, without the Tdid value. On
     * success it chains deleteListOfData and then SaveList, so the server's lists are replaced by
     * what is on screen.
     */
    private void updateRiverDetails() {
        progressDialog.show();
        String originlatlong = orgLattLog.getText().toString().trim();
        String endpointlatlong = edLattLog.getText().toString().trim();


        UpdateRiverDetailsRequest requestParams = new UpdateRiverDetailsRequest();
        requestParams.setRiverName(strRivername);
        requestParams.setOtherNameOfRiver(strOthername);
        requestParams.setROrigin(strOrigin);
        requestParams.setREndPt(strEndpt);
        requestParams.setLength(strLength);
        requestParams.setWaterFlowPeriod(strWaterflow);
        requestParams.setROriginLatLong(originlatlong);
        requestParams.setREndPtLatLong(endpointlatlong);
        requestParams.setRiverId(strRiverId);
        requestParams.setAuthKey(SHFD.readFromPreferences(Add_Data.this, AppConstant.CustAuth, ""));
        requestParams.setTid(SHFD.readFromPreferences(Add_Data.this, AppConstant.CustTID, ""));
        requestParams.setRid(SHFD.readFromPreferences(Add_Data.this, AppConstant.CustRID, ""));

        Gson gson = new Gson();
        requestJson = gson.toJson(requestParams);
        Call<DeleteRiverResponse> call = APIClient.getApiClient(Add_Data.this)
                .updateRiverData(requestParams);

        call.enqueue(new Callback<DeleteRiverResponse>() {

            public void onResponse(Call<DeleteRiverResponse> call, retrofit2.Response<DeleteRiverResponse> response) {
                // Dismissed before the chained calls start; SaveList shows the dialog again for
                // its own request.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();

                        // Must be true before deleteListOfData runs, so its success branch
                        // re-saves the lists instead of going to MainPage. It also switches later
                        // row deletes to server deletes.
                        updateFlag = true;
                        deleteListOfData();
                    } else {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * JSON copies of the three lists, written only after a successful save.
     */
    String townList = "";
    String tributersList = "";
    String damList = "";

    /**
     * Posts all three static lists in one request under the river id kept in preferences. It runs
     * after a save and after an update's list wipe.
     */
    private void SaveList() {
        progressDialog.show();

        // The id is read from preferences, not from strRiverId. In the update path it is therefore
        // the id stored by the last successful save.
        String riverid = SHFD.readFromPreferences(Add_Data.this, "Riverid", "");
        String tid = SHFD.readFromPreferences(Add_Data.this, AppConstant.CustTID, "");

        AddListDataRequest requestParams = new AddListDataRequest();

        // The live static lists are passed directly, so every row on screen when the request is
        // built is sent, including rows loaded from the server.
        requestParams.setDamarray(dataListDamCheckDams);
        requestParams.setTownarray(dataListTownVillages);
        requestParams.setTributersarray(dataListTributers);
        requestParams.setRiverid(riverid);
        requestParams.setTid(tid);

        Gson gson = new Gson();
        requestJson = gson.toJson(requestParams);
        Call<AddListDataResponse> call =
                APIClient.getApiClient(Add_Data.this).saveListOfData(requestParams);

        call.enqueue(new Callback<AddListDataResponse>() {

            public void onResponse(Call<AddListDataResponse> call, retrofit2.Response<AddListDataResponse> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Status "1" shows a fixed "Success"; any other status shows the server's
                    // message, and the local lists stay as they are in both cases.
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Add_Data.this, "Success", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Add_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            public void onFailure(Call<AddListDataResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Add_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, MainPage.class);
        startActivity(i);
        finish();
    }

}
