/*
 * Turns the skip_main layout into typed view references. inflate creates the tree and hands its
 * root to bind. bind finds btn_skip, btn_skip_image and btn_skip_text by id, in that order, and
 * throws naming the first one missing. The container field is the root itself rather than a
 * looked-up child, so btnSkipContainer and getRoot return the same FrameLayout.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code skip_main.xml}.
 */
public final class SkipMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout btnSkip;

    /**
     * Refers to the same object as rootView; bind searches for no separate view for it.
     */
    @NonNull
    public final FrameLayout btnSkipContainer;

    @NonNull
    public final ImageView btnSkipImage;

    @NonNull
    public final TextView btnSkipText;

    private SkipMainBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout btnSkip,
            @NonNull FrameLayout btnSkipContainer, @NonNull ImageView btnSkipImage,
            @NonNull TextView btnSkipText) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.btnSkipContainer = btnSkipContainer;
        this.btnSkipImage = btnSkipImage;
        this.btnSkipText = btnSkipText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SkipMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkipMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params; false leaves attaching to the addView
        // step below.
        View root = inflater.inflate(R.layout.skip_main, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkipMainBinding bind(@NonNull View rootView) {
        // Holds the id being searched so that, after a break, the message can name it.
        int id;
        missingId: {
            id = R.id.btn_skip;
            RelativeLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            // The root layout doubles as the skip button container
            FrameLayout btnSkipContainer = (FrameLayout) rootView;

            // Runs only after btn_skip was found and the root was cast. A root that is not a
            // FrameLayout has already thrown ClassCastException at that cast, before this lookup.
            id = R.id.btn_skip_image;
            ImageView btnSkipImage = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipImage == null) {
                break missingId;
            }

            id = R.id.btn_skip_text;
            TextView btnSkipText = ViewBindings.findChildViewById(rootView, id);
            if (btnSkipText == null) {
                break missingId;
            }

            // Both root arguments are the same FrameLayout reference, so getRoot and
            // btnSkipContainer share one view.
            return new SkipMainBinding((FrameLayout) rootView, btnSkip, btnSkipContainer,
                    btnSkipImage, btnSkipText);
        }
        // For example, with btn_skip and btn_skip_image present but btn_skip_text absent, id is
        // R.id.btn_skip_text and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
