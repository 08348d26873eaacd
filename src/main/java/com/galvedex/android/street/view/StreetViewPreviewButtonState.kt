/*
 * Button state whose defaults hide the Street View preview and carry no URL.
 */
package com.galvedex.android.street.view

data class StreetViewPreviewButtonState(
    private val streetViewBearing: Double? = null,
    val showStreetViewPreviewButton: Boolean = false,
    val streetViewPreviewUrl: String? = null
)
