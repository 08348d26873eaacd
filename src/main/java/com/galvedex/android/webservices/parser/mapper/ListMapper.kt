/*
 * Applies the wrapped mapper to each element, dropping null results; a null list yields null.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.webservices.parser.Mapper

class ListMapper<T, E>(private val mapper: Mapper<T, E>) {
    fun mapList(list: List<T>?): List<E>? = list?.mapNotNull { mapper.map(it) }

}
