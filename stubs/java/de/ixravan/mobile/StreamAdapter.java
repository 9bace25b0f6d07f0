package de.ixravan.mobile;

/**
 * Stand-in for the SpringStreams audience-measurement SDK's player adapter
 * (de.ixravan.mobile.StreamAdapter), which the first commit's Stream and the app's
 * VideoViewAdapter use but do not hold: what a measured stream reads from the player, in
 * seconds and pixels.
 */
public interface StreamAdapter {

    /**
     * The player and screen a measurement is sent with.
     */
    interface Meta {
        String getPlayerName();

        String getPlayerVersion();

        int getScreenWidth();

        int getScreenHeight();
    }

    Meta getMeta();

    int getPosition();

    int getDuration();

    int getWidth();

    int getHeight();

    boolean isCasting();
}
