/*
 * Shows a dialog listing the env_list string array and passes the chosen entry to the host
 * activity, which must implement Action1. The dialog then dismisses itself. The listener is
 * captured in onAttach and dropped in onDestroy, so the fragment holds no reference to the
 * activity after it is destroyed.
 */
package axis.android.sdk.app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.app.R;
import axis.android.sdk.common.objects.functional.Action1;

import java.util.Arrays;
import java.util.List;

public class EnvironmentSwitcherDialog extends DialogFragment {
    private Action1<String> clickListener;
    private List<String> envList;

    public static EnvironmentSwitcherDialog newInstance() {
        return new EnvironmentSwitcherDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            clickListener = (Action1<String>) requireActivity();
        } catch (ClassCastException e) {
            // Rethrown with the activity's description so the message names the host that lacks
            // the interface.
            throw new ClassCastException(requireActivity().toString()
                    + " must implement Action1 interface");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // setItems below uses the same array, so the clicked index which maps directly into
        // envList.
        envList = Arrays.asList(getResources().getStringArray(R.array.env_list));
        builder.setTitle(R.string.dlg_title_env_switcher)
               .setItems(R.array.env_list, (dialog, which) -> {
                   clickListener.call(envList.get(which));
                   dismiss();
               });
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the activity reference taken in onAttach.
        clickListener = null;
    }
}
