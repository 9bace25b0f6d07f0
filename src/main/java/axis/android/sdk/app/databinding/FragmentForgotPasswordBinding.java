/*
 * Binds the forgot-password layout: a ScrollView root holding the email input, reset and sign-in
 * buttons, two headings and a progress bar. Callers inflate the layout or hand an existing root to
 * bind, which requires all seven children to exist. The email field is exposed both as its
 * TextInputLayout wrapper and as the inner TextInputEditText, each found by its own ID. The
 * resulting object only holds references, so it describes exactly the view tree it was built from.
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
 * A view binding class for the layout file {@code fragment_forgot_password.xml}.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnResetLink;

  @NonNull
  public final Button btnSignInPage;

  @NonNull
  public final TextInputEditText etxtEmail;

  @NonNull
  public final ProgressBar pbLoadForgotPwd;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSubHeading;

  @NonNull
  public final TextInputLayout txtinpEmail;

  private FragmentForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnResetLink,
      @NonNull Button btnSignInPage, @NonNull TextInputEditText etxtEmail,
      @NonNull ProgressBar pbLoadForgotPwd, @NonNull TextView txtHeading,
      @NonNull TextView txtSubHeading, @NonNull TextInputLayout txtinpEmail) {
    this.rootView = rootView;
    this.btnResetLink = btnResetLink;
    this.btnSignInPage = btnSignInPage;
    this.etxtEmail = etxtEmail;
    this.pbLoadForgotPwd = pbLoadForgotPwd;
    this.txtHeading = txtHeading;
    this.txtSubHeading = txtSubHeading;
    this.txtinpEmail = txtinpEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the returned view is the layout root bind
    // expects. Inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Each step sets id just before its lookup, so a break leaves id at the view that failed. For
    // example, with etxt_email absent, the two button lookups have already passed and the message
    // ends in id/etxt_email.
    missingId: {
      id = R.id.btn_reset_link;
      Button btnResetLink = ViewBindings.findChildViewById(rootView, id);
      if (btnResetLink == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_page;
      Button btnSignInPage = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInPage == null) {
        break missingId;
      }

      id = R.id.etxt_email;
      // The assignment relies on the generic return type. A view with this ID that is not a
      // TextInputEditText therefore throws ClassCastException instead of taking the missing-view
      // path.
      TextInputEditText etxtEmail = ViewBindings.findChildViewById(rootView, id);
      if (etxtEmail == null) {
        break missingId;
      }

      id = R.id.pb_load_forgot_pwd;
      ProgressBar pbLoadForgotPwd = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadForgotPwd == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_sub_heading;
      TextView txtSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeading == null) {
        break missingId;
      }

      id = R.id.txtinp_email;
      TextInputLayout txtinpEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtinpEmail == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((ScrollView) rootView, btnResetLink, btnSignInPage,
          etxtEmail, pbLoadForgotPwd, txtHeading, txtSubHeading, txtinpEmail);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
