/*
 * Connects the standard list row's title and custom tag line views on top of the base list
 * binding, and drops both on unbind.
 */
package axis.android.sdk.app.templates.pageentry.standard.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListEntryViewHolder_ViewBinding;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class ListEntryViewHolder_ViewBinding extends BaseListEntryViewHolder_ViewBinding {
    private ListEntryViewHolder target;

    public ListEntryViewHolder_ViewBinding(ListEntryViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups are optional: a layout without one of these ids leaves that field null, so
        // holder code must check it before use.
        target.txtRowTitle = Utils.findOptionalViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.txtCustomTagLine = Utils.findOptionalViewAsType(source, R.id.txt_row_custom_tag_line, "field 'txtCustomTagLine'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        ListEntryViewHolder target = this.target;
        // Nulling target first makes a repeated unbind throw. Both fields are cleared before the
        // base class releases its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRowTitle = null;
        target.txtCustomTagLine = null;

        super.unbind();

    }
}
