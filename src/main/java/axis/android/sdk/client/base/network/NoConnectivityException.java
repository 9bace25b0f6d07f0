/*
 * Extends IOException, so it flows through OkHttp and Retrofit error paths like any other network
 * failure.
 */
package axis.android.sdk.client.base.network;

import java.io.IOException;

/**
 * Thrown for a request made while the device is offline.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No connectivity");
    }
}
