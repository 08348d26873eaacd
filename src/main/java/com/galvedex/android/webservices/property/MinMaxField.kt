/*
 * Holds an optional lower and upper bound of one value type T.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinMaxField<T>(val min: T?, val max: T?)
