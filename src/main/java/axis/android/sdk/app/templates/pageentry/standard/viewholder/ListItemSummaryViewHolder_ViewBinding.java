/*
 * Connects the list item holder's fields to views in its row. The image container and title are
 * required, while metadata, title container, progress bar and play icon may be absent. unbind
 * nulls every field set here so the holder drops its view references.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class ListItemSummaryViewHolder_ViewBinding implements Unbinder {
    private ListItemSummaryViewHolder target;

    public ListItemSummaryViewHolder_ViewBinding(ListItemSummaryViewHolder target, View source) {
        this.target = target;

        // Required lookups throw at construction, naming the field, if the id is missing or the
        // view has another type.
        target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", ImageContainer.class);
        target.txtAssetTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtAssetTitle'", TextView.class);
        // Optional lookups leave the field null when the layout lacks the id. The holder's null
        // checks rely on this.
        target.txtMetadata = Utils.findOptionalViewAsType(source, R.id.txt_metadata, "field 'txtMetadata'", TextView.class);
        target.titleContainer = Utils.findOptionalViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
        target.pbProgress = Utils.findOptionalViewAsType(source, R.id.pb_watch_progress, "field 'pbProgress'", ProgressBar.class);
        target.ivPlay = Utils.findOptionalViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        ListItemSummaryViewHolder target = this.target;
        // Nulling target makes a second unbind throw instead of clearing twice. This class has no
        // base binding, so nothing follows the field clears.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgContainer = null;
        target.txtAssetTitle = null;
        target.txtMetadata = null;
        target.titleContainer = null;
        target.pbProgress = null;
        target.ivPlay = null;
    }
}
