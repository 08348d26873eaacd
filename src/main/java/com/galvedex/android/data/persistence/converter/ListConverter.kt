/*
 * Room type converters that store lists of ints or strings as JSON text through
 * CollectionConverter; malformed or null JSON reads back as an empty list.
 */
package com.galvedex.android.data.persistence.converter

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import javax.inject.Inject

/**
 * Marked as provided, so Room uses an instance passed to the database builder, which lets the
 * injected CollectionConverter reach it.
 */
@ProvidedTypeConverter
class ListConverter @Inject constructor(
    private val collectionConverter: CollectionConverter
) {
    @TypeConverter
    fun toListOfInts(json: String) = collectionConverter.convertJsonToCollection(json) {
        // T and C are inferred from this lambda's type, here Int and List<Int>.
        emptyList<Int>()
    }

    @TypeConverter
    fun fromListOfInts(list: List<Int>) = collectionConverter.convertCollectionToJson(list)

    @TypeConverter
    fun toListOfStrings(json: String) = collectionConverter.convertJsonToCollection(json) {
        emptyList<String>()
    }

    @TypeConverter
    fun fromListOfStrings(list: List<String>) = collectionConverter.convertCollectionToJson(list)
}
