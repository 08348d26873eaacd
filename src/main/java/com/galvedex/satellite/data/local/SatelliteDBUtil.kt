/*
 * Empties every table of the shared Satellite database on a background IO coroutine, and logs
 * SQLite or state errors instead of throwing them to the caller.
 */
package com.galvedex.satellite.data.local

import android.database.sqlite.SQLiteException
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.remote.coroutineExceptionHandler
import com.galvedex.satellite.util.logError
import com.galvedex.satellite.util.logTagWithMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 1)
object SatelliteDBUtil {
    @JvmStatic
    fun clearSatelliteDB() {
        // clearSatelliteDB returns at once, before any table is cleared, and each call starts a
        // new coroutine. Exceptions other than the two caught types go to the handler from
        // coroutineExceptionHandler.
        CoroutineScope(Dispatchers.IO + coroutineExceptionHandler {  }).launch {
            try {
                SatelliteLibrary.satelliteDatabase.clearAllTables()
            } catch (e: SQLiteException) {
                logError(logTagWithMethod, "SQLiteException: ${e.message}")
            } catch (e: IllegalStateException) {
                logError(logTagWithMethod, "IllegalStateException: ${e.message}")
            }
        }
    }
}
