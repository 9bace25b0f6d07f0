/*
 * Dagger members injector for D1ListFragment. Like the base fragment's injector, it sets only the
 * inherited seasonItemViewModel, through the shared static injection method.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import axis.android.sdk.app.templates.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class D1ListFragment_MembersInjector implements MembersInjector<D1ListFragment> {
  /**
   * Provider of the view model, queried once for each fragment instance that is injected.
   */
  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  public D1ListFragment_MembersInjector(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider) {
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
  }

  public static MembersInjector<D1ListFragment> create(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.itemdetail.fragment.D1ListFragment_MembersInjector", "create", new Object[]{seasonItemViewModelProvider});
    return new D1ListFragment_MembersInjector(seasonItemViewModelProvider);
  }

  @Override
  public void injectMembers(D1ListFragment instance) {
    Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
    // Injection must happen before the fragment's view callbacks run, because the inherited
    // onCreateView and onViewCreated use this view model.
    BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
  }
}
