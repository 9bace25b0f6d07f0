/*
 * Connects the links button of Tx1ListItemSummaryViewHolder when constructed and releases it on
 * unbind.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewholder;

import android.view.View;
import android.widget.Button;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class Tx1ListItemSummaryViewHolder_ViewBinding implements Unbinder {
    private Tx1ListItemSummaryViewHolder target;

    public Tx1ListItemSummaryViewHolder_ViewBinding(Tx1ListItemSummaryViewHolder target, View source) {
        this.target = target;

        // Required: a layout without btn_asset_link, or where that view is not a Button, makes
        // construction throw.
        target.linksButton = Utils.findRequiredViewAsType(source, R.id.btn_asset_link, "field 'linksButton'", Button.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        Tx1ListItemSummaryViewHolder target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linksButton = null;
    }
}
