/*
 * Inflates or wraps the c1_list_item view tree and exposes its six child views as final fields,
 * keeping the root private behind getRoot. Both inflate overloads end in bind. bind looks up each
 * child by ID under the root in a fixed order. It either builds the binding or throws, naming the
 * first ID it could not find. Nothing changes after construction, so one instance always maps to
 * one tree.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * A view binding class for the layout file {@code c1_list_item.xml}.
 */
public final class C1ListItemBinding implements ViewBinding {
  /**
   * The root of the tree. bind requires it to be a LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final TextView logoTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView year;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup result.
   */
  private C1ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView badge,
      @NonNull ImageContainer imgContainer, @NonNull FrameLayout logoContainer,
      @NonNull TextView logoTitle, @NonNull TextView title, @NonNull TextView year) {
    this.rootView = rootView;
    this.badge = badge;
    this.imgContainer = imgContainer;
    this.logoContainer = logoContainer;
    this.logoTitle = logoTitle;
    this.title = title;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static C1ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static C1ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it; any add happens separately below.
    View root = inflater.inflate(R.layout.c1_list_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static C1ListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // A break from any check skips the return and falls through to the throw. If badge and year
    // are both absent, the first check breaks with id equal to R.id.badge, so only badge is named.
    missingId: {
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

      id = R.id.logo_container;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logo_title;
      TextView logoTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new C1ListItemBinding((LinearLayout) rootView, badge, imgContainer, logoContainer,
          logoTitle, title, year);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its package:type/entry form for the message; it
    // throws its own exception if the ID is unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
