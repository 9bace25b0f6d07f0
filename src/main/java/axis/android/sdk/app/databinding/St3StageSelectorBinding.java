/*
 * Gives typed access to the st3_stage_selector layout: a FrameLayout root holding a Spinner of
 * stages. inflate builds the tree and hands it to bind. bind returns a binding once the Spinner is
 * found, and otherwise throws naming its id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code st3_stage_selector.xml}.
 */
public final class St3StageSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Spinner stagesSelector;

  private St3StageSelectorBinding(@NonNull FrameLayout rootView, @NonNull Spinner stagesSelector) {
    this.rootView = rootView;
    this.stagesSelector = stagesSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static St3StageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static St3StageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent is passed so the root gets layout params for
    // it.
    View root = inflater.inflate(R.layout.st3_stage_selector, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static St3StageSelectorBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // Only the Spinner is looked up, so any failure names stages_selector.
    missingId: {
      id = R.id.stages_selector;
      Spinner stagesSelector = ViewBindings.findChildViewById(rootView, id);
      if (stagesSelector == null) {
        break missingId;
      }

      return new St3StageSelectorBinding((FrameLayout) rootView, stagesSelector);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
