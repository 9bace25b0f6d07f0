/*
 * Starts the app's activities with fixed intent extras, flags and fade transitions. Each helper
 * builds one explicit or share intent and launches it right away. The player and OIDC helpers use
 * startActivityForResult, so results come back to the caller under the given request code.
 */
package axis.android.sdk.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import axis.android.sdk.app.R
import axis.android.sdk.app.debug.DebugPreferencesActivity
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.player.LinearPlayerActivity
import axis.android.sdk.app.player.PlayerActivity
import axis.android.sdk.app.player.dto.FullscreenParams
import axis.android.sdk.app.profile.ui.SwitchProfileActivity
import axis.android.sdk.app.startup.ui.StartupActivity
import axis.android.sdk.app.templates.page.signin.SignInActivity
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.common.util.PlayerConstants
import axis.android.sdk.oidc.authentication.OIDCActivity
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile

import java.text.MessageFormat

object ActivityUtils {
    const val EXTRA_BOOLEAN_IS_CREATE_PROFILE = "EXTRA_BOOLEAN_IS_CREATE_PROFILE"

    /**
     * When isNewTask is true, NEW_TASK with CLEAR_TASK removes the existing back stack, so sign-in
     * becomes the task root.
     */
    fun openSignInActivity(activity: Activity, isNewTask: Boolean) {
        val intent = Intent(activity, SignInActivity::class.java)

        if (isNewTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        activity.startActivity(intent)
        // Must run right after startActivity to replace the default window animation with the fade
        // pair.
        activity.overridePendingTransition(R.anim.pop_up_fade_in, R.anim.pop_up_fade_out)
    }

    /**
     * Always clears the task, so back navigation cannot return to screens opened before the main
     * activity.
     */
    fun openAppActivity(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pop_up_fade_in, R.anim.pop_up_fade_out)
    }

    fun openStartupActivity(activity: Activity, showSplash: Boolean? = null) {
        val intent = Intent(activity, StartupActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The extra is written even when showSplash is null, so its presence alone does not mean a
        // value was chosen.
        intent.putExtra("extra_show_splash", showSplash)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pop_up_fade_in, R.anim.pop_up_fade_out)
    }

    fun openSwitchProfileActivity(activity: Activity, isNewTask: Boolean, isCreateNewProfile: Boolean = false) {
        val intent = Intent(activity, SwitchProfileActivity::class.java)

        if (isNewTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Always written, so the receiver sees false rather than a missing extra when no profile
        // is being created.
        intent.putExtra(EXTRA_BOOLEAN_IS_CREATE_PROFILE, isCreateNewProfile)

        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.pop_up_fade_in, R.anim.pop_up_fade_out)
    }


    fun openLinearPlayerActivity(fragment: Fragment, params: FullscreenParams) {
        val intent = Intent(fragment.context, LinearPlayerActivity::class.java)
        intent.putExtra("fullscreen_params", params)
        // The result returns to the fragment's onActivityResult under
        // REQUEST_CODE_FULL_SCREEN_PLAYER; the receiver must check that code.
        fragment.startActivityForResult(intent, PlayerConstants.REQUEST_CODE_FULL_SCREEN_PLAYER)
    }

    /**
     * JvmStatic lets Java callers use ActivityUtils.openPlayerActivity without the INSTANCE
     * reference.
     */
    @JvmStatic
    fun openPlayerActivity(activity: Activity, isLive: Boolean, isLiveToVod: Boolean, playbackItem: ItemSummary? = null, playbackFiles: ArrayList<MediaFile>? = null, pageEntryItem: ItemSummary? = null, isOffline: Boolean = false) {
        val intent = Intent(activity, PlayerActivity::class.java)
        intent.putExtra("is_live", isLive)
        intent.putExtra("is_offline", isOffline)
        intent.putExtra("is_live_to_vod", isLiveToVod)
        // Summaries are converted to item-detail objects before being stored; when an argument is
        // null, its extra is simply left out.
        playbackItem?.let { intent.putExtra("video_item", PlayerUtils.mapItemDetailFromItemSummary(it)) }
        pageEntryItem?.let { intent.putExtra("page_entry_item", PlayerUtils.mapItemDetailFromItemSummary(it)) }
        playbackFiles?.let { intent.putParcelableArrayListExtra("videos", it) }
        // No transition override here, unlike the other launchers, and the result returns under
        // MainActivity.KEY_REQUEST_CODE_ITEM_DETAIL.
        activity.startActivityForResult(intent, MainActivity.KEY_REQUEST_CODE_ITEM_DETAIL)
    }

    @JvmStatic
    fun openShareIntent(context: Context, title: String?, publicPagePath: String?) {
        // MessageFormat prints a null argument as "null"; for example, title "Film", message
        // "watch at" and path "/a" give "Film watch at /a".
        val content = MessageFormat.format("{0} {1} {2}", title, context.getString(R.string.share_text_msg),
                publicPagePath)

        val dialogTitle = MessageFormat.format(
                "{0} {1}", context.getString(R.string.btn_secondary_action_share), title)

        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)

        // NEW_TASK is needed because context may not be an Activity, and starting an activity from
        // a non-activity context requires it.
        val chooserIntent = Intent.createChooser(intent, dialogTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)
    }

    fun openDebugSetting(context: Context) {
        context.startActivity(Intent(context, DebugPreferencesActivity::class.java))
    }

    fun openOIDCActivity(activity: Activity) {
        // The result comes back under request code 2001, so onActivityResult must match that same
        // literal.
        activity.startActivityForResult(Intent(activity, OIDCActivity::class.java), 2001)
        activity.overridePendingTransition(R.anim.pop_up_fade_in, R.anim.pop_up_fade_out)
    }
}
