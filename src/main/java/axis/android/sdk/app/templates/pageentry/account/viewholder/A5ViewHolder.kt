/*
 * Drives a parental-lock settings row with three parts: a switch, a PIN entry panel used when no
 * PIN exists yet, and a label showing the current minimum classification. Switch and PIN actions
 * start restriction updates on the view model, and the holder reacts to results through the view
 * model's success and error subjects. Error states either show a dialog and roll the switch back
 * to the stored state, or ask for confirmation and resend the update with the string returned by
 * the dialog. Flags on the view model (isLockOn, isRollBack, isFromError) coordinate the switch
 * listener with these callbacks. Every subscription is added to compositeDisposable.
 */
package axis.android.sdk.app.templates.pageentry.account.viewholder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import axis.android.sdk.app.R
import axis.android.sdk.app.databinding.A5ViewHolderBinding
import axis.android.sdk.app.templates.page.account.PinViewHolder
import axis.android.sdk.app.templates.pageentry.account.ui.ClassificationsDialog
import axis.android.sdk.app.templates.pageentry.account.viewmodel.A5ViewModel
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.ViewExtensions
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.text.MessageFormat
import java.util.concurrent.TimeUnit

class A5ViewHolder(view: View, fragment: Fragment, private val a5ViewModel: A5ViewModel) : BasePageEntryViewHolder<A5ViewModel>(view, fragment, a5ViewModel) {

    /**
     * Cast is valid because createViewBinding always inflates an A5ViewHolderBinding.
     */
    private val binding: A5ViewHolderBinding
        get() = viewBinding as A5ViewHolderBinding
    /**
     * Read live from the entry field on each access, so it holds whatever is typed when a request
     * is built.
     */
    private val pin: String
        get() = binding.layoutParentalLockPin.pinLayout.txtPinEntry.text.toString()

    /**
     * Stays null until bindPageEntry runs, so resetViews calls made earlier are skipped.
     */
    private var pinViewHolder: PinViewHolder? = null

    override fun bindPageEntry() {
        UiUtils.setTextWithVisibility(binding.txtRowTitle, entryVm.rowTitle)
        binding.classificationSuccessSelection.hide()

        // Every keystroke re-runs validation, so the Create button is enabled only while
        // preValidate accepts the current text.
        compositeDisposable
                .add(binding.layoutParentalLockPin.pinLayout.txtPinEntry.textChanges().subscribe { s -> validateCreatePinButton(s.toString()) })
        pinViewHolder = PinViewHolder(binding.layoutParentalLockPin.pinLayout.root, a5ViewModel.pinHelper, true)
        setSelectedClassification()
    }

    /**
     * updateInitUi sets the switch before addSwitchListener attaches the listener, so restoring
     * the initial state sends no update.
     */
    override fun registerViewItems() {
        super.registerViewItems()
        updateInitUi()
        addSwitchListener()
        addPinLayoutListener()
        addClassificationListener()
        bindStreams()
    }

    override fun createViewBinding(layoutInflater: LayoutInflater): A5ViewHolderBinding {
        return A5ViewHolderBinding.inflate(layoutInflater)
    }

    override fun unbind() {}

    private fun addClassificationListener() {
        binding.selectedClassification.setOnClickListener { openClassificationDialog() }
        binding.classificationUnsuccessSelection.setOnClickListener { openClassificationDialog() }
    }

    private fun openClassificationDialog() {
        // If newInstance returns null, no dialog is shown. The host context must be an
        // AppCompatActivity for the cast to succeed.
        ClassificationsDialog.newInstance(entryVm)?.show((itemView.context as AppCompatActivity).supportFragmentManager, CLASSIFICATIONS_DIALOG)
    }

    private fun setSelectedClassification() {
        val selectedItem = entryVm.minClassification
        binding.selectedClassification.text = selectedItem?.name
        // Only the two listed codes get a description. Any other code, or no selection, clears the
        // description text.
        val description: String?
        description = when {
            "DR-ULTRA" == selectedItem?.code -> getString(R.string.txt_parental_lock_classification_description_ultra)
            "DR-VOKSEN" == selectedItem?.code -> getString(R.string.txt_parental_lock_classification_description_voksen)
            else -> null
        }
        binding.selectedClassificationDescription.text = description
    }

