/*
 * Supplies ItemDataHelper, reading the tile width in pixels and the playback episode descriptor
 * from resources.
 */
package axis.android.sdk.client.item.di

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import axis.android.sdk.client.item.ItemDataHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The item metadata helper, with the app's tile width and episode descriptor resources.
 */
@Module
class ItemDataModule(
    private val context: Context,
    @DimenRes private val tileWidthRes: Int,
    @StringRes private val episodeDescriptorPlaybackRes: Int,
    @StringRes private val episodeDescriptorEndBoardRes: Int
) {
    /**
     * Singleton scope means the resources are read once, at the first injection; later resource
     * changes never reach the helper.
     */
    @Provides
    @Singleton
    fun provideItemData(): ItemDataHelper =
        ItemDataHelper(context.resources.getDimensionPixelSize(tileWidthRes), context.getString(episodeDescriptorPlaybackRes))
}
