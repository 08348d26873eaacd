package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * Data the legacy contact form is rendered from, kept as the untyped JSON value the service sends.
 */
@JsonClass(generateAdapter = true)
data class ContactFormRenderData(
    val data: Any?,
)
