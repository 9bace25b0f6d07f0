package axis.android.sdk.uicomponents.player;

import com.jakewharton.rxrelay2.PublishRelay;

/**
 * Live playback state shared across screens: whether live playback should start playing when
 * ready, and a signal that asks live players to start.
 */
public final class LiveManager {
    private static final LiveManager INSTANCE = new LiveManager();

    private final PublishRelay<Boolean> playOnLive = PublishRelay.create();
    private volatile boolean playWhenReady = true;

    private LiveManager() {
    }

    public static LiveManager getInstance() {
        return INSTANCE;
    }

    public boolean isPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public PublishRelay<Boolean> getPlayOnLive() {
        return playOnLive;
    }
}
