/*
 * Shows a watch list page with a horizontal continue-watching row and a vertical recently-watched
 * list that has a clear-all button. setupLayout binds the views and prepares the vertical list;
 * bindPage then subscribes to profile updates and calls loadContent, which subscribes to both view
 * model streams. Each emission stores the list on the view model, sets the visibility of titles,
 * lists and the empty-state text, and installs a new adapter. That adapter's config helper is
 * rebuilt by a getter on every read. A WATCHED profile action reloads both streams, and clear-all
 * asks for confirmation before removing watched items.
 */
package axis.android.sdk.app.templates.page.watchlist.ui

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentWatchlistBinding
import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment
import axis.android.sdk.app.templates.page.watchlist.adapter.RecentlyWatchedAdapter
import axis.android.sdk.app.templates.page.watchlist.viewmodels.WatchListViewModel
import axis.android.sdk.app.templates.pageentry.standard.adapter.ListEntryItemAdapter
import axis.android.sdk.app.ui.RecyclerItemDecoration
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils

import com.google.gson.internal.LinkedTreeMap

import javax.inject.Inject
import javax.inject.Named

class WatchListFragment : BaseDynamicPageFragment() {

    @Inject
    lateinit var watchListViewModel: WatchListViewModel

    @Inject
    @Named("PageViewModel")
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_watchlist

    lateinit var binding: FragmentWatchlistBinding
    private lateinit var watchedList: RecyclerView

    override fun getRecyclerView(): RecyclerView = watchedList


    override fun setupLayout() {
        // rootView must already be inflated here, since checkNotNull throws IllegalStateException
        // on null; every later populate call uses this binding.
        binding = checkNotNull(rootView).let { FragmentWatchlistBinding.bind(it) }


        val layoutManager = LinearLayoutManager(this.context)

        //define components
        watchedList = binding.contentWatchlist.rvListRw
        // These base class fields are assigned here so the shared page logic can drive the toolbar
        // and loading progress of this layout.
        pageToolBar = binding.toolbar
        pageProgressBar = binding.contentWatchlist.pbPageLoad

        //PREPARE RECYCLERVIEW
        watchedList.layoutManager = layoutManager
        // Adds a vertical gap of watched_row_space pixels between rows. This happens once here
        // because the adapter, not the RecyclerView, is replaced on each update.
        val itemDecoration = RecyclerItemDecoration(watchedList.context, RecyclerView.VERTICAL)
        itemDecoration.setSpace(
            watchedList.context.resources
                .getDimensionPixelSize(R.dimen.watched_row_space)
        )
        watchedList.addItemDecoration(itemDecoration)

        binding.contentWatchlist.btnClearAll.setOnClickListener { showClearWatchlistDialog() }

    }

    override fun providePageViewModel(): PageViewModel {
        return ViewModelProvider(this, viewModelFactory).get(PageViewModel::class.java)
    }

    override fun bindPage() {

        // Subscribed before loadContent, so a WATCHED action arriving later reloads both lists;
        // errors are only logged.
        disposables.add(watchListViewModel.profileUpdates
            .subscribe({ action: ProfileModel.Action ->
                checkUpdateContent(action)
            }) { logCommonError(it) })

        loadContent()

    }

    private fun loadContent() {
        // Every call adds two more subscriptions to disposables, including the calls made from
        // checkUpdateContent.
        disposables.add(watchListViewModel.continueWatching
            .subscribe({ itemList: ItemList? -> populateContinueWatching(itemList) })
            { logCommonError(it) })

        disposables.add(watchListViewModel.recentlyWatched
            .subscribe({ itemList: ItemList? -> populateWatched(itemList) })
            { logCommonError(it) })
    }

