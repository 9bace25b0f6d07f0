/*
 * Drives the app's page jobs the way a user would and checks the result both on screen and in the
 * test back end's stored account data. Each test opens the main activity with openMainScreen, or
 * the profile choice with signInToProfileChoice. It signs in with a catalogue token, moves with
 * the page navigator and waits with runUntil, whose lambdas answer null for "not yet". Helpers
 * search the view tree and the Compose semantics tree for texts, clickable labels and semantics
 * keys, and tap dialog buttons once a dialog shows. Two @Before methods reset shared static state
 * and restart the back end, so every test starts from the same data files.
 */
package axis.android.sdk.app.templates.page;

import static axis.android.sdk.app.AppStartTest.collectTexts;
import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static axis.android.sdk.app.AppStartTest.launchMain;
import static axis.android.sdk.app.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.joda.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import axis.android.sdk.app.AppStartTest;
import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.templates.pageentry.RowJobsTest;
import axis.android.sdk.app.R;
import axis.android.sdk.app.downloads.ui.DownloadCtaWidget;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.player.PlaybackJobsTest;
import axis.android.sdk.app.profile.ui.SwitchProfileActivity;
import axis.android.sdk.app.startup.ui.StartupActivity;
import axis.android.sdk.app.templates.page.account.ui.ManageProfileFragment;
import axis.android.sdk.app.templates.page.account.ui.ModifyProfileFragment;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.TokenRequestUtils;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ProfileDetail;
import backend.BackendServer;

/** The page jobs as a user does them: from the main screen, against the back end stand-in. */
public class PageJobsTest extends RunningAppTest {

    /**
     * Runs before every test and sets MediaRouter's static sGlobal to null, so no test finds a
     * router instance that is still tied to an earlier test's platform state.
     */
    @Before
    public void forgetMediaRouter() {
        // The Cast button's media router outlives a test while the platform router it calls is reset.
        ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
    }

    /**
     * Replaces the inherited backend field with a freshly started server, so account(), profile()
     * and device() read state that only this test has changed; stop comes first so the port is
     * free again.
     */
    @Before
    public void freshBackend() throws IOException {
        // The account jobs change the stand-in's state: each test starts from its data.
        backend.stop();
        // The port and data directory come from the system properties backend.port and
        // backend.data, with 8089 and stubs/backend/data used when they are unset.
        backend = BackendServer.start(Integer.getInteger("backend.port", 8089),
                Paths.get(System.getProperty("backend.data", "stubs/backend/data")));
    }

    /**
     * Opens search from the toolbar menu and submits four queries in turn: one with matches, one
     * with none, one below the minimum length, and an empty one that brings up the recent
     * searches.
     */
    @Test
    public void searchShowsResultsAndRecordsTheQuery() {
        Activity main = openMainScreen();
        View screen = main.getWindow().getDecorView();
        // The toolbar's search action (hidden on phones while the site map's mobile menu holds Search).
        shadowOf(main).clickMenuItem(R.id.action_search);
        // The search field only exists once the search page has been inflated, so the test waits
        // for it instead of looking it up at once.
        SearchView field = runUntil(() -> (SearchView) screen.findViewById(R.id.sv_main));
        // The search page loaded from the back end.
        runUntil(() -> ((RecyclerView) screen.findViewById(R.id.rv_search_results)).getAdapter());
        // The second argument true submits the query, as pressing the search key would; the
        // clearing call below passes false, so nothing is searched for.
        field.setQuery("border", true);
        runUntil(() -> findText(screen, "Border Song"));
        // A query nothing matches, then one too short to search.
        field.setQuery("zzz", true);
        runUntil(() -> shownText(screen, main.getString(R.string.txt_no_search_results)));
        // A single character is below the two-character minimum, so the hint replaces the results
        // instead of starting a search.
        field.setQuery("b", true);
        runUntil(() -> shownText(screen, main.getString(R.string.txt_search_enter_2_characters)));
        // Cleared, the field offers the query as a recent search.
        field.setQuery("", false);
        // The lowercase text is the query as it was typed earlier, now offered among the recent
        // searches.
        runUntil(() -> findText(screen, "border"));
    }

