/*
 * Binds the drd11_row_layout views: an image, a title and a details text, plus the root itself
 * exposed a second time as rowEntryContainer. Callers obtain an instance from an inflate overload,
 * which inflates and then binds, or by binding an existing root. bind looks up the three children
 * by id and throws a NullPointerException naming the first one absent. It takes the container by
 * casting the root, not by lookup.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class Drd11RowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrd11Image;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rowEntryContainer;

  @NonNull
  public final TextView txtDrd11Details;

  @NonNull
  public final TextView txtDrd11Title;

  private Drd11RowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrd11Image,
      @NonNull ConstraintLayout rowEntryContainer, @NonNull TextView txtDrd11Details,
      @NonNull TextView txtDrd11Title) {
    this.rootView = rootView;
    this.ivDrd11Image = ivDrd11Image;
    this.rowEntryContainer = rowEntryContainer;
    this.txtDrd11Details = txtDrd11Details;
    this.txtDrd11Title = txtDrd11Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Drd11RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Drd11RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false. Otherwise addView is called on
    // null.
    View root = inflater.inflate(R.layout.drd11_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Drd11RowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the id that failed.
    missingId: {
      id = R.id.iv_drd11_image;
      ImageView ivDrd11Image = ViewBindings.findChildViewById(rootView, id);
      if (ivDrd11Image == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById searches only the root's
      // descendants. This throws ClassCastException for a non-ConstraintLayout root, but only
      // after the image lookup has passed.
      ConstraintLayout rowEntryContainer = (ConstraintLayout) rootView;

      id = R.id.txt_drd11_details;
      TextView txtDrd11Details = ViewBindings.findChildViewById(rootView, id);
      if (txtDrd11Details == null) {
        break missingId;
      }

      id = R.id.txt_drd11_title;
      TextView txtDrd11Title = ViewBindings.findChildViewById(rootView, id);
      if (txtDrd11Title == null) {
        break missingId;
      }

      return new Drd11RowLayoutBinding((ConstraintLayout) rootView, ivDrd11Image, rowEntryContainer,
          txtDrd11Details, txtDrd11Title);
    }
    // Example: with no txt_drd11_title view, the first two searches succeed and the message names
    // the title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
