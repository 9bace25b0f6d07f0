/*
 * Runs the current profile's server calls and mirrors their results into ProfileModel. Every call
 * goes through ProfileApi or ContentApi and is wrapped by single() or completable(), which apply
 * schedulers and unwrap the Retrofit response. Only on success is the shared ProfileModel updated,
 * so a failed request leaves local state unchanged. Switching profile goes through AuthActions
 * first and then loads the profile. The list methods pass the account's subscription and
 * segmentation tags from AccountModel, and every call sends the session's language code.
 */
package axis.android.sdk.client.account.profile;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.base.network.ApiConstants;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.api.ContentApi;
import axis.android.sdk.service.api.ProfileApi;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ItemCta;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.NextPlaybackItem;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Response;

/**
 * The current profile and its own data: switching profile (with PIN), bookmarks, ratings, follows,
 * watched items, the profile's lists and what to play next.
 */
public class ProfileActions {

    /**
     * Source of the language code, the geo-location and the abroad flag sent with requests.
     */
    private final SessionManager sessionManager;
    /**
     * Local state written after successful calls; the same instance is injected into other account
     * services.
     */
    private final ProfileModel profileModel;
    /**
     * Read for anonymous status, subscription, segmentation tags and the playback rating guard.
     */
    private final AccountModel accountModel;
    private final AuthActions authActions;
    private final ProfileApi profileApi;
    private final ContentApi contentApi;

