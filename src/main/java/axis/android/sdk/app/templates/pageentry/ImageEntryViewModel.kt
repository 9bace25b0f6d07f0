/*
 * Turns a page entry's image map into one Image and uses it to size the entry, and it can also
 * navigate to a page path. The constructor reads the first map entry into imageType and imgUrl and
 * builds the Image. Later, initDimensions takes the dynamic width and asks that Image for the
 * matching height.
 */
package axis.android.sdk.app.templates.pageentry

import axis.android.sdk.app.templates.pageentry.base.viewmodels.DynamicContentEntryVm
import axis.android.sdk.app.ui.image.AppImageType
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import java.text.MessageFormat

open class ImageEntryViewModel(page: Page, pageEntry: PageEntry, contentActions: ContentActions) : DynamicContentEntryVm(page, pageEntry, contentActions) {
    private val pageNavigator: PageNavigator
    private lateinit var image: Image
    var imageType: ImageType? = null
    var imgUrl: String? = null
    var images: Map<String, String>

    /**
     * Runs during construction, so an empty image map, or a first key that AppImageType.fromString
     * cannot map, throws IllegalStateException before the object exists.
     */
    init {
        this.pageNavigator = contentActions.pageNavigator
        this.images = pageEntry.images
        setupImage()
    }

    override fun init() {}

    /**
     * Depends on the image built in the constructor; width must be set before height, because
     * height is derived from it.
     */
    override fun initDimensions() {
        width = dynamicWidth
        height = getImgHeight(width)
    }

    override fun isRowEntryValid(): Boolean {
        return true
    }

    /**
     * With no argument it navigates to the entry's own link; the path is turned into a Screen,
     * which is passed to the page navigator.
     */
    fun openPage(path: String? = link) {
        pageNavigator.changePage(Screen.forPath(path))
    }

    private fun setupImage() {
        // use first item
        for ((key, value) in images) {
            imageType = AppImageType.fromString(key)
            imgUrl = value
            break
        }
        val imageType = this.imageType
        if (imageType == null) {
            throw IllegalStateException(MessageFormat.format("{0} : Could not retrieve image type", TAG))
        }
        if (imageType != null) {
            image = Image(imageType, imgUrl)
        }
    }

    private fun getImgHeight(width: Int): Int {
        return image.calculateHeight(width)
    }

    companion object {
        private val TAG = "ImageEntryViewModel"
    }
}
