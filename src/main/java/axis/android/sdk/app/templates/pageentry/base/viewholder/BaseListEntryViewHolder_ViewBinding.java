/*
 * Binds a BaseListEntryViewHolder to its horizontal RecyclerView: the constructor finds that view
 * in the given source and stores it on the holder, and unbind clears it again, so unbind works
 * only after construction and only once.
 */
package axis.android.sdk.app.templates.pageentry.base.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class BaseListEntryViewHolder_ViewBinding implements Unbinder {
    private BaseListEntryViewHolder target;

    public BaseListEntryViewHolder_ViewBinding(BaseListEntryViewHolder target, View source) {
        this.target = target;

        target.listEntryView =
                Utils.findRequiredViewAsType(source, R.id.list_view_horizontal, "field 'listEntryView'",
                        RecyclerView.class);
    }

    @Override
    @CallSuper
    @SuppressWarnings("PMD.AvoidDuplicateLiterals")
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        BaseListEntryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the field makes any second unbind call throw the
        // exception above.
        this.target = null;

        target.listEntryView = null;
    }
}
