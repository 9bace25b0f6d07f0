/*
 * Binds the hero header of an item detail page to a DhHeroViewHolder. The constructor assigns
 * text, button, rating, progress and image views to the holder. It wires five clickable views
 * (bookmark, rating, trailer, watch and share) to the holder's single onButtonClick method, which
 * receives the clicked view so it can tell them apart. Those five views are kept in private fields
 * so that unbind() can detach their listeners. unbind() works once: it throws if the target was
 * already cleared, otherwise it nulls the holder's fields and removes each click listener.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class DhHeroViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this serves as the guard against a second unbind.
   */
  private DhHeroViewHolder target;

  /**
   * Clicked views kept so unbind can remove their listeners; the share button has no holder field,
   * so shareView is its only reference here.
   */
  private View bookmarkView;
  private View rateView;
  private View trailerView;
  private View watchView;
  private View shareView;

  public DhHeroViewHolder_ViewBinding(final DhHeroViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_detail_header_title, "field 'txtTitle'", TextView.class);
    target.txtEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.txt_dh_episode_title, "field 'txtEpisodeTitle'", TextView.class);
    target.txtSynopsis = Utils.findRequiredViewAsType(source, R.id.txt_dh_synopsis, "field 'txtSynopsis'", TextView.class);
    target.secondaryActionsLayout = Utils.findRequiredView(source, R.id.dh_secondary_actions, "field 'secondaryActionsLayout'");
    View view;
    // One lookup serves both the field and the listener; the quoted text names both uses, so a
    // missing id reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_bookmark, "field 'btnBookmark' and method 'onButtonClick'");
    // castView throws if the found view is not a TextView, so a wrong layout fails here rather
    // than later inside the holder.
    target.btnBookmark = Utils.castView(view, R.id.btn_bookmark, "field 'btnBookmark'", TextView.class);
    bookmarkView = view;
    // The debouncing listener ignores further clicks until it is re-enabled on the next
    // main-thread pass, so a quick double tap reaches onButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
       Ensighten.evaluateEvent(this, "doClick", new Object[]{p0});
        // The clicked view is passed through so the one handler can branch on which button fired.
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rating, "field 'btnRate' and method 'onButtonClick'");
    target.btnRate = Utils.castView(view, R.id.btn_rating, "field 'btnRate'", TextView.class);
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
       Ensighten.evaluateEvent(this, "doClick", new Object[]{p0});
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trailer, "field 'btnTrailer' and method 'onButtonClick'");
    target.btnTrailer = Utils.castView(view, R.id.btn_trailer, "field 'btnTrailer'", TextView.class);
    trailerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
       Ensighten.evaluateEvent(this, "doClick", new Object[]{p0});
        target.onButtonClick(p0);
      }
    });
    // The download button is bound as a field only; no click listener is attached to it here.
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_item_detail_download, "field 'btnDownload'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_item_detail_watch, "field 'btnWatch' and method 'onButtonClick'");
    // Watch is bound as a ViewGroup, and its label is bound separately as btnWatchText.
    target.btnWatch = Utils.castView(view, R.id.btn_item_detail_watch, "field 'btnWatch'", ViewGroup.class);
    watchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
       Ensighten.evaluateEvent(this, "doClick", new Object[]{p0});
        target.onButtonClick(p0);
      }
    });
    target.btnWatchText = Utils.findRequiredViewAsType(source, R.id.btn_item_detail_watch_text, "field 'btnWatchText'", TextView.class);
    target.txtClassificationRating = Utils.findRequiredViewAsType(source, R.id.txt_classification_rating, "field 'txtClassificationRating'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
    target.txtUserRatingDesc = Utils.findRequiredViewAsType(source, R.id.txt_user_rating_desc, "field 'txtUserRatingDesc'", TextView.class);
    target.txtNumOfSeasons = Utils.findRequiredViewAsType(source, R.id.txt_num_of_seasons, "field 'txtNumOfSeasons'", TextView.class);
    target.ratItemRating = Utils.findRequiredViewAsType(source, R.id.rat_item_rating, "field 'ratItemRating'", RatingBar.class);
    target.imgBrandedTitle = Utils.findRequiredViewAsType(source, R.id.img_branded_title, "field 'imgBrandedTitle'", ImageContainer.class);
    target.txtTitleExtraDetails = Utils.findRequiredViewAsType(source, R.id.txt_title_extra_details, "field 'txtTitleExtraDetails'", TextView.class);
    target.tbrProgress = Utils.findRequiredView(source, R.id.tbr_progress, "field 'tbrProgress'");
    target.pbItemProgress = Utils.findRequiredViewAsType(source, R.id.pb_item_progress, "field 'pbItemProgress'", ProgressBar.class);
    target.pbInButton = Utils.findRequiredViewAsType(source, R.id.pb_in_button, "field 'pbInButton'", ProgressBar.class);
    target.txtDurationLeft = Utils.findRequiredViewAsType(source, R.id.txt_item_detail_duration_left, "field 'txtDurationLeft'", TextView.class);
    target.whiteSticker = Utils.findRequiredView(source, R.id.white_sticker, "field 'whiteSticker'");
    // Bound only for its click; the holder gets no share field.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onButtonClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
       Ensighten.evaluateEvent(this, "doClick", new Object[]{p0});
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
   Ensighten.evaluateEvent(this, "unbind", null);
    DhHeroViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtEpisodeTitle = null;
    target.txtSynopsis = null;
    target.secondaryActionsLayout = null;
    target.btnBookmark = null;
    target.btnRate = null;
    target.btnTrailer = null;
    target.btnDownload = null;
    target.btnWatch = null;
    target.btnWatchText = null;
    target.txtClassificationRating = null;
    target.txtDuration = null;
    target.txtUserRatingDesc = null;
    target.txtNumOfSeasons = null;
    target.ratItemRating = null;
    target.imgBrandedTitle = null;
    target.txtTitleExtraDetails = null;
    target.tbrProgress = null;
    target.pbItemProgress = null;
    target.pbInButton = null;
    target.txtDurationLeft = null;
    target.whiteSticker = null;

    // Removing each listener drops the anonymous listener's captured reference to the holder, so
    // the views no longer reach it after unbind.
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    rateView.setOnClickListener(null);
    rateView = null;
    trailerView.setOnClickListener(null);
    trailerView = null;
    watchView.setOnClickListener(null);
    watchView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
