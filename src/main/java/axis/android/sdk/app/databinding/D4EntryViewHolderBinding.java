/*
 * Binds the d4_entry_view_holder tree, whose LinearLayout root also serves as listEntryContainer.
 * It exposes a horizontal RecyclerView, a progress bar and an included header wrapped in a
 * StandardRowHeaderLayoutBinding. bind casts the root, checks the three child IDs in order, and
 * binds the header last. It throws with the resource name of the first absent ID.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code d4_entry_view_holder.xml}.
 */
public final class D4EntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final RecyclerView listViewHorizontal;

  @NonNull
  public final ProgressBar pbItemLoad;

  /**
   * A nested binding built from the view under R.id.standard_header_layout.
   */
  @NonNull
  public final StandardRowHeaderLayoutBinding standardHeaderLayout;

  private D4EntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listEntryContainer, @NonNull RecyclerView listViewHorizontal,
      @NonNull ProgressBar pbItemLoad,
      @NonNull StandardRowHeaderLayoutBinding standardHeaderLayout) {
    this.rootView = rootView;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.pbItemLoad = pbItemLoad;
    this.standardHeaderLayout = standardHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D4EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D4EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only gives layout params; the add below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.d4_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D4EntryViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // The root cast at the start of this block runs before any lookup, so a root that is not a
    // LinearLayout throws ClassCastException before any missing ID is reported.
    missingId: {
      // The root itself is listEntryContainer, so there is no lookup.
      LinearLayout listEntryContainer = (LinearLayout) rootView;

      id = R.id.list_view_horizontal;
      RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.pb_item_load;
      ProgressBar pbItemLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbItemLoad == null) {
        break missingId;
      }

      // The header is checked last. If it and another ID are both absent, the earlier lookup is
      // the one reported.
      id = R.id.standard_header_layout;
      View standardHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardHeaderLayout == null) {
        break missingId;
      }
      // Runs only after the other lookups succeed; any exception it throws propagates unchanged.
      StandardRowHeaderLayoutBinding binding_standardHeaderLayout = StandardRowHeaderLayoutBinding.bind(standardHeaderLayout);

      // The root goes in twice, as rootView and as listEntryContainer, so both point to the same
      // view.
      return new D4EntryViewHolderBinding((LinearLayout) rootView, listEntryContainer,
          listViewHorizontal, pbItemLoad, binding_standardHeaderLayout);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failed lookup, which is never the root, since the root is cast rather than
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
