/*
 * Wraps the change-PIN content layout, a header text view plus an included PIN layout, in a final
 * holder. inflate expands the layout and forwards its root to bind. bind finds the header, then
 * finds the included view and binds it with PinViewHolderBinding, keeping that nested binding
 * instead of the raw view. A missing header or include raises a NullPointerException naming its
 * id.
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

public final class ContentChangePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView managePinHeader;

  /**
   * A nested binding rather than a View, so callers reach the PIN views through pinLayout's own
   * fields.
   */
  @NonNull
  public final PinViewHolderBinding pinLayout;

  private ContentChangePinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView managePinHeader, @NonNull PinViewHolderBinding pinLayout) {
    this.rootView = rootView;
    this.managePinHeader = managePinHeader;
    this.pinLayout = pinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachment happens via addView and fails with
    // NullPointerException if requested with a null parent.
    View root = inflater.inflate(R.layout.content_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentChangePinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.manage_pin_header;
      TextView managePinHeader = ViewBindings.findChildViewById(rootView, id);
      if (managePinHeader == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      // Found as a plain View, since only the nested binding below needs its concrete type.
      View pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly, without passing through the
      // missing-view message at the end of this method.
      PinViewHolderBinding binding_pinLayout = PinViewHolderBinding.bind(pinLayout);

      return new ContentChangePinBinding((LinearLayout) rootView, managePinHeader,
          binding_pinLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
