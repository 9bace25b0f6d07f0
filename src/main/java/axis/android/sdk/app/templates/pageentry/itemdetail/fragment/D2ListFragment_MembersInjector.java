/*
 * Dagger members injector for D2ListFragment that fills the season view model inherited from the
 * base fragment. injectMembers asks the provider for a view model on every call. It passes that
 * view model to the base fragment's static injection helper.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import axis.android.sdk.app.templates.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class D2ListFragment_MembersInjector implements MembersInjector<D2ListFragment> {
    private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

    public D2ListFragment_MembersInjector(Provider<SeasonItemViewModel> seasonItemViewModelProvider) {
        this.seasonItemViewModelProvider = seasonItemViewModelProvider;
    }

    public static MembersInjector<D2ListFragment> create(Provider<SeasonItemViewModel> seasonItemViewModelProvider) {
        return new D2ListFragment_MembersInjector(seasonItemViewModelProvider);
    }

    @Override
    public void injectMembers(D2ListFragment instance) {
        // A fresh get() runs for each injection, so whether fragments share a view model depends
        // on how the provider is scoped.
        BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
    }
}
