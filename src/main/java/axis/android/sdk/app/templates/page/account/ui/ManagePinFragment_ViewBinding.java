/*
 * Binds a ManagePinFragment's toolbar, app bar, collapsing toolbar and PIN header text to views in
 * an inflated layout, and later releases them. The constructor looks up each id under source and
 * writes the result straight into the fragment's fields. unbind may run only once, and the fields
 * are null afterwards.
 */
package axis.android.sdk.app.templates.page.account.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagePinFragment_ViewBinding implements Unbinder {
    private ManagePinFragment target;

    public ManagePinFragment_ViewBinding(ManagePinFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must hold all four views with these types.
        target.fragmentToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'fragmentToolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.txtManagePinHeader = Utils.findRequiredViewAsType(source, R.id.manage_pin_header, "field 'txtManagePinHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        ManagePinFragment target = this.target;
        // A second unbind fails here, so a fragment that was already released is never cleared
        // twice without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentToolbar = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.txtManagePinHeader = null;
    }
}
