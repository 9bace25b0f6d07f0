/*
 * Gives typed access to dialog_fragment_epg_description, a ConstraintLayout root whose only bound
 * child is a ComposeView, so callers fill the dialog through that view. The inflate overloads
 * build the tree and bind checks that the ComposeView is present.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class DialogFragmentEpgDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView dialogComposeView;

  private DialogFragmentEpgDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView dialogComposeView) {
    this.rootView = rootView;
    this.dialogComposeView = dialogComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEpgDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEpgDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_epg_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEpgDescriptionBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // With a single lookup, any failure reports R.id.dialogComposeView.
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id = R.id.dialogComposeView);
      if (dialogComposeView == null) {
        break missingId;
      }

      return new DialogFragmentEpgDescriptionBinding((ConstraintLayout) rootView, dialogComposeView);
    }
    // For example, the message ends in :id/dialogComposeView, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
