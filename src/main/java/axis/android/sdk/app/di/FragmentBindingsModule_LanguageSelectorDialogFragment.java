/*
 * Lets LanguageSelectorDialogFragment be injected: the class-keyed map entry yields this
 * subcomponent factory, the factory wraps the dialog in a new subcomponent, and that subcomponent
 * fills the dialog's members from the parent component's bindings.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.multilingual.ui.LanguageSelectorDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_LanguageSelectorDialogFragment.LanguageSelectorDialogFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_LanguageSelectorDialogFragment {
  /**
   * Only declarations live here; the private constructor blocks subclassing and instances.
   */
  private FragmentBindingsModule_LanguageSelectorDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageSelectorDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageSelectorDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LanguageSelectorDialogFragmentSubcomponent extends AndroidInjector<LanguageSelectorDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageSelectorDialogFragment> {}
  }
}
