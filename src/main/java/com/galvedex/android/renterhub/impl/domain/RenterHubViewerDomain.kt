/*
 * Holds a viewer's optional display name; both fields default to null.
 */
package com.galvedex.android.renterhub.impl.domain

data class RenterHubViewerDomain(
    val name: String? = null,
    private val screenName: String? = null,
)
