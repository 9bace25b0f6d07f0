package axis.android.sdk.dr.shared.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Player choices of one profile ("not_set" when no profile is signed in).
 */
@Entity(tableName = "player_preferences")
data class PlayerPreferences(
    @PrimaryKey @ColumnInfo(name = "profile_id") val profileId: String,
    @ColumnInfo(name = "vod_accessibility") val vodAccessibility: VodAccessibility,
    @ColumnInfo(name = "vod_subtitles") val vodSubtitles: Boolean,
    @ColumnInfo(name = "live_accessibility") val liveAccessibility: LiveAccessibility,
    @ColumnInfo(name = "live_subtitles") val liveSubtitles: Boolean
)
