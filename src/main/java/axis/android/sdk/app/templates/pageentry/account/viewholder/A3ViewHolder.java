/*
 * Shows the account's devices as a grid inside a page entry, and keeps the row hidden until a
 * device result arrives. registerViewItems binds the views, hides the row and sets up the grid;
 * bindPageEntry then subscribes to account updates and asks the view model for devices. On a
 * device result, populate fills the count text and builds a fresh adapter limited to six devices,
 * and the show button toggles that limit.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.account.adapter.DeviceListItemAdapter;
import axis.android.sdk.app.templates.pageentry.account.decoration.GridSpacingItemDecoration;
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A3ViewModel;
import axis.android.sdk.app.templates.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.base.viewholder.PageEntrySetup;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.page.StaticPage;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.uicomponents.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.ensighten.Ensighten;

public class A3ViewHolder extends BasePageEntryViewHolder<A3ViewModel> implements PageEntrySetup {
    /**
     * Number of devices shown before the list is expanded; it also decides whether the show button
     * appears at all.
     */
    private final static int DEVICE_VISIBLE_ITEMS_LIMIT = 6;

    @BindView(R.id.txt_device_count)
    TextView txtDeviceCount;

    @BindView(R.id.rcv_devices)
    RecyclerView deviceList;

    @BindView(R.id.show_button)
    Button showButton;

    /**
     * Limit handed to each new adapter. It stays at -1 after the user expands the list, so a later
     * populate keeps the expanded state.
     */
    private int deviceVisibleItemsLimit = DEVICE_VISIBLE_ITEMS_LIMIT;


    public A3ViewHolder(View holder, Fragment fragment, A3ViewModel pageEntryModel, int position) {
        super(holder, fragment, position, pageEntryModel);
    }

    @Override
    public void registerViewItems() {
        Ensighten.evaluateEvent(this, "registerViewItems", null);
        super.registerViewItems();
        ButterKnife.bind(this, itemView);
        // The row stays hidden until handleAccountUpdates receives a device action, so nothing is
        // shown while the request is pending.
        itemView.setVisibility(View.GONE);
        setupRecycleView();
    }

    @Override
    public void bindPageEntry() {
        Ensighten.evaluateEvent(this, "bindPageEntry", null);
        // Stream errors are only logged. After an error no further actions reach
        // handleAccountUpdates, so the row keeps whatever visibility it had.
        compositeDisposable.add(entryVm.getAccountUpdates()
                .subscribe(this::handleAccountUpdates, error -> {
                    Ensighten.evaluateEvent(null, "axis.android.sdk.app.templates.pageentry.account.viewholder.A3ViewHolder",
                            "lambda$bindPageEntry$0", new Object[]{error});
                    AxisLogger.instance().e(error.getMessage(), error);
                }));

        compositeDisposable.add(entryVm.requestDevices());

    }

    private void populate() {
        Ensighten.evaluateEvent(this, "populate", null);
        // The count drives every branch below. For example, 8 devices give the formatted count
        // text, a visible grid and, since 8 > 6, a visible show button. 0 devices give the empty
        // text, a hidden grid and a hidden button.
        final int deviceCount = entryVm.getDeviceItemConfigModel().getDevices().size();

        if (deviceCount > 0) {
            txtDeviceCount.setText(String.format(itemView.getContext().getResources().getString(R.string.devices_count), deviceCount));
            deviceList.setVisibility(View.VISIBLE);
            setupDeviceList();
        } else {
            txtDeviceCount.setText(R.string.devices_empty);
            deviceList.setVisibility(View.GONE);
        }

        // This compares with the constant, not with deviceVisibleItemsLimit, so the button stays
        // visible while the list is expanded; exactly 6 devices hide it.
        showButton.setVisibility(deviceCount > DEVICE_VISIBLE_ITEMS_LIMIT ? View.VISIBLE : View.GONE);
    }

    private void setupDeviceList() {
        Ensighten.evaluateEvent(this, "setupDeviceList", null);
        DeviceListItemAdapter adapter = new DeviceListItemAdapter(entryVm.getDeviceItemConfigModel());
        adapter.setVisibleItemsLimit(deviceVisibleItemsLimit);
        deviceList.setAdapter(adapter);
        setShowButton(adapter);
    }

    private void setShowButton(DeviceListItemAdapter adapter) {
        Ensighten.evaluateEvent(this, "setShowButton", new Object[]{adapter});
        // Each call replaces the button's listener with one bound to the newest adapter, so clicks
        // never act on an adapter that is no longer shown.
        showButton.setOnClickListener(view -> {
            Callback.onClick_ENTER(view);
            try {
                Ensighten.evaluateEvent(this, "lambda$setShowButton$1", new Object[]{adapter, view});
                // State is read from the adapter, not the field. Any limit other than -1 counts as
                // collapsed, so a click sets -1 and relabels the button; otherwise the click
                // restores 6 and the original label.
                if (adapter.getVisibleItemsLimit() != -1) {
                    showButton.setText(R.string.device_manage_show_button_less);
                    deviceVisibleItemsLimit = -1;
                } else {
                    showButton.setText(R.string.device_manage_show_button);
                    deviceVisibleItemsLimit = DEVICE_VISIBLE_ITEMS_LIMIT;
                }
                adapter.setVisibleItemsLimit(deviceVisibleItemsLimit);
                adapter.notifyDataSetChanged();
            } finally {
                Callback.onClick_EXIT();
            }
        });
    }

    private void handleAccountUpdates(AccountModel.Action action) {
        Ensighten.evaluateEvent(this, "handleAccountUpdates", new Object[]{action});
        // Both device actions share one branch, and every other action is ignored. A failure still
        // populates with whatever devices the model holds, then shows an error toast.
        switch (action) {
            case DEVICE_QUERIED:
            case DEVICE_REQUEST_FAIL:
                populate();
                itemView.setVisibility(View.VISIBLE);
                if (action == AccountModel.Action.DEVICE_REQUEST_FAIL) {
                    ToastUtils.showLongToast(itemView.getContext(), itemView.getContext().getString(R.string.device_dialog_error_content));
                }
                break;
        }
    }

    private void setupRecycleView() {
        Ensighten.evaluateEvent(this, "setupRecycleView", null);
        deviceList.setHasFixedSize(true);
        deviceList.setNestedScrollingEnabled(false);

        Context context = getContext();

        // Spacing is derived from the item width, the grid offset and the column count. The
        // decoration and the layout manager read the same column resource, so the gaps line up
        // with the columns.
        int spacing = UiUtils.getItemSpacingPixels(context, R.dimen.device_item_width, R.dimen.margin_grid_offset, R.integer.device_num_columns);
        int bottom = UiUtils.getPixelDimensionRes(context, R.dimen.device_item_bottom_margin);

        deviceList.addItemDecoration(new GridSpacingItemDecoration(UiUtils.getIntegerRes(context, R.integer.device_num_columns), spacing, bottom));
        GridLayoutManager mLayoutManager = new GridLayoutManager(itemView.getContext(), UiUtils.getIntegerRes(context, R.integer.device_num_columns));
        deviceList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void unbind() {
        Ensighten.evaluateEvent(this, "unbind", null);
    }


    @OnClick(R.id.device_manage_button)
    void onButtonClick() {
        Ensighten.evaluateEvent(this, "onButtonClick", null);
        final String path = entryVm.getPageActions().lookupPagePathWithKey(StaticPage.ACCOUNT_DEVICE_MANAGE.getStaticPageValue());
        entryVm.openPage(path);
    }
}
