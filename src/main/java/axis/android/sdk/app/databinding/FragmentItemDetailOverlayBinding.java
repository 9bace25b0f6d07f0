/*
 * Binds the item-detail overlay layout: a FrameLayout root with a close button, a content
 * container, a description, an item image, a progress bar, and two included layouts for actions
 * and metadata. bind checks the seven IDs in a set order, wraps each include in its own binding as
 * soon as it is found, and throws naming the first absent ID. Because the nested bindings are
 * built partway through the sequence, any exception from one of them surfaces before the later
 * plain lookups run.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

/**
 * A view binding class for the layout file {@code fragment_item_detail_overlay.xml}.
 */
public final class FragmentItemDetailOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemDetailOverlayActionsBinding actionsContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageContainer itemImageView;

  @NonNull
  public final ItemDetailOverlayMetadataBinding itemMetadata;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentItemDetailOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull ItemDetailOverlayActionsBinding actionsContainer, @NonNull ImageView closeButton,
      @NonNull LinearLayout contentContainer, @NonNull TextView descriptionTextView,
      @NonNull ImageContainer itemImageView, @NonNull ItemDetailOverlayMetadataBinding itemMetadata,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.descriptionTextView = descriptionTextView;
    this.itemImageView = itemImageView;
    this.itemMetadata = itemMetadata;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDetailOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDetailOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view directly. When attachToParent is true the view is added
    // afterwards, so the same layout root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_item_detail_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemDetailOverlayBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.actions_container;
      // actions_container is fetched as a plain View. It only gets a type from
      // ItemDetailOverlayActionsBinding, which receives this view as its root.
      View actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }
      // Built right after its include is confirmed present, so the overall order is actions,
      // close, content, description, image, metadata, progress.
      ItemDetailOverlayActionsBinding binding_actionsContainer = ItemDetailOverlayActionsBinding.bind(actionsContainer);

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_image_view;
      ImageContainer itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.item_metadata;
      // Same pattern as the actions include. The metadata root is checked for null here, so a
      // missing include is reported under item_metadata rather than inside the nested bind.
      View itemMetadata = ViewBindings.findChildViewById(rootView, id);
      if (itemMetadata == null) {
        break missingId;
      }
      ItemDetailOverlayMetadataBinding binding_itemMetadata = ItemDetailOverlayMetadataBinding.bind(itemMetadata);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The two nested bindings are stored instead of their root views. Callers reach the included
      // children through actionsContainer and itemMetadata rather than by searching again.
      return new FragmentItemDetailOverlayBinding((FrameLayout) rootView, binding_actionsContainer,
          closeButton, contentContainer, descriptionTextView, itemImageView, binding_itemMetadata,
          progressBar);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always produces this one exception type, whichever of the seven IDs
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
