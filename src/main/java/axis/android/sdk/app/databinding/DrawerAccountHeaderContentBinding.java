/*
 * Wraps the root of the drawer_account_header_content layout. The binding exposes no child views
 * by id, so it holds only that root.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;

public final class DrawerAccountHeaderContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DrawerAccountHeaderContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerAccountHeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerAccountHeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_account_header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerAccountHeaderContentBinding bind(@NonNull View rootView) {
    // The check runs at runtime because the @NonNull annotation does not enforce anything. With no
    // children to look up, a null root is the only case in which bind fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DrawerAccountHeaderContentBinding(rootView);
  }
}
