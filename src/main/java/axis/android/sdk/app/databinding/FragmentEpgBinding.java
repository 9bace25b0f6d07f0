/*
 * Turns the fragment_epg layout into an object holding its app bar, an included content layout and
 * the toolbar. inflate builds the view tree and passes its root to bind. bind resolves the three
 * IDs in order, binds the included layout, and throws naming the first missing ID.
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
 * A view binding class for the layout file {@code fragment_epg.xml}.
 */
public final class FragmentEpgBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout; another root type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Binding for the included content layout rather than a View.
   */
  @NonNull
  public final ContentEpgBinding contentEpg;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEpgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ContentEpgBinding contentEpg,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentEpg = contentEpg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind, while a given parent still supplies
    // layout params. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpgBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // A null lookup breaks out with id left on it. If content_epg is missing, the message names it
    // and the toolbar is never searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content_epg;
      View contentEpg = ViewBindings.findChildViewById(rootView, id);
      if (contentEpg == null) {
        break missingId;
      }
      // Bound before the toolbar lookup, so a failure inside the included layout surfaces first.
      ContentEpgBinding binding_contentEpg = ContentEpgBinding.bind(contentEpg);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEpgBinding((CoordinatorLayout) rootView, appbarLayout, binding_contentEpg,
          toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
