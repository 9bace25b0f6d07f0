/*
 * Gives typed access to the fragment_sign_in tree, under a ScrollView root: a button, two material
 * text-input fields, the material input layout kept in txtinpPassword, a progress bar and two text
 * views. Either inflate overload creates the tree and passes it to bind. bind resolves all seven
 * children in a fixed order and only then calls the private constructor. A missing ID ends in a
 * NullPointerException that names it, and a view of the wrong type ends in ClassCastException.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout file {@code fragment_sign_in.xml}.
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSignIn;

  /**
   * Material TextInputEditText. Because the lookup is generic, a plain EditText under etxt_email
   * would throw ClassCastException in bind rather than be reported as missing.
   */
  @NonNull
  public final TextInputEditText etxtEmail;

  @NonNull
  public final TextInputEditText etxtPassword;

  @NonNull
  public final ProgressBar pbLoadSignIn;

  @NonNull
  public final TextView txtCreateNewAccount;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * A material TextInputLayout. It is a separate object from the edit text in etxtPassword, and
   * each is looked up by its own ID.
   */
  @NonNull
  public final TextInputLayout txtinpPassword;

  /**
   * Only bind calls this, after all seven lookups have returned non-null.
   */
  private FragmentSignInBinding(@NonNull ScrollView rootView, @NonNull Button btnSignIn,
      @NonNull TextInputEditText etxtEmail, @NonNull TextInputEditText etxtPassword,
      @NonNull ProgressBar pbLoadSignIn, @NonNull TextView txtCreateNewAccount,
      @NonNull TextView txtForgotPassword, @NonNull TextInputLayout txtinpPassword) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etxtEmail = etxtEmail;
    this.etxtPassword = etxtPassword;
    this.pbLoadSignIn = pbLoadSignIn;
    this.txtCreateNewAccount = txtCreateNewAccount;
    this.txtForgotPassword = txtForgotPassword;
    this.txtinpPassword = txtinpPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root rather than parent;
    // attaching, when requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_sign_in;
      // This is the first of seven checks. If btn_sign_in is missing, it is the ID reported,
      // whatever else is absent.
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.etxt_email;
      TextInputEditText etxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxtEmail == null) {
        break missingId;
      }

      id = R.id.etxt_password;
      TextInputEditText etxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (etxtPassword == null) {
        break missingId;
      }

      id = R.id.pb_load_sign_in;
      ProgressBar pbLoadSignIn = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadSignIn == null) {
        break missingId;
      }

      id = R.id.txt_create_new_account;
      TextView txtCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateNewAccount == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all seven succeeded.
      id = R.id.txtinp_password;
      TextInputLayout txtinpPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtinpPassword == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException here.
      return new FragmentSignInBinding((ScrollView) rootView, btnSignIn, etxtEmail, etxtPassword,
          pbLoadSignIn, txtCreateNewAccount, txtForgotPassword, txtinpPassword);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the full resource name, for example "<package>:id/txtinp_password" when
    // only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
