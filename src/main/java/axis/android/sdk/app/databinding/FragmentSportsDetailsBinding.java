/*
 * Gives typed access to the fragment_sports_details tree, under a LinearLayout root: a progress
 * bar, a RecyclerView, a toolbar and a nested binding for an included layout. The inflate
 * overloads build the tree and call bind. bind checks the three plain views first and resolves the
 * included layout last, wrapping it in its own binding. Only when all four are present does it
 * call the private constructor.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_sports_details.xml}.
 */
public final class FragmentSportsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbPageLoad;

  /**
   * androidx RecyclerView; a view of another class under rv_list throws ClassCastException in
   * bind.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Binding of the layout included under view_offline; its inner views are reached through this
   * object.
   */
  @NonNull
  public final OfflinePageLayoutBinding viewOffline;

  /**
   * Only bind calls this, so every argument has already been found.
   */
  private FragmentSportsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbPageLoad, @NonNull RecyclerView rvList, @NonNull Toolbar toolbar,
      @NonNull OfflinePageLayoutBinding viewOffline) {
    this.rootView = rootView;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.viewOffline = viewOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root that bind casts to LinearLayout;
    // attaching, when asked, is a separate addView that requires a parent.
    View root = inflater.inflate(R.layout.fragment_sports_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.pb_page_load;
      // The order of checks decides which ID is reported, so with both pb_page_load and
      // view_offline missing, only pb_page_load is named.
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_offline;
      View viewOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewOffline == null) {
        break missingId;
      }
      // Unlike in the other bindings, the nested binding is built last here, after every plain
      // lookup has succeeded.
      OfflinePageLayoutBinding binding_viewOffline = OfflinePageLayoutBinding.bind(viewOffline);

      // The cast expects a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentSportsDetailsBinding((LinearLayout) rootView, pbPageLoad, rvList, toolbar,
          binding_viewOffline);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
