/*
 * Turns a PageRoute into the Fragment that shows it. getPageFragment resolves the route's template
 * and asks createPageFragment for the matching fragment; for static and editorial pages, the page
 * summary key also takes part. It then attaches a Bundle holding the route and the featured flag.
 * A route that cannot be resolved yields an EmptyPageFragment with no arguments. The two protected
 * factory methods can be overridden to map templates differently.
 */
package axis.android.sdk.app.templates.page;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.templates.page.account.ui.AccountFragment;
import axis.android.sdk.app.templates.page.account.ui.ManagePinFragment;
import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment;
import axis.android.sdk.app.templates.page.bookmarks.ui.BookmarksFragment;
import axis.android.sdk.app.templates.page.category.CategoryFragment;
import axis.android.sdk.app.templates.page.devices.ui.ActivateDevicesFragment;
import axis.android.sdk.app.templates.page.devices.ui.DevicesFragment;
import axis.android.sdk.app.templates.page.devices.ui.RenameDeviceFragment;
import axis.android.sdk.app.templates.page.editorial.EditorialFragment;
import axis.android.sdk.app.templates.page.editorial.EuPortabilityEditorialFragment;
import axis.android.sdk.app.templates.page.epg.EpgFragment;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment;
import axis.android.sdk.app.templates.page.listdetail.ListDetailFeaturedFragment;
import axis.android.sdk.app.templates.page.search.SearchFragment;
import axis.android.sdk.app.templates.page.watchlist.ui.WatchListFragment;
import axis.android.sdk.app.templates.page.webview.WebViewPageFragment;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.page.PageTemplate;
import axis.android.sdk.client.page.StaticPage;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.PageSummary;

import com.ensighten.Ensighten;

import java.text.MessageFormat;

import javax.inject.Singleton;

@Singleton
public class PageFactory {

    private static final String TAG = PageFactory.class.getSimpleName();

    /**
     * Falls back to a bare EmptyPageFragment when the route is null, its template string has no
     * PageTemplate (the only case logged), it has no page summary, or createPageFragment returns
     * null. For example, a route whose template resolves to SEARCH and which has a summary yields
     * a SearchFragment carrying that route and isFeatured.
     */
    public Fragment getPageFragment(PageRoute pageRoute, boolean isFeatured) {
        Ensighten.evaluateEvent(this, "getPageFragment", new Object[]{pageRoute, new Boolean(isFeatured)});
        Fragment fragment;
        if (pageRoute != null) {
            PageTemplate pageTemplate = PageTemplate.fromString(pageRoute.getTemplate());
            if (pageTemplate != null) {
                PageSummary pageSummary = pageRoute.getPageSummary();

                if (pageSummary != null) {
                    fragment = createPageFragment(pageTemplate, pageSummary.getKey());
                    if (fragment != null) {
                        return configureFragment(pageRoute, fragment, isFeatured);
                    }
                }
            } else {
                AxisLogger.instance().e(TAG, MessageFormat.format("{0} Page template not found", pageRoute.getTemplate()));
            }
        }
        return new EmptyPageFragment();
    }

    /**
     * Maps several templates to one fragment class, for example every detail template to
     * ItemDetailFragment; the key matters only for STATIC_TEMPLATE and EDITORIAL, and unlisted
     * templates fall to PlaceHolderPageFragment.
     */
    protected Fragment createPageFragment(PageTemplate pageTemplate, String key) {
        Ensighten.evaluateEvent(this, "createPageFragment", new Object[]{pageTemplate, key});
        switch (pageTemplate) {
            case HOME:
            case CATEGORY:
            case SUB_CATEGORY:
            case SUPPORT:
                return new CategoryFragment();

            case WEB_VIEW_TEMPLATE:
                return new WebViewPageFragment();

            case MOVIE_DETAIL:
            case SHOW_DETAIL:
            case SEASON_DETAIL:
            case EPISODE_DETAIL:
            case PROGRAM_DETAIL:
            case SCHEDULE_DETAIL:
                return new ItemDetailFragment();

            case SEARCH:
                return new SearchFragment();

            // A key that StaticPage cannot parse gives null, which staticPageResolver turns into
            // EmptyPageFragment; since that result is non-null, getPageFragment still attaches the
            // route arguments to it.
            case STATIC_TEMPLATE:
                return staticPageResolver(StaticPage.fromString(key));

            case EDITORIAL:
                // Only the EU portability key gets its own editorial fragment; any other key,
                // including one that does not parse, gets EditorialFragment.
                if (StaticPage.fromString(key) == StaticPage.EDITORIAL_EU_PORTABILITY) {
                    return new EuPortabilityEditorialFragment();
                }

                return new EditorialFragment();

            case ACCOUNT:
                return new AccountFragment();

            case LIST_DETAIL:
            case LIST_DETAIL_FEATURED:
            case CHANNEL_DETAIL:
                return new ListDetailFeaturedFragment();

            case EPG:
                return new EpgFragment();

            default:
                return new PlaceHolderPageFragment();
        }
    }

    /**
     * Returns a new fragment for each known static account page; a null page and unmatched pages
     * both give EmptyPageFragment, and only unmatched non-null pages are logged.
     */
    protected Fragment staticPageResolver(StaticPage staticPage) {
        Ensighten.evaluateEvent(this, "staticPageResolver", new Object[]{staticPage});

        if (staticPage != null) {
            switch (staticPage) {
                // These two pages are recognised but get a placeholder, with no log entry.
                case ACCOUNT_PREFERENCES:
                case CREATE_PIN:
                    return new PlaceHolderPageFragment();

                case ACCOUNT_PROFILE_WATCHED:
                    return new WatchListFragment();

                case ACCOUNT_PROFILE_BOOKMARKS:
                    return new BookmarksFragment();

                case ACCOUNT_PROFILE_ADD:
                case ACCOUNT_PROFILE_EDIT:
                    return new ManageProfileFragment();

                case ACCOUNT_CHANGE_PIN:
                    return new ManagePinFragment();

                case ACCOUNT_DEVICE_MANAGE:
                    return new DevicesFragment();

                case ACCOUNT_ACTIVATE_DEVICE_MANAGE:
                    return new ActivateDevicesFragment();

                case ACCOUNT_DEVICE_EDIT:
                    return new RenameDeviceFragment();

                default:
                    AxisLogger.instance().e(MessageFormat.format("Unidentified static page template : {0}", staticPage));
                    break;
            }
        }
        return new EmptyPageFragment();
    }

    /**
     * setArguments replaces any arguments the fragment already had.
     */
    private Fragment configureFragment(PageRoute pageRoute, Fragment fragment, boolean isFeatured) {
        Ensighten.evaluateEvent(this, "configureFragment", new Object[]{pageRoute, fragment, new Boolean(isFeatured)});
        fragment.setArguments(createPageBundle(pageRoute, isFeatured));
        return fragment;
    }

    /**
     * The route is stored as a Parcelable under page_route and the flag under is_featured;
     * whatever reads these arguments must use the same keys.
     */
    private Bundle createPageBundle(PageRoute pageRoute, boolean isFeatured) {
        Ensighten.evaluateEvent(this, "createPageBundle", new Object[]{pageRoute, new Boolean(isFeatured)});
        Bundle bundle = new Bundle();
        bundle.putParcelable("page_route", pageRoute);
        bundle.putBoolean("is_featured", isFeatured);
        return bundle;
    }
}
