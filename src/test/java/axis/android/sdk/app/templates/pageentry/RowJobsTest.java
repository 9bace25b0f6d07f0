package axis.android.sdk.app.templates.pageentry;

import static axis.android.sdk.app.AppStartTest.collectTexts;
import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static axis.android.sdk.app.AppStartTest.launchMain;
import static axis.android.sdk.app.AppStartTest.tap;
import static axis.android.sdk.app.AppStartTest.tapCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import axis.android.sdk.app.R;
import axis.android.sdk.app.databinding.Drx11ViewHolderBinding;
import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.templates.page.listdetail.SortFilterType;
import axis.android.sdk.app.templates.pageentry.account.viewholder.UserEntryViewHolder;
import axis.android.sdk.app.templates.pageentry.continuous.viewholder.CsHeaderViewHolder;
import axis.android.sdk.app.templates.pageentry.continuous.viewmodel.CsViewModel;
import axis.android.sdk.app.templates.pageentry.hero.viewholder.H5ViewHolder;
import axis.android.sdk.app.templates.pageentry.item.viewholder.Pr1EntryViewHolder;
import axis.android.sdk.app.templates.pageentry.webview.viewholder.DRX11ViewHolder;
import axis.android.sdk.client.account.TokenRequestUtils;
import axis.android.sdk.client.base.adapter.BasePageRowAdapter;
import axis.android.sdk.client.content.listentry.ListOrderType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.templates.pageentry.continuous.viewholder.CSRowViewHolder;
import axis.android.sdk.client.ui.widget.CustomViewPager;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.ProfileDetail;

/** The row jobs in the running app, against the back end stand-in. */
// A tall screen: the page lays out every row without scrolling.
@Config(qualifiers = "w400dp-h2400dp")
public class RowJobsTest extends RunningAppTest {

    @Before
    public void forgetMediaRouter() {
        // The Cast button's media router outlives a test while the platform router it calls is reset.
        ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
    }

    private static MainActivity main;

    private static View openHome() {
        main = launchMain().get();
        return main.getWindow().getDecorView();
    }

    private static List<String> waitForTexts(View screen, String... wanted) {
        return runUntil(() -> {
            List<String> found = new ArrayList<>();
            collectTexts(screen, found);
            for (String text : wanted) {
                if (!found.contains(text)) {
                    return null;
                }
            }
            return found;
        });
    }

    @Test
    public void homeShowsItsRowsAndACardOpensTheItemsDetailPage() {
        View screen = openHome();
        // The hero (featured), Live TV, and the new-episodes, movie and series rails with their cards.
        waitForTexts(screen, "Northern Winter", "Now on", "Safe Harbour", "Border Song", "Little Explorers");
        tapCard(screen, "Border Song");
        waitForTexts(screen, "Border Song", "A singer on tour loses her voice the night before the final concert.");
    }

