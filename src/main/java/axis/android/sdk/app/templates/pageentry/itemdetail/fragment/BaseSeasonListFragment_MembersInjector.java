/*
 * Dagger members injector for BaseSeasonListFragment. The only injected field is the inherited
 * seasonItemViewModel, so it delegates to the superclass injector's static method.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import axis.android.sdk.app.templates.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.android.sdk.app.templates.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import com.ensighten.Ensighten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSeasonListFragment_MembersInjector implements MembersInjector<BaseSeasonListFragment> {
  /**
   * Queried once per injectMembers call, so every injected fragment receives whatever instance the
   * provider returns at that moment.
   */
  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  public BaseSeasonListFragment_MembersInjector(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider) {
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
  }

  public static MembersInjector<BaseSeasonListFragment> create(
      Provider<SeasonItemViewModel> seasonItemViewModelProvider) {
    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.itemdetail.fragment.BaseSeasonListFragment_MembersInjector", "create", new Object[]{seasonItemViewModelProvider});
    return new BaseSeasonListFragment_MembersInjector(seasonItemViewModelProvider);
  }

  @Override
  public void injectMembers(BaseSeasonListFragment instance) {
    Ensighten.evaluateEvent(this, "injectMembers", new Object[]{instance});
    // Injection must happen before the fragment's view callbacks run, because onCreateView and
    // onViewCreated read seasonItemViewModel.
    BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
  }
}
