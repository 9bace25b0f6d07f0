/*
 * Wraps the fragment_empty_page layout, whose binding holds only its FrameLayout root and no child
 * views, so bind needs no ID lookups.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_empty_page.xml}.
 */
public final class FragmentEmptyPageBinding implements ViewBinding {
  /**
   * The only view held; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  private FragmentEmptyPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyPageBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter
    // name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FrameLayout; another type throws ClassCastException.
    return new FragmentEmptyPageBinding((FrameLayout) rootView);
  }
}
