/*
 * Binds a TableLayout inflated from R.layout.d10_details to final fields for six TableRow and
 * eight TextView children, so callers use them without repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. A caller with an already inflated view can call
 * bind directly. bind casts the root and looks up each child id in a fixed order. It builds the
 * instance only when all fourteen lookups succeed; otherwise it throws with the first missing id.
 * The instance holds only these view references, set once in the private constructor.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;

public final class D10DetailsBinding implements ViewBinding {
  /**
   * The same object as tblD10Details: bind passes the cast root for both, and getRoot returns it.
   */
  @NonNull
  private final TableLayout rootView;

  /**
   * Not looked up as a child. bind takes it from the root view itself, so the table is the top of
   * the inflated layout.
   */
  @NonNull
  public final TableLayout tblD10Details;

  @NonNull
  public final TableRow tbrCategory;

  @NonNull
  public final TableRow tbrChannel;

  @NonNull
  public final TableRow tbrEpisodes;

  @NonNull
  public final TableRow tbrProductionCountry;

  @NonNull
  public final TableRow tbrPublished;

  @NonNull
  public final TableRow tbrSeasons;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtChannel;

  @NonNull
  public final TextView txtEpisodes;

  @NonNull
  public final TextView txtEpisodesLabel;

  @NonNull
  public final TextView txtProductionCountry;

  @NonNull
  public final TextView txtPublished;

  @NonNull
  public final TextView txtSeasons;

  @NonNull
  public final TextView txtSeasonsLabel;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private D10DetailsBinding(@NonNull TableLayout rootView, @NonNull TableLayout tblD10Details,
      @NonNull TableRow tbrCategory, @NonNull TableRow tbrChannel, @NonNull TableRow tbrEpisodes,
      @NonNull TableRow tbrProductionCountry, @NonNull TableRow tbrPublished,
      @NonNull TableRow tbrSeasons, @NonNull TextView txtCategory, @NonNull TextView txtChannel,
      @NonNull TextView txtEpisodes, @NonNull TextView txtEpisodesLabel,
      @NonNull TextView txtProductionCountry, @NonNull TextView txtPublished,
      @NonNull TextView txtSeasons, @NonNull TextView txtSeasonsLabel) {
    this.rootView = rootView;
    this.tblD10Details = tblD10Details;
    this.tbrCategory = tbrCategory;
    this.tbrChannel = tbrChannel;
    this.tbrEpisodes = tbrEpisodes;
    this.tbrProductionCountry = tbrProductionCountry;
    this.tbrPublished = tbrPublished;
    this.tbrSeasons = tbrSeasons;
    this.txtCategory = txtCategory;
    this.txtChannel = txtChannel;
    this.txtEpisodes = txtEpisodes;
    this.txtEpisodesLabel = txtEpisodesLabel;
    this.txtProductionCountry = txtProductionCountry;
    this.txtPublished = txtPublished;
    this.txtSeasons = txtSeasons;
    this.txtSeasonsLabel = txtSeasonsLabel;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static D10DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static D10DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so it can supply layout params, but attaches nothing yet. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.d10_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated layout that lacks a required child fails the
    // same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static D10DetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a TableLayout. No lookup is needed because
      // the table is the root itself.
      TableLayout tblD10Details = (TableLayout) rootView;

      // Each step stores the id before its lookup, so a break leaves id naming that view. For
      // example, if tbr_category is found but tbr_channel is not, id holds R.id.tbr_channel when
      // the block exits.
      id = R.id.tbr_category;
      // The generic result is cast to the assigned type at this line. A view with the right id but
      // a different class fails with ClassCastException rather than through the null check.
      TableRow tbrCategory = ViewBindings.findChildViewById(rootView, id);
      if (tbrCategory == null) {
        break missingId;
      }

      id = R.id.tbr_channel;
      TableRow tbrChannel = ViewBindings.findChildViewById(rootView, id);
      if (tbrChannel == null) {
        break missingId;
      }

      id = R.id.tbr_episodes;
      TableRow tbrEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tbrEpisodes == null) {
        break missingId;
      }

      id = R.id.tbr_production_country;
      TableRow tbrProductionCountry = ViewBindings.findChildViewById(rootView, id);
      if (tbrProductionCountry == null) {
        break missingId;
      }

      id = R.id.tbr_published;
      TableRow tbrPublished = ViewBindings.findChildViewById(rootView, id);
      if (tbrPublished == null) {
        break missingId;
      }

      id = R.id.tbr_seasons;
      TableRow tbrSeasons = ViewBindings.findChildViewById(rootView, id);
      if (tbrSeasons == null) {
        break missingId;
      }

      // Text views are checked after all rows. The order only decides which id is reported when
      // several are missing.
      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_channel;
      TextView txtChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtChannel == null) {
        break missingId;
      }

      id = R.id.txt_episodes;
      TextView txtEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodes == null) {
        break missingId;
      }

      id = R.id.txt_episodes_label;
      TextView txtEpisodesLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodesLabel == null) {
        break missingId;
      }

      id = R.id.txt_production_country;
      TextView txtProductionCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtProductionCountry == null) {
        break missingId;
      }

      id = R.id.txt_published;
      TextView txtPublished = ViewBindings.findChildViewById(rootView, id);
      if (txtPublished == null) {
        break missingId;
      }

      id = R.id.txt_seasons;
      TextView txtSeasons = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasons == null) {
        break missingId;
      }

      id = R.id.txt_seasons_label;
      TextView txtSeasonsLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtSeasonsLabel == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. rootView is cast again for the private
      // root field, giving the same object as tblD10Details.
      return new D10DetailsBinding((TableLayout) rootView, tblD10Details, tbrCategory, tbrChannel,
          tbrEpisodes, tbrProductionCountry, tbrPublished, tbrSeasons, txtCategory, txtChannel,
          txtEpisodes, txtEpisodesLabel, txtProductionCountry, txtPublished, txtSeasons,
          txtSeasonsLabel);
    }
    // Turns the numeric id into its resource name for a readable message. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that catches that type also catches a missing
    // view. No binding is returned after any failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
