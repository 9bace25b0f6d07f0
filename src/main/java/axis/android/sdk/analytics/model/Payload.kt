/*
 * Models the body of a batch post: the app and user identity, one shared list of contexts and a
 * list of events that refer to those contexts by cid instead of embedding them. A
 * PayloadEventsItem can be filled by setting its properties or by chaining its setters.
 */
package axis.android.sdk.analytics.model

/**
 * What is posted to the analytics API: the app and user the events belong to, the contexts they
 * point at and the events.
 */
class Payload(
    val app: PayloadSessionApp,
    val clientId: String?,
    val userId: String?,
    val profiles: List<PayloadUserProfiles>?,
    val contexts: List<PayloadContextsItem>,
    val events: List<PayloadEventsItem>
)

/**
 * One event of a payload; the cids name the contexts (of the same payload) it happened in.
 */
class PayloadEventsItem {
    var type: PayloadEvent.TypeEnum? = null
    var timestamp: String? = null
    /**
     * Each cid should equal the cid of a PayloadContextsItem in the same payload's contexts list.
     * A null cid leaves that level unreferenced.
     */
    var pageCid: String? = null
    var entryCid: String? = null
    var listCid: String? = null
    var itemCid: String? = null
    /**
     * Free-form extra values for the event. Both keys and values are passed through as given.
     */
    var detail: Map<String, Any?>? = null

    /**
     * Every setter uses apply, so it writes the property and returns this. For example,
     * PayloadEventsItem().type(t).pageCid(c) builds one object in a single expression.
     */
    fun type(type: PayloadEvent.TypeEnum?) = apply { this.type = type }
    fun timestamp(timestamp: String?) = apply { this.timestamp = timestamp }
    fun pageCid(pageCid: String?) = apply { this.pageCid = pageCid }
    fun entryCid(entryCid: String?) = apply { this.entryCid = entryCid }
    fun listCid(listCid: String?) = apply { this.listCid = listCid }
    fun itemCid(itemCid: String?) = apply { this.itemCid = itemCid }
    fun detail(detail: Map<String, Any?>?) = apply { this.detail = detail }
}

class PayloadSessionApp(val name: String?, val id: String?, val versionCode: String?, val versionName: String?)

/**
 * A profile of the signed-in account; segments are joined with ",".
 */
class PayloadUserProfiles(val id: String?, val segments: String?)
