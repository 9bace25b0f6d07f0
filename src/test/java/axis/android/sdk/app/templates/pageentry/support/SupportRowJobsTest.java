/*
 * Drives the running app to the rows page and checks the flow layout of help-link tags there. It
 * waits for the home page, switches page through the page navigator, then polls the view tree,
 * scrolling the page's row list until a laid-out TagFlowLayout appears. The private find walks the
 * decor view for the first visible match and serves both the tag layout lookup and the row list
 * lookup.
 */
package axis.android.sdk.app.templates.pageentry.support;

import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static axis.android.sdk.app.AppStartTest.launchMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.client.base.adapter.BasePageRowAdapter;
import axis.android.sdk.navigation.api.Screen;

/** The support row in the running app: the navigation footer's help links as tags in a flow layout. */
@Config(qualifiers = "w400dp-h2400dp")
public class SupportRowJobsTest extends RunningAppTest {

    /**
     * Runs before each test, so each test's MainActivity gets a router built afresh instead of one
     * tied to a platform router from an earlier test.
     */
    @Before
    public void forgetMediaRouter() {
        // The Cast button's media router outlives a test while the platform router it calls is reset.
        ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
    }

    @Test
    public void theSupportRowWrapsTheFootersHelpLinksIntoLinesAndSelectsOne() {
        MainActivity main = launchMain().get();
        View screen = main.getWindow().getDecorView();
        // The home page's card title shows once the home rows are bound, and only then is the page
        // changed.
        runUntil(() -> findText(screen, "Border Song"));
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/rows"));

        // Returning null keeps runUntil polling, and each miss scrolls the row list 400 px further
        // so that a row far down gets bound and laid out. A layout found with no children or with
        // zero height counts as not ready yet.
        TagFlowLayout tags = runUntil(() -> {
            TagFlowLayout found = (TagFlowLayout) find(screen, v -> v instanceof TagFlowLayout);
            if (found != null && found.getChildCount() > 0 && found.getHeight() > 0) {
                return found;
            }
            RecyclerView rows = (RecyclerView) find(screen, v -> v instanceof RecyclerView
                    && ((RecyclerView) v).getAdapter() instanceof BasePageRowAdapter);
            if (rows != null && rows.canScrollVertically(1)) {
                rows.scrollBy(0, 400);
            }
            return null;
        });
        List<String> labels = new ArrayList<>();
        // Tags on one line share a top, so the set's size counts the lines: five tags at tops 0,
        // 0, 40, 40 and 80 give three.
        Set<Integer> lineTops = new HashSet<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            labels.add(((TextView) tag).getText().toString());
            lineTops.add(tag.getTop());
            // Each tag is whole inside the row, below the one before or to its right.
            assertTrue(tag.getWidth() > 0 && tag.getRight() <= tags.getWidth() - tags.getPaddingRight());
            assertTrue(tag.getBottom() <= tags.getHeight());
        }
        // The children of the footer's sections, in order.
        assertEquals(Arrays.asList("Watching abroad", "Subtitles and audio description", "Help with sign-in",
                "Devices and TVs", "Contact us"), labels);
        // More than one distinct top proves the tags wrapped onto a further line rather than all
        // sitting on one.
        assertTrue("tags on " + lineTops.size() + " line(s)", lineTops.size() > 1);

        // One tag at a time is selected.
        tags.getChildAt(0).performClick();
        // The second tap must move the selection off tag 0, not add to it.
        tags.getChildAt(2).performClick();
        assertFalse(tags.getChildAt(0).isSelected());
        assertTrue(tags.getChildAt(2).isSelected());
    }

    /**
     * Searches depth first in child order and returns the first match. A view that is not VISIBLE
     * is skipped along with its whole subtree, so a gone or invisible match is never returned.
     */
    private static View find(View view, Predicate<View> wanted) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
