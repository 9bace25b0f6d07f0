/*
 * Carries an item request's parameters, and lets them pass between Android components as a
 * Parcelable. The constructor takes one delivery type and stores it as a one-element delivery
 * list. writeToParcel and createFromParcel must handle the fields in the same order. The nested
 * ExpandType object re-exposes expand constants for Java callers, and SelectSeason supplies the
 * select_season value.
 */
package axis.android.sdk.client.content.itementry

import android.os.Parcel
import android.os.Parcelable
import axis.android.sdk.client.base.network.ApiConstants
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.model.MediaFile

/**
 * Parameters of an item or item video request.
 */
class ItemParams @JvmOverloads constructor(
    var id: String?,
    deliveryType: MediaFile.DeliveryTypeEnum? = null,
    expand: axis.android.sdk.client.content.itementry.ExpandType? = null,
    var selectSeason: String? = null,
    var useCustomId: Boolean = false,
    var device: String? = EnvironmentUtils.deviceType(),
    var featuredFlags: CollectionFormats.CSVParams? = ApiConstants.featuredFlags,
    var isLive2VodSupported: Boolean = false,
    var imageQuality: Int? = null,
    var resolution: String? = null
) : Parcelable {
    /**
     * Fully qualified because inside this class the name ExpandType resolves to the nested object,
     * not the top-level enum.
     */
    var expandType: axis.android.sdk.client.content.itementry.ExpandType? = expand

    /**
     * The delivery types asked for (the `delivery` query values).
     */
    var delivery: List<String>? = deliveryType?.let { listOf(it.toString()) }

    /**
     * Params with a null id and every other field at its default.
     */
    constructor() : this(null)

    /**
     * Passes null for deliveryType so that expand lands in the third position; delivery stays
     * null.
     */
    constructor(id: String?, expand: axis.android.sdk.client.content.itementry.ExpandType?) : this(id, null, expand)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeStringList(delivery)
        // Writes the constant name, not toString, because createFromParcel restores it with
        // valueOf, which matches names only.
        dest.writeString(expandType?.name)
        dest.writeString(selectSeason)
        dest.writeInt(if (useCustomId) 1 else 0)
        dest.writeString(device)
        dest.writeStringList(featuredFlags?.params)
        dest.writeInt(if (isLive2VodSupported) 1 else 0)
        // writeValue tags the boxed Int, so a null imageQuality comes back as null instead of 0.
        dest.writeValue(imageQuality)
        dest.writeString(resolution)
    }

    companion object CREATOR : Parcelable.Creator<ItemParams> {
        override fun createFromParcel(source: Parcel): ItemParams {
            val id = source.readString()
            // delivery is read here and assigned after construction, because the constructor takes
            // only one DeliveryTypeEnum while the parcel holds the whole list.
            val delivery = source.createStringArrayList()
            val expand = source.readString()?.let { axis.android.sdk.client.content.itementry.ExpandType.valueOf(it) }
            // The remaining values are read inline in write order: selectSeason, useCustomId,
            // device, featuredFlags, isLive2VodSupported, imageQuality, resolution. Moving one
            // read shifts every later value. Booleans return as ints compared with 1.
            return ItemParams(id, null, expand, source.readString(), source.readInt() == 1, source.readString(),
                source.createStringArrayList()?.let { CollectionFormats.CSVParams(it) }, source.readInt() == 1,
                source.readValue(Int::class.java.classLoader) as Int?, source.readString()).also { it.delivery = delivery }
        }

        override fun newArray(size: Int): Array<ItemParams?> = arrayOfNulls(size)
    }

    /**
     * The expand values under the names the Java callers use.
     */
    object ExpandType {
        @JvmField
        val ALL = axis.android.sdk.client.content.itementry.ExpandType.ALL

        @JvmField
        val CHILDREN = axis.android.sdk.client.content.itementry.ExpandType.CHILDREN

        @JvmField
        val PARENT = axis.android.sdk.client.content.itementry.ExpandType.PARENT
    }

    /**
     * Which season of a show the API includes (the `select_season` query value).
     */
    enum class SelectSeason(private val value: String) {
        FIRST("first");

        override fun toString() = value
    }
}
