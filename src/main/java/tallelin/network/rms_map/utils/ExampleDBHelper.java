package tallelin.network.rms_map.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local database. AddRiverDetails creates it; nothing stores in it yet, so it has no
 * tables.
 */
public class ExampleDBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "rms_map.db";
    private static final int DATABASE_VERSION = 1;

    public ExampleDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
