/*
 * Bed count and price; JSON may omit either, leaving null.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Units(
    val beds : Int?,
    val price : Int?
)
