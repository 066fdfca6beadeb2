/*
 * Lets the user pick a river from the server's river list, shows its stored fields, and deletes
 * either the whole river or single towns and villages, dams and check dams, or tributaries linked
 * to it. onCreate wires the views and calls getRivername. Choosing a river in the spinner fills
 * the form, records strRiverId, sets DeleteFlag and starts three independent fetches; each fills
 * one static list and binds its adapter. Once DeleteFlag is set, a row's delete button calls the
 * matching per-item endpoint and the Delete button runs deleteRiverData, then deleteListOfData,
 * then opens MainPage. Every network call is an asynchronous Retrofit enqueue whose callbacks read
 * the activity's fields at reply time, so strRiverId must be set before any fetch or delete
 * starts.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tallelin.network.rms_map.NetworkModels.AddListData.DamarrayItem;
import tallelin.network.rms_map.NetworkModels.AddListData.TownarrayItem;
import tallelin.network.rms_map.NetworkModels.AddListData.TributersarrayItem;
import tallelin.network.rms_map.NetworkModels.Addriver.GetRiverDataResponse;
import tallelin.network.rms_map.NetworkModels.Addriver.RiverDetailsItem;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All state lives in fields because every Retrofit callback and click listener is an anonymous
 * inner class. Those classes read the fields when they run, not when they were created.
 */
public class Delete_River_DataActivity extends AppCompatActivity {
    Spinner spinnRiverName;
    ProgressDialog progressDialog;
    EditText edOthername, edOrigin, edEndpt, edLength, edWaterflow, edVillage;
    TextView edLattLog, orgLattLog, mark_origin, markend, mark_endpoint;
    TextView tvSelectTown, tvSelectDams, tvSelectTributers;
    Button btnDelete;
    RecyclerView recycleviewData, recycleviewDataTributers, recycleviewDataDams;
    TownArrayAdapter townArrayAdapter ;
    TributersArrayAdapter tributersArrayAdapter;
    DamArrayAdapter damArrayAdapter;
    String strRivername = "", strOthername = "", strOrigin = "", strEndpt, strLength = "", strWaterflow = "";
    TextView tvEndCoardinates, tvCoardinates;
    /**
     * Replaced by the list from the river-master reply. The spinner's selection handler searches
     * it by name, so it must hold the same rivers the spinner shows.
     */
    List<RiverDetailsItem> riverDetailsItems = new ArrayList<>();
    /**
     * Holds names in the same order as riverDetailsItems. This exact list object is handed to the
     * spinner's ArrayAdapter, so it is cleared in place rather than reassigned.
     */
    List<String> rivernames = new ArrayList<>();
    String  strName="";
    int coordinateField = 0;
    String requestJson = "";
    /**
     * Id of the river currently chosen, empty until a spinner selection matches a river. Every
     * fetch and the river delete copy it into their request, and the fetch callbacks compare it
     * with their request to drop replies for an earlier river.
     */
    String strRiverId="";
    EditText edChekdam;
    EditText edDamName;
    /**
     * Assigned only in the spinner handler, where it becomes true once a selection matches a
     * river. While it is false, the Delete button does nothing and row deletes drop the row
     * locally without calling the server.
     */
    boolean DeleteFlag =false;
    /**
     * The three row lists are public static, so they outlive this activity instance and are the
     * same objects every adapter is built over. Each fetch clears its list before requesting, and
     * onStart binds adapters over whatever the lists hold at that moment.
     */
    public static List<TownarrayItem> dataListTownVillages = new ArrayList<>();
    public static List<TributersarrayItem> dataListTributers = new ArrayList<>();
    public static List<DamarrayItem> dataListDamCheckDams = new ArrayList<>();

