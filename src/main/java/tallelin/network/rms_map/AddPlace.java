/*
 * Collects a place's name, category, address and map location in four text fields and checks them
 * when Submit is pressed, showing a short "Success" toast only when all four are filled. The photo
 * button opens Add_Photo_Activity and then builds a location request on the spot. Nothing is sent
 * or stored: the screen holds no state beyond its view references.
 */
package tallelin.network.rms_map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.location.LocationRequest;

public class AddPlace extends AppCompatActivity {

    private Button Submit, btaddphoto;
    private ImageView imageView;
    private EditText AddplaceName, Categary, Add_address, updatelocOnMap;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_place);
        AddplaceName = findViewById(R.id.AddplaceName);
        Categary = findViewById(R.id.Categary);
        Add_address = findViewById(R.id.Add_address);
        updatelocOnMap = findViewById(R.id.updatelocOnMap);
        btaddphoto= findViewById(R.id.btaddphoto);

        Submit = findViewById(R.id.Submit);
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Validation())
                    Toast.makeText(AddPlace.this,"Success", Toast.LENGTH_SHORT).show();
            }
        });
        btaddphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                    Intent intent = new Intent(AddPlace.this, Add_Photo_Activity.class);
                    startActivity(intent);
                    createLocationRequest();

                }

        });

    }

    /**
     * Only the first empty field in the chain gets an error and the rest are not checked on that
     * press; with name and address both empty, only the name field shows "Enter place Name". Text
     * is not trimmed, so a field holding only spaces counts as filled.
     */
    public boolean Validation(){
        boolean valid = true;
        String placeName = AddplaceName.getText().toString();
        String categary = Categary.getText().toString();
        String Address = Add_address.getText().toString();
        String updateLocation    = updatelocOnMap.getText().toString();

        if (placeName.isEmpty()) {
            AddplaceName.setError("Enter place Name");
            valid = false;
        } else if (categary.isEmpty()) {
            Categary.setError("EnterCategory");
            valid = false;
        } else if (Address.isEmpty()) {
            Add_address.setError("Enter Address");
            valid = false;
        } else if (updateLocation.isEmpty()) {
            updatelocOnMap.setError("Update Location On Map");
            valid = false;
        }

        return valid;
    }

    /**
     * Builds a high-accuracy request asking for updates every 10000 ms and at most every 5000 ms;
     * the request lives only in this local variable.
     */
    protected void createLocationRequest() {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }}
