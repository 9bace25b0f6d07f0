/*
 * AppCompatTextView subclass whose only addition is a default ellipsize mode, set in the
 * three-argument constructor that the other two reach by chaining.
 */
package axis.android.sdk.app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that ends text longer than its lines with an ellipsis, also when the layout sets no
 * ellipsize mode.
 */
public class EllipsizingTextView extends AppCompatTextView {

    public EllipsizingTextView(Context context) {
        this(context, null);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A mode set in XML or a style is kept; END is applied only when none was set.
        if (getEllipsize() == null) {
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
