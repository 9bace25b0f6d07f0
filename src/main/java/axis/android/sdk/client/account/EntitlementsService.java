/*
 * Decides entitlement by scanning an item's offers for one that is available, covers the wanted
 * delivery and is in scope for the account's subscription. The stream, download and any-delivery
 * checks all lead into isItemEntitled, with a delivery type or with null. isInScope reads the
 * subscription from AccountModel's token on every call, so results follow the current session.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Offer;
import axis.android.sdk.service.model.OfferRights;

import java.util.List;

/**
 * Whether the account may play or download an item: the item needs an available offer for that
 * delivery whose scopes (if it names any) include the account's subscription.
 */
public class EntitlementsService {

    private final AccountModel accountModel;
    private final ConfigModel configModel;

    public EntitlementsService(AccountModel accountModel, ConfigModel configModel) {
        this.accountModel = accountModel;
        this.configModel = configModel;
    }

    public boolean isItemEntitledToStream(ItemSummary item) {
        return isItemEntitled(item, OfferRights.DeliveryTypeEnum.STREAM);
    }

    public boolean isItemEntitledToDownload(ItemSummary item) {
        return isItemEntitled(item, OfferRights.DeliveryTypeEnum.DOWNLOAD);
    }

    /**
     * Entitled for any delivery.
     */
    public boolean isItemEntitled(ItemSummary item) {
        return isItemEntitled(item, null);
    }

    public boolean isItemEntitled(ItemSummary item, OfferRights.DeliveryTypeEnum deliveryType) {
        // A null item or a missing offers list means not entitled; an empty list also ends in
        // false.
        if (item == null || item.getOffers() == null) {
            return false;
        }
        for (Offer offer : item.getOffers()) {
            if (offer.getAvailability() == Offer.AvailabilityEnum.AVAILABLE
                    && isDeliveryCovered(offer.getDeliveryType(), deliveryType)
                    && isInScope(offer.getScopes())) {
                return true;
            }
        }
        return false;
    }

    private boolean isDeliveryCovered(Offer.DeliveryTypeEnum offered, OfferRights.DeliveryTypeEnum wanted) {
        // A null wanted type means any delivery. An offer with no delivery type, or with
        // STREAMORDOWNLOAD, covers every request.
        if (wanted == null || offered == null || offered == Offer.DeliveryTypeEnum.STREAMORDOWNLOAD) {
            return true;
        }
        if (wanted == OfferRights.DeliveryTypeEnum.STREAMORDOWNLOAD) {
            return true;
        }
        // The two enums are different types, so they are compared by string form. For example,
        // offered STREAM against wanted DOWNLOAD gives false, and STREAM against STREAM gives
        // true.
        return offered.toString().equals(wanted.toString());
    }

    private boolean isInScope(List<String> scopes) {
        // An offer that names no scopes is open to every account, including one without a token.
        // Otherwise the subscription must be listed: scopes [X] with no token give false.
        if (scopes == null || scopes.isEmpty()) {
            return true;
        }
        String subscription = accountModel.getSubscription();
        return subscription != null && scopes.contains(subscription);
    }
}
