/*
 * Linear layout whose three constructors all end in init, so it gets a new
 * SecondaryItemTitleDelegate as its accessibility delegate whether it is inflated from XML or
 * created in code.
 */
package axis.android.sdk.app.drawer.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import axis.android.sdk.app.drawer.SecondaryItemTitleDelegate

/**
 * Container that applies [SecondaryItemTitleDelegate] as its accessibility delegate.
 */
class AccessibilityLinearLayout : LinearLayout {
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        accessibilityDelegate = SecondaryItemTitleDelegate()
    }
}
