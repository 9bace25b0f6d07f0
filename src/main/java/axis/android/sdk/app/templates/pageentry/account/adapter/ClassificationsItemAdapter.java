/*
 * Shows the classification list held by the A5ViewModel in a RecyclerView and draws each row as
 * unselected, selected or selection in progress. Tapping a row stores that classification as the
 * in-progress choice, redraws every row and passes its code to the supplied callback. While a
 * choice is stored, rows are matched against it instead of the view model's minimum
 * classification. clearSelectionProgressClassification only resets the field, so rows keep their
 * look until they are next bound.
 */
package axis.android.sdk.app.templates.pageentry.account.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.account.viewholder.ClassificationViewHolder;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A5ViewModel;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.Classification;

import java.util.Objects;

public class ClassificationsItemAdapter extends RecyclerView.Adapter<ClassificationViewHolder> {
    public static final String TAG = "ClassificationsItemAdapter";

    private A5ViewModel entryVm;
    private Action1<String> setClassificationAction;
    /**
     * In-progress choice. While it is non-null, at most the matching row shows SELECTION_PROGRESS
     * and no row shows SELECTED.
     */
    private Classification selectionProgressClassification;

    public ClassificationsItemAdapter(A5ViewModel entryVm, Action1<String> setClassificationAction) {
        this.entryVm = entryVm;
        this.setClassificationAction = setClassificationAction;
    }

    @NonNull
    @Override
    public ClassificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.classification_item, parent, false
        );

        ClassificationViewHolder vh = new ClassificationViewHolder(listItemView);

        // The listener is attached once per holder, so the position is read at click time because
        // a recycled holder moves between positions.
        vh.itemView.setOnClickListener(v -> {
            int adapterPosition = vh.getAdapterPosition();
            // A holder that is not bound to a position, for example during removal, ignores the
            // click.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            selectionProgressClassification = Objects.requireNonNull(entryVm.getClassificationList()).get(adapterPosition);
            // A full rebind is needed because the previously highlighted row may be anywhere in
            // the list and must go back to UNSELECTED.
            notifyDataSetChanged();
            setClassificationAction.call(selectionProgressClassification.getCode());
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ClassificationViewHolder holderView, int position) {
        Classification classification = entryVm.getClassificationList().get(position);
        Classification defaultClassification = entryVm.getMinClassification();
        ClassificationViewHolder.ClassificationsStatus classificationStatus = ClassificationViewHolder.ClassificationsStatus.UNSELECTED;
        // Example: the list is [A, B, C] and the minimum is B. Before any tap, B is SELECTED.
        // After tapping C, C is SELECTION_PROGRESS and both A and B are UNSELECTED.
        if (selectionProgressClassification != null) {
            if (selectionProgressClassification.equals(classification)) {
                classificationStatus = ClassificationViewHolder.ClassificationsStatus.SELECTION_PROGRESS;
            }
        } else if (defaultClassification.equals(classification)) {
            classificationStatus = ClassificationViewHolder.ClassificationsStatus.SELECTED;
        }
        holderView.updateUI(classification, classificationStatus);
    }

    @Override
    public int getItemCount() {
        return entryVm.getClassificationList().size();
    }


    public A5ViewModel getEntryVm() {
        return entryVm;
    }

    public void clearSelectionProgressClassification() {
        selectionProgressClassification = null;
    }
}
