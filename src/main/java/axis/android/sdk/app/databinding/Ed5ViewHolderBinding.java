/*
 * Wraps the LinearLayout from ed5_view_holder and exposes a button plus the nested row header as
 * its own StandardRowHeaderLayoutBinding. bind finds btn_ed5 first, then row_layout, and only then
 * binds the nested layout against the found view. A missing btn_ed5 is therefore reported before
 * the nested layout is looked at. Any lookup failure ends in a NullPointerException naming that
 * ID.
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
 * A view binding class for the layout file {@code ed5_view_holder.xml}.
 */
public final class Ed5ViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEd5;

  /**
   * Holds a binding object rather than a view; the row header's own views are reached through its
   * fields.
   */
  @NonNull
  public final StandardRowHeaderLayoutBinding rowLayout;

  private Ed5ViewHolderBinding(@NonNull LinearLayout rootView, @NonNull Button btnEd5,
      @NonNull StandardRowHeaderLayoutBinding rowLayout) {
    this.rootView = rootView;
    this.btnEd5 = btnEd5;
    this.rowLayout = rowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ed5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated top view rather than the parent, so bind can cast it to LinearLayout. A
    // true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.ed5_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed5ViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ed5;
      Button btnEd5 = ViewBindings.findChildViewById(rootView, id);
      if (btnEd5 == null) {
        break missingId;
      }

      id = R.id.row_layout;
      View rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }
      // Anything the nested bind throws passes straight out of this method, so it is not reported
      // through the missingId path below.
      StandardRowHeaderLayoutBinding binding_rowLayout = StandardRowHeaderLayoutBinding.bind(rowLayout);

      return new Ed5ViewHolderBinding((LinearLayout) rootView, btnEd5, binding_rowLayout);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
