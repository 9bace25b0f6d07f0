/*
 * Wraps the fragment_settings tree, under a CoordinatorLayout: an app bar, a toolbar and a nested
 * binding for an included content layout. Both inflate overloads build the tree and delegate to
 * bind. bind checks the three children in order, builds the nested binding along the way, and
 * calls the private constructor only when every lookup has succeeded, so all public fields are
 * non-null.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A view binding class for the layout file {@code fragment_settings.xml}.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Material app bar. bind assigns it from a generic lookup, so a view of another type under
   * appbar_layout throws ClassCastException.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Holds the binding of the included layout, not the raw view found under content_settings.
   */
  @NonNull
  public final ContentSettingsBinding contentSettings;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ContentSettingsBinding contentSettings,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contentSettings = contentSettings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attach true the inflater would return parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      // The order here sets which ID is reported: with both appbar_layout and toolbar missing, the
      // message names appbar_layout.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.content_settings;
      View contentSettings = ViewBindings.findChildViewById(rootView, id);
      if (contentSettings == null) {
        break missingId;
      }
      // Runs before toolbar is checked, so the nested binding is built even on a call that then
      // fails.
      ContentSettingsBinding binding_contentSettings = ContentSettingsBinding.bind(contentSettings);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CoordinatorLayout; any other root throws
      // ClassCastException.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_contentSettings, toolbar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes in package:type/entry form, which lets the message name the exact
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
