/*
 * Wraps the confirmation dialog layout in typed, final references to its children. inflate expands
 * the layout resource and hands the root to bind. bind looks up each required child by id and
 * builds the holder, or throws naming the first child it could not find. getRoot returns the
 * RelativeLayout root for use as the dialog's content view, and the private constructor means
 * instances come only from bind or inflate.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ConfirmationDialogNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root to RelativeLayout, so a layout with another
   * root type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogBtnLeave;

  @NonNull
  public final Button dialogBtnSaveChanges;

  @NonNull
  public final ImageView dialogButtonClose;

  @NonNull
  public final LinearLayout dialogLayoutSaveChanges;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private ConfirmationDialogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogBtnLeave, @NonNull Button dialogBtnSaveChanges,
      @NonNull ImageView dialogButtonClose, @NonNull LinearLayout dialogLayoutSaveChanges,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBtnLeave = dialogBtnLeave;
    this.dialogBtnSaveChanges = dialogBtnSaveChanges;
    this.dialogButtonClose = dialogButtonClose;
    this.dialogLayoutSaveChanges = dialogLayoutSaveChanges;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching is done by the explicit addView below. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.confirmation_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order and id always holds the id just tried, so a null result breaks
    // out with id on the first missing child. If dialog_message is absent, dialog_title is never
    // searched and the message names dialog_message.
    missingId: {
      id = R.id.dialog_btn_leave;
      Button dialogBtnLeave = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLeave == null) {
        break missingId;
      }

      id = R.id.dialog_btn_save_changes;
      Button dialogBtnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnSaveChanges == null) {
        break missingId;
      }

      id = R.id.dialog_button_close;
      ImageView dialogButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonClose == null) {
        break missingId;
      }

      id = R.id.dialog_layout_save_changes;
      LinearLayout dialogLayoutSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayoutSaveChanges == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new ConfirmationDialogNewBinding((RelativeLayout) rootView, dialogBtnLeave,
          dialogBtnSaveChanges, dialogButtonClose, dialogLayoutSaveChanges, dialogMessage,
          dialogTitle);
    }
    // getResourceName gives the full package:type/entry name for the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
