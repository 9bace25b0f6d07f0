/*
 * Shows a dialog with a title, season, description and classification line, plus a close button.
 * Callers store the five strings with setDescriptionDialogText and then call showDialogFragment.
 * onCreateDialog inflates the layout and copies the stored strings into the views through setData.
 * When state is saved, the strings are packed into a DescriptionViewModel parcel and read back on
 * recreation before setData runs, so the text survives configuration changes. Text must be set
 * before the dialog is created, because later calls change only the fields and not the views.
 */
package axis.android.sdk.app.templates.pageentry.channel.viewholder.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import axis.android.sdk.app.R;
import axis.android.sdk.app.databinding.DialogFragmentDescriptionBinding;
import axis.android.sdk.uicomponents.UiUtils;

public class DescriptionDialogFragment extends DialogFragment implements IDescriptionDialogFragment {

    private static final String TAG = DescriptionDialogFragment.class.getCanonicalName();
    private static final String DESCRIPTION_KEY = "DescriptionDialogFragment.DESCRIPTION_KEY";

    private DescriptionViewModel viewModel;
    private DialogFragmentDescriptionBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the root view is handed straight to the Dialog as its
        // content view.
        binding = DialogFragmentDescriptionBinding.inflate(LayoutInflater.from(getContext()));
        Dialog descriptionDialog = new Dialog(requireActivity(), R.style.AppTheme_AlertDialog_NoTitle);

        descriptionDialog.setContentView(binding.getRoot());

        // On recreation the string fields start again at their empty defaults, so the saved copy
        // has to be written back into them before setData reads them below.
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable(DESCRIPTION_KEY);
            if (viewModel != null) {
                setDescriptionDialogText(viewModel.getTitle(), viewModel.getSeason(), viewModel.getDescription(), viewModel.getClassification(), viewModel.getClassificationAnnouncement());
            }
        }



        setCancelable(true);

        // Must run after the restore above; otherwise a recreated dialog would show blank text.
        setData();
        return descriptionDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Rebuilt from the current fields on every save, so the parcel always reflects the latest
        // setDescriptionDialogText call.
        viewModel = new DescriptionViewModel(title, season, description,classification,classificationAnnouncement);
        outState.putParcelable(DESCRIPTION_KEY, viewModel);
    }

    /**
     * Empty defaults mean setData shows blank text rather than failing when no text was set before
     * the dialog was created.
     */
    private String title = "";
    private String season = "";
    private String description = "";
    private String classification = "";
    private String classificationAnnouncement = "";

    /**
     * Setting the data in description dialog fragment
     */
    @Override
    public void setDescriptionDialogText(String title, String season, String description,String classification,String classificationAnnouncement) {
        // Only stores the values; the views are filled once, in setData during onCreateDialog, so
        // calling this after the dialog is showing does not refresh it.
        this.title = title;
        this.season = season;
        this.description = description;
        this.classification = classification;
        this.classificationAnnouncement = classificationAnnouncement;
    }

    /**
     * Showing the dialog fragment
     */
    @Override
    public void showDialogFragment(FragmentManager fragmentManager) {
        // The canonical class name is the fragment tag, so every instance shown through this
        // method uses the same tag.
        show(fragmentManager, TAG);
    }

    /**
     * Setting the text and buttons to the xml
     */
    private void setData() {
        binding.txtTitleDialog.setText(title);
        binding.txtSeasonDialog.setText(season);
        binding.txtDescriptionDialog.setText(description);
        UiUtils.setTextWithVisibility(binding.txtClassification,classification);
        binding.txtClassification.setText(classification);
        // Screen readers announce the separate announcement text instead of the visible
        // classification text.
        binding.txtClassification.setContentDescription(classificationAnnouncement);

        // Together with setCancelable(true), both the close button and the back key close the
        // dialog.
        binding.buttonClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
