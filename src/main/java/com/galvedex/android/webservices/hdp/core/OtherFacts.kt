package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * The list may be absent or JSON null; each entry is a NameData.
 */
@JsonClass(generateAdapter = true)
data class OtherFacts(val otherFacts: List<NameData>?)
