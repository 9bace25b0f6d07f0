/*
 * Subclass of ListItemConfigHelper that hands its constructor arguments to the parent and builds a
 * StandardListItemViewHolderConfiguration as its view-holder configuration.
 */
package axis.android.sdk.app.templates.pageentry.standard

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.templates.pageentry.ListItemViewHolderConfiguration
import axis.android.sdk.client.util.image.ImageType

class StandardListItemConfigHelper(
    itemResourceId: Int,
    imageType: ImageType?, itemColumns: Int) : ListItemConfigHelper(itemResourceId, imageType, itemColumns) {

    override fun provideViewHolderConfiguration(): ListItemViewHolderConfiguration {
        // Passes this helper so the configuration can read its template and item list.
        return StandardListItemViewHolderConfiguration(this)
    }

}
