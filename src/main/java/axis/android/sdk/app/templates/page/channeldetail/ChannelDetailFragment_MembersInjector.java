/*
 * Fills the injectable fields of a ChannelDetailFragment from thirteen providers supplied at
 * construction. injectMembers first sets the page fields through PageFragment_MembersInjector. It
 * then sets the playback, cast, audio and sound fields through
 * EmbeddedPlaybackFragment_MembersInjector, and last the fragment's own item detail view model
 * provider. Most dependencies are resolved with get() once per injection, while three are handed
 * over as providers so the fragment can ask for instances later. The injector holds only final
 * provider fields, so one instance can inject many fragments.
 */
package axis.android.sdk.app.templates.page.channeldetail;

import android.media.AudioManager;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.app.chromecast.AppChromecastMediaContext;
import axis.android.sdk.app.player.AppLinearPlayerViewModel;
import axis.android.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.android.sdk.app.templates.page.itemdetail.ItemDetailPageVm;
import axis.android.sdk.chromecast.ChromecastHelper;
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.pageentry.linear.SoundStateStore;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelDetailFragment_MembersInjector implements MembersInjector<ChannelDetailFragment> {
    private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

    private final Provider<PageModel> pageModelProvider;

    private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

    private final Provider<FragmentNavigator> fragmentNavigatorProvider;

    private final Provider<AppChromecastMediaContext> chromecastMediaContextProvider;

    private final Provider<ChromecastHelper> chromecastHelperProvider;

    private final Provider<AudioManager> audioManagerProvider;

    /**
     * Passed to the fragment as a Provider rather than resolved, so the fragment decides when and
     * how often to request a PlayerViewModel; playerViewModelProvider, of the same type, is
     * instead resolved once during injection.
     */
    private final Provider<PlayerViewModel> playerViewModelFactoryProvider;

    private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider;

    /**
     * Same type as linearPlayerViewModelFactoryProvider, but resolved with get() during injection,
     * giving the fragment one ready instance.
     */
    private final Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider;

    private final Provider<PlayerViewModel> playerViewModelProvider;

    private final Provider<SoundStateStore> soundStateStoreProvider;

    /**
     * Stored on the fragment unresolved, so each get() the fragment makes goes back to this
     * provider.
     */
    private final Provider<ItemDetailPageVm> viewModelFactoryProvider;

    /**
     * Arguments must come in exactly this order. Two pairs share a type (PlayerViewModel and
     * AppLinearPlayerViewModel), so swapping either pair still compiles but swaps which one the
     * fragment receives as a provider and which as a resolved instance.
     */
    public ChannelDetailFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
            Provider<PageModel> pageModelProvider,
            Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
            Provider<FragmentNavigator> fragmentNavigatorProvider,
            Provider<AppChromecastMediaContext> chromecastMediaContextProvider, Provider<ChromecastHelper> chromecastHelperProvider, Provider<AudioManager> audioManagerProvider, Provider<PlayerViewModel> playerViewModelFactoryProvider, Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider, Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider, Provider<PlayerViewModel> playerViewModelProvider, Provider<SoundStateStore> soundStateStoreProvider, Provider<ItemDetailPageVm> viewModelFactoryProvider) {
        this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
        this.pageModelProvider = pageModelProvider;
        this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
        this.chromecastMediaContextProvider = chromecastMediaContextProvider;
        this.chromecastHelperProvider = chromecastHelperProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.playerViewModelFactoryProvider = playerViewModelFactoryProvider;
        this.linearPlayerViewModelFactoryProvider = linearPlayerViewModelFactoryProvider;
        this.linearPlayerViewModelProvider = linearPlayerViewModelProvider;
        this.playerViewModelProvider = playerViewModelProvider;
        this.soundStateStoreProvider = soundStateStoreProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same arguments in the same
     * order and returning the injector typed as MembersInjector.
     */
    public static MembersInjector<ChannelDetailFragment> create(
            Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
            Provider<PageModel> pageModelProvider,
            Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
            Provider<FragmentNavigator> fragmentNavigatorProvider,
            Provider<AppChromecastMediaContext> chromecastMediaContextProvider, Provider<ChromecastHelper> chromecastHelperProvider, Provider<AudioManager> audioManagerProvider, Provider<PlayerViewModel> playerViewModelFactoryProvider, Provider<AppLinearPlayerViewModel> linearPlayerViewModelFactoryProvider, Provider<AppLinearPlayerViewModel> linearPlayerViewModelProvider, Provider<PlayerViewModel> playerViewModelProvider, Provider<SoundStateStore> soundStateStoreProvider, Provider<ItemDetailPageVm> viewModelFactoryProvider) {
        return new ChannelDetailFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider,
                pageRowAdapterFactoryProvider, fragmentNavigatorProvider,
                chromecastMediaContextProvider, chromecastHelperProvider, audioManagerProvider, playerViewModelFactoryProvider, linearPlayerViewModelFactoryProvider, linearPlayerViewModelProvider, playerViewModelProvider, soundStateStoreProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(ChannelDetailFragment instance) {
        // Page-level fields are set before the playback fields. Each get() here runs at injection
        // time, so an exception from a provider surfaces during injection rather than later inside
        // the fragment.
        PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
        PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
        PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
        PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
        EmbeddedPlaybackFragment_MembersInjector.injectChromecastMediaContext(instance, chromecastMediaContextProvider.get());
        EmbeddedPlaybackFragment_MembersInjector.injectChromecastHelper(instance, chromecastHelperProvider.get());
        EmbeddedPlaybackFragment_MembersInjector.injectAudioManager(instance, audioManagerProvider.get());
        // The provider object itself is passed, not its value, so no PlayerViewModel is requested
        // at injection time.
        EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider);
        EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModelFactory(instance, linearPlayerViewModelFactoryProvider);
        // Resolved now, unlike linearPlayerViewModelFactoryProvider above, which the fragment
        // receives as a provider.
        EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModelProvider.get());
        EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModel(instance, playerViewModelProvider.get());
        EmbeddedPlaybackFragment_MembersInjector.injectSoundStateStore(instance, soundStateStoreProvider.get());
        // The fragment's own field is set last, through the static helper below, so other code can
        // set the same field without an injector instance.
        injectViewModelFactory(instance, viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(ChannelDetailFragment instance, Provider<ItemDetailPageVm> viewModelFactory) {
        // Direct field assignment requires viewModelFactory on ChannelDetailFragment to be visible
        // within this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
