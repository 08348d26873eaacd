/*
 * Error record whose message, source locations, path segments and extensions are all nullable.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeInfoError(
    val message: String?,
    val locations: List<HomeInfoErrorLocation>?,
    val path: List<String>?,
    val extensions: HomeInfoErrorExtensions?
)
