/*
 * Shows the downloads page, either for all downloads or, when the route extras carry a show id,
 * for one show's episodes. Status values from the view model's relay choose between the list
 * layout and the empty-state layout; on REFRESH_ALL with content, the recycler adapter is rebuilt.
 * The route extras give the show and profile ids, which onViewCreated passes to the view model's
 * init, after onCreate has already subscribed to the relay. The options popups lead to a
 * confirmation dialog posted on the event bus, and a positive answer subscribes to a delete or
 * cancel completable. After each layout switch, focus is moved for screen readers or hardware
 * keyboards.
 */
package axis.android.sdk.app.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentMyDownloadsBinding
import axis.android.sdk.app.downloads.adapter.MyDownloadsAdapter
import axis.android.sdk.app.downloads.ui.DownloadUiUtils
import axis.android.sdk.app.downloads.viewmodel.MyDownloadsViewModel
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.Tuple4
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.uicomponents.UiUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class MyDownloadsFragment : BaseStaticPageFragment() {

    @Inject
    lateinit var myDownloadsViewModel: MyDownloadsViewModel

    @Inject
    lateinit var configModel: ConfigModel

    @Inject
    lateinit var connectivityModel: ConnectivityModel

    @Inject
    lateinit var pageNavigator: PageNavigator

    /**
     * Assigned only when REFRESH_ALL arrives while downloads are available. Reading it earlier
     * throws, which is why the layout listener that reads it is registered only after the
     * assignment.
     */
    lateinit var myDownloadsAdapter: MyDownloadsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate, so it exists before onViewCreated calls init. observeOn moves
        // each status onto the main thread, because the handler changes views.
        disposables.add(
            myDownloadsViewModel.statusPublishRelay
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (MyDownloadsViewModel.DownloadListStatus.REFRESH_ALL == it) {
                        // Only a definite true shows the list, so a null result falls through to
                        // the empty state. In onCreateView, by contrast, only an explicit false
                        // hides the list.
                        if (myDownloadsViewModel.hasAvailableDownloads() == true) {
                            binding?.contentMydownloads?.contentLayout?.visibility = View.VISIBLE
                            binding?.contentMydownloads?.noContentLayout?.visibility = View.GONE
                            // Each refresh builds a new adapter that shares the fragment's
                            // disposables, view model and navigator, replacing any previous
                            // adapter on the same RecyclerView.
                            myDownloadsAdapter = MyDownloadsAdapter(disposables, myDownloadsViewModel, pageNavigator)
                            binding?.contentMydownloads?.rvList?.setAdapter(myDownloadsAdapter)

                            binding?.contentMydownloads?.rvList?.setLayoutManager(LinearLayoutManager(requireContext()))
                            requestFocusOnDownloads()
                            binding?.contentMydownloads?.pageTitle?.let {
                                // With a show in the route, the title comes from the view model's
                                // show title; otherwise the configured downloads title is used.
                                if (associatedShowId != null)
                                    it.setText(myDownloadsViewModel.getAssociatedShowTitle())
                                else
                                    it.setText(configModel.myDownloadsTitle)
                            }
                        } else {
                            binding?.contentMydownloads?.contentLayout?.visibility = View.GONE
                            binding?.contentMydownloads?.noContentLayout?.visibility = View.VISIBLE
                            requestFocusOnOptions()
                        }
                    } else if (MyDownloadsViewModel.DownloadListStatus.LIST_CLEARED == it) {
                        // The activity null check comes before requireActivity, which would throw
                        // while detached. The fragment goes back only for an episode list on the
                        // downloads page. Every LIST_CLEARED still switches to the empty state
                        // below.
                        if (activity != null &&
                            myDownloadsViewModel.isEpisodeList &&
                            myDownloadsViewModel.isDownloadsPage()
                        ) {
                            // Leave the emptied episode list
                            requireActivity().onBackPressed()
                        }
                        binding?.contentMydownloads?.contentLayout?.visibility = View.GONE
                        binding?.contentMydownloads?.noContentLayout?.visibility = View.VISIBLE
                        requestFocusOnOptions()
                    }
                }, { throwable ->
                    AxisLogger.instance().e(throwable.message.orEmpty(), throwable)
                })
        )
    }

    /**
     * Returns null before onCreateView assigns the backing field. Every use goes through safe
     * calls, so view updates made before inflation do nothing.
     */
    internal val binding: FragmentMyDownloadsBinding?
        get() = _binding

    companion object {
        val TAG: String = MyDownloadsFragment::class.java.simpleName
    }

    /**
     * Gives the base page the recycler from the inflated layout, or null before inflation.
     */
    override fun getRecyclerView(): RecyclerView? {
        return binding?.contentMydownloads?.rvList
    }

    // The list shows the downloads through its own adapter (REFRESH_ALL), not the page's rows.
    override fun bindPage() {}

    /**
     * Tracking is reported only when the host is MainActivity; any other host records nothing.
     */
    override fun trackPageNavigation() {
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).trackFeaturedPageNavigation(pageViewModel.page)
        }
    }

    /**
     * With TalkBack on, a focus event is sent to the first visible row once the screen reader has
     * started. With a hardware keyboard, the work waits for the next layout pass, so the rows
     * exist before focus is requested. With neither, nothing happens.
     */
    private fun requestFocusOnDownloads() {
        val context = requireContext()

        if (AccessibilityUtils.isTalkBackOn(context)) {
            val view = requireActivity().findViewById<View>(android.R.id.content)!!
            AccessibilityUtils.doOnScreenReaderStart(view) {
                binding?.contentMydownloads?.rvList?.let {
                    // Guards against an empty RecyclerView, where getChildAt(0) would give no
                    // view.
                    if (it.childCount > 0) it.getChildAt(0)?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
        } else {
            if (AccessibilityUtils.hasKeyboard(resources)) {
                binding?.contentMydownloads?.rvList?.let {
                    it.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener removes itself first, so the focus logic runs for
                                // one layout pass only.
                                it.viewTreeObserver
                                    .removeOnGlobalLayoutListener(this)
                                // Example: with 3 items and item 0 not playable, child 1 gets
                                // focus. With 1 item, child 0 gets focus even if it is not
                                // playable. getChildAt counts attached child views, which line up
                                // with adapter positions while the list is at its top.
                                if (myDownloadsAdapter.getItemCount() > 0) {
                                    // Focus the first playable item
                                    val playableItemPosition =
                                        if (myDownloadsAdapter.getItemCount() > 1 &&
                                            !myDownloadsAdapter.isPlayableItem(0)
                                        ) {
                                            1
                                        } else {
                                            0
                                        }
                                    binding?.contentMydownloads?.rvList
                                        ?.getChildAt(playableItemPosition)?.requestFocusFromTouch()
                                }
                                // Sets spot_options as the target that focus moves down to from
                                // the toolbar. This runs even when the adapter is empty.
                                makeToolBarFocusable(R.id.spot_options)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The empty-state counterpart of requestFocusOnDownloads. It targets the no-content options
     * button, and only when a screen reader or a hardware keyboard is present.
     */
    private fun requestFocusOnOptions() {
        val context = requireContext()

        if (AccessibilityUtils.isScreenReaderEnabled(context)) {
            val view = requireActivity().findViewById<View>(android.R.id.content)!!
            AccessibilityUtils.doOnScreenReaderStart(view) {
                binding?.contentMydownloads?.spotOptionsNoContent?.sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                )
            }
        } else {
            if (AccessibilityUtils.hasKeyboard(resources)) {
                binding?.contentMydownloads?.spotOptionsNoContent?.requestFocusFromTouch()
                makeToolBarFocusable(R.id.spot_options_no_content)
            } // else -> do nothing by default
        }
    }

    /**
     * The !! throws if this runs before onCreateView has assigned the toolbar extensions. Other
     * extension types are ignored.
     */
    internal fun makeToolBarFocusable(downFocusTarget: Int) {
        if (pageToolbarExtensions!! is AppPageToolbarExtensions) {
            (pageToolbarExtensions as AppPageToolbarExtensions)
                .makeToolbarFocusable(downFocusTarget)
        }
    }

    private var _binding: FragmentMyDownloadsBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_downloads
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        _binding = FragmentMyDownloadsBinding.inflate(inflater, container, false)

        // The app bar, toolbar and logo are registered before the toolbar extensions are built,
        // because building them reads pageToolBar.
        setAppBar(binding?.appbarLayout)
        setPageToolBar(binding?.toolbar)
        setToolbarLogoImage(binding?.ivAxisLogo)
        binding?.contentMydownloads?.spotOptionsNoContent?.setOnClickListener(::onNoContentOptionsClick)
        binding?.contentMydownloads?.spotOptions?.setOnClickListener(::onOptionsClick)
        binding?.contentMydownloads?.btnBrowse?.setOnClickListener {
            pageNavigator.changeToLandingPage()
        }

        // rootView is set only when empty, so an existing root from the base class is kept.
        if (rootView == null) {
            rootView = binding?.root
        }

        // Sets the browse button once for the current state, then again on every connectivity
        // change through the subscription below.
        updateBrowseBtn()

        disposables.add(
            connectivityModel.getConnectivityChangesRelay().subscribe(
                { this.updateBrowseBtn() },
                { throwable ->
                    AxisLogger.instance().e(throwable.message.orEmpty(), throwable)
                }
            )
        )

        // Hides the list early when downloads are known to be absent, before any REFRESH_ALL has
        // arrived.
        if (myDownloadsViewModel.hasAvailableDownloads() == false) {
            binding?.contentMydownloads?.contentLayout?.visibility = View.GONE
            binding?.contentMydownloads?.noContentLayout?.visibility = View.VISIBLE
        }

        // The !! requires setPageToolBar above to have produced a toolbar.
        pageToolbarExtensions = AppPageToolbarExtensions(
            requireContext().applicationContext,
            this.pageToolBar!!,
            providePageViewModel()
        )
        return binding?.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Online, the base class builds the menu. Offline, the toolbar is updated from the current
        // route, and only when a route exists.
        if (connectivityModel.state != ConnectivityModel.State.DISCONNECTED) {
            super.onCreateOptionsMenu(menu, inflater)
        } else {
            pageViewModel.pageRoute?.let { updateToolbar(menu, it) }
        }
        // On root routes the navigation icon is cleared in either connectivity case.
        if (pageViewModel.pageRoute?.isRoot == true) {
            // Remove the navigation icon from the toolbar on root pages.
            pageToolBar?.navigationIcon = null
        }
    }

    private fun onOptionsClick(v: View) {
        showMyDownloadsOptionMenu(v)
    }

    /**
     * Inflates the full actions menu and hides every item except download settings. The click
     * handler therefore ignores which item was chosen and always opens settings.
     */
    private fun onNoContentOptionsClick(v: View) {
        val popup = PopupMenu(v.getContext(), v)
        popup.inflate(R.menu.menu_my_downloads_actions)
        for (i in 0 until popup.menu.size()) {
            val item = popup.menu.getItem(i)
            if (item.itemId != R.id.action_download_settings) {
                item.isVisible = false
            }
        }
        popup.setOnMenuItemClickListener { item ->
            myDownloadsViewModel.gotoSettingsPage()
            // Returning false reports the click as not consumed.
            false
        }
        popup.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A show id selects the episode list, passed along with the profile id, which may be null.
        // Without a show id, the view model is set up for all downloads.
        if (associatedShowId != null) {
            myDownloadsViewModel.init(associatedShowId, associatedProfileId)
        } else {
            myDownloadsViewModel.init()
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides any open soft keyboard when the page is no longer visible.
        UiUtils.hideSoftKeyboard(requireActivity())
    }

    /**
     * Read from item1 of a Tuple4 in the route extras. Extras of any other type, or missing
     * extras, give null, which means all-downloads mode.
     */
    private val associatedShowId: String?
        get() = (pageViewModel.pageRoute?.extras as? Tuple4<*, *, *, *>)?.item1?.toString()

    private val associatedProfileId: String?
        get() = (pageViewModel.pageRoute?.extras as? Tuple4<*, *, *, *>)?.item2?.toString()


    /**
     * For a show, the delete and cancel items are relabelled to refer to episodes. The cancel item
     * is hidden when nothing is pending.
     */
    private fun showMyDownloadsOptionMenu(v: View) {
        val popup = PopupMenu(v.getContext(), v)
        popup.inflate(R.menu.menu_my_downloads_actions)

        if (associatedShowId != null) {
            UiUtils.setMenuItemTitle(
                popup.menu.findItem(R.id.action_delete_all),
                R.string.download_menu_action_delete_episodes
            )
            UiUtils.setMenuItemTitle(
                popup.menu.findItem(R.id.action_cancel_all),
                R.string.download_menu_action_cancel_episodes
            )
        }

        // The item is checked for null before being hidden, so a menu without a cancel item does
        // not throw.
        if (!myDownloadsViewModel.arePendingItemsAvailable() &&
            popup.menu.findItem(R.id.action_cancel_all) != null
        ) {
            popup.menu.findItem(R.id.action_cancel_all).isVisible = false
        }

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_delete_all -> showCancelOrDeleteAllDialog(true)
                R.id.action_cancel_all -> showCancelOrDeleteAllDialog(false)
                R.id.action_download_settings -> myDownloadsViewModel.gotoSettingsPage()
                else -> {
                }
            }
            false
        }
        popup.show()
    }

    /**
     * When the view model returns a view-type entry for the show, the completable comes from
     * removeAllEpisodes; otherwise Completable.never() is used.
     */
    private fun deleteAllDownloads() {
        var deleteCompletable: Completable? = null
        if (myDownloadsViewModel.getViewTypeEntryForShow() != null) {
            deleteCompletable = myDownloadsViewModel.removeAllEpisodes()
        } else {
            deleteCompletable = Completable.never()
        }

        // With a show id, the completable chosen above is subscribed; without one, the view
        // model's removeAll runs. Errors are only logged.
        if (associatedShowId != null && deleteCompletable != null) {
            deleteCompletable
        } else {
            myDownloadsViewModel.removeAll()
        }
            .subscribeWith(
                CommonSubscribers.Completables.listenToError { throwable ->
                    AxisLogger.instance()
                        .e("Error deleting downloads", throwable)
                }
            ).let {
                // Added to the shared disposables so the subscription is held alongside the
                // fragment's others.
                disposables.add(it)
            }
    }

    /**
     * Mirrors deleteAllDownloads, using cancelAllEpisodes for the show and cancelAll otherwise,
     * with its own error log message.
     */
    private fun cancelAllDownloads() {
        var deleteCompletable: Completable? = null
        if (myDownloadsViewModel.getViewTypeEntryForShow() != null) {
            deleteCompletable = myDownloadsViewModel.cancelAllEpisodes()
        } else {
            deleteCompletable = Completable.never()
        }

        if (associatedShowId != null && deleteCompletable != null) {
            deleteCompletable
        } else {
            myDownloadsViewModel.cancelAll()
        }
            .subscribeWith(
                CommonSubscribers.Completables.listenToError { throwable ->
                    AxisLogger.instance()
                        .e("Error cancelling downloads", throwable)
                }
            ).let {
                disposables.add(it)
            }
    }

    /**
     * The dialog is shown through the event bus rather than directly. Only a POSITIVE button runs
     * the action, and any other answer does nothing.
     */
    private fun showCancelOrDeleteAllDialog(isDelete: Boolean) {
        RxEventBus.getInstance().postShowMessageDialog(
            DownloadUiUtils.getDeleteOrCancelAllDialogUiModel(
                Action1 { buttonAction ->
                    if (buttonAction == ButtonAction.POSITIVE) {
                        if (isDelete) {
                            deleteAllDownloads()
                        } else {
                            cancelAllDownloads()
                        }
                    }
                },
                resources,
                isDelete,
                if (associatedShowId != null) {
                    getString(R.string.txt_episodes_suffix)
                } else {
                    // Locale.ROOT keeps the lowercasing independent of the device language.
                    getString(R.string.downloads).lowercase(Locale.ROOT)
                }
            )
        )
    }

    /**
     * When disconnected, the offline text replaces the browse button; in any other state the
     * browse button shows instead.
     */
    private fun updateBrowseBtn() {
        if (connectivityModel.state === ConnectivityModel.State.DISCONNECTED) {
            UiUtils.setViewVisibility(binding?.contentMydownloads?.txtBrowseOffline, View.VISIBLE)
            UiUtils.setViewVisibility(binding?.contentMydownloads?.btnBrowse, View.GONE)
        } else {
            UiUtils.setViewVisibility(binding?.contentMydownloads?.txtBrowseOffline, View.GONE)
            UiUtils.setViewVisibility(binding?.contentMydownloads?.btnBrowse, View.VISIBLE)
        }

        // Clears any click listener on the empty-state container on every call.
        binding?.contentMydownloads?.noContentLayout?.setOnClickListener(null)
    }
}
