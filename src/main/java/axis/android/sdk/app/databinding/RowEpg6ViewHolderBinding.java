/*
 * Binds the row_epg6_view_holder layout: a ConstraintLayout row with an ImageContainer, an
 * ImageView, a ProgressBar and its RelativeLayout holder, and two TextViews. inflate builds the
 * tree and delegates to bind. bind reuses the root as epg6Container, then finds the six children
 * by id in order. It returns an instance only when all are present.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class RowEpg6ViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child; bind casts rootView into it.
   */
  @NonNull
  public final ConstraintLayout epg6Container;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final RelativeLayout pbWatchProgressContainer;

  @NonNull
  public final TextView txtTimeFrame;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: bind is the only caller, after null-checking every child argument.
   */
  private RowEpg6ViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout epg6Container, @NonNull ImageContainer imgContainer,
      @NonNull ImageView logoImageView, @NonNull ProgressBar pbWatchProgress,
      @NonNull RelativeLayout pbWatchProgressContainer, @NonNull TextView txtTimeFrame,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.epg6Container = epg6Container;
    this.imgContainer = imgContainer;
    this.logoImageView = logoImageView;
    this.pbWatchProgress = pbWatchProgress;
    this.pbWatchProgressContainer = pbWatchProgressContainer;
    this.txtTimeFrame = txtTimeFrame;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpg6ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpg6ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_epg6_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpg6ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout epg6Container = (ConstraintLayout) rootView;

      // From here each lookup records its id before searching. For example, if img_container and
      // logoImageView are found but pb_watch_progress is not, the break leaves id =
      // R.id.pb_watch_progress, and the three later views are skipped.
      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress_container;
      RelativeLayout pbWatchProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgressContainer == null) {
        break missingId;
      }

      id = R.id.txt_time_frame;
      TextView txtTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeFrame == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowEpg6ViewHolderBinding((ConstraintLayout) rootView, epg6Container, imgContainer,
          logoImageView, pbWatchProgress, pbWatchProgressContainer, txtTimeFrame, txtTitle);
    }
    // Resolves the recorded id to a resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