    @Test
    public void aPageWithEveryRowFamilyShowsEachRowWithItsItems() {
        View screen = openHome();
        waitForTexts(screen, "Border Song");
        signIn();
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/rows"));
        Set<String> seen = new HashSet<>();
        List<String> wanted = Arrays.asList(
                "The Last Tram",                    // H7 hero grid (trending)
                "DRHeroPeekingViewHolder: Cake",    // DRH6 hero with prev/next (baking)
                "HeroPeekingViewHolder: Night Sounds", // H6 peeking hero (bedtime)
                "Harbour Lights", "Northern Winter", // S1 standard rail (drama)
                "The Storm", "Low Tide",            // U3 user list (the profile's watched items)
                "For the little ones", "Little Explorers", // PB1 branded rail
                "Kitchen Table",                    // TX1 text links (shows)
                "On the web",                       // X2 web row (and its page, below)
                "Watching abroad",                  // support links (navigation footer)
                "Channel One today",                // EPG3 linear rail (a channel's programmes)
                "See complete schedule",            // EPG4's link to the guide
                "Peter Vang",                       // D8 cast rail
                "Your account",                     // A6 account link
                "Anna Sky",                         // people results
                "Safe Harbour",                     // C1 circle rail (new episodes)
                "Harbour FC - North Stars",         // DRST1 event tiles (replays)
                "Editor's pick", "Winter on the coast", // ED1 editorial image with caption
                "Behind the scenes", "How the harbour was filmed", // ED4 custom title and description
                "Season finale", "Watch the finale", // ED5 editorial button
                "Good to know", "Subtitles on every programme", // ED3 title and markdown text (bold)
                "Your own profile", "Free for everyone", "Open my account", // DRED6 title, tagline, button
                "Our picks", "CSRowViewHolder: Fish", // CS1 grid: header and cards (picks)
                "Premiere tonight",                 // H9 image hero text
                "Welcome back", "New this week");   // H10 heading and sub-heading
        // Channel rows by their first text: EPG4 channels (programme on now and next), CH2 linear rail,
        // DREPG5 and DREPG6 logo rails (programme on now); asked again each step, as programmes change.
        Supplier<List<String>> onAirRows = () -> Arrays.asList(
                "Now on: " + onAir("ch1", 0), "Now on: " + onAir("ch1", 1),
                "Channel Two today: " + onAir("ch2", 0),
                "On now: " + onAir("ch1", 0), "Channel logos: " + onAir("ch2", 0));
        boolean[] adHidden = {false};
        boolean[] pr1Shown = {false};
        Set<String> h5Seen = new HashSet<>();
        try {
            runUntil(() -> {
                RecyclerView rows = findPageRows(screen, "/rows");
                if (rows == null) {
                    return null;
                }
                List<String> texts = new ArrayList<>();
                collectTexts(rows, texts);
                texts.forEach(text -> seen.add(text.trim()));
                for (int i = 0; i < rows.getChildCount(); i++) {
                    // DRX11 ad row: the ad stand-in has no ad, so the banner hides itself.
                    RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
                    if (holder instanceof H5ViewHolder) {
                        // H5 hero carousel (movies): its own views show the list's items.
                        List<String> h5Texts = new ArrayList<>();
                        collectTexts(holder.itemView, h5Texts);
                        h5Texts.forEach(text -> h5Seen.add(text.trim()));
                    }
                    // Channel rows show the same programmes: each row's texts are also seen under its first.
                    List<String> own = new ArrayList<>();
                    collectTexts(holder.itemView, own);
                    own.forEach(text -> seen.add(own.get(0).trim() + ": " + text.trim()));
                    // Rows of episodes that channel rows may also show: seen under the row's holder.
                    own.forEach(text -> seen.add(holder.getClass().getSimpleName() + ": " + text.trim()));
                    if (holder instanceof DRX11ViewHolder) {
                        adHidden[0] |= ((Drx11ViewHolderBinding) ReflectionHelpers.getField(holder, "binding"))
                                .banner.getVisibility() == View.GONE;
                    }
                    if (holder instanceof Pr1EntryViewHolder) {
                        // PR1 promo banner (mv2): the item's 7:1 image from the CDN.
                        pr1Shown[0] |= ((ImageContainer) holder.itemView.findViewById(R.id.img_hero)).getImageView().getDrawable() != null;
                    }
                }
                if (seen.containsAll(wanted) && seen.containsAll(onAirRows.get()) && adHidden[0] && pr1Shown[0] && h5Seen.contains("Northern Winter") && findWebView(rows) != null) {
                    return true;
                }
                // The scroll bar's estimate ends early on a long page of rows this uneven: the last row's position tells.
                int last = rows.getChildCount() == 0 ? -1 : rows.getChildAdapterPosition(rows.getChildAt(rows.getChildCount() - 1));
                if (last < rows.getAdapter().getItemCount() - 1 || rows.canScrollVertically(1)) {
                    rows.scrollBy(0, 400);
                } else {
                    rows.scrollToPosition(0);
                }
                return null;
            });
        } catch (Throwable e) {
            List<String> missing = new ArrayList<>(wanted);
            missing.addAll(onAirRows.get());
            missing.removeAll(seen);
            throw new AssertionError("missing " + missing + " ad hidden " + adHidden[0] + " pr1 " + pr1Shown[0] + " h5 " + h5Seen + " seen " + seen, e);
        }
    }

