package com.galvedex.android.tourmanagement.tourvowheader

/**
 * Builds the headers of a tour GraphQL request: the base service headers followed by the VOW headers.
 */
interface CreateCombineHeaders {
    suspend fun createCombineHeaders(): List<Pair<String, String>>
}
