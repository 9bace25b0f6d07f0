/*
 * Gives typed access to the stv2_item_view_holder layout: a LinearLayout root with additional
 * info, badge, tagline, time and title text views, an ImageContainer and a SportsEventStateBadge.
 * inflate builds the view tree and passes it to bind. bind looks up all seven views once, in a
 * fixed order. It returns a complete binding, or throws naming the first view it could not find,
 * so no caller ever sees a partly filled binding.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.ui.widget.SportsEventStateBadge;

/**
 * A view binding class for the layout file {@code stv2_item_view_holder.xml}.
 */
public final class Stv2ItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final SportsEventStateBadge statusBadge;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all seven views have been found.
   */
  private Stv2ItemViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalInfo, @NonNull TextView badge,
      @NonNull ImageContainer imgContainer, @NonNull SportsEventStateBadge statusBadge,
      @NonNull TextView tagline, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.badge = badge;
    this.imgContainer = imgContainer;
    this.statusBadge = statusBadge;
    this.tagline = tagline;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Stv2ItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Stv2ItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent is passed so the root gets suitable layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.stv2_item_view_holder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static Stv2ItemViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Lookups go additional_info, badge, img_container, status_badge, tagline, time, title. If the
    // layout lacks both tagline and time, the error names tagline, because the search stops at the
    // first miss.
    missingId: {
      id = R.id.additional_info;
      TextView additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.status_badge;
      SportsEventStateBadge statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new Stv2ItemViewHolderBinding((LinearLayout) rootView, additionalInfo, badge,
          imgContainer, statusBadge, tagline, time, title);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
