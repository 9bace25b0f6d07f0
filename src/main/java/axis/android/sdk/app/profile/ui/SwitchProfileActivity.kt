/*
 * Hosts the profile create, modify and edit screens and a PIN confirmation dialog. On bind it
 * opens the create-profile fragment if the intent flag is set. It also subscribes to the shared
 * RxEventBus for PIN-dialog requests and adds that subscription to the activity's disposables.
 * Each profile fragment is added into the R.id.fragment container under its TAG. onBackPressed
 * looks those tags up to close whichever one is on top. Only when none is on top can the activity
 * itself close, and only if the injected view model's isBackEnabled allows it.
 */
package axis.android.sdk.app.profile.ui

import android.os.Bundle
import androidx.core.util.Pair
import axis.android.sdk.app.R
import axis.android.sdk.app.base.BaseAppActivity
import axis.android.sdk.app.databinding.ActivitySwitchProfileBinding
import axis.android.sdk.app.profile.viewmodel.SwitchProfileViewModel
import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment
import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment
import axis.android.sdk.app.templates.pageentry.account.model.ProfileUiModel
import axis.android.sdk.app.ui.dialogs.util.DialogFactory
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.dialogs.model.ButtonAction
import dagger.android.AndroidInjection
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SwitchProfileActivity : BaseAppActivity() {

    companion object {
        private const val PIN_DIALOG_TAG = "confirm_pin_dialog"
    }

    private lateinit var binding: ActivitySwitchProfileBinding

    @Inject
    lateinit var switchProfileViewModel: SwitchProfileViewModel

    /**
     * Injection sets switchProfileViewModel, which onBackPressed reads through isBackEnabled, so
     * this must run before that call.
     */
    override fun initialise() = AndroidInjection.inject(this)

    override fun bind() {
        // A missing extra defaults to false, so the activity then opens with no profile fragment
        // added.
        if (intent.getBooleanExtra("EXTRA_BOOLEAN_IS_CREATE_PROFILE", false))
            openCreateProfileFrag()

        // Errors on this stream are only logged. Adding the subscription to disposables ties its
        // lifetime to the activity.
        RxEventBus.getInstance().showConfirmPinDialog
            .subscribe(
                { showConfirmPinDialog(it) },
                { logCommonError(it) })
            .addTo(disposables)
    }

    // Closes an open profile fragment first; otherwise leaves only when back is enabled
    override fun onBackPressed() {
        val manageProfileFragment =
            supportFragmentManager.findFragmentByTag(ManageProfileFragment.TAG)
        val modifyProfileFragment =
            supportFragmentManager.findFragmentByTag(ModifyProfileFragment.TAG)
        val fragmentsList = supportFragmentManager.fragments
        // The last entry of the fragment list counts as the top fragment. With no fragments it is
        // null, so neither fragment branch below can match.
        val topFragment =
            if (fragmentsList.size > 0) fragmentsList[fragmentsList.size - 1] else null
        when {
            manageProfileFragment != null && topFragment == manageProfileFragment -> {
                // The fragment is removed in its own transaction, and then the back stack is
                // popped at once.
                supportFragmentManager.beginTransaction().remove(manageProfileFragment).commit()
                supportFragmentManager.popBackStackImmediate()
            }

            modifyProfileFragment != null && topFragment == modifyProfileFragment -> {
                supportFragmentManager.beginTransaction().remove(modifyProfileFragment).commit()
                supportFragmentManager.popBackStackImmediate()
            }
            // If no profile fragment is on top and back is disabled, the press is ignored.
            switchProfileViewModel.isBackEnabled -> super.onBackPressed()
        }
    }


    override fun setContentViewBinding() {
        binding = ActivitySwitchProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Intentionally empty: this screen defines no offline action.
     */
    override fun setOfflineActionClickListener() {
    }

    private fun showConfirmPinDialog(pinAction: Consumer<Pair<ButtonAction, String>>) {
        // The tag names the dialog inside the fragment manager.
        DialogFactory.createConfirmPinDialog(applicationContext, pinAction)
            .show(supportFragmentManager, PIN_DIALOG_TAG)
    }

    fun openCreateProfileFrag() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, ManageProfileFragment(), ManageProfileFragment.TAG)
            .commit()
    }


    /**
     * add stacks the fragment over whatever is already in the container instead of replacing it.
     */
    fun openModifyProfileFrag() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, ModifyProfileFragment(), ModifyProfileFragment.TAG)
            .commit()
    }

    /**
     * It uses the same TAG as the create flow, so onBackPressed closes an edit fragment through
     * the ManageProfileFragment branch. The profile reaches the fragment as the "profile_ui_model"
     * parcelable argument.
     */
    fun openEditProfileFrag(profileUiModel: ProfileUiModel) {
        val fragment = ManageProfileFragment()
        val bundle = Bundle()
        bundle.putParcelable("profile_ui_model", profileUiModel)
        fragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment, fragment, ManageProfileFragment.TAG)
            .commit()
    }
}
