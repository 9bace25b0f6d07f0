/*
 * Shows support links as tappable tags in a flow layout, with each tag labelled from one NavEntry
 * in the view model's item list. The holder binds to the first child of its item view. Binding
 * builds the tag adapter and row title only while the layout has no adapter, so later binds with
 * an adapter in place change nothing. Rows whose view model reports an invalid (empty) list are
 * left untouched.
 */
package axis.android.sdk.app.templates.pageentry.support.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.app.R;
import axis.android.sdk.app.databinding.SupportEntryViewHolderBinding;
import axis.android.sdk.app.templates.pageentry.support.viewmodel.SupportEntryViewModel;
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.service.model.NavEntry;
import axis.android.sdk.uicomponents.UiUtils;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

public class SupportEntryViewHolder extends BasePageEntryViewHolder<SupportEntryViewModel> {

    private SupportEntryViewHolderBinding binding;

    public SupportEntryViewHolder(View itemView, Fragment fragment,
                                  SupportEntryViewModel pageEntryVm, int position) {
        super(itemView, fragment, position, pageEntryVm);
    }

    @Override
    public void registerViewItems() {
        super.registerViewItems();

        // The support layout must be the first child of itemView, and itemView must be a
        // ViewGroup, or this cast and bind fail.
        binding = SupportEntryViewHolderBinding.bind(((ViewGroup) itemView).getChildAt(0));
    }

    @Override
    public void bindPageEntry() {
        if (!entryVm.isRowEntryValid()) {
            return;
        }

        // The adapter doubles as a once-only guard: a recycled holder that already has an adapter
        // keeps its existing tags and title.
        if (binding.supportFlowLayout.getAdapter() == null) {
            bindItemAdapter();

            UiUtils.setTextWithVisibility(binding.txtRowTitle, entryVm.getRowTitle(), false);
        }
    }

    private void bindItemAdapter() {
        if (binding.supportFlowLayout.getAdapter() == null) {
            final LayoutInflater inflater = LayoutInflater.from(itemView.getContext());

            binding.supportFlowLayout.setAdapter(new TagAdapter(entryVm.getItemList()) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    // Each tag inflates a fresh view whose layout root must be a TextView for the
                    // cast to hold; attachToRoot is false because the flow layout adds the
                    // returned view itself.
                    TextView appButtonLayout = (TextView) inflater.inflate(R.layout.support_item_layout, binding.supportFlowLayout, false);

                    // The adapter was built from getItemList, which holds only NavEntry objects,
                    // so this cast matches.
                    NavEntry navEntry = (NavEntry) o;

                    appButtonLayout.setText(navEntry.getLabel());

                    return appButtonLayout;
                }
            });

            // Limits the flow layout to at most one selected tag at a time.
            binding.supportFlowLayout.setMaxSelectCount(1);
        }
    }

    @Override
    public void unbind() {

    }
}
