/*
 * Binds the content_change_password form: a save button, two text input layouts with their edit
 * fields, and a text view. bind resolves the six IDs under the root in a fixed order. It stops at
 * the first absent ID and throws with its resource name; otherwise it hands every view to the
 * private constructor. The input layouts and edit fields are looked up independently, so this code
 * does not check which edit field sits inside which layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file {@code content_change_password.xml}.
 */
public final class ContentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavePwd;

  /**
   * Found by its own ID, separately from txtInpNewPassword, so the two fields are not linked by
   * this class.
   */
  @NonNull
  public final TextInputEditText etTxtNewPassword;

  @NonNull
  public final TextInputEditText etTxtPassword;

  @NonNull
  public final TextInputLayout txtInpNewPassword;

  @NonNull
  public final TextInputLayout txtInpPassword;

  @NonNull
  public final TextView txtPasswordLength;

  /**
   * Reachable only from bind, which has already checked that every view was found.
   */
  private ContentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnSavePwd,
      @NonNull TextInputEditText etTxtNewPassword, @NonNull TextInputEditText etTxtPassword,
      @NonNull TextInputLayout txtInpNewPassword, @NonNull TextInputLayout txtInpPassword,
      @NonNull TextView txtPasswordLength) {
    this.rootView = rootView;
    this.btnSavePwd = btnSavePwd;
    this.etTxtNewPassword = etTxtNewPassword;
    this.etTxtPassword = etTxtPassword;
    this.txtInpNewPassword = txtInpNewPassword;
    this.txtInpPassword = txtInpPassword;
    this.txtPasswordLength = txtPasswordLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only uses parent to make layout params; the root is
    // added below if requested.
    View root = inflater.inflate(R.layout.content_change_password, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since the call is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // If only txt_password_length is absent, the first five checks pass and the sixth breaks with
    // id set to R.id.txt_password_length, which the throw then names.
    missingId: {
      id = R.id.btn_save_pwd;
      Button btnSavePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePwd == null) {
        break missingId;
      }

      id = R.id.et_txt_new_password;
      TextInputEditText etTxtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etTxtNewPassword == null) {
        break missingId;
      }

      id = R.id.et_txt_password;
      TextInputEditText etTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (etTxtPassword == null) {
        break missingId;
      }

      id = R.id.txt_inp_new_password;
      TextInputLayout txtInpNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtInpNewPassword == null) {
        break missingId;
      }

      id = R.id.txt_inp_password;
      TextInputLayout txtInpPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtInpPassword == null) {
        break missingId;
      }

      id = R.id.txt_password_length;
      TextView txtPasswordLength = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordLength == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ContentChangePasswordBinding((LinearLayout) rootView, btnSavePwd, etTxtNewPassword,
          etTxtPassword, txtInpNewPassword, txtInpPassword, txtPasswordLength);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the one failed lookup, so at most one missing ID is ever reported
    // per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
