/*
 * Room calls these pairs to store DownloadStatus, PlaybackMediaMeta and UserProfile fields as text
 * and to rebuild them on read, using GsonConverter.from and GsonConverter.to with the target type
 * as the type argument. A null value maps to a null column and back without reaching
 * GsonConverter.
 */
package axis.android.sdk.downloads.db.converter

import androidx.room.TypeConverter
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.downloads.db.entity.UserProfile
import axis.android.sdk.downloads.model.DownloadStatus

/**
 * Stores the download's status, playback metadata and profile as JSON columns.
 */
object DownloadTypeConverters {

    @TypeConverter
    @JvmStatic
    fun fromDownloadStatus(value: DownloadStatus?): String? = value?.let { GsonConverter.from(it) }

    @TypeConverter
    @JvmStatic
    fun toDownloadStatus(value: String?): DownloadStatus? = value?.let { GsonConverter.to<DownloadStatus>(it) }

    @TypeConverter
    @JvmStatic
    fun fromPlaybackMediaMeta(value: PlaybackMediaMeta?): String? = value?.let { GsonConverter.from(it) }

    @TypeConverter
    @JvmStatic
    fun toPlaybackMediaMeta(value: String?): PlaybackMediaMeta? = value?.let { GsonConverter.to<PlaybackMediaMeta>(it) }

    @TypeConverter
    @JvmStatic
    fun fromUserProfile(value: UserProfile?): String? = value?.let { GsonConverter.from(it) }

    @TypeConverter
    @JvmStatic
    fun toUserProfile(value: String?): UserProfile? = value?.let { GsonConverter.to<UserProfile>(it) }
}
