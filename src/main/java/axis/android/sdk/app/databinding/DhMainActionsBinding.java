/*
 * Wraps the dh_main_actions layout, whose root and only view is a Compose ComposeView. bind does
 * no child lookup; it casts the root and exposes the same object as getRoot() and as
 * watchComposeView.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;

public final class DhMainActionsBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView watchComposeView;

  private DhMainActionsBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView watchComposeView) {
    this.rootView = rootView;
    this.watchComposeView = watchComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static DhMainActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhMainActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dh_main_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhMainActionsBinding bind(@NonNull View rootView) {
    // Needed because the casts below would let null through and yield a binding with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root of another type throws ClassCastException.
    ComposeView watchComposeView = (ComposeView) rootView;

    return new DhMainActionsBinding((ComposeView) rootView, watchComposeView);
  }
}
