/*
 * Holds direct references to the views of one inflated end-board tree: back, replay and rating
 * controls, the chain-play countdown and next-episode views, title texts, an included rating
 * popover and the more-like-this RecyclerView. Callers either inflate the layout with one of the
 * two inflate overloads or pass an existing root to bind, and both paths end in bind. bind looks
 * up every required child once, in a fixed order, and hands the results to the private
 * constructor, which only stores them. All fields are final, so the binding keeps pointing at the
 * same views for as long as it is held.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.uicomponents.widget.CircularCountdown;

/**
 * Android View Binding for layout_end_board.xml.
 */
public final class LayoutEndBoardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView chainPlayCountdownTimer;

    @NonNull
    public final TextView chainPlayEpisodeTitle;

    @NonNull
    public final TextView chainPlaySeasonEpisode;

    @NonNull
    public final ImageView chainplayNextImage;

    @NonNull
    public final CircularCountdown countdownCircle;

    @NonNull
    public final FrameLayout countdownCircleLayout;

    @NonNull
    public final TextView endBoardEpisodeInfo;

    @NonNull
    public final TextView endBoardTitle;

    /**
     * Wraps the included rating popover in its own binding object, so the popover's children are
     * reached through this field rather than as fields of this class.
     */
    @NonNull
    public final EndboardRatingPopoverBinding endboardRatingPopover;

    @NonNull
    public final LinearLayout layoutActivityBar;

    @NonNull
    public final RelativeLayout layoutChainPlay;

    @NonNull
    public final RecyclerView moreLikeThis;

    @NonNull
    public final ImageButton ratingButton;

    @NonNull
    public final FrameLayout ratingLayout;

    @NonNull
    public final Button replayButton;

    @NonNull
    public final TextView startingIn;

    /**
     * Private, so instances come only from bind. It copies references without checking them and
     * relies on bind having already rejected every null lookup.
     */
    private LayoutEndBoardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
            @NonNull TextView chainPlayCountdownTimer, @NonNull TextView chainPlayEpisodeTitle,
            @NonNull TextView chainPlaySeasonEpisode, @NonNull ImageView chainplayNextImage,
            @NonNull CircularCountdown countdownCircle, @NonNull FrameLayout countdownCircleLayout,
            @NonNull TextView endBoardEpisodeInfo, @NonNull TextView endBoardTitle,
            @NonNull EndboardRatingPopoverBinding endboardRatingPopover,
            @NonNull LinearLayout layoutActivityBar, @NonNull RelativeLayout layoutChainPlay,
            @NonNull RecyclerView moreLikeThis, @NonNull ImageButton ratingButton,
            @NonNull FrameLayout ratingLayout, @NonNull Button replayButton,
            @NonNull TextView startingIn) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.chainPlayCountdownTimer = chainPlayCountdownTimer;
        this.chainPlayEpisodeTitle = chainPlayEpisodeTitle;
        this.chainPlaySeasonEpisode = chainPlaySeasonEpisode;
        this.chainplayNextImage = chainplayNextImage;
        this.countdownCircle = countdownCircle;
        this.countdownCircleLayout = countdownCircleLayout;
        this.endBoardEpisodeInfo = endBoardEpisodeInfo;
        this.endBoardTitle = endBoardTitle;
        this.endboardRatingPopover = endboardRatingPopover;
        this.layoutActivityBar = layoutActivityBar;
        this.layoutChainPlay = layoutChainPlay;
        this.moreLikeThis = moreLikeThis;
        this.ratingButton = ratingButton;
        this.ratingLayout = ratingLayout;
        this.replayButton = replayButton;
        this.startingIn = startingIn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEndBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEndBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so that layout params can be built for it, and the attach flag
        // stays false. With true, the inflater would return the parent instead of the new root,
        // and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.layout_end_board, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEndBoardBinding bind(@NonNull View rootView) {
        // Always holds the id most recently looked up. After a break it therefore names the view
        // that was not found.
        int id;
        // Every break leaves this labelled block, skips the return and falls through to the throw
        // below. Reaching the end of bind therefore always means a view was missing.
        missingId: {
            id = R.id.back_button;
            // Example: if back_button is found but chain_play_countdown_timer is not, the second
            // check breaks with id still equal to R.id.chain_play_countdown_timer. That name goes
            // into the exception, and none of the later views are looked up.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.chain_play_countdown_timer;
            TextView chainPlayCountdownTimer = ViewBindings.findChildViewById(rootView, id);
            if (chainPlayCountdownTimer == null) {
                break missingId;
            }

            id = R.id.chain_play_episode_title;
            TextView chainPlayEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (chainPlayEpisodeTitle == null) {
                break missingId;
            }

            id = R.id.chain_play_season_episode;
            TextView chainPlaySeasonEpisode = ViewBindings.findChildViewById(rootView, id);
            if (chainPlaySeasonEpisode == null) {
                break missingId;
            }

            id = R.id.chainplay_next_image;
            ImageView chainplayNextImage = ViewBindings.findChildViewById(rootView, id);
            if (chainplayNextImage == null) {
                break missingId;
            }

            id = R.id.countdown_circle;
            CircularCountdown countdownCircle = ViewBindings.findChildViewById(rootView, id);
            if (countdownCircle == null) {
                break missingId;
            }

            id = R.id.countdown_circle_layout;
            FrameLayout countdownCircleLayout = ViewBindings.findChildViewById(rootView, id);
            if (countdownCircleLayout == null) {
                break missingId;
            }

            id = R.id.end_board_episode_info;
            TextView endBoardEpisodeInfo = ViewBindings.findChildViewById(rootView, id);
            if (endBoardEpisodeInfo == null) {
                break missingId;
            }

            id = R.id.end_board_title;
            TextView endBoardTitle = ViewBindings.findChildViewById(rootView, id);
            if (endBoardTitle == null) {
                break missingId;
            }

            id = R.id.endboard_rating_popover;
            // The included layout is fetched as a plain View, because its concrete class belongs
            // to the included layout. It is only checked for presence here.
            View endboardRatingPopover = ViewBindings.findChildViewById(rootView, id);
            if (endboardRatingPopover == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups run. Whatever it does with
            // the popover's views happens even if a later view, such as layout_activity_bar, turns
            // out to be missing and this method then throws.
            EndboardRatingPopoverBinding bindingEndboardRatingPopover = EndboardRatingPopoverBinding.bind(endboardRatingPopover);

            id = R.id.layout_activity_bar;
            LinearLayout layoutActivityBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutActivityBar == null) {
                break missingId;
            }

            id = R.id.layout_chain_play;
            RelativeLayout layoutChainPlay = ViewBindings.findChildViewById(rootView, id);
            if (layoutChainPlay == null) {
                break missingId;
            }

            id = R.id.more_like_this;
            // Only located here; no adapter or layout manager is set on it in this class.
            RecyclerView moreLikeThis = ViewBindings.findChildViewById(rootView, id);
            if (moreLikeThis == null) {
                break missingId;
            }

            id = R.id.rating_button;
            ImageButton ratingButton = ViewBindings.findChildViewById(rootView, id);
            if (ratingButton == null) {
                break missingId;
            }

            id = R.id.rating_layout;
            FrameLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.replay_button;
            Button replayButton = ViewBindings.findChildViewById(rootView, id);
            if (replayButton == null) {
                break missingId;
            }

            id = R.id.starting_in;
            TextView startingIn = ViewBindings.findChildViewById(rootView, id);
            if (startingIn == null) {
                break missingId;
            }

            // The root is cast only after all eighteen lookups succeed, so a root of the wrong
            // class still reports a missing view first if one is absent.
            return new LayoutEndBoardBinding((RelativeLayout) rootView, backButton,
                    chainPlayCountdownTimer, chainPlayEpisodeTitle, chainPlaySeasonEpisode,
                    chainplayNextImage, countdownCircle, countdownCircleLayout, endBoardEpisodeInfo,
                    endBoardTitle, bindingEndboardRatingPopover, layoutActivityBar, layoutChainPlay,
                    moreLikeThis, ratingButton, ratingLayout, replayButton, startingIn);
        }
        // getResourceName turns the numeric id into its package:type/entry text, which reads more
        // clearly in the message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
