/*
 * These are Robolectric tests of how PageEntryFactory turns a page entry into a row view holder,
 * and of how the H5 hero behaves. They check that the factory picks the holder from the entry's
 * template name, falls back to DefaultViewHolder, and builds an H5 row even when its list has no
 * items. They also bind an H5 page from AppHeroCarouselViewFactory to one item and inspect its
 * inflated layout. On tablet qualifiers, they check that setting the hero pager's page moves the
 * view model's thumbnail selection. Tests that use the factory first add a fragment to a started
 * activity and give the parent a themed context.
 */
package axis.android.sdk.app.templates.pageentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import axis.android.sdk.app.R;
import axis.android.sdk.app.templates.pageentry.editorial.viewholder.Ed2ViewHolder;
import axis.android.sdk.app.templates.pageentry.hero.model.ThumbnailUiModel;
import axis.android.sdk.app.templates.pageentry.hero.view.AppHeroCarouselViewFactory;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H5ViewHolder;
import axis.android.sdk.app.ui.image.AppImageType;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.templates.pageentry.DefaultViewHolder;
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselView;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;

/** Row dispatch: the entry's template name picks its row; an unknown template gets the blank row. Then the H5 hero row. */
@RunWith(RobolectricTestRunner.class)
public class PageEntryFactoryTest {

    @Test
    public void picksTheRowByTemplateNameAndTheBlankRowForAnUnknownOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, before the factory is built on it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "rows").commitNow();
        PageEntryFactory factory = new PageEntryFactory(fragment);
        // The app theme is wrapped around the activity so the inflated rows can resolve their
        // theme attributes.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.AppTheme));
        Page page = new Page().id("home").path("/").title("Home");

        assertTrue(factory.createViewHolder(parent, new PageEntry().template("ED2").text("Hello"), page, 0)
                instanceof Ed2ViewHolder);
        // A name that matches no template yields the blank row instead of failing.
        assertTrue(factory.createViewHolder(parent, new PageEntry().template("No such row"), page, 1)
                instanceof DefaultViewHolder);
    }

    @Test
    public void buildsAHeroRowWhoseListHasNoItems() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "rows").commitNow();
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.AppTheme));
        // The list is empty rather than missing, which is the zero-item case of the hero.
        PageEntry hero = new PageEntry().template("H5").list(new ItemList().id("empty").items(new ArrayList<>()));

        assertTrue(new PageEntryFactory(fragment).createViewHolder(parent, hero, new Page().id("home").path("/"), 0)
                instanceof H5ViewHolder);
    }

    @Test
    public void anH5PageShowsItsItemInItsOwnLayoutWithThePhoneSizes() {
        Context context = new ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity.class).setup().get(), R.style.AppTheme);
        HeroCarouselView page = new AppHeroCarouselViewFactory().getView(context, null, PageEntryTemplate.H_5,
                new ListItemConfigHelper(R.layout.h5_list_item, AppImageType.fromString("wallpaper"), 1), 0, null);
        // bind stores the summary and then calls setup, and the title check below depends on that
        // order.
        page.bind(new ListItemRowElement(new ItemSummary().id("mv1").title("Northern Winter")));

        // One layout, the H5 one: its title shows the item and its badge takes the phone's cap.
        assertEquals(1, page.getChildCount());
        assertEquals("Northern Winter", ((TextView) page.findViewById(R.id.txt_asset_title)).getText().toString());
        // Default qualifiers give phone resources, so the badge's max width must equal the default
        // h5_img_badge_max_width dimension in pixels.
        assertEquals(UiUtils.getPixelDimensionRes(context, R.dimen.h5_img_badge_max_width),
                ((ImageView) page.findViewById(R.id.img_badge)).getMaxWidth());
    }

    /**
     * The qualifiers make this a tablet screen of 960 by 600 dp.
     */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp")
    public void onATabletTurningTheH5HeroPageMovesTheThumbnailSelection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "rows").commitNow();
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(activity, R.style.AppTheme));
        PageEntry hero = new PageEntry().template("H5").list(new ItemList().id("movies").size(3).items(Arrays.asList(
                new ItemSummary().id("mv1"), new ItemSummary().id("mv2"), new ItemSummary().id("mv3"))));
        H5ViewHolder holder = (H5ViewHolder) new PageEntryFactory(fragment).createViewHolder(parent, hero, new Page().id("home").path("/"), 0);
        // Binding comes before turning the page, so the pager has the list's pages when
        // setCurrentItem runs.
        holder.bindPageEntry();

        ((ViewPager) holder.itemView.findViewById(R.id.hero_view_pager)).setCurrentItem(1);

        // After the turn to page 1, only the second thumbnail should be selected and the first no
        // longer.
        List<ThumbnailUiModel> thumbnails = holder.entryVm.getThumbnailUiModels();
        assertFalse(thumbnails.get(0).isSelected());
        assertTrue(thumbnails.get(1).isSelected());
    }
}
