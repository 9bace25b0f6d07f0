/*
 * Binds the device deregister row layout, whose root LinearLayout is itself the deviceNameLayout
 * and holds one required TextView. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, and then hand it to bind. bind looks up the child, and if it is
 * missing, it throws a NullPointerException that names the resource. Otherwise it wraps the root
 * and child in a new instance.
 */
package axis.android.sdk.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.player.R;

/**
 * A view binding class for the layout file {@code device_deregister_row_item.xml}.
 */
public final class DeviceDeregisterRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceNameLayout;

  @NonNull
  public final TextView textViewDeviceName;

  private DeviceDeregisterRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceNameLayout, @NonNull TextView textViewDeviceName) {
    this.rootView = rootView;
    this.deviceNameLayout = deviceNameLayout;
    this.textViewDeviceName = textViewDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDeregisterRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDeregisterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the real root view is returned rather than the
    // parent. When attachToParent is true, parent must be non-null because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.device_deregister_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDeregisterRowItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out to the error path, and the successful path
    // returns from inside the block.
    missingId: {
      // The root itself is deviceNameLayout, so there is no lookup.
      LinearLayout deviceNameLayout = (LinearLayout) rootView;

      id = R.id.text_view_device_name;
      TextView textViewDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeviceName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException before any instance is built.
      return new DeviceDeregisterRowItemBinding((LinearLayout) rootView, deviceNameLayout,
          textViewDeviceName);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix followed by the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
