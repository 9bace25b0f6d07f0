/*
 * Holds direct references to the views of the content_devices layout, so callers do not repeat id
 * lookups. Either inflate overload inflates that layout and passes the new root to bind. bind
 * looks up each required child by id, wraps the offline child in its own OfflinePageLayoutBinding,
 * and builds the instance through the private constructor. All fields are final and set once, so a
 * binding stays tied to the view tree it was bound to. A missing required view stops binding with
 * a NullPointerException that names the view's resource.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class ContentDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActivateDevice;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View deviceLine;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtNoItems;

  @NonNull
  public final TextView txtTitle;

  /**
   * Nested binding built from the view_offline child, giving typed access to the views of that
   * included layout.
   */
  @NonNull
  public final OfflinePageLayoutBinding viewOffline;

  private ContentDevicesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnActivateDevice,
      @NonNull RelativeLayout contentLayout, @NonNull View deviceLine,
      @NonNull ProgressBar pbPageLoad, @NonNull RecyclerView rvList,
      @NonNull TextView txtNoItems, @NonNull TextView txtTitle,
      @NonNull OfflinePageLayoutBinding viewOffline) {
    this.rootView = rootView;
    this.btnActivateDevice = btnActivateDevice;
    this.contentLayout = contentLayout;
    this.deviceLine = deviceLine;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
    this.txtNoItems = txtNoItems;
    this.txtTitle = txtTitle;
    this.viewOffline = viewOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the caller must add
    // the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root. The parent still supplies the root's layout
    // params, and addView below does the attaching, so root stays the inflated view.
    View root = inflater.inflate(R.layout.content_devices, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDevicesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_activate_device;
      Button btnActivateDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateDevice == null) {
        break missingId;
      }

      // The root itself is the content layout, so no lookup is done. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.device_line;
      View deviceLine = ViewBindings.findChildViewById(rootView, id);
      if (deviceLine == null) {
        break missingId;
      }

      id = R.id.pb_page_load;
      ProgressBar pbPageLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbPageLoad == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_no_items;
      TextView txtNoItems = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItems == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_offline;
      View viewOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewOffline == null) {
        break missingId;
      }
      // The nested binding is built only after every lookup above has succeeded.
      OfflinePageLayoutBinding binding_viewOffline = OfflinePageLayoutBinding.bind(viewOffline);

      return new ContentDevicesBinding((RelativeLayout) rootView, btnActivateDevice, contentLayout,
          deviceLine, pbPageLoad, rvList, txtNoItems, txtTitle, binding_viewOffline);
    }
    // Reached only through a break, with id holding the first id in the check order above that had
    // no view. For example, a layout lacking device_line reports that id even if rv_list is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
