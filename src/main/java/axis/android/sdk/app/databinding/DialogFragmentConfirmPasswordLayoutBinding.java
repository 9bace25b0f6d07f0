/*
 * Binds the confirm-password dialog layout: a LinearLayout root with a Material TextInputLayout
 * and its TextInputEditText. bind looks up the edit text first and the input layout second, and
 * builds the instance only if both are found; otherwise it throws a NullPointerException that
 * names the missing ID. The inflate overloads just create the root and pass it to bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file {@code dialog_fragment_confirm_password_layout.xml}.
 */
public final class DialogFragmentConfirmPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etTxtPassword and txtInpPassword are each found separately by ID from the root, so the binding
   * does not rely on one being nested in the other.
   */
  @NonNull
  public final TextInputEditText etTxtPassword;

  @NonNull
  public final TextInputLayout txtInpPassword;

  private DialogFragmentConfirmPasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etTxtPassword, @NonNull TextInputLayout txtInpPassword) {
    this.rootView = rootView;
    this.etTxtPassword = etTxtPassword;
    this.txtInpPassword = txtInpPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. Adding the view is left to
    // the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmPasswordLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Because the edit text is looked up first, a layout lacking both views reports
    // R.id.et_txt_password.
    missingId: {
      id = R.id.et_txt_password;
      TextInputEditText etTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (etTxtPassword == null) {
        break missingId;
      }

      id = R.id.txt_inp_password;
      TextInputLayout txtInpPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtInpPassword == null) {
        break missingId;
      }

      return new DialogFragmentConfirmPasswordLayoutBinding((LinearLayout) rootView, etTxtPassword,
          txtInpPassword);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
