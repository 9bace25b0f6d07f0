/*
 * Registers BookmarksFragment with dagger.android, mapping its class key to the factory of
 * BookmarksFragmentSubcomponent so that subcomponent is created to inject the fragment's members.
 */
package axis.android.sdk.app.di;

import axis.android.sdk.app.templates.page.bookmarks.ui.BookmarksFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BookmarksFragment {
    private FragmentBindingsModule_BookmarksFragment() {
    }

    /**
     * A second map binding with the same class key in the same component would be rejected by
     * Dagger as a duplicate key.
     */
    @Binds
    @ClassKey(BookmarksFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookmarksFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface BookmarksFragmentSubcomponent extends AndroidInjector<BookmarksFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookmarksFragment> {
        }
    }
}
