/*
 * Binds the season_item_fragment layout: a RelativeLayout root with a Button, a RecyclerView and a
 * TextView. inflate creates the tree and calls bind. bind finds the three children by id and
 * builds an instance only when all exist. Otherwise it throws with the name of the first absent
 * id.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class SeasonItemFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShowMore;

  @NonNull
  public final RecyclerView rvListItem;

  @NonNull
  public final TextView txtSeasonDescription;

  private SeasonItemFragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShowMore,
      @NonNull RecyclerView rvListItem, @NonNull TextView txtSeasonDescription) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.rvListItem = rvListItem;
    this.txtSeasonDescription = txtSeasonDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.season_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonItemFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if btn_show_more is found and rv_list_item is
    // missing, the break leaves id = R.id.rv_list_item. txt_season_description is then never
    // searched, and the message names rv_list_item.
    missingId: {
      id = R.id.btn_show_more;
      Button btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.rv_list_item;
      RecyclerView rvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvListItem == null) {
        break missingId;
      }

      id = R.id.txt_season_description;
      TextView txtSeasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonDescription == null) {
        break missingId;
      }

      // The root is cast only after all three lookups; another root type throws ClassCastException
      // here.
      return new SeasonItemFragmentBinding((RelativeLayout) rootView, btnShowMore, rvListItem,
          txtSeasonDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
