/*
 * Exposes the inflated root FrameLayout and four required child views as fields, each looked up
 * once when binding. Both inflate overloads end in bind, and bind resolves every child before the
 * constructor runs, so no instance ever holds a null view. A caller with an existing view tree can
 * call bind directly. The root is cast to FrameLayout there, so a root of any other type throws
 * ClassCastException.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code h10_viewholder_layout.xml}.
 */
public final class H10ViewholderLayoutBinding implements ViewBinding {
  /**
   * Private, so getRoot is the one way to reach it; it is the very view handed to bind, not a
   * copy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout metaDataContent;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSubHeading;

  private H10ViewholderLayoutBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull LinearLayout metaDataContent, @NonNull TextView txtHeading,
      @NonNull TextView txtSubHeading) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.metaDataContent = metaDataContent;
    this.txtHeading = txtHeading;
    this.txtSubHeading = txtSubHeading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H10ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H10ViewholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params from parent without
    // adding the view. Attaching is left to the branch below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.h10_viewholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H10ViewholderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. With background_view and
    // meta_data_content found but txt_heading absent, the block is left at the third check and
    // txt_sub_heading is never searched.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.meta_data_content;
      LinearLayout metaDataContent = ViewBindings.findChildViewById(rootView, id);
      if (metaDataContent == null) {
        break missingId;
      }

      id = R.id.txt_heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txt_sub_heading;
      TextView txtSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeading == null) {
        break missingId;
      }

      return new H10ViewholderLayoutBinding((FrameLayout) rootView, backgroundView, metaDataContent,
          txtHeading, txtSubHeading);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
