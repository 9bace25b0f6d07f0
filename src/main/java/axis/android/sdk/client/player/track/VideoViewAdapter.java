/*
 * Adapts an ExoPlayer PlayerView to the analytics StreamAdapter interface. TrackUtil creates one
 * for each stream it starts and passes it to the sensor, which reads playback position, duration,
 * view size and player meta from it. Every getter rereads the weakly held view and falls back to 0
 * or an empty name once it is gone.
 */
package axis.android.sdk.client.player.track;

import android.os.Build;
import android.util.DisplayMetrics;

import axis.android.sdk.common.util.TimeUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ui.PlayerView;

import de.ixravan.mobile.StreamAdapter;

import java.lang.ref.WeakReference;

import org.joda.time.DateTime;

public class VideoViewAdapter implements StreamAdapter {
    private static final double SECOND_MILLS = 1000.0d;
    /**
     * A weak reference keeps the adapter, held by the analytics library, from keeping the view
     * alive.
     */
    private WeakReference<PlayerView> videoViewWeakReference;
    /**
     * UTC construction time, the base for live position.
     */
    private DateTime startTime;
    /**
     * TrackUtil passes "AndroidTV" or "Android". If it is null, getMeta falls back to the player's
     * class name.
     */
    private String playerName;

    /**
     * Rejects a null view up front so that tracking never starts without a view.
     */
    VideoViewAdapter(PlayerView videoView, String playerName) {
        if (videoView == null) {
            throw new NullPointerException("VideoView may not be null");
        }
        videoViewWeakReference = new WeakReference<>(videoView);
        startTime = TimeUtils.currentUTCTime();
        this.playerName = playerName;
    }

    @Override
    public Meta getMeta() {
        // The view is read once here, and the returned Meta keeps this possibly null snapshot.
        PlayerView videoView = videoViewWeakReference.get();

        return new Meta() {

            @Override
            public String getPlayerName() {
                return (videoView == null || videoView.getPlayer() == null)
                        ? ""
                        : (playerName == null)
                        ? videoView.getPlayer().getClass().getName()
                        : playerName;
            }

            @Override
            public String getPlayerVersion() {
                // Reports the Android OS release.
                return Build.VERSION.RELEASE;
            }

            @Override
            public int getScreenWidth() {
                DisplayMetrics metrics = videoView != null ? videoView.getResources().getDisplayMetrics() : null;
                return metrics != null ? metrics.widthPixels : 0;
            }

            @Override
            public int getScreenHeight() {
                DisplayMetrics metrics = videoView != null ? videoView.getResources().getDisplayMetrics() : null;
                return metrics != null ? metrics.heightPixels : 0;
            }
        };
    }

    @Override
    public int getPosition() {
        PlayerView videoView = videoViewWeakReference.get();
        if (videoView != null && videoView.getPlayer() != null) {
            // For a live (dynamic) window this is seconds since construction, e.g. 90,500 ms
            // rounds to 91. Otherwise it is the player position, e.g. 12,400 ms gives 12.
            return (int) (videoView.getPlayer().isCurrentWindowDynamic()
                    ? Math.round(TimeUtils.currentUTCTime().minus(startTime.getMillis()).getMillis() / SECOND_MILLS)
                    : Math.round(videoView.getPlayer().getCurrentPosition() / SECOND_MILLS));
        }
        return 0;
    }

    @Override
    public int getDuration() {
        PlayerView videoView = videoViewWeakReference.get();
        // Returns 0 for live windows or an unknown duration (C.TIME_UNSET). Otherwise milliseconds
        // become seconds, e.g. 3,600,000 gives 3600.
        return videoView != null
                && videoView.getPlayer() != null
                && !videoView.getPlayer().isCurrentWindowDynamic()
                && videoView.getPlayer().getDuration() != C.TIME_UNSET
                ? (int) Math.round(videoView.getPlayer().getDuration() / SECOND_MILLS)
                : 0;
    }

    @Override
    public int getWidth() {
        PlayerView videoView = videoViewWeakReference.get();
        // Measured width in pixels, which is 0 before layout.
        return videoView != null ? videoView.getMeasuredWidth() : 0;
    }

    @Override
    public int getHeight() {
        PlayerView videoView = videoViewWeakReference.get();
        return videoView != null ? videoView.getMeasuredHeight() : 0;
    }

    @Override
    public boolean isCasting() {
        // Casting is never reported.
        return false;
    }
}
