/*
 * Maps account_header_view_holder to typed fields: a LinearLayout root, a nested binding for an
 * included user-list entry layout, and a profile-name TextView. The nested part is found by ID as
 * a plain View and then handed to UserListEntryViewHolderBinding.bind. inflate builds the view
 * detached, adds it to the parent on request and returns bind's result. bind throws a
 * NullPointerException naming the first required ID it cannot find.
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
 * A view binding class for the layout file {@code account_header_view_holder.xml}.
 */
public final class AccountHeaderViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserListEntryViewHolderBinding listEntryContainer;

  @NonNull
  public final TextView txtProfileName;

  private AccountHeaderViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull UserListEntryViewHolderBinding listEntryContainer,
      @NonNull TextView txtProfileName) {
    this.rootView = rootView;
    this.listEntryContainer = listEntryContainer;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is a separate step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.account_header_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountHeaderViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Lookups run in a fixed order, list_entry_container then txt_profile_name. The error message
    // names whichever one broke out first.
    missingId: {
      id = R.id.list_entry_container;
      View listEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (listEntryContainer == null) {
        break missingId;
      }
      // The container is bound with the nested binding class before the next lookup. So the checks
      // run container, then its nested binding, then txt_profile_name.
      UserListEntryViewHolderBinding binding_listEntryContainer = UserListEntryViewHolderBinding.bind(listEntryContainer);

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested binding is stored, not the raw container
      // view.
      return new AccountHeaderViewHolderBinding((LinearLayout) rootView, binding_listEntryContainer,
          txtProfileName);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
