/*
 * Shows the activity_scan layout and nothing else; the screen has no logic of its own.
 */
package tallelin.network.rms_map;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Scan extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
    }
}
