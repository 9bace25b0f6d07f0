/*
 * Holds one Room database per provider instance, built lazily from the application context under a
 * fixed file name.
 */
package axis.android.sdk.dr.shared.db

import android.content.Context
import androidx.room.Room
import axis.android.sdk.common.di.qualifiers.ForApplication
import javax.inject.Inject

/**
 * Opens the app's own database (player preferences) on first use.
 */
class DrDatabaseProvider @Inject constructor(@ForApplication private val context: Context) {

    /**
     * The default lazy mode is synchronized, so concurrent first reads still build a single
     * database.
     */
    val db: DrDatabase by lazy {
        Room.databaseBuilder(context, DrDatabase::class.java, DATABASE_NAME).build()
    }

    companion object {
        const val DATABASE_NAME = "dr-db"
    }
}
