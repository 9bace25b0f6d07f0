package axis.android.sdk.client.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.util.LocaleHelper;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {
    protected static final String MESSAGE_DIALOG_TAG = "message_dialog";
    protected CompositeDisposable disposables;
    protected AxisApplication axisApp;

    private Snackbar snackbar;

    /**
     * Copying the base configuration keeps what attachBaseContext applied through LocaleHelper;
     * only uiMode is taken from the request.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // This functions override the configuration of the base context
        // since attachBaseContext deals with the base context.
        //
        // It should be called whenever a new Activity Context is created
        // (like when a dialog is instantiated and shown)

        if (overrideConfiguration != null) {

            // UI Mode's values would be specified in overrideConfiguration's uiMode
            // this is just an int value so just setting it here.
            int uiMode = overrideConfiguration.uiMode;

            // Replacing the override config with the base context's config
            overrideConfiguration.setTo(this.getBaseContext().getResources().getConfiguration());

            // now restoring the requested uiMode value on the override configuration
            overrideConfiguration.uiMode = uiMode;
        }

        // Reached even when overrideConfiguration is null, which is then passed on unchanged.
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.attachContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();

        // The content view is set before initialise so views exist there. axisApp is not assigned
        // yet, so setContentViewBinding cannot use it.
        setContentViewBinding();
        // Throws ClassCastException unless the application class extends AxisApplication.
        axisApp = ((AxisApplication) getApplicationContext());

        initialise();

    }

    // initialise data, views, anything else required on create.
    public abstract void initialise();

    public abstract void setContentViewBinding();

    @Override
    protected void onDestroy() {
        // Guards against onDestroy running when onCreate did not reach the assignment.
        if (disposables != null) {
            disposables.dispose();
        }
        // Drops the reference so the destroyed activity's view is not held.
        snackbar = null;
        super.onDestroy();
    }

    protected void logCommonError(Throwable e) {
        AxisLogger.instance().e("Error occurred", e);
    }

    protected void onConnectivityChanged(@NonNull final ConnectivityModel.State connectionState,
                                         @StringRes int msg, @StringRes int actionResId, String colour, boolean actionable) {

        if (connectionState == ConnectivityModel.State.DISCONNECTED) {
            // Only the latest snackbar is referenced, so hideSnackBar and dismiss act on that one.
            // Snackbar.make throws if the anchor view is not found.
            snackbar = Snackbar.make(findViewById(getSnackBarAnchor()),
                    msg, Snackbar.LENGTH_INDEFINITE);
            if (actionable) {
                snackbar.setAction(actionResId, view -> setOfflineActionClickListener())
                        .setActionTextColor(Color.parseColor(colour));
            }
            // Relies on the Material snackbar layout's text id.
            TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setCompoundDrawablesWithIntrinsicBounds(axis.android.sdk.client.R.drawable.alert, 0, 0, 0);
            textView.setCompoundDrawablePadding(getResources()
                    .getDimensionPixelOffset(axis.android.sdk.client.R.dimen.alert_right_padding));
            snackbar.show();
        } else if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    protected void hideSnackBar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onUserInteraction() {
        // Android calls this for touch, key and trackball events. It feeds the app-wide
        // interaction timestamp.
        axisApp.updateLastInteractionTime();
    }

    public abstract void setOfflineActionClickListener();

    /**
     * Subclasses may override this. The id must resolve in this activity's layout.
     */
    protected int getSnackBarAnchor() {
        return android.R.id.content;
    }
}
