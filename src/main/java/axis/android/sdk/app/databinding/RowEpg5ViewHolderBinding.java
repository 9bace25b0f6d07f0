/*
 * Binds the row_epg5_view_holder layout: a ConstraintLayout root holding an ImageContainer, two
 * ImageViews, a ProgressBar and its RelativeLayout holder, and two TextViews. inflate builds the
 * tree and calls bind. bind looks up all seven children by id in a fixed order. It returns an
 * instance only when all exist, and otherwise throws naming the first absent one.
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

public final class RowEpg5ViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final RelativeLayout pbWatchProgressContainer;

  @NonNull
  public final ImageView programImageView;

  @NonNull
  public final TextView txtTimeFrame;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: bind is the only caller, and it passes each child only after a non-null check.
   */
  private RowEpg5ViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageContainer imgContainer, @NonNull ImageView logoImageView,
      @NonNull ProgressBar pbWatchProgress,
      @NonNull RelativeLayout pbWatchProgressContainer, @NonNull ImageView programImageView,
      @NonNull TextView txtTimeFrame, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.logoImageView = logoImageView;
    this.pbWatchProgress = pbWatchProgress;
    this.pbWatchProgressContainer = pbWatchProgressContainer;
    this.programImageView = programImageView;
    this.txtTimeFrame = txtTimeFrame;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpg5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpg5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while the inflater is told not to attach. addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_epg5_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpg5ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break reports the right view. Trace: img_container,
    // logoImageView and pb_watch_progress are found but pb_watch_progress_container is missing.
    // The break leaves id = R.id.pb_watch_progress_container, and programImageView, txt_time_frame
    // and txt_title are never searched.
    missingId: {
      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      // This id and programImageView use camelCase resource names, unlike the rest; the lookup is
      // otherwise the same.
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

      id = R.id.programImageView;
      ImageView programImageView = ViewBindings.findChildViewById(rootView, id);
      if (programImageView == null) {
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

      // The root cast occurs only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all seven lookups succeed.
      return new RowEpg5ViewHolderBinding((ConstraintLayout) rootView, imgContainer, logoImageView,
          pbWatchProgress, pbWatchProgressContainer, programImageView, txtTimeFrame, txtTitle);
    }
    // getResourceName turns the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
