/*
 * Gives typed access to the views of the ch1_viewholder_layout tree. inflate builds the tree and
 * passes it to bind, which resolves the children and builds the holder through the private
 * constructor. Most children are required and make bind throw if absent. The two logo images are
 * optional and may be null in the finished binding. Callers must therefore null-check only
 * ivInnerLogo and ivLogo.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class Ch1ViewholderLayoutBinding implements ViewBinding {
  /**
   * Top view of the tree; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMore;

  /**
   * Null when the tree has no iv_inner_logo view, so every use needs a null check.
   */
  @Nullable
  public final ImageView ivInnerLogo;

  /**
   * Null when the tree has no iv_logo view, for the same reason as ivInnerLogo.
   */
  @Nullable
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout timeContainer;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtClassificationRating;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout videoParent;

  /**
   * Private, so the only way to get an instance is through bind, after the required views are
   * checked.
   */
  private Ch1ViewholderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMore,
      @Nullable ImageView ivInnerLogo, @Nullable ImageView ivLogo, @NonNull ProgressBar pbProgress,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout timeContainer,
      @NonNull TextView txtCategory, @NonNull TextView txtClassificationRating,
      @NonNull TextView txtDescription, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull FrameLayout videoParent) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivInnerLogo = ivInnerLogo;
    this.ivLogo = ivLogo;
    this.pbProgress = pbProgress;
    this.progressBar = progressBar;
    this.timeContainer = timeContainer;
    this.txtCategory = txtCategory;
    this.txtClassificationRating = txtClassificationRating;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ch1ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ch1ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind expects, instead
    // of the parent.
    View root = inflater.inflate(R.layout.ch1_viewholder_layout, parent, false);
    // Manual attach; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ch1ViewholderLayoutBinding bind(@NonNull View rootView) {
    // Set before each required lookup, so on a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // Logo views are optional in this layout
      ImageView ivInnerLogo = ViewBindings.findChildViewById(rootView, R.id.iv_inner_logo);

      // Neither logo lookup sets id or checks for null, so a missing logo never reaches the error
      // path; id keeps btn_more's value until pb_progress is assigned.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, R.id.iv_logo);

      // Required lookups resume here, and their order decides which id is reported when several
      // views are missing.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.time_container;
      LinearLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_classification_rating;
      TextView txtClassificationRating = ViewBindings.findChildViewById(rootView, id);
      if (txtClassificationRating == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.video_parent;
      FrameLayout videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; both logo values
      // are passed through even when null.
      return new Ch1ViewholderLayoutBinding((ConstraintLayout) rootView, btnMore, ivInnerLogo,
          ivLogo, pbProgress, progressBar, timeContainer, txtCategory, txtClassificationRating,
          txtDescription, txtTime, txtTitle, videoParent);
    }
    // Turns the failing id into its resource name for the exception message, for example
    // package:id/txt_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
