/*
 * Builds an ExpandableFlow inside a 150 px wide ConstraintLayout, binds it twice, taps it and then
 * checks every tag it references. The tags are looked up in the container by the flow's referenced
 * ids, so the flow and its tags share that parent.
 */
package axis.android.sdk.app.ui.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import axis.android.sdk.app.R;

/** The tag flow of the sports heroes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExpandableFlowTest {

    /** A hero bound again with tags that overflow still expands when its tags are tapped. */
    @Test
    public void reboundFlowExpandsOnClick() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ConstraintLayout container = new ConstraintLayout(context);
        ExpandableFlow flow = new ExpandableFlow(context);
        flow.setId(View.generateViewId());
        container.addView(flow, new ConstraintLayout.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.measure(View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 150, 400);
        // Confirms that layout gave the flow the 150 px width the binds are laid out against.
        assertEquals(150, flow.getWidth());

        flow.bindTags(Arrays.asList("Fodbold", "Superliga", "Brøndby", "FC København", "Parken", "Direkte"));
        // The second list replaces the first, and both lists have six tags.
        flow.bindTags(Arrays.asList("Håndbold", "Herrer", "Aalborg", "GOG", "Jyske Bank Boxen", "Direkte"));
        assertEquals(View.GONE, ((TextView) container.getChildAt(container.getChildCount() - 1)).getVisibility());
        flow.performClick();

        // Every tag of the second bind shows; the ellipsis hides.
        for (int id : flow.getReferencedIds()) {
            TextView tag = container.findViewById(id);
            // The tag's text serves as the failure message. Every text except the ellipsis is
            // expected visible, so a referenced tag left hidden by either bind fails here.
            assertEquals(tag.getText().toString(), !"...".equals(tag.getText().toString()), tag.getVisibility() == View.VISIBLE);
        }
    }
}
