/*
 * Serializes collections to JSON and back with the injected Moshi, and strips JSON list syntax so
 * SetConverter can parse enum sets from comma-separated text. Reading builds a parameterized
 * adapter for the container and element types, logs parse failures and falls back to a
 * caller-supplied default, while writing emits any collection as a JSON array.
 */
package com.galvedex.android.data.persistence.converter

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.util.ZLog
import java.io.IOException
import javax.inject.Inject

class CollectionConverter @Inject constructor(
    @PublishedApi
    internal val moshi: Moshi,
    private val setConverter: SetConverter
) {
    /**
     * Converts a JSON string of a Collection to a Collection of type [T]. If the JSON string cannot
     * be converted invoke [produceDefault] and return that object.
     */
    @PublishedApi
    internal inline fun <reified T, reified C : Collection<T>> convertJsonToCollection(
        json: String,
        produceDefault: () -> C
    ): C {
        // Stays null when fromJson throws or when the JSON is the literal null, and both cases end
        // in produceDefault below.
        var item: C? = null
        try {
            // newParameterizedType(C, T) describes, for example, List<Int> from C = List and T =
            // Int; reified generics alone would give Moshi only the raw List class.
            item = moshi.adapter<C>(
                Types.newParameterizedType(
                    C::class.java,
                    T::class.java
                )
            ).fromJson(
                json
            )
        } catch (e: JsonDataException) {
            ZLog.error(e)
        } catch (e: IOException) {
            ZLog.error(e)
        }

        return item ?: produceDefault()
    }

    /**
     * The adapter type is always Collection<T>, so a List or a Set is written as a JSON array such
     * as [1,2,3].
     */
    internal inline fun <reified T> convertCollectionToJson(objectData: Collection<T>): String {
        return moshi.adapter<Collection<T>>(
            Types.newParameterizedType(
                Collection::class.java,
                T::class.java
            )
        ).toJson(
            objectData
        )
    }

    /**
     * Removes brackets and quotes, so ["A","B"] becomes A,B, which SetConverter then splits on its
     * comma delimiter.
     */
    fun toSetOfSaleStatuses(json: String) =
        setConverter.toSetOfSaleStatuses(json.filterNot { listOf('[', ']', '"').contains(it) })

    fun toSetOfDebugRules(json: String) =
        setConverter.toSetOfDebugRules(json.filterNot { listOf('[', ']', '"').contains(it) })
}
