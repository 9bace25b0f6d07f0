/*
 * Holds the latest network state for reads from any thread and relays each change to subscribers.
 */
package axis.android.sdk.common.network;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * The current network state; every change is published on the relay.
 */
public class ConnectivityModel {

    public enum State {
        CONNECTED,
        POOR_CONNECTIVITY,
        DISCONNECTED
    }

    /**
     * A publish relay keeps no value, so new subscribers see only later changes and must read
     * getState for the current one.
     */
    private final PublishRelay<State> connectivityChangesRelay = PublishRelay.create();
    private volatile State state = State.CONNECTED;

    public State getState() {
        return state;
    }

    /**
     * Publishes the state when it differs from the current one.
     */
    public void setState(State state) {
        // The state starts at CONNECTED, so a first CONNECTED is not published but a first
        // DISCONNECTED is.
        if (this.state != state) {
            this.state = state;
            connectivityChangesRelay.accept(state);
        }
    }

    public PublishRelay<State> getConnectivityChangesRelay() {
        return connectivityChangesRelay;
    }
}
