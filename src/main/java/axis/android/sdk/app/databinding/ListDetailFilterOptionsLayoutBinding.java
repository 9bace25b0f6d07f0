/*
 * Binds a LinearLayout root with three required spinners: two CustomOverlaySpinners and one
 * AppCompatSpinner. inflate creates the tree and calls bind. bind finds spn_accessibility_filter,
 * spn_max_rating_filter and spn_sort_filter in that order, and constructs the binding only when
 * all three are present.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.overlay.CustomOverlaySpinner;

/**
 * A view binding class for the layout file {@code list_detail_filter_options_layout.xml}.
 */
public final class ListDetailFilterOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomOverlaySpinner spnAccessibilityFilter;

  /**
   * Typed as AppCompatSpinner, unlike the two CustomOverlaySpinner fields around it, so the
   * matching view must be an AppCompatSpinner or a subclass of it.
   */
  @NonNull
  public final AppCompatSpinner spnMaxRatingFilter;

  @NonNull
  public final CustomOverlaySpinner spnSortFilter;

  private ListDetailFilterOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomOverlaySpinner spnAccessibilityFilter,
      @NonNull AppCompatSpinner spnMaxRatingFilter, @NonNull CustomOverlaySpinner spnSortFilter) {
    this.rootView = rootView;
    this.spnAccessibilityFilter = spnAccessibilityFilter;
    this.spnMaxRatingFilter = spnMaxRatingFilter;
    this.spnSortFilter = spnSortFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDetailFilterOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDetailFilterOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_detail_filter_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDetailFilterOptionsLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.spn_accessibility_filter;
      // The result is cast to CustomOverlaySpinner on assignment. A view with this ID but of
      // another class throws ClassCastException, not the missing-view NullPointerException.
      CustomOverlaySpinner spnAccessibilityFilter = ViewBindings.findChildViewById(rootView, id);
      if (spnAccessibilityFilter == null) {
        break missingId;
      }

      id = R.id.spn_max_rating_filter;
      // Reached only after the accessibility spinner was found. A layout missing both
      // spn_accessibility_filter and this ID reports spn_accessibility_filter.
      AppCompatSpinner spnMaxRatingFilter = ViewBindings.findChildViewById(rootView, id);
      if (spnMaxRatingFilter == null) {
        break missingId;
      }

      id = R.id.spn_sort_filter;
      CustomOverlaySpinner spnSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (spnSortFilter == null) {
        break missingId;
      }

      // Arguments follow the constructor order. The LinearLayout cast fails with
      // ClassCastException if bind was given a root of another type.
      return new ListDetailFilterOptionsLayoutBinding((LinearLayout) rootView,
          spnAccessibilityFilter, spnMaxRatingFilter, spnSortFilter);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
