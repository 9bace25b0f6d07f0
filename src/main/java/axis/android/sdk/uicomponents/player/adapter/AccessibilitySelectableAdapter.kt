package axis.android.sdk.uicomponents.player.adapter

import axis.android.sdk.uicomponents.overlay.SelectableAdapter

/**
 * The player's accessibility-version picker lists its options with the shared selectable adapter.
 */
typealias AccessibilitySelectableAdapter = SelectableAdapter
