/*
 * Backs one recently-watched entry. load stores the passed summary, fetches the full item with
 * every expansion, and looks up its watch record in the profile's watched map; it calls the change
 * callback only when that record exists. The rating, bookmark and removal methods all read
 * itemSummary, so load must run before them. Ratings are shown as stars by halving the stored
 * value, and rating clicks double the star count back. getLastWatchedString formats the
 * last-watched time with a coarser pattern the older it is, and it needs a watch record to have
 * been found.
 */
package axis.android.sdk.app.templates.page.watchlist.viewmodels;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ExpandType;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.UserRating;
import axis.android.sdk.service.model.Watched;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RecentlyWatchedViewModel {

    /**
     * Joda patterns for each age band, from newest to oldest; getLastWatchedString picks one of
     * them.
     */
    private static final String LAST_24_HOURS_PATTERN = "hh:mm a";
    private static final String LAST_WEEK_PATTERN = "EEEE hh:mm a";
    private static final String LAST_YEAR_PATTERN = "MMM d";
    private static final String MORE_THAN_YEAR_PATTERN = "MMM d yyyy";

    /**
     * Band widths used by getLastWatchedString: hours, then days, then years. Each is added to the
     * watch time, and the result is compared with the current time.
     */
    private static final int LAST_24_HOURS = 24;
    private static final int LAST_WEEK = 7;
    private static final int LAST_YEAR = 1;

    private final ContentActions contentActions;
    /**
     * Set only when the fetched item's id has an entry in the profile's watched map; otherwise it
     * stays null, and getLastWatchedString would then throw.
     */
    private Watched watched;
    /**
     * Holds the summary passed to load until the fetched item replaces it.
     */
    private ItemSummary itemSummary;
    /**
     * Used only to build the analytics page model for bookmark changes; it is set from outside
     * through setPage.
     */
    private Page page;

    public RecentlyWatchedViewModel(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    /**
     * Assigns the passed summary at once, so the getters work before the fetch completes. The
     * returned Disposable lets the caller cancel the fetch. Fetch errors are only logged: the
     * earlier summary and watched stay as they were, and onChange is not called.
     */
    public Disposable load(ItemSummary item, Action onChange) {
        ItemParams params = new ItemParams(item.getId());
        params.setExpandType(ExpandType.ALL);
        this.itemSummary = item;
        return contentActions.getItemActions()
                .getItem(params)
                .subscribe(item1 -> {
                    this.itemSummary = item1;
                    // The map is read when the item arrives, so it reflects the profile at that
                    // moment.
                    Map<String, Watched> watchedMap = contentActions.getProfileActions().getProfileModel().getWatched();
                    if (watchedMap != null) {
                        watched = watchedMap.get(itemSummary.getId());
                        // Without a watch record there is no callback, so the view is not told to
                        // refresh for items missing from the watched map.
                        if (watched != null) {
                            onChange.call();
                        }
                    }
                }, throwable -> AxisLogger.instance().e("Error loading item detail from item"));

    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    public Watched getWatched() {
        return watched;
    }

    /**
     * Prefers the user's own rating and falls back to the average, then halves with integer
     * division. For example, own rating 0 and average 7.6 gives intValue 7, which becomes 3 stars.
     */
    public int getRatingStarCount() {
        int ratingCount = getYourRating() != 0 ? getYourRating() : getAverageUserRating();
        return ratingCount / 2;
    }

    /**
     * intValue drops the fraction; a null average counts as 0.
     */
    private int getAverageUserRating() {
        BigDecimal averageUserRating = itemSummary.getAverageUserRating();
        return averageUserRating != null ? averageUserRating.intValue() : 0;
    }

    /**
     * A result of 0 is taken by the callers below to mean the user has not rated the item.
     */
    private int getYourRating() {
        return contentActions.getProfileActions().getProfileModel().getRating(itemSummary.getId());
    }

    public int getYourRatingStarCount() {
        return getYourRating() / 2;
    }

    public boolean isUserRated() {
        return getYourRating() != 0;
    }

    public boolean isTotalUserRatingAvailable() {
        return getTotalUserRating() != 0;
    }

    /**
     * Casts the held item to ItemDetail, so it throws ClassCastException while only a plain
     * summary is held. A null total counts as 0.
     */
    public int getTotalUserRating() {
        return ((ItemDetail) itemSummary).getTotalUserRatings() != null
                ? ((ItemDetail) itemSummary).getTotalUserRatings().intValue() : 0;
    }

    public boolean isAuthorizedNotAnonymous() {
        return contentActions.getAccountActions().isAuthorizedNotAnonymous();
    }

    public boolean requestSignIn() {
        return contentActions.getAccountActions().requestSignIn();
    }

    public boolean isBookmarked() {
        return contentActions.getProfileActions().getProfileModel().isBookmarked(itemSummary.getId());
    }

    /**
     * Toggles the bookmark: it adds when the item is not bookmarked and removes otherwise.
     */
    public Single<Bookmark> handleBookmarkClick() {
        return !isBookmarked() ? onBookmarkClick(ProfileModel.Action.BOOKMARK_ADD) :
                onBookmarkClick(ProfileModel.Action.BOOKMARK_REMOVE);
    }

    /**
     * A signed-out or anonymous user gets a sign-in request and an error Single naming the action,
     * and no profile change is made.
     */
    private Single<Bookmark> onBookmarkClick(ProfileModel.Action action) {
        if (isAuthorizedNotAnonymous()) {
            switch (action) {
                case BOOKMARK_ADD:
                    return contentActions.getProfileActions().addBookmark(
                            itemSummary, AnalyticsPageModel
                                    .create(getPage(), getContentActions().getPageNavigator()));
                // Removal is a Completable. andThen(Single.never()) turns it into a Single that
                // never emits a Bookmark, so subscribers only ever see an error from the removal.
                case BOOKMARK_REMOVE:
                    return contentActions.getProfileActions().removeBookmark(
                            itemSummary, AnalyticsPageModel
                                    .create(getPage(), getContentActions().getPageNavigator()))
                            .andThen(Single.never());
                default:
                    return Single.error(new IllegalStateException(
                            MessageFormat.format("Unidentified bookmark action : {0}", action)));
            }
        } else {
            // Sign-in is requested when this method runs, not when the returned Single is
            // subscribed.
            requestSignIn();
            return Single.error(new IllegalStateException(action.toString()));
        }
    }

    /**
     * Removes only this item, passing a CSV id list with one element.
     */
    public Completable removeWatchedItem() {
        return contentActions.getProfileActions().removeWatchedItems(
                new CollectionFormats.CSVParams(Collections.singletonList(itemSummary.getId())));
    }

    /**
     * Takes the first band the watch time falls in. For example, a watch 30 hours ago fails the
     * 24-hour test, because watch time plus 24 hours is still in the past, but passes the 7-day
     * test, so it prints a weekday name with a 12-hour time. Throws NullPointerException when no
     * watch record was found.
     */
    public String getLastWatchedString() {
        DateTime dateTime = getWatched().getLastWatchedDate();
        DateTimeFormatter fmt;
        if (dateTime.plusHours(LAST_24_HOURS).isAfter(TimeUtils.currentTime())) {
            fmt = DateTimeFormat.forPattern(LAST_24_HOURS_PATTERN);
        } else if (dateTime.plusDays(LAST_WEEK).isAfter(TimeUtils.currentTime())) {
            fmt = DateTimeFormat.forPattern(LAST_WEEK_PATTERN);
        } else if (dateTime.plusYears(LAST_YEAR).isAfter(TimeUtils.currentTime())) {
            fmt = DateTimeFormat.forPattern(LAST_YEAR_PATTERN);
        } else {
            fmt = DateTimeFormat.forPattern(MORE_THAN_YEAR_PATTERN);
        }
        return fmt.print(dateTime);

    }

    /**
     * Only RATED is accepted. The star count is doubled to match the halving in the star getters,
     * so 4 stars is sent as 8.
     */
    public Single<UserRating> onRatingClick(ProfileModel.Action action, Integer rating) {
        if (action == ProfileModel.Action.RATED) {
            return contentActions.getProfileActions().rateItem(itemSummary, rating * 2);
        }
        return Single.error(new IllegalStateException(
                MessageFormat.format("Unidentified rating action : {0}", action)));
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
