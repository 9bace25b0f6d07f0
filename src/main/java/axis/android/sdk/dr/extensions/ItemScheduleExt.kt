/*
 * Tells whether a schedule is airing at the given moment. Both ends are exclusive, so exactly at
 * startDate counts as not playing.
 */
package axis.android.sdk.dr.extensions

import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.service.model.ItemSchedule

import org.joda.time.DateTime

fun ItemSchedule.isPlaying(nowDateTime: DateTime = TimeUtils.currentTime()) =
        nowDateTime.isAfter(startDate) && nowDateTime.isBefore(endDate)
