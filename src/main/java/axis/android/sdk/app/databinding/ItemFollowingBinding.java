/*
 * Wraps an inflated item_following tree so callers reach its checkmark, container, image and title
 * through typed fields. Both inflate overloads end in bind. bind looks up the four children in
 * that order and throws at the first id it cannot find, so a returned binding never holds a null
 * view.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class ItemFollowingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required: bind throws if the layout has no checkmark child, so callers need not null-check it.
   */
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageContainer image;

  @NonNull
  public final TextView title;

  private ItemFollowingBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkmark,
      @NonNull LinearLayout container, @NonNull ImageContainer image, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkmark = checkmark;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand only after inflation; a non-null parent still lets the inflater
    // build layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is set before each lookup and the checks run in field order, so a layout missing both
    // title and image reports image.
    missingId: {
      id = R.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageContainer image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemFollowingBinding((FrameLayout) rootView, checkmark, container, image, title);
    }
    // Reached only by break; getResourceName turns the int id into a package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
