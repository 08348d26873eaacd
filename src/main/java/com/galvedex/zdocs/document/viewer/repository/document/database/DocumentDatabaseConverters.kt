package com.galvedex.zdocs.document.viewer.repository.document.database

import androidx.room.TypeConverter
import java.util.Date

/** Dates are stored as milliseconds since the epoch. */
internal class DocumentDatabaseConverters {
    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(millis: Long?): Date? = millis?.let(::Date)
}
