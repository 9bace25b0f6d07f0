/*
 * Gives one entry point to account and current-profile data by delegating to AccountActions and
 * ProfileActions and reading their models on every call. getUserRelatedItemList maps an entry id
 * to a ListItemType, and resolveItemList sends it to the matching profile list loader. Library,
 * entitlement and unsupported types get a Single that never emits. Several getters derive text
 * from the account model: the active subscription and plan are found by matching the account's
 * subscription code, profile segments are joined with commas, and the user id can be masked.
 */
package axis.android.sdk.client.account;

import android.text.TextUtils;

import axis.android.sdk.analytics.model.PayloadUserProfiles;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Plan;
import axis.android.sdk.service.model.ProfileDetail;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.service.model.Subscription;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Class responsible for general operations related to the account and its default profile
 */

@Singleton
public class AccountContentHelper {

    /**
     * Character class of digits, lowercase letters and a literal comma; getMaskedUserId replaces
     * each match with MASK_CHAR.
     */
    private static final String REGEX = "[0-9,a-z]";
    private static final String MASK_CHAR = "*";

    private final AccountActions accountActions;
    private final ProfileActions profileActions;

    @Inject
    public AccountContentHelper(AccountActions accountActions,
                                ProfileActions profileActions) {
        this.accountActions = accountActions;
        this.profileActions = profileActions;
    }

    public boolean isAuthorized() {
        return accountActions.isAuthorized();
    }

    public boolean isAuthorizedNotAnonymous() {
        return accountActions.isAuthorizedNotAnonymous();
    }

    public Single<ItemList> getUserRelatedItemList(String entryItemId, ListParams listParams) {
        final ListItemType entryItemType = ListItemType.fromString(entryItemId);
        // A DEFAULT_LIST result is treated as not naming a user list. That case is reported as an
        // error Single carrying the id, not as a thrown exception.
        if (entryItemType != ListItemType.DEFAULT_LIST) {
            return resolveItemList(entryItemType, listParams);
        }
        return Single.error(new IllegalStateException(
                String.format("User entry related list Id is not valid : %s", entryItemId)));
    }

