/*
 * Connects a ClassificationsDialog to its layout. The constructor looks up the close button and
 * the classification list in the given root view and stores them in the dialog's fields, and
 * unbind clears those fields again. Binding happens once per instance, and unbind may be called
 * only once after it.
 */
package axis.android.sdk.app.templates.pageentry.account.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class ClassificationsDialog_ViewBinding implements Unbinder {
    private ClassificationsDialog target;

    public ClassificationsDialog_ViewBinding(ClassificationsDialog target, View source) {
        this.target = target;

        target.closeHeaderButton = Utils.findRequiredViewAsType(source, R.id.header_close_iv, "field 'closeHeaderButton'", ImageView.class);
        target.classificationRecyclerView = Utils.findRequiredViewAsType(source, R.id.classification_list, "field 'classificationRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        ClassificationsDialog target = this.target;
        // A second unbind finds target already null and throws, so callers must drop this binder
        // after using it once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeHeaderButton = null;
        target.classificationRecyclerView = null;
    }
}
