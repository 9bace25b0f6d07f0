/*
 * Builds a ProgressBarAnimation that moves the given bar from startValue to endValue over a fixed
 * one-second duration, and returns it without starting it.
 */
package axis.android.sdk.uicomponents;

import android.view.animation.Animation;
import android.widget.ProgressBar;

import axis.android.sdk.uicomponents.animation.ProgressBarAnimation;

public final class AnimUtil {

    private AnimUtil() {
    }

    public static Animation getProgressBarAnimation(ProgressBar progressBar, int startValue, int endValue) {
        ProgressBarAnimation anim = new ProgressBarAnimation(progressBar, startValue, endValue);
        anim.setDuration(1000L);
        return anim;
    }
}
