/*
 * View binding for the empty holder container layout, whose root is a FrameLayout and which has no
 * child views bound. Both inflate overloads end in bind, which checks for null and casts the root.
 * The detached-then-attach step means the returned root is always the inflated view itself.
 */
package axis.android.sdk.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.R;

/**
 * A view binding class for the layout file {@code empty_holder_container.xml}.
 */
public final class EmptyHolderContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EmptyHolderContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHolderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root comes back detached, and layout attributes are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHolderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_holder_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHolderContainerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter
    // name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type throws ClassCastException here.
    return new EmptyHolderContainerBinding((FrameLayout) rootView);
  }
}
