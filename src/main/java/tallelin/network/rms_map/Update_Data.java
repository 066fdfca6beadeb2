/*
 * Edits one river record picked from a server list and keeps its town/village, dam/check-dam and
 * tributary rows in step with the server. onCreate starts getRivername, which fills the spinner.
 * Picking a river copies its fields into the form, stores its id in strRiverId, sets updateFlag
 * and starts three fetches, each refilling one static list and rebinding its adapter. The map-pick
 * buttons open MapActivity, and onActivityResult writes the returned point into the origin or end
 * field chosen by coordinateField. The update button checks the form and sends the river details;
 * only a reply with status "1" goes on to SaveList, which sends all three lists in one call.
 */
package tallelin.network.rms_map;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import tallelin.network.rms_map.NetworkModels.Addriver.GetRiverDataResponse;
import tallelin.network.rms_map.NetworkModels.Addriver.RiverDetailsItem;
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
import retrofit2.Response;

public class Update_Data extends AppCompatActivity {
    /**
     * Filled only by getRivername's reply. Its selection is what loads a river into the form and
     * sets strRiverId.
     */
    Spinner spinnRiverName;
    EditText edOthername;
    EditText edOrigin;
    EditText edEndpt;
    TextView tvSelectTown;
    TextView tvSelectDams;
    TextView tvSelectTributers;
    TextView mark_origin;
    TextView tvCoardinates;
    TextView tvEndCoardinates;
    /**
     * Shows the end point's lat/long, from either the chosen river or a map pick with
     * coordinateField 1. updateRiverDetails sends it trimmed.
     */
    TextView edLattLog;
    /**
     * Shows the origin's lat/long, from either the chosen river or a map pick with coordinateField
     * 0.
     */
    TextView orgLattLog;
    EditText edLength;
    EditText edWaterflow;
    EditText edVillage;
    EditText edDamName;
    EditText edChekdam;
    RecyclerView recycleviewData;
    RecyclerView recycleviewDataTributers;
    RecyclerView recycleviewDataDams;
    TownArrayAdapter townArrayAdapter;
    DamArrayAdapter damArrayAdapter;
    TributersArrayAdapter tributersArrayAdapter;
    Button btnUpdate;
    TextView mark_endpoint;
    TextView markend;
    /**
     * Shown only by updateRiverDetails and SaveList, and dismissed in every branch of their
     * callbacks. Because it is cancelable, a user can dismiss it while the call is still pending.
     */
    ProgressDialog progressDialog;
    /**
     * btnUpdate fills these six fields as a snapshot of the form just before checking it, and
     * updateRiverDetails reads them back. They are not kept in step with later edits.
     */
    String strRivername = "";
    String strOthername = "";
    String strOrigin = "";
    String strEndpt ;
    String strLength = "";
    String strWaterflow = "";
    /**
     * These static lists outlive any one instance of this activity, and onStart binds the adapters
     * to these same objects. Each fetch clears its list before it fills it again.
     */
    public static List<TownarrayItem> dataListTownVillages = new ArrayList<>();
    public static List<TributersarrayItem> dataListTributers = new ArrayList<>();
    public static List<DamarrayItem> dataListDamCheckDams = new ArrayList<>();
    /**
     * getRivername replaces this with the server's list. The spinner's names are built from it in
     * the same order, but the selection listener finds a river by name, not by position.
     */
    List<RiverDetailsItem> riverDetailsItems = new ArrayList<>();
    /**
     * Backs the spinner's adapter. It is cleared and refilled only in getRivername.
     */
    List<String> rivernames = new ArrayList<>();
    String strName = "";
    /**
     * Set to 0 by the origin pick and 1 by the end pick. onActivityResult reads only this value,
     * not the request code, so the last pick button pressed decides which field gets the result.
     */
    int coordinateField = 0;
    /**
     * Overwritten with the Gson JSON of each request that updateRiverDetails and SaveList send.
     */
    String requestJson = "";
    /**
     * Stays "" until a river is selected. Every fetch, the river update and the list save send it,
     * and the three fetch callbacks compare their own copy of it against this field.
     */
    String strRiverId = "";
    /**
     * False until a river is selected or an update succeeds. When true, deleting a row asks the
     * server first; when false, the row is only removed from the local list.
     */
    boolean updateFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or each of them returns null.
        setContentView(R.layout.activity_update__data);
        spinnRiverName = findViewById(R.id.spinnRiverName);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading Please...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
         edOthername = findViewById(R.id.edOthername);
         edOrigin = findViewById(R.id.edOrigin);
         edEndpt = findViewById(R.id.edEndpt);
         markend = findViewById(R.id.mark_endpoint);
         edLattLog = findViewById(R.id.edLattLog);
         orgLattLog = findViewById(R.id.orgLattLog);
         edLength = findViewById(R.id.edLength);
         edWaterflow = findViewById(R.id.edWaterflow);
         tvSelectTown = findViewById(R.id.tvSelectTown);
         tvSelectDams = findViewById(R.id.tvSelectDams);
         tvSelectTributers = findViewById(R.id.tvSelectTributers);
         mark_origin = findViewById(R.id.mark_origin);
         btnUpdate = findViewById(R.id.btnUpdate);
        recycleviewData = findViewById(R.id.recycleviewData);
        // All three lists scroll vertically. Their adapters are attached in onStart, and again
        // each time a fetch for that list succeeds.
        recycleviewData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycleviewDataTributers = findViewById(R.id.recycleviewDataTributers);
        recycleviewDataTributers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recycleviewDataDams = findViewById(R.id.recycleviewDataDams);
        recycleviewDataDams.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The fetch is asynchronous, so the spinner stays empty until it replies. Pressing update
        // before then fails the first check with "Enter River Name".
        getRivername();

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the field checks; only if they all pass is anything sent.
                btnUpdate();
            }
        });
        mark_origin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 marks the origin pick. Setting coordinateField after the start
                // call is fine, because the result arrives later on the same main thread.
                Intent intent = new Intent(Update_Data.this, MapActivity.class);
                startActivityForResult(intent, 1);
                coordinateField = 0;
            }
        });
        tvSelectTown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three screens open without asking for a result. Anything they change can
                // reach this screen only through shared state such as the static lists, which
                // onStart binds fresh adapters to when this screen is shown again.
                Intent intent = new Intent(Update_Data.this, TownVillages.class);
                startActivity(intent);
            }
        });
        tvSelectDams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Update_Data.this, Dams.class);
                startActivity(intent);
            }
        });
        tvSelectTributers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Update_Data.this, Tributers.class);
                startActivity(intent);
            }
        });
        markend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 marks the end-point pick. The field set just below is what
                // actually routes the result.
                Intent intent = new Intent(Update_Data.this, MapActivity.class);
                startActivityForResult(intent, 2);
                coordinateField = 1;
            }
        });
        // An Android Spinner reports its first selection once an adapter is set, so the first
        // river loads without a tap after getRivername fills the list.
        spinnRiverName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedValue = parent.getItemAtPosition(position).toString();
                for (int i = 0; i < riverDetailsItems.size(); i++) {
                    // The first river whose name matches wins. With names A, B, A, picking the
                    // third entry loads the first river's data and id.
                    if(riverDetailsItems.get(i).getRiverName().equals(selectedValue)){
                        // Marks the form as showing a stored river, so row deletes from now on go
                        // to the server.
                        updateFlag = true;
                        edOthername.setText(riverDetailsItems.get(i).getOtherNameOfRiver());
                        edOrigin.setText(riverDetailsItems.get(i).getROrigin());
                        edEndpt.setText(riverDetailsItems.get(i).getREndPt());
                        edLength.setText(riverDetailsItems.get(i).getLength());
                        orgLattLog.setText(riverDetailsItems.get(i).getROriginLatLong());
                        edWaterflow.setText(riverDetailsItems.get(i).getWaterFlowPeriod());
                        edLattLog.setText(riverDetailsItems.get(i).getREndPtLatLong());
                        // The id must be stored before the three fetches, because each copies
                        // strRiverId into its request and later checks its reply against it.
                        strRiverId = riverDetailsItems.get(i).getRdid();
                        // The three calls run at once and may reply in any order. Each one touches
                        // only its own static list and adapter.
                        getCheckDamData();
                        getTownVillagesData();
                        getTributerData();
                        // Stops at the first match, so later rivers with the same name are never
                        // loaded.
                        break;
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Fields are checked in a fixed order, and the first empty one stops the save with its own
     * message; no river chosen (none loaded yet) counts as an empty name. Only emptiness is
     * checked, not number format. The two lat/long fields are not checked.
     */
    private void btnUpdate() {
        // getSelectedItem is null while the spinner has no adapter or no rows. That case becomes
        // "" so the name check below catches it.
        strRivername = spinnRiverName.getSelectedItem() == null ? "" : spinnRiverName.getSelectedItem().toString();
        strOthername = edOthername.getText().toString();
        strOrigin = edOrigin.getText().toString();
        strLength = edLength.getText().toString();
        strWaterflow = edWaterflow.getText().toString();
        strEndpt = edEndpt.getText().toString();
        // Example: with the other name filled in but the origin empty, only "Enter Origine of
        // River" is shown, and the end point, length and water flow are not checked.
        if(strRivername.length()==0){
            Toast.makeText(this,"Enter River Name",Toast.LENGTH_LONG).show();
        }else if(strOthername.length()==0){
            Toast.makeText(this,"Enter River Alternative Name",Toast.LENGTH_LONG).show();
        }else if(strOrigin.length()==0){
            Toast.makeText(this,"Enter Origine of River",Toast.LENGTH_LONG).show();
        }else if(strEndpt.length()==0){
            Toast.makeText(this,"Enter End Point of River",Toast.LENGTH_LONG).show();
        }else if(strLength.length()==0){
            Toast.makeText(this,"Enter Length of River",Toast.LENGTH_LONG).show();
        }else if(strWaterflow.length()==0){
            Toast.makeText(this,"Enter Water Flow of River",Toast.LENGTH_LONG).show();
        }else{
            // Reached only when all six text values are non-empty.
            updateRiverDetails();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A map left without a pick returns no data and changes neither field.
        if (data == null) return;
        String lattLong = data.getStringExtra("LattLong");
        // Neither resultCode nor requestCode is read, so any returned Intent is written into
        // whichever field coordinateField names.
        if (this.coordinateField == 0) {
            orgLattLog.setText(lattLong);
        } else if (this.coordinateField == 1) {
            edLattLog.setText(lattLong);
        }
    }
        @Override
        protected void onStart () {
            // onStart runs after onCreate and each time this screen comes back into view. Each run
            // builds new adapters over the same static lists, so rows other screens added are
            // shown.
            super.onStart();
            { //Town Villages
                // The edit callback does nothing. The trailing true is passed through to the
                // adapter as it stands.
                townArrayAdapter = new TownArrayAdapter(this, dataListTownVillages,
                        new TownArrayAdapter.OnEditClickListener() {
                            @Override
                            public void onEditClick(TownarrayItem item) {
                               }
                        },
                        new TownArrayAdapter.OnDeleteClickListener() {
                            @Override
                            public void onDeleteClick(TownarrayItem item) {
                                // With updateFlag set, the row stays in place until deleteVillages
                                // gets a status "1" reply, then it is removed.
                                if(updateFlag){
                                    deleteVillages(item);
                                }else {
                                    // remove matches by equals. The notify call is what makes the
                                    // RecyclerView redraw without the row.
                                    dataListTownVillages.remove(item);
                                    townArrayAdapter.notifyDataSetChanged();
                                }
                            }
                        },
                        true
                );
                recycleviewData.setAdapter(townArrayAdapter);
            }
            { // Check Dams
                // Same pattern as the town block: a no-op edit callback, and a delete that goes to
                // the server or stays local depending on updateFlag.
                damArrayAdapter = new DamArrayAdapter(this, dataListDamCheckDams,
                        new DamArrayAdapter.OnEditClickListener() {
                            @Override
                            public void onEditClick(DamarrayItem item) {
                            }
                        },
                        new DamArrayAdapter.OnDeleteClickListener() {
                            @Override
                            public void onDeleteClick(DamarrayItem item) {
                                if(updateFlag){
                                    deleteDam(item);
                                }else{
                                dataListDamCheckDams.remove(item);
                                damArrayAdapter.notifyDataSetChanged();}
                            }
                        },
                        true
                );
                recycleviewDataDams.setAdapter(damArrayAdapter);
            } // Check Dams
            { // Tributers
                // Same pattern for tributaries. The first callback is an item-click listener here
                // and does nothing.
                tributersArrayAdapter = new TributersArrayAdapter(this, dataListTributers,
                        new TributersArrayAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(TributersarrayItem item) {

                            }
                        },
                        new TributersArrayAdapter.OnDeleteClickListener() {
                            @Override
                            public void onDeleteClick(TributersarrayItem item) {
                                if(updateFlag){
                                    deleteTributer(item);
                                }else{
                                    dataListTributers.remove(item);
                                tributersArrayAdapter.notifyDataSetChanged();}
                            }
                        },
                        true
                );
                recycleviewDataTributers.setAdapter(tributersArrayAdapter);
            } // Tributers

        }

    /**
     * Clears both lists and then fetches every river. On status "1" it rebuilds the spinner. On
     * any other status it does nothing, so the spinner stays empty. An HTTP error or a failed call
     * only shows a toast.
     */
    protected void getRivername() {
        riverDetailsItems.clear();
        rivernames.clear();
        APIClient.getApiClient(Update_Data.this).getRiverMaster().enqueue(new Callback<GetRiverDataResponse>() {
            @Override
            public void onResponse(Call<GetRiverDataResponse> call, Response<GetRiverDataResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // This replaces the list object itself, so the clear() above only emptied
                        // the old one.
                        riverDetailsItems = response.body().getRiverDetails();
                        for (int i=0;i< riverDetailsItems.size();i++){
                            // Names are added in the server's order. Duplicate names appear twice
                            // in the spinner.
                            rivernames.add(riverDetailsItems.get(i).getRiverName());
                        }
                        ArrayAdapter<String> adapter =
                                new ArrayAdapter<String>(
                                        Update_Data.this, android.R.layout.simple_list_item_1,
                                        rivernames);
                        // Setting the adapter triggers the selection listener, which loads the
                        // first river's details and lists.
                        spinnRiverName.setAdapter(adapter);                      }
                } else {
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetRiverDataResponse> call, Throwable t) {
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Holds the raw rows from the last successful tributary reply. Each reply replaces it.
     */
    List<TributarieDetailsItem> dataListTributersFromApi = new ArrayList<>();
    /**
     * A DeleteRiverRequest is used here only to carry the river id. Each returned tributary
     * becomes a row with just a name and id in the shared list, and then the adapter is rebuilt
     * around that list.
     */
    protected void getTributerData() {
        // The shared list is emptied right away. It is refilled only if the reply has status "1",
        // so any other reply leaves it empty.
        dataListTributers.clear();
        // This local request keeps the id as it was when the call started. The callback compares
        // that id with the current strRiverId.
        DeleteRiverRequest deleteRiverRequest=new DeleteRiverRequest();
        deleteRiverRequest.setRiverId(strRiverId);
        APIClient.getApiClient(Update_Data.this).getTributariesDetails(deleteRiverRequest).enqueue(new Callback<GetTributersDataResponse>() {
            @Override
            public void onResponse(Call<GetTributersDataResponse> call, Response<GetTributersDataResponse> response) {
                // A reply for a river no longer chosen would add its rows to the new one's.
                if (!deleteRiverRequest.getRiverId().equals(strRiverId)) return;

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        dataListTributersFromApi = response.body().getTributarieDetails();
                        for (int i = 0; i < dataListTributersFromApi.size(); i++) {
                            TributersarrayItem item = new TributersarrayItem();
                            // Only the name and id carry over. Unlike towns and dams, tributary
                            // rows get no type.
                            item.setName(dataListTributersFromApi.get(i).getTributariesName());
                            item.setId(dataListTributersFromApi.get(i).getTribId());
                            dataListTributers.add(item);
                        }
                        { // Tributers
                            // A new adapter is bound over the refilled list. The
                            // tributersArrayAdapter field now points at it, so later deletes
                            // notify the adapter on screen.
                            tributersArrayAdapter = new TributersArrayAdapter(Update_Data.this, dataListTributers,
                                    new TributersArrayAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(TributersarrayItem item) {

                                        }
                                    },
                                    new TributersArrayAdapter.OnDeleteClickListener() {
                                        @Override
                                        public void onDeleteClick(TributersarrayItem item) {
                                            if(updateFlag){
                                                deleteTributer(item);
                                            }else{
                                                dataListTributers.remove(item);
                                                tributersArrayAdapter.notifyDataSetChanged();}
                                        }
                                    },
                                    true
                            );
                            recycleviewDataTributers.setAdapter(tributersArrayAdapter);
                        } // Tributers
                    }
                } else {
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<GetTributersDataResponse> call, Throwable t) {
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Holds the raw rows from the last successful dam reply. Each reply replaces it.
     */
    List<CheckDamDetailsItem> dataListCheckDamFromApi = new ArrayList<>();
    /**
     * Works like getTributerData, but each row also gets a type taken from the server's status
     * field.
     */
    protected void getCheckDamData() {
        // Emptied before the request, and refilled only on a status "1" reply for the river still
        // selected.
        dataListDamCheckDams.clear();
        DeleteRiverRequest deleteRiverRequest=new DeleteRiverRequest();
        deleteRiverRequest.setRiverId(strRiverId);
        APIClient.getApiClient(Update_Data.this).getCheckDampDetails(deleteRiverRequest).enqueue(new Callback<GetDamDataResponse>() {
            @Override
            public void onResponse(Call<GetDamDataResponse> call, Response<GetDamDataResponse> response) {
                // A reply for a river no longer chosen would add its rows to the new one's.
                if (!deleteRiverRequest.getRiverId().equals(strRiverId)) return;
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        dataListCheckDamFromApi = response.body().getCheckDamDetails();
                        for (int i= 0;i<dataListCheckDamFromApi.size();i++){
                            DamarrayItem item = new DamarrayItem();
                            item.setName(dataListCheckDamFromApi.get(i).getDamCheckDamName());
                            item.setId(dataListCheckDamFromApi.get(i).getDamcheckdamid());
                            // Appending "" turns the status into a string whatever its type. A 1
                            // gives "Dam"; anything else, null included, gives the other label.
                            item.setType((dataListCheckDamFromApi.get(i).getDDCStatus()+"").equals("1")?"Dam":"CheclkDams");
                            dataListDamCheckDams.add(item);
                        }
                        { // Check Dams
                            // This replaces the adapter made in onStart, so the damArrayAdapter
                            // field that deleteDam notifies is the one bound to the view.
                            damArrayAdapter = new DamArrayAdapter(Update_Data.this, dataListDamCheckDams,
                                    new DamArrayAdapter.OnEditClickListener() {
                                        @Override
                                        public void onEditClick(DamarrayItem item) {
                                        }
                                    },
                                    new DamArrayAdapter.OnDeleteClickListener() {
                                        @Override
                                        public void onDeleteClick(DamarrayItem item) {
                                            if(updateFlag){
                                                deleteDam(item);
                                            }else{
                                                dataListDamCheckDams.remove(item);
                                                damArrayAdapter.notifyDataSetChanged();}
                                        }
                                    },
                                    true
                            );
                            recycleviewDataDams.setAdapter(damArrayAdapter);
                        } // Check Dams
                    }
                } else {
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetDamDataResponse> call, Throwable t) {
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Holds the raw rows from the last successful town/village reply. Each reply replaces it.
     */
    List<VillageDataItem> dataListTownVillageFromApi = new ArrayList<>();
    /**
     * Works like getCheckDamData, but for towns and villages.
     */
    protected void getTownVillagesData() {
        dataListTownVillages.clear();
        DeleteRiverRequest deleteRiverRequest=new DeleteRiverRequest();
        deleteRiverRequest.setRiverId(strRiverId);
        APIClient.getApiClient(Update_Data.this).getVillageDetails(deleteRiverRequest).enqueue(new Callback<GetVillegeDataResponse>() {
            @Override
            public void onResponse(Call<GetVillegeDataResponse> call, Response<GetVillegeDataResponse> response) {
                // A reply for a river no longer chosen would add its rows to the new one's.
                if (!deleteRiverRequest.getRiverId().equals(strRiverId)) return;

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        dataListTownVillageFromApi = response.body().getVillageData();
                        for(int i = 0;i<dataListTownVillageFromApi.size();i++){
                            TownarrayItem item = new TownarrayItem();
                            item.setName(dataListTownVillageFromApi.get(i).getTownVillageName());
                            item.setId(dataListTownVillageFromApi.get(i).getTownvillageid());
                            // A status of 1 gives "Town"; any other value, null included, gives
                            // "Villages".
                            item.setType((dataListTownVillageFromApi.get(i).getTVStatus()+"").equals("1")?"Town":"Villages");
                            dataListTownVillages.add(item);
                        }
                        { // Town Villages
                            // Rebinding here keeps the townArrayAdapter field and the adapter on
                            // screen the same object for deleteVillages.
                            townArrayAdapter = new TownArrayAdapter(Update_Data.this, dataListTownVillages,
                                    new TownArrayAdapter.OnEditClickListener() {
                                        @Override
                                        public void onEditClick(TownarrayItem item) {
                                        }
                                    },
                                    new TownArrayAdapter.OnDeleteClickListener() {
                                        @Override
                                        public void onDeleteClick(TownarrayItem item) {
                                            if(updateFlag){
                                                deleteVillages(item);
                                            }else {
                                                dataListTownVillages.remove(item);
                                                townArrayAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    },
                                    true
                            );
                            recycleviewData.setAdapter(townArrayAdapter);
                        }
                    }
                } else {
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetVillegeDataResponse> call, Throwable t) {
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends only the row's id. The server's message is shown on both outcomes, but the row is
     * removed only on status "1". An HTTP error or failed call leaves it in place.
     */
    protected void deleteDam(DamarrayItem items) {
        DeleteItemRequest deleteItemRequest = new DeleteItemRequest();
        deleteItemRequest.setId(items.getId());
        APIClient.getApiClient(Update_Data.this).deleteDam(deleteItemRequest).enqueue(new Callback<DeleteRiverResponse>() {
            @Override
            public void onResponse(Call<DeleteRiverResponse> call, Response<DeleteRiverResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                        // remove matches by equals. If a new river's fetch has refilled the list
                        // meanwhile, the item is not found and nothing changes.
                        dataListDamCheckDams.remove(items);
                        // Notifies whatever adapter the field holds now, which after a refetch is
                        // the most recently bound one.
                        damArrayAdapter.notifyDataSetChanged();
                    }else{
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as deleteDam, using the tributary endpoint, list and adapter.
     */
    protected void deleteTributer(TributersarrayItem items) {
        DeleteItemRequest deleteItemRequest = new DeleteItemRequest();
        deleteItemRequest.setId(items.getId());
        APIClient.getApiClient(Update_Data.this).deleteTributers(deleteItemRequest).enqueue(new Callback<DeleteRiverResponse>() {
            @Override
            public void onResponse(Call<DeleteRiverResponse> call, Response<DeleteRiverResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                        dataListTributers.remove(items);
                        tributersArrayAdapter.notifyDataSetChanged();
                    }else{
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as deleteDam, using the town endpoint, list and adapter.
     */
    protected void deleteVillages(TownarrayItem items) {
        DeleteItemRequest deleteItemRequest = new DeleteItemRequest();
        deleteItemRequest.setId(items.getId());
        APIClient.getApiClient(Update_Data.this).deleteTowns(deleteItemRequest).enqueue(new Callback<DeleteRiverResponse>() {
            @Override
            public void onResponse(Call<DeleteRiverResponse> call, Response<DeleteRiverResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                        dataListTownVillages.remove(items);
                        townArrayAdapter.notifyDataSetChanged();
                    }else{
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the current river id to the list-delete endpoint. On status "1" it either re-sends the
     * lists through SaveList, when updateFlag is set, or opens MainPage. Any other status only
     * shows the server's message.
     */
    protected void deleteListOfData() {
        DeleteRiverRequest deleteRiverRequest=new DeleteRiverRequest();
        deleteRiverRequest.setRiverId(strRiverId);
        APIClient.getApiClient(Update_Data.this).deleteListOfData(deleteRiverRequest).enqueue(new Callback<DeleteRiverResponse>() {
            @Override
            public void onResponse(Call<DeleteRiverResponse> call, Response<DeleteRiverResponse> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                        if(updateFlag){
                        SaveList();}else {
                        Intent intent=new Intent(Update_Data.this, MainPage.class);
                        startActivity(intent);}
                    }else{
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The four data fields come from btnUpdate's snapshot, and the two lat/long fields are read
     * and trimmed here. The list save is started only from the status "1" branch, so the lists are
     * never sent unless the river update was accepted.
     */
    private void updateRiverDetails() {
        progressDialog.show();
        String orgLatLong = orgLattLog.getText().toString().trim();
        String endLatLong = edLattLog.getText().toString().trim();
        UpdateRiverDetailsRequest request = new UpdateRiverDetailsRequest();
        request.setRiverName(strRivername);
        request.setOtherNameOfRiver(strOthername);
        request.setROrigin(strOrigin);
        request.setREndPt(strEndpt);
        request.setLength(strLength);
        request.setWaterFlowPeriod(strWaterflow);
        request.setROriginLatLong(orgLatLong);
        request.setREndPtLatLong(endLatLong);
        request.setRiverId(strRiverId);
        // The auth key and the two ids come from stored preferences. If a key was never stored, it
        // is sent as "".
        request.setAuthKey(SHFD.readFromPreferences(this, AppConstant.CustAuth, ""));
        request.setTid(SHFD.readFromPreferences(this, AppConstant.CustTID, ""));
        request.setRid(SHFD.readFromPreferences(this, AppConstant.CustRID, ""));
         requestJson = new Gson().toJson(request);
        APIClient.getApiClient(Update_Data.this).updateRiverData(request).enqueue(new Callback<DeleteRiverResponse>() {
            @Override
            public void onResponse(Call<DeleteRiverResponse> call, Response<DeleteRiverResponse> response) {
                // Dismissed before SaveList shows the dialog again, so on the chained path one
                // dialog closes and the next opens.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                        // Set here too, so after a successful save later row deletes go to the
                        // server.
                        updateFlag = true;
                        SaveList();
                    }else{
                        Toast.makeText(Update_Data.this,response.body().getErrorMsg(),Toast.LENGTH_SHORT).show();
                    }
                } else {
                    progressDialog.dismiss();
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DeleteRiverResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }
    String townList="",tributersList="",damList="";
    /**
     * Sends the three static lists whole, exactly as they stand, with the river id and the stored
     * tid. Success only shows a toast; it does not leave the screen.
     */
    private void SaveList() {
        progressDialog.show();
        String tid= SHFD.readFromPreferences(Update_Data.this, AppConstant.CustTID,"");
        AddListDataRequest request = new AddListDataRequest();
        // The request gets the shared lists themselves, so rows removed locally before this point
        // are left out of the save.
        request.setDamarray(dataListDamCheckDams);
        request.setTownarray(dataListTownVillages);
        request.setTributersarray(dataListTributers);
        request.setRiverid(strRiverId);
        request.setTid(tid);
         requestJson = new Gson().toJson(request);
        APIClient.getApiClient(this).saveListOfData(request).enqueue(new Callback<AddListDataResponse>() {
            @Override
            public void onResponse(Call<AddListDataResponse> call, Response<AddListDataResponse> response) {
                // Dismissed first on every reply, whether the status is "1" or not.
                progressDialog.dismiss();
                if(response.isSuccessful()){
                    if(response.body().getStatus().equals("1")){
                            Toast.makeText(Update_Data.this, "Success", Toast.LENGTH_LONG).show();
                    }else {
                        Toast.makeText(Update_Data.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    progressDialog.dismiss();
                    Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AddListDataResponse> call, Throwable t) {
                // On a failed call, the lists stay as they are locally, and nothing retries the
                // save.
                progressDialog.dismiss();
                Toast.makeText(Update_Data.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
