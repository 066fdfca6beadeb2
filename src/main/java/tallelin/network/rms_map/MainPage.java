/*
 * Main menu after login with four buttons. Add, update and delete each empty three static lists
 * held on Add_Data before opening their screen, so they start without entries left from an earlier
 * visit. View opens DisplayAllResult and leaves those lists as they are. Back returns to
 * TeamLeader instead of the previous screen.
 */
package tallelin.network.rms_map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainPage extends AppCompatActivity {

    Button btAddData, btUpdateData, btDeleteData, btViewData;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);

        btAddData = findViewById(R.id.btAddData);
        btUpdateData = findViewById(R.id.btUpdateData);
        btDeleteData = findViewById(R.id.btDeleteData);
        btViewData = findViewById(R.id.btViewData);
        btAddData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists are reached through the class name, so they are static and shared by
                // every screen that uses them; clearing must come before startActivity so the new
                // screen sees them empty.
                Add_Data.dataListTownVillages.clear();
                Add_Data.dataListTributers.clear();
                Add_Data.dataListDamCheckDams.clear();
                Intent intent = new Intent(MainPage.this, Add_Data.class);
                startActivity(intent);

            }
        });
        btUpdateData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add_Data.dataListTownVillages.clear();
                Add_Data.dataListTributers.clear();
                Add_Data.dataListDamCheckDams.clear();
                Intent intent = new Intent(MainPage.this, Update_Data.class);
                startActivity(intent);

            }
        });
        btDeleteData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Add_Data.dataListTownVillages.clear();
                Add_Data.dataListTributers.clear();
                Add_Data.dataListDamCheckDams.clear();
                Intent intent = new Intent(MainPage.this, Delete_River_DataActivity.class);
                startActivity(intent);

            }
        });
        btViewData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No clearing here, so any entries still in the Add_Data lists remain.
                Intent intent = new Intent(MainPage.this, DisplayAllResult.class);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // After the usual finish, TeamLeader is started explicitly and finish() is called again,
        // so Back always lands on TeamLeader.
        super.onBackPressed();

        startActivity(new Intent(this, TeamLeader.class));
        finish();
    }

}
