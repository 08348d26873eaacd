/*
 * Builds the satellite Room database through a companion factory, first with the destructive
 * migration fallback enabled and, if that build throws IllegalStateException or SQLiteException,
 * again without that option.
 */
package com.galvedex.satellite.util

import android.content.Context
import android.database.sqlite.SQLiteException
import androidx.room.Room
import com.galvedex.satellite.CrashInterfaceListener
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.SatelliteDatabase

class AppModule : CrashInterfaceListener {
    companion object {
        fun createSatelliteDatabase(androidContext: Context): SatelliteDatabase {
            return try {
                Room.databaseBuilder(androidContext, SatelliteDatabase::class.java, "satellitedb")
                    .fallbackToDestructiveMigration(true).build()
            } catch (e: IllegalStateException) {
                SatelliteLibrary.crashInterfaceListener
                // Both retry branches use the same database name, so they reach the same file;
                // this second build has no catch, so a second failure goes to the caller.
                Room.databaseBuilder(androidContext, SatelliteDatabase::class.java, "satellitedb").build()
            } catch (e: SQLiteException) {
                SatelliteLibrary.crashInterfaceListener
                Room.databaseBuilder(androidContext, SatelliteDatabase::class.java, "satellitedb").build()
            }
        }
    }
}
