/*
 * Binds the default drawer account header: a FrameLayout root containing a LinearLayout header
 * with register and sign-in buttons. bind looks up the register button, the sign-in button and
 * then the header layout, and returns a binding only when all three exist below the root. The
 * first absent one is reported through a NullPointerException. The inflate overloads only create
 * the root view and delegate to bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code drawer_account_header_default.xml}.
 */
public final class DrawerAccountHeaderDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDrawerRegister;

  @NonNull
  public final Button btnDrawerSignIn;

  /**
   * Unlike the root, drawerAccountHeader is found by ID beneath it, so it is a separate view from
   * getRoot().
   */
  @NonNull
  public final LinearLayout drawerAccountHeader;

  private DrawerAccountHeaderDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDrawerRegister, @NonNull Button btnDrawerSignIn,
      @NonNull LinearLayout drawerAccountHeader) {
    this.rootView = rootView;
    this.btnDrawerRegister = btnDrawerRegister;
    this.btnDrawerSignIn = btnDrawerSignIn;
    this.drawerAccountHeader = drawerAccountHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerAccountHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerAccountHeaderDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params derived from parent without
    // adding it. The following check adds it, and needs parent to be non-null when asked to.
    View root = inflater.inflate(R.layout.drawer_account_header_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerAccountHeaderDefaultBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Because the header layout is looked up last, a layout missing both a button and the header
    // reports the button's ID.
    missingId: {
      id = R.id.btn_drawer_register;
      Button btnDrawerRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerRegister == null) {
        break missingId;
      }

      id = R.id.btn_drawer_sign_in;
      Button btnDrawerSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerSignIn == null) {
        break missingId;
      }

      id = R.id.drawer_account_header;
      LinearLayout drawerAccountHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerAccountHeader == null) {
        break missingId;
      }

      return new DrawerAccountHeaderDefaultBinding((FrameLayout) rootView, btnDrawerRegister,
          btnDrawerSignIn, drawerAccountHeader);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
