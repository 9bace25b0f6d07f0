/*
 * Shows an error popup built from a parcelable model that newInstance stores in the fragment
 * arguments. onCreateDialog reads the model back, inflates the binding, wires the close and
 * confirm buttons, fills the texts and wraps the view in an AlertDialog. onResume then sizes and
 * centres the window, and onDestroy clears the model's button callback. The click listeners read
 * the errorDialogUiModel field, so they rely on onCreateDialog having set it.
 */
package axis.android.sdk.app.ui.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.databinding.ErrorDialogBinding;
import axis.android.sdk.app.ui.dialogs.model.ErrorDialogUiModel;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.FragmentUtils;

public class ErrorDialog extends DialogFragment {
    /**
     * Key shared by newInstance, which writes the model, and onCreateDialog, which reads it.
     */
    private static final String KEY_ERROR_DLG_UI_MODEL = "error_dialog_ui_model";
    private ErrorDialogUiModel errorDialogUiModel;
    private ErrorDialogBinding binding;

    public static ErrorDialog newInstance(ErrorDialogUiModel model) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_ERROR_DLG_UI_MODEL, model);

        ErrorDialog dialog = new ErrorDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onResume() {
        // Layout is applied here, after the dialog exists: the width comes from a dimension
        // resource and the height follows the content.
        Window window = getDialog().getWindow();
        if (window != null) {
            int width = getResources().getDimensionPixelSize(R.dimen.confirmation_dialog_width);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        super.onResume();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        errorDialogUiModel =
                FragmentUtils.getParcelableArg(this, KEY_ERROR_DLG_UI_MODEL);
        if (errorDialogUiModel != null) {
            binding = ErrorDialogBinding.inflate(getLayoutInflater());
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());

            // Must run before setCloseClick, which reads isCancelable() to decide whether the
            // close button is shown.
            this.setCancelable(errorDialogUiModel.isCancelable());

            // The binding must be inflated before these three calls, since each one touches its
            // views.
            setCloseClick();
            onConfirmClick();
            setTexts();

            alertDialogBuilder.setView(binding.getRoot());
            Dialog dialog = alertDialogBuilder.create();
            return dialog;
        }

        // With no model there is nothing to show, so the fragment dismisses itself and returns the
        // default dialog to satisfy the non-null return.
        dismiss();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (errorDialogUiModel != null) {
            // Drops the callback from the model so it no longer holds a reference to it once the
            // fragment is gone.
            errorDialogUiModel.setButtonAction(null);
        }
        errorDialogUiModel = null;
        super.onDestroy();
    }

    @VisibleForTesting
    void onConfirmClick() {
        // Closes first, then passes POSITIVE to the model's action if one is set; with no action
        // the click only closes.
        binding.btnConfirm.setOnClickListener(view -> {
            dismiss();
            Action1<ButtonAction> buttonAction = errorDialogUiModel.getButtonAction();
            if (buttonAction != null) {
                buttonAction.call(ButtonAction.POSITIVE);
            }
        });
    }

    private void setCloseClick() {
        // The close button shows when the dialog is cancelable or a cancel action exists, and is
        // hidden otherwise. If a cancel action is set, a click passes NEGATIVE to it and leaves
        // closing to that action.
        if (isCancelable() || errorDialogUiModel.getCancelButtonAction() != null) {
            binding.dialogButtonClose.setOnClickListener(view -> {
                if(errorDialogUiModel.getCancelButtonAction() != null) {
                    errorDialogUiModel.getCancelButtonAction().call(ButtonAction.NEGATIVE);
                } else {
                    dismiss();
                }
            });
        } else {
            binding.dialogButtonClose.setVisibility(View.GONE);
        }
    }

    private void setTexts() {
        binding.errorTitle.setText(errorDialogUiModel.getTitle());

        // A null message gives empty text; otherwise the message is parsed as HTML, using the flag
        // overload on API 24 and above and the one-argument form below that.
        if (errorDialogUiModel.getMessage() == null) {
            binding.errorMessage.setText("");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.errorMessage.setText(Html.fromHtml(errorDialogUiModel.getMessage(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.errorMessage.setText(Html.fromHtml(errorDialogUiModel.getMessage()));
        }

        binding.btnConfirm.setText(errorDialogUiModel.getButtonTitle());
    }
}
