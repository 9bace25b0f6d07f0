/*
 * Wraps the support_item_layout, whose root is itself a TextView. There are no children to look
 * up, so bind only checks for null and casts. inflate creates the view and passes it to bind, and
 * getRoot returns that same TextView.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code support_item_layout.xml}.
 */
public final class SupportItemLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SupportItemLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; attachToParent true needs it to be non-null for
        // addView.
        View root = inflater.inflate(R.layout.support_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportItemLayoutBinding bind(@NonNull View rootView) {
        // An explicit check, since there is no id lookup here that would fail first; a null root
        // throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        return new SupportItemLayoutBinding((TextView) rootView);
    }
}
