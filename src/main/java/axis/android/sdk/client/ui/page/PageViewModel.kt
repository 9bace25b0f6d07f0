/*
 * Loads a page through PageActions, fills its rows with the signed-in profile's lists, and reports
 * progress as State messages plus LiveData for rows, help content and refresh signals. The view
 * calls extractArguments first to set pageRoute and pageParams, then loadPage. loadPage fetches
 * the page after a short delay, stores it in page, merges or filters profile lists and emits
 * PAGE_LOADED. initPage then builds one child view model per entry and publishes their combined
 * PageRows. A feature flag from the app config sets a refresh period in minutes; when it is
 * positive, a shared timer flow and cache-expiry checks reload the page.
 */
package axis.android.sdk.client.ui.page

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.ResponseListener
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.page.PageActions
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.client.ui.base.BaseServiceViewModel
import axis.android.sdk.client.ui.page.PageViewModel.State.*
import axis.android.sdk.app.templates.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelRegistry
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.client.util.containsCh1
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.device.DeviceType
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.dr.util.DrPageCacheManager
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import org.joda.time.DateTime

/**
 * View model that loads a page and manages its entry rows.
 */
open class PageViewModel @Inject constructor(contentActions: ContentActions, resourceProvider: ResourceProvider,
                                             analyticsService: AnalyticsService, connectivityModel: ConnectivityModel,
                                             deviceContext: DeviceContext) :
    BaseServiceViewModel<PageViewModel.State>(connectivityModel), ResponseListener {

    /**
     * Screen states passed to messageSuccess or messageError; PRE_POPULATE is the starting value
     * set by init(), and PRE_CONDITIONS_FAILED stops loadPage from requesting anything.
     */
    enum class State {
        PRE_CONDITIONS_FAILED,
        PRE_POPULATE,
        POPULATE,
        PAGE_LOADED,
        SERVICE_ERROR,
        UNKNOWN_ERROR,
        OFFLINE_NO_CACHE,
        LOAD_ERROR
    }

    /**
     * Also assigned from the constructor argument in the init block, so it is usable before field
     * injection runs.
     */
    @Inject
    lateinit var contentActions: ContentActions

    val resourceProvider: ResourceProvider
    val analyticsService: AnalyticsService

    protected val deviceContext: DeviceContext

    val pageNavigator: PageNavigator

    val pageActions: PageActions

    val profileActions: ProfileActions

    private val accountActions: AccountActions

    val analyticsActions: AnalyticsActions

    var releasePlayer: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only trackPageAsViewed and resetPageAsViewed write this flag.
     */
    var isPageTackedAsViewed = false
        private set

    var isPageHasLoaded = false
    var isInitialLoad = true
    val store: MutableMap<Any, Any> = hashMapOf()
    var isFeatured = false

    var pageRoute: PageRoute? = null
    /**
     * Set in onPostPageLoad during each load; most helpers treat null as no page and return early,
     * while initViewModels and filterEmptyRows assert it with !!.
     */
    @JvmField
    var page:Page? = null
    var refreshLiveVideoView: MutableLiveData<Boolean> = MutableLiveData()
    var saveReyclerViewState: MutableLiveData<Boolean> = MutableLiveData()
    var isRefreshAPICall = false
    var homePageFragment: Boolean? = null
        private set
    /**
     * Built by extractArguments from the route path and replaced by fetchHelpPageEntry; loadPage
     * and refreshPageOnItemClick assert it is non-null.
     */
    protected var pageParams: PageParams? = null

    /**
     * Holds one child view model per page entry id; cleared on each initPage and on
     * refreshPageOnItemClick, and disposed in onCleared.
     */
    private val viewModelRegistry = PageEntryViewModelRegistry()
    private val _pageRowsLiveData = MutableLiveData<List<PageRow>>()

    /**
     * Ids and templates of rows already reported as viewed, read through
     * isEntryTrackedAsViewedById and isEntryTrackedAsViewedByTemplate; resetPageEntryViewedItems
     * clears both sets together.
     */
    private val rowEntryIdsTrackedAsViewed = mutableSetOf<String>()
    private val rowEntryTemplatesTrackedAsViewed = mutableSetOf<String>()

    var pageRowsLiveData: LiveData<List<PageRow>> = _pageRowsLiveData
    private val _pageEntryLiveData = MutableLiveData<PageEntry>()
    var pageEntryLiveData: LiveData<PageEntry> = _pageEntryLiveData

    @Inject
    @JvmField
    protected var pageEntryViewModelFactoryCreator: PageEntryViewModelFactoryCreator? = null

    /**
     * Assigned only by createFlowTimer; reading it before the first positive refresh period
     * throws, because it is lateinit.
     */
    lateinit var flowRefresh: Flow<DateTime>
    var pageRefreshLiveData = MutableLiveData<Boolean>()
    /**
     * No method here assigns this job; they only cancel it or start it.
     */
    var pageRefreshJob: Job? = null

    /**
     * Refresh period in minutes taken from the pageCacheExpiration flag; zero disables refresh.
     */
    private var pageRefreshTimer: Long = 0L

    companion object {
        /**
         * Milliseconds by which the page request subscription is delayed in loadPage(PageParams).
         */
        private const val ANIM_PAGE_LOAD_SYNC_DELAY = 400
    }

    /**
     * Takes every action helper from the one ContentActions argument, then calls init() so state
     * starts as PRE_POPULATE.
     */
    init {
        this.contentActions = contentActions
        this.resourceProvider = resourceProvider
        this.analyticsService = analyticsService
        this.deviceContext = deviceContext
        this.pageNavigator = contentActions.getPageNavigator()
        this.pageActions = contentActions.getPageActions()
        this.profileActions = contentActions.getProfileActions()
        this.accountActions = contentActions.getAccountActions()
        this.analyticsActions = contentActions.getAnalyticsActions()
        init()
    }

    /**
     * Requires page to be loaded: builds the entry view models for it, then publishes all their
     * rows as one list.
     */
    fun initPage(context: Context) {
        initViewModels(context)
        calculateInitialPageRows()
    }

    /**
     * Creates a factory bound to the current page and the rows LiveData. For each entry, an
     * already registered view model is reinitialised with the new context; otherwise a new one is
     * created, initialised and registered under the entry id. A null factory means no view models
     * are created.
     */
    private fun initViewModels(context: Context) {
        val factory = page?.let { page ->
            pageEntryViewModelFactoryCreator?.create(context, page, _pageRowsLiveData)
        }

        viewModelRegistry.clearViewModels()
        page!!.entries.forEach {  pageEntry ->
            val viewModel = viewModelRegistry.get(pageEntry.id)
            if (viewModel == null) {
                val pageEntryViewModelInstance = factory?.createViewModel(pageEntry)
                pageEntryViewModelInstance?.init()
                pageEntryViewModelInstance?.let {
                    viewModelRegistry.registerViewModel(it, pageEntry.id)
                }
            } else {
                viewModel.reinit(context)
            }
        }
     }

    /**
     * Concatenates each registered view model's rows in registry order and replaces the rows
     * LiveData value in one assignment.
     */
    private fun calculateInitialPageRows() {
        val pageRows = mutableListOf<PageRow>()
        viewModelRegistry.getPageEntryViewModels().forEach { viewModel ->
            pageRows.addAll(viewModel.getPageRows())
        }
        _pageRowsLiveData.value = pageRows
    }

    override fun init() {
        state = PRE_POPULATE
    }

    override fun provideResponseHandler(): ResponseWrapper {
        return ResponseWrapper(this, analyticsActions)
    }

    /**
     * A 404 goes to the page model as page-not-found rather than being shown as an error; every
     * other code becomes SERVICE_ERROR.
     */
    override fun onError(errorMsg: String, code: Int?, responseCode: HttpResponseCode) {
        if (responseCode == HttpResponseCode.NOT_FOUND) {
            pageActions.pageModel.pageNotFound()
        } else {
            messageError(errorMsg, SERVICE_ERROR)
        }
    }

    /**
     * On Android TV every unhandled failure becomes LOAD_ERROR. Elsewhere, a disconnected network
     * or a NoConnectivityException gives OFFLINE_NO_CACHE, and anything else gives UNKNOWN_ERROR.
     */
    override fun onError(throwable: Throwable) {
        if (!isErrorHandledAlready(throwable)) {
            if (deviceContext.deviceType == DeviceType.ANDROID_TV) {
                messageError(throwable.message, LOAD_ERROR)
                return
            }
            if (connectivityModel.state === ConnectivityModel.State.DISCONNECTED
                || throwable is NoConnectivityException) {
                messageError(throwable.message, OFFLINE_NO_CACHE)
            } else {
                messageError(throwable.message, UNKNOWN_ERROR)
            }
        }
    }

    /**
     * The refresh time is read first so that pageParams carries it into the request; pageParams
     * must have been set by extractArguments, or the !! throws.
     */
    open fun loadPage() {
        getPageRefreshTime()
        if (state != PRE_CONDITIONS_FAILED) {
            messageSuccess(PRE_POPULATE)
            loadPage(pageParams!!)
        } else {
            preConditionsFailed()
        }
    }

    /**
     * Replaces the shared pageParams with the help page path when a page with key HelpPage and
     * template Editorial exists. If none is found, pageParams becomes null and no request is made.
     * The first entry of that page is posted to pageEntryLiveData.
     */
    fun fetchHelpPageEntry() {
        pageParams = pageNavigator.lookupPagePathWithKeyTemplate("HelpPage", "Editorial")
            ?.let { PageParams(it) }
        pageParams?.let { requestHelpPageAPI(it).subscribe(
                { pageEntry: PageEntry -> _pageEntryLiveData.value = pageEntry },
                { e: Throwable? ->
                    handleError(e, AnalyticsUiModel().pageRoute(pageNavigator.pageModel.pageRoute))
                }).addTo(compositeDisposable) }
    }

    /**
     * Maps the page to its first entry; an empty page becomes a NoSuchElementException, which
     * reaches the subscriber's error handler.
     */
    private fun requestHelpPageAPI(pageParams: PageParams): Single<PageEntry> {
        return pageActions
            .getPage(pageParams)
            .map { page ->
                val entries = page.entries
                when {
                    entries.isEmpty() -> throw NoSuchElementException("No PageEntry found")
                    else -> page.entries[0] // the first one is our page entry
                }
            }
    }

    /**
     * The reload is delayed and asynchronous, so the registry is cleared before the new page
     * arrives.
     */
    fun refreshPageOnItemClick() {
        loadPage(pageParams!!)
        viewModelRegistry.clearViewModels()
    }

    /**
     * Clears the page action cache, then runs the full loadPage path, including the refresh-time
     * read and the precondition check.
     */
    fun refreshPageContent() {
        contentActions.pageActions.clearCache()
        loadPage()
    }

    /**
     * Appends a single SIGN_OUT row to the end of the entries; a page that already has one is left
     * unchanged, so repeated calls add only one row.
     */
    fun addSignOutToPage() {
        page?.let {
            if (it.entries != null && !isSignOutAdded(it.entries!!)) {
                val signOutRow = PageEntry()
                signOutRow.template = PageEntryTemplate.SIGN_OUT.toString()
                page!!.entries!!.add(signOutRow)
            }
        }
    }

    /**
     * Does nothing when no page is loaded.
     */
    fun triggerEntryViewedEvent(entry: PageEntry?, imageType: ImageType?) {
        page?.let {
            val type = BrowseEvent.Type.ENTRY_VIEWED
            val model = AnalyticsUiModel().page(it).pageEntry(entry).imageType(imageType)
            analyticsActions.createBrowseEvent(type, model)
        }
    }

    /**
     * True when there is no page or when its entry list is empty.
     */
    val isEntryListEmpty: Boolean
        get() = page?.entries?.isEmpty() ?: true

    fun isSessionAuthorized() = contentActions.getAccountActions().isSessionAuthorized

    /**
     * Returns null for an unset rows list or an out-of-range position, for example position 3 with
     * 3 rows.
     */
    fun getPageEntryFromRows(position: Int): PageEntry? {
        return _pageRowsLiveData.value?.let { rows ->
            if (position in rows.indices) rows[position].pageEntry else null
        }
    }

    /**
     * Counts the leading entries whose template is H_10, H_11, LH_1, LH_2 or LH_3 and stops at the
     * first other template. For example, templates [H_10, LH_1, X, H_11] give 2; with no page the
     * result is 0.
     */
    fun findFirstFocusableRowPosition(): Int {
        page?.let {
            var counter = 0
            it.entries.forEach { pageEntry ->
                val template = pageEntry.template
                if (template != null && (template == PageEntryTemplate.H_10.toString()
                            || template == PageEntryTemplate.H_11.toString()
                            || template == PageEntryTemplate.LH_1.toString()
                            || template == PageEntryTemplate.LH_2.toString()
                            || template == PageEntryTemplate.LH_3.toString())) {
                    counter += 1
                    // Moves on to the next entry, unlike the return below, which leaves the whole
                    // method.
                    return@forEach
                }
                return counter
            }
            return counter
        }

        return 0
    }

    /**
     * Reads the route, the featured flag and the home flag from the fragment arguments; pageParams
     * falls back to an empty path when the route has no path. Missing arguments or a missing route
     * are reported as PRE_CONDITIONS_FAILED through messageError.
     */
    open fun extractArguments(arguments: Bundle?) {
        arguments?.let {
            pageRoute = it.getParcelable("page_route")
            isFeatured = it.getBoolean("is_featured", false)
            homePageFragment = it.getBoolean("is_home_page_fragment", false)
            pageParams = pageRoute?.path?.let { path -> PageParams(path) } ?: PageParams("")
        }

        if (pageParams == null || pageRoute == null) {
            preConditionsFailed()
        }
    }

    fun search() {
        pageNavigator.changePage(Screen.forPageKey(PageKey.SEARCH))
    }

    val entries: List<PageEntry>
        get() = page.let { if (it != null) it.entries else emptyList() }

    fun arePageEntriesAvailable(): Boolean {
        return entries.isNotEmpty()
    }

    val isTablet: Boolean
        get() = resourceProvider.isTablet

    /**
     * Runs inside the load stream before profile lists are fetched, so page is already set when
     * item lists are merged into it; it also updates the page cache map and sends navigation
     * analytics.
     */
    protected open fun onPostPageLoad(page: Page) {
        this.page = page
        DrPageCacheManager.updatePageEntryMap(page)
        trackNonNavBarFeaturedPage()
    }

    /**
     * Pages that ContentUtils reports as nav bar featured pages are not sent as navigation events
     * here.
     */
    open fun trackNonNavBarFeaturedPage() {
        page?.let { page ->
            if (!ContentUtils.isNavBarFeaturedPage(contentActions, page.path)) {
                analyticsService.trackNavigation(
                    AnalyticsPageModel.create(page, pageNavigator),
                    page.item,
                    page.list
                )
            }
        }
    }

    /**
     * Emits PAGE_LOADED and starts the refresh timer when a positive refresh period is set.
     */
    protected open fun onPageLoad(page: Page) {
        messageSuccess(PAGE_LOADED)
        setupPageRefreshTimer()
    }

    /**
     * Walks the entries from last to first and applies the item list whose id matches each entry's
     * list. An empty list removes the row unless it is an account header; otherwise the item list
     * replaces the row's list. For example, with 4 entries where entry 2 matches an empty list,
     * entry 2 is removed and entries 1 and 0 are still visited at their original positions.
     */
    private fun addItemListToPageEntries(itemLists: List<ItemList>) {
        if (page?.entries != null) {
            val size =  page!!.entries!!.size
            // Backwards, so removing a row leaves the positions still to visit in place.
            for (position in size - 1 downTo 0) {
                for (itemList in itemLists) {
                    val item = page!!.entries!![position]
                    if (item.list != null && item.list.id == itemList.id) {
                        if (!removePositionIfItemListIsEmpty(item, itemList)) {
                            setItemListDataToRow(itemList, position)
                        }
                        break
                    }
                }
            }
        }

        // The page's own list is also replaced when an item list has the same id.
        itemLists.forEach {
            if (page?.list != null && page?.list!!.id == it.id) {
                page?.list = it
            }
        }
    }

    /**
     * Returns true only when the row was removed, so the caller skips setting data on it.
     */
    private fun removePositionIfItemListIsEmpty(item: PageEntry, itemList: ItemList): Boolean {
        if (!isAccountHeaderRow(item) && itemList.items.isEmpty()) {
            page?.entries?.remove(item)
            return true
        }
        return false
    }

    private fun isAccountHeaderRow(item: PageEntry): Boolean {
        return item.template == PageEntryTemplate.AH_1.toString() || item.template == PageEntryTemplate.AH_2.toString()
    }

    private fun setItemListDataToRow(itemList: ItemList, position: Int) {
        val entry = page?.entries?.get(position)
        entry?.list = itemList
    }

    /**
     * Collects the list ids to request from the profile service: first each row whose entry or
     * list metadata marks it as a profile list, then the page's own list when its metadata does.
     */
    private fun getIds(page: Page): List<String> {
        val listOfIds = mutableListOf<String>()
        page.entries.forEach { item ->
            if (item.list != null) {
                addIdIfIsProfileList(listOfIds, item)
            }
        }

        if (page.list != null && page.list.listMeta != null && page.list.listMeta.isProfileList) {
            listOfIds.add(page.list.id)
        }

        return listOfIds
    }

    private fun addIdIfIsProfileList(listOfIds: MutableList<String>, item: PageEntry) {
        if (isProfileList(item)) {
            listOfIds.add(item.list.id)
        }
    }

    /**
     * Entry-level metadata is checked first; either flag being set is enough.
     */
    private fun isProfileList(item: PageEntry): Boolean {
        val list = item.list
        val listMeta = item.list.listMeta
        val listMetaPageEntry = item.listMeta

        if (listMetaPageEntry != null && listMetaPageEntry.isProfileList) {
            return true
        }

        if (list != null && listMeta != null && listMeta.isProfileList) {
            return true
        }

        return false
    }

    /**
     * With an authorized session and a USERENTRY row, resume points are refreshed and PAGE_LOADED
     * is emitted when that completes, with errors swallowed by onErrorComplete. Otherwise
     * PAGE_LOADED is emitted only when isPageLoad is true.
     */
    fun refreshWatched(isPageLoad: Boolean) {
        if (isSessionAuthorized() && this.hasUserEntry()) {
            compositeDisposable.add(updateResumePoints()
                .onErrorComplete()
                .subscribe {
                    messageSuccess(PAGE_LOADED)
                })
        } else if (isPageLoad) {
            messageSuccess(PAGE_LOADED)
        }
    }

    private fun hasUserEntry(): Boolean {
        return page?.entries?.any { it.type == PageEntry.TypeEnum.USERENTRY } == true
    }

    private fun isSignOutAdded(pageEntries: List<PageEntry>): Boolean {
        return pageEntries.any { it.template == PageEntryTemplate.SIGN_OUT.toString() }
    }

    /**
     * Fetches the page after ANIM_PAGE_LOAD_SYNC_DELAY ms, stores it and fetches profile lists,
     * merges or filters the rows, then calls onPageLoad; the subscription is added to
     * compositeDisposable.
     */
    private fun loadPage(pageParams: PageParams) {
        compositeDisposable.add(pageActions
            .getPage(pageParams)
            .delaySubscription(ANIM_PAGE_LOAD_SYNC_DELAY.toLong(), TimeUnit.MILLISECONDS)
            .flatMap { page -> retrieveProfileListItems(pageParams, page) }
            .map { itemLists -> reformatItemsListIntoPageEntries(itemLists) }
            .subscribe({ page -> this@PageViewModel.onPageLoad(page!!) }
            )
            {
                // A 404 for a kid profile is treated as age-restricted content and sends the user
                // to the landing page; any other failure goes to handleError with the current
                // route.
                response ->
                if (isContentAgeRestricted(response)) {
                    contentActions.getPageNavigator().changeToLandingPage()
                } else {
                    handleError(response, AnalyticsUiModel().pageRoute(pageNavigator.pageModel.pageRoute))
                }
            })
    }

    /**
     * All three conditions must hold: an AxisApiException, a 404 service response code, and a kid
     * profile as the active profile.
     */
    private fun isContentAgeRestricted(response: Throwable): Boolean {
        return response is AxisApiException
                && response.axisServiceError.responseCode == HttpResponseCode.NOT_FOUND.value
                && contentActions.getProfileActions().accountModel.isProfileKid
    }

    /**
     * Unauthorized accounts and pages with no profile list ids skip the network call and yield an
     * empty list, which leads to filterEmptyRows.
     */
    private fun retrieveProfileListItems(pageParams: PageParams, page: Page): Single<List<ItemList>> {
        onPostPageLoad(page)
        return if (!accountActions.isAuthorized) Single.just(listOf()) else {
            val listOfIds = getIds(page)
            if (listOfIds.isEmpty()) Single.just(listOf()) else profileActions.getProfileLists(pageParams, listOfIds)
        }
    }

    /**
     * An empty result strips the profile-list rows, and a non-empty one is merged into the rows;
     * either way it returns the page stored by onPostPageLoad.
     */
    private fun reformatItemsListIntoPageEntries(itemLists: List<ItemList>): Page? {
        if (itemLists.isEmpty()) {
            filterEmptyRows()
        } else {
            addItemListToPageEntries(itemLists)
        }
        return page
    }

    /**
     * Keeps rows without a list, rows that are not profile lists, and ST3 rows; every other
     * profile-list row is dropped, and the entries are replaced by the new list.
     */
    private fun filterEmptyRows() {
        val filteredPageEntries = arrayListOf<PageEntry>()
        page!!.entries.forEach { pageEntry ->
            if (pageEntry.list == null || !isProfileList(pageEntry) || isST3Row(pageEntry)) {
                filteredPageEntries.add(pageEntry)
            }
        }
        page!!.entries = filteredPageEntries
    }

    /**
     * Compares with the ST3 template value, ignoring case.
     */
    private fun isST3Row(pageEntry: PageEntry): Boolean {
        return pageEntry.template.equals(PageEntryTemplate.ST3.templateValue, ignoreCase = true)
    }

    /**
     * Reports PRE_CONDITIONS_FAILED with a hint pointing at extractArguments.
     */
    private fun preConditionsFailed() {
        messageError("Pre conditions not completed : hint : Check whether extractArguments() is invoked from the View", PRE_CONDITIONS_FAILED)
    }

    fun setPageRows(pageRows:List<PageRow>){
        _pageRowsLiveData.value = pageRows
    }

    /**
     * Records both the id and the template, so a later row with the same template reads as viewed
     * by template even when its id is new.
     */
    fun trackEntryAsViewed(entry: PageEntry) {
        rowEntryIdsTrackedAsViewed.add(entry.id)
        rowEntryTemplatesTrackedAsViewed.add(entry.template)
    }

    fun isEntryTrackedAsViewedById(id: String) = rowEntryIdsTrackedAsViewed.contains(id)

    fun isEntryTrackedAsViewedByTemplate(entryTemplate: String) =
        rowEntryTemplatesTrackedAsViewed.contains(entryTemplate)

    fun resetPageEntryViewedItems() {
        rowEntryIdsTrackedAsViewed.clear()
        rowEntryTemplatesTrackedAsViewed.clear()
    }

    fun trackPageAsViewed() {
        isPageTackedAsViewed = true
    }

    fun resetPageAsViewed() {
        isPageTackedAsViewed = false
    }

    /**
     * Completes when the online resume points request succeeds, discarding the value it returns.
     */
    fun updateResumePoints(): Completable {
        return contentActions.getAccountActions().resumePointService.onlineResumePoints.ignoreElement()
    }

    /**
     * Releases the child view models before the base class clean-up.
     */
    override fun onCleared() {
        viewModelRegistry.dispose()
        super.onCleared()
    }

    /**
     * Passes each UI event to the registry of entry view models.
     */
    fun onPageEntryUiEvent(pageEntryUiEvent: PageEntryUiEvent) {
        viewModelRegistry.dispatchUiEvent(pageEntryUiEvent)
    }

    private val appConfig: AppConfig?
        get() = contentActions.configActions.configModel.appConfig

    /**
     * Returns the pageCacheExpiration feature flag rounded to whole minutes, or 0 when the config,
     * the flags or the value are missing, or when the value rounds below 5. For example, 4.6
     * rounds to 5 and is kept, while 4.4 rounds to 4 and gives 0.
     */
    private fun getPageCacheExpirationValue(): Long {
        if (appConfig == null) {
            return 0L
        }
        val featureFlags: Any? = appConfig?.featureFlags
        if (featureFlags != null && featureFlags is LinkedTreeMap<*, *>) {
            val featureFlagsMap = featureFlags as Map<String, Any>
            if (featureFlagsMap.containsKey("pageCacheExpiration") && featureFlagsMap["pageCacheExpiration"] != null) {
                // Gson stores untyped JSON numbers in a LinkedTreeMap as Double, hence the cast.
                val longPageCacheExpirationValue: Double = featureFlagsMap.get("pageCacheExpiration") as Double
                if (longPageCacheExpirationValue.roundToLong() >= 5) {
                    return longPageCacheExpirationValue.roundToLong()
                }
                return 0L
            }
        }

        return 0L
    }

    /**
     * The period is in minutes: 10 gives one emission every 600000 ms.
     */
    private fun createFlowTimer(pageRefreshDelay: Long) {
        // cancel a running refresh job before creating a new timer
        if (::flowRefresh.isInitialized || (pageRefreshJob != null && pageRefreshJob!!.isActive)) {
            pageRefreshJob?.cancel()
        }
        // emits the current time after every refresh delay, shared lazily in the view model scope
        flowRefresh = flow {
            // Loops until the sharing coroutine is cancelled along with viewModelScope; with
            // SharingStarted.Lazily, the loop starts on the first collector and keeps running
            // after that.
            while (true) {
                delay(TimeUnit.MINUTES.toMillis(pageRefreshDelay))
                emit(DateTime.now())
            }
        }.flowOn(Dispatchers.Default)
            .shareIn(viewModelScope, SharingStarted.Lazily)
    }

    /**
     * Reads the flag once per loadPage; only a positive value is copied into pageParams, so a zero
     * leaves any earlier refresh time on the params.
     */
    private fun getPageRefreshTime() {
        pageRefreshTimer = getPageCacheExpirationValue()
        if (isPageRefreshEnabled()) pageParams?.pageRefreshTime = pageRefreshTimer
    }

    /**
     * Posting true tells observers that flowRefresh has just been rebuilt.
     */
    private fun setupPageRefreshTimer() {
        if (isPageRefreshEnabled()) {
            createFlowTimer(pageRefreshTimer)
            pageRefreshLiveData.postValue(true)
        }
    }

    /**
     * Passes onAppResume as false, so the refresh job is neither cancelled nor restarted here.
     */
    fun collectFlowData() {
        // apply the refresh time and check page expiry before collecting
        pageParams?.let {
            it.pageRefreshTime = pageRefreshTimer
            recheckPageCacheExpiryAndRefresh(onAppResume = false)
        }
    }

    /**
     * Requires a positive refresh period and a non-null pageParams. When the cache has expired and
     * page.containsCh1() is false, it flags a refresh call, posts saveReyclerViewState, cancels
     * the refresh job if resuming, and reloads. Otherwise, only on resume, it starts an inactive
     * job and posts true to pageRefreshLiveData.
     */
    fun recheckPageCacheExpiryAndRefresh(onAppResume: Boolean) {
        if (isPageRefreshEnabled() && pageParams != null) {
            val hasPageExpired: Boolean = pageActions.checkPageCacheExpired(pageParams!!)
            val containsCh1 = page.containsCh1()
            if (hasPageExpired && !containsCh1) {
                isRefreshAPICall = true
                saveReyclerViewState.postValue(true)
                // on app resume, cancel the running refresh job before reloading
                if (onAppResume) {
                    if (pageRefreshJob != null && pageRefreshJob!!.isActive) {
                        pageRefreshJob?.cancel()
                    }
                }
                loadPage(pageParams!!)
            } else {
                if (onAppResume) {
                    // restart the refresh job when it is not running
                    if (pageRefreshJob == null || !pageRefreshJob!!.isActive) {
                        // Does nothing when no job has been assigned.
                        pageRefreshJob?.start()
                        pageRefreshLiveData.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * A zero from the flag lookup turns refresh off.
     */
    private fun isPageRefreshEnabled(): Boolean {
        return pageRefreshTimer > 0
    }
}
