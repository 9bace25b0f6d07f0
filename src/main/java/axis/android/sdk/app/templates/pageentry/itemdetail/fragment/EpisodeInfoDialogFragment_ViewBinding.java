/*
 * ButterKnife binding for EpisodeInfoDialogFragment. The constructor looks up four text views and
 * a progress bar in the source view and assigns them to the fragment's fields. It also routes
 * exit-button clicks to onExit. unbind reverses this by clearing the fields and the listener, and
 * may run only once.
 */
package axis.android.sdk.app.templates.pageentry.itemdetail.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EpisodeInfoDialogFragment_ViewBinding implements Unbinder {
    private EpisodeInfoDialogFragment target;

    /**
     * The exit button is kept so unbind can detach its click listener.
     */
    private View view7f0a0079;

    public EpisodeInfoDialogFragment_ViewBinding(final EpisodeInfoDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.txtShowTitle = Utils.findRequiredViewAsType(source, R.id.txt_show_title, "field 'txtShowTitle'", TextView.class);
        target.txtEpisodeDescription = Utils.findRequiredViewAsType(source, R.id.txt_episode_description, "field 'txtEpisodeDescription'", TextView.class);
        target.txtExtraDetails = Utils.findRequiredViewAsType(source, R.id.txt_extra_details, "field 'txtExtraDetails'", TextView.class);
        target.txtClassification = Utils.findRequiredViewAsType(source, R.id.txt_classification, "field 'txtClassification'", TextView.class);
        target.pbItemLoad = Utils.findRequiredViewAsType(source, R.id.pb_item_load, "field 'pbItemLoad'", ProgressBar.class);
        view7f0a0079 = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExit'");
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
        // onExit twice.
        view7f0a0079.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExit();
            }
        });
    }

    @Override
    public void unbind() {
        EpisodeInfoDialogFragment target = this.target;
        // target is nulled below, so a second unbind call fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtShowTitle = null;
        target.txtEpisodeDescription = null;
        target.txtExtraDetails = null;
        target.txtClassification = null;
        target.pbItemLoad = null;

        view7f0a0079.setOnClickListener(null);
        view7f0a0079 = null;
    }
}
