/*
 * Gives typed access to the sports_load_more_view_holder layout: a FrameLayout root holding a
 * load-more Button and a ProgressBar. inflate builds the tree and passes it to bind. bind either
 * returns a binding with both views or throws naming the one it could not find.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code sports_load_more_view_holder.xml}.
 */
public final class SportsLoadMoreViewHolderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Private, so instances come only from bind, after both lookups succeeded.
   */
  private SportsLoadMoreViewHolderBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnLoadMore, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsLoadMoreViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsLoadMoreViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater. parent is passed only so the root gets
    // suitable layout params.
    View root = inflater.inflate(R.layout.sports_load_more_view_holder, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static SportsLoadMoreViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // btn_load_more is checked before loading_indicator. If both are absent, the error names
    // btn_load_more.
    missingId: {
      id = R.id.btn_load_more;
      Button btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new SportsLoadMoreViewHolderBinding((FrameLayout) rootView, btnLoadMore,
          loadingIndicator);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
