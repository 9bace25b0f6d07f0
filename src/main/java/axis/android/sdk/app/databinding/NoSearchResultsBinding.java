/*
 * Wraps no_search_results, a FrameLayout holding a LinearLayout and two lines of text, behind
 * typed fields. inflate builds the tree and always delegates to bind, which finds
 * search_no_results_layout, then txt_search_no_result_line1, then txt_search_no_result_line2, and
 * throws at the first one absent. Each lookup starts from the root, not from
 * searchNoResultsLayout.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code no_search_results.xml}.
 */
public final class NoSearchResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout searchNoResultsLayout;

  @NonNull
  public final TextView txtSearchNoResultLine1;

  @NonNull
  public final TextView txtSearchNoResultLine2;

  private NoSearchResultsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout searchNoResultsLayout, @NonNull TextView txtSearchNoResultLine1,
      @NonNull TextView txtSearchNoResultLine2) {
    this.rootView = rootView;
    this.searchNoResultsLayout = searchNoResultsLayout;
    this.txtSearchNoResultLine1 = txtSearchNoResultLine1;
    this.txtSearchNoResultLine2 = txtSearchNoResultLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes do not become layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_search_results, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.search_no_results_layout;
      // Assigned as LinearLayout, so a view of another class under this ID throws
      // ClassCastException rather than counting as missing.
      LinearLayout searchNoResultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsLayout == null) {
        break missingId;
      }

      id = R.id.txt_search_no_result_line1;
      TextView txtSearchNoResultLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchNoResultLine1 == null) {
        break missingId;
      }

      id = R.id.txt_search_no_result_line2;
      TextView txtSearchNoResultLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchNoResultLine2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups pass; any other root type
      // throws ClassCastException.
      return new NoSearchResultsBinding((FrameLayout) rootView, searchNoResultsLayout,
          txtSearchNoResultLine1, txtSearchNoResultLine2);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with line1 and line2 both missing, line2 is never searched and only
    // txt_search_no_result_line1 is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
