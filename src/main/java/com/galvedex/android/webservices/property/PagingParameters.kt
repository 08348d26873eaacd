package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

/**
 * Which page of search results to ask for, and how many results a page holds.
 */
@JsonClass(generateAdapter = true)
data class PagingParameters(
    val pageNumber: Int,
    val pageSize: Int
)
