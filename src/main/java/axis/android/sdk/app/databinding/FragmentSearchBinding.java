/*
 * Binds the fragment_search tree, under a CoordinatorLayout: a search view, a voice-search image
 * button, a toolbar and a nested binding for an included content layout. bind resolves the
 * included layout first, then the three plain children, and constructs the object only when all
 * four are present. The inflate overloads just create the tree and call bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_search.xml}.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the subtree included under content_search_layout; its own views are reached through this
   * binding.
   */
  @NonNull
  public final ContentSearchBinding contentSearchLayout;

  @NonNull
  public final ImageButton ibVoiceSearch;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView; a layout using the platform
   * class would fail the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final SearchView svMain;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentSearchBinding contentSearchLayout, @NonNull ImageButton ibVoiceSearch,
      @NonNull SearchView svMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentSearchLayout = contentSearchLayout;
    this.ibVoiceSearch = ibVoiceSearch;
    this.svMain = svMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent, so it gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, because with attach true it would return
    // parent; when asked, addView attaches it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.content_search_layout;
      // This is the first lookup, so a missing content_search_layout is the one reported, even if
      // later IDs are also absent.
      View contentSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchLayout == null) {
        break missingId;
      }
      // The nested binding is created before the other lookups, so it is built even on a call that
      // later fails on a missing toolbar.
      ContentSearchBinding binding_contentSearchLayout = ContentSearchBinding.bind(contentSearchLayout);

      id = R.id.ib_voice_search;
      ImageButton ibVoiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibVoiceSearch == null) {
        break missingId;
      }

      id = R.id.sv_main;
      SearchView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException otherwise.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, binding_contentSearchLayout,
          ibVoiceSearch, svMain, toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
