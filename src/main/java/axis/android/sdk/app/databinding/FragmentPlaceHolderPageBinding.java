/*
 * Gives typed access to the fragment_place_holder_page tree: a toolbar and a text view under a
 * LinearLayout root. Either inflate overload creates the tree and hands it to bind. bind requires
 * both children before it calls the private constructor.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_place_holder_page.xml}.
 */
public final class FragmentPlaceHolderPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTemplateName;

  /**
   * Reached only from bind, so both views have already been checked non-null.
   */
  private FragmentPlaceHolderPageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView txtTemplateName) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceHolderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it gets no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceHolderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attach true it would return parent instead
    // of the layout root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_place_holder_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceHolderPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      // toolbar is checked before txt_template_name, so if both are missing, the error names
      // toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_template_name;
      TextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // given the root of some other layout.
      return new FragmentPlaceHolderPageBinding((LinearLayout) rootView, toolbar, txtTemplateName);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
