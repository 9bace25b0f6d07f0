/*
 * Binds the views of the drst1_list_item layout to typed fields: a ComposeView, an ImageContainer,
 * and time and title texts, all inside a ConstraintLayout root. A caller obtains an instance
 * through an inflate overload, which inflates and then binds, or through bind on an existing root.
 * bind looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find, so a returned instance has all four children set.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class Drst1ListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under event_compose_view must be a ComposeView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ComposeView eventComposeView;

  @NonNull
  public final ImageContainer imgContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private Drst1ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView eventComposeView, @NonNull ImageContainer imgContainer,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.eventComposeView = eventComposeView;
    this.imgContainer = imgContainer;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Drst1ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Drst1ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching follows below when attachToParent is
    // true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.drst1_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Drst1ListItemBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups share this block, and any break jumps to the single error path after it,
    // with id holding the failed lookup's value.
    missingId: {
      id = R.id.event_compose_view;
      ComposeView eventComposeView = ViewBindings.findChildViewById(rootView, id);
      if (eventComposeView == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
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

      // Runs only once every child has been found. This cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new Drst1ListItemBinding((ConstraintLayout) rootView, eventComposeView, imgContainer,
          time, title);
    }
    // Example: if imgContainer is absent, the event_compose_view lookup has already passed, and
    // the message names the imgContainer resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
