/*
 * Gives typed, non-null access to the views of the shc1_view_holder layout. That layout has a
 * ConstraintLayout root holding badge, title, tagline, description and share text views, two image
 * containers, a nested metadata ConstraintLayout and a Flow of tags. Callers either go through
 * inflate, which ends in bind, or call bind on a root they already hold. bind looks up every view
 * once and then either builds a binding holding all nine references or throws, so a binding never
 * holds a missing view.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.GravityImageContainer;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * A view binding class for the layout file {@code shc1_view_holder.xml}.
 */
public final class Shc1ViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final GravityImageContainer logoContainer;

  @NonNull
  public final ConstraintLayout metadata;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final Flow tags;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private Shc1ViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull TextView description, @NonNull ImageContainer imgContainer,
      @NonNull GravityImageContainer logoContainer, @NonNull ConstraintLayout metadata,
      @NonNull TextView share, @NonNull TextView tagline, @NonNull Flow tags,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.description = description;
    this.imgContainer = imgContainer;
    this.logoContainer = logoContainer;
    this.metadata = metadata;
    this.share = share;
    this.tagline = tagline;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shc1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shc1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it derive layout params for
    // the root, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.shc1_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static Shc1ViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first view that is absent. Breaking out of this
    // block skips the constructor and falls through to the throw. For example, if badge and
    // description are found but img_container is not, id is R.id.img_container and the message
    // names that resource.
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

      id = R.id.img_container;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.logo_container;
      GravityImageContainer logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.metadata;
      ConstraintLayout metadata = ViewBindings.findChildViewById(rootView, id);
      if (metadata == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.tags;
      Flow tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new Shc1ViewHolderBinding((ConstraintLayout) rootView, badge, description,
          imgContainer, logoContainer, metadata, share, tagline, tags, title);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
