/*
 * Binds the device_manage_item layout: a RelativeLayout root holding an icon, two texts used for a
 * name and a time, an option text and a plain View. inflate creates the view tree and passes its
 * root to bind, which resolves five children by id in a fixed order and stops at the first missing
 * one with a NullPointerException naming it. The root is exposed twice, as getRoot() and as
 * deviceManageItemParent, both pointing to the same RelativeLayout.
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

public final class DeviceManageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deviceItemIcon;

  @NonNull
  public final TextView deviceItemName;

  @NonNull
  public final TextView deviceItemTime;

  @NonNull
  public final RelativeLayout deviceManageItemParent;

  @NonNull
  public final TextView deviceManageOption;

  @NonNull
  public final View deviceManageOptionLine;

  private DeviceManageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deviceItemIcon, @NonNull TextView deviceItemName,
      @NonNull TextView deviceItemTime, @NonNull RelativeLayout deviceManageItemParent,
      @NonNull TextView deviceManageOption, @NonNull View deviceManageOptionLine) {
    this.rootView = rootView;
    this.deviceItemIcon = deviceItemIcon;
    this.deviceItemName = deviceItemName;
    this.deviceItemTime = deviceItemTime;
    this.deviceManageItemParent = deviceManageItemParent;
    this.deviceManageOption = deviceManageOption;
    this.deviceManageOptionLine = deviceManageOptionLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.device_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it on the view that
    // failed; the exception below then reports that id.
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

      // Not looked up: the root itself serves as this field, so there is no missing-id check for
      // it, and a root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout deviceManageItemParent = (RelativeLayout) rootView;

      id = R.id.device_manage_option;
      TextView deviceManageOption = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageOption == null) {
        break missingId;
      }

      id = R.id.device_manage_option_line;
      // Typed as a plain View, so whatever view class carries this id is accepted without a cast.
      View deviceManageOptionLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageOptionLine == null) {
        break missingId;
      }

      return new DeviceManageItemBinding((RelativeLayout) rootView, deviceItemIcon, deviceItemName,
          deviceItemTime, deviceManageItemParent, deviceManageOption, deviceManageOptionLine);
    }
    // Resolves the recorded id to its resource name for the exception message; reached only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
