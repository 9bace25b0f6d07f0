package axis.android.sdk.uicomponents.animation

import android.animation.Animator
import android.view.animation.Animation

/** Animation listener whose callbacks do nothing; override the ones needed. */
open class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}

/** Animator listener whose callbacks do nothing; override the ones needed. */
open class AnimatorListenerAdapter : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
