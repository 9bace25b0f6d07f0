/*
 * Wraps the CoordinatorLayout from fragment_category and exposes its AppBarLayout, its Toolbar and
 * the included category content as a nested ContentCategoryBinding. bind checks appbar_layout,
 * then content_category, whose view it binds at once, then toolbar. It builds the binding only if
 * all three exist. The first missing ID is named in a NullPointerException, and later IDs go
 * unchecked.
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

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout file {@code fragment_category.xml}.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the nested binding made from the view under content_category, not that view itself.
   */
  @NonNull
  public final ContentCategoryBinding contentCategory;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ContentCategoryBinding contentCategory,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentCategory = contentCategory;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's CoordinatorLayout. With attachToParent true,
    // the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // For example, with appbar_layout present and content_category absent, the block exits with
      // id at R.id.content_category and the toolbar is never looked up.
      id = R.id.content_category;
      View contentCategory = ViewBindings.findChildViewById(rootView, id);
      if (contentCategory == null) {
        break missingId;
      }
      ContentCategoryBinding binding_contentCategory = ContentCategoryBinding.bind(contentCategory);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException.
      return new FragmentCategoryBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_contentCategory, toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
