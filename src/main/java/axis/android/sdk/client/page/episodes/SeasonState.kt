/*
 * Out variance lets the single Loading object stand in for any element type, so a stream of
 * SeasonState of T can start with it before the typed Season arrives.
 */
package axis.android.sdk.client.page.episodes

/**
 * The episode list of the selected season: loading, or loaded with its episodes.
 */
sealed class SeasonState<out T> {
    object Loading : SeasonState<Nothing>()

    data class Season<T>(val position: Int, val items: List<T>) : SeasonState<T>()
}
