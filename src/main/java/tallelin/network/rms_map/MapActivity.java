/*
 * Lets the user pick a point on a map and sends it back as an activity result. onCreate asks the
 * map fragment for its map, and onMapReady then registers this activity as the tap listener. The
 * first tap builds the result and finishes the activity.
 */
package tallelin.network.rms_map;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * Shows a map; the point tapped goes back to the caller as "latitude,longitude" in the "LattLong"
 * extra.
 */
public class MapActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later, through onMapReady, so taps made before it loads are not handled.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setOnMapClickListener(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Intent intent = new Intent();
        // Double concatenation gives text such as "12.5,77.25" for a tap at 12.5, 77.25.
        intent.putExtra("LattLong", latLng.latitude + "," + latLng.longitude);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