    /**
     * Signs in, opens the add-profile form through its page key, checks the empty-name error and
     * then saves a new profile.
     */
    @Test
    public void signedInAccountAddsAProfile() {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        // As the profiles page's "create profile" opens the form.
        actions.getPageNavigator().changePage(Screen.forPageKey(PageKey.ACCOUNT_PROFILE_ADD));
        EditText name = runUntil(() -> (EditText) screen.findViewById(R.id.txt_inp_profile_name));

        // Leaving the name empty.
        name.requestFocus();
        name.clearFocus();
        TextView error = screen.findViewById(R.id.textinput_error);
        assertEquals(main.getString(R.string.profile_name_error_state_too_short), error.getText().toString());

        name.setText("Carla");
        View save = screen.findViewById(R.id.btn_save_profile);
        // With a name typed, the save button must already be enabled before it is clicked.
        assertTrue(save.isEnabled());
        save.performClick();
        // Returns null until the latest toast carries the create message, which keeps the wait
        // going across the back end round trip.
        runUntil(() -> main.getString(R.string.toast_profile_create).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The account as the back end now holds it.
        assertTrue(actions.getAccountActions().getAccountModel().getProfiles().stream()
                .anyMatch(p -> "Carla".equals(p.getName())));
    }

    /**
     * Checks the PIN page's length check locally, then two saves: a wrong account password is
     * refused with the stored PIN unchanged, and the right one stores the new PIN.
     */
    @Test
    public void signedInAccountChangesItsPin() {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        actions.getPageNavigator().changePage(Screen.forPageKey(PageKey.ACCOUNT_PROFILE_CHANGE_PIN));
        EditText pin = runUntil(() -> (EditText) screen.findViewById(R.id.txt_pin_entry));
        View create = screen.findViewById(R.id.btn_create_pin);

        // Two digits are too short, so the click shows the length error and sends nothing.
        pin.setText("12");
        create.performClick();
        TextView error = screen.findViewById(R.id.txt_pin_error);
        assertTrue(error.isShown());
        assertEquals(main.getString(R.string.txt_pin_length_error), error.getText().toString());

        pin.setText("4321");
        // Typing again hides the error before any click.
        assertFalse(error.isShown());
        // The PIN needs a Settings token, which the account password gives: a wrong one is refused.
        create.performClick();
        confirmPassword("wrong-one");
        // The bad-password message shows in a dialog; the wait ends once the latest showing dialog
        // contains that text.
        runUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? findText(dialog.getWindow().getDecorView(), main.getString(R.string.dlg_message_bad_password)) : null;
        });
        clickInDialog(main.getString(R.string.dlg_btn_try_again));
        // The stored PIN still holds the data file's value, so the refused attempt changed nothing
        // on the back end.
        assertEquals("1234", account().get("pin").getAsString());

        // The field still holds "4321", so this second attempt differs only in the password.
        create.performClick();
        confirmPassword("secret123");
        // The account has a PIN already: the page changes it.
        runUntil(() -> main.getString(R.string.toast_pin_update).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("4321", account().get("pin").getAsString());
    }

