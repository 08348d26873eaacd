/*
 * Stores a SearchType as its name and reads the name back into the same SearchType.
 */
package com.galvedex.android.agentdirectory.search.data.persistance.typeconverter

import androidx.room.TypeConverter
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType

class AgentFinderSearchTypeConverter {
    @TypeConverter
    fun fromSearchType(type: SearchType): String = type.name

    @TypeConverter
    fun toSearchType(value: String): SearchType = SearchType.valueOf(value)
}
