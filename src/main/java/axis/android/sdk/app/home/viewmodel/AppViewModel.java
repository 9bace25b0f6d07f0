/*
 * View model for the main activity that mostly forwards to ContentActions for config, account,
 * page and item work, and to the language and drawer helpers. It keeps a small amount of state of
 * its own: the startup state decided in init and a pending PIN playback request, an item id plus a
 * flag, set by pinRequested and cleared by cancelPinRequest. startPlaybackFromPinRequest loads
 * that item, asks for guarded playback data for a profile and opens the watch page. refreshTokens
 * chains an account-token refresh and a profile-token refresh. getPendingPagePath reports which
 * page path is worth tracking, leaving out home and channel detail pages.
 */
package axis.android.sdk.app.home.viewmodel;

import androidx.core.util.Pair;

import axis.android.sdk.app.drawer.viewmodel.DrawerHelper;
import axis.android.sdk.client.multilingual.model.LanguageSelectorUiModel;
import axis.android.sdk.client.multilingual.model.LanguageUiModel;
import axis.android.sdk.app.multilingual.viewmodel.LanguageHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AccessTokenScope;
import axis.android.sdk.client.account.auth.AccessTokenType;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemParams;
import axis.android.sdk.client.page.NavBarPageRoute;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.client.page.PageTemplate;
import axis.android.sdk.client.player.util.PlayerUtils;
import axis.android.sdk.client.util.ContentUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.common.objects.Tuple2;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.dr.shared.ui.viewmodel.DrAppViewModel;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.TokenRefreshRequest;

import com.ensighten.Ensighten;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;

public class AppViewModel extends DrAppViewModel {
    /**
     * Only the exact root path counts as home when deciding which page paths to track.
     */
    private static final String HOME_PATH = "/";
    private final ContentActions contentActions;
    /**
     * Stays null until init runs.
     */
    private State currentState;
    private final DrawerHelper drawerHelper;
    private final LanguageHelper languageHelper;
    private boolean requestPin;
    private final ResumePointService resumePointService;
    private final SessionManager sessionManager;
    /**
     * Null whenever no PIN request is pending; set together with requestPin.
     */
    private String pinItemId = null;

    public enum State {
        READY,
        REQUEST_STARTUP
    }

    public AppViewModel(ContentActions contentActions, DrawerHelper drawerHelper, LanguageHelper languageHelper, ResumePointService resumePointService, SessionManager sessionManager) {
        this.contentActions = contentActions;
        this.drawerHelper = drawerHelper;
        this.languageHelper = languageHelper;
        this.resumePointService = resumePointService;
        this.sessionManager = sessionManager;
    }

    @Override
    public void init() {
        Ensighten.evaluateEvent(this, "init", null);
        // The state is computed once here; if config loads afterwards, currentState keeps its old
        // value until init is called again.
        this.currentState = isLoaded() ? State.READY : State.REQUEST_STARTUP;
    }

    public boolean isLoaded() {
        Ensighten.evaluateEvent(this, "isLoaded", null);
        return this.contentActions.getConfigActions().isLoaded();
    }

    public Completable signOut() {
        Ensighten.evaluateEvent(this, "signOut", null);
        return this.contentActions.getAccountActions().signOut(false);
    }

    public void handleSignOutLocally() {
        Ensighten.evaluateEvent(this, "handleSignOutLocally", null);
        // The local sign-out is skipped for a user who is not authorized, so calling this while
        // signed out has no effect.
        if (isAuthorized()) {
            this.contentActions.getAccountActions().handleSignOut(true);
        }
    }

    public void openSearchPage() {
        Ensighten.evaluateEvent(this, "openSearchPage", null);
        // The search page's path is looked up by its "Search" key rather than written here, and
        // navigation does not hold the current state.
        changePage(this.contentActions.getPageActions().lookupPagePathWithKey("Search"), false);
    }

    public boolean changePage(String path, boolean isHoldState) {
        Ensighten.evaluateEvent(this, "changePage", new Object[]{path, Boolean.valueOf(isHoldState)});
        return this.contentActions.getPageActions().changePage(path, isHoldState);
    }

    public void clearPageCache() {
        Ensighten.evaluateEvent(this, "clearPageCache", null);
        getPageModel().clearPageCache();
    }

    public boolean isUpNavigationAvailable() {
        Ensighten.evaluateEvent(this, "isUpNavigationAvailable", null);
        // Up is available when the current route is missing or not a root, and the route stack is
        // not empty: a root route gives false whatever the stack holds.
        return (getPageModel().getPageRoute() == null || !getPageModel().getPageRoute().isRoot()) && !getPageModel().isPageRouteStackEmpty();
    }

    private boolean isAuthorized() {
        Ensighten.evaluateEvent(this, "isAuthorized", null);
        return this.contentActions.getAccountActions().isAuthorized();
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        Ensighten.evaluateEvent(this, "getAccountUpdates", null);
        return getAccountModel().getUpdateAction();
    }

    public PublishRelay<Pair<AccountModel.Action, String>> getAuth0Action() {
        Ensighten.evaluateEvent(this, "getAuth0Action", null);
        return getAccountModel().getAuth0Action();
    }

