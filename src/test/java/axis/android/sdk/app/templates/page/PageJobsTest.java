package axis.android.sdk.app.templates.page;

import static axis.android.sdk.app.AppStartTest.findText;
import static axis.android.sdk.app.AppStartTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import axis.android.sdk.app.RunningAppTest;
import axis.android.sdk.app.R;
import axis.android.sdk.app.home.ui.MainActivity;
import axis.android.sdk.app.startup.ui.StartupActivity;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.TokenRequestUtils;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ProfileDetail;

/** The page jobs as a user does them: from the main screen, against the back end stand-in. */
public class PageJobsTest extends RunningAppTest {

    @Before
    public void forgetMediaRouter() {
        // The Cast button's media router outlives a test while the platform router it calls is reset.
        ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
    }

    @Test
    public void searchShowsResultsAndRecordsTheQuery() {
        Activity main = openMainScreen();
        View screen = main.getWindow().getDecorView();
        // The toolbar's search action (hidden on phones while the site map's mobile menu holds Search).
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchView field = runUntil(() -> (SearchView) screen.findViewById(R.id.sv_main));
        // The search page loaded from the back end.
        runUntil(() -> ((RecyclerView) screen.findViewById(R.id.rv_search_results)).getAdapter());
        field.setQuery("border", true);
        runUntil(() -> findText(screen, "Border Song"));
        // Cleared, the field offers the query as a recent search.
        field.setQuery("", false);
        runUntil(() -> findText(screen, "border"));
    }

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
        assertTrue(save.isEnabled());
        save.performClick();
        runUntil(() -> main.getString(R.string.toast_profile_create).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The account as the back end now holds it.
        assertTrue(actions.getAccountActions().getAccountModel().getProfiles().stream()
                .anyMatch(p -> "Carla".equals(p.getName())));
    }

    @Test
    public void signedInAccountChangesItsPin() {
        MainActivity main = (MainActivity) openMainScreen();
        View screen = main.getWindow().getDecorView();
        ContentActions actions = main.getActivityViewModel().getContentActions();
        signIn(actions.getAccountActions());
        // The page sends the PIN with the session's Settings token, which the password confirmation gives.
        List<Object> settings = new ArrayList<>();
        actions.getAccountActions().authorizeSettings("anna@example.com", "secret123")
                .subscribe(() -> settings.add(true), settings::add);
        assertEquals(true, runUntil(() -> settings.isEmpty() ? null : settings.get(0)));
        actions.getPageNavigator().changePage(Screen.forPageKey(PageKey.ACCOUNT_PROFILE_CHANGE_PIN));
        EditText pin = runUntil(() -> (EditText) screen.findViewById(R.id.txt_pin_entry));
        View create = screen.findViewById(R.id.btn_create_pin);

        pin.setText("12");
        create.performClick();
        TextView error = screen.findViewById(R.id.txt_pin_error);
        assertTrue(error.isShown());
        assertEquals(main.getString(R.string.txt_pin_length_error), error.getText().toString());

        pin.setText("4321");
        assertFalse(error.isShown());
        create.performClick();
        // The account has a PIN already: the page changes it.
        runUntil(() -> main.getString(R.string.toast_pin_update).equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        JsonObject account = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(backend, "accounts"), "get",
                ReflectionHelpers.ClassParameter.from(String.class, "acc1"));
        assertEquals("4321", account.get("pin").getAsString());
    }

    /** As the legacy sign-in page signs in: the account's catalogue token for e-mail and password. */
    private static void signIn(AccountActions accountActions) {
        List<Object> answer = new ArrayList<>();
        accountActions.saveAccessTokenAndSignIn(TokenRequestUtils.getCatalogueToken("anna@example.com", "secret123"))
                .subscribe(answer::add, answer::add);
        assertTrue(runUntil(() -> answer.isEmpty() ? null : answer.get(0)) instanceof ProfileDetail);
    }

    private static Activity openMainScreen() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false);
        Robolectric.buildActivity(StartupActivity.class, launch).setup();
        Intent next = runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View screen = main.getWindow().getDecorView();
        runUntil(() -> findText(screen, "Now on"));
        return main;
    }
}
