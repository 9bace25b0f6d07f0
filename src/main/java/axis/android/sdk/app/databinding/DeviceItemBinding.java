/*
 * Wraps the device_item layout, whose only view is its root, an EllipsizingTextView. Because there
 * are no children to look up, bind only casts the root and exposes that one object twice: as
 * getRoot() and as deviceItemText.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;
import axis.android.sdk.app.ui.EllipsizingTextView;

public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final EllipsizingTextView rootView;

  @NonNull
  public final EllipsizingTextView deviceItemText;

  private DeviceItemBinding(@NonNull EllipsizingTextView rootView,
      @NonNull EllipsizingTextView deviceItemText) {
    this.rootView = rootView;
    this.deviceItemText = deviceItemText;
  }

  @Override
  @NonNull
  public EllipsizingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null and would otherwise produce a binding whose views
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root that is not an EllipsizingTextView throws
    // ClassCastException.
    EllipsizingTextView deviceItemText = (EllipsizingTextView) rootView;

    return new DeviceItemBinding((EllipsizingTextView) rootView, deviceItemText);
  }
}
