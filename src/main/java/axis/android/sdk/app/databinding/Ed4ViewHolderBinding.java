/*
 * Wraps the RelativeLayout inflated from ed4_view_holder and exposes its hero image, its text
 * container and two text views. Both inflate overloads end in bind. bind finds each child by ID in
 * a fixed order and passes them to the private constructor, so an instance exists only when every
 * view was found. Otherwise bind throws a NullPointerException naming the missing ID.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * A view binding class for the layout file {@code ed4_view_holder.xml}.
 */
public final class Ed4ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageContainer imgHero;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView txtCustomDescription;

  @NonNull
  public final TextView txtCustomTitle;

  private Ed4ViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageContainer imgHero,
      @NonNull LinearLayout textContainer, @NonNull TextView txtCustomDescription,
      @NonNull TextView txtCustomTitle) {
    this.rootView = rootView;
    this.imgHero = imgHero;
    this.textContainer = textContainer;
    this.txtCustomDescription = txtCustomDescription;
    this.txtCustomTitle = txtCustomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed4ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because it receives addView.
   */
  @NonNull
  public static Ed4ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still applies the parent's layout parameters, but it returns the layout's own
    // top view instead of the parent; bind then casts that view, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.ed4_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed4ViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return. For example, if img_hero is found
    // but text_container is not, id is left at R.id.text_container.
    missingId: {
      id = R.id.img_hero;
      ImageContainer imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.txt_custom_description;
      TextView txtCustomDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomDescription == null) {
        break missingId;
      }

      id = R.id.txt_custom_title;
      TextView txtCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomTitle == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws ClassCastException even after
      // every lookup has succeeded.
      return new Ed4ViewHolderBinding((RelativeLayout) rootView, imgHero, textContainer,
          txtCustomDescription, txtCustomTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
