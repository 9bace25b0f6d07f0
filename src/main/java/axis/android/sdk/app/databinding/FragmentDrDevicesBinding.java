/*
 * Turns the fragment_dr_devices layout into an object holding its app bar, an add-device button,
 * an included devices content layout and the toolbar. inflate produces the tree and passes its
 * root to bind. bind resolves the four IDs in order, binds the included layout, and throws naming
 * the first missing ID.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout file {@code fragment_dr_devices.xml}.
 */
public final class FragmentDrDevicesBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so a different root type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnAddDevice;

  /**
   * Nested binding of the include with ID content_devices; its own views are reached through it.
   */
  @NonNull
  public final ContentDrDevicesBinding contentDevices;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDrDevicesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnAddDevice,
      @NonNull ContentDrDevicesBinding contentDevices, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnAddDevice = btnAddDevice;
    this.contentDevices = contentDevices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so bind gets the layout root rather than the parent. The
    // parent, if any, only supplies layout params, and attaching needs it non-null.
    View root = inflater.inflate(R.layout.fragment_dr_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrDevicesBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // A null lookup breaks out with id on that view. If btn_add_device is missing, the message
    // names it, and content_devices and toolbar are not searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_device;
      Button btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.content_devices;
      View contentDevices = ViewBindings.findChildViewById(rootView, id);
      if (contentDevices == null) {
        break missingId;
      }
      // Bound before the toolbar lookup, so a failure inside the include propagates first.
      ContentDrDevicesBinding binding_contentDevices = ContentDrDevicesBinding.bind(contentDevices);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDrDevicesBinding((CoordinatorLayout) rootView, appbarLayout, btnAddDevice,
          binding_contentDevices, toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
