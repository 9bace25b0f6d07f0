/*
 * Wraps the epg_channel_view_holder layout, whose root is itself a FlingRecyclerView.
 * rcvEpgChannel and getRoot both return that same view. The layout has no child lookups, so bind
 * only checks the root for null and casts it, and inflate simply builds the tree and hands it on.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.epg.FlingRecyclerView;

public final class EpgChannelViewHolderBinding implements ViewBinding {
  @NonNull
  private final FlingRecyclerView rootView;

  @NonNull
  public final FlingRecyclerView rcvEpgChannel;

  private EpgChannelViewHolderBinding(@NonNull FlingRecyclerView rootView,
      @NonNull FlingRecyclerView rcvEpgChannel) {
    this.rootView = rootView;
    this.rcvEpgChannel = rcvEpgChannel;
  }

  @Override
  @NonNull
  public FlingRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgChannelViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. Otherwise
   * the parent only supplies layout params to the inflater.
   */
  @NonNull
  public static EpgChannelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_channel_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws a NullPointerException with the message rootView before any cast. A root
   * that is not a FlingRecyclerView throws ClassCastException.
   */
  @NonNull
  public static EpgChannelViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FlingRecyclerView rcvEpgChannel = (FlingRecyclerView) rootView;

    // Both constructor arguments are the same cast root, so the two fields always point to one
    // view.
    return new EpgChannelViewHolderBinding((FlingRecyclerView) rootView, rcvEpgChannel);
  }
}
