/*
 * Registers fragments, dialog fragments included, with dagger.android so each can be
 * member-injected from the main graph. Every abstract method yields a generated subcomponent, and
 * its injector factory goes into a map keyed by the returned fragment class. At runtime the
 * dispatching injector looks up the fragment's own class in that map and runs the matching
 * injector. That injector fills @Inject members declared on the class and its superclasses. The
 * subcomponents are children of the component installing this module, so they reach its singleton
 * bindings.
 */
package axis.android.sdk.app.di

import axis.android.sdk.app.downloads.MyDownloadsFragment
import axis.android.sdk.app.downloads.ui.DownloadPanelFragment
import axis.android.sdk.app.home.ui.EditDeviceFragment
import axis.android.sdk.app.home.ui.MainFragment
import axis.android.sdk.app.home.ui.SettingsFragment
import axis.android.sdk.app.multilingual.ui.LanguageSelectorDialogFragment
import axis.android.sdk.app.player.EmbeddedPlaybackFragment
import axis.android.sdk.app.player.LinearPlayerFragment
import axis.android.sdk.app.player.PlayerFragment
import axis.android.sdk.app.player.dialog.DeregisterDeviceDialogFragment
import axis.android.sdk.app.profile.ui.SwitchProfileFragment
import axis.android.sdk.app.startup.fallback.FallbackFragment
import axis.android.sdk.app.startup.ui.StartupFragment
import axis.android.sdk.app.templates.page.PlaceHolderPageFragment
import axis.android.sdk.app.templates.page.account.ui.AccountFragment
import axis.android.sdk.app.templates.page.account.ui.ChangePasswordFragment
import axis.android.sdk.app.templates.page.account.ui.DownloadSettingsFragment
import axis.android.sdk.app.templates.page.account.ui.ManagePinFragment
import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment
import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment
import axis.android.sdk.app.templates.page.base.BaseDynamicPageFragment
import axis.android.sdk.app.templates.page.base.BaseStaticPageFragment
import axis.android.sdk.app.templates.page.bookmarks.ui.BookmarksFragment
import axis.android.sdk.app.templates.page.category.CategoryFragment
import axis.android.sdk.app.templates.page.channeldetail.ChannelDetailFragment
import axis.android.sdk.app.templates.page.devices.ui.ActivateDevicesFragment
import axis.android.sdk.app.templates.page.devices.ui.DevicesFragment
import axis.android.sdk.app.templates.page.editorial.EditorialFragment
import axis.android.sdk.app.templates.page.editorial.EuPortabilityEditorialFragment
import axis.android.sdk.app.templates.page.epg.EpgFragment
import axis.android.sdk.app.templates.page.epg.overlay.ItemDetailOverlayDialogFragment
import axis.android.sdk.app.templates.page.following.FollowingListFragment
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordFragment
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailFragment
import axis.android.sdk.app.templates.page.listdetail.ListDetailFragment
import axis.android.sdk.app.templates.page.search.SearchFragment
import axis.android.sdk.app.templates.page.signin.SignInFragment
import axis.android.sdk.app.templates.page.sports.SportsDetailFragment
import axis.android.sdk.app.templates.page.watchlist.ui.WatchListFragment
import axis.android.sdk.app.templates.page.webview.WebViewPageFragment
import axis.android.sdk.app.templates.pageentry.epg.dialog.EpgDialogFragment
import axis.android.sdk.app.templates.pageentry.itemdetail.fragment.EpisodeInfoDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract since all its methods are abstract and Dagger never instantiates the module.
 */
@Suppress("UnnecessaryAbstractClass")
@Module
abstract class FragmentBindingsModule {

    /**
     * Lookup uses the exact runtime class, so this entry serves only instances whose class is
     * BaseDynamicPageFragment itself; a subclass needs its own entry, and a fragment with none
     * makes the dispatching injector throw IllegalArgumentException.
     */
    @ContributesAndroidInjector
    abstract fun baseDynamicPageFragment(): BaseDynamicPageFragment

    /**
     * Same rule as the dynamic base: subclasses of BaseStaticPageFragment are not covered by this
     * entry.
     */
    @ContributesAndroidInjector
    abstract fun baseStaticPageFragment(): BaseStaticPageFragment

    @ContributesAndroidInjector
    abstract fun categoryFragment(): CategoryFragment

    /**
     * A class may be returned by only one such method across all installed modules; a second one,
     * here or in ClientFragmentBindingsModule, is a duplicate map key and fails the build.
     */
    @ContributesAndroidInjector
    abstract fun startupFragment(): StartupFragment

