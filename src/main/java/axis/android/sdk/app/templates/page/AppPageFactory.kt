/*
 * Maps a navigation route to the Fragment that renders it. getPageFragment parses the route's
 * template string into a PageTemplate. A recognised template goes to createPageFragment, which
 * picks a fragment class by template and, for editorial and static templates, also by the page
 * summary key. configureFragment then attaches a Bundle holding the route and two flags. An
 * unparseable template is logged and yields an EmptyPageFragment with no arguments, and each call
 * returns a newly constructed fragment.
 */
package axis.android.sdk.app.templates.page

import android.os.Bundle

import androidx.fragment.app.Fragment

import axis.android.sdk.app.downloads.MyDownloadsFragment
import axis.android.sdk.app.home.ui.EditDeviceFragment
import axis.android.sdk.app.home.ui.SettingsFragment
import axis.android.sdk.app.templates.page.account.ui.ChangePasswordFragment
import axis.android.sdk.app.templates.page.account.ui.DownloadSettingsFragment
import axis.android.sdk.app.templates.page.account.ui.ManagePinFragment
import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment
import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment
import axis.android.sdk.app.templates.page.category.CategoryFragment
import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment
import axis.android.sdk.app.templates.page.devices.ui.ActivateDevicesFragment
import axis.android.sdk.app.templates.page.devices.ui.DevicesFragment
import axis.android.sdk.app.templates.page.editorial.EditorialFragment
import axis.android.sdk.app.templates.page.editorial.EuPortabilityEditorialFragment
import axis.android.sdk.app.templates.page.epg.EpgFragment
import axis.android.sdk.app.templates.page.following.FollowingListFragment
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment
import axis.android.sdk.app.templates.page.listdetail.ListDetailFragment
import axis.android.sdk.app.templates.page.search.SearchFragment
import axis.android.sdk.app.templates.page.sports.SportsDetailFragment
import axis.android.sdk.app.templates.page.webview.WebViewPageFragment
import axis.android.sdk.client.page.PageFactory
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.navigation.api.PageRoute

import java.text.MessageFormat

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPageFactory
/**
 * Singleton with no instance fields, so the one shared instance keeps no per-page state between
 * calls.
 */
