/*
 * Connects an Ed1ViewHolder to its layout: each holder field is looked up by id in the source
 * view, and taps on the hero image are forwarded to the holder's onImageClick. unbind() clears
 * every field, detaches that click listener and forbids a second call.
 */
package axis.android.sdk.app.templates.pageentry.editorial.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class Ed1ViewHolder_ViewBinding implements Unbinder {
    private Ed1ViewHolder target;

    /**
     * Keeps the hero image view so unbind() can remove its listener after the holder field is
     * cleared.
     */
    private View view7f0a00c8;

    public Ed1ViewHolder_ViewBinding(final Ed1ViewHolder target, View source) {
        this.target = target;

        View view;
        target.txtCaption = Utils.findRequiredViewAsType(source, R.id.txt_caption, "field 'txtCaption'", TextView.class);
        // The description string names both the field and the click method, and appears in the
        // error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.img_hero, "field 'imgHeroView' and method 'onImageClick'");
        target.imgHeroView = Utils.castView(view, R.id.img_hero, "field 'imgHeroView'", ImageContainer.class);
        view7f0a00c8 = view;
        // A debouncing listener lets a quick double tap call onImageClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{v});
                target.onImageClick();
            }
        });
        target.rowLayout = Utils.findRequiredView(source, R.id.row_layout, "field 'rowLayout'");
        target.rowEntryContainer = Utils.findRequiredView(source, R.id.row_entry_container, "field 'rowEntryContainer'");
        target.txtRowTitle = Utils.findRequiredViewAsType(source, R.id.txt_row_title, "field 'txtRowTitle'", TextView.class);
        target.txtRowTagLine = Utils.findRequiredViewAsType(source, R.id.txt_row_custom_tag_line, "field 'txtRowTagLine'", TextView.class);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);

        Ed1ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind() hit the exception above.
        this.target = null;

        target.txtCaption = null;
        target.imgHeroView = null;
        target.rowLayout = null;
        target.rowEntryContainer = null;
        target.txtRowTitle = null;
        target.txtRowTagLine = null;

        view7f0a00c8.setOnClickListener(null);
        view7f0a00c8 = null;
    }
}
