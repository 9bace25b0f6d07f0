/*
 * Finds the row title, tag line and main button by id in the source view and stores them on an
 * Ed5ViewHolder. The button view is also held in a private field, so unbind() can still reach it
 * to remove the click listener after the holder's fields are nulled. unbind() works once; a second
 * call throws IllegalStateException.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

/**
 * Binds Ed5ViewHolder fields to views inside source and routes button clicks to onButtonClick;
 * unbind() reverses both.
 */
public class Ed5ViewHolder_ViewBinding implements Unbinder {
    private Ed5ViewHolder target;

    /**
     * Outlives the holder's btnMain reference during unbind() and is cleared only after its
     * listener is removed.
     */
    private View view7f0a00d5;

    public Ed5ViewHolder_ViewBinding(final Ed5ViewHolder target, View source) {
        this.target = target;

        View view;
        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.txtRowTagLine = Utils.findRequiredViewAsType(source, R.id.txt_row_custom_tag_line, "field 'txtRowTagLine'", TextView.class);
        // Looked up as a plain View first, so the same instance serves both the field cast and the
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_ed5, "field 'btnMain' and method 'onButtonClick'");
        target.btnMain = Utils.castView(view, R.id.btn_ed5, "field 'btnMain'", Button.class);
        view7f0a00d5 = view;
        // Rapid repeated taps on the button produce a single onButtonClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{v});
                target.onButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        Ed5ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtRowTitle = null;
        target.txtRowTagLine = null;
        target.btnMain = null;

        view7f0a00d5.setOnClickListener(null);
        view7f0a00d5 = null;
    }
}
