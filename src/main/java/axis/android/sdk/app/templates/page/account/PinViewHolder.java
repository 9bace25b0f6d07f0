/*
 * Runs a PIN entry form bound through PinViewHolderBinding. Its titles and button labels depend on
 * whether PinHelper reports a PIN already enabled. It can switch the digits between masked and
 * visible, and it checks the PIN length before handing the PIN on. The constructor calls
 * setUpViews first, because every view field is null until then. addPinLayoutListener attaches the
 * submit and cancel callbacks; a valid submit shows the progress bar, which stays until the caller
 * calls hideProgress.
 */
package axis.android.sdk.app.templates.page.account;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.databinding.PinViewHolderBinding;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action1;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public class PinViewHolder {

    /**
     * These are string resource ids; the createPin field shares its name with the constructor
     * flag, which is why the constructor reads this.createPin.
     */
    int createPin = R.string.txt_create_pin;
    int resetPin = R.string.btn_reset_pin;

    PinEntryEditText etPinEntry;
    TextView txtPinTitle;
    TextView txtPinSubtitle;
    TextView txtPinError;
    TextView txtPinShowHide;
    Button btnCreatePin;
    Button btnCancelPin;
    ProgressBar progressBarBtn;

    private final PinHelper managePinViewModel;
    PinViewHolderBinding binding;

    /**
     * When createPin is false, both buttons are hidden, so any listeners added later have no
     * visible button to fire from.
     */
    public PinViewHolder(View view, PinHelper managePinViewModel, boolean createPin) {
        this.managePinViewModel = managePinViewModel;
        binding = PinViewHolderBinding.bind(view);
        setUpViews();

        etPinEntry.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // A transformation other than the shared password instance means the digits are showing,
        // so the listener passes true to mask them; otherwise it passes false to reveal them.
        txtPinShowHide.setOnClickListener(
                v -> setPinInputType(etPinEntry.getTransformationMethod() != PasswordTransformationMethod.getInstance()));

        txtPinTitle.setText(managePinViewModel.isPinEnabled() ? R.string.txt_reset_an_account_pin : R.string.txt_set_an_account_pin);
        txtPinSubtitle.setText(managePinViewModel.isPinEnabled() ? R.string.txt_reset_pin_hint : R.string.txt_set_pin_hint);

        if (createPin){
            btnCreatePin.setText(managePinViewModel.isPinEnabled() ? resetPin : this.createPin);
        }else {
            btnCreatePin.setVisibility(View.GONE);
            btnCancelPin.setVisibility(View.GONE);
        }
    }

    public void setUpViews() {
        txtPinTitle = binding.txtPinTitle;
        txtPinSubtitle = binding.txtPinSubtitle;
        txtPinError = binding.txtPinError;
        btnCreatePin = binding.btnCreatePin;
        btnCancelPin = binding.btnCancelPin;
        progressBarBtn = binding.progressBarBtn;

        etPinEntry = binding.txtPinEntry;
        // Any text change hides a length error that is showing, so the error goes away as soon as
        // the user edits the PIN.
        etPinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hideTxtPinError();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        txtPinShowHide = binding.txtShowHidePin;
    }

    /**
     * Both click listeners are attached only when a PinHelper was given; with a null helper the
     * buttons get no handlers.
     */
    public void addPinLayoutListener(Action1<String> createPinAction, Action cancelAction) {
        if (managePinViewModel != null) {
            btnCreatePin.setOnClickListener((view) -> {
                // A PIN that fails the length check shows the error and skips both the progress
                // bar and the callback.
                if (validatePinLength()) {
                    progressBarBtn.setVisibility(View.VISIBLE);
                    createPinAction.call(getPin());
                }
            });

            btnCancelPin.setOnClickListener(view -> cancelAction.call());
        }
    }

    /**
     * The length rule itself lives in PinHelper.isValidPinLength; this method only makes the error
     * view's visibility match that answer.
     */
    public boolean validatePinLength() {
        if (managePinViewModel.isValidPinLength(getPin())) {
            txtPinError.setVisibility(View.GONE);
            return true;
        } else {
            txtPinError.setVisibility(View.VISIBLE);
        }

        return false;
    }

    public void hideTxtPinError() {
        if (txtPinError.getVisibility() == View.VISIBLE) {
            txtPinError.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the text, forces masked mode and refocuses the entry, so the form is ready for a new
     * attempt.
     */
    public void resetViews() {
        if (etPinEntry.getText() != null) {
            etPinEntry.getText().clear();
        }

        setPinInputType(true);

        etPinEntry.focus();
    }

    public String getPin() {
        return String.valueOf(etPinEntry.getText());
    }

    /**
     * Keeps the label, transformation and input type in step: masked mode shows the "show" label
     * with the password variation, and unmasked mode shows "hide" with plain number input. The
     * cursor then moves to the end, so with four digits entered the selection is set to 4.
     */
    private void setPinInputType(boolean isPassword) {
        txtPinShowHide.setText(isPassword ? R.string.txt_set_pin_show : R.string.txt_set_pin_hide);

        etPinEntry.setTransformationMethod(isPassword
                ? PasswordTransformationMethod.getInstance()
                : HideReturnsTransformationMethod.getInstance());
        etPinEntry.setInputType(isPassword
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER);

        String pin = etPinEntry.getText() != null ? etPinEntry.getText().toString() : "";
        etPinEntry.setSelection(pin.length());
    }

    /**
     * INVISIBLE keeps the progress bar's layout space, so neighbouring views do not move when it
     * hides.
     */
    public void hideProgress() {
        progressBarBtn.setVisibility(View.INVISIBLE);
    }
}
