/*
 * Binds the content_epg layout, whose RelativeLayout root is returned by getRoot, also exposed as
 * contentLayout, and holds one required ProgressBar. inflate builds the tree and calls bind. bind
 * casts the root, looks up pb_page_load, and throws a NullPointerException naming that id if it is
 * absent.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ContentEpgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar pbPageLoad;

  private ContentEpgBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
      @NonNull ProgressBar pbPageLoad) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pbPageLoad = pbPageLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root while parent still provides layout
    // params. The manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_epg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEpgBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Casting the root first means a root of any other type throws a ClassCastException before
      // any child is checked.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      return new ContentEpgBinding((RelativeLayout) rootView, contentLayout, pbPageLoad);
    }
    // Only pb_page_load can be reported here, because it is the sole id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
