/*
 * Wires an A3ViewHolder to its layout. The constructor fills the count text, show button and
 * device grid fields, and attaches a debounced click listener that calls onButtonClick on the
 * manage button. The manage button has no field on the holder, so its view is kept here, and
 * unbind detaches its listener after clearing the three fields.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class A3ViewHolder_ViewBinding implements Unbinder {
    private A3ViewHolder target;

    private View deviceManageButtonView;

    public A3ViewHolder_ViewBinding(final A3ViewHolder target, View source) {
        this.target = target;

        target.txtDeviceCount = Utils.findRequiredViewAsType(source, R.id.txt_device_count, "field 'txtDeviceCount'", TextView.class);
        target.showButton = Utils.findRequiredViewAsType(source, R.id.show_button, "field 'showButton'", Button.class);
        target.deviceList = Utils.findRequiredViewAsType(source, R.id.rcv_devices, "field 'deviceList'", RecyclerView.class);

        View view;
        // The lookup message names only the method, because this view is used just for its click
        // and is never assigned to the holder.
        view = Utils.findRequiredView(source, R.id.device_manage_button, "method 'onButtonClick'");
        deviceManageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{p0});
                target.onButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        A3ViewHolder target = this.target;
        // Unbinding twice throws here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDeviceCount = null;
        target.showButton = null;
        target.deviceList = null;

        deviceManageButtonView.setOnClickListener(null);
        deviceManageButtonView = null;
    }
}
