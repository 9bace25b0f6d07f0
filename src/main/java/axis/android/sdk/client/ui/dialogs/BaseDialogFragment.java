/*
 * Base dialog that applies its layout options once the dialog window exists. Arguments are read in
 * onCreate, and the animation and any stored width are applied in onStart. Subscriptions are
 * cleared in onDestroy. A width set before the window exists is only stored and applied later.
 */
package axis.android.sdk.client.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A dialog that reads its arguments on create and shows a state of type T through the populate
 * hooks. Subclasses may make it fullscreen, drop its title, narrow it and give it an animation.
 */
public abstract class BaseDialogFragment<T> extends DialogFragment {

    /** Subscriptions of the dialog, disposed when it is destroyed. */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private double widthPercentage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so subclasses read their arguments before the dialog is
        // built.
        retrieveArgumentBundle();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog may be absent, for example when it is not shown as a dialog, hence both null
        // checks.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null && getAnimationStyle() != 0) {
            window.getAttributes().windowAnimations = getAnimationStyle();
        }
        // Zero or negative means no width was set, so the window keeps its own size.
        if (widthPercentage > 0) {
            setWidthPercentage(widthPercentage);
        }
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    public double getWidthPercentage() {
        return widthPercentage;
    }

    protected void setFullscreen() {
        // setStyle must be called before the dialog is created, so subclasses call this from
        // onCreate or earlier.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    protected Dialog getNoTitleWindow(Dialog dialog) {
        // requestWindowFeature must run before the dialog gets its content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /** Sets the dialog width to the fraction (0-1) of the screen width. */
    public void setWidthPercentage(double percentage) {
        widthPercentage = percentage;
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // The fraction is of the screen width in pixels: 0.8 on a 1080 px screen gives 864 px,
            // and the cast drops any part of a pixel.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * percentage);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @StyleRes
    protected int getAnimationStyle() {
        // Zero means no animation is set.
        return 0;
    }

    protected abstract void retrieveArgumentBundle();

    protected abstract void onPrePopulate();

    protected abstract void onPopulate(T t);

    protected abstract void onPopulateError(String error);

    protected abstract void onPostPopulate();
}
