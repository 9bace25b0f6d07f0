/*
 * Looks up the markdown view, row title and tag line by id in the source view and assigns them to
 * an Ed2ViewHolder; unbind() sets those fields back to null. No listeners are attached, so
 * unbinding only clears references.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;

import br.tiagohm.markdownview.MarkdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class Ed2ViewHolder_ViewBinding implements Unbinder {
    private Ed2ViewHolder target;

    public Ed2ViewHolder_ViewBinding(Ed2ViewHolder target, View source) {
        this.target = target;

        target.markdownView = Utils.findRequiredViewAsType(source, R.id.markdown_view, "field 'markdownView'", MarkdownView.class);
        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.txtRowTagLine = Utils.findRequiredViewAsType(source, R.id.txt_row_custom_tag_line, "field 'txtRowTagLine'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        Ed2ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the holder reference here makes a repeat unbind() throw instead of clearing
        // twice.
        this.target = null;

        target.markdownView = null;
        target.txtRowTitle = null;
        target.txtRowTagLine = null;

    }
}