    public PublishRelay<Pair<PageModel.Action, String>> getPageUpdates() {
        Ensighten.evaluateEvent(this, "getPageUpdates", null);
        return getPageModel().getUpdateAction();
    }

    public PageModel getPageModel() {
        Ensighten.evaluateEvent(this, "getPageModel", null);
        return this.contentActions.getPageActions().getPageModel();
    }

    public Tuple2<ItemSummary, ArrayList> getWatchPageExtras(String pagePath) {
        Ensighten.evaluateEvent(this, "getWatchPageExtras", new Object[]{pagePath});
        // Returns null both when no watch route exists for the path and when its extras have the
        // wrong types, so callers must check for null.
        Optional<PageRoute> watchRoute = getPageModel().getWatchPageRoute(pagePath);
        if (!watchRoute.isEmpty()) {
            Tuple2 extras = watchRoute.get().getExtras();
            try {
                // The ItemSummary cast is checked in full, but the raw ArrayList cast only checks
                // the list class, not its elements.
                return Tuple2.create((ItemSummary) extras.getItem1(), (ArrayList) extras.getItem2());
            } catch (ClassCastException e) {
                AxisLogger.instance().e("PageRoute extras are not transported properly");
                return null;
            }
        }
        AxisLogger.instance().e("PageRoute is not transported properly");
        return null;
    }

    public PageRoute getPageRoute() {
        Ensighten.evaluateEvent(this, "getPageRoute", null);
        return getPageModel().getPageRoute();
    }

    public void popPageRouteStack() {
        Ensighten.evaluateEvent(this, "popPageRouteStack", null);
        getPageModel().popPageRouteStack();
    }

    public State getCurrentState() {
        Ensighten.evaluateEvent(this, "getCurrentState", null);
        return this.currentState;
    }

    public String getCopyrightFromNavigation() {
        Ensighten.evaluateEvent(this, "getCopyrightFromNavigation", null);
        return this.drawerHelper.getCopyright();
    }

    public DrawerHelper getDrawerHelper() {
        Ensighten.evaluateEvent(this, "getDrawerHelper", null);
        return this.drawerHelper;
    }

    public boolean isLanguageSelectorAvailable() {
        Ensighten.evaluateEvent(this, "isLanguageSelectorAvailable", null);
        return this.languageHelper.isLanguageSelectorAvailable();
    }

    public String getCurrentLanguageName() {
        Ensighten.evaluateEvent(this, "getCurrentLanguageName", null);
        return this.languageHelper.getCurrentLanguageName();
    }

    public void updateLanguageCode(String languageCode) {
        Ensighten.evaluateEvent(this, "updateLanguageCode", new Object[]{languageCode});
        this.languageHelper.updateLanguageCode(languageCode);
        this.contentActions.getConfigActions().setupLanguageBeingUpdatedFlag(true);
    }

    public LanguageSelectorUiModel createLanguageSelectorUiModel(Action1<Integer> selectAction) {
        Ensighten.evaluateEvent(this, "createLanguageSelectorUiModel", new Object[]{selectAction});
        return this.languageHelper.createLanguageSelectorUiModel(selectAction);
    }

    public LanguageUiModel getLanguageUiModel(int appLanguageIndex) {
        Ensighten.evaluateEvent(this, "getLanguageUiModel", new Object[]{Integer.valueOf(appLanguageIndex)});
        return this.languageHelper.getLanguageUiModel(appLanguageIndex);
    }

    public ResumePointService getResumePointService() {
        Ensighten.evaluateEvent(this, "getResumePointService", null);
        return this.resumePointService;
    }

    @Override
    public ContentActions getContentActions() {
        Ensighten.evaluateEvent(this, "getContentActions", null);
        return this.contentActions;
    }

    public void startPlaybackFromPinRequest(String userProfileId) {
        Ensighten.evaluateEvent(this, "startPlaybackFromPinRequest", new Object[]{userProfileId});
        // Uses the item id stored by pinRequested, so pinRequested must have been called first.
        ItemParams params = new ItemParams(this.pinItemId);
        params.setExpandType(ItemParams.ExpandType.ALL);
        // The item is fetched with every expansion before playback data is requested, and the
        // outer subscription is added to the shared disposables.
        this.compositeDisposable.add(getContentActions().getItemActions().getItem(params).subscribe(item -> {
            Ensighten.evaluateEvent(this, "lambda$startPlaybackFromPinRequest$2", new Object[]{userProfileId, item});
            // Playback data is requested for the user profile passed in, not the current one.
            this.contentActions.getAccountActions().authorizeDataGuarded(PlayerUtils.createItemParams(this.pinItemId), userProfileId).subscribe(items -> {
                Ensighten.evaluateEvent(this, "lambda$null$0", new Object[]{item, items});
                // A null or empty result logs an error and does not open the watch page, but the
                // request is still cleared below.
                if (items == null || items.isEmpty()) {
                    AxisLogger.instance().e("Error in app view model PIN load - invalid file");
                } else {
                    this.contentActions.getPageActions().changeToWatchPage(Tuple2.create(item, items));
                }
                // This runs only after the second call succeeds; on either error path the pending
                // request stays set and isPinRequested keeps returning true.
                cancelPinRequest();
            }, throwable -> {
                Ensighten.evaluateEvent(null, "axis.android.sdk.app.home.viewmodel.AppViewModel", "lambda$null$1", new Object[]{throwable});
                AxisLogger.instance().e("Error in app view model PIN load", throwable);
            });
        }, throwable -> {
            Ensighten.evaluateEvent(null, "axis.android.sdk.app.home.viewmodel.AppViewModel", "lambda$startPlaybackFromPinRequest$3", new Object[]{throwable});
            AxisLogger.instance().e("Error in app view model PIN load", throwable);
        }));
    }

