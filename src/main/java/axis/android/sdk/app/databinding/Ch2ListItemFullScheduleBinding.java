/*
 * Gives typed access to the ch2_list_item_full_schedule layout. inflate builds the tree and passes
 * it to bind. bind requires one child, backgroundHolder, and exposes the root itself as
 * viewFullContainer.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class Ch2ListItemFullScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundHolder;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout viewFullContainer;

  private Ch2ListItemFullScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull View backgroundHolder, @NonNull FrameLayout viewFullContainer) {
    this.rootView = rootView;
    this.backgroundHolder = backgroundHolder;
    this.viewFullContainer = viewFullContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ch2ListItemFullScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ch2ListItemFullScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.ch2_list_item_full_schedule, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ch2ListItemFullScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundHolder;
      View backgroundHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHolder == null) {
        break missingId;
      }

      // Cast, because findChildViewById does not match the root; a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout viewFullContainer = (FrameLayout) rootView;

      return new Ch2ListItemFullScheduleBinding((FrameLayout) rootView, backgroundHolder,
          viewFullContainer);
    }
    // backgroundHolder is the only lookup, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
