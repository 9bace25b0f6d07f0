package axis.android.sdk.common.objects.services;

/**
 * Service, Helps implementing business logic and encapsulates it out of the UI components,
 * if business logic is shared by multiple UI elements,
 * Service is a better model than having biz logic into UIE.
 *
 */

public interface DomainService {
}
