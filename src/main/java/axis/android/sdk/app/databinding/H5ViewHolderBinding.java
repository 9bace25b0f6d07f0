/*
 * Gives typed access to a RelativeLayout root holding a RecyclerView and a CustomViewPager.
 * Inflation and binding follow one path: inflate builds the tree, bind verifies that both children
 * exist, and the private constructor only stores what bind found.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.CustomViewPager;

/**
 * A view binding class for the layout file {@code h5_view_holder.xml}.
 */
public final class H5ViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView h5ThumbnailRv;

  @NonNull
  public final CustomViewPager heroViewPager;

  private H5ViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView h5ThumbnailRv,
      @NonNull CustomViewPager heroViewPager) {
    this.rootView = rootView;
    this.h5ThumbnailRv = h5ThumbnailRv;
    this.heroViewPager = heroViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static H5ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h5_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5ViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.h5_thumbnail_rv;
      // findChildViewById is generic, so the result is cast to RecyclerView on assignment. A view
      // with this ID but of another class throws ClassCastException instead of reaching the
      // missing-view message.
      RecyclerView h5ThumbnailRv = ViewBindings.findChildViewById(rootView, id);
      if (h5ThumbnailRv == null) {
        break missingId;
      }

      // Reached only after the RecyclerView was found; if h5_thumbnail_rv is missing,
      // hero_view_pager is not checked at all.
      id = R.id.hero_view_pager;
      CustomViewPager heroViewPager = ViewBindings.findChildViewById(rootView, id);
      if (heroViewPager == null) {
        break missingId;
      }

      return new H5ViewHolderBinding((RelativeLayout) rootView, h5ThumbnailRv, heroViewPager);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
