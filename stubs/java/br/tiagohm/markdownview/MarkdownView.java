/*
 * Only TextView's two constructors; no markdown loading or stylesheet methods.
 */
package br.tiagohm.markdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the markdown view of the MarkdownView library (br.tiagohm.markdownview
 * .MarkdownView), which the Maven registry does not serve: a view that shows the markdown it is
 * given as text.
 */
public class MarkdownView extends TextView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
