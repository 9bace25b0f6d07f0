package axis.android.sdk.common.objects.services;

/**
 * Class that act as external data source, it is not the enitre repository rather a portion of repository
 * that  over communition media like internet.
 *
 */

public interface NetworkSource {

}
