/*
 * Binds an episode list item's views to a ListItemEpisodeViewHolder and routes clicks on the
 * description to the holder's onDescriptionClick. The image container, episode number and image
 * container layout are optional and become null when the layout lacks them. gradientView uses a
 * plain findViewById, so it may be null too. Title, description and watch progress are required
 * and throw if absent. D2ItemViewHolder_ViewBinding extends this class and calls this unbind last.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

/**
 * Manager of view bindings
 */
public class ListItemEpisodeViewHolder_ViewBinding implements Unbinder {

    /**
     * Cleared on unbind, so a second unbind throws.
     */
    private ListItemEpisodeViewHolder target;

    private View descriptionView;

    /**
     * Manage of view bindings
     *
     * @param target reference of target class
     * @param source source view to bind from
     */
    public ListItemEpisodeViewHolder_ViewBinding(final ListItemEpisodeViewHolder target, View source) {
        this.target = target;

        // Optional lookups return null instead of throwing, so holder code must null-check these
        // fields.
        target.imageContainer = Utils.findOptionalViewAsType(source, R.id.img_container, "field 'imageContainer'", ImageContainer.class);
        target.txtEpisodeNumber = Utils.findOptionalViewAsType(source, R.id.txt_episode_number, "field 'txtEpisodeNumber'", TextView.class);
        target.txtEpisodeTitle = Utils.findRequiredViewAsType(source, R.id.txt_episode_title, "field 'txtEpisodeTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.txt_episode_description, "field 'txtEpisodeDescription' and method 'onDescriptionClick'");
        target.txtEpisodeDescription = Utils.castView(view, R.id.txt_episode_description, "field 'txtEpisodeDescription'", TextView.class);
        descriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                Ensighten.evaluateEvent(this, "doClick", new Object[] { p0 });

                // The clicked view is not forwarded, because the handler takes no argument.
                target.onDescriptionClick();
            }
        });
        target.gradientView = source.findViewById(R.id.gradient_view);
        target.pbWatchProgress = Utils.findRequiredViewAsType(source, R.id.pb_watch_progress, "field 'pbWatchProgress'", ProgressBar.class);
        target.imgContainerLayout = Utils.findOptionalViewAsType(source, R.id.img_container_layout, "field 'imgContainerLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        ListItemEpisodeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageContainer = null;
        target.txtEpisodeNumber = null;
        target.txtEpisodeTitle = null;
        target.txtEpisodeDescription = null;
        target.gradientView = null;
        target.pbWatchProgress = null;
        target.imgContainerLayout = null;

        // Detaching the listener drops the anonymous listener's captured reference to the holder.
        descriptionView.setOnClickListener(null);
        descriptionView = null;
    }
}
