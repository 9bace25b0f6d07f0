/*
 * Reads network availability once at construction and again on every connectivity broadcast. Each
 * reading pushes CONNECTED or DISCONNECTED into the shared ConnectivityModel, which publishes only
 * real changes.
 */
package axis.android.sdk.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import axis.android.sdk.common.util.ControlAssistance;

/**
 * Watches the device's network and keeps the connectivity model up to date.
 */
public class ConnectivityManager {

    /**
     * The platform constant is deprecated, and the suppression covers only this field.
     */
    @SuppressWarnings("deprecation")
    private static final String CONNECTIVITY_ACTION = android.net.ConnectivityManager.CONNECTIVITY_ACTION;

    private final Context context;
    private final ConnectivityModel connectivityModel;

    public ConnectivityManager(Context context, ConnectivityModel connectivityModel) {
        // The application context is kept and used for registration, so the receiver is not tied
        // to the caller's lifetime.
        this.context = context.getApplicationContext();
        this.connectivityModel = connectivityModel;
        // This runs before registration, so the model reflects the network before any broadcast
        // arrives.
        updateState();
        this.context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateState();
            }
        }, new IntentFilter(CONNECTIVITY_ACTION));
    }

    /**
     * Public, so callers can force a re-check. It never yields POOR_CONNECTIVITY.
     */
    public void updateState() {
        connectivityModel.setState(ControlAssistance.isNetworkAvailable(context)
                ? ConnectivityModel.State.CONNECTED
                : ConnectivityModel.State.DISCONNECTED);
    }

    public ConnectivityModel getConnectivityModel() {
        return connectivityModel;
    }
}