    public PublishRelay<AccountModel.Action> getAccountUpdates() {
        return getAccountModel().updateAction;
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdates() {
        return getProfileModel().getUpdateAction();
    }

    public String getPrimaryProfileId() {
        return getAccountModel().getPrimaryProfileId();
    }

    public List<ProfileSummary> getProfiles() {
        return getAccountModel().getProfiles();
    }

    public String getSegmentationTags() {
        return getAccountModel().getSegmentationTags().toString();
    }

    public Single<ItemList> resolveItemList(ListItemType listItemType, ListParams listParams) {
        switch (listItemType) {
            case CONTINUE_WATCHING:
                return loadContinueWatchingList(listParams);
            case BOOKMARKS:
                return loadBookmarksList(listParams);
            case WATCHED:
                return loadWatchedList(listParams);
            case RATED:
                return loadRatingsList(listParams);
            case LIBRARY:
                return loadLibraryList(listParams);
            case ENTITLEMENTS:
                return loadEntitlementList(listParams);
            // The type is logged, and Single.never() means subscribers see neither a value nor an
            // error; a caller that needs to finish must add its own timeout.
            default:
                AxisLogger.instance().e(listItemType + " : List item type is not supported");
                return Single.never();
        }
    }

    public void requestSignIn() {
        accountActions.requestSignIn();
    }

    public void requestCreateProfile() {
        accountActions.requestCreateProfile();
    }

    public String getProfileUserName() {
        // The profile name is converted to title case before it is returned.
        return StringUtils.toTitleCase(profileActions.getProfileModel().getProfileName());
    }

    public String getProfileColor() {
        return profileActions.getProfileModel().getProfileColor();
    }

    public String getEmail() {
        return getAccountModel().getAccountEmail();
    }

    public boolean isPrimaryProfile(String id) {
        return getAccountModel().isPrimaryProfile(id);
    }

    public ProfileSummary getProfileById(String id) {
        return getAccountModel().getProfileById(id);
    }

    public String getMinRatingPlaybackGuard() {
        return getAccountModel().getMinRatingPlaybackGuard();
    }

    public String getSubscription() {
        return getAccountModel().getSubscription();
    }

    public String getProfileId() {
        return profileActions.getProfileModel().getProfileId();
    }

    public boolean isPinEnabled() {
        return getAccountModel().isPinEnabled();
    }

    public Single<ItemList> loadBookmarksList(ListParams listParams) {
        return profileActions.getBookmarksList(listParams);
    }

    public Single<ItemList> loadContinueWatchingList(ListParams listParams) {
        return profileActions.getContinueWatchingList(listParams);
    }

    public Single<ItemList> loadWatchedList(ListParams listParams) {
        return profileActions.getWatchedList(listParams);
    }

    public Single<ItemList> loadRatingsList(ListParams listParams) {
        return profileActions.getRatingsList(listParams);
    }

    // Not loaded here; the returned Single never emits
    public Single<ItemList> loadLibraryList(ListParams listParams) {
        return Single.never();
    }

    // Not loaded here; the returned Single never emits
    public Single<ItemList> loadEntitlementList(ListParams listParams) {
        return Single.never();
    }

    public ProfileActions getProfileActions() {
        return profileActions;
    }

    public AccountActions getAccountActions() {
        return accountActions;
    }

    public Completable validatePin(String profileId, String pin) {
        return profileActions.validatePin(profileId, pin);
    }

    public String getUsedTrialPeriod() {
        // Null while the account is not loaded; otherwise the used-free-trial value as text.
        return getAccountModel().account != null
                ? String.valueOf(getAccountModel().account.getUsedFreeTrial()) : null;
    }

    public String getPlanId() {
        // getActiveSubscription runs twice here, and each call scans the subscription list again.
        return getActiveSubscription() != null ? getActiveSubscription().getPlanId() : null;
    }

    /**
     * Returns the trial flag as a String rather than a boolean, or null when no subscription
     * matches.
     */
    public String isTrialPeriod() {
        return getActiveSubscription() != null
                ? String.valueOf(getActiveSubscription().getIsTrialPeriod()) : null;
    }

    public String getPlanTitle() {
        return getActivePlan() != null ? getActivePlan().getTitle() : null;
    }

    public String getPlanType() {
        // Null when no plan matches; otherwise the plan type converted with toString.
        return getActivePlan() != null ? getActivePlan().getType().toString() : null;
    }

    public List<PayloadUserProfiles> getPayloadUserProfiles() {
        List<PayloadUserProfiles> userProfiles = new ArrayList<>();

        for (ProfileSummary profile : getProfiles()) {
            userProfiles.add(new PayloadUserProfiles(profile.getId(), getProfileSegment(profile)));
        }
        // An empty profile list yields null, not an empty list.
        return userProfiles.isEmpty() ? null : userProfiles;
    }

    public String getUserId() {
        return getAccountModel().getAccountId();
    }

    public String getMaskedUserId() {
        // For example "ab-12Z" becomes "**-**Z": digits and lowercase letters are masked, while
        // hyphens and uppercase letters stay.
        return getUserId() != null? getUserId().replaceAll(REGEX, MASK_CHAR) :  null;
    }

    protected AccountModel getAccountModel() {
        return accountActions.getAccountModel();
    }

    protected ProfileModel getProfileModel() {
        return profileActions.getProfileModel();
    }

    public ProfileSummary getProfileSummary() {
        ProfileDetail profileDetail = profileActions.getProfileModel().getProfile();

        // Null when the profile model holds no detail; otherwise the detail is converted to a
        // summary.
        return profileDetail != null ? ProfileActions.convertToProfileSummery(profileDetail) : null;
    }

    private Subscription getActiveSubscription() {
        // Returns the first subscription whose code equals the account's current subscription
        // code, or null when none matches.
        for (Subscription subscription : getAccountModel().getSubscriptions()) {
            if (subscription.getCode().equals(getAccountModel().getSubscription())) {
                return subscription;
            }
        }
        return null;
    }

    private Plan getActivePlan() {
        // Plans come from the app config subscription; the result is null when that config is
        // absent or no plan's code matches.
        if (getAccountModel().getAppConfigSubscription() != null) {
            for (Plan plan : getAccountModel().getAppConfigSubscription().getPlans()) {
                if (plan.getSubscriptionCode().equals(getAccountModel().getSubscription())) {
                    return plan;
                }
            }
        }
        return null;
    }

    private String getProfileSegment(ProfileSummary profile) {
        // For example, segments a and b give "a,b".
        return TextUtils.join(",", profile.getSegments());
    }
}
