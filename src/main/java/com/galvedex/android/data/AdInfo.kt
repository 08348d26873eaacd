package com.galvedex.android.data

import java.io.Serializable

/**
 * The ad unit a search result page shows and the targeting parameters the service sent for it.
 */
data class AdInfo(
    val adUnit: String?,
    val mobileAdParams: Map<String, String>?
) : Serializable
