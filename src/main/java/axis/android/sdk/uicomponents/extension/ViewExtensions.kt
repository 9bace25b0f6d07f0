@file:JvmName("ViewExtensions")

package axis.android.sdk.uicomponents.extension

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** VISIBLE, or GONE when isVisible is false. */
fun View.show(isVisible: Boolean = true) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

/** INVISIBLE, or VISIBLE when isVisible is true. */
fun View.invisible(isVisible: Boolean = false) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@JvmName("isVisibleFun")
fun View.isVisible(): Boolean = visibility == View.VISIBLE

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

val View.isGone: Boolean
    get() = visibility == View.GONE

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextWithVisibility(text: CharSequence?) {
    this.text = text
    show(!text.isNullOrEmpty())
}

/** Like the one-argument form; keepSpace hides with INVISIBLE instead of GONE. */
fun TextView.setTextWithVisibility(text: CharSequence?, keepSpace: Boolean) {
    this.text = text
    visibility = if (!text.isNullOrEmpty()) View.VISIBLE else if (keepSpace) View.INVISIBLE else View.GONE
}

/** Shows the string resource. */
fun TextView.setTextWithVisibility(@StringRes textRes: Int) = setTextWithVisibility(context.getString(textRes))

fun ImageView.setTintColor(@ColorInt color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

fun View.setBackgroundColorFromRes(@ColorRes colorRes: Int) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

/** Changes only the given paddings. */
fun View.updatePadding(left: Int = paddingLeft, top: Int = paddingTop, right: Int = paddingRight, bottom: Int = paddingBottom) {
    setPadding(left, top, right, bottom)
}

/** Changes only the given margins. */
fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin,
        bottom ?: params.bottomMargin)
    layoutParams = params
}

/** Edits the constraints of the layout's children. */
fun ConstraintLayout.updateLayout(block: ConstraintSet.() -> Unit) {
    val set = ConstraintSet()
    set.clone(this)
    set.block()
    set.applyTo(this)
}

/** Pads the view by the status bar (and display cutout) height it is drawn under. */
fun View.addSystemTopPadding(targetView: View = this) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        targetView.updatePadding(top = insets.systemWindowInsetTop)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Height of the display cutout at the top of the window, 0 without one. */
fun View.topCutout(): Int =
    ViewCompat.getRootWindowInsets(this)?.displayCutout?.safeInsetTop ?: 0

val ViewGroup.children: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

fun RecyclerView.getChildren(): List<View> = children

/** Runs the block after the delay while the view's lifecycle owner lives. */
fun View.delayOnLifecycle(durationMillis: Long, block: () -> Unit) {
    val owner = ViewTreeLifecycleOwner.get(this)
    if (owner != null) {
        owner.lifecycleScope.launch {
            delay(durationMillis)
            block()
        }
    } else {
        postDelayed(block, durationMillis)
    }
}

/** Runs the block once, after the next layout of the view. */
fun View.doOnGlobalLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** Stops the user from collapsing or expanding the app bar by dragging it. */
fun AppBarLayout.disableDraggingBehaviour() {
    val params = layoutParams as? CoordinatorLayout.LayoutParams ?: return
    val behavior = params.behavior as? AppBarLayout.Behavior ?: AppBarLayout.Behavior().also { params.behavior = it }
    behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
    })
}

fun RecyclerView.Adapter<*>.isEmpty(): Boolean = itemCount == 0

/** The fragment a ViewPager2 fragment adapter shows at the position. */
fun findFragment(viewPager: ViewPager2, fragmentManager: FragmentManager, position: Int): Fragment? {
    val adapter = viewPager.adapter ?: return null
    return fragmentManager.findFragmentByTag("f" + adapter.getItemId(position))
}
