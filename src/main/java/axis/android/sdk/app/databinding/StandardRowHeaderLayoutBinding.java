/*
 * Gives typed access to the standard_row_header_layout views: a row LinearLayout holding a title
 * and a custom tagline TextView. inflate builds the tree and passes it to bind. bind finds the row
 * layout and both text views beneath the root, then builds the binding, or throws naming the first
 * view it could not find.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * Holds the row header views. The inner rowLayout is a child, so the binding also works against any
 * root that holds these views, as PeopleEntryViewHolder does.
 */
public final class StandardRowHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView txtRowCustomTagLine;

  @NonNull
  public final TextView txtRowTitle;

  /**
   * Private, so instances come only from bind, after all three lookups succeeded.
   */
  private StandardRowHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowLayout, @NonNull TextView txtRowCustomTagLine,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.txtRowCustomTagLine = txtRowCustomTagLine;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardRowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.standard_row_header_layout, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups accept any root with these views beneath it, but the cast in the return still
   * requires the root itself to be a LinearLayout, or it throws ClassCastException.
   */
  @NonNull
  public static StandardRowHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // row_layout is searched first, then the tagline, then the title. If row_layout is absent, the
    // text views are never searched and the error names row_layout.
    missingId: {
      id = R.id.row_layout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.txt_row_custom_tag_line;
      TextView txtRowCustomTagLine = ViewBindings.findChildViewById(rootView, id);
      if (txtRowCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      return new StandardRowHeaderLayoutBinding((LinearLayout) rootView, rowLayout,
          txtRowCustomTagLine, txtRowTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
