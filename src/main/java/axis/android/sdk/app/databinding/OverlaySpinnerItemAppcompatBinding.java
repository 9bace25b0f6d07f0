/*
 * Binds the overlay_spinner_item_appcompat layout, whose root is a CheckedTextView and is also its
 * only bound view. inflate builds the tree and delegates to bind, which needs no child lookups and
 * just casts the root.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;

public final class OverlaySpinnerItemAppcompatBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView; bind stores the root in both fields.
   */
  @NonNull
  public final CheckedTextView text1;

  private OverlaySpinnerItemAppcompatBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlaySpinnerItemAppcompatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlaySpinnerItemAppcompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.overlay_spinner_item_appcompat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlaySpinnerItemAppcompatBinding bind(@NonNull View rootView) {
    // A null root fails here with a short message instead of in the cast below; a root that is not
    // a CheckedTextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView text1 = (CheckedTextView) rootView;

    return new OverlaySpinnerItemAppcompatBinding((CheckedTextView) rootView, text1);
  }
}
