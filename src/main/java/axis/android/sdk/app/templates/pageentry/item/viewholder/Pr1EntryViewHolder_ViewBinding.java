/*
 * Binds a Pr1EntryViewHolder to its views. It looks up the hero image container and the row
 * container under a source view, and routes debounced taps on the hero image to the holder's
 * onImageClick. unbind clears both fields and detaches the listener, and it can succeed only once
 * per binding.
 */
package axis.android.sdk.app.templates.pageentry.item.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import axis.android.sdk.app.R;
import axis.android.sdk.client.ui.widget.ImageContainer;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;

public class Pr1EntryViewHolder_ViewBinding implements Unbinder {
    private Pr1EntryViewHolder target;
    /**
     * Holds the hero image view so unbind can still reach it to remove its click listener after
     * the target's fields have been cleared.
     */
    private View view7f0a01a4;

    @UiThread
    public Pr1EntryViewHolder_ViewBinding(final Pr1EntryViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when R.id.img_hero is absent, and the description string names
        // both the field and the click method in that error.
        view = Utils.findRequiredView(source, R.id.img_hero, "field 'imgHeroView' and method 'onImageClick'");
        target.imgHeroView = Utils.castView(view, R.id.img_hero, "field 'imgHeroView'", ImageContainer.class);
        view7f0a01a4 = view;
        // ButterKnife's debouncing listener swallows a second click that arrives before the first
        // has been handled, so rapid taps call onImageClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onImageClick();
            }
        });
        target.rowContainer = Utils.findRequiredView(source, R.id.row_entry_container, "field 'rowContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        Pr1EntryViewHolder target = this.target;
        // target is nulled on the first unbind, so a second call fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHeroView = null;
        target.rowContainer = null;

        view7f0a01a4.setOnClickListener(null);
        view7f0a01a4 = null;
    }
}
