/*
 * Runs the search screen. Query text from the SearchView goes into SearchViewModel, and the
 * fragment reacts to what the view model emits: results, query validity, result availability,
 * recent-suggestion cursors, connectivity and request errors. It switches between the results
 * list, the no-results panel, the recent-suggestions panel and the offline layout. Subscriptions
 * are added to `disposables` in onResume through bindDataStreams and cleared in onPause or
 * resetSearch. onPause stores the last query in the view model and in the recent-suggestions
 * history, and the next onResume submits it again. Keyboard focus handling is installed only when
 * a hardware keyboard is reported.
 */
package axis.android.sdk.app.templates.page.search

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import android.util.TypedValue
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.FragmentSearchBinding
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.home.ui.NavDrawerCallback
import axis.android.sdk.app.templates.page.AppPageToolbarExtensions
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.Optional
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.common.util.ControlAssistance
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.DrtvSearchResults
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.ServiceError
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.text.ToggleTextWatcher

import com.jakewharton.rxbinding3.appcompat.queryTextChangeEvents
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

/**
 * A PageFragment whose page rows come from search results instead of a fixed page layout.
 */
class SearchFragment : PageFragment() {

    companion object {
        /**
         * onActivityResult matches this code to recognise the result of the voice recognition
         * activity.
         */
        const val REQUEST_CODE_VOICE_RECOGNITION: Int = 3

        /**
         * The same tag is used for every search error dialog shown in parentFragmentManager.
         */
        private const val ERROR_DIALOG_TAG = "search_error_dialog"
    }

    /**
     * initRecentSearch reads recentSearchCursorLoader from this in onAttach, right after
     * super.onAttach, so it must be injected by then.
     */
    @Inject
    lateinit var searchViewModel: SearchViewModel

    private var _binding: FragmentSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any listener or subscription that reaches
     * `binding` outside that window throws, which is why streams are cleared in onPause.
     */
    val binding get() = _binding!!

    /**
     * Created in onAttach, which runs before onCreateView, so setupLayout can attach
     * recentSearchAdapter safely.
     */
    private lateinit var searchRecentSuggestions: SearchRecentSuggestions
    private lateinit var recentSearchAdapter: SearchSuggestionsCursorAdapter

    /**
     * The magnifier view inside the SearchView. It acts as a back button while the query is empty
     * and shows a plain search icon otherwise.
     */
    private var searchIcon: ImageView? = null

    /**
     * Starts false, so the first onResume does not track. onPause sets it to true so the next
     * resume tracks once, and trackPageNavigation sets it back to false.
     */
    private var trackPageNavigationFlag: Boolean = false

    /**
     * Disabled when Enter is pressed in the query field and enabled again on any focus change of
     * that field.
     */
    private val searchTextWatcher = ToggleTextWatcher()

    override fun getRecyclerView() = binding.contentSearchLayout.rvSearchResults

    override fun getLayoutId() = R.layout.fragment_search

    /**
     * pageEntryAdapter belongs to PageFragment and stays null until the base class creates it.
     */
    private val isPageEntryAdapterInitialized get() = pageEntryAdapter != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // While a binding survives, the inflated views are reused, and setupLayout runs once per
        // binding, so listeners are not registered twice. onDestroyView nulls the binding, so the
        // next call inflates again.
        if (_binding == null) {
            _binding = FragmentSearchBinding.inflate(inflater, container, false)
            // These views are handed to PageFragment fields that the base class uses for the root,
            // the toolbar and the offline state.
            rootView = binding.root
            pageToolBar = binding.toolbar
            offlineView = binding.contentSearchLayout.offlinePageLayout.root
            setupLayout()
        }

        (activity as? NavDrawerCallback)?.hideDrawer(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If pageToolBar is null, null is passed and no toolbar extensions are set.
        setPageToolbarExtensions(pageToolBar?.let {
            AppPageToolbarExtensions(
                requireContext().applicationContext,
                it,
                providePageViewModel()
            )
        })

        val hasKeyBoard = AccessibilityUtils.hasKeyboard(requireContext().resources)

        if (hasKeyBoard) {
            setupKeyboardNavigation()
        }

        // The base onViewCreated runs only after the toolbar extensions and keyboard handling are
        // in place.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupKeyboardNavigation() {
        // Unlike requestFocus, this takes focus even in touch mode, so keyboard users start in the
        // search field.
        binding.svMain.requestFocusFromTouch()
        setupSearchKeys()
    }

