/*
 * Hands a pair of a consumer and a video quality to the bound DialogHelper's
 * showDownloadQualityDialog unchanged. The consumer takes button-action and quality pairs but is
 * never invoked here.
 */
package axis.android.sdk.app.home.ui

import androidx.core.util.Pair

import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.playback.model.VideoQuality

import io.reactivex.functions.Consumer

internal class ShowDownloadQualityDialog(private val receiver: DialogHelper) : Function1<Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality>, Unit> {
    override fun invoke(p1: Pair<Consumer<Pair<ButtonAction, VideoQuality>>, VideoQuality>) {
        receiver.showDownloadQualityDialog(p1)
    }
}