    private fun populateContinueWatching(itemList: ItemList?) {
        // A null list or a size of 0 hides the section, and INVISIBLE keeps its space in the
        // layout. size is force-unwrapped, so a list whose size is null throws
        // NullPointerException.
        val isContentAvailable = itemList != null && itemList.size!! > 0
        binding.contentWatchlist.txtTitleCw.visibility = if (isContentAvailable) View.VISIBLE else View.INVISIBLE
        binding.contentWatchlist.rvListCw.visibility = if (isContentAvailable) View.VISIBLE else View.INVISIBLE
        // Stored on the view model first, so the adapter below reads the same list the view model
        // now holds.
        watchListViewModel.continueWatchingList = itemList

        val adapter = ListEntryItemAdapter(
            requireContext(),
            watchListViewModel.continueWatchingList, listItemConfigHelper, pageViewModel.contentActions
        )
        val layoutManager = LinearLayoutManager(
            this.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.contentWatchlist.rvListCw.layoutManager = layoutManager
        binding.contentWatchlist.rvListCw.adapter = adapter
    }

    private fun populateWatched(itemList: ItemList?) {
        // Same emptiness rule as the continue-watching row, but here it also controls clear-all
        // and the no-items text. For example, size 0 makes txtNoItems VISIBLE and the title, list
        // and button INVISIBLE.
        val isContentAvailable = itemList != null && itemList.size!! > 0
        binding.contentWatchlist.txtTitleRw.visibility = if (isContentAvailable) View.VISIBLE else View.INVISIBLE
        watchedList.visibility = if (isContentAvailable) View.VISIBLE else View.INVISIBLE
        binding.contentWatchlist.btnClearAll.visibility = if (isContentAvailable) View.VISIBLE else View.INVISIBLE
        binding.contentWatchlist.txtNoItems.visibility = if (isContentAvailable) View.INVISIBLE else View.VISIBLE
        watchListViewModel.watchedList = itemList

        // A new adapter with a freshly built config helper replaces the previous one on each
        // emission.
        val adapter = RecentlyWatchedAdapter(
            this,
            watchListViewModel.watchedList, watchedListItemConfigHelper, pageViewModel.contentActions
        )
        watchedList.adapter = adapter
    }

    private fun showClearWatchlistDialog() {
        // The callback receives the pressed button; only POSITIVE starts removal, and cancel
        // leaves everything unchanged.
        val alertDialog = DialogFactory.createConfirmationDialog(
            getString(R.string.clear_all_watchlist_dialog_title),
            getString(R.string.clear_all_watchlist_dialog_message),
            getString(R.string.clear_all_watched),
            getString(R.string.dlg_btn_cancel),
        { action ->
            if (action == ButtonAction.POSITIVE) {
                // Removal errors are dropped by the doNothingOnError subscriber, and this callback
                // does not repopulate the lists itself.
                disposables.add(
                    watchListViewModel.removeWatchedItems()
                        .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
                )
            }
        })
        showAlertDialog(alertDialog)
    }

    private fun checkUpdateContent(action: ProfileModel.Action) {
        if (action == ProfileModel.Action.WATCHED) {
            loadContent()
        }
    }

    /**
     * Rebuilt on every read, so each adapter gets its own helper using the account's current image
     * type.
     */
    private val listItemConfigHelper: ListItemConfigHelper
        get() {
            val imageType = watchListViewModel.accountContentImageType

            val tileCount = UiUtils.getIntegerRes(this.requireContext(), R.integer.watchlist_tile)
            val configHelper: ListItemConfigHelper = ListItemConfigHelper(
                R.layout.list_item_with_progress,
                imageType, tileCount
            )

            // The width is derived from the grid margin offset, grid column count and gutter size
            // resources, evaluated for the helper's itemColumns.
            configHelper.calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(
                this.requireContext(),
                R.dimen.margin_grid_offset,
                R.integer.num_of_grid_columns,
                R.dimen.size_grid_gutter,
                configHelper.itemColumns
            )
            // The listener force-unwraps the summary, so a null click target throws
            // NullPointerException.
            configHelper.setItemClickListener { summary: ItemSummary? ->
                watchListViewModel.onItemClick(summary!!)
            }

            // Custom tile manipulation.
            val properties: MutableMap<String?, Any?> = LinkedTreeMap<String?, Any?>()
            // Puts asset titles at the BELOW position for these tiles;
            // ListUtils.getCustomProperties converts the map before it becomes the row properties.
            properties[PropertyKey.ASSET_TITLE_POSITION.toString()] = PropertyValue.BELOW.propertyValue
            configHelper.setRowProperties(ListUtils.getCustomProperties(properties))
            return configHelper
        }

    private val watchedListItemConfigHelper: ListItemConfigHelper
        get() {
            // Uses the recently watched row layout and sets no tile count or computed width,
            // unlike the continue-watching helper. It also carries the current page from
            // pageViewModel.
            val itemHelper =
                ListItemConfigHelper(R.layout.watch_list_viewholder_layout)
            itemHelper.imageType = watchListViewModel.accountContentImageType
            itemHelper.setItemClickListener { summary: ItemSummary? ->
                watchListViewModel.onItemClick(summary!!)
            }
            itemHelper.page = pageViewModel.page
            return itemHelper
        }
}
