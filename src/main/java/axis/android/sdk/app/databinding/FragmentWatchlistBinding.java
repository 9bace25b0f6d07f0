/*
 * Binds the fragment_watchlist tree, a CoordinatorLayout root holding a toolbar and a nested
 * binding for an included content layout. inflate creates the tree and passes it to bind. bind
 * resolves the included layout, wraps it, checks the toolbar, and only then builds the instance.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_watchlist.xml}.
 */
public final class FragmentWatchlistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of the subtree included under content_watchlist; its views are reached
   * through this binding.
   */
  @NonNull
  public final ContentWatchlistBinding contentWatchlist;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so both references have already passed bind's checks.
   */
  private FragmentWatchlistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentWatchlistBinding contentWatchlist, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentWatchlist = contentWatchlist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which is what bind casts; a request
    // to attach is handled by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.content_watchlist;
      // Checked before toolbar, so if both are missing, content_watchlist is the ID reported.
      View contentWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (contentWatchlist == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so anything it throws propagates before
      // toolbar is checked.
      ContentWatchlistBinding binding_contentWatchlist = ContentWatchlistBinding.bind(contentWatchlist);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException for any other
      // type.
      return new FragmentWatchlistBinding((CoordinatorLayout) rootView, binding_contentWatchlist,
          toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
