package com.galvedex.android.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The type of a search region: the server's numeric type id and its name (for example "city").
 */
@JsonClass(generateAdapter = true)
data class RegionType(
    val regionTypeId: Int?,
    val regionTypeString: String?
) : Serializable
