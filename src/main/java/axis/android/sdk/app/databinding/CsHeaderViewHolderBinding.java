/*
 * Binds the cs_header_view_holder tree: a row title and an included filter-options sub-layout
 * wrapped in its own ListDetailFilterOptionsLayoutBinding. bind finds and binds the include first,
 * then finds the title. It throws with the resource name of whichever ID is absent first.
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
 * A view binding class for the layout file {@code cs_header_view_holder.xml}.
 */
public final class CsHeaderViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by bind from the view found under R.id.filter_options_layout.
   */
  @NonNull
  public final ListDetailFilterOptionsLayoutBinding filterOptionsLayout;

  @NonNull
  public final TextView txtRowTitle;

  private CsHeaderViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ListDetailFilterOptionsLayoutBinding filterOptionsLayout,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.filterOptionsLayout = filterOptionsLayout;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only supplies layout params; a non-null parent is needed if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cs_header_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsHeaderViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // If both IDs are absent, the filter options lookup fails first, so that ID is the one
    // reported.
    missingId: {
      id = R.id.filter_options_layout;
      View filterOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionsLayout == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup, and any exception it throws propagates
      // unchanged.
      ListDetailFilterOptionsLayoutBinding binding_filterOptionsLayout = ListDetailFilterOptionsLayoutBinding.bind(filterOptionsLayout);

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CsHeaderViewHolderBinding((LinearLayout) rootView, binding_filterOptionsLayout,
          txtRowTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
