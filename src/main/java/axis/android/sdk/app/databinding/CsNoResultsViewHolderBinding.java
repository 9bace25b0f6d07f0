/*
 * Binds the cs_no_results_view_holder tree, a clear-filter button and a text view under a
 * LinearLayout root. bind requires both and throws with the resource name of the first one
 * missing.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code cs_no_results_view_holder.xml}.
 */
public final class CsNoResultsViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.btn_clear_filter; bind fails rather than leave it null.
   */
  @NonNull
  public final Button btnClearFilter;

  @NonNull
  public final TextView txtNoResults;

  private CsNoResultsViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClearFilter, @NonNull TextView txtNoResults) {
    this.rootView = rootView;
    this.btnClearFilter = btnClearFilter;
    this.txtNoResults = txtNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsNoResultsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsNoResultsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the explicit add below depends on
    // attachToParent and needs parent non-null.
    View root = inflater.inflate(R.layout.cs_no_results_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsNoResultsViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // With both views absent, the button check breaks first and id stays R.id.btn_clear_filter.
    missingId: {
      id = R.id.btn_clear_filter;
      Button btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      id = R.id.txt_no_results;
      TextView txtNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResults == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CsNoResultsViewHolderBinding((LinearLayout) rootView, btnClearFilter,
          txtNoResults);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the one ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
