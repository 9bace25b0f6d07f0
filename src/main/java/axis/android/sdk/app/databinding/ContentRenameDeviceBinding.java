/*
 * Binds the views of the content_rename_device layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only after all of them are found. The first absent id ends the search and is
 * reported by name in a NullPointerException, so an instance always holds every view. The root
 * must be a RelativeLayout, and contentLayout is that same root object.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ContentRenameDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRenameDeviceCancel;

  @NonNull
  public final Button btnRenameDeviceSaveChanges;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText etxtRenameDeviceNewName;

  @NonNull
  public final LinearLayout layoutRenameDeviceSaveChanges;

  @NonNull
  public final TextView txtRenameDeviceName;

  @NonNull
  public final TextView txtRenameDeviceNameStatic;

  @NonNull
  public final TextView txtRenameDeviceTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * before construction.
   */
  private ContentRenameDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRenameDeviceCancel, @NonNull Button btnRenameDeviceSaveChanges,
      @NonNull RelativeLayout contentLayout, @NonNull EditText etxtRenameDeviceNewName,
      @NonNull LinearLayout layoutRenameDeviceSaveChanges, @NonNull TextView txtRenameDeviceName,
      @NonNull TextView txtRenameDeviceNameStatic, @NonNull TextView txtRenameDeviceTitle) {
    this.rootView = rootView;
    this.btnRenameDeviceCancel = btnRenameDeviceCancel;
    this.btnRenameDeviceSaveChanges = btnRenameDeviceSaveChanges;
    this.contentLayout = contentLayout;
    this.etxtRenameDeviceNewName = etxtRenameDeviceNewName;
    this.layoutRenameDeviceSaveChanges = layoutRenameDeviceSaveChanges;
    this.txtRenameDeviceName = txtRenameDeviceName;
    this.txtRenameDeviceNameStatic = txtRenameDeviceNameStatic;
    this.txtRenameDeviceTitle = txtRenameDeviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it. Attaching is left to the
    // next step so that the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.content_rename_device, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRenameDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the missing view. For example, if the save-changes button is absent, the
    // two earlier steps leave id at btn_rename_device_save_changes, and the exception names it.
    missingId: {
      id = R.id.btn_rename_device_cancel;
      Button btnRenameDeviceCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameDeviceCancel == null) {
        break missingId;
      }

      id = R.id.btn_rename_device_save_changes;
      Button btnRenameDeviceSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameDeviceSaveChanges == null) {
        break missingId;
      }

      // The root itself is the content layout, so it is cast rather than searched for; a root of
      // another type fails here with a ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.etxt_rename_device_new_name;
      EditText etxtRenameDeviceNewName = ViewBindings.findChildViewById(rootView, id);
      if (etxtRenameDeviceNewName == null) {
        break missingId;
      }

      id = R.id.layout_rename_device_save_changes;
      LinearLayout layoutRenameDeviceSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenameDeviceSaveChanges == null) {
        break missingId;
      }

      id = R.id.txt_rename_device_name;
      TextView txtRenameDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtRenameDeviceName == null) {
        break missingId;
      }

      id = R.id.txt_rename_device_name_static;
      TextView txtRenameDeviceNameStatic = ViewBindings.findChildViewById(rootView, id);
      if (txtRenameDeviceNameStatic == null) {
        break missingId;
      }

      id = R.id.txt_rename_device_title;
      TextView txtRenameDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRenameDeviceTitle == null) {
        break missingId;
      }

      return new ContentRenameDeviceBinding((RelativeLayout) rootView, btnRenameDeviceCancel,
          btnRenameDeviceSaveChanges, contentLayout, etxtRenameDeviceNewName,
          layoutRenameDeviceSaveChanges, txtRenameDeviceName, txtRenameDeviceNameStatic,
          txtRenameDeviceTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