@Inject constructor() : PageFactory {
    companion object {
        private const val TAG = "AppPageFactory"
    }

    override fun getPageFragment(
        pageRoute: PageRoute,
        isFeatured: Boolean,
        isHomePageFragment: Boolean
    ): Fragment {
        // A null from fromString is the only case that skips both fragment creation and argument
        // setup.
        val template = PageTemplate.fromString(pageRoute.template)
        return if (template != null) {
            configureFragment(
                pageRoute,
                createPageFragment(template, pageRoute.pageSummary.key),
                isFeatured,
                isHomePageFragment
            )
        } else {
            // This fallback gets no arguments Bundle, unlike every other path, so no page_route
            // reaches it.
            logPageTemplateError(pageRoute)
            EmptyPageFragment()
        }
    }

    // The log line is the template followed by a fixed text; a template of "foo" logs "foo Page
    // template not found".
    private fun logPageTemplateError(pageRoute: PageRoute) {
        AxisLogger.instance().e(
            TAG,
            MessageFormat.format(
                "{0} {1}",
                pageRoute.template,
                "Page template not found"
            )
        )
    }

    // pageKey is consulted only for EDITORIAL and STATIC_TEMPLATE; every other template maps to a
    // fragment class by template alone.
    private fun createPageFragment(
        template: PageTemplate,
        pageKey: String?
    ): Fragment {
        return when (template) {
            // HOME, CATEGORY, SUB_CATEGORY and SUPPORT all produce CategoryFragment, so the class
            // alone does not tell these pages apart; the page_route argument added afterwards
            // carries the route.
            PageTemplate.HOME -> CategoryFragment()

            PageTemplate.CATEGORY,
            PageTemplate.SUB_CATEGORY -> CategoryFragment()

            PageTemplate.MOVIE_DETAIL,
            PageTemplate.SHOW_DETAIL,
            PageTemplate.SEASON_DETAIL,
            PageTemplate.EPISODE_DETAIL,
            PageTemplate.PROGRAM_DETAIL,
            PageTemplate.SCHEDULE_DETAIL,
            PageTemplate.CUSTOM_ASSET_DETAIL -> ItemDetailFragment()

            // Only a key that parses to EDITORIAL_EU_PORTABILITY gets the dedicated fragment; any
            // other key, including one fromString cannot match, gets EditorialFragment.
            PageTemplate.EDITORIAL ->
                if (StaticPage.fromString(pageKey) == StaticPage.EDITORIAL_EU_PORTABILITY)
                    EuPortabilityEditorialFragment() else
                        EditorialFragment()

            // A null or unknown key falls through to staticPageResolver's else branch and yields
            // EmptyPageFragment, which, unlike the unknown-template case, still receives the
            // arguments Bundle.
            PageTemplate.STATIC_TEMPLATE -> staticPageResolver(StaticPage.fromString(pageKey))
            // ACCOUNT and SETTINGS here, and SETTINGS_PAGE in staticPageResolver, all open
            // SettingsFragment.
            PageTemplate.ACCOUNT -> SettingsFragment()
            PageTemplate.SETTINGS -> SettingsFragment()

            PageTemplate.SEARCH -> SearchFragment()

            PageTemplate.LIST_DETAIL,
            PageTemplate.LIST_DETAIL_FEATURED -> ListDetailFragment()

            PageTemplate.COMPETITION_DETAIL,
            PageTemplate.EVENT_DETAIL,
            PageTemplate.PERSONA_DETAIL,
            PageTemplate.TEAM_DETAIL,
            PageTemplate.CONFEDERATION_DETAIL -> SportsDetailFragment()

            PageTemplate.SUPPORT -> CategoryFragment()

            PageTemplate.WEB_VIEW_TEMPLATE -> WebViewPageFragment()

            PageTemplate.CHANNEL_DETAIL -> ChannelDetailFragment()

            PageTemplate.CHANNEL_GUIDE -> EpgFragment()

            // These templates are named explicitly but resolve to the same PlaceHolderPageFragment
            // as the else branch, which catches any template not listed.
            PageTemplate.REGISTER,
            PageTemplate.CHOOSE_PLAN,
            PageTemplate.SUPPORT_SIMPLE,
            PageTemplate.SUPPORT_COMPLEX,
            PageTemplate.ACCOUNT_LIBRARY,
            PageTemplate.STANDARD_LIST -> PlaceHolderPageFragment()

            else -> PlaceHolderPageFragment()
        }
    }

    // Takes a nullable StaticPage, and null goes to else. Three keys get a placeholder, while any
    // key not listed gets EmptyPageFragment instead.
    private fun staticPageResolver(staticPage: StaticPage?): Fragment {
        return when (staticPage) {
            StaticPage.ACCOUNT_PROFILE_EDIT,
            StaticPage.ACCOUNT_PROFILE_ADD -> ManageProfileFragment()
            StaticPage.ACCOUNT_PROFILE_WATCHED,
            StaticPage.ACCOUNT_PROFILE_BOOKMARKS,
            StaticPage.CREATE_PIN -> PlaceHolderPageFragment()
            StaticPage.ACCOUNT_CHANGE_PIN -> ManagePinFragment()
            StaticPage.ACCOUNT_DEVICE_MANAGE -> DevicesFragment()
            StaticPage.ACCOUNT_ACTIVATE_DEVICE_MANAGE -> ActivateDevicesFragment()
            StaticPage.ACCOUNT_DEVICE_EDIT -> EditDeviceFragment()
            StaticPage.ACCOUNT_CHANGE_PASSWORD -> ChangePasswordFragment()
            StaticPage.ACCOUNT_PREFERENCES -> DownloadSettingsFragment()
            StaticPage.MY_DOWNLOADS -> MyDownloadsFragment()
            StaticPage.ACCOUNT_FOLLOWS -> FollowingListFragment()
            StaticPage.SETTINGS_PAGE -> SettingsFragment()
            StaticPage.MODIFY_PROFILE_PAGE -> ModifyProfileFragment()
            else -> EmptyPageFragment()
        }
    }

    private fun configureFragment(
        pageRoute: PageRoute,
        fragment: Fragment,
        isFeatured: Boolean,
        isHomePageFragment: Boolean
    ): Fragment {
        // Replaces the fragment's arguments outright; every fragment passed in here was just
        // constructed, so nothing earlier is lost.
        fragment.arguments = createPageBundle(pageRoute, isFeatured, isHomePageFragment)
        return fragment;
    }

    private fun createPageBundle(
        pageRoute: PageRoute,
        isFeatured: Boolean,
        isHomePageFragment: Boolean
    ): Bundle {
        val bundle = Bundle()
        // The receiving fragments must read these exact key strings, so a rename here has to be
        // matched wherever they are read; putParcelable requires PageRoute to be Parcelable.
        bundle.putParcelable("page_route", pageRoute)
        bundle.putBoolean("is_featured", isFeatured)
        bundle.putBoolean("is_home_page_fragment", isHomePageFragment)

        return bundle;
    }
}
