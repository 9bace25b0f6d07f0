/*
 * Builds the accessibility options dialog. It loads four strings from resources, wraps them with
 * the caller's actions and flags in a DRSynUiModel, and passes that model to
 * DRSynDialogFragment.newInstance. JvmName exposes the function to Java as
 * DRDialogFactory.createDRSynDialog.
 */
@file:JvmName("DRDialogFactory")

package axis.android.sdk.dr.ui.dialogs.model.util

import android.content.Context

import androidx.fragment.app.DialogFragment

import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.dr.dialog.DRSynDialogFragment
import axis.android.sdk.dr.ui.dialogs.model.DRSynUiModel

import dk.dr.webplayer.R

fun createDRSynDialog(context: Context, buttonAction: Action, dismissAction: Action,
                      isActive: Boolean, isCancelable: Boolean): DialogFragment {
    val title = context.getString(R.string.accessibility_options_header)
    val message = context.getString(R.string.drsyn_dialog_message)
    val audioSettingsText = context.getString(R.string.accessibility_spoken_subtitles)
    val audioDescriptionText = context.getString(R.string.accessibility_audio_description)
    // The secondary constructor is used here because it is the only one that sets both actions.
    val uiModel = DRSynUiModel(title, message, audioSettingsText, audioDescriptionText, buttonAction, dismissAction, isActive, isCancelable)
    return DRSynDialogFragment.newInstance(uiModel)
}
