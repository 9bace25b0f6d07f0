/*
 * A row holding a button that opens the page for a given path, shown only while connectivity is
 * not DISCONNECTED. The constructor subscribes to connectivity changes and re-evaluates visibility
 * on each emission. bind refreshes visibility at once and sets the button's target.
 */
package axis.android.sdk.app.downloads.viewholder

import android.view.View

import axis.android.sdk.app.databinding.MyDownloadsMoreEpisodesBinding
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Shows a CTA button which redirects to online content pages; hidden while disconnected.
 */
class MoreEpisodesViewHolder(
    private val binding: MyDownloadsMoreEpisodesBinding,
    compositeDisposable: CompositeDisposable,
    private val contentActions: ContentActions
) : MyDownloadsViewHolder(binding.root) {

    init {
        // The subscription is added to the caller-supplied composite disposable, so it lasts
        // across repeated bind calls on this holder.
        contentActions.connectivityModel.connectivityChangesRelay.subscribe { updateVisibility() }
            .addTo(compositeDisposable)
    }

    fun bind(pageNavigator: PageNavigator, itemPath: String?) {
        updateVisibility()

        // The listener is replaced on each bind, so a reused holder navigates to the latest
        // itemPath.
        binding.btnMoreEpisodes.setOnClickListener {
            pageNavigator.changePage(Screen.forPath(itemPath))
        }
    }

    private fun updateVisibility() {
        binding.btnMoreEpisodes.visibility =
            if (contentActions.connectivityModel.state != ConnectivityModel.State.DISCONNECTED)
                View.VISIBLE
            else
                View.GONE
    }
}
