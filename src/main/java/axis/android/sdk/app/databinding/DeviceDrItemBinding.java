/*
 * Holds typed references to the four child views of the device_dr_item layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and hand the root to bind; callers
 * that already have an inflated view can call bind directly. bind looks each child up by id and
 * throws a NullPointerException naming the first id it cannot find, so a binding it returns has
 * every field non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DeviceDrItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceItemIcon;

  @NonNull
  public final TextView deviceItemName;

  @NonNull
  public final TextView deviceItemTime;

  @NonNull
  public final LinearLayoutCompat txtEdit;

  private DeviceDrItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deviceItemIcon,
      @NonNull TextView deviceItemName, @NonNull TextView deviceItemTime,
      @NonNull LinearLayoutCompat txtEdit) {
    this.rootView = rootView;
    this.deviceItemIcon = deviceItemIcon;
    this.deviceItemName = deviceItemName;
    this.deviceItemTime = deviceItemTime;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static DeviceDrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the inflater use parent to build the root's layout params,
    // while attaching is done separately so that the root, not the parent, is bound. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.device_dr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDrItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the view that was missing. The lookup order decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.device_item_icon;
      ImageView deviceItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemIcon == null) {
        break missingId;
      }

      id = R.id.device_item_name;
      TextView deviceItemName = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemName == null) {
        break missingId;
      }

      id = R.id.device_item_time;
      TextView deviceItemTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemTime == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      LinearLayoutCompat txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DeviceDrItemBinding((RelativeLayout) rootView, deviceItemIcon, deviceItemName,
          deviceItemTime, txtEdit);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
