package com.galvedex.android.property.condition.impl.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The JSON body its generated adapter (GetItemUploadTokenResponseDtoJsonAdapter) reads and writes. */
@JsonClass(generateAdapter = true)
data class GetItemUploadTokenResponseDto(
    val uploadToken: String?,
)
