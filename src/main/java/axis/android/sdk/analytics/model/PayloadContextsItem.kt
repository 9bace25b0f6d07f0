/*
 * Builds the context records of a payload. Each PayloadContextsItem carries a cid that events
 * refer to, a contextType naming its level, and a slot for each of the four level objects: page,
 * entry, list and item. The level classes and their nested parts are mutable holders with every
 * field nullable. Each field has a fluent setter that assigns the value and returns the same
 * instance, so a context is assembled in one chained expression. contextType and the filled level
 * object are set independently, so whoever builds the context keeps them in agreement.
 */
package axis.android.sdk.analytics.model

/**
 * One context (page, entry, list or item) of the analytics payload. Events point at contexts by
 * their cid, so each context is sent once per payload.
 */
class PayloadContextsItem {
    /**
     * Matched against an event's pageCid, entryCid, listCid or itemCid. It therefore has to be
     * distinct from every other context cid in the same payload.
     */
    var cid: String? = null
    /**
     * Set separately from the level slots. A caller building an entry context calls both
     * contextType(ENTRY) and entry(...).
     */
    var contextType: ContextTypeEnum? = null
    var page: PayloadContextsItemPage? = null
    var entry: PayloadContextsItemEntry? = null
    var list: PayloadContextsItemList? = null
    var item: PayloadContextsItemItem? = null

    /**
     * All six setters return this, so calls chain. For example,
     * PayloadContextsItem().cid(c).contextType(PAGE).page(p).
     */
    fun cid(cid: String?) = apply { this.cid = cid }
    fun contextType(contextType: ContextTypeEnum?) = apply { this.contextType = contextType }
    fun page(page: PayloadContextsItemPage?) = apply { this.page = page }
    fun entry(entry: PayloadContextsItemEntry?) = apply { this.entry = entry }
    fun list(list: PayloadContextsItemList?) = apply { this.list = list }
    fun item(item: PayloadContextsItemItem?) = apply { this.item = item }

    /**
     * One constant per level slot above, in the same order: page, entry, list, item.
     */
    enum class ContextTypeEnum { PAGE, ENTRY, LIST, ITEM }
}

class PayloadContextsItemPage {
    var id: String? = null
    var path: String? = null
    var pageKey: String? = null
    var title: String? = null
    var entries: Int? = null
    var keywords: List<String>? = null
    var template: PayloadContextsItemPageTemplate? = null
    /**
     * Nested holder for a search term and its result counts. It stays null unless a caller sets
     * it.
     */
    var search: PayloadContextsItemPageSearch? = null

    fun id(id: String?) = apply { this.id = id }
    fun path(path: String?) = apply { this.path = path }
    fun pageKey(pageKey: String?) = apply { this.pageKey = pageKey }
    fun title(title: String?) = apply { this.title = title }
    fun entries(entries: Int?) = apply { this.entries = entries }
    fun keywords(keywords: List<String>?) = apply { this.keywords = keywords }
    fun template(template: PayloadContextsItemPageTemplate?) = apply { this.template = template }
    fun search(search: PayloadContextsItemPageSearch?) = apply { this.search = search }
}

/**
 * The name and both flags are nullable, so an unset flag (null) stays distinct from an explicit
 * false.
 */
class PayloadContextsItemPageTemplate {
    var name: String? = null
    var isStatic: Boolean? = null
    var isSystem: Boolean? = null

    fun name(name: String?) = apply { this.name = name }
    fun isStatic(isStatic: Boolean?) = apply { this.isStatic = isStatic }
    fun isSystem(isSystem: Boolean?) = apply { this.isSystem = isSystem }
}

class PayloadContextsItemPageSearch {
    var term: String? = null
    var results: Int? = null
    /**
     * Splits results into movies, tv and people counts. These are separate fields, so nothing ties
     * their sum to results.
     */
    var resultsByType: PayloadContextsItemPageSearchResultsByType? = null

    fun term(term: String?) = apply { this.term = term }
    fun results(results: Int?) = apply { this.results = results }
    fun resultsByType(resultsByType: PayloadContextsItemPageSearchResultsByType?) = apply { this.resultsByType = resultsByType }
}

class PayloadContextsItemPageSearchResultsByType {
    var movies: Int? = null
    var tv: Int? = null
    var people: Int? = null

    fun movies(movies: Int?) = apply { this.movies = movies }
    fun tv(tv: Int?) = apply { this.tv = tv }
    fun people(people: Int?) = apply { this.people = people }
}

/**
 * position and size are stored exactly as given. No range or index base is enforced here.
 */
class PayloadContextsItemEntry {
    var type: String? = null
    var title: String? = null
    var template: String? = null
    var key: String? = null
    var position: Int? = null
    var size: Int? = null
    var text: String? = null
    /**
     * Nested id and path pair. It is null when no user list is attached to the entry.
     */
    var userList: PayloadContextsItemEntryUserList? = null

    fun type(type: String?) = apply { this.type = type }
    fun title(title: String?) = apply { this.title = title }
    fun template(template: String?) = apply { this.template = template }
    fun key(key: String?) = apply { this.key = key }
    fun position(position: Int?) = apply { this.position = position }
    fun size(size: Int?) = apply { this.size = size }
    fun text(text: String?) = apply { this.text = text }
    fun userList(userList: PayloadContextsItemEntryUserList?) = apply { this.userList = userList }
}

class PayloadContextsItemEntryUserList {
    var id: String? = null
    var path: String? = null

    fun id(id: String?) = apply { this.id = id }
    fun path(path: String?) = apply { this.path = path }
}

/**
 * size is taken from the caller; it is not derived from any collection in this class.
 */
class PayloadContextsItemList {
    var id: String? = null
    var path: String? = null
    var title: String? = null
    var size: Int? = null

    fun id(id: String?) = apply { this.id = id }
    fun path(path: String?) = apply { this.path = path }
    fun title(title: String?) = apply { this.title = title }
    fun size(size: Int?) = apply { this.size = size }
}

class PayloadContextsItemItem {
    var id: String? = null
    var path: String? = null
    var title: String? = null
    var type: String? = null
    /**
     * position is whatever the caller sets; nothing here derives or checks it.
     */
    var position: Int? = null

    fun id(id: String?) = apply { this.id = id }
    fun path(path: String?) = apply { this.path = path }
    fun title(title: String?) = apply { this.title = title }
    fun type(type: String?) = apply { this.type = type }
    fun position(position: Int?) = apply { this.position = position }
}