    private fun setupSearchKeys() {
        val searchAutocomplete = getSearchAutocomplete()

        // Only ACTION_DOWN is handled. Returning false for other actions leaves them to the
        // default handling.
        searchAutocomplete.setOnKeyListener { v: View, keyCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener false
            }

            return@setOnKeyListener when (keyCode) {
                // Only Shift+Tab is handled, and only when a navigation icon is present. Plain Tab
                // returns false and uses normal traversal.
                KeyEvent.KEYCODE_TAB -> handleTabKeyEvent(event)
                // Enter is consumed: the cursor is hidden and the text watcher is paused until the
                // field's focus changes again.
                KeyEvent.KEYCODE_ENTER -> {
                    searchAutocomplete.isCursorVisible = false
                    searchTextWatcher.isEnabled = false
                    true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> handlerDPadDownKeyEvent(searchAutocomplete, v)
                else -> false
            }
        }
        searchAutocomplete.addTextChangedListener(searchTextWatcher)
        // Fires whether focus is gained or lost, and always restores the cursor and the watcher.
        searchAutocomplete.setOnFocusChangeListener { _, _ ->
            searchAutocomplete.isCursorVisible = true
            searchTextWatcher.isEnabled = true
        }
    }

    private fun handlerDPadDownKeyEvent(searchAutocomplete: SearchAutoComplete, v: View): Boolean {
        // Both branches return false, so the key event is never consumed here. When recent
        // suggestions are visible, focus goes to the clear-history button; otherwise it goes to
        // the next focusable view below.
        return if (binding.contentSearchLayout.recentSearchLayoutApp.suggestionsLayout.isVisible) {
            binding.contentSearchLayout.recentSearchLayoutApp.tvClearHistory.requestFocus()
            false
        } else {
            requestFocusForSearchResult(searchAutocomplete, v)
        }
    }

    private fun requestFocusForSearchResult(
        searchAutocomplete: SearchAutoComplete,
        v: View
    ): Boolean {
        // Searches the fragment's root view for the next focusable view below `v`. If none is
        // found, nothing is focused.
        val nextFocusDown = FocusFinder.getInstance().findNextFocus(
            this@SearchFragment.view as ViewGroup?, v, View.FOCUS_DOWN
        )
        return if (nextFocusDown != null) {
            nextFocusDown.requestFocus()
            false
        } else {
            false
        }
    }

    private fun handleTabKeyEvent(event: KeyEvent): Boolean {
        if (event.isShiftPressed) {
            // Throws if pageToolBar was never set. onCreateView sets it from the binding.
            val toolbar = pageToolBar!!
            return if (toolbar.navigationIcon != null) {
                // The toolbar's first child is the view that receives focus here.
                toolbar.getChildAt(0).requestFocus()
                true
            } else {
                false
            }
        }
        return false

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The suggestions adapter and the loader must exist before setupLayout runs in
        // onCreateView.
        initRecentSearch()
    }