    /**
     * Raw reply lists. Each fetch reassigns its field to the list in the reply body and converts
     * every element into a row item for the matching static list.
     */
    List<TributarieDetailsItem> dataListTributersFromApi = new ArrayList<>();
    List<VillageDataItem> dataListTownVillageFromApi = new ArrayList<>();
    List<CheckDamDetailsItem> dataListCheckDamFromApi = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete__river__data);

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
        btnDelete = findViewById(R.id.btnDelete);


        recycleviewData = findViewById(R.id.recycleviewData);
        // Each of the three lists gets a vertical, non-reversed linear layout. Their adapters are
        // attached later, first in onStart and again whenever a fetch succeeds.
        recycleviewData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        recycleviewDataTributers = findViewById(R.id.recycleviewDataTributers);
        recycleviewDataTributers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        recycleviewDataDams = findViewById(R.id.recycleviewDataDams);
        recycleviewDataDams.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Starts the asynchronous river-list load. The form and the three lists stay empty until
        // that reply fills the spinner and a river is selected.
        getRivername();

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a spinner selection matches a river, this flag is false and strRiverId
                // still holds its empty initial value. A click before then sends nothing.
                if (DeleteFlag) {
                    DeleteData();
                }
            }
        });


        mark_origin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mapintent = new Intent(Delete_River_DataActivity.this, MapActivity.class);
                // Request code 1 is used for the origin pick and 2 for the end-point pick below,
                // so the two map results come back under different codes.
                startActivityForResult(mapintent, 1);
                coordinateField = 0;
            }
        });
        tvSelectTown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Delete_River_DataActivity.this, TownVillages.class);
                // Opens the town and village screen with a plain startActivity. When that screen
                // closes, this activity's onStart runs again and rebinds the town adapter over
                // dataListTownVillages.
                startActivity(intent);
            }
        });
        tvSelectDams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Delete_River_DataActivity.this, Dams.class);
                startActivity(intent);
            }
        });
        tvSelectTributers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Delete_River_DataActivity.this, Tributers.class);
                startActivity(intent);
            }
        });

        markend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mapintent = new Intent(Delete_River_DataActivity.this, MapActivity.class);
                startActivityForResult(mapintent, 2);
                coordinateField = 1;
            }
        });


        spinnRiverName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner holds names only, so the river is found by comparing the chosen
                // label with each item's name. If two rivers share a name, the break keeps the
                // first match.
                String selectedName = adapterView.getItemAtPosition(i).toString();
                for (int m = 0; m < riverDetailsItems.size(); m++) {
                    if (riverDetailsItems.get(m).getRiverName().equals(selectedName)) {

                        DeleteFlag=true;
                        edOthername.setText(riverDetailsItems.get(m).getOtherNameOfRiver());
                        edOrigin.setText(riverDetailsItems.get(m).getROrigin());
                        edEndpt.setText(riverDetailsItems.get(m).getREndPt());
                        edLength.setText(riverDetailsItems.get(m).getLength());
                        orgLattLog.setText(riverDetailsItems.get(m).getROriginLatLong());
                        edWaterflow.setText(riverDetailsItems.get(m).getWaterFlowPeriod());
                        edLattLog.setText(riverDetailsItems.get(m).getREndPtLatLong());
                        // strRiverId must be set before the three fetches below, because each
                        // copies it into its request and later checks its reply against it.
                        strRiverId=riverDetailsItems.get(m).getRdid();

                        // The three fetches run in parallel and may finish in any order. Each
                        // fills and binds only its own list, so no ordering between them is
                        // needed.
                        getCheckDamData();
                        getTownVillagesData();
                        getTributerData();

                        break;
                    }
                }

            }

            // Nothing is cleared here, so the previous river's fields, id and lists stay as they
            // were.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Loads the dams and check dams linked to strRiverId into dataListDamCheckDams, then binds a
     * fresh DamArrayAdapter over them.
     */
    protected void getCheckDamData() {
        // The list is emptied at once, before the request goes out, so the previous river's rows
        // are not carried into the new river's list.
        dataListDamCheckDams.clear();
        DeleteRiverRequest request = new DeleteRiverRequest();
        request.setRiverId(strRiverId);
        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why these
        // callbacks update views and adapters directly.
        APIClient.getApiClient(Delete_River_DataActivity.this).getCheckDampDetails(request)
                .enqueue(new Callback<GetDamDataResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetDamDataResponse> call, @NonNull Response<GetDamDataResponse> response) {
                        // A reply for a river no longer chosen would add its rows to the new one's.
                        if (!request.getRiverId().equals(strRiverId)) return;

                        if (response.isSuccessful()) {
                            // A reply whose status is anything other than "1" is dropped without a
                            // toast. The list then stays empty from the clear above.
                            if (response.body().getStatus().equals("1")) {
                                dataListCheckDamFromApi = response.body().getCheckDamDetails();

                                for (int i = 0; i < dataListCheckDamFromApi.size(); i++) {
                                    DamarrayItem itemCheck = new DamarrayItem();
                                    itemCheck.setName(dataListCheckDamFromApi.get(i).getDamCheckDamName());
                                    itemCheck.setId(dataListCheckDamFromApi.get(i).getDamcheckdamid());
                                    // Appending an empty string turns the status into text
                                    // whatever its type, so a numeric 1 and the string "1" both
                                    // give the "Dam" type. Every other value, including null
                                    // (which becomes "null"), gets the check-dam type.
                                    String status = dataListCheckDamFromApi.get(i).getDDCStatus()+"";
                                    itemCheck.setType(status.equals("1")?"Dam":"CheclkDams");
                                    dataListDamCheckDams.add(itemCheck);
                                }


                                // This new adapter replaces the one onStart bound and has the same
                                // delete behaviour. DeleteFlag is read when a row's delete is
                                // tapped, not when the adapter is built.
                                damArrayAdapter = new DamArrayAdapter(Delete_River_DataActivity.this, dataListDamCheckDams, new DamArrayAdapter.OnEditClickListener() {
                                    @Override
                                    public void onEditClick(DamarrayItem item) {


                                    }
                                }, new DamArrayAdapter.OnDeleteClickListener() {
                                    @Override
                                    public void onDeleteClick(DamarrayItem item) {
                                        if (DeleteFlag) {
                                            deleteDam(item);
                                        } else {
                                            // Local removal only: nothing is sent to the server in
                                            // this branch.
                                            dataListDamCheckDams.remove(item);
                                            // Notify the adapter of the change
                                            damArrayAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }, true);
                                recycleviewDataDams.setAdapter(damArrayAdapter);
                            }

                        } else {
                            // A non-2xx HTTP reply is shown with the same message as a network
                            // failure.
                            Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetDamDataResponse> call, @NonNull Throwable t) {
                        Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Loads the towns and villages linked to strRiverId into dataListTownVillages and binds a
     * fresh TownArrayAdapter. It follows the same clear, request, convert and bind steps as
     * getCheckDamData.
     */
    protected void getTownVillagesData() {
        dataListTownVillages.clear();
        DeleteRiverRequest request = new DeleteRiverRequest();
        request.setRiverId(strRiverId);
        APIClient.getApiClient(Delete_River_DataActivity.this).getVillageDetails(request)
                .enqueue(new Callback<GetVillegeDataResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetVillegeDataResponse> call, @NonNull Response<GetVillegeDataResponse> response) {
                        // A reply for a river no longer chosen would add its rows to the new one's.
                        if (!request.getRiverId().equals(strRiverId)) return;

                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                dataListTownVillageFromApi = response.body().getVillageData();

                                for (int i = 0; i < dataListTownVillageFromApi.size(); i++) {
                                    TownarrayItem itemTown = new TownarrayItem();
                                    itemTown.setName(dataListTownVillageFromApi.get(i).getTownVillageName());
                                    itemTown.setId(dataListTownVillageFromApi.get(i).getTownvillageid());
                                    String status = dataListTownVillageFromApi.get(i).getTVStatus()+"";
                                    // For example, a status of 1 gives the type "Town", while 2
                                    // (or null, which becomes "null") gives "Villages".
                                    itemTown.setType(status.equals("1")?"Town":"Villages");
                                    dataListTownVillages.add(itemTown);
                                }


                                townArrayAdapter = new TownArrayAdapter(Delete_River_DataActivity.this, dataListTownVillages, new TownArrayAdapter.OnEditClickListener() {
                                    @Override
                                    public void onEditClick(TownarrayItem item) {

                                    }
                                }, new TownArrayAdapter.OnDeleteClickListener() {
                                    @Override
                                    public void onDeleteClick(TownarrayItem item) {
                                        if (DeleteFlag) {
                                            deleteVillages(item);
                                        } else {
                                            dataListTownVillages.remove(item);
                                            // Notify the adapter of the change
                                            townArrayAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }, true);
                                recycleviewData.setAdapter(townArrayAdapter);
                            }
                        } else {
                            Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetVillegeDataResponse> call, @NonNull Throwable t) {
                        Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Loads the tributaries of strRiverId into dataListTributers. The flow matches the other two
     * loaders, but tributary rows carry only a name and an id, with no type.
     */
    protected void getTributerData() {
        dataListTributers.clear();
        DeleteRiverRequest request = new DeleteRiverRequest();
        request.setRiverId(strRiverId);
        APIClient.getApiClient(Delete_River_DataActivity.this).getTributariesDetails(request)
                .enqueue(new Callback<GetTributersDataResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetTributersDataResponse> call, @NonNull Response<GetTributersDataResponse> response) {
                        // A reply for a river no longer chosen would add its rows to the new one's.
                        if (!request.getRiverId().equals(strRiverId)) return;

                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                dataListTributersFromApi = response.body().getTributarieDetails();

                                for (int i = 0; i < dataListTributersFromApi.size(); i++) {
                                    TributersarrayItem itemTributary = new TributersarrayItem();
                                    itemTributary.setName(dataListTributersFromApi.get(i).getTributariesName());
                                    itemTributary.setId(dataListTributersFromApi.get(i).getTribId());
                                    dataListTributers.add(itemTributary);
                                }


                                tributersArrayAdapter = new TributersArrayAdapter(Delete_River_DataActivity.this, dataListTributers, new TributersArrayAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(TributersarrayItem item) {


                                    }
                                }, new TributersArrayAdapter.OnDeleteClickListener() {
                                    @Override
                                    public void onDeleteClick(TributersarrayItem item) {
                                        if (DeleteFlag) {
                                            deleteTributer(item);
                                        } else {
                                            dataListTributers.remove(item);
                                            // Notify the adapter of the change
                                            tributersArrayAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }, true);
                                recycleviewDataTributers.setAdapter(tributersArrayAdapter);
                            }

                        } else {
                            Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetTributersDataResponse> call, @NonNull Throwable t) {
                        Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the river master list, fills riverDetailsItems and rivernames in matching order, and
     * installs the spinner adapter.
     */
    protected void getRivername() {
        // Both lists are cleared first so that a repeated call does not append the same rivers
        // twice.
        riverDetailsItems.clear();
        rivernames.clear();
        APIClient.getApiClient(Delete_River_DataActivity.this).getRiverMaster().enqueue(new Callback<GetRiverDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetRiverDataResponse> call, @NonNull Response<GetRiverDataResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1")) {
                        // The field now points at the reply's list instead of the cleared one, so
                        // the selection handler searches exactly what the server returned.
                        riverDetailsItems = response.body().getRiverDetails();
                        for (int i = 0; i < riverDetailsItems.size(); i++) {
                            rivernames.add(riverDetailsItems.get(i).getRiverName());
                        }


                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Delete_River_DataActivity.this, android.R.layout.simple_list_item_1, rivernames);
                        // Setting the adapter makes the Spinner report its initial selection. The
                        // first river's details and linked lists therefore load without a tap.
                        spinnRiverName.setAdapter(arrayAdapter);

                    }
                } else {
                    Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetRiverDataResponse> call, @NonNull Throwable t) {

                Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Entry point for the Delete button; the two-step delete chain starts in deleteRiverData.
     */
    private void DeleteData() {
        deleteRiverData();
    }

    /**
     * Runs after onCreate and again each time the activity becomes visible, for example on
     * returning from the town, dam or tributary screens. It rebuilds all three adapters over the
     * current static lists, so rows already in those lists appear before any fetch for the current
     * river returns.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Initialize adapters with delete button
        townArrayAdapter = new TownArrayAdapter(this, dataListTownVillages, new TownArrayAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(TownarrayItem item) {

            }
        }, new TownArrayAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(TownarrayItem item) {
                if (DeleteFlag) {
                    deleteVillages(item);
                } else {
                    dataListTownVillages.remove(item);
                    // Notify the adapter of the change
                    townArrayAdapter.notifyDataSetChanged();
                }
            }
        }, true);
        recycleviewData.setAdapter(townArrayAdapter);

        damArrayAdapter = new DamArrayAdapter(Delete_River_DataActivity.this, dataListDamCheckDams, new DamArrayAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(DamarrayItem item) {


            }
        }, new DamArrayAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(DamarrayItem item) {
                if (DeleteFlag) {
                    deleteDam(item);
                } else {
                    dataListDamCheckDams.remove(item);
                    // Notify the adapter of the change
                    damArrayAdapter.notifyDataSetChanged();
                }
            }
        }, true);
        recycleviewDataDams.setAdapter(damArrayAdapter);

        tributersArrayAdapter = new TributersArrayAdapter(Delete_River_DataActivity.this, dataListTributers, new TributersArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TributersarrayItem item) {


            }
        }, new TributersArrayAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(TributersarrayItem item) {
                if (DeleteFlag) {
                   deleteTributer(item);
                } else {
                    dataListTributers.remove(item);
                    // Notify the adapter of the change
                    tributersArrayAdapter.notifyDataSetChanged();
                }

            }
        }, true);
        recycleviewDataTributers.setAdapter(tributersArrayAdapter);
    }

    /**
     * First half of the whole-river delete: asks the server to delete the river with strRiverId.
     * Only a status of "1" moves on to deleteListOfData for the linked records; any other status
     * shows the server's message and stops there.
     */
    protected void deleteRiverData() {
        DeleteRiverRequest request = new DeleteRiverRequest();
        request.setRiverId(strRiverId);
        APIClient.getApiClient(Delete_River_DataActivity.this).deleteRiver(request)
                .enqueue(new Callback<DeleteRiverResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DeleteRiverResponse> call, @NonNull Response<DeleteRiverResponse> response) {

                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                // The server's message comes from the errorMsg field on both
                                // success and failure, so the same getter is used in both
                                // branches.
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                                deleteListOfData();
                            } else {
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DeleteRiverResponse> call, @NonNull Throwable t) {
                        Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Deletes one dam or check dam by its own id, not the river id. The row leaves
     * dataListDamCheckDams only after the server answers status "1", so a failed delete leaves it
     * on screen.
     */
    protected void deleteDam(DamarrayItem items) {
        DeleteItemRequest request = new DeleteItemRequest();
        request.setId(items.getId());
        APIClient.getApiClient(Delete_River_DataActivity.this).deleteDam(request)
                .enqueue(new Callback<DeleteRiverResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DeleteRiverResponse> call, @NonNull Response<DeleteRiverResponse> response) {

                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                                // Removes the same item object that the adapter passed to the
                                // delete callback, then redraws the dam list.
                                dataListDamCheckDams.remove(items);
                                damArrayAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DeleteRiverResponse> call, @NonNull Throwable t) {
                        Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Deletes one tributary by its id through the tributary endpoint. The row is removed from
     * dataListTributers only when the reply status is "1".
     */
    protected void deleteTributer(TributersarrayItem items) {
        DeleteItemRequest request = new DeleteItemRequest();
        request.setId(items.getId());
        APIClient.getApiClient(Delete_River_DataActivity.this).deleteTributers(request)
                .enqueue(new Callback<DeleteRiverResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DeleteRiverResponse> call, @NonNull Response<DeleteRiverResponse> response) {

                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                                dataListTributers.remove(items);
                                tributersArrayAdapter.notifyDataSetChanged();

                            } else {
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DeleteRiverResponse> call, @NonNull Throwable t) {
                        Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Deletes one town or village by its id through the town endpoint. The row is removed from
     * dataListTownVillages only when the reply status is "1".
     */
    protected void deleteVillages(TownarrayItem items) {
        DeleteItemRequest request = new DeleteItemRequest();
        request.setId(items.getId());
        APIClient.getApiClient(Delete_River_DataActivity.this).deleteTowns(request)
                .enqueue(new Callback<DeleteRiverResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DeleteRiverResponse> call, @NonNull Response<DeleteRiverResponse> response) {

                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                                dataListTownVillages.remove(items);
                                townArrayAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DeleteRiverResponse> call, @NonNull Throwable t) {
                        Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Second half of the whole-river delete, run only after the river itself was deleted. It sends
     * the same strRiverId to remove the linked records and, on status "1", opens MainPage. If this
     * call fails, the river delete has already gone through, and the user stays on this screen
     * with the toast.
     */
    protected void deleteListOfData() {
        DeleteRiverRequest request = new DeleteRiverRequest();
        request.setRiverId(strRiverId);
        APIClient.getApiClient(Delete_River_DataActivity.this).deleteListOfData(request)
                .enqueue(new Callback<DeleteRiverResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<DeleteRiverResponse> call, @NonNull Response<DeleteRiverResponse> response) {

                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("1")) {
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Delete_River_DataActivity.this, MainPage.class);
                                // This activity is not finished here, so it stays on the back
                                // stack beneath MainPage.
                                startActivity(intent);
                            } else {
                                Toast.makeText(Delete_River_DataActivity.this, response.body().getErrorMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<DeleteRiverResponse> call, @NonNull Throwable t) {
                        Toast.makeText(Delete_River_DataActivity.this, "Internet Connection Problem", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * The default back handling finishes this activity, and MainPage is then started explicitly.
     * Going back from here therefore always opens a new MainPage instead of returning to whatever
     * screen was below.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(Delete_River_DataActivity.this, MainPage.class);
        startActivity(intent);
        finish();
    }
}
