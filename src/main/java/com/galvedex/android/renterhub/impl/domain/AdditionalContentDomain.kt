/*
 * Wraps an optional text-link action and description; only the link is readable outside.
 */
package com.galvedex.android.renterhub.impl.domain

data class AdditionalContentDomain(
    private val textLink: ContactedRentalAction?,
    @Suppress("UnusedPrivateProperty") private val description: String?
) {
    fun getTextLink() = textLink
}
