/*
 * Gives typed access to the fragment_video_quality_dialog tree: a RadioGroup and two RadioButtons
 * under a LinearLayout root. Either inflate overload builds the tree and delegates to bind. bind
 * finds each button and the group separately, by ID, across the whole tree, and constructs the
 * object only when all three are found. It does not check whether the buttons sit inside the
 * group.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code fragment_video_quality_dialog.xml}.
 */
public final class FragmentVideoQualityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own ID, not taken from radioQuality, so it remains valid no matter how the
   * group's children are arranged.
   */
  @NonNull
  public final RadioButton btnHigh;

  @NonNull
  public final RadioButton btnStandard;

  /**
   * Looked up after both buttons, so a missing group is reported only when both buttons were
   * found.
   */
  @NonNull
  public final RadioGroup radioQuality;

  private FragmentVideoQualityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnHigh, @NonNull RadioButton btnStandard,
      @NonNull RadioGroup radioQuality) {
    this.rootView = rootView;
    this.btnHigh = btnHigh;
    this.btnStandard = btnStandard;
    this.radioQuality = radioQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoQualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the dialog root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoQualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the LinearLayout root instead of parent; addView
    // attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.fragment_video_quality_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoQualityDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_high;
      // If btn_high is missing, the lookups stop here and the error names btn_high, even if the
      // group is missing too.
      RadioButton btnHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnHigh == null) {
        break missingId;
      }

      id = R.id.btn_standard;
      RadioButton btnStandard = ViewBindings.findChildViewById(rootView, id);
      if (btnStandard == null) {
        break missingId;
      }

      id = R.id.radio_quality;
      RadioGroup radioQuality = ViewBindings.findChildViewById(rootView, id);
      if (radioQuality == null) {
        break missingId;
      }

      // The cast expects the dialog root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentVideoQualityDialogBinding((LinearLayout) rootView, btnHigh, btnStandard,
          radioQuality);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
