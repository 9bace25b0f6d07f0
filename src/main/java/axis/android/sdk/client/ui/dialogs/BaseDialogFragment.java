package axis.android.sdk.client.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog that reads its arguments on create and shows a state of type T through the populate
 * hooks. Subclasses may make it fullscreen, drop its title, narrow it and give it an animation.
 */
public abstract class BaseDialogFragment<T> extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrieveArgumentBundle();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null && getAnimationStyle() != 0) {
            window.getAttributes().windowAnimations = getAnimationStyle();
        }
    }

    protected void setFullscreen() {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    protected Dialog getNoTitleWindow(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /** Sets the dialog width to the fraction (0-1) of the screen width. */
    protected void setWidthPercentage(double percentage) {
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            int width = (int) (getResources().getDisplayMetrics().widthPixels * percentage);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @StyleRes
    protected int getAnimationStyle() {
        return 0;
    }

    protected abstract void retrieveArgumentBundle();

    protected abstract void onPrePopulate();

    protected abstract void onPopulate(T t);

    protected abstract void onPopulateError(String error);

    protected abstract void onPostPopulate();
}
