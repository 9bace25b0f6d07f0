/*
 * Parcelable thumbnail state: an id, a map of images, and a mutable selection flag.
 */
package axis.android.sdk.app.templates.pageentry.hero.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ThumbnailUiModel(
    var id: String,
    var images: Map<String, String>,
    var isSelected: Boolean
) : Parcelable
