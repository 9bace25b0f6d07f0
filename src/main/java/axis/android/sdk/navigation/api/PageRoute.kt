/*
 * Carries one resolved sitemap route between screens, including through a Parcel, and turns a
 * templated title into a concrete one. Only the constructor values and isRoot survive parcelling,
 * and createFromParcel reads them back in exactly the order writeToParcel wrote them.
 */
package axis.android.sdk.navigation.api

import android.os.Parcel
import android.os.Parcelable
import axis.android.sdk.service.model.PageSummary

/**
 * A resolved sitemap entry. For a templated path ("/show/{id}") it also holds the placeholder name
 * and the value taken from the requested path. Query params and extras are not parcelled.
 */
data class PageRoute(
    val pageSummary: PageSummary,
    val path: String,
    val paramKey: String?,
    val paramValue: String?,
    var template: String?
) : Parcelable {

    /**
     * These are declared in the class body, so isRoot, queryParams and extras take no part in the
     * data-class equals, hashCode, toString or copy. copy resets them to their defaults.
     */
    var isRoot: Boolean = false
    var queryParams: Map<String, String>? = null
    var extras: Any? = null

    /**
     * The summary title with its "{paramKey}" placeholder replaced by the param value.
     */
    fun convertTitle(): String? {
        val title = pageSummary.title
        // Example: title "Episode {id}", paramKey "id" and paramValue "7" give "Episode 7". The
        // text is replaced only where the key appears in braces.
        if (title != null && paramKey != null && paramValue != null && title.contains(paramKey)) {
            return title.replace("{$paramKey}", paramValue)
        }
        return title
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pageSummary, flags)
        dest.writeString(path)
        dest.writeString(paramKey)
        dest.writeString(paramValue)
        dest.writeString(template)
        dest.writeByte(if (isRoot) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageRoute> {
            override fun createFromParcel(source: Parcel): PageRoute {
                // A missing summary falls back to an empty PageSummary and a missing path to an
                // empty string, so the non-null parameters always get a value.
                val route = PageRoute(
                    source.readParcelable(PageSummary::class.java.classLoader) ?: PageSummary(),
                    source.readString() ?: "",
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
                route.isRoot = source.readByte().toInt() != 0
                return route
            }

            override fun newArray(size: Int): Array<PageRoute?> = arrayOfNulls(size)
        }
    }
}
