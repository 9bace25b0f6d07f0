/*
 * Wraps the CoordinatorLayout from fragment_bookmarks and exposes a Toolbar plus the included
 * bookmarks content as a nested ContentBookmarksBinding. bind finds content_bookmarks, binds the
 * nested layout against it, then finds toolbar. Any missing ID ends in a NullPointerException
 * naming it, and the CoordinatorLayout cast runs only after all lookups succeed.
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
 * A view binding class for the layout file {@code fragment_bookmarks.xml}.
 */
public final class FragmentBookmarksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding, not a view: its views come from ContentBookmarksBinding.bind, run on the view found
   * under content_bookmarks.
   */
  @NonNull
  public final ContentBookmarksBinding contentBookmarks;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBookmarksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentBookmarksBinding contentBookmarks, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentBookmarks = contentBookmarks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated CoordinatorLayout is returned instead of the parent because attachToRoot is
    // false. A non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarksBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.content_bookmarks;
      View contentBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (contentBookmarks == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so anything the nested bind throws escapes before toolbar
      // is checked and bypasses the report below.
      ContentBookmarksBinding binding_contentBookmarks = ContentBookmarksBinding.bind(contentBookmarks);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBookmarksBinding((CoordinatorLayout) rootView, binding_contentBookmarks,
          toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
