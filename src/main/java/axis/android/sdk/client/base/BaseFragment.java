/*
 * Common fragment base: members are injected on attach, the view is inflated from the subclass's
 * layout id, and Rx subscriptions collected in disposables are cleared on destroy. Subclasses add
 * their subscriptions to disposables and use the helpers to show dialogs or log errors.
 */
package axis.android.sdk.client.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import axis.android.sdk.common.log.AxisLogger;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: inflates the layout the subclass names (0: the subclass builds
 * its own view), and disposes its subscriptions when destroyed.
 */
public abstract class BaseFragment extends Fragment {

    private static final String ALERT_DIALOG_TAG = "create_alert";

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Injects the fragment's members (its class must have a subcomponent in the graph). */
    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so injected members are set before the fragment's
        // later callbacks run.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    protected void logCommonError(Throwable throwable) {
        AxisLogger.instance().e(throwable.getMessage(), throwable);
    }

    protected void showAlertDialog(DialogFragment dialog) {
        // Every dialog shown this way uses the same tag in the parent fragment manager, which must
        // exist, so the fragment must be attached.
        dialog.show(getParentFragmentManager(), ALERT_DIALOG_TAG);
    }

    @Override
    public void onDestroy() {
        // Calling clear rather than dispose keeps the container usable if new subscriptions are
        // added later.
        disposables.clear();
        super.onDestroy();
    }
}
