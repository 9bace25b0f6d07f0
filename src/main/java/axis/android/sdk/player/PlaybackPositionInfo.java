/*
 * An immutable value that can cross a Parcel, handed to player listeners and back from the
 * full-screen player. The fields are written and read back as long, long, int, in that order.
 */
package axis.android.sdk.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where playback stood at one moment: duration and position in milliseconds, and the position as
 * a whole percentage of the duration.
 */
public class PlaybackPositionInfo implements Parcelable {
    private final long duration;
    private final long position;
    /**
     * PlayerManager.buildPlaybackPositionInfo computes this as position * 100 / duration with
     * integer division: 45000 ms of 180000 ms gives 25, and a zero duration gives 0. The
     * constructor itself checks nothing.
     */
    private final int percent;

    public PlaybackPositionInfo(long duration, long position, int percent) {
        this.duration = duration;
        this.position = position;
        this.percent = percent;
    }

    public long getDuration() {
        return duration;
    }

    public long getPosition() {
        return position;
    }

    public int getPercent() {
        return percent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeLong(position);
        dest.writeInt(percent);
    }

    public static final Creator<PlaybackPositionInfo> CREATOR = new Creator<PlaybackPositionInfo>() {
        @Override
        public PlaybackPositionInfo createFromParcel(Parcel in) {
            // The reads must follow the write order. Swapping them would mix up duration and
            // position.
            return new PlaybackPositionInfo(in.readLong(), in.readLong(), in.readInt());
        }

        @Override
        public PlaybackPositionInfo[] newArray(int size) {
            return new PlaybackPositionInfo[size];
        }
    };
}
