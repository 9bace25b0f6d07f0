/*
 * List entry holder for an EPG row that waits for an EpgUpdater before filling its list. The
 * constructor subscribes to the view model's updater stream, tied to the page fragment's
 * lifecycle. Only when an updater arrives does the holder store it and call populate. prePopulate
 * does nothing, so no list is built earlier. bindItemAdapter then builds a DREPGListAdapter from
 * the updater's schedules and attaches it to the list view.
 */
package axis.android.sdk.app.templates.pageentry.epg.viewholder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import axis.android.sdk.app.templates.pageentry.epg.adapter.DREPGListAdapter;
import axis.android.sdk.app.templates.pageentry.epg.viewmodel.DREPGListViewModel;
import axis.android.sdk.app.templates.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.dr.shared.epg.EpgUpdater;

import java.util.Objects;

public class DREPGListViewHolder extends ListEntryViewHolder<DREPGListViewModel> {

    private DREPGListAdapter listAdapter;
    private EpgUpdater updater;

    public DREPGListViewHolder(@NonNull ViewBinding binding, @NonNull Fragment pageFragment,
                               @NonNull DREPGListViewModel viewModel) {
        super(binding, pageFragment, viewModel, false);
        this.compositeDisposable.add(viewModel.getEpgUpdater(pageFragment.getLifecycle())
                .subscribe(this::onUpdaterCreated, this::onUpdaterCreateError)
        );
    }

    @Override
    protected void prePopulate() {
        // not populating
    }

    private void onUpdaterCreated(EpgUpdater updaterItem) {
        // updater must be stored before populate, because bindItemAdapter reads
        // updater.getSchedules().
        updater = updaterItem;
        populate();
    }

    private void onUpdaterCreateError(Throwable throwable) {
        // On failure the error is only logged with the page entry id. populate is never called, so
        // the list stays without an adapter.
        AxisLogger.instance().e("Cannot create EPG updater for " + entryVm.getPageEntry().getId(), throwable);
    }

    @Override
    protected void bindItemAdapter() {
        // The adapter is built only once. Later calls keep the first adapter and the schedules it
        // was given.
        if (listAdapter == null) {
            ListItemConfigHelper listItemConfigHelper = entryVm.getListItemConfigHelper();
            listAdapter = new DREPGListAdapter(
                    pageFragment, entryVm.getItemList(),
                    listItemConfigHelper, entryVm.getContentActions(),
                    updater.getSchedules()
            );
            // requireNonNull throws NullPointerException if there is no list view, rather than
            // skipping the attach.
            Objects.requireNonNull(getListEntryView()).setAdapter(listAdapter);
        }
    }
}
