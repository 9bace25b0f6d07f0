/*
 * Gives typed, non-null access to the views of the shp1_view_holder layout. That layout has a
 * ConstraintLayout root with badge, title, description and follow text views, an ImageContainer
 * for the main image, a logo ImageContainer beside a FrameLayout logo container, a nested metadata
 * ConstraintLayout and an ExpandableFlow of tags. inflate builds the view tree and hands it to
 * bind. bind finds every view up front and returns a complete binding, or throws naming the first
 * view it could not find.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.app.ui.widget.ExpandableFlow;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * A view binding class for the layout file {@code shp1_view_holder.xml}.
 */
public final class Shp1ViewHolderBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final ImageContainer logo;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final ConstraintLayout metadata;

  @NonNull
  public final ExpandableFlow tags;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after all nine child lookups succeeded.
   */
  private Shp1ViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull TextView description, @NonNull TextView follow, @NonNull ImageContainer imgContainer,
      @NonNull ImageContainer logo, @NonNull FrameLayout logoContainer,
      @NonNull ConstraintLayout metadata, @NonNull ExpandableFlow tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.description = description;
    this.follow = follow;
    this.imgContainer = imgContainer;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.metadata = metadata;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shp1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shp1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. Passing parent still gives the root layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.shp1_view_holder, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static Shp1ViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Each lookup sets id before searching. The first null result leaves this block with id naming
    // the view that is absent. If badge, description and follow are found but img_container is
    // not, the exception names img_container and the later views are never searched.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageContainer logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.metadata;
      ConstraintLayout metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.tags;
      ExpandableFlow tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new Shp1ViewHolderBinding((ConstraintLayout) rootView, badge, description, follow,
          imgContainer, logo, logoContainer, metadata, tags, title);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
