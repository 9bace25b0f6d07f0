/*
 * Base application class whose onCreate runs a fixed setup sequence: it opens a private
 * preferences store for the chosen environment, builds a DebugConfig, resolves the static device
 * type, calls the subclass's setupEnvironment, installs a global RxJava error handler, and only
 * then lets DaggerApplication inject the fields. It also records the time of the latest user
 * interaction and pushes each one to subscribers. Environment lookups go through DebugConfig,
 * while the legacy getter and updateEnvSession read and write the preferences store directly.
 */
package axis.android.sdk.client.app;

import android.content.Context;
import android.content.SharedPreferences;

import axis.android.sdk.analytics.model.PayloadSessionApp;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.app.di.ClientComponent;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.util.InteractionTracker;
import axis.android.sdk.common.util.LocaleHelper;
import axis.android.sdk.common.util.StringUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.MessageFormat;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public abstract class AxisApplication extends DaggerApplication implements HasAndroidInjector,
        InteractionTracker {

    protected static final String PRIMARY_DISTRIBUTOR = "primary";
    private static final String SESSION_NAME = "env_switcher";
    /**
     * Static so that getDevice can be read without an application instance; it stays null until
     * updateDeviceType runs in onCreate.
     */
    private static String deviceType;
    protected SharedPreferences envSession;

    @Inject
    protected SessionManager sessionManager;

    @Inject
    protected ConnectivityManager connectivityManager;

    @Inject
    protected AppLifecycleObserver appLifecycleObserver;

    @Inject
    protected DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    private DebugConfig debugConfig;
    /**
     * Set when the object is built, so before any interaction getLastInteractionTime returns the
     * creation time.
     */
    private long lastInteractionTime = System.currentTimeMillis();
    /**
     * A PublishSubject does not replay, so a subscriber receives only the interactions that happen
     * after it subscribes.
     */
    private final Subject<Unit> interactionsSubject = PublishSubject.create();

    @Override
    public void onCreate() {
        // Must come first, because getEnvSessionLegacy and updateEnvSession dereference envSession
        // and would throw if called before this.
        envSession = getSharedPreferences(SESSION_NAME, Context.MODE_PRIVATE);
        debugConfig = new DebugConfig(this);
        updateDeviceType();
        setupEnvironment();
        initRxErrorHandler();
        // DaggerApplication injects the @Inject fields here, so they are still null during every
        // earlier step, setupEnvironment included.
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // LocaleHelper is initialised with the raw base context before attachContext wraps it.
        LocaleHelper.init(base, "massive_axis");
        super.attachBaseContext(LocaleHelper.attachContext(base));
    }

    public String getEnvSession(String old) {
        return debugConfig.getCurrentEnvironment(old);
    }

    public String getEnvSessionLegacy() {
        // Returns an empty string when no environment has been stored yet.
        return envSession.getString("current_env", "");
    }

    public void updateEnvSession(String value) {
        SharedPreferences.Editor editor = envSession.edit();
        editor.putString("current_env", value);
        // commit writes synchronously and blocks the caller until the value is on disk.
        editor.commit();
    }

    public PayloadSessionApp getAnalyticsAppInfo(
            String appId, int appVersionCode, String appVersionName) {
        String appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        return new PayloadSessionApp(appName, appId, String.valueOf(appVersionCode), appVersionName);
    }

    public abstract String getAppVersionName();

    public String getAppVersion(String appVersion, String build) {
        // For example, ("2.1", "45") gives "Version 2.1 45".
        return MessageFormat.format("Version {0} {1}", appVersion, build);
    }

    public abstract ClientComponent getComponent();

    public String getEnvironmentUrl(String env, Map<String, String> urls) {
        // The environment key resolved through DebugConfig picks the URL; a key not in the map
        // gives null.
        return urls.get(getEnvSession(env));
    }

    public abstract void setupEnvironment();

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    public abstract String getDistributor();

    private void initRxErrorHandler() {
        // Errors that RxJava cannot deliver to a subscriber are logged here instead of reaching
        // the default handler.
        RxJavaPlugins.setErrorHandler(e -> AxisLogger.instance().e(e.getMessage(), e));
    }

    @Override
    public void updateLastInteractionTime() {
        lastInteractionTime = System.currentTimeMillis();
        // The timestamp is updated before the event is emitted, so a subscriber reading
        // getLastInteractionTime on the same thread sees the new value.
        interactionsSubject.onNext(Unit.INSTANCE);
    }

    @Override
    public long getLastInteractionTime() {
        return lastInteractionTime;
    }

    @Override
    public Observable<Unit> getInteractions() {
        return interactionsSubject;
    }

    public abstract String getDeviceType();

    public static String getDevice() {
        return deviceType;
    }

    /**
     * Runs from onCreate before injection, so a getDeviceType override cannot rely on injected
     * fields.
     */
    public synchronized void updateDeviceType() {
        // falls back to the Android tablet type when no device type is given
        deviceType = !StringUtils.isNull(getDeviceType()) ? getDeviceType() : "tablet_android";
    }
}
