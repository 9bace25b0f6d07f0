/*
 * Gives typed access to the three children of the device_manage_option_item layout, an ImageView
 * and two TextViews under a RelativeLayout root. Both inflate overloads end in bind, which returns
 * a binding only when all three children are found by id; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DeviceManageOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceOptionClose;

  @NonNull
  public final TextView deviceOptionDelete;

  @NonNull
  public final TextView deviceOptionRename;

  private DeviceManageOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceOptionClose, @NonNull TextView deviceOptionDelete,
      @NonNull TextView deviceOptionRename) {
    this.rootView = rootView;
    this.deviceOptionClose = deviceOptionClose;
    this.deviceOptionDelete = deviceOptionDelete;
    this.deviceOptionRename = deviceOptionRename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_manage_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run close, delete, rename; because id is updated before each, a break leaves id
    // on the first of these that is absent.
    missingId: {
      id = R.id.device_option_close;
      ImageView deviceOptionClose = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionClose == null) {
        break missingId;
      }

      id = R.id.device_option_delete;
      TextView deviceOptionDelete = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionDelete == null) {
        break missingId;
      }

      id = R.id.device_option_rename;
      TextView deviceOptionRename = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionRename == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a RelativeLayout; another root type
      // throws ClassCastException.
      return new DeviceManageOptionItemBinding((RelativeLayout) rootView, deviceOptionClose,
          deviceOptionDelete, deviceOptionRename);
    }
    // Builds the message from the resource name of the id that failed, e.g. the entry for
    // device_option_rename when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