    override fun onResume() {
        super.onResume()
        // Paired with unbindDataStreams in onPause, so subscriptions live only while the fragment
        // is resumed.
        bindDataStreams()
        binding.svMain.clearFocus()
        // Runs after the streams are bound, so the replayed, submitted query reaches updateSearch.
        recoverLatestSearchPage()

        // After a pause, returning to this screen counts as a new page view.
        if (trackPageNavigationFlag) {
            trackPageNavigation()
        }

        // Before any results are shown, point TalkBack at the search field or open the keyboard
        if (isPageEntryAdapterInitialized.not()) {
            if (AccessibilityUtils.isTalkBackOn(requireContext())) {
                // Accessibility focus is cleared from the root first, so the focus event on the
                // field is announced on its own.
                rootView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED)
                getSearchAutocomplete().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            } else {
                UiUtils.showSoftKeyboard(requireContext())
            }
        }
    }

    override fun onDestroyView() {
        // rootView is cleared before the base teardown and the binding after it. The drawer hidden
        // in onCreateView is restored here.
        rootView = null
        super.onDestroyView()
        _binding = null
        (activity as? NavDrawerCallback)?.hideDrawer(false)
    }

    override fun bindPage() {
        // The base adapter is reattached only if it exists. resetSearch then rebinds all streams
        // against a reset view model.
        if (isPageEntryAdapterInitialized) {
            binding.contentSearchLayout.rvSearchResults.adapter = pageEntryAdapter
        }

        resetSearch()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after super removes every item, including any the base class added, so the
        // search toolbar shows no options.
        menu.clear()
    }

    override fun onBackNavigation() {
        requireActivity().onBackPressed()
    }

    override fun setupLayout() {
        //Search Results list
        binding.contentSearchLayout.rvSearchResults.isNestedScrollingEnabled = false
        binding.contentSearchLayout.rvSearchResults.setHasFixedSize(true)
        // Stays hidden until onSearchResultAvailable reports results.
        binding.contentSearchLayout.rvSearchResults.visibility = View.GONE
        binding.contentSearchLayout.rvSearchResults.layoutManager = LinearLayoutManager(context)

        //Recent search layout
        binding.contentSearchLayout.recentSearchLayoutApp.rvSuggestions.adapter = recentSearchAdapter
        binding.contentSearchLayout.recentSearchLayoutApp.rvSuggestions.layoutManager =
            LinearLayoutManager(context)

        binding.ibVoiceSearch.setOnClickListener { requestVoiceSearch() }

        binding.contentSearchLayout.offlinePageLayout.btnTryAgain.setOnClickListener { onTryAgain() }
        binding.contentSearchLayout.offlinePageLayout.goToDownloads.setOnClickListener { searchViewModel.goToDownloads() }

        binding.contentSearchLayout.recentSearchLayoutApp.tvClearHistory.setOnClickListener { clearRecentSearchResults() }
        // Tablets use a different label for the clear-history button.
        if (UiUtils.isTablet(requireContext())) {
            binding.contentSearchLayout.recentSearchLayoutApp.tvClearHistory.text =
                getString(R.string.btn_clear_search_suggestions_tablet)
        }

        // TalkBack then reads the suggestions list after the suggestions header instead of in
        // layout order.
        setAccessibilityTextTraverse(binding.contentSearchLayout.recentSearchLayoutApp.rvSuggestions)
        setupSearchView()
        setupListeners()
    }

    private fun setAccessibilityTextTraverse(rvSuggestions: RecyclerView) {
        ViewCompat.setAccessibilityDelegate(
            rvSuggestions,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    // The traversal rule is set before super fills in the rest of the node info.
                    info.setTraversalAfter(binding.contentSearchLayout.recentSearchLayoutApp.tvSuggestionHeader)
                    super.onInitializeAccessibilityNodeInfo(host, info)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results that carry data are used. Cancelled voice input changes nothing.
        if (requestCode == REQUEST_CODE_VOICE_RECOGNITION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                handleVoiceSearchResult(data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // The view model is reset and subscriptions dropped before the query is saved, so the
        // saved query does not trigger another search here.
        binding.svMain.clearFocus()
        searchViewModel.reset()
        unbindDataStreams()

        // Only queries that produced results are saved. The history entry drops leading and
        // trailing characters up to ' ' and is lowercased with Locale.ROOT, for example "  News\n"
        // becomes "news". The view model keeps the untrimmed text for recoverLatestSearchPage.
        if (searchViewModel.isSearchResultsAvailable) {
            val latestSearchQuery = binding.svMain.query.toString()
            searchViewModel.latestSearchQuery = latestSearchQuery
            searchRecentSuggestions.saveRecentQuery(
                latestSearchQuery.trim { it <= ' ' }.lowercase(Locale.ROOT),
                searchViewModel.profileActions.searchId
            )
        }

        //reset page tracking
        trackPageNavigationFlag = true
    }

    override fun onStop() {
        super.onStop()
        // The analytics search cache lives only as long as the fragment is started.
        providePageViewModel().analyticsActions.resetSearchCache()
    }

    private fun recoverLatestSearchPage() {
        // A blank query such as "   " is not replayed.
        if (searchViewModel.latestSearchQuery.isNotBlank())
            binding.svMain.setQuery(searchViewModel.latestSearchQuery, true)
    }

    private fun requestVoiceSearch() {
        val voiceSearchRequestIntent = searchViewModel.getVoiceSearchRequestIntent()
        // The voice intent is started only if some installed package can handle it. Otherwise a
        // toast explains that voice search is unavailable.
        if (ControlAssistance.isPackageAvailable(
                requireContext(),
                voiceSearchRequestIntent
            )
        ) {
            startActivityForResult(
                voiceSearchRequestIntent,
                REQUEST_CODE_VOICE_RECOGNITION
            )
        } else {
            ToastUtils.showLongToast(
                requireContext(),
                R.string.txt_no_voice_search
            )
        }
    }

    private fun clearRecentSearchResults() {
        // Clears the stored history and detaches the adapter's cursor. INVISIBLE hides the panel
        // but keeps its space in the layout.
        searchRecentSuggestions.clearHistory()
        recentSearchAdapter.swapCursor(null)
        binding.contentSearchLayout.recentSearchLayoutApp.suggestionsLayout.visibility =
            View.INVISIBLE
    }

    private fun onTryAgain() {
        // With no cached page offline, the whole page is reloaded. In any other state, only the
        // search streams are reset.
        if (pageViewModel.state == PageViewModel.State.OFFLINE_NO_CACHE) {
            pageViewModel.loadPage()
        } else {
            resetSearch()
        }
    }

    private fun resetSearch() {
        // Resetting first means the new subscriptions start from a clean view model state.
        // RxBinding's queryTextChangeEvents emits the current query on subscribe, so rebinding
        // re-runs the query that is currently typed.
        searchViewModel.reset()
        unbindDataStreams()
        bindDataStreams()

    }

    @VisibleForTesting
    internal fun handleRecentSearchLoader(recentSearchCursor: Optional<MatrixCursor>) {
        // An absent cursor only detaches the adapter and clears focus. The suggestions panel keeps
        // its current visibility.
        if (!recentSearchCursor.isPresent) {
            recentSearchAdapter.swapCursor(null)
            binding.svMain.clearFocus()
        } else {
            // A non-empty cursor is shown only while online. An empty cursor hides the panel
            // without swapping it in.
            if (recentSearchCursor.get()!!.count > 0) {
                recentSearchAdapter.swapCursor(recentSearchCursor.get())
                binding.contentSearchLayout.recentSearchLayoutApp.suggestionsLayout.visibility =
                    if (pageViewModel.isOnline) View.VISIBLE else View.INVISIBLE
            } else {
                binding.contentSearchLayout.recentSearchLayoutApp.suggestionsLayout.visibility =
                    View.INVISIBLE
            }
        }
    }

    private fun setupSearchView() {
        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The searchable configuration of the host activity drives the SearchView. isIconified set
        // to false keeps it expanded instead of collapsed to an icon.
        binding.svMain.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        binding.svMain.isIconified = false

        // search_mag_icon is the magnifier view inside the AppCompat SearchView layout.
        searchIcon = binding.svMain.findViewById(R.id.search_mag_icon)
        setSearchIconAsBackButton()

        //Change font size/typeface of search query/hint
        getSearchAutocomplete().setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            binding.svMain.resources.getDimension(R.dimen.dr_description_text_size)
        )
        getSearchAutocomplete().typeface =
            ResourcesCompat.getFont(requireContext(), R.font.drpublik_regular)

        // Throws if the SearchView layout lacks search_edit_frame. The start margin is zeroed only
        // when the params support margins.
        val searchFrame = binding.svMain.findViewById<LinearLayout>(R.id.search_edit_frame)!!
        val frameLayoutParams = searchFrame.layoutParams
        if (frameLayoutParams is MarginLayoutParams) {
            frameLayoutParams.marginStart = 0
            searchFrame.layoutParams = frameLayoutParams
        }
    }

    private fun setSearchIconAsBackButton() {
        searchIcon?.setImageResource(R.drawable.ic_arrow_back)
        // The icon then behaves as the Up button: its click goes back and its description is read
        // as the up action.
        searchIcon?.setOnClickListener { requireActivity().onBackPressed() }
        searchIcon?.contentDescription = getString(R.string.toolbar_up_description)
    }

    /**
     * Throws if the SearchView layout has no search_src_text view.
     */
    private fun getSearchAutocomplete(): SearchAutoComplete =
        binding.svMain.findViewById<SearchAutoComplete>(R.id.search_src_text)!!

    private fun setupListeners() {
        // Returning false lets the SearchView's own close handling run after the results are
        // hidden.
        binding.svMain.setOnCloseListener {
            binding.contentSearchLayout.rvSearchResults.visibility = View.INVISIBLE
            false
        }
    }

    private fun bindDataStreams() {
        // Each emitted query is saved under the current profile's searchId, then focus leaves the
        // search field.
        disposables.add(
            searchViewModel
                .saveRecentSearch
                .subscribe({
                    searchRecentSuggestions.saveRecentQuery(
                        it,
                        searchViewModel.profileActions.searchId
                    )
                    binding.svMain.clearFocus()
                }, { logError(it) })
        )

        // Any scroll state the view model lets through clears focus from the search field. Errors
        // are ignored, so this stream keeps running.
        disposables.add(
            searchViewModel
                .getScrollState(binding.contentSearchLayout.rvSearchResults.scrollStateChanges())
                .doOnNext { binding.svMain.clearFocus() }
                .subscribeWith(CommonSubscribers.Observables.doNothingOnError())
        )

        // The entries are read from pageViewModel when the value arrives, not when the
        // subscription is made.
        disposables.add(
            searchViewModel
                .searchResultsAvailability
                .subscribe({
                    onSearchResultAvailable(pageViewModel.entries, it)
                }, { logError(it) })
        )

        disposables.add(
            searchViewModel
                .searchQueryValidity
                .subscribe({ handleValidSearchQuery(it) }, { logError(it) })
        )

        disposables.add(
            searchViewModel
                .recentSearchCursorUpdated
                .subscribe({ handleRecentSearchLoader(it) }, { logError(it) })
        )

        // share() lets updateSearch and the icon toggle below read a single query-change
        // subscription.
        val searchQueryChanges = binding.svMain
            .queryTextChangeEvents()
            .share()

        // doOnError shows the error dialog for each failure, and retry() then resubscribes, so the
        // search stream stays active after a failed request.
        disposables.add(
            searchViewModel.updateSearch(searchQueryChanges)
                .doOnError {
                    // Service errors and other errors both show the dialog. Only the other errors
                    // are logged, through onSearchResultError(Throwable).
                    if (NetworkUtils.getServiceError(it) != null) {
                        onSearchResultError()
                    } else {
                        onSearchResultError(it)
                    }
                }.retry()
                .subscribe({ results -> onSearchSuccess(results) },
                    { handleSearchRequestError(it) })
        )

        disposables.add(
            searchViewModel
                .connectivityRelay
                .subscribe({ updateOfflineView(it) }, { logError(it) })
        )

        disposables.add(
            searchViewModel.searchRequestErrorRelay
                .subscribe({ handleSearchRequestError(it) }, { logError(it) })
        )

        //switch the search icon between back button and search icon as the query empties or fills
        disposables.add(
            searchQueryChanges
                .distinctUntilChanged { it.queryText.isEmpty() }
                .subscribe { if (it.queryText.isEmpty()) setSearchIconAsBackButton() else {
                    // A non-empty query turns the icon into a plain search icon with no click
                    // action. distinctUntilChanged on emptiness makes this run only when emptiness
                    // flips, for example "a" to "ab" does not emit but "ab" to "" does.
                    searchIcon?.setImageResource(R.drawable.ic_search_small)
                    searchIcon?.setOnClickListener(null)
                    searchIcon?.contentDescription = getString(R.string.toolbar_search_description)
                } }
        )
    }

    private fun onSearchSuccess(searchResults: DrtvSearchResults?) {
        // The view model is called only when the page has entries and the results are non-null.
        // Otherwise the results are dropped without notice.
        if (pageViewModel.page?.entries != null && searchResults != null) {
            searchViewModel
                .onSearchSuccess(
                    searchResults,
                    pageViewModel.page!!.entries,
                    pageViewModel.page!!
                )
        }
    }

    @VisibleForTesting
    internal fun logError(throwable: Throwable) {
        AxisLogger.instance().e(throwable)
    }

    @VisibleForTesting
    internal fun updateOfflineView(isConnected: Boolean) {
        // The results list is hidden whether the device is online or offline. It is shown again
        // only when results arrive.
        binding.contentSearchLayout.offlinePageLayout.root.visibility =
            if (isConnected) View.GONE else View.VISIBLE
        binding.contentSearchLayout.rvSearchResults.visibility = View.GONE
    }

    private fun unbindDataStreams() {
        disposables.clear()
    }

    private fun initRecentSearch() {
        // The authority and mode must match the SearchSuggestionsProvider declaration, or saving
        // and reading the history will not line up.
        searchRecentSuggestions = SearchRecentSuggestions(
            activity,
            SearchSuggestionsProvider.AUTHORITY,
            SearchSuggestionsProvider.MODE
        )

        // Tapping a suggestion fills the query without submitting it. The text change alone drives
        // the search through queryTextChangeEvents.
        recentSearchAdapter = SearchSuggestionsCursorAdapter { query ->
            binding.svMain.clearFocus()
            binding.svMain.setQuery(query, false)
        }

        // Loader id 1 is the same id that handleValidSearchQuery restarts.
        LoaderManager.getInstance(this).initLoader(
            1, null, searchViewModel.recentSearchCursorLoader
        )
    }

    @VisibleForTesting
    internal fun handleValidSearchQuery(isValidQuery: Boolean) {
        // An invalid empty query hides the no-results panel and reloads recent suggestions. An
        // invalid non-empty query shows the enter-2-characters message. Results are hidden in both
        // cases. A valid query hides both panels and waits for results.
        if (!isValidQuery) {
            if (StringUtils.isNullOrEmpty(searchViewModel.currentSearchQuery)) {
                binding.contentSearchLayout.noSearchResults.searchNoResultsLayout.visibility =
                    View.INVISIBLE
                LoaderManager.getInstance(this).restartLoader(
                    1, null, searchViewModel.recentSearchCursorLoader
                )
            } else {
                binding.contentSearchLayout.noSearchResults.searchNoResultsLayout.visibility =
                    View.VISIBLE
                binding.contentSearchLayout.noSearchResults.txtSearchNoResultLine1.setText(R.string.txt_search_enter_2_characters)
                binding.contentSearchLayout.noSearchResults.txtSearchNoResultLine2.visibility =
                    View.INVISIBLE
                binding.contentSearchLayout.recentSearchLayoutApp.suggestionsLayout.visibility =
                    View.INVISIBLE // hide anyway since in both cases rv is hidden
            }
            binding.contentSearchLayout.rvSearchResults.visibility = View.INVISIBLE
        } else {
            binding.contentSearchLayout.noSearchResults.searchNoResultsLayout.visibility =
                View.INVISIBLE
            binding.contentSearchLayout.recentSearchLayoutApp.suggestionsLayout.visibility =
                View.INVISIBLE
        }
    }

    private fun onSearchResultAvailable(
        pageEntries: List<PageEntry?>,
        searchResultsAvailable: Boolean
    ) {
        // The offline layout is hidden in every case, because results can only be available or
        // unavailable once a reply has come back.
        binding.contentSearchLayout.offlinePageLayout.root.visibility = View.GONE
        if (searchResultsAvailable) {
            refreshSearchListAdapter(pageEntries)
            binding.contentSearchLayout.rvSearchResults.visibility = View.VISIBLE
            binding.contentSearchLayout.noSearchResults.searchNoResultsLayout.visibility =
                View.INVISIBLE
            // Must run before the post below, because it sets up the sender that
            // sendPageEntryViewEvents uses.
            installPageEventEntryTrackerOn(binding.contentSearchLayout.rvSearchResults)
            // Sent once the new rows are laid out; installPageEventEntryTrackerOn set the sender.
            rootView?.post { sendPageEntryViewEvents() }
        } else {
            binding.contentSearchLayout.rvSearchResults.visibility = View.INVISIBLE
            binding.contentSearchLayout.noSearchResults.searchNoResultsLayout.visibility =
                View.VISIBLE
            binding.contentSearchLayout.noSearchResults.txtSearchNoResultLine1.setText(R.string.txt_no_search_results)
            binding.contentSearchLayout.noSearchResults.txtSearchNoResultLine2.show()
        }
        //hide recent search
        binding.contentSearchLayout.recentSearchLayoutApp.suggestionsLayout.visibility =
            View.INVISIBLE
    }

    private fun refreshSearchListAdapter(pageEntries: List<PageEntry?>) {
        // Throws on a null entry. Entries with neither list items nor people are left out, so the
        // row count can be smaller than pageEntries.size.
        val pageRows: MutableList<PageRow> = ArrayList(pageEntries.size)

        for (pageEntry in pageEntries) {
            if (pageEntryHasContent(pageEntry!!)) {
                pageRows.add(PageRow(pageEntry))
            }
        }
        pageViewModel.setPageRows(pageRows)

        // Reattaching the adapter makes the list show the rows just set.
        if (isPageEntryAdapterInitialized) {
            binding.contentSearchLayout.rvSearchResults.adapter = pageEntryAdapter
        }
    }

    private fun pageEntryHasContent(pageEntry: PageEntry) =
        pageEntry.list?.items?.isNotEmpty() ?: false || pageEntry.people.isNotEmpty()

    private fun onSearchResultError(serviceError: ServiceError) {
        // Used by handleSearchRequestError when the throwable holds a ServiceError.
        onPopulateSearchResultError(serviceError.message)
    }

    private fun onSearchResultError(serviceError: Throwable) {
        // Only the throwable's message is logged, not its stack trace.
        AxisLogger.instance().e(serviceError.message)
        onPopulateSearchResultError(null)
    }

    /**
     * Called from updateSearch's doOnError for service errors.
     */
    private fun onSearchResultError() {
        onPopulateSearchResultError(null)
        binding.contentSearchLayout.rvSearchResults.visibility = View.GONE
    }

    private fun onPopulateSearchResultError(message: String?) {
        // The title, message and button text are fixed resources, so every search failure shows
        // the same dialog.
        DialogFactory.createErrorMessageDialog(
            getString(R.string.error_title),
            getString(R.string.search_error_message),
            getString(R.string.dlg_btn_ok), null, null
        ).show(
            parentFragmentManager,
            ERROR_DIALOG_TAG
        )
        binding.contentSearchLayout.rvSearchResults.visibility = View.GONE
    }

    private fun handleVoiceSearchResult(data: Intent) {
        // The recognised text is placed without submitting it. The query-change stream then runs
        // the search.
        binding.svMain.setQuery(searchViewModel.getVoiceSearchResult(data), false)
    }

    @VisibleForTesting
    internal fun handleSearchRequestError(throwable: Throwable) {
        // Chooses between the service-error path and the generic path.
        val serviceError = NetworkUtils.getServiceError(throwable)
        if (serviceError != null) {
            onSearchResultError(serviceError)
        } else {
            onSearchResultError(throwable)
        }
    }

    override fun trackPageNavigation() {
        (requireActivity() as? MainActivity)?.let {
            if (trackPageNavigationFlag) {
                pageViewModel.trackNonNavBarFeaturedPage()
                trackPageNavigationFlag = false
            }
        }
    }
}
