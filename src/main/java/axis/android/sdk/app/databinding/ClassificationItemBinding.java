/*
 * Gives typed access to the classification_item layout. Its ConstraintLayout root holds four
 * required children: an image, a progress bar, a text view and a plain View called line. inflate
 * builds the tree and passes it to bind. bind checks the children in order and builds the holder
 * only when all are present, otherwise it throws with the missing id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ClassificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView classificationItemIv;

  @NonNull
  public final ProgressBar classificationItemProgress;

  @NonNull
  public final TextView classificationItemText;

  /**
   * Typed as plain View because bind reads no subclass type for it.
   */
  @NonNull
  public final View line;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private ClassificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView classificationItemIv,
      @NonNull ProgressBar classificationItemProgress, @NonNull TextView classificationItemText,
      @NonNull View line) {
    this.rootView = rootView;
    this.classificationItemIv = classificationItemIv;
    this.classificationItemProgress = classificationItemProgress;
    this.classificationItemText = classificationItemText;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.classification_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassificationItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a break happens it names the missing view.
    int id;
    missingId: {
      // Lookups run in this order; for example, if both the image and the line are missing, only
      // classification_item_iv is reported.
      id = R.id.classification_item_iv;
      ImageView classificationItemIv = ViewBindings.findChildViewById(rootView, id);
      if (classificationItemIv == null) {
        break missingId;
      }

      id = R.id.classification_item_progress;
      ProgressBar classificationItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (classificationItemProgress == null) {
        break missingId;
      }

      id = R.id.classification_item_text;
      TextView classificationItemText = ViewBindings.findChildViewById(rootView, id);
      if (classificationItemText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ClassificationItemBinding((ConstraintLayout) rootView, classificationItemIv,
          classificationItemProgress, classificationItemText, line);
    }
    // Resource name of the failing id, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
