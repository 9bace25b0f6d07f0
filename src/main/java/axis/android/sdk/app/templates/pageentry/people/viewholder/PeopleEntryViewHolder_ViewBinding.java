/*
 * Connects the people row holder's title text to its view in the row layout, on top of what the
 * base list binding connects, and releases it again on unbind.
 */
package axis.android.sdk.app.templates.pageentry.people.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BaseListEntryViewHolder_ViewBinding;

import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class PeopleEntryViewHolder_ViewBinding extends BaseListEntryViewHolder_ViewBinding {
    private PeopleEntryViewHolder target;

    public PeopleEntryViewHolder_ViewBinding(PeopleEntryViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // This lookup is required, so construction throws, naming the field, if the layout has no
        // txt_row_title or it is not a TextView.
        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        PeopleEntryViewHolder target = this.target;
        // A second unbind throws because target is nulled on the first call. The subclass field is
        // cleared before super.unbind releases the base fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRowTitle = null;

        super.unbind();

    }
}
