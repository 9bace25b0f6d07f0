/*
 * Binds the dh_item_progress layout, a LinearLayout root holding a ProgressBar and a TextView.
 * Both inflate overloads end in bind, which finds the two children by id and fails with a
 * NullPointerException naming the first one missing. The root is also exposed as tbrProgress, so
 * getRoot() and that field are the same view.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DhItemProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbItemProgress;

  @NonNull
  public final LinearLayout tbrProgress;

  @NonNull
  public final TextView txtItemDetailDurationLeft;

  private DhItemProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbItemProgress,
      @NonNull LinearLayout tbrProgress, @NonNull TextView txtItemDetailDurationLeft) {
    this.rootView = rootView;
    this.pbItemProgress = pbItemProgress;
    this.tbrProgress = tbrProgress;
    this.txtItemDetailDurationLeft = txtItemDetailDurationLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DhItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DhItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to build layout params; attaching is done by the following
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dh_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DhItemProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it on the missing view for the
    // message below.
    missingId: {
      id = R.id.pb_item_progress;
      ProgressBar pbItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbItemProgress == null) {
        break missingId;
      }

      // Not searched for: the root itself is this field, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout tbrProgress = (LinearLayout) rootView;

      id = R.id.txt_item_detail_duration_left;
      TextView txtItemDetailDurationLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtItemDetailDurationLeft == null) {
        break missingId;
      }

      return new DhItemProgressBinding((LinearLayout) rootView, pbItemProgress, tbrProgress,
          txtItemDetailDurationLeft);
    }
    // Resolves the id left by the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
