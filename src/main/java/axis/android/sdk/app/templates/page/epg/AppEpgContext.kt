/*
 * Supplies the app's answers to the EpgContext questions an EPG screen asks: which date starts
 * selected, how a schedule row is coloured, which helper sorts schedule items, and what happens
 * when an item is opened. It also builds the date-picker and channel controllers, choosing a
 * tablet or phone variant from the device, and hands the caller's listeners straight through to
 * them. The schedule preloader is built from the LinearActions given at construction plus the
 * caller's CompositeDisposable. The view-setup hooks do nothing here.
 */
package axis.android.sdk.app.templates.page.epg

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.app.R
import axis.android.sdk.app.templates.page.epg.datepicker.EpgPhoneDateController
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.ui.page.epg.EpgChannelSchedulePreLoader
import axis.android.sdk.client.ui.page.epg.EpgContext
import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.client.ui.page.epg.ScheduleBehavior
import axis.android.sdk.client.ui.page.epg.controller.channel.EpgChannelController
import axis.android.sdk.client.ui.page.epg.controller.channel.EpgPhoneChannelController
import axis.android.sdk.client.ui.page.epg.controller.channel.EpgTabletChannelController
import axis.android.sdk.client.ui.page.epg.controller.datepicker.EpgDatePickerController
import axis.android.sdk.client.ui.page.epg.controller.datepicker.EpgTabletDateController
import axis.android.sdk.client.ui.page.epg.helper.AppEpgScheduleItemsHelper
import axis.android.sdk.client.ui.page.epg.helper.EpgScheduleItemsHelper
import axis.android.sdk.client.ui.pageentry.linear.LinearActions
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.uicomponents.extension.isTablet
import axis.android.sdk.uicomponents.extension.setBackgroundColorFromRes

import io.reactivex.disposables.CompositeDisposable

import org.joda.time.LocalDate

class AppEpgContext(
        private val context: Context,
        private val linearActions: LinearActions
) : EpgContext {

    /**
     * Created once per context, so every call to provideEpgScheduleItemsHelper returns this same
     * instance.
     */
    private val epgScheduleItemsHelper: EpgScheduleItemsHelper = AppEpgScheduleItemsHelper()

    override fun getPreselectedDate(): EpgDate {
        // Joda's LocalDate.now() takes the date in the default time zone, so the guide opens on
        // the device's current day.
        return EpgDate(LocalDate.now())
    }

    override fun bindItemBackground(itemView: View, itemStatus: ScheduleStatus) {
        // Only an ONGOING item gets the lighter black_four; past and upcoming items share plain
        // black.
        itemView.setBackgroundColorFromRes(
                if (itemStatus is ScheduleStatus.ONGOING) R.color.black_four else R.color.black,
        )
    }

    override fun provideEpgScheduleItemsHelper(): EpgScheduleItemsHelper {
        return epgScheduleItemsHelper
    }

    override fun showDetailsDialog(itemSchedule: ItemSchedule, activity: FragmentActivity) {
        // The overlay is keyed by the schedule item's id with STREAM delivery, and the fragment is
        // shown under the tag "item_detail_overlay".
        val itemParams = PlayerUtils.createItemParams(itemSchedule.id, MediaFile.DeliveryTypeEnum.STREAM)

        DialogFactory.createItemDetailOverlayDialog(itemParams)
                .show(activity.supportFragmentManager, "item_detail_overlay")
    }

    override fun provideEpgDatePickerController(fragment: Fragment, datePickerTextView: TextView, datesRecyclerView: RecyclerView?, dateSelectedListener: (EpgDate) -> Unit, dateInteractedListener: () -> Unit): EpgDatePickerController {
        // Both conditions must hold: a tablet whose layout passes a null datesRecyclerView still
        // gets the phone controller, which drives datePickerTextView instead.
        return if (fragment.requireActivity().isTablet() && datesRecyclerView != null) {
            EpgTabletDateController(
                    datesRecyclerView,
                    dateSelectedListener,
                    dateInteractedListener,
            )
        } else {
            EpgPhoneDateController(
                    datePickerTextView,
                    dateSelectedListener,
                    dateInteractedListener,
            )
        }
    }

    override fun provideEpgChannelController(fragment: Fragment, channelsRecyclerView: RecyclerView, selectedListener: (ItemSummary, Int, ScheduleBehavior) -> Unit, interactedListener: () -> Unit): EpgChannelController {
        // Here the choice rests on the device alone, because channelsRecyclerView is non-null and
        // both controllers take the same arguments.
        return if (fragment.requireContext().isTablet()) {
            EpgTabletChannelController(
                    channelsRecyclerView,
                    selectedListener,
                    interactedListener,
            )
        } else {
            EpgPhoneChannelController(
                    channelsRecyclerView,
                    selectedListener,
                    interactedListener,
            )
        }
    }

    override fun createEpgChannelSchedulePreLoader(compositeDisposable: CompositeDisposable): EpgChannelSchedulePreLoader {
        // The first two flags are fixed at true; the last is true on phones and false on tablets.
        return EpgChannelSchedulePreLoader(
                linearActions,
                compositeDisposable,
                true,
                true,
                !context.isTablet(),
        )
    }

    override fun shouldShowGradientForOnNowItem() = true

    override fun shouldShowUpcomingToday() = false

    /**
     * Left empty, so focusListener is never called from here.
     */
    override fun setupScheduleItemView(itemView: View, focusListener: (Boolean) -> Unit) {
        // no-op
    }

    override fun setupBottomSectionItemView(itemView: View, listener: () -> Unit) {
        // no-op
    }
}
