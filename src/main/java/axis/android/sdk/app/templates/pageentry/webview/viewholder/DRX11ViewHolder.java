/*
 * Shows a Smart AdServer banner as a page row and routes taps on it to playback, sign-in or page
 * navigation. The constructor registers the holder as an observer of the fragment lifecycle and
 * creates a playback helper, and registerViewItems inflates the banner and attaches its listener.
 * bindPageEntry requests an ad only while the view model is not marked loaded. The load callbacks
 * flip that flag and, on the UI thread, either size and show the banner or hide it and report the
 * row as empty. On fragment destroy, the banner is destroyed and the observer is removed.
 */
package axis.android.sdk.app.templates.pageentry.webview.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import axis.android.sdk.app.databinding.Drx11ViewHolderBinding;
import axis.android.sdk.app.templates.pageentry.webview.viewmodel.DRX11EntryViewModel;
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.player.util.UrlUtils;
import axis.android.sdk.common.util.ActivityTouchStateManager;
import axis.android.sdk.client.ui.page.PageTemplate;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.MediaFile;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.ui.SASBannerView;

public class DRX11ViewHolder extends BasePageEntryViewHolder<DRX11EntryViewModel> implements LifecycleEventObserver {

    private Drx11ViewHolderBinding binding;
    private final PlaybackHelper playbackHelper;

    public DRX11ViewHolder(View itemView, Fragment fragment, DRX11EntryViewModel pageEntryVM, int position) {
        super(itemView, fragment, position, pageEntryVM);

        // Banner cleanup is tied to the fragment lifecycle through onStateChanged, not to unbind,
        // which does nothing.
        fragment.getLifecycle().addObserver(this);
        playbackHelper = PlayerUtils.createPlaybackHelper(itemView.getContext(), entryVm.getContentActions());

    }

    @Override
    public void registerViewItems() {
        // attachToRoot is true, so the banner layout is added into itemView, and setupLayout runs
        // only after the binding exists.
        binding = Drx11ViewHolderBinding.inflate(LayoutInflater.from(itemView.getContext()), (ViewGroup) itemView, true);
        setupLayout();
    }

    @Override
    public void bindPageEntry() {
        // The loaded flag lives on the view model, so rebinding after a successful load does not
        // request a new ad, while a failed load clears the flag and the next bind retries.
        if (!entryVm.isLoaded()) {
            populate();
        }
    }

    public void populate() {
        binding.banner.loadAd(entryVm.getSasPlacement());
    }

    protected void setupLayout() {
        SASBannerView.BannerListener bannerListener = new SASBannerView.BannerListener() {
            @Override
            public void onBannerAdLoaded(SASBannerView sasBannerView, SASAdElement sasAdElement) {
                entryVm.setLoaded(true);
                // View changes are posted through executeOnUIThread, so the callback thread never
                // touches the views directly.
                binding.banner.executeOnUIThread(() -> {
                    binding.banner.setVisibility(View.VISIBLE);
                    final ViewGroup.LayoutParams params = binding.banner.getLayoutParams();
                    // Height is set to the banner's optimal height for the loaded ad before the
                    // row is taken out of the view model's empty set.
                    params.height = binding.banner.getOptimalHeight();
                    binding.banner.setLayoutParams(params);
                    entryVm.removePageEntryFromEmpty();
                });
            }

            @Override
            public void onBannerAdFailedToLoad(SASBannerView sasBannerView, Exception e) {
                entryVm.setLoaded(false);
                binding.banner.executeOnUIThread(() -> {
                    binding.banner.setVisibility(View.GONE);
                    // The current adapter position is handed to the view model, so the hidden
                    // banner row can be tracked as empty.
                    entryVm.addPageEntryToEmpty(getAdapterPosition());
                });
            }

            @Override
            public void onBannerAdClicked(SASBannerView sasBannerView) {
                // The click URL's page path decides the action; for example, a path of "/signin"
                // requests sign-in, and an unmatched path is handed to the page navigator.
                final String url = binding.banner.getCurrentAdElement().getClickUrl();
                final String relativePath = UrlUtils.getPagePath(url);
                final PageRoute pageRoute = entryVm.getContentActions().getPageNavigator().lookupPageRouteWithPath(relativePath);

                // Touch is disabled only for watch pages while the item is fetched; onError
                // re-enables it if the fetch fails.
                if (pageRoute != null && PageTemplate.fromString(pageRoute.getTemplate()) == PageTemplate.WATCH) {
                    ActivityTouchStateManager.disableTouch();
                    // Adding the subscription to compositeDisposable lets it be disposed together
                    // with the holder's other subscriptions.
                    compositeDisposable.add(entryVm.getItem(UrlUtils.extractItemId(url))
                            .subscribe(item -> playbackHelper.validateContent(item, null,
                                    MediaFile.DeliveryTypeEnum.STREAM), throwable -> onError()));
                } else if (relativePath != null && (relativePath.equals("/bannerLogin") || relativePath.equals("/signin"))) {
                    // Reached only when the path is exactly "/bannerLogin" or "/signin" and did
                    // not resolve to a watch page.
                    entryVm.getContentActions().getAccountActions().requestSignIn();
                } else {
                    entryVm.getContentActions().getPageNavigator().changePage(Screen.forPath(relativePath));
                }
            }

            @Override
            public void onBannerAdVideoEvent(SASBannerView sasBannerView, int i) {

            }

            @Override
            public void onBannerAdClosed(SASBannerView sasBannerView) {

            }

            @Override
            public void onBannerAdResized(SASBannerView sasBannerView) {

            }

            @Override
            public void onBannerAdExpanded(SASBannerView sasBannerView) {

            }

            @Override
            public void onBannerAdCollapsed(SASBannerView sasBannerView) {

            }
        };

        binding.banner.setBannerListener(bannerListener);
    }

    @Override
    public void unbind() {

    }

    /**
     * Restores touch disabled by the watch-page click and tells the view model the item could not
     * be fetched.
     */
    private void onError() {
        ActivityTouchStateManager.enableTouch();
        entryVm.notifyItemNotFound();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // All other lifecycle events are ignored; removing the observer here keeps the destroyed
        // banner from being referenced again.
        if (event == Lifecycle.Event.ON_DESTROY) {
            binding.banner.onDestroy();
            pageFragment.getLifecycle().removeObserver(this);
        }
    }
}
