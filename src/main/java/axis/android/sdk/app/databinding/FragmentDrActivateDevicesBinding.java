/*
 * Turns the fragment_dr_activate_devices layout into an object holding a progress bar, activate
 * and help buttons, an included content layout and a toolbar. inflate builds the view tree and
 * passes its root to bind. bind looks the five views up in order, binds the included one, and
 * throws naming the first ID not found. The constructor is private, so instances only come from
 * bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_dr_activate_devices.xml}.
 */
public final class FragmentDrActivateDevicesBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; any other root type raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activateDevicesDrProgress;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnHelp;

  /**
   * Binding for the included content layout, not a View; its inner views are reached through it.
   */
  @NonNull
  public final ContentActivateDevicesDrBinding contentActivateDevicesDr;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDrActivateDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activateDevicesDrProgress, @NonNull Button btnActivate,
      @NonNull Button btnHelp, @NonNull ContentActivateDevicesDrBinding contentActivateDevicesDr,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activateDevicesDrProgress = activateDevicesDrProgress;
    this.btnActivate = btnActivate;
    this.btnHelp = btnHelp;
    this.contentActivateDevicesDr = contentActivateDevicesDr;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrActivateDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrActivateDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root. A given parent still
    // supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dr_activate_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrActivateDevicesBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Order matters for the error. With the progress bar and both buttons present but
    // content_activate_devices_dr absent, the break leaves id on that include, and the toolbar is
    // never searched.
    missingId: {
      id = R.id.activate_devices_dr_progress;
      ProgressBar activateDevicesDrProgress = ViewBindings.findChildViewById(rootView, id);
      if (activateDevicesDrProgress == null) {
        break missingId;
      }

      id = R.id.btn_activate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.content_activate_devices_dr;
      View contentActivateDevicesDr = ViewBindings.findChildViewById(rootView, id);
      if (contentActivateDevicesDr == null) {
        break missingId;
      }
      // Wrapped as soon as found, so an error thrown while binding the include stops bind before
      // the toolbar lookup.
      ContentActivateDevicesDrBinding binding_contentActivateDevicesDr = ContentActivateDevicesDrBinding.bind(contentActivateDevicesDr);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDrActivateDevicesBinding((LinearLayout) rootView,
          activateDevicesDrProgress, btnActivate, btnHelp, binding_contentActivateDevicesDr,
          toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
