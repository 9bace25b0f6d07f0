/*
 * Wraps one inflated watch_list_viewholder_layout tree and gives typed, non-null access to its
 * root RelativeLayout and nine child views. Both inflate overloads create the tree and hand it to
 * bind. bind resolves every child by resource id and only then calls the private constructor, so
 * an instance exists only when all views were found. Fields are final and set once, and getRoot
 * returns the same RelativeLayout that bind received.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class WatchListViewholderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnManage;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ProgressBar pbWatchProgress;

  @NonNull
  public final AppCompatRatingBar rbItemRating;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtLastWatched;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserRatingDesc;

  @NonNull
  public final View watchedOptionLine;

  /**
   * Only bind calls this, after every lookup returned a view, so no argument is null here.
   */
  private WatchListViewholderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnManage, @NonNull ImageContainer imgContainer,
      @NonNull ProgressBar pbWatchProgress, @NonNull AppCompatRatingBar rbItemRating,
      @NonNull TextView txtInfo, @NonNull TextView txtLastWatched, @NonNull TextView txtTitle,
      @NonNull TextView txtUserRatingDesc, @NonNull View watchedOptionLine) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.imgContainer = imgContainer;
    this.pbWatchProgress = pbWatchProgress;
    this.rbItemRating = rbItemRating;
    this.txtInfo = txtInfo;
    this.txtLastWatched = txtLastWatched;
    this.txtTitle = txtTitle;
    this.txtUserRatingDesc = txtUserRatingDesc;
    this.watchedOptionLine = watchedOptionLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchListViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchListViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater would
    // otherwise return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.watch_list_viewholder_layout, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchListViewholderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, so control reaches the exception below
    // with id still set to the absent view. Example: if txt_info is missing, the first four
    // lookups succeed, id is R.id.txt_info at the break, and that name ends up in the message.
    missingId: {
      id = R.id.btn_manage;
      TextView btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.pb_watch_progress;
      ProgressBar pbWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWatchProgress == null) {
        break missingId;
      }

      id = R.id.rb_item_rating;
      AppCompatRatingBar rbItemRating = ViewBindings.findChildViewById(rootView, id);
      if (rbItemRating == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_last_watched;
      TextView txtLastWatched = ViewBindings.findChildViewById(rootView, id);
      if (txtLastWatched == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_rating_desc;
      TextView txtUserRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtUserRatingDesc == null) {
        break missingId;
      }

      id = R.id.watched_option_line;
      View watchedOptionLine = ViewBindings.findChildViewById(rootView, id);
      if (watchedOptionLine == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a RelativeLayout; any other root type
      // makes it throw ClassCastException.
      return new WatchListViewholderLayoutBinding((RelativeLayout) rootView, btnManage,
          imgContainer, pbWatchProgress, rbItemRating, txtInfo, txtLastWatched, txtTitle,
          txtUserRatingDesc, watchedOptionLine);
    }
    // Turns the numeric id into its full resource name, so the error names the missing view rather
    // than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
