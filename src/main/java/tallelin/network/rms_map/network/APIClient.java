package tallelin.network.rms_map.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import tallelin.network.rms_map.R;

/**
 * Builds the APIInterface for the server named by the server_url setting.
 */
public class APIClient {

    public static APIInterface getApiClient(Context context) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                // Replies reach the callbacks on the main thread, as Retrofit does by itself on a
                // device.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        return retrofit.create(APIInterface.class);
    }
}
