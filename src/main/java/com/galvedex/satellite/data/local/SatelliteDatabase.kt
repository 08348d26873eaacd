package com.galvedex.satellite.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvedex.satellite.data.local.converters.AIDisclaimerConverter

/**
 * Room database for the Satellite SDK.
 *
 * Holds the entities for messages, message counts and attachments.
 */
@StabilityInferred(parameters = 0)
@Database(
    entities = [
        Message::class,
        MessageCounts::class,
        Attachment::class
    ],
    version = 31,
    exportSchema = false
)
/**
 * This converter applies to every entity and DAO in the database. Changing the entities requires
 * raising the version.
 */
@TypeConverters(AIDisclaimerConverter::class)
abstract class SatelliteDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao

    abstract fun attachmentDao(): AttachmentDao
}
