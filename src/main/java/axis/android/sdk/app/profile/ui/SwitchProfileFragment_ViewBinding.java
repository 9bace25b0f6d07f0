/*
 * Binds SwitchProfileFragment's profile list and loading spinner from a source view, and clears
 * those references again on unbind.
 */
package axis.android.sdk.app.profile.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class SwitchProfileFragment_ViewBinding implements Unbinder {
    private SwitchProfileFragment target;

    /**
     * Each lookup throws unless source holds a view with that id and of that type.
     */
    public SwitchProfileFragment_ViewBinding(SwitchProfileFragment target, View source) {
        this.target = target;
        target.rcvProfiles = Utils.findRequiredViewAsType(source, R.id.rcv_profiles, "field 'rcvProfiles'", RecyclerView.class);
        target.pbProfileLoad = Utils.findRequiredViewAsType(source, R.id.pb_loading_profile, "field 'pbProfileLoad'", ProgressBar.class);
    }

    /**
     * target doubles as the bound flag: the first call clears it and both fields, and a second
     * call throws.
     */
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        SwitchProfileFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.rcvProfiles = null;
            target.pbProfileLoad = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
