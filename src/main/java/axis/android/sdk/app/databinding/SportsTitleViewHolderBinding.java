/*
 * Gives typed access to the sports_title_view_holder layout: a LinearLayout root with a row title
 * and a custom tagline TextView. inflate builds the tree and passes it to bind. bind returns a
 * binding only when both text views are found, and otherwise throws naming the first absent one.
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
 * A view binding class for the layout file {@code sports_title_view_holder.xml}.
 */
public final class SportsTitleViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRowCustomTagLine;

  @NonNull
  public final TextView txtRowTitle;

  /**
   * Private, so instances come only from bind, once both text views are found.
   */
  private SportsTitleViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRowCustomTagLine, @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.txtRowCustomTagLine = txtRowCustomTagLine;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportsTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportsTitleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.sports_title_view_holder, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static SportsTitleViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // The tagline is looked up before the title. If the tagline is absent, the title is never
    // searched and the error names txt_row_custom_tag_line.
    missingId: {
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

      return new SportsTitleViewHolderBinding((LinearLayout) rootView, txtRowCustomTagLine,
          txtRowTitle);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
