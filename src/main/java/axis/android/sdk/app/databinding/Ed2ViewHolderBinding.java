/*
 * Binds the ed2_view_holder layout: a markdown text view, the LinearLayout root exposed again as
 * rowEntryContainer, and a nested StandardRowHeaderLayoutBinding built from one child view.
 * Callers get an instance from an inflate overload, which inflates and then binds, or by calling
 * bind on an existing root. bind finds the text view, then the header view, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class Ed2ViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView markdownView;

  @NonNull
  public final LinearLayout rowEntryContainer;

  /**
   * Holds a nested binding object rather than a view. Its fields come from
   * StandardRowHeaderLayoutBinding.bind.
   */
  @NonNull
  public final StandardRowHeaderLayoutBinding standardRowHeaderLayout;

  private Ed2ViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView markdownView, @NonNull LinearLayout rowEntryContainer,
      @NonNull StandardRowHeaderLayoutBinding standardRowHeaderLayout) {
    this.rootView = rootView;
    this.markdownView = markdownView;
    this.rowEntryContainer = rowEntryContainer;
    this.standardRowHeaderLayout = standardRowHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ed2ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ed2ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ed2_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ed2ViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.markdown_view;
      AppCompatTextView markdownView = ViewBindings.findChildViewById(rootView, id);
      if (markdownView == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the container is the root itself, taken by
      // a cast that throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rowEntryContainer = (LinearLayout) rootView;

      id = R.id.standard_row_header_layout;
      // Found as a plain View because it is handed whole to the nested binding's bind, not stored
      // itself.
      View standardRowHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardRowHeaderLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here, so they propagate instead of
      // producing the message below.
      StandardRowHeaderLayoutBinding binding_standardRowHeaderLayout = StandardRowHeaderLayoutBinding.bind(standardRowHeaderLayout);

      return new Ed2ViewHolderBinding((LinearLayout) rootView, markdownView, rowEntryContainer,
          binding_standardRowHeaderLayout);
    }
    // Example: if markdown_view is present but standard_row_header_layout is not, the message
    // names the header's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
