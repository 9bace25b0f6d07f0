/*
 * Binds a RelativeLayout inflated from R.layout.d10_row_layout to final fields for its views,
 * including a nested D10DetailsBinding for the details table it contains. bind requires the
 * details view, the classification image, and three text views. It looks up
 * classificationContainer and imgThumbnail but accepts null for them, so those fields are
 * nullable. The nested table is bound through D10DetailsBinding.bind, so a gap inside it fails
 * there first. The inflate overloads only inflate and delegate to bind.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

public final class D10RowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout has no view with this id. Callers must check before use.
   */
  @Nullable
  public final LinearLayout classificationContainer;

  /**
   * Wraps the included details view. Its own fields reach the table's rows and text views.
   */
  @NonNull
  public final D10DetailsBinding d10Details;

  @NonNull
  public final ImageContainer imgClassification;

  /**
   * Null when absent, like classificationContainer. bind never reports it as missing.
   */
  @Nullable
  public final ImageContainer imgThumbnail;

  @NonNull
  public final TextView txtClassification;

  @NonNull
  public final TextView txtCopyright;

  @NonNull
  public final TextView txtRowTitle;

  private D10RowLayoutBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout classificationContainer, @NonNull D10DetailsBinding d10Details,
      @NonNull ImageContainer imgClassification, @Nullable ImageContainer imgThumbnail,
      @NonNull TextView txtClassification, @NonNull TextView txtCopyright,
      @NonNull TextView txtRowTitle) {
    this.rootView = rootView;
    this.classificationContainer = classificationContainer;
    this.d10Details = d10Details;
    this.imgClassification = imgClassification;
    this.imgThumbnail = imgThumbnail;
    this.txtClassification = txtClassification;
    this.txtCopyright = txtCopyright;
    this.txtRowTitle = txtRowTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D10RowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10RowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent supplies layout params only. If attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.d10_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static D10RowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Optional view, may be absent in some layout variants.
      LinearLayout classificationContainer = ViewBindings.findChildViewById(rootView,
          R.id.classification_container);

      // The optional lookup above never assigns id, so an absent optional view cannot be named in
      // the error. id is first set here, before any break.
      id = R.id.d10_details;
      View d10Details = ViewBindings.findChildViewById(rootView, id);
      if (d10Details == null) {
        break missingId;
      }
      // May throw its own NullPointerException naming a missing child of the details table. That
      // happens before the remaining row views below are checked.
      D10DetailsBinding binding_d10Details = D10DetailsBinding.bind(d10Details);

      id = R.id.img_classification;
      ImageContainer imgClassification = ViewBindings.findChildViewById(rootView, id);
      if (imgClassification == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      ImageContainer imgThumbnail = ViewBindings.findChildViewById(rootView, R.id.img_thumbnail);

      // Required again. A null here breaks with id set to txt_classification, even if imgThumbnail
      // was also absent.
      id = R.id.txt_classification;
      TextView txtClassification = ViewBindings.findChildViewById(rootView, id);
      if (txtClassification == null) {
        break missingId;
      }

      id = R.id.txt_copyright;
      TextView txtCopyright = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyright == null) {
        break missingId;
      }

      id = R.id.txt_row_title;
      TextView txtRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRowTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The nullable views pass
      // through as found.
      return new D10RowLayoutBinding((RelativeLayout) rootView, classificationContainer,
          binding_d10Details, imgClassification, imgThumbnail, txtClassification, txtCopyright,
          txtRowTitle);
    }
    // Resolves the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
