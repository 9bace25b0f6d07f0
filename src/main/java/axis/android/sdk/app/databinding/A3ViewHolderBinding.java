/*
 * Binds the views of the a3_view_holder layout. inflate creates the layout, and bind finds the
 * device manage button, the RecyclerView, the show button and the count text by id and keeps them
 * in public final fields. The LinearLayout root also serves as rowEntryContainer. The views are
 * checked in field order, and a missing child causes a NullPointerException that names the first
 * absent id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class A3ViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deviceManageButton;

  @NonNull
  public final RecyclerView rcvDevices;

  @NonNull
  public final LinearLayout rowEntryContainer;

  @NonNull
  public final Button showButton;

  @NonNull
  public final TextView txtDeviceCount;

  private A3ViewHolderBinding(@NonNull LinearLayout rootView, @NonNull Button deviceManageButton,
      @NonNull RecyclerView rcvDevices, @NonNull LinearLayout rowEntryContainer,
      @NonNull Button showButton, @NonNull TextView txtDeviceCount) {
    this.rootView = rootView;
    this.deviceManageButton = deviceManageButton;
    this.rcvDevices = rcvDevices;
    this.rowEntryContainer = rowEntryContainer;
    this.showButton = showButton;
    this.txtDeviceCount = txtDeviceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A3ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A3ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the layout root, which is what bind expects.
    // Attaching is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.a3_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A3ViewHolderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.device_manage_button;
      Button deviceManageButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageButton == null) {
        break missingId;
      }

      id = R.id.rcv_devices;
      RecyclerView rcvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvDevices == null) {
        break missingId;
      }

      // No lookup is made for rowEntryContainer because it is the root. A root that is not a
      // LinearLayout fails with ClassCastException before the remaining lookups run.
      LinearLayout rowEntryContainer = (LinearLayout) rootView;

      id = R.id.show_button;
      Button showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.txt_device_count;
      TextView txtDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCount == null) {
        break missingId;
      }

      return new A3ViewHolderBinding((LinearLayout) rootView, deviceManageButton, rcvDevices,
          rowEntryContainer, showButton, txtDeviceCount);
    }
    // The message uses the resource name of the id left by the step that failed. For example, a
    // layout without show_button reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
