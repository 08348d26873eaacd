package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.webservices.parser.Mapper

/**
 * Helper class to map a list of objects using a provided Mapper.
 *
 * @param T The source type (JSON model)
 * @param E The destination type (domain model)
 */
class ListMapper<T, E>(private val mapper: Mapper<T, E>) {

    /**
     * Null input stays null, and items the mapper returns null for are dropped.
     */
    fun mapList(list: List<T>?): List<E>? {
        return list?.mapNotNull { mapper.map(it) }
    }
}
