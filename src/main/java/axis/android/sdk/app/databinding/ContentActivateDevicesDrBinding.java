/*
 * Wraps the content_activate_devices_dr layout in a final holder. Its activation input is a
 * PinEntryEditText from an external pin-entry library, and three text views sit beside it. inflate
 * expands the layout and passes its root to bind. bind resolves the four children by id in order
 * and throws a NullPointerException naming the first missing one. The root itself must be a
 * RelativeLayout and also serves as contentLayout.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class ContentActivateDevicesDrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The lookup result is assigned to this type, so a view of another class under
   * edit_text_activation fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final PinEntryEditText editTextActivation;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeader;

  private ContentActivateDevicesDrBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull PinEntryEditText editTextActivation,
      @NonNull TextView txtAlert, @NonNull TextView txtDescription, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editTextActivation = editTextActivation;
    this.txtAlert = txtAlert;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActivateDevicesDrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivateDevicesDrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching happens afterwards
    // through addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.content_activate_devices_dr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivateDevicesDrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root cast comes first, before any id is assigned, so a wrong root type throws
      // ClassCastException before any lookup runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.edit_text_activation;
      // Every break in this block follows an assignment to id, so the message below always names
      // the child that was just looked up.
      PinEntryEditText editTextActivation = ViewBindings.findChildViewById(rootView, id);
      if (editTextActivation == null) {
        break missingId;
      }

      id = R.id.txt_alert;
      TextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new ContentActivateDevicesDrBinding((RelativeLayout) rootView, contentLayout,
          editTextActivation, txtAlert, txtDescription, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