    @Test
    public void withTalkBackOnTheHeroCarouselAnnouncesThePageItTurnsTo() {
        View screen = openHome();
        waitForTexts(screen, "Northern Winter");
        AccessibilityManager accessibility = (AccessibilityManager) main.getSystemService(Context.ACCESSIBILITY_SERVICE);
        shadowOf(accessibility).setEnabled(true);
        shadowOf(accessibility).setTouchExplorationEnabled(true);
        // The H1 hero (featured) starts on its first item; turning to the next announces the second page.
        CustomViewPager pager = ReflectionHelpers.getField(runUntil(() -> rowOf(screen, "/", "H1")), "viewPager");
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        assertTrue(shadowOf(accessibility).getSentAccessibilityEvents().stream().anyMatch(event ->
                event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT && event.getText().toString().equals("[Page 2 of 4]")));
    }

    @Test
    public void choosingASortOrderReordersTheGridFromTheBackEndsAnswer() {
        View screen = openHome();
        waitForTexts(screen, "Border Song");
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/rows"));
        // The CS1 grid (picks) under its header with the sort options, in the list's own order.
        RecyclerView rows = runUntil(() -> findPageRows(screen, "/rows"));
        View sort = runUntil(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
                if (holder instanceof CsHeaderViewHolder && gridTexts(rows).size() == 3) {
                    return holder.itemView.findViewById(R.id.spn_sort_filter);
                }
            }
            rows.scrollBy(0, 400);
            return null;
        });
        assertEquals(Arrays.asList("Fish", "Soup", "The Big Tree"), gridTexts(rows));
        sort.performClick();
        tap(runUntil(ShadowDialog::getLatestDialog).getWindow().getDecorView(), "Z to A");
        // The back end sorts the list by title, descending.
        runUntil(() -> gridTexts(rows).equals(Arrays.asList("The Big Tree", "Soup", "Fish")) ? true : null);
    }

    @Test
    public void latestAddedAsksForTheNewestFirstAndOldestAddedForTheOldestFirst() {
        ListParams latest = new ListParams("picks");
        CsViewModel.setSortOrder(latest, SortFilterType.LATEST_ADDED);
        assertEquals(ListOrderType.DESCENDING, latest.getOrder());
        ListParams oldest = new ListParams("picks");
        CsViewModel.setSortOrder(oldest, SortFilterType.OLDEST_ADDED);
        assertEquals(ListOrderType.ASCENDING, oldest.getOrder());
    }

    /** The card texts of the continuous-scroll grid's lines on screen, in order. */
    private static List<String> gridTexts(RecyclerView rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
            if (holder instanceof CSRowViewHolder) {
                collectTexts(holder.itemView, texts);
            }
        }
        return texts;
    }

    @Test
    public void theChannelPagesRowPlaysTheChannelInlineWithTheProgrammeOnNow() {
        View screen = openHome();
        waitForTexts(screen, "Border Song");
        String now = onAir("ch1", 0);
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/channel/ch1"));
        // The CHD1 row plays the channel's live stream in the page (the clock runs only while waiting).
        com.google.android.exoplayer2.ExoPlayer exo = runUntil(() -> {
            com.google.android.exoplayer2.ExoPlayer found = axis.android.sdk.app.player.PlaybackJobsTest.exoPlayer(screen);
            return found != null && found.getCurrentMediaItem() != null ? found : null;
        });
        assertEquals(backend.url() + "/media/live-ch1.m3u8", exo.getCurrentMediaItem().localConfiguration.uri.toString());
        runUntil(() -> {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
            return exo.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY && exo.getPlayWhenReady() ? true : null;
        });
        // The programme on now (or the next one, if the hour turned meanwhile).
        runUntil(() -> findText(screen, now) != null || findText(screen, onAir("ch1", 0)) != null ? true : null);
        // Leaving the page stops the inline player.
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/"));
        runUntil(() -> exo.getPlayWhenReady() ? null : true);
    }

    /** The title of the channel's programme on air now (0) or next (1), as the back end's schedule has it. */
    private static String onAir(String channel, int index) {
        return onAirItem(channel, index).get("title").getAsString();
    }

    /** The channel's programme on air now (0) or next (1), as the back end's schedule has it. */
    public static JsonObject onAirItem(String channel, int index) {
        try (java.io.InputStream in = new java.net.URL(backend.url() + "/api/next-schedules?channels=" + channel).openStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("schedules").get(index).getAsJsonObject()
                    .getAsJsonObject("item");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The web row's view once it has loaded the entry's link. */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            return url != null && url.endsWith("/static/abroad.html") ? (WebView) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows of the shown page at the path. */
    private static RecyclerView findPageRows(View view, String path) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BasePageRowAdapter
                && path.equals(((Page) ReflectionHelpers.getField(((RecyclerView) view).getAdapter(), "page")).getPath())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findPageRows(((ViewGroup) view).getChildAt(i), path);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void switchingSeasonShowsThatSeasonsEpisodes() {
        View screen = openHome();
        waitForTexts(screen, "Kitchen Table");
        tap(screen, "Kitchen Table");
        waitForTexts(screen, "Season 1", "Soup", "Bread");
        // The season selector: pick the second season.
        View selector = findText(screen, "Season 1");
        while (!(selector instanceof AdapterView)) {
            selector = (View) selector.getParent();
        }
        ((AdapterView<?>) selector).setSelection(1);
        List<String> texts = waitForTexts(screen, "Fish", "Roast");
        assertFalse(texts.contains("Bread"));
    }

    @Test
    public void theDetailHerosBookmarkReachesTheBackEnd() {
        View screen = openHome();
        waitForTexts(screen, "Border Song");
        // Bookmarks are for a signed-in account.
        signIn();
        tapCard(screen, "Border Song");
        waitForTexts(screen, "My list", "A singer on tour loses her voice the night before the final concert.");
        tap(screen, "My list");
        // The stand-in keeps each profile's bookmarks in memory.
        runUntil(() -> profile("p1").getAsJsonObject("bookmarks").has("mv3") ? true : null);
    }

    @Test
    public void theDetailHerosRatingReachesTheBackEnd() {
        View screen = openHome();
        waitForTexts(screen, "Border Song");
        signIn();
        tapCard(screen, "Border Song");
        waitForTexts(screen, "Rate", "A singer on tour loses her voice the night before the final concert.");
        tap(screen, "Rate");
        PopupWindow popup = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        ((RatingBar) popup.getContentView().findViewById(R.id.rat_pop_up_item_rating)).setRating(4);
        // Four stars are sent on the back end's scale of ten.
        JsonElement rating = runUntil(() -> profile("p1").getAsJsonObject("ratings").get("mv3"));
        assertEquals(8, rating.getAsInt());
    }

    @Test
    public void aRailLoadsItsListsNextPageAsItScrollsAndItsTitleOpensTheList() {
        View screen = openHome();
        waitForTexts(screen, "Border Song");
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/drama"));
        // The T1 rail (trending) comes with the first page (three) of its list's six items.
        RecyclerView.ViewHolder rail = runUntil(() -> rowOf(screen, "/drama", "T1"));
        RecyclerView cards = rail.itemView.findViewById(R.id.list_view_horizontal);
        cards.scrollToPosition(5);
        // The last card is on the back end's second page.
        runUntil(() -> findText(cards, "Northern Winter"));
        rail.itemView.findViewById(R.id.txt_row_title).performClick();
        runUntil(() -> findPageRows(screen, "/list/trending"));
    }

    @Test
    public void userListsShowTheProfilesItemsAndRemovingThemReachesTheBackEnd() {
        View screen = openHome();
        // U2 bookmarks are for a signed-in account only: the anonymous home's rows (down to the last) have none.
        waitForTexts(screen, "Border Song", "About");
        assertEquals(null, rowOf(screen, "/", "U2"));
        signIn();
        JsonObject watched = profile("p1").getAsJsonObject("watched").deepCopy();
        try {
            main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/my-lists"));
            // AH1 greets the profile above its continue watching; DRU2 shows the same list.
            waitForTexts(screen, "Hi Anna");
            RecyclerView.ViewHolder dru2 = runUntil(() -> rowOf(screen, "/my-lists", "DRU2"));
            for (String title : Arrays.asList("The Last Tram", "Low Tide")) {
                View card = runUntil(() -> findText(dru2.itemView, title));
                while (!(card.getParent() instanceof RecyclerView)) {
                    card = (View) card.getParent();
                }
                View remove = card.findViewById(R.id.btn_remove);
                assertEquals(View.VISIBLE, remove.getVisibility());
                remove.performClick();
                runUntil(() -> findText(dru2.itemView, title) == null ? true : null);
            }
            runUntil(() -> profile("p1").getAsJsonObject("watched").has("mv2") || profile("p1").getAsJsonObject("watched").has("sh1-1-2") ? null : true);
            // The emptied DRU2 row fades out.
            View list = dru2.itemView.findViewById(R.id.list_entry_container);
            runUntil(() -> {
                org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
                return list.getVisibility() == View.GONE ? true : null;
            });
            main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/"));
            RecyclerView.ViewHolder u2 = runUntil(() -> rowOf(screen, "/", "U2") instanceof UserEntryViewHolder ? rowOf(screen, "/", "U2") : null);
            runUntil(() -> findText(u2.itemView, "Northern Winter"));
        } finally {
            profile("p1").add("watched", watched);
        }
    }

    /** The row of the shown page's first entry of the template, scrolled to. */
    private static RecyclerView.ViewHolder rowOf(View screen, String path, String template) {
        RecyclerView rows = findPageRows(screen, path);
        List<axis.android.sdk.service.model.PageEntry> entries = rows == null ? Arrays.asList()
                : ((Page) ReflectionHelpers.getField(rows.getAdapter(), "page")).getEntries();
        for (int i = 0; i < entries.size(); i++) {
            if (template.equals(entries.get(i).getTemplate())) {
                rows.scrollToPosition(i);
                return rows.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    /** Signs in as the legacy sign-in page does. */
    private static void signIn() {
        List<Object> answer = new ArrayList<>();
        main.getActivityViewModel().getContentActions().getAccountActions()
                .saveAccessTokenAndSignIn(TokenRequestUtils.getCatalogueToken("anna@example.com", "secret123"))
                .subscribe(answer::add, answer::add);
        assertTrue(runUntil(() -> answer.isEmpty() ? null : answer.get(0)) instanceof ProfileDetail);
    }

    /** A profile as the stand-in keeps it in memory. */
    public static JsonObject profile(String profileId) {
        Object accounts = ReflectionHelpers.getField(backend, "accounts");
        Map<String, JsonObject> all = ReflectionHelpers.getField(accounts, "accounts");
        for (JsonObject account : all.values()) {
            for (JsonElement profile : account.getAsJsonArray("profiles")) {
                if (profileId.equals(profile.getAsJsonObject().get("id").getAsString())) {
                    return profile.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no profile " + profileId);
    }
}
