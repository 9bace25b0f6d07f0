/*
 * A plain AppCompatTextView subclass with the three standard view constructors, so XML layouts can
 * inflate it; it adds no drawing or behaviour of its own.
 */
package axis.android.sdk.app.drawer.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Title text of a primary drawer row (drawer_primary_item); the row's accessibility name is read
 * from it by id.
 */
class AccessibilityTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
