package axis.android.sdk.common.objects.services;

/**
 * Repository helps out abstracting data sources outisde it's control, e.g, SharedPreferences API
 * from Android main objects, that might introduces heavier integration.
 *
 */

public interface Repository {

}
