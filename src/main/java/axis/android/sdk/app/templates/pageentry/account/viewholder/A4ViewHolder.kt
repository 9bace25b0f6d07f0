/*
 * Shows the account's profiles as a grid and drives PIN checks for a profile. registerViewItems
 * prepares the RecyclerView and subscribes to two view model streams. Profile add, modify or
 * delete actions rebuild the grid through populate. Each requestPin emission opens a confirm-PIN
 * dialog via RxEventBus, and the entered PIN is sent to validatePin. A failed validation shows a
 * dedicated invalid-PIN dialog when the error response carries PIN_ERROR_CODE, or a generic error
 * dialog otherwise. All subscriptions go into compositeDisposable.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.A4ViewHolderBinding
import axis.android.sdk.app.templates.pageentry.account.adapter.ProfileListItemAdapter
import axis.android.sdk.app.templates.pageentry.account.decoration.GridSpacingItemDecoration
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A4ViewModel
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.uicomponents.UiUtils

/**
 * View holder for A4 account template
 */
class A4ViewHolder(view: View,
                   fragment: Fragment,
                   a4ViewModel: A4ViewModel) :
        BasePageEntryViewHolder<A4ViewModel>(view, fragment, a4ViewModel) {

    private val binding: A4ViewHolderBinding
        get() = viewBinding as A4ViewHolderBinding

    companion object {
        /**
         * Matched against item2 of the parsed network error response to pick the invalid-PIN
         * message.
         */
        private const val PIN_ERROR_CODE = 4
    }

    override fun registerViewItems() {
        super.registerViewItems()
        setupListView()
        compositeDisposable.add(
                entryVm.getAccountUpdates()
                        .subscribe { action -> handleAccountUpdates(action) }
        )

        compositeDisposable.add(
                entryVm.requestPin.subscribe(
                        { profileUiModel ->
                            RxEventBus.getInstance().postShowConfirmPinDialog({ buttonActionStringPair ->
                                if (buttonActionStringPair.first == ButtonAction.POSITIVE) {
                                    // Only a positive button with a non-null PIN starts
                                    // validation; any other button or a null PIN does nothing.
                                    buttonActionStringPair.second?.let { pin ->
                                        bindValidatePin(pin, profileUiModel)
                                    }
                                }
                            })
                        }, CommonSubscribers.Throwables.logThrowable))
    }

    override fun unbind() {
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): A4ViewHolderBinding {
        return A4ViewHolderBinding.inflate(layoutInflater)
    }

    override fun bindPageEntry() {
        populate()
    }

    fun populate() {
        UiUtils.setTextWithVisibility(binding.txtRowTitle, entryVm.rowTitle)
        // A new adapter is built from the current config model on each call, which is how profile
        // changes reach the grid.
        binding.rcvProfiles.adapter = ProfileListItemAdapter(entryVm.getProfileItemConfigModel())
        // The layout manager is replaced too, with the same column count setupListView uses.
        binding.rcvProfiles.layoutManager = GridLayoutManager(itemView.context, UiUtils.getIntegerRes(itemView.context, R.integer.profile_num_columns))
    }

    private fun handleAccountUpdates(action: AccountModel.Action) {
        // Any other account action leaves the grid untouched.
        if (action === AccountModel.Action.PROFILE_ADDED
                || action === AccountModel.Action.PROFILE_MODIFIED
                || action === AccountModel.Action.PROFILE_DELETED) {
            populate()
        }
    }

    private fun bindValidatePin(pin: String, profileUiModel: ProfileUiModel) {
        // validatePin's result is asserted non-null, so a null return throws. Only the error path
        // is observed, and a completed validation needs no UI work here.
        compositeDisposable.add(entryVm.validatePin(pin, profileUiModel)!!
                .subscribeWith(CommonSubscribers.Completables.listenToError { throwable ->
                    if (throwable != null) {
                        handlePinError(throwable)
                    }
                }))
    }

    private fun handlePinError(throwable: Throwable) {
        val errorResponse = NetworkUtils.getErrorResponse(throwable)
        // A missing response or a missing code falls through to the generic error dialog.
        if (errorResponse != null &&
                errorResponse.item2 != null &&
                errorResponse.item2 == PIN_ERROR_CODE) {
            RxEventBus.getInstance().postShowErrorMessageResDialogEvent(
                    Pair(R.string.dlg_title_service_pin_error_title,
                            R.string.error_dialog_invalid_pin_message))

        } else {
            RxEventBus.getInstance().postShowErrorDialogEvent(throwable)
        }
    }

    private fun setupListView() {
        // Fixed size lets RecyclerView skip re-measuring itself when item contents change.
        binding.rcvProfiles.setHasFixedSize(true)
        binding.rcvProfiles.isNestedScrollingEnabled = false

        // Horizontal gap between columns, computed from the profile image width, the grid offset
        // margin and the column count.
        val horizontalSpacing = UiUtils.getItemSpacingPixels(
                itemView.context,
                R.dimen.width_img_profile,
                R.dimen.margin_grid_offset,
                R.integer.profile_num_columns)

        // Added here rather than in populate, since each addItemDecoration call stacks another
        // decoration and populate runs on every profile change.
        binding.rcvProfiles.addItemDecoration(GridSpacingItemDecoration(UiUtils
                .getIntegerRes(itemView.context, R.integer.profile_num_columns), horizontalSpacing,
                UiUtils.getPixelDimensionRes(itemView.context,
                        R.dimen.rcv_profiles_vertical_spacing)))
        binding.rcvProfiles.layoutManager = GridLayoutManager(itemView.context,
                UiUtils.getIntegerRes(itemView.context, R.integer.profile_num_columns))
    }
}
