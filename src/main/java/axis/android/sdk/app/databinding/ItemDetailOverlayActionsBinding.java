/*
 * Gives a LinearLayout root and its two required Buttons as fields. bind finds more_details_button
 * and then watch_now_button, stopping at the first one not found. The inflate overloads simply
 * create the tree before calling bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code item_detail_overlay_actions.xml}.
 */
public final class ItemDetailOverlayActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button moreDetailsButton;

  /**
   * Like every field here, it is final and assigned once from a lookup that was checked against
   * null.
   */
  @NonNull
  public final Button watchNowButton;

  private ItemDetailOverlayActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button moreDetailsButton, @NonNull Button watchNowButton) {
    this.rootView = rootView;
    this.moreDetailsButton = moreDetailsButton;
    this.watchNowButton = watchNowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailOverlayActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailOverlayActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_overlay_actions, parent, false);
    // Attaching after inflation, rather than during it, keeps root pointing at the inflated
    // LinearLayout. Letting the inflater attach would return parent instead, and bind would then
    // search from and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailOverlayActionsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.more_details_button;
      Button moreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsButton == null) {
        break missingId;
      }

      id = R.id.watch_now_button;
      Button watchNowButton = ViewBindings.findChildViewById(rootView, id);
      if (watchNowButton == null) {
        break missingId;
      }

      // Only reached with both buttons present. The cast fails with ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ItemDetailOverlayActionsBinding((LinearLayout) rootView, moreDetailsButton,
          watchNowButton);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
