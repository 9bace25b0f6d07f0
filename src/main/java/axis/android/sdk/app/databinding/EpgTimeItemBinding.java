/*
 * Wraps the epg_time_item layout, which consists of a single TextView that is both the root and
 * txtTime. inflate builds it, and bind checks it for null and casts it, with no child lookups.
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

public final class EpgTimeItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtTime;

  private EpgTimeItemBinding(@NonNull TextView rootView, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpgTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. Otherwise
   * the parent only supplies layout params.
   */
  @NonNull
  public static EpgTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epg_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws a NullPointerException with the message rootView. A root that is not a
   * TextView throws ClassCastException at the cast. No other failure is possible, because there
   * are no child ids to find.
   */
  @NonNull
  public static EpgTimeItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtTime = (TextView) rootView;

    return new EpgTimeItemBinding((TextView) rootView, txtTime);
  }
}
