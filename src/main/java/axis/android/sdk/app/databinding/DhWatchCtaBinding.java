/*
 * Wraps the dh_watch_cta layout, whose root and only view is a ComposeView. It has the same shape
 * as DhMainActionsBinding: bind casts the root and exposes it both as getRoot() and as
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

public final class DhWatchCtaBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView watchComposeView;

  private DhWatchCtaBinding(@NonNull ComposeView rootView,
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
  public static DhWatchCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhWatchCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView is called on it when attachToParent is true, so
    // it must then be non-null.
    View root = inflater.inflate(R.layout.dh_watch_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhWatchCtaBinding bind(@NonNull View rootView) {
    // The casts below accept null, so this check is what keeps a null view from becoming a
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root that is not a ComposeView throws ClassCastException.
    ComposeView watchComposeView = (ComposeView) rootView;

    return new DhWatchCtaBinding((ComposeView) rootView, watchComposeView);
  }
}
