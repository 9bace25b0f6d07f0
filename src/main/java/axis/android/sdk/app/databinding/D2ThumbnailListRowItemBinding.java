/*
 * Binds a RelativeLayout inflated from R.layout.d2_thumbnail_list_row_item to final fields for a
 * nested EpisodeEntitlementOptionsLayoutBinding, an ImageContainer, the FrameLayout that holds it,
 * a ProgressBar and three TextViews. All seven lookups are required. bind runs them in order,
 * binds the nested view as soon as it is found, and throws with the first id that has no view. The
 * inflate overloads inflate the layout and pass the root to bind. Instances hold only these view
 * references.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class D2ThumbnailListRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.entitlement rather than the id used by the other row bindings. Layouts bound
   * here must use that id for the nested view.
   */
  @NonNull
  public final EpisodeEntitlementOptionsLayoutBinding entitlement;

  /**
   * Bound by its own id, separately from imgContainerLayout. The lookup does not rely on the image
   * being inside that frame.
   */
  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final FrameLayout imgContainerLayout;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final TextView txtDurationLeft;

  @NonNull
  public final TextView txtEpisodeDescription;

  @NonNull
  public final TextView txtEpisodeTitle;

  /**
   * Private so every field comes from bind after its null checks.
   */
  private D2ThumbnailListRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull EpisodeEntitlementOptionsLayoutBinding entitlement,
      @NonNull ImageContainer imgContainer, @NonNull FrameLayout imgContainerLayout,
      @NonNull ProgressBar pbWatchProgress, @NonNull TextView txtDurationLeft,
      @NonNull TextView txtEpisodeDescription, @NonNull TextView txtEpisodeTitle) {
    this.rootView = rootView;
    this.entitlement = entitlement;
    this.imgContainer = imgContainer;
    this.imgContainerLayout = imgContainerLayout;
    this.pbWatchProgress = pbWatchProgress;
    this.txtDurationLeft = txtDurationLeft;
    this.txtEpisodeDescription = txtEpisodeDescription;
    this.txtEpisodeTitle = txtEpisodeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached. The caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. attachToParent true needs a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.d2_thumbnail_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D2ThumbnailListRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The nested view is checked first, so a layout missing it reports entitlement before any
      // later id.
      id = R.id.entitlement;
      View entitlement = ViewBindings.findChildViewById(rootView, id);
      if (entitlement == null) {
        break missingId;
      }
      // Binding here can throw from the nested bind, naming a missing child of the entitlement
      // layout. In that case the checks below never run.
      EpisodeEntitlementOptionsLayoutBinding binding_entitlement = EpisodeEntitlementOptionsLayoutBinding.bind(entitlement);

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      // Required separately from imgContainer. A layout with the image but no frame of this id
      // fails here.
      id = R.id.img_container_layout;
      FrameLayout imgContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgContainerLayout == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.txt_duration_left;
      TextView txtDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationLeft == null) {
        break missingId;
      }

      id = R.id.txt_episode_description;
      TextView txtEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.txt_episode_title;
      TextView txtEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. Every argument has passed
      // its null check.
      return new D2ThumbnailListRowItemBinding((RelativeLayout) rootView, binding_entitlement,
          imgContainer, imgContainerLayout, pbWatchProgress, txtDurationLeft,
          txtEpisodeDescription, txtEpisodeTitle);
    }
    // Names the first required view found missing, using id as it stood at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
