/*
 * Sets the season item fragment's injected view model from a provider. injectMembers obtains one
 * instance per call and writes it through the static injectSeasonItemViewModel. That method
 * assigns the protected field directly, which relies on sharing the fragment's package. create
 * only wraps the provider, and injection must come before the fragment's onCreate, which calls
 * init on the view model.
 */
package axis.android.sdk.app.templates.pageentry.base.fragment;

import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSeasonItemFragment_MembersInjector implements MembersInjector<BaseSeasonItemFragment> {
  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  public BaseSeasonItemFragment_MembersInjector(Provider<SeasonItemViewModel> seasonItemViewModelProvider) {
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
  }

  public static MembersInjector<BaseSeasonItemFragment> create(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider) {
    Ensighten.evaluateEvent(null,
        "axis.android.sdk.app.templates.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector",
        "create", new Object[]{seasonItemViewModelProvider});
    return new BaseSeasonItemFragment_MembersInjector(seasonItemViewModelProvider);
  }

  @Override
  public void injectMembers(BaseSeasonItemFragment instance) {
    Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
    // get() is called on every injection, so each fragment receives what the provider yields at
    // that moment.
    injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
  }

  public static void injectSeasonItemViewModel(BaseSeasonItemFragment instance,
      SeasonItemViewModel seasonItemViewModel) {
    Ensighten.evaluateEvent(null,
        "axis.android.sdk.app.templates.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector",
        "injectSeasonItemViewModel", new Object[]{instance, seasonItemViewModel});
    instance.seasonItemViewModel = seasonItemViewModel;
  }
}
