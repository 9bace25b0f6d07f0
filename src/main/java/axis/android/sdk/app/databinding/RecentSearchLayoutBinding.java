/*
 * Binds the recent_search_layout: a RelativeLayout root holding a RecyclerView and two TextViews.
 * inflate produces the tree and defers to bind. bind resolves the three children by id and reuses
 * the root as suggestionsLayout. If any lookup fails, it throws naming the first absent id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class RecentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSuggestions;

  /**
   * Same view as the root; bind casts rootView into it rather than searching.
   */
  @NonNull
  public final RelativeLayout suggestionsLayout;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvSuggestionHeader;

  private RecentSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSuggestions, @NonNull RelativeLayout suggestionsLayout,
      @NonNull TextView tvClearHistory, @NonNull TextView tvSuggestionHeader) {
    this.rootView = rootView;
    this.rvSuggestions = rvSuggestions;
    this.suggestionsLayout = suggestionsLayout;
    this.tvClearHistory = tvClearHistory;
    this.tvSuggestionHeader = tvSuggestionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recent_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_suggestions, tv_clear_history, then tv_suggestion_header. For example, with
    // the first two present and the header absent, the break leaves id at
    // R.id.tv_suggestion_header, and that name goes into the message.
    missingId: {
      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // This cast runs only after rv_suggestions is found, so a ClassCastException for a wrong
      // root type comes after that check.
      RelativeLayout suggestionsLayout = (RelativeLayout) rootView;

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_header;
      TextView tvSuggestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionHeader == null) {
        break missingId;
      }

      return new RecentSearchLayoutBinding((RelativeLayout) rootView, rvSuggestions,
          suggestionsLayout, tvClearHistory, tvSuggestionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