    public ProfileActions(ApiHandler apiHandler, SessionManager sessionManager, ProfileModel profileModel,
                          AccountModel accountModel, AuthActions authActions, AnalyticsService analyticsService) {
        this.sessionManager = sessionManager;
        this.profileModel = profileModel;
        this.accountModel = accountModel;
        this.authActions = authActions;
        // Both API services are created once here and reused for every call.
        this.profileApi = apiHandler.createService(ProfileApi.class);
        this.contentApi = apiHandler.createService(ContentApi.class);
    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    public AccountModel getAccountModel() {
        return accountModel;
    }

    /**
     * The key recent searches are stored under: the profile of a signed-in user, else none.
     */
    public String getSearchId() {
        // isAnonymous is checked first, so ProfileModel's id is never used for an anonymous
        // account.
        return accountModel.isAnonymous() ? null : profileModel.getProfileId();
    }

    /**
     * Copies id, name, colour, segments and the PIN flag from a detail into a new summary. Other
     * detail fields are dropped, and a null profileDetail throws NullPointerException.
     */
    public static ProfileSummary convertToProfileSummery(ProfileDetail profileDetail) {
        ProfileSummary profileSummary = new ProfileSummary()
                .id(profileDetail.getId())
                .name(profileDetail.getName())
                .color(profileDetail.getColor())
                .segments(profileDetail.getSegments());
        profileSummary.setPinEnabled(profileDetail.getPinEnabled());
        return profileSummary;
    }

    // The profile

    /**
     * Switches to the profile (the PIN may be null for an unlocked profile) and loads it.
     */
    public Single<ProfileDetail> requestProfile(String pin, String profileId) {
        // flatMap starts getProfile only after authorizeProfile succeeds and ignores the tokens it
        // emits. A failed authorization ends the stream with its error, and no profile is fetched
        // or stored.
        return authActions.authorizeProfile(profileTokenRequest(profileId, pin))
                .flatMap(tokens -> getProfile());
    }

    public Completable validatePin(String profileId, String pin) {
        // Only checks the PIN through AuthActions; this method loads no profile and does not touch
        // ProfileModel itself.
        return authActions.authorizeProfilePin(profileTokenRequest(profileId, pin));
    }

    /**
     * Shared by requestProfile and validatePin so that both ask for the catalog scope, added as
     * the string of AccountTokenRequest's catalog constant. The parameters here are id then pin,
     * while requestProfile takes pin first.
     */
    private ProfileTokenRequest profileTokenRequest(String profileId, String pin) {
        return new ProfileTokenRequest().profileId(profileId).pin(pin)
                .addScopesItem(AccountTokenRequest.ScopesEnum.CATALOG.toString());
    }

    public Single<ProfileDetail> getProfile() {
        // doOnSuccess stores the profile in ProfileModel only after the call succeeds; an error
        // leaves the previous profile in place.
        return single(profileApi.getProfile(ApiConstants.featuredFlags, lang()))
                .doOnSuccess(profileModel::setProfile);
    }

    public Single<Map<String, Watched>> getWatchedStatus() {
        return single(profileApi.getWatched(ApiConstants.featuredFlags, lang()))
                .doOnSuccess(watched -> {
                    // setWatched runs before fireWatchedAction, so the new map is stored before
                    // the action fires.
                    profileModel.setWatched(watched);
                    profileModel.fireWatchedAction();
                });
    }

    /**
     * Updates one entry in ProfileModel, keyed by itemId, instead of the whole watched map.
     */
    public Single<Watched> getItemWatchedStatus(String itemId) {
        return single(profileApi.getItemWatchedStatus(itemId, ApiConstants.featuredFlags, lang()))
                .doOnSuccess(watched -> profileModel.putWatched(itemId, watched));
    }

    /**
     * Stores the playback position (seconds) of the item.
     */
    public Single<Watched> setWatchedStatus(String itemId, int position) {
        // The Watched returned by the server, not the position sent, is what gets stored for the
        // item.
        return single(profileApi.setItemWatchedStatus(itemId, position, ApiConstants.featuredFlags, lang()))
                .doOnSuccess(watched -> profileModel.putWatched(itemId, watched));
    }

    public Completable removeWatchedItems(CollectionFormats.CSVParams itemIds) {
        // On completion the ids are removed locally, read back from the same CSVParams that was
        // sent.
        return completable(profileApi.deleteWatchedItems(itemIds, ApiConstants.featuredFlags, lang()))
                .doOnComplete(() -> profileModel.removeWatched(itemIds.getParams()));
    }

    // Bookmarks, ratings, follows

    public Single<Bookmark> addBookmark(ItemSummary item, AnalyticsPageModel analyticsPageModel) {
        // The local bookmark time comes from the device clock through DateTime.now(), not from the
        // returned Bookmark.
        return single(profileApi.bookmarkItem(item.getId(), ApiConstants.featuredFlags, lang()))
                .doOnSuccess(bookmark -> profileModel.addBookmark(item.getId(), DateTime.now()));
    }

    public Completable removeBookmark(ItemSummary item, AnalyticsPageModel analyticsPageModel) {
        // The local bookmark is removed only after the delete call completes without error.
        return completable(profileApi.deleteItemBookmark(item.getId(), ApiConstants.featuredFlags, lang()))
                .doOnComplete(() -> profileModel.removeBookmark(item.getId()));
    }

    public Single<UserRating> rateItem(ItemSummary item, int rating) {
        // Delegates by item id; the summary's other fields are not used.
        return rateItem(item.getId(), rating);
    }

    /**
     * The rating is on the ten-point scale.
     */
    public Single<UserRating> rateItem(String itemId, int rating) {
        // The rating that was sent is what gets stored locally, not any value in the returned
        // UserRating.
        return single(profileApi.rateItem(itemId, rating, ApiConstants.featuredFlags, lang()))
                .doOnSuccess(userRating -> profileModel.setRating(itemId, rating));
    }

    public Completable toggleFollow(String itemId, boolean follow) {
        // follow picks the endpoint: true calls followItem and false calls unfollowItem. Either
        // way, ProfileModel records the requested state once the call completes.
        return completable(follow
                ? profileApi.followItem(itemId, ApiConstants.featuredFlags, lang())
                : profileApi.unfollowItem(itemId, ApiConstants.featuredFlags, lang()))
                .doOnComplete(() -> profileModel.setFollowing(itemId, follow));
    }

    // Lists

    public Single<ItemList> getBookmarksList(ListParams p) {
        // Paging, rating cap, item type and device come from ListParams, and order and orderBy
        // become strings or null. Subscription and segmentation tags are read from AccountModel at
        // call time, not from ListParams.
        return single(profileApi.getBookmarkList(p.getPage(), p.getPageSize(), p.getMaxRating(), order(p), orderBy(p),
                p.getItemType(), p.getDevice(), accountModel.getSubscription(), accountModel.getSegmentationTags(),
                p.getFeaturedFlags(), lang()));
    }

    /**
     * Same arguments as getBookmarksList with a different endpoint; like the other list methods
     * here, results are not written to ProfileModel.
     */
    public Single<ItemList> getWatchedList(ListParams p) {
        return single(profileApi.getWatchedList(p.getPage(), p.getPageSize(), p.getMaxRating(), order(p), orderBy(p),
                p.getItemType(), p.getDevice(), accountModel.getSubscription(), accountModel.getSegmentationTags(),
                p.getFeaturedFlags(), lang()));
    }

    public Single<ItemList> getRatingsList(ListParams p) {
        return single(profileApi.getRatedList(p.getPage(), p.getPageSize(), p.getMaxRating(), order(p), orderBy(p),
                p.getItemType(), p.getDevice(), accountModel.getSubscription(), accountModel.getSegmentationTags(),
                p.getFeaturedFlags(), lang()));
    }

    public Single<ItemList> getContinueWatchingList(ListParams p) {
        return single(profileApi.getContinueWatchingList(p.getPage(), p.getPageSize(), p.getMaxRating(), order(p),
                orderBy(p), p.getItemType(), p.getDevice(), accountModel.getSubscription(),
                accountModel.getSegmentationTags(), p.getFeaturedFlags(), lang()));
    }

    public Single<ItemList> getFollowingList(ListParams p) {
        return single(profileApi.getFollowedList(p.getPage(), p.getPageSize(), p.getMaxRating(), order(p), orderBy(p),
                p.getItemType(), p.getDevice(), accountModel.getSubscription(), accountModel.getSegmentationTags(),
                p.getFeaturedFlags(), lang()));
    }

    /**
     * The profile lists (continue watching, bookmarks...) of a page, by list id.
     */
    public Single<List<ItemList>> getProfileLists(PageParams pageParams, List<String> listIds) {
        // listIds are joined into one CSV parameter, and the page size and rating cap come from
        // PageParams. The three nulls leave the parameters between the rating cap and the device
        // unset, and the featured flags are the global ApiConstants ones rather than per-request
        // ones.
        return single(profileApi.getProfileLists(new CollectionFormats.CSVParams(listIds), pageParams.getListPageSize(),
                pageParams.getMaxRating(), null, null, null, pageParams.getDevice(), accountModel.getSubscription(),
                accountModel.getSegmentationTags(), ApiConstants.featuredFlags, lang()));
    }

    // What to play next

    /**
     * The next item to play after the given one (next episode, or a suggestion); a signed-in
     * profile gets its own pick, others the anonymous one.
     */
    public Single<NextPlaybackItem> getNextPlaybackItem(ItemParams itemParams) {
        // expand is sent as the expand type's string, or as null when ItemParams has none.
        String expand = itemParams.getExpandType() != null ? itemParams.getExpandType().toString() : null;
        // isAnonymous is checked when this method runs, not on subscription, so a Single kept past
        // a sign-in still uses the endpoint chosen here. Anonymous accounts use ContentApi's
        // anonymous call and signed-in ones use ProfileApi. Both calls get the same arguments,
        // including the rating guard from AccountModel and the abroad flag and geo-location from
        // SessionManager.
        Observable<Response<NextPlaybackItem>> call = accountModel.isAnonymous()
                ? contentApi.getAnonNextPlaybackItem(itemParams.getId(), accountModel.getMinRatingPlaybackGuard(), expand,
                itemParams.getDevice(), accountModel.getSegmentationTags(), itemParams.getFeaturedFlags(), lang(),
                sessionManager.isDeviceAbroad(), sessionManager.getGeoLocation())
                : profileApi.getNextPlaybackItem(itemParams.getId(), accountModel.getMinRatingPlaybackGuard(), expand,
                itemParams.getDevice(), accountModel.getSegmentationTags(), itemParams.getFeaturedFlags(), lang(),
                sessionManager.isDeviceAbroad(), sessionManager.getGeoLocation());
        return single(call);
    }

    public Single<NextPlaybackItem> getNextOfferedItem(ItemParams itemParams) {
        // Returns exactly what getNextPlaybackItem returns; there is no separate offered-item
        // call.
        return getNextPlaybackItem(itemParams);
    }

    /**
     * The caption code of the item's play button for this profile (e.g. resume or next episode).
     */
    public Single<ItemCta> getPlayButtonCaption(ItemParams itemParams) {
        // Uses ProfileApi with no anonymous branch and sends only the item id, device, featured
        // flags and language.
        return single(profileApi.getItemCta(itemParams.getId(), itemParams.getDevice(), itemParams.getFeaturedFlags(), lang()));
    }

    private String lang() {
        // Read afresh for every request rather than stored in a field.
        return sessionManager.getLanguageCode();
    }

    private static String order(ListParams p) {
        // A missing order sends null instead of throwing.
        return p.getOrder() != null ? p.getOrder().toString() : null;
    }

    private static String orderBy(ListParams p) {
        // Same null handling for the sort field.
        return p.getOrderBy() != null ? p.getOrderBy().toString() : null;
    }

    private static <T> Single<T> single(Observable<Response<T>> call) {
        // Schedulers are applied first, then unWrapResponseWithErrorOnStream unwraps the Response,
        // typed to T. singleOrError then errors with NoSuchElementException if nothing is emitted,
        // or with IllegalArgumentException if more than one item arrives.
        return call.compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.<T>unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    private static Completable completable(Observable<Response<Void>> call) {
        // Same two steps as single(), after which ignoreElements drops any emitted value and keeps
        // only completion or error, which is all a Void response carries.
        return call.compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.<Void>unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }
}
