/*
 * Maps account_manage_view_holder to typed fields. The root LinearLayout is exposed twice, as the
 * root and as rowContainer, and a row-title TextView is looked up inside it. inflate creates the
 * view unattached, adds it to the parent on request and delegates to bind. bind throws a
 * NullPointerException naming txt_row_title if that child is absent.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code account_manage_view_holder.xml}.
 */
public final class AccountManageViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView txtRowTitle;

  private AccountManageViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowContainer, @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountManageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountManageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; a requested attach then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_manage_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountManageViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Only one lookup can fail in this block, so an error from bind always names txt_row_title.
    missingId: {
      // The root itself is rowContainer, so there is no lookup.
      LinearLayout rowContainer = (LinearLayout) rootView;

      // Searched under the root, which is also rowContainer.
      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      // rootView and rowContainer refer to the same object, so changes made through either field
      // act on one view. The cast requires a LinearLayout root.
      return new AccountManageViewHolderBinding((LinearLayout) rootView, rowContainer, txtRowTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
