/*
 * Gives typed access to the classifications_dialog layout. Its ConstraintLayout root holds a
 * header title, a close image, a divider view and a RecyclerView list. inflate builds the tree and
 * passes it to bind. bind finds all four children before calling the private constructor and
 * throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ClassificationsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the widget is bound here; nothing in this class gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView classificationList;

  @NonNull
  public final ImageView headerCloseIv;

  @NonNull
  public final View headerLine;

  @NonNull
  public final TextView headerTitleText;

  /**
   * Private, so a binding exists only when all four children were found.
   */
  private ClassificationsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView classificationList, @NonNull ImageView headerCloseIv,
      @NonNull View headerLine, @NonNull TextView headerTitleText) {
    this.rootView = rootView;
    this.classificationList = classificationList;
    this.headerCloseIv = headerCloseIv;
    this.headerLine = headerLine;
    this.headerTitleText = headerTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind casts.
    View root = inflater.inflate(R.layout.classifications_dialog, parent, false);
    // Manual attach; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationsDialogBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup's id, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The list is checked first, so if it is absent, its id is reported regardless of the header
      // views.
      id = R.id.classification_list;
      RecyclerView classificationList = ViewBindings.findChildViewById(rootView, id);
      if (classificationList == null) {
        break missingId;
      }

      id = R.id.header_close_iv;
      ImageView headerCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (headerCloseIv == null) {
        break missingId;
      }

      id = R.id.header_line;
      View headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ClassificationsDialogBinding((ConstraintLayout) rootView, classificationList,
          headerCloseIv, headerLine, headerTitleText);
    }
    // Reached only by a break; converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