    /**
     * Opens the profiles list, edits the second profile's name, is refused a name another profile
     * already has, saves a new one and then deletes that profile.
     */
    @Test
    public void signedInAccountEditsAndDeletesAProfile() {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        // As the settings page's "profiles" opens the list; a profile there opens its form.
        actions.getPageNavigator().changePage(Screen.forPageKey(PageKey.MODIFY_PROFILES));
        tap(screen, "Bo");
        EditText name = runUntil(() -> (EditText) screen.findViewById(R.id.txt_inp_profile_name));
        assertEquals("Bo", name.getText().toString());

        // Another profile's name.
        name.requestFocus();
        // The duplicate check also runs on focus loss, which is why focus is taken before setText
        // and dropped after it.
        name.setText("Anna");
        name.clearFocus();
        TextView error = screen.findViewById(R.id.textinput_error);
        assertEquals(main.getString(R.string.profile_edit_name_error_state_taken), error.getText().toString());

        name.setText("Bodil");
        screen.findViewById(R.id.btn_save_profile).performClick();
        runUntil(() -> main.getString(R.string.toast_profile_update).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Reads the back end's own record of profile p2, not the app's cached model.
        assertEquals("Bodil", profile("p2").get("name").getAsString());

        // Back on the list, the renamed profile is deleted from its form.
        tap(screen, "Bodil");
        // Waits for the form's delete button and clicks it; the confirmation that follows is
        // handled by clickInDialog.
        runUntil(() -> (View) screen.findViewById(R.id.btn_cancel_delete_profile)).performClick();
        clickInDialog(main.getString(R.string.btn_delete_profile));
        // The toast text is built from two resource strings around the profile's new name.
        String deleted = main.getString(R.string.txt_profilen) + "Bodil" + main.getString(R.string.txt_slettet);
        runUntil(() -> deleted.equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // profile returns null when the account has no profile with this id.
        assertNull(profile("p2"));
    }

    /**
     * The same add, edit and delete as on the account pages, done from the profile choice screen,
     * whose list and form are fragments found by their tags.
     */
    @Test
    public void profileChoiceAddsEditsAndDeletesAProfile() {
        AppCompatActivity choice = signInToProfileChoice().get();
        FragmentManager fragments = choice.getSupportFragmentManager();
        // viewOf returns null once the form fragment is gone, which is how the waits below tell
        // that a save or a delete closed the form.
        String form = ManageProfileFragment.Companion.getTAG();
        tap(choice.getWindow().getDecorView(), "Edit profiles");
        View list = runUntil(() -> viewOf(fragments, ModifyProfileFragment.Companion.getTAG()));

        // Each save and delete closes the form on the list, which shows what the back end now holds.
        tap(list, choice.getString(R.string.create_new_profile));
        // Waits for the form's name field, since the form fragment is added after the tap and not
        // at once.
        runUntil(() -> (EditText) viewOf(fragments, form).findViewById(R.id.txt_inp_profile_name)).setText("Carla");
        viewOf(fragments, form).findViewById(R.id.btn_save_profile).performClick();
        // Ends only when the form has closed and the list shows the new name, so the list has
        // reloaded from the back end.
        runUntil(() -> viewOf(fragments, form) == null ? findText(list, "Carla") : null);
        // A quoted name inside the serialized profiles array is enough to show that the back end
        // stored the new profile.
        assertTrue(account().getAsJsonArray("profiles").toString().contains("\"Carla\""));

        tap(list, "Bo");
        runUntil(() -> (EditText) viewOf(fragments, form).findViewById(R.id.txt_inp_profile_name)).setText("Bodil");
        viewOf(fragments, form).findViewById(R.id.btn_save_profile).performClick();
        runUntil(() -> viewOf(fragments, form) == null ? findText(list, "Bodil") : null);
        assertEquals("Bodil", profile("p2").get("name").getAsString());

        tap(list, "Carla");
        runUntil(() -> (View) viewOf(fragments, form).findViewById(R.id.btn_cancel_delete_profile)).performClick();
        clickInDialog(choice.getString(R.string.btn_delete_profile));
        // Both conditions must hold: the form has closed, and the deleted name has left the list.
        runUntil(() -> viewOf(fragments, form) == null && findText(list, "Carla") == null ? true : null);
        assertFalse(account().getAsJsonArray("profiles").toString().contains("\"Carla\""));
    }

    /**
     * Works on the devices page reached through the profile choice: it renames a device on its
     * Compose edit page, with an empty name blocked, and then removes it.
     */
    @Test
    public void signedInAccountRenamesAndRemovesADevice() {
        MainActivity main = signedInMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        actions.getPageNavigator().changePage(Screen.forPageKey(PageKey.ACCOUNT_DEVICES));
        // The account's devices as the back end lists them; a tap opens the edit page of that device.
        runUntil(() -> findText(screen, "Anna's phone"));
        tap(screen, "Living room TV");

        // The only node with a SetText action is the name field, so a null label is enough to find
        // it.
        SemanticsNode field = runUntil(() -> composeNode(screen, SemanticsActions.INSTANCE.getSetText(), null));
        // EditableText holds the field's current contents, here the device's stored name.
        assertEquals("Living room TV", field.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        // An empty name cannot be saved.
        String saveLabel = main.getString(R.string.dlg_btn_save);
        setComposeText(field, "");
        // Matches only while a node carrying the save label also has the Disabled property, which
        // proves that an empty name blocks saving.
        runUntil(() -> composeNode(screen, SemanticsProperties.INSTANCE.getDisabled(), saveLabel));
        setComposeText(field, "Kitchen TV");
        // First waits until no disabled save node remains, then takes the clickable save node, so
        // the click cannot land while the button is still disabled.
        SemanticsNode save = runUntil(() -> composeNode(screen, SemanticsProperties.INSTANCE.getDisabled(), saveLabel) == null
                ? composeNode(screen, SemanticsActions.INSTANCE.getOnClick(), saveLabel) : null);
        // Invokes the node's OnClick semantics action directly, which is the effect a tap on that
        // node would have.
        save.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        runUntil(() -> main.getString(R.string.device_manage_rename_successful).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("Kitchen TV", device("dev-tv").get("name").getAsString());
        // Waits until the edit field has gone and the list shows the new name.
        runUntil(() -> composeNode(screen, SemanticsActions.INSTANCE.getSetText(), null) == null ? findText(screen, "Kitchen TV") : null);

        // Removed from its page, after the confirmation.
        tap(screen, "Kitchen TV");
        runUntil(() -> composeNode(screen, SemanticsActions.INSTANCE.getOnClick(), main.getString(R.string.btn_delete)))
                .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        clickInDialog(main.getString(R.string.dlg_modify_confirm_btn_yes));
        runUntil(() -> main.getString(R.string.device_hint_delete).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(device("dev-tv"));
        // The device list no longer shows the removed device.
        runUntil(() -> findText(screen, "Kitchen TV") == null ? true : null);
    }

    /**
     * Pairs a device from the devices page: a code that is too short keeps the button disabled, an
     * unknown code shows an alert, and a code the back end really issued adds the device.
     */
    @Test
    public void signedInAccountPairsADeviceByItsCode() throws IOException {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        actions.getPageNavigator().changePage(Screen.forPageKey(PageKey.ACCOUNT_DEVICES));
        runUntil(() -> findText(screen, "Anna's phone"));
        screen.findViewById(R.id.btn_add_device).performClick();
        EditText code = runUntil(() -> (EditText) screen.findViewById(R.id.edit_text_activation));
        View activate = screen.findViewById(R.id.btn_activate);

        // A code the back end never gave.
        code.setText("ZZZZ");
        // Four characters leave activation disabled; the six-character code below enables it.
        assertFalse(activate.isEnabled());
        code.setText("ZZZZZZ");
        activate.performClick();
        View alert = screen.findViewById(R.id.txt_alert);
        // The unknown code comes back as an error, and the alert view is shown only after that
        // reply arrives.
        runUntil(() -> alert.isShown() ? true : null);

        // The code a television shows, as it asks the back end for one.
        String tvCode = requestPairingCode();
        code.setText(tvCode);
        // Changing the code hides the alert again before anything is sent.
        assertFalse(alert.isShown());
        activate.performClick();
        runUntil(() -> main.getString(R.string.device_hint_activate).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The device's id and name are the ones requestPairingCode sent when it asked for the
        // code.
        assertEquals("Kitchen TV", device("dev-kitchen").get("name").getAsString());
        runUntil(() -> findText(screen, "Kitchen TV"));
    }

    /**
     * Checks the new password's length rule locally, then two saves: a wrong current password
     * leaves the stored one unchanged, and the right one stores the new password.
     */
    @Test
    public void signedInAccountChangesItsPassword() {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        actions.getPageNavigator().changePage(Screen.forPageKey(PageKey.ACCOUNT_CHANGE_PASSWORD));
        EditText current = runUntil(() -> (EditText) screen.findViewById(R.id.et_txt_password));
        EditText fresh = screen.findViewById(R.id.et_txt_new_password);
        TextInputLayout freshLayout = screen.findViewById(R.id.txt_inp_new_password);
        View save = screen.findViewById(R.id.btn_save_pwd);

        current.setText("secret123");
        fresh.setText("abc");
        save.performClick();
        // getError returns a CharSequence that may be null; String.valueOf turns it into a String
        // so it can be compared with assertEquals.
        assertEquals(main.getString(R.string.hint_password_length), String.valueOf(freshLayout.getError()));

        // The current password is checked by the back end first.
        current.setText("wrong-one");
        fresh.setText("newSecret1");
        save.performClick();
        // The back end's refusal comes back as a dialog; tapping its retry button closes it, and
        // the stored password stays the same.
        clickInDialog(main.getString(R.string.dlg_btn_try_again));
        assertEquals("secret123", account().get("password").getAsString());

        // The new-password field still holds "newSecret1", so only the current password changes
        // for this attempt.
        current.setText("secret123");
        save.performClick();
        runUntil(() -> main.getString(R.string.toast_password_update).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("newSecret1", account().get("password").getAsString());
    }

    /**
     * Routes to one page of each template and waits until each shows its expected content; rows
     * lower on a page are reached by scrolling first.
     */
    @Test
    public void eachRoutedTemplateOpensWithItsData() throws IOException {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        String settings = main.getString(R.string.modify_profile_title);
        // The title of the item that RowJobsTest.onAirItem gives for channel ch1 at 0, which the
        // guide page must show.
        String onAir = RowJobsTest.onAirItem("ch1", 0).get("title").getAsString();
        String kitchenTable = "Families cook their favourite dinner and tell the story behind it.";
        // A page of each template (the main screen is Home; Static pages are the account jobs' pages) and
        // what it shows: its rows' texts, "id/" a view shown, "compose/" a text of its Compose content.
        String[][] pages = {
                {"/drama", "Drama", "Border Song"},
                {"/drama/crime", "Crime stories", "Northern Winter"},
                {"/help", "Write to us at help@example.com."},
                {"/search", "id/sv_main"},
                {"/tv-guide", "id/rcv_time", onAir},
                {"/account", "compose/" + settings},
                {"/settings", "compose/" + settings},
                {"/account/preferences", "Wi-Fi only", "Video quality"},
                {"/about", "A service of public television."},
                {"/eu-portability", "Some programmes can only be watched in Denmark."},
                {"/terms", "Terms of use"},
                {"/list/drama", "Drama", "Border Song"},
                {"/list/featured/trending", "Trending", "The Last Tram"},
                {"/movie/mv3", "Border Song", "A singer on tour loses her voice the night before the final concert."},
                {"/show/sh2", "Kitchen Table", kitchenTable, "Soup"},
                // Started by Anna: the hero shows the next episode's time left and synopsis.
                {"/show/sh1", "34 min left", "A harbour town keeps its secrets until a storm brings them ashore."},
                {"/season/sh2-2", "Kitchen Table: Season 2", kitchenTable, "Episodes", "Fish"},
                {"/episode/sh2-1-2", "Bread", kitchenTable},
                {"/program/pr-morning-news", "Morning News"},
                {"/schedule/pr-weather", "Weather"},
                {"/asset/mv2", "The Last Tram"},
                {"/channel/ch2", "Schedule"},
                // Sports pages: SHP1 team hero; STV2 event tiles; SHE1 event hero (tags, bookmark) over ST1 event
                // tiles (badges); ST3 stage table with load-more; SHC1 competition hero.
                {"/sport/team", "Harbour FC", "Follow"},
                {"/sport/coach", "Cup Final", "Harbour FC - Coast United", "North Stars - Bay Rovers"},
                {"/sport/final", "Cup Final", "Nordic Cup", "My list", "Live", "North Stars - Bay Rovers"},
                {"/sport/cup", "Cup results", "Cup Final", "Harbour FC - Coast United", "Load more"},
                {"/sport/league", "Nordic League", "football", "Share"},
        };
        // Rows further down a page, scrolled to: a movie's metadata (D10), trailers (D4) and credits (D9);
        // a show's next-episode date (DRD11).
        String[][] lower = {
                {"/movie/mv3", "Sweden", "Border Song: Trailer", "Anna Sky (Lea)"},
                {"/show/sh2", "14. jan. 2027 | 20:00"},
        };
        // Each entry of the lower table is checked first: the test navigates to the path and
        // scrolls until every wanted text is on screen.
        for (String[] page : lower) {
            actions.getPageNavigator().changePage(Screen.forPath(page[0]));
            for (int i = 1; i < page.length; i++) {
                String want = page[i];
                // Each round either ends the wait or scrolls the page's list once. A row far below
                // needs several 300-pixel steps; if the list reaches its end without a match, it
                // jumps back to the top and searches again.
                runUntil(() -> {
                    View found = findText(screen, want);
                    if (found != null && found.isShown()) {
                        return true;
                    }
                    scrollDown(screen);
                    return null;
                });
            }
        }
        // Each entry of the pages table is polled until shows() finds all of its texts, views and
        // Compose texts at once.
        for (String[] page : pages) {
            actions.getPageNavigator().changePage(Screen.forPath(page[0]));
            runUntil(() -> shows(main, screen, page) ? true : null);
        }
    }

    /**
     * Taps the on-air programme in the guide, checks its overlay dialog, then checks that the days
     * bar names yesterday, today and tomorrow and moves forward by one day.
     */
    @Test
    public void tvGuideProgrammeOpensItsOverlay() throws IOException {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        JsonObject onAir = RowJobsTest.onAirItem("ch1", 0);
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/tv-guide"));
        tap(runUntil(() -> (View) screen.findViewById(R.id.rcv_epg)), onAir.get("title").getAsString());
        // The programme's overlay (Compose content of an alert dialog): its title and description.
        View overlay = runUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // findViewById on the dialog returns null until its content is inflated, so this wait
            // also covers the dialog's setup.
            return dialog == null || !dialog.isShowing() ? null : (View) dialog.findViewById(R.id.dialogComposeView);
        });
        for (String key : new String[]{"title", "description"}) {
            // The overlay's Compose view belongs to the dialog, not to the screen's
            // compose_container, so it is searched with composeNodeIn.
            runUntil(() -> composeNodeIn(overlay, SemanticsProperties.INSTANCE.getText(), onAir.get(key).getAsString()));
        }

        // The days bar: yesterday, today and tomorrow by name, a later day by its weekday.
        ViewPager days = (ViewPager) screen.findViewById(R.id.pager_days);
        LocalDate today = TimeUtils.currentTime().toLocalDate();
        // The three visible pages, read from left to right: yesterday, today and tomorrow.
        runUntil(() -> dayLabels(days).equals(Arrays.asList("I går", "I dag", "I morgen")) ? true : null);
        screen.findViewById(R.id.button_next).performClick();
        // After one step forward the third label is the weekday two days ahead. For example, if
        // today is Monday, it is Wednesday's name in the Danish locale, passed through
        // convertToCamelCase as the app does.
        String later = StringUtils.convertToCamelCase(today.plusDays(2).dayOfWeek().getAsText(StringUtils.DANISH_LOCALE));
        runUntil(() -> dayLabels(days).equals(Arrays.asList("I dag", "I morgen", later)) ? true : null);
    }

    /**
     * Clicks two Compose items on the settings page and checks that each opens a VIEW intent for
     * its back end page.
     */
    @Test
    public void settingsOpenTheAccountAndWatchAbroadPages() {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        // The browser's Custom Tabs service, which the pages open in.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.chrome", "CustomTabsService"), new Binder());
        actions.getPageNavigator().changePage(Screen.forPath("/settings"));
        // Each item opens its page from the config (AUTH0_ACCOUNT_LINK, WATCH_ABROAD_SETTINGS_PAGE).
        String[][] items = {{main.getString(R.string.modify_settings_on_drdk), "/oidc/account"},
                {main.getString(R.string.modify_EUP_on_drdk), "/static/abroad.html"}};
        for (String[] item : items) {
            runUntil(() -> composeNode(screen, SemanticsActions.INSTANCE.getOnClick(), item[0]))
                    .getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // The test waits for the next started activity, because the intent only appears after
            // the click has been handled.
            Intent opened = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            // clearQuery drops the query parameters, so only the back end URL and the page path
            // are compared.
            assertEquals(backend.url() + item[1], opened.getData().buildUpon().clearQuery().build().toString());
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void downloadSettingsKeepTheChoicesAndDeleteAll() {
        // Sets the network state through PlaybackJobsTest.onWifi before launch, so the download
        // button is offered.
        PlaybackJobsTest.onWifi();
        MainActivity main = (MainActivity) openMainScreen();
        // The consent asked at start holds the place the delete confirmation shows in: the user agrees.
        clickInDialog(main.getString(R.string.dlg_btn_ok));
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        // A download, made with an episode's download button.
        actions.getPageNavigator().changePage(Screen.forPath("/show/sh2"));
        DownloadCtaWidget download = runUntil(() -> {
            DownloadCtaWidget found = PlaybackJobsTest.widgetOf(findText(screen, "Soup"));
            return found != null && found.getVisibility() == View.VISIBLE ? found : null;
        });
        download.performClick();
        // The small completed icon inside the same widget becomes visible once the download has
        // finished.
        runUntil(() -> download.findViewById(R.id.btn_download_completed_small).getVisibility() == View.VISIBLE ? true : null);

        actions.getPageNavigator().changePage(Screen.forPath("/account/preferences"));
        CompoundButton wifiOnly = runUntil(() -> (CompoundButton) screen.findViewById(R.id.network_toggle));
        assertTrue(wifiOnly.isChecked());
        // Unchecking "Wi-Fi only" changes the network type label at once, without waiting.
        wifiOnly.performClick();
        assertEquals(main.getString(R.string.txt_network_data), textOf(screen, R.id.network_type));
        screen.findViewById(R.id.video_preference).performClick();
        runUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing() ? null : (View) dialog.findViewById(R.id.btn_high);
        }).performClick();
        clickInDialog(main.getString(R.string.dlg_btn_confirm));
        // The quality label changes only after the confirmation, so the test waits for it.
        runUntil(() -> main.getString(R.string.txt_quality_high).equals(textOf(screen, R.id.video_type)) ? true : null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.delete_downloads).getVisibility());
        screen.findViewById(R.id.txt_delete_downloads).performClick();
        clickInDialog(main.getString(R.string.dlg_btn_confirm));
        runUntil(() -> findText(screen, main.getString(R.string.snackbar_msg_delete_success)));

        // Opened again: the choices are kept and nothing is left to delete.
        actions.getPageNavigator().changePage(Screen.forPath("/settings"));
        actions.getPageNavigator().changePage(Screen.forPath("/account/preferences"));
        CompoundButton again = runUntil(() -> {
            View found = screen.findViewById(R.id.network_toggle);
            // Requires a toggle instance other than the first one, so the test cannot pass on the
            // old page's view before the new page has been built.
            return found != null && found != wifiOnly && found.isShown() ? (CompoundButton) found : null;
        });
        assertFalse(again.isChecked());
        assertEquals(main.getString(R.string.txt_quality_high), textOf(screen, R.id.video_type));
        assertEquals(View.GONE, screen.findViewById(R.id.delete_downloads).getVisibility());
    }

    /**
     * Runs with the same tall-window qualifiers. It follows the team from its page, sees it listed
     * on the follows page, and unfollows it with a tap there.
     */
    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void followedTeamIsListedAndUnfollowedThere() {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        actions.getPageNavigator().changePage(Screen.forPath("/sport/team"));
        runUntil(() -> findText(screen, "Harbour FC"));
        tap(screen, "Follow");
        // The follow is stored under profile p1's follows object as the key tm-harbour.
        runUntil(() -> profile("p1").getAsJsonObject("follows").has("tm-harbour") ? true : null);

        actions.getPageNavigator().changePage(Screen.forPath("/account/follows"));
        runUntil(() -> findText(screen, main.getString(R.string.following_teams_title)));
        tap(screen, "Harbour FC");
        // The ternary is inverted on purpose, so the wait ends once the key is gone from the
        // profile's follows.
        runUntil(() -> profile("p1").getAsJsonObject("follows").has("tm-harbour") ? null : true);
    }

    /**
     * The terms page's entry must show a WebView that loads the back end's terms page with
     * JavaScript enabled.
     */
    @Test
    public void webViewPageShowsItsLinkWithJavaScript() {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/terms"));
        // The page's X3 entry: its title over a WebView of its link.
        WebView web = runUntil(() -> {
            View found = screen.findViewById(R.id.web_view);
            // Matches only a shown WebView that has already loaded a URL, so the assertions below
            // cannot run before the load starts.
            return found instanceof WebView && found.isShown() && shadowOf((WebView) found).getLastLoadedUrl() != null ? (WebView) found : null;
        });
        assertEquals(backend.url() + "/static/terms", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        runUntil(() -> findText(screen, "Terms of use"));
    }

    /**
     * With no active network the crime category shows the offline view; once a network is back,
     * its retry button loads the page.
     */
    @Test
    public void categoryPageOfflineShowsTheOfflineViewAndTriesAgain() {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is what the app sees as having no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.getActivityViewModel().getContentActions().getPageNavigator().changePage(Screen.forPath("/drama/crime"));
        String offline = main.getString(R.string.offline_no_internet);
        View offlineView = runUntil(() -> {
            View found = shownText(screen, offline);
            // The offline text's parent is taken as the offline view, so the retry button is
            // looked up inside it.
            return found != null ? (View) found.getParent() : null;
        });
        // Back online, "try again" loads the page.
        PlaybackJobsTest.onWifi();
        offlineView.findViewById(R.id.btn_try_again).performClick();
        // Ends only when the page's content is shown and the offline view is hidden.
        runUntil(() -> shownText(screen, "Northern Winter") != null && !offlineView.isShown() ? true : null);
    }

    @Test
    public void euPortabilityPageLeavesForHomeOnceVerifiedInTheEu() {
        // The back end places the device in the EU: a guest there is not verified.
        System.setProperty("backend.geo", "eu");
        try {
            ActivityController<MainActivity> controller = launchMain();
            MainActivity main = controller.get();
            View screen = main.getWindow().getDecorView();
            String euText = "Some programmes can only be watched in Denmark.";
            // The cookie consent first, then the geo dialog's sign-in button opens the EU portability page.
            clickInShownDialog(main.getString(R.string.dlg_btn_ok));
            clickInShownDialog(main.getString(R.string.dlg_btn_login));
            runUntil(() -> shownText(screen, euText));
            // Signed in (the account's country is verified) and back on the page, it leaves for the profile's home page.
            signIn(main.getActivityViewModel().getContentActions().getAccountActions());
            // Right after sign-in the EU portability page is still shown; it only leaves once the
            // activity is paused and resumed.
            assertTrue(shownText(screen, euText) != null);
            controller.pause().resume();
            runUntil(() -> shownText(screen, "Now on") != null && shownText(screen, euText) == null ? true : null);
        } finally {
            System.clearProperty("backend.geo");
        }
    }

    /** Taps the button with this label in whichever shown dialog has it. */
    private static void clickInShownDialog(String label) {
        // Goes through every shown dialog and taps the first clickable view with this label in one
        // that is still showing. Returning that view ends the wait; returning null means another
        // round.
        runUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View button = dialog.isShowing() ? findClickable(dialog.getWindow().getDecorView(), label) : null;
                if (button != null) {
                    button.performClick();
                    return button;
                }
            }
            return null;
        });
    }

    /** The shown text view with this text. */
    private static View shownText(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so the search stops here and does
        // not look at the children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the exact characters of any CharSequence, so a styled text
        // matches its plain wording.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Goes through the children depth-first and returns the first match; a view that is not a
        // ViewGroup skips the loop because of the instanceof test.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The day names on the pages of the guide's days bar, left to right. */
    private static List<String> dayLabels(ViewPager days) {
        // The pager's children are collected and sorted by their left edge, because their child
        // order does not have to follow their order on screen.
        List<View> pages = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            pages.add(days.getChildAt(i));
        }
        pages.sort(Comparator.comparingInt(View::getLeft));
        List<String> labels = new ArrayList<>();
        pages.forEach(page -> labels.add(((TextView) page).getText().toString().split(",")[0]));
        return labels;
    }

    private static String textOf(View screen, int id) {
        // Assumes that the id exists and belongs to a TextView; a missing view throws instead of
        // returning null.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Scrolls the shown page's rows down, back to the top at their end; false when there are none. */
    private static boolean scrollDown(View view) {
        // Acts only on a shown RecyclerView that can scroll in either direction. It moves down 300
        // pixels while there is more below, and otherwise jumps up by 100000 pixels so the next
        // round starts again from the top.
        if (view instanceof RecyclerView && view.isShown() && (view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            view.scrollBy(0, view.canScrollVertically(1) ? 300 : -100_000);
            return true;
        }
        // Returns true after the first list it scrolls, so only one list moves per call; callers
        // here ignore the result.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (scrollDown(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry 0 is the path, so checking starts at 1. Texts are gathered once per call and trimmed,
     * then each wanted item must match in one of three ways.
     */
    private static boolean shows(Activity main, View screen, String[] page) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen, texts);
        texts.replaceAll(String::trim);
        for (int i = 1; i < page.length; i++) {
            String want = page[i];
            if (want.startsWith("id/")) {
                // A wanted item such as "id/sv_main" is resolved by resource name, and the view
                // must be both present and shown.
                View view = screen.findViewById(main.getResources().getIdentifier(want.substring(3), "id", main.getPackageName()));
                if (view == null || !view.isShown()) {
                    return false;
                }
            } else if (want.startsWith("compose/")) {
                // "compose/" takes the remaining eight characters on as a text that a Compose node
                // must carry; anything else must equal one of the trimmed view texts exactly.
                if (composeNode(screen, SemanticsProperties.INSTANCE.getText(), want.substring(8)) == null) {
                    return false;
                }
            } else if (!texts.contains(want)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Signs in on the main screen; the app starts again through the start screen, which opens the profile
     * choice. Each of them starts a new task (FLAG_ACTIVITY_CLEAR_TASK), which ends the screens before it.
     */
    private static ActivityController<SwitchProfileActivity> signInToProfileChoice() {
        // Robolectric does not start the activities the app asks for, so each captured intent is
        // built by hand into the next activity. Each one is awaited before the activity that
        // started it is destroyed.
        ActivityController<MainActivity> main = launchMain();
        runUntil(() -> findText(main.get().getWindow().getDecorView(), "Now on"));
        signIn(main.get().getActivityViewModel().getContentActions().getAccountActions());
        Intent startup = started(StartupActivity.class);
        main.pause().stop().destroy();
        ActivityController<StartupActivity> start = Robolectric.buildActivity(StartupActivity.class, startup).setup();
        Intent choice = started(SwitchProfileActivity.class);
        start.pause().stop().destroy();
        ActivityController<SwitchProfileActivity> profiles = Robolectric.buildActivity(SwitchProfileActivity.class, choice).setup();
        // Points AppStartTest's debugScreen field at the profile choice window, since the main
        // screen it held has been destroyed.
        ReflectionHelpers.setStaticField(AppStartTest.class, "debugScreen", profiles.get().getWindow().getDecorView());
        return profiles;
    }

    /** The main screen as it opens once the signed-in user has chosen the first profile. */
    private static MainActivity signedInMainScreen() {
        ActivityController<SwitchProfileActivity> choice = signInToProfileChoice();
        // Tapping the first profile starts MainActivity; its intent is captured and built the same
        // way.
        tap(choice.get().getWindow().getDecorView(), "Anna");
        Intent next = started(MainActivity.class);
        choice.pause().stop().destroy();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        runUntil(() -> findText(main.getWindow().getDecorView(), "Now on"));
        ReflectionHelpers.setStaticField(AppStartTest.class, "debugScreen", main.getWindow().getDecorView());
        return main;
    }

    /** The next activity the app starts, of this class. */
    private static Intent started(Class<?> activity) {
        return runUntil(() -> {
            // getNextStartedActivity takes intents off the queue one at a time, so any intent for
            // another class is dropped while this waits for the wanted one.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
    }

    private static View viewOf(FragmentManager fragments, String tag) {
        // Returns null both when no fragment has this tag and when the fragment has no view yet.
        Fragment fragment = fragments.findFragmentByTag(tag);
        return fragment != null ? fragment.getView() : null;
    }

    /** Types the password into the confirmation dialog once it shows, and confirms. */
    private static void confirmPassword(String password) {
        // Waits for the latest dialog that shows a password field, types into it, and then taps
        // the confirm button in that dialog.
        runUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? (EditText) dialog.findViewById(R.id.et_txt_password) : null;
        }).setText(password);
        clickInDialog(RuntimeEnvironment.getApplication().getString(R.string.dlg_btn_confirm));
    }

    /** As the legacy sign-in page signs in: the account's catalogue token for e-mail and password. */
    private static void signIn(AccountActions accountActions) {
        // Both subscribe callbacks add to the same list, so the first entry is either the
        // signed-in profile or the error. Any error fails the instanceof check.
        List<Object> answer = new ArrayList<>();
        accountActions.saveAccessTokenAndSignIn(TokenRequestUtils.getCatalogueToken("anna@example.com", "secret123"))
                .subscribe(answer::add, answer::add);
        assertTrue(runUntil(() -> answer.isEmpty() ? null : answer.get(0)) instanceof ProfileDetail);
    }

    private static JsonObject account() {
        // Reads the back end's private accounts map by reflection and takes account acc1, so the
        // assertions see the server's live in-memory data.
        return ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(backend, "accounts"), "get",
                ReflectionHelpers.ClassParameter.from(String.class, "acc1"));
    }

    private static JsonObject profile(String id) {
        // A linear search of the account's profiles by id; it returns null when none matches,
        // which the deletion checks depend on.
        for (JsonElement p : account().getAsJsonArray("profiles")) {
            if (id.equals(p.getAsJsonObject().get("id").getAsString())) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject device(String id) {
        // The same search over the account's devices, with null again meaning the device is gone.
        for (JsonElement d : account().getAsJsonArray("devices")) {
            if (id.equals(d.getAsJsonObject().get("id").getAsString())) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    /** What a television does to be paired: asks the back end for a code to show. */
    private static String requestPairingCode() throws IOException {
        // Posts a JSON body with a device id and name to the device-code endpoint and reads the
        // code field from the reply.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.apiUrl() + "authorization/device/code").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // The body is written before getInputStream, which sends the request and reads the
        // response.
        http.getOutputStream().write("{\"id\": \"dev-kitchen\", \"name\": \"Kitchen TV\"}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("code").getAsString();
        }
    }

    /** Taps the dialog button with this label once the dialog shows. */
    private static void clickInDialog(String label) {
        // Considers only the latest dialog and clicks the button in the same round that finds it.
        // Returning the button ends the wait, so the click happens once.
        runUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View button = dialog == null || !dialog.isShowing() ? null : findClickable(dialog.getWindow().getDecorView(), label);
            if (button != null) {
                button.performClick();
            }
            return button;
        });
    }

    private static View findClickable(View view, String text) {
        // Buttons are TextViews, so a dialog button matches when it is clickable and its text
        // equals the label exactly.
        if (view instanceof TextView && view.isClickable() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The node of the screen's Compose content with this action (and this text, if given). */
    private static SemanticsNode composeNode(View screen, SemanticsPropertyKey<?> action, String label) {
        // The screen's Compose content lives under compose_container; a null label means that any
        // node with the key matches.
        return composeNodeIn(screen.findViewById(R.id.compose_container), action, label);
    }

    private static SemanticsNode composeNodeIn(View compose, SemanticsPropertyKey<?> action, String label) {
        // Returns null while there is no container or it has no child yet, so callers that poll
        // keep waiting instead of failing.
        if (!(compose instanceof ViewGroup) || ((ViewGroup) compose).getChildCount() == 0) {
            return null;
        }
        // The container's first child is the Compose root view, whose semantics owner gives the
        // root of the node tree.
        return composeNode(((ViewRootForTest) ((ViewGroup) compose).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), action, label);
    }

    private static SemanticsNode composeNode(SemanticsNode node, SemanticsPropertyKey<?> action, String label) {
        // A node matches when its config has the key, which may be an action such as OnClick or a
        // property such as Disabled. If a label is given, one of the node's Text entries must also
        // equal it; parents are checked before their children.
        if (node.getConfig().contains(action) && (label == null || node.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().anyMatch(t -> label.equals(t.getText())))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = composeNode(child, action, label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void setComposeText(SemanticsNode field, String text) {
        // Invokes the field's SetText action with the text, then runs the main looper until idle
        // so the change is composed before the next lookup.
        field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString.Builder(text).toAnnotatedString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity openMainScreen() {
        // Launches the main activity and waits for its home content, then points AppStartTest's
        // debugScreen at this window.
        Activity main = launchMain().get();
        View screen = main.getWindow().getDecorView();
        runUntil(() -> findText(screen, "Now on"));
        ReflectionHelpers.setStaticField(AppStartTest.class, "debugScreen", screen);
        return main;
    }
}
