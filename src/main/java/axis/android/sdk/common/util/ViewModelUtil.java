package axis.android.sdk.common.util;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ensighten.Ensighten;

import javax.inject.Inject;

public class ViewModelUtil {

    @Inject
    public ViewModelUtil() {
    }

    /**
     * Creates a ViewModelProvider.Factory that always returns the given ViewModel.
     * Requesting a class that the ViewModel's class is not assignable to throws
     * java.lang.IllegalArgumentException: unexpected viewModel class ...
     */
    public <T extends ViewModel> ViewModelProvider.Factory createFor(T viewModel) {
        Ensighten.evaluateEvent(this, "createFor", new Object[]{viewModel});
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> aClass) {
                Ensighten.evaluateEvent(this, "create", new Object[]{aClass});
                // Any supertype of the instance's class is accepted, including ViewModel itself;
                // every call returns that same instance, never a new one.
                if (aClass.isAssignableFrom(viewModel.getClass())) {
                    //noinspection unchecked
                    return (T) viewModel;
                }
                throw new IllegalArgumentException(
                        "unexpected viewModel class " + aClass);
            }
        };
    }
}
