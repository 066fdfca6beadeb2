/*
 * Builds a list of tributaries by name alone, with no type selection, and shows it below the entry
 * field. Each Add press trims the text and either warns about a blank name or appends a
 * TributersarrayItem. It then sets a new TributersArrayAdapter on the RecyclerView. Apply gives
 * the list to Add_Data and Update_Data and goes back.
 */
package tallelin.network.rms_map.SubPages;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import tallelin.network.rms_map.Add_Data;
import tallelin.network.rms_map.NetworkModels.AddListData.TributersarrayItem;
import tallelin.network.rms_map.R;
import tallelin.network.rms_map.Update_Data;

public class Tributers extends AppCompatActivity {
    Button addBtn,apply;
    EditText edName;
    RecyclerView recycleviewData;
    String strName ="";
    /**
     * Filled only by Add; Apply shares this exact list object with the two static fields.
     */
    List<TributersarrayItem> dataList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tributers);

        apply =findViewById(R.id.apply);
        edName =findViewById(R.id.edName);
        addBtn =findViewById(R.id.addBtn);
        recycleviewData = findViewById(R.id.recycleviewData);
        recycleviewData.setLayoutManager(new LinearLayoutManager(Tributers.this, LinearLayoutManager.VERTICAL, false));

        addBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  strName = edName.getText().toString().trim();
                  // Trimming comes first, so whitespace-only input counts as empty and adds
                  // nothing; "  River B " is saved as "River B".
                  if(strName.equals("")){
                      Toast.makeText(Tributers.this, "Enter Name", Toast.LENGTH_SHORT).show();
                  }else {

                      TributersarrayItem item = new TributersarrayItem();
                      item.setName(strName);

                      dataList.add(item);
                      edName.setText("");
                      strName = "";
                      // A new adapter is built after each add, and that is how the list updates,
                      // since no notify call is made.
                      setAdapter();
                  }

              }
          });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both screens' static fields receive the same reference, so they hold the same
                // entries.
                Add_Data.dataListTributers = dataList;
                Update_Data.dataListTributers = dataList;
                onBackPressed();

            }
        });
    }

    private void setAdapter() {
        TributersArrayAdapter adapter = new TributersArrayAdapter(Tributers.this, dataList, new TributersArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TributersarrayItem item) {

            }
        }, new TributersArrayAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(TributersarrayItem item) {

            }
        }, false);
        recycleviewData.setAdapter(adapter);
    }
}
