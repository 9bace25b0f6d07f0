/*
 * Binds the cs_entry_view_holder layout, a RelativeLayout root also exposed as listEntryContainer.
 * The root holds a RecyclerView, a ProgressBar and two included sub-layouts that have their own
 * binding classes. bind resolves each child in order, delegates each include to its binding's
 * bind, and builds this object only when all succeed. A missing id at this level raises a
 * NullPointerException naming it. A failure inside an include comes from the nested bind and
 * passes through unchanged.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class CsEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the filter_options_layout include; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ListDetailFilterOptionsLayoutBinding filterOptionsLayout;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout listEntryContainer;

  @NonNull
  public final RecyclerView listViewHorizontal;

  @NonNull
  public final ListDetailNoResultsFoundLayoutBinding noResultsFoundLayout;

  @NonNull
  public final ProgressBar pbListLoad;

  /**
   * Private, so bind is the only path to an instance, after every view and nested binding has
   * resolved.
   */
  private CsEntryViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ListDetailFilterOptionsLayoutBinding filterOptionsLayout,
      @NonNull RelativeLayout listEntryContainer, @NonNull RecyclerView listViewHorizontal,
      @NonNull ListDetailNoResultsFoundLayoutBinding noResultsFoundLayout,
      @NonNull ProgressBar pbListLoad) {
    this.rootView = rootView;
    this.filterOptionsLayout = filterOptionsLayout;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.noResultsFoundLayout = noResultsFoundLayout;
    this.pbListLoad = pbListLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below keeps the return value
    // as the inflated root.
    View root = inflater.inflate(R.layout.cs_entry_view_holder, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsEntryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_options_layout;
      View filterOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionsLayout == null) {
        break missingId;
      }
      // Delegated before list_view_horizontal is searched, so a problem inside the filter include
      // surfaces first.
      ListDetailFilterOptionsLayoutBinding binding_filterOptionsLayout = ListDetailFilterOptionsLayoutBinding.bind(filterOptionsLayout);

      // The root is this container, so it is cast rather than looked up; a root of another type
      // fails with a ClassCastException.
      RelativeLayout listEntryContainer = (RelativeLayout) rootView;

      id = R.id.list_view_horizontal;
      RecyclerView listViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.no_results_found_layout;
      View noResultsFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundLayout == null) {
        break missingId;
      }
      // The second include is bound only after the RecyclerView lookup succeeded.
      ListDetailNoResultsFoundLayoutBinding binding_noResultsFoundLayout = ListDetailNoResultsFoundLayoutBinding.bind(noResultsFoundLayout);

      id = R.id.pb_list_load;
      ProgressBar pbListLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbListLoad == null) {
        break missingId;
      }

      return new CsEntryViewHolderBinding((RelativeLayout) rootView, binding_filterOptionsLayout,
          listEntryContainer, listViewHorizontal, binding_noResultsFoundLayout, pbListLoad);
    }
    // id holds the last id tried at this level, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
