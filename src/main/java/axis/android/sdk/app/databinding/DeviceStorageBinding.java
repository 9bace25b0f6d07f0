/*
 * Binds the device_storage layout, a RelativeLayout root holding one ProgressBar and four
 * TextViews. Callers inflate through one of the inflate overloads or pass an existing view to
 * bind; either way bind resolves the five children by id in order. Any absent child aborts binding
 * with a NullPointerException that names it, so fields of a returned binding are never null.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DeviceStorageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final TextView txtApp;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtUsed;

  private DeviceStorageBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar indicator,
      @NonNull TextView txtApp, @NonNull TextView txtFree, @NonNull TextView txtHeading,
      @NonNull TextView txtUsed) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.txtApp = txtApp;
    this.txtFree = txtFree;
    this.txtHeading = txtHeading;
    this.txtUsed = txtUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent for layout params but never attaches; the explicit addView does
    // that, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.device_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceStorageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is indicator, app, free, heading, used; id holds the current one, so when for
    // example both txt_free and txt_used are missing, txt_free is the one reported.
    missingId: {
      id = R.id.indicator;
      ProgressBar indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.txt_app;
      TextView txtApp = ViewBindings.findChildViewById(rootView, id);
      if (txtApp == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_used;
      TextView txtUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtUsed == null) {
        break missingId;
      }

      // All five children were found; the cast assumes a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new DeviceStorageBinding((RelativeLayout) rootView, indicator, txtApp, txtFree,
          txtHeading, txtUsed);
    }
    // Reached only through a break; maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