    public void pinRequested(String pinItemId) {
        Ensighten.evaluateEvent(this, "pinRequested", new Object[]{pinItemId});
        this.pinItemId = pinItemId;
        // The id and flag are set together, and cancelPinRequest clears both together.
        this.requestPin = true;
    }

    public boolean isPinRequested() {
        Ensighten.evaluateEvent(this, "isPinRequested", null);
        return this.requestPin;
    }

    public void cancelPinRequest() {
        Ensighten.evaluateEvent(this, "cancelPinRequest", null);
        this.pinItemId = null;
        this.requestPin = false;
    }

    public String getPinItemId() {
        Ensighten.evaluateEvent(this, "getPinItemId", null);
        return this.pinItemId;
    }

    public String getProfileName() {
        Ensighten.evaluateEvent(this, "getProfileName", null);
        return getAccountModel().getProfileName();
    }

    public String getPendingPagePath(int barId) {
        Ensighten.evaluateEvent(this, "getPendingPagePath", new Object[]{Integer.valueOf(barId)});
        PageRoute pageRoute = getPageRoute();
        // With no current route, the featured nav-bar route at barId is used instead; barId is a
        // list index, so an out-of-range value throws.
        if (pageRoute == null) {
            pageRoute = ((NavBarPageRoute) ContentUtils.getFeaturedPageRoutes(this.contentActions).get(barId)).getPageRoute();
        }
        return needTrackPendingPagePath(pageRoute) ? pageRoute.getPath() : null;
    }

    private boolean needTrackPendingPagePath(PageRoute pageRoute) {
        Ensighten.evaluateEvent(this, "needTrackPendingPagePath", new Object[]{pageRoute});
        // Returns false for a null route, the home path or a channel detail template, and true
        // otherwise; callers then get the path or null.
        return (pageRoute == null || isHomePage(pageRoute) || isChannelDetailPage(pageRoute)) ? false : true;
    }

    private boolean isHomePage(PageRoute pageRoute) {
        Ensighten.evaluateEvent(this, "isHomePage", new Object[]{pageRoute});
        return pageRoute.getPath().equals(HOME_PATH);
    }

    private boolean isChannelDetailPage(PageRoute pageRoute) {
        Ensighten.evaluateEvent(this, "isChannelDetailPage", new Object[]{pageRoute});
        return PageTemplate.fromString(pageRoute.getTemplate()) == PageTemplate.CHANNEL_DETAIL;
    }

    private AccountModel getAccountModel() {
        Ensighten.evaluateEvent(this, "getAccountModel", null);
        return this.contentActions.getAccountActions().getAccountModel();
    }

    // Refreshes the account token first, then the profile token; retried up to three times.
    public Single<AccessToken> refreshTokens() {
        Ensighten.evaluateEvent(this, "refreshTokens", null);
        // Reads the user-account catalog token; with no session manager or no stored token, an
        // empty string is sent as the token.
        return getContentActions().getAccountActions().getAuthActions().refreshToken(new TokenRefreshRequest().token((String) Optional.ofNullable(this.sessionManager).map(manager -> {
            Ensighten.evaluateEvent(null, "axis.android.sdk.app.home.viewmodel.AppViewModel", "lambda$refreshTokens$4", new Object[]{manager});
            return manager.getAccessToken(AccessTokenType.USER_ACCOUNT.toString(), AccessTokenScope.CATALOG.toString());
        }).map(AccessToken::getValue).orElse(""))).flatMap(token -> {
            // The token from the account refresh is not used here; the profile request reads its
            // token from the session manager when this step runs. Because retry wraps the whole
            // chain, a failure in either step starts again from the account refresh.
            Ensighten.evaluateEvent(this, "lambda$refreshTokens$6", new Object[]{token});
            return getContentActions().getAccountActions().getAuthActions().refreshToken(new TokenRefreshRequest().token((String) Optional.ofNullable(this.sessionManager).map(manager -> {
                Ensighten.evaluateEvent(null, "axis.android.sdk.app.home.viewmodel.AppViewModel", "lambda$null$5", new Object[]{manager});
                return manager.getAccessToken(AccessTokenType.USER_PROFILE.toString(), AccessTokenScope.CATALOG.toString());
            }).map(AccessToken::getValue).orElse("")));
        }).retry(3L);
    }
}
