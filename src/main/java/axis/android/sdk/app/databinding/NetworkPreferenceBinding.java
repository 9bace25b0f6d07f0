/*
 * Holds typed references to the root and three children of the network_preference layout, so
 * callers skip repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind either resolves every child by id and returns a complete instance, or throws. The object
 * keeps no other state.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class NetworkPreferenceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not looked up: bind casts the root itself into this field, so it and getRoot() return
   * the same view.
   */
  @NonNull
  public final RelativeLayout networkPreference;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final SwitchCompat networkToggle;

  @NonNull
  public final TextView networkType;

  private NetworkPreferenceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout networkPreference, @NonNull TextView networkStatus,
      @NonNull SwitchCompat networkToggle, @NonNull TextView networkType) {
    this.rootView = rootView;
    this.networkPreference = networkPreference;
    this.networkStatus = networkStatus;
    this.networkToggle = networkToggle;
    this.networkType = networkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done separately below. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.network_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkPreferenceBinding bind(@NonNull View rootView) {
    RelativeLayout networkPreference = (RelativeLayout) rootView;
    int id;
    // id is set before every lookup so that, after a break, it names the first absent view. For
    // example, if network_status and network_toggle resolve but network_type does not, the thrown
    // message is built from R.id.network_type.
    missingId: {
      id = R.id.network_status;
      TextView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.network_toggle;
      SwitchCompat networkToggle = ViewBindings.findChildViewById(rootView, id);
      if (networkToggle == null) {
        break missingId;
      }

      id = R.id.network_type;
      TextView networkType = ViewBindings.findChildViewById(rootView, id);
      if (networkType == null) {
        break missingId;
      }

      return new NetworkPreferenceBinding((RelativeLayout) rootView, networkPreference,
          networkStatus, networkToggle, networkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