    private fun addSwitchListener() {
        binding.switchLock.setOnCheckedChangeListener { _, isChecked ->
            setSelectedClassification()
            entryVm.isLockOn = isChecked
            // While updateCurrentUi sets isRollBack, programmatic switch changes only refresh the
            // label and isLockOn, and send no request.
            if (!entryVm.isRollBack) {
                // With no PIN yet, turning the switch on shows the PIN panel and waits for Create.
                // Turning it off hides the panel. With a PIN, the update is sent at once using the
                // minimum rating for the new switch state.
                if (!entryVm.isPinEnabled) {
                    binding.layoutParentalLockPin.root.show(isChecked)
                    if (isChecked) {
                        pinViewHolder?.resetViews()
                    }
                } else {
                    binding.layoutParentalLockPin.root.hide()
                    binding.selectedClassificationProgressBar.show()
                    compositeDisposable.add(entryVm.updateRestriction(entryVm.getMinRatingValue(isChecked))
                            .subscribeWith(CommonSubscribers.Completables.doNothingOnError()))
                }
            }
            // Turning the lock off hides the keyboard, because the PIN field may still have focus.
            if (!isChecked) {
                UiUtils.hideSoftKeyboard(pageFragment.requireContext(), binding.layoutParentalLockPin.pinLayout.txtPinEntry)
            }
        }
    }

    private fun addPinLayoutListener() {
        binding.layoutParentalLockPin.pinLayout.btnCreatePin.setOnClickListener {
            binding.layoutParentalLockPin.pinLayout.progressBarBtn.show()
            // Sends the rating used when the switch is on, together with the typed PIN. The result
            // comes back through the success or error subject.
            compositeDisposable.add(entryVm
                    .updateRestrictionWithPin(entryVm.minRatingOnSwitchOn, pin)
                    .subscribeWith(CommonSubscribers.Completables.doNothingOnError()))
        }
        binding.layoutParentalLockPin.pinLayout.btnCancelPin.setOnClickListener {
            binding.layoutParentalLockPin.pinLayout.root.hide()
            // If the stored state differs from the current switch position, setting isChecked
            // fires the switch listener again.
            binding.switchLock.isChecked = entryVm.switchEnabled
        }
    }

    private fun validateCreatePinButton(pin: String) {
        binding.layoutParentalLockPin.pinLayout.btnCreatePin.isEnabled = entryVm.preValidate(pin)
    }

    private fun bindStreams() {
        entryVm.successSubject
                .subscribe { onSuccess() }
                .addTo(compositeDisposable)

        entryVm.errorSubject
                .subscribe { s -> onError(s) }
                .addTo(compositeDisposable)
    }

    private fun onSuccess() {
        ViewExtensions.invisible(binding.selectedClassificationProgressBar)
        binding.layoutParentalLockPin.root.hide()
        updateSuccessUi()
        // The success banner is hidden after 3000 ms. The timer runs on the main thread because it
        // touches views.
        compositeDisposable
                .add(Completable
                        .timer(3000, TimeUnit.MILLISECONDS,
                                AndroidSchedulers.mainThread())
                        .subscribe { binding.classificationSuccessSelection.hide() })
    }

    private fun onError(error: String) {
        ViewExtensions.invisible(binding.selectedClassificationProgressBar)
        ViewExtensions.invisible(binding.layoutParentalLockPin.pinLayout.progressBarBtn)
        binding.layoutParentalLockPin.root.hide()
        // Reset here so that a negative answer to a later confirmation dialog rolls the UI back.
        entryVm.isFromError = false
        when (entryVm.state) {
            A5ViewModel.State.BAD_CREDENTIALS -> {
                RxEventBus.getInstance()
                        .postShowErrorMessageResDialogEvent(Pair(R.string.dlg_title_bad_password, R.string.dlg_message_bad_password))
                updateCurrentUi()
            }
            A5ViewModel.State.UNKNOWN_ERROR, A5ViewModel.State.SERVICE_ERROR -> showErrorMessage(error)
            A5ViewModel.State.INVALID_SETTINGS_TOKEN -> {
                // Passes !entryVm.isPinEnabled as isPinAvailable, together with the button and
                // string chosen in the dialog.
                RxEventBus.getInstance().postShowConfirmDialog { dialogAction -> handleUpdateAccount(dialogAction, !entryVm.isPinEnabled) }
            }
            A5ViewModel.State.OFFLINE -> {
                updateCurrentUi()
                RxEventBus.getInstance()
                        .postShowErrorMessageResDialogEvent(Pair(R.string.dlg_title_offline_no_connection, R.string.dlg_msg_offline_limited_browsing))
            }
            else -> AxisLogger.instance().e(MessageFormat.format("Undefined error state : {0}", entryVm.state))
        }
    }

