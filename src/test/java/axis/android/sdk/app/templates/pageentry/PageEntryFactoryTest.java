/*
 * Checks that PageEntryFactory returns the row view holder that matches a page entry's template
 * name, and the default holder for a name it does not know. It also checks that a hero row can be
 * built when its item list is empty. Each test first attaches a bare fragment to a Robolectric
 * activity, because the factory is constructed from a fragment. It then builds rows into a
 * FrameLayout whose context carries the app theme.
 */
package axis.android.sdk.app.templates.pageentry;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed2ViewHolder;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H5ViewHolder;
import axis.android.sdk.client.templates.pageentry.DefaultViewHolder;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

/** Row dispatch: the entry's template name picks its row; an unknown template gets the blank row. */
@RunWith(RobolectricTestRunner.class)
public class PageEntryFactoryTest {

    @Test
    public void picksTheRowByTemplateNameAndTheBlankRowForAnUnknownOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, rather than on a later pass of the main
        // looper, so it is already hosted when the factory is built.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "rows").commitNow();
        PageEntryFactory factory = new PageEntryFactory(fragment);
        // Rows are built against this parent, so its context supplies the app theme's attributes
        // to their layouts.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.AppTheme));
        Page page = new Page().id("home").path("/").title("Home");

        // ED2 names a known template, so the editorial holder comes back. The unrecognised name in
        // the next call still yields a holder, the default one, rather than null or an exception.
        assertTrue(factory.createViewHolder(parent, new PageEntry().template("ED2").text("Hello"), page, 0)
                instanceof Ed2ViewHolder);
        assertTrue(factory.createViewHolder(parent, new PageEntry().template("No such row"), page, 1)
                instanceof DefaultViewHolder);
    }

    @Test
    public void buildsAHeroRowWhoseListHasNoItems() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "rows").commitNow();
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.AppTheme));
        // The list has an id but zero items; this is the edge case the hero holder must be built
        // with.
        PageEntry hero = new PageEntry().template("H5").list(new ItemList().id("empty").items(new ArrayList<>()));

        // Only the holder's type is asserted, so the test passes as long as building the row on an
        // empty list neither throws nor falls back to the default holder.
        assertTrue(new PageEntryFactory(fragment).createViewHolder(parent, hero, new Page().id("home").path("/"), 0)
                instanceof H5ViewHolder);
    }
}
