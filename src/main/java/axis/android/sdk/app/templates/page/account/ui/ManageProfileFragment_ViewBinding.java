/*
 * Wires a ManageProfileFragment to its layout. The constructor finds each view, stores it in the
 * matching fragment field, and sends every tap on the five profile-type texts and the save and
 * delete buttons to one onButtonClick method. Edits to the profile name field call
 * resetErrorState. Two strings are read from resources at bind time. unbind undoes all of this
 * once: it clears the fragment's fields, then detaches each listener using the references this
 * binding kept, so the fragment gets no more callbacks from views that outlive it.
 */
package axis.android.sdk.app.templates.page.account.ui;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import axis.android.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ensighten.Ensighten;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ManageProfileFragment_ViewBinding implements Unbinder {
    private ManageProfileFragment target;

    /**
     * Seven views that were given click listeners are kept here. unbind can then detach their
     * listeners even after it has nulled the fragment's own fields.
     */
    private View txtStandardView;
    private View txtMinisjangView;
    private View txtRamasjangView;
    private View txtUltraView;
    private View txtRestrictedView;
    private View btnSaveView;
    private View etProfileNameView;
    /**
     * The same watcher object must be passed to removeTextChangedListener later, because removal
     * matches by instance. That is why it is kept as a field rather than created inline.
     */
    private TextWatcher etProfileNameTextWatcher;
    private View btnDeleteProfileView;

    public ManageProfileFragment_ViewBinding(final ManageProfileFragment target, View source) {
        this.target = target;

        target.fragmentToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'fragmentToolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        // The view is fetched once as a plain View and then cast. One lookup then serves the typed
        // field, the stored reference and the listener. If the id is missing, the message names
        // both the field and the method.
        View standardView = Utils.findRequiredView(source, R.id.txt_profile_standard, "field 'txtStandard' and method 'onButtonClick'");
        target.txtStandard = Utils.castView(standardView, R.id.txt_profile_standard, "field 'txtStandard'", TextView.class);
        txtStandardView = standardView;
        // ButterKnife's debouncing listener filters rapid repeated clicks before doClick runs.
        standardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Each click is reported to Ensighten and then forwarded. All seven click
                // listeners call the same onButtonClick with the clicked view, so that method must
                // tell them apart by the view it receives.
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onButtonClick(clickedView);
            }
        });
        // Same pattern as the standard entry: find, cast, keep the reference, attach a debounced
        // click that goes to onButtonClick.
        View minisjangView = Utils.findRequiredView(source, R.id.txt_profile_minisjang, "field 'txtMinisjang' and method 'onButtonClick'");
        target.txtMinisjang = Utils.castView(minisjangView, R.id.txt_profile_minisjang, "field 'txtMinisjang'", TextView.class);
        txtMinisjangView = minisjangView;
        minisjangView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onButtonClick(clickedView);
            }
        });
        View ramasjangView = Utils.findRequiredView(source, R.id.txt_profile_ramasjang, "field 'txtRamasjang' and method 'onButtonClick'");
        target.txtRamasjang = Utils.castView(ramasjangView, R.id.txt_profile_ramasjang, "field 'txtRamasjang'", TextView.class);
        txtRamasjangView = ramasjangView;
        ramasjangView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onButtonClick(clickedView);
            }
        });
        View ultraView = Utils.findRequiredView(source, R.id.txt_profile_ultra, "field 'txtUltra' and method 'onButtonClick'");
        target.txtUltra = Utils.castView(ultraView, R.id.txt_profile_ultra, "field 'txtUltra'", TextView.class);
        txtUltraView = ultraView;
        ultraView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onButtonClick(clickedView);
            }
        });
        View restrictedView = Utils.findRequiredView(source, R.id.txt_profile_restricted, "field 'txtRestricted' and method 'onButtonClick'");
        target.txtRestricted = Utils.castView(restrictedView, R.id.txt_profile_restricted, "field 'txtRestricted'", TextView.class);
        txtRestrictedView = restrictedView;
        restrictedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onButtonClick(clickedView);
            }
        });
        // The save button shares onButtonClick with the profile-type texts, so it is not checked
        // as a TextView; its type is verified as Button instead.
        View saveView = Utils.findRequiredView(source, R.id.btn_save_profile, "field 'btnSave' and method 'onButtonClick'");
        target.btnSave = Utils.castView(saveView, R.id.btn_save_profile, "field 'btnSave'", Button.class);
        btnSaveView = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onButtonClick(clickedView);
            }
        });
        // The profile name field gets a text watcher rather than a click listener. Its binding
        // message names resetErrorState.
        View profileNameView = Utils.findRequiredView(source, R.id.etxt_profile_name, "field 'etProfileName' and method 'resetErrorState'");
        target.etProfileName = Utils.castView(profileNameView, R.id.etxt_profile_name, "field 'etProfileName'", TextInputEditText.class);
        etProfileNameView = profileNameView;
        etProfileNameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Ensighten.evaluateEvent(this, "onTextChanged", new Object[]{s, new Integer(start), new Integer(before), new Integer(count)});
                target.resetErrorState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The before and after callbacks are only reported to Ensighten. They have no
                // effect on the fragment.
                Ensighten.evaluateEvent(this, "beforeTextChanged", new Object[]{s, new Integer(start), new Integer(count), new Integer(after)});
            }

            @Override
            public void afterTextChanged(Editable s) {
                Ensighten.evaluateEvent(this, "afterTextChanged", new Object[]{s});
            }
        };
        ((TextView) profileNameView).addTextChangedListener(etProfileNameTextWatcher);
        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.txt_inp_profile_name, "field 'textInputLayout'", TextInputLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pg_profile_update, "field 'progressBar'", ProgressBar.class);
        // layoutPin is bound as a plain View with no type check, so any view with this id is
        // accepted.
        target.layoutPin = Utils.findRequiredView(source, R.id.manage_profile_set_pin, "field 'layoutPin'");
        target.txtUserMsg = Utils.findRequiredViewAsType(source, R.id.txt_user_msg, "field 'txtUserMsg'", TextView.class);
        // The delete button is the seventh view that calls onButtonClick.
        View deleteView = Utils.findRequiredView(source, R.id.btn_delete_profile, "field 'btnDeleteProfile' and method 'onButtonClick'");
        target.btnDeleteProfile = Utils.castView(deleteView, R.id.btn_delete_profile, "field 'btnDeleteProfile'", Button.class);
        btnDeleteProfileView = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                Ensighten.evaluateEvent(this, "doClick", new Object[]{clickedView});
                target.onButtonClick(clickedView);
            }
        });

        // The strings are resolved once, from the context of the bound view. They are not looked
        // up again unless a new binding is created.
        Resources res = source.getContext().getResources();
        target.saveChanges = res.getString(R.string.btn_save_changes_profile);
        target.createProfile = res.getString(R.string.create_new_profile);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
        ManageProfileFragment target = this.target;
        // A second call fails here, before any listener removal would meet views that were already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are cleared first. The listener cleanup below uses only the
        // binding's own stored references, so it does not depend on these fields.
        target.fragmentToolbar = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.txtTitle = null;
        target.txtStandard = null;
        target.txtMinisjang = null;
        target.txtRamasjang = null;
        target.txtUltra = null;
        target.txtRestricted = null;
        target.btnSave = null;
        target.etProfileName = null;
        target.textInputLayout = null;
        target.progressBar = null;
        target.layoutPin = null;
        target.txtUserMsg = null;
        target.btnDeleteProfile = null;

        // Each listener is detached before its reference is dropped. Swapping the two steps would
        // cause a NullPointerException and leave the listener attached.
        txtStandardView.setOnClickListener(null);
        txtStandardView = null;
        txtMinisjangView.setOnClickListener(null);
        txtMinisjangView = null;
        txtRamasjangView.setOnClickListener(null);
        txtRamasjangView = null;
        txtUltraView.setOnClickListener(null);
        txtUltraView = null;
        txtRestrictedView.setOnClickListener(null);
        txtRestrictedView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        ((TextView) etProfileNameView).removeTextChangedListener(etProfileNameTextWatcher);
        etProfileNameTextWatcher = null;
        etProfileNameView = null;
        btnDeleteProfileView.setOnClickListener(null);
        btnDeleteProfileView = null;
    }
}
