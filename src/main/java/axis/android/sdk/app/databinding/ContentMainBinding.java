/*
 * Exposes the views of the content_main layout: a FrameLayout root, also exposed as
 * contentMainFramelayout, holding a ViewPager2 and an included offline page. inflate inflates the
 * layout and passes the root to bind. bind finds home_pager and then offline_main_layout, wraps
 * the latter in OfflinePageLayoutBinding, and builds the instance. A missing child stops binding
 * with a NullPointerException naming the first one not found.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import axis.android.sdk.app.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentMainFramelayout;

  @NonNull
  public final ViewPager2 homePager;

  /**
   * Nested binding for the included offline layout, built in bind from the offline_main_layout
   * child.
   */
  @NonNull
  public final OfflinePageLayoutBinding offlineMainLayout;

  private ContentMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentMainFramelayout, @NonNull ViewPager2 homePager,
      @NonNull OfflinePageLayoutBinding offlineMainLayout) {
    this.rootView = rootView;
    this.contentMainFramelayout = contentMainFramelayout;
    this.homePager = homePager;
    this.offlineMainLayout = offlineMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs, while
    // parent still sets its layout params. addView then attaches it, and this requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root is the content frame itself. This cast fails with a ClassCastException unless the
      // root is a FrameLayout.
      FrameLayout contentMainFramelayout = (FrameLayout) rootView;

      id = R.id.home_pager;
      ViewPager2 homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.offline_main_layout;
      View offlineMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlineMainLayout == null) {
        break missingId;
      }
      // Wrapped only after both lookups succeed, so a missing home_pager is reported before the
      // offline layout is touched.
      OfflinePageLayoutBinding binding_offlineMainLayout = OfflinePageLayoutBinding.bind(offlineMainLayout);

      return new ContentMainBinding((FrameLayout) rootView, contentMainFramelayout, homePager,
          binding_offlineMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
