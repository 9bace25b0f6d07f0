/*
 * Drives sign-in, sign-out and password reset through the running app under Robolectric, with the
 * test thread playing each screen the app launches. The helpers started and startedForResult wait
 * for the next intent the app fires, and the test then builds that activity itself. signIn walks
 * the OIDC path end to end: it opens AppAuth's authorization activity, posts the provider's form
 * over HTTP and feeds the redirect and each activity result back by hand. The legacy tests turn
 * the config's OIDC flag off through a system property that the @After method clears. The fields
 * oidc, mainIntent and mainScreen carry activities from helper to helper within one test.
 */
package axis.android.sdk.oidc

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import axis.android.sdk.app.AppStartTest
import axis.android.sdk.app.AppStartTest.runUntil
import axis.android.sdk.app.R
import axis.android.sdk.app.RunningAppTest
import axis.android.sdk.app.TestMainApplication
import axis.android.sdk.app.home.ui.MainActivity
import axis.android.sdk.app.startup.ui.StartupActivity
import axis.android.sdk.app.templates.page.forgotpassword.ForgotPasswordActivity
import axis.android.sdk.app.templates.page.signin.SignInActivity
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.DRTVAnalyticsEvents
import axis.android.sdk.client.analytics.DRTVEventsPublisher
import axis.android.sdk.oidc.authentication.OIDCActivity
import axis.android.sdk.service.model.AccessToken
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Sign-in from the drawer of the running app with the OIDC flag on (as the back end's config has
 * it), against the back end's stand-in provider. There is no browser under Robolectric, so the test
 * plays it: it opens the authorization URL AppAuth hands to the browser, posts the provider's login
 * form and delivers the redirect to AppAuth's redirect activity. The legacy e-mail/password sign-in
 * is tested with the flag off (the back end's setting backend.oidc=false).
 */
@Config(application = SignInJobsTest.BrowserApplication::class)
class SignInJobsTest : RunningAppTest() {

    /** The app on a device with a browser, installed before the app builds its AppAuth service. */
    class BrowserApplication : TestMainApplication() {
        /**
         * The package, its activity and a BROWSABLE VIEW filter for http and https together make
         * this activity answer a web link. super.onCreate comes last so all three exist when the
         * app starts.
         */
        override fun onCreate() {
            val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
            shadowOf(packageManager).installPackage(PackageInfo().apply {
                packageName = browser.packageName
                signatures = arrayOf(Signature("00"))
                applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            })
            shadowOf(packageManager).addActivityIfNotPresent(browser)
            shadowOf(packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
            })
            super.onCreate()
        }
    }

    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun signInFromTheDrawerShowsTheAccountWithItsProfiles() {
        val started = startMain()
        // Subscribed before the sign-in, so the final count covers every SIGN_IN the account model
        // emits during the whole flow.
        val announced = started.accountContentHelper.accountActions.accountModel.updateAction
            .filter { it == AccountModel.Action.SIGN_IN }.test()
        // The !! holds because signIn returns null only when the provider answers without a
        // redirect.
        val main = signIn(started, "secret123")!!
        // The sign-in activity's success result.
        assertEquals(2001, shadowOf(oidc).resultCode)

        // The app's account and profile tokens from authorization/exchange are in the session.
        assertNotNull(main.sessionManager.getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), "Catalog"))
        assertFalse(main.accountContentHelper.accountActions.accountModel.isAnonymous)
        // The app restarts through the start screen, which asks which of the account's profiles watches.
        val profiles = chooseProfile(main)
        // The profile list fills asynchronously, so the test waits for one name before it asserts
        // the other.
        runUntil { AppStartTest.findText(profiles.window.decorView, "Bo") }
        assertNotNull(AppStartTest.findText(profiles.window.decorView, "Anna"))
        // The sign-in is announced once (the app restarts once).
        assertEquals(1, announced.valueCount())
    }

    @Test
    fun wrongPasswordIsRefusedAndTheAppStaysSignedOut() {
        val main = startMain()
        val page = signIn(main, "wrong")
        // Null means the provider showed its form again instead of redirecting back to the app.
        assertNull(page)
        assertTrue(main.accountContentHelper.accountActions.accountModel.isAnonymous)
        // The drawer still offers sign-in, a second sign of the anonymous state.
        assertNotNull(node(main, app.getString(R.string.loginTitle)))
    }

    @Test
    fun expiredTokenIsRefreshedAtTheProviderOnTheNextCall() {
        // The back end issues tokens of a short life for this sign-in.
        System.setProperty("backend.tokenSeconds", "10")
        // The property is cleared in finally, so a failed sign-in cannot leave short-lived tokens
        // switched on for later tests.
        val main = try {
            signIn(startMain(), "secret123")!!
        } finally {
            System.clearProperty("backend.tokenSeconds")
        }
        val session = main.sessionManager
        val expired = session.getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), "Catalog")!!
        // exp is the JWT expiry in seconds since the epoch, hence the division of
        // currentTimeMillis by 1000.
        val expiry = SessionManager.decodeToken(expired.value).getLong("exp")
        // Waits in real time until the clock passes the expiry. takeIf turns false into null, so
        // runUntil keeps waiting.
        runUntil { (System.currentTimeMillis() / 1000 > expiry).takeIf { it } }

        // The back end answers 401 for the expired token; the app refreshes at the provider,
        // exchanges the new tokens and repeats the call.
        val account = main.accountContentHelper.accountActions.account.test()
        assertEquals("anna@example.com", runUntil { account.values().firstOrNull() }!!.email)
        val renewed = session.getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), "Catalog")!!
        // A different value whose exp lies in the future shows that the stored token was replaced,
        // not just read again.
        assertNotEquals(expired.value, renewed.value)
        assertTrue(SessionManager.decodeToken(renewed.value).getLong("exp") > System.currentTimeMillis() / 1000)
    }

    @Test
    fun refusedSignInIsReportedWithTheProvidersErrorAndTheAppStaysSignedOut() {
        // Subscribed before the sign-in so the failure event is caught when it is published.
        // single() below fails on none and on more than one.
        val failures = DRTVEventsPublisher.events.ofType(DRTVAnalyticsEvents.Event::class.java)
            .filter { it.eventName == "oidc_web_signin_failure" }.test()
        // refuse adds deny=1 to the form. The provider still redirects, carrying an error, so
        // signIn returns non-null here.
        val main = signIn(startMain(), "secret123", refuse = true)!!
        // The sign-in activity finished without its success code.
        assertNotEquals(2001, shadowOf(oidc).resultCode)
        assertEquals("access_denied", failures.values().single().eventData["error_type"])
        assertTrue(main.accountContentHelper.accountActions.accountModel.isAnonymous)
        assertNotNull(node(main, app.getString(R.string.loginTitle)))
    }

    /**
     * The sign-in activity that signIn built most recently. Tests read its result code after the
     * flow.
     */
    private lateinit var oidc: Activity
    /**
     * The intent the last openMain used, kept so a test can build MainActivity again after a
     * restart.
     */
    private lateinit var mainIntent: Intent
    private lateinit var mainScreen: org.robolectric.android.controller.ActivityController<MainActivity>

    @Test
    fun signOutFromTheDrawerReturnsToTheAnonymousApp() {
        signIn(startMain(), "secret123")!!
        // The app restarts signed in.
        started(StartupActivity::class.java)
        // Built from the intent openMain saved earlier, not from one the restart fired.
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        // Signed in on the home page.
        val signOut = runUntil {
            // Home page content must be present before the sign-out entry is looked up, so the
            // drawer is read in its signed-in state.
            AppStartTest.findText(main.window.decorView, "Now on")?.let { node(main, app.getString(R.string.logoutTitle)) }
        }!!

        click(signOut)
        // Waits until the confirmation dialog has a window, then takes its clickable sign-out
        // button.
        runUntil {
            (main.supportFragmentManager.findFragmentByTag("create_alert_dialog") as DialogFragment?)?.dialog?.window
                ?.let { clickable(it.decorView, app.getString(R.string.btn_sign_out)) }
        }!!.performClick()
        // Sign-out removes the account token asynchronously; the restart must wait until it is
        // gone.
        runUntil { (main.sessionManager.getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), "Catalog") == null).takeIf { it } }

        // The app starts again, anonymously, with Sign in in the drawer.
        Robolectric.buildActivity(StartupActivity::class.java, started(StartupActivity::class.java)).setup()
        // openMain picks up the MainActivity start that the startup screen just fired.
        val anonymous = openMain()
        assertNotNull(node(anonymous, app.getString(R.string.loginTitle)))
        assertTrue(anonymous.accountContentHelper.accountActions.accountModel.isAnonymous)
    }

    @After
    fun oidcBackOn() {
        // Runs after every test, so a legacy test's backend.oidc=false never reaches the next
        // test.
        System.clearProperty("backend.oidc")
    }

    @Test
    fun legacySignInWithEmailAndPasswordShowsTheAccount() {
        val main = startMain(oidc = false)
        val signIn = openLegacySignIn(main)
        type(signIn, R.id.etxt_email, "anna@example.com")
        type(signIn, R.id.etxt_password, "secret123")
        tap(signIn, R.id.btn_sign_in)
        // The sign-in screen finishes itself once the sign-in has gone through.
        runUntil { signIn.isFinishing.takeIf { it } }

        // The back end's account token for Anna is in the session; the start screen asks which profile watches.
        val token = main.sessionManager.getAccessToken(AccessToken.TypeEnum.USERACCOUNT.toString(), "Catalog")!!
        assertEquals("acc1", SessionManager.decodeToken(token.value).getString("aid"))
        assertFalse(main.accountContentHelper.accountActions.accountModel.isAnonymous)
        val profiles = chooseProfile(main)
        runUntil { AppStartTest.findText(profiles.window.decorView, "Bo") }
        assertNotNull(AppStartTest.findText(profiles.window.decorView, "Anna"))
    }

    @Test
    fun legacySignInWithAWrongPasswordShowsTheBadCredentialsDialog() {
        val main = startMain(oidc = false)
        val signIn = openLegacySignIn(main)
        type(signIn, R.id.etxt_email, "anna@example.com")
        type(signIn, R.id.etxt_password, "wrong")
        tap(signIn, R.id.btn_sign_in)
        // The dialog is found by its tag and accepted only once its window shows the
        // bad-credentials title.
        val dialog = runUntil {
            (signIn.supportFragmentManager.findFragmentByTag("create_alert") as DialogFragment?)?.dialog?.window?.decorView
                ?.takeIf { AppStartTest.findText(it, app.getString(R.string.dlg_title_bad_credentials)) != null }
        }!!
        assertNotNull(AppStartTest.findText(dialog, app.getString(R.string.dlg_message_bad_credentials)))
        assertFalse(signIn.isFinishing)
        assertTrue(main.accountContentHelper.accountActions.accountModel.isAnonymous)
    }

    @Test
    fun forgotPasswordSendsTheResetRequestForAValidEmailOnly() {
        val signIn = openLegacySignIn(startMain(oidc = false))
        type(signIn, R.id.etxt_email, "anna@example.com")
        signIn.findViewById<View>(R.id.txt_forgot_password).performClick()
        // The forgot-password link starts this screen with the e-mail already typed, which the
        // next assertion checks.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, started(ForgotPasswordActivity::class.java)).setup().get()
        assertEquals("anna@example.com", forgot.findViewById<EditText>(R.id.etxt_email).text.toString())

        // An empty or invalid address keeps the button off.
        type(forgot, R.id.etxt_email, "")
        assertFalse(forgot.findViewById<View>(R.id.btn_reset_link).isEnabled)
        type(forgot, R.id.etxt_email, "anna@")
        assertFalse(forgot.findViewById<View>(R.id.btn_reset_link).isEnabled)
        type(forgot, R.id.etxt_email, "anna@example.com")
        // tap first asserts that the button became enabled for the full address.
        tap(forgot, R.id.btn_reset_link)
        runUntil { AppStartTest.findText(forgot.window.decorView, app.getString(R.string.txt_email_confirmation)) }
        assertNotNull(AppStartTest.findText(forgot.window.decorView,
            app.getString(R.string.txt_email_confirmation_description, "anna@example.com")))
        // Reads the back end's accounts.resetRequests by reflection. Exactly one entry, for the
        // typed address, shows that the invalid inputs sent nothing.
        assertEquals(listOf("anna@example.com"),
            ReflectionHelpers.getField<List<String>>(ReflectionHelpers.getField<Any>(backend, "accounts"), "resetRequests"))
    }

    /** The drawer's sign-in opens the e-mail/password screen when the config's OIDC flag is off. */
    private fun openLegacySignIn(main: MainActivity): SignInActivity {
        click(node(main, app.getString(R.string.loginTitle))!!)
        // The drawer's sign-in only fires the intent; the test builds SignInActivity from it.
        return Robolectric.buildActivity(SignInActivity::class.java, started(SignInActivity::class.java)).setup().get()
    }

    /**
     * setText runs the field's text watchers, which is what enables or disables the buttons in
     * these screens.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun tap(activity: Activity, id: Int) {
        val button = activity.findViewById<View>(id)
        // A disabled button fails the test here instead of being clicked.
        assertTrue(button.isEnabled)
        button.performClick()
    }

    /** The dialog's title says "Sign out" too: the button is the clickable view with the text. */
    private fun clickable(view: View, text: String): View? = when {
        // Depth-first in child order; the first clickable TextView with exactly this text wins.
        view is android.widget.TextView && view.text.toString() == text && view.isClickable -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it), text) }
        else -> null
    }

    /** [oidc] false: the back end's config turns the OIDC flag off (its setting backend.oidc). */
    private fun startMain(oidc: Boolean = true): MainActivity {
        // Set before the startup screen runs, so the config it loads already has the flag off.
        if (!oidc) System.setProperty("backend.oidc", "false")
        val launch = Intent(app, StartupActivity::class.java).putExtra(StartupActivity.EXTRA_SHOW_SPLASH, false)
        Robolectric.buildActivity(StartupActivity::class.java, launch).setup()
        return openMain()
    }

    private fun openMain(): MainActivity {
        // The startup screen ends by starting MainActivity; started waits for that intent and
        // consumes it.
        val next = started(MainActivity::class.java)
        mainIntent = next
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = mainScreen.get()
        // The drawer is built once the config has loaded.
        runUntil { node(main, app.getString(R.string.loginTitle)) ?: node(main, app.getString(R.string.logoutTitle)) }
        return main
    }

    /** After the sign-in the start screen opens the profile choice. */
    private fun chooseProfile(main: MainActivity): Activity {
        // After the sign-in the app runs the startup screen again. That screen starts
        // SwitchProfileActivity, which is built from the intent it fired.
        Robolectric.buildActivity(StartupActivity::class.java, started(StartupActivity::class.java)).setup()
        return Robolectric.buildActivity(axis.android.sdk.app.profile.ui.SwitchProfileActivity::class.java,
            started(axis.android.sdk.app.profile.ui.SwitchProfileActivity::class.java)).setup().get()
    }

    /**
     * Taps the drawer's sign-in, plays the browser with the password (or its Cancel when [refuse])
     * and hands the redirect back.
     * Returns the main screen once the sign-in activity has reported back, or null when the provider
     * refused the password (the user then leaves the browser).
     */
    private fun signIn(main: MainActivity, password: String, refuse: Boolean = false): MainActivity? {
        click(node(main, app.getString(R.string.loginTitle))!!)
        // The drawer starts OIDCActivity for a result. Its request intent is kept so the result
        // can be returned through receiveResult at the end.
        val oidcStart = startedForResult(main, OIDCActivity::class.java)
        // Not made visible: its endless progress spinner would keep the main looper busy.
        oidc = Robolectric.buildActivity(OIDCActivity::class.java, oidcStart.intent).create().start().resume().get()

        // Discovery, then AppAuth's authorization activity, which opens the browser.
        val authStart = startedForResult(oidc, AuthorizationManagementActivity::class.java)
        // setup runs the authorization activity to resumed, and the VIEW intent it fires carries
        // the URL a browser would open.
        val auth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authStart.intent).setup()
        // Intents that are not VIEW are removed from the queue while waiting, so only the
        // browser's intent is kept.
        val browserIntent = runUntil { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }!!
        val authorizeUrl = browserIntent.data.toString()
        // The URL itself is the failure message, so a wrong endpoint shows in the report.
        assertTrue(authorizeUrl, authorizeUrl.startsWith(axis.android.sdk.app.BuildConfig.BACKEND_URL + "/oidc/authorize?"))

        // The browser: the login form, posted with the test account.
        val form = Uri.parse(authorizeUrl).let { uri -> uri.queryParameterNames.associateWith { uri.getQueryParameter(it)!! } } +
            mapOf("email" to "anna@example.com", "password" to password) + (if (refuse) mapOf("deny" to "1") else emptyMap())
        // The form repeats every query parameter of the authorize URL, such as client, redirect,
        // state and the PKCE challenge, plus the credentials. This makes the provider's redirect
        // answer the request AppAuth is waiting for.
        val post = URL(axis.android.sdk.app.BuildConfig.BACKEND_URL + "/oidc/authorize").openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, which is the redirect back to the
        // app, can be read here.
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        }
        // With no Location header, the provider answered with a page instead of a redirect. Only
        // then is the body read, for the error text.
        val redirect = post.getHeaderField("Location")
        val answer = if (redirect == null) post.inputStream.bufferedReader().readText() else ""
        // Pausing and stopping the authorization activity plays the user leaving for the browser.
        // AppAuth decides on its next resume whether a redirect arrived.
        auth.pause().stop()
        if (redirect == null) {
            // The provider refused: its form again with its error; the user goes back to the app.
            assertTrue(answer, answer.contains("Wrong e-mail or password"))
            // Resumed with no redirect delivered, the activity reports a cancellation. The test
            // passes that result to the sign-in activity, which then finishes.
            auth.start().resume()
            shadowOf(oidc).receiveResult(authStart.intent, shadowOf(auth.get()).resultCode, shadowOf(auth.get()).resultIntent)
            assertTrue(oidc.isFinishing)
            return null
        }
        // The redirect reaches AppAuth's redirect activity, which hands it to the authorization activity.
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup()
        // The new intent is the one RedirectUriReceiverActivity fired with the response. Resuming
        // with it makes the authorization activity finish with RESULT_OK.
        auth.newIntent(started(AuthorizationManagementActivity::class.java)).start().resume()
        assertEquals(Activity.RESULT_OK, shadowOf(auth.get()).resultCode)
        // Returned under the same request intent OIDCActivity used to start AppAuth, so
        // OIDCActivity matches it to that request.
        shadowOf(oidc).receiveResult(authStart.intent, Activity.RESULT_OK, shadowOf(auth.get()).resultIntent)

        // The code exchange, then authorization/exchange; the sign-in activity reports back.
        runUntil { oidc.isFinishing.takeIf { it } }
        // The sign-in activity's own result goes to the main screen, whose handling completes the
        // sign-in in the app.
        shadowOf(main).receiveResult(oidcStart.intent, shadowOf(oidc).resultCode, shadowOf(oidc).resultIntent)
        return main
    }

    /**
     * nextStartedActivity removes each intent it returns. Starts of other activities seen while
     * waiting are dropped, and each call consumes one matching start.
     */
    private fun started(activity: Class<*>): Intent = runUntil {
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == activity.name }
    }!!

    /**
     * The same for starts for a result from one activity. The returned record keeps the request
     * intent that receiveResult needs.
     */
    private fun startedForResult(from: Activity, activity: Class<*>) = runUntil {
        shadowOf(from).nextStartedActivityForResult?.takeIf { it.intent.component?.className == activity.name }
    }!!

    /**
     * Compose text has no views of its own, so the lookup walks the semantics trees of every
     * Compose root under the window.
     */
    private fun node(activity: Activity, text: String): SemanticsNode? {
        val nodes = mutableListOf<SemanticsNode>()
        collectNodes(activity.window.decorView, nodes)
        // A node matches when any part of its text equals the given text exactly; the first node
        // in tree order wins.
        return nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    }

    private fun collectNodes(view: View, out: MutableList<SemanticsNode>) {
        if (view is ViewRootForTest) {
            // true asks for the merged tree, where child texts sit on their clickable parent, so
            // the matched node also carries OnClick.
            out += view.semanticsOwner.getAllSemanticsNodes(true)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectNodes(view.getChildAt(i), out)
        }
    }

    private fun click(node: SemanticsNode) {
        // Invokes the node's OnClick action directly, without touch events. The config lookup
        // throws if the node has no such action.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
