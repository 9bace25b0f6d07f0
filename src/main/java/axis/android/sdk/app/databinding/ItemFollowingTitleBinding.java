/*
 * Wraps an item_following_title view whose root is itself the title TextView, so bind only checks
 * for null and casts instead of looking up children.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;

public final class ItemFollowingTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root; getRoot and title return one view.
   */
  @NonNull
  public final TextView title;

  private ItemFollowingTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_following_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens here, after inflation; attachToParent true needs a non-null parent.
    return bind(root);
  }

  @NonNull
  public static ItemFollowingTitleBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception even when a caller ignores the NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new ItemFollowingTitleBinding((TextView) rootView, title);
  }
}
