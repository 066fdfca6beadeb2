/*
 * Collects town and village entries, each a trimmed name plus the label of the selected radio
 * button, and lists them below the form. Add rejects a blank name or appends a TownarrayItem to
 * dataList. It then sets a new TownArrayAdapter so the list redraws. Apply gives the same list to
 * Add_Data and Update_Data and returns to the previous screen, so nothing is published before
 * Apply.
 */
package tallelin.network.rms_map.SubPages;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tallelin.network.rms_map.Add_Data;
import tallelin.network.rms_map.NetworkModels.AddListData.TownarrayItem;
import tallelin.network.rms_map.R;
import tallelin.network.rms_map.Update_Data;

public class TownVillages extends AppCompatActivity {
    Button addBtn,apply;
    EditText edName;
    RadioGroup rgroup;
    RecyclerView recycleviewData;
    String strName ="" ,strType ="";
    /**
     * Only this activity adds to it; Apply shares the reference itself rather than a copy.
     */
    List<TownarrayItem> dataList = new ArrayList<>();
    RadioButton radioButton, rbTown, rbVillage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_town_villages);

        apply = findViewById(R.id.apply);
        edName = findViewById(R.id.edName);
        rbTown = findViewById(R.id.rbTown);
        rbVillage = findViewById(R.id.rbVillage);
        rgroup = findViewById(R.id.rgroup);
        addBtn =findViewById(R.id.addBtn);
        recycleviewData = findViewById(R.id.recycleviewData);
        recycleviewData.setLayoutManager(new LinearLayoutManager(TownVillages.this, LinearLayoutManager.VERTICAL, false));

        // rbTown starts checked so there is a default type, and Add reads whichever button is
        // checked at the moment of the tap.
        rbTown.setChecked(true);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strName = edName.getText().toString().trim();
                // The name is trimmed before this test, so text made only of spaces counts as
                // empty, shows the toast, and adds no entry; "  Hosur " becomes "Hosur".
                if(strName.equals("")){
                    Toast.makeText(TownVillages.this, "Enter Name", Toast.LENGTH_SHORT).show();
                }else {

                    int radioId = rgroup.getCheckedRadioButtonId();
                    radioButton = (RadioButton) findViewById(radioId);
                    // The stored type is the button's displayed text, so a label change in the
                    // layout also changes the saved value.
                    strType = radioButton.getText().toString();


                    TownarrayItem item = new TownarrayItem();
                    item.setName(strName);
                    item.setType(strType);


                    dataList.add(item);
                    edName.setText("");
                    strType = "";
                    strName = "";
                    // Setting a new adapter on each add is what refreshes the list, since no
                    // notify method is called.
                    setAdapter();
                }

            }
        });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Add_Data.dataListTownVillages = dataList;
                // Add_Data and Update_Data both receive the same list object, so their contents
                // match.
                Update_Data.dataListTownVillages = dataList;
               onBackPressed();
            }
        });
    }

    private void setAdapter() {
        TownArrayAdapter adapter = new TownArrayAdapter(TownVillages.this, dataList, new TownArrayAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(TownarrayItem item) {

            }
        }, new TownArrayAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(TownarrayItem item) {

            }
        }, false);
        // Passing false hides edit and delete on every row, so neither empty listener can be
        // triggered here.
        recycleviewData.setAdapter(adapter);
    }

}
