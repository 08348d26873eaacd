package com.galvedex.android.data.persistence.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.galvedex.android.util.IntegerRange
import javax.inject.Inject

/**
 * Stores a range as "min,max". Text that does not hold two integers reads back as the empty
 * range (0 to 0, no limits).
 */
@ProvidedTypeConverter
class IntegerRangeConverter @Inject constructor() {
    @TypeConverter
    fun toIntegerRange(str: String): IntegerRange {
        val values = str.split(",").map { it.trim().toIntOrNull() }
        if (values.size != 2 || values[0] == null || values[1] == null) return IntegerRange()
        return IntegerRange(values[0]!!, values[1]!!)
    }

    @TypeConverter
    fun fromIntegerRange(range: IntegerRange): String = "${range.min},${range.max}"
}
