/*
 * Shows one recently watched item in a watch-list row: title, thumbnail, season and episode line,
 * watch progress, last-watched text and a star rating, plus a manage menu for bookmarking or
 * removal. bind stores the row element and asks a per-holder RecentlyWatchedViewModel to load its
 * item summary. Views are filled and the image requested only when that load's callback runs.
 * Rating and manage actions open PopupWindows anchored under the option line. Their Rx results are
 * subscribed into the owning fragment's CompositeDisposable, and the UI is changed before each
 * request completes, then reset from the view model on error.
 */
package axis.android.sdk.app.templates.page.watchlist.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.page.watchlist.viewmodels.RecentlyWatchedViewModel;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.analytics.helper.ClickEventHelper;
import axis.android.sdk.uicomponents.UiUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class RecentlyWatchedViewHolder extends BaseListItemSummaryViewHolder {
    /**
     * Created once in the constructor and reused on every rebind, so its state is whatever the
     * last load call set.
     */
    private final RecentlyWatchedViewModel recentlyWatchedViewModel;
    /**
     * Borrowed from the fragment, not created here. The constructor casts the fragment to
     * BaseFragment, so any other Fragment type throws ClassCastException.
     */
    private final CompositeDisposable compositeDisposable;

    private TextView txtTitle;
    private View viewWatchedOptionLine;
    private ProgressBar pbWatchProgress;
    private TextView btnManage;
    private TextView txtInfo;
    private TextView txtLastWatched;
    private TextView txtRating;
    private AppCompatRatingBar rbRating;

    private final ClickEventHelper clickEventHelper;

    public RecentlyWatchedViewHolder(Fragment fragment, View itemView,
                                     ListItemConfigHelper listItemConfigHelper,
                                     ContentActions contentActions) {
        super(itemView, listItemConfigHelper);

        // The page is handed over immediately so the view model has it before the first load.
        recentlyWatchedViewModel = new RecentlyWatchedViewModel(contentActions);
        recentlyWatchedViewModel.setPage(listItemConfigHelper.getPage());

        compositeDisposable = ((BaseFragment) fragment).disposables;
        clickEventHelper = new ClickEventHelper(contentActions);
    }

    @Override
    protected void registerViewItems() {
        // imageContainer is an inherited field and needs the cast. Every view is looked up by id
        // once here and reused on later binds.
        imageContainer = (ImageContainer) itemView.findViewById(R.id.img_container);
        viewWatchedOptionLine = itemView.findViewById(R.id.watched_option_line);
        pbWatchProgress = itemView.findViewById(R.id.pb_watch_progress);
        btnManage = itemView.findViewById(R.id.btn_manage);
        txtTitle = itemView.findViewById(R.id.txt_title);
        txtInfo = itemView.findViewById(R.id.txt_info);
        txtLastWatched = itemView.findViewById(R.id.txt_last_watched);
        rbRating = itemView.findViewById(R.id.rb_item_rating);
        txtRating = itemView.findViewById(R.id.txt_user_rating_desc);
    }

    @Override
    public void bind(ListItemRowElement itemRowElement) {
        // The element is stored before the null check, so a null bind clears the reference but
        // leaves the previous text, images and listeners on screen.
        this.listItemRowElement = itemRowElement;
        if (listItemRowElement == null) {
            return;
        }

        // The click listener is read from the config helper at tap time, not at bind time. The
        // summary passed to it is the one bound now.
        imageContainer.setOnClickListener(v -> {
            if (listItemConfigHelper.getItemClickListener() != null) {
                listItemConfigHelper.getItemClickListener().call(itemRowElement.getItemSummary());
            }
        });

        // Each bind adds another disposable to the fragment's set. The views are filled only
        // inside the callback, and the image is requested only when the summary's image map is
        // non-null.
        compositeDisposable.add(recentlyWatchedViewModel.load(
                itemRowElement.getItemSummary(), () -> {
                    setupRowElementData();
                    if (itemRowElement.getItemSummary().getImages() != null) {
                        setupRowElementImage();
                    }
                }));
    }

    private void setupRowElementData() {
        String title = listItemRowElement.getItemSummary().getTitle();
        txtTitle.setText(title);
        imageContainer.setContentDescription(title);
        populateRating();

        // Without a watched status the progress bar keeps whatever max and progress it already
        // had.
        if (listItemRowElement.getWatchedStatus() != null) {
            setupWatchedProgress(listItemRowElement);
        }

        // Season and episode must both be non-null and above zero. For example, season 2 episode 5
        // shows the formatted line, while season 2 episode 0 hides it.
        if (listItemRowElement.getItemSummary().getSeasonNumber() != null &&
                listItemRowElement.getItemSummary().getSeasonNumber() > 0 &&
                listItemRowElement.getItemSummary().getEpisodeNumber() != null &&
                listItemRowElement.getItemSummary().getEpisodeNumber() > 0) {
            txtInfo.setVisibility(View.VISIBLE);
            txtInfo.setText(itemView.getResources().getString(R.string.season_episode_descriptor_playback,
                    listItemRowElement.getItemSummary().getSeasonNumber(),
                    listItemRowElement.getItemSummary().getEpisodeNumber()));
        } else {
            txtInfo.setVisibility(View.GONE);
        }

        txtLastWatched.setText(itemView.getResources().getString(
                R.string.last_watched,
                recentlyWatchedViewModel.getLastWatchedString()));

        btnManage.setOnClickListener(v -> onManageClick());
    }

    private void setupRowElementImage() {
        listItemConfigHelper.setImageType(listItemConfigHelper.getImageType());
        imageContainer.getImageView().setVisibility(View.VISIBLE);
        loadImage(listItemRowElement.getItemSummary().getImages());
    }

    private void loadImage(Map<String, String> imagesMap) {
        // The pixel width from the watched_image_width dimension is passed to the container
        // together with the image map and the configured image type.
        int imageWidth = UiUtils.getPixelDimensionRes(itemView.getContext(), R.dimen.watched_image_width);
        imageContainer.loadImage(imagesMap, listItemConfigHelper.getImageType(), imageWidth);
    }

    private void setupWatchedProgress(ListItemRowElement itemRowElement) {
        // Max is the item duration and progress is the second value of the watched-status pair, so
        // both must use the same unit. For example, 900 of 3600 fills a quarter. The cast throws
        // if that value is not an Integer.
        pbWatchProgress.setMax(itemRowElement.getDuration());
        pbWatchProgress.setProgress((Integer) itemRowElement.getWatchedStatus().second);
    }

    private void populateRating() {
        // Returning false leaves the touch unconsumed, so the RatingBar still handles it after
        // ACTION_DOWN opens the popup.
        rbRating.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                displayRatingPopup();
            }
            return false;
        });

        rbRating.setRating(recentlyWatchedViewModel.getRatingStarCount());
        rbRating.setContentDescription(String.valueOf(recentlyWatchedViewModel.getRatingStarCount()));
        // The user's own rating takes precedence: it shows the "your rating" label in the active
        // colour. Otherwise the total user rating count is shown in the default colour, and with
        // neither the label is hidden.
        if (recentlyWatchedViewModel.isUserRated()) {
            updateRatingBarColorStyle(rbRating, itemView.getContext(), true);
            UiUtils.setTextWithVisibility(
                    txtRating,
                    String.format(StringUtils.DANISH_LOCALE, "(%s)",
                    itemView.getResources().getString(R.string.txt_your_rating_description)));
        } else if (recentlyWatchedViewModel.isTotalUserRatingAvailable()) {
            updateRatingBarColorStyle(rbRating, itemView.getContext(), false);
            UiUtils.setTextWithVisibility(
                    txtRating,
                    String.format(StringUtils.DANISH_LOCALE, "(%d)",
                            recentlyWatchedViewModel.getTotalUserRating()));
        } else {
            txtRating.setVisibility(View.GONE);
        }
    }

    private void updateRatingBarColorStyle(RatingBar ratingBar, Context context, boolean isYourRating) {
        // Assumes the progress drawable is a LayerDrawable with at least three layers. Layer 0
        // (the empty stars) is tinted grey, and layers 1 and 2 take the rating colour.
        LayerDrawable progress = (LayerDrawable) ratingBar.getProgressDrawable();
        DrawableCompat.setTint(
                DrawableCompat.wrap(progress.getDrawable(0)), ContextCompat.getColor(context, R.color.grey_three));
        DrawableCompat.setTint(
                DrawableCompat.wrap(progress.getDrawable(1)), getRateStarColor(isYourRating));
        DrawableCompat.setTint(
                DrawableCompat.wrap(progress.getDrawable(2)), getRateStarColor(isYourRating));
        // Reapplying the progress drawable makes the bar pick up the new tints.
        progress.mutate();
        ratingBar.setProgressDrawable(progress);
    }

    private int getRateStarColor(boolean isUserRating) {
        return isUserRating ? ContextCompat.getColor(itemView.getContext(), R.color.bg_rate_star_active_color)
                : ContextCompat.getColor(itemView.getContext(), R.color.bg_rate_star_default_color);
    }

    /**
     * The icon and label show the current state, while the content description names the action a
     * tap would take: remove when bookmarked, add otherwise.
     */
    private void populateBookmark(boolean isBookmarked, TextView textView) {
        if (isBookmarked) {
            PageUiUtils.updateTextViewWithDrawableStart(itemView.getContext(), R.drawable.ic_bookmark_active,
                    R.string.btn_secondary_action_bookmark_active, textView);
            textView.setContentDescription(
                    textView.getContext().getString(R.string.btn_secondary_action_description_remove_bookmark));
        } else {
            PageUiUtils.updateTextViewWithDrawableStart(itemView.getContext(), R.drawable.ic_bookmark_default,
                    R.string.btn_secondary_action_bookmark, textView);
            textView.setContentDescription(
                    textView.getContext().getString(R.string.btn_secondary_action_description_add_bookmark));
        }
    }

    /**
     * The star count is truncated to int before sending. On error the bar is rebuilt from the view
     * model's values and the message is shown as a toast. Success needs no handling here because
     * the display was already updated.
     */
    private void onRatingClick(float ratingStarCount) {
        compositeDisposable.add(
                recentlyWatchedViewModel
                        .onRatingClick(ProfileModel.Action.RATED, (int) ratingStarCount)
                        .subscribeWith(
                                CommonSubscribers.Singles.listenToError(throwable -> {
                                    populateRating();
                                    ToastUtils.showLongToast(itemView.getContext(), throwable.getMessage());
                                })));
    }

    /**
     * Used before the request completes, so the bar shows the chosen stars immediately in the
     * "your rating" style.
     */
    private void populateYourRating(float ratingStarCount) {
        updateRatingBarColorStyle(rbRating, itemView.getContext(), true);
        rbRating.setRating(ratingStarCount);
        rbRating.setContentDescription(String.valueOf(recentlyWatchedViewModel.getRatingStarCount()));
        UiUtils.setTextWithVisibility(
                txtRating,
                String.format(StringUtils.DANISH_LOCALE, "(%s)",
                itemView.getResources().getString(R.string.txt_your_rating_description)));
    }

    private void displayRatingPopup() {
        // A new popup is built on every touch.
        PopupWindow ratingPopupWindow = new PopupWindow(rbRating.getContext());
        View popupView = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.watch_list_recent_rating_popup, null);

        AppCompatRatingBar ratingBar = popupView.findViewById(R.id.rat_pop_up_item_rating);
        // Preselects the user's own rating, which can differ from the count shown on the row, for
        // example when the row shows the aggregate rating.
        ratingBar.setRating(recentlyWatchedViewModel.getYourRatingStarCount());
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            // The fromUser check matters because the programmatic setRating(1) below fires this
            // listener again with fromUser false, and that call must not re-send the rating.
            if (fromUser) {
                // Round up to whole stars, with at least one star
                float ratingNumber = (float) Math.ceil(rating);
                // Math.ceil turns 2.5 into 3.0, but 0.0 stays 0.0, so a zero pick is forced to one
                // star on both the bar and the value sent.
                if (ratingNumber < 1) {
                    ratingBar.setRating(1);
                    ratingNumber = 1;
                }
                // The row display is updated first, then the request is sent, then the popup
                // closes.
                populateYourRating(ratingNumber);
                onRatingClick(ratingNumber);
                ratingPopupWindow.dismiss();
            }
        });

        ratingPopupWindow.setContentView(popupView);
        ratingPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ratingPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // An empty background drawable, together with outside-touchable and focusable, lets a tap
        // outside or the back key close the popup.
        ratingPopupWindow.setBackgroundDrawable(new ColorDrawable());
        ratingPopupWindow.setOutsideTouchable(true);
        ratingPopupWindow.setFocusable(true);
        ratingPopupWindow.showAsDropDown(viewWatchedOptionLine);
    }

    private void onBookmarkClick(TextView textView) {
        // The displayed state is flipped before the request. On error it is redrawn from the view
        // model's isBookmarked, which restores the old look only if the view model still holds the
        // old value.
        boolean isBookmarked = !recentlyWatchedViewModel.isBookmarked();
        populateBookmark(isBookmarked, textView);

        compositeDisposable.add(
                recentlyWatchedViewModel
                        .handleBookmarkClick()
                        .subscribeWith(
                                CommonSubscribers.Singles.listenToError(
                                        throwable ->
                                                populateBookmark(
                                                        recentlyWatchedViewModel.isBookmarked(),
                                                        textView))));
    }

    /**
     * Errors are dropped, and the holder does not change its own views after removal.
     */
    private void onRemoveClick() {
        compositeDisposable.add(
                recentlyWatchedViewModel
                        .removeWatchedItem()
                        .subscribeWith(CommonSubscribers.Completables.doNothingOnError()));
    }

    /**
     * A fixed-size, focusable popup is built on each manage tap. Its bookmark entry starts from
     * the view model's current bookmark state.
     */
    private void onManageClick() {
        View popupView = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.watch_list_option_item, null);
        ImageView closeView = popupView.findViewById(R.id.watched_option_close);
        TextView removeView = popupView.findViewById(R.id.watched_remove);
        TextView bookmarkView = popupView.findViewById(R.id.watched_bookmark);
        populateBookmark(recentlyWatchedViewModel.isBookmarked(), bookmarkView);

        PopupWindow optionPopupWindow =
                new PopupWindow(
                        popupView,
                        (int) itemView.getResources().getDimension(R.dimen.watched_options_width),
                        (int) itemView.getResources().getDimension(R.dimen.watched_options_height),
                        true);
        optionPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        optionPopupWindow.setElevation(itemView.getResources().getDimension(R.dimen.watched_options_elevation));

        closeView.setOnClickListener(view -> optionPopupWindow.dismiss());

        // The popup is dismissed before the action runs. The clicked view is bookmarkView, so the
        // cast to TextView holds.
        bookmarkView.setOnClickListener(
                view -> {
                    optionPopupWindow.dismiss();
                    onBookmarkClick((TextView) view);
                });

        removeView.setOnClickListener(
                view -> {
                    optionPopupWindow.dismiss();
                    onRemoveClick();
                });

        optionPopupWindow.showAsDropDown(viewWatchedOptionLine);
    }

    @Override
    protected void setupCustomProperties() {
    }

    @Override
    protected void trackItemClickedEvent() {
        // The analytics click event is built from the config helper, the clicked-item UI helper
        // and the current item summary.
        clickEventHelper.trackItemClicked(listItemConfigHelper, getClickedItemAnalyticsUiHelper(), getItemSummary());
    }
}
