/*
 * Extends the list item summary binding for DREPGViewHolder: the parent constructor binds the
 * inherited fields first, then four more views are looked up by id. The logo image and time frame
 * text are required; the item layout and program image are optional and stay null when the layout
 * lacks them. unbind clears these four and then delegates to the parent.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListItemSummaryViewHolder_ViewBinding;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class DREPGViewHolder_ViewBinding extends ListItemSummaryViewHolder_ViewBinding {
    private DREPGViewHolder target;

    public DREPGViewHolder_ViewBinding(DREPGViewHolder target, View source) {
        // Parent bindings run first; this class keeps its own target reference for its own fields.
        super(target, source);

        this.target = target;

        // Optional lookup: returns null rather than throwing when the id is absent, so code using
        // itemLayout or programImageView must allow null.
        target.itemLayout = Utils.findOptionalViewAsType(source, R.id.epg6_container, "field 'itemLayout'", ViewGroup.class);
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
        target.txtTimeFrame = Utils.findRequiredViewAsType(source, R.id.txt_time_frame, "field 'txtTimeFrame'", TextView.class);
        target.programImageView = Utils.findOptionalViewAsType(source, R.id.programImageView, "field 'programImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        DREPGViewHolder target = this.target;
        // A repeated unbind throws here, before super.unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemLayout = null;
        target.logoImageView = null;
        target.txtTimeFrame = null;
        target.programImageView = null;

        // Parent fields are cleared after this class's own, reversing the order in which they were
        // bound.
        super.unbind();
    }
}
