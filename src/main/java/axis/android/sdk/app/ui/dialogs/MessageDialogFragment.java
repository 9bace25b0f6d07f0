/*
 * Shows a plain title-and-message popup from a parcelable model, reusing the error dialog layout
 * binding. newInstance puts the model into the arguments, and onCreateDialog reads it back and
 * sets title and message as plain text. It then makes the confirm button dismiss and builds an
 * AlertDialog around the view. If the model is missing, the fragment dismisses and falls back to
 * the default dialog. onDestroy clears the model's button action, although the confirm button here
 * only dismisses.
 */
package axis.android.sdk.app.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.app.databinding.ErrorDialogBinding;
import axis.android.sdk.client.ui.dialogs.model.MessageDialogUiModel;
import axis.android.sdk.common.util.FragmentUtils;

public class MessageDialogFragment extends DialogFragment {
    private ErrorDialogBinding binding;
    private static final String KEY_MESSAGE_DLG_UI_MODEL = "message_dialog_ui_model";
    private MessageDialogUiModel messageDialogUiModel;

    public static MessageDialogFragment newInstance(MessageDialogUiModel model) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_MESSAGE_DLG_UI_MODEL, model);

        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        messageDialogUiModel =
                FragmentUtils.getParcelableArg(this, KEY_MESSAGE_DLG_UI_MODEL);
        if (messageDialogUiModel != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireActivity());
            // Inflated before setView and the text setters, which all use it.
            binding = ErrorDialogBinding.inflate(getLayoutInflater());

            alertDialogBuilder.setView(binding.getRoot());

            binding.errorTitle.setText(messageDialogUiModel.getTitle());
            binding.errorMessage.setText(messageDialogUiModel.getMessage());

            onConfirmClick();

            Dialog dialog = alertDialogBuilder.create();

            return dialog;
        }

        // No model means nothing to display, so the fragment closes and still returns a dialog to
        // meet the non-null contract.
        dismiss();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (messageDialogUiModel != null) {
            messageDialogUiModel.setButtonAction(null);
        }
        messageDialogUiModel = null;
        super.onDestroy();
    }

    @VisibleForTesting
    void onConfirmClick() {
        binding.btnConfirm.setOnClickListener(
                view -> dismiss());
    }
}
