/*
 * Binds the d9_row_layout layout, a LinearLayout root holding a TableLayout and a title text view.
 * Inflation always goes through bind, which requires both children and fails with a
 * NullPointerException naming the missing ID. A caller holding an instance can therefore use both
 * fields without null checks.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code d9_row_layout.xml}.
 */
public final class D9RowLayoutBinding implements ViewBinding {
  /**
   * bind casts whatever view it is given to LinearLayout, so binding a view of another type throws
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout details;

  @NonNull
  public final TextView txtRowTitle;

  private D9RowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TableLayout details,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.details = details;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D9RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D9RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.d9_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D9RowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // details is looked up first, so when both children are absent the error names R.id.details,
    // not R.id.txt_row_title.
    missingId: {
      id = R.id.details;
      TableLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new D9RowLayoutBinding((LinearLayout) rootView, details, txtRowTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
