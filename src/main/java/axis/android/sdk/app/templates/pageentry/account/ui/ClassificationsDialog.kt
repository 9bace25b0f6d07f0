/*
 * Shows a list of classifications for an A5ViewModel and closes shortly after the model reports
 * how a change went. Picking an entry in ClassificationsItemAdapter calls updateRestriction. The
 * dialog then waits for successSubject or errorSubject to emit, refreshes the list and dismisses
 * 500 ms later. The model must be supplied through newInstance or setEntryVm before the view is
 * created, because every hookup goes through it and is skipped when it is null. All subscriptions
 * are added to the base class's compositeDisposable.
 */
package axis.android.sdk.app.templates.pageentry.account.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import axis.android.sdk.app.databinding.ClassificationsDialogBinding
import axis.android.sdk.app.templates.pageentry.account.adapter.ClassificationsItemAdapter
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A5ViewModel
import axis.android.sdk.client.ui.dialogs.BaseDialogFragment
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.service.model.ItemDetail

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class ClassificationsDialog : BaseDialogFragment<ItemDetail>() {

    private var _binding: ClassificationsDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroy. Reading it outside that window throws,
     * because of the !! on a null _binding.
     */
    private val binding get() = _binding!!

    private var entryVm: A5ViewModel? = null
    private var classificationsItemAdapter: ClassificationsItemAdapter? = null

    companion object {
        private const val WIDTH_PERCENTAGE = 0.8

        fun newInstance(entryVm: A5ViewModel?): ClassificationsDialog {
            val f = ClassificationsDialog()
            f.setEntryVm(entryVm)
            return f
        }

        private const val CLOSE_TIME_ON_SET_CLASSIFICATION = 500 // in ms
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so entryVm survives. It is held only
        // in a field, not in the fragment arguments.
        retainInstance = true
    }

    override fun onResume() {
        super.onResume()
        // Runs once the dialog window exists and passes 0.8 to setWidthPercentage.
        setWidthPercentage(WIDTH_PERCENTAGE)
    }

    override fun getAnimationStyle(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ClassificationsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerCloseIv.setOnClickListener { dismiss() }

        classificationsItemAdapter = ClassificationsItemAdapter(entryVm) { restrictions: String ->
            entryVm?.updateRestriction(restrictions)?.subscribeWith(CommonSubscribers.Completables.doNothingOnError())?.also {
                compositeDisposable.add(it)
            }
        }
        binding.classificationList.layoutManager = LinearLayoutManager(view.context)
        binding.classificationList.adapter = classificationsItemAdapter
        entryVm?.successSubject?.subscribe({
            updateDialog()
        }, { throwable ->
            AxisLogger.instance().e(throwable.message, throwable)
        })?.also { compositeDisposable.add(it) }

        // An error takes the same refresh-and-close path as a success, so the dialog closes
        // whichever way the update goes.
        entryVm?.errorSubject?.subscribe({
            updateDialog()
        }, { throwable ->
            AxisLogger.instance().e(throwable.message, throwable)
        })?.also { compositeDisposable.add(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getNoTitleWindow(super.onCreateDialog(savedInstanceState))
    }

    private fun updateDialog() {
        // Clears the adapter's progress selection and redraws all rows, so the result shows for
        // the 500 ms before dismiss. The timer fires on the main thread, where dismiss must run.
        classificationsItemAdapter?.clearSelectionProgressClassification()
        classificationsItemAdapter?.notifyDataSetChanged()
        compositeDisposable.add(Completable.timer(CLOSE_TIME_ON_SET_CLASSIFICATION.toLong(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(
                {
                    dismiss()
                },
                { throwable -> AxisLogger.instance().e(throwable.message, throwable) }
        ))
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun setEntryVm(entryVm: A5ViewModel?) {
        this.entryVm = entryVm
    }

    override fun retrieveArgumentBundle() {

    }

    override fun onPrePopulate() {

    }

    override fun onPopulate(t: ItemDetail) {

    }

    override fun onPopulateError(error: String) {

    }

    override fun onPostPopulate() {

    }

}
