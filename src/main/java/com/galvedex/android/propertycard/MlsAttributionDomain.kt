/*
 * Holds optional MLS attribution text, logo URL and logo resource id.
 */
package com.galvedex.android.propertycard

data class MlsAttributionDomain(
    val mlsAttributionText: String? = null,
    val mlsLogoUrl: String? = null,
    private val mlsLogoImageResId: Int? = null
)
