/*
 * Binds a list item that shows watch progress: a remove control held in a FrameLayout, an image
 * container, a play icon, a ProgressBar, a title container, and title and metadata texts, all
 * under a RelativeLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or bind a root that already exists. Both routes end in bind, which checks the seven
 * children in order and builds the object only when every one is present. All fields are final and
 * fixed at construction.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * Android View Binding for list_item_with_progress.xml.
 */
public final class ListItemWithProgressBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Its type matches the RelativeLayout cast that bind performs.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as FrameLayout rather than a Button, so the layout's remove control is a container;
     * click handling is attached by callers.
     */
    @NonNull
    public final FrameLayout btnRemove;

    @NonNull
    public final ImageContainer imgContainer;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Only located here; its maximum and current progress are not set by this class.
     */
    @NonNull
    public final ProgressBar pbWatchProgress;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final TextView txtMetadata;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, with bind as the single caller. The seven views arrive in the same order in which
     * bind searched for them.
     */
    private ListItemWithProgressBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout btnRemove, @NonNull ImageContainer imgContainer,
            @NonNull ImageView ivPlay, @NonNull ProgressBar pbWatchProgress,
            @NonNull LinearLayout titleContainer, @NonNull TextView txtMetadata,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.imgContainer = imgContainer;
        this.ivPlay = ivPlay;
        this.pbWatchProgress = pbWatchProgress;
        this.titleContainer = titleContainer;
        this.txtMetadata = txtMetadata;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller chooses where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemWithProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attachToRoot stays false so that the inflated root
        // itself reaches bind. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_with_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemWithProgressBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the throw below, so a missing view never yields a
        // partly built binding.
        missingId: {
            // Lookups run btn_remove, img_container, iv_play, pb_watch_progress, title_container,
            // txt_metadata, txt_title, and that order decides which missing id is reported.
            id = R.id.btn_remove;
            FrameLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.img_container;
            ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.pb_watch_progress;
            // Example: if the first three views are found but pb_watch_progress is not, id holds
            // R.id.pb_watch_progress at the break, and the three remaining text views are never
            // searched.
            ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbWatchProgress == null) {
                break missingId;
            }

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.txt_metadata;
            TextView txtMetadata = ViewBindings.findChildViewById(rootView, id);
            if (txtMetadata == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a missing view is always
            // reported before a wrong root class.
            return new ListItemWithProgressBinding((RelativeLayout) rootView, btnRemove,
                    imgContainer, ivPlay, pbWatchProgress, titleContainer, txtMetadata, txtTitle);
        }
        // getResourceName turns the failed id into its package:type/entry text, which the
        // exception message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
