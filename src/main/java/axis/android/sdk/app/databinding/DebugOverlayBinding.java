/*
 * Binds the debug_overlay layout: a LinearLayout root that is itself exposed as debugOverlay, plus
 * three required text views. bind fills the fields in declaration order, stops at the first
 * missing text view and reports it by name through a NullPointerException. The inflate overloads
 * only produce the root view and pass it to bind.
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
 * A view binding class for the layout file {@code debug_overlay.xml}.
 */
public final class DebugOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final LinearLayout debugOverlay;

  @NonNull
  public final TextView debugTitle;

  @NonNull
  public final TextView debugWarning;

  private DebugOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextView debugInfo,
      @NonNull LinearLayout debugOverlay, @NonNull TextView debugTitle,
      @NonNull TextView debugWarning) {
    this.rootView = rootView;
    this.debugInfo = debugInfo;
    this.debugOverlay = debugOverlay;
    this.debugTitle = debugTitle;
    this.debugWarning = debugWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugOverlayBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // debug_info is checked before the root is assigned to debugOverlay, and debug_title and
    // debug_warning are checked after. With debug_title missing, id is R.id.debug_title when the
    // block is left.
    missingId: {
      id = R.id.debug_info;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      // The root itself is debugOverlay, so there is no lookup.
      LinearLayout debugOverlay = (LinearLayout) rootView;

      id = R.id.debug_title;
      TextView debugTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugTitle == null) {
        break missingId;
      }

      id = R.id.debug_warning;
      TextView debugWarning = ViewBindings.findChildViewById(rootView, id);
      if (debugWarning == null) {
        break missingId;
      }

      // rootView and debugOverlay are the same object here, so getRoot() and the debugOverlay
      // field return one view.
      return new DebugOverlayBinding((LinearLayout) rootView, debugInfo, debugOverlay,
          debugTitle, debugWarning);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
