/*
 * Wraps the views of the tx1_link_item layout. Both inflate overloads build the view tree and pass
 * it to bind, which finds the required button under the FrameLayout root and throws an exception
 * naming the button's ID if it is absent.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code tx1_link_item.xml}.
 */
public final class Tx1LinkItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAssetLink;

  private Tx1LinkItemBinding(@NonNull FrameLayout rootView, @NonNull Button btnAssetLink) {
    this.rootView = rootView;
    this.btnAssetLink = btnAssetLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tx1LinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tx1LinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout parameters, and attaching
    // happens separately below. So parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx1_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tx1LinkItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so btn_asset_link must be a descendant, not the
      // root. The root must also be a FrameLayout, or the cast on return throws
      // ClassCastException.
      id = R.id.btn_asset_link;
      Button btnAssetLink = ViewBindings.findChildViewById(rootView, id);
      if (btnAssetLink == null) {
        break missingId;
      }

      return new Tx1LinkItemBinding((FrameLayout) rootView, btnAssetLink);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
