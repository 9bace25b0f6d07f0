/*
 * Binds the deregister device dialog layout: a LinearLayout root containing the device
 * RecyclerView and two message TextViews. Both inflate overloads inflate the layout without
 * attaching, add the root to the parent only when asked, and then call bind. bind looks up the
 * three children in a fixed order and stops at the first one missing. It throws a
 * NullPointerException naming that resource, and it only builds an instance when every lookup
 * succeeds.
 */
package axis.android.sdk.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.player.R;

/**
 * A view binding class for the layout file {@code dialog_fragment_deregister_device_layout.xml}.
 */
public final class DialogFragmentDeregisterDeviceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView registeredDeviceList;

  @NonNull
  public final TextView textRemainingMessage;

  @NonNull
  public final TextView textViewMessage;

  private DialogFragmentDeregisterDeviceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView registeredDeviceList, @NonNull TextView textRemainingMessage,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.registeredDeviceList = registeredDeviceList;
    this.textRemainingMessage = textRemainingMessage;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeregisterDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeregisterDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_deregister_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeregisterDeviceLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Each lookup sets id first and then breaks out of this block on null. When several views are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.registered_device_list;
      RecyclerView registeredDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (registeredDeviceList == null) {
        break missingId;
      }

      id = R.id.text_remaining_message;
      TextView textRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingMessage == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new DialogFragmentDeregisterDeviceLayoutBinding((LinearLayout) rootView,
          registeredDeviceList, textRemainingMessage, textViewMessage);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
