/*
 * Prepares an optional splash video when the view is created and plays it on request. The caller's
 * action runs once playback completes or fails. The progress bar stays visible from view creation
 * until playback is requested.
 */
package axis.android.sdk.dr.shared.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.VideoView
import axis.android.sdk.client.base.BaseFragment

/**
 * Start screen that can play the splash video. Subclasses set videoView and progressBar and name
 * the video; playSplashAnimation plays it and then runs the action (at once if it cannot play).
 */
abstract class BaseSplashFragment : BaseFragment() {
    protected var videoView: VideoView? = null
    protected var progressBar: ProgressBar? = null

    protected abstract fun getVideoUri(): Uri

    /** Where the video starts, ms. */
    protected open fun getInitialVideoShiftMillis(): Int = 0

    /** True unless the fragment was started with show_splash_anim = false. */
    protected fun treatAsSplash(): Boolean = arguments?.getBoolean(ARG_SHOW_SPLASH_ANIM, true) ?: true

    /**
     * Subclasses must assign videoView and progressBar before calling this super method. A view
     * still unset is skipped by the null-safe calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (treatAsSplash()) {
            videoView?.setVideoURI(getVideoUri())
            // Positions the video at the subclass's start offset (0 ms unless overridden) before
            // playback begins.
            videoView?.seekTo(getInitialVideoShiftMillis())
        } else {
            videoView?.visibility = View.GONE
        }
        // The bar is shown in both branches and hidden only when playSplashAnimation runs.
        progressBar?.visibility = View.VISIBLE
    }

    protected fun playSplashAnimation(onFinished: () -> Unit) {
        // Copied to a local so the null check and the listener setup act on the same view.
        val video = videoView
        progressBar?.visibility = View.GONE
        // With no video view the action runs at once, so the caller's flow never waits on a view
        // that is not there.
        if (video == null) {
            onFinished()
            return
        }
        video.setOnCompletionListener { onFinished() }
        // Returning true marks the error as handled. VideoView then shows no error dialog of its
        // own, and the action still runs.
        video.setOnErrorListener { _, _, _ ->
            onFinished()
            true
        }
        video.start()
    }

    private companion object {
        const val ARG_SHOW_SPLASH_ANIM = "show_splash_anim"
    }
}
