/*
 * Turns the she1_view_holder layout into typed references to its views. inflate builds the view
 * tree with a LayoutInflater and passes the root to bind. bind looks up eighteen children by id
 * beneath the root, then either returns one object holding all of them or throws a
 * NullPointerException naming the first id it could not find. progressContainer and watchContainer
 * are bound again through HeroItemProgressBinding and DhWatchCtaBinding, so their inner views are
 * reached through those nested objects. Every field is final and set once in the private
 * constructor, so a binding always reflects the single tree it was built from.
 */
package axis.android.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.GravityImageContainer;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.ui.widget.SportsEventStateBadge;

/**
 * A view binding class for the layout file {@code she1_view_holder.xml}.
 */
public final class She1ViewHolderBinding implements ViewBinding {
    /**
     * The root ConstraintLayout, kept private and exposed only through getRoot; the same object
     * that bind received and cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView badge;

    @NonNull
    public final LinearLayout badgesContainer;

    @NonNull
    public final TextView bookmark;

    /**
     * Typed as plain View, so bind accepts any view class carrying the cardView id.
     */
    @NonNull
    public final View cardView;

    @NonNull
    public final LinearLayoutCompat ctaContainer;

    @NonNull
    public final TextView datetime;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageContainer imgContainer;

    @NonNull
    public final GravityImageContainer logoContainer;

    @NonNull
    public final ConstraintLayout metadata;

    /**
     * A nested binding rather than a view; the included progress layout's own views are reached
     * through its fields.
     */
    @NonNull
    public final HeroItemProgressBinding progressContainer;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView she1ErrorMsg;

    @NonNull
    public final SportsEventStateBadge statusBadge;

    @NonNull
    public final TextView tagline;

    @NonNull
    public final Flow tags;

    @NonNull
    public final TextView title;

    /**
     * A nested binding built from the view found under watchContainer; its inner views are reached
     * through it, not from this class.
     */
    @NonNull
    public final DhWatchCtaBinding watchContainer;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no argument is
     * null here.
     */
    private She1ViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
            @NonNull LinearLayout badgesContainer, @NonNull TextView bookmark,
            @NonNull View cardView, @NonNull LinearLayoutCompat ctaContainer,
            @NonNull TextView datetime, @NonNull TextView description,
            @NonNull ImageContainer imgContainer, @NonNull GravityImageContainer logoContainer,
            @NonNull ConstraintLayout metadata, @NonNull HeroItemProgressBinding progressContainer,
            @NonNull TextView share, @NonNull TextView she1ErrorMsg,
            @NonNull SportsEventStateBadge statusBadge, @NonNull TextView tagline,
            @NonNull Flow tags, @NonNull TextView title,
            @NonNull DhWatchCtaBinding watchContainer) {
        this.rootView = rootView;
        this.badge = badge;
        this.badgesContainer = badgesContainer;
        this.bookmark = bookmark;
        this.cardView = cardView;
        this.ctaContainer = ctaContainer;
        this.datetime = datetime;
        this.description = description;
        this.imgContainer = imgContainer;
        this.logoContainer = logoContainer;
        this.metadata = metadata;
        this.progressContainer = progressContainer;
        this.share = share;
        this.she1ErrorMsg = she1ErrorMsg;
        this.statusBadge = statusBadge;
        this.tagline = tagline;
        this.tags = tags;
        this.title = title;
        this.watchContainer = watchContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static She1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static She1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the inflater uses it to create fitting layout params. false
        // keeps the view detached so attaching happens in one place below.
        View root = inflater.inflate(R.layout.she1_view_holder, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run in bind, so an inflated layout that lacks a required id throws from here
        // too.
        return bind(root);
    }

    @NonNull
    public static She1ViewHolderBinding bind(@NonNull View rootView) {
        // Set just before each lookup; after a break it still holds the id that failed, which the
        // message below reports.
        int id;
        // Each lookup breaks out of this block on the first null, so later ids are never searched.
        // The block ends either in the return or in a break.
        missingId: {
            id = R.id.badge;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null when none has the id.
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.badges_container;
            LinearLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgesContainer == null) {
                break missingId;
            }

            id = R.id.bookmark;
            TextView bookmark = ViewBindings.findChildViewById(rootView, id);
            if (bookmark == null) {
                break missingId;
            }

            id = R.id.cardView;
            View cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.ctaContainer;
            LinearLayoutCompat ctaContainer = ViewBindings.findChildViewById(rootView, id);
            if (ctaContainer == null) {
                break missingId;
            }

            id = R.id.datetime;
            TextView datetime = ViewBindings.findChildViewById(rootView, id);
            if (datetime == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imgContainer;
            ImageContainer imgContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer == null) {
                break missingId;
            }

            id = R.id.logoContainer;
            GravityImageContainer logoContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoContainer == null) {
                break missingId;
            }

            id = R.id.metadata;
            ConstraintLayout metadata = ViewBindings.findChildViewById(rootView, id);
            if (metadata == null) {
                break missingId;
            }

            id = R.id.progressContainer;
            // Looked up as a plain View because it is the root of an included layout; it is
            // wrapped in its own binding on the next step.
            View progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            // HeroItemProgressBinding.bind does the inner lookups for the included layout, so a
            // missing id inside it fails there, not in this block.
            HeroItemProgressBinding binding_progressContainer = HeroItemProgressBinding.bind(progressContainer);

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.she1_error_msg;
            TextView she1ErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (she1ErrorMsg == null) {
                break missingId;
            }

            id = R.id.status_badge;
            SportsEventStateBadge statusBadge = ViewBindings.findChildViewById(rootView, id);
            if (statusBadge == null) {
                break missingId;
            }

            id = R.id.tagline;
            TextView tagline = ViewBindings.findChildViewById(rootView, id);
            if (tagline == null) {
                break missingId;
            }

            id = R.id.tags;
            // Flow is a ConstraintLayout helper; it is looked up by id like any other child.
            Flow tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.watchContainer;
            View watchContainer = ViewBindings.findChildViewById(rootView, id);
            if (watchContainer == null) {
                break missingId;
            }
            // Same pattern as progressContainer: the included view found under watchContainer is
            // wrapped in DhWatchCtaBinding.
            DhWatchCtaBinding binding_watchContainer = DhWatchCtaBinding.bind(watchContainer);

            // The root is cast to ConstraintLayout only after all lookups pass. A root of another
            // type throws ClassCastException here instead of a missing-id error.
            return new She1ViewHolderBinding((ConstraintLayout) rootView, badge, badgesContainer,
                    bookmark, cardView, ctaContainer, datetime, description, imgContainer,
                    logoContainer, metadata, binding_progressContainer, share, she1ErrorMsg,
                    statusBadge, tagline, tags, title, binding_watchContainer);
        }
        // Reached only through a break. For example, if badge is found but badges_container is
        // not, id still holds R.id.badges_container and that resource name is used.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
