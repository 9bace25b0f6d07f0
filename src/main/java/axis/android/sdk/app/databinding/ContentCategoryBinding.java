/*
 * Binds the content_category tree, whose RelativeLayout root also serves as contentLayout. It
 * exposes a progress bar, a RecyclerView, a gradient view and two included sub-layouts wrapped in
 * their own bindings. bind checks the four child IDs in order and builds the embedded player and
 * offline bindings as soon as each view is found. It throws naming the first absent ID. rootView
 * and contentLayout therefore always refer to the same object.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

/**
 * A view binding class for the layout file {@code content_category.xml}.
 */
public final class ContentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, set from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EmbeddedPlayerBinding embeddedPlayer;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ProgressBar pbPageLoad;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final OfflinePageLayoutBinding viewOffline;

  private ContentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull EmbeddedPlayerBinding embeddedPlayer,
      @NonNull View gradientView, @NonNull ProgressBar pbPageLoad, @NonNull RecyclerView rvList,
      @NonNull OfflinePageLayoutBinding viewOffline) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.embeddedPlayer = embeddedPlayer;
    this.gradientView = gradientView;
    this.pbPageLoad = pbPageLoad;
    this.rvList = rvList;
    this.viewOffline = viewOffline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the add, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCategoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the current required lookup, so a failure can be reported by name.
    int id;
    // The root cast at the top of this block runs before any lookup. A root that is not a
    // RelativeLayout therefore throws ClassCastException before any missing ID can be reported.
    missingId: {
      // The root itself is contentLayout, so there is no lookup.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.embedded_player;
      View embeddedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (embeddedPlayer == null) {
        break missingId;
      }
      // The embedded player's nested binding is built straight away. Any exception from it
      // propagates, and the later lookups do not run.
      EmbeddedPlayerBinding binding_embeddedPlayer = EmbeddedPlayerBinding.bind(embeddedPlayer);

      id = R.id.gradient_view;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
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

      id = R.id.view_offline;
      View viewOffline = ViewBindings.findChildViewById(rootView, id);
      if (viewOffline == null) {
        break missingId;
      }
      // This nested bind runs last, only after every other lookup has succeeded.
      OfflinePageLayoutBinding binding_viewOffline = OfflinePageLayoutBinding.bind(viewOffline);

      // The root goes in twice, once as rootView and once as contentLayout, so getRoot() and
      // contentLayout return the same view.
      return new ContentCategoryBinding((RelativeLayout) rootView, contentLayout,
          binding_embeddedPlayer, gradientView, pbPageLoad, rvList, binding_viewOffline);
    }
    // id still holds the last lookup, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break, with id set to the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
