/*
 * Shows an item's episodes grouped by season, letting the user pick a season from either a spinner
 * or a row of tabs. registerViewItems inflates the layout, adds the season list view built by the
 * view model, and merges selections from both pickers into entryVm.loadSeasons. Each resulting
 * SeasonState is passed to that list view. bindPageEntry fills whichever picker is in use and
 * subscribes to the model's positions, so it must run after registerViewItems has set the lateinit
 * binding.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.EpisodesListEntryViewHolderBinding
import axis.android.sdk.app.templates.pageentry.base.viewholder.StatefulViewHolder
import axis.android.sdk.app.templates.pageentry.itemdetail.view.BaseSeasonListView
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodeViewModel
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.EpisodesListEntryViewModel
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.page.episodes.SeasonState
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.uicomponents.UiUtils
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.widget.itemSelections
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

open class EpisodesVh(itemView: View,
                 fragment: Fragment,
                 episodesViewModel: EpisodesListEntryViewModel,
                 @LayoutRes rowResourceId: Int)
    : BasePageEntryViewHolder<EpisodesListEntryViewModel>(itemView, fragment, rowResourceId, episodesViewModel), StatefulViewHolder {

    /**
     * Assigned only in registerViewItems; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EpisodesListEntryViewHolderBinding
    /**
     * Stays null when the view model returns no child view, and season updates are then silently
     * dropped.
     */
    private var seasonListView: BaseSeasonListView<*>? = null

    override fun registerViewItems() {
        binding = EpisodesListEntryViewHolderBinding.inflate(LayoutInflater.from(itemView.context))
        (itemView as ViewGroup).addView(binding.root)
        // The season list view is added after the binding root, so it comes later in the item
        // view's child order.
        setupView()
        setSelectionController()
    }

    private fun setupView() {
        seasonListView = entryVm.createChildView(pageFragment as BaseFragment)
        seasonListView?.let {
            (itemView as ViewGroup).addView(it)
        }
    }

    private fun setSelectionController() {
        // The subscription is held in compositeDisposable, so its lifetime follows that container.
        compositeDisposable.add(
                entryVm.loadSeasons(createSpinnerObservable().mergeWith(createTabsObservable()))
                        .subscribe({ seasonState: SeasonState<EpisodeViewModel> -> updateSeasonsList(seasonState) },
                                { throwable: Throwable -> onLoadSeasonsError(throwable) }))
    }

    private fun createSpinnerObservable(): Observable<Int> {
        // skipInitialValue drops the selection reported at subscribe time, so only later selection
        // changes (user or setSelection) reach loadSeasons.
        return binding.spnSeasonSelector.itemSelections().skipInitialValue()
    }

    private fun createTabsObservable(): Observable<Int> {
        // Reselecting the current tab emits nothing, so it does not trigger another load.
        return Observable.create { emitter: ObservableEmitter<Int> ->
            // Emits the position of each newly selected tab
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    emitter.onNext(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            }
            binding.tabSeasonSelector.addOnTabSelectedListener(listener)
            // Disposing the subscription removes the listener again, so the TabLayout keeps no
            // reference to this emitter.
            emitter.setCancellable { binding.tabSeasonSelector.removeOnTabSelectedListener(listener) }
        }
    }

    internal fun updateSeasonsList(state: SeasonState<EpisodeViewModel>) {
        seasonListView?.updateSeason(state)
    }

    internal fun onLoadSeasonsError(throwable: Throwable) {
        AxisLogger.instance().e("Season could not be loaded", throwable)
    }

    override fun bindPageEntry() {
        binding.txtRowTitle.text = entryVm.rowTitle
        populate()
    }

    private fun populate() {
        val values = entryVm.createSeasonSelectorList(itemView.resources.getString(R.string.txt_season_prefix))
        // With no seasons both pickers are hidden and no positions subscription is made, so
        // selectSeason is never called.
        if (values.isEmpty()) {
            binding.spnSeasonSelector.visibility = View.INVISIBLE
            binding.tabSeasonSelector.visibility = View.INVISIBLE
            return
        }
        if (isSpinnerSelect) {
            binding.spnSeasonSelector.visibility = View.VISIBLE
            binding.tabSeasonSelector.visibility = View.INVISIBLE
            val adapter = ArrayAdapter(itemView.context, R.layout.episode_spinner_item, values)
            adapter.setDropDownViewResource(R.layout.overlay_spinner_item_appcompat)
            binding.spnSeasonSelector.adapter = adapter
        } else {
            binding.spnSeasonSelector.visibility = View.INVISIBLE
            binding.tabSeasonSelector.visibility = View.VISIBLE
            // Clearing the tabs first means binding again does not duplicate them.
            binding.tabSeasonSelector.removeAllTabs()
            for (value in values) {
                val tab = binding.tabSeasonSelector.newTab().setText(value)
                binding.tabSeasonSelector.addTab(tab)
            }
        }
        // Each emitted position selects the matching season in the visible picker.
        compositeDisposable.add(entryVm.positionsObservable.subscribe { season: Int -> this.selectSeason(season) })
    }

    /**
     * A negative season skips selection, but the spinner's visibility is still updated below.
     */
    internal fun selectSeason(season: Int) {
        if (season >= 0) {
            if (isSpinnerSelect) {
                // For example, an adapter with 3 entries accepts positions 0 to 2, and position 3
                // shows the toast instead.
                if (binding.spnSeasonSelector.adapter.count > season) {
                    binding.spnSeasonSelector.setSelection(season)
                } else {
                    showIncorrectSeasonMessage(season, "spinner")
                }
            } else {
                val tab = binding.tabSeasonSelector.getTabAt(season)
                if (tab != null) {
                    tab.select()
                } else {
                    showIncorrectSeasonMessage(season, "tabs")
                }
            }
        }
        // The spinner is shown only on phones with at least SEASONS_MIN_SIZE_PAGING seasons. With
        // 1 season it is hidden, and with 2 it is visible. On tablets it is always hidden.
        if (isSpinnerSelect && entryVm.seasons.size >= SEASONS_MIN_SIZE_PAGING) {
            binding.spnSeasonSelector.visibility = View.VISIBLE
        } else {
            binding.spnSeasonSelector.visibility = View.INVISIBLE
        }
    }

    private fun showIncorrectSeasonMessage(season: Int, view: String) {
        ToastUtils.showToast(itemView.context, "Season deep link aborted : Season count in " + view + " is less than the season item returned - " + season)
    }

    override fun onSaveViewHolderState(store: MutableMap<Any, Any>) {
        entryVm.saveToStore(store)
    }

    /**
     * Phones use the spinner and tablets use the tabs. Subclasses may override this choice.
     */
    protected open val isSpinnerSelect: Boolean
        get() = !UiUtils.isTablet(itemView.context)

    override fun unbind() {
    }

    companion object {
        /**
         * Minimum number of seasons needed for selectSeason to keep the spinner visible.
         */
        private const val SEASONS_MIN_SIZE_PAGING = 2
    }
}
