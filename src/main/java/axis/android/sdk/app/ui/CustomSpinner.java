/*
 * A spinner that treats reselecting the current item as a reset to position 0. It also swaps a
 * drop-down arrow icon between up and down states as its popup opens and closes. performClick
 * marks the spinner open, and closing is inferred when the spinner's window regains focus while
 * that mark is set. performClosedEvent clears the mark and restores the down arrow.
 */
package axis.android.sdk.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import axis.android.sdk.app.R;

public class CustomSpinner extends AppCompatSpinner {

    /**
     * Position that a repeated selection falls back to.
     */
    private static final int DEFAULT = 0;
    private boolean openInitiated = false;


    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Selecting the already selected item again resets the selection to the first item
    @Override
    public void setSelection(int position, boolean animate) {
        // Example: with item 2 selected, setSelection(2) selects 0, while setSelection(3) selects
        // 3.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(sameSelected ? DEFAULT : position, animate);
    }

    @Override
    public void setSelection(int position) {
        // This overload applies the same reset rule, so both entry points behave alike.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(sameSelected ? DEFAULT : position);
    }

    private void reDrawArrowIcon(boolean hasBeenOpened) {
        // Searches the spinner's descendant views for arrow_icon; if the current item view has
        // none, the icon is left unchanged.
        ImageView dropDownArrow = findViewById(R.id.arrow_icon);

        if (dropDownArrow != null) {
            dropDownArrow.setBackground(ContextCompat.getDrawable(getContext(), hasBeenOpened
                    ? R.drawable.ic_drop_down_black_up
                    : R.drawable.ic_drop_down_black));
        }
    }

    @Override
    public boolean performClick() {
        // The flag is set before the popup opens so the focus change that follows can be
        // recognised as a close.
        openInitiated = true;
        reDrawArrowIcon(openInitiated);
        return super.performClick();
    }

    /**
     * Public so callers can also reset the open state and arrow.
     */
    public void performClosedEvent() {
        openInitiated = false;
        reDrawArrowIcon(openInitiated);
    }

    public boolean hasBeenOpened() {
        return openInitiated;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Focus gains without a prior open are ignored, so the arrow is redrawn only after an
        // actual popup session.
        if (hasBeenOpened() && hasWindowFocus) {
            performClosedEvent();
        }
    }
}
