/*
 * Pairs optional text and url with a private, nullable card action.
 */
package com.galvedex.android.renterhub.impl.domain

data class RenterProfileDomain(
    private val action: HubCardAction?,
    val text: String?,
    val url: String?,
)