    @ContributesAndroidInjector
    abstract fun mainFragment(): MainFragment

    /**
     * Dialog fragments are matched the same way as other fragments, since the map key is only the
     * class.
     */
    @ContributesAndroidInjector
    abstract fun episodeInfoDialogFragment(): EpisodeInfoDialogFragment

    @ContributesAndroidInjector
    abstract fun searchFragment(): SearchFragment

    @ContributesAndroidInjector
    abstract fun signInFragment(): SignInFragment

    @ContributesAndroidInjector
    abstract fun fallbackFragment(): FallbackFragment

    @ContributesAndroidInjector
    abstract fun placeHolderPageFragment(): PlaceHolderPageFragment

    /**
     * PlayerFragment and LinearPlayerFragment each need their own entry; one does not cover the
     * other even if they share a superclass.
     */
    @ContributesAndroidInjector
    abstract fun playerFragment(): PlayerFragment

    @ContributesAndroidInjector
    abstract fun linearPlayerFragment(): LinearPlayerFragment

    @ContributesAndroidInjector
    abstract fun channelDetailFragment(): ChannelDetailFragment

    @ContributesAndroidInjector
    abstract fun myDownloadsFragment(): MyDownloadsFragment

    @ContributesAndroidInjector
    abstract fun webViewPageFragment(): WebViewPageFragment

    @ContributesAndroidInjector
    abstract fun editorialFragment(): EditorialFragment

    @ContributesAndroidInjector
    abstract fun euPortabilityEditorialFragment(): EuPortabilityEditorialFragment

    @ContributesAndroidInjector
    abstract fun epgFragment(): EpgFragment

    @ContributesAndroidInjector
    abstract fun epgDialogFragment(): EpgDialogFragment

    @ContributesAndroidInjector
    abstract fun itemDetailFragment(): ItemDetailFragment

    @ContributesAndroidInjector
    abstract fun sportsDetailFragment(): SportsDetailFragment

    @ContributesAndroidInjector
    abstract fun followingListFragment(): FollowingListFragment

    @ContributesAndroidInjector
    abstract fun downloadPanelFragment(): DownloadPanelFragment

    /**
     * The method name differs from the class it returns; Dagger ignores method names here and keys
     * only on the return type.
     */
    @ContributesAndroidInjector
    abstract fun playbackEnabledFragment(): EmbeddedPlaybackFragment

    @ContributesAndroidInjector
    abstract fun listDetailFragment(): ListDetailFragment

    @ContributesAndroidInjector
    abstract fun languageSelectorDialogFragment(): LanguageSelectorDialogFragment

    @ContributesAndroidInjector
    abstract fun deregisterDeviceDialogFragment(): DeregisterDeviceDialogFragment

    @ContributesAndroidInjector
    abstract fun editDeviceFragment(): EditDeviceFragment

    @ContributesAndroidInjector
    abstract fun settingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun forgotPasswordFragment(): ForgotPasswordFragment

    /**
     * Again keyed on the return type, so this entry serves ManageProfileFragment whatever the
     * method is called.
     */
    @ContributesAndroidInjector
    abstract fun addProfileFragment(): ManageProfileFragment

    @ContributesAndroidInjector
    abstract fun modifyProfileFragment(): ModifyProfileFragment

    /**
     * The entries are in no fixed order, and reordering them has no effect on lookup.
     */
    @ContributesAndroidInjector
    abstract fun accountFragment(): AccountFragment

    @ContributesAndroidInjector
    abstract fun bookmarksFragment(): BookmarksFragment

    @ContributesAndroidInjector
    abstract fun devicesFragment(): DevicesFragment

    @ContributesAndroidInjector
    abstract fun activateDevicesFragment(): ActivateDevicesFragment

    @ContributesAndroidInjector
    abstract fun watchListFragment(): WatchListFragment

    @ContributesAndroidInjector
    abstract fun changePasswordFragment(): ChangePasswordFragment

    @ContributesAndroidInjector
    abstract fun switchProfileFragment(): SwitchProfileFragment

    @ContributesAndroidInjector
    abstract fun downloadSettingsFragment(): DownloadSettingsFragment

    @ContributesAndroidInjector
    abstract fun managePinFragment(): ManagePinFragment

    /**
     * A new injectable fragment needs an entry like this one, and the fragment must still call the
     * dispatching injector, usually in onAttach, before its members are filled.
     */
    @ContributesAndroidInjector
    abstract fun itemDetailOverlayDialogFragment(): ItemDetailOverlayDialogFragment
}
