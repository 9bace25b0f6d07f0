/*
 * Wraps the activate-devices content layout, made of two buttons, an edit text and three text
 * views, in a final holder. inflate expands the layout and forwards its root to bind, which
 * resolves each child by id in a fixed order. If any child is missing, bind throws a
 * NullPointerException naming its resource. The root must be a RelativeLayout; it is exposed both
 * through getRoot and as contentLayout.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ContentActivateDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnCancel;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id search, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText editTextActivation;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeader;

  private ContentActivateDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnActivate, @NonNull Button btnCancel, @NonNull RelativeLayout contentLayout,
      @NonNull EditText editTextActivation, @NonNull TextView txtAlert,
      @NonNull TextView txtDescription, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnCancel = btnCancel;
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
  public static ContentActivateDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentActivateDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation so the parent only contributes layout parameters; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_activate_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentActivateDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first child not found;
    // later children are not searched.
    missingId: {
      id = R.id.btn_activate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // No id is set for this step, so a root that is not a RelativeLayout fails here with
      // ClassCastException and never reaches the missing-view message.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.edit_text_activation;
      EditText editTextActivation = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast again for the rootView field; both casts yield the same object, so
      // getRoot() and contentLayout are identical.
      return new ContentActivateDevicesBinding((RelativeLayout) rootView, btnActivate, btnCancel,
          contentLayout, editTextActivation, txtAlert, txtDescription, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