    /**
     * Positive answer: resend with the dialog's string, using the stored restriction when
     * isPinAvailable is false, or the isLockOn rating plus the typed PIN when it is true (a null
     * string becomes ""). isFromError is then set, so a later negative answer does not roll the UI
     * back. Negative answer: roll back only if isFromError is false.
     */
    private fun handleUpdateAccount(buttonAction: Pair<ButtonAction, String>, isPinAvailable: Boolean) {
        if (buttonAction.first == ButtonAction.POSITIVE) {

            binding.selectedClassificationProgressBar.show()

            val observer: Disposable
            if (!isPinAvailable) {
                observer = entryVm
                        .updateRestriction(entryVm.selectedRestriction, buttonAction.second)
                        .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
            } else {
                observer = entryVm
                        .updateRestriction(entryVm.getMinRatingValue(entryVm.isLockOn), pin, buttonAction.second
                                ?: "")
                        .subscribeWith(CommonSubscribers.Completables.doNothingOnError())
            }
            observer.addTo(compositeDisposable)
            entryVm.isFromError = true
        } else {
            if (!entryVm.isFromError) {
                updateCurrentUi()
            }
        }
    }

    /**
     * Runs before the switch listener exists, so these assignments only set the visual state.
     */
    private fun updateInitUi() {
        if (entryVm.switchEnabled) {
            binding.switchLock.isChecked = true
            binding.selectedClassificationLayout.show()
            setSelectedClassification()
        } else {
            binding.switchLock.isChecked = false
            binding.selectedClassificationLayout.hide()
        }
    }

    // Roll-back mode keeps the switch listener from sending another restriction update.
    private fun updateCurrentUi() {
        if (entryVm.switchEnabled) {
            // Both branches always show the classification layout, even when the stored state is
            // off.
            entryVm.isRollBack = true
            binding.switchLock.isChecked = true
            binding.selectedClassificationLayout.show()
        } else {
            entryVm.isRollBack = true
            binding.switchLock.isChecked = false
            binding.selectedClassificationLayout.show()
        }
        // setChecked calls the listener synchronously, so the flag only needs to cover the
        // assignments above.
        entryVm.isRollBack = false
    }

    /**
     * The success banner appears only when the lock ended up on. Turning it off just hides the
     * classification area.
     */
    private fun updateSuccessUi() {
        if (entryVm.isLockOn) {
            binding.selectedClassificationLayout.show()
            binding.classificationSuccessSelection.show()
            setSelectedClassification()
            animateView(binding.classificationSuccessSelection)
        } else {
            binding.selectedClassificationLayout.hide()
        }
    }

    private fun animateView(view: View) {
        // Starts the long fade-out on the banner. The listener below hides the view at the end.
        view.startAnimation(AnimationUtils.loadAnimation(itemView.context, R.anim.view_fade_out_long))
        view.animate().setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.hide()
            }
        })

    }

    private fun showErrorMessage(error: String) {
        // The message is wrapped in a Throwable because the error dialog event takes one. The
        // switch is then rolled back to its stored state.
        RxEventBus.getInstance().postShowErrorDialogEvent(Throwable(error))
        updateCurrentUi()
    }

    companion object {
        /**
         * Fragment-manager tag used when showing the classifications dialog.
         */
        private const val CLASSIFICATIONS_DIALOG = "ClassificationsDialog"
    }
}
